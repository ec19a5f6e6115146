/*
 * Binds the folder list shown in the picker's popup. Each row shows the folder name, its file
 * count in brackets and a cover image loaded by Glide. The row whose position equals mIndex shows
 * a check mark. A click makes that row the current one, redraws every row so the check mark moves,
 * and then passes the position to the listener.
 */
package com.huawei.beegrid.imagepicker.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.huawei.nis.android.gridbee.entity.MediaFolder;

import app.res.dimen.LayoutIds;
import app.res.dimen.ViewIds;
import app.log.Logger;

import java.util.List;

/**
 * 文件夹列表适配器
 */
public class FolderAdapter extends RecyclerView.Adapter<FolderAdapter.FolderViewHolder> {

    private List<MediaFolder> mFolderList;
    private Context mContext;
    private int mIndex;

    /**
     * The listener must be set before rows are bound, because rows bound while it is null get no
     * click handler.
     */
    public void setListener(FolderClickListener listener) {
        this.mListener = listener;
    }

    private FolderClickListener mListener;

    public FolderAdapter(Context context, List<MediaFolder> folderList, int index) {
        mContext = context;
        mFolderList = folderList;
        // index is the row that starts out checked.
        mIndex = index;
    }


    @Override
    @SuppressLint("SetTextI18n")
    public void onBindViewHolder(FolderViewHolder viewHolder, @SuppressLint("RecyclerView") int position) {

        MediaFolder mediaFolder = mFolderList.get(position);

        String coverPath = mediaFolder.getFolderCover();
        String folderName = mediaFolder.getFolderName();
        int size = mediaFolder.getMediaFileList().size();

        if (!TextUtils.isEmpty(folderName)) {
            viewHolder.nameView.setText(folderName);
        } else {
            viewHolder.nameView.setText("");
        }
        // A folder holding 12 files shows "(12)".
        viewHolder.sizeView.setText("(" + size + ")");

        // Only one row shows its check mark at a time, because every row compares its position
        // against the single mIndex.
        viewHolder.checkView.setVisibility(mIndex == position ? View.VISIBLE : View.GONE);

        // A Glide failure is logged and the row is still shown, just without a cover.
        try {
            Glide.with(mContext)
                .load(coverPath)
                .into(viewHolder.coverView);
        } catch (Exception e) {
            Logger.error("TAG", "在线加载图片异常: " + e.getMessage());
        }

        if (mListener != null) {
            // The click handler captures the position the row was bound at. The full
            // notifyDataSetChanged then clears the old row's check and marks the new one.
            viewHolder.itemView.setOnClickListener((View view) -> {
                mIndex = position;
                notifyDataSetChanged();
                mListener.onFolderClick(view, mIndex);
            });
        }
    }

    @Override
    public FolderViewHolder onCreateViewHolder(ViewGroup viewGroup, int type) {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        // Inflated without a parent, so layout params are not taken from the RecyclerView.
        return new FolderViewHolder(inflater.inflate(LayoutIds.picker_recycler_item_folder, null));
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return mFolderList == null?0: mFolderList.size();
    }


    static class FolderViewHolder extends RecyclerView.ViewHolder {
        private ImageView coverView;
        private TextView nameView;
        private TextView sizeView;
        private ImageView checkView;

        FolderViewHolder(View itemView) {
            super(itemView);
            coverView = itemView.findViewById(ViewIds.image_picker_recycler_item_folder_iv_cover);
            nameView = itemView.findViewById(ViewIds.image_picker_recycler_item_folder_tv_name);
            sizeView = itemView.findViewById(ViewIds.image_picker_recycler_item_folder_tv_size);
            checkView = itemView.findViewById(ViewIds.image_picker_recycler_item_folder_iv_check);
        }
    }

    public interface FolderClickListener {
        void onFolderClick(View view, int position);
    }


}
