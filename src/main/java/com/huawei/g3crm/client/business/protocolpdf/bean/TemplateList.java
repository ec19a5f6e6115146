/*
 * Builds the object tree that VDataSession turns into XML: a TemplateList with form-level fields
 * and a list of TemplateBean, each carrying agreement and template details plus a list of Content
 * key/value pairs. XStream reads the fields directly, so fields without getters still reach the
 * output. Fields preset to an empty string come out as empty elements, while fields left null,
 * such as signInfoMulti before its setter runs, are left out.
 */
package com.huawei.g3crm.client.business.protocolpdf.bean;

import java.util.ArrayList;
import java.util.List;

public class TemplateList {
    //文件标识 开户 传 sxb
    private String operOrgId = "";
    //用户号码
    private String telno = "";
    //模板类型
    private String useTTTempType = "";
    /**
     * Overwritten by VDataSession.getVdata with its formNums argument on every call, just before
     * serialization.
     */
    private String formNums;
    private String transactSign = "";
    private String signInfoMulti;
    private String signInfoMultiForG3;

    /**
     * Returns the live list, not a copy; VDataSession iterates it to stamp serial numbers, so a
     * null list set through setTemplateBean makes that loop throw NullPointerException.
     */
    public List<TemplateBean> getTemplateBean() {
        return templateBean;
    }

    /**
     * Starts as an empty list, so a fresh TemplateList can be iterated and serialized with no
     * beans; an empty list then writes no templateBean elements, because getVdata registers this
     * field as an implicit collection.
     */
    private List<TemplateBean> templateBean = new ArrayList<TemplateBean>();

    public void setFormNums(String formNums) {
        this.formNums = formNums;
    }

    public void setOperOrgId(String operOrgId) {
        this.operOrgId = operOrgId;
    }



    public void setSignInfoMulti(String signInfoMulti) {
        this.signInfoMulti = signInfoMulti;
    }

    public void setSignInfoMultiForG3(String signInfoMultiForG3) {
        this.signInfoMultiForG3 = signInfoMultiForG3;
    }

    public void setTelno(String telno) {
        this.telno = telno;
    }



    public void setTemplateBean(List<TemplateBean> templateBean) {
        this.templateBean = templateBean;
    }


    public void setTransactSign(String transactSign) {
        this.transactSign = transactSign;
    }

    public void setUseTTTempType(String useTTTempType) {
        this.useTTTempType = useTTTempType;
    }


    /**
     * One agreement template in the XML; it is written as a templateBean element because of the
     * alias set in getVdata.
     */
    public static class TemplateBean {

        private String agreeMethod ;   //签名方式
        private String agreeName;//协议名称
        private String agreeOid; //协议oid
        private String agreeType;//协议类型
        private String pageNum ;//页数
        private String region ;//处理用
        private String regionName;//处理用
        /**
         * Replaced on every getVdata call with a value derived from that call's serialno and
         * formNums, so a value set here beforehand does not survive serialization.
         */
        private String serialNo;//处理用
        private String templateId;//模板id
        private String templateName;//模板名称
        private String transactSign;//处理用
        /**
         * Starts empty so getContent can be appended to directly; each Content is written as its
         * own content element inside templateBean, with no wrapper element around the list.
         */
        private List<Content> content  = new ArrayList<Content>();//数据


        public String getAgreeMethod() {
            return agreeMethod;
        }

        public String getAgreeName() {
            return agreeName;
        }

        public String getAgreeOid() {
            return agreeOid;
        }

        public String getAgreeType() {
            return agreeType;
        }

        public List<Content> getContent() {
            return content;
        }

        public String getPageNum() {
            return pageNum;
        }

        public String getRegion() {
            return region;
        }

        public String getRegionName() {
            return regionName;
        }

        public String getSerialNo() {
            return serialNo;
        }

        public String getTemplateId() {
            return templateId;
        }

        public String getTemplateName() {
            return templateName;
        }

        public String getTransactSign() {
            return transactSign;
        }

        public void setAgreeMethod(String agreeMethod) {
            this.agreeMethod = agreeMethod;
        }

        public void setAgreeName(String agreeName) {
            this.agreeName = agreeName;
        }

        public void setAgreeOid(String agreeOid) {
            this.agreeOid = agreeOid;
        }

        public void setAgreeType(String agreeType) {
            this.agreeType = agreeType;
        }

        public void setContent(List<Content> content) {
            this.content = content;
        }

        public void setPageNum(String pageNum) {
            this.pageNum = pageNum;
        }

        public void setRegion(String region) {
            this.region = region;
        }

        public void setRegionName(String regionName) {
            this.regionName = regionName;
        }

        public void setSerialNo(String serialNo) {
            this.serialNo = serialNo;
        }

        public void setTemplateId(String templateId) {
            this.templateId = templateId;
        }

        public void setTemplateName(String templateName) {
            this.templateName = templateName;
        }

        public void setTransactSign(String transactSign) {
            this.transactSign = transactSign;
        }
    }


    /**
     * One key and the string to be joined onto it. Any < or > in value comes out unescaped,
     * because getVdata turns &lt; and &gt; back into < and >.
     */
    public static class Content {
        public void setKey(String key) {
            this.key = key;
        }

        public void setValue(String value) {
            this.value = value;
        }

        /**
         * There are no getters, so key and value reach the XML only because XStream reads fields
         * by reflection, and a null one is omitted.
         */
        private String key;//key
        private String value;//要拼上去的字符串

    }
}
