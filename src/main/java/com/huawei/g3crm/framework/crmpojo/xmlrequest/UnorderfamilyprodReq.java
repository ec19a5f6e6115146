package com.huawei.g3crm.framework.crmpojo.xmlrequest;

import com.huawei.gdesoptype.framework.net.params.sample.BaseRequestCrm;

/**
 * 接口功能：解订购家庭商品
 *
 * 接口请求说明：
 * 输入节点	 输入节点说明DOPAR 命令参数 OPERID 操作员工号 RIGHTID 操作员权限 LOGINNO 客户必须回传受理编号 ORGID 操作员归属组织 CHANNELID 渠道ID（接口平台终端IP）CHANNELPSW渠道密码（接口平台密码） TAGSET该接口中telnum和prodid必须一起传或为空 ProdID 产品ID
 * 接口返回结果：返回结果：
 * 返回结果 返回结果说明
 * RESULT 成功返回1，失败返回具体信息
 */

public class UnorderfamilyprodReq  extends BaseRequestCrm {

	/**
	 * The operation name sent for this request.
	 */
	public static final String KEYWORD = "g3_unorderfamilyprod";


	//标签集
	public Tagset tagset;


	public Tagset getTagset() {
		return tagset;
	}

	public void setTagset(Tagset tagset) {
		this.tagset = tagset;
	}


	/**
	 * Per the interface note, telnum and prodid must both be set or both be empty.
	 */
	public static class Tagset{
		/** 产品ID */
		private String prodid;
		/** telnum */
		private String telnum;

		public String getProdid() {
			return prodid;
		}

		public String getTelnum() {
			return telnum;
		}

		public void setProdid(String prodid) {
			this.prodid = prodid;
		}

		public void setTelnum(String telnum) {
			this.telnum = telnum;
		}

	}

	/**
	 * Creates the tag set up front, so getTagset is non-null until replaced.
	 */
	public UnorderfamilyprodReq() {
		tagset = new Tagset();
	}

	@Override
	public String getOpcode() {
		return KEYWORD;
	}
}
