/*
 * Holds a default employee number together with a list of role entries. Each entry carries its own
 * ids, role, URL, flags and audit fields as text. The outer defaultEmpno and each entry's
 * defaultEmpno are independent fields. Nothing here keeps them equal or picks an entry by its
 * isDefault flag, so that choice is left to callers.
 */
package com.chinamobile.outbound.model;

import java.util.List;

public class QueryUserRoleBean extends VpbaseBean {
    private String defaultEmpno;
    /**
     * The setter stores the caller's list reference and the getter returns that same reference, so
     * a change made through either side is seen by both. The field stays null until set.
     */
    private List<RoleListBean> roleList;

    public String getDefaultEmpno() {
        return defaultEmpno;
    }

    public List<RoleListBean> getRoleList() {
        return roleList;
    }

    public void setDefaultEmpno(String defaultEmpno) {
        this.defaultEmpno = defaultEmpno;
    }

    public void setRoleList(List<RoleListBean> roleList) {
        this.roleList = roleList;
    }

    /**
     * One role row. Every getter returns the field directly, so unset values read as null.
     */
    public static class RoleListBean {
        private String createdBy;
        /**
         * Created and updated times are plain strings with no parsing.
         */
        private String createdTime;
        private String defaultEmpno;
        /**
         * Flags such as deleted, isDefault and isTypeRoleUrl are strings, so test them with equals
         * against the expected text rather than as booleans.
         */
        private String deleted;
        /**
         * A text id, not a number, so ordering or comparing by it follows string rules.
         */
        private String id;
        private String isDefault;
        private String isTypeRoleUrl;
        private String updatedBy;
        private String updatedTime;
        private String userId;
        private String userTypeId;
        private String userTypeRole;
        /**
         * Stored apart from isTypeRoleUrl; setting one does not change the other.
         */
        private String userTypeRoleUrl;

        public String getCreatedBy() {
            return createdBy;
        }

        public String getCreatedTime() {
            return createdTime;
        }

        public String getDefaultEmpno() {
            return defaultEmpno;
        }

        public String getDeleted() {
            return deleted;
        }

        public String getId() {
            return id;
        }

        public String getIsDefault() {
            return isDefault;
        }

        public String getIsTypeRoleUrl() {
            return isTypeRoleUrl;
        }

        public String getUpdatedBy() {
            return updatedBy;
        }

        public String getUpdatedTime() {
            return updatedTime;
        }

        public String getUserId() {
            return userId;
        }

        public String getUserTypeId() {
            return userTypeId;
        }

        public String getUserTypeRole() {
            return userTypeRole;
        }

        public String getUserTypeRoleUrl() {
            return userTypeRoleUrl;
        }

        public void setCreatedBy(String createdBy) {
            this.createdBy = createdBy;
        }

        public void setCreatedTime(String createdTime) {
            this.createdTime = createdTime;
        }

        public void setDefaultEmpno(String defaultEmpno) {
            this.defaultEmpno = defaultEmpno;
        }

        public void setDeleted(String deleted) {
            this.deleted = deleted;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIsDefault(String isDefault) {
            this.isDefault = isDefault;
        }

        public void setIsTypeRoleUrl(String isTypeRoleUrl) {
            this.isTypeRoleUrl = isTypeRoleUrl;
        }

        public void setUpdatedBy(String updatedBy) {
            this.updatedBy = updatedBy;
        }

        public void setUpdatedTime(String updatedTime) {
            this.updatedTime = updatedTime;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public void setUserTypeId(String userTypeId) {
            this.userTypeId = userTypeId;
        }

        public void setUserTypeRole(String userTypeRole) {
            this.userTypeRole = userTypeRole;
        }

        public void setUserTypeRoleUrl(String userTypeRoleUrl) {
            this.userTypeRoleUrl = userTypeRoleUrl;
        }
    }
}
