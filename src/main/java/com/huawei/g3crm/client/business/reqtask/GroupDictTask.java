/*
 * Queries the dictionary items of one group and reports them through a DictListener. Create the
 * task with the group ID, register the listener with setOnOnGetDictListener, then call request.
 * The task is its own response listener. Each request gets a freshly generated ID as its tag, and
 * the callbacks never check it.
 */
package com.huawei.g3crm.client.business.reqtask;

import com.huawei.g3crm.framework.crmpojo.xmlrequest.Getdictbygroupreq;
import com.huawei.g3crm.framework.crmpojo.xmlresponse.GetdictbygroupResp;
import com.huawei.gdesoptype.client.common.base.RequestManager;
import com.huawei.gdesoptype.core.net.RequestInfo;
import com.huawei.gdesoptype.net.callback.ResponseListener;

import app.util.StringUtils;

import java.util.ArrayList;

/*
 * 根据GroupId查询业务字典项
 */
public class GroupDictTask implements ResponseListener{
    /**
     * Must be set before the response arrives, because every callback calls it without a null
     * check.
     */
    private DictListener listener;
    private String groupId;

    public GroupDictTask(String groupId)
    {
        this.groupId = groupId;

    }
    public void request()
    {
    	Getdictbygroupreq req =  new Getdictbygroupreq();
    	Getdictbygroupreq.Tagset tg = new Getdictbygroupreq.Tagset();
    	tg.setGroupid(groupId);
    	req.setTagset(tg);
		RequestManager.getInstance().createRequest(this, StringUtils.generateRequestId(), req, GetdictbygroupResp.class);
    }

    public void setOnOnGetDictListener(DictListener listener)
    {
    	this.listener = listener;
    }
	public interface DictListener
    {
    	public void onDictLoaded(ArrayList<GetdictbygroupResp.Crset.ItemInfo> itemInfos);
    	public void onFailure();
    }
	@Override
	public void updateHttpFail(String tag) {
		listener.onFailure();
	}
	@Override
	public void updateResponseError(String tag, RequestInfo request,
			String error) {
		listener.onFailure();
	}
	@Override
	public void updateSuccess(String tag, RequestInfo request, Object jo) {
		GetdictbygroupResp response = (GetdictbygroupResp)jo;
		// A null response and a null item list both count as failure, so onDictLoaded only ever
		// receives a non-null list, which may still be empty.
		if(response == null)
		{
			listener.onFailure();
		}
		else
		{
			ArrayList<GetdictbygroupResp.Crset.ItemInfo> itemInfos = response.getCrset().getIteminfo();
			if(itemInfos == null)
			{
				listener.onFailure();
			}
			else
			{
				listener.onDictLoaded(itemInfos);
			}
		}
		
		
	}

}
