/*
 * Shows the dictionary items passed in under "dictitemList" as a checkable list, keeping only
 * those for the operator's admin region. The bottom bar shows a live count of checked items.
 * Confirm forwards the received intent, with "selectedList" added, to CustomInfo10085DataActivity
 * and closes this screen. Back posts TransactFinishEvent.
 */
package com.huawei.hebplatform.business.customerinfo10085;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.Window;

import com.huawei.g3crm.client.base.BaseHubAty;
import com.huawei.g3crm.framework.core.CRMSession;
import com.huawei.g3crm.framework.crmpojo.xmlresponse.GetdictbygroupResp;
import app.util.StringUtils;
import app.log.Logger;
import com.huawei.hebplatform.business.customerinfo10085.adapter.ProdAdapter;
import com.huawei.hebplatform.common.meta.eventbus.TransactFinishEvent;
import com.huawei.hebplatform.common.widget.ListBottomLayout;
import com.huawei.hebplatformmix.R;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;

/**
 * 优惠产品选择页面
 */
public class RecG3ProdSelectActivity extends BaseHubAty {
    /**
     * Starts empty, so when the extra is missing the filter loop has nothing to keep.
     */
    private ArrayList<GetdictbygroupResp.Crset.ItemInfo> dictItems = new ArrayList<>();

    //列表控件RecyclerView
    private RecyclerView recyclerView;
    private ProdAdapter adapter;
    /**
     * Kept so that confirm reuses the incoming intent and carries its extras forward.
     */
    private Intent intent;
    //底部布局
    private ListBottomLayout bottomLayout;


    /**
     * 返回时发送业务结束事件
     */
    @Override
    public void onBackPressed() {
        // Posted before super, so it also fires when the title's left button is used.
        EventBus.getDefault().post(new TransactFinishEvent());
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Android requires window features to be requested before setContentView.
        requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
        //设置界面布局
        setContentView(R.layout.activity_recg3prod_select);
        initTitle("优惠选择");
        // Must run before loadProducts, which uses recyclerView and bottomLayout.
        initView();
        loadProducts();
    }

    @Override
    public void initTitle(String titleName) {
        super.initTitle(titleName);
        title.setLeftButton(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    /**
     * 加载产品列表
     */
    private void loadProducts() {
        //获取之前页面传递过来的参数
        intent = getIntent();

        //1.创建/获取Adapter对象，并将Adapter对象设置给控件展示
        adapter = new ProdAdapter(this);
        recyclerView.setAdapter(adapter);
        //adapter设置复选框的监听方法
        adapter.setOnCheckedChangeListener(new ProdAdapter.ProdSelectListener() {
            @Override
            public void onCheckedCountChanged(int count) {
                // Example: 3 checked items show "共选3个优惠产品".
                String countTip = String.format("共选%s个优惠产品", String.valueOf(count));
                bottomLayout.setTvSelectedText(countTip);
            }
        });

        if (intent.hasExtra("dictitemList")) {
            dictItems = (ArrayList<GetdictbygroupResp.Crset.ItemInfo>) intent.getSerializableExtra("dictitemList");
        }

        // 按区域过滤
        String adminRegion = CRMSession.getAdminRegion();
        ArrayList<GetdictbygroupResp.Crset.ItemInfo> filterList = new ArrayList<>();
        // Example: dictid "310|A1" becomes "A1". It is kept if the admin region is "999", the org
        // is "999", or the org equals the region "310". An id with no "|" is kept as is, and an
        // empty id is dropped. "310|" splits into one part and is dropped.
        for (GetdictbygroupResp.Crset.ItemInfo item : dictItems) {
            String dictid = item.getDictid();
            if (StringUtils.isNotEmpty(dictid)) {
                if (dictid.contains("|")) {
                    String[] split = dictid.split("\\|");
                    if (split.length > 1) {
                        // The item is rewritten in place before the region check, so dropped items
                        // are changed too.
                        item.setDictid(split[1]);
                        if ("999".equals(adminRegion)) {
                            filterList.add(item);
                        } else {
                            String orgId = split[0];
                            if ("999".equals(orgId) || orgId.equals(adminRegion)) {
                                filterList.add(item);
                            }
                        }

                    }
                } else {
                    filterList.add(item);
                }
            }
        }
        adapter.setItems(filterList);
    }

    private void initView() {
        //2.设置展示样式
        recyclerView = (RecyclerView) findViewById(R.id.rcv_recg3prod);
        recyclerView.setLayoutManager(new LinearLayoutManager(RecG3ProdSelectActivity.this));

        //底部布局
        bottomLayout = (ListBottomLayout) findViewById(R.id.layout_bottom);
        bottomLayout.setOnSureClickListener(new ListBottomLayout.OnSureClickListener() {
            @Override
            public void onClick(View v) {
                ArrayList<GetdictbygroupResp.Crset.ItemInfo> selectedItems = adapter.getSelectedItems();
                for (GetdictbygroupResp.Crset.ItemInfo info : selectedItems) {
                    Logger.info(this, "已选 " + info.getDictid());
                }
                //把已选信息传递到资料页面

                intent.setClass(RecG3ProdSelectActivity.this, CustomInfo10085DataActivity.class);
                intent.putExtra("selectedList", selectedItems);
                startActivity(intent);
                // Finishing removes this screen from the back stack.
                finish();
            }
        });
    }
}
