/*
 * Plain data tree with public fields: a form header, one Delegate record, one Customer record and
 * a list of name/value Items. No constructors or defaults exist, so every field, including the
 * items list and the nested records, is null until a caller assigns it.
 */
package com.huawei.g3crm.client.business.protocolnew.bean;

import java.util.ArrayList;

public class RegistationInfo {

    public String formnum;
    public String region;
    public String regionName;
    public String starLevel;
    public String authTypeName;
    public Delegate delegate;
    public Customer customer;
    public ArrayList<Items> items;

    public static class Delegate {
        public String certNo;
        public String address;
        public String certName;
        public String name;
        public String tel;
    }

    public static class Customer {
        public String certNo;
        public String certType;
        public String name;
        public String tel;
    }

    public static class Items {
        public String name;
        public String value;
    }
}
