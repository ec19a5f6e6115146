/*
 * Parcelable result of a SIM-driver call, carrying a message and a success flag. writeToParcel and
 * the Parcel constructor must keep the same field order, the string first and then one byte for
 * the boolean, or the fields will be read wrongly.
 */
package com.melvera.smrzdevice.aidl;

import android.os.Parcel;
import android.os.Parcelable;

public class Response implements Parcelable {
    private String message;
    private boolean success;

    protected Response(Parcel in) {
        message = in.readString();
        // Any non-zero byte reads as true, while writeToParcel only ever writes 1 or 0.
        success = in.readByte() != 0;
    }

    public static final Creator<Response> CREATOR = new Creator<Response>() {
        @Override
        public Response createFromParcel(Parcel in) {
            return new Response(in);
        }

        @Override
        public Response[] newArray(int size) {
            return new Response[size];
        }
    };

    public String getMessage() {
        return message;
    }

    public boolean isSuccess() {
        return success;
    }

    @Override
    public String toString() {
        return "Response{" +
                "message='" + message + '\'' +
                ", success=" + success +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(message);
        dest.writeByte((byte) (success ? 1 : 0));
    }
}
