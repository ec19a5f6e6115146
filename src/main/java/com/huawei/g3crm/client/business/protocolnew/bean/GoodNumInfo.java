/*
 * Serializable holder of number-related values kept as strings: a phone number, a user name, a
 * portability flag and several amount-like fields, all read and written only through plain getters
 * and setters.
 */
package com.huawei.g3crm.client.business.protocolnew.bean;

import java.io.Serializable;

public class GoodNumInfo implements Serializable
{
    /**
     * The only field without an initializer, so it reads null until setIsNumPortability is called,
     * unlike every other field here.
     */
    private String isNumPortability;
    private String telNum = "";
    private String username = "";
    /**
     * The three amount-like fields start as "0" rather than null, while telNum, username and
     * newupNum start empty, so a fresh instance returns non-null values from those getters.
     */
    private String newprePrice = "0";
    private String newupNum = "";
    private String mainPrivValue = "0";
    private String lowConsumFee = "0";

    public String getIsNumPortability()
    {
        return isNumPortability;
    }

    public String getLowConsumFee()
    {
        return lowConsumFee;
    }

    public String getMainPrivValue()
    {
        return mainPrivValue;
    }

    public String getNewprePrice()
    {
        return newprePrice;
    }

    public String getNewupNum()
    {
        return newupNum;
    }

    public String getTelNum()
    {
        return telNum;
    }

    public String getUsername()
    {
        return username;
    }

    public void setIsNumPortability(String isNumPortability)
    {
        this.isNumPortability = isNumPortability;
    }

    public void setLowConsumFee(String lowConsumFee)
    {
        this.lowConsumFee = lowConsumFee;
    }

    public void setMainPrivValue(String mainPrivValue)
    {
        this.mainPrivValue = mainPrivValue;
    }

    public void setNewprePrice(String newprePrice)
    {
        this.newprePrice = newprePrice;
    }

    public void setNewupNum(String newupNum)
    {
        this.newupNum = newupNum;
    }

    public void setTelNum(String telNum)
    {
        this.telNum = telNum;
    }

    public void setUsername(String username)
    {
        this.username = username;
    }
}
