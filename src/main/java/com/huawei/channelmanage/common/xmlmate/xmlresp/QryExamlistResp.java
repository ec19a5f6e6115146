/*
 * Paged response for the examination list, served through the PageResult contract. getList returns
 * the Clist rows from the Crset, and getPageTotal returns the amount from the Tagset. Each Clist
 * row holds one examination record for an operator, with score, pass state, ranking, attempt
 * counts, timing and organisation fields. Both crset and tagset must be set before either
 * PageResult method is called, because neither method checks for null.
 */
package com.huawei.channelmanage.common.xmlmate.xmlresp;

import com.huawei.gdesoptype.core.http.model.PageResult;

import java.io.Serializable;
import java.util.List;

public class QryExamlistResp implements PageResult<QryExamlistResp.Clist>{

	private Crset crset;
	private Tagset tagset;
	
	public Crset getCrset() {
		return crset;
	}
	
	@Override
	public List<Clist> getList() {
		return crset.getClist();
	}

	@Override
	public String getPageTotal() {
		// Returns the amount string unchanged, with no conversion to a number; an amount of "35"
		// reaches the PageResult caller as "35".
		return tagset.getAmount();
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

	/**
	 * 考试列表
	 */
	static public class Clist implements Serializable{
		private String betweenexamtime;       //相隔考试时间
		private String endtime;               //考试截止时间
		private String examinationid;		 //考试ID
		private String examinationname;		 //考试名称
		private String examtime;       		 //考试用时
		private String ispassed;      		 //是否合格
		private String note;      		     //备注
		private String operid;      		 //员工ID
		private String opername;      		 //员工名称
		private String orgid;      		     //组织ID
        private String orgname;              //组织名称
        private String passingscore;         //合格分数
        private String ranking; //排名
        private String score; // 分数
        private String surplusexamnumber; // 剩余考试次数
        private String totalexamnumber; // 总考试次数
        private String typeid; // 考试类型ID
        private String typename; // 考试类型名称
		public String getBetweenexamtime() {
			return betweenexamtime;
		}
		public String getEndtime() {
			return endtime;
		}
		public String getExaminationid() {
			return examinationid;
		}
		public String getExaminationname() {
			return examinationname;
		}
		public String getExamtime() {
			return examtime;
		}
		public String getIspassed() {
			return ispassed;
		}
		public String getNote() {
			return note;
		}
		public String getOperid() {
			return operid;
		}
		public String getOpername() {
			return opername;
		}
		public String getOrgid() {
			return orgid;
		}
		public String getOrgname() {
			return orgname;
		}
		public String getPassingscore() {
			return passingscore;
		}
		public String getRanking() {
			return ranking;
		}
		public String getScore() {
			return score;
		}
		public String getSurplusexamnumber() {
			return surplusexamnumber;
		}
		public String getTotalexamnumber() {
			return totalexamnumber;
		}
		public String getTypeid() {
			return typeid;
		}
		public String getTypename() {
			return typename;
		}
		public void setBetweenexamtime(String betweenexamtime) {
			this.betweenexamtime = betweenexamtime;
		}
		public void setEndtime(String endtime) {
			this.endtime = endtime;
		}
		public void setExaminationid(String examinationid) {
			this.examinationid = examinationid;
		}
		public void setExaminationname(String examinationname) {
			this.examinationname = examinationname;
		}
		public void setExamtime(String examtime) {
			this.examtime = examtime;
		}
		public void setIspassed(String ispassed) {
			this.ispassed = ispassed;
		}
		public void setNote(String note) {
			this.note = note;
		}
		public void setOperid(String operid) {
			this.operid = operid;
		}
		public void setOpername(String opername) {
			this.opername = opername;
		}
		public void setOrgid(String orgid) {
			this.orgid = orgid;
		}
		public void setOrgname(String orgname) {
			this.orgname = orgname;
		}
		public void setPassingscore(String passingscore) {
			this.passingscore = passingscore;
		}
		public void setRanking(String ranking) {
			this.ranking = ranking;
		}
		public void setScore(String score) {
			this.score = score;
		}
		public void setSurplusexamnumber(String surplusexamnumber) {
			this.surplusexamnumber = surplusexamnumber;
		}
		public void setTotalexamnumber(String totalexamnumber) {
			this.totalexamnumber = totalexamnumber;
		}
		public void setTypeid(String typeid) {
			this.typeid = typeid;
		}
		public void setTypename(String typename) {
			this.typename = typename;
		}
	}
	
	static public class Crset{
		/**
		 * Stored and returned by reference, so changes made to the list through getList also
		 * change it here.
		 */
		private List<Clist> clist;
		
		public List<Clist> getClist() {
			return clist;
		}
		public void setClist(List<Clist> clist) {
			this.clist = clist;
		}
		
	}
	
	static public class Tagset{
		/**
		 * amount is the value that getPageTotal returns; currpage is kept as a string, like the
		 * currpage that QryExamlistReq.Tagset sends.
		 */
		private String amount;
		private String currpage;
		
		public String getAmount() {
			return amount;
		}
		public String getCurrpage() {
			return currpage;
		}
		public void setAmount(String amount) {
			this.amount = amount;
		}
		public void setCurrpage(String currpage) {
			this.currpage = currpage;
		}
	}
	
}
