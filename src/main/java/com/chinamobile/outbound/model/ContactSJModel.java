/*
 * Groups one creator entry with lists of admin and member entries. Each entry is a nested static
 * class of plain fields with getters and setters. The admin and creator entries share the same
 * four fields, while the member entry extends VpbaseBean and implements Indexable. No method here
 * validates, copies or links entries; the outer object only holds references that callers read and
 * replace.
 */
package com.chinamobile.outbound.model;

import com.chinamobile.outbound.widget.Indexable;

import java.util.ArrayList;
import java.util.List;

public class ContactSJModel {
    /**
     * Starts as null and stays null until setCreater is called, so callers of getCreater must
     * handle null.
     */
    private CreaterEntity creater;
    /**
     * Initialised to an empty list so getAdmins returns a non-null list before any setter call;
     * setAdmins can still replace it with null.
     */
    private List<AdminsEntity> admins = new ArrayList<>();
    private List<MembersEntity> members = new ArrayList<>();

    /**
     * Returns the stored list itself, so adding or removing items through the result changes this
     * model.
     */
    public List<AdminsEntity> getAdmins() {
        return admins;
    }

    public CreaterEntity getCreater() {
        return creater;
    }

    public List<MembersEntity> getMembers() {
        return members;
    }

    /**
     * Stores the given reference without copying, so later changes to the caller's list show up
     * here.
     */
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
     * Every field is a String with no parsing or checks, so flag-like values stay as whatever text
     * was set.
     */
    public static class MembersEntity extends VpbaseBean implements Indexable {
        private String channel;
        private String credExchTargCust;
        private String freqCust;
        private String potentailBroadCust;
        private String telno;
        private String yearPackCust;

        public String getChannel() {
            return channel;
        }

        public String getCredExchTargCust() {
            return credExchTargCust;
        }

        public String getFreqCust() {
            return freqCust;
        }

        public String getPotentailBroadCust() {
            return potentailBroadCust;
        }

        public String getTelno() {
            return telno;
        }

        public String getYearPackCust() {
            return yearPackCust;
        }

        public void setChannel(String channel) {
            this.channel = channel;
        }

        public void setCredExchTargCust(String credExchTargCust) {
            this.credExchTargCust = credExchTargCust;
        }

        public void setFreqCust(String freqCust) {
            this.freqCust = freqCust;
        }

        public void setPotentailBroadCust(String potentailBroadCust) {
            this.potentailBroadCust = potentailBroadCust;
        }

        public void setTelno(String telno) {
            this.telno = telno;
        }

        public void setYearPackCust(String yearPackCust) {
            this.yearPackCust = yearPackCust;
        }

        /**
         * Returns null for every instance regardless of field values, so no member supplies an
         * index through Indexable.
         */
        @Override
        public String getIndex() {
            return null;
        }
    }

    public static class AdminsEntity {
        private String id;
        private String profession;
        private String username;
        /**
         * Defaults to false. Under JavaBeans naming, the isShow and setShow pair exposes this as a
         * property named show rather than isShow.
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

    /**
     * Holds the same four fields as AdminsEntity but is a separate type, so a value of one cannot
     * be assigned to the other.
     */
    public static class CreaterEntity {
        private String id;
        private String profession;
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
}
