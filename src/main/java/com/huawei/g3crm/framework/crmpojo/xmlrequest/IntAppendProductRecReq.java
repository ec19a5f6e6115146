/*
 * Request object for adding add-on products to a user: the caller fills the public uppercase
 * fields and appends ProductInfo entries to PRODUCTINFO. The class supplies the fixed method and
 * service names through the two overridden hooks of BaseRequestOpen. toString prints every field,
 * including each ProductInfo through its own toString.
 */
package com.huawei.g3crm.framework.crmpojo.xmlrequest;

import com.huawei.gdesoptype.framework.net.params.sample.BaseRequestOpen;

import java.util.ArrayList;

/**
 * 用户附加产品办理请求
 */
public class IntAppendProductRecReq extends BaseRequestOpen {

    /**
     * Passes this class and a fixed list of names to the superclass constructor.
     */
    public IntAppendProductRecReq() {
        super(IntAppendProductRecReq.class, new String[]{"tagset", "crset"});
    }

    /**
     * Public fields with no getters or setters; callers assign them directly, and they stay null
     * until assigned.
     */
    public String TELNUM;
    public String OPERTYPE;
    public String ONLYCHECK;
    public String CHANNELID;
    public String OPERID;
    public String PUBLICPARAM;

    /**
     * Starts as an empty list, so callers can add entries at once without a null check.
     */
    public ArrayList<ProductInfo> PRODUCTINFO = new ArrayList<>();

    @Override
    public String toString() {
        // PRODUCTINFO is printed through ArrayList.toString, which calls ProductInfo.toString for
        // each entry, for example [ProductInfo{...}, ProductInfo{...}] for two entries.
        return "IntAppendProductRecReq{" +
                "TELNUM='" + TELNUM + '\'' +
                ", OPERTYPE='" + OPERTYPE + '\'' +
                ", ONLYCHECK='" + ONLYCHECK + '\'' +
                ", CHANNELID='" + CHANNELID + '\'' +
                ", OPERID='" + OPERID + '\'' +
                ", PUBLICPARAM='" + PUBLICPARAM + '\'' +
                ", PRODUCTINFO=" + PRODUCTINFO +
                '}';
    }

    /**
     * Both hooks return constants, so every instance reports the same method and service names.
     */
    @Override
    protected String getMethod() {
        return "IntAppendProductRec";
    }

    @Override
    protected String getBelongServece() {
        return "UserService";
    }

    public static class ProductInfo {

        public String PRODUCTCODE;
        public String SUBSPRIVATTRLIST;

        @Override
        public String toString() {
            return "ProductInfo{" +
                    "PRODUCTCODE='" + PRODUCTCODE + '\'' +
                    ", SUBSPRIVATTRLIST='" + SUBSPRIVATTRLIST + '\'' +
                    '}';
        }
    }
}
