/*
 * Holds the result of a watch-to-phone signal query: response code and text, position and address
 * as strings, and up to two cell entries.
 */
package com.huawei.hebplatform.business.main.model;

/**
 * 手表连接手机信号的数据模型
 */
public class WatchPhoneSignalModel {

    /**
     * 返回码
     */
    public String res_code;

    /**
     * 返回码描述
     */
    public String res_desc;

    /**
     * 经度
     */
    public String LONGITUDE;

    /**
     * 纬度
     */
    public String LATITUDE;

    /**
     * 地址
     */
    public String ADDRESS;

    /**
     * 第一小区
     */
    public CellInfo NET_INFO1;

    /**
     * 第二小区
     */
    public CellInfo NET_INFO2;

    /**
     * Until a value is set, a cell has an empty ID, an RSRP of Integer.MAX_VALUE and an ASU of 99.
     */
    public static class CellInfo {

        /**
         * 小区ID
         */
        public String CID = "";
        /**
         * 接受信号强度
         */
        public int RSRP = Integer.MAX_VALUE;

        /**
         * 接受信号强度--辅
         */
        public int ASU = 99;

    }

}
