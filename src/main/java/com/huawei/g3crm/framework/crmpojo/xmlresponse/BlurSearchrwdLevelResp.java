/*
 * Declares a reply shape of a Tagset with one totalcount string and a Crset listing Clist entries,
 * each with six string values. Both holders start null and parse returns null without reading the
 * SOAP object, so callers that use this type fill it through the setters.
 */
package com.huawei.g3crm.framework.crmpojo.xmlresponse;

import org.ksoap2.serialization.SoapObject;

import java.util.List;

/**
 * 模糊查询竞争营销用户等级权益类型响应
 */
public class BlurSearchrwdLevelResp extends BaseResponse {
	private Tagset tagset;
	private Crset crset;

	public Crset getCrset() {
		return crset;
	}

	public Tagset getTagset() {
		return tagset;
	}

	public void setCrset(Crset crset) {
		this.crset = crset;
	}

	public void setTagset(Tagset tagset) {
		this.tagset = tagset;
	}

	@Override
	public BaseResponse parse(SoapObject soapObject) {
		return null;
	}

	public static class Crset {
		/**
		 * Null until setClist is called; the getter returns the same list object, so changes made
		 * through it show in the Crset.
		 */
		private List<Clist> clist;

		public List<Clist> getClist() {
			return clist;
		}

		public void setClist(List<Clist> clist) {
			this.clist = clist;
		}

		/**
		 * One entry of the list; every value is a plain string with no checks.
		 */
		public static class Clist {
			private String actid;
			private String actname;
			private String levelid;
			private String levelname;
			private String rewardclass;
			private String rewardtype;

			public String getActid() {
				return actid;
			}

			public String getActname() {
				return actname;
			}

			public String getLevelid() {
				return levelid;
			}

			public String getLevelname() {
				return levelname;
			}

			public String getRewardclass() {
				return rewardclass;
			}

			public String getRewardtype() {
				return rewardtype;
			}

			public void setActid(String actid) {
				this.actid = actid;
			}

			public void setActname(String actname) {
				this.actname = actname;
			}

			public void setLevelid(String levelid) {
				this.levelid = levelid;
			}

			public void setLevelname(String levelname) {
				this.levelname = levelname;
			}

			public void setRewardclass(String rewardclass) {
				this.rewardclass = rewardclass;
			}

			public void setRewardtype(String rewardtype) {
				this.rewardtype = rewardtype;
			}

		}
	}

	public static class Tagset {
		/**
		 * Kept as a string; nothing here converts it to a number or checks it against the list
		 * size.
		 */
		private String totalcount;

		public String getTotalcount() {
			return totalcount;
		}

		public void setTotalcount(String totalcount) {
			this.totalcount = totalcount;
		}

	}
}
