/*
 * Carries one business order with its signature state: app id, business code, name and type,
 * commission, handler and operator details, the shop and its owner, a four-level organization
 * breakdown, payment details, tag data, audit fields and a version. Every field is a String, so
 * counts, amounts, flags and times all arrive as text and must be parsed before use. Only
 * getSignatureUrl and getUploadStatus turn null into ""; every other getter can return null.
 * Setters store their argument unchanged, and the fields do not depend on one another, so calls
 * can come in any order.
 */
package com.chinamobile.outbound.model;

public class SignatureOrder {


    /**
     * appId : appId
     * auth : 当前人是否有二次留资联系客户的权限
     * businessCode : 业务标识
     * businessHandleInfo : 业务办理信息json对象
     * businessId : 业务id
     * businessName : 办理业务包名
     * businessType : 业务类型
     * businessTypeName : 业务类型名称
     * commission : 佣金
     * createdBy : 创建人
     * createdTime : 创建时间
     * deleted : 是否已删除
     * effectType : 新/续
     * externalOrderNo : 对接系统订单号
     * handleChannel : 渠道来源
     * handleCount : 办理次数
     * handleMobile : 办理人员电话
     * handleNumber : 办理人员工号
     * handleStatus : 办理状态
     * handleTime : 办理时间
     * id : id
     * operationId : 操作id
     * operatorMobile : 点单人电话
     * operatorName : 点单人姓名
     * operatorShopId : 操作人微店id
     * operatorShopMasterMobile : 微店所有人手机号
     * operatorShopMasterType : 微店类型
     * operatorShopOwnerId : 微店所有人ID
     * operatorType : 操作人类型
     * orderAmount : 订单金额
     * orderNo : 订单号
     * orgCode : 佣金结算营销代码
     * orgFoursId : 四级机构-渠道
     * orgFoursName : 四级机构名称
     * orgId : 二级结算机构ID
     * orgName : 二级结算机构名称
     * orgThreeId : 三级机构-归属关系
     * orgThreeName : 三级机构名称
     * orgTreePath : 机构树路径
     * orgTwoId : 一级机构-平台
     * orgTwoName : 一级机构名称
     * payOrderNo : 订单付款在线流水号
     * payPlatform : 支付平台
     * payStatus : 支付状态
     * payType : 支付方式
     * signatureUrl : 签名图片
     * tagDay : 业务打标时间
     * tagSource : 打标来源
     * updatedBy : 修改人
     * updatedTime : 修改时间
     * uploadStatus : 是否已上传签名
     * version : 版本号
     */

    private String appId;
    /**
     * Held as text, not as a boolean; this class does not interpret the value.
     */
    private String auth;
    private String businessCode;
    /**
     * Carries a JSON object as a raw string, which has to be parsed separately to read the fields
     * inside it.
     */
    private String businessHandleInfo;
    private String businessId;
    private String businessName;
    private String businessType;
    private String businessTypeName;
    /**
     * Commission and, further down, orderAmount are strings, so any arithmetic needs an explicit
     * parse and a plan for null or malformed text.
     */
    private String commission;
    private String createdBy;
    private String createdTime;
    /**
     * A deletion flag kept as text, not as a boolean.
     */
    private String deleted;
    private String effectType;
    private String externalOrderNo;
    private String handleChannel;
    /**
     * A count stored as text, so parse it before comparing; in string order "10" comes before "9".
     */
    private String handleCount;
    private String handleMobile;
    private String handleNumber;
    private String handleStatus;
    /**
     * Like createdTime and updatedTime, this is kept as text, and no format is checked here.
     */
    private String handleTime;
    private String id;
    private String operationId;
    private String operatorMobile;
    private String operatorName;
    /**
     * operatorShopId, operatorShopOwnerId and operatorShopMasterMobile describe the operator's
     * shop and its owner as separate fields, and nothing links them.
     */
    private String operatorShopId;
    private String operatorShopMasterMobile;
    private String operatorShopMasterType;
    private String operatorShopOwnerId;
    private String operatorType;
    private String orderAmount;
    private String orderNo;
    /**
     * The org fields come in id and name pairs, and nothing ties an id to its name, so set both
     * together to keep them consistent.
     */
    private String orgCode;
    private String orgFoursId;
    private String orgFoursName;
    private String orgId;
    private String orgName;
    private String orgThreeId;
    private String orgThreeName;
    /**
     * A path string through the org tree; this class does not split it or check it against the
     * separate id fields.
     */
    private String orgTreePath;
    private String orgTwoId;
    private String orgTwoName;
    /**
     * Missing from the field table above, but stored and returned like the rest, with a getter
     * that can return null.
     */
    private String payGateway;
    private String payOrderNo;
    private String payPlatform;
    /**
     * Held as text with no check against any set of allowed values, like the other pay fields.
     */
    private String payStatus;
    private String payType;
    /**
     * Apart from uploadStatus, the only field whose getter falls back to "".
     */
    private String signatureUrl;
    /**
     * Tag day and tag source are separate strings, so setting one leaves the other untouched.
     */
    private String tagDay;
    private String tagSource;
    private String updatedBy;
    private String updatedTime;
    private String uploadStatus;
    /**
     * Stored as text like every other field; nothing here compares it or increments it.
     */
    private String version;

