/*
 * Plain mutable data holder with no logic: twenty-four public fields, each paired with a getter
 * that returns it and a setter that overwrites it, with no validation, conversion or derived
 * values between fields.
 */
package com.valdato.modulemain.entity;

/**
 * Because every field is public, callers can read and write values directly as well as through the
 * accessors; both paths touch the same storage, so nothing keeps related fields such as the trip
 * counts or rates consistent with each other.
 */
public class TripTop {
    /**
     * Held as text, unlike tripOnTimeRate, which is a float; code that needs arithmetic on
     * completionRate, onTimeRate or stationRate must parse the string and handle null or
     * non-numeric text itself.
     */
    public String completionRate;
    /**
     * createTime and listDate are long numbers while startTime and endTime are strings, and the
     * class never converts between the two forms.
     */
    public long createTime;
    public String deviceId;
    public String endTime;
    /**
     * A string, not a number, so ordering by it is textual: for example "10" sorts before "9".
     */
    public String index;
    public String lineCode;
    public int lineId;
    public String lineName;
    public long listDate;
    /**
     * Stored as text; the class neither parses nor checks it.
     */
    public String mileage;
    public String onTimeRate;
    /**
     * planTrip and realTrip are ints that default to 0 when never set, so an unset count cannot be
     * told apart from a real zero.
     */
    public int planTrip;
    public String plateNumber;
    public int realTrip;
    public int restMinute;
    public String startTime;
    public String stationRate;
    public int totalAlarm;
    /**
     * A float, whereas restMinute is an int, so minute values from the two fields may differ in
     * precision.
     */
    public float totalMinute;
    public float tripOnTimeRate;
    /**
     * Defaults to 0 until set, like the other int and long fields; string fields default to null.
     */
    public int uuid;
    public String vehicleCode;
    public String vehicleId;
    public String vehicleNo;

    public String getCompletionRate() {
        return this.completionRate;
    }

    public long getCreateTime() {
        return this.createTime;
    }

    public String getDeviceId() {
        return this.deviceId;
    }

    public String getEndTime() {
        return this.endTime;
    }

    public String getIndex() {
        return this.index;
    }

    public String getLineCode() {
        return this.lineCode;
    }

    public int getLineId() {
        return this.lineId;
    }

    public String getLineName() {
        return this.lineName;
    }

    public long getListDate() {
        return this.listDate;
    }

    public String getMileage() {
        return this.mileage;
    }

    public String getOnTimeRate() {
        return this.onTimeRate;
    }

    public int getPlanTrip() {
        return this.planTrip;
    }

    public String getPlateNumber() {
        return this.plateNumber;
    }

    public int getRealTrip() {
        return this.realTrip;
    }

    public int getRestMinute() {
        return this.restMinute;
    }

    public String getStartTime() {
        return this.startTime;
    }

    public String getStationRate() {
        return this.stationRate;
    }

    public int getTotalAlarm() {
        return this.totalAlarm;
    }

    public float getTotalMinute() {
        return this.totalMinute;
    }

    public float getTripOnTimeRate() {
        return this.tripOnTimeRate;
    }

    public int getUuid() {
        return this.uuid;
    }

    public String getVehicleCode() {
        return this.vehicleCode;
    }

    public String getVehicleId() {
        return this.vehicleId;
    }

    public String getVehicleNo() {
        return this.vehicleNo;
    }

    /**
     * Each setter stores its argument as given, including null for strings, with no range or
     * format check.
     */
    public void setCompletionRate(String completionRate) {
        this.completionRate = completionRate;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setIndex(String index) {
        this.index = index;
    }

    public void setLineCode(String lineCode) {
        this.lineCode = lineCode;
    }

    public void setLineId(int lineId) {
        this.lineId = lineId;
    }

    public void setLineName(String lineName) {
        this.lineName = lineName;
    }

    public void setListDate(long listDate) {
        this.listDate = listDate;
    }

    public void setMileage(String mileage) {
        this.mileage = mileage;
    }

    public void setOnTimeRate(String onTimeRate) {
        this.onTimeRate = onTimeRate;
    }

    public void setPlanTrip(int planTrip) {
        this.planTrip = planTrip;
    }

    public void setPlateNumber(String plateNumber) {
        this.plateNumber = plateNumber;
    }

    public void setRealTrip(int realTrip) {
        this.realTrip = realTrip;
    }

    public void setRestMinute(int restMinute) {
        this.restMinute = restMinute;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setStationRate(String stationRate) {
        this.stationRate = stationRate;
    }

    public void setTotalAlarm(int totalAlarm) {
        this.totalAlarm = totalAlarm;
    }

    public void setTotalMinute(float totalMinute) {
        this.totalMinute = totalMinute;
    }

    public void setTripOnTimeRate(float tripOnTimeRate) {
        this.tripOnTimeRate = tripOnTimeRate;
    }

    public void setUuid(int uuid) {
        this.uuid = uuid;
    }

    public void setVehicleCode(String vehicleCode) {
        this.vehicleCode = vehicleCode;
    }

    public void setVehicleId(String vehicleId) {
        this.vehicleId = vehicleId;
    }

    public void setVehicleNo(String vehicleNo) {
        this.vehicleNo = vehicleNo;
    }
}
