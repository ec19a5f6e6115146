/*
 * Holds one customer's details as a tree of plain mutable objects. The outer bean carries a list
 * of activity entries and a single customer-info entry, and each activity entry carries its own
 * list of record entries. Data goes in through setters and comes out through getters. No method
 * here validates or copies anything, so every list and nested object is shared by reference with
 * whoever set or read it. Nearly every value is a String, counts and dates included. The two
 * Boolean flags on each activity entry start as false and are the only fields in this file with a
 * default.
 */
package com.chinamobile.outbound.model;

import java.util.List;

/**
 * Adds two properties on top of whatever VpbaseBean provides. Neither is initialised, so both
 * getters return null on a fresh instance until the matching setter runs.
 */
public class CustomerDetailsBean extends VpbaseBean {

    /**
     * Each element describes one activity and carries its own records list, giving customer, then
     * activities, then records. The list is stored by reference, so adding to or clearing the
     * caller's list, or the one returned by the getter, changes this bean too.
     */
    private List<ActivityListInfoBean> activityListInfo;
    /**
     * A single nested object rather than a list; it stays null until setCustomerInfo is called.
     */
    private CustomerInfoBean customerInfo;

    /**
     * Returns the stored list itself, not a copy, and it may be null or empty, so callers looping
     * over it need to handle both cases.
     */
    public List<ActivityListInfoBean> getActivityListInfo() {
        return activityListInfo;
    }

    /**
     * Returns the same object that was set earlier, so a change made through it, such as setPhone,
     * is visible to every holder of this bean.
     */
    public CustomerInfoBean getCustomerInfo() {
        return customerInfo;
    }

    /**
     * Accepts null and replaces any earlier list wholesale; old and new entries are never merged.
     */
    public void setActivityListInfo(List<ActivityListInfoBean> activityListInfo) {
        this.activityListInfo = activityListInfo;
    }

    /**
     * Only the reference is replaced; the previously held CustomerInfoBean is neither modified nor
     * copied.
     */
    public void setCustomerInfo(CustomerInfoBean customerInfo) {
        this.customerInfo = customerInfo;
    }

    /**
     * A static nested class, so instances can be created without an outer CustomerDetailsBean.
     * Being an element of activityListInfo is the only link between the two.
     */
    public static class ActivityListInfoBean {

        /**
         * Every descriptive value below is kept as text exactly as set, including ones whose names
         * suggest dates, counts or flags, such as activityExpirydate, startDate, totalCusNum,
         * unallocatedNum and deleted. Nothing here parses them, so a caller that needs a number or
         * a date must convert the text and handle malformed values itself.
         */
        private String activityCustomerType;
        private String activityExpirydate;
        private String activityId;
        private String activityName;
        private String activityStatus;
        private String activityType;
        private String addImportType;
        private String allocationRetrieve;
        private String appId;
        /**
         * blacklistId and whitelistId are independent text fields, and nothing here stops both
         * from being set at once.
         */
        private String blacklistId;
        private String businessId;
        private String businessImg;
        private String businessInfos;
        private String businessName;
        private String businessType;
        private String businessUrl;
        /**
         * Stored as plain text; nothing in this class relates it to the call fields kept on each
         * record.
         */
        private String callSchedule;
        private String cityId;
        private String cityName;
        private String createMan;
        private String createdBy;
        private String createdName;
        private String createdTime;
        /**
         * customerExcelUrl and sepEmployeeExcelUrl are plain text; nothing in this class checks
         * their form.
         */
        private String customerExcelUrl;
        private String customerNumber;
        private String deleted;
        private String description;
        /**
         * These names are plural but each is a single String. Any splitting into separate entries
         * happens outside this class, and nothing keeps districtIds and districtNames in step.
         */
        private String districtIds;
        private String districtNames;
        private String employeeNums;
        private String excelType;
        /**
         * id and activityId are separate fields with separate accessors, so setting one does not
         * fill the other.
         */
        private String id;
        private String iopStatus;
        private String marketingWords;
        private String modType;
        /**
         * orderNum and priority are text, so sorting entries by them with String.compareTo goes
         * character by character: "10" sorts before "9" unless the caller parses the values first.
         */
        private String orderNum;
        private String priority;
        private String regularCustomerType;
        private String sepEmployeeExcelUrl;
        private String sepEmployeeFlag;
        private String smsMessage;
        private String smsTime;
        private String startDate;
        private String totalCusNum;
        /**
         * type and typeId are independent. getType turns null into "", but getTypeId returns null
         * when unset.
         */
        private String type;
        private String typeId;
        private String unallocatedNum;
        private String updatedBy;
        private String updatedTime;
        private String whitelistId;
        /**
         * Per-activity records; null until setRecords runs, and shared by reference like the outer
         * list.
         */
        private List<RecordsBean> records;
        /**
         * Starts as false so a fresh entry reads as not selected, but the wrapper type still
         * allows null. After setSelecte(null), getSelecte() returns null, and an unboxing use such
         * as if (entry.getSelecte()) throws NullPointerException.
         */
        private Boolean isSelecte = false;

