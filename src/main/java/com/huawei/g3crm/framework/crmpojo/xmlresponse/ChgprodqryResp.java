/*
 * Describes a product query result as a Crset holding a list of ChgprodInfo records. Each record
 * has product id, ncode, provider id, flags, menu name, rules and extra info as strings. The class
 * does not extend BaseResponse and has no parse method.
 */
package com.huawei.g3crm.framework.crmpojo.xmlresponse;

import java.util.List;

public class ChgprodqryResp {
	/**
	 * Has a getter but no setter in this class, so getCrset on a new instance returns null.
	 */
	private Crset crset;

	public Crset getCrset() {
		return crset;
	}

	public static class Crset {
		/**
		 * Starts out null; setList stores the given list as is.
		 */
		private List<ChgprodInfo> list;

		public List<ChgprodInfo> getList() {
			return list;
		}

		public void setList(List<ChgprodInfo> list) {
			this.list = list;
		}

		/**
		 * Every field is a raw string, so flags such as ispkg and isorder are compared as text,
		 * not as booleans.
		 */
		public static class ChgprodInfo {

			private String prodid;// 产品id
			private String ncode;// 期号
			private String spid;// 服务商id
			private String ispkg;// 是否单独出现，Y：单独出现，N:必须和其他功能包单元捆绑
			private String menuname;// 菜单名称
			private String bizdetail;// 业务规则
			private String isorder;// 是否可订购，Y：可订购，N：不可订购
			private String spbizid;// 集团业务id（复用属性字段）
			private String addinfo;// 附加信息

			public String getAddinfo() {
				return addinfo;
			}

			public String getBizdetail() {
				return bizdetail;
			}

			public String getIsorder() {
				return isorder;
			}

			public String getIspkg() {
				return ispkg;
			}

			public String getMenuname() {
				return menuname;
			}

			public String getNcode() {
				return ncode;
			}

			public String getProdid() {
				return prodid;
			}

			public String getSpbizid() {
				return spbizid;
			}

			public String getSpid() {
				return spid;
			}

			public void setAddinfo(String addinfo) {
				this.addinfo = addinfo;
			}

			public void setBizdetail(String bizdetail) {
				this.bizdetail = bizdetail;
			}

			public void setIsorder(String isorder) {
				this.isorder = isorder;
			}

			public void setIspkg(String ispkg) {
				this.ispkg = ispkg;
			}

			public void setMenuname(String menuname) {
				this.menuname = menuname;
			}

			public void setNcode(String ncode) {
				this.ncode = ncode;
			}

			public void setProdid(String prodid) {
				this.prodid = prodid;
			}

			public void setSpbizid(String spbizid) {
				this.spbizid = spbizid;
			}

			public void setSpid(String spid) {
				this.spid = spid;
			}

		}
	}
}
