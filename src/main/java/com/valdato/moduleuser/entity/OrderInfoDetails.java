/*
 * Holds one order's details in public fields, mostly Strings plus two longs and one list, each
 * with a plain getter and setter so the object can be filled field by field and passed on as
 * Serializable. Amounts are kept as text, so most getShow methods only append a unit or brackets
 * to the stored strings for display. Only getShowChargeMoney does arithmetic, sending the service
 * and electricity amounts through StringUtils and adding the converted values. Nothing is checked
 * on set, and a null field appears as the text null in any getShow result built from it.
 */
package com.valdato.moduleuser.entity;

import text.util.StringUtils;

import java.io.Serializable;
import java.util.List;

public class OrderInfoDetails implements Serializable {
    public String uuid;
    public String sequence;
    public String orderCode;
    /**
     * createTime and orderEndDate are primitive longs, so an unset value reads as 0 rather than
     * null, unlike every other field here.
     */
    public long createTime;
    public long orderEndDate;
    public String state;
    public String stateName;
    public String orderStateMsg;
    public String startType;
    public String startTypeName;
    public String stationName;
    public String pileName;
    public String chargeStrategy;
    public String chargeStrategyName;
    public String socEndElectricity;
    public String remainingTime;
    public String vehicleCode;
    public String vehicleTypeName;
    /**
     * Holds whatever list the setter or a direct write puts here; serializing this object succeeds
     * only if the list and each ChargemanageScheme in it are serializable.
     */
    public List<ChargemanageScheme> schemeRateList;
    public String refundState;
    public String plateNumber;
    /**
     * money, payMoney, discountsMoney and refundMoney are kept as text, and their getShow methods
     * append the unit to that text unchanged, with no parsing or rounding.
     */
    public String money;
    public String payMoney;
    public String couponId;
    public String discountsMoney;
    public String electricityAmount;
    public String serviceAmount;
    public String duration;
    public String lossElectricityAmount;
    public String currElectricity;
    public String currPower;
    public String currVoltage;
    /**
     * refundMoney has no plain getter; it is read only through getShowRefundMoney or the public
     * field itself.
     */
    public String refundMoney;
    public String useDegree;

    public String getChargeStrategy() {
        return chargeStrategy;
    }

    public String getChargeStrategyName() {
        return chargeStrategyName;
    }

