/*
 * Holds one rate row as four text fields, with plain accessors and no checks on any value.
 */
package com.valdato.modulescan.entity;

/**
 * One entry of a pile's rate scheme: the rate item ("1" or "2"), the HH:mm interval it applies in
 * and its price per kWh as text.
 */
public class ChargemanageScheme {

    private String rateItem;
    /**
     * Both ends are HH:mm text, so comparing them as strings orders times correctly only while
     * hours keep two digits.
     */
    private String rateStartInterval;
    private String rateEndInterval;
    /**
     * This is text here, while the user module's class of the same name holds a double.
     * StringUtils.convertToDouble turns "1.2" into 1.2 and unparsable text into zero.
     */
    private String rateValue;

    public String getRateItem() {
        return rateItem;
    }

    public void setRateItem(String rateItem) {
        this.rateItem = rateItem;
    }

    public String getRateStartInterval() {
        return rateStartInterval;
    }

    public void setRateStartInterval(String rateStartInterval) {
        this.rateStartInterval = rateStartInterval;
    }

    public String getRateEndInterval() {
        return rateEndInterval;
    }

    public void setRateEndInterval(String rateEndInterval) {
        this.rateEndInterval = rateEndInterval;
    }

    public String getRateValue() {
        return rateValue;
    }

    public void setRateValue(String rateValue) {
        this.rateValue = rateValue;
    }
}
