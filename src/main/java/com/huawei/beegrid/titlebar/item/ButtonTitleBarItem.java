/*
 * A title bar item showing one text action. setAction fills the text and sends clicks on it to the
 * item's listener while the item is enabled.
 */
package com.huawei.beegrid.titlebar.item;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import app.res.dimen.LayoutIds;
import app.res.dimen.ViewIds;

public class ButtonTitleBarItem extends TitleBarItem {

    /**
     * Assigned by initViews during the base constructor, so it must stay without an initializer,
     * or the initializer would overwrite the lookup.
     */
    private TextView actionView;

    public ButtonTitleBarItem(Context context, String id, ItemClickListener listener) {
        super(context, id, listener);
    }

    @Override
    protected void initViews() {
        actionView = contentView.findViewById(ViewIds.tvAction);
    }

    @Override
    protected int getLayoutId() {
        return LayoutIds.view_titlebar_item_btn;
    }

    /**
     * 设置按钮文本和事件
     *
     * @param text 按钮文本
     */
    public void setAction(String text) {
        // Empty text keeps the layout's text. The handler is attached only if a listener was given
        // at construction. It passes the TextView as v and checks the item's isEnabled at click
        // time, not when it is attached.
        if (actionView != null) {
            if (!TextUtils.isEmpty(text)) {
                this.actionView.setText(text);
            }
            if (clickListener != null) {
                actionView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (clickListener != null && isEnabled()) {
                            clickListener.onClick(v);
                        }
                    }
                });
            }
        }
    }
}
