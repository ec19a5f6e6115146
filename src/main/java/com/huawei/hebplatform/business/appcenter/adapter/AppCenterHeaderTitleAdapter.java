/*
 * Supplies the app center's fixed two-title tab header and highlights the entry whose index
 * matches the stored selection. Callers move the highlight with setSelectedPosition, which forces
 * a redraw so that getView recolors every row against the new index.
 */
package com.huawei.hebplatform.business.appcenter.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.huawei.gdesoptype.client.common.base.MyBaseAdapter;
import com.huawei.gdesoptype.client.common.widget.ViewHelper;
import com.huawei.hebplatformmix.R;

/**
 * AppCenter 顶部title Adapter
 */
public class AppCenterHeaderTitleAdapter extends MyBaseAdapter<String>
{
    /**
     * Starts at 0, so the first title is highlighted until a caller changes it; an index outside
     * 0..1 leaves both titles unhighlighted.
     */
    private int selectedPosition = 0;

    public AppCenterHeaderTitleAdapter(Context context)
    {
        super(context);
        getList().add("精选应用");
        getList().add("本地应用");
    }
    
    /**
     * 设置选定项
     *
     * @param position
     */
    public void setSelectedPosition(int position){
        selectedPosition = position;
        // Redraws the list so that rows bound under the old index lose their highlight.
        notifyDataSetChanged();
    }
    
    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        if (convertView == null)
        {
            convertView = inflate(R.layout.layout_appcenter_header_item, null);
        }
        TextView tvTitle = (TextView) ViewHelper.get(convertView, R.id.tv_title);
        View viewLine = ViewHelper.get(convertView, R.id.view_line);
        tvTitle.setText(getItem(position));
        // The underline is made INVISIBLE rather than GONE, so it keeps its space and the text
        // does not shift when the selection moves.
        if(selectedPosition == position){
            tvTitle.setTextColor(context.getResources().getColor(R.color.blue_app_center));
            viewLine.setVisibility(View.VISIBLE);
        }else{
            tvTitle.setTextColor(context.getResources().getColor(R.color.gray_unable_install));
            viewLine.setVisibility(View.INVISIBLE);
        }
        return convertView;
    }

}
