/*
 * A text title item. bindTitle shows the text and, when a listener was given, sends clicks on the
 * title to it while the item is enabled, tagging the clicked TextView with the event name first.
 * setTitleBarText only replaces the text.
 */
package com.huawei.beegrid.titlebar.item;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import app.res.dimen.LayoutIds;
import app.res.dimen.ViewIds;

public class TextTitleBarItem extends TitleBarItem {

    private TextView titleView;

    public TextTitleBarItem(Context context, String id, ItemClickListener listener) {
        super(context, id, listener);
    }

    @Override
    protected void initViews() {
        this.titleView = contentView.findViewById(ViewIds.tvTitle);
    }

    @Override
    protected int getLayoutId() {
        return LayoutIds.view_titlebar_item_title;
    }

    /**
     * 设置文本标题和事件
     *
     * @param text 文本标题
     * @param tag  事件名称
     */
    public void bindTitle(final String text, final String tag) {
        // Empty text keeps the layout's text.
        if (this.titleView != null) {
            if (!TextUtils.isEmpty(text)) {
                this.titleView.setText(text);
            }
            if (clickListener != null) {
                this.titleView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (clickListener != null && isEnabled()) {
                            // The tag is written just before each call, so the listener can read
                            // it from v.getTag(). An empty tag leaves any earlier tag in place.
                            if (!TextUtils.isEmpty(tag)) {
                                v.setTag(tag);
                            }
                            clickListener.onClick(v);
                        }
                    }
                });
            }
        }
    }

    /**
     * 设置文本标题
     *
     * @param text 文本标题
     */
    public void setTitleBarText(String text) {
        if (this.titleView != null && !TextUtils.isEmpty(text)) {
            this.titleView.setText(text);
        }
    }
}
