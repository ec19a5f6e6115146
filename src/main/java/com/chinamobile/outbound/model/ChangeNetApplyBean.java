/*
 * Holds one number-transfer application as strings: customer and agent identity, carrier, region,
 * operation and task codes, number-porting result fields and audit fields. Each getter turns a
 * null field into an empty string, while each setter stores null as given. Callers can therefore
 * concatenate or compare getter results without null checks, but an unset field and a field set to
 * "" read the same.
 */
package com.chinamobile.outbound.model;

/**
 * 转网申请
 *
 */
public class ChangeNetApplyBean extends VpbaseBean{

	// （转网申请）--[bs_vp_change_net_apply]-- 主键
	private  String id;
	// （用户ID）--[bs_vp_change_net_apply]-- 用户ID
	private  String userId;
	// （渠道商标识）--[bs_vp_change_net_apply]-- APP标识(2：vp端)
	private  String appId;
	// （鉴权码）--[bs_vp_change_net_apply]-- 鉴权码(当AppId为1，2时有效)
	private  String authCode;
	// （操作id）--[bs_vp_change_net_apply]-- 操作id(自动生成（同一个转网流程的，operId保持一致）)
	private  String operID;
	// （任务类型）--[bs_vp_change_net_apply]-- 任务类型(0：提交订单（首次传0）)
	private  String taskType;
	// （转出运营商）--[bs_vp_change_net_apply]-- 转出运营商（1：电信，2：联通）
	private  String outCarrier;
	// （转出业务地市代码）--[bs_vp_change_net_apply]-- 转出业务地市代码（见附录）
	private  String region;
	// （客户姓名）--[bs_vp_change_net_apply]-- 客户姓名
	private  String custName;
	// （客户证件类型）--[bs_vp_change_net_apply]-- （1:户口簿；2:护照号码；3:军官证号码；4:驾驶证 5:港澳居民来往内；地通行证；6:台湾居民来往大陆通行证；7:其它）
	private  String cerType;
	// （客户证件号码）--[bs_vp_change_net_apply]-- 客户证件号码
	private  String cerNo;
	// （客户证件地址）--[bs_vp_change_net_apply]-- 客户证件地址
	private  String cerAddress;
	// （经办名称）--[bs_vp_change_net_apply]-- 经办人（11 代理商）
	private  String agentName;
	// （经办人证件号码）--[bs_vp_change_net_apply]-- 经办人证件号码
	private  String agentCer;
	// （手机号码）--[bs_vp_change_net_apply]-- 手机号码
	private  String mobileNumber;
	// （转网有效期）--[bs_vp_change_net_apply]-- 转网有效期
	private  String validDate;
	// （来电联系人）--[bs_vp_change_net_apply]-- 来电联系人
	private  String custContact;
	// （来电联系电话）--[bs_vp_change_net_apply]-- 来电联系电话
	private  String custPhone;
	// （下一步操作）--[bs_vp_change_net_apply]-- 下一步操作（0：进行营销；1：通知电信提停；2：停机；3：离网；
//          4：销号；5：取消订单；6；回复短信；7：第二次回复短信）
	private  String nextOperation;
	// （取号结果）--[bs_vp_change_net_apply]-- 取号结果
	private  String npResult;
	//(取号返回码) [bs_vp_change_net_apply]-- 取号不成功时, 返回失败原因的错误码。详细描述见错误码列表说明
	private String  npretCode ;
	//(取号描述信息) [bs_vp_change_net_apply]-- 取号不成功时的原因描述
	private String npdesc;
	// （emploId）--[bs_vp_change_net_apply]-- 创建人	
	private  String createdBy;
	// （createDate）--[bs_vp_change_net_apply]-- create_date
	private  String createdTime;
	// （emploId）--[bs_vp_change_net_apply]-- 更新人	
	private  String updatedBy;
	// （modifyDate）--[bs_vp_change_net_apply]-- 更新时间
	private  String updatedTime;
	// （deleted）--[bs_vp_change_net_apply]-- 是否删除
	private  String deleted;

	/**
	 * The null-to-empty mapping happens on each read and the field itself stays null. For example,
	 * setAgentCer(null) followed by getAgentCer() yields "", while the stored value remains null.
	 */
	public String getAgentCer() {

		return this.agentCer==null?"":agentCer;
	}
	public String getAgentName() {

		return this.agentName==null?"":agentName;
	}

	/**
	 * appId is documented as "2" for the VP side. Because the getter returns "" when appId is
	 * unset, "2".equals(getAppId()) is false for a new bean.
	 */
	public String getAppId() {

		return this.appId==null?"":appId;
	}

	/**
	 * authCode is documented as meaningful only when appId is 1 or 2, but the getter does not look
	 * at appId and returns the code regardless.
	 */
	public String getAuthCode() {

		return this.authCode==null?"":authCode;
	}
	public String getCerAddress() {

		return this.cerAddress==null?"":cerAddress;
	}

