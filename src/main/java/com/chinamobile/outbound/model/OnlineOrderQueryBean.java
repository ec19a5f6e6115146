/*
 * Gathers one order's query result into a single flat bean: order and payment details, applicant
 * and recipient data, distributor and operator info, pickup and grab progress, certificate
 * details, seven levels of organisation code/name pairs, and a lock flag with a locked number.
 * Every field except lock is a String, so amounts, counts, times and coordinates stay as text, and
 * nothing is parsed, validated or derived from another field. Callers fill it through setters and
 * read it through getters. Unset strings are null and lock is false. It extends VpbaseBean, whose
 * members are not redeclared here.
 */
package com.chinamobile.outbound.model;

public class OnlineOrderQueryBean extends VpbaseBean {
    /**
     * Kept separate from orderNo and outOrderId. The bean does not derive any of the three from
     * another, so each has to be set on its own.
     */
    private String id; //订单Id
    private String orderNo; //订单号/订单编号
    private String outOrderId; //外部订单编号
    /**
     * Code and name are set independently, and nothing here checks that belongCityName matches
     * belongCity.
     */
    private String belongCity; //三级用户地市编码
    private String belongCityName; //三级用户地市名称
    private String region; //三级用户区域编码
    private String businessCode; //销售品编码
    private String businessType; //销售品类型
    private String businessName; //业务名称
    private String businessId; //销售品Id
    private String businessHistoryId; //销售品历史id
    /**
     * The money values preAmount, totalAmount, payAmount and totalAmountString are all text, so no
     * currency precision or rounding is applied, and totalAmount is never computed from preAmount
     * or any other field.
     */
    private String preAmount; //预存金额
    private String totalAmount; //合计金额
    private String applicantName;//办卡人姓名
    private String applicantSex; //办卡人性别
    private String applicantNo; //办卡人号码
    /**
     * Stored exactly as given; the bean does no masking or format check on this number.
     */
    private String applicantCardId; //办卡人证件号码
    private String recipientsName; //收件人姓名
    /**
     * Separate from applicantNo, so a recipient who is not the applicant can be recorded. The bean
     * never copies one value into the other.
     */
    private String recipientsNo; //收件人手机号码
    private String address; //收货地址
    private String iccid; //iccid
    /**
     * Plain text like the other time fields, so sorting by it as strings gives time order only
     * when all values share one fixed-width layout.
     */
    private String orderTime; //下单时间
    private String payAmount; //付款金额
    /**
     * A second total beside totalAmount. The two are stored separately, and since neither setter
     * touches the other, they can hold different values.
     */
    private String totalAmountString; //订单总额
    private String payStatus; //付款状态
    private String payType; //支付方式
    /**
     * shopperId, shopperNo and shopperNum are three separate text identifiers, and none is derived
     * from another.
     */
    private String shopperId; //分销商ID
    private String shopperNo; //分销商编号
    private String shopperName; //商家名称
    private String shopperType; //商家类别
    private String operNo; //操作人号码
    private String operName; //操作人
    private String operType; //操作人类型
    private String status; //订单状态
    private String logisticsNum; //物流单号
    private String logisticsMode; //物流方式
    /**
     * A flag held as a string rather than a boolean, so callers must compare it against whatever
     * text the source uses. Null means it was never set.
     */
    private String deleted; //是否已删除
    private String createdBy; //创建者
    private String createdTime; //创建时间
    private String updatedBy; //更新者
    private String updatedTime; //更新时间
    private String remarks; //说明
    private String shopperNum; //分销商台账编号
    private String getterNum; // 台账编号
    private String getType; //领取方式
    private String gettterUserId; //领取人ID
    private String getterNo; //领取人电话号码
    private String getterName; //领取人姓名
    private String getTime; //领取时间
    private String uploadStatus; //上传状态
    private String getStatus; //领取状态
    /**
     * grabTime, grabEndTime and getEndTime are independent text fields, and the bean does not
     * check that a grab happened before its deadline.
     */
    private String grabTime; //抢单时间
    private String graborStatus; //抢单状态
    private String graborUserId; //抢单人ID
    private String graborNum; //抢单台账编号
    private String graborName; //抢单人姓名
    private String graborNo; //抢单人号码
    private String grabEndTime; //订单抢单截止时间
    private String getEndTime; //订单领取截止时间
    private String orderChannel; //订单渠道来源
    private String mainpriv; //所属省份编码
    /**
     * Stored as given, with no format or length check.
     */
    private String msn; //发起用户MSISDN号码
    private String certAddress; //证件地址
    private String simid; //simId
    private String operationStatus;
    private String orgTwoCode; //省编码
    /**
     * Stored as text alongside longitude; neither value is parsed or range-checked here.
     */
    private String dimension; //维度
    private String longitude; //经度
    private String appId; //平台标识
    /**
     * A count kept as text, so a value such as "3" comes back as the string "3".
     */
    private String handleCount; //处理次数
    private String pseq; //服务流水号
    private String toDoorTime; //上门时间
    private String orgTwoName; //省名称
    private String orgThreeCode; //地市编码
    private String orgThreeName;
    /**
     * One string; the bean does not split or interpret its content.
     */
    private String operPhotos; //办理现场照片
    private String channelCode;
    private String channelName; //渠道名称
    private String certStartDate; // 证件开始时间
    /**
     * Organisation data comes as seven code/name pairs, from orgOne to orgSeven. Each field is set
     * on its own, and no code is checked against its name or against another level.
     */
    private String orgOneCode;
    private String orgOneName; //经营单元名称
    private String oppid; //前台订单标识
    private String certPic; //证件照片
    private String orgSevenCode;
    private String orgSevenName; //所属营服中心
    private String certEndDate; //证件过期时间
    private String certGender; //证件性别
    private String orgSixCode;
    private String orgSixName;
    private String orgFourCode;
    private String orgFourName; // 地市名称
    /**
     * One of several phone-number fields, alongside applicantNo, recipientsNo, getterNo and
     * graborNo. Each is set on its own, and none falls back to another when null.
     */
    private String handleMobile;
    private String orgFiveCode;
    private String orgFiveName; //区县
    /**
     * Primitive boolean, so it is false on a new bean and can never be null. Because its getter is
     * isLock, the bean property is named lock.
     */
    private boolean lock;//分省锁

