/*
 * Holds one record of named text values plus three boolean flags on top of VpbaseBean, for callers
 * that fill it and read it back. Every field is private and is reached only through its own getter
 * and setter, which return or assign that one field directly. No method reads or changes any other
 * field, so properties can be set in any order. Amounts, times, counts, coordinates and
 * identifiers are all kept as Strings exactly as supplied, with no parsing, trimming or validation
 * anywhere in the class. Accessor names follow the JavaBeans naming pattern, which fixes the
 * property names that introspection-based tools derive from them.
 */
package com.chinamobile.outbound.model;

/**
 * No constructor is declared, so the implicit no-argument one is used. A fresh instance has every
 * String field null and every boolean false until a setter runs, and a partly filled instance
 * keeps those defaults for the fields it never set.
 */
public class GetNewPageByShopperBean extends VpbaseBean {
    /**
     * Like each String field below, it starts null and takes whatever the setter is given, so
     * null, an empty string and surrounding whitespace are all stored as they are; readers must
     * handle all three.
     */
    private String address;
    private String appId;
    private String applicantCardId;
    private String applicantName;
    private String applicantNo;
    private String applicantSex;
    private String belongCity;
    private String belongCityName;
    private String businessCode;
    private String businessDesc;
    private String businessHandleInfo;
    /**
     * businessHistoryId and businessId are separate fields with separate setters; setting one
     * never fills the other, so code that needs both must set both.
     */
    private String businessHistoryId;
    private String businessId;
    private String businessName;
    private String businessType;
    private String certAddress;
    /**
     * certStartDate and certEndDate are plain text with no date type behind them. No format is
     * enforced and nothing checks that the end falls after the start, so compare them only after
     * parsing with a known pattern.
     */
    private String certEndDate;
    private String certGender;
    private String certPic;
    private String certStartDate;
    private String channelCode;
    private String channelName;
    private String createdBy;
    /**
     * createdTime and updatedTime, like createdBy and updatedBy, change only through their
     * setters. Nothing here stamps them automatically, so they stay null unless a caller fills
     * them.
     */
    private String createdTime;
    /**
     * deleted is text rather than a boolean, so any flag-like meaning depends on the values its
     * writers store.
     */
    private String deleted;
    private String dimension;
    /**
     * distance, like dimension above and longitude below, is text rather than a number, so sorting
     * or comparing raw values is lexicographic. For example, "10" sorts before "9" because '1'
     * precedes '9'; parse to a numeric type before ordering or doing arithmetic.
     */
    private String distance;
    private String flowingWater;
    /**
     * The field names in this group begin with "get", so their accessors read getGetEndTime,
     * getGetStatus and so on. The JavaBeans property names remain getEndTime, getStatus, getTime
     * and getType, matching the fields.
     */
    private String getEndTime;
    private String getStatus;
    private String getTime;
    private String getType;
    private String getterName;
    private String getterNo;
    private String getterNum;
    /**
     * The name is spelled with three t's, and the field, getter and setter all use that spelling,
     * so the bean property is gettterUserId. Renaming only one of the three would break the
     * getter-setter pairing that introspection relies on.
     */
    private String gettterUserId;
    /**
     * grabTime and grabEndTime, like getTime and getEndTime, are two independent strings. Nothing
     * here keeps an end time later than its start or clears one when the other changes.
     */
    private String grabEndTime;
    private String grabTime;
    private String graborName;
    private String graborNo;
    private String graborNum;
    private String graborStatus;
    private String graborUserId;
    /**
     * handleCount is text, so incrementing it needs a parse and a write back through the setter:
     * "4" parses to 4, plus 1 gives 5, stored as "5". A null or non-numeric value would make
     * Integer.parseInt throw NumberFormatException.
     */
    private String handleCount;
    private String handleMobile;
    private String iccid;
    private String id;
    /**
     * ifShowTime is the only field with an initializer. The explicit false equals the default a
     * boolean field gets anyway, so a new instance reports false until setIfShowTime is called.
     */
    private boolean ifShowTime = false;
    /**
     * isLock and lock are two independent flags. setIsLock and isIsLock work on isLock, while
     * setLock and isLock() work on lock, so changing one leaves the other as it was.
     */
    private boolean isLock;
    private boolean lock;
    /**
     * The logistics values are free text; because logisticsNum is a String, a value such as "007"
     * keeps its leading zeros, which an int would drop.
     */
    private String logisticsComName;
    private String logisticsMode;
    private String logisticsNum;
    private String longitude;
    private String mainpriv;
    private String msn;
    private String operName;
    private String operNo;
    private String operPhotos;
    private String operType;
    private String operationStatus;
    private String oppid;
    private String orderChannel;
    private String orderNo;
    /**
     * Under JavaBeans decapitalization, getOrderSubmitURL yields the property name orderSubmitURL.
     * Only the leading capital O is lowered because the second character is lowercase, so the
     * property matches this field name.
     */
    private String orderSubmitURL;
    private String orderTime;
    /**
     * The seven org levels are stored as code and name pairs, declared in alphabetical rather than
     * level order. Each code and name has its own setter, and nothing keeps a name consistent with
     * its code.
     */
    private String orgFiveCode;
    private String orgFiveName;
    private String orgFourCode;
    private String orgFourName;
    private String orgOneCode;
    private String orgOneName;
    private String orgSevenCode;
    private String orgSevenName;
    private String orgSixCode;
    private String orgSixName;
    private String orgThreeCode;
    private String orgThreeName;
    private String orgTwoCode;
    private String orgTwoName;
    private String outOrderId;
    /**
     * payAmount, preAmount and totalAmount are Strings, so no arithmetic or numeric check happens
     * here. As text, "100.00" compares less than "99.50", so convert with BigDecimal before
     * comparing or summing, which also avoids the rounding a double would introduce.
     */
    private String payAmount;
    private String payStatus;
    private String payTime;
    private String payType;
    private String pickForNum;
    private String preAmount;
    private String pseq;
    /**
     * readed holds text, not a boolean, so a caller testing it must compare against whatever
     * values its writers use.
     */
    private String readed;
    /**
     * Despite "List" in their names, these four fields each hold a single String rather than a
     * collection. Nothing here ties the fee, paid fee, pay id and pay type together, so callers
     * must set them as a group themselves.
     */
    private String recPaytypeListFee;
    private String recPaytypeListPaidFee;
    private String recPaytypeListPayId;
    private String recPaytypeListPayType;
    private String recipientsName;
    private String recipientsNo;
    private String region;
    private String remarks;
    private String returnIdentityInfoId;
    private String shopTodoorTime;
    private String shopTodoorTimeBegin;
    private String shopTodoorTimeEnd;
    /**
     * The shopper values (channel code, id, name, no, num, org id, type, virtual code and virtual
     * number) are separate Strings, and none is derived from another, so copying a shopper into
     * this bean means setting each one.
     */
    private String shopperChannelCode;
    private String shopperId;
    private String shopperName;
    private String shopperNo;
    private String shopperNum;
    private String shopperOrgId;
    private String shopperType;
    private String shopperVirtualCode;
    private String shopperVirtualNumber;
    private String simid;
    /**
     * status and statusString are independent. setStatus does not refresh statusString, so a
     * reader showing statusString sees whatever was last set there, even after status changes.
     */
    private String status;
    private String statusString;
    private String toDoorTime;
    private String totalAmount;
    private String updatedBy;
    private String updatedTime;
    private String uploadStatus;

