/*
 * Request for LocWBSubsPasswdResetNoSMS on SubsAuthService that carries an operator id, a new
 * password, a region, a channel and a number in private fields. The constructor passes this class
 * and the names tagset and crset to BaseRequestOpen, and the overrides name the service and
 * method.
 */
package com.huawei.hebplatform.common.meta.req;

import com.huawei.gdesoptype.framework.net.params.sample.BaseRequestOpen;

public class LocWBSubsPasswdResetNoSMSReq extends BaseRequestOpen {

    public LocWBSubsPasswdResetNoSMSReq() {
        super(LocWBSubsPasswdResetNoSMSReq.class, new String[]{"tagset", "crset"});
    }

    // 工号
    private String operid;

    // 密码
    private String New_Password;

    // 地市
    private String Region;

    // 渠道
    private String CHANNELID;

    // 号码
    private String TelNum;


    public String getCHANNELID() {
        return CHANNELID;
    }

    /**
     * Accessor names differ from the field names. getNewPassword and setNewPassword read and write
     * New_Password, and the Region and TelNum accessors map the same way to their capitalized
     * fields.
     */
    public String getNewPassword() {
        return New_Password;
    }

    public String getOperid() {
        return operid;
    }

    public String getRegion() {
        return Region;
    }

    public String getTelNum() {
        return TelNum;
    }

    public void setCHANNELID(String CHANNELID) {
        this.CHANNELID = CHANNELID;
    }

    public void setNewPassword(String newPassword) {
        New_Password = newPassword;
    }

    public void setOperid(String operid) {
        this.operid = operid;
    }

    public void setRegion(String region) {
        Region = region;
    }

    public void setTelNum(String telNum) {
        TelNum = telNum;
    }

    @Override
    protected String getBelongServece() {
        return "SubsAuthService";
    }

    @Override
    protected String getMethod() {
        return "LocWBSubsPasswdResetNoSMS";
    }
}
