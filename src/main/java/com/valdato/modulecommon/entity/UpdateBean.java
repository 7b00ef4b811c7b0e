/*
 * Holds a flat record describing a downloadable file and its version: text fields plus one int
 * uuid, each behind a plain getter and setter. Nothing is checked, converted or compared inside
 * the class, so all interpretation falls to the callers.
 */
package com.valdato.modulecommon.entity;

public class UpdateBean {

    public String applicationName;
    public String createDate;
    public String downAddress;
    public String fileCode;
    public String fileName;
    public String releaseTime;
    public String remark;
    public String systemCode;
    public String updatedMessage;
    public String upgradeType;
    public String useFlag;
    /**
     * An int, unlike the text fields around it, so it reads as 0 until set and cannot be null.
     */
    public int uuid;
    /**
     * Version values are text; compare them numerically, because as Strings "10".compareTo("9") is
     * negative and "10" would sort before "9".
     */
    public String versionCode;
    public String versionName;

    public String getApplicationName() {
        return applicationName;
    }

    public String getCreateDate() {
        return createDate;
    }

    public String getDownAddress() {
        return downAddress;
    }

    public String getFileCode() {
        return fileCode;
    }

    public String getFileName() {
        return fileName;
    }

    public String getReleaseTime() {
        return releaseTime;
    }

    public String getRemark() {
        return remark;
    }

    public String getSystemCode() {
        return systemCode;
    }

    public String getUpdatedMessage() {
        return updatedMessage;
    }

    public String getUpgradeType() {
        return upgradeType;
    }

    public String getUseFlag() {
        return useFlag;
    }

    public int getUuid() {
        return uuid;
    }

    public String getVersionCode() {
        return versionCode;
    }

    public String getVersionName() {
        return versionName;
    }

    public void setApplicationName(String applicationName) {
        this.applicationName = applicationName;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public void setDownAddress(String downAddress) {
        this.downAddress = downAddress;
    }

    public void setFileCode(String fileCode) {
        this.fileCode = fileCode;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setReleaseTime(String releaseTime) {
        this.releaseTime = releaseTime;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setSystemCode(String systemCode) {
        this.systemCode = systemCode;
    }

    public void setUpdatedMessage(String updatedMessage) {
        this.updatedMessage = updatedMessage;
    }

    public void setUpgradeType(String upgradeType) {
        this.upgradeType = upgradeType;
    }

    public void setUseFlag(String useFlag) {
        this.useFlag = useFlag;
    }

    /**
     * Stores any int, including 0 or negatives, without checks.
     */
    public void setUuid(int uuid) {
        this.uuid = uuid;
    }

    public void setVersionCode(String versionCode) {
        this.versionCode = versionCode;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }
}
