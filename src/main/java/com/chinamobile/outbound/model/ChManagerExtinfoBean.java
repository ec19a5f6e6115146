/*
 * Holds one row of extension data for a business hall as plain text values, with a getter and a
 * setter for each field. Every field is a String, including the 1/0 coverage flags, the customer
 * and case counts, the advertising group counts, the access percentage and the coordinates, so any
 * parsing or arithmetic is left to the caller. Getters return the stored reference unchanged, so a
 * field that was never set reads as null, even where its column comment names a default of 0. The
 * last three fields are tagged with a second table in their comments, so one instance carries
 * columns from both.
 */
package com.chinamobile.outbound.model;

/**
 *	营业厅扩展信息
 *
 */
public class ChManagerExtinfoBean extends VpbaseBean{

	/* （营业厅扩展信息）--[ch_manager_extinfo]-- 主键*/
	private String id;
	/* （营业厅ID）--[ch_manager_extinfo]-- 营业厅ID（ID）*/
	private String mbossId;
	/* （ 营业厅MISID）--[ch_manager_extinfo]-- 营业厅MISID（MIS_ID）*/
	private String mmisId;
	/* （覆盖电信）--[ch_manager_extinfo]-- 覆盖电信（1：是，0：否，默认0）*/
	private String isCoverTelecom;
	/* （覆盖联通）--[ch_manager_extinfo]-- 覆盖联通（1：是，0：否，默认0）*/
	private String isCoverUnicom;
	/* （覆盖广电）--[ch_manager_extinfo]-- 覆盖广电（1：是，0：否，默认0）*/
	private String isCoverSarft;
	/* （覆盖长城宽带）--[ch_manager_extinfo]-- 覆盖长城宽带（1：是，0：否，默认0）*/
	private String isCoverGreatwall;
	/* （覆盖其他）--[ch_manager_extinfo]-- 覆盖其他（1：是，0：否，默认0）*/
	private String isCoverOther;
	/* （已接入客户广电）--[ch_manager_extinfo]-- 已接入客户广电（已接入客户数）*/
	private String custsSarft;
	/* （已接入客户-长城宽带）--[ch_manager_extinfo]-- 已接入客户-长城宽带（已接入客户数）*/
	private String custsGreatwall;
	/* （已接入客户-电信）--[ch_manager_extinfo]-- 已接入客户-电信（已接入客户数）*/
	private String custsTelecom;
	/* （已接入客户-联通）--[ch_manager_extinfo]-- 已接入客户-联通（已接入客户数）*/
	private String custsUnicom;
	/* （已接入客户-其他）--[ch_manager_extinfo]-- 已接入客户-其他（已接入客户数）*/
	private String custsOther;
	/* （接入占比）--[ch_manager_extinfo]-- 接入占比（%）*/
	private String occupancyrate;
	/* （广电接入案例数）--[ch_manager_extinfo]-- 广电接入案例数（接入案例数）*/
	private String accessCaseSarft;
	/* （电信接入案例数）--[ch_manager_extinfo]-- 电信接入案例数（接入案例数）*/
	private String accessCaseTelecom;
	/* （联通接入案例数）--[ch_manager_extinfo]-- 联通接入案例数（接入案例数）*/
	private String accessCaseUnicom;
	/* （广告形象墙）--[ch_manager_extinfo]-- 广告形象墙（组数）*/
	private String advwayWall;
	/* （广告道旗）--[ch_manager_extinfo]-- 广告道旗（组数）*/
	private String advwayRoad;
	/* （广告龟灯PIC）--[ch_manager_extinfo]-- 广告龟灯PIC（组数）*/
	private String advwayAdv;
	/* （广告地贴PIC）--[ch_manager_extinfo]-- 广告地贴PIC（组数）*/
	private String advwayFloor;
	/* （广告单位PIC）--[ch_manager_extinfo]-- 广告单位PIC（组数）*/
	private String advwayUnit;
	/* （广告其他）--[ch_manager_extinfo]-- 广告其他（组数）*/
	private String advwayOther;
	/* （所属市）--[ch_manager_extinfo]-- 所属市*/
	private String cities;
	/* （数据分类1人员分类2广电分类）--[ch_manager_extinfo]-- 数据分类(1人员分类2广电分类)*/
	private String areaId;
	/* （区域名称）--[ch_manager_extinfo]-- 区域名称*/
	private String areaName;
	/* --[ch_manager_extinfo]-- 广电数据独一标示(一个营业厅只有一个分类)*/
	private String districtId;
	/* --[ch_manager_extinfo]-- 广电数据独一标示*/
	private String districtName;
	/* --[ch_manager_extinfo]-- 广电数据独一标示(城区、辖区、乡镇)*/
	private String county;
	/* （商圈名称）--[ch_manager_extinfo]-- 商圈名称*/
	private String commName;
	/* （商圈编码）--[ch_manager_extinfo]-- 商圈编码*/
	private String commNum;
	/* （商圈电话）--[ch_manager_extinfo]-- 商圈电话*/
	private String commPhone;
	/* （装机网点）--[ch_manager_extinfo]-- 装机网点*/
	private String fixturesId;
	/* （装机网点联系人）--[ch_manager_extinfo]-- 装机网点联系人*/
	private String fixturesMan;
	/* （装机网点名称）--[ch_manager_extinfo]-- 装机网点名称*/
	private String fixturesName;
	/* （装机网点电话）--[ch_manager_extinfo]-- 装机网点电话*/
	private String fixturesPhone;
	/* （托管人员）--[ch_manager_extinfo]-- 托管人员*/
	private String manaBossId;
	/* （托管人员姓名）--[ch_manager_extinfo]-- 托管人员姓名*/
	private String manaName;
	/* （托管人员电话）--[ch_manager_extinfo]-- 托管人员电话*/
	private String manaPhone;
	/* （代办网点1）--[ch_manager_extinfo]-- 代办网点1*/
	private String agentId1;
	/* （代办网点名称1）--[ch_manager_extinfo]-- 代办网点名称1*/
	private String agentName1;
	/* （代办网点类型1）--[ch_manager_extinfo]-- 代办网点类型1*/
	private String agentType1;
	/* （代办网点2）--[ch_manager_extinfo]-- 代办网点2*/
	private String agentId2;
	/* （代办网点名称2）--[ch_manager_extinfo]-- 代办网点名称2*/
	private String agentName2;
	/* （代办网点类型2）--[ch_manager_extinfo]-- 代办网点类型2*/
	private String agentType2;
	/* （经度）--[ch_manager_extinfo]-- 经度{longitude}*/
	private String longitude;
	/* （纬度）--[ch_manager_extinfo]-- 纬度{latitude}*/
	private String latitude;
	/* （携带提佣人）--[ch_manager_extinfo]-- 携带提佣人*/
	private String commissionName;
	/* （携带人单位）--[ch_manager_extinfo]-- 携带人单位*/
	private String commissionUnit;
	/* （携带人电话）--[ch_manager_extinfo]-- 携带人电话*/
	private String commissionTel;
	/* （createDate）--[ch_manager_extinfo]-- 创建时间*/
	private String createdTime;
	/* （modifyDate）--[ch_manager_extinfo]-- 更新时间*/
	private String updatedTime;
	/* （emploId）--[ch_manager_extinfo]-- 创建人工号*/
	private String createdBy;
	/* （emploId）--[ch_manager_extinfo]-- 更新人工号*/
	private String updatedBy;
	/* （是否删除）--[ch_manager_extinfo]-- 是否删除*/
	private String deleted;
	/* （姓名）--[bs_vp_channel_asset]-- 姓名*/
	private String mname;
	/* （邮箱）--[bs_vp_channel_asset]-- 邮箱*/
	private String memail;
	/* （电话）--[bs_vp_channel_asset]-- 电话*/
	private String mtel;

	
	
