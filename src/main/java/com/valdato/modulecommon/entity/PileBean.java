/*
 * Holds one record as plain public fields, each paired with a getter and setter that only read or
 * assign that field, with no checks, conversion or side effects. Every field is public, so code
 * may also read or assign fields directly, and such writes bypass the setters. The class
 * implements Serializable, so an instance can go through Java object serialization as long as
 * every value reachable from its fields is serializable too.
 */
package com.valdato.modulecommon.entity;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the serialization runtime computes one from the class shape.
 * Adding, removing or retyping a field changes that value, and bytes written under the earlier
 * shape then fail to deserialize with InvalidClassException.
 */
public class PileBean implements Serializable {

    public String corpName;
    /**
     * This field and the other Object fields (curLongitude, curLatitude, keyword, prop, order)
     * accept any value. Serializing the bean throws NotSerializableException if a stored value's
     * class is not Serializable, while null is written without error.
     */
    public Object nowRateValue;
    public String code;
    public String type;
    public String typeName;
    public String corpId;
    public String area;
    public String areaName;
    public String name;
    public String address;
    public String phone;
    public String stationPic;
    /**
     * The four int counts default to 0 when never set, so a zero here cannot be told apart from a
     * count that was never assigned.
     */
    public int slowGnchargeQty;
    public int fastGnchargeQty;
    public int slowGunTotalQty;
    public int fastGunTotalQty;
    /**
     * Coordinates are held as String, unlike curLongitude and curLatitude, which are Object, so
     * callers must parse them before any numeric use.
     */
    public String longitude;
    public String latitude;
    public double evaluateAvg;
    /**
     * Defaults to 0.0 until setDistance is called; nothing in this class derives it from the
     * coordinate fields.
     */
    public double distance;
    public Object curLongitude;
    public Object curLatitude;
    public Object keyword;
    public Object prop;
    public String constructionSiteType;
    public Object order;
    /**
     * Both lists start as null and are stored by reference: setters keep the passed list and
     * getters return that same object, so changes made through either side show in the bean. The
     * list's own class must be Serializable for the bean to serialize.
     */
    public List<String> afterTimelist;
    public List<String> beforTimelist;
    public String constructionSiteTypeName;
    public String uuid;

    public String getCorpName() {
        return corpName;
    }

    public Object getNowRateValue() {
        return nowRateValue;
    }

    public String getCode() {
        return code;
    }

    public String getType() {
        return type;
    }

    public String getTypeName() {
        return typeName;
    }

    public String getCorpId() {
        return corpId;
    }

    public String getArea() {
        return area;
    }

    public String getAreaName() {
        return areaName;
    }

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    public String getPhone() {
        return phone;
    }

    public String getStationPic() {
        return stationPic;
    }

    public int getSlowGnchargeQty() {
        return slowGnchargeQty;
    }

    public int getFastGnchargeQty() {
        return fastGnchargeQty;
    }

    public int getSlowGunTotalQty() {
        return slowGunTotalQty;
    }

    public int getFastGunTotalQty() {
        return fastGunTotalQty;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getLatitude() {
        return latitude;
    }

    public double getEvaluateAvg() {
        return evaluateAvg;
    }


    public double getDistance() {
        return distance;
    }

    public Object getCurLongitude() {
        return curLongitude;
    }

    public Object getCurLatitude() {
        return curLatitude;
    }

    public Object getKeyword() {
        return keyword;
    }

    public Object getProp() {
        return prop;
    }

    public String getConstructionSiteType() {
        return constructionSiteType;
    }

    public Object getOrder() {
        return order;
    }

    public List<String> getAfterTimelist() {
        return afterTimelist;
    }

    public List<String> getBeforTimelist() {
        return beforTimelist;
    }

    public String getConstructionSiteTypeName() {
        return constructionSiteTypeName;
    }

    public String getUuid() {
        return uuid;
    }

    public void setDistance(double distance) {
        this.distance = distance;
    }

    public void setCorpName(String corpName) {
        this.corpName = corpName;
    }

    public void setNowRateValue(Object nowRateValue) {
        this.nowRateValue = nowRateValue;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public void setCorpId(String corpId) {
        this.corpId = corpId;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setStationPic(String stationPic) {
        this.stationPic = stationPic;
    }

    public void setSlowGnchargeQty(int slowGnchargeQty) {
        this.slowGnchargeQty = slowGnchargeQty;
    }

    public void setFastGnchargeQty(int fastGnchargeQty) {
        this.fastGnchargeQty = fastGnchargeQty;
    }

    public void setSlowGunTotalQty(int slowGunTotalQty) {
        this.slowGunTotalQty = slowGunTotalQty;
    }

    public void setFastGunTotalQty(int fastGunTotalQty) {
        this.fastGunTotalQty = fastGunTotalQty;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setEvaluateAvg(double evaluateAvg) {
        this.evaluateAvg = evaluateAvg;
    }


    public void setCurLongitude(Object curLongitude) {
        this.curLongitude = curLongitude;
    }

    public void setCurLatitude(Object curLatitude) {
        this.curLatitude = curLatitude;
    }

    public void setKeyword(Object keyword) {
        this.keyword = keyword;
    }

    public void setProp(Object prop) {
        this.prop = prop;
    }

    public void setConstructionSiteType(String constructionSiteType) {
        this.constructionSiteType = constructionSiteType;
    }

    public void setOrder(Object order) {
        this.order = order;
    }

    public void setAfterTimelist(List<String> afterTimelist) {
        this.afterTimelist = afterTimelist;
    }

    public void setBeforTimelist(List<String> beforTimelist) {
        this.beforTimelist = beforTimelist;
    }

    public void setConstructionSiteTypeName(String constructionSiteTypeName) {
        this.constructionSiteTypeName = constructionSiteTypeName;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }


}
