/*
 * Holds one message record with its display, sharing, push and audit attributes, on top of
 * VpbaseBean. All values but two are Strings; readStatus and isPaset are typed Object and keep
 * whatever value is stored. The getters return stored values as they are, and detailsType is the
 * single one that maps null to an empty string. Values enter only through the setters and are
 * never checked against the code lists documented above.
 */
package com.chinamobile.outbound.model;

public class QueryMessageBean extends VpbaseBean {

    /**
     * id : 消息id
     * messageTitle : 消息标题
     * shareTitle : 加载生成的分享标题
     * shareDesc : 分享描述
     * shareStatus : 是否分享（0：是，1：否）
     * shareImage : 分享图片
     * endTime : 结束时间
     * releaseTime : 发布时间
     * messageStatus : 是否发布(0：是，1：否)
     * messageAbstract : 消息摘要
     * keywords : 关键字
     * messageCover : 消息封面
     * employeeFileUrl : 人员导入文件的URL
     * messageLink : 消息链接
     * displayPosition : 展示位置
     * employeeNumbers : 人员编号
     * readNumber : 浏览量
     * readStatus : null
     * messageContent : 消息内容
     * detailsType : 详细类型（1：富文本；2：H5）
     * messageType : 消息类型：1融E云通；2：政策福利；3; 公告
     * policyType : 0:震撼福利,1:健康活动,2:节日福利,3:补充说明,4:其他福利公告,5:音视频培训,6:五险一金,7:新员工福利,8:千万补助,9:流量买赠,10:宽带补助
     * isPaset : 是否置顶（0：是，1：否）
     * appId : 应用ID
     * orgId : 组织ID
     * orgName : 组织名
     * isPush : 是否推送(0：推送，1：不推送)
     * pushTitle : 推送消息标题
     * postersImage : 消息海报
     * updatedTime : 更新时间
     * createdTime : 创建时间
     * updatedBy : 更新人
     * createdBy : 创建人
     * deleted : 删除标识
     */

    private String id;
    private String messageTitle;
    private String shareTitle;
    private String shareDesc;
    /**
     * Flag fields such as shareStatus, messageStatus and isPush are Strings, so tests must compare
     * text, as in "0".equals(getShareStatus()), not numbers. A null flag fails such a test and
     * reads as neither value.
     */
    private String shareStatus;
    private String shareImage;
    /**
     * Times are kept as text with no parsing. Ordering endTime against releaseTime therefore needs
     * a known format, and string order matches time order only for fixed-width formats.
     */
    private String endTime;
    private String releaseTime;
    private String messageStatus;
    private String messageAbstract;
    private String keywords;
    private String messageCover;
    private String employeeFileUrl;
    private String messageLink;
    private String displayPosition;
    private String employeeNumbers;
    /**
     * readNumber is a count held as text, so adding to it needs parsing and then writing back
     * through setReadNumber.
     */
    private String readNumber;
    /**
     * Typed Object, so any value can be stored and callers must check its runtime type before
     * casting.
     */
    private Object readStatus;
    private String messageContent;
    private String detailsType;
    private String messageType;
    /**
     * policyType is text, so codes of different lengths such as "1" and "10" must be compared as
     * whole strings. A startsWith test on "1" would match both.
     */
    private String policyType;
    /**
     * isPaset is Object while isPush is String. If a number is stored, say Integer 0, then
     * "0".equals(getIsPaset()) is false although the value is zero, so comparisons must account
     * for the stored type.
     */
    private Object isPaset;
    private String appId;
    private String orgId;
    private String orgName;
    private String isPush;
    private String pushTitle;
    private String postersImage;
    private String updatedTime;
    private String createdTime;
    private String updatedBy;
    private String createdBy;
    private String deleted;

