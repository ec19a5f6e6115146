/*
 * Parcelable pair of start and end ints whose getters substitute defaults for zero, so a bean
 * built with the no-arg constructor reports 9 and 20. writeToParcel writes start then end, and
 * CREATOR reads them back in that same order.
 */
package com.chinamobile.outbound.model;

import android.os.Parcel;
import android.os.Parcelable;

public class SumBean implements Parcelable {
    private int start;
    private int end;
    public SumBean(int start, int end) {
        this.start = start;
        this.end = end;
    }

    public int getEnd() {
        // Zero means unset: new SumBean(0, 0).getEnd() gives 20, so an end of 0 can never be
        // returned.
        return end == 0 ? 20 : end;
    }

    public int getStart() {
        return start == 0 ? 9 : start;
    }

    public void setEnd(int end) {
        this.end = end;
    }

    public void setStart(int start) {
        this.start = start;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.start);
        dest.writeInt(this.end);
    }

    public SumBean() {
    }

    protected SumBean(Parcel in) {
        this.start = in.readInt();
        this.end = in.readInt();
    }

    public static final Creator<SumBean> CREATOR = new Creator<SumBean>() {
        @Override
        public SumBean createFromParcel(Parcel source) {
            SumBean bean = new SumBean();
            bean.start = source.readInt();
            bean.end = source.readInt();
            return bean;
        }

        @Override
        public SumBean[] newArray(int size) {
            return new SumBean[size];
        }
    };
}
