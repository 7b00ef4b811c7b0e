/*
 * Plain holder for one rate entry. It carries a float rateValue, start and end dates as long
 * values paired with start and end intervals as strings, scheme identifiers, customer and service
 * parties with their names, creator and modifier details, a remark and a boolean flag. Every field
 * is public and has a getter and setter that pass the value straight through, with no checks. It
 * implements neither Serializable nor Parcelable, so it cannot be put into a Bundle directly as it
 * stands.
 */
package com.valdato.modulemain.entity;

public class RateListBean {

    /**
     * A String kept apart from the boolean whetherNew. No code here keeps the two in step, so
     * changing one leaves the other as it was.
     */
    public String changeWhetherNew;
    public long createTime;
    public String creator;
    public String creatorName;
    public String customerCorp;
    public String customerCorpName;
    public String effectiveDate;
    public String effectiveInterval;
    public String modifier;
    public String modifierName;
    public long modifyTime;
    /**
     * rateStartDate and rateEndDate are long and default to 0. Nothing here checks that the start
     * is not after the end.
     */
    public long rateEndDate;
    /**
     * rateStartInterval, rateEndInterval, effectiveDate and effectiveInterval are plain strings
     * whose format is not checked here.
     */
    public String rateEndInterval;
    public String rateItem;
    public long rateStartDate;
    public String rateStartInterval;
    /**
     * Stored as float, which keeps about seven significant decimal digits and cannot hold many
     * decimal fractions exactly. For example, 0.1f is slightly more than 0.1, so adding many
     * values can drift by small amounts.
     */
    public float rateValue;
    public String remark;
    public String schemeId;
    /**
     * A single String, not an array or list. Splitting it into separate identifiers is left to the
     * caller.
     */
    public String schemeIdArr;
    public String serviceCorp;
    public String serviceCorpName;
    public String uuid;
    /**
     * Defaults to false. Its getter uses the is-prefix (isWhetherNew), while NewPilelistBean uses
     * getWhetherAdvance for its boolean.
     */
    public boolean whetherNew;

    public String getChangeWhetherNew() {
        return changeWhetherNew;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getCreator() {
        return creator;
    }

    public String getCreatorName() {
        return creatorName;
    }

    public String getCustomerCorp() {
        return customerCorp;
    }

    public String getCustomerCorpName() {
        return customerCorpName;
    }

    public String getEffectiveDate() {
        return effectiveDate;
    }

    public String getEffectiveInterval() {
        return effectiveInterval;
    }

    public String getModifier() {
        return modifier;
    }

    public String getModifierName() {
        return modifierName;
    }

    public long getModifyTime() {
        return modifyTime;
    }

    public long getRateEndDate() {
        return rateEndDate;
    }

    public String getRateEndInterval() {
        return rateEndInterval;
    }

    public String getRateItem() {
        return rateItem;
    }

    public long getRateStartDate() {
        return rateStartDate;
    }

    public String getRateStartInterval() {
        return rateStartInterval;
    }

    public float getRateValue() {
        return rateValue;
    }

    public String getRemark() {
        return remark;
    }

    public String getSchemeId() {
        return schemeId;
    }

    public String getSchemeIdArr() {
        return schemeIdArr;
    }

    public String getServiceCorp() {
        return serviceCorp;
    }

    public String getServiceCorpName() {
        return serviceCorpName;
    }

    public String getUuid() {
        return uuid;
    }

    /**
     * Returns the boolean field only; it does not look at changeWhetherNew.
     */
    public boolean isWhetherNew() {
        return whetherNew;
    }

    public void setChangeWhetherNew(String changeWhetherNew) {
        this.changeWhetherNew = changeWhetherNew;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setCreator(String creator) {
        this.creator = creator;
    }

    public void setCreatorName(String creatorName) {
        this.creatorName = creatorName;
    }

    public void setCustomerCorp(String customerCorp) {
        this.customerCorp = customerCorp;
    }

    public void setCustomerCorpName(String customerCorpName) {
        this.customerCorpName = customerCorpName;
    }

    public void setEffectiveDate(String effectiveDate) {
        this.effectiveDate = effectiveDate;
    }

    public void setEffectiveInterval(String effectiveInterval) {
        this.effectiveInterval = effectiveInterval;
    }

    public void setModifier(String modifier) {
        this.modifier = modifier;
    }

    public void setModifierName(String modifierName) {
        this.modifierName = modifierName;
    }

    public void setModifyTime(long modifyTime) {
        this.modifyTime = modifyTime;
    }

    public void setRateEndDate(long rateEndDate) {
        this.rateEndDate = rateEndDate;
    }

    public void setRateEndInterval(String rateEndInterval) {
        this.rateEndInterval = rateEndInterval;
    }

    public void setRateItem(String rateItem) {
        this.rateItem = rateItem;
    }

    public void setRateStartDate(long rateStartDate) {
        this.rateStartDate = rateStartDate;
    }

    public void setRateStartInterval(String rateStartInterval) {
        this.rateStartInterval = rateStartInterval;
    }

    public void setRateValue(float rateValue) {
        this.rateValue = rateValue;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setSchemeId(String schemeId) {
        this.schemeId = schemeId;
    }

    public void setSchemeIdArr(String schemeIdArr) {
        this.schemeIdArr = schemeIdArr;
    }

    public void setServiceCorp(String serviceCorp) {
        this.serviceCorp = serviceCorp;
    }

    public void setServiceCorpName(String serviceCorpName) {
        this.serviceCorpName = serviceCorpName;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    /**
     * Sets only the boolean. changeWhetherNew must be updated separately if the two are meant to
     * agree.
     */
    public void setWhetherNew(boolean whetherNew) {
        this.whetherNew = whetherNew;
    }
}
