/*
 * Request body for committing rewards, where a Tagset of scalar order fields sits beside a Crset
 * that carries a list of Rwdinfo entries. Crset is a ksoap2 SoapObject rather than a BaseRequest.
 * When setRwdinfo runs, each entry is added to it as a SOAP property and is also kept in a Java
 * list for getRwdinfo. Callers set the Tagset and the Crset separately, and both start as null.
 */
package com.huawei.g3crm.framework.crmpojo.xmlrequest;

import org.ksoap2.serialization.SoapObject;

import java.util.ArrayList;
import java.util.List;

public class ActrwdCommitReq extends BaseRequest {

	private Tagset tagset;

	/**
	 * Null until setCrset; once filled, it holds the reward entries as child SOAP properties.
	 */
	private Crset crset;

	public ActrwdCommitReq() {
		super(ActrwdCommitReq.class, new String[] { "tagset", "crset" });
	}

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

	public static final class Crset extends SoapObject {

		/**
		 * <rwdinfo> </rwdinfo>
		 */

		private List<Rwdinfo> rwdinfo;

		/**
		 * Builds the SoapObject with an empty namespace and the element name rwdinfo.
		 */
		public Crset() {
			super("", "rwdinfo");
		}

		/**
		 * Returns the internal list itself, not a copy. It is null until setRwdinfo has run, and
		 * editing it does not change the SOAP properties that were already added.
		 */
		public List<Rwdinfo> getRwdinfo() {
			return rwdinfo;

		}

		/**
		 * A null argument throws NullPointerException in the loop before any state changes. For
		 * example, a list of two entries adds two n0:rwdinfo children and leaves a stored list of
		 * size two.
		 */
		public void setRwdinfo(List<Rwdinfo> rwdinfo) {
			// 每个条目作为一个 n0:rwdinfo 子节点加入
			for (Rwdinfo list : rwdinfo)
				addProperty("n0:rwdinfo", list);

			// The copy is taken before clearing so that passing back the list returned by
			// getRwdinfo does not empty itself between clear and addAll.
			List<Rwdinfo> copy = new ArrayList<Rwdinfo>(rwdinfo);
			// Reuses the existing list object when there is one, so a reference obtained earlier
			// from getRwdinfo sees the new contents.
			if (this.rwdinfo == null) {
				this.rwdinfo = new ArrayList<Rwdinfo>();
			} else {
				this.rwdinfo.clear();
			}
			this.rwdinfo.addAll(copy);

		}

		/**
		 * One reward line, whose seven string fields are named to BaseRequest in their declaration
		 * order.
		 */
		public static class Rwdinfo extends BaseRequest {

			/**
			 * <rwdid></rwdid> <rewardsn></rewardsn> <rewardquantity></rewardquantity>
			 * <rewardapd></rewardapd> <rewardpkgid></rewardpkgid>
			 * <rewarddrawtype></rewarddrawtype> <startdate></startdate>
			 */
			private String rwdid;
			private String rewardsn;
			private String rewardquantity;
			private String rewardapd;
			private String rewardpkgid;
			private String rewarddrawtype;
			private String startdate;

			public Rwdinfo() {
				super(Rwdinfo.class, new String[] { "rwdid", "rewardsn",
						"rewardquantity", "rewardapd", "rewardpkgid",
						"rewarddrawtype", "startdate" });
			}

			public String getRewardapd() {
				return rewardapd;
			}

			public String getRewarddrawtype() {
				return rewarddrawtype;
			}

			public String getRewardpkgid() {
				return rewardpkgid;
			}

			public String getRewardquantity() {
				return rewardquantity;
			}

			public String getRewardsn() {
				return rewardsn;
			}

			public String getRwdid() {
				return rwdid;
			}

			public String getStartdate() {
				return startdate;
			}

			public void setRewardapd(String rewardapd) {
				this.rewardapd = rewardapd;
			}

			public void setRewarddrawtype(String rewarddrawtype) {
				this.rewarddrawtype = rewarddrawtype;
			}

			public void setRewardpkgid(String rewardpkgid) {
				this.rewardpkgid = rewardpkgid;
			}

			public void setRewardquantity(String rewardquantity) {
				this.rewardquantity = rewardquantity;
			}

			public void setRewardsn(String rewardsn) {
				this.rewardsn = rewardsn;
			}

			public void setRwdid(String rwdid) {
				this.rwdid = rwdid;
			}

			public void setStartdate(String startdate) {
				this.startdate = startdate;
			}

		}
	}

	public static final class Tagset extends BaseRequest {

		/**
		 * <taskoid></taskoid> <telnum></telnum> <actid></actid>
		 * <levelid></levelid> <totalfee></totalfee> <accessoryid></accessoryid>
		 * <paytype></paytype>
		 */
		private String taskoid;
		private String telnum;
		private String actid;
		private String levelid;
		private String totalfee;
		private String accessoryid;
		private String paytype;

		public Tagset() {
			super(Tagset.class, new String[] { "telnum", "actid", "levelid",
					"totalfee" });
		}

		public String getAccessoryid() {
			return accessoryid;
		}

		public String getActid() {
			return actid;
		}

		public String getLevelid() {
			return levelid;
		}

		public String getPaytype() {
			return paytype;
		}

		public String getTaskoid() {
			return taskoid;
		}

		public String getTelnum() {
			return telnum;
		}

		public String getTotalfee() {
			return totalfee;
		}

		public void setAccessoryid(String accessoryid) {
			this.accessoryid = accessoryid;
		}

		public void setActid(String actid) {
			this.actid = actid;
		}

		public void setLevelid(String levelid) {
			this.levelid = levelid;
		}

		public void setPaytype(String paytype) {
			this.paytype = paytype;
		}

		public void setTaskoid(String taskoid) {
			this.taskoid = taskoid;
		}

		public void setTelnum(String telnum) {
			this.telnum = telnum;
		}

		public void setTotalfee(String totalfee) {
			this.totalfee = totalfee;
		}

	}
}
