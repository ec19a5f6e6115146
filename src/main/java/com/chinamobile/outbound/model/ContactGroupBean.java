/*
 * Holds one group's name, id, status, store id and Is_Dafault value, all as strings, plus a show
 * flag, through plain getters and setters. show is the only field without a same-named counterpart
 * in ContactDetailsModel.UserGroupsBean. It starts false and changes only through setShow.
 */
package com.chinamobile.outbound.model;

public class ContactGroupBean{

    private String GroupName;
    private String Id;
    private boolean show;
    private String Is_Dafault;
    private String Status;
    private String StoreId;

    public String getGroupName() {
        return GroupName;
    }

    public void setGroupName(String GroupName) {
        this.GroupName = GroupName;
    }

    public String getId() {
        return Id;
    }

    public void setId(String Id) {
        this.Id = Id;
    }

    public String getIs_Dafault() {
        return Is_Dafault;
    }

    public void setIs_Dafault(String Is_Dafault) {
        this.Is_Dafault = Is_Dafault;
    }

    public boolean isShow() {
        return show;
    }

    public void setShow(boolean show) {
        this.show = show;
    }

    public String getStatus() {
        return Status;
    }

    public void setStatus(String Status) {
        this.Status = Status;
    }

    public String getStoreId() {
        return StoreId;
    }

    public void setStoreId(String StoreId) {
        this.StoreId = StoreId;
    }
}
