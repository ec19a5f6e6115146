/*
 * Holds the base packages bound to a marketing bundle. The outer class and Crset are plain holders
 * with public fields. Only Mbandprodinfo entries can be passed between Android components, either
 * as Parcelable through CREATOR or as Serializable. An entry's five string fields are written to
 * and read from a Parcel in one fixed order.
 */
package com.huawei.g3crm.framework.crmpojo.xmlresponse;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 客户经理手机营业厅查询捆绑的主套餐（基础产品）
 */
public class QrymBandprodinfoResp {
    /**
     * Null by default. A Crset created here starts with an empty mbandprodinfo list.
     */
    public Crset crset;

    public static class Crset {
        public List<Mbandprodinfo> mbandprodinfo = new ArrayList<>();// 营销包产品信息

        /**
         * Implements both Parcelable and Serializable, so an entry can go into an Intent or Bundle
         * either way. The fixed serialVersionUID of 1 keeps its serialized identity stable across
         * field edits.
         */
        public static class Mbandprodinfo implements Parcelable, Serializable {
            private static final long serialVersionUID = 1L;

            public String pkgprodid = "";   // 营销包ID（通用订购接口使用）
            public String pkgprodname = ""; // 营销包名称
            public String baseprodid = "";  // 基础产品id（通用订购接口使用）
            public String baseprodname = "";    // 基础产品名称
            public String serviceid = "";   // 服务ID

            /**
             * Prints baseprodid first, unlike the field and parcel order. For example, a new entry
             * with only baseprodid set to 1 prints Mbandprodinfo{baseprodid='1', pkgprodid='',
             * pkgprodname='', baseprodname='', serviceid=''}.
             */
            @Override
            public String toString() {
                return "Mbandprodinfo{" +
                        "baseprodid='" + baseprodid + '\'' +
                        ", pkgprodid='" + pkgprodid + '\'' +
                        ", pkgprodname='" + pkgprodname + '\'' +
                        ", baseprodname='" + baseprodname + '\'' +
                        ", serviceid='" + serviceid + '\'' +
                        '}';
            }

            /**
             * Declaring the Parcel constructor removes the implicit default constructor, so this
             * one keeps new Mbandprodinfo() available, with every field as an empty string.
             */
            public Mbandprodinfo() {
            }

            /**
             * Zero means the parcelled form holds no file descriptors.
             */
            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * The write order here must match the read order in the Parcel constructor. Swapping
             * two writes, such as pkgprodid and pkgprodname, silently swaps those values after
             * unparcelling.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.pkgprodid);
                dest.writeString(this.pkgprodname);
                dest.writeString(this.baseprodid);
                dest.writeString(this.baseprodname);
                dest.writeString(this.serviceid);
            }

            /**
             * Reads the five strings back in exactly the order writeToParcel wrote them.
             */
            protected Mbandprodinfo(Parcel in) {
                this.pkgprodid = in.readString();
                this.pkgprodname = in.readString();
                this.baseprodid = in.readString();
                this.baseprodname = in.readString();
                this.serviceid = in.readString();
            }

            /**
             * Android finds this public static field by the name CREATOR to rebuild single entries
             * and arrays of the size passed to newArray.
             */
            public static final Parcelable.Creator<Mbandprodinfo> CREATOR = new Parcelable.Creator<Mbandprodinfo>() {
                @Override
                public Mbandprodinfo createFromParcel(Parcel source) {
                    return new Mbandprodinfo(source);
                }

                @Override
                public Mbandprodinfo[] newArray(int size) {
                    return new Mbandprodinfo[size];
                }
            };
        }
    }

}