    public boolean isLock() {
        return lock;
    }

    /**
     * Overwrites only the flag. Setting lock to false leaves any number already stored in
     * pickForNum in place.
     */
    public void setLock(boolean lock) {
        this.lock = lock;
    }

    /**
     * Compiles even though pickForNum is declared further down the class, because Java methods can
     * use a field declared later in the class body.
     */
    public String getPickForNum() {
        return pickForNum;
    }

    public void setPickForNum(String pickForNum) {
        this.pickForNum = pickForNum;
    }

    /**
     * Null until setPickForNum is called. The bean does not require a value when lock is true, and
     * it does not clear the value when lock is false.
     */
    private String pickForNum;//锁定号码

    public String getOperationStatus() {
        return operationStatus;
    }

    public void setOperationStatus(String operationStatus) {
        this.operationStatus = operationStatus;
    }

    /**
     * businessDesc and businessHandleInfo are declared after this accessor; as with pickForNum,
     * where a field sits in the class has no effect on access.
     */
    public String getBusinessDesc() {
        return businessDesc;
    }

    public void setBusinessDesc(String businessDesc) {
        this.businessDesc = businessDesc;
    }

    private String businessDesc;
    private String businessHandleInfo;

    public String getBusinessHandleInfo() {

        return businessHandleInfo;
    }

    public void setBusinessHandleInfo(String businessHandleInfo) {
        this.businessHandleInfo = businessHandleInfo;
    }