    /**
     * Plain getters return the field as stored, or null when it was never set.
     */
    public String getAppId() {
        return appId;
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

    /**
     * Maps a missing value to an empty string. After setDetailsType(null), or with no call at all,
     * this returns "" while getMessageType() returns null. Callers can call equals on the result
     * without a null check, but cannot tell an unset value from an explicit empty one.
     */
    public String getDetailsType() {
        if(detailsType == null){
            return  "";
        }
        return detailsType;
    }

    public String getDisplayPosition() {
        return displayPosition;
    }

    public String getEmployeeFileUrl() {
        return employeeFileUrl;
    }

    public String getEmployeeNumbers() {
        return employeeNumbers;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getId() {
        return id;
    }

    /**
     * Returns the stored object of whatever type was set, or null.
     */
    public Object getIsPaset() {
        return isPaset;
    }

    public String getIsPush() {
        return isPush;
    }

    public String getKeywords() {
        return keywords;
    }

    public String getMessageAbstract() {
        return messageAbstract;
    }

    public String getMessageContent() {
        return messageContent;
    }

    public String getMessageCover() {
        return messageCover;
    }

    public String getMessageLink() {
        return messageLink;
    }

    public String getMessageStatus() {
        return messageStatus;
    }

    public String getMessageTitle() {
        return messageTitle;
    }

    public String getMessageType() {
        return messageType;
    }

    public String getOrgId() {
        return orgId;
    }

    public String getOrgName() {
        return orgName;
    }

    public String getPolicyType() {
        return policyType;
    }

    public String getPostersImage() {
        return postersImage;
    }

    public String getPushTitle() {
        return pushTitle;
    }

    public String getReadNumber() {
        return readNumber;
    }

    /**
     * Like getIsPaset, returns an untyped value the caller must inspect before use.
     */
    public Object getReadStatus() {
        return readStatus;
    }

    public String getReleaseTime() {
        return releaseTime;
    }

    public String getShareDesc() {
        return shareDesc;
    }

    public String getShareImage() {
        return shareImage;
    }

    public String getShareStatus() {
        return shareStatus;
    }

    public String getShareTitle() {
        return shareTitle;
    }

    public String getUpdatedBy() {
        return updatedBy;
    }

    public String getUpdatedTime() {
        return updatedTime;
    }

    /**
     * Setters assign directly, with no validation against the documented codes or time formats.
     */
    public void setAppId(String appId) {
        this.appId = appId;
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

    /**
     * Stores null as given. The empty-string fallback happens only on read, in getDetailsType, so
     * the field itself can still be null.
     */
    public void setDetailsType(String detailsType) {
        this.detailsType = detailsType;
    }

    public void setDisplayPosition(String displayPosition) {
        this.displayPosition = displayPosition;
    }

    public void setEmployeeFileUrl(String employeeFileUrl) {
        this.employeeFileUrl = employeeFileUrl;
    }

    public void setEmployeeNumbers(String employeeNumbers) {
        this.employeeNumbers = employeeNumbers;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Accepts any object, including a String or a Number, and that choice changes how equality
     * checks on getIsPaset behave.
     */
    public void setIsPaset(Object isPaset) {
        this.isPaset = isPaset;
    }

    public void setIsPush(String isPush) {
        this.isPush = isPush;
    }

    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }

    public void setMessageAbstract(String messageAbstract) {
        this.messageAbstract = messageAbstract;
    }

    public void setMessageContent(String messageContent) {
        this.messageContent = messageContent;
    }

    public void setMessageCover(String messageCover) {
        this.messageCover = messageCover;
    }

    public void setMessageLink(String messageLink) {
        this.messageLink = messageLink;
    }

    public void setMessageStatus(String messageStatus) {
        this.messageStatus = messageStatus;
    }

    public void setMessageTitle(String messageTitle) {
        this.messageTitle = messageTitle;
    }

    public void setMessageType(String messageType) {
        this.messageType = messageType;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public void setPolicyType(String policyType) {
        this.policyType = policyType;
    }

    public void setPostersImage(String postersImage) {
        this.postersImage = postersImage;
    }

    public void setPushTitle(String pushTitle) {
        this.pushTitle = pushTitle;
    }

    public void setReadNumber(String readNumber) {
        this.readNumber = readNumber;
    }

    /**
     * Accepts any object, and nothing converts it to a common type.
     */
    public void setReadStatus(Object readStatus) {
        this.readStatus = readStatus;
    }

    public void setReleaseTime(String releaseTime) {
        this.releaseTime = releaseTime;
    }

    public void setShareDesc(String shareDesc) {
        this.shareDesc = shareDesc;
    }

    public void setShareImage(String shareImage) {
        this.shareImage = shareImage;
    }

    public void setShareStatus(String shareStatus) {
        this.shareStatus = shareStatus;
    }

    public void setShareTitle(String shareTitle) {
        this.shareTitle = shareTitle;
    }

    public void setUpdatedBy(String updatedBy) {
        this.updatedBy = updatedBy;
    }

    public void setUpdatedTime(String updatedTime) {
        this.updatedTime = updatedTime;
    }
}
