/*
 * Drives a drill-down address picker: clicking a row marks it and its ancestors and shows the path
 * so far on the hosting activity. A branch row is toggled, and a leaf opens a room dialog.
 * Expanding a branch asks the server for its child addresses and splices them into the adapter's
 * visible and full element lists, which this class edits in place. Picking a room sends a port
 * query, and a successful reply with an address finishes the activity with the path and zone id.
 * Each request gets a fresh tag so updateSuccess can tell the two reply kinds apart.
 */
package com.huawei.g3crm.client.business.band;

import android.app.Activity;
import android.view.View;
import android.widget.AdapterView;

import com.huawei.g3crm.client.business.band.treeview.Element;
import com.huawei.g3crm.client.business.band.treeview.TreeItem;
import com.huawei.g3crm.framework.core.CRMSession;
import com.huawei.g3crm.framework.crmpojo.xmlrequest.GetAddressInfoReq;
import com.huawei.g3crm.framework.crmpojo.xmlrequest.UsePortReq;
import com.huawei.g3crm.framework.crmpojo.xmlresponse.GetAddressInfoResp;
import com.huawei.g3crm.framework.crmpojo.xmlresponse.UsePortResp;
import com.huawei.gdesoptype.client.common.base.RequestManager;
import com.huawei.gdesoptype.client.common.widget.DataLoadingProgressDialog;
import com.huawei.gdesoptype.client.common.widget.ToastUtil;

import app.log.Logger;
import com.huawei.gdesoptype.core.net.RequestInfo;
import com.huawei.gdesoptype.net.callback.ResponseListener;

import app.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述: 树型列表节点点击事件监听器<br>
 */
