/*
 * Lists agents returned by a server query, lets the user search them by agent code, and passes the
 * selected agent to the hosting activity. onInitView builds the adapter, wires the search box and
 * confirm button, then starts a first query chosen by the fragment arguments. Each loadAgents call
 * stores a fresh request tag, and updateSuccess only appends the response whose tag matches it.
 * onClick casts the host to AgentslistAty, so the fragment must be attached to that activity.
 */
package com.huawei.g3crm.client.business.account;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import app.util.StringUtils;

import com.huawei.g3crm.framework.core.CRMSession;
import com.huawei.g3crm.framework.crmpojo.xmlrequest.QryAgentslistReq;
import com.huawei.g3crm.framework.crmpojo.xmlresponse.QryAgentslistResp;
import com.huawei.gdesoptype.client.common.base.BaseFragment2;
import com.huawei.gdesoptype.client.common.base.RequestManager;
import com.huawei.gdesoptype.client.common.widget.ToastUtil;
import com.huawei.gdesoptype.core.net.RequestInfo;
import com.huawei.hebplatformmix.R;

import java.util.List;

public class AgentListFragment extends BaseFragment2 implements View.OnClickListener {
    /**
     * Tag of the latest query; responses carrying any other tag are ignored in updateSuccess.
     */
    private String requestTag;

    /**
     * Created in onInitView; the click and search handlers use it, so they depend on onInitView
     * having run first.
     */
    private AgentsListAdp adapter;

    /**
     * Shows a progress dialog and sends the query with the session operator id, passing agentscode
     * and qrytype through unchanged; the answer comes back to updateSuccess on this fragment.
     */
    private void loadAgents(String agentscode, String qrytype) {
        super.showProgressDialog();
        QryAgentslistReq qryAgentslistReq = new QryAgentslistReq();
        qryAgentslistReq.tagset.operatorid = CRMSession.getOperId();
        qryAgentslistReq.tagset.agented = agentscode;
        qryAgentslistReq.tagset.qrytype = qrytype;
        // Overwriting the tag on every call means a slower, earlier response no longer matches and
        // is dropped.
        requestTag = StringUtils.generateRequestId();
        RequestManager.getInstance().createRequest(this, requestTag, qryAgentslistReq, QryAgentslistResp.class);
    }

    /**
     * isNext true makes onInitView query with the given agent's code and type "0"; false makes it
     * query with empty code and type.
     */
    public static AgentListFragment newInstance(boolean isNext, QryAgentslistResp.Tagset.Agentsinfo agentsinfo) {
        AgentListFragment agentListFragment = new AgentListFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("isNext", isNext);
        bundle.putSerializable("Agentsinfo", agentsinfo);
        agentListFragment.setArguments(bundle);
        return agentListFragment;
    }

    @Override
    public void onClick(View v) {
        // A tap with no selected agent does nothing.
        if (v.getId() == R.id.agent_confirm) {
            QryAgentslistResp.Tagset.Agentsinfo agentsinfo = adapter.getSelectedAgent();
            if (agentsinfo != null) {
                ((AgentslistAty) getActivity()).onAgentChosen(false, agentsinfo);
            }
        }
    }

    @Override
    public void onInitView() {
        ListView listView = (ListView) findViewById(R.id.agent_list);
        listView.setAdapter(adapter = new AgentsListAdp(getActivity()));
        findViewById(R.id.agent_confirm).setOnClickListener(this);
        EditText editText = (EditText) findViewById(R.id.agent_edit_search);
        editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action is handled; returning false for other actions leaves them
                // to default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String str_agentscode = v.getText().toString();
                    // Empty input shows a toast and consumes the action without sending a query.
                    if (StringUtils.isEmpty(str_agentscode)) {
                        ToastUtil.show("请输入代理商编码");
                        return true;
                    }
                    // Cleared first because updateSuccess appends, so a new search replaces the
                    // old rows.
                    adapter.clear();
                    loadAgents(str_agentscode, "1");
                    return true;
                }
                return false;
            }
        });
        // Defaults to false when the flag is absent.
        boolean isNext = getArguments().getBoolean("isNext", false);
        if (isNext) {
            QryAgentslistResp.Tagset.Agentsinfo Agentsinfo = (QryAgentslistResp.Tagset.Agentsinfo) getArguments().getSerializable("Agentsinfo");
            // With isNext set but no agent in the arguments, no query is sent and the list stays
            // empty.
            if (Agentsinfo != null) {
                adapter.clear();
                loadAgents(Agentsinfo.agentscode, "0");
            }
        } else {
            loadAgents("", "");
        }
    }

    @Override
    public void updateSuccess(String tag, RequestInfo requestInfo,
                              Object response) {
        super.updateSuccess(tag, requestInfo, response);
        if (tag.equals(requestTag)) {
            QryAgentslistResp resp = (QryAgentslistResp) response;
            List<QryAgentslistResp.Tagset.Agentsinfo> agentsinfolist = resp.tagset.agentsinfo;
            // An empty result shows a toast, but addAll still runs on the returned list.
            if (agentsinfolist == null || agentsinfolist.isEmpty()) {
                ToastUtil.show("查询数据为空");
            }
            adapter.addAll(agentsinfolist);
        }
    }

    @Override
    public int getContentView() {
        return R.layout.account_agent_list;
    }
}