        /**
         * Follows the same pattern as isSelecte: false by default, and null only if a caller
         * explicitly sets it.
         */
        private Boolean isNoDaTa = false;

        /**
         * Apart from getBusinessImg, getBusinessType and getType, every accessor in this class
         * returns the stored reference unchanged, null included.
         */
        public String getActivityCustomerType() {
            return activityCustomerType;
        }

        public String getActivityExpirydate() {
            return activityExpirydate;
        }

        public String getActivityId() {
            return activityId;
        }

        public String getActivityName() {
            return activityName;
        }

        public String getActivityStatus() {
            return activityStatus;
        }

        public String getActivityType() {
            return activityType;
        }

        public String getAddImportType() {
            return addImportType;
        }

        public String getAllocationRetrieve() {
            return allocationRetrieve;
        }

        public String getAppId() {
            return appId;
        }

        public String getBlacklistId() {
            return blacklistId;
        }

        public String getBusinessId() {
            return businessId;
        }

        /**
         * One of three getters here that turn an unset value into an empty string, so callers can
         * use String methods on the result without a null check. For example, if businessImg was
         * never set, getBusinessImg().isEmpty() is true rather than throwing. The field itself
         * stays null.
         */
        public String getBusinessImg() {
            return businessImg == null?"":businessImg;
        }

        public String getBusinessInfos() {
            return businessInfos;
        }

        public String getBusinessName() {
            return businessName;
        }

        /**
         * Because null becomes "", this getter cannot tell an unset value from one explicitly set
         * to the empty string.
         */
        public String getBusinessType() {
            return businessType==null?"":businessType;
        }

        /**
         * Unlike getBusinessImg just above, this returns null when unset.
         */
        public String getBusinessUrl() {
            return businessUrl;
        }

        public String getCallSchedule() {
            return callSchedule;
        }

        public String getCityId() {
            return cityId;
        }

        public String getCityName() {
            return cityName;
        }

        public String getCreateMan() {
            return createMan;
        }

        public String getCreatedBy() {
            return createdBy;
        }

        public String getCreatedName() {
            return createdName;
        }

        public String getCreatedTime() {
            return createdTime;
        }

        public String getCustomerExcelUrl() {
            return customerExcelUrl;
        }

        public String getCustomerNumber() {
            return customerNumber;
        }

        public String getDeleted() {
            return deleted;
        }

        public String getDescription() {
            return description;
        }

        public String getDistrictIds() {
            return districtIds;
        }

        public String getDistrictNames() {
            return districtNames;
        }

        public String getEmployeeNums() {
            return employeeNums;
        }

        public String getExcelType() {
            return excelType;
        }

        public String getId() {
            return id;
        }

        public String getIopStatus() {
            return iopStatus;
        }

        public String getMarketingWords() {
            return marketingWords;
        }

        public String getModType() {
            return modType;
        }