public class AddrSelectListener implements AdapterView.OnItemClickListener,
        ResponseListener {

	/**
	 * Created on the first showProgress call and reused for every later request.
	 */
	private DataLoadingProgressDialog progressDialog;
    private AddrTreeAdapter adapter;
    private Activity activity;
    /**
     * Both tags are regenerated for each request, and updateSuccess matches the reply tag against
     * them. A reply whose tag matches neither, such as one from an earlier request, falls through
     * both branches.
     */
    private String addrRequestTag;
    private String usePortRequestTag;
    /**
     * When true, a successful port reply is accepted only if some equipment entry reports FTTH
     * cover.
     */
    private boolean checkPort;
    /**
     * 构造方法
     * @param activity Android Acitvity
     * @param adapter  树型列表的渲染适配器
     */
    public AddrSelectListener(Activity activity,
                                     AddrTreeAdapter adapter) {
        // The activity must be an AddrSelectedAty, since notifySelected and the port reply cast it
        // to that type.
        this.activity = activity;
        this.adapter = adapter;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        //获取适配器的可见列表项集合
        currentElement = (Element)adapter.getItem(position);
        this.position = position;
        // These are the adapter's own list objects, because its getters return its fields, so the
        // edits below change what the adapter renders.
        elements = adapter.getElements();
        sourceElements = adapter.getSourceElements();
        addrPath = currentElement.getFullLabel();
        // addrPath starts from the row's full label, and for leaves a room tag is appended later.
        this.notifySelected(addrPath);
        // Passing clear=true drops every earlier check mark, so only this row and, through
        // expandParents, its ancestors stay marked.
        adapter.setChecked(currentElement.getId(), true ,true);
        expandParents(currentElement);
        
        // A row without children is a final address: the list is refreshed to show the new marks,
        // and the room dialog takes over.
        if (!currentElement.isHasChildren()) {
            adapter.notifyDataSetChanged();
            new RoomDialog(activity).showWithListener(addrPath, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The clicked room view carries its room number as a String tag, which extends
                    // the shown path and is sent as the house id.
                    addrPath += ((String)v.getTag());
                    AddrSelectListener.this.notifySelected(addrPath);
                    requestUsePort(((String)v.getTag()));
                }
            });
            return;
        }
        if (currentElement.isExpanded()) {
            collapseCurrent();
        } else {
            expandCurrent();
        }
    }
    /**
     * Click state kept for the asynchronous steps. updateSuccess and requestUsePort read these
     * values as they stand when the reply or the dialog click arrives, so they must still describe
     * the row that started the request.
     */
    Element currentElement;
    ArrayList<Element> elements;
    ArrayList<Element> sourceElements;
    String addrPath;
    int position;
    private void expandCurrent() {
        currentElement.setExpanded(true);
        // Children are not inserted here; updateSuccess adds them once the address reply arrives.
        requestAddress();
    }



    private void collapseCurrent() {
        currentElement.setExpanded(false);
        ArrayList<Element> children = new ArrayList<Element>();
        // Descendants sit in one contiguous run right after the row, so the scan stops at the
        // first row at the same or a shallower level. Example: the current row at position 3 with
        // level 1, rows 4 and 5 at level 2 and row 6 at level 1 gives children rows 4 and 5.
        for (int i = position + 1; i < elements.size(); i++) {
            if (currentElement.getLevel() < elements.get(i).getLevel()) {
                children.add(elements.get(i));
            } else {
                break;
            }
        }
        this.elements.removeAll(children);
        // Dropping them from sourceElements too means the next expansion, which fetches from the
        // server again, does not add a second copy beside the old children.
        this.sourceElements.removeAll(children);
        adapter.notifyDataSetChanged();
    }
    
    private void notifySelected(String addressPath){
        ((AddrSelectedAty)activity).showAddress(addressPath);
    }
    /**
     * 克隆一个新的节点元素.
     * @param pElement 父节点元素
     * @param data 响应数据的Item
     * @return 克隆新元素
     */
    private Element newChildElement(Element pElement, TreeItem data){
        Element newElement = new Element();
        newElement.addChild(pElement, data);
        return newElement;
    }

    private void clearList(ArrayList<?> emts){
    }
    
    /**
     * Walks up the parent chain to the root and marks each ancestor checked with clear=false, so
     * the marks set on the way are kept. It changes no expansion state.
     */
    private void expandParents(Element element) {
        Element parent = element.getParentElement();
        if(parent == null) {
            return;
        }
        Logger.debug(this,"getParentElement id ="+parent.getId()); 
        adapter.setChecked(parent.getId(),true, false);
        expandParents(parent);
    }

    /**
     * 展示加载数据的进度框.
     */
    private void showProgress(){
        if (progressDialog == null) {
			progressDialog = new DataLoadingProgressDialog(activity,
                    "正在加载中...", false);
        }
        progressDialog.show();
    }

    /**
     * 销毁展示加载数据的进度框.
     */
    private void dismissProgress(){
        // Only a dialog that is showing is dismissed, so a reply that arrives with no dialog up
        // does nothing here.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
            clearList(new ArrayList<Object>());
        }
    }

    @Override
    public void updateResponseError(String requestTag, RequestInfo requestInfo, String errorMessage) {
        // Both failure callbacks close the progress dialog before the toast, whatever the request
        // tag.
        this.dismissProgress();
        ToastUtil.showError(errorMessage);
    }

    @Override
    public void updateHttpFail(String requestTag) {
        this.dismissProgress();
        ToastUtil.showError("网络连接失败");
    }

    @Override
    public void updateSuccess(String requestTag, RequestInfo requestInfo, Object resp) {

        // The dialog is closed before the tag check, so even a reply matched to neither tag hides
        // it.
        this.dismissProgress();
        if (requestTag.equals(addrRequestTag)) {
            GetAddressInfoResp response = (GetAddressInfoResp)resp;
            //响应报文DTO处理
            if(response == null || response.crset == null || response.crset.addrInfo == null){
                ToastUtil.showWarning("无数据");
                return;
            }
            List<GetAddressInfoResp.Crset.AddrInfo> subItems = response.crset.addrInfo;

            //把该组数据追加到数据列表并渲染到页面上
            //区域查询请使用隐藏的List<Element>sourceElements来做，别让返回错乱了
            for (GetAddressInfoResp.Crset.AddrInfo addrInfo : subItems) {
                // Each reply item becomes a child of currentElement and is added to the full list
                // only; the loop below decides which rows become visible.
                Element newEl = this.newChildElement(currentElement, addrInfo);
                adapter.getSourceElements().add(newEl);
            }
            // Every element in the full list whose parent id equals the current id is inserted
            // after the clicked row in full-list order and starts collapsed. Example: at position
            // 2 with three matching children, they land at 3, 4 and 5.
            int i = 1;
            for(Element e : sourceElements) {
                if(e.getParendId().equals(currentElement.getId())) {
                    e.setExpanded(false);
                    elements.add(position + i, e);
                    i++;
                }
            }
            adapter.notifyDataSetChanged();
        } else if(requestTag.equals(usePortRequestTag)) {
            UsePortResp res = (UsePortResp)resp;
            if(res == null || res.crset == null || res.crset.returninfo == null) {
                ToastUtil.showWarning("无数据!");
                return;
            }
            // Only the first return info is read. A respcode of "0" means success, and any other
            // code shows respdesc.
            UsePortResp.Returninfo returninfo = res.crset.returninfo.get(0);
            if("0".equals(returninfo.respcode)) {
                //非必须覆盖FTTH的小区，如果必须的再判断
                if(checkPort && !hasFtthCover(res)) {
                    ToastUtil.showWarning("该小区不是光纤小区，请重新选择地址!");
                    return;
                }
                // The reply's attribute map is stored in the DataRes singleton before the activity
                // is finished.
                DataRes.getInstance().setAttrMap(res.getAttrMap());
                List<UsePortResp.AddrInfo> addrInfos = res.crset.addrInfo;
                // Without an addrInfo list the activity stays open and nothing more is shown.
                // Otherwise the first entry's zone id is returned together with the path.
                if(null != addrInfos) {
                    UsePortResp.AddrInfo addrInfo = addrInfos.get(0);
                   ((AddrSelectedAty)activity).finishWithAddress(addrPath, addrInfo.zoneId);
                }
            }else {
                ToastUtil.showWarning(returninfo.respdesc);
            }
        }
    }

    /**
     * 查询地址信息
     */
    private void requestAddress(){
        this.showProgress();
        addrRequestTag = StringUtils.generateRequestId();
        // 报文对象
        GetAddressInfoReq request = new GetAddressInfoReq();
        // 设置响应体参数
        request.tagset.zoneId = this.getZoneId(currentElement);
        request.tagset.cityId = CRMSession.getAdminRegion();;
        request.tagset.upperaddresstype=  this.getAddressType(currentElement);
        request.tagset.upperaddressid=   this.getAddressId(currentElement);
        // 设置请求类型
        RequestManager.getInstance().createRequest(this,
                addrRequestTag, request, GetAddressInfoResp.class);
    }
    /**
     * 查询端口
     * @param houseNo
     */
    private void requestUsePort(String houseNo) {
        this.showProgress();
        usePortRequestTag = StringUtils.generateRequestId();
        UsePortReq req = new UsePortReq();
        // Leaves must carry a GetAddressInfoResp address item, since its addressid is cast without
        // a type check and sent as the floor id.
        req.tagset.florid  = ((GetAddressInfoResp.Crset.AddrInfo)currentElement.getData()).addressid;
        req.tagset.houseId = houseNo;
        RequestManager.getInstance().createRequest(this,
                usePortRequestTag, req, UsePortResp.class);
        
    }
    private String getAddressId(Element e) {
        if(e.getData() instanceof GetAddressInfoResp.Crset.AddrInfo) {
           return ((GetAddressInfoResp.Crset.AddrInfo)e.getData()).addressid;
        }
        return "";
    }
    
    private String getAddressType(Element e) {
        if(e.getData() instanceof GetAddressInfoResp.Crset.AddrInfo) {
            return  ((GetAddressInfoResp.Crset.AddrInfo)e.getData()).addresstype;
        }
        return "";
    }
    
    /**
     * 获取区域ID.
     * @param e 节点元素
     * @return zone ID
     */
    private String getZoneId(Element e){
        // Recurses up the parent chain until level 0 and returns that root's id, so each non-root
        // element needs a parent element. Example: a level-2 element resolves through its parent
        // to its grandparent's id.
        if (e.getLevel() == 0) {
            return e.getId();
        } else {
            Element parent = e.getParentElement();
            return this.getZoneId(parent);
        }
    }
    /**
     * 是否改小区属于光纤小区
     * @param res
     * @return
     */
    private boolean hasFtthCover(UsePortResp res) {
        // Any single equipment entry whose coverType is exactly "FTTH" makes the result true; a
        // null or empty list gives false.
        boolean ftth = false;
        List<UsePortResp.EquInfo> equInfos = res.crset.equInfo;
        if(equInfos!= null) {
            for(UsePortResp.EquInfo e: equInfos) {
                String coverType = e.coverType;
                if(StringUtils.isNotEmpty(coverType) && "FTTH".equals(coverType)) {
                    ftth = true;
                }
            }
        }
        return ftth;
    }
    /**
     * 是否检测端口必须有
     * @param checkPort
     */
    public void setCheckPort(boolean checkPort) {
        // The flag is read only when a port reply arrives, so it must be set before a room is
        // picked.
        this.checkPort = checkPort;
    }
}
