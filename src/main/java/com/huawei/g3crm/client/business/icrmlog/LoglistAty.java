/*
 * Lists accept logs page by page in a BasePagedListFragment. onCreate sets up the title and
 * back-to-top button, then starts an unfiltered query. The filter button opens AdvFilterAty, and a
 * returned tagset clears the list and starts a new query. onPageLoaded appends a response only if
 * its tag matches the latest request. Tapping a row opens LogDetailAty with that record.
 */
package com.huawei.g3crm.client.business.icrmlog;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;

import com.huawei.g3crm.client.common.MenuReporter;
import com.huawei.g3crm.client.common.widget.CustomTitle;
import com.huawei.g3crm.framework.crmpojo.xmlrequest.QryIcrmLogReq;
import com.huawei.g3crm.framework.crmpojo.xmlresponse.QryIcrmLogResp;
import com.huawei.gdesoptype.client.common.base.BasePagedListFragment;
import com.huawei.hebplatformmix.R;

/**
 * [日志查询界面]
 * <p>
 * 
 */
public class LoglistAty extends BasePagedListFragment {

    private LoglistAdp listAdapter;
    
    private ImageView backTopButton;

    /**
     * Tag of the most recent list request. It is replaced on every new query, so pages from an
     * older query are ignored.
     */
    private String requestTag;
    
    /**
     * 进入界面,首次加载日志列表<br/>
     * 
     */
    private void loadList() {

        QryIcrmLogReq request = new QryIcrmLogReq();
        request.getLoglist();
        // This first query sends no filter tagset.
        requestTag = launchListRequest(request, QryIcrmLogResp.class);
    }
    
    private void setupTitle(String title) {
        CustomTitle customTitle = new CustomTitle(this);
        customTitle.setStyle(2);
        customTitle.setTitle(title);
        customTitle.setLeftButton(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        customTitle.setRightIcon(R.drawable.icrm_log_title_filter);
        customTitle.setRightButton(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // 99999 is matched in onActivityResult to pick up the filter from AdvFilterAty.
                startActivityForResult(new Intent(LoglistAty.this, AdvFilterAty.class), 99999);
            }
        });
    }

    private void initView(){
        backTopButton = (ImageView) findViewById(R.id.iv_list_backtop);
        backTopButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Scrolls straight to the first row.
                getListView().setSelection(0);
            }
        });
    }
    
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {

        super.onActivityResult(requestCode, resultCode, intent);
        // Results from other screens, or a cancelled filter screen, leave the current list
        // untouched.
        if (99999 == requestCode) {
            if (resultCode == RESULT_OK && null != intent) {
                // Old rows are cleared before the filtered request, so the list shows only records
                // matching the new conditions.
                listAdapter.clear();
                QryIcrmLogReq request = new QryIcrmLogReq();
                request.tagset = (QryIcrmLogReq.Tagset) (intent.getSerializableExtra("tagset"));
                requestTag = launchListRequest(request, QryIcrmLogResp.class);
            }
        }
    }
    
    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.requestCustomTitle();
        this.setContentView(R.layout.icrm_log_list);
        setupTitle("日志查询");
        initView();
        loadList();
    }
    
    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        QryIcrmLogResp.Loglist log = (QryIcrmLogResp.Loglist) adapterView.getAdapter().getItem(position);
        Intent intent = new Intent(this, LogDetailAty.class);
        intent.putExtra("Loglist", log);
        startActivity(intent);
    }


    @Override
    public void initAdapter() {
        listAdapter = new LoglistAdp(this);
        getListView().setAdapter(listAdapter);
        // Load-more stays enabled so further pages can be requested as the list is scrolled.
        getListView().setLoadMoreable(true);
    }
    
    @Override
    protected void onPageLoaded(String tag, Object reponse) {
        // Responses whose tag differs from requestTag are dropped, which keeps stale results out
        // after a new filter is applied.
        if (requestTag.equals(tag)) {
            QryIcrmLogResp resp = (QryIcrmLogResp) reponse;
            listAdapter.addAll(resp.crset.loglist);
            // The back-to-top button appears only once some page has loaded.
            backTopButton.setVisibility(View.VISIBLE);
            MenuReporter.report("", "", false);
        }
    }
}
