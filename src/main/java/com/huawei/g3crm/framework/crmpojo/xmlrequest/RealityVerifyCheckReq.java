/*
 * Holds an identity check request built from a read ID card, made of a Tagset of fixed routing
 * codes and a Crset holding a list of Reqinfo records. A caller creates a Reqinfo, fills it with
 * setData from an IdCardInfo, a bill id and a flag, puts it in a list on a Crset, and sets both
 * parts on the outer object, because the constructor creates neither. setData also reads the
 * configured user name and password from HBConfig and the operator id and mobile from CRMSession
 * at the moment it runs.
 */
package com.huawei.g3crm.framework.crmpojo.xmlrequest;

import com.huawei.g3crm.client.business.idcard.IdCardInfo;
import com.huawei.g3crm.framework.core.CRMSession;
import com.huawei.hebplatform.business.HBConfig;

import java.util.List;

/**
 * 实人核身
 */
public class RealityVerifyCheckReq extends BaseRequest {
    /**
     * Null until setTagset is called; the constructor does not create it.
     */
    private Tagset tagset;
    /**
     * Null until setCrset is called, like tagset.
     */
    private Crset  crset;
    /**
     * Passes this class and the single name "tagset" to the BaseRequest constructor; "crset" is
     * not among the names given.
     */
    public RealityVerifyCheckReq() {
        super(RealityVerifyCheckReq.class,"tagset");
    }
    public Crset getCrset() {
        return crset;
    }

    public Tagset getTagset() {
        return tagset;
    }

    public void setCrset(Crset crset) {
        this.crset = crset;
    }

    public void setTagset(Tagset tagset) {
        this.tagset = tagset;
    }
    /**
     * Wrapper for the Reqinfo list, which is null until setReqinfo is called.
     */
    public static class Crset{
        private List<Reqinfo> reqinfo;

        public List<Reqinfo> getReqinfo() {
            return reqinfo;
        }

        public void setReqinfo(List<Reqinfo> reqinfo) {
            this.reqinfo = reqinfo;
        }
        /**
         * One check record. setData fills most fields in one call; the three picture names and
         * KeepParam are only set through their own setters and otherwise stay null.
         */
        public static class Reqinfo {
            private String billId;
            private String busiType;//业务类型(X-写卡 7-认证)
            private String custName;//客户姓名
            private String custCertNo;//客户证件号码
            private String custCertAddr;//客户证件地址
            private String birthday;//出生日期
            private String gender;//性别
            private String nation;//民族
            private String issuingAuthority;//发证机关
            private String certValiddate;//证件生效日期
            private String certExpdate;//证件失效日期
            private String picNameZ;//身份证正面
            private String picNameF;//身份证反面
            private String picNameT;//头像
            /**
             * channelId, password, userName, operCode, operTel and sourceType come from fixed
             * strings, HBConfig or CRMSession in setData rather than from the card.
             */
            private String channelId;
            private String password;
            private String userName;
            /**
             * Assigned only by setKeepParam; setData leaves it untouched.
             */
            private String KeepParam;
            private String operCode;
            private String operTel;
            private String sourceType;

            public String getBillId() {
                return billId;
            }

            public String getBirthday() {
                return birthday;
            }

            public String getBusiType() {
                return busiType;
            }

            public String getCertExpdate() {
                return certExpdate;
            }

            public String getCertValiddate() {
                return certValiddate;
            }

            public String getChannelId() {
                return channelId;
            }

            public String getCustCertAddr() {
                return custCertAddr;
            }

            public String getCustCertNo() {
                return custCertNo;
            }

            public String getCustName() {
                return custName;
            }

            public String getGender() {
                return gender;
            }

            public String getIssuingAuthority() {
                return issuingAuthority;
            }

            public String getKeepParam() {
                return KeepParam;
            }

            public String getNation() {
                return nation;
            }

            public String getOperCode() {
                return operCode;
            }

            public String getOperTel() {
                return operTel;
            }

            public String getPassword() {
                return password;
            }

            public String getPicNameF() {
                return picNameF;
            }

            public String getPicNameT() {
                return picNameT;
            }

            public String getPicNameZ() {
                return picNameZ;
            }

            public String getSourceType() {
                return sourceType;
            }

            public String getUserName() {
                return userName;
            }

            public void setBillId(String billId) {
                this.billId = billId;
            }

            public void setBirthday(String birthday) {
                this.birthday = birthday;
            }

            public void setBusiType(String busiType) {
                this.busiType = busiType;
            }

            public void setCertExpdate(String certExpdate) {
                this.certExpdate = certExpdate;
            }

            public void setCertValiddate(String certValiddate) {
                this.certValiddate = certValiddate;
            }

            public void setChannelId(String channelId) {
                this.channelId = channelId;
            }

            public void setCustCertAddr(String custCertAddr) {
                this.custCertAddr = custCertAddr;
            }

            public void setCustCertNo(String custCertNo) {
                this.custCertNo = custCertNo;
            }

