/*
 * Lists help questions. Each row shows the question text and its creation time, reformatted from
 * the date-time format to a date-only format, or -- when no time is given.
 */
package com.huawei.hebplatform.business.usercenter.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.huawei.gdesoptype.client.common.base.MyBaseAdapter;
import com.huawei.gdesoptype.client.common.widget.ViewHelper;
import com.huawei.gdesoptype.framework.util.DateUtil;
import app.util.StringUtils;
import com.huawei.hebplatform.common.meta.resp.OnlineQuestionAndAnswerResp.QuestionInfo;
import com.huawei.hebplatformmix.R;

/**
 *<p>功能描述：在线帮助列表</p>
 */
public class HelpAdapter extends MyBaseAdapter<QuestionInfo> {

    public HelpAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = inflate(R.layout.item_help, null);
        }
        TextView questionName = ViewHelper.findView(convertView, R.id.tv_question_name);
        TextView questionTime = ViewHelper.findView(convertView, R.id.tv_question_time);
        QuestionInfo question = getItem(position);
        questionName.setText(question.problem);
        // Both branches set the time text, so a recycled row never keeps the previous question's
        // date.
        if (StringUtils.isNotEmpty(question.createtime)) {
            questionTime.setText(DateUtil.convertFormat(question.createtime,
                    DateUtil.getDateTimeFormat(), DateUtil.getDateFormat()));
        }else{
            questionTime.setText("--");
        }
        return convertView;
    }

}
