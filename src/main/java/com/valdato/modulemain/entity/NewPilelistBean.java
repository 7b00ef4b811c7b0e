/*
 * Holds one record with several identifying strings, creation and modification times, an output
 * setting, a nested list of GunlistBean entries and a boolean flag. It can travel between Android
 * components either by Java serialization or as a Parcelable. The public fields and the getters
 * and setters reach the same storage, so a value set through one path is seen through the other.
 * writeToParcel and the Parcel constructor must handle the fields in exactly the same order and
 * with the same types. CREATOR is what the platform calls to rebuild an instance from a parcel.
 */
package com.valdato.modulemain.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class NewPilelistBean implements Serializable, Parcelable {
    public String uuid;
    public String corpId;
    public String code;
    public String deviceId;
    public String name;
    public String creator;
    public long createTime;
    public long modifyTime;
    public String outputModel;
    /**
     * May be null until set. Only getGunlist replaces null with an empty list, and the Parcel
     * constructor always leaves it non-null. Java serialization of this bean also serializes the
     * elements of this list, so they must be serializable too.
     */
    public List<GunlistBean> gunlist;
    /**
     * 设备/枪 whetherAdvance状态
     */
    public boolean whetherAdvance;

    public NewPilelistBean() {
    }

    public NewPilelistBean(String uuid) {
        this.uuid = uuid;
    }

    /**
     * Keeps the caller's list reference, not a copy, so later changes to that list show up in this
     * bean.
     */
    public NewPilelistBean(String uuid, String deviceId, String code, String name, List<GunlistBean> gunList, boolean whetherAdvance) {
        this.uuid = uuid;
        this.deviceId = deviceId;
        this.code = code;
        this.name = name;
        this.gunlist = gunList;
        this.whetherAdvance = whetherAdvance;
    }

    public String getCode() {
        return code;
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

    public String getDeviceId() {
        return deviceId;
    }

    /**
     * Lazily replaces a null list with a new empty ArrayList and stores it. The returned list can
     * then be filled in place, and the additions stay on this bean.
     */
    public List<GunlistBean> getGunlist() {
        if (gunlist == null) {
            gunlist = new ArrayList<>();
        }
        return gunlist;
    }

    public long getModifyTime() {
        return modifyTime;
    }

    public String getName() {
        return name;
    }

    public String getOutputModel() {
        return outputModel;
    }

    public String getUuid() {
        return uuid;
    }

    public boolean getWhetherAdvance() {
        return whetherAdvance;
    }

    public void setCode(String code) {
        this.code = code;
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

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setGunlist(List<GunlistBean> gunlist) {
        this.gunlist = gunlist;
    }

    public void setModifyTime(long modifyTime) {
        this.modifyTime = modifyTime;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOutputModel(String outputModel) {
        this.outputModel = outputModel;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public void setWhetherAdvance(boolean whetherAdvance) {
        this.whetherAdvance = whetherAdvance;
    }

    @Override
    public int describeContents() {
        // Zero tells the platform that the parcelled data carries no special objects such as file
        // descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.uuid);
        dest.writeString(this.corpId);
        dest.writeString(this.code);
        dest.writeString(this.deviceId);
        dest.writeString(this.name);
        dest.writeString(this.creator);
        dest.writeLong(this.createTime);
        dest.writeLong(this.modifyTime);
        dest.writeString(this.outputModel);
        // writeList sends each element through Parcel.writeValue, so every element must be of a
        // type a parcel can hold, such as a Parcelable. A null list is also recorded as such.
        dest.writeList(this.gunlist);
        // The flag goes out as a single byte: 1 for true, 0 for false.
        dest.writeByte(this.whetherAdvance ? (byte) 1 : (byte) 0);
    }

    public NewPilelistBean(Parcel in) {
        this.uuid = in.readString();
        this.corpId = in.readString();
        this.code = in.readString();
        this.deviceId = in.readString();
        this.name = in.readString();
        this.creator = in.readString();
        this.createTime = in.readLong();
        this.modifyTime = in.readLong();
        this.outputModel = in.readString();
        // A fresh list is created here because readList appends into an existing list. The
        // GunlistBean class loader lets it rebuild those element types.
        this.gunlist = new ArrayList<GunlistBean>();
        in.readList(this.gunlist, GunlistBean.class.getClassLoader());
        // Any nonzero byte reads back as true, matching the 1 or 0 written in writeToParcel.
        this.whetherAdvance = in.readByte() != 0;
    }

    public static final Creator<NewPilelistBean> CREATOR = new Creator<NewPilelistBean>() {
        @Override
        public NewPilelistBean createFromParcel(Parcel source) {
            return new NewPilelistBean(source);
        }

        @Override
        public NewPilelistBean[] newArray(int size) {
            // Returns an array of nulls of the requested length, as the Parcelable contract
            // expects.
            return new NewPilelistBean[size];
        }
    };
}