    public String getCouponId() {
        return couponId;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getCurrElectricity() {
        return currElectricity;
    }

    public String getCurrPower() {
        return currPower;
    }

    public String getCurrVoltage() {
        return currVoltage;
    }

    public String getDiscountsMoney() {
        return discountsMoney;
    }

    public String getDuration() {
        return duration;
    }

    public String getElectricityAmount() {
        return electricityAmount;
    }

    public String getLossElectricityAmount() {
        return lossElectricityAmount;
    }

    public String getMoney() {
        return money;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public long getOrderEndDate() {
        return orderEndDate;
    }

    public String getOrderStateMsg() {
        return orderStateMsg;
    }

    public String getPayMoney() {
        return payMoney;
    }

    public String getPileName() {
        return pileName;
    }

    public String getPlateNumber() {
        return plateNumber;
    }

    public String getRefundState() {
        return refundState;
    }

    public String getRemainingTime() {
        return remainingTime;
    }

    /**
     * Returns the stored list itself, so changes made through the returned list also change this
     * object's list.
     */
    public List<ChargemanageScheme> getSchemeRateList() {
        return schemeRateList;
    }

    public String getSequence() {
        return sequence;
    }

    public String getServiceAmount() {
        return serviceAmount;
    }

    public String getSocEndElectricity() {
        return socEndElectricity;
    }

    public String getStartType() {
        return startType;
    }

    public String getStartTypeName() {
        return startTypeName;
    }

    public String getState() {
        return state;
    }

    public String getStateName() {
        return stateName;
    }

    public String getStationName() {
        return stationName;
    }

    public String getUseDegree() {
        return useDegree;
    }

    public String getUuid() {
        return uuid;
    }

    public String getVehicleCode() {
        return vehicleCode;
    }

    public String getVehicleTypeName() {
        return vehicleTypeName;
    }

    /**
     * Runs serviceAmount and electricityAmount each through StringUtils.formatDoubleSecondUP and
     * then StringUtils.convertToDouble, adds the two results with the add method of the converted
     * type, and appends 元 to the string form of the sum; how null or non-numeric text is handled
     * rests on those StringUtils methods.
     */
    public String getShowChargeMoney() {
        return StringUtils.convertToDouble(StringUtils.formatDoubleSecondUP(serviceAmount)).add(StringUtils.convertToDouble(StringUtils.formatDoubleSecondUP(electricityAmount))) + "元";
    }

    /**
     * Appends the unit to the stored text as it is, so discountsMoney "5" gives "5元", and a null
     * value gives "null元".
     */
    public String getShowDiscountsMoney() {
        return discountsMoney + "元";
    }

    public String getShowMoney() {
        return money + "元";
    }

    public String getShowPayMoney() {
        return payMoney + "元";
    }

    /**
     * Puts vehicleCode in brackets after plateNumber; for plateNumber "P1" and vehicleCode "7" the
     * result is "P1(7)".
     */
    public String getShowPlateNumber() {
        return plateNumber + "(" + vehicleCode + ")";
    }

    /**
     * Follows the same pattern as the other money texts: refundMoney followed by 元.
     */
    public String getShowRefundMoney() {
        return refundMoney + "元";
    }

    /**
     * Appends 枪 to sequence, so sequence "2" shows as "2枪".
     */
    public String getShowSequence() {
        return sequence + "枪";
    }

    public void setChargeStrategy(String chargeStrategy) {
        this.chargeStrategy = chargeStrategy;
    }

    public void setChargeStrategyName(String chargeStrategyName) {
        this.chargeStrategyName = chargeStrategyName;
    }

    public void setCouponId(String couponId) {
        this.couponId = couponId;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setCurrElectricity(String currElectricity) {
        this.currElectricity = currElectricity;
    }

    public void setCurrPower(String currPower) {
        this.currPower = currPower;
    }

    public void setCurrVoltage(String currVoltage) {
        this.currVoltage = currVoltage;
    }

    public void setDiscountsMoney(String discountsMoney) {
        this.discountsMoney = discountsMoney;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public void setElectricityAmount(String electricityAmount) {
        this.electricityAmount = electricityAmount;
    }

    public void setLossElectricityAmount(String lossElectricityAmount) {
        this.lossElectricityAmount = lossElectricityAmount;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public void setOrderEndDate(long orderEndDate) {
        this.orderEndDate = orderEndDate;
    }

    public void setOrderStateMsg(String orderStateMsg) {
        this.orderStateMsg = orderStateMsg;
    }

    public void setPayMoney(String payMoney) {
        this.payMoney = payMoney;
    }

    public void setPileName(String pileName) {
        this.pileName = pileName;
    }

    public void setPlateNumber(String plateNumber) {
        this.plateNumber = plateNumber;
    }

    public void setRefundMoney(String refundMoney) {
        this.refundMoney = refundMoney;
    }

    public void setRefundState(String refundState) {
        this.refundState = refundState;
    }

    public void setRemainingTime(String remainingTime) {
        this.remainingTime = remainingTime;
    }

    /**
     * Stores the caller's list reference directly, with no copy, so later changes to that list
     * show through this object.
     */
    public void setSchemeRateList(List<ChargemanageScheme> schemeRateList) {
        this.schemeRateList = schemeRateList;
    }

    public void setSequence(String sequence) {
        this.sequence = sequence;
    }

    public void setServiceAmount(String serviceAmount) {
        this.serviceAmount = serviceAmount;
    }

    public void setSocEndElectricity(String socEndElectricity) {
        this.socEndElectricity = socEndElectricity;
    }

    public void setStartType(String startType) {
        this.startType = startType;
    }

    public void setStartTypeName(String startTypeName) {
        this.startTypeName = startTypeName;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setStateName(String stateName) {
        this.stateName = stateName;
    }

    public void setStationName(String stationName) {
        this.stationName = stationName;
    }

    public void setUseDegree(String useDegree) {
        this.useDegree = useDegree;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public void setVehicleCode(String vehicleCode) {
        this.vehicleCode = vehicleCode;
    }

    public void setVehicleTypeName(String vehicleTypeName) {
        this.vehicleTypeName = vehicleTypeName;
    }
}
