/*
 * Request object for registering a clerk's device with a channel: the outer request holds one
 * Tagset with the clerk, device, OS and record fields. Only the outer class calls the superclass
 * constructor with a field name list; the inner Tagset is a plain holder reached through its
 * getters and setters. Callers build a Tagset, fill it, then pass it to setTagset before the
 * request is used.
 */
package com.huawei.g3crm.framework.crmpojo.xmlrequest;

public class InsertChannelDevReq extends BaseRequest {

	public InsertChannelDevReq() {
		// This list holds "tagset". Check this entry whenever the field set of this class changes.
		super(InsertChannelDevReq.class, new String[] { "tagset" });
	}

	
	
	/**
	 * Stays null until setTagset is called, because the constructor does not create a Tagset.
	 */
	private Tagset tagset;


	public Tagset getTagset() {
		return tagset;
	}

	public void setTagset(Tagset tagset) {
		this.tagset = tagset;
	}

	/**
	 * Has no superclass and no constructor of its own, so every field except platform starts as
	 * null.
	 */
	public static class Tagset{
		private String channelid;//营业员编码
		private String device;//设备编码
		private String ostype;//操作系统
		/**
		 * Starts with a fixed value, so a request still carries a platform even if setPlatform is
		 * never called.
		 */
		private String platform = "HEHUI";//源地址
		/**
		 * Holds the combined public parameters as one string, beside separate fields for several
		 * of the same values (platform, region, recdate and others). No code here keeps them in
		 * step, so each must be set on its own.
		 */
		private String publicparam;//公参
		/*
		token16:token
		platform:HEHUI
		region:区域代码
		recdate:当前日期yyyy-mm-dd hh:mi:ss
		recoid:用户标识
		recdefid:模块名称
		recoperid:用户名
		recname:服务号码
		 */
		private String recdate;//当前日期 yyyy-mm-dd hh:mi:ss
		private String recdefid;//模块名称
		private String recname;//服务号码
		private String recoid;//用户标识
		private String recoperid;//登陆员工
		private String region;//区域代码
		/**
		 * Kept apart from recname; setting one leaves the other unchanged.
		 */
		private String servnumber;
		public String getChannelid() {
			return channelid;
		}
		public String getDevice() {
			return device;
		}
		public String getOstype() {
			return ostype;
		}
		public String getPlatform() {
			return platform;
		}
		public String getPublicparam() {
			return publicparam;
		}
		public String getRecdate() {
			return recdate;
		}
		public String getRecdefid() {
			return recdefid;
		}
		public String getRecname() {
			return recname;
		}
		public String getRecoid() {
			return recoid;
		}
		public String getRecoperid() {
			return recoperid;
		}
		public String getRegion() {
			return region;
		}
		public String getServnumber() {
			return servnumber;
		}
		public void setChannelid(String channelid) {
			this.channelid = channelid;
		}
		public void setDevice(String device) {
			this.device = device;
		}
		public void setOstype(String ostype) {
			this.ostype = ostype;
		}
		/**
		 * Overwrites the default; passing null clears it.
		 */
		public void setPlatform(String platform) {
			this.platform = platform;
		}
		public void setPublicparam(String publicparam) {
			this.publicparam = publicparam;
		}
		public void setRecdate(String recdate) {
			this.recdate = recdate;
		}
		public void setRecdefid(String recdefid) {
			this.recdefid = recdefid;
		}
		public void setRecname(String recname) {
			this.recname = recname;
		}
		public void setRecoid(String recoid) {
			this.recoid = recoid;
		}
		public void setRecoperid(String recoperid) {
			this.recoperid = recoperid;
		}
		public void setRegion(String region) {
			this.region = region;
		}
		public void setServnumber(String servnumber) {
			this.servnumber = servnumber;
		}
	}
}
