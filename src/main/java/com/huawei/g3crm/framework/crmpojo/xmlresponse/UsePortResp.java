/*
 * Holds a port-usage reply as public lists of return info, address info and equipment info. It
 * flattens the first address entry and the first equipment entry into a map from field name to
 * value. getAttrMap fills that map once, on the first call that finds it empty, by reading every
 * declared field of AddrInfo and EquInfo through reflection. Once the map is filled, later changes
 * to crset do not reach it.
 */
package com.huawei.g3crm.framework.crmpojo.xmlresponse;

import com.huawei.gdesoptype.core.collection.ListFactory;
import com.huawei.gdesoptype.framework.net.params.IbusizMethod;
import app.log.Logger;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class UsePortResp implements IbusizMethod {
    /**
     * Null until assigned; getAttrMap checks for null before reading it.
     */
    public UsePortResp.Crset crset;
    private Map<String, String> attrMap = ListFactory.newAttrMap();

    public Map<String, String> getAttrMap() {

        // The map works as a cache: only an empty map is refilled. A crset with no address or
        // equipment entries leaves the map empty, so the next call reads crset again.
        if (this.attrMap.isEmpty()) {
            // 通过反射将第一条地址信息的字段按字段名放入map
            Field[] addrInfo = AddrInfo.class.getDeclaredFields();
            // Class.getDeclaredFields returns fields in no fixed order, which does not matter here
            // because each field is stored under its own name.
            for (int i = 0; i < addrInfo.length; ++i) {
                try {
                    String name = addrInfo[i].getName();
                    if (this.crset != null && this.crset.addrInfo != null && !this.crset.addrInfo.isEmpty()) {
                        // Needs at least one AddrInfo. An empty list is skipped. Keys are
                        // the declared field names as written, such as Cityname with its capital
                        // letter.
                        UsePortResp.AddrInfo info = this.crset.addrInfo.get(0);
                        // Every field of AddrInfo is a public String, so the cast and the access
                        // succeed; the catch blocks only log if that changes.
                        String value = (String) addrInfo[i].get(info);
                        this.attrMap.put(name, value);
                    }
                } catch (IllegalArgumentException e) {
                    Logger.error(this, e.toString());
                } catch (IllegalAccessException e) {
                    Logger.error(this, e.toString());
                } catch (ClassCastException e) {
                    Logger.error(this, e.toString());
                }
            }

            // 同样处理第一条设备信息
            Field[] equFields = EquInfo.class.getDeclaredFields();
            // No EquInfo field shares a name with an AddrInfo field, so the two sets of keys never
            // overwrite each other.
            if (this.crset != null && this.crset.equInfo != null && !this.crset.equInfo.isEmpty()) {
                for (int i = 0; i < equFields.length; ++i) {
                    try {
                        String name = equFields[i].getName();
                        UsePortResp.EquInfo info = this.crset.equInfo.get(0);
                        String value = (String) equFields[i].get(info);
                        this.attrMap.put(name, value);
                    } catch (IllegalArgumentException e) {
                        Logger.error(this, e.toString());
                    } catch (IllegalAccessException e) {
                        Logger.error(this, e.toString());
                    } catch (ClassCastException e) {
                        Logger.error(this, e.toString());
                    }
                }
            }
        }

        return this.attrMap;
    }

    @Override
    public String getMethod() {
        // Fixed method name that this class reports through IbusizMethod.
        return "usePortresp";
    }

    public static class EquInfo {
        /**
         * Each field defaults to "", so unset values appear in the attribute map as empty strings,
         * not null.
         */
        public String equName = "";
        public String equId = "";
        public String equType = "";
        public String freePort = "";
        public String coverType = "";
    }

    public static class AddrInfo {
        public String cityId = "";
        public String Cityname = "";
        public String countyId = "";
        public String Countyname = "";
        public String townId = "";
        public String Townname = "";
        public String roadId = "";
        public String Roadname = "";
        public String zoneId = "";
        public String Zonename = "";
        public String buildingId = "";
        public String Buildingname = "";
        public String unitId = "";
        public String Unitname = "";
        public String Florid = "";
        public String Florname = "";
        public String houseId = "";
        public String Housename = "";
        public String address = "";
        public String bandtype = "";
    }

    public static class Returninfo {
        public String respcode = "";
        public String respdesc = "";
    }

    public static class Crset {
        public List<UsePortResp.Returninfo> returninfo = new ArrayList<>();
        public List<UsePortResp.AddrInfo> addrInfo = new ArrayList<>();
        public List<UsePortResp.EquInfo> equInfo = new ArrayList<>();
    }
}
