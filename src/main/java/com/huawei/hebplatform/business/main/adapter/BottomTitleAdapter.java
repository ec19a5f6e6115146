/*
 * Binds bottom tab cells, each an icon and a title, marking the tab at selectedIndex as selected.
 * The selected cell gets an enabled icon and the selected text color, the others a disabled icon
 * and the normal color. useHexColor swaps the two resource colors for fixed hex values. Neither
 * setter refreshes the list; cells change only when getView runs again.
 */
package com.huawei.hebplatform.business.main.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.huawei.gdesoptype.client.common.base.MyBaseAdapter;
import com.huawei.gdesoptype.client.common.widget.ViewHelper;
import com.huawei.hebplatformmix.R;

/**
 * 主页底部TAB标题适配器
 */
public class BottomTitleAdapter extends MyBaseAdapter<BottomTitleAdapter.Item> {
    
    /**
     * 当前选中的TAB
     */
    private int selectedIndex;
    
    /**
     * 未选中时标题文字的颜色
     */
    private int normalColor;
    
    /**
     * 选中时标题文字的颜色
     */
    private int selectedColor;
    
    /**
     * 默认false, true代表使用固定的hex色值
     */
    private boolean useHexColor;
    
    public BottomTitleAdapter(Context context) {
        super(context);
        // Resource colors used unless useHexColor is set.
        normalColor = context.getResources().getColor(R.color.black_title);
        selectedColor = context.getResources().getColor(R.color.comm_blue_3096d2);
    }
    
    /**
     * Does not redraw; the caller must trigger a refresh. Left unset, it stays 0, so the first tab
     * shows as selected.
     */
    public void setSelectedIndex(int index) {
        selectedIndex = index;
    }
    
    public void setUseHexColor(boolean flag) {
        this.useHexColor = flag;
    }
    
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = inflate(R.layout.frag_main_bottom_item_new, null);
        }
        
        ImageView img = (ImageView) ViewHelper.get(convertView, R.id.img_main_item);
        TextView tv = (TextView) ViewHelper.get(convertView, R.id.tv_mian_item);
        Item item = getItem(position);
        img.setImageResource(item.iconRes);
        tv.setText(item.title);
        
        // The icon's enabled state is the only selection signal given to the image.
        if (selectedIndex == position) {
            img.setEnabled(true);
            if (useHexColor) {
                // Fixed colors override the resource colors only when useHexColor is true.
                tv.setTextColor(Color.parseColor("#2D69FE"));
            } else {
                tv.setTextColor(selectedColor);
            }
        } else {
            img.setEnabled(false);
            if (useHexColor) {
                tv.setTextColor(Color.parseColor("#666666"));
            } else {
                tv.setTextColor(normalColor);
            }
        }
        
        return convertView;
    }
    
    /**
     * 包含图标跟标题的对象
     */
    public static class Item {
        
        /**
         * A drawable resource id passed straight to setImageResource.
         */
        public int iconRes;
        
        public String title;
        
        public Item(int iconRes, String title) {
            this.iconRes = iconRes;
            this.title = title;
        }
    }
}
