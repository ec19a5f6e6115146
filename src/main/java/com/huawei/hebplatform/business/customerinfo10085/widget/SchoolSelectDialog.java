/*
 * Presents a school list in a bottom-anchored dialog with a search box, pull-to-refresh and
 * scroll-to-bottom paging. setSchoolList stores the full list and reapplies the current search;
 * refreshList then picks the filtered list, or the full list when the filter is empty, and passes
 * its first displayCount items to the adapter. Search edits and new lists reset displayCount to 9,
 * and reaching the bottom adds 9 more after a delay. Pull-to-refresh is handed to an outside
 * listener, which is expected to call setSchoolList to stop the spinner, and a picked item closes
 * the dialog before the outside selection listener runs.
 */
package com.huawei.hebplatform.business.customerinfo10085.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ProgressBar;

import com.huawei.g3crm.framework.crmpojo.xmlresponse.GetdictbygroupResp;
import com.huawei.gdesoptype.client.common.widget.ToastUtil;
import app.util.StringUtils;
import com.huawei.hebplatform.business.customerinfo10085.adapter.SchoolSelectAdapter;
import com.huawei.hebplatformmix.R;

import java.util.ArrayList;

public class SchoolSelectDialog extends Dialog {

    private EditText searchEdit;
    private RecyclerView schoolRecyclerView;
    private SchoolSelectAdapter schoolAdapter;
    private SwipeRefreshLayout swipeLayout;
    private SwipeRefreshLayout.OnRefreshListener refreshListener;
    private SchoolSelectAdapter.SchoolSelectListener schoolSelectListener;

    private LinearLayoutManager layoutManager;
    private ProgressBar footerProgress;
    /**
     * Updated on every scroll and compared with the adapter's item count when scrolling stops, to
     * detect that the last shown row is visible.
     */
    private int lastVisiblePosition;
    /**
     * Number of rows refreshList passes to the adapter; it starts at 0 and is set to 9 by
     * setSchoolList or onCreate.
     */
    private int displayCount;

    private ArrayList<GetdictbygroupResp.Crset.ItemInfo> allSchools = new ArrayList<>();
    /**
     * Holds search matches; when it is empty refreshList falls back to allSchools, so a search
     * with no match shows the whole list.
     */
    private ArrayList<GetdictbygroupResp.Crset.ItemInfo> filteredSchools = new ArrayList<>();

    public SchoolSelectDialog(Context context) {
        super(context, R.style.HebDialogStyle);
    }

