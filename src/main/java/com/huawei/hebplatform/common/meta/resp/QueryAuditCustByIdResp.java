/*
 * Holds a customer audit lookup reply split into data, a DataBean with the audited record's
 * fields, and meta, a MetaBean with a return code, sub code and message. The outer class has no
 * getter or setter for data or meta. Its only view of them is therefore toString, which nests both
 * beans' own toString output. DataBean's fields can only be read, while MetaBean's can be read and
 * written.
 */
package com.huawei.hebplatform.common.meta.resp;

//客户审核信息查询
public class QueryAuditCustByIdResp {


    /**
     * meta : {"retCode":"200","subCode":"100","retMsg":"查询成功"}
     */

    private DataBean data;
    private MetaBean meta;

    /**
     * Null parts print as the word null, since string concatenation turns a null reference into
     * "null".
     */
    @Override
    public String toString() {
        return "{" +
                "data=" + data +
                ", meta=" + meta +
                '}';
    }

    /**
     * Carries 41 string fields with one getter per field and no setters, so the values cannot be
     * changed through this class.
     */
    public static class DataBean {
        /**
         * Spelled addRess, so the getter is getAddRess; detailAddress is a separate field with its
         * own getter.
         */
        private String addRess;
        private String agentJob;
        private String aliPayAccount;
        private String aliPayName;
        private String applyDate;
        /**
         * applyDate and auditDate are plain strings; no parsing or format check is done on them
         * here.
         */
        private String auditDate;
        private String auditNum;
        private String auditStatus;
        private String businessLicense;
        private String changeFlag;
        private String channelId;
        private String channelName;
        /**
         * Location is held as id and name pairs at each level (city, county and town), plus region
         * with regionName, and a villageName that has no id.
         */
        private String cityId;
        private String cityName;
        private String countyId;
        private String countyName;
        private String detailAddress;
        /**
         * id, channelId, myShopId and auditNum are all kept as strings, so leading zeros or
         * non-numeric values are preserved exactly as stored.
         */
        private String id;
        private String isVisitor;
        /**
         * Each of marketerIdentityNum, marketerName, marketerTelnum and wechatNumber has a
         * matching Vague field beside it; both members of each pair are stored and printed
         * independently.
         */
        private String marketerIdentityNum;
        private String marketerIdentityNumVague;
        private String marketerName;
        private String marketerNameVague;
        private String marketerTelnum;
        private String marketerTelnumVague;
        private String mtzpPic;
        private String myShopId;
        private String otherCommunity;
        /**
         * pendauditnum is lower-cased, unlike auditNum, and its getter keeps that spelling as
         * getPendauditnum.
         */
        private String pendauditnum;
        private String region;
        private String regionName;
        private String storeName;
        private String townId;
        private String townName;
        private String villageName;
        private String visitorOpenid;
        private String visitorTel;
        /**
         * wechatNumber, wechatOpenid and visitorOpenid are distinct fields with separate getters;
         * nothing here links one to another.
         */
        private String wechatNumber;
        private String wechatNumberVague;
        private String wechatOpenid;
        private String yyzhPic;

        public String getAddRess() {
            return addRess;
        }


        public String getAgentJob() {
            return agentJob;
        }

        public String getAliPayAccount() {
            return aliPayAccount;
        }


        public String getAliPayName() {
            return aliPayName;
        }

        public String getApplyDate() {
            return applyDate;
        }

        public String getAuditDate() {
            return auditDate;
        }

        public String getAuditNum() {
            return auditNum;
        }

        public String getAuditStatus() {
            return auditStatus;
        }


        public String getBusinessLicense() {
            return businessLicense;
        }

        public String getChangeFlag() {
            return changeFlag;
        }

        public String getChannelId() {
            return channelId;
        }

        public String getChannelName() {
            return channelName;
        }

        public String getCityId() {
            return cityId;
        }

        public String getCityName() {
            return cityName;
        }

        public String getCountyId() {
            return countyId;
        }

        public String getCountyName() {
            return countyName;
        }

        public String getDetailAddress() {
            return detailAddress;
        }

        public String getId() {
            return id;
        }

        public String getIsVisitor() {
            return isVisitor;
        }

        public String getMarketerIdentityNum() {
            return marketerIdentityNum;
        }

        public String getMarketerIdentityNumVague() {
            return marketerIdentityNumVague;
        }

        public String getMarketerName() {
            return marketerName;
        }

        public String getMarketerNameVague() {
            return marketerNameVague;
        }

        public String getMarketerTelnum() {
            return marketerTelnum;
        }

        public String getMarketerTelnumVague() {
            return marketerTelnumVague;
        }

        public String getMtzpPic() {
            return mtzpPic;
        }


