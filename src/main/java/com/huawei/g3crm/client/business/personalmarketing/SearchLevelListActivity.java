/*
 * Shows a searchable list of the levels for the activity whose id arrives in the "actid" extra,
 * and returns the picked level to the caller. onCreate sets the title from the "title" extra and
 * calls initView, which wires the search box, clear button and list and then sends the level query
 * through requestBack. updateSuccess handles only the reply tagged with requestTag: it keeps it in
 * levelLists and binds a new adapter filtered by whatever is already typed. Later edits run
 * setListView, which refills theList by name prefix. Tapping a row returns the level under "level"
 * with result code 3 and finishes.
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
import com.huawei.g3crm.client.business.personalmarketing.adapter.LevelAdapter;
import com.huawei.g3crm.framework.crmpojo.xmlrequest.QryLevelReq;
import com.huawei.g3crm.framework.crmpojo.xmlresponse.QryLevelResp;
import com.huawei.gdesoptype.core.net.RequestInfo;
import com.huawei.hebplatformmix.R;

import app.util.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SearchLevelListActivity extends BaseHubAty {

    private EditText et_search;
    private ImageButton btn_clear;
    private ListView lv_search;
    private List<QryLevelResp.Crset.LevelList> levelLists;
    private List<Map<String, QryLevelResp.Crset.LevelList>> theList;
    /**
     * Stays null until the reply arrives; setListView uses that to ignore typing before there is
     * data.
     */
    private LevelAdapter adapter;
    private String requestTag = StringUtils.generateRequestId();

    private void requestBack() {
        showProgressDialog();
        QryLevelReq bufff = new QryLevelReq();
        QryLevelReq.Tagset tagset = new QryLevelReq.Tagset();
        // The level query is scoped to the activity id passed in by the caller.
        tagset.setActid(getIntent().getStringExtra("actid"));
        bufff.setTagset(tagset);
        launchRequest(requestTag, bufff, QryLevelResp.class);
    }

    /**
     * 根据字符数组key，返回过滤后list
     */
    private List<Map<String, QryLevelResp.Crset.LevelList>> filt(List<QryLevelResp.Crset.LevelList> argus,
                                                                 String key) {
        List<Map<String, QryLevelResp.Crset.LevelList>> backList = new ArrayList<Map<String, QryLevelResp.Crset.LevelList>>();
        // argus must be non-null: setListView reaches this only once the adapter exists, and
        // updateSuccess creates it after storing levelLists.
        for (int i = 0; i < argus.size(); i++) {
            QryLevelResp.Crset.LevelList string = argus
                    .get(i);
            // Case-sensitive prefix match: key "Gold" keeps "Gold A" but not "gold A"; an empty
            // key keeps every level.
            if (string.getLevelname().startsWith(key)) {
                Map<String, QryLevelResp.Crset.LevelList> map = new HashMap<String, QryLevelResp.Crset.LevelList>();
                map.put("namestring", string);
                backList.add(map);
            }
        }
        return backList;
    }

    private void setListView(String key) {
        // Before updateSuccess there is neither an adapter nor levelLists, so keystrokes are
        // ignored here and the typed text is applied once the reply arrives.
        if (adapter == null) {
            return;
        }
        theList.clear();
        theList.addAll(filt(levelLists, key));
        adapter.notifyDataSetChanged();
    }

    private void initView() {
        et_search = (EditText) findViewById(R.id.et_personalmarketing_search);
        btn_clear = (ImageButton) findViewById(R.id.btn_clear_search);
        lv_search = (ListView) findViewById(R.id.lv_personalmarketing_datashow);

        et_search.setHint(getIntent().getStringExtra("requesttag"));
        // 初始化listview
        theList = new ArrayList<>();
        et_search.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence arg0, int arg1, int arg2,
                                      int arg3) {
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
                // arg2 indexes theList, the same list the current adapter displays.
                QryLevelResp.Crset.LevelList levelList = theList.get(arg2).get("namestring");
                Intent intent = new Intent(SearchLevelListActivity.this, PersonalMarketingActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("level", levelList);
                intent.putExtras(bundle);
                // Result code 3 marks this as the level pick in the caller's onActivityResult.
                setResult(3, intent);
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
        setContentView(R.layout.activity_personalmarketing_searchlist);

        // 标题设置
        initTitle(getIntent().getStringExtra("title"));

        initView();
        showHubDialog();
    }

    @Override
    public void updateSuccess(String requestCode, RequestInfo info, Object object) {
        super.updateSuccess(requestCode, info, object);
        // Replies to other requests share this callback, so only the one tagged requestTag is
        // handled.
        if (requestCode.equals(requestTag)) {
            QryLevelResp qryactResp = (QryLevelResp) object;
            levelLists = qryactResp.getCrset().getLevelList();
            // An empty list still goes on to bind an adapter, so the screen shows no rows and a
            // toast explains why.
            if (levelLists.isEmpty()) {
                Toast.makeText(this, getString(R.string.personal_marketing_nomessages), Toast.LENGTH_SHORT).show();
            }
            // Applying the current search text keeps what was typed while waiting; for example,
            // "Go" typed early shows only levels starting with "Go".
            theList = filt(levelLists, et_search.getText().toString());
            adapter = new LevelAdapter(SearchLevelListActivity.this, theList);
            lv_search.setAdapter(adapter);
        }
    }
}
