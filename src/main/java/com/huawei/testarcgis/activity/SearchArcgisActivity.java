/*
 * Search screen that keeps a query history in preferences, fetches features inside the caller's
 * map box, and returns those whose name contains the query. onCreate calls finish unless the
 * launching intent has "appstart" set to true, then loads the saved history into the vertical
 * layout, where tapping an item copies it into the search box. The confirm button reads the query,
 * builds a PotentialCustomerRequest from the intent's "bbox" and optional "regionabbreviation",
 * and starts the fetch. The listener callbacks dismiss the progress dialog and then either return
 * the matches with result code 105 or show a toast.
 */
package com.huawei.testarcgis.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.SearchView;

import com.huawei.gdesoptype.client.common.base.BaseActivity2;
import com.huawei.gdesoptype.client.common.widget.ToastUtil;
import com.huawei.gdesoptype.framework.util.PrefsUtil;
import app.util.StringUtils;
import app.log.Logger;
import com.huawei.hebplatformmix.R;
import com.huawei.testarcgis.PotentialCustomerRequest;
import com.huawei.testarcgis.test.B2BUser;
import com.huawei.testarcgis.view.VerticalLinearlayout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 地图搜索
 */
public class SearchArcgisActivity extends BaseActivity2 implements View.OnClickListener, VerticalLinearlayout.OnChildClickListener, PotentialCustomerRequest.OnRequestResultListener {
    /**
     * 返回图标
     */
    private ImageView backIcon;
    /**
     * 搜索框
     */
    private SearchView searchView;
    /**
     * 清空按钮
     */
    private ImageButton clearButton;
    /**
     * 确定按钮
     */
    private Button sureButton;
    /**
     * 清空历史记录图标
     */
    private ImageView clearHistoryIcon;
    /**
     * 历史记录
     */
    private VerticalLinearlayout historyLayout;
    private String[] historyItems;
    /**
     * Each history entry is followed by "&", so after the queries "x" and "y" the string is
     * "x&y&"; it is stored under "ArcgisQueryStr".
     */
    private String historyText = "";

