/*
 * Tab screen that lists taken and pending exams in two fragments, with a title-bar search that
 * opens ExamSarchActivity for the tab in view. Any result coming back switches to the first tab.
 * If an exam was submitted, both lists reload; that signal comes from the isSubmit extra of an OK
 * result or from the shared AppState flag, which is cleared once read.
 */
package com.huawei.channelmanage.business.exammanage;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.huawei.g3crm.client.common.widget.CustomTitle;
import com.huawei.gdesoptype.client.common.base.BaseTabActivity;
import app.util.StringUtils;
import com.huawei.hebplatformmix.R;

import app.state.AppState;

/**
 * 考试列表主页
 */
public class ExamListActivity extends BaseTabActivity {
    private ExamDoneListFragment doneFragment;//已考
    private ExamPendingListFragment undoneFragment;//未考

    /**
     * The fields are set only after an instanceof check, so a slot holding some other type leaves
     * the field's previous value in place.
     */
    private void bindFragments() {
        if (getFragment(0) instanceof ExamDoneListFragment) {
            doneFragment = (ExamDoneListFragment) getFragment(0);
        }
        if (getFragment(1) instanceof ExamPendingListFragment) {
            undoneFragment = (ExamPendingListFragment) getFragment(1);
        }
    }

    @Override
    protected void initTabs() {
        addTab("已考", ExamDoneListFragment.class, null);
        addTab("未考", ExamPendingListFragment.class, null);
    }

    /**
     * 初始化标题
     */
    private void initTitleBar() {
        CustomTitle title = new CustomTitle(this);
        title.setStyle(2);
        title.setTitle("考试列表");

        title.setLeftButton(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        title.setRightIcon(R.drawable.business_search);
        title.setRightButton(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(ExamListActivity.this, ExamSarchActivity.class);
                bindFragments();
                // searchType follows the tab the user sees; if neither fragment reports itself
                // visible, no searchType is sent.
                if (doneFragment.getUserVisibleHint()) {
                    intent.putExtra("searchType", "1");
                }
                if (undoneFragment.getUserVisibleHint()) {
                    intent.putExtra("searchType", "2");
                }
                startActivityForResult(intent, 20);
            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        bindFragments();//再次绑定
        // Any returning result switches to the first tab.
        this.setCurrentTab(0);
        if (resultCode == RESULT_OK) {
            if (data.hasExtra("isSubmit")) {
                if ("1".equals(data.getStringExtra("isSubmit"))) {
                    //刷新"已考"和"未考"页面
                    doneFragment.loadList();
                    undoneFragment.loadList();
                }
            }
        } else {
            // Without an OK result, the AppState flag written by
            // ExamDetailAty.finishWithResult("1") decides the reload; clearing it means the reload
            // happens only once.
            String value = AppState.getValue();
            if (StringUtils.isNotEmpty(value)) {
                if ("1".equals(value)) {
                    AppState.setValue("");//清空状态
                    doneFragment.loadList();
                    undoneFragment.loadList();
                }
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestCustomTitle2();
        setContentView(R.layout.slidegroup_comm);
        initTitleBar();
        Intent intent = getIntent();
        // The opening tab comes from the defualtPage extra, or 0 when it is missing.
        int defualtPage = intent.getIntExtra("defualtPage", 0);
        this.setCurrentTab(defualtPage);
    }
}