            public void setCustName(String custName) {
                this.custName = custName;
            }
            /**
             * Copies the trimmed name, card number and address every time; only when isNum is true
             * does it also copy gender, nation, birth date, issuing authority and the validity
             * period, and otherwise those fields keep their earlier values, which is null on a new
             * record. A null returned by any getter used here makes its trim call throw
             * NullPointerException.
             */
            public void setData(IdCardInfo idCardInfo,String billId,boolean isNum){
                setUserName(HBConfig.getUSERNAME());
                setPassword(HBConfig.getPASSWORD());
                setBillId(billId);
                // Channel id and business type are fixed; per the busiType field comment, 7 marks
                // authentication.
                setChannelId("bsacG3CRM");
                setBusiType("7");
                setCustName(idCardInfo.getName().trim());
                setCustCertNo(idCardInfo.getCardNo().trim());
                setCustCertAddr(idCardInfo.getAddress().trim());
                // Read from CRMSession at call time, so the record carries whichever operator is
                // in the session then.
                setOperCode(CRMSession.getOperId());
                if(isNum) {
                    // Only the exact trimmed text "男" maps to "1"; any other value, an empty one
                    // included, maps to "0".
                    if("男".equals(idCardInfo.getGender().trim())){
                        setGender("1");
                    }else
                        setGender("0");
                    setNation(idCardInfo.getNation().trim());
                    setBirthday(idCardInfo.getBirth().trim());
                    setIssuingAuthority(idCardInfo.getSigner().trim());
                    // Splits the period on "-" into start and end, then turns dots into dashes:
                    // "2010.01.01-2030.01.01" gives certValiddate "2010-01-01" and certExpdate
                    // "2030-01-01". A period with no "-" yields one element, so timearry[1] throws
                    // ArrayIndexOutOfBoundsException; pieces after a second "-" are ignored.
                    String times = idCardInfo.getPeriod().trim();
                    String[] timearry = times.split("-");
                    String startTime = timearry[0].replace(".","-");
                    String endTime = timearry[1].replace(".","-");
                    setCertValiddate(startTime);
                    setCertExpdate(endTime);
                }
                // sourceType is set to "1" on every call, whatever isNum is.
                setOperTel(CRMSession.getOperMobile());
                setSourceType("1");
            }

            public void setGender(String gender) {
                this.gender = gender;
            }

            public void setIssuingAuthority(String issuingAuthority) {
                this.issuingAuthority = issuingAuthority;
            }

            public void setKeepParam(String keepParam) {
                KeepParam = keepParam;
            }

            public void setNation(String nation) {
                this.nation = nation;
            }

            public void setOperCode(String operCode) {
                this.operCode = operCode;
            }

            public void setOperTel(String operTel) {
                this.operTel = operTel;
            }

            public void setPassword(String password) {
                this.password = password;
            }

            public void setPicNameF(String picNameF) {
                this.picNameF = picNameF;
            }

            public void setPicNameT(String picNameT) {
                this.picNameT = picNameT;
            }

            public void setPicNameZ(String picNameZ) {
                this.picNameZ = picNameZ;
            }

            public void setSourceType(String sourceType) {
                this.sourceType = sourceType;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }
        }

    }

    /**
     * Routing header whose constructor fixes the interface code, the source and target system
     * codes and version "1.0", leaving transactionid null for the caller to set.
     */
    public static class Tagset{
        private String busicode;//业务代码(接口编码代码)
        private String sourcecode;//来源系统标识
        private String targetcode;//目标系统标识
        private String version;//接口版本号
        private String transactionid;//报文交易流水
        /**
         * Starts as an empty string rather than null, unlike transactionid.
         */
        private String paramvalueurl="";//参数值地址

        public String getBusicode() {
            return busicode;
        }

        public String getParamvalueurl() {
            return paramvalueurl;
        }

        public String getSourcecode() {
            return sourcecode;
        }

        public String getTargetcode() {
            return targetcode;
        }

        public String getTransactionid() {
            return transactionid;
        }

        public String getVersion() {
            return version;
        }

        public void setBusicode(String busicode) {
            this.busicode = busicode;
        }

        public void setParamvalueurl(String paramvalueurl) {
            this.paramvalueurl = paramvalueurl;
        }

        public void setSourcecode(String sourcecode) {
            this.sourcecode = sourcecode;
        }

        public void setTargetcode(String targetcode) {
            this.targetcode = targetcode;
        }

        public void setTransactionid(String transactionid) {
            this.transactionid = transactionid;
        }

        public void setVersion(String version) {
            this.version = version;
        }

        /**
         * These values are assigned on every new Tagset and stay until a setter replaces them.
         */
        public Tagset() {
            this.busicode="REALITY_VERIFY";//接口编码代码
            this.sourcecode="311";//来源系统编码
            this.targetcode="1085";//目标系统编码
            this.version = "1.0";//固定值
        }


    }
}
