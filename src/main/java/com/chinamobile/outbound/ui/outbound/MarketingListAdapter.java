/*
 * Binds each PageDataItem to a row that shows the task name, the period from start to end date and
 * the customer count, all read from the item's MarketinglistBean. Tapping a row writes that task's
 * id and name into Hawk and then starts CustomeListClassifyActivity from the given Activity.
 */
package com.chinamobile.outbound.ui.outbound;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chinamobile.outbound.R;
import com.chinamobile.outbound.model.MarketinglistBean;
import com.chinamobile.outbound.model.PageDataItem;
import com.orhanobut.hawk.Hawk;

import java.util.List;

/**
 * Rows of the marketing-task list (PageDataItem types 28 and 29 carry a MarketinglistBean). A tap
 * makes the task the current one ("activityId", "ActivityName") and opens its customers.
 */
public class MarketingListAdapter extends BaseQuickAdapter<PageDataItem, BaseViewHolder> {
    /**
     * Used to start the next screen, so rows must be bound in an activity that stays alive.
     */
    private final Activity mActivity;

    public MarketingListAdapter(List<PageDataItem> data, Activity activity) {
        super(R.layout.item_marketing_listob, data);
        this.mActivity = activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, PageDataItem item) {
        // Each item must carry a non-null marketinglistBean; the getters below are called on it
        // directly.
        MarketinglistBean bean = item.marketinglistBean;
        ((TextView) helper.getView(R.id.tv_name)).setText(bean.getActivityName());
        ((TextView) helper.getView(R.id.tv_time)).setText(bean.getStartDate() + " 至 " + bean.getEndDate());
        ((TextView) helper.getView(R.id.tv_num)).setText("客户数：" + bean.getUserNum());
        // Rows are recycled, so the listener is set again on every bind and captures this row's
        // bean.
        helper.itemView.setOnClickListener(v -> {
            // Both values are written before startActivity, so they are in place when the next
            // screen starts.
            Hawk.put("activityId", bean.getId());
            Hawk.put("ActivityName", bean.getActivityName());
            mActivity.startActivity(new Intent(mActivity, CustomeListClassifyActivity.class));
        });
    }
}
