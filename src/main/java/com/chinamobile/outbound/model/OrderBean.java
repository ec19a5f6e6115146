/*
 * Carries one order as mutable private fields read and written through getter/setter pairs, with a
 * nested SubmitResult for the outcome of submitting it. Most String getters turn a null field into
 * an empty string and most Long getters turn null into 0L, so readers of those values need no null
 * checks, while setters store what they get, null included. getSubmitResult builds its
 * SubmitResult on first use, so that getter does not return null. A few getters return the raw
 * field instead, and the FlowCancel and FlowCancle accessor pairs both go to the same two fields.
 */
package com.chinamobile.outbound.model;

import java.io.Serializable;

/**
 * No constructor is declared, so a new bean starts with every reference field null,
 * customerLatitude, customerLongitude and distance at zero, and isClick false; the getters'
 * defaults hide most of those nulls.
 */
public class OrderBean extends VpbaseBean {
    /**
     * id, orderId, orderNo and externalNo are four independent fields; no accessor copies or
     * derives one from another, so a caller must set each one it needs.
     */
    private String id;
    /**
     * 应用ID
     */
    private String appId;
    /**
     * 外部编号
     */
    private String externalNo;
    /**
     * 业务类型
     */
    private String businessType;
    /**
     * 生产商品编码
     */
    private String commodityCode;
    /**
     * Boxed so it can hold null, but getOrderTime reports null as 0L, so from the getter an unset
     * time and a time of 0 look the same.
     */
    private Long orderTime;
    /**
     * 营销渠道编码
     */
    private String channel;
    /**
     * 营商名称
     */
    private String businessName;
    /**
     * 运营商名称
     */
    private String operatorName;
    /**
     * 运营商编号
     */
    private String operatorNumber;
    /**
     * 运营商手机号
     */
    private String operatorPhone;
    /**
     * 运营商工号
     */
    private String operatorId;
    private String operatorRole;
    /**
     * Independent of SubmitResult's own businessId: setting either leaves the other as it was.
     */
    private String businessId;
    private String version;
    private String transaction;

    /**
     * 调号单号
     */
    private String dispachNum;
    /**
     * 调号单ID
     */
    private String allocationId;
    /**
     * 调号登记部门
     */
    private String allocation;
    /**
     * 订单状态
     */
    private String orderStatus;
    /**
     * Kept apart from orderStatus; neither setter touches the other field, so the two change only
     * when each is set.
     */
    private String handleStatus;
    /**
     * 使用方式
     */
    private String orderMode;
    /**
     * 姓名
     */
    private String customerName;
    /**
     * 证件号
     */
    private String customerInfo;
    /**
     * 联系电话
     */
    private String customerPhone;
    /**
     * 证件地址
     */
    private String customerAddress;
    /**
     * 市
     */
    private String customerCity;
    /**
     * 区县
     */
    private String customerCounty;
    /**
     * 省份
     */
    private String customerProvince;
    /**
     * 简易地址
     */
    private String customerPosition;
    /**
     * 纬度
     */
    private double customerLatitude;
    /**
     * 经度
     */
    private double customerLongitude;
    /**
     * orderSim and orderSimType are set separately; changing one leaves the other as it was.
     */
    private String orderSim;

    /**
     * orderSellGoods, orderSellNumber, orderPackageName and orderSource are plain strings whose
     * getters give an empty string for null.
     */
    private String orderSellGoods;
    private String orderSellNumber;
    private String orderPackageName;
    /**
     * Unlike orderTime, its getter returns the raw value, so getOrderOvertime can return null, and
     * unboxing that into a long throws NullPointerException.
     */
    private Long orderOvertime;
    private String orderSource;
    /**
     * 主卡卡类型
     */
    private String orderSimType;
    /**
     * 订单编号
     */
    private String orderNo;
    /**
     * 订单备注
     */
    private String orderNote;
    private String orderId;
    /**
     * 地址类型
     */
    private String orderReceivingMode;
    /**
     * The flow time fields are boxed Longs that may be null; their getters return 0L for null,
     * except getFlowCancelTime, which returns flowCancelTime as stored.
     */
    private Long flowReceviedTime;
    private Long flowAllocateTime;
    private Long flowActivationTime;
    private Long flowVisitingTime;
    private Long flowContactTime;
    /**
     * Reached by two accessor pairs, FlowCancelTime and FlowCancleTime, over this one field; a
     * value set through either pair is seen by both getters, which differ only in how they report
     * null.
     */
    private Long flowCancelTime;
    /**
     * 取消的备注
     */
    private String flowCancelNote;
    /**
     * 到访的备注
     */
    private String flowVisitingNote;
    /**
     * handingNote and the String handingTime read as an empty string when null, while
     * handingOvertime is a Long that reads as 0L.
     */
    private String handingNote;
    private Long handingOvertime;
    private String handingTime;
    /**
     * callStatus and callDuration are set independently; a null callDuration reads as 0L, so an
     * unset call and a zero-length one look alike.
     */
    private String callStatus;
    private Long callDuration;
    /**
     * 距离
     */
    private long distance;
    /**
     * Unlike most String fields here, getIsFlagCode has no default, so this can reach callers as
     * null.
     */
    private String isFlagCode;
    /**
     * 预定上门标识
     */
    private String doorFlag;
    /**
     * 预定上门时间
     */
    private String doorTime;
    /**
     * ext1, ext2 and ext3 carry no fixed meaning in this class; each getter turns null into an
     * empty string.
     */
    private String ext1;
    private String ext2;
    private String ext3;

