/*
 * Holds two int counts, surplusMonthTimes and surplusDayTimes, with plain getters and setters; as
 * primitives they read 0 until set, and the object can be passed on as Serializable.
 */
package com.valdato.moduleuser.entity;

import java.io.Serializable;

public class SurplusTimes implements Serializable {
    public int surplusMonthTimes;
    public int surplusDayTimes;

    public int getSurplusDayTimes() {
        return surplusDayTimes;
    }

    public int getSurplusMonthTimes() {
        return surplusMonthTimes;
    }

    public void setSurplusDayTimes(int surplusDayTimes) {
        this.surplusDayTimes = surplusDayTimes;
    }

    public void setSurplusMonthTimes(int surplusMonthTimes) {
        this.surplusMonthTimes = surplusMonthTimes;
    }
}
