/*
 * Groups contacts into a creater, a list of admins and a list of members, each held in a nested
 * entity type with plain getters and setters. The admin and member lists start as empty
 * ArrayLists, so their getters return non-null until a setter replaces them. creater stays null
 * until setCreater is called. MembersEntity also takes part in indexed listings through Indexable,
 * where its index is its sortLetters value.
 */
package com.chinamobile.outbound.model;

import com.chinamobile.outbound.widget.Indexable;

import java.util.ArrayList;
import java.util.List;

/**
 * 联系人model实体类
 */
public class ContactModel {
    /**
     * The setters swap the whole list reference rather than copying into the list. A list passed
     * to setAdmins or setMembers is therefore shared with the caller, and passing null makes the
     * getter return null.
     */
    private List<AdminsEntity> admins=new ArrayList<>();
    private CreaterEntity creater;
    private List<MembersEntity> members=new ArrayList<>();
    public List<AdminsEntity> getAdmins() {
        return admins;
    }

    public CreaterEntity getCreater() {
        return creater;
    }

    public List<MembersEntity> getMembers() {
        return members;
    }

    public void setAdmins(List<AdminsEntity> admins) {
        this.admins = admins;
    }

    public void setCreater(CreaterEntity creater) {
        this.creater = creater;
    }

    public void setMembers(List<MembersEntity> members) {
        this.members = members;
    }

    /**
     * Carries the same four fields as CreaterEntity but is a separate type. An admin cannot be
     * used where a creater is expected without copying each field.
     */
    public static class AdminsEntity {
        private String profession;
        private String id;
        private String username;
        /**
         * Exposed as isShow and setShow, and starts false.
         */
        private boolean isShow;

        public String getId() {
            return id;
        }

        public String getProfession() {
            return profession;
        }

        public String getUsername() {
            return username;
        }

        public boolean isShow() {
            return isShow;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setProfession(String profession) {
            this.profession = profession;
        }

        public void setShow(boolean show) {
            isShow = show;
        }

        public void setUsername(String username) {
            this.username = username;
        }

    }

    public static class CreaterEntity {
        private String profession;
        private String id;
        private String username;
        private boolean isShow;

        public String getId() {
            return id;
        }

        public String getProfession() {
            return profession;
        }

        public String getUsername() {
            return username;
        }

        public boolean isShow() {
            return isShow;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setProfession(String profession) {
            this.profession = profession;
        }

        public void setShow(boolean show) {
            isShow = show;
        }

        public void setUsername(String username) {
            this.username = username;
        }

    }

    /**
     * Most fields are strings with no initializer, so their getters return null until set. The
     * exceptions are id, which starts as "0", and userFrequenterType, which starts as "".
     */
    public static class MembersEntity extends VpbaseBean implements Indexable {
        private String profession;//联系人职业
        /**
         * Starts as "0" rather than null, so a member that never had setId called still has a
         * non-null id. Code that tests for a missing id by checking for null will not catch such
         * members.
         */
        private String id = "0";//联系人id
        /**
         * Backs both getSortLetters and getIndex. Name_Index is a separate field and has no effect
         * on the index.
         */
        private String sortLetters;
        private String username;
        private String telno;//联系人电话
        private String channel;//渠道
        private String remarks;//备注
        private String handleMobile;//登记电话
        private String credExchTargCust;//积分兑换目标客户
        private String userFrequenterName;
        /**
         * Starts as "" rather than null, so calling equals on the getter's result does not throw
         * for a fresh instance. It can throw once setUserFrequenterType(null) has been called.
         */
        private String userFrequenterType = "";//常客类型
        private String freqCust;//常客
        private String yearPackCust;//年包
        private String potentailBroadCust;//高潜宽带
        /**
         * CustName and CustomPhone are separate from username and telno. Setting one pair leaves
         * the other pair unchanged, so readers must use whichever fields the source filled.
         */
        private String CustName;//联系人姓名
        private String CustomPhone; //联系电话
        private String Integral;//积分
        private String AddTime; //添加时间
        private String Name_Index;
        private String Type;//黑白灰名单
        private String StoreId;
        private boolean isShow;


        public String getAddTime() {
            return AddTime;
        }

        public String getChannel() {
            return channel;
        }

        public String getCredExchTargCust() {
            return credExchTargCust;
        }

        public String getCustName() {
            return CustName;
        }

        public String getCustomPhone() {
            return CustomPhone;
        }

        public String getFreqCust() {
            return freqCust;
        }

        public String getHandleMobile() {
            return handleMobile;
        }

        public String getId() {
            return id;
        }

        /**
         * Returns sortLetters, so a member with no sortLetters set reports a null index to
         * whatever consumes Indexable.
         */
        @Override
        public String getIndex() {
            return sortLetters;
        }

        public String getIntegral() {
            return Integral;
        }

        public String getName_Index() {
            return Name_Index;
        }

        public String getPotentailBroadCust() {
            return potentailBroadCust;
        }

        public String getProfession() {
            return profession;
        }

        public String getRemarks() {
            return remarks;
        }

        public String getSortLetters() {
            return sortLetters;
        }

        public String getStoreId() {
            return StoreId;
        }

        public String getTelno() {
            return telno;
        }

        public String getType() {
            return Type;
        }

        public String getUserFrequenterName() {
            return userFrequenterName;
        }

        public String getUserFrequenterType() {
            return userFrequenterType;
        }

        public String getUsername() {
            return username;
        }

        public String getYearPackCust() {
            return yearPackCust;
        }

        public boolean isShow() {
            return isShow;
        }

        /**
         * The parameter differs from the field only in case, so the plain assignment writes the
         * field without needing this.
         */
        public void setAddTime(String addTime) {
            AddTime = addTime;
        }

        public void setChannel(String channel) {
            this.channel = channel;
        }

        public void setCredExchTargCust(String credExchTargCust) {
            this.credExchTargCust = credExchTargCust;
        }

        public void setCustName(String custName) {
            CustName = custName;
        }

        public void setCustomPhone(String customPhone) {
            CustomPhone = customPhone;
        }

        public void setFreqCust(String freqCust) {
            this.freqCust = freqCust;
        }

        public void setHandleMobile(String handleMobile) {
            this.handleMobile = handleMobile;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIntegral(String integral) {
            Integral = integral;
        }

        public void setName_Index(String name_Index) {
            Name_Index = name_Index;
        }

        public void setPotentailBroadCust(String potentailBroadCust) {
            this.potentailBroadCust = potentailBroadCust;
        }

        public void setProfession(String profession) {
            this.profession = profession;
        }

        public void setRemarks(String remarks) {
            this.remarks = remarks;
        }

        public void setShow(boolean show) {
            isShow = show;
        }

        public void setSortLetters(String sortLetters) {
            this.sortLetters = sortLetters;
        }

        public void setStoreId(String storeId) {
            StoreId = storeId;
        }

        public void setTelno(String telno) {
            this.telno = telno;
        }

        public void setType(String type) {
            Type = type;
        }

        public void setUserFrequenterName(String userFrequenterName) {
            this.userFrequenterName = userFrequenterName;
        }

        public void setUserFrequenterType(String userFrequenterType) {
            this.userFrequenterType = userFrequenterType;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public void setYearPackCust(String yearPackCust) {
            this.yearPackCust = yearPackCust;
        }

    }
}
