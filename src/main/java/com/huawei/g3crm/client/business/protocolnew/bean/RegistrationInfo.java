/*
 * Serializable holder of registration form values, all kept as strings and accessed only through
 * getters and setters, with no validation or conversion. The fields fall into two blocks, the
 * first nine and the last four, separated by blank lines.
 */
package com.huawei.g3crm.client.business.protocolnew.bean;

import java.io.Serializable;

public class RegistrationInfo implements Serializable {


    /**
     * Every field starts as the empty string, so getters on a fresh instance return "" rather than
     * null; a field becomes null only through an explicit setter call with null.
     */
    private String installtype = "";
    private String telnum = "";
    private String custype = "";
    private String custname = "";
    private String newTypeBirthday = "";
    private String gender = "";
    private String cardtype = "";
    private String certid = "";
    private String certaddr = "";


    /**
     * ProGoodNumData defines element ID constants spelled the same as prodpricedesc, mainprodName,
     * templateName and prodinfo, so these four fields line up with those IDs by name.
     */
    private String prodpricedesc = "";
    //主资费名称
    private String mainprodName = "";
    //模板类别
    private String templateName = "";
    private String prodinfo = "";

    public String getCardtype() {
        return cardtype;
    }

    public String getCertaddr() {
        return certaddr;
    }

    public String getCertid() {
        return certid;
    }

    public String getCustname() {
        return custname;
    }

    public String getCustype() {
        return custype;
    }

    public String getGender() {
        return gender;
    }

    public String getInstalltype() {
        return installtype;
    }


    public String getMainprodName() {
        return mainprodName;
    }

    public String getNewTypeBirthday() {
        return newTypeBirthday;
    }

    public String getProdinfo() {
        return prodinfo;
    }

    public String getProdpricedesc() {
        return prodpricedesc;
    }


    public String getTelnum() {
        return telnum;
    }

    public String getTemplateName() {
        return templateName;
    }

    public void setCardtype(String cardtype) {
        this.cardtype = cardtype;
    }

    public void setCertaddr(String certaddr) {
        this.certaddr = certaddr;
    }

    public void setCertid(String certid) {
        this.certid = certid;
    }

    public void setCustname(String custname) {
        this.custname = custname;
    }

    public void setCustype(String custype) {
        this.custype = custype;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setInstalltype(String installtype) {
        this.installtype = installtype;
    }

    public void setMainprodName(String mainprodName) {
        this.mainprodName = mainprodName;
    }

    public void setNewTypeBirthday(String newTypeBirthday) {
        this.newTypeBirthday = newTypeBirthday;
    }

    public void setProdinfo(String prodinfo) {
        this.prodinfo = prodinfo;
    }

    public void setProdpricedesc(String prodpricedesc) {
        this.prodpricedesc = prodpricedesc;
    }

    public void setTelnum(String telnum) {
        this.telnum = telnum;
    }

    public void setTemplateName(String templateName) {
        this.templateName = templateName;
    }

}
