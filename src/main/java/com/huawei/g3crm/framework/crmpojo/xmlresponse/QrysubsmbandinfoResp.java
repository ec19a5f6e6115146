/*
 * Holds whether a staff number has a bound secondary number, and which ones. A Tagset carries the
 * binding flags, and a Crset carries a list of Subsmbandinfo entries. Tagset and Crset expose
 * getters only, and the outer fields have no initializer. Subsmbandinfo entries can move between
 * Android components as Parcelable, written and read as attrid then attrvalue. toString at each
 * level nests the inner levels' output.
 */
package com.huawei.g3crm.framework.crmpojo.xmlresponse;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * 查询员工是否捆绑小号（QrysubsmbandinfoReq）返回参数封装类
 */

public class QrysubsmbandinfoResp {

    /**
     * 标签集
     */
    private Tagset tagset;
    /**
     * 其它参数模块
     */
    private Crset crset;

    /**
     * 获取标签集
     *
     * @return
     */
    public Tagset getTagset() {
        return tagset;
    }

    /**
     * 获取其它参数模块
     *
     * @return
     */
    public Crset getCrset() {
        // Returns null until the field is assigned by some means outside this class's methods.
        return crset;
    }

    /**
     * Nests the Tagset and Crset output and prints null for an unset part. For example, an empty
     * Tagset with no crset gives QrysubsmbandinfoResp{tagset=Tagset{hasmband='', bandstatus=''},
     * crset=null}.
     */
    @Override
    public String toString() {
        return "QrysubsmbandinfoResp{" +
                "tagset=" + tagset +
                ", crset=" + crset +
                '}';
    }

    /**
     * 用于封装标签集下的参数
     */
    public static class Tagset {
        /**
         * 是否捆绑小号，0 未绑定过 1 绑定过绑定未激活 2绑定过绑定已经激活 3解绑过
         */
        private String hasmband = "";
        /**
         * 是否捆绑
         */
        private String bandstatus = "";

        /**
         * 获取是否捆绑状态值
         *
         * @return
         */
        public String getBandstatus() {
            return bandstatus;
        }

        /**
         * 获取是否捆绑小号
         *
         * @return
         */
        public String getHasmband() {
            // Returned as a plain string. Nothing here checks that it is one of the codes listed
            // on the field.
            return hasmband;
        }

        @Override
        public String toString() {
            return "Tagset{" +
                    "hasmband='" + hasmband + '\'' +
                    ", bandstatus='" + bandstatus + '\'' +
                    '}';
        }
    }

    /**
     * 用于封装其它参数字段
     */
    public static class Crset {

        /**
         * 小号信息列表
         */
        private List<Subsmbandinfo> subsmbandinfo = new ArrayList<>();

        /**
         * 获取subsmbandinfo标签下参数的方法
         *
         * @return
         */
        public List<Subsmbandinfo> getSubsmbandinfo() {
            // Returns the stored list, initialised empty, so changes made by callers stay in the
            // object.
            return subsmbandinfo;
        }

        /**
         * Subsmbandinfo has no toString of its own, so each entry prints inside the list brackets
         * in Object's default class-name-and-hash form.
         */
        @Override
        public String toString() {
            return "Crset{" +
                    "subsmbandinfo=" + subsmbandinfo +
                    '}';
        }


        /**
         * The only constructor declared is the protected Parcel one. Code outside the package and
         * subclasses can therefore obtain entries only through CREATOR.
         */
        public static class Subsmbandinfo implements Parcelable {
            /**
             * 小号类型 套餐捆端绑小号 合约捆绑小号
             */
            private String attrid;
            /**
             * 小号详细信息 幸福流量圈 5个副卡 大王卡 等
             */
            private String attrvalue;

            /**
             * Must read attrid and then attrvalue, matching the write order in writeToParcel;
             * reversing either side swaps the two values.
             */
            protected Subsmbandinfo(Parcel in) {
                attrid = in.readString();
                attrvalue = in.readString();
            }

            /**
             * 获取attrid参数的方法
             *
             * @return
             */
            public String getAttrid() {
                return attrid;
            }

            /**
             * 获取attrvalue参数的方法
             *
             * @return
             */
            public String getAttrvalue() {
                return attrvalue;
            }

            @Override
            public int describeContents() {
                // Zero means the parcelled form holds no file descriptors.
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(attrid);
                dest.writeString(attrvalue);
            }

            /**
             * Android looks up this public static field by name when unparcelling. newArray
             * returns an array of the given size filled with nulls.
             */
            public static final Creator<Subsmbandinfo> CREATOR = new Creator<Subsmbandinfo>() {
                @Override
                public Subsmbandinfo createFromParcel(Parcel in) {
                    return new Subsmbandinfo(in);
                }

                @Override
                public Subsmbandinfo[] newArray(int size) {
                    return new Subsmbandinfo[size];
                }
            };
        }
    }

}
