/*
 * Parses a SOAP reply into a list of ItemInfo entries, each holding itemid, itemname, groupid and
 * sortorder read from one child of the crset element. parse gives this object's Crset a new item
 * list and hands that Crset to the returned response. It then appends one entry for each child, in
 * document order. ItemInfo entries sort by numeric sortorder, while equality and hashing use all
 * four fields.
 */
package com.huawei.g3crm.framework.crmpojo.xmlresponse;

import app.util.StringUtils;

import org.ksoap2.serialization.SoapObject;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Objects;

public class GetdictbygroupResp extends BaseResponse {
    private Crset crset = new Crset();

    public final Crset getCrset() {
        return crset;
    }

    public final void setCrset(Crset crset) {
        this.crset = crset;
    }

    @Override
    public GetdictbygroupResp parse(SoapObject soapObject) {
        // A node with no properties gives null, not a response with an empty list.
        if (soapObject.getPropertyCount() == 0) {
            return null;
        }
        SoapObject soapCrset = (SoapObject) soapObject.getProperty("crset");
        GetdictbygroupResp getdictbygroupResp = new GetdictbygroupResp();
        {
            // crset
            crset.setIteminfo(new ArrayList<Crset.ItemInfo>());
            getdictbygroupResp.setCrset(crset);

            if (soapCrset != null) {
                int len = soapCrset.getPropertyCount();
                for (int i = 0; i < len; i++) {
                    // Each child of crset is taken as one item whatever its element name, so a
                    // child that is not a SoapObject throws ClassCastException here.
                    SoapObject soapTemp = (SoapObject) soapCrset.getProperty(i);
                    Crset.ItemInfo iteminfo = new Crset.ItemInfo();

                    // itemid is stored through setDictid, so getDictid returns it. The dict-named
                    // accessors map onto the item fields one to one.
                    String orderNum = soapTemp.getPropertyAsString("itemid");
                    orderNum = anyTypeToEmpty(orderNum);
                    iteminfo.setDictid(orderNum);

                    String errorMsg = soapTemp.getPropertyAsString("itemname");
                    errorMsg = anyTypeToEmpty(errorMsg);
                    iteminfo.setDictname(errorMsg);

                    String recordId = soapTemp.getPropertyAsString("groupid");
                    recordId = anyTypeToEmpty(recordId);
                    iteminfo.setGroupid(recordId);

                    String sortorder = soapTemp.getPropertyAsString("sortorder");
                    sortorder = anyTypeToEmpty(sortorder);
                    iteminfo.setSortorder(sortorder);
                    crset.getIteminfo().add(iteminfo);
                }
            }
        }

        return getdictbygroupResp;
    }

    public static class Crset {
        private ArrayList<ItemInfo> iteminfo = new ArrayList<ItemInfo>();

        public final ArrayList<ItemInfo> getIteminfo() {
            return iteminfo;
        }

        public final void setIteminfo(ArrayList<ItemInfo> iteminfo) {
            this.iteminfo = iteminfo;
        }

        /**
         * Serializable, and all four fields are Strings, so serialization needs no extra handling.
         */
        public static class ItemInfo implements Serializable, Comparable<ItemInfo> {
            private String itemid;
            private String itemname;
            private String groupid;
            private String sortorder;

            /**
             * A sortorder judged empty by StringUtils.isEmpty counts as 0. A non-numeric value
             * makes parseInt throw NumberFormatException. Example: "10" sorts after "9", unlike
             * plain string comparison.
             */
            private Integer getSortNum() {
                if (StringUtils.isEmpty(sortorder)) { //是空的
                    return 0;
                }
                return Integer.parseInt(sortorder);
            }

            @Override
            public boolean equals(Object o) {
                if (this == o)
                    return true;
                // Requires an exact class match, so a subclass instance never equals an ItemInfo
                // even with the same field values, which keeps equals symmetric.
                if (o == null || o.getClass() != ItemInfo.class)
                    return false;
                ItemInfo itemInfo = (ItemInfo) o;
                return Objects.equals(itemid, itemInfo.itemid)
                        && Objects.equals(itemname, itemInfo.itemname)
                        && Objects.equals(groupid, itemInfo.groupid)
                        && Objects.equals(sortorder, itemInfo.sortorder);
            }

            public final String getDictid() {
                return itemid;
            }

            public final String getDictname() {
                return itemname;
            }

            public final String getGroupid() {
                return groupid;
            }

            public final String getSortorder() {
                return sortorder;
            }

            @Override
            public int hashCode() {
                // Hashes the same four fields that equals compares, so equal items share a hash
                // code and work as HashSet members or HashMap keys.
                return Objects.hash(itemid, itemname, groupid, sortorder);
            }

            public final void setDictid(String dictid) {
                this.itemid = dictid;
            }

            public final void setDictname(String dictname) {
                this.itemname = dictname;
            }

            public final void setGroupid(String groupid) {
                this.groupid = groupid;
            }

            public final void setSortorder(String sortorder) {
                this.sortorder = sortorder;
            }

            /**
             * Orders by getSortNum, so sorting items with sortorder "10", "9" and "" gives "",
             * "9", "10". Ordering is not consistent with equals: two items with sortorder "3" but
             * different ids compare as 0 yet are not equal. A null argument also compares as 0.
             */
            @Override
            public int compareTo(ItemInfo o) {
                if (o == null) {
                    return 0;
                }
                return getSortNum().compareTo(o.getSortNum());
            }
        }
    }
}