        /**
         * The getter name drops the is prefix of the field, so tools that derive property names
         * from accessors see noDaTa, not isNoDaTa.
         */
        public Boolean getNoDaTa() {
            return isNoDaTa;
        }

        public String getOrderNum() {
            return orderNum;
        }

        public String getPriority() {
            return priority;
        }

        public String getRegularCustomerType() {
            return regularCustomerType;
        }

        /**
         * Returns the flag as a wrapper. Boolean.TRUE.equals(entry.getSelecte()) reads a null flag
         * as false without throwing.
         */
        public Boolean getSelecte() {
            return isSelecte;
        }

        public String getSepEmployeeExcelUrl() {
            return sepEmployeeExcelUrl;
        }

        public String getSepEmployeeFlag() {
            return sepEmployeeFlag;
        }

        public String getSmsMessage() {
            return smsMessage;
        }

        public String getSmsTime() {
            return smsTime;
        }

        public String getStartDate() {
            return startDate;
        }

        public String getTotalCusNum() {
            return totalCusNum;
        }

        /**
         * For example, after setType(null), getType().length() is 0 instead of throwing
         * NullPointerException.
         */
        public String getType() {
            return type==null?"":type;
        }

        public String getTypeId() {
            return typeId;
        }

        public String getUnallocatedNum() {
            return unallocatedNum;
        }

        public String getUpdatedBy() {
            return updatedBy;
        }

        public String getUpdatedTime() {
            return updatedTime;
        }

        public String getWhitelistId() {
            return whitelistId;
        }

        /**
         * Setters store the argument as given, null included. None trims, validates or rejects
         * input, so an empty string set here comes back unchanged from its getter.
         */
        public void setActivityCustomerType(String activityCustomerType) {
            this.activityCustomerType = activityCustomerType;
        }

        public void setActivityExpirydate(String activityExpirydate) {
            this.activityExpirydate = activityExpirydate;
        }

        public void setActivityId(String activityId) {
            this.activityId = activityId;
        }

        public void setActivityName(String activityName) {
            this.activityName = activityName;
        }

        public void setActivityStatus(String activityStatus) {
            this.activityStatus = activityStatus;
        }

        public void setActivityType(String activityType) {
            this.activityType = activityType;
        }

        public void setAddImportType(String addImportType) {
            this.addImportType = addImportType;
        }

        public void setAllocationRetrieve(String allocationRetrieve) {
            this.allocationRetrieve = allocationRetrieve;
        }

        public void setAppId(String appId) {
            this.appId = appId;
        }

        public void setBlacklistId(String blacklistId) {
            this.blacklistId = blacklistId;
        }

        public void setBusinessId(String businessId) {
            this.businessId = businessId;
        }

        /**
         * Storing null is allowed here; getBusinessImg still reports it as "".
         */
        public void setBusinessImg(String businessImg) {
            this.businessImg = businessImg;
        }

        public void setBusinessInfos(String businessInfos) {
            this.businessInfos = businessInfos;
        }

        public void setBusinessName(String businessName) {
            this.businessName = businessName;
        }

        public void setBusinessType(String businessType) {
            this.businessType = businessType;
        }

        public void setBusinessUrl(String businessUrl) {
            this.businessUrl = businessUrl;
        }

        public void setCallSchedule(String callSchedule) {
            this.callSchedule = callSchedule;
        }

        public void setCityId(String cityId) {
            this.cityId = cityId;
        }

        public void setCityName(String cityName) {
            this.cityName = cityName;
        }

        public void setCreateMan(String createMan) {
            this.createMan = createMan;
        }

        public void setCreatedBy(String createdBy) {
            this.createdBy = createdBy;
        }

        public void setCreatedName(String createdName) {
            this.createdName = createdName;
        }

        public void setCreatedTime(String createdTime) {
            this.createdTime = createdTime;
        }

        public void setCustomerExcelUrl(String customerExcelUrl) {
            this.customerExcelUrl = customerExcelUrl;
        }

        public void setCustomerNumber(String customerNumber) {
            this.customerNumber = customerNumber;
        }

