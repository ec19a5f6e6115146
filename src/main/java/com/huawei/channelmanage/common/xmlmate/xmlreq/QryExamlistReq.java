/*
 * Paged request for the examination list. It extends BaseRequestCrm directly but reads the same
 * sd_url property that BaseRequestSD uses. Its Tagset carries filters such as name, query type,
 * time range, operator and region, plus the paging fields. setCurrentPage sends the page values
 * both to the superclass and into that Tagset as strings, so a Tagset must be set first.
 */
package com.huawei.channelmanage.common.xmlmate.xmlreq;

import com.huawei.gdesoptype.client.Config;
import com.huawei.gdesoptype.framework.net.params.sample.BaseRequestCrm;

/**
 * 查询考试接口
 */
public class QryExamlistReq extends BaseRequestCrm {

	private Tagset tagset;

	public Tagset getTagset() {
		return tagset;
	}

	@Override
	protected String getUrl() {
		return Config.getProperty("sd_url");
	}

	@Override
	public void setCurrentPage(int currentPage, int pageSize) {
		// The superclass gets its paging values first, and then the same numbers are copied into
		// the Tagset.
		super.setCurrentPage(currentPage, pageSize);
		// tagset is used without a null check, so setTagset must run before this or it throws
		// NullPointerException; for example, a call with (2, 20) stores currpage "2" and pagesize
		// "20".
		tagset.setCurrpage(String.valueOf(currentPage));
		tagset.setPagesize(String.valueOf(pageSize));
	}

	public void setTagset(Tagset tagset) {
		this.tagset = tagset;
	}

	public static class Tagset {
		/**
		 * currpage and pagesize are written by setCurrentPage as decimal strings, so any value set
		 * through their own setters is replaced by the next setCurrentPage call.
		 */
		private String currpage;
		private String examinationname;
		private String operid;
		private String pagesize;
		private String qrytype;
		private String region;
		private String taskendtime;
		private String taskstarttime;
		public String getCurrpage() {
			return currpage;
		}
		public String getExaminationname() {
			return examinationname;
		}
		public String getOperid() {
			return operid;
		}
		public String getPagesize() {
			return pagesize;
		}
		public String getQrytype() {
			return qrytype;
		}
		public String getRegion() {
			return region;
		}
		public String getTaskendtime() {
			return taskendtime;
		}
		public String getTaskstarttime() {
			return taskstarttime;
		}
		public void setCurrpage(String currpage) {
			this.currpage = currpage;
		}
		public void setExaminationname(String examinationname) {
			this.examinationname = examinationname;
		}
		public void setOperid(String operid) {
			this.operid = operid;
		}
		public void setPagesize(String pagesize) {
			this.pagesize = pagesize;
		}
		public void setQrytype(String qrytype) {
			this.qrytype = qrytype;
		}
		public void setRegion(String region) {
			this.region = region;
		}
		public void setTaskendtime(String taskendtime) {
			this.taskendtime = taskendtime;
		}
		public void setTaskstarttime(String taskstarttime) {
			this.taskstarttime = taskstarttime;
		}
		
		
	}
}