    /**
     * Plain getter that returns null when appId was never set, as do all getters here except
     * getSignatureUrl and getUploadStatus.
     */
    public String getAppId() {
        return appId;
    }

    public String getAuth() {
        return auth;
    }

    public String getBusinessCode() {
        return businessCode;
    }

    /**
     * Returns the raw JSON text, or null; it is not parsed here.
     */
    public String getBusinessHandleInfo() {
        return businessHandleInfo;
    }

    public String getBusinessId() {
        return businessId;
    }

    public String getBusinessName() {
        return businessName;
    }

    public String getBusinessType() {
        return businessType;
    }

    public String getBusinessTypeName() {
        return businessTypeName;
    }

    public String getCommission() {
        return commission;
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

    public String getEffectType() {
        return effectType;
    }

    public String getExternalOrderNo() {
        return externalOrderNo;
    }

    public String getHandleChannel() {
        return handleChannel;
    }

    /**
     * Returns the count as text, so an empty or null value must be handled before it is parsed to
     * a number.
     */
    public String getHandleCount() {
        return handleCount;
    }

    public String getHandleMobile() {
        return handleMobile;
    }

    public String getHandleNumber() {
        return handleNumber;
    }

    public String getHandleStatus() {
        return handleStatus;
    }

    public String getHandleTime() {
        return handleTime;
    }

    public String getId() {
        return id;
    }

    public String getOperationId() {
        return operationId;
    }

    public String getOperatorMobile() {
        return operatorMobile;
    }

    public String getOperatorName() {
        return operatorName;
    }

    public String getOperatorShopId() {
        return operatorShopId;
    }

    public String getOperatorShopMasterMobile() {
        return operatorShopMasterMobile;
    }

    public String getOperatorShopMasterType() {
        return operatorShopMasterType;
    }

    public String getOperatorShopOwnerId() {
        return operatorShopOwnerId;
    }

    public String getOperatorType() {
        return operatorType;
    }

    /**
     * Returns the amount as text exactly as stored, with no rounding or currency handling here.
     */
    public String getOrderAmount() {
        return orderAmount;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getOrgCode() {
        return orgCode;
    }

    public String getOrgFoursId() {
        return orgFoursId;
    }

    public String getOrgFoursName() {
        return orgFoursName;
    }

    public String getOrgId() {
        return orgId;
    }

    public String getOrgName() {
        return orgName;
    }

    public String getOrgThreeId() {
        return orgThreeId;
    }

    public String getOrgThreeName() {
        return orgThreeName;
    }

    public String getOrgTreePath() {
        return orgTreePath;
    }

    public String getOrgTwoId() {
        return orgTwoId;
    }

    public String getOrgTwoName() {
        return orgTwoName;
    }

    /**
     * The payGateway accessors work the same way as those of the documented fields.
     */
    public String getPayGateway() {
        return payGateway;
    }

    public String getPayOrderNo() {
        return payOrderNo;
    }

    public String getPayPlatform() {
        return payPlatform;
    }

    public String getPayStatus() {
        return payStatus;
    }

    public String getPayType() {
        return payType;
    }

    /**
     * Null-safe: returns "" when no URL was stored, so a caller can test for absence with an
     * emptiness check alone.
     */
    public String getSignatureUrl() {
        return signatureUrl == null ? "" : signatureUrl;
    }

    public String getTagDay() {
        return tagDay;
    }

    public String getTagSource() {
        return tagSource;
    }

    public String getUpdatedBy() {
        return updatedBy;
    }

    public String getUpdatedTime() {
        return updatedTime;
    }

    /**
     * Null-safe like getSignatureUrl, so an unset upload status reads as "".
     */
    public String getUploadStatus() {
        return uploadStatus == null ? "" : uploadStatus;
    }

    public String getVersion() {
        return version;
    }

    /**
     * Setters assign without validation; a null argument is stored and later read back as null,
     * except through the two null-safe getters.
     */
    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setAuth(String auth) {
        this.auth = auth;
    }

    public void setBusinessCode(String businessCode) {
        this.businessCode = businessCode;
    }

    /**
     * Stores any string; nothing here checks that it is valid JSON.
     */
    public void setBusinessHandleInfo(String businessHandleInfo) {
        this.businessHandleInfo = businessHandleInfo;
    }

    public void setBusinessId(String businessId) {
        this.businessId = businessId;
    }

    public void setBusinessName(String businessName) {
        this.businessName = businessName;
    }

    public void setBusinessType(String businessType) {
        this.businessType = businessType;
    }

    public void setBusinessTypeName(String businessTypeName) {
        this.businessTypeName = businessTypeName;
    }

    public void setCommission(String commission) {
        this.commission = commission;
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

    public void setEffectType(String effectType) {
        this.effectType = effectType;
    }

    public void setExternalOrderNo(String externalOrderNo) {
        this.externalOrderNo = externalOrderNo;
    }

    public void setHandleChannel(String handleChannel) {
        this.handleChannel = handleChannel;
    }

    public void setHandleCount(String handleCount) {
        this.handleCount = handleCount;
    }

    public void setHandleMobile(String handleMobile) {
        this.handleMobile = handleMobile;
    }

    public void setHandleNumber(String handleNumber) {
        this.handleNumber = handleNumber;
    }

    /**
     * Status values, like the pay status, are stored as given, and no transition rules are kept
     * between the old and new values.
     */
    public void setHandleStatus(String handleStatus) {
        this.handleStatus = handleStatus;
    }

    public void setHandleTime(String handleTime) {
        this.handleTime = handleTime;
    }

    /**
     * The id here is a String, unlike the long id in SignTureBean.
     */
    public void setId(String id) {
        this.id = id;
    }

    public void setOperationId(String operationId) {
        this.operationId = operationId;
    }

    public void setOperatorMobile(String operatorMobile) {
        this.operatorMobile = operatorMobile;
    }

    public void setOperatorName(String operatorName) {
        this.operatorName = operatorName;
    }

    public void setOperatorShopId(String operatorShopId) {
        this.operatorShopId = operatorShopId;
    }

    public void setOperatorShopMasterMobile(String operatorShopMasterMobile) {
        this.operatorShopMasterMobile = operatorShopMasterMobile;
    }

    public void setOperatorShopMasterType(String operatorShopMasterType) {
        this.operatorShopMasterType = operatorShopMasterType;
    }

    public void setOperatorShopOwnerId(String operatorShopOwnerId) {
        this.operatorShopOwnerId = operatorShopOwnerId;
    }

    public void setOperatorType(String operatorType) {
        this.operatorType = operatorType;
    }

    /**
     * Takes the amount as text, so a value such as "12.50" is kept exactly, with no conversion.
     */
    public void setOrderAmount(String orderAmount) {
        this.orderAmount = orderAmount;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setOrgCode(String orgCode) {
        this.orgCode = orgCode;
    }

    public void setOrgFoursId(String orgFoursId) {
        this.orgFoursId = orgFoursId;
    }

    public void setOrgFoursName(String orgFoursName) {
        this.orgFoursName = orgFoursName;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public void setOrgThreeId(String orgThreeId) {
        this.orgThreeId = orgThreeId;
    }

    public void setOrgThreeName(String orgThreeName) {
        this.orgThreeName = orgThreeName;
    }

    /**
     * Stored as given, so keep it in step with the org id fields whenever either one changes.
     */
    public void setOrgTreePath(String orgTreePath) {
        this.orgTreePath = orgTreePath;
    }

    public void setOrgTwoId(String orgTwoId) {
        this.orgTwoId = orgTwoId;
    }

    public void setOrgTwoName(String orgTwoName) {
        this.orgTwoName = orgTwoName;
    }

    public void setPayGateway(String payGateway) {
        this.payGateway = payGateway;
    }

    public void setPayOrderNo(String payOrderNo) {
        this.payOrderNo = payOrderNo;
    }

    public void setPayPlatform(String payPlatform) {
        this.payPlatform = payPlatform;
    }

    /**
     * Replaces payStatus outright; no check ties it to payOrderNo or payType.
     */
    public void setPayStatus(String payStatus) {
        this.payStatus = payStatus;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    /**
     * Storing null or "" makes getSignatureUrl return "" either way, so the getter cannot tell the
     * two apart.
     */
    public void setSignatureUrl(String signatureUrl) {
        this.signatureUrl = signatureUrl;
    }

    public void setTagDay(String tagDay) {
        this.tagDay = tagDay;
    }

    public void setTagSource(String tagSource) {
        this.tagSource = tagSource;
    }

    public void setUpdatedBy(String updatedBy) {
        this.updatedBy = updatedBy;
    }

    public void setUpdatedTime(String updatedTime) {
        this.updatedTime = updatedTime;
    }

    /**
     * Works like setSignatureUrl: null and "" both read back as "".
     */
    public void setUploadStatus(String uploadStatus) {
        this.uploadStatus = uploadStatus;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
