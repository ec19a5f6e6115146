/*
 * Holds one record of order, payment and handling details as plain properties, on top of whatever
 * VpbaseBean already carries. Nothing here computes or validates anything: every getter returns
 * its field unchanged and every setter overwrites it, so callers can fill and read the object in
 * any order. Numeric ids, statuses and times are primitives that read as 0 until set, and text
 * fields read as null. No getter turns null into an empty string. Four fields used by the
 * accessors are declared at the end of the class, which Java allows.
 */
package com.chinamobile.outbound.model;

public class ResultJHPayBean extends VpbaseBean {

    /**
     * Kept as free text; the class never compares or parses it, so any format a caller stores is
     * returned as is.
     */
    private String version;
    /**
     * Organisation data comes as id/name pairs for several levels, plus a code and a tree path.
     * Each is stored on its own, so nothing keeps orgTreePath in step with the separate level ids,
     * and a caller changing one must update the others itself.
     */
    private long orgId;
    private String orgName;
    private long orgThreeId;
    private String orgThreeName;
    private long orgFoursId;
    private String orgFoursName;
    private long orgTwoId;
    private String orgTwoName;
    private String orgCode;
    private String orgTreePath;
    /**
     * Numeric status paired with a display name in the next field. The two are set separately and
     * never cross-checked, so handleStatusName matches handleStatus only if both were set
     * together.
     */
    private int handleStatus;
    private String handleStatusName;
    /**
     * This and createdTime and updatedTime are raw long numbers with no unit conversion in this
     * class. An unset one reads as 0, which a caller cannot tell apart from a stored zero.
     */
    private long handleTime;
    /**
     * Order references are strings, so they keep exactly the characters stored and have no numeric
     * range limits.
     */
    private String orderNo;
    private String orderToken;
    private String externalOrderNo;
    /**
     * The amount is held as text rather than a number, so no rounding happens here. Any arithmetic
     * needs the caller to parse it first and to handle null, since the getter passes null through.
     */
    private String orderAmount;
    private String handleChannel;
    private String handleChannelName;
    /**
     * Unlike the order references, the business id is a long, so an absent value reads as 0 rather
     * than null.
     */
    private long businessId;
    private String businessCode;
    private String businessName;
    private String businessType;
    private String businessTypeName;
    /**
     * Payment references and the gateway stay as strings. payType, payPlatform and effectType
     * further down follow the same code-plus-name pattern as the statuses, with no link kept
     * between the members of each pair.
     */
    private String payOrderNo;
    private String payNumber;
    private String businessHandleInfo;
    private String payGateway;
    private String commissionExplain;
    /**
     * Shop ids are longs and default to 0. The master type and its name are another unchecked
     * code/name pair.
     */
    private long operatorShopId;
    private long operatorShopOwnerId;
    private String operatorShopMasterType;
    private String operatorShopMasterTypeName;
    private String operatorShopMasterMobile;
    private String operationId;
    private String operatorName;
    private String operatorMobile;
    /**
     * Audit fields: the creator and updater ids and their times are all longs and start at 0 on a
     * fresh object.
     */
    private long createdTime;
    private long createdBy;
    private long updatedTime;
    private long updatedBy;
    /**
     * Tag fields are plain strings; this class enforces no format on them.
     */
    private String tagDay;
    private String tagSource;
    /**
     * Deleted flag held as an int; the class attaches no meaning to its values and only stores and
     * returns them.
     */
    private int deleted;
    /**
     * extDevice, extApi and extOperator, together with extBusiness declared at the end of the
     * class, are opaque strings passed through untouched.
     */
    private String extDevice;
    private String extApi;
    private String extOperator;
    /**
     * appId and auth are stored and returned exactly as given, with no transformation.
     */
    private String appId;
    private String auth;
    /**
     * orderOutFee is text like orderAmount and is never derived from it; the class computes
     * neither from the other.
     */
    private String orderOutFee;
    private String operatorType;
    private String operatorTypeName;
    private String remarks;
    private String payType;
    private String payTypeName;
    private String payPlatform;
    private String payPlatformName;
    private String effectType;
    private String effectTypeName;
    /**
     * The payment status is an int, so an unset status reads as 0 and cannot be told apart from a
     * stored 0. payStatusName is kept separately.
     */
    private int payStatus;
    private String payStatusName;
    private String operatorImg;
    /**
     * Record id as a long; setId replaces it without checking for 0 or negative values.
     */
    private long id;



    /**
     * Accessors are ordered alphabetically, not in field order. Each returns its field directly,
     * with no null-to-default conversion.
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

    public String getBusinessHandleInfo() {
        return businessHandleInfo;
    }

    public long getBusinessId() {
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

    public String getCommissionExplain() {
        return commissionExplain;
    }

    public long getCreatedBy() {
        return createdBy;
    }

    public long getCreatedTime() {
        return createdTime;
    }

    public int getDeleted() {
        return deleted;
    }

    public String getEffectType() {
        return effectType;
    }

    public String getEffectTypeName() {
        return effectTypeName;
    }

    public String getExtApi() {
        return extApi;
    }

    /**
     * Reads extBusiness, whose declaration comes after the setters. Java resolves fields wherever
     * they appear in the class body, so moving declarations does not change behaviour.
     */
    public String getExtBusiness() {
        return extBusiness;
    }

