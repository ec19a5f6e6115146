/*
 * Models one organization entry with contact, location, hours and status fields plus two lists of
 * nested beans, ExtAllTags and ExtData. Fields are public and also wrapped by getters and setters
 * that read and write the same storage, so both routes see one state. The outer class and both
 * nested classes implement Serializable; the list fields serialize only when the List
 * implementation assigned to them does.
 */
package com.chinamobile.outbound.model;

import java.io.Serializable;
import java.util.List;

public class GainInfo implements Serializable {
    /**
     * TAG is static, so it belongs to the class and is left out of an instance's serialized state.
     */
    public static final String TAG = "GainInfo";
    public String Address;
    public String BusinessHours;
    public String Description;
    /**
     * Distance is a primitive double and Id and Status are primitive ints, so unset values read as
     * 0 and cannot be told apart from a real zero.
     */
    public double Distance;
    /**
     * Both list fields start null; getters hand back the stored reference itself, so a caller that
     * adds or removes items changes this object's list.
     */
    public List<ExtAllTagsBean> ExtAllTags;
    public List<ExtDataBean> ExtData;
    public int Id;
    public String ImageHost;
    /**
     * Latitude and Longitude are strings, not numbers; callers must parse them before any distance
     * math, and no format is enforced here.
     */
    public String Latitude;
    public String Longitude;
    public String OrgCode;
    public String OrgLogo;
    public String OrgName;
    public String OrgType;
    public String Orgstar;
    public String Region;
    public String Remark;
    public int Status;
    public String Telephone;

    /**
     * Each tag entry keeps id and IsView as ints and the rest as strings; getIsView and setIsView
     * read and write the capitalized IsView field, while the other accessors follow the field
     * names as spelled, underscores included.
     */
    public static class ExtAllTagsBean implements Serializable {
        public String addtime;
        public String description;
        public int id;
        public int IsView;
        public String tag_Loc;
        public String tag_img;
        public String tag_name;

        public String getAddtime() {
            return this.addtime;
        }

        public String getDescription() {
            return this.description;
        }

        public int getId() {
            return this.id;
        }

        public int getIsView() {
            return this.IsView;
        }

        public String getTag_Loc() {
            return this.tag_Loc;
        }

        public String getTag_img() {
            return this.tag_img;
        }

        public String getTag_name() {
            return this.tag_name;
        }

        public void setAddtime(String str) {
            this.addtime = str;
        }

        public void setDescription(String str) {
            this.description = str;
        }

        public void setId(int i) {
            this.id = i;
        }

        public void setIsView(int i) {
            this.IsView = i;
        }

        public void setTag_Loc(String str) {
            this.tag_Loc = str;
        }

        public void setTag_img(String str) {
            this.tag_img = str;
        }

        public void setTag_name(String str) {
            this.tag_name = str;
        }
    }

    /**
     * Each extension entry is a key, value, type and remark stored as strings, with an int Id;
     * nothing here converts ExtValue according to ExtType, so the value stays raw text whatever
     * the type says.
     */
    public static class ExtDataBean implements Serializable {
        public String ExtKey;
        public String ExtRemark;
        public String ExtType;
        public String ExtValue;
        public int Id;

        public String getExtKey() {
            return this.ExtKey;
        }

        public String getExtRemark() {
            return this.ExtRemark;
        }

        public String getExtType() {
            return this.ExtType;
        }

        public String getExtValue() {
            return this.ExtValue;
        }

        public int getId() {
            return this.Id;
        }

        public void setExtKey(String str) {
            this.ExtKey = str;
        }

        public void setExtRemark(String str) {
            this.ExtRemark = str;
        }

        public void setExtType(String str) {
            this.ExtType = str;
        }

        public void setExtValue(String str) {
            this.ExtValue = str;
        }

        public void setId(int i) {
            this.Id = i;
        }
    }

    public String getAddress() {
        return this.Address;
    }

    public String getBusinessHours() {
        return this.BusinessHours;
    }

    public String getDescription() {
        return this.Description;
    }

    public double getDistance() {
        return this.Distance;
    }

    /**
     * Returns the live list, or null if it was never set.
     */
    public List<ExtAllTagsBean> getExtAllTags() {
        return this.ExtAllTags;
    }

    public List<ExtDataBean> getExtData() {
        return this.ExtData;
    }

    public int getId() {
        return this.Id;
    }

    public String getImageHost() {
        return this.ImageHost;
    }

    public String getLatitude() {
        return this.Latitude;
    }

    public String getLongitude() {
        return this.Longitude;
    }

    public String getOrgCode() {
        return this.OrgCode;
    }

    public String getOrgLogo() {
        return this.OrgLogo;
    }

    public String getOrgName() {
        return this.OrgName;
    }

    public String getOrgType() {
        return this.OrgType;
    }

    public String getOrgstar() {
        return this.Orgstar;
    }

    public String getRegion() {
        return this.Region;
    }

    public String getRemark() {
        return this.Remark;
    }

    public int getStatus() {
        return this.Status;
    }

    public String getTelephone() {
        return this.Telephone;
    }

    public void setAddress(String str) {
        this.Address = str;
    }

    public void setBusinessHours(String str) {
        this.BusinessHours = str;
    }

    public void setDescription(String str) {
        this.Description = str;
    }

    public void setDistance(double d) {
        this.Distance = d;
    }

    /**
     * Stores the caller's list reference without copying, so later changes the caller makes to
     * that list show through here.
     */
    public void setExtAllTags(List<ExtAllTagsBean> list) {
        this.ExtAllTags = list;
    }

    public void setExtData(List<ExtDataBean> list) {
        this.ExtData = list;
    }

    public void setId(int i) {
        this.Id = i;
    }

    public void setImageHost(String str) {
        this.ImageHost = str;
    }

    public void setLatitude(String str) {
        this.Latitude = str;
    }

    public void setLongitude(String str) {
        this.Longitude = str;
    }

    public void setOrgCode(String str) {
        this.OrgCode = str;
    }

    public void setOrgLogo(String str) {
        this.OrgLogo = str;
    }

    public void setOrgName(String str) {
        this.OrgName = str;
    }

    public void setOrgType(String str) {
        this.OrgType = str;
    }

    public void setOrgstar(String str) {
        this.Orgstar = str;
    }

    public void setRegion(String str) {
        this.Region = str;
    }

    public void setRemark(String str) {
        this.Remark = str;
    }

    /**
     * Status is a plain int with no range check; any value passes through.
     */
    public void setStatus(int i) {
        this.Status = i;
    }

    public void setTelephone(String str) {
        this.Telephone = str;
    }
}
