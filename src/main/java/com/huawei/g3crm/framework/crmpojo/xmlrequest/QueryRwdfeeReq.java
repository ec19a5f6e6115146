package com.huawei.g3crm.framework.crmpojo.xmlrequest;

import org.ksoap2.serialization.SoapObject;

import java.util.ArrayList;
import java.util.List;

public class QueryRwdfeeReq extends BaseRequest {

	private Tagset tagset;
	
	private Crset crset;

	public QueryRwdfeeReq() {
		// Both children are listed, tagset first. Each one stays null until its own setter is
		// called.
		super(QueryRwdfeeReq.class, new String[] { "tagset", "crset" });
	}

	/**
	 * @return the crset
	 */
	public Crset getCrset() {
		return crset;
	}

	/**
	 * @return the tagset
	 */
	public Tagset getTagset() {
		return tagset;
	}

	/**
	 * @param crset
	 *            the crset to set
	 */
	public void setCrset(Crset crset) {
		this.crset = crset;
	}

	/**
	 * @param tagset
	 *            the tagset to set
	 */
	public void setTagset(Tagset tagset) {
		this.tagset = tagset;
	}

	/**
	 * Holds the rwdinfo list. Its constructor passes an empty string and "rwdinfo" to the
	 * superclass.
	 */
	public static final class Crset extends SoapObject {

		private List<Rwdinfo> rwdinfo;

		public Crset() {
			super("", "rwdinfo");
		}

		/**
		 * @return the rwdinfo
		 */
		public List<Rwdinfo> getRwdinfo() {
			return rwdinfo;
		}

		/**
		 * @param rwdinfo
		 *            the rwdinfo to set
		 */
		public void setRwdinfo(List<Rwdinfo> rwdinfo) {
			// rwdinfo must not be null, because the loop reads it before any check and a null list
			// throws NullPointerException. Every item is registered as an "n0:rwdinfo" property
			// before the local list is updated.
			for (Rwdinfo item : rwdinfo) {
				addProperty("n0:rwdinfo", item);
			}
			// The local list is created on the first call and emptied on later ones, so it holds a
			// copy of the last list passed in. Only this copy is emptied here; properties added by
			// earlier calls are not removed by this method.
			List<Rwdinfo> copy = new ArrayList<Rwdinfo>(rwdinfo);
			if (this.rwdinfo == null) {
				this.rwdinfo = new ArrayList<QueryRwdfeeReq.Crset.Rwdinfo>();
			} else {
				this.rwdinfo.clear();
			}
			this.rwdinfo.addAll(copy);
		}

		public static class Rwdinfo extends BaseRequest {

			/**
			 * 代金券编码
			 */
			private String rewardsn;
			/**
			 * 代金券面值
			 */
			private String rewardapd;

			/**
			 * 代金券数量
			 */
			private String rewardquantity;

			/**
			 * 宽带标准速率编码，当代金券编码为9位数字时，或者当宽带升档代金券总面值为0，则填0
			 */
			private String rewardpkgid;

			/**
			 * 活动奖励生效时间，格式为YYYYMMDD，如果为宽带升档的代金券，为默认值19000101
			 */
			private String startdate;

			/**
			 * 奖励给定方式，“1”：单次，“0”：分次，如果为宽带升档的代金券，默认为0
			 */
			private String rewarddrawtype;

			/**
			 * 任务计费编码
			 */
			private String rwdid;

			public Rwdinfo() {
				// Five of the seven fields are listed, starting with rwdid. rewardapd and
				// startdate are not among them.
				super(Rwdinfo.class, new String[] { "rwdid", "rewardsn", "rewardquantity", "rewardpkgid", "rewarddrawtype" });
			}

			/**
			 * @return the rewardapd
			 */
			public String getRewardapd() {
				return rewardapd;
			}

			/**
			 * @return the rewarddrawtype
			 */
			public String getRewarddrawtype() {
				return rewarddrawtype;
			}

			/**
			 * @return the rewardpkgid
			 */
			public String getRewardpkgid() {
				return rewardpkgid;
			}

			/**
			 * @return the rewardquantity
			 */
			public String getRewardquantity() {
				return rewardquantity;
			}

			/**
			 * @return the rewardsn
			 */
			public String getRewardsn() {
				return rewardsn;
			}

			/**
			 * @return the rwdid
			 */
			public String getRwdid() {
				return rwdid;
			}

			/**
			 * @return the startdate
			 */
			public String getStartdate() {
				return startdate;
			}

			/**
			 * @param rewardapd
			 *            the rewardapd to set
			 */
			public void setRewardapd(String rewardapd) {
				this.rewardapd = rewardapd;
			}

			/**
			 * @param rewarddrawtype
			 *            the rewarddrawtype to set
			 */
			public void setRewarddrawtype(String rewarddrawtype) {
				this.rewarddrawtype = rewarddrawtype;
			}

			/**
			 * @param rewardpkgid
			 *            the rewardpkgid to set
			 */
			public void setRewardpkgid(String rewardpkgid) {
				this.rewardpkgid = rewardpkgid;
			}

			/**
			 * @param rewardquantity
			 *            the rewardquantity to set
			 */
			public void setRewardquantity(String rewardquantity) {
				this.rewardquantity = rewardquantity;
			}

			/**
			 * @param rewardsn
			 *            the rewardsn to set
			 */
			public void setRewardsn(String rewardsn) {
				this.rewardsn = rewardsn;
			}

			/**
			 * @param rwdid
			 *            the rwdid to set
			 */
			public void setRwdid(String rwdid) {
				this.rwdid = rwdid;
			}

			/**
			 * @param startdate
			 *            the startdate to set
			 */
			public void setStartdate(String startdate) {
				this.startdate = startdate;
			}
		}
	}

	public static final class Tagset extends BaseRequest {

		private String telnum; // 必填

		private String actid; // 4A时带该字段

		private String levelid; // 降档时带该字段

		public Tagset() {
			// All three names are listed, in declaration order. Nothing here enforces which of
			// actid and levelid are filled.
			super(Tagset.class, new String[] { "telnum", "actid", "levelid" });
		}

		/**
		 * @return the actid
		 */
		public String getActid() {
			return actid;
		}

		/**
		 * @return the levelid
		 */
		public String getLevelid() {
			return levelid;
		}

		/**
		 * @return the telnum
		 */
		public String getTelnum() {
			return telnum;
		}

		/**
		 * @param actid
		 *            the actid to set
		 */
		public void setActid(String actid) {
			this.actid = actid;
		}

		/**
		 * @param levelid
		 *            the levelid to set
		 */
		public void setLevelid(String levelid) {
			this.levelid = levelid;
		}

		/**
		 * @param telnum
		 *            the telnum to set
		 */
		public void setTelnum(String telnum) {
			this.telnum = telnum;
		}
	}
}