    public String getExtDevice() {
        return extDevice;
    }

    public String getExtOperator() {
        return extOperator;
    }

    public String getExternalOrderNo() {
        return externalOrderNo;
    }

    public String getHandleChannel() {
        return handleChannel;
    }

    public String getHandleChannelName() {
        return handleChannelName;
    }

    /**
     * Returns the int handleCount, which is 0 until setHandleCount is called.
     */
    public int getHandleCount() {
        return handleCount;
    }

    public String getHandleMobile() {
        return handleMobile;
    }

    public String getHandleNumber() {
        return handleNumber;
    }

    public int getHandleStatus() {
        return handleStatus;
    }

    public String getHandleStatusName() {
        return handleStatusName;
    }

    public long getHandleTime() {
        return handleTime;
    }

    public long getId() {
        return id;
    }

    public String getOperationId() {
        return operationId;
    }

    public String getOperatorImg() {
        return operatorImg;
    }

    public String getOperatorMobile() {
        return operatorMobile;
    }

    public String getOperatorName() {
        return operatorName;
    }

    public long getOperatorShopId() {
        return operatorShopId;
    }

    public String getOperatorShopMasterMobile() {
        return operatorShopMasterMobile;
    }

    public String getOperatorShopMasterType() {
        return operatorShopMasterType;
    }

    public String getOperatorShopMasterTypeName() {
        return operatorShopMasterTypeName;
    }

    public long getOperatorShopOwnerId() {
        return operatorShopOwnerId;
    }

    public String getOperatorType() {
        return operatorType;
    }

    public String getOperatorTypeName() {
        return operatorTypeName;
    }

