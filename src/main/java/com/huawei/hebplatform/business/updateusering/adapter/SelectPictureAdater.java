package com.huawei.hebplatform.business.updateusering.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.huawei.gdesoptype.client.common.base.MyBaseAdapter;
import com.huawei.gdesoptype.client.common.widget.ToastUtil;
import com.huawei.gdesoptype.client.common.widget.ViewHelper;
import com.huawei.gdesoptype.framework.util.DeviceUtil2;
import com.huawei.hebplatformmix.R;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class SelectPictureAdater extends MyBaseAdapter<SelectPictureAdater.PictureItem>
{
    /**
     * Keyed by picture path, so a second item with the same path replaces the first; the map is
     * capped at 9 by addPicture only.
     */
    private Map<String, PictureItem> selectedItems = new HashMap<String, PictureItem>();
    
    private int screenWidth;
    
    private float itemSize;
    
    private float spacing;
    
    private boolean selectMode;
    
    private DisplayImageOptions displayOptions;
    
    public SelectPictureAdater(Context context)
    {
        super(context);
        screenWidth = DeviceUtil2.getDisplayMetrics().widthPixels;
        spacing = context.getResources().getDimension(R.dimen.spacing_4x);
        // One spacing is removed before splitting into three, e.g. a 1080 px width with 12 px
        // spacing gives cells of 356 px.
        itemSize = (screenWidth - spacing) / 3;
        // Disk and memory caching plus RGB_565 (2 bytes a pixel) keep repeated grid scrolling
        // cheap on memory.
        DisplayImageOptions.Builder builder = new DisplayImageOptions.Builder();
        builder.cacheOnDisk(true);
        builder.showImageOnLoading(R.drawable.default_loading_bg);
        builder.showImageForEmptyUri(R.drawable.default_loading_bg);
        builder.showImageOnFail(R.drawable.default_loading_bg);
        builder.showImageOnLoading(R.drawable.default_loading_bg);
        builder.cacheInMemory(true);
        builder.bitmapConfig(Bitmap.Config.RGB_565);
        displayOptions = builder.build();
    }
    
    public void putItem(PictureItem item)
    {
        selectedItems.put(item.path, item);
    }
    
    /**
     * New pictures are preselected unless 9 are already selected, in which case the item is still
     * added but left unselected and a toast is shown.
     */
    public void addPicture(String path)
    {
        PictureItem item = new PictureItem();
        item.path = path;
        if (selectedItems.size() >= 9)
        {
            item.selected = false;
            ToastUtil.d("最多选择9张图片");
        }
        else
        {
            item.selected = true;
            selectedItems.put(item.path, item);
        }
        // Inserts right after the take-photo cell at index 0, so the list must already hold that
        // entry or add(1, …) throws.
        getList().add(1, item);
        notifyDataSetChanged();
    }
    
    @Override
    public int getViewTypeCount()
    {
        return 2;
    }
    
    // Position 0 is the take-photo entry, all others are pictures
    @Override
    public int getItemViewType(int position)
    {
        if (position == 0)
        {
            return 0;
        }
        else
        {
            return 1;
        }
    }
    
    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        int type = getItemViewType(position);
        View itemView = convertView;
        switch (type)
        {
            case 0:
                if (convertView == null)
                {
                    itemView = inflate(R.layout.layout_takephoto_item, null);
                    // The take-photo cell is made 8 px smaller each side than a picture cell and
                    // is never bound to data.
                    itemView.setLayoutParams(new AbsListView.LayoutParams((int)(itemSize) - 8, (int)(itemSize) - 8));
                }
                break;
            case 1:
                if (convertView == null)
                {
                    itemView = inflate(R.layout.layout_picture, null);
                    itemView.setLayoutParams(new AbsListView.LayoutParams((int)itemSize, (int)itemSize));
                    ((ImageView)ViewHelper.get(itemView, R.id.imgv_picture)).setLayoutParams(new FrameLayout.LayoutParams((int)itemSize, (int)itemSize));
                }
                // Reused views are rebound each time so recycled cells do not keep an old picture
                // or tag state.
                bindItemView(position, itemView);
        }
        return itemView;
    }
    
    public static class PictureItem implements Serializable
    {
        public boolean selected;
        
        public String path;
    }
    
    /**
     * Flips the item and mirrors the change into selectedItems by path; unlike addPicture it does
     * not check the 9-picture limit.
     */
    public void toggleSelection(int position)
    {
        PictureItem item = getItem(position);
        item.selected = !item.selected;
        if (item.selected)
        {
            selectedItems.put(item.path, item);
        }
        else
        {
            selectedItems.remove(item.path);
        }
        notifyDataSetChanged();
    }
    
    /**
     * Returns the live map, so callers see and can change the adapter's own selection.
     */
    public Map<String, PictureItem> getSelectedItems()
    {
        return selectedItems;
    }
    
    /**
     * Takes effect only on views bound afterwards, since nothing here calls notifyDataSetChanged.
     */
    public void setSelectMode(boolean select)
    {
        selectMode = select;
    }
    
    public void bindItemView(int index, View itemView)
    {
        ImageView pictureView = (ImageView)ViewHelper.get(itemView, R.id.imgv_picture);
        ImageView selectTag = (ImageView)ViewHelper.get(itemView, R.id.imgv_tag_select);
        PictureItem item = getItem(index);
        // Position 0 never shows a select tag even in select mode.
        if (selectMode && index != 0)
        {
            selectTag.setVisibility(View.VISIBLE);
            selectTag.setSelected(item.selected);
        }
        else
        {
            selectTag.setVisibility(View.GONE);
        }
        ImageLoader.getInstance().displayImage("file://" + item.path, pictureView, displayOptions);
    }
}
