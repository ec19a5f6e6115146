/*
 * Turns a SOAP reply whose crset element holds repeated reward entries into a new QryRewardResp.
 * parse checks that the reply is non-empty and looks up crset. It then attaches an empty list to a
 * fresh Crset on the result before reading anything. Each child of crset becomes one RewardList
 * with ten of its string fields copied. The remaining string fields and the selection flag keep
 * their defaults, because parse never touches them.
 */
package com.huawei.g3crm.framework.crmpojo.xmlresponse;

import app.log.Logger;

import app.util.StringUtils;

import org.ksoap2.serialization.SoapObject;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class QryRewardResp extends BaseResponse {
	/**
	 * Starts as a Crset whose list is null; parse does not fill this field on the receiver, it
	 * builds and returns a separate instance.
	 */
	private Crset crset = new Crset();

	public Crset getCrset() {
		return crset;
	}

	public void setCrset(Crset crset) {
		this.crset = crset;
	}

	/**
	 * Returns null, not an empty response, when the reply has no properties at all; when the crset
	 * lookup yields null, the result carries an empty list instead.
	 */
	@Override
	public QryRewardResp parse(SoapObject whole) {
		if (whole.getPropertyCount() == 0) {
			return null;
		}
		// This lookup and its cast sit outside the try, so an exception here reaches the caller
		// rather than being logged.
		SoapObject crsetBody = (SoapObject) whole.getProperty("crset");

		QryRewardResp qryRewardResp = new QryRewardResp();
		// The list is linked into the result before any entry is read, so entries added in the
		// loop are visible through qryRewardResp without a later assignment.
		List<Crset.RewardList> rewardList = new ArrayList<Crset.RewardList>();
		Crset resultCrset = new Crset();
		resultCrset.setRewardList(rewardList);
		qryRewardResp.setCrset(resultCrset);
		try {
			if (crsetBody != null) {
				int size = crsetBody.getPropertyCount();
				// Children are read by position, not by element name, so every child of crset is
				// taken as one reward entry in reply order.
				for (int i = 0; i < size; i++) {
					// A child that is not a SoapObject throws ClassCastException here, which the
					// catch below absorbs.
					SoapObject detailTelNum = (SoapObject) crsetBody.getProperty(i);
					Crset.RewardList rewardDetail = new Crset.RewardList();
					// Each value passes through the inherited anyTypeToEmpty before it is stored;
					// only these ten fields are read from the reply.
					rewardDetail.setDeductscore(anyTypeToEmpty(detailTelNum.getPropertyAsString("deductscore")));
					rewardDetail.setDeductscoretype(anyTypeToEmpty(detailTelNum.getPropertyAsString("deductscoretype")));
					rewardDetail.setHaveapd(anyTypeToEmpty(detailTelNum.getPropertyAsString("haveapd")));
					rewardDetail.setNeedsn(anyTypeToEmpty(detailTelNum.getPropertyAsString("needsn")));
					rewardDetail.setRewarddesc(anyTypeToEmpty(detailTelNum.getPropertyAsString("rewarddesc")));
					rewardDetail.setRewardid(anyTypeToEmpty(detailTelNum.getPropertyAsString("rewardid")));
					rewardDetail.setRewardname(anyTypeToEmpty(detailTelNum.getPropertyAsString("rewardname")));
					rewardDetail.setRewardtype(anyTypeToEmpty(detailTelNum.getPropertyAsString("rewardtype")));
					rewardDetail.setRewardvalue(anyTypeToEmpty(detailTelNum.getPropertyAsString("rewardvalue")));
					rewardDetail.setSelecttype(anyTypeToEmpty(detailTelNum.getPropertyAsString("selecttype")));
					rewardList.add(rewardDetail);
				}
			}
		} catch (Exception e) {
			// Any exception ends the loop early but keeps what was read: with five children and a
			// failure on the third, the returned response holds the first two entries and the
			// stack trace goes to the debug log.
			Logger.d("QryRewardResp", StringUtils.stackTraceToString(e));
		}
		return qryRewardResp;
	}

	/**
	 * Its list starts null until setRewardList is called, which parse does before reading any
	 * child.
	 */
	public static class Crset {
		private List<RewardList> rewardlist;

		public List<RewardList> getRewardList() {
			return rewardlist;
		}

		public void setRewardList(List<RewardList> rewardList) {
			this.rewardlist = rewardList;
		}

		/**
		 * One reward entry; it is Serializable with a fixed version id so instances can go through
		 * Java serialization.
		 */
		public static class RewardList implements Serializable {
            private static final long serialVersionUID = 1L;
			private String canpostpone;
			private String deductscore;
			private String deductscoretype;
			private String drawtype;
			private String haveapd;
			private String maturedealtype;
			private String maxcount;
			private String mincount;
			private String needsn;
			private String rewarddesc;
			private String rewardid;
			private String rewardname;
			private String rewardquantity;
			private String rewardsn;
			private String rewardtype;
			private String rewardvalue;
			private String rwdpackageid;
			private String rwdpkgtype;
			private String selecttype;
			/**
			 * Defaults to false and parse never sets it, so every freshly parsed entry starts
			 * unselected until setSelected is called.
			 */
			private boolean isSelected;

			public String getCanpostpone() {
				return canpostpone;
			}

			public void setCanpostpone(String canpostpone) {
				this.canpostpone = canpostpone;
			}

			public String getDeductscore() {
				return deductscore;
			}

			public void setDeductscore(String deductscore) {
				this.deductscore = deductscore;
			}

			public String getDeductscoretype() {
				return deductscoretype;
			}

			public void setDeductscoretype(String deductscoretype) {
				this.deductscoretype = deductscoretype;
			}

			public String getDrawtype() {
				return drawtype;
			}

			public void setDrawtype(String drawtype) {
				this.drawtype = drawtype;
			}

			public String getHaveapd() {
				return haveapd;
			}

			public void setHaveapd(String haveapd) {
				this.haveapd = haveapd;
			}

			public String getMaturedealtype() {
				return maturedealtype;
			}

			public void setMaturedealtype(String maturedealtype) {
				this.maturedealtype = maturedealtype;
			}

			public String getMaxcount() {
				return maxcount;
			}

			public void setMaxcount(String maxcount) {
				this.maxcount = maxcount;
			}

			public String getMincount() {
				return mincount;
			}

			public void setMincount(String mincount) {
				this.mincount = mincount;
			}

			public String getNeedsn() {
				return needsn;
			}

			public void setNeedsn(String needsn) {
				this.needsn = needsn;
			}

			public String getRewarddesc() {
				return rewarddesc;
			}

			public void setRewarddesc(String rewarddesc) {
				this.rewarddesc = rewarddesc;
			}

			public String getRewardid() {
				return rewardid;
			}

			public void setRewardid(String rewardid) {
				this.rewardid = rewardid;
			}

			public String getRewardname() {
				return rewardname;
			}

			public void setRewardname(String rewardname) {
				this.rewardname = rewardname;
			}

			public String getRewardquantity() {
				return rewardquantity;
			}

			public void setRewardquantity(String rewardquantity) {
				this.rewardquantity = rewardquantity;
			}

			public String getRewardsn() {
				return rewardsn;
			}

			public void setRewardsn(String rewardsn) {
				this.rewardsn = rewardsn;
			}

			public String getRewardtype() {
				return rewardtype;
			}

			public void setRewardtype(String rewardtype) {
				this.rewardtype = rewardtype;
			}

			public String getRewardvalue() {
				return rewardvalue;
			}

			public void setRewardvalue(String rewardvalue) {
				this.rewardvalue = rewardvalue;
			}

			public String getRwdpackageid() {
				return rwdpackageid;
			}

			public void setRwdpackageid(String rwdpackageid) {
				this.rwdpackageid = rwdpackageid;
			}

			public String getRwdpkgtype() {
				return rwdpkgtype;
			}

			public void setRwdpkgtype(String rwdpkgtype) {
				this.rwdpkgtype = rwdpkgtype;
			}

			public String getSelecttype() {
				return selecttype;
			}

			public void setSelecttype(String selecttype) {
				this.selecttype = selecttype;
			}
			public boolean isSelected() {
				return isSelected;
			}

			public void setSelected(boolean isSelected) {
				this.isSelected = isSelected;
			}
			

		}
	}
}
