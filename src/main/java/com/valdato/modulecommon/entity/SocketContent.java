/*
 * Holds one charging record as a flat set of public String fields plus one untyped list, with a
 * plain getter and setter for each field. No accessor validates, converts or derives anything, so
 * a value comes back exactly as it was stored, and a field that was never set reads as null. The
 * fields are public, so other code can read or write them directly without the accessors; both
 * paths use the same storage.
 */
package com.valdato.modulecommon.entity;

import java.util.List;

public class SocketContent {

    /**
     * Every field starts as null and nothing here sets a default, so readers must handle null for
     * any field that was never set.
     */
    public String cardNum;
    public String chargeStrategy;
    /**
     * Stored separately from chargeStrategy; the class never keeps a code and its display name in
     * step, so whoever sets one must set the other.
     */
    public String chargeStrategyName;  //充电策略名称
    /**
     * Independent of money below, even though both carry the same note; setting one never changes
     * the other, so code that reads either must know which one the sender filled.
     */
    public String consumeMoney;  //消费金额
    public String corpId;
    /**
     * Measurements are kept as text, so any arithmetic or ordering needs parsing first; for
     * example "12.5" must go through Double.parseDouble, which throws on null or on text that is
     * not a number.
     */
    public String currElectricity;
    public String currPower;
    public String currVoltage;
    public String dataId;
    public String deviceId;
    public String duration; //充电时长
    /**
     * Separate from needElectricity, which carries the same note; the two are stored and returned
     * independently.
     */
    public String electricity;  //充电电量
    public String electricityAmount;
    public String fault;
    public String faultState;
    /**
     * The state code and its name below are two unrelated fields here; nothing derives one from
     * the other.
     */
    public String gunConnectState;  //枪连接状态编码
    public String gunConnectStateName;  //枪连接状态
    public String gunName; //充电枪名称
    /**
     * Nothing checks that lower is below upper or that minVoltage is below maxVoltage. Compare
     * these as numbers: as Strings, "10".compareTo("9") is negative, so text order puts 10 before
     * 9.
     */
    public String lowerRatedVoltage;
    public String maxVoltage;
    public String minVoltage;
    public String modelMakerName;  //型号生产厂
    public String modelName;
    public String money;  //消费金额
    public String needElectricity;  //充电电量
    public String needVoltage;
    /**
     * order and orderCode are two distinct fields with no link kept between them.
     */
    public String order;
    public String orderCode;
    public String outputModel;
    /**
     * payMoney, refundMoney and serviceAmount are stored apart, and no sum or difference between
     * them is computed or checked here.
     */
    public String payMoney;
    public String pileId;
    public String pileName;
    public String plateNumber;
    public String power;
    public String prop;
    public String refundMoney;
    public String remainingTime;
    public String sequence;
    public String serviceAmount;
    /**
     * The start and end values are independent strings; no ordering between them is enforced.
     */
    public String socEndElectricity;
    public String socStartElectricity;
    public String startTime;
    public String startType;
    public String startTypeName;
    /**
     * state and stateName, like the other code and name pairs, are set and read separately.
     */
    public String state;
    public String stateName;
    public String stationCode;
    public String stationId;
    public String temperature;
    public String upperRatedVoltage;
    public String useDegree;
    public String uuid;
    public String valuationId;
    public String valuationName;
    public String vehicleCode;
    public String vehicleType;
    public String vehicleTypeName;
    public String voltage;
    /**
     * Kept as text rather than a boolean, so whatever marker the sender uses passes through
     * unchanged.
     */
    public String whetherDelete;
    /**
     * The wildcard type hides the element type: elements come out as Object and need a cast, and
     * nothing but null can be added through this reference.
     */
    public List<?> savlist;

    public String getCardNum() {
        return cardNum;
    }

    public String getChargeStrategy() {
        return chargeStrategy;
    }

    public String getChargeStrategyName() {
        return chargeStrategyName;
    }

    public String getConsumeMoney() {
        return consumeMoney;
    }

