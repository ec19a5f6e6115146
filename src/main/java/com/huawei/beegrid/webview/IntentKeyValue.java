/*
 * Parcelable pair of strings. writeToParcel writes key then value, and the Parcel constructor
 * reads them in the same order, which must stay matched. CREATOR rebuilds instances through that
 * constructor.
 */
package com.huawei.beegrid.webview;

import android.os.Parcel;
import android.os.Parcelable;

public class IntentKeyValue implements Parcelable {
    private String key;

    private String value;

    public IntentKeyValue(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Null strings are allowed here because Parcel string writing handles null.
        dest.writeString(key);
        dest.writeString(value);
    }

    protected IntentKeyValue(Parcel in) {
        key = in.readString();
        value = in.readString();
    }

    public static final Creator<IntentKeyValue> CREATOR = new Creator<IntentKeyValue>() {
        @Override
        public IntentKeyValue createFromParcel(Parcel source) {
            return new IntentKeyValue(source);
        }

        @Override
        public IntentKeyValue[] newArray(int size) {
            return new IntentKeyValue[size];
        }
    };
}
