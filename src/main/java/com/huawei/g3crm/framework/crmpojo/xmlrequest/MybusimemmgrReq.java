/*
 * Request object for managing the members of a business under BaseRequestCrm: one Tagset carries
 * the phone number, operation type, member number, channel, priority, attribute strings and
 * product code. The request identifies itself through getOpcode, which returns the KEYWORD
 * constant.
 */
package com.huawei.g3crm.framework.crmpojo.xmlrequest;

import com.huawei.gdesoptype.framework.net.params.sample.BaseRequestCrm;

/**
 * 业务成员管理请求
 */
public class MybusimemmgrReq extends BaseRequestCrm {
	/**
	 * Public constant, so other code can compare against the same opcode that getOpcode returns.
	 */
	public static final String KEYWORD = "g3_mybusimemmgr";

	/**
	 * Empty, so only the implicit no-argument superclass constructor runs; no field name list is
	 * passed here.
	 */
	public MybusimemmgrReq() {
	}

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
	 * Returns the same constant for every instance.
	 */
	@Override
	public String getOpcode() {
		return KEYWORD;
	}


	/**
	 * Plain final holder; all fields start as null.
	 */
	public static final class Tagset {
		private String telnum;//手机号码
		private String opertype;//操作类型
		private String memtel;//成员服务号码
		private String channelid;//渠道标识
		private String primate;//成员优先级
		/**
		 * attrids and attrvalues are set separately, and no code here checks that they match each
		 * other.
		 */
		private String attrids;//用户复合型套餐属性字段
		private String attrvalues;//属性值

		public String getAttrids() {
			return attrids;
		}

		public String getAttrvalues() {
			return attrvalues;
		}

		public String getChannelid() {
			return channelid;
		}

		public String getMemtel() {
			return memtel;
		}

		public String getOpertype() {
			return opertype;
		}

		public String getPrimate() {
			return primate;
		}

		/**
		 * Reads prodid, which is declared at the end of the class; Java field order does not
		 * affect access.
		 */
		public String getProdid() {
			return prodid;
		}

		public String getTelnum() {
			return telnum;
		}

		public void setAttrids(String attrids) {
			this.attrids = attrids;
		}

		public void setAttrvalues(String attrvalues) {
			this.attrvalues = attrvalues;
		}

		public void setChannelid(String channelid) {
			this.channelid = channelid;
		}

		public void setMemtel(String memtel) {
			this.memtel = memtel;
		}

		public void setOpertype(String opertype) {
			this.opertype = opertype;
		}

		public void setPrimate(String primate) {
			this.primate = primate;
		}

		public void setProdid(String prodid) {
			this.prodid = prodid;
		}

		public void setTelnum(String telnum) {
			this.telnum = telnum;
		}

		/**
		 * Declared after the methods but used by getProdid and setProdid above.
		 */
		private String prodid;//产品编码

	}
}