    public String getOrderAmount() {
        return orderAmount;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getOrderOutFee() {
        return orderOutFee;
    }

    public String getOrderToken() {
        return orderToken;
    }

    public String getOrgCode() {
        return orgCode;
    }

    public long getOrgFoursId() {
        return orgFoursId;
    }

    public String getOrgFoursName() {
        return orgFoursName;
    }

    public long getOrgId() {
        return orgId;
    }

    public String getOrgName() {
        return orgName;
    }

    public long getOrgThreeId() {
        return orgThreeId;
    }

    public String getOrgThreeName() {
        return orgThreeName;
    }

    public String getOrgTreePath() {
        return orgTreePath;
    }

    public long getOrgTwoId() {
        return orgTwoId;
    }

    public String getOrgTwoName() {
        return orgTwoName;
    }

    public String getPayGateway() {
        return payGateway;
    }

    public String getPayNumber() {
        return payNumber;
    }

    public String getPayOrderNo() {
        return payOrderNo;
    }

    public String getPayPlatform() {
        return payPlatform;
    }

    public String getPayPlatformName() {
        return payPlatformName;
    }

    public int getPayStatus() {
        return payStatus;
    }

    public String getPayStatusName() {
        return payStatusName;
    }

    public String getPayType() {
        return payType;
    }

    public String getPayTypeName() {
        return payTypeName;
    }

    public String getRemarks() {
        return remarks;
    }

    public String getTagDay() {
        return tagDay;
    }

    public String getTagSource() {
        return tagSource;
    }

    public long getUpdatedBy() {
        return updatedBy;
    }

    public long getUpdatedTime() {
        return updatedTime;
    }

    public String getVersion() {
        return version;
    }

    /**
     * Setters are also ordered alphabetically. Each simply overwrites its own field, accepts null
     * for strings and any value for primitives, and leaves every other field alone.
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

    public void setBusinessHandleInfo(String businessHandleInfo) {
        this.businessHandleInfo = businessHandleInfo;
    }

    public void setBusinessId(long businessId) {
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

    public void setCommissionExplain(String commissionExplain) {
        this.commissionExplain = commissionExplain;
    }

    public void setCreatedBy(long createdBy) {
        this.createdBy = createdBy;
    }

    public void setCreatedTime(long createdTime) {
        this.createdTime = createdTime;
    }

    public void setDeleted(int deleted) {
        this.deleted = deleted;
    }

    public void setEffectType(String effectType) {
        this.effectType = effectType;
    }

    public void setEffectTypeName(String effectTypeName) {
        this.effectTypeName = effectTypeName;
    }

    public void setExtApi(String extApi) {
        this.extApi = extApi;
    }

    public void setExtBusiness(String extBusiness) {
        this.extBusiness = extBusiness;
    }

    public void setExtDevice(String extDevice) {
        this.extDevice = extDevice;
    }

    public void setExtOperator(String extOperator) {
        this.extOperator = extOperator;
    }

    public void setExternalOrderNo(String externalOrderNo) {
        this.externalOrderNo = externalOrderNo;
    }

    public void setHandleChannel(String handleChannel) {
        this.handleChannel = handleChannel;
    }

    public void setHandleChannelName(String handleChannelName) {
        this.handleChannelName = handleChannelName;
    }

    public void setHandleCount(int handleCount) {
        this.handleCount = handleCount;
    }

    public void setHandleMobile(String handleMobile) {
        this.handleMobile = handleMobile;
    }

    public void setHandleNumber(String handleNumber) {
        this.handleNumber = handleNumber;
    }

    /**
     * Changing the status here leaves handleStatusName as it was, so the two can disagree unless
     * setHandleStatusName is also called.
     */
    public void setHandleStatus(int handleStatus) {
        this.handleStatus = handleStatus;
    }

    public void setHandleStatusName(String handleStatusName) {
        this.handleStatusName = handleStatusName;
    }

    public void setHandleTime(long handleTime) {
        this.handleTime = handleTime;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setOperationId(String operationId) {
        this.operationId = operationId;
    }

    public void setOperatorImg(String operatorImg) {
        this.operatorImg = operatorImg;
    }

    public void setOperatorMobile(String operatorMobile) {
        this.operatorMobile = operatorMobile;
    }

    public void setOperatorName(String operatorName) {
        this.operatorName = operatorName;
    }

    public void setOperatorShopId(long operatorShopId) {
        this.operatorShopId = operatorShopId;
    }

    public void setOperatorShopMasterMobile(String operatorShopMasterMobile) {
        this.operatorShopMasterMobile = operatorShopMasterMobile;
    }

    public void setOperatorShopMasterType(String operatorShopMasterType) {
        this.operatorShopMasterType = operatorShopMasterType;
    }

    public void setOperatorShopMasterTypeName(String operatorShopMasterTypeName) {
        this.operatorShopMasterTypeName = operatorShopMasterTypeName;
    }

    public void setOperatorShopOwnerId(long operatorShopOwnerId) {
        this.operatorShopOwnerId = operatorShopOwnerId;
    }

    public void setOperatorType(String operatorType) {
        this.operatorType = operatorType;
    }

    public void setOperatorTypeName(String operatorTypeName) {
        this.operatorTypeName = operatorTypeName;
    }

    public void setOrderAmount(String orderAmount) {
        this.orderAmount = orderAmount;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setOrderOutFee(String orderOutFee) {
        this.orderOutFee = orderOutFee;
    }

    public void setOrderToken(String orderToken) {
        this.orderToken = orderToken;
    }

    public void setOrgCode(String orgCode) {
        this.orgCode = orgCode;
    }

    public void setOrgFoursId(long orgFoursId) {
        this.orgFoursId = orgFoursId;
    }

    public void setOrgFoursName(String orgFoursName) {
        this.orgFoursName = orgFoursName;
    }

    public void setOrgId(long orgId) {
        this.orgId = orgId;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public void setOrgThreeId(long orgThreeId) {
        this.orgThreeId = orgThreeId;
    }

    public void setOrgThreeName(String orgThreeName) {
        this.orgThreeName = orgThreeName;
    }

    public void setOrgTreePath(String orgTreePath) {
        this.orgTreePath = orgTreePath;
    }

    public void setOrgTwoId(long orgTwoId) {
        this.orgTwoId = orgTwoId;
    }

    public void setOrgTwoName(String orgTwoName) {
        this.orgTwoName = orgTwoName;
    }

    public void setPayGateway(String payGateway) {
        this.payGateway = payGateway;
    }

    public void setPayNumber(String payNumber) {
        this.payNumber = payNumber;
    }

    public void setPayOrderNo(String payOrderNo) {
        this.payOrderNo = payOrderNo;
    }

    public void setPayPlatform(String payPlatform) {
        this.payPlatform = payPlatform;
    }

    public void setPayPlatformName(String payPlatformName) {
        this.payPlatformName = payPlatformName;
    }

    public void setPayStatus(int payStatus) {
        this.payStatus = payStatus;
    }

    public void setPayStatusName(String payStatusName) {
        this.payStatusName = payStatusName;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public void setPayTypeName(String payTypeName) {
        this.payTypeName = payTypeName;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public void setTagDay(String tagDay) {
        this.tagDay = tagDay;
    }

    public void setTagSource(String tagSource) {
        this.tagSource = tagSource;
    }

    public void setUpdatedBy(long updatedBy) {
        this.updatedBy = updatedBy;
    }

    public void setUpdatedTime(long updatedTime) {
        this.updatedTime = updatedTime;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    /**
     * These four fields back the handleCount, handleMobile, handleNumber and extBusiness accessors
     * defined earlier. Like the rest, they start at 0 or null.
     */
    private int handleCount;
    private String handleMobile;
    private String handleNumber;
    private String extBusiness;


}
