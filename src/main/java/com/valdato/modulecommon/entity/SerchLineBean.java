/*
 * Holds a record of line fields with public fields, plain getters and setters, and Parcelable
 * support for passing it between Android components. The Parcel constructor and writeToParcel walk
 * all 47 declared fields in one fixed sequence, and the static CREATOR sends unparcelling back
 * into that constructor, so the two must always change together. getSearchField is the only
 * accessor that derives a value; it joins groupName and lineName. The isSelected and isFirst flags
 * are parcelled along with the data, so their state survives the round trip.
 */
package com.valdato.modulecommon.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 搜索
 */


public class SerchLineBean implements Parcelable {

    /**
     * Every field declared from here down is written and read by the parcel pair. A new field must
     * go into both writeToParcel and the Parcel constructor at the same position, or each value
     * after it shifts into the wrong field.
     */
    public String uuid;

    public String lineCode;
    public String lineName;

    public String lineMasterId;
    public String lineSlaveId;

    public String lineMasterName;

    public String lineSlaveName;

    /**
     * Mileage and count values are stored as String, so they keep whatever text was assigned and
     * are parcelled with writeString, not as numbers.
     */
    public String upLineMile;

    public String downLineMile;

    public String lineEnableDate;
    public String lineDisableDate;

    public String lineStatus;

    public String lineLicenseNum;
    public String lineLicenseFrom;

    public String lineLicenseTo;

    public String lineLicensePeriod;
    public String lineType;

    public String lineMinInputno;
    public String lineMinInputtimes;

    public String busSignalPriority;

    public String areaCode;
    public String areaName;
    /**
     * These four season times are Strings and are separate from the eight long time fields below.
     * The class never converts between the two forms, so each set has to be filled on its own.
     */
    public String sumStarttime;
    public String sumEndtime;
    public String winterStarttime;
    public String winterEndtime;
    public String driveTypeCode;
    public String upLineSiteCount;
    public String downLineSiteCount;
    public String lineSiteEmplCount;

    public String lineSiteVehicleCount;
    /**
     * The eight long times default to 0 when unset. They are parcelled as one contiguous block of
     * writeLong calls in declaration order.
     */
    public long summerUpStartTime;
    public long summerUpEndTime;
    public long summerDownStartTime;
    public long summerDownEndTime;
    public long winterUpStartTime;
    public long winterUpEndTime;
    public long winterDownStartTime;
    public long winterDownEndTime;
    public String lineUpPath;
    public String lineDownPath;
    /**
     * corpId is an int here and goes through writeInt, so it cannot hold null and defaults to 0.
     */
    public int corpId;
    public String groupCode;
    public String groupName;
    /**
     * Both flags are set to false explicitly, which matches the Java default. They are parcelled
     * as single bytes after scheduleType.
     */
    public boolean isSelected = false;
    public boolean isFirst = false;
    /**
     * Declared after the two flags but parcelled before them; the read side follows the write
     * order, not the declaration order.
     */
    public int scheduleType;



    /**
     * Concatenates group and line name with a hyphen; for example, groupName "G1" and lineName
     * "L2" give "G1-L2". Java string concatenation turns a null part into the text "null", so a
     * bean with no groupName yields "null-L2".
     */
    public String getSearchField() {
        return groupName + "-" + lineName;
    }


    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public String getBusSignalPriority() {
        return busSignalPriority;
    }

    public void setBusSignalPriority(String busSignalPriority) {
        this.busSignalPriority = busSignalPriority;
    }

    public int getCorpId() {
        return corpId;
    }

    public void setCorpId(int corpId) {
        this.corpId = corpId;
    }

    public String getDownLineMile() {
        return downLineMile;
    }

    public void setDownLineMile(String downLineMile) {
        this.downLineMile = downLineMile;
    }

    public String getDownLineSiteCount() {
        return downLineSiteCount;
    }

    public void setDownLineSiteCount(String downLineSiteCount) {
        this.downLineSiteCount = downLineSiteCount;
    }

    public String getDriveTypeCode() {
        return driveTypeCode;
    }

    public void setDriveTypeCode(String driveTypeCode) {
        this.driveTypeCode = driveTypeCode;
    }

