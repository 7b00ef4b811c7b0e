/*
 * Carries one coupon between the server, lists and screens as plain properties with getters and
 * setters and no logic of its own. Being Serializable, it can be passed whole in an Intent or
 * Bundle. Which fields are filled depends on where the coupon is shown, so screens read only those
 * that apply.
 */
package com.valdato.modulecommon.entity;

import java.io.Serializable;

/**
 * A coupon: in the coupon centre (receiveState: can it still be claimed), among the user's coupons
 * (useState, and whetherUse at a station) or picked to pay a charge (isCheck). Its discount is
 * fullAmountReduction off (discountsType 1) or discountRate (discountsType 2).
 */
public class CouponBean implements Serializable {

    private String uuid;
    private String couponId;
    private String name;
    private String couponName;
    private String stationNames;
    /**
     * Chooses the discount: 1 reads fullAmountReduction, 2 reads discountRate.
     */
    private int discountsType;
    /**
     * Amounts and the rate are kept as text, so callers parse them before any arithmetic.
     */
    private String fullAmountReduction;
    private String discountRate;
    private String highestDiscount;
    private String minimumCharge;
    /**
     * A String state, so compare it with equals rather than ==.
     */
    private String useState;
    /**
     * A boxed Boolean, so it can also be null when the flag was not given.
     */
    private Boolean whetherUse;
    /**
     * Tracks selection while choosing a coupon for a charge; it is read through isCheck() and
     * written through setCheck().
     */
    private boolean isCheck;
    /**
     * An int state, unlike the String useState, so the two are compared in different ways.
     */
    private int receiveState;
    /**
     * Start and end of the validity period as long values.
     */
    private long useStartDate;
    private long useEndDate;

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getCouponId() {
        return couponId;
    }

    public void setCouponId(String couponId) {
        this.couponId = couponId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCouponName() {
        return couponName;
    }

    public void setCouponName(String couponName) {
        this.couponName = couponName;
    }

    public String getStationNames() {
        return stationNames;
    }

    public void setStationNames(String stationNames) {
        this.stationNames = stationNames;
    }

    public int getDiscountsType() {
        return discountsType;
    }

    public void setDiscountsType(int discountsType) {
        this.discountsType = discountsType;
    }

    public String getFullAmountReduction() {
        return fullAmountReduction;
    }

    public void setFullAmountReduction(String fullAmountReduction) {
        this.fullAmountReduction = fullAmountReduction;
    }

    public String getDiscountRate() {
        return discountRate;
    }

    public void setDiscountRate(String discountRate) {
        this.discountRate = discountRate;
    }

    public String getHighestDiscount() {
        return highestDiscount;
    }

    public void setHighestDiscount(String highestDiscount) {
        this.highestDiscount = highestDiscount;
    }

    public String getMinimumCharge() {
        return minimumCharge;
    }

    public void setMinimumCharge(String minimumCharge) {
        this.minimumCharge = minimumCharge;
    }

    public String getUseState() {
        return useState;
    }

    public void setUseState(String useState) {
        this.useState = useState;
    }

    public Boolean getWhetherUse() {
        return whetherUse;
    }

    public void setWhetherUse(Boolean whetherUse) {
        this.whetherUse = whetherUse;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean isCheck) {
        this.isCheck = isCheck;
    }

    public int getReceiveState() {
        return receiveState;
    }

    public void setReceiveState(int receiveState) {
        this.receiveState = receiveState;
    }

    public long getUseStartDate() {
        return useStartDate;
    }

    public void setUseStartDate(long useStartDate) {
        this.useStartDate = useStartDate;
    }

    public long getUseEndDate() {
        return useEndDate;
    }

    public void setUseEndDate(long useEndDate) {
        this.useEndDate = useEndDate;
    }

}
