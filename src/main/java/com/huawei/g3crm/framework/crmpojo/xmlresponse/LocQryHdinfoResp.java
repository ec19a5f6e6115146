/*
 * Nested data holder for a list of activity entries, reached through crset, then infolist, then
 * the infodetail list. Creating a Crset also creates its Infolist, and creating an Infolist
 * creates an empty ArrayList, so a built Crset never hands back a null list. The outer crset field
 * itself starts null. Each Infodetail starts with empty strings, and autoSort turns its itemtype
 * into a numeric typeOrder rank.
 */
package com.huawei.g3crm.framework.crmpojo.xmlresponse;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述:
 * <地市自动获取营销活动推介信息返回实体>
 */
 public class LocQryHdinfoResp {
    /**
     * Not initialized, so it stays null until a Crset is assigned.
     */
    public Crset crset;

    public static class Crset{
        public Infolist infolist;

        public Crset(){
            infolist = new Infolist();
        }

    }

    public static class Infodetail{

        /**
         * 信息类型
         * PROD:网上推介活动
         * PRIV:线下特惠活动
         */
        public String itemtype;

        /**
         * 信息标识
         */
        public String itemid;

        /**
         * 信息名称
         */
        public String itemname;

        public String itemoper;

        public String despcrip;

        /**
         * 其他信息
         */
        public String other;

        /**
         * Starts at 0, and nothing shown here changes it.
         */
        public int operOrder = 0;

        /**
         * 信息类型排序序号
         */
        public int typeOrder = 0;

        /**
         * Must run before typeOrder is read, since typeOrder stays 0 until then. The match ignores
         * case, so "prod" gives 1 and "Priv" gives 2. Any other value gives 3, including the
         * default empty string, and so does null, because equalsIgnoreCase(null) returns false.
         */
        public void autoSort(){
            if("PROD".equalsIgnoreCase(itemtype)){
                typeOrder = 1;
            }else if("PRIV".equalsIgnoreCase(itemtype)){
                typeOrder = 2;
            }else{
                typeOrder = 3;
            }
        }

        @Override
        public String toString() {
            return "Infodetail{" +
                    "itemtype='" + itemtype + '\'' +
                    ", itemid='" + itemid + '\'' +
                    ", itemname='" + itemname + '\'' +
                    ", itemoper='" + itemoper + '\'' +
                    ", despcrip='" + despcrip + '\'' +
                    ", other='" + other + '\'' +
                    ", operOrder=" + operOrder +
                    ", typeOrder=" + typeOrder +
                    '}';
        }

        /**
         * Fields start as empty strings rather than null, so toString prints '' for any unset
         * field.
         */
        public Infodetail() {
            itemtype = "";
            itemid = "";
            itemname = "";
            itemoper = "";
            despcrip = "";
            other = "";
        }
    }

    public static class Infolist{
        public List<Infodetail> infodetail;

        public Infolist(){
            infodetail = new ArrayList<Infodetail>();
        }
    }

}
