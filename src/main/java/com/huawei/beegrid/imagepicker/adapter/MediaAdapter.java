/*
 * Binds the picker grid over the MediaFile list that the activity owns and changes.
 * getItemViewType picks a video cell when a file's duration is above 0, and an image cell
 * otherwise. bindItem reads SelectionManager to tint selected cells and number them, shows a GIF
 * marker based on the file extension, and fills in the duration for videos. Cell taps and
 * check-box taps are passed to ItemClickListener with the holder's current adapter position.
 */
package com.huawei.beegrid.imagepicker.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.huawei.beegrid.imagepicker.manager.SelectionManager;
import com.huawei.beegrid.imagepicker.view.SquareImageView;
import com.huawei.beegrid.imagepicker.view.SquareRelativeLayout;
import com.huawei.nis.android.gridbee.entity.MediaFile;

import app.res.dimen.ColorRes;
import app.res.dimen.LayoutIds;
import app.res.dimen.ViewIds;
import app.util2.TimeFormatter;
import app.log.Logger;

import java.util.List;

/**
 * RecyclerView ImageView 适配器
 */
public class MediaAdapter extends RecyclerView.Adapter<MediaAdapter.MediaViewHolder> {
    private List<MediaFile> mediaFiles;
    private Context context;

    public void setItemClickListener(ItemClickListener listener) {
        this.mListener = listener;
    }

    private ItemClickListener mListener;

    public MediaAdapter(Context context, List<MediaFile> mediaFiles) {
        this.context = context;
        this.mediaFiles = mediaFiles;
    }

    /**
     * Does nothing when the path is null or empty, so a reused holder keeps the content it showed
     * before.
     */
    private void bindItem(ImageViewHolder imageViewHolder, MediaFile mediaFile) {
        String imagePath = mediaFile.getPath();

        if (!TextUtils.isEmpty(imagePath)) {
            // A selected cell is tinted and its badge shows index + 1. The first selection shows
            // 1.
            if (SelectionManager.getInstance().isSelected(imagePath)) {
                imageViewHolder.imageView.setColorFilter(context.getResources().getColor(ColorRes.picker_color18));
                imageViewHolder.checkText.setSelected(true);
                // 标记
                imageViewHolder.checkText.setText(String.valueOf(SelectionManager.getInstance().getSelectIndex(imagePath) + 1));
            } else {
                imageViewHolder.imageView.setColorFilter(null);
                imageViewHolder.checkText.setSelected(false);
                imageViewHolder.checkText.setText("");
            }

            try {
                // 使用Glide 加载图片
                Glide.with(context)
                    .load("file://" + imagePath)
                    .into(imageViewHolder.imageView);
            } catch (Exception e) {
                Logger.error(TAG, "加载显示图片异常");
            }
            if (imageViewHolder instanceof GifViewHolder) {
                // The extension is everything after the last dot, so "x/a.gif" gives "gif" and
                // matches GIF. A path with no dot uses the whole string.
                String type = imagePath.substring(imagePath.lastIndexOf(".") + 1);
                if (type.toUpperCase().equals("GIF")) {
                    ((GifViewHolder) imageViewHolder).gifIcon.setVisibility(View.VISIBLE);
                } else {
                    ((GifViewHolder) imageViewHolder).gifIcon.setVisibility(View.GONE);
                }
            }
            if (imageViewHolder instanceof VideoViewHolder) {
                String duration = TimeFormatter.formatDuration(mediaFile.getDuration());
                ((VideoViewHolder) imageViewHolder).durationView.setText(duration);
            }
        }
    }

    /**
     * There is no bounds check, so List.get throws for an index outside 0 to size - 1.
     */
    public MediaFile getItem(int position) {
        return mediaFiles.get(position);
    }

    @Override
    public void onBindViewHolder(final MediaViewHolder holder, int position) {
        int viewType = getItemViewType(position);

        MediaFile mediaFile = getItem(position);

        // getItemViewType only returns 1 or 2, so every holder is bound.
        if (1 == viewType || 2 == viewType) {
            // 图片和视频加载
            bindItem((ImageViewHolder) holder, mediaFile);
        }

        // 点击事件
        if (mListener != null) {
            // getAdapterPosition is read at click time, not at bind time, so the position follows
            // later changes to the list. It is -1 once the item has been removed.
            holder.rootLayout.setOnClickListener((View view) -> mListener.onItemClick(view, holder.getAdapterPosition()));

            if (holder instanceof ImageViewHolder) {

                ((ImageViewHolder) holder).checkLayout.setOnClickListener((View view) -> mListener.onCheckClick(view, holder.getAdapterPosition()));
            }
        }
    }

    @Override
    public MediaViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Type 1 uses the image layout with a GIF marker. Any other type uses the video layout.
        if (1 == viewType) {
            View view = LayoutInflater.from(context).inflate(LayoutIds.picker_recycler_item_image, null);
            return new GifViewHolder(view);
        }

        View view = LayoutInflater.from(context).inflate(LayoutIds.picker_recycler_item_video, null);
        return new VideoViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return mediaFiles == null ? 0 : mediaFiles.size();
    }

    @Override
    public int getItemViewType(int position) {
        MediaFile mediaFile = mediaFiles.get(position);
        // Example: a duration of 3000 gives type 2 (video), and a duration of 0 gives type 1
        // (image).
        return mediaFile.getDuration() > 0 ? 2 : 1;
    }

    static class MediaViewHolder extends RecyclerView.ViewHolder {
        SquareRelativeLayout rootLayout;

        MediaViewHolder(View itemView) {
            super(itemView);
            rootLayout = itemView.findViewById(ViewIds.image_picker_item_root);
        }
    }

    public interface ItemClickListener {
        void onItemClick(View view, int position);

        void onCheckClick(View view, int position);
    }

    /**
     * Holds the image, check area and badge that every cell type shares.
     */
    static class ImageViewHolder extends MediaViewHolder {
        SquareImageView imageView;
        LinearLayout checkLayout;
        TextView checkText;

        ImageViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(ViewIds.image_picker_item_iv);
            checkLayout = itemView.findViewById(ViewIds.image_picker_item_ll_check);
            checkText = itemView.findViewById(ViewIds.image_picker_item_tv_check);
        }
    }

    static class GifViewHolder extends ImageViewHolder {
        ImageView gifIcon;

        GifViewHolder(View itemView) {
            super(itemView);
            gifIcon = itemView.findViewById(ViewIds.image_picker_item_iv_gif);
        }
    }

    static class VideoViewHolder extends ImageViewHolder {
        TextView durationView;

        VideoViewHolder(View itemView) {
            super(itemView);
            durationView = itemView.findViewById(ViewIds.image_picker_item_tv_videoDuration);
        }
    }

    private static final String TAG = "e";
}
