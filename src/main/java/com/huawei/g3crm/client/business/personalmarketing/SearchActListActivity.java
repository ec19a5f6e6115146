/*
 * Lets the user choose one marketing activity from a server list filtered by name as they type. On
 * creation it requests the activities for the "acttypeid" intent extra, and updateSuccess stores
 * the result and attaches an adapter to a filtered copy. The text watcher then refilters that same
 * list in place on each change. A tap on an item returns the chosen activity to the caller with
 * result code 2 and finishes.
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
import com.huawei.g3crm.client.business.personalmarketing.adapter.ActivityAdapter;
import com.huawei.g3crm.framework.crmpojo.xmlrequest.QryactReq;
import com.huawei.g3crm.framework.crmpojo.xmlresponse.QryactResp;
import com.huawei.gdesoptype.core.net.RequestInfo;
import com.huawei.hebplatformmix.R;

import app.util.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 活动列表搜索界面
 */
public class SearchActListActivity extends BaseHubAty
{
    private EditText searchEdit;

    /**
     * The full list from the last response; it is null until the response arrives.
     */
    private List<QryactResp.Crset.ActList> actList;

    private ActivityAdapter actAdapter;

    private ListView listView;

    /**
     * Each entry wraps one activity under the key "namestring". updateSuccess hands this exact
     * list to the adapter and applyFilter refills it in place, so the adapter sees every change.
     */
    private List<Map<String, QryactResp.Crset.ActList>> filteredList;

    private ImageButton clearButton;

    private String requestTag = StringUtils.generateRequestId();

    private void requestActList()
    {
        showProgressDialog();
        QryactReq actReq = new QryactReq();
        QryactReq.Tagset tagSet = new QryactReq.Tagset();
        // Activities are queried by the type id passed in the "acttypeid" extra.
        tagSet.setActtypeid(getIntent().getStringExtra("acttypeid"));
        actReq.setTagset(tagSet);
        launchRequest(requestTag, actReq, QryactResp.class);
    }

    /**
     * Keeps activities whose name starts with the given text, matching case. An empty string
     * matches every entry. For example, "Spring" keeps "Spring sale" but not "New spring". Each
     * match is wrapped in a one-entry map under "namestring", the key onItemClick reads back.
     */
    private List<Map<String, QryactResp.Crset.ActList>> filterActs(List<QryactResp.Crset.ActList> actList, String string)
    {
        List<Map<String, QryactResp.Crset.ActList>> result = new ArrayList<Map<String, QryactResp.Crset.ActList>>();
        for (int i = 0; i < actList.size(); i++)
        {
            QryactResp.Crset.ActList acttype = actList.get(i);
            if (acttype.getActname().startsWith(string))
            {
                Map<String, QryactResp.Crset.ActList> item = new HashMap<String, QryactResp.Crset.ActList>();
                item.put("namestring", acttype);
                result.add(item);
            }
        }
        return result;
    }

    private void applyFilter(String string)
    {
        // Typing before the response arrives changes nothing, because there is no list or adapter
        // yet.
        if (actList == null || actAdapter == null)
        {
            return;
        }
        // Refills the existing list object instead of assigning a new one, which would detach it
        // from the adapter.
        filteredList.clear();
        filteredList.addAll(filterActs(actList, string));
        actAdapter.notifyDataSetChanged();
    }

    private void initView()
    {
        searchEdit = (EditText)findViewById(R.id.et_personalmarketing_search);
        clearButton = (ImageButton)findViewById(R.id.btn_clear_search);
        listView = (ListView)findViewById(R.id.lv_personalmarketing_datashow);
        // The search hint comes from the caller's "requesttag" extra.
        searchEdit.setHint(getIntent().getStringExtra("requesttag"));
        filteredList = new ArrayList<Map<String, QryactResp.Crset.ActList>>();
        searchEdit.addTextChangedListener(new TextWatcher()
        {
            @Override
            public void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3)
            {
                applyFilter(arg0.toString());
            }

            @Override
            public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3)
            {

            }

            @Override
            public void afterTextChanged(Editable arg0)
            {
                // The clear button is visible only while the search box has text.
                if (arg0.length() == 0)
                {
                    clearButton.setVisibility(View.GONE);
                }
                else
                {
                    clearButton.setVisibility(View.VISIBLE);
                }
            }
        });
        clearButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Clearing the text fires the watcher, which restores the full list and hides this
                // button.
                searchEdit.setText("");
            }
        });

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener()
        {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id)
            {
                // The position indexes filteredList, the adapter's own data, so it matches what
                // the user tapped.
                QryactResp.Crset.ActList temp = filteredList.get(position).get("namestring");
                Intent intent = new Intent(SearchActListActivity.this, PersonalMarketingActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("acttype", temp);
                intent.putExtras(bundle);
                // Result code 2 carries the chosen activity under "acttype".
                setResult(2, intent);
                finish();
            }
        });
        requestActList();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // The custom title feature must be requested before setContentView.
        requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
        setContentView(R.layout.activity_personalmarketing_searchlist);
        initTitle(getString(R.string.personal_marketing_activity_title));
        initView();
        showHubDialog();
    }

    @Override
    public void updateSuccess(String requestId, RequestInfo requestInfo, Object response)
    {
        super.updateSuccess(requestId, requestInfo, response);
        QryactResp rsp = (QryactResp)response;
        actList = rsp.getCrset().getActList();
        // An empty result shows a message, but the adapter is still set up with the empty list.
        if (actList.isEmpty())
        {
            Toast.makeText(this, getString(R.string.personal_marketing_nomessages), Toast.LENGTH_SHORT).show();
        }
        // Filtering by the current text keeps any text typed before the response arrived. The new
        // list becomes the adapter's shared data.
        filteredList = filterActs(actList, searchEdit.getText().toString());
        actAdapter = new ActivityAdapter(SearchActListActivity.this, filteredList);
        listView.setAdapter(actAdapter);
    }
}
