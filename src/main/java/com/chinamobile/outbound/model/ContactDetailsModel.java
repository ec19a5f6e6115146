/*
 * Holds one contact's details with a list of UserGroupsBean entries, as plain getters and setters.
 * The details are name, address, phone, description, points, times, store and id. Id, Integral and
 * StoreId are ints and read 0 until set. The list is neither created nor copied here. It is null
 * until setUserGroups is called, and afterwards the getter returns that same list object. Changes
 * made through the list are therefore seen by every holder of this model.
 */
package com.chinamobile.outbound.model;

import java.util.List;

public class ContactDetailsModel{

    private String AddTime;
    private String CustName;
    private String CustomAddress;
    private String CustomPhone;
    private String Description;
    private int Id;
    private int Integral;
    private String Moditime;
    private String Name_Index;
    private int StoreId;
    /**
     * Holds the exact list reference given to the setter; neither the setter nor the getter makes
     * a copy.
     */
    private List<UserGroupsBean> UserGroups;

    public String getAddTime() {
        return AddTime;
    }

    public void setAddTime(String AddTime) {
        this.AddTime = AddTime;
    }

    public String getCustName() {
        return CustName;
    }

    public void setCustName(String CustName) {
        this.CustName = CustName;
    }

    public String getCustomAddress() {
        return CustomAddress;
    }

    public void setCustomAddress(String CustomAddress) {
        this.CustomAddress = CustomAddress;
    }

    public String getCustomPhone() {
        return CustomPhone;
    }

    public void setCustomPhone(String CustomPhone) {
        this.CustomPhone = CustomPhone;
    }

    public String getDescription() {
        return Description;
    }

    public void setDescription(String Description) {
        this.Description = Description;
    }

    public int getId() {
        return Id;
    }

    public void setId(int Id) {
        this.Id = Id;
    }

    public int getIntegral() {
        return Integral;
    }

    public void setIntegral(int Integral) {
        this.Integral = Integral;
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

    public int getStoreId() {
        return StoreId;
    }

    public void setStoreId(int StoreId) {
        this.StoreId = StoreId;
    }

    public List<UserGroupsBean> getUserGroups() {
        return UserGroups;
    }

    public void setUserGroups(List<UserGroupsBean> UserGroups) {
        this.UserGroups = UserGroups;
    }

    /**
     * One group entry, with every numeric field held as an int. ContactGroupBean keeps the
     * same-named Id, Is_Dafault, Status and StoreId as strings. Moving data between the two types
     * needs conversion, such as Integer.parseInt in one direction and String.valueOf in the other.
     */
    public static class UserGroupsBean {

        private String GroupName;
        private int Id;
        /**
         * An int that reads 0 when unset; no method here gives its values any meaning.
         */
        private int Is_Dafault;
        private int Status;
        private int StoreId;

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

        public int getStatus() {
            return Status;
        }

        public void setStatus(int Status) {
            this.Status = Status;
        }

        public int getStoreId() {
            return StoreId;
        }

        public void setStoreId(int StoreId) {
            this.StoreId = StoreId;
        }
    }
}
