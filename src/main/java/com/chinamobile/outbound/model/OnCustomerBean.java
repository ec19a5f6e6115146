/*
 * Carries one outbound-marketing customer as text properties layered on the fields inherited from
 * VpbaseBean. Each getter returns its field unchanged and each setter overwrites it, with no
 * validation, defaults or conversion. Many fields are documented with a fixed set of values, such
 * as the audit or feedback states, but all are plain Strings. Any value, including null, is
 * therefore accepted, and enforcing those sets is left to the code that fills or reads the bean.
 */
package com.chinamobile.outbound.model;

/**
 * The implicit no-argument constructor leaves every field null, so a partly filled instance
 * returns null from each getter whose setter was never called.
 */
public class OnCustomerBean extends VpbaseBean{

    /**
     * 客户id
     */
    private String adversaryId;
    /**
     * 业务分公司id
     */
    private String applyOperId;
    /**
     * Arpu方向预测模型{上升，不变，下降}方向
     */
    private String arpuMethd;
    /**
     * 状态{待审批，审批驳回，待办理，已办理，放弃办理}
     */
    private String auditState;
    /**
     * 平均通信时长
     */
    private String callDurationAvg;
    /**
     * 校验手机号码
     */
    private String callPhoneNum;
    /**
     * 地市名称
     */
    private String cityName;
    /**
     * 跨品牌目标产品号码
     */
    private String compProductNo;
    /**
     * 区县名称
     */
    private String districtName;
    /**
     * D.O.U{上升，不变，下降}方向
     */
    private String douMethod;
    /**
     * 企业名称
     */
    private String entEnterpriseName;
    /**
     * 业务受理地市id
     */
    private String enterpriseId;
    /**
     * 家庭主号码
     */
    private String familyPrimaryNumber;
    /**
     * 反馈状态{无法电询，拒绝办理，进入办理}
     */
    private String fkState;
    /**
     * 是否免流标识{是，否}
     */
    private String flFlag;
    /**
     * 集团指定用户数量
     */
    private String groupUserNums;
    /**
     * 目标产品号码
     */
    private String higProductNo;
    /**
     * 护转号码
     */
    private String huzhuanPhone;
    /**
     * IMEI目标产品号码
     */
    private String imeiProductNo;
    /**
     * 是否同机型
     */
    private String isSamemac;
    /**
     * 是否开校内优惠
     */
    private String isSchool;
    /**
     * 是否有Tag标识获取客户响应程度
     */
    private String isTagGet;
    /**
     * 是否有宽带{是，否}
     */
    private String isWire;
    /**
     * 营销类型：套包推荐、套包升档、号卡流失
     */
    private String marketType;
    /**
     * 开户时长判断标签信息
     */
    private String openDuration;
    /**
     * 是否外转客户{是，否}
     */
    private String otherNetPer;
    /**
     * 配件目标产品上市日期
     */
    private String peripheralsLaunchdate;
    /**
     * 配件名称{OPPO、VIVO、华为、小米}
     */
    private String peripheralsName;
    /**
     * 配件目标产品价格
     */
    private String peripheralsPrice;
    /**
     * 是否双卡机
     */
    private String peripheralsTwocard;
    /**
     * 配件目标产品是否移动档
     */
    private String peripheralsYidong;
    /**
     * 客户号码
     */
    private String phone;
    /**
     * ARPU预测值
     */
    private String photoArpu;
    /**
     * D.O.U预测值
     */
    private String photoDou;
    /**
     * 目标产品
     */
    private String productName;
    /**
     * 跨品牌目标产品名称
     */
    private String productNo;
    /**
     * 回归预测下载流量
     */
    private String regressionPre;
    /**
     * 退单情况{退单，不退单}
     */
    private String retureState;
    /**
     * 短信发送狀態{发送，不发送}
     */
    private String sendSmsNum;
    /**
     * 所属员工id
     */
    private String staffId;
    /**
     * 所属员工名称
     */
    private String staffName;
    /**
     * 天翼套餐月费
     */
    private String tytcMonthFeeld;
    /**
     * 回访次数
     */
    private String visitNum;
    /**
     * 回访记录数
     */
    private String visitRecordNum;
    /**
     * 回访状态
     */
    private String visitStatus;
    /**
     * 是否有固话{是，否}
     */
    private String wireState;

    /**
     * Accessors follow JavaBean naming, so reflection-based mappers bind each property by the name
     * derived from its getter and setter; names such as arpuMethd, retureState and tytcMonthFeeld
     * are the property names those tools see, and renaming one changes the key they match.
     */
    public String getAdversaryId() {
        return adversaryId;
    }

