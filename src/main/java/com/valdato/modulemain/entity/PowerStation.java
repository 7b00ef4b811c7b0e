/*
 * Groups a list of NewPilelistBean records, a list of RateListBean records and one TimeRangeBean
 * into a single object, with a getter and setter for each. The nested TimeRangeBean holds
 * descriptive strings, creation and modification times as long values, and two lists of strings.
 * All three outer fields start as null, and the getters return them as stored without substituting
 * empty lists, so callers must check for null before iterating. Only the nested TimeRangeBean
 * implements Serializable; the outer class does not.
 */
package com.valdato.modulemain.entity;

import java.io.Serializable;
import java.util.List;

public class PowerStation {

    /**
     * Null until set. Unlike NewPilelistBean.getGunlist, getNewPilelist does not replace null with
     * an empty list.
     */
    public List<NewPilelistBean> newPilelist;
    public List<RateListBean> rateList;
    public TimeRangeBean timeRange;

    /**
     * Returns the stored list reference, so adding to or removing from the returned list changes
     * this object. The same holds for getRateList.
     */
    public List<NewPilelistBean> getNewPilelist() {
        return newPilelist;
    }

    public List<RateListBean> getRateList() {
        return rateList;
    }

    public TimeRangeBean getTimeRange() {
        return timeRange;
    }

    /**
     * Keeps the caller's list, not a copy. Later edits to that list are visible through
     * getNewPilelist.
     */
    public void setNewPilelist(List<NewPilelistBean> newPilelist) {
        this.newPilelist = newPilelist;
    }

    public void setRateList(List<RateListBean> rateList) {
        this.rateList = rateList;
    }

    public void setTimeRange(TimeRangeBean timeRange) {
        this.timeRange = timeRange;
    }

    /**
     * Static nested class, so it can be created without a PowerStation instance. Implementing
     * Serializable lets it be written on its own. Java serialization also needs the values in its
     * two List fields to be serializable, which holds for String elements.
     */
    public static class TimeRangeBean implements Serializable{

        public String areaName;
        public String corpId;
        /**
         * createTime and modifyTime are long and default to 0. The other scalar fields are String,
         * so values that look numeric, such as latitude, longitude, pageNo and pageSize, must be
         * parsed by the caller.
         */
        public long createTime;
        public String creator;
        public String creatorName;
        /**
         * effectiveTime, startTime and endTime are kept as plain strings. Nothing here checks
         * their format or that the start comes before the end.
         */
        public String effectiveTime;
        public String endTime;
        public String latitude;
        public String longitude;
        public String modifier;
        public String modifierName;
        public long modifyTime;
        public String name;
        public String order;
        public String pageNo;
        public String pageSize;
        public String pileId;
        public String prop;
        public String remark;
        public String serviceCorpId;
        public String serviceName;
        public String startTime;
        public String stationCode;
        public String stationName;
        public String timeArr;
        public String uuid;
        /**
         * afterTimelist and beforTimelist may be null and are returned as stored, with no
         * empty-list fallback.
         */
        public List<String> afterTimelist;
        public List<String> beforTimelist;
        /**
         * serviceCorpList and stationCodeList are single String values, not List fields like the
         * two above. Any splitting into parts is left to the caller.
         */
        public String serviceCorpList;
        public String stationCodeList;

        public List<String> getAfterTimelist() {
            return afterTimelist;
        }

        public String getAreaName() {
            return areaName;
        }

        public List<String> getBeforTimelist() {
            return beforTimelist;
        }

        public String getCorpId() {
            return corpId;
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

        public String getEffectiveTime() {
            return effectiveTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public String getLatitude() {
            return latitude;
        }

        public String getLongitude() {
            return longitude;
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

        public String getName() {
            return name;
        }

        public String getOrder() {
            return order;
        }

        public String getPageNo() {
            return pageNo;
        }

        public String getPageSize() {
            return pageSize;
        }

        public String getPileId() {
            return pileId;
        }

        public String getProp() {
            return prop;
        }

        public String getRemark() {
            return remark;
        }

        public String getServiceCorpId() {
            return serviceCorpId;
        }

        public String getServiceCorpList() {
            return serviceCorpList;
        }

        public String getServiceName() {
            return serviceName;
        }

        public String getStartTime() {
            return startTime;
        }

        public String getStationCode() {
            return stationCode;
        }

        public String getStationCodeList() {
            return stationCodeList;
        }

        public String getStationName() {
            return stationName;
        }

        public String getTimeArr() {
            return timeArr;
        }

        public String getUuid() {
            return uuid;
        }

        /**
         * Stores the caller's list reference, so later changes to that list are seen through
         * getAfterTimelist. setBeforTimelist behaves the same way.
         */
        public void setAfterTimelist(List<String> afterTimelist) {
            this.afterTimelist = afterTimelist;
        }

        public void setAreaName(String areaName) {
            this.areaName = areaName;
        }

        public void setBeforTimelist(List<String> beforTimelist) {
            this.beforTimelist = beforTimelist;
        }

        public void setCorpId(String corpId) {
            this.corpId = corpId;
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

        public void setEffectiveTime(String effectiveTime) {
            this.effectiveTime = effectiveTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public void setLatitude(String latitude) {
            this.latitude = latitude;
        }

        public void setLongitude(String longitude) {
            this.longitude = longitude;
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

        public void setName(String name) {
            this.name = name;
        }

        public void setOrder(String order) {
            this.order = order;
        }

        public void setPageNo(String pageNo) {
            this.pageNo = pageNo;
        }

        public void setPageSize(String pageSize) {
            this.pageSize = pageSize;
        }

        public void setPileId(String pileId) {
            this.pileId = pileId;
        }

        public void setProp(String prop) {
            this.prop = prop;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setServiceCorpId(String serviceCorpId) {
            this.serviceCorpId = serviceCorpId;
        }

        public void setServiceCorpList(String serviceCorpList) {
            this.serviceCorpList = serviceCorpList;
        }

        public void setServiceName(String serviceName) {
            this.serviceName = serviceName;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public void setStationCode(String stationCode) {
            this.stationCode = stationCode;
        }

        public void setStationCodeList(String stationCodeList) {
            this.stationCodeList = stationCodeList;
        }

        public void setStationName(String stationName) {
            this.stationName = stationName;
        }

        public void setTimeArr(String timeArr) {
            this.timeArr = timeArr;
        }

        public void setUuid(String uuid) {
            this.uuid = uuid;
        }

    }
}
