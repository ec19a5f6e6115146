/*
 * Request object for an online payment under BaseRequestCrm: one Tagset holds the partner, return
 * address, payment type, message, the encryption and signing values, and a transaction type. No
 * code here encrypts or signs anything; the caller must set the finished values. There is no
 * constructor and no field name list.
 */
package com.huawei.g3crm.framework.crmpojo.xmlrequest;

import com.huawei.gdesoptype.framework.net.params.sample.BaseRequestCrm;

/**
 * 在线支付请求
 */
public class OnlinePayReq extends BaseRequestCrm{
	/**
	 * Null until setTagset is called.
	 */
	private Tagset tagset;
	
	public Tagset getTagset() {
		return tagset;
	}

	public void setTagset(Tagset tagset) {
		this.tagset = tagset;
	}

	/**
	 * Plain final holder; every field starts as null.
	 */
	public static final class Tagset {
		// partner	CRM系统编号
		// posturl	返回地址
		// paytype	支付类型
		// postmsg	数据
		// encrypt_flag	是否加密标志
		// sign_type	签名类型
		// _encrypt_busi_param	加密后的业务数据
		// sign	签名
		 private String partner;
		 private String posturl;
		 private String paytype;
		 private String postmsg;
		/**
		 * The field names keep their underscores, so the accessor names carry them too, for
		 * example get_encrypt_busi_param.
		 */
		private String encrypt_flag;
		private String sign_type;
		private String _encrypt_busi_param;
		/**
		 * Not in the comment block above, but set and read like the other fields.
		 */
		private String service;//交易类型
		public String getEncrypt_flag() {
			return encrypt_flag;
		}
		public String getPartner() {
			return partner;
		}
		public String getPaytype() {
			return paytype;
		}
		public String getPostmsg() {
			return postmsg;
		}
		public String getPosturl() {
			return posturl;
		}
		public String getService() {
			return service;
		}
		/**
		 * Reads sign, which is declared at the end of the class.
		 */
		public String getSign() {
			return sign;
		}
		public String getSign_type() {
			return sign_type;
		}
		public String get_encrypt_busi_param() {
			return _encrypt_busi_param;
		}
		public void setEncrypt_flag(String encrypt_flag) {
			this.encrypt_flag = encrypt_flag;
		}
		public void setPartner(String partner) {
			this.partner = partner;
		}
		public void setPaytype(String paytype) {
			this.paytype = paytype;
		}
		public void setPostmsg(String postmsg) {
			this.postmsg = postmsg;
		}
		public void setPosturl(String posturl) {
			this.posturl = posturl;
		}
		public void setService(String service) {
			this.service = service;
		}
		public void setSign(String sign) {
			this.sign = sign;
		}
		public void setSign_type(String sign_type) {
			this.sign_type = sign_type;
		}
		public void set_encrypt_busi_param(String _encrypt_busi_param) {
			this._encrypt_busi_param = _encrypt_busi_param;
		}
		/**
		 * Declared after the methods but used by getSign and setSign above.
		 */
		private String sign;
	}

}
