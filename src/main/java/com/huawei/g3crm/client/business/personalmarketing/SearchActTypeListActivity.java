/*
 * Shows a searchable list of activity types fetched from the server and hands the picked one back
 * to the caller. onCreate sets up the window and calls initView, which wires the list, search box
 * and clear button and then sends the query through requestBack. updateSuccess receives the reply,
 * keeps the full list in actTypeLists and shows it unfiltered. After that, each edit of the search
 * box runs setListView, which rebuilds theList from actTypeLists by name prefix and refreshes the
 * adapter. Tapping a row returns the chosen type under "acttype" with result code 1 and closes the
 * screen.
 */
package com.huawei.g3crm.client.business.personalmarketing;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.Toast;

import com.huawei.g3crm.client.base.BaseHubAty;
import com.huawei.g3crm.client.business.personalmarketing.adapter.ActTypeAdapter;
import com.huawei.g3crm.framework.crmpojo.xmlrequest.QryactTypeReq;
import com.huawei.g3crm.framework.crmpojo.xmlresponse.QryactTypeResp;
import com.huawei.gdesoptype.core.net.RequestInfo;
import com.huawei.hebplatformmix.R;

import app.util.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SearchActTypeListActivity extends BaseHubAty {

    private EditText et_search;
    private ImageButton btn_clear;
    private ListView lv_search;
    /**
     * Rows as one-entry maps keyed "namestring", which the adapter reads through this same object;
     * setListView refills it in place, while updateSuccess replaces it together with the adapter.
     */
    private List<Map<String, QryactTypeResp.Crset.ActTypeList>> theList;
    private ActTypeAdapter adapter;
    /**
     * Full server result that every search filters; null until updateSuccess stores it.
     */
    private List<QryactTypeResp.Crset.ActTypeList> actTypeLists;
    private String requestTag = StringUtils.generateRequestId();

    private void requestBack() {
        showProgressDialog();
        QryactTypeReq qryactTypeReq = new QryactTypeReq();
        QryactTypeReq.Tagset tagset = new QryactTypeReq.Tagset();
        tagset.setActtypeid("");
        qryactTypeReq.setTagset(tagset);
        // The reply arrives later in updateSuccess, so the list stays empty until then.
        launchRequest(requestTag, qryactTypeReq, QryactTypeResp.class);
    }

    /**
     * 根据字符数组key，返回过滤后list
     */
    private List<Map<String, QryactTypeResp.Crset.ActTypeList>> filt(List<QryactTypeResp.Crset.ActTypeList> argus, String key) {
        List<Map<String, QryactTypeResp.Crset.ActTypeList>> backList = new ArrayList<>();
        // The null check in the loop condition makes a search typed before the reply arrives give
        // an empty list instead of failing.
        for (int i = 0; argus != null && i < argus.size(); i++) {
            QryactTypeResp.Crset.ActTypeList string = argus
                    .get(i);
            // Case-sensitive prefix match: key "VIP" keeps "VIP Gift" but not "vip gift" or "Gold
            // VIP"; an empty key keeps every entry.
            if (string.getTypename().startsWith(key)) {
                Map<String, QryactTypeResp.Crset.ActTypeList> map = new HashMap<>();
                map.put("namestring", string);
                backList.add(map);
            }
        }
        return backList;
    }

    /**
     * Refills the list object the adapter already holds, so notifyDataSetChanged is enough;
     * assigning a new list here would leave the adapter showing the old one.
     */
    private void setListView(String key) {
        theList.clear();
        theList.addAll(filt(actTypeLists, key));
        adapter.notifyDataSetChanged();
    }

    private void initView() {
        et_search = (EditText) findViewById(R.id.et_personalmarketing_search);
        btn_clear = (ImageButton) findViewById(R.id.btn_clear_search);
        lv_search = (ListView) findViewById(R.id.lv_personalmarketing_datashow);

        et_search.setHint(getIntent().getStringExtra("requesttag"));
        // 初始化listview
        theList = new ArrayList<>();
        adapter = new ActTypeAdapter(
                SearchActTypeListActivity.this, theList);
        lv_search.setAdapter(adapter);

        et_search.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence arg0, int arg1, int arg2,
                                      int arg3) {
                // Filters on every edit, including the empty text set by the clear button, which
                // brings back the full list.
                setListView(arg0.toString());
            }

            @Override
            public void beforeTextChanged(CharSequence arg0, int arg1,
                                          int arg2, int arg3) {

            }

            @Override
            public void afterTextChanged(Editable arg0) {
                if (arg0.length() == 0) {
                    btn_clear.setVisibility(View.GONE);
                } else {
                    btn_clear.setVisibility(View.VISIBLE);
                }
            }
        });

        // 清除内容
        btn_clear.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                et_search.setText("");
            }
        });

        // listview点击事件
        lv_search.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> arg0, View arg1, int arg2,
                                    long arg3) {
                // arg2 indexes theList, the same list the bound adapter displays.
                QryactTypeResp.Crset.ActTypeList actTypeList1 = theList.get(arg2).get("namestring");
                Intent intent = new Intent(SearchActTypeListActivity.this, PersonalMarketingActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("acttype", actTypeList1);
                intent.putExtras(bundle);
                setResult(1, intent);
                finish();
            }

        });
        requestBack();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 自定义标题栏
        requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
        // setContentView comes after requestWindowFeature because Android rejects window features
        // requested once content has been added.
        setContentView(R.layout.activity_personalmarketing_searchlist);

        // 标题设置
        initTitle(getString(R.string.personal_marketing_activity_title));

        initView();
        showHubDialog();
    }

    @Override
    public void updateSuccess(String requestCode, RequestInfo info, Object object) {
        super.updateSuccess(requestCode, info, object);
        QryactTypeResp qryactResp = (QryactTypeResp) object;
        actTypeLists = qryactResp.getCrset().getActTypeList();
        if (actTypeLists != null && !actTypeLists.isEmpty()) {
            // An empty key shows every type whatever is already typed, and a new adapter is bound
            // because theList now refers to a new list.
            theList = filt(actTypeLists, "");
            adapter = new ActTypeAdapter(
                    SearchActTypeListActivity.this, theList);
            lv_search.setAdapter(adapter);
        } else {
            // With no types, the earlier empty list stays in place and only a toast is shown.
            Toast.makeText(this, getString(R.string.personal_marketing_nomessages), Toast.LENGTH_SHORT).show();
        }
    }
}
