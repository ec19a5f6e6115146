/*
 * A title bar icon item with an unread badge. setIcon loads either a resource icon or a Base64
 * image, tints it white and sends clicks on the container to the listener. setCorner switches
 * between a dot, a capped count and no badge.
 */
package com.huawei.beegrid.titlebar.item;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import app.res.dimen.LayoutIds;
import app.res.dimen.ViewIds;
import app.util2.BitmapCodec;
import app.util2.IconResolver;

public class IconTitleBarItem extends TitleBarItem {

    /**
     * These four views are looked up in initViews during the base constructor. They stay without
     * initializers so those lookups are kept.
     */
    private FrameLayout container;
    private ImageView iconView;
    private TextView unreadView;
    private TextView circleView;

    public IconTitleBarItem(Context context, String id, ItemClickListener listener) {
        super(context, id, listener);
    }

    @Override
    protected void initViews() {
        this.container = contentView.findViewById(ViewIds.rlItem);
        this.iconView = contentView.findViewById(ViewIds.ivIcon);
        this.unreadView = contentView.findViewById(ViewIds.tvUnRead);
        this.circleView = contentView.findViewById(ViewIds.tvCircle);
    }

    @Override
    protected int getLayoutId() {
        return LayoutIds.view_titlebar_item_icon;
    }

    /**
     * 设置未读
     *
     * @param corner 未读数
     */
    public void setCorner(int corner) {
        // A negative value shows the dot, zero hides both badges, and a positive value shows a
        // count. Example: 5 shows "5", and 150 shows "99".
        if (corner < 0) {
            // 未读圆点
            circleView.setVisibility(View.VISIBLE);
            unreadView.setVisibility(View.GONE);
        } else if (corner == 0) {
            // 清除未读标记
            circleView.setVisibility(View.GONE);
            unreadView.setVisibility(View.GONE);
        } else if (corner > 0) {
            // 未读数
            circleView.setVisibility(View.GONE);
            unreadView.setVisibility(View.VISIBLE);
            int unReadNum = corner > 99 ? 99 : corner;
            unreadView.setText(unReadNum + "");
        }
    }

    /**
     * 加载icon或图片，添加点击事件
     *
     * @param icon icon值或图片数据
     */
    public void setIcon(String icon) {
        // An empty icon leaves the image as the layout set it. The white filter applies in both
        // branches below.
        if (iconView != null && !TextUtils.isEmpty(icon)) {
            iconView.setColorFilter(Color.WHITE);
            // A string that IconResolver.containsIcon accepts maps to a drawable resource. Any
            // other string is decoded from Base64 into a bitmap.
            if (IconResolver.containsIcon(icon)) {
                iconView.setImageResource(IconResolver.getIconRes(icon));
            } else {
                iconView.setImageBitmap(BitmapCodec.decodeFromBase64(icon));
            }
        }

        // This runs even when icon is empty. The container, not the ImageView, receives clicks and
        // is passed as v, and clicks are ignored while the item is disabled.
        if (clickListener != null && this.container != null) {
            this.container.setOnClickListener(new OnClickListener() {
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
