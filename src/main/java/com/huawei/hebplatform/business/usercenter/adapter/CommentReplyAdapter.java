/*
 * Renders each reply to a comment as a single line of text, with the people's names in the user
 * colour. A reply to someone reads speaker回复target：content, and a plain reply reads
 * speaker：content. getView builds that text, and highlightText colours the name ranges inside it.
 */
package com.huawei.hebplatform.business.usercenter.adapter;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.huawei.gdesoptype.client.common.base.MyBaseAdapter;
import com.huawei.gdesoptype.client.common.widget.ViewHelper;
import app.util.StringUtils;
import com.huawei.hebplatform.common.meta.resp.OnLineCommentsResp.RespondInfo;
import com.huawei.hebplatformmix.R;

import java.util.List;

public class CommentReplyAdapter extends MyBaseAdapter<RespondInfo> {

    public CommentReplyAdapter(Context context, List<RespondInfo> list) {
        super(context,list);
    }

    @Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = inflate(R.layout.item_feedback_comments, null);
		}
        TextView  textView = ViewHelper.findView(convertView,R.id.tv_rely_people);
        RespondInfo respondInfo = getItem(position);

        StringBuilder builder = new StringBuilder();
        SpannableStringBuilder textSpannableStringBuilder = null;
        // rspcoperid is the person being replied to. When it is empty, the line carries only the
        // speaker and the content.
        if (StringUtils.isNotEmpty(respondInfo.rspcoperid)) {
            builder.append(respondInfo.rspoperid).
                    append("回复").
                    append(respondInfo.rspcoperid).
                    append("：").append(respondInfo.rspcontent);

            // 名字高亮处理
            textSpannableStringBuilder
                    = highlightText(context, builder.toString(), "回复", respondInfo.rspcoperid);
        } else {
            builder.append(respondInfo.rspoperid).
                    append("：").
                    append(respondInfo.rspcontent);
            // 名字高亮处理
            textSpannableStringBuilder
                    = highlightText(context, builder.toString(), "", respondInfo.rspoperid);
        }
        textView.setText(textSpannableStringBuilder);
		return convertView;
	}

    private SpannableStringBuilder highlightText(Context context,
                                                 String content, String otherName, String name) {
        int color = context.getResources().getColor(R.color.blue_user_color);
        SpannableStringBuilder style = new SpannableStringBuilder(content);
        if (StringUtils.isNotEmpty(otherName)) {
            // The first 回复 in the text splits the names: the speaker is everything before it, and
            // the target starts right after it. For example, A回复B：hi gives index 1, so range 0 to
            // 1 colours A and range 3 to 4 colours B.
            int indexOfReplyName = content.indexOf(otherName);
            int indexOfOwnerName = indexOfReplyName + otherName.length();
            // 设置高亮显示
            style.setSpan(new ForegroundColorSpan(color), 0, indexOfReplyName,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // 设置高亮显示
            style.setSpan(new ForegroundColorSpan(color), indexOfOwnerName,
                    indexOfOwnerName+name.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else {
            // 设置高亮显示
            style.setSpan(new ForegroundColorSpan(color), 0, name.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return style;
    }
}