    /**
     * The getters hand back the stored reference. Since String is immutable, a caller holding the
     * returned value cannot change this bean through it.
     */
    public String getId() {
        return id;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getOutOrderId() {
        return outOrderId;
    }

    public String getBelongCity() {
        return belongCity;
    }

    public String getBelongCityName() {
        return belongCityName;
    }

    public String getRegion() {
        return region;
    }

    public String getBusinessCode() {
        return businessCode;
    }

    public String getBusinessType() {
        return businessType;
    }

    public String getBusinessName() {
        return businessName;
    }

    public String getBusinessId() {
        return businessId;
    }

    public String getBusinessHistoryId() {
        return businessHistoryId;
    }

    public String getPreAmount() {
        return preAmount;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public String getApplicantName() {
        return applicantName;
    }

    public String getApplicantSex() {
        return applicantSex;
    }

    public String getApplicantNo() {
        return applicantNo;
    }

    public String getApplicantCardId() {
        return applicantCardId;
    }

    public String getRecipientsName() {
        return recipientsName;
    }

    public String getRecipientsNo() {
        return recipientsNo;
    }

    public String getAddress() {
        return address;
    }

    public String getIccid() {
        return iccid;
    }

    public String getOrderTime() {
        return orderTime;
    }

    public String getPayAmount() {
        return payAmount;
    }

    public String getTotalAmountString() {
        return totalAmountString;
    }

    public String getPayStatus() {
        return payStatus;
    }

    public String getPayType() {
        return payType;
    }

    public String getShopperId() {
        return shopperId;
    }

    public String getShopperNo() {
        return shopperNo;
    }

    public String getShopperName() {
        return shopperName;
    }

    public String getShopperType() {
        return shopperType;
    }

    public String getOperNo() {
        return operNo;
    }

    public String getOperName() {
        return operName;
    }

    public String getOperType() {
        return operType;
    }

    public String getStatus() {
        return status;
    }

    public String getLogisticsNum() {
        return logisticsNum;
    }

    public String getLogisticsMode() {
        return logisticsMode;
    }

    public String getDeleted() {
        return deleted;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    /**
     * The bean does not maintain createdTime or updatedTime; neither setter stamps the current
     * time, so both stay null unless set.
     */
    public String getCreatedTime() {
        return createdTime;
    }

    public String getUpdatedBy() {
        return updatedBy;
    }

    public String getUpdatedTime() {
        return updatedTime;
    }

    public String getRemarks() {
        return remarks;
    }

    public String getShopperNum() {
        return shopperNum;
    }

    public String getGetterNum() {
        return getterNum;
    }

    /**
     * Returns the getType field, so JavaBeans introspection names this property getType. Renaming
     * the field alone would not change that name; the accessor names decide it.
     */
    public String getGetType() {
        return getType;
    }

    /**
     * The accessors use the same three-t spelling, so the bean property is gettterUserId, and any
     * mapped key has to match that spelling exactly.
     */
    public String getGettterUserId() {
        return gettterUserId;
    }

    public String getGetterNo() {
        return getterNo;
    }

    public String getGetterName() {
        return getterName;
    }

    /**
     * Under JavaBeans rules the property name is getTime. It is a separate field from orderTime
     * and grabTime.
     */
    public String getGetTime() {
        return getTime;
    }

    public String getUploadStatus() {
        return uploadStatus;
    }

    /**
     * Returns the getStatus field, not the order status. getStatus() returns the status field, so
     * introspection exposes both a status property and a getStatus property.
     */
    public String getGetStatus() {
        return getStatus;
    }

    public String getGrabTime() {
        return grabTime;
    }

    public String getGraborStatus() {
        return graborStatus;
    }

    public String getGraborUserId() {
        return graborUserId;
    }

    public String getGraborNum() {
        return graborNum;
    }

    public String getGraborName() {
        return graborName;
    }

    public String getGraborNo() {
        return graborNo;
    }

    public String getGrabEndTime() {
        return grabEndTime;
    }

    /**
     * Returns the getEndTime field, exposed as the property getEndTime. It is separate from
     * grabEndTime, which getGrabEndTime returns.
     */
    public String getGetEndTime() {
        return getEndTime;
    }

    public String getOrderChannel() {
        return orderChannel;
    }

    public String getMainpriv() {
        return mainpriv;
    }

    public String getMsn() {
        return msn;
    }

    public String getCertAddress() {
        return certAddress;
    }

    public String getSimid() {
        return simid;
    }

    public String getOrgTwoCode() {
        return orgTwoCode;
    }

    public String getHandleMobile() {
        return handleMobile;
    }

    public String getDimension() {
        return dimension;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getAppId() {
        return appId;
    }

    public String getHandleCount() {
        return handleCount;
    }

    public String getPseq() {
        return pseq;
    }

    public String getToDoorTime() {
        return toDoorTime;
    }

    public String getOrgTwoName() {
        return orgTwoName;
    }

    public String getOrgThreeCode() {
        return orgThreeCode;
    }

    public String getOrgThreeName() {
        return orgThreeName;
    }

    public String getOperPhotos() {
        return operPhotos;
    }

    public String getChannelCode() {
        return channelCode;
    }

    public String getChannelName() {
        return channelName;
    }

    public String getOrgOneCode() {
        return orgOneCode;
    }

    public String getOrgOneName() {
        return orgOneName;
    }

    public String getOppid() {
        return oppid;
    }

    public String getCertPic() {
        return certPic;
    }

    public String getOrgSevenCode() {
        return orgSevenCode;
    }

    public String getOrgSevenName() {
        return orgSevenName;
    }

    public String getCertEndDate() {
        return certEndDate;
    }

    public String getCertGender() {
        return certGender;
    }

    public String getOrgSixCode() {
        return orgSixCode;
    }

    public String getOrgSixName() {
        return orgSixName;
    }

    public String getOrgFourCode() {
        return orgFourCode;
    }

    public String getOrgFourName() {
        return orgFourName;
    }

    public String getOrgFiveCode() {
        return orgFiveCode;
    }

    public String getOrgFiveName() {
        return orgFiveName;
    }

    public String getCertStartDate() {
        return certStartDate;
    }

    /**
     * The setters store their argument as-is: no trimming and no validation. Null is accepted and
     * replaces any earlier value.
     */
    public void setId(String id) {
        this.id = id;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setOutOrderId(String outOrderId) {
        this.outOrderId = outOrderId;
    }

    public void setBelongCity(String belongCity) {
        this.belongCity = belongCity;
    }

    public void setBelongCityName(String belongCityName) {
        this.belongCityName = belongCityName;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public void setBusinessCode(String businessCode) {
        this.businessCode = businessCode;
    }

    public void setBusinessType(String businessType) {
        this.businessType = businessType;
    }

    public void setBusinessName(String businessName) {
        this.businessName = businessName;
    }

    public void setBusinessId(String businessId) {
        this.businessId = businessId;
    }

    public void setBusinessHistoryId(String businessHistoryId) {
        this.businessHistoryId = businessHistoryId;
    }

    public void setPreAmount(String preAmount) {
        this.preAmount = preAmount;
    }

    /**
     * Does not update totalAmountString or payAmount, so a caller that shows both totals must set
     * each one.
     */
    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    public void setApplicantName(String applicantName) {
        this.applicantName = applicantName;
    }

    public void setApplicantSex(String applicantSex) {
        this.applicantSex = applicantSex;
    }

    public void setApplicantNo(String applicantNo) {
        this.applicantNo = applicantNo;
    }

    public void setApplicantCardId(String applicantCardId) {
        this.applicantCardId = applicantCardId;
    }

    public void setRecipientsName(String recipientsName) {
        this.recipientsName = recipientsName;
    }

    public void setRecipientsNo(String recipientsNo) {
        this.recipientsNo = recipientsNo;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setIccid(String iccid) {
        this.iccid = iccid;
    }

    public void setOrderTime(String orderTime) {
        this.orderTime = orderTime;
    }

    public void setPayAmount(String payAmount) {
        this.payAmount = payAmount;
    }

    public void setTotalAmountString(String totalAmountString) {
        this.totalAmountString = totalAmountString;
    }

    public void setPayStatus(String payStatus) {
        this.payStatus = payStatus;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public void setShopperId(String shopperId) {
        this.shopperId = shopperId;
    }

    public void setShopperNo(String shopperNo) {
        this.shopperNo = shopperNo;
    }

    public void setShopperName(String shopperName) {
        this.shopperName = shopperName;
    }

    public void setShopperType(String shopperType) {
        this.shopperType = shopperType;
    }

    public void setOperNo(String operNo) {
        this.operNo = operNo;
    }

    public void setOperName(String operName) {
        this.operName = operName;
    }

    public void setOperType(String operType) {
        this.operType = operType;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setLogisticsNum(String logisticsNum) {
        this.logisticsNum = logisticsNum;
    }

    public void setLogisticsMode(String logisticsMode) {
        this.logisticsMode = logisticsMode;
    }

    public void setDeleted(String deleted) {
        this.deleted = deleted;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    public void setCreatedTime(String createdTime) {
        this.createdTime = createdTime;
    }

    public void setUpdatedBy(String updatedBy) {
        this.updatedBy = updatedBy;
    }

    public void setUpdatedTime(String updatedTime) {
        this.updatedTime = updatedTime;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public void setShopperNum(String shopperNum) {
        this.shopperNum = shopperNum;
    }

    public void setGetterNum(String getterNum) {
        this.getterNum = getterNum;
    }

    public void setGetType(String getType) {
        this.getType = getType;
    }

    public void setGettterUserId(String gettterUserId) {
        this.gettterUserId = gettterUserId;
    }

    public void setGetterNo(String getterNo) {
        this.getterNo = getterNo;
    }

    public void setGetterName(String getterName) {
        this.getterName = getterName;
    }

    public void setGetTime(String getTime) {
        this.getTime = getTime;
    }

    public void setUploadStatus(String uploadStatus) {
        this.uploadStatus = uploadStatus;
    }

    /**
     * Writes the getStatus field, not status; changes to the order status go through setStatus
     * instead.
     */
    public void setGetStatus(String getStatus) {
        this.getStatus = getStatus;
    }

    public void setGrabTime(String grabTime) {
        this.grabTime = grabTime;
    }

    public void setGraborStatus(String graborStatus) {
        this.graborStatus = graborStatus;
    }

    public void setGraborUserId(String graborUserId) {
        this.graborUserId = graborUserId;
    }

    public void setGraborNum(String graborNum) {
        this.graborNum = graborNum;
    }

    public void setGraborName(String graborName) {
        this.graborName = graborName;
    }

    public void setGraborNo(String graborNo) {
        this.graborNo = graborNo;
    }

    public void setGrabEndTime(String grabEndTime) {
        this.grabEndTime = grabEndTime;
    }

    public void setGetEndTime(String getEndTime) {
        this.getEndTime = getEndTime;
    }

    public void setOrderChannel(String orderChannel) {
        this.orderChannel = orderChannel;
    }

    public void setMainpriv(String mainpriv) {
        this.mainpriv = mainpriv;
    }

    public void setMsn(String msn) {
        this.msn = msn;
    }

    public void setCertAddress(String certAddress) {
        this.certAddress = certAddress;
    }

    public void setSimid(String simid) {
        this.simid = simid;
    }

    /**
     * Changing a code does not change its paired name, so setOrgTwoName must be called separately
     * to keep the two matched.
     */
    public void setOrgTwoCode(String orgTwoCode) {
        this.orgTwoCode = orgTwoCode;
    }

    public void setHandleMobile(String handleMobile) {
        this.handleMobile = handleMobile;
    }

    public void setDimension(String dimension) {
        this.dimension = dimension;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    /**
     * Replaces the text count outright. There is no increment method, so a caller adds to it by
     * reading, parsing and setting the new value back.
     */
    public void setHandleCount(String handleCount) {
        this.handleCount = handleCount;
    }

    public void setPseq(String pseq) {
        this.pseq = pseq;
    }

    public void setToDoorTime(String toDoorTime) {
        this.toDoorTime = toDoorTime;
    }

    public void setOrgTwoName(String orgTwoName) {
        this.orgTwoName = orgTwoName;
    }

    public void setOrgThreeCode(String orgThreeCode) {
        this.orgThreeCode = orgThreeCode;
    }

    public void setOrgThreeName(String orgThreeName) {
        this.orgThreeName = orgThreeName;
    }

    public void setOperPhotos(String operPhotos) {
        this.operPhotos = operPhotos;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public void setOrgOneCode(String orgOneCode) {
        this.orgOneCode = orgOneCode;
    }

    public void setOrgOneName(String orgOneName) {
        this.orgOneName = orgOneName;
    }

    public void setOppid(String oppid) {
        this.oppid = oppid;
    }

    public void setCertPic(String certPic) {
        this.certPic = certPic;
    }

    public void setOrgSevenCode(String orgSevenCode) {
        this.orgSevenCode = orgSevenCode;
    }

    public void setOrgSevenName(String orgSevenName) {
        this.orgSevenName = orgSevenName;
    }

    public void setCertEndDate(String certEndDate) {
        this.certEndDate = certEndDate;
    }

    public void setCertGender(String certGender) {
        this.certGender = certGender;
    }

    public void setOrgSixCode(String orgSixCode) {
        this.orgSixCode = orgSixCode;
    }

    public void setOrgSixName(String orgSixName) {
        this.orgSixName = orgSixName;
    }

    public void setOrgFourCode(String orgFourCode) {
        this.orgFourCode = orgFourCode;
    }

    public void setOrgFourName(String orgFourName) {
        this.orgFourName = orgFourName;
    }

    public void setOrgFiveCode(String orgFiveCode) {
        this.orgFiveCode = orgFiveCode;
    }

    public void setOrgFiveName(String orgFiveName) {
        this.orgFiveName = orgFiveName;
    }

    /**
     * certStartDate and certEndDate are set independently, and nothing checks that the start comes
     * before the end.
     */
    public void setCertStartDate(String certStartDate) {
        this.certStartDate = certStartDate;
    }
}
