/*
 * Holds a flat list of business type entries, each of which can act as a TreeItem node. getId maps
 * to businesstypeid and getLabel to businesstypename. The parent id and name are kept as plain
 * fields, which the shown TreeItem methods do not return. The constructor builds Crset, and Crset
 * builds an empty list, so accountlist is never null after construction. All entry fields start as
 * empty strings.
 */
package com.huawei.g3crm.framework.crmpojo.xmlresponse;

import com.huawei.g3crm.client.business.band.treeview.TreeItem;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 缴费类型查询返回类
 */
public class QryAcptypeResp {
    public Crset crset;

    public static class Crset{
        public List<Accountlist> accountlist;

        public Crset(){
            accountlist = new ArrayList<Accountlist>();
        }
    }

    public static class Accountlist implements TreeItem,Serializable{

        private static final long serialVersionUID = 1L;
        /**
         * 业务类型标识
         */
        public String businesstypeid;
        /**
         * 业务类型名称
         */
        public String businesstypename;
        /**
         *上级业务类型标识
         */
        public String parentbusinesstypeid;
        /**
         *上级业务类型名称
         */
        public String parentbusinesstypename;

        public Accountlist(){
            businesstypeid = "";
            businesstypename = "";
            parentbusinesstypeid = "";
            parentbusinesstypename = "";
        }

        @Override
        public String getId() {
            return businesstypeid;
        }

        @Override
        public String getLabel() {
            return businesstypename;
        }

        /**
         * Returns true for every entry, so each node reports children whether or not any entry
         * names it as a parent.
         */
        @Override
        public boolean hasChildren() {
            return true;
        }
    }

    public QryAcptypeResp() {
        crset = new Crset();
    }
}
