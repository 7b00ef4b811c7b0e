/*
 * Plain bean for a push payload, built empty and filled through setters, so every field is null
 * until set. toString prints all three fields, with null shown as null, for logging.
 */
package com.core.push.bean;

/**
 * The payload of a push message: its type ("4" signed in elsewhere, "4-2" charging finished, "4-6"
 * charging nearly finished, …), the order it is about and the text to show.
 */
public class PushMessage {

    private String type;
    private String orderCode;
    private String title;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public String toString() {
        return "PushMessage{type=" + type + ", orderCode=" + orderCode + ", title=" + title + "}";
    }
}
