/*
 * Binds or unbinds an identity card for a staff member. It follows the same pattern as the
 * phone-binding request: the "tagset"/"crset" pair goes to BaseRequestOpen, CHANNELID has a preset
 * literal, and the method name is "staffBindSMRZOp" on "UserService".
 */
package com.huawei.hebplatform.common.meta.req;

import com.huawei.gdesoptype.framework.net.params.sample.BaseRequestOpen;

/*
*一人一号 员工绑定/解绑身份证
* */
public class StaffBindSMRZOpReq extends BaseRequestOpen {
	/**
	 * OPTYEP 操作类型
	 */
	private String STAFFID;
	private String OPTYEP;
	private String REGION ;
	/*渠道号*/
	private String CHANNELID  = "bsacG3CRM";
	/*绑定/解绑身份证*/
	private String BindIDCard;
	//身份实名认证时间
	private String IDCARDAUTHTIME;


	public StaffBindSMRZOpReq() {
		super(StaffBindSMRZOpReq.class, new String[]{"tagset", "crset"});
	}

	public String getBindIDCard() {
		return BindIDCard;
	}

	public void setBindIDCard(String bindIDCard) {
		// Works without this. only because the parameter name differs in case from the field; an
		// identical name would leave the field unset.
		BindIDCard = bindIDCard;
	}

	public String getCHANNELID() {
		return CHANNELID;
	}

	/**
	 * Replaces the preset channel literal, null included, for this object only.
	 */
	public void setCHANNELID(String CHANNELID) {
		this.CHANNELID = CHANNELID;
	}

	public String getIDCARDAUTHTIME() {
		return IDCARDAUTHTIME;
	}

	/**
	 * The authentication time is kept as raw text, and no date or time format is enforced.
	 */
	public void setIDCARDAUTHTIME(String IDCARDAUTHTIME) {
		this.IDCARDAUTHTIME = IDCARDAUTHTIME;
	}

	public String getOPTYEP() {
		return OPTYEP;
	}

	public void setOPTYEP(String OPTYEP) {
		this.OPTYEP = OPTYEP;
	}

	public String getREGION() {
		return REGION;
	}

	public void setREGION(String REGION) {
		this.REGION = REGION;
	}

	public String getSTAFFID() {
		return STAFFID;
	}

	public void setSTAFFID(String STAFFID) {
		this.STAFFID = STAFFID;
	}

	@Override
	protected String getBelongServece() {
		return "UserService";
	}

	@Override
	protected String getMethod() {
		return "staffBindSMRZOp";
	}
}