	/**
	 * Case counts are held as text, so a caller that adds them up must parse each one first;
	 * Integer.parseInt throws NumberFormatException on null or on non-digit text such as "".
	 */
	public String getAccessCaseSarft() {
		return accessCaseSarft;
	}
	public String getAccessCaseTelecom() {
		return accessCaseTelecom;
	}
	public String getAccessCaseUnicom() {
		return accessCaseUnicom;
	}
	/**
	 * The advertising values are group counts kept as text; no getter here converts or checks
	 * them.
	 */
	public String getAdvwayAdv() {
		return advwayAdv;
	}
	public String getAdvwayFloor() {
		return advwayFloor;
	}
	public String getAdvwayOther() {
		return advwayOther;
	}
	public String getAdvwayRoad() {
		return advwayRoad;
	}
	public String getAdvwayUnit() {
		return advwayUnit;
	}
	public String getAdvwayWall() {
		return advwayWall;
	}
	/**
	 * The two agent slots are fixed sets of id, name and type, and there is no field for a third
	 * agent. The slots are not linked in code, so filling one does not clear or shift the other.
	 */
	public String getAgentId1() {
		return agentId1;
	}
	public String getAgentId2() {
		return agentId2;
	}
	public String getAgentName1() {
		return agentName1;
	}
	public String getAgentName2() {
		return agentName2;
	}
	public String getAgentType1() {
		return agentType1;
	}
	public String getAgentType2() {
		return agentType2;
	}
	/**
	 * The column comment describes areaId as a data category (1 for staff, 2 for broadcasting),
	 * while areaName is a region name; the code treats both as free text.
	 */
	public String getAreaId() {
		return areaId;
	}
	public String getAreaName() {
		return areaName;
	}
	/**
	 * cities is a single String, not a collection, so more than one city would have to be packed
	 * into it by the caller.
	 */
	public String getCities() {
		return cities;
	}
	public String getCommName() {
		return commName;
	}
	public String getCommNum() {
		return commNum;
	}
	public String getCommPhone() {
		return commPhone;
	}
	/**
	 * The three commission fields describe the person who carries the commission. They are
	 * separate strings with no link to the agent or manager fields.
	 */
	public String getCommissionName() {
		return commissionName;
	}
	public String getCommissionTel() {
		return commissionTel;
	}
	public String getCommissionUnit() {
		return commissionUnit;
	}
	/**
	 * Per its column comment, county holds the urban, jurisdiction or township level; nothing here
	 * checks the value against those three.
	 */
	public String getCounty() {
		return county;
	}
	/**
	 * The audit fields (createdBy, createdTime, updatedBy, updatedTime) are plain strings. No
	 * setter stamps a time or a user, so whoever saves the bean must fill them.
	 */
	public String getCreatedBy() {
		return createdBy;
	}
	public String getCreatedTime() {
		return createdTime;
	}
	/**
	 * Connected customers are stored per carrier and no total is kept, so a total must be added up
	 * by the caller after parsing each value.
	 */
	public String getCustsGreatwall() {
		return custsGreatwall;
	}
	public String getCustsOther() {
		return custsOther;
	}
	public String getCustsSarft() {
		return custsSarft;
	}
	public String getCustsTelecom() {
		return custsTelecom;
	}
	public String getCustsUnicom() {
		return custsUnicom;
	}
	/**
	 * The getter reports whatever deleted was set to, null included, so a deletion check should
	 * handle null explicitly.
	 */
	public String getDeleted() {
		return deleted;
	}
	/**
	 * districtId is described as unique per hall, but the bean holds only one value and cannot
	 * enforce that uniqueness.
	 */
	public String getDistrictId() {
		return districtId;
	}
	public String getDistrictName() {
		return districtName;
	}
	public String getFixturesId() {
		return fixturesId;
	}
	public String getFixturesMan() {
		return fixturesMan;
	}
	public String getFixturesName() {
		return fixturesName;
	}
	public String getFixturesPhone() {
		return fixturesPhone;
	}
	/**
	 * id is the row key; a fresh bean has a null id until setId runs.
	 */
	public String getId() {
		return id;
	}
	/**
	 * Coverage flags use "1" and "0", but a fresh bean holds null rather than the documented
	 * default "0". Compare with "1".equals(value), which stays false for null, rather than
	 * value.equals("1"), which throws on null.
	 */
	public String getIsCoverGreatwall() {
		return isCoverGreatwall;
	}
	public String getIsCoverOther() {
		return isCoverOther;
	}
	public String getIsCoverSarft() {
		return isCoverSarft;
	}
	public String getIsCoverTelecom() {
		return isCoverTelecom;
	}
	public String getIsCoverUnicom() {
		return isCoverUnicom;
	}
	/**
	 * Coordinates are kept as text, so "116.40" must go through Double.parseDouble before any
	 * distance math. The bean does not check that latitude lies within -90 to 90.
	 */
	public String getLatitude() {
		return latitude;
	}
	public String getLongitude() {
		return longitude;
	}
	/**
	 * manaBossId, manaName and manaPhone describe the managing staff member. Setting the id does
	 * not look up or change the name or phone.
	 */
	public String getManaBossId() {
		return manaBossId;
	}
	public String getManaName() {
		return manaName;
	}
	public String getManaPhone() {
		return manaPhone;
	}
	/**
	 * mbossId and mmisId are two separate identifiers for the same hall, and neither setter keeps
	 * them in step.
	 */
	public String getMbossId() {
		return mbossId;
	}
	/**
	 * memail, mname and mtel are marked in their field comments as columns of bs_vp_channel_asset
	 * rather than ch_manager_extinfo.
	 */
	public String getMemail() {
		return memail;
	}
	public String getMmisId() {
		return mmisId;
	}
	public String getMname() {
		return mname;
	}
	public String getMtel() {
		return mtel;
	}
	/**
	 * occupancyrate is a percentage in text form. Whether it includes a % sign depends on what was
	 * stored, because the getter returns it unchanged.
	 */
	public String getOccupancyrate() {
		return occupancyrate;
	}
	public String getUpdatedBy() {
		return updatedBy;
	}
	public String getUpdatedTime() {
		return updatedTime;
	}
	/**
	 * Setters assign the argument directly, with no trimming, validation or null check, so null or
	 * empty text is accepted and later returned exactly as given.
	 */
	public void setAccessCaseSarft(String accessCaseSarft) {
		this.accessCaseSarft = accessCaseSarft;
	}
	public void setAccessCaseTelecom(String accessCaseTelecom) {
		this.accessCaseTelecom = accessCaseTelecom;
	}
	public void setAccessCaseUnicom(String accessCaseUnicom) {
		this.accessCaseUnicom = accessCaseUnicom;
	}
	public void setAdvwayAdv(String advwayAdv) {
		this.advwayAdv = advwayAdv;
	}
	public void setAdvwayFloor(String advwayFloor) {
		this.advwayFloor = advwayFloor;
	}
	public void setAdvwayOther(String advwayOther) {
		this.advwayOther = advwayOther;
	}
	public void setAdvwayRoad(String advwayRoad) {
		this.advwayRoad = advwayRoad;
	}
	public void setAdvwayUnit(String advwayUnit) {
		this.advwayUnit = advwayUnit;
	}
	public void setAdvwayWall(String advwayWall) {
		this.advwayWall = advwayWall;
	}
	public void setAgentId1(String agentId1) {
		this.agentId1 = agentId1;
	}
	public void setAgentId2(String agentId2) {
		this.agentId2 = agentId2;
	}
	public void setAgentName1(String agentName1) {
		this.agentName1 = agentName1;
	}
	public void setAgentName2(String agentName2) {
		this.agentName2 = agentName2;
	}
	public void setAgentType1(String agentType1) {
		this.agentType1 = agentType1;
	}
	public void setAgentType2(String agentType2) {
		this.agentType2 = agentType2;
	}
	/**
	 * setAreaId and setAreaName are independent; changing one leaves the other as it was.
	 */
	public void setAreaId(String areaId) {
		this.areaId = areaId;
	}
	public void setAreaName(String areaName) {
		this.areaName = areaName;
	}
	public void setCities(String cities) {
		this.cities = cities;
	}
	public void setCommName(String commName) {
		this.commName = commName;
	}
	public void setCommNum(String commNum) {
		this.commNum = commNum;
	}
	public void setCommPhone(String commPhone) {
		this.commPhone = commPhone;
	}
	public void setCommissionName(String commissionName) {
		this.commissionName = commissionName;
	}
	public void setCommissionTel(String commissionTel) {
		this.commissionTel = commissionTel;
	}
	public void setCommissionUnit(String commissionUnit) {
		this.commissionUnit = commissionUnit;
	}
	public void setCounty(String county) {
		this.county = county;
	}
	public void setCreatedBy(String createdBy) {
		this.createdBy = createdBy;
	}
	public void setCreatedTime(String createdTime) {
		this.createdTime = createdTime;
	}
	public void setCustsGreatwall(String custsGreatwall) {
		this.custsGreatwall = custsGreatwall;
	}
	public void setCustsOther(String custsOther) {
		this.custsOther = custsOther;
	}
	public void setCustsSarft(String custsSarft) {
		this.custsSarft = custsSarft;
	}
	public void setCustsTelecom(String custsTelecom) {
		this.custsTelecom = custsTelecom;
	}
	public void setCustsUnicom(String custsUnicom) {
		this.custsUnicom = custsUnicom;
	}
	public void setDeleted(String deleted) {
		this.deleted = deleted;
	}
	public void setDistrictId(String districtId) {
		this.districtId = districtId;
	}
	public void setDistrictName(String districtName) {
		this.districtName = districtName;
	}
	public void setFixturesId(String fixturesId) {
		this.fixturesId = fixturesId;
	}
	public void setFixturesMan(String fixturesMan) {
		this.fixturesMan = fixturesMan;
	}
	public void setFixturesName(String fixturesName) {
		this.fixturesName = fixturesName;
	}
	public void setFixturesPhone(String fixturesPhone) {
		this.fixturesPhone = fixturesPhone;
	}
	public void setId(String id) {
		this.id = id;
	}
	/**
	 * A coverage-flag setter accepts any string, so "true" or "Y" is stored as readily as "1".
	 */
	public void setIsCoverGreatwall(String isCoverGreatwall) {
		this.isCoverGreatwall = isCoverGreatwall;
	}
	public void setIsCoverOther(String isCoverOther) {
		this.isCoverOther = isCoverOther;
	}
	public void setIsCoverSarft(String isCoverSarft) {
		this.isCoverSarft = isCoverSarft;
	}
	public void setIsCoverTelecom(String isCoverTelecom) {
		this.isCoverTelecom = isCoverTelecom;
	}
	public void setIsCoverUnicom(String isCoverUnicom) {
		this.isCoverUnicom = isCoverUnicom;
	}
	/**
	 * setLatitude and setLongitude are separate calls; setting only one leaves the other at its
	 * old value or null.
	 */
	public void setLatitude(String latitude) {
		this.latitude = latitude;
	}
	public void setLongitude(String longitude) {
		this.longitude = longitude;
	}
	public void setManaBossId(String manaBossId) {
		this.manaBossId = manaBossId;
	}
	public void setManaName(String manaName) {
		this.manaName = manaName;
	}
	public void setManaPhone(String manaPhone) {
		this.manaPhone = manaPhone;
	}
	public void setMbossId(String mbossId) {
		this.mbossId = mbossId;
	}
	public void setMemail(String memail) {
		this.memail = memail;
	}
	public void setMmisId(String mmisId) {
		this.mmisId = mmisId;
	}
	public void setMname(String mname) {
		this.mname = mname;
	}
	public void setMtel(String mtel) {
		this.mtel = mtel;
	}
	public void setOccupancyrate(String occupancyrate) {
		this.occupancyrate = occupancyrate;
	}
	public void setUpdatedBy(String updatedBy) {
		this.updatedBy = updatedBy;
	}
	/**
	 * updatedTime changes only when a caller passes a value here; no other method in this class
	 * writes it.
	 */
	public void setUpdatedTime(String updatedTime) {
		this.updatedTime = updatedTime;
	}

	

}
