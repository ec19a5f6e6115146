/*
 * Keeps one cached copy of the dictionary-by-group response, serves group lookups from it, and
 * sends a server query for one or more groups. saveDictCache stores a JSON string under the
 * "savedict" preference key, and getDictItems reads that same key. Lookups return an empty list
 * until something has been saved. queryDictByGroups only sends the request; the caller's listener
 * receives the response.
 */
package com.huawei.g3crm.client.business.reqtask;

import com.huawei.g3crm.framework.crmpojo.xmlrequest.Getdictbygroupreq;
import com.huawei.g3crm.framework.crmpojo.xmlresponse.GetdictbygroupResp;
import com.huawei.gdesoptype.client.common.base.RequestManager;
import com.huawei.gdesoptype.framework.util.Dictitem;
import com.huawei.gdesoptype.framework.util.PrefsUtil;
import app.util.StringUtils;
import app.log.Logger;
import com.huawei.gdesoptype.net.http.json.JsonUtil;
import com.huawei.gdesoptype.net.callback.ResponseListener;

import java.util.ArrayList;
import java.util.List;

public class DictRequests {

    /**
     * Parses the whole cached response on every call and keeps only the items whose group ID
     * matches. groupId must be non-null because equals is called on it. An empty list comes back
     * when nothing is cached or parsing yields null.
     */
    public static List<Dictitem> getDictItems(String groupId) {
        List<Dictitem> dictItems =new ArrayList<>();
        String strDict = PrefsUtil.getInstance().getString("savedict");
        if(StringUtils.isEmpty(strDict)){
            Logger.d("DictTask","未保存有字典数据");
            return dictItems;
        }
        GetdictbygroupResp groupResp = JsonUtil.fromJson(strDict, GetdictbygroupResp.class);
        if(groupResp==null){
            Logger.d("DictTask","GetdictbygroupResp 解析失败");
            return dictItems;
        }
        List<GetdictbygroupResp.Crset.ItemInfo> itemInfoList  = groupResp.getCrset().getIteminfo();

        for (GetdictbygroupResp.Crset.ItemInfo itemInfo : itemInfoList) {
            if (groupId.equals(itemInfo.getGroupid())) {
                dictItems.add(new Dictitem(itemInfo.getDictid(),itemInfo.getDictname()));
            }

        }
        return dictItems;
    }

    public static void queryDictByGroups(String[] groupIds,ResponseListener listener,String requestTag) {
        // The group IDs are joined with commas into the request's single group ID field, so {"A",
        // "B"} is sent as "A,B".
        String groupId = StringUtils.join(",",groupIds);
        Getdictbygroupreq req =new Getdictbygroupreq();
        Getdictbygroupreq.Tagset set = new Getdictbygroupreq.Tagset();
        set.setGroupid(groupId);
        req.setTagset(set);
        RequestManager.getInstance().createRequest(listener,requestTag,req,GetdictbygroupResp.class);
    }

    public static void saveDictCache(String json2Save) {
        Logger.json(json2Save);
        // There is one cache slot, so saving a response for other groups replaces the earlier
        // data.
        PrefsUtil.getInstance().putString("savedict", json2Save);
    }
}