    private void initViews() {
        searchEdit = findViewById(R.id.edit_search);
        schoolRecyclerView = findViewById(R.id.rcv_school);
        layoutManager = new LinearLayoutManager(getContext());
        schoolRecyclerView.setLayoutManager(layoutManager);
        schoolAdapter = new SchoolSelectAdapter(getContext());
        schoolRecyclerView.setAdapter(schoolAdapter);
        // Draws whatever list setSchoolList stored before the dialog was first created, using the
        // displayCount it left.
        refreshList();
        schoolAdapter.setOnSchoolSelectListener(new SchoolSelectAdapter.SchoolSelectListener() {
            @Override
            public void onSchoolSelected(GetdictbygroupResp.Crset.ItemInfo item) {
                dismiss();
                if (schoolSelectListener != null) {
                    schoolSelectListener.onSchoolSelected(item);
                }
            }
        });
        findViewById(R.id.btncancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * Each search change or new list starts paging again from the first 9 rows.
     */
    private void resetDisplayCount() {
        displayCount = 9;
    }

    /**
     * Copies the source list so the adapter never holds allSchools or filteredSchools directly.
     */
    private void refreshList() {
        ArrayList<GetdictbygroupResp.Crset.ItemInfo> result = new ArrayList<>();
        ArrayList<GetdictbygroupResp.Crset.ItemInfo> origin = new ArrayList<>();
        if (filteredSchools.size() > 0) {
            origin.addAll(filteredSchools);
        } else {
            origin.addAll(allSchools);
        }
        // With 20 rows, displayCount 9 shows rows 0 to 8, 27 shows all 20 silently, and 36 exceeds
        // 20 + 9 so the no-more-data toast also appears.
        if (displayCount > origin.size()) {
            if (displayCount > origin.size() + 9) {
                ToastUtil.showToast("没有更多数据");
            }
            result.addAll(origin);
        } else {
            for (int i = 0; i < displayCount; i++) {
                result.add(origin.get(i));
            }
        }
        // The adapter is null until initViews runs, so lists set before the dialog is created are
        // only stored here.
        if (schoolAdapter != null) {
            schoolAdapter.setSchools(result);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_school_select);
        initViews();
        // Runs after initViews, so the first draw uses the count from setSchoolList, and later
        // loads start from 9.
        resetDisplayCount();
        findViewById(R.id.btncancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Filtering is a plain case-sensitive substring match on the item name against the
                // unchanged text, including spaces.
                resetDisplayCount();
                String schoolName = s.toString();
                if (StringUtils.isNotEmpty(schoolName)) {
                    ArrayList<GetdictbygroupResp.Crset.ItemInfo> list = new ArrayList<>();
                    for (GetdictbygroupResp.Crset.ItemInfo item : allSchools) {
                        if (item.getDictname().contains(schoolName)) {
                            list.add(item);
                        }
                    }
                    filteredSchools.clear();
                    filteredSchools.addAll(list);
                } else {
                    filteredSchools.clear();
                }
                refreshList();
            }
        });
        swipeLayout = findViewById(R.id.swipe_layout);
        // 为下拉刷新控件设置颜色
        swipeLayout.setColorSchemeColors(Color.RED, Color.BLUE);
        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (refreshListener != null) {
                    refreshListener.onRefresh();
                }
            }
        });
        schoolRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // 判断是否滑动到底部
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisiblePosition + 1 == schoolAdapter.getItemCount()) {
                    footerProgress.setVisibility(View.VISIBLE);
                    // Each qualifying stop queues a separate delayed message, so several stops
                    // before it fires each add 9 more rows.
                    loadMoreHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            loadMoreHandler.sendEmptyMessage(0);
                        }
                    }, 1500);
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // 获取最后一个可见view的位置
                lastVisiblePosition = layoutManager.findLastVisibleItemPosition();
            }
        });
        footerProgress = findViewById(R.id.progress_footer);
    }

    // 延时后多显示9条并隐藏底部加载进度
    private Handler loadMoreHandler = new Handler() {
        // Runs on the thread that built the dialog, because the Handler is created without an
        // explicit Looper.
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            displayCount += 9;
            footerProgress.setVisibility(View.GONE);
            refreshList();
        }
    };

    public void setSchoolList(ArrayList<GetdictbygroupResp.Crset.ItemInfo> schools) {
        // Keeps the caller's list by reference and stops the refresh spinner, since a refresh
        // reply ends up here.
        this.allSchools = schools;
        if (swipeLayout != null) {
            swipeLayout.setRefreshing(false);
        }
        resetDisplayCount();
        filteredSchools.clear();
        // searchEdit is null before onCreate, so a list set earlier is stored unfiltered.
        String schoolName = searchEdit != null ? searchEdit.getText().toString() : "";
        if (StringUtils.isNotEmpty(schoolName)) {
            for (GetdictbygroupResp.Crset.ItemInfo item : allSchools) {
                if (item.getDictname().contains(schoolName)) {
                    filteredSchools.add(item);
                }
            }
        }
        // Before the sheet is first created, the list is drawn later from onCreate through
        // initViews.
        refreshList();
    }

    public void setOnRefreshListener(SwipeRefreshLayout.OnRefreshListener listener) {
        this.refreshListener = listener;
    }

    public void setOnSchoolSelectListener(SchoolSelectAdapter.SchoolSelectListener listener) {
        this.schoolSelectListener = listener;
    }

    @Override
    public void show() {
        super.show();
        // Window attributes are set after super.show(), clearing the decor padding so the sheet
        // spans the full width at the bottom of the screen.
        this.getWindow().getDecorView().setPadding(0, 0, 0, 0);
        Window dialogWindow = this.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        dialogWindow.setAttributes(lp);
    }
}
