/*
 * Lets the user choose value-added products for a product, shown as a tree. onCreate reads the
 * product ids, a dictionary group id and a serialized Objlist list from the intent, then requests
 * that dictionary group. updateSuccess filters the list by whether each objid is in the
 * dictionary, adds the base product and the direct children of kept items, and orders the result
 * by the dictionary. It then stores the result in DataRes and hands it to buildTree, which fills
 * the adapter. onSubmit returns the adapter's checked objects under "objlist" in the same intent.
 */
package com.huawei.g3crm.client.business.band;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ListView;

import com.huawei.g3crm.client.base.BaseHubAty;
import com.huawei.g3crm.client.business.band.treeview.Element;
import com.huawei.g3crm.framework.crmpojo.xmlrequest.Getdictbygroupreq;
import com.huawei.g3crm.framework.crmpojo.xmlresponse.GetdictbygroupResp;
import com.huawei.g3crm.framework.crmpojo.xmlresponse.GetdictbygroupResp.Crset.ItemInfo;
import com.huawei.g3crm.framework.crmpojo.xmlresponse.QrySelprodprivResp;
import com.huawei.g3crm.framework.crmpojo.xmlresponse.QrySelprodprivResp.Crset.Objlist;
import com.huawei.gdesoptype.client.common.base.RequestManager;
import com.huawei.gdesoptype.client.common.widget.ToastUtil;
import com.huawei.gdesoptype.core.net.RequestInfo;
import com.huawei.gdesoptype.core.collection.ListFactory;
import app.util.StringUtils;
import app.log.Logger;
import com.huawei.hebplatformmix.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/*
 * 选择增值产品
 */
public class SelProdPrivAty extends BaseHubAty{

    /**
     * 列表适配器
     */
    private SelProdPrivAdp adapter;
    
    /**
     * 产品ID
     */
    private String prodId;
    
    /**
     * 基础产品id
     */
    private String baseProdId;
    
    /**
     * 字典分组ID
     */
    private String itemId;
    
    /**
     * 产品列表
     */
    private List<Objlist> objList;
    
