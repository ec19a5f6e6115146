/*
 * Carries the parameters of a request: a set of string fields describing the phone, channel,
 * operator, business and activity, plus a list of reward entries held as RwdinfoBean. The class
 * only stores values: each setter assigns its field and each getter returns it, with no checks,
 * defaults or conversions, so a field never set stays null. Callers build the object by calling
 * the setters in any order before handing it on.
 */
package com.chinamobile.outbound.model;

import java.util.List;

/**
 * 余额抵用功能办理 查询 请求类
 */

public class BLCSQryEcashLoanLogParam extends VpbaseBean{

    /**
     * All scalar fields are strings, so numbers and codes such as telNum or payType travel as text
     * and are never validated here.
     */
    private String phoneType;
    private String telNum;
    private String handleChannel;
    private String operId;
    private String accessoryId;
    private String businessId;
    /**
     * oid and appId also appear on the response record RetListBean, but nothing in this class
     * links or copies them.
     */
    private String oid;
    private String appId;
    private String payType;
    private String actId;
    private String levelId;
    private String effectType;
    /**
     * Null until setRwdinfo is called; the getter returns the same list reference, so changes made
     * through it are seen by this object.
     */
    private List<RwdinfoBean> rwdinfo;

    public String getAccessoryId() {
        return accessoryId;
    }

    public String getActId() {
        return actId;
    }

    public String getAppId() {
        return appId;
    }

    public String getBusinessId() {
        return businessId;
    }

    public String getEffectType() {
        return effectType;
    }

    public String getHandleChannel() {
        return handleChannel;
    }

    public String getLevelId() {
        return levelId;
    }



    public String getOid() {
        return oid;
    }

    public String getOperId() {
        return operId;
    }

    public String getPayType() {
        return payType;
    }

    public String getPhoneType() {
        return phoneType;
    }

    public List<RwdinfoBean> getRwdinfo() {
        return rwdinfo;
    }

    public String getTelNum() {
        return telNum;
    }

    public void setAccessoryId(String accessoryId) {
        this.accessoryId = accessoryId;
    }

    public void setActId(String actId) {
        this.actId = actId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setBusinessId(String businessId) {
        this.businessId = businessId;
    }

    public void setEffectType(String effectType) {
        this.effectType = effectType;
    }

    public void setHandleChannel(String handleChannel) {
        this.handleChannel = handleChannel;
    }

    public void setLevelId(String levelId) {
        this.levelId = levelId;
    }

    public void setOid(String oid) {
        this.oid = oid;
    }

    public void setOperId(String operId) {
        this.operId = operId;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public void setPhoneType(String phoneType) {
        this.phoneType = phoneType;
    }

    public void setRwdinfo(List<RwdinfoBean> rwdinfo) {
        this.rwdinfo = rwdinfo;
    }

    public void setTelNum(String telNum) {
        this.telNum = telNum;
    }

    /**
     * One reward entry of the request. All seven fields are strings, including the quantity and
     * the start date, so any number or date format is up to the caller; unset fields stay null.
     */
    public static class RwdinfoBean {

        private String rewardpkgid;
        private String rewardapd;
        private String rewardsn;
        /**
         * Kept as text; nothing here parses it or checks that it is positive.
         */
        private String rewardquantity;
        private String startdate;
        private String rewarddrawtype;
        private String rwdid;

        public String getRewardapd() {
            return rewardapd;
        }

        public String getRewarddrawtype() {
            return rewarddrawtype;
        }

        public String getRewardpkgid() {
            return rewardpkgid;
        }

        public String getRewardquantity() {
            return rewardquantity;
        }

        public String getRewardsn() {
            return rewardsn;
        }

        public String getRwdid() {
            return rwdid;
        }

        public String getStartdate() {
            return startdate;
        }

        public void setRewardapd(String rewardapd) {
            this.rewardapd = rewardapd;
        }

        public void setRewarddrawtype(String rewarddrawtype) {
            this.rewarddrawtype = rewarddrawtype;
        }

        public void setRewardpkgid(String rewardpkgid) {
            this.rewardpkgid = rewardpkgid;
        }

        public void setRewardquantity(String rewardquantity) {
            this.rewardquantity = rewardquantity;
        }

        public void setRewardsn(String rewardsn) {
            this.rewardsn = rewardsn;
        }

        public void setRwdid(String rwdid) {
            this.rwdid = rwdid;
        }

        public void setStartdate(String startdate) {
            this.startdate = startdate;
        }


    }
}