        public void setDeleted(String deleted) {
            this.deleted = deleted;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setDistrictIds(String districtIds) {
            this.districtIds = districtIds;
        }

        public void setDistrictNames(String districtNames) {
            this.districtNames = districtNames;
        }

        public void setEmployeeNums(String employeeNums) {
            this.employeeNums = employeeNums;
        }

        public void setExcelType(String excelType) {
            this.excelType = excelType;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIopStatus(String iopStatus) {
            this.iopStatus = iopStatus;
        }

        public void setMarketingWords(String marketingWords) {
            this.marketingWords = marketingWords;
        }

        public void setModType(String modType) {
            this.modType = modType;
        }

        /**
         * Assigns the field without a this. prefix because the parameter name differs from the
         * field name. Passing null overrides the false default.
         */
        public void setNoDaTa(Boolean noDaTa) {
            isNoDaTa = noDaTa;
        }

        public void setOrderNum(String orderNum) {
            this.orderNum = orderNum;
        }

        public void setPriority(String priority) {
            this.priority = priority;
        }

        public void setRegularCustomerType(String regularCustomerType) {
            this.regularCustomerType = regularCustomerType;
        }

        /**
         * There is no toggle, so flipping selection means reading getSelecte and writing back its
         * negation. Writing !entry.getSelecte() throws NullPointerException if the flag was set to
         * null.
         */
        public void setSelecte(Boolean selecte) {
            isSelecte = selecte;
        }

        public void setSepEmployeeExcelUrl(String sepEmployeeExcelUrl) {
            this.sepEmployeeExcelUrl = sepEmployeeExcelUrl;
        }

        public void setSepEmployeeFlag(String sepEmployeeFlag) {
            this.sepEmployeeFlag = sepEmployeeFlag;
        }

        public void setSmsMessage(String smsMessage) {
            this.smsMessage = smsMessage;
        }

        public void setSmsTime(String smsTime) {
            this.smsTime = smsTime;
        }

        public void setStartDate(String startDate) {
            this.startDate = startDate;
        }

        public void setTotalCusNum(String totalCusNum) {
            this.totalCusNum = totalCusNum;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setTypeId(String typeId) {
            this.typeId = typeId;
        }

        public void setUnallocatedNum(String unallocatedNum) {
            this.unallocatedNum = unallocatedNum;
        }

        public void setUpdatedBy(String updatedBy) {
            this.updatedBy = updatedBy;
        }

        public void setUpdatedTime(String updatedTime) {
            this.updatedTime = updatedTime;
        }

        public void setWhitelistId(String whitelistId) {
            this.whitelistId = whitelistId;
        }

        /**
         * Returns the live list, or null if setRecords was never called for this activity.
         */
        public List<RecordsBean> getRecords() {
            return records;
        }

        /**
         * Replacing the list affects only this activity entry; other entries keep their own lists.
         */
        public void setRecords(List<RecordsBean> records) {
            this.records = records;
        }

        /**
         * Nested in ActivityListInfoBean but static, so it needs no enclosing instance. It repeats
         * several activity fields, such as activityId, activityName, businessImg and businessType,
         * and nothing keeps those copies equal to the values on the owning activity.
         */
        public static class RecordsBean {

            /**
             * Every field is a String with no default, so every getter below returns null until
             * its setter runs. Unlike the activity class, no getter here substitutes an empty
             * string.
             */
            private String activityId;
            private String activityName;
            private String appId;
            private String businessCode;
            private String businessId;
            private String businessImg;
            private String businessName;
            private String businessType;
            private String businessUrl;
            /**
             * callTime, talkTime and callPhone are text like the rest. A duration or timestamp
             * needs parsing by the caller, and nothing checks its format.
             */
            private String callIdentifier;
            private String callPhone;
            private String callTime;
            private String caller;
            private String channelCode;
            private String channelName;
            private String cityCode;
            private String cityName;
            private String contactState;
            private String createdBy;
            private String createdTime;
            private String customerId;
            private String customerSource;
            private String customerType;
            private String deleted;
            private String districtCode;
            private String districtName;
            /**
             * The organisation-level names run from firstOrgName to seventhOrgName, with the sixth
             * spelled sixOrgName. The accessors follow that spelling, so getSixOrgName is the
             * getter for that level.
             */
            private String fifthOrgName;
            private String firstOrgName;
            private String fourthOrgName;
            private String gridCode;
            private String id;
            private String ivrResult;
            private String labelValue;
            private String orderNo;
            private String orgId;
            private String orgTreePath;
            private String phone;
            private String provinceCode;
            private String provinceName;
            private String reason;
            private String remark;
            private String secondOrgName;
            private String seventhOrgName;
            /**
             * The shop owner and the shop assistant each have an id, a name and a phone, and the
             * owner also has shopOwnerNumber separate from shopOwnerPhone. All of these are
             * independent, and none is checked against the others.
             */
            private String shopAssistantId;
            private String shopAssistantName;
            private String shopAssistantPhone;
            private String shopName;
            private String shopOwnerId;
            private String shopOwnerName;
            private String shopOwnerNumber;
            private String shopOwnerPhone;
            private String sixOrgName;
            private String smsStatus;
            private String talkTime;
            private String tapeUrl;
            private String thirdOrgName;
            private String updatedBy;
            private String updatedTime;
            private String userId;
            private String userType;

            public String getActivityId() {
                return activityId;
            }

            public String getActivityName() {
                return activityName;
            }

            public String getAppId() {
                return appId;
            }

            public String getBusinessCode() {
                return businessCode;
            }

            public String getBusinessId() {
                return businessId;
            }

            /**
             * Returns null when unset, whereas the activity-level getBusinessImg and
             * getBusinessType return "". Code that moves values between the two levels has to
             * handle that difference.
             */
            public String getBusinessImg() {
                return businessImg;
            }

            public String getBusinessName() {
                return businessName;
            }

            public String getBusinessType() {
                return businessType;
            }

            public String getBusinessUrl() {
                return businessUrl;
            }

            public String getCallIdentifier() {
                return callIdentifier;
            }

            public String getCallPhone() {
                return callPhone;
            }

            public String getCallTime() {
                return callTime;
            }

            public String getCaller() {
                return caller;
            }

            public String getChannelCode() {
                return channelCode;
            }

            public String getChannelName() {
                return channelName;
            }

            public String getCityCode() {
                return cityCode;
            }

            public String getCityName() {
                return cityName;
            }

            public String getContactState() {
                return contactState;
            }

            public String getCreatedBy() {
                return createdBy;
            }

            public String getCreatedTime() {
                return createdTime;
            }

            public String getCustomerId() {
                return customerId;
            }

            public String getCustomerSource() {
                return customerSource;
            }

            public String getCustomerType() {
                return customerType;
            }

            public String getDeleted() {
                return deleted;
            }

            public String getDistrictCode() {
                return districtCode;
            }

            public String getDistrictName() {
                return districtName;
            }

            public String getFifthOrgName() {
                return fifthOrgName;
            }

            public String getFirstOrgName() {
                return firstOrgName;
            }

            public String getFourthOrgName() {
                return fourthOrgName;
            }

            public String getGridCode() {
                return gridCode;
            }

            public String getId() {
                return id;
            }

            public String getIvrResult() {
                return ivrResult;
            }

            public String getLabelValue() {
                return labelValue;
            }

            public String getOrderNo() {
                return orderNo;
            }

            public String getOrgId() {
                return orgId;
            }

            public String getOrgTreePath() {
                return orgTreePath;
            }

            public String getPhone() {
                return phone;
            }

            public String getProvinceCode() {
                return provinceCode;
            }

            public String getProvinceName() {
                return provinceName;
            }

            public String getReason() {
                return reason;
            }

            public String getRemark() {
                return remark;
            }

            public String getSecondOrgName() {
                return secondOrgName;
            }

            public String getSeventhOrgName() {
                return seventhOrgName;
            }

            public String getShopAssistantId() {
                return shopAssistantId;
            }

            public String getShopAssistantName() {
                return shopAssistantName;
            }

            public String getShopAssistantPhone() {
                return shopAssistantPhone;
            }

            public String getShopName() {
                return shopName;
            }

            public String getShopOwnerId() {
                return shopOwnerId;
            }

            public String getShopOwnerName() {
                return shopOwnerName;
            }

            public String getShopOwnerNumber() {
                return shopOwnerNumber;
            }

            public String getShopOwnerPhone() {
                return shopOwnerPhone;
            }

            public String getSixOrgName() {
                return sixOrgName;
            }

            public String getSmsStatus() {
                return smsStatus;
            }

            public String getTalkTime() {
                return talkTime;
            }

            public String getTapeUrl() {
                return tapeUrl;
            }

            public String getThirdOrgName() {
                return thirdOrgName;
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

            public String getUserType() {
                return userType;
            }

            /**
             * Every setter below stores the value as given and accepts null, with no checks,
             * trimming or copying.
             */
            public void setActivityId(String activityId) {
                this.activityId = activityId;
            }

            public void setActivityName(String activityName) {
                this.activityName = activityName;
            }

            public void setAppId(String appId) {
                this.appId = appId;
            }

            public void setBusinessCode(String businessCode) {
                this.businessCode = businessCode;
            }

            public void setBusinessId(String businessId) {
                this.businessId = businessId;
            }

            public void setBusinessImg(String businessImg) {
                this.businessImg = businessImg;
            }

            public void setBusinessName(String businessName) {
                this.businessName = businessName;
            }

            public void setBusinessType(String businessType) {
                this.businessType = businessType;
            }

            public void setBusinessUrl(String businessUrl) {
                this.businessUrl = businessUrl;
            }

            public void setCallIdentifier(String callIdentifier) {
                this.callIdentifier = callIdentifier;
            }

            public void setCallPhone(String callPhone) {
                this.callPhone = callPhone;
            }

            public void setCallTime(String callTime) {
                this.callTime = callTime;
            }

            public void setCaller(String caller) {
                this.caller = caller;
            }

            public void setChannelCode(String channelCode) {
                this.channelCode = channelCode;
            }

            public void setChannelName(String channelName) {
                this.channelName = channelName;
            }

            public void setCityCode(String cityCode) {
                this.cityCode = cityCode;
            }

            public void setCityName(String cityName) {
                this.cityName = cityName;
            }

            public void setContactState(String contactState) {
                this.contactState = contactState;
            }

            public void setCreatedBy(String createdBy) {
                this.createdBy = createdBy;
            }

            public void setCreatedTime(String createdTime) {
                this.createdTime = createdTime;
            }

            public void setCustomerId(String customerId) {
                this.customerId = customerId;
            }

            public void setCustomerSource(String customerSource) {
                this.customerSource = customerSource;
            }

            public void setCustomerType(String customerType) {
                this.customerType = customerType;
            }

            public void setDeleted(String deleted) {
                this.deleted = deleted;
            }

            public void setDistrictCode(String districtCode) {
                this.districtCode = districtCode;
            }

            public void setDistrictName(String districtName) {
                this.districtName = districtName;
            }

            public void setFifthOrgName(String fifthOrgName) {
                this.fifthOrgName = fifthOrgName;
            }

            public void setFirstOrgName(String firstOrgName) {
                this.firstOrgName = firstOrgName;
            }

            public void setFourthOrgName(String fourthOrgName) {
                this.fourthOrgName = fourthOrgName;
            }

            public void setGridCode(String gridCode) {
                this.gridCode = gridCode;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setIvrResult(String ivrResult) {
                this.ivrResult = ivrResult;
            }

            public void setLabelValue(String labelValue) {
                this.labelValue = labelValue;
            }

            public void setOrderNo(String orderNo) {
                this.orderNo = orderNo;
            }

            public void setOrgId(String orgId) {
                this.orgId = orgId;
            }

            public void setOrgTreePath(String orgTreePath) {
                this.orgTreePath = orgTreePath;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }

            public void setProvinceCode(String provinceCode) {
                this.provinceCode = provinceCode;
            }

            public void setProvinceName(String provinceName) {
                this.provinceName = provinceName;
            }

            public void setReason(String reason) {
                this.reason = reason;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public void setSecondOrgName(String secondOrgName) {
                this.secondOrgName = secondOrgName;
            }

            public void setSeventhOrgName(String seventhOrgName) {
                this.seventhOrgName = seventhOrgName;
            }

            public void setShopAssistantId(String shopAssistantId) {
                this.shopAssistantId = shopAssistantId;
            }

            public void setShopAssistantName(String shopAssistantName) {
                this.shopAssistantName = shopAssistantName;
            }

            public void setShopAssistantPhone(String shopAssistantPhone) {
                this.shopAssistantPhone = shopAssistantPhone;
            }

            public void setShopName(String shopName) {
                this.shopName = shopName;
            }

            public void setShopOwnerId(String shopOwnerId) {
                this.shopOwnerId = shopOwnerId;
            }

            public void setShopOwnerName(String shopOwnerName) {
                this.shopOwnerName = shopOwnerName;
            }

            public void setShopOwnerNumber(String shopOwnerNumber) {
                this.shopOwnerNumber = shopOwnerNumber;
            }

            public void setShopOwnerPhone(String shopOwnerPhone) {
                this.shopOwnerPhone = shopOwnerPhone;
            }

            public void setSixOrgName(String sixOrgName) {
                this.sixOrgName = sixOrgName;
            }

            public void setSmsStatus(String smsStatus) {
                this.smsStatus = smsStatus;
            }

            public void setTalkTime(String talkTime) {
                this.talkTime = talkTime;
            }

            public void setTapeUrl(String tapeUrl) {
                this.tapeUrl = tapeUrl;
            }

            public void setThirdOrgName(String thirdOrgName) {
                this.thirdOrgName = thirdOrgName;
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

            public void setUserType(String userType) {
                this.userType = userType;
            }
        }
    }

    /**
     * Static nested and independent of the outer bean except for being held in customerInfo. Its
     * fields are Strings with no defaults, so every getter returns null until the matching setter
     * is called.
     */
    public static class CustomerInfoBean {

        private String cityCode;
        /**
         * createTime and createdTime are two separate fields with separate accessors. Setting one
         * leaves the other unchanged, so readers must pick the one that was actually filled.
         */
        private String createTime;
        private String createdBy;
        private String createdTime;
        private String deleted;
        private String id;
        /**
         * Held separately from the phone value on each RecordsBean; nothing here compares or syncs
         * them.
         */
        private String phone;
        private String status;
        private String tm;
        private String updatedBy;
        private String updatedTime;

        public String getCityCode() {
            return cityCode;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getCreatedBy() {
            return createdBy;
        }

        public String getCreatedTime() {
            return createdTime;
        }

        public String getDeleted() {
            return deleted;
        }

        public String getId() {
            return id;
        }

        public String getPhone() {
            return phone;
        }

        public String getStatus() {
            return status;
        }

        public String getTm() {
            return tm;
        }

        public String getUpdatedBy() {
            return updatedBy;
        }

        public String getUpdatedTime() {
            return updatedTime;
        }

        /**
         * Setters accept null and overwrite the stored value unconditionally.
         */
        public void setCityCode(String cityCode) {
            this.cityCode = cityCode;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setCreatedBy(String createdBy) {
            this.createdBy = createdBy;
        }

        public void setCreatedTime(String createdTime) {
            this.createdTime = createdTime;
        }

        public void setDeleted(String deleted) {
            this.deleted = deleted;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setTm(String tm) {
            this.tm = tm;
        }

        public void setUpdatedBy(String updatedBy) {
            this.updatedBy = updatedBy;
        }

        public void setUpdatedTime(String updatedTime) {
            this.updatedTime = updatedTime;
        }
    }
}