    private String queryText = "";
    private String regionAbbr = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_arcgis_search);
        boolean appstart = getIntent().getBooleanExtra("appstart", false);
        // finish does not end onCreate, so initView and loadHistory still run.
        if (!appstart) {
            finish();
        }
        initView();
        loadHistory();
    }

    private void initView() {
        backIcon = (ImageView) findViewById(R.id.img_arcgis_search_title_back);
        backIcon.setOnClickListener(this);
        searchView = (SearchView) findViewById(R.id.searchview_arcgis_search_title);
        searchView.setIconified(false);
        searchView.onActionViewExpanded();
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Submitting from the keyboard only records history and does not run the search;
                // the confirm button does that.
                if (StringUtils.isEmpty(query)) {
                    return false;
                }
                queryText = query;
                saveHistory();
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                return false;
            }
        });
        clearButton = (ImageButton) findViewById(R.id.btn_clear_arcgis_search_title);
        clearButton.setOnClickListener(this);

        sureButton = (Button) findViewById(R.id.btn_arcgis_search_title_suresearch);
        sureButton.setOnClickListener(this);
        clearHistoryIcon = (ImageView) findViewById(R.id.img_arcgis_search_clearhistory);
        clearHistoryIcon.setOnClickListener(this);
        historyLayout = (VerticalLinearlayout) findViewById(R.id.ll_history);
        historyLayout.setOnChildClickListener(this);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_arcgis_search_title_back:
                finish();
                break;
            case R.id.btn_arcgis_search_title_suresearch:
                doSearch();
                break;
            case R.id.img_arcgis_search_clearhistory:
                clearHistory();
                break;
            case R.id.btn_clear_arcgis_search_title:
                // Clears the box without submitting, so no history is saved.
                searchView.setQuery("", false);
                break;
            default:
                break;
        }
    }

    private void doSearch() {
        queryText = searchView.getQuery().toString();
        //加载地图数据
        Intent intent = getIntent();
        String bboxParam = intent.getStringExtra("bbox");

        // The region is replaced only when the extra is present; otherwise the earlier value, ""
        // at first, is used.
        if (intent.hasExtra("regionabbreviation")) {
            regionAbbr = intent.getStringExtra("regionabbreviation");
        }
        showProgressDialog();
        PotentialCustomerRequest customerRequest = new PotentialCustomerRequest(this);
        customerRequest.setRegionAbbreviation(regionAbbr);
        customerRequest.setOnRequestResultListener(this);
        // The box comes from the caller's "bbox" extra; the second argument is passed as an empty
        // string.
        customerRequest.buildRequestUrl(bboxParam, "");
        //下载
        customerRequest.fetchFeatures();
        //搜索记录保存
        saveHistory();
    }

    /**
     * 保存搜索记录
     */
    private void saveHistory() {
        // An entry is added only if no existing entry exactly equals the query. With "a&b&", the
        // query "b" changes nothing and "c" gives "a&b&c&". This makes the repeated calls from
        // doSearch and onRequestSucceeded harmless. The on-screen list is not refreshed here; only
        // loadHistory fills it.
        if (StringUtils.isNotEmpty(queryText)) {
            boolean exitsFlag = false;
            if (StringUtils.isNotEmpty(historyText)) {
                String[] itemArr = historyText.split("&");
                if (itemArr.length > 0) {
                    for (int i = 0; i < itemArr.length; i++) {
                        if (itemArr[i].equals(queryText)) {
                            exitsFlag = true;
                        }
                    }
                }
            }
            if (!exitsFlag) {
                historyText += queryText + "&";
                PrefsUtil.getInstance().putString("ArcgisQueryStr", historyText);
            }
        }
    }

    /**
     * 过滤
     * 1.客户名称模糊匹配
     */
    private List<B2BUser.Features> filterByName(List<B2BUser.Features> features, String queryText) {
        List<B2BUser.Features> featuresResult = new ArrayList<B2BUser.Features>();
        for (B2BUser.Features feature : features) {
            String customerName = feature.getProperties().getName();
            // Case-sensitive substring match, so an empty query keeps every feature.
            if (customerName.contains(queryText)) {
                Logger.info("dbg", "customerName:" + customerName);
                featuresResult.add(feature);
            }

        }
        Logger.info("dbg", "featuresListResult size :" + featuresResult.size());
        return featuresResult;
    }

    /**
     * 清除历史记录
     */
    private void clearHistory() {
        historyText = "";
        historyLayout.removeAllViews();
        // Clears the memory copy, the displayed items, and the stored preference together, so a
        // later save starts fresh.
        PrefsUtil.getInstance().remove("ArcgisQueryStr");
    }

    /**
     * 读取搜索历史记录
     */
    private void loadHistory() {
        historyText = PrefsUtil.getInstance().getString("ArcgisQueryStr");

        // String.split drops the trailing empty item left by the final "&", so "b&a&" gives
        // ["b","a"], which sorting displays as a, b rather than in the order entered.
        historyItems = historyText.split("&");
        Arrays.sort(historyItems);
        historyLayout.setData(historyItems);
    }

    /**
     * 返回筛选出的客户
     */
    private void returnFeatures(List<B2BUser.Features> featuresList) {
        Intent intent = new Intent();
        intent.putExtra("queryStr", queryText);
        // Result code 105 carries the query and the filtered list, which is a serializable
        // ArrayList built by filterByName.
        intent.putExtra("Features", (Serializable) featuresList);
        setResult(105, intent);
        finish();
    }

    @Override
    public void onChildClick(String historyItem) {
        // Passes false, so tapping a history item only fills the box without submitting.
        searchView.setQuery(historyItem, false);
    }

    @Override
    public void onRequestFailed(String resultMessage) {
        dismissProgressDialog();
        ToastUtil.show(resultMessage);
    }

    @Override
    public void onRequestSucceeded(List<B2BUser.Features> mfeaturesList) {
        dismissProgressDialog();
        // Records the query again; the duplicate check in saveHistory makes this a no-op when
        // doSearch already saved it.
        saveHistory();
        if (null != mfeaturesList && mfeaturesList.size() > 0) {
            Logger.info("dbg", " featuresList: " + mfeaturesList.toString());
            List<B2BUser.Features> featuresListResult = filterByName(mfeaturesList, queryText);
            if (featuresListResult.size() > 0) {
                returnFeatures(featuresListResult);
            } else {
                // The toasts are posted with runOnUiThread, so they run on the main thread
                // whatever thread delivers this callback.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtil.show("此区域暂无 '" + queryText + "' 相关客户");
                    }
                });
            }
        } else {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ToastUtil.show("此区域暂无潜在客户");
                }
            });
        }
    }
}