	public String getCerNo() {

		return this.cerNo==null?"":cerNo;
	}
	/**
	 * cerType uses code numbers 1 to 7 from its field comment; an unset type reads as "", which
	 * matches none of them.
	 */
	public String getCerType() {

		return this.cerType==null?"":cerType;
	}

	public String getCreatedBy() {

		return this.createdBy==null?"":createdBy;
	}
	public String getCreatedTime() {

		return this.createdTime==null?"":createdTime;
	}

	public String getCustContact() {

		return this.custContact==null?"":custContact;
	}
	public String getCustName() {

		return this.custName==null?"":custName;
	}
	public String getCustPhone() {

		return this.custPhone==null?"":custPhone;
	}
	public String getDeleted() {

		return this.deleted==null?"":deleted;
	}
	public String getId() {

		return this.id==null?"":id;
	}
	public String getMobileNumber() {

		return this.mobileNumber==null?"":mobileNumber;
	}
	/**
	 * nextOperation codes run from 0 to 7 per the field comment, but the getter and setter accept
	 * any text.
	 */
	public String getNextOperation() {

		return this.nextOperation==null?"":nextOperation;
	}

	public String getNpdesc() {

		return this.npdesc==null?"":npdesc;
	}

	/**
	 * npResult, npretCode and npdesc are separate fields. npretCode and npdesc are described as
	 * filled only when number retrieval fails, and nothing here sets the three together.
	 */
	public String getNpResult() {

		return this.npResult==null?"":npResult;
	}

	public String getNpretCode() {

		return this.npretCode==null?"": npretCode;
	}

	/**
	 * operID is described as shared across every step of one transfer flow. The bean does not
	 * generate it, so a caller continuing a flow must copy it from the earlier record.
	 */
	public String getOperID() {

		return this.operID==null?"":operID;
	}

	public String getOutCarrier() {

		return this.outCarrier==null?"":outCarrier;
	}


	public String getRegion() {

		return this.region==null?"":region;
	}
	/**
	 * taskType "0" marks the first submission per its field comment; an unset bean returns "", not
	 * "0".
	 */
	public String getTaskType() {

		return this.taskType==null?"":taskType;
	}

	public String getUpdatedBy() {

		return this.updatedBy==null?"":updatedBy;
	}

	public String getUpdatedTime() {

		return this.updatedTime==null?"":updatedTime;
	}

	public String getUserId() {

		return this.userId==null?"":userId;
	}
	public String getValidDate() {

		return this.validDate==null?"":validDate;
	}

	/**
	 * Setters store the argument as given, null included; only the getters substitute "".
	 */
	public void setAgentCer(String agentCer) {
		this.agentCer = agentCer;
	}

	public void setAgentName(String agentName) {
		this.agentName = agentName;
	}

	public void setAppId(String appId) {
		this.appId = appId;
	}

	public void setAuthCode(String authCode) {
		this.authCode = authCode;
	}

	public void setCerAddress(String cerAddress) {
		this.cerAddress = cerAddress;
	}

	public void setCerNo(String cerNo) {
		this.cerNo = cerNo;
	}
	public void setCerType(String cerType) {
		this.cerType = cerType;
	}


	public void setCreatedBy(String createdBy) {
		this.createdBy = createdBy;
	}

	public void setCreatedTime(String createdTime) {
		this.createdTime = createdTime;
	}

	public void setCustContact(String custContact) {
		this.custContact = custContact;
	}

	public void setCustName(String custName) {
		this.custName = custName;
	}

	public void setCustPhone(String custPhone) {
		this.custPhone = custPhone;
	}

	public void setDeleted(String deleted) {
		this.deleted = deleted;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setMobileNumber(String mobileNumber) {
		this.mobileNumber = mobileNumber;
	}

	public void setNextOperation(String nextOperation) {
		this.nextOperation = nextOperation;
	}

	public void setNpdesc(String npdesc) {
		this.npdesc = npdesc;
	}

	public void setNpResult(String npResult) {
		this.npResult = npResult;
	}

	public void setNpretCode(String npretCode) {
		this.npretCode = npretCode;
	}

	public void setOperID(String operID) {
		this.operID = operID;
	}

	/**
	 * outCarrier uses 1 and 2 per its field comment, but any other string is stored as well.
	 */
	public void setOutCarrier(String outCarrier) {
		this.outCarrier = outCarrier;
	}

	public void setRegion(String region) {
		this.region = region;
	}
	public void setTaskType(String taskType) {
		this.taskType = taskType;
	}

	public void setUpdatedBy(String updatedBy) {
		this.updatedBy = updatedBy;
	}

	public void setUpdatedTime(String updatedTime) {
		this.updatedTime = updatedTime;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public void setValidDate(String validDate) {
		this.validDate = validDate;
	}

	

}
