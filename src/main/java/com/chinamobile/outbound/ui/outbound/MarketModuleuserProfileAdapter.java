/*
 * Binds each MarketingBean.ItemListBean to a row, putting its label name in tv_name and its value
 * in tv_sum on the item_marketmodule_userprofileob layout.
 */
package com.chinamobile.outbound.ui.outbound;

import android.app.Activity;

import com.chinamobile.outbound.model.MarketingBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import app.res.IdRes;
import app.res.LayoutRes;

import java.util.ArrayList;

/**
 * 用户画像
 */
public class MarketModuleuserProfileAdapter extends BaseQuickAdapter<MarketingBean.ItemListBean, BaseViewHolder> {
    private static final String TAG = "ChanceAdapter";
    Activity mActivity;
    /**
     * The same list reference given to the base adapter. convert works from the item the base
     * class passes in.
     */
    ArrayList<MarketingBean.ItemListBean> mData;

    public MarketModuleuserProfileAdapter(ArrayList<MarketingBean.ItemListBean> data, Activity activity) {
        super(LayoutRes.item_marketmodule_userprofileob, data);
        this.mActivity = activity;
        this.mData = data;
    }


    @Override
    protected void convert(final BaseViewHolder helper, final MarketingBean.ItemListBean item) {

        helper.setText(IdRes.tv_name, item.getItemLableName());
        helper.setText(IdRes.tv_sum, item.getItemValue());
    }

}