        public String getMyShopId() {
            return myShopId;
        }

        public String getOtherCommunity() {
            return otherCommunity;
        }


        public String getPendauditnum() {
            return pendauditnum;
        }


        public String getRegion() {
            return region;
        }

        public String getRegionName() {
            return regionName;
        }

        public String getStoreName() {
            return storeName;
        }

        public String getTownId() {
            return townId;
        }

        public String getTownName() {
            return townName;
        }

        public String getVillageName() {
            return villageName;
        }

        public String getVisitorOpenid() {
            return visitorOpenid;
        }

        public String getVisitorTel() {
            return visitorTel;
        }

        public String getWechatNumber() {
            return wechatNumber;
        }

        public String getWechatNumberVague() {
            return wechatNumberVague;
        }

        public String getWechatOpenid() {
            return wechatOpenid;
        }

        public String getYyzhPic() {
            return yyzhPic;
        }


        /**
         * Prints all 41 fields in declaration order, each value wrapped in single quotes, so an
         * unset field shows as 'null'.
         */
        @Override
        public String toString() {
            return "{" +
                    "addRess='" + addRess + '\'' +
                    ", agentJob='" + agentJob + '\'' +
                    ", aliPayAccount='" + aliPayAccount + '\'' +
                    ", aliPayName='" + aliPayName + '\'' +
                    ", applyDate='" + applyDate + '\'' +
                    ", auditDate='" + auditDate + '\'' +
                    ", auditNum='" + auditNum + '\'' +
                    ", auditStatus='" + auditStatus + '\'' +
                    ", businessLicense='" + businessLicense + '\'' +
                    ", changeFlag='" + changeFlag + '\'' +
                    ", channelId='" + channelId + '\'' +
                    ", channelName='" + channelName + '\'' +
                    ", cityId='" + cityId + '\'' +
                    ", cityName='" + cityName + '\'' +
                    ", countyId='" + countyId + '\'' +
                    ", countyName='" + countyName + '\'' +
                    ", detailAddress='" + detailAddress + '\'' +
                    ", id='" + id + '\'' +
                    ", isVisitor='" + isVisitor + '\'' +
                    ", marketerIdentityNum='" + marketerIdentityNum + '\'' +
                    ", marketerIdentityNumVague='" + marketerIdentityNumVague + '\'' +
                    ", marketerName='" + marketerName + '\'' +
                    ", marketerNameVague='" + marketerNameVague + '\'' +
                    ", marketerTelnum='" + marketerTelnum + '\'' +
                    ", marketerTelnumVague='" + marketerTelnumVague + '\'' +
                    ", mtzpPic='" + mtzpPic + '\'' +
                    ", myShopId='" + myShopId + '\'' +
                    ", otherCommunity='" + otherCommunity + '\'' +
                    ", pendauditnum='" + pendauditnum + '\'' +
                    ", region='" + region + '\'' +
                    ", regionName='" + regionName + '\'' +
                    ", storeName='" + storeName + '\'' +
                    ", townId='" + townId + '\'' +
                    ", townName='" + townName + '\'' +
                    ", villageName='" + villageName + '\'' +
                    ", visitorOpenid='" + visitorOpenid + '\'' +
                    ", visitorTel='" + visitorTel + '\'' +
                    ", wechatNumber='" + wechatNumber + '\'' +
                    ", wechatNumberVague='" + wechatNumberVague + '\'' +
                    ", wechatOpenid='" + wechatOpenid + '\'' +
                    ", yyzhPic='" + yyzhPic + '\'' +
                    '}';
        }
    }

    /**
     * Status header with three strings, each readable and writable. The values are kept as text,
     * so a caller checking retCode against 200 must compare strings, not numbers.
     */
    public static class MetaBean {
        /**
         * retCode : 200
         * subCode : 100
         * retMsg : 查询成功
         */

        private String retCode;
        private String subCode;
        private String retMsg;

        public String getRetCode() {
            return retCode;
        }

        public void setRetCode(String retCode) {
            this.retCode = retCode;
        }

        public String getSubCode() {
            return subCode;
        }

        public void setSubCode(String subCode) {
            this.subCode = subCode;
        }

        public String getRetMsg() {
            return retMsg;
        }

        public void setRetMsg(String retMsg) {
            this.retMsg = retMsg;
        }

        /**
         * Uses the same quoted layout as DataBean.toString, so retCode "200" prints as
         * retCode='200'.
         */
        @Override
        public String toString() {
            return "{" +
                    "retCode='" + retCode + '\'' +
                    ", subCode='" + subCode + '\'' +
                    ", retMsg='" + retMsg + '\'' +
                    '}';
        }
    }
}
