/*
 * Screen for choosing accept types. A search from the keyboard clears the adapter and sends a
 * QryAcptypeReq for the typed business type name. updateSuccess accepts only the reply whose
 * command matches the latest serial and builds the two-level element tree from its account list.
 * onSubmit returns the checked accounts to the caller in the "Accountlist" extra with RESULT_OK.
 */
package com.huawei.g3crm.client.business.icrmlog;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.huawei.g3crm.client.base.BaseHubAty;
import com.huawei.g3crm.client.business.band.treeview.Element;
import com.huawei.g3crm.framework.crmpojo.xmlrequest.QryAcptypeReq;
import com.huawei.g3crm.framework.crmpojo.xmlresponse.QryAcptypeResp;
import com.huawei.gdesoptype.client.common.base.RequestManager;
import com.huawei.gdesoptype.client.common.widget.ToastUtil;
import com.huawei.gdesoptype.core.collection.ListFactory;
import com.huawei.gdesoptype.core.net.RequestInfo;
import com.huawei.gdesoptype.net.callback.ResponseListener;
import app.util.StringUtils;
import com.huawei.hebplatformmix.R;

import java.io.Serializable;
import java.util.List;

/**
 * 受理类型选择界面
 *
 */
public class AcptypeAty extends BaseHubAty implements ResponseListener {

    private AcptypeAdp adapter;
    /**
     * Serial of the latest query; a new search replaces it, so replies to earlier searches fail
     * the check in updateSuccess.
     */
    private String requestSerial;

    /**
     * Returns the new child element only when the parent's id equals the account's
     * parentbusinesstypeid; otherwise it returns null, so the caller tries the next candidate.
     */
    private Element buildChildElement(Element parent, QryAcptypeResp.Accountlist accountlist) {
        if (parent.getId().equals(accountlist.parentbusinesstypeid)) {
            Element result = new Element();
            result.addChild(parent, accountlist);
            return result;
        }

        return null;
    }

    /**
     * 按业务类型名称查询受理类型
     */
    private void queryAcceptTypes(String searchText) {
        showProgressDialog();
        QryAcptypeReq req = new QryAcptypeReq();
        req.tagset.businesstypename = searchText;
        requestSerial = StringUtils.getSerialNumber();
        RequestManager.getInstance().createRequest(this, requestSerial, req, QryAcptypeResp.class);

    }

    /**
     * First pass: an account without a parent becomes a level 0 element under "-1", and a child
     * account gives a level 0 element for its parent, built from the parent id and name. The
     * contains checks, which use Element equality, add each parent only once. For example, A with
     * no parent and B1 and B2 under B give A and B.
     */
    private void bindAccountList(List<QryAcptypeResp.Accountlist> acclist) {

        List<Element> allItems = ListFactory.newList();
        List<Element> visibleItems = ListFactory.newList();

        for (QryAcptypeResp.Accountlist account : acclist) {
            if (StringUtils.isEmpty(account.parentbusinesstypeid)) {
                Element element = new Element(account, 0, account.businesstypeid, "-1", false, false);
                if (!allItems.contains(element)) {
                    allItems.add(element);
                    visibleItems.add(element);
                }
            } else {
                QryAcptypeResp.Accountlist temp = new QryAcptypeResp.Accountlist();
                temp.businesstypeid = account.parentbusinesstypeid;
                temp.businesstypename = account.parentbusinesstypename;

                Element element = new Element(temp, 0, temp.businesstypeid, "-1", true, false);
                if (!allItems.contains(element)) {
                    allItems.add(element);
                    visibleItems.add(element);
                }
            }

        }

        // Second pass: each child is attached to the first element in visibleItems whose id
        // matches; a child with no match is dropped. The new element is added after the inner loop
        // breaks, so the list is not changed while it is being iterated.
        for (QryAcptypeResp.Accountlist account : acclist) {
            if (!StringUtils.isEmpty(account.parentbusinesstypeid)) {
                Element temp = null;
                for (Element item : visibleItems) {
                    temp = buildChildElement(item, account);
                    if (temp != null) {
                        break;
                    }
                }

                if (temp != null) {
                    visibleItems.add(temp);
                }
            }

        }

        // allItems, which holds only level 0 elements, goes into the adapter's visible list, and
        // visibleItems, which holds those elements plus their children, goes into its full list.
        adapter.addElements(allItems, visibleItems);
    }

    private void initView() {
        ListView listView = (ListView) findViewById(R.id.treeview);
        adapter = new AcptypeAdp(this);
        // Row clicks go to AcptypeTreeClickListener, which receives the same adapter.
        AcptypeTreeClickListener clickListener = new AcptypeTreeClickListener(this, adapter);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(clickListener);

        EditText searchEdit = (EditText) findViewById(R.id.agent_edit_search);
        searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    hideKeyboard();
                    // The adapter is cleared before the query because addElements appends to what
                    // it already holds.
                    adapter.clearAll();
                    queryAcceptTypes(textView.getText().toString());
                    // Returning true consumes the search action; other editor actions fall through
                    // to default handling.
                    return true;
                }
                return false;
            }

        });
    }

    public void onBack(View v) {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
        setContentView(R.layout.icrm_log_acptype_aty);
        initTitle("选择受理类型");
        setBottomTabVisibility(View.GONE);
        initView();
    }

    public void onSubmit(View v) {
        // The check and the extra each call getCheckedAccounts; an empty list means nothing was
        // checked.
        if(adapter.getCheckedAccounts().isEmpty()){
            ToastUtil.show("请先选择受理类型");
            return;
        }
        getIntent().putExtra("Accountlist", (Serializable)adapter.getCheckedAccounts());
        // The checked accounts go back on the intent that started this screen.
        setResult(RESULT_OK, getIntent());
        finish();
    }

    @Override
    public void updateSuccess(String command, RequestInfo requestInfo, Object content) {
        super.updateSuccess(command, requestInfo, content);
        // Compared with the latest serial so that only the current search fills the tree.
        if (command.equals(requestSerial)) {
            QryAcptypeResp resp = (QryAcptypeResp) content;
            bindAccountList(resp.crset.accountlist);
        }
    }
}
