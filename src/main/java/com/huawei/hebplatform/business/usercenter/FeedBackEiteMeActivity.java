/*
 * Reuses FeedBackActivity's list, reply and paging flow, but pins every comments request to marks
 * "0". Its title bar hides the search box and both title buttons and has no listeners attached.
 */
package com.huawei.hebplatform.business.usercenter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.huawei.hebplatform.common.view.SearchBarHelper;

public class FeedBackEiteMeActivity extends FeedBackActivity {
    @Override
    public void onLoadMore() {
        // Load-more is ignored until the first page has filled the adapter.
        if (adapter.getList().size() == 0) {
            return;
        }
        refreshing = false;
        beginNum = pageIndex * pageSize + 1;

        endNum = beginNum + pageSize - 1;
        requestComments("", "0");
    }

    @Override
    protected void requestComments(String filters, String marks) {
        // The marks value is overridden here, so the parent's calls with "1", such as the refresh
        // after a reply, also ask for "0".
        marks = "0";
        super.requestComments(filters, marks);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initTitle() {
        // The flag is read again from the intent, because this runs inside the parent's onCreate.
        Intent intent = getIntent();
        boolean isAuthenticated = intent.getBooleanExtra("isAuthenticated", false);
        if (isAuthenticated) {
            searchBar = new SearchBarHelper(this);
            searchBar.setDefaultText("@与我相关");
            searchBar.setSearchVisibility(View.GONE);
            searchBar.setMiddleVisibility(View.GONE);
            searchBar.setRightVisibility(View.GONE);
        }
        else {
            finish();
        }
    }
}