    /**
     * Each getter returns the stored reference directly; because String is immutable, a caller
     * cannot alter the bean through the returned value and must use the setter instead.
     */
    public String getAddress() {
        return this.address;
    }

    public String getAppId() {
        return this.appId;
    }

    public String getApplicantCardId() {
        return this.applicantCardId;
    }

    public String getApplicantName() {
        return this.applicantName;
    }

    public String getApplicantNo() {
        return this.applicantNo;
    }

    public String getApplicantSex() {
        return this.applicantSex;
    }

    public String getBelongCity() {
        return this.belongCity;
    }

    public String getBelongCityName() {
        return this.belongCityName;
    }

    public String getBusinessCode() {
        return this.businessCode;
    }

    public String getBusinessDesc() {
        return this.businessDesc;
    }

    public String getBusinessHandleInfo() {
        return this.businessHandleInfo;
    }

    public String getBusinessHistoryId() {
        return this.businessHistoryId;
    }

    public String getBusinessId() {
        return this.businessId;
    }

    public String getBusinessName() {
        return this.businessName;
    }

    public String getBusinessType() {
        return this.businessType;
    }

    public String getCertAddress() {
        return this.certAddress;
    }

    public String getCertEndDate() {
        return this.certEndDate;
    }

    public String getCertGender() {
        return this.certGender;
    }

