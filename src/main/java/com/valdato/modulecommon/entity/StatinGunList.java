/*
 * Holds one station's listing data (location, owner, gun counts and two untyped lists) as public
 * fields with matching getters and setters and no logic between them. It is Serializable, so
 * instances can pass through Java object streams. No serialVersionUID is declared, so the runtime
 * derives the stream version from the class shape. Adding, removing or retyping a field then makes
 * copies serialized earlier fail to read back. Serializing also fails at runtime if a list or
 * Object field holds a value that is not Serializable.
 */
package com.valdato.modulecommon.entity;

import java.io.Serializable;
import java.util.List;

public class StatinGunList implements Serializable {

    public String address;
    public String area;
    public String areaName;
    public String code;
    public String constructionSiteType;
    /**
     * Object fields accept any type; the getters return Object, so callers must check the runtime
     * type before casting or risk a ClassCastException.
     */
    public Object constructionSiteTypeName;
    public String corpId;
    public String corpName;
    /**
     * curLatitude and curLongitude are untyped while latitude and longitude below are Strings;
     * they are separate fields and never converted into each other.
     */
    public Object curLatitude;
    public Object curLongitude;
    public Object distance;
    public Object evaluateAvg;  //场站评价等级
    /**
     * The int counts default to 0, so an unset count and a real zero look the same, and nothing
     * checks that the charging count stays within the total.
     */
    public int fastGnchargeQty; //快充枪充电中数量
    public int fastGunTotalQty; //快充枪总数
    public Object keyword;
    public String latitude;
    public String longitude;
    public String name; //场站名称
    public Object nowRateValue;
    public Object order;
    public String phone;
    public Object prop;
    public int slowGnchargeQty; //慢充枪充电中数量
    public int slowGunTotalQty; //慢充枪总数
    public String stationPic; //场站图片地址
    public String type;
    public String typeName;
    public String uuid;
    /**
     * Both lists hold elements of unknown type; reading them gives Object and adding through these
     * references is limited to null.
     */
    public List<?> afterTimelist;
    public List<?> beforTimelist;

    public String getAddress() {
        return address;
    }

    public List<?> getAfterTimelist() {
        return afterTimelist;
    }

    public String getArea() {
        return area;
    }

    public String getAreaName() {
        return areaName;
    }

    /**
     * Returns the stored list itself, not a copy of it.
     */
    public List<?> getBeforTimelist() {
        return beforTimelist;
    }

    public String getCode() {
        return code;
    }

    public String getConstructionSiteType() {
        return constructionSiteType;
    }

    public Object getConstructionSiteTypeName() {
        return constructionSiteTypeName;
    }

    public String getCorpId() {
        return corpId;
    }

    public String getCorpName() {
        return corpName;
    }

    public Object getCurLatitude() {
        return curLatitude;
    }

    public Object getCurLongitude() {
        return curLongitude;
    }

    public Object getDistance() {
        return distance;
    }

    public Object getEvaluateAvg() {
        return evaluateAvg;
    }

    public int getFastGnchargeQty() {
        return fastGnchargeQty;
    }

    public int getFastGunTotalQty() {
        return fastGunTotalQty;
    }

    public Object getKeyword() {
        return keyword;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getName() {
        return name;
    }

    public Object getNowRateValue() {
        return nowRateValue;
    }

    public Object getOrder() {
        return order;
    }

    public String getPhone() {
        return phone;
    }

    public Object getProp() {
        return prop;
    }

    public int getSlowGnchargeQty() {
        return slowGnchargeQty;
    }

    public int getSlowGunTotalQty() {
        return slowGunTotalQty;
    }

    public String getStationPic() {
        return stationPic;
    }

    public String getType() {
        return type;
    }

    public String getTypeName() {
        return typeName;
    }

    public String getUuid() {
        return uuid;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    /**
     * Stores the caller's list object, so later changes by the caller are visible here.
     */
    public void setAfterTimelist(List<?> afterTimelist) {
        this.afterTimelist = afterTimelist;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public void setBeforTimelist(List<?> beforTimelist) {
        this.beforTimelist = beforTimelist;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setConstructionSiteType(String constructionSiteType) {
        this.constructionSiteType = constructionSiteType;
    }

    public void setConstructionSiteTypeName(Object constructionSiteTypeName) {
        this.constructionSiteTypeName = constructionSiteTypeName;
    }

    public void setCorpId(String corpId) {
        this.corpId = corpId;
    }

    public void setCorpName(String corpName) {
        this.corpName = corpName;
    }

    public void setCurLatitude(Object curLatitude) {
        this.curLatitude = curLatitude;
    }

    public void setCurLongitude(Object curLongitude) {
        this.curLongitude = curLongitude;
    }

    public void setDistance(Object distance) {
        this.distance = distance;
    }

    public void setEvaluateAvg(Object evaluateAvg) {
        this.evaluateAvg = evaluateAvg;
    }

    /**
     * Accepts any int, negatives included; no range check is made.
     */
    public void setFastGnchargeQty(int fastGnchargeQty) {
        this.fastGnchargeQty = fastGnchargeQty;
    }

    public void setFastGunTotalQty(int fastGunTotalQty) {
        this.fastGunTotalQty = fastGunTotalQty;
    }

    public void setKeyword(Object keyword) {
        this.keyword = keyword;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNowRateValue(Object nowRateValue) {
        this.nowRateValue = nowRateValue;
    }

    public void setOrder(Object order) {
        this.order = order;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setProp(Object prop) {
        this.prop = prop;
    }

    public void setSlowGnchargeQty(int slowGnchargeQty) {
        this.slowGnchargeQty = slowGnchargeQty;
    }

    public void setSlowGunTotalQty(int slowGunTotalQty) {
        this.slowGunTotalQty = slowGunTotalQty;
    }

    public void setStationPic(String stationPic) {
        this.stationPic = stationPic;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    /**
     * uuid here is a String, unlike the int uuid used by UpdateBean.
     */
    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
}
