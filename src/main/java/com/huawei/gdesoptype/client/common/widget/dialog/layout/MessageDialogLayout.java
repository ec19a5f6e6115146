/*
 * Second-style dialog that reuses the inherited button code but has its own layout, content rules
 * and sizing. A message can appear alone with an optional icon, or together with an aid message in
 * a separate block. A custom view and a list are not allowed together. Sizing only limits the list
 * to five and a half rows and leaves the content area at its layout size. Buttons keep the
 * layout's own backgrounds, since the single-button pass is not run.
 */
package com.huawei.gdesoptype.client.common.widget.dialog.layout;

import android.app.Dialog;
import android.content.res.Resources;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.huawei.gdesoptype.DimenResIds;
import com.huawei.gdesoptype.LayoutRes;
import com.huawei.gdesoptype.ViewIds;
import com.huawei.gdesoptype.client.common.widget.dialog.DialogCustom;
import app.util.StringUtils;

public class MessageDialogLayout extends BaseDialogLayout {

    public MessageDialogLayout(Dialog dialog, DialogCustom.Builder builder) {
        super(dialog, builder);
    }

    /**
     * Height is row 0's measured height times min(count, 5.5), plus dividers between the shown rows.
     * Example: 8 rows of 100 px with 1 px dividers give 550 + 5 = 555 px. Only the first row is
     * measured, so rows are taken as equal height.
     */
    private void limitListHeight(ListView list) {
        ListAdapter listAdapter = list.getAdapter();
        if (listAdapter == null || listAdapter.getCount() == 0) return;
        float limitCount = Math.min(listAdapter.getCount(), 5.5f);
        View listItem = listAdapter.getView(0, null, list);
        if (listItem == null) {
            return;
        }
        listItem.measure(0, 0);
        int singleHeight = (int) (listItem.getMeasuredHeight() * limitCount);
        ViewGroup.LayoutParams params = list.getLayoutParams();
        singleHeight += list.getDividerHeight() * ((int) Math.ceil(limitCount) - 1);
        params.height = singleHeight;
        list.setLayoutParams(params);
    }

    @Override
    public void setupTitle() {
        if (StringUtils.isNotEmpty(builder.getTitle()) || builder.getTitleIcon() != null) {
            ViewStub viewStub = (ViewStub) dialog.findViewById(ViewIds.vs_dialog_title);
            View titleParent = viewStub.inflate();
            TextView title = (TextView) titleParent.findViewById(ViewIds.tv_dialog_title);
            title.setText(builder.getTitle());
            title.setCompoundDrawablesWithIntrinsicBounds(builder.getTitleIcon(), null, null, null);
        }
    }

    @Override
    public void setupContent() {
        // Fails early, before any view is touched, when both a custom view and an adapter are set.
        boolean isSetCustomView = builder.getContentView() != null ? true : false;
        boolean isSetContentList = builder.getAdapter() != null ? true : false;
        if (isSetCustomView && isSetContentList) {
            throw new IllegalArgumentException("自定义view和列表不能共存");
        }

        TextView contentMessage = (TextView) dialog.findViewById(ViewIds.dialog_content_messages);
        // Unlike in the base class, the icon is not null-checked, so the v2 layout must contain
        // it.
        ImageView contentMessageIcon = (ImageView) dialog.findViewById(ViewIds.dialog_content_messages_icon);

        // Both are hidden first, so each branch below turns on only what it uses. With no message
        // they stay hidden.
        contentMessage.setVisibility(View.GONE);
        contentMessageIcon.setVisibility(View.GONE);

        if (StringUtils.isNotEmpty(builder.getMessage())) {
            // With an aid message, both texts go into their own block. The single message view and
            // its icon stay hidden, so the message icon is ignored.
            if (StringUtils.isNotEmpty(builder.getAidMessage())) {

                LinearLayout contentMsgsLl = (LinearLayout) dialog.findViewById(ViewIds.dialog_content_msgll);
                contentMsgsLl.setVisibility(View.VISIBLE);
                TextView mainMessage = (TextView) contentMsgsLl.findViewById(ViewIds.dialog_content_main_msg);
                TextView aidMessage = (TextView) contentMsgsLl.findViewById(ViewIds.dialog_content_aid_msg);

                mainMessage.setText(builder.getMessage());
                aidMessage.setText(builder.getAidMessage());
            } else {
                contentMessage.setText(builder.getMessage());
                contentMessage.setVisibility(View.VISIBLE);
                if (builder.getMessageIcon() != null) {
                    contentMessageIcon.setImageDrawable(builder.getMessageIcon());
                    contentMessageIcon.setVisibility(View.VISIBLE);
                }
            }
        }

        if (builder.getContentView() != null) {
            LinearLayout contentCustomLl = (LinearLayout) dialog.findViewById(ViewIds.dialog_content_ll);
            contentCustomLl.setVisibility(View.VISIBLE);
            contentCustomLl.addView(builder.getContentView());
        }

        if (builder.getAdapter() != null) {
            ListView contentList = (ListView) dialog.findViewById(ViewIds.dialog_content_list);
            contentList.setVisibility(View.VISIBLE);
            contentList.setAdapter(builder.getAdapter());
            contentList.setOnItemClickListener(builder.getOnItemClickListener());
        }
    }

    /**
     * Depends on the text having been laid out; before that, getLineCount returns 0 and nothing
     * changes. A wrapped single message gets spacing_8x side padding and left alignment. One-line
     * messages keep the layout's gravity.
     */
    @Override
    public void adjustMessagePadding() {
        TextView msgTv = (TextView) dialog.findViewById(ViewIds.dialog_content_messages);
        if (msgTv != null && StringUtils.isNotEmpty(builder.getMessage())) {
            if (msgTv.getLineCount() > 1) {
                Resources res = builder.getContext().getResources();
                msgTv.setPadding(res.getDimensionPixelSize(DimenResIds.spacing_8x), 0, res.getDimensionPixelSize(DimenResIds.spacing_8x), 0);
                msgTv.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
            }
        }
    }

    @Override
    public int getLayoutId() {
        return LayoutRes.layout_alert_dialog_v2;
    }

    /**
     * Replaces the inherited screen-share clamping entirely, so only the list height is adjusted.
     * The list must exist in the layout, since it is read without a null check.
     */
    @Override
    protected void fitDialogSize() {
        ListView list = getContentList();
        if (getContentList().getVisibility() == View.VISIBLE) {
            limitListHeight(list);
        }
    }

    /**
     * Same rules for showing buttons as the base class, but without the single-button background
     * pass.
     */
    @Override
    public void processBottomButton(View.OnClickListener listener) {

        if (StringUtils.isNotEmpty(builder.getPositiveText()) || builder.getPositiveListener() != null) {
            addBottomButton(-1, listener);
        }
        if (StringUtils.isNotEmpty(builder.getNegativeText()) || builder.getNegativeListener() != null) {
            addBottomButton(-2, listener);
        }
        if (StringUtils.isNotEmpty(builder.getNeutralText()) || builder.getNeutralListener() != null) {
            addBottomButton(-3, listener);
        }
    }

}
