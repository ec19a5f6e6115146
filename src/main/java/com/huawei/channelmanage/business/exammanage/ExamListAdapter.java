/*
 * Binds exam entries to the item_examlist row layout for the exam list screens. getView reuses a
 * recycled row when one is passed in and inflates a new one otherwise. It then fills in the name,
 * type and end time, and uses the score to pick one of two display modes: a score panel with an
 * optional pass badge, or an online-exam label.
 */
package com.huawei.channelmanage.business.exammanage;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.huawei.channelmanage.common.xmlmate.xmlresp.QryExamlistResp;
import com.huawei.gdesoptype.client.common.base.MyBaseAdapter;
import com.huawei.gdesoptype.client.common.widget.ViewHelper;
import app.util.StringUtils;
import com.huawei.hebplatformmix.R;

import java.util.List;

/**
 * 考试列表适配器
 */
public class ExamListAdapter extends MyBaseAdapter<QryExamlistResp.Clist>
{
    public ExamListAdapter(Context mContext, List<QryExamlistResp.Clist> mList)
    {
        super(mContext, mList);
    }

    @Override
    public View getView(int position, final View convertView, final ViewGroup parent)
    {
        View view = convertView;
        if (view == null)
        {
            // A row is inflated only when no recycled row is passed in, and a reused row keeps its
            // earlier text until the code below overwrites it.
            view = inflate(R.layout.item_examlist);
        }
        TextView tv_ispass = (TextView) ViewHelper.findView(view, R.id.tv_examlist_ispass);
        TextView tv_name = (TextView) ViewHelper.findView(view, R.id.tv_examlist_name);
        TextView tv_nametype = (TextView) ViewHelper.findView(view, R.id.tv_examlist_nametype);
        TextView tv_endtime = (TextView) ViewHelper.findView(view, R.id.tv_examlist_endtime);
        LinearLayout linear_score = (LinearLayout) ViewHelper.findView(view, R.id.linear_examlist_score);
        TextView tv_score = (TextView) ViewHelper.findView(view, R.id.tv_examlist_score);
        TextView tv_onlineexam = (TextView) ViewHelper.findView(view, R.id.tv_examlist_onlineexam);
        QryExamlistResp.Clist clist = getItem(position);
        // A null item leaves the row's views exactly as they were.
        if (clist != null)
        {
            tv_name.setText(clist.getExaminationname());
            tv_nametype.setText(clist.getTypename());
            tv_endtime.setText(clist.getEndtime());
            // A score that StringUtils reports as empty counts as not yet taken. Both branches set
            // the visibility of both views, so a recycled row never shows the score panel and the
            // online-exam label together.
            if (!StringUtils.isNotEmpty(clist.getScore()))
            {
                // 没有分数，显示在线考试样式
                linear_score.setVisibility(View.GONE);
                tv_onlineexam.setVisibility(View.VISIBLE);
            }
            else
            {
                linear_score.setVisibility(View.VISIBLE);
                tv_onlineexam.setVisibility(View.GONE);
                tv_ispass
                        .setVisibility("1".equals(clist.getIspassed()) ? View.VISIBLE : View.GONE);
                tv_score.setText(clist.getScore());
            }
        }
        return view;
    }
}
