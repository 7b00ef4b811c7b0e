/*
 * Holds a code, a name and a selection flag, and can travel both as Serializable and as an Android
 * Parcelable. writeToParcel writes the three fields in a fixed order, and the Parcel constructor,
 * reached through CREATOR, reads them back in that same order, so the two must change together.
 */
package com.valdato.moduleuser.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class TransactionType implements Serializable, Parcelable {
    /**
     * code starts as an empty string and isSelected as false, while name starts null; the
     * no-argument constructor keeps these defaults.
     */
    public String code = "";
    public String name;
    public Boolean isSelected = false;

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public Boolean getSelected() {
        return isSelected;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSelected(Boolean selected) {
        isSelected = selected;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(code);
        dest.writeString(name);
        // writeValue is used for the Boolean so that a null flag can be written as well.
        dest.writeValue(isSelected);
    }

    public TransactionType() {
    }

    public TransactionType(String code, String name, Boolean isSelected) {
        this.code = code;
        this.name = name;
        this.isSelected = isSelected;
    }

    public TransactionType(Parcel in) {
        this.code = in.readString();
        this.name = in.readString();
        // readValue matches the writeValue above; the cast expects the value written there to be a
        // Boolean or null.
        this.isSelected = (Boolean) in.readValue(Boolean.class.getClassLoader());
    }

    public static final Creator<TransactionType> CREATOR = new Creator<TransactionType>() {
        @Override
        public TransactionType createFromParcel(Parcel source) {
            return new TransactionType(source);
        }

        @Override
        public TransactionType[] newArray(int size) {
            return new TransactionType[size];
        }
    };
}
