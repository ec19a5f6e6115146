/*
 * Pairs one element ID with its value as a serializable string pair, and offers the known ID
 * strings as constants so callers can build pairs without spelling out the keys. Both fields are
 * stored as given, with no check for null or for whether the ID matches any of the constants.
 */
package com.huawei.g3crm.client.business.protocolnew.bean;

import java.io.Serializable;

public class ProGoodNumData implements Serializable
{
    private String elementId;// 控件ID
    private String elementValue;// 控件值
    /**
     * Constants that share a string are interchangeable by value: H5ID_TELNUM and
     * H5ID_REGIS_TELNUM are both "telNum", so code comparing element IDs by value cannot tell
     * which one was used.
     */
    public static final String H5ID_TELNUM = "telNum";
    public static final String H5ID_TELNUM2 = "telNum2";
    public static final String H5ID_USERNAME = "username";
    public static final String H5ID_PREPRICE = "prePrice";
    public static final String H5ID_PREPRICE2 = "prePrice2";
    public static final String H5ID_MAINPRIVVALUE = "mainPrivValue";
    public static final String H5ID_LOWCONSUMFEE = "lowConsumFee";
    public static final String H5ID_REGIS_PRODPRICEDESC = "prodpricedesc";
    public static final String H5ID_REGIS_MAINPRODNAME = "mainprodName";
    public static final String H5ID_REGIS_TEMPLATENAME = "templateName";
    public static final String H5ID_REGIS_PRODINFO = "prodinfo";

    public static final String H5ID_REGIS_NUMOFCARD = "numOfCard";
    public static final String H5ID_REGIS_BIRTHDAY = "birthday";
    public static final String H5ID_REGIS_LINKADDRESS = "linkAddress";
    public static final String H5ID_REGIS_SEX = "sex";

    public static final String H5ID_REGIS_TELNUM = "telNum";
    public static final String H5ID_REGIS_NAME = "name";
    public static final String H5ID_REGIS_TYPEOFINSTALL = "typeOfInstall";
    public static final String H5ID_REGIS_TYPEOFCARD = "typeOfCard";
    public static final String H5ID_REGIS_TYPEOFCUSTOMER = "typeOfCustomer";

    /**
     * No no-argument constructor is declared, so each instance needs an ID and a value up front;
     * the setters can change either one later.
     */
    public ProGoodNumData(String elementId, String elementValue)
    {
        this.elementId = elementId;
        this.elementValue = elementValue;
    }

    public String getElementId()
    {
        return elementId;
    }

    public String getElementValue()
    {
        return elementValue;
    }

    public void setElementId(String elementId)
    {
        this.elementId = elementId;
    }

    public void setElementValue(String elementValue)
    {
        this.elementValue = elementValue;
    }
}