    public String getCertPic() {
        return this.certPic;
    }

    public String getCertStartDate() {
        return this.certStartDate;
    }

    public String getChannelCode() {
        return this.channelCode;
    }

    public String getChannelName() {
        return this.channelName;
    }

    public String getCreatedBy() {
        return this.createdBy;
    }

    public String getCreatedTime() {
        return this.createdTime;
    }

    public String getDeleted() {
        return this.deleted;
    }

    public String getDimension() {
        return this.dimension;
    }

    public String getDistance() {
        return this.distance;
    }

    public String getFlowingWater() {
        return this.flowingWater;
    }

    /**
     * The accessor name carries a doubled "get" because the field itself starts with "get";
     * introspection strips only the first one, giving the property getEndTime.
     */
    public String getGetEndTime() {
        return this.getEndTime;
    }

    public String getGetStatus() {
        return this.getStatus;
    }

    public String getGetTime() {
        return this.getTime;
    }

    public String getGetType() {
        return this.getType;
    }

    public String getGetterName() {
        return this.getterName;
    }

    public String getGetterNo() {
        return this.getterNo;
    }

    public String getGetterNum() {
        return this.getterNum;
    }

    /**
     * Returns gettterUserId under its exact three-t spelling; a property lookup by any other
     * spelling finds nothing.
     */
    public String getGettterUserId() {
        return this.gettterUserId;
    }

    public String getGrabEndTime() {
        return this.grabEndTime;
    }

    public String getGrabTime() {
        return this.grabTime;
    }

    public String getGraborName() {
        return this.graborName;
    }

    public String getGraborNo() {
        return this.graborNo;
    }

    public String getGraborNum() {
        return this.graborNum;
    }

    public String getGraborStatus() {
        return this.graborStatus;
    }

    public String getGraborUserId() {
        return this.graborUserId;
    }

    public String getHandleCount() {
        return this.handleCount;
    }

    public String getHandleMobile() {
        return this.handleMobile;
    }

    public String getIccid() {
        return this.iccid;
    }

    public String getId() {
        return this.id;
    }

    public String getLogisticsComName() {
        return this.logisticsComName;
    }

    public String getLogisticsMode() {
        return this.logisticsMode;
    }

    public String getLogisticsNum() {
        return this.logisticsNum;
    }

    public String getLongitude() {
        return this.longitude;
    }

    public String getMainpriv() {
        return this.mainpriv;
    }

    public String getMsn() {
        return this.msn;
    }

    public String getOperName() {
        return this.operName;
    }

    public String getOperNo() {
        return this.operNo;
    }

    public String getOperPhotos() {
        return this.operPhotos;
    }

    public String getOperType() {
        return this.operType;
    }

    public String getOperationStatus() {
        return this.operationStatus;
    }