    private String realNameId;

    /**
     * The explicit false matches the primitive default; the property is exposed as isClick() and
     * setClick(boolean), not getIsClick.
     */
    private boolean isClick = false;
    /**
     * Stored apart from doorTime; setDoorTime leaves it unchanged, so the two agree only if a
     * caller sets both.
     */
    private String doorTimeShow;
    /**
     * Null until getSubmitResult first runs or setSubmitResult stores a value.
     */
    private SubmitResult submitResult;

    /**
     * A non-static inner class: every instance holds a hidden reference to the OrderBean that
     * created it, so outside code must write order.new SubmitResult(). It implements Serializable
     * on its own, and Java serialization of it also covers that hidden enclosing reference.
     */
    public class SubmitResult implements Serializable {
        private String id;
        private String waitPayFlag;
        private String externalOrderNo;
        private String payNo;
        private String businessId;
        /**
         * orderAmount is text like the other seven fields; nothing here parses it or checks that
         * it is a number.
         */
        private String orderAmount;
        private String telNum;
        private String orderNo;

        /**
         * Every getter in SubmitResult returns an empty string for a null field, so a fresh result
         * reads as all empty strings; the setters store null as given.
         */
        public String getBusinessId() {
            return businessId == null ? "" : businessId;

        }

        public void setBusinessId(String businessId) {
            this.businessId = businessId;
        }

        public String getExternalOrderNo() {
            return externalOrderNo == null ? "" : externalOrderNo;

        }

        public void setExternalOrderNo(String externalOrderNo) {
            this.externalOrderNo = externalOrderNo;
        }

