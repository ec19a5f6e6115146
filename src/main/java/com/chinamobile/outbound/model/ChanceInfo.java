/*
 * Carries one agency query record: order id and number, agency type id and name, customer name,
 * telephone, state, times, image, SMS text, reason and two int ids, each with a getter and a
 * setter. The string values are stored as given; XyBusID and ParentID are ints, so they read 0
 * until set rather than null.
 */
package com.chinamobile.outbound.model;

/**
 * <p> 代办查询实体</p>
 */
public class ChanceInfo {

	private static final String TAG = "ChanceInfo";
	/**
	 * 任务单Id
	 */
	private String OrderID;
	/**
	 * 任务单编号
	 */
	private String OrderNo;
	/**
	 * 代办类型Id
	 */
	private String BusinessClassId;
	/**
	 * 被代办客户姓名
	 */
	private String BusName;
	/**
	 * 被代办客户电话状态
	 */
	private String State;
	// 代办类型 1 停机、2 复机、3 密码修改、4 过户、5 新号预约、6 余额查询、7 放号、8 话费充值  9 开户
	/**
	 * 代办类型名称
	 */
	private String BusinessClassName;

	private String Telephone;

//	return_agent：已返单（渠道商主动退单）后续流程：流程结束
//	wait :待接单（渠道商未执行接单任务）后续流程：1）接单任务（status=progress） 2）退单任务（status=cancel）
//	progress：已接单（渠道商已执行接单任务）后续流程：1）已放号任务（status=accepted）2）办理失败（status=reject）
//	accepted：已放号（渠道商已执行放号任务）后续流程：1）办理成功（status=activated）2）取消订单（status=cancel）
//	activated: 办理成功（渠道商已执行办理成功任务）后续流程：流程结束
//	cancel：取消订单（渠道商/10000客服主动退单）后续流程：流程结束
//
//	return_market：返单 （ 营业厅主动退单）后续流程：重新生成订单（status=wait）
//	reject：办理失败（ 渠道商上报失败任务）后续流程：1）重新生成订单（status=wait）2）订单回收（status=return_agent）
	/**
	 * 开始时间
	 */
	private String AcceptedTime;
	/**
	 * 结束时间
	 */
	private String FinishTime;

	private String BusImage;

	private String SmsContent;

	private String Reason;

	private int XyBusID;

	/**
	 * Reason is returned as stored, so it is null if it was never set.
	 */
	public String getReason() {
		return Reason;
	}

	public void setReason(String reason) {
		Reason = reason;
	}

	/**
	 * AcceptedTime and FinishTime are text, so ordering them or computing a duration needs parsing
	 * by the caller. Nothing checks that the finish comes after the start.
	 */
	public String getAcceptedTime() {
		return AcceptedTime;
	}

	public String getBusImage() {
		return BusImage;
	}

	public String getBusName() {
		return BusName;
	}

	public String getBusinessClassId() {
		return BusinessClassId;
	}

	public String getBusinessClassName() {
		return BusinessClassName;
	}

	public String getFinishTime() {
		return FinishTime;
	}

	public String getOrderID() {
		return OrderID;
	}

	public String getOrderNo() {
		return OrderNo;
	}

	/**
	 * ParentID is declared at the end of the class. Java lets a method use a field declared later,
	 * and as an int it defaults to 0.
	 */
	public int getParentID() {
		return ParentID;
	}

	public String getSmsContent() {
		return SmsContent;
	}

	/**
	 * State is free text; the class does not restrict it to the status codes listed in the comment
	 * above AcceptedTime.
	 */
	public String getState() {
		return State;
	}

	public String getTelephone() {
		return Telephone;
	}

	public int getXyBusID() {
		return XyBusID;
	}

	public void setAcceptedTime(String acceptedTime) {
		AcceptedTime = acceptedTime;
	}

	public void setBusImage(String busImage) {
		BusImage = busImage;
	}

	public void setBusName(String busName) {
		BusName = busName;
	}

	public void setBusinessClassId(String businessClassId) {
		BusinessClassId = businessClassId;
	}

	public void setBusinessClassName(String businessClassName) {
		BusinessClassName = businessClassName;
	}

	public void setFinishTime(String finishTime) {
		FinishTime = finishTime;
	}

	public void setOrderID(String orderID) {
		OrderID = orderID;
	}

	public void setOrderNo(String orderNo) {
		OrderNo = orderNo;
	}

	public void setParentID(int parentID) {
		ParentID = parentID;
	}

	public void setSmsContent(String smsContent) {
		SmsContent = smsContent;
	}

	public void setState(String state) {
		State = state;
	}

	public void setTelephone(String telephone) {
		Telephone = telephone;
	}

	public void setXyBusID(int xyBusID) {
		XyBusID = xyBusID;
	}

	private int ParentID;

}
