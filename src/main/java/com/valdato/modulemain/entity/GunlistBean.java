/*
 * Carries one gun's fields between screens as a Parcelable, with every field, including time and
 * level, kept as a string. The Parcel constructor and writeToParcel must handle the nine fields in
 * the same order, because a Parcel carries no field names. CREATOR is the hook Android uses to
 * rebuild the object, and the getters and setters only read and write the fields.
 */
package com.valdato.modulemain.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One charging gun of a pile: its place (sequence), DC or AC output, state and, while charging, the
 * battery level and the time left (seconds).
 */
public class GunlistBean implements Parcelable {

    /**
     * All fields are strings, so any of them may be null. Parcel writes a null string and reads it
     * back as null.
     */
    private String uuid;
    private String code;
    private String sequence;
    private String outputModel;
    private String gunState;
    private String gunStateName;
    /**
     * Kept as text. Nothing in this class parses it or checks its range.
     */
    private String remainingTime;
    private String socEndElectricity;
    private String gunConnectState;

    /**
     * A no-argument constructor, so the bean can be created empty and then filled through its
     * setters.
     */
    public GunlistBean() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. A new field must be added at
     * the same position in both methods, or every later field shifts.
     */
    protected GunlistBean(Parcel in) {
        uuid = in.readString();
        code = in.readString();
        sequence = in.readString();
        outputModel = in.readString();
        gunState = in.readString();
        gunStateName = in.readString();
        remainingTime = in.readString();
        socEndElectricity = in.readString();
        gunConnectState = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(uuid);
        dest.writeString(code);
        dest.writeString(sequence);
        dest.writeString(outputModel);
        dest.writeString(gunState);
        dest.writeString(gunStateName);
        dest.writeString(remainingTime);
        dest.writeString(socEndElectricity);
        dest.writeString(gunConnectState);
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    /**
     * Android looks up this static field, named CREATOR, to unparcel the class. newArray supports
     * arrays of the bean.
     */
    public static final Creator<GunlistBean> CREATOR = new Creator<GunlistBean>() {
        @Override
        public GunlistBean createFromParcel(Parcel in) {
            return new GunlistBean(in);
        }

        @Override
        public GunlistBean[] newArray(int size) {
            return new GunlistBean[size];
        }
    };

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getSequence() {
        return sequence;
    }

    public void setSequence(String sequence) {
        this.sequence = sequence;
    }

    public String getOutputModel() {
        return outputModel;
    }

    public void setOutputModel(String outputModel) {
        this.outputModel = outputModel;
    }

    public String getGunState() {
        return gunState;
    }

    public void setGunState(String gunState) {
        this.gunState = gunState;
    }

    public String getGunStateName() {
        return gunStateName;
    }

    public void setGunStateName(String gunStateName) {
        this.gunStateName = gunStateName;
    }

    public String getRemainingTime() {
        return remainingTime;
    }

    public void setRemainingTime(String remainingTime) {
        this.remainingTime = remainingTime;
    }

    public String getSocEndElectricity() {
        return socEndElectricity;
    }

    public void setSocEndElectricity(String socEndElectricity) {
        this.socEndElectricity = socEndElectricity;
    }

    public String getGunConnectState() {
        return gunConnectState;
    }

    public void setGunConnectState(String gunConnectState) {
        this.gunConnectState = gunConnectState;
    }

}