    public String getOppid() {
        return this.oppid;
    }

    public String getOrderChannel() {
        return this.orderChannel;
    }

    public String getOrderNo() {
        return this.orderNo;
    }

    public String getOrderSubmitURL() {
        return this.orderSubmitURL;
    }

    public String getOrderTime() {
        return this.orderTime;
    }

    public String getOrgFiveCode() {
        return this.orgFiveCode;
    }

    public String getOrgFiveName() {
        return this.orgFiveName;
    }

    public String getOrgFourCode() {
        return this.orgFourCode;
    }

    public String getOrgFourName() {
        return this.orgFourName;
    }

    public String getOrgOneCode() {
        return this.orgOneCode;
    }

    public String getOrgOneName() {
        return this.orgOneName;
    }

    public String getOrgSevenCode() {
        return this.orgSevenCode;
    }

    public String getOrgSevenName() {
        return this.orgSevenName;
    }

    public String getOrgSixCode() {
        return this.orgSixCode;
    }

    public String getOrgSixName() {
        return this.orgSixName;
    }

    public String getOrgThreeCode() {
        return this.orgThreeCode;
    }

    public String getOrgThreeName() {
        return this.orgThreeName;
    }

    public String getOrgTwoCode() {
        return this.orgTwoCode;
    }

    public String getOrgTwoName() {
        return this.orgTwoName;
    }

    public String getOutOrderId() {
        return this.outOrderId;
    }

    public String getPayAmount() {
        return this.payAmount;
    }

    public String getPayStatus() {
        return this.payStatus;
    }

    public String getPayTime() {
        return this.payTime;
    }

    public String getPayType() {
        return this.payType;
    }

    public String getPickForNum() {
        return this.pickForNum;
    }

    public String getPreAmount() {
        return this.preAmount;
    }

    public String getPseq() {
        return this.pseq;
    }

    public String getReaded() {
        return this.readed;
    }

    public String getRecPaytypeListFee() {
        return this.recPaytypeListFee;
    }

    public String getRecPaytypeListPaidFee() {
        return this.recPaytypeListPaidFee;
    }

    public String getRecPaytypeListPayId() {
        return this.recPaytypeListPayId;
    }

    public String getRecPaytypeListPayType() {
        return this.recPaytypeListPayType;
    }

    public String getRecipientsName() {
        return this.recipientsName;
    }

    public String getRecipientsNo() {
        return this.recipientsNo;
    }

    public String getRegion() {
        return this.region;
    }

    public String getRemarks() {
        return this.remarks;
    }

    public String getReturnIdentityInfoId() {
        return this.returnIdentityInfoId;
    }

    public String getShopTodoorTime() {
        return this.shopTodoorTime;
    }

    public String getShopTodoorTimeBegin() {
        return this.shopTodoorTimeBegin;
    }

    public String getShopTodoorTimeEnd() {
        return this.shopTodoorTimeEnd;
    }

    public String getShopperChannelCode() {
        return this.shopperChannelCode;
    }

    public String getShopperId() {
        return this.shopperId;
    }

    public String getShopperName() {
        return this.shopperName;
    }

    public String getShopperNo() {
        return this.shopperNo;
    }

    public String getShopperNum() {
        return this.shopperNum;
    }

    public String getShopperOrgId() {
        return this.shopperOrgId;
    }

    public String getShopperType() {
        return this.shopperType;
    }

    public String getShopperVirtualCode() {
        return this.shopperVirtualCode;
    }

    public String getShopperVirtualNumber() {
        return this.shopperVirtualNumber;
    }

    public String getSimid() {
        return this.simid;
    }

    public String getStatus() {
        return this.status;
    }

    public String getStatusString() {
        return this.statusString;
    }

    public String getToDoorTime() {
        return this.toDoorTime;
    }

    public String getTotalAmount() {
        return this.totalAmount;
    }

    public String getUpdatedBy() {
        return this.updatedBy;
    }

