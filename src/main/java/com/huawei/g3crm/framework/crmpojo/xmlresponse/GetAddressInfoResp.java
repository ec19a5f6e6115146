/*
 * Holds address results as a list of AddrInfo entries that can be shown as TreeItem nodes. Each
 * entry uses addressid as its id and addressname as its label, and reports children only when
 * iscoverpoint is exactly "1". getMethod names the reply getAddressInforesp. No parsing happens in
 * this class.
 */
package com.huawei.g3crm.framework.crmpojo.xmlresponse;

import com.huawei.g3crm.client.business.band.treeview.TreeItem;
import com.huawei.gdesoptype.framework.net.params.IbusizMethod;

import java.util.ArrayList;
import java.util.List;

public class GetAddressInfoResp implements IbusizMethod {

    public static class Crset {

        public static class AddrInfo implements TreeItem {
            /**
             * Every field starts as an empty string, so toString and the TreeItem getters do not
             * see null unless a caller assigns it.
             */
            public String addresstype = "";
            public String addressid = "";
            public String addressname = "";
            public String freePort = "";
            public String iscoverpoint = "";
            public String address = "";

            @Override
            public String toString() {
                return "AddrInfo{" +
                        "addresstype='" + addresstype + '\'' +
                        ", addressid='" + addressid + '\'' +
                        ", addressname='" + addressname + '\'' +
                        ", freePort='" + freePort + '\'' +
                        ", iscoverpoint='" + iscoverpoint + '\'' +
                        ", address='" + address + '\'' +
                        '}';
            }

            @Override
            public String getId() {
                return addressid;
            }

            @Override
            public String getLabel() {
                return addressname;
            }

            @Override
            public boolean hasChildren() {
                // The constant-first equals makes a null iscoverpoint count as no children. Values
                // such as "0", "" or " 1" also report none.
                return "1".equals(iscoverpoint);
            }
        }

        public List<AddrInfo> addrInfo = new ArrayList<>();
    }

    /**
     * Created eagerly along with its list, so crset.addrInfo can be added to right away.
     */
    public Crset crset = new Crset();

    @Override
    public String toString() {
        // Crset defines no toString, so this prints the default class-name@hash form of Crset
        // rather than the address list.
        return "GetAddressInfoResp{" +
                "crset=" + crset +
                '}';
    }

    @Override
    public String getMethod() {
        return "getAddressInforesp";
    }
}