    public String getCorpId() {
        return corpId;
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

    public String getDataId() {
        return dataId;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getDuration() {
        return duration;
    }

    public String getElectricity() {
        return electricity;
    }

    public String getElectricityAmount() {
        return electricityAmount;
    }

    public String getFault() {
        return fault;
    }

    public String getFaultState() {
        return faultState;
    }

    public String getGunConnectState() {
        return gunConnectState;
    }

    public String getGunConnectStateName() {
        return gunConnectStateName;
    }

    public String getGunName() {
        return gunName;
    }

    public String getLowerRatedVoltage() {
        return lowerRatedVoltage;
    }

    public String getMaxVoltage() {
        return maxVoltage;
    }

    public String getMinVoltage() {
        return minVoltage;
    }

    public String getModelMakerName() {
        return modelMakerName;
    }

    public String getModelName() {
        return modelName;
    }

    public String getMoney() {
        return money;
    }

    public String getNeedElectricity() {
        return needElectricity;
    }

    public String getNeedVoltage() {
        return needVoltage;
    }

    public String getOrder() {
        return order;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public String getOutputModel() {
        return outputModel;
    }

    public String getPayMoney() {
        return payMoney;
    }

    public String getPileId() {
        return pileId;
    }

    public String getPileName() {
        return pileName;
    }

    public String getPlateNumber() {
        return plateNumber;
    }

    public String getPower() {
        return power;
    }

    public String getProp() {
        return prop;
    }

    public String getRefundMoney() {
        return refundMoney;
    }

    public String getRemainingTime() {
        return remainingTime;
    }

    /**
     * Returns the stored list object itself, so changes made through the result are seen by every
     * other holder of this instance.
     */
    public List<?> getSavlist() {
        return savlist;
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

    public String getSocStartElectricity() {
        return socStartElectricity;
    }

    public String getStartTime() {
        return startTime;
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

    public String getStationCode() {
        return stationCode;
    }

    public String getStationId() {
        return stationId;
    }

    public String getTemperature() {
        return temperature;
    }

    public String getUpperRatedVoltage() {
        return upperRatedVoltage;
    }

    public String getUseDegree() {
        return useDegree;
    }

    public String getUuid() {
        return uuid;
    }

    public String getValuationId() {
        return valuationId;
    }

    public String getValuationName() {
        return valuationName;
    }

    public String getVehicleCode() {
        return vehicleCode;
    }

    public String getVehicleType() {
        return vehicleType;
    }

    public String getVehicleTypeName() {
        return vehicleTypeName;
    }

    public String getVoltage() {
        return voltage;
    }

    public String getWhetherDelete() {
        return whetherDelete;
    }

    /**
     * Like every setter in this class, it stores whatever it receives, null included, with no
     * trimming or format check.
     */
    public void setCardNum(String cardNum) {
        this.cardNum = cardNum;
    }

    public void setChargeStrategy(String chargeStrategy) {
        this.chargeStrategy = chargeStrategy;
    }

    public void setChargeStrategyName(String chargeStrategyName) {
        this.chargeStrategyName = chargeStrategyName;
    }

    public void setConsumeMoney(String consumeMoney) {
        this.consumeMoney = consumeMoney;
    }

    public void setCorpId(String corpId) {
        this.corpId = corpId;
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

    public void setDataId(String dataId) {
        this.dataId = dataId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public void setElectricity(String electricity) {
        this.electricity = electricity;
    }

    public void setElectricityAmount(String electricityAmount) {
        this.electricityAmount = electricityAmount;
    }

    public void setFault(String fault) {
        this.fault = fault;
    }

    public void setFaultState(String faultState) {
        this.faultState = faultState;
    }

    public void setGunConnectState(String gunConnectState) {
        this.gunConnectState = gunConnectState;
    }

    public void setGunConnectStateName(String gunConnectStateName) {
        this.gunConnectStateName = gunConnectStateName;
    }

    public void setGunName(String gunName) {
        this.gunName = gunName;
    }

    public void setLowerRatedVoltage(String lowerRatedVoltage) {
        this.lowerRatedVoltage = lowerRatedVoltage;
    }

    public void setMaxVoltage(String maxVoltage) {
        this.maxVoltage = maxVoltage;
    }

    public void setMinVoltage(String minVoltage) {
        this.minVoltage = minVoltage;
    }

    public void setModelMakerName(String modelMakerName) {
        this.modelMakerName = modelMakerName;
    }

    public void setModelName(String modelName) {
        this.modelName = modelName;
    }

    /**
     * Does not touch consumeMoney, so the two fields can hold different values.
     */
    public void setMoney(String money) {
        this.money = money;
    }

    public void setNeedElectricity(String needElectricity) {
        this.needElectricity = needElectricity;
    }

    public void setNeedVoltage(String needVoltage) {
        this.needVoltage = needVoltage;
    }

    public void setOrder(String order) {
        this.order = order;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public void setOutputModel(String outputModel) {
        this.outputModel = outputModel;
    }

    public void setPayMoney(String payMoney) {
        this.payMoney = payMoney;
    }

    public void setPileId(String pileId) {
        this.pileId = pileId;
    }

    public void setPileName(String pileName) {
        this.pileName = pileName;
    }

    public void setPlateNumber(String plateNumber) {
        this.plateNumber = plateNumber;
    }

    public void setPower(String power) {
        this.power = power;
    }

    public void setProp(String prop) {
        this.prop = prop;
    }

    public void setRefundMoney(String refundMoney) {
        this.refundMoney = refundMoney;
    }

    public void setRemainingTime(String remainingTime) {
        this.remainingTime = remainingTime;
    }

    /**
     * Keeps the caller's list object rather than a separate list, so later changes the caller
     * makes show up through getSavlist.
     */
    public void setSavlist(List<?> savlist) {
        this.savlist = savlist;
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

    public void setSocStartElectricity(String socStartElectricity) {
        this.socStartElectricity = socStartElectricity;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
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

    public void setStationCode(String stationCode) {
        this.stationCode = stationCode;
    }

    public void setStationId(String stationId) {
        this.stationId = stationId;
    }

    public void setTemperature(String temperature) {
        this.temperature = temperature;
    }

    public void setUpperRatedVoltage(String upperRatedVoltage) {
        this.upperRatedVoltage = upperRatedVoltage;
    }

    public void setUseDegree(String useDegree) {
        this.useDegree = useDegree;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public void setValuationId(String valuationId) {
        this.valuationId = valuationId;
    }

    public void setValuationName(String valuationName) {
        this.valuationName = valuationName;
    }

    public void setVehicleCode(String vehicleCode) {
        this.vehicleCode = vehicleCode;
    }

    public void setVehicleType(String vehicleType) {
        this.vehicleType = vehicleType;
    }

    public void setVehicleTypeName(String vehicleTypeName) {
        this.vehicleTypeName = vehicleTypeName;
    }

    /**
     * Sets only voltage; currVoltage and the rated and min/max voltage fields keep their own
     * values.
     */
    public void setVoltage(String voltage) {
        this.voltage = voltage;
    }

    public void setWhetherDelete(String whetherDelete) {
        this.whetherDelete = whetherDelete;
    }
}
