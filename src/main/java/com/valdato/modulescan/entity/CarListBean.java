/*
 * A plain holder for one vehicle row, with getters and setters and no logic of its own. Every text
 * field starts null and isCheck starts false until a setter or a deserializer fills them. A list
 * screen can mark one chosen row by setting isCheck on that bean and clearing it on the rest,
 * because the class itself does not limit how many are checked.
 */
package com.valdato.modulescan.entity;

/**
 * A company vehicle that can be charged: its plate and fleet code, the plate as shown on the charge
 * screen (showPlateNumber) and the id sent with the charge (vehicleId); isCheck marks the chosen one.
 */
public class CarListBean {

    private String uuid;
    private String vehicleId;
    private String plateNumber;
    private String showPlateNumber;
    private String vehicleCode;
    /**
     * Following JavaBeans naming, the accessors are isCheck() and setCheck(), so property-based
     * tools see this as a property called check.
     */
    private boolean isCheck;

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getVehicleId() {
        return vehicleId;
    }

    public void setVehicleId(String vehicleId) {
        this.vehicleId = vehicleId;
    }

    public String getPlateNumber() {
        return plateNumber;
    }

    public void setPlateNumber(String plateNumber) {
        this.plateNumber = plateNumber;
    }

    public String getShowPlateNumber() {
        return showPlateNumber;
    }

    public void setShowPlateNumber(String showPlateNumber) {
        this.showPlateNumber = showPlateNumber;
    }

    public String getVehicleCode() {
        return vehicleCode;
    }

    public void setVehicleCode(String vehicleCode) {
        this.vehicleCode = vehicleCode;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }
}
