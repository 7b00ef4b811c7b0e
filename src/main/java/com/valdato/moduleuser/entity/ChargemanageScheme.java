/*
 * Fields are public, and only getters are offered. rateValue is a double, unlike the scan module's
 * text version, so 1.2 per kWh over 10 kWh is 12.0 by plain multiplication. Being Serializable
 * lets it travel in an intent.
 */
package com.valdato.moduleuser.entity;

import java.io.Serializable;

/**
 * One rate of an order's charging scheme: rateItem "1" is the service fee, any other code the
 * electricity fee; the interval is a time of day ("08:00"-"21:59"); rateValue is in yuan per kWh.
 */
public class ChargemanageScheme implements Serializable {
    public String rateItem;
    public String rateStartInterval;
    public String rateEndInterval;
    public double rateValue;

    public String getRateItem() {
        return rateItem;
    }

    public String getRateStartInterval() {
        return rateStartInterval;
    }

    public String getRateEndInterval() {
        return rateEndInterval;
    }

    public double getRateValue() {
        return rateValue;
    }
}