    public String getGroupCode() {
        return groupCode;
    }

    public void setGroupCode(String groupCode) {
        this.groupCode = groupCode;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getLineCode() {
        return lineCode;
    }

    public void setLineCode(String lineCode) {
        this.lineCode = lineCode;
    }

    public String getLineDisableDate() {
        return lineDisableDate;
    }

    public void setLineDisableDate(String lineDisableDate) {
        this.lineDisableDate = lineDisableDate;
    }

    public String getLineDownPath() {
        return lineDownPath;
    }

    public void setLineDownPath(String lineDownPath) {
        this.lineDownPath = lineDownPath;
    }

    public String getLineEnableDate() {
        return lineEnableDate;
    }

    public void setLineEnableDate(String lineEnableDate) {
        this.lineEnableDate = lineEnableDate;
    }

    public String getLineLicenseFrom() {
        return lineLicenseFrom;
    }

    public void setLineLicenseFrom(String lineLicenseFrom) {
        this.lineLicenseFrom = lineLicenseFrom;
    }

    public String getLineLicenseNum() {
        return lineLicenseNum;
    }

    public void setLineLicenseNum(String lineLicenseNum) {
        this.lineLicenseNum = lineLicenseNum;
    }

    public String getLineLicensePeriod() {
        return lineLicensePeriod;
    }

    public void setLineLicensePeriod(String lineLicensePeriod) {
        this.lineLicensePeriod = lineLicensePeriod;
    }

    public String getLineLicenseTo() {
        return lineLicenseTo;
    }

    public void setLineLicenseTo(String lineLicenseTo) {
        this.lineLicenseTo = lineLicenseTo;
    }

    public String getLineMasterId() {
        return lineMasterId;
    }

    public void setLineMasterId(String lineMasterId) {
        this.lineMasterId = lineMasterId;
    }

    public String getLineMasterName() {
        return lineMasterName;
    }

    public void setLineMasterName(String lineMasterName) {
        this.lineMasterName = lineMasterName;
    }

    public String getLineMinInputno() {
        return lineMinInputno;
    }

    public void setLineMinInputno(String lineMinInputno) {
        this.lineMinInputno = lineMinInputno;
    }

    public String getLineMinInputtimes() {
        return lineMinInputtimes;
    }

    public void setLineMinInputtimes(String lineMinInputtimes) {
        this.lineMinInputtimes = lineMinInputtimes;
    }

    public String getLineName() {
        return lineName;
    }

    public void setLineName(String lineName) {
        this.lineName = lineName;
    }

    public String getLineSiteEmplCount() {
        return lineSiteEmplCount;
    }

    public void setLineSiteEmplCount(String lineSiteEmplCount) {
        this.lineSiteEmplCount = lineSiteEmplCount;
    }

    public String getLineSiteVehicleCount() {
        return lineSiteVehicleCount;
    }

    public void setLineSiteVehicleCount(String lineSiteVehicleCount) {
        this.lineSiteVehicleCount = lineSiteVehicleCount;
    }

    public String getLineSlaveId() {
        return lineSlaveId;
    }

    public void setLineSlaveId(String lineSlaveId) {
        this.lineSlaveId = lineSlaveId;
    }

    public String getLineSlaveName() {
        return lineSlaveName;
    }

    public void setLineSlaveName(String lineSlaveName) {
        this.lineSlaveName = lineSlaveName;
    }

    public String getLineStatus() {
        return lineStatus;
    }

    public void setLineStatus(String lineStatus) {
        this.lineStatus = lineStatus;
    }

    public String getLineType() {
        return lineType;
    }

    public void setLineType(String lineType) {
        this.lineType = lineType;
    }

    public String getLineUpPath() {
        return lineUpPath;
    }

    public void setLineUpPath(String lineUpPath) {
        this.lineUpPath = lineUpPath;
    }

    public String getSumEndtime() {
        return sumEndtime;
    }

    public void setSumEndtime(String sumEndtime) {
        this.sumEndtime = sumEndtime;
    }

    public String getSumStarttime() {
        return sumStarttime;
    }

    public void setSumStarttime(String sumStarttime) {
        this.sumStarttime = sumStarttime;
    }

    public long getSummerDownEndTime() {
        return summerDownEndTime;
    }

    public void setSummerDownEndTime(long summerDownEndTime) {
        this.summerDownEndTime = summerDownEndTime;
    }

    public long getSummerDownStartTime() {
        return summerDownStartTime;
    }

    public void setSummerDownStartTime(long summerDownStartTime) {
        this.summerDownStartTime = summerDownStartTime;
    }

    public long getSummerUpEndTime() {
        return summerUpEndTime;
    }

    public void setSummerUpEndTime(long summerUpEndTime) {
        this.summerUpEndTime = summerUpEndTime;
    }

    public long getSummerUpStartTime() {
        return summerUpStartTime;
    }

    public void setSummerUpStartTime(long summerUpStartTime) {
        this.summerUpStartTime = summerUpStartTime;
    }

    public String getUpLineMile() {
        return upLineMile;
    }

    public void setUpLineMile(String upLineMile) {
        this.upLineMile = upLineMile;
    }

    public String getUpLineSiteCount() {
        return upLineSiteCount;
    }

    public void setUpLineSiteCount(String upLineSiteCount) {
        this.upLineSiteCount = upLineSiteCount;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public long getWinterDownEndTime() {
        return winterDownEndTime;
    }

    public void setWinterDownEndTime(long winterDownEndTime) {
        this.winterDownEndTime = winterDownEndTime;
    }

    public long getWinterDownStartTime() {
        return winterDownStartTime;
    }

    public void setWinterDownStartTime(long winterDownStartTime) {
        this.winterDownStartTime = winterDownStartTime;
    }

    public String getWinterEndtime() {
        return winterEndtime;
    }

    public void setWinterEndtime(String winterEndtime) {
        this.winterEndtime = winterEndtime;
    }

    public long getWinterUpEndTime() {
        return winterUpEndTime;
    }

    public void setWinterUpEndTime(long winterUpEndTime) {
        this.winterUpEndTime = winterUpEndTime;
    }

    public long getWinterUpStartTime() {
        return winterUpStartTime;
    }

    public void setWinterUpStartTime(long winterUpStartTime) {
        this.winterUpStartTime = winterUpStartTime;
    }

    public String getWinterStarttime() {
        return winterStarttime;
    }

    public void setWinterStarttime(String winterStarttime) {
        this.winterStarttime = winterStarttime;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public   boolean  isFirst() {
        return isFirst;
    }

    public  void setFirst(boolean first) {
        isFirst = first;
    }

    public int getScheduleType() {
        return scheduleType;
    }

    public void setScheduleType(int scheduleType) {
        this.scheduleType = scheduleType;
    }

    /**
     * Leaves every field at its default: null for strings, 0 for the ints and longs, and false for
     * the two flags.
     */
    public SerchLineBean() {

    }

    /**
     * Rebuilds a bean by reading values in exactly the order writeToParcel wrote them. The order
     * is 31 strings from uuid to lineSiteVehicleCount, then 8 longs, then lineUpPath and
     * lineDownPath, corpId as an int, groupCode and groupName, scheduleType as an int, and finally
     * the two flag bytes. A Parcel carries no field names, so any mismatch in type or position
     * misreads this value and every later one.
     */
    public SerchLineBean(Parcel in) {
        uuid = in.readString();
        lineCode = in.readString();
        lineName = in.readString();
        lineMasterId = in.readString();
        lineSlaveId = in.readString();
        lineMasterName = in.readString();
        lineSlaveName = in.readString();
        upLineMile = in.readString();
        downLineMile = in.readString();
        lineEnableDate = in.readString();
        lineDisableDate = in.readString();
        lineStatus = in.readString();
        lineLicenseNum = in.readString();
        lineLicenseFrom = in.readString();
        lineLicenseTo = in.readString();
        lineLicensePeriod = in.readString();
        lineType = in.readString();
        lineMinInputno = in.readString();
        lineMinInputtimes = in.readString();
        busSignalPriority = in.readString();
        areaCode = in.readString();
        areaName = in.readString();
        sumStarttime = in.readString();
        sumEndtime = in.readString();
        winterStarttime = in.readString();
        winterEndtime = in.readString();
        driveTypeCode = in.readString();
        upLineSiteCount = in.readString();
        downLineSiteCount = in.readString();
        lineSiteEmplCount = in.readString();
        lineSiteVehicleCount = in.readString();
        // The long block starts right after the 31st string; reading a long where a string was
        // written would misalign every read after it.
        summerUpStartTime = in.readLong();
        summerUpEndTime = in.readLong();
        summerDownStartTime = in.readLong();
        summerDownEndTime = in.readLong();
        winterUpStartTime = in.readLong();
        winterUpEndTime = in.readLong();
        winterDownStartTime = in.readLong();
        winterDownEndTime = in.readLong();
        lineUpPath = in.readString();
        lineDownPath = in.readString();
        // corpId sits between the two path strings and groupCode, matching its writeInt position
        // on the write side.
        corpId = in.readInt();
        groupCode = in.readString();
        groupName = in.readString();
        scheduleType = in.readInt();
        // Any nonzero byte reads as true, which covers the 1 or 0 written for each flag.
        isSelected = in.readByte() != 0;
        isFirst = in.readByte() != 0;
    }



    /**
     * Writes the fields in the fixed order that the Parcel constructor reads them back.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeString accepts null and readString returns null for it, so unset string fields come
        // back as null rather than as empty text.
        dest.writeString(uuid);
        dest.writeString(lineCode);
        dest.writeString(lineName);
        dest.writeString(lineMasterId);
        dest.writeString(lineSlaveId);
        dest.writeString(lineMasterName);
        dest.writeString(lineSlaveName);
        dest.writeString(upLineMile);
        dest.writeString(downLineMile);
        dest.writeString(lineEnableDate);
        dest.writeString(lineDisableDate);
        dest.writeString(lineStatus);
        dest.writeString(lineLicenseNum);
        dest.writeString(lineLicenseFrom);
        dest.writeString(lineLicenseTo);
        dest.writeString(lineLicensePeriod);
        dest.writeString(lineType);
        dest.writeString(lineMinInputno);
        dest.writeString(lineMinInputtimes);
        dest.writeString(busSignalPriority);
        dest.writeString(areaCode);
        dest.writeString(areaName);
        dest.writeString(sumStarttime);
        dest.writeString(sumEndtime);
        dest.writeString(winterStarttime);
        dest.writeString(winterEndtime);
        dest.writeString(driveTypeCode);
        dest.writeString(upLineSiteCount);
        dest.writeString(downLineSiteCount);
        dest.writeString(lineSiteEmplCount);
        dest.writeString(lineSiteVehicleCount);
        dest.writeLong(summerUpStartTime);
        dest.writeLong(summerUpEndTime);
        dest.writeLong(summerDownStartTime);
        dest.writeLong(summerDownEndTime);
        dest.writeLong(winterUpStartTime);
        dest.writeLong(winterUpEndTime);
        dest.writeLong(winterDownStartTime);
        dest.writeLong(winterDownEndTime);
        dest.writeString(lineUpPath);
        dest.writeString(lineDownPath);
        dest.writeInt(corpId);
        dest.writeString(groupCode);
        dest.writeString(groupName);
        dest.writeInt(scheduleType);
        // Each boolean goes out as one byte, 1 for true and 0 for false, because Parcel writing
        // here goes through writeByte.
        dest.writeByte((byte) (isSelected ? 1 : 0));
        dest.writeByte((byte) (isFirst ? 1 : 0));
    }

    /**
     * 0 declares that the parcelled content holds no special objects such as file descriptors.
     * That holds because only strings, longs, ints and bytes are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this public static CREATOR field by name when unparcelling, so renaming it
     * or changing its modifiers stops beans from being read back.
     */
    public static final Creator<SerchLineBean> CREATOR = new Creator<SerchLineBean>() {
        @Override
        public SerchLineBean createFromParcel(Parcel in) {
            // Delegates to the Parcel constructor, which reads from the parcel's current position
            // onward.
            return new SerchLineBean(in);
        }



        @Override
        public SerchLineBean[] newArray(int size) {
            // Returns an array of the requested size whose slots all start as null, to be filled
            // by the caller.
            return new SerchLineBean[size];
        }
    };
}
