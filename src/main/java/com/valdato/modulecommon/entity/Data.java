/*
 * Bundles one picked value with its state so a list can hand it back in one object. time and num
 * are public fields that also have getters, while the checked flag is private and setIsCheck is
 * its setter.
 */
package com.valdato.modulecommon.entity;

import android.widget.CheckBox;

/**
 * A picked item handed back to a screen: a reminder time choice (time, num, isCheck) or a filter
 * choice with its checkbox (no, view).
 */
public class Data {

    public String time;
    public String num;
    private boolean isCheck;
    public FilterGridItemBean no;
    public CheckBox view;

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setIsCheck(boolean isCheck) {
        this.isCheck = isCheck;
    }
}