    public String getUpdatedTime() {
        return this.updatedTime;
    }

    public String getUploadStatus() {
        return this.uploadStatus;
    }

    /**
     * Boolean properties use the "is" prefix: isIfShowTime maps to the property ifShowTime, since
     * for a primitive boolean JavaBeans introspection accepts "is" in place of "get".
     */
    public boolean isIfShowTime() {
        return this.ifShowTime;
    }

    /**
     * Returns the isLock field; under JavaBeans rules this accessor names the property isLock,
     * which is distinct from the property lock.
     */
    public boolean isIsLock() {
        return this.isLock;
    }

    /**
     * Returns the lock field, not isLock, despite the method name; introspection reports it as the
     * property lock.
     */
    public boolean isLock() {
        return this.lock;
    }

    /**
     * Each setter assigns its argument without null checks, trimming or format checks, and returns
     * nothing, so the last call wins and any earlier value is lost.
     */
    public void setAddress(String address) {
        this.address = address;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setApplicantCardId(String applicantCardId) {
        this.applicantCardId = applicantCardId;
    }

    public void setApplicantName(String applicantName) {
        this.applicantName = applicantName;
    }

    public void setApplicantNo(String applicantNo) {
        this.applicantNo = applicantNo;
    }

    public void setApplicantSex(String applicantSex) {
        this.applicantSex = applicantSex;
    }

    public void setBelongCity(String belongCity) {
        this.belongCity = belongCity;
    }

    public void setBelongCityName(String belongCityName) {
        this.belongCityName = belongCityName;
    }

    public void setBusinessCode(String businessCode) {
        this.businessCode = businessCode;
    }

    public void setBusinessDesc(String businessDesc) {
        this.businessDesc = businessDesc;
    }

    public void setBusinessHandleInfo(String businessHandleInfo) {
        this.businessHandleInfo = businessHandleInfo;
    }

    public void setBusinessHistoryId(String businessHistoryId) {
        this.businessHistoryId = businessHistoryId;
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

    public void setCertAddress(String certAddress) {
        this.certAddress = certAddress;
    }

    public void setCertEndDate(String certEndDate) {
        this.certEndDate = certEndDate;
    }

    public void setCertGender(String certGender) {
        this.certGender = certGender;
    }

    public void setCertPic(String certPic) {
        this.certPic = certPic;
    }

    public void setCertStartDate(String certStartDate) {
        this.certStartDate = certStartDate;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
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

    public void setDimension(String dimension) {
        this.dimension = dimension;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public void setFlowingWater(String flowingWater) {
        this.flowingWater = flowingWater;
    }

    public void setGetEndTime(String getEndTime) {
        this.getEndTime = getEndTime;
    }

    public void setGetStatus(String getStatus) {
        this.getStatus = getStatus;
    }

    public void setGetTime(String getTime) {
        this.getTime = getTime;
    }

    public void setGetType(String getType) {
        this.getType = getType;
    }

    public void setGetterName(String getterName) {
        this.getterName = getterName;
    }

    public void setGetterNo(String getterNo) {
        this.getterNo = getterNo;
    }

    public void setGetterNum(String getterNum) {
        this.getterNum = getterNum;
    }

    public void setGettterUserId(String gettterUserId) {
        this.gettterUserId = gettterUserId;
    }

    public void setGrabEndTime(String grabEndTime) {
        this.grabEndTime = grabEndTime;
    }

    public void setGrabTime(String grabTime) {
        this.grabTime = grabTime;
    }

    public void setGraborName(String graborName) {
        this.graborName = graborName;
    }

    public void setGraborNo(String graborNo) {
        this.graborNo = graborNo;
    }

    public void setGraborNum(String graborNum) {
        this.graborNum = graborNum;
    }

    public void setGraborStatus(String graborStatus) {
        this.graborStatus = graborStatus;
    }

    public void setGraborUserId(String graborUserId) {
        this.graborUserId = graborUserId;
    }

    public void setHandleCount(String handleCount) {
        this.handleCount = handleCount;
    }

    public void setHandleMobile(String handleMobile) {
        this.handleMobile = handleMobile;
    }

    public void setIccid(String iccid) {
        this.iccid = iccid;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Overrides the false the field starts with; passing false restores the initial state.
     */
    public void setIfShowTime(boolean ifShowTime) {
        this.ifShowTime = ifShowTime;
    }

    /**
     * Writes only isLock; the lock flag read by isLock() is unaffected.
     */
    public void setIsLock(boolean isLock) {
        this.isLock = isLock;
    }

    /**
     * Writes only lock, the value returned by isLock(); the separate isLock field keeps its old
     * value.
     */
    public void setLock(boolean lock) {
        this.lock = lock;
    }

    public void setLogisticsComName(String logisticsComName) {
        this.logisticsComName = logisticsComName;
    }

    public void setLogisticsMode(String logisticsMode) {
        this.logisticsMode = logisticsMode;
    }

    public void setLogisticsNum(String logisticsNum) {
        this.logisticsNum = logisticsNum;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setMainpriv(String mainpriv) {
        this.mainpriv = mainpriv;
    }

    public void setMsn(String msn) {
        this.msn = msn;
    }

    public void setOperName(String operName) {
        this.operName = operName;
    }

    public void setOperNo(String operNo) {
        this.operNo = operNo;
    }

    public void setOperPhotos(String operPhotos) {
        this.operPhotos = operPhotos;
    }

    public void setOperType(String operType) {
        this.operType = operType;
    }

    public void setOperationStatus(String operationStatus) {
        this.operationStatus = operationStatus;
    }

    public void setOppid(String oppid) {
        this.oppid = oppid;
    }

    public void setOrderChannel(String orderChannel) {
        this.orderChannel = orderChannel;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    /**
     * The URL text is stored as given and nothing parses it, so a malformed value surfaces only
     * where it is later used.
     */
    public void setOrderSubmitURL(String orderSubmitURL) {
        this.orderSubmitURL = orderSubmitURL;
    }

    public void setOrderTime(String orderTime) {
        this.orderTime = orderTime;
    }

    public void setOrgFiveCode(String orgFiveCode) {
        this.orgFiveCode = orgFiveCode;
    }

    public void setOrgFiveName(String orgFiveName) {
        this.orgFiveName = orgFiveName;
    }

    public void setOrgFourCode(String orgFourCode) {
        this.orgFourCode = orgFourCode;
    }

    public void setOrgFourName(String orgFourName) {
        this.orgFourName = orgFourName;
    }

    public void setOrgOneCode(String orgOneCode) {
        this.orgOneCode = orgOneCode;
    }

    public void setOrgOneName(String orgOneName) {
        this.orgOneName = orgOneName;
    }

    public void setOrgSevenCode(String orgSevenCode) {
        this.orgSevenCode = orgSevenCode;
    }

    public void setOrgSevenName(String orgSevenName) {
        this.orgSevenName = orgSevenName;
    }

    public void setOrgSixCode(String orgSixCode) {
        this.orgSixCode = orgSixCode;
    }

    public void setOrgSixName(String orgSixName) {
        this.orgSixName = orgSixName;
    }

    public void setOrgThreeCode(String orgThreeCode) {
        this.orgThreeCode = orgThreeCode;
    }

    public void setOrgThreeName(String orgThreeName) {
        this.orgThreeName = orgThreeName;
    }

    public void setOrgTwoCode(String orgTwoCode) {
        this.orgTwoCode = orgTwoCode;
    }

    public void setOrgTwoName(String orgTwoName) {
        this.orgTwoName = orgTwoName;
    }

    public void setOutOrderId(String outOrderId) {
        this.outOrderId = outOrderId;
    }

    /**
     * Accepts any text, including "abc" or an empty string. A later BigDecimal conversion would
     * throw NumberFormatException for those, so validate before calling if the amount must be
     * numeric.
     */
    public void setPayAmount(String payAmount) {
        this.payAmount = payAmount;
    }

    public void setPayStatus(String payStatus) {
        this.payStatus = payStatus;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public void setPickForNum(String pickForNum) {
        this.pickForNum = pickForNum;
    }

    public void setPreAmount(String preAmount) {
        this.preAmount = preAmount;
    }

    public void setPseq(String pseq) {
        this.pseq = pseq;
    }

    public void setReaded(String readed) {
        this.readed = readed;
    }

    public void setRecPaytypeListFee(String recPaytypeListFee) {
        this.recPaytypeListFee = recPaytypeListFee;
    }

    public void setRecPaytypeListPaidFee(String recPaytypeListPaidFee) {
        this.recPaytypeListPaidFee = recPaytypeListPaidFee;
    }

    public void setRecPaytypeListPayId(String recPaytypeListPayId) {
        this.recPaytypeListPayId = recPaytypeListPayId;
    }

    public void setRecPaytypeListPayType(String recPaytypeListPayType) {
        this.recPaytypeListPayType = recPaytypeListPayType;
    }

    public void setRecipientsName(String recipientsName) {
        this.recipientsName = recipientsName;
    }

    public void setRecipientsNo(String recipientsNo) {
        this.recipientsNo = recipientsNo;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public void setReturnIdentityInfoId(String returnIdentityInfoId) {
        this.returnIdentityInfoId = returnIdentityInfoId;
    }

    public void setShopTodoorTime(String shopTodoorTime) {
        this.shopTodoorTime = shopTodoorTime;
    }

    public void setShopTodoorTimeBegin(String shopTodoorTimeBegin) {
        this.shopTodoorTimeBegin = shopTodoorTimeBegin;
    }

    public void setShopTodoorTimeEnd(String shopTodoorTimeEnd) {
        this.shopTodoorTimeEnd = shopTodoorTimeEnd;
    }

    public void setShopperChannelCode(String shopperChannelCode) {
        this.shopperChannelCode = shopperChannelCode;
    }

    public void setShopperId(String shopperId) {
        this.shopperId = shopperId;
    }

    public void setShopperName(String shopperName) {
        this.shopperName = shopperName;
    }

    public void setShopperNo(String shopperNo) {
        this.shopperNo = shopperNo;
    }

    public void setShopperNum(String shopperNum) {
        this.shopperNum = shopperNum;
    }

    public void setShopperOrgId(String shopperOrgId) {
        this.shopperOrgId = shopperOrgId;
    }

    public void setShopperType(String shopperType) {
        this.shopperType = shopperType;
    }

    public void setShopperVirtualCode(String shopperVirtualCode) {
        this.shopperVirtualCode = shopperVirtualCode;
    }

    public void setShopperVirtualNumber(String shopperVirtualNumber) {
        this.shopperVirtualNumber = shopperVirtualNumber;
    }

    public void setSimid(String simid) {
        this.simid = simid;
    }

    /**
     * Changes status alone; statusString keeps its previous value until setStatusString is called
     * too.
     */
    public void setStatus(String status) {
        this.status = status;
    }

    public void setStatusString(String statusString) {
        this.statusString = statusString;
    }

    public void setToDoorTime(String toDoorTime) {
        this.toDoorTime = toDoorTime;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    public void setUpdatedBy(String updatedBy) {
        this.updatedBy = updatedBy;
    }

    public void setUpdatedTime(String updatedTime) {
        this.updatedTime = updatedTime;
    }

    /**
     * Like the other setters, this stores the value with no effect on any other field, so it can
     * be called at any point while filling the bean.
     */
    public void setUploadStatus(String uploadStatus) {
        this.uploadStatus = uploadStatus;
    }
}