        public String getId() {
            return id == null ? "" : id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getOrderAmount() {
            return orderAmount == null ? "" : orderAmount;

        }

        public void setOrderAmount(String orderAmount) {
            this.orderAmount = orderAmount;
        }

        /**
         * Reads this result's own orderNo, not OrderBean.orderNo; the two fields are never synced
         * here.
         */
        public String getOrderNo() {
            return orderNo == null ? "" : orderNo;

        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public String getPayNo() {
            return payNo == null ? "" : payNo;

        }

        public void setPayNo(String payNo) {
            this.payNo = payNo;
        }

        public String getTelNum() {
            return telNum == null ? "" : telNum;

        }

        public void setTelNum(String telNum) {
            this.telNum = telNum;
        }

        public String getWaitPayFlag() {
            return waitPayFlag == null ? "" : waitPayFlag;

        }

        public void setWaitPayFlag(String waitPayFlag) {
            this.waitPayFlag = waitPayFlag;
        }
    }

    /**
     * Returns the primitive flag directly; with no boxing there is no null case.
     */
    public boolean isClick() {
        return isClick;
    }

    public void setClick(boolean click) {
        isClick = click;
    }

    /**
     * Creates the SubmitResult on first call with this.new SubmitResult(), binding it to this
     * order, and returns the same instance afterwards. Since a null field is refilled on every
     * call, the result is never null, even right after setSubmitResult(null).
     */
    public SubmitResult getSubmitResult() {
        if (submitResult == null) submitResult = this.new SubmitResult();
        return submitResult;

    }

    /**
     * Stores the instance as given; one created by another OrderBean keeps its own enclosing
     * reference. Passing null makes the next getSubmitResult create a fresh, empty one.
     */
    public void setSubmitResult(SubmitResult submitResult) {
        this.submitResult = submitResult;
    }


    /**
     * Like most String getters here, maps null to an empty string; for example after
     * setAllocation(null) this returns an empty string, not null.
     */
    public String getAllocation() {
        return allocation == null ? "" : allocation;
    }

    public void setAllocation(String allocation) {
        this.allocation = allocation;
    }

    public String getAllocationId() {
        return allocationId == null ? "" : allocationId;
    }

    public void setAllocationId(String allocationId) {
        this.allocationId = allocationId;
    }

    public String getAppId() {
        return appId == null ? "" : appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getBusinessId() {
        return businessId == null ? "" : businessId;
    }

    public void setBusinessId(String businessId) {
        this.businessId = businessId;
    }

    public String getBusinessName() {
        return businessName == null ? "" : businessName;
    }

    public void setBusinessName(String businessName) {
        this.businessName = businessName;
    }

    public String getBusinessType() {
        return businessType == null ? "" : businessType;
    }

    public void setBusinessType(String businessType) {
        this.businessType = businessType;
    }

    /**
     * The Long getters that default, like this one, return 0L for null: callDuration null gives
     * 0L, callDuration 42L gives 42L.
     */
    public Long getCallDuration() {
        return callDuration == null ? 0L : callDuration;

    }

    public void setCallDuration(Long callDuration) {
        this.callDuration = callDuration;
    }

    public String getCallStatus() {
        return callStatus == null ? "" : callStatus;
    }

    public void setCallStatus(String callStatus) {
        this.callStatus = callStatus;
    }

    public String getChannel() {
        return channel == null ? "" : channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    /**
     * Returns commodityCode as stored, so unlike its neighbours this can return null.
     */
    public String getCommodityCode() {
        return commodityCode;
    }

    public void setCommodityCode(String commodityCode) {
        this.commodityCode = commodityCode;
    }

    public String getCustomerAddress() {
        return customerAddress == null ? "" : customerAddress;
    }

    public void setCustomerAddress(String customerAddress) {
        this.customerAddress = customerAddress;
    }

    public String getCustomerCity() {
        return customerCity == null ? "" : customerCity;
    }

    public void setCustomerCity(String customerCity) {
        this.customerCity = customerCity;
    }

    public String getCustomerCounty() {
        return customerCounty == null ? "" : customerCounty;
    }

    public void setCustomerCounty(String customerCounty) {
        this.customerCounty = customerCounty;
    }

    public String getCustomerInfo() {
        return customerInfo == null ? "" : customerInfo;
    }

    public void setCustomerInfo(String customerInfo) {
        this.customerInfo = customerInfo;
    }

    /**
     * customerLatitude is a primitive double: unset reads 0.0, indistinguishable from a real 0.0,
     * and the setter applies no range check.
     */
    public double getCustomerLatitude() {
        return customerLatitude;
    }

    public void setCustomerLatitude(double customerLatitude) {
        this.customerLatitude = customerLatitude;
    }

    /**
     * Same as latitude: 0.0 until set, stored without any range check.
     */
    public double getCustomerLongitude() {
        return customerLongitude;
    }

    public void setCustomerLongitude(double customerLongitude) {
        this.customerLongitude = customerLongitude;
    }

    public String getCustomerName() {
        return customerName == null ? "" : customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getCustomerPhone() {
        return customerPhone == null ? "" : customerPhone;
    }

    public void setCustomerPhone(String customerPhone) {
        this.customerPhone = customerPhone;
    }

    public String getCustomerPosition() {
        return customerPosition == null ? "" : customerPosition;
    }

    public void setCustomerPosition(String customerPosition) {
        this.customerPosition = customerPosition;
    }

    public String getCustomerProvince() {
        return customerProvince == null ? "" : customerProvince;
    }

    public void setCustomerProvince(String customerProvince) {
        this.customerProvince = customerProvince;
    }

    public String getDispachNum() {
        return dispachNum == null ? "" : dispachNum;
    }

    public void setDispachNum(String dispachNum) {
        this.dispachNum = dispachNum;
    }

    /**
     * A primitive long, so 0 until set; this class fixes no unit and does not compute it from the
     * customer coordinates.
     */
    public long getDistance() {
        return distance;
    }

    public void setDistance(long distance) {
        this.distance = distance;
    }

    public String getDoorFlag() {
        return doorFlag == null ? "" : doorFlag;

    }

    public void setDoorFlag(String doorFlag) {
        this.doorFlag = doorFlag;
    }

    /**
     * doorTime is a String, unlike the Long flow times, so any parsing or formatting of it happens
     * outside this class.
     */
    public String getDoorTime() {
        return doorTime == null ? "" : doorTime;

    }

    public void setDoorTime(String doorTime) {
        this.doorTime = doorTime;
    }

    public String getDoorTimeShow() {
        return doorTimeShow == null ? "" : doorTimeShow;

    }

    public void setDoorTimeShow(String doorTimeShow) {
        this.doorTimeShow = doorTimeShow;
    }

    public String getExt1() {
        return ext1 == null ? "" : ext1;
    }

    public void setExt1(String ext1) {
        this.ext1 = ext1;
    }

    public String getExt2() {
        return ext2 == null ? "" : ext2;
    }

    public void setExt2(String ext2) {
        this.ext2 = ext2;
    }

    public String getExt3() {
        return ext3 == null ? "" : ext3;
    }

    public void setExt3(String ext3) {
        this.ext3 = ext3;
    }

    public String getExternalNo() {
        return externalNo == null ? "" : externalNo;
    }

    public void setExternalNo(String externalNo) {
        this.externalNo = externalNo;
    }

    public Long getFlowActivationTime() {
        return flowActivationTime == null ? 0L : flowActivationTime;

    }

    public void setFlowActivationTime(Long flowActivationTime) {
        this.flowActivationTime = flowActivationTime;
    }

    public Long getFlowAllocateTime() {
        return flowAllocateTime == null ? 0L : flowAllocateTime;

    }

    public void setFlowAllocateTime(Long flowAllocateTime) {
        this.flowAllocateTime = flowAllocateTime;
    }

    public String getFlowCancelNote() {
        return flowCancelNote == null ? "" : flowCancelNote;

    }

    public void setFlowCancelNote(String flowCancelNote) {
        this.flowCancelNote = flowCancelNote;
    }

    /**
     * Returns flowCancelTime raw, null included, whereas getFlowCancleTime reads the same field
     * and gives 0L for null; callers that unbox need the latter or a null check.
     */
    public Long getFlowCancelTime() {
        return flowCancelTime;
    }

    /**
     * Writes the same field as setFlowCancleTime; the last call of either wins.
     */
    public void setFlowCancelTime(Long flowCancelTime) {
        this.flowCancelTime = flowCancelTime;
    }

    /**
     * Reads the same flowCancelNote as getFlowCancelNote with the same empty-string default, so
     * the two always return equal values.
     */
    public String getFlowCancleNote() {
        return flowCancelNote == null ? "" : flowCancelNote;

    }

    /**
     * Writes flowCancelNote, overwriting anything set through setFlowCancelNote, and the reverse
     * holds too.
     */
    public void setFlowCancleNote(String flowCancelNote) {
        this.flowCancelNote = flowCancelNote;
    }

    /**
     * Same field as getFlowCancelTime, but here null becomes 0L; for example after
     * setFlowCancelTime(null) this returns 0L while getFlowCancelTime returns null.
     */
    public Long getFlowCancleTime() {
        return flowCancelTime == null ? 0L : flowCancelTime;

    }

    public void setFlowCancleTime(Long flowCancelTime) {
        this.flowCancelTime = flowCancelTime;
    }

    public Long getFlowContactTime() {
        return flowContactTime == null ? 0L : flowContactTime;

    }

    public void setFlowContactTime(Long flowContactTime) {
        this.flowContactTime = flowContactTime;
    }

    public Long getFlowReceviedTime() {
        return flowReceviedTime == null ? 0L : flowReceviedTime;
    }

    public void setFlowReceviedTime(Long flowReceviedTime) {
        this.flowReceviedTime = flowReceviedTime;
    }

    public String getFlowVisitingNote() {
        return flowVisitingNote == null ? "" : flowVisitingNote;

    }

    public void setFlowVisitingNote(String flowVisitingNote) {
        this.flowVisitingNote = flowVisitingNote;
    }

    public Long getFlowVisitingTime() {
        return flowVisitingTime == null ? 0L : flowVisitingTime;

    }

    public void setFlowVisitingTime(Long flowVisitingTime) {
        this.flowVisitingTime = flowVisitingTime;
    }

    public String getHandingNote() {
        return handingNote == null ? "" : handingNote;

    }

    public void setHandingNote(String handingNote) {
        this.handingNote = handingNote;
    }

    public Long getHandingOvertime() {
        return handingOvertime == null ? 0L : handingOvertime;

    }

    public void setHandingOvertime(Long handingOvertime) {
        this.handingOvertime = handingOvertime;
    }

    /**
     * handingTime is a String, unlike handingOvertime, and defaults to an empty string rather than
     * 0L.
     */
    public String getHandingTime() {
        return handingTime == null ? "" : handingTime;

    }

    public void setHandingTime(String handingTime) {
        this.handingTime = handingTime;
    }

    public String getHandleStatus() {
        return handleStatus == null ? "" : handleStatus;

    }

    public void setHandleStatus(String handleStatus) {
        this.handleStatus = handleStatus;
    }

    public String getId() {
        return id == null ? "" : id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Returns isFlagCode as stored, null included.
     */
    public String getIsFlagCode() {
        return isFlagCode;
    }

    public void setIsFlagCode(String isFlagCode) {
        this.isFlagCode = isFlagCode;
    }

    public String getOperatorId() {
        return operatorId == null ? "" : operatorId;
    }

    public void setOperatorId(String operatorId) {
        this.operatorId = operatorId;
    }

    public String getOperatorName() {
        return operatorName == null ? "" : operatorName;
    }

    public void setOperatorName(String operatorName) {
        this.operatorName = operatorName;
    }

    public String getOperatorNumber() {
        return operatorNumber == null ? "" : operatorNumber;
    }

    public void setOperatorNumber(String operatorNumber) {
        this.operatorNumber = operatorNumber;
    }

    public String getOperatorPhone() {
        return operatorPhone == null ? "" : operatorPhone;

    }

    public void setOperatorPhone(String operatorPhone) {
        this.operatorPhone = operatorPhone;
    }

    public String getOperatorRole() {
        return operatorRole == null ? "" : operatorRole;
    }

    public void setOperatorRole(String operatorRole) {
        this.operatorRole = operatorRole;
    }

    public String getOrderId() {
        return orderId == null ? "" : orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getOrderMode() {
        return orderMode == null ? "" : orderMode;

    }

    public void setOrderMode(String orderMode) {
        this.orderMode = orderMode;
    }

    /**
     * Reads OrderBean's own orderNo; SubmitResult's orderNo is a separate field that this neither
     * reads nor updates.
     */
    public String getOrderNo() {
        return orderNo == null ? "" : orderNo;

    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getOrderNote() {
        return orderNote == null ? "" : orderNote;

    }

    public void setOrderNote(String orderNote) {
        this.orderNote = orderNote;
    }

    /**
     * Returns the raw Long; see orderOvertime for the null case.
     */
    public Long getOrderOvertime() {
        return orderOvertime;
    }

    public void setOrderOvertime(Long orderOvertime) {
        this.orderOvertime = orderOvertime;
    }

    public String getOrderPackageName() {
        return orderPackageName == null ? "" : orderPackageName;

    }

    public void setOrderPackageName(String orderPackageName) {
        this.orderPackageName = orderPackageName;
    }

    public String getOrderReceivingMode() {
        return orderReceivingMode == null ? "" : orderReceivingMode;

    }

    public void setOrderReceivingMode(String orderReceivingMode) {
        this.orderReceivingMode = orderReceivingMode;
    }

    public String getOrderSellGoods() {
        return orderSellGoods == null ? "" : orderSellGoods;

    }

    public void setOrderSellGoods(String orderSellGoods) {
        this.orderSellGoods = orderSellGoods;
    }

    public String getOrderSellNumber() {
        return orderSellNumber == null ? "" : orderSellNumber;

    }

    public void setOrderSellNumber(String orderSellNumber) {
        this.orderSellNumber = orderSellNumber;
    }

    public String getOrderSim() {
        return orderSim == null ? "" : orderSim;

    }

    public void setOrderSim(String orderSim) {
        this.orderSim = orderSim;
    }

    public String getOrderSimType() {
        return orderSimType == null ? "" : orderSimType;

    }

    public void setOrderSimType(String orderSimType) {
        this.orderSimType = orderSimType;
    }

    public String getOrderSource() {
        return orderSource == null ? "" : orderSource;
    }

    public void setOrderSource(String orderSource) {
        this.orderSource = orderSource;
    }

    public String getOrderStatus() {
        return orderStatus == null ? "" : orderStatus;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    /**
     * Maps null to 0L: a bean never given an order time, or given null, returns 0L, and one given
     * 1500L returns 1500L.
     */
    public Long getOrderTime() {
        return orderTime == null ? 0L : orderTime;
    }

    public void setOrderTime(Long orderTime) {
        this.orderTime = orderTime;
    }

    public String getRealNameId() {
        return realNameId == null ? "" : realNameId;
    }

    public void setRealNameId(String realNameId) {
        this.realNameId = realNameId;
    }

    public String getTransaction() {
        return transaction == null ? "" : transaction;

    }

    public void setTransaction(String transaction) {
        this.transaction = transaction;
    }

    public String getVersion() {
        return version == null ? "" : version;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
