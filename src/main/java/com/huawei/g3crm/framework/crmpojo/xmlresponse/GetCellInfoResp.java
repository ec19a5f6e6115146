/*
 * Holds a list of AddrInfo location entries. Each entry has zone, county, town and road ids and
 * names, plus address, addstatus and addresstype. Each entry is presented as a tree node keyed by
 * zoneId and labelled with zonename. getMethod names the reply getCellInforesp. Unlike the list
 * inside it, crset itself starts null.
 */
package com.huawei.g3crm.framework.crmpojo.xmlresponse;

import com.huawei.g3crm.client.business.band.treeview.TreeItem;
import com.huawei.gdesoptype.framework.net.params.IbusizMethod;

import java.util.ArrayList;
import java.util.List;

public class GetCellInfoResp implements IbusizMethod {

    public static class Crset {

        public static class AddrInfo implements TreeItem {
            public String zoneId = "";
            public String zonename = "";
            public String countyId = "";
            public String countyname = "";
            public String townId = "";
            /**
             * Townname and Roadname keep their capitalised spelling, so any code using these
             * public fields must match it exactly.
             */
            public String Townname = "";
            public String roadId = "";
            public String Roadname = "";
            public String address = "";
            public String addstatus = "";
            public String addresstype = "";

            /**
             * Only addresstype and addstatus have accessors. The other fields are read and written
             * directly as public fields.
             */
            public String getAddresstype() {
                return addresstype;
            }

            public void setAddresstype(String addresstype) {
                this.addresstype = addresstype;
            }

            public String getAddstatus() {
                return addstatus;
            }

            public void setAddstatus(String addstatus) {
                this.addstatus = addstatus;
            }


            @Override
            public String toString() {
                return "AddrInfo{" +
                        "zoneId='" + zoneId + '\'' +
                        ", zonename='" + zonename + '\'' +
                        ", countyId='" + countyId + '\'' +
                        ", countyname='" + countyname + '\'' +
                        ", townId='" + townId + '\'' +
                        ", Townname='" + Townname + '\'' +
                        ", roadId='" + roadId + '\'' +
                        ", Roadname='" + Roadname + '\'' +
                        ", address='" + address + '\'' +
                        ", addstatus='" + addstatus + '\'' +
                        ", addresstype='" + addresstype + '\'' +
                        '}';
            }

            @Override
            public String getId() {
                return zoneId;
            }

            @Override
            public String getLabel() {
                return zonename;
            }

            @Override
            public boolean hasChildren() {
                // Every entry reports children regardless of its field values, unlike the address
                // variant, which checks iscoverpoint.
                return true;
            }
        }

        public List<AddrInfo> addrInfo = new ArrayList<>();
    }

    /**
     * No initializer, so crset is null until assigned, and crset.addrInfo would throw
     * NullPointerException before then.
     */
    public Crset crset;

    @Override
    public String getMethod() {
        return "getCellInforesp";
    }
}
