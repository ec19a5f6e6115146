/*
 * Caches dictionary items from a group-query response into two session stores, and returns the
 * ID-type subset as JSON. saveDictGroups must run first. It stores the raw item list in
 * CRMSession, which buildIdTypeDict later scans, and copies every item as a Dictitem into Session.
 * While copying, it also pushes items of the real-name check group into HBConfig as username and
 * password.
 */
package com.huawei.g3crm.client.common;

import com.huawei.g3crm.framework.core.CRMSession;
import com.huawei.g3crm.framework.crmpojo.xmlresponse.GetdictbygroupResp;
import com.huawei.gdesoptype.client.Session;
import com.huawei.gdesoptype.framework.util.Dictitem;
import app.log.Logger;
import com.huawei.gdesoptype.core.collection.ListFactory;
import com.huawei.gdesoptype.net.http.json.JsonUtil;
import com.huawei.hebplatform.business.HBConfig;

import java.util.ArrayList;
import java.util.List;

/**
 * 字典工具
 */
public class DictHelper {

	/**
	 * 构建证件类型字典
	 */
	public static String buildIdTypeDict() {
		// Scans the cached list by index and keeps only items whose group id equals "IdType"
		// exactly, case-sensitive; if nothing matches, an empty list is serialized.
		List<GetdictbygroupResp.Crset.ItemInfo> itemInfoList = ListFactory.newList();
		for (int i = 0; i < CRMSession.getDictList().size(); i++) {
			GetdictbygroupResp.Crset.ItemInfo itemInfo =
					CRMSession.getDictList().get(i);
			if ("IdType".equals(itemInfo.getGroupid())) {
				itemInfoList.add(itemInfo);
			}
		}
		return JsonUtil.toJson(itemInfoList);
	}

	/**
	 * 缓存字典项
	 */
	public static void saveDictGroups(GetdictbygroupResp response) {

		// A null link or an empty item list returns early, so both caches keep their previous
		// contents instead of being cleared.
		boolean empty = (response == null || response.getCrset() == null
				|| response.getCrset().getIteminfo() == null || response.getCrset().getIteminfo().isEmpty());
		if (empty) {
			return;
		}
		CRMSession.setDictList(response.getCrset().getIteminfo());

		List<Dictitem> dicts = new ArrayList<>();
		if (!empty) {
			for (GetdictbygroupResp.Crset.ItemInfo itemInfo : response.getCrset().getIteminfo()) {
				dicts.add(new Dictitem(
						itemInfo.getDictid(), itemInfo.getDictname(), itemInfo.getGroupid()));//所有字典项都缓存
				// This group match ignores case. The dict name becomes the username and the dict
				// id the password, so when several items match, the last one wins.
				if ("G3RealNameOnlineCheckUser".equalsIgnoreCase(itemInfo.getGroupid())) {
					//实名校验需要的账号密码
					Logger.debug("tag", "实名制平台 :" + itemInfo.getDictname());
					HBConfig.setUSERNAME(itemInfo.getDictname());
					HBConfig.setPASSWORD(itemInfo.getDictid());
				}
			}
		}

		Session.setDictitem(dicts);
	}

}
