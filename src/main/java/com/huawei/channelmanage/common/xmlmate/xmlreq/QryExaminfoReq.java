/*
 * Request object for querying examination information. Its only payload is a Tagset of examination
 * id, operator id and region, and its endpoint comes from BaseRequestSD.
 */
package com.huawei.channelmanage.common.xmlmate.xmlreq;

/**
 * 查询考试信息接口
 */
public class QryExaminfoReq extends BaseRequestSD{
	
	private Tagset tagset;
	
	public Tagset getTagset() {
		return tagset;
	}
	public void setTagset(Tagset tagset) {
		this.tagset = tagset;
	}

	/**
	 * A separate type from AddExamoptionReq.Tagset even though its fields match, so the two cannot
	 * be swapped.
	 */
	static public class Tagset{
		private String examinationid;
		private String operid;
		private String region;
		
		public String getExaminationid() {
			return examinationid;
		}
		public String getOperid() {
			return operid;
		}
		public String getRegion() {
			return region;
		}
		public void setExaminationid(String examinationid) {
			this.examinationid = examinationid;
		}
		public void setOperid(String operid) {
			this.operid = operid;
		}
		public void setRegion(String region) {
			this.region = region;
		}
	}
	

}
