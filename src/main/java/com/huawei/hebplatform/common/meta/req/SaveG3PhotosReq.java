/*
 * Targets saveG3Photos on UserService with an operator, region, handled number, channel, business
 * type, customer name, file type, photo and form number; every field is a public string preset to
 * empty.
 */
package com.huawei.hebplatform.common.meta.req;

import com.huawei.gdesoptype.framework.net.params.sample.BaseRequestOpen;

public class SaveG3PhotosReq extends BaseRequestOpen{
	
	/**
	 * 操作员id
	 */
	public String operid = "";
	/**
	 * 地区代码
	 */
	public String region = "";
	/**
	 * 被办理号码
	 */
	public String servnumber = "";
	/**
	 * 渠道ID
	 */
	public String channelId = "";
	/**
	 * 业务类型 1、随E办2、随E享
	 */
	public String busiType = "";
	/**
	 * 客户名称
	 */
	public String custName = "";
	/**
	 * 图片类型 0:返档，1:入网
	 */
	public String fileType = "";
	/**
	 * 影像文件
	 */
	public String photo = "";
	
	/**
	 * Form number sent with the photo; like the other fields it starts empty rather than null.
	 */
	public String formnum = "";
	public SaveG3PhotosReq() {
		super(SaveG3PhotosReq.class,new String[]{"tagset", "crset"});
	}
	
	@Override
	protected String getBelongServece() {
		return "UserService";
	}
	
	@Override
	protected String getMethod() {
		return "saveG3Photos";
	}
	
	
}
