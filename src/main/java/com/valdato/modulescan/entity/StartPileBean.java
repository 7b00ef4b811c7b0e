/*
 * Holds a single text field, orderCode, which stays null until it is set.
 */
package com.valdato.modulescan.entity;

/**
 * The answer to a start-charging request: the code of the order it created.
 */
public class StartPileBean {

    private String orderCode;

    public String getOrderCode() {
        return orderCode;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }
}
