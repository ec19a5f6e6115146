/*
 * Holds the data for sharing one live broadcast: anchor, creating account, room, poster image,
 * start and end times, share type, an activity id and a WeChat app id. Getters for the anchor,
 * creator and app id fields turn null into an empty string, while the remaining getters return
 * whatever was stored, null included. Each time field also has a second getter that shortens a
 * 13-character value by its last three characters and passes any other value through unchanged.
 * Fields are set and read independently, so setters and getters can be called in any order.
 */
package com.chinamobile.outbound.model;

import android.text.TextUtils;

public class ShareLiveBean {

    /**
     * anchorName : 字符串(主播名称)
     * anchorWechat : 字符串(主播微信号)
     * createrEmpNo : 账号
     * createrPhone : 账号的电话号码
     * createrUserRole : 账号角色
     * createrUserType : 用户类型
     * liveEndTime : 字符串(直播结束时间)
     * liveName : 字符串(直播名称)
     * liveStartTime : 字符串(直播开始时间)
     * posterImage : 直播小程序海报地址
     * roomId : 字符串(房间号id)
     * SID : 活动id
     * shareType : 字符串(分享类型)
     */
    private String anchorName;
    private String anchorWechat;
    private String createrEmpNo;
    private String createrPhone;
    private String createrUserRole;
    private String createrUserType;
    private String liveEndTime;
    private String liveName;
    private String liveStartTime;
    private String posterImage;
    private String roomId;
    private String SID;
    private String shareType;

    /**
     * Null-safe: an unset anchor name reads as "", so callers can concatenate or compare without a
     * null check.
     */
    public String getAnchorName() {
        return anchorName == null ? "" : anchorName;
    }

    public String getAnchorWechat() {
        return anchorWechat == null ? "" : anchorWechat;
    }

    public String getCreaterEmpNo() {
        return createrEmpNo == null ? "" : createrEmpNo;
    }

    public String getCreaterPhone() {
        return createrPhone == null ? "" : createrPhone;
    }

    public String getCreaterUserRole() {
        return createrUserRole == null ? "" : createrUserRole;
    }

    public String getCreaterUserType() {
        return createrUserType == null ? "" : createrUserType;
    }

    /**
     * Returns the stored text unchanged, which may be null or 13 characters long; getLiveEndTime2
     * gives the trimmed form.
     */
    public String getLiveEndTime() {
        return liveEndTime;
    }

    /**
     * Cuts a 13-character value to its first ten, so "1234567890123" becomes "1234567890"; null,
     * empty and any other length come back as stored.
     */
    public String getLiveEndTime2() {//处理成正确的时间戳
        // isEmpty is checked first, so length() is never called on null.
        if (!TextUtils.isEmpty(liveEndTime) && liveEndTime.length() == 13) {//有的时间戳长度为13
            return liveEndTime.substring(0, liveEndTime.length() - 3);
        }
        return liveEndTime;
    }

    /**
     * Unlike the anchor and creator getters, this one and the getters below, except getWxAppid,
     * return null when the field was never set.
     */
    public String getLiveName() {
        return liveName;
    }

    public String getLiveStartTime() {
        return liveStartTime;
    }

    /**
     * Applies the same trim as getLiveEndTime2 to the start time.
     */
    public String getLiveStartTime2() {//处理成正确的时间戳
        if (!TextUtils.isEmpty(liveStartTime) && liveStartTime.length() == 13) {//有的时间戳长度为13
            return liveStartTime.substring(0, liveStartTime.length() - 3);
        }
        return liveStartTime;
    }

    public String getPosterImage() {
        return posterImage;
    }

    public String getRoomId() {
        return roomId;
    }

    public String getSID() {
        return SID;
    }

    public String getShareType() {
        return shareType;
    }

    public void setAnchorName(String anchorName) {
        this.anchorName = anchorName;
    }

    public void setAnchorWechat(String anchorWechat) {
        this.anchorWechat = anchorWechat;
    }

    public void setCreaterEmpNo(String createrEmpNo) {
        this.createrEmpNo = createrEmpNo;
    }

    public void setCreaterPhone(String createrPhone) {
        this.createrPhone = createrPhone;
    }

    public void setCreaterUserRole(String createrUserRole) {
        this.createrUserRole = createrUserRole;
    }

    public void setCreaterUserType(String createrUserType) {
        this.createrUserType = createrUserType;
    }

    public void setLiveEndTime(String liveEndTime) {
        this.liveEndTime = liveEndTime;
    }

    public void setLiveName(String liveName) {
        this.liveName = liveName;
    }

    public void setLiveStartTime(String liveStartTime) {
        this.liveStartTime = liveStartTime;
    }

    public void setPosterImage(String posterImage) {
        this.posterImage = posterImage;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    /**
     * The value passed here, whatever the parameter is called, is what getSID returns.
     */
    public void setSID(String thirdFileType) {
        this.SID = thirdFileType;
    }

    public void setShareType(String shareType) {
        this.shareType = shareType;
    }

    /**
     * Declared apart from the other fields but set and read the same way; like the anchor getters,
     * its getter turns null into "".
     */
    private String wxAppid;

    public String getWxAppid() {
        return wxAppid == null ? "" : wxAppid;
    }

    public void setWxAppid(String wxAppid) {
        this.wxAppid = wxAppid;
    }
}
