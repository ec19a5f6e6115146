/*
 * Holds one group's name, id and Is_Dafault value together with its list of CustomsBean entries.
 * The list field has no initializer, so getCustoms returns null until setCustoms is called. After
 * that it returns the very list passed in. Id and Is_Dafault are ints and read 0 when unset.
 */
package com.chinamobile.outbound.model;

import java.util.List;

/**
 * 联系人分组实体类model
 */
public class ContactGroupModel{

    private String GroupName;
    private int Id;
    private int Is_Dafault;
    /**
     * Callers that iterate this list must guard against null, because nothing here creates an
     * empty list by default.
     */
    private List<CustomsBean> Customs;

    public List<CustomsBean> getCustoms() {
        return Customs;
    }

    public void setCustoms(List<CustomsBean> Customs) {
        this.Customs = Customs;
    }

    public String getGroupName() {
        return GroupName;
    }

    public void setGroupName(String GroupName) {
        this.GroupName = GroupName;
    }

    public int getId() {
        return Id;
    }

    public void setId(int Id) {
        this.Id = Id;
    }

    public int getIs_Dafault() {
        return Is_Dafault;
    }

    public void setIs_Dafault(int Is_Dafault) {
        this.Is_Dafault = Is_Dafault;
    }

    /**
     * Every field here, including Id, Integral and StoreId, is a String. In ContactDetailsModel
     * the fields of those names are ints, so copying between the two types needs parsing.
     */
    public static class CustomsBean {

        private String CustName;
        private String CustomPhone;
        private String Integral;
        private String AddTime;
        private String Moditime;
        private String Name_Index;
        private String StoreId;
        private String Id;

        public String getCustName() {
            return CustName;
        }

        public void setCustName(String CustName) {
            this.CustName = CustName;
        }

        public String getCustomPhone() {
            return CustomPhone;
        }

        public void setCustomPhone(String CustomPhone) {
            this.CustomPhone = CustomPhone;
        }

        public String getIntegral() {
            return Integral;
        }

        public void setIntegral(String Integral) {
            this.Integral = Integral;
        }

        public String getAddTime() {
            return AddTime;
        }

        public void setAddTime(String AddTime) {
            this.AddTime = AddTime;
        }

        public String getModitime() {
            return Moditime;
        }

        public void setModitime(String Moditime) {
            this.Moditime = Moditime;
        }

        public String getName_Index() {
            return Name_Index;
        }

        public void setName_Index(String Name_Index) {
            this.Name_Index = Name_Index;
        }

        public String getStoreId() {
            return StoreId;
        }

        public void setStoreId(String StoreId) {
            this.StoreId = StoreId;
        }

        public String getId() {
            return Id;
        }

        public void setId(String Id) {
            this.Id = Id;
        }
    }
}
