package com.chinamobile.outbound.ui.outbound;

import android.app.Activity;

import com.chinamobile.outbound.model.MarketingBean;

import d.a.a.c.a.b_2;
import d.a.a.c.a.c_2;

import app.res.IdRes;
import app.res.LayoutRes;

import java.util.ArrayList;

/**
 * 用户画像
 */
public class MarketModuleuserProfileAdapter extends b_2<MarketingBean.ItemListBean, c_2> {
    private static final String TAG = "ChanceAdapter";
    Activity mActivity;
    ArrayList<MarketingBean.ItemListBean> mData;

    /**
     * mData keeps a reference to the list passed in, the same one handed to super.
     */
    public MarketModuleuserProfileAdapter(ArrayList<MarketingBean.ItemListBean> data, Activity activity) {
        super(LayoutRes.item_marketmodule_userprofileob, data);
        this.mActivity = activity;
        this.mData = data;
    }


    @Override
    protected void convert(final c_2 helper, final MarketingBean.ItemListBean item) {

        // Each row shows the item's label name in tv_name and its value in tv_sum.
        helper.N(IdRes.tv_name, item.getItemLableName());
        helper.N(IdRes.tv_sum, item.getItemValue());
    }

}