    public void setAdversaryId(String adversaryId) {
        this.adversaryId = adversaryId;
    }

    public String getApplyOperId() {
        return applyOperId;
    }

    public void setApplyOperId(String applyOperId) {
        this.applyOperId = applyOperId;
    }

    public String getArpuMethd() {
        return arpuMethd;
    }

    public void setArpuMethd(String arpuMethd) {
        this.arpuMethd = arpuMethd;
    }

    /**
     * Returns the state exactly as set; moves between states such as pending approval and handled
     * are not checked here, so any transition or unknown value is accepted.
     */
    public String getAuditState() {
        return auditState;
    }

    public void setAuditState(String auditState) {
        this.auditState = auditState;
    }

    /**
     * Average call duration is text, so computing with it needs an explicit parse by the caller,
     * which fails on null or non-numeric input.
     */
    public String getCallDurationAvg() {
        return callDurationAvg;
    }

    public void setCallDurationAvg(String callDurationAvg) {
        this.callDurationAvg = callDurationAvg;
    }

    /**
     * Phone-number fields here are Strings, so leading zeros and any prefixes survive unchanged,
     * and no format check is made.
     */
    public String getCallPhoneNum() {
        return callPhoneNum;
    }

    public void setCallPhoneNum(String callPhoneNum) {
        this.callPhoneNum = callPhoneNum;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getCompProductNo() {
        return compProductNo;
    }

    public void setCompProductNo(String compProductNo) {
        this.compProductNo = compProductNo;
    }

    public String getDistrictName() {
        return districtName;
    }

    public void setDistrictName(String districtName) {
        this.districtName = districtName;
    }

    /**
     * Returns the direction text as set, independent of photoDou; the bean does not derive one
     * from the other.
     */
    public String getDouMethod() {
        return douMethod;
    }

    public void setDouMethod(String douMethod) {
        this.douMethod = douMethod;
    }

    public String getEntEnterpriseName() {
        return entEnterpriseName;
    }

    public void setEntEnterpriseName(String entEnterpriseName) {
        this.entEnterpriseName = entEnterpriseName;
    }

    public String getEnterpriseId() {
        return enterpriseId;
    }

    public void setEnterpriseId(String enterpriseId) {
        this.enterpriseId = enterpriseId;
    }

    public String getFamilyPrimaryNumber() {
        return familyPrimaryNumber;
    }

    public void setFamilyPrimaryNumber(String familyPrimaryNumber) {
        this.familyPrimaryNumber = familyPrimaryNumber;
    }

    /**
     * Feedback state and audit state are separate fields; setting one never updates the other, so
     * callers keep them consistent.
     */
    public String getFkState() {
        return fkState;
    }

    public void setFkState(String fkState) {
        this.fkState = fkState;
    }

    /**
     * Yes/no flags such as this one, isWire, otherNetPer and wireState are Strings, so callers
     * compare text and must treat null as a third case distinct from yes and no.
     */
    public String getFlFlag() {
        return flFlag;
    }

    public void setFlFlag(String flFlag) {
        this.flFlag = flFlag;
    }

    /**
     * Count held as text; "5" must be parsed before it can be added or compared numerically, and
     * comparing counts as strings would put "10" before "9".
     */
    public String getGroupUserNums() {
        return groupUserNums;
    }

    public void setGroupUserNums(String groupUserNums) {
        this.groupUserNums = groupUserNums;
    }

    public String getHigProductNo() {
        return higProductNo;
    }

    public void setHigProductNo(String higProductNo) {
        this.higProductNo = higProductNo;
    }

    public String getHuzhuanPhone() {
        return huzhuanPhone;
    }

    public void setHuzhuanPhone(String huzhuanPhone) {
        this.huzhuanPhone = huzhuanPhone;
    }

    public String getImeiProductNo() {
        return imeiProductNo;
    }

    public void setImeiProductNo(String imeiProductNo) {
        this.imeiProductNo = imeiProductNo;
    }

    /**
     * The is-prefixed getters here return String, not boolean, so bean tools treat them as
     * ordinary text properties named isSamemac, isSchool, isTagGet and isWire.
     */
    public String getIsSamemac() {
        return isSamemac;
    }

    public void setIsSamemac(String isSamemac) {
        this.isSamemac = isSamemac;
    }

    public String getIsSchool() {
        return isSchool;
    }

    public void setIsSchool(String isSchool) {
        this.isSchool = isSchool;
    }

    public String getIsTagGet() {
        return isTagGet;
    }

    public void setIsTagGet(String isTagGet) {
        this.isTagGet = isTagGet;
    }

    public String getIsWire() {
        return isWire;
    }

    public void setIsWire(String isWire) {
        this.isWire = isWire;
    }

    /**
     * Marketing type is free text; nothing here limits it to the three types in the field comment.
     */
    public String getMarketType() {
        return marketType;
    }

    public void setMarketType(String marketType) {
        this.marketType = marketType;
    }

    public String getOpenDuration() {
        return openDuration;
    }

    public void setOpenDuration(String openDuration) {
        this.openDuration = openDuration;
    }

    public String getOtherNetPer() {
        return otherNetPer;
    }

    public void setOtherNetPer(String otherNetPer) {
        this.otherNetPer = otherNetPer;
    }

    /**
     * Launch date kept as text and never parsed, so its format is whatever the source supplied.
     */
    public String getPeripheralsLaunchdate() {
        return peripheralsLaunchdate;
    }

    public void setPeripheralsLaunchdate(String peripheralsLaunchdate) {
        this.peripheralsLaunchdate = peripheralsLaunchdate;
    }

    public String getPeripheralsName() {
        return peripheralsName;
    }

    public void setPeripheralsName(String peripheralsName) {
        this.peripheralsName = peripheralsName;
    }

    /**
     * Price as text keeps its written decimal form exactly; arithmetic requires parsing by the
     * caller.
     */
    public String getPeripheralsPrice() {
        return peripheralsPrice;
    }

    public void setPeripheralsPrice(String peripheralsPrice) {
        this.peripheralsPrice = peripheralsPrice;
    }

    public String getPeripheralsTwocard() {
        return peripheralsTwocard;
    }

    public void setPeripheralsTwocard(String peripheralsTwocard) {
        this.peripheralsTwocard = peripheralsTwocard;
    }

    public String getPeripheralsYidong() {
        return peripheralsYidong;
    }

    public void setPeripheralsYidong(String peripheralsYidong) {
        this.peripheralsYidong = peripheralsYidong;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    /**
     * Predicted ARPU and DOU are stored as given; the bean computes nothing from the usage or
     * duration fields.
     */
    public String getPhotoArpu() {
        return photoArpu;
    }

    public void setPhotoArpu(String photoArpu) {
        this.photoArpu = photoArpu;
    }

    public String getPhotoDou() {
        return photoDou;
    }

    public void setPhotoDou(String photoDou) {
        this.photoDou = photoDou;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    /**
     * productNo and productName are independent text fields; nothing here checks that they
     * describe the same product.
     */
    public String getProductNo() {
        return productNo;
    }

    public void setProductNo(String productNo) {
        this.productNo = productNo;
    }

    public String getRegressionPre() {
        return regressionPre;
    }

    public void setRegressionPre(String regressionPre) {
        this.regressionPre = regressionPre;
    }

    /**
     * Return-order state is text; any value is accepted, including ones outside the two listed for
     * the field.
     */
    public String getRetureState() {
        return retureState;
    }

    public void setRetureState(String retureState) {
        this.retureState = retureState;
    }

    public String getSendSmsNum() {
        return sendSmsNum;
    }

    public void setSendSmsNum(String sendSmsNum) {
        this.sendSmsNum = sendSmsNum;
    }

    /**
     * Staff id and staff name are separate; updating one leaves the other as it was.
     */
    public String getStaffId() {
        return staffId;
    }

    public void setStaffId(String staffId) {
        this.staffId = staffId;
    }

    public String getStaffName() {
        return staffName;
    }

    public void setStaffName(String staffName) {
        this.staffName = staffName;
    }

    public String getTytcMonthFeeld() {
        return tytcMonthFeeld;
    }

    public void setTytcMonthFeeld(String tytcMonthFeeld) {
        this.tytcMonthFeeld = tytcMonthFeeld;
    }

    /**
     * visitNum and visitRecordNum are separate counts kept as text; nothing here keeps them in
     * step or checks that either is numeric.
     */
    public String getVisitNum() {
        return visitNum;
    }

    public void setVisitNum(String visitNum) {
        this.visitNum = visitNum;
    }

    public String getVisitRecordNum() {
        return visitRecordNum;
    }

    public void setVisitRecordNum(String visitRecordNum) {
        this.visitRecordNum = visitRecordNum;
    }

    /**
     * Visit status comes back exactly as set, with no default; an unset value returns null.
     */
    public String getVisitStatus() {
        return visitStatus;
    }

    public void setVisitStatus(String visitStatus) {
        this.visitStatus = visitStatus;
    }

    public String getWireState() {
        return wireState;
    }

    public void setWireState(String wireState) {
        this.wireState = wireState;
    }
}