    /**
     * 请求流水号
     */
    private String serialNumber;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
        setContentView(R.layout.band_prodpriv_aty);
        initTitle("增值产品选择");
        showHubDialog();
        initView();
        // Runs after initView so the adapter exists when the response reaches buildTree.
        readIntentExtras();
    }

    private void readIntentExtras(){
        prodId = getIntent().getStringExtra("prodid");
        itemId = getIntent().getStringExtra("itemid");
        baseProdId = getIntent().getStringExtra("baseprodid");
        Logger.info("HQT","prodid  : "+prodId);
        Logger.info("HQT","baseprodid  : "+baseProdId);
        Logger.info("HQT","itemid  : "+itemId);
        // Assumes the caller put a serializable List of Objlist under "objlist"; updateSuccess
        // iterates it without a null check.
        objList = (List<Objlist>) getIntent().getExtras().getSerializable("objlist");
        requestDictGroup(itemId);
    }
    
    /**
     * Roots are items whose parentid is empty or equals prodId. A second pass attaches each other
     * item to the first element already in allList whose id equals its parentid, and appends the
     * new node so later items can hang under it. An item is therefore attached only if its parent
     * comes earlier in the list. For the list [A(parent prodId), B(parent A), C(parent B)], C ends
     * two levels below A, but if C came before B it would be left out.
     */
    private void buildTree(List<Objlist> list){
        List<Element> rootList = ListFactory.newList();
        List<Element> allList = ListFactory.newList();
        Element treeItem = null;
        for(Objlist info : list){
            if(StringUtils.isEmpty(info.parentid) || prodId.equals(info.parentid)){
                treeItem = new Element(info, 0, info.objid, "-1", false, false);//根节点
                rootList.add(treeItem);
                allList.add(treeItem);
            }
        }
        for (Objlist info : list) {
            if(!StringUtils.isEmpty(info.parentid) && !prodId.equals(info.parentid)){
                treeItem = null;
                for(Element item : allList){
                    treeItem = addChildNode(item, info);
                    if(treeItem != null){
                        break;
                    }
                }
                if(treeItem != null){
                    allList.add(treeItem);
                }
            }
        }
        adapter.addElements(rootList, allList);
        // The adapter still receives the empty lists before the toast is shown.
        if(rootList.size() <= 0 || allList.size() <= 0){
            ToastUtil.show("没有符合条件的增值产品或优惠");
        }
        // Closes the progress dialog opened by requestDictGroup, which ends the loading started in
        // onCreate.
        dismissProgressDialog();
    }
    
    private void initView(){
        ListView listView = (ListView)findViewById(R.id.treeview);
        adapter = new SelProdPrivAdp(this);
        TreeItemClickListener clickListener = new TreeItemClickListener(this, adapter);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(clickListener);
    }
    
    /**
     * 添加子节点
     * @return  新建的子节点，父节点不匹配时返回null
     */
    private Element addChildNode(Element item,Objlist info){
        Element node = null;
        // Returning null tells buildTree to try the next element; only an id match creates a node.
        if(item.getId().equals(info.parentid)){
            node = new Element();
            node.addChild(item, info);
        }
        return node;
    }
    
    /**
     * 获取字典数据
     */
    private void requestDictGroup(String itemid) {
        showProgressDialog();
        Getdictbygroupreq req = new Getdictbygroupreq();
        Getdictbygroupreq.Tagset tagset = new Getdictbygroupreq.Tagset();
        // The "_QT" group is expanded into a comma-separated list of five other groups.
        // updateSuccess then keeps the products that are in none of those groups.
        tagset.setGroupid("G3ProdAndPrivCatalogZQ_QT".equals(itemid)
                ? "G3ProdAndPrivCatalogZQ_DK,G3ProdAndPrivCatalogZQ_KDTY,G3ProdAndPrivCatalogZQ_RHKD,G3ProdAndPrivCatalogZQ_XYKD,G3ProdAndPrivCatalogZQ_ZQKD"
                : itemid);
        req.setTagset(tagset);
        // A fresh serial number per request; updateSuccess ignores any response whose action
        // differs from it.
        serialNumber = StringUtils.getSerialNumber();
        RequestManager.getInstance().createRequest(this, serialNumber, req, GetdictbygroupResp.class);
    }
    
    public void onBack(View v) {
        finish();
    }
    
    public void onSubmit(View v){
        Intent intent = getIntent();
        // The cast assumes getCheckedObjects returns a serializable list.
        intent.putExtra("objlist", (Serializable)adapter.getCheckedObjects());
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void updateSuccess(String action, RequestInfo requestInfo, Object result) {
        if(action.equals(serialNumber)){
            GetdictbygroupResp resp = (GetdictbygroupResp) result;
            ArrayList<ItemInfo> iteminfoList = resp.getCrset().getIteminfo();
            if(iteminfoList == null || iteminfoList.size() <= 0){
                ToastUtil.show("未查询到字典数据");
                dismissProgressDialog();
                return;
            }
            // Relies on ItemInfo's natural ordering, which later fixes the order of the
            // dictionary-sorted products.
            Collections.sort(iteminfoList);
            List<String> dictList = new ArrayList<String>();
            for (ItemInfo iteminfo : iteminfoList) {
                dictList.add(iteminfo.getDictid());
            }
            List<Objlist> containList = new ArrayList<QrySelprodprivResp.Crset.Objlist>();
            List<Objlist> notContainList = new ArrayList<QrySelprodprivResp.Crset.Objlist>();
            // 按是否在字典中分组
            for (Objlist objlist : objList) {
                if (dictList.contains(objlist.getObjid())) {
                    containList.add(objlist);
                } else {
                    notContainList.add(objlist);
                }
            }
            // 按分组选取产品，并补上基础产品
            List<Objlist> temList = new ArrayList<QrySelprodprivResp.Crset.Objlist>();
            // For "_QT" the products outside the dictionary are kept; for any other group only the
            // products inside it are kept.
            if ("G3ProdAndPrivCatalogZQ_QT".equals(itemId)) {
                temList.addAll(notContainList);
            } else {
                temList.addAll(containList);
            }
            for(Objlist objlist : objList){
                // Adds at most one base product, and only if it is missing; a null baseProdId
                // would throw here.
                if(baseProdId.equals(objlist.getObjid())){
                    if(!temList.contains(objlist)){
                        temList.add(objlist);
                        break;
                    }
                }
            }
            // Children are gathered in a separate list so temList is not changed while it is being
            // iterated.
            List<Objlist> tempChildList = new ArrayList<QrySelprodprivResp.Crset.Objlist>();         
            //补上已选产品的子产品
            for (Objlist objlist : objList) {
                for (Objlist selObjlist : temList) {
                    if (objlist.parentid != null && objlist.parentid.equals(selObjlist.getObjid())) {
                        if (!temList.contains(objlist)) {
                            tempChildList.add(objlist);
                        }
                    }
                }
            }
            // Only direct children of kept products are added; a grandchild is included only if it
            // was already kept.
            temList.addAll(tempChildList);
            List<Objlist> sortedList = new ArrayList<QrySelprodprivResp.Crset.Objlist>();
            List<Objlist> unSortedList = new ArrayList<QrySelprodprivResp.Crset.Objlist>();
            unSortedList.addAll(temList);
            //有序号的产品按字典顺序排在最前面
            for (ItemInfo iteminfo : iteminfoList) {
                for (Objlist sortList : temList) {
                    if (StringUtils.isNotEmpty(iteminfo.getSortorder())) {
                        if (sortList.getObjid().equals(iteminfo.getDictid())) {
                            Logger.debug("hqt", "序号序号序号===========" + iteminfo.getSortorder());
                            sortedList.add(sortList);
                            unSortedList.remove(sortList);
                        }
                    }
                }
            }
            
            if(unSortedList.size() > 0){
                sortedList.addAll(unSortedList);
            }

            // The ordered list is stored in DataRes before the tree is built from it.
            DataRes.getInstance().setObjlist(sortedList);
            //构建树并且显示列表
            buildTree(sortedList);
        }
    }
}
