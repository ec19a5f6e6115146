/*
 * Binds a grid of attachment thumbnails and drives each item's upload state while it is displayed.
 * An item's progress code moves through 0 waiting, 1 start, 4 uploading, then 2 done or 3 failed;
 * updateStatus reads it on every bind and, for a new item with autoUpload on, starts an
 * AttachLoadTask through startUpload. The task's listener writes percent and result back into the
 * item and refreshes the list, and reports to the optional AttachCallback on each failure and once
 * every real item is done. In select mode, checkboxes add and remove items in checkedItems.
 */
package com.huawei.gdesoptype.client.attach.adapter;

import android.content.Context;
import android.os.AsyncTask;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.huawei.gdesoptype.DrawableIds;
import com.huawei.gdesoptype.LayoutRes;
import com.huawei.gdesoptype.ViewIds;
import com.huawei.gdesoptype.client.Config;
import com.huawei.gdesoptype.client.model.UploadItem;
import com.huawei.gdesoptype.client.common.attachloader.AttachLoadTask;
import com.huawei.gdesoptype.client.common.attachloader.AttachTaskInfo;
import com.huawei.gdesoptype.client.common.attachloader.EmptyLoadTaskListener;
import com.huawei.gdesoptype.client.common.base.MyBaseAdapter;
import com.huawei.gdesoptype.client.common.widget.ToastUtil;
import com.huawei.gdesoptype.framework.util.DeviceUtil2;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageSize;

import java.util.ArrayList;
import java.util.List;

/**
 * 摘要：
 * 附件列表
 */
public class AttachListAdapter extends MyBaseAdapter<UploadItem> {
    /**
     * Drawable shown for the trailing camera placeholder item.
     */
    private int placeholderRes = DrawableIds.comm_photo_add;
    /**
     * 是否自动上传.
     */
    private boolean autoUpload = true;
    /**
     * 上传类型
     */
    private int uploadType;
    /**
     * 每个Item的宽和高
     */
    private int itemWidth = -1;
    /**
     * -1 in either dimension keeps the layout's own size; both must be set for getView to resize
     * the container.
     */
    private int itemHeight = -1;

    /**
     * 单例模式. 为真时只显示第一张图片, 默认false
     */
    protected boolean singleMode = false;

    /**
     * 是否在选择模式.
     */
    private boolean selectMode;
    /**
     * 选中的附件
     */
    private List<UploadItem> checkedItems;

    /**
     * May be null; every use below is guarded.
     */
    private AttachCallback callback;

    /**
     * uploadType must be 1 for startUpload to run a task; with other values items reach progress 4
     * but no task starts.
     */
    public AttachListAdapter(Context context, List<UploadItem> list, int uploadType, AttachCallback callback) {
        super(context, list);
        this.uploadType = uploadType;
        this.callback = callback;
    }

    /**
     * Reuses the holder stored in a recycled row's tag, then rebinds checkbox, image and upload
     * status; binding a real item can itself advance its upload state and start an upload.
     */
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final AttachViewHolder viewHolder;
        if (convertView == null) {
            viewHolder = new AttachViewHolder();
            convertView = inflate(LayoutRes.item_comm_attatch_list, null);
            viewHolder.container = (FrameLayout) convertView.findViewById(ViewIds.parentLl);
            viewHolder.title = (TextView) convertView.findViewById(ViewIds.tv_name);
            viewHolder.image = (ImageView) convertView.findViewById(ViewIds.iv_picture);
            viewHolder.checkBox = (CheckBox) convertView.findViewById(ViewIds.cb_picture);
            viewHolder.progress = (TextView) convertView.findViewById(ViewIds.tv_ProgressNumber);
            viewHolder.statusView = convertView.findViewById(ViewIds.view_status);

            // Applied only when a row is first inflated; recycled rows keep the size set then.
            if (itemWidth != -1 && itemHeight != -1) {
                ViewGroup.LayoutParams iconLayoutParams = viewHolder.container.getLayoutParams();
                iconLayoutParams.width = itemWidth;
                iconLayoutParams.height = itemHeight;
            }

            convertView.setTag(viewHolder);
        } else {
            viewHolder = (AttachViewHolder) convertView.getTag();
        }

        final UploadItem item = getItem(position);
        // 复用的 view 上仍挂着上一个条目的监听, 先移除, 避免 setChecked 误改选中项
        viewHolder.checkBox.setOnCheckedChangeListener(null);
        // 设置 checkbox是否可用
        if (selectMode && position < getCount() - 1) {
            // Shown only in select mode and never on the last position: with 5 items, positions 0
            // to 3 get a checkbox.
            viewHolder.checkBox.setVisibility(View.VISIBLE);
            // Membership is decided by List.contains, so it follows UploadItem's equals.
            if (checkedItems != null && checkedItems.contains(item)) {
                viewHolder.checkBox.setChecked(true);
            } else {
                viewHolder.checkBox.setChecked(false);
            }
        } else {
            viewHolder.checkBox.setVisibility(View.GONE);
        }

        // 最后的默认拍照图片
        if (position == getCount() - 1
            && "camera_default".equals(item.getFilePath())) {
            // The placeholder is recognised only when it is last and its path is exactly
            // camera_default; it gets the add image and no text, progress or status views.
            viewHolder.image.setImageResource(placeholderRes);
            viewHolder.image.setTag("default");
            viewHolder.title.setVisibility(View.GONE);
            viewHolder.progress.setVisibility(View.GONE);
            viewHolder.statusView.setVisibility(View.GONE);
        } else {
            // 显示图片
            ImageSize decodingOptions = new ImageSize(140, 110);
            ImageLoader.getInstance().displayImage("file://" + item.getFilePath(), viewHolder.image, decodingOptions);
            viewHolder.title.setVisibility(View.GONE);
            viewHolder.progress.setVisibility(View.VISIBLE);
            // May change the item's progress and call notifyDataSetChanged, which binds this row
            // again.
            updateStatus(item, viewHolder.progress, viewHolder.statusView);
        }

        // The listener captures the item bound now, so toggling a recycled row changes the entry
        // it currently shows.
        viewHolder.checkBox
            .setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // 选择状态，checkedItems更新 对象
                    if (isChecked) {
                        // Created lazily on the first check.
                        if (checkedItems == null) {
                            checkedItems = new ArrayList<UploadItem>();
                        }
                        checkedItems.add(item);
                    } else {
                        checkedItems.remove(item);
                    }
                }
            });

        // In single mode every position after 0 hides its image, so only the first attachment is
        // visible.
        if (singleMode && position > 0) {
            // 单例模式不允许加载或显示多于一个图片.
            viewHolder.image.setVisibility(View.GONE);
            viewHolder.image.setClickable(false);
        } else {
            viewHolder.image.setVisibility(View.VISIBLE);
        }

        return convertView;
    }

    /**
     * True when every item is at progress 2 or has a path containing default; an empty list also
     * gives true. Example: items at 2, 2 plus the camera_default placeholder give true, while one
     * item at 4 gives false.
     */
    public boolean isAllUploaded() {
        boolean result = true;
        for ( int i = 0; i < getCount(); i++ ) {
            // 未完成且不是默认项
            if ( getList().get(i).getProgress() != 2 && !getList().get(i).getFilePath().contains("default")) {
                result = false;
            }
        }
        return result;
    }

    /**
     * 上传图片处理 根据不同的图片上传状态显示不同的UI
     *
     * @param item
     *         文件对象
     * @param progress
     * @param statusView
     */
    private void updateStatus(final UploadItem item, TextView progress, View statusView) {
        // Saved so that only a state change made by the switch below refreshes the list; rebinding
        // an item already at 2, 3 or 4 leaves progress unchanged and triggers no refresh.
        int previousProgress = item.getProgress();

        switch (item.getProgress()) {
            case 0: // 等待上传

                progress.setText("等待上传...");
                statusView.setVisibility(View.VISIBLE);
                if (item.getFilePath().contains("default")) {
                    statusView.setVisibility(View.GONE);
                }

                // With autoUpload the item goes from 0 to 1 with status 0 and recurses once, so
                // the 1 branch sets 4 and starts the upload within the same bind.
                if (autoUpload) {
                    item.setProgress(1);
                    item.setStatus("0");
                    updateStatus(item, progress, statusView);
                }

                break;
            case 1: // 上传
                // 开始上传
                item.setProgress(4);
                // Progress is already 4 here, so later binds of this item show the percent instead
                // of starting a second upload.
                startUpload(item, progress);
                break;
            case 2: // 完成
                progress.setVisibility(View.GONE);
                statusView.setVisibility(View.GONE);
                break;
            case 3:
                // 上传失败
                progress.setVisibility(View.VISIBLE);
                statusView.setVisibility(View.VISIBLE);
                progress.setText("上传失败");
                break;
            case 4: // 上传中
                progress.setVisibility(View.VISIBLE);
                statusView.setVisibility(View.VISIBLE);
                // status holds the last percent from onPercent, or 0 right after auto-start, shown
                // for example as 45%.
                progress.setText(item.getStatus() + "%");
                break;

        }

        if (item.getProgress() != previousProgress) {
            notifyDataSetChanged();
        }
    }

    /**
     * 上传附件
     */
    private void startUpload(final UploadItem item, final TextView tvStatus) {
        // Only uploadType 1 starts a task; its listener writes results back to the item and
        // refreshes the list.
        if (uploadType == 1) {
            //附件上传

            AttachTaskInfo info = new AttachTaskInfo();
            info.setPath(item.getFilePath());
            info.setUrl("attachment");
            info.setLoadTaskListener(new EmptyLoadTaskListener() {

                @Override
                public void onResult(boolean success, String retCode, String retMsg) {
                    if (success) {
                        item.setProgress(2);
                        // On success the retCode from the task is kept as the item's extra.
                        item.setExtra(retCode);
                    } else {
                        item.setProgress(3);
                        // Runs once for each failed item, before the toast.
                        if (callback != null) {
                            callback.attachUpLoadFailureCallBack();
                        }
                        ToastUtil.show("附件" + item.getFilePath() + "上传失败");

                    }
                    notifyDataSetChanged();
                    // Checked after every result; a failed item stays at 3, so the success
                    // callback fires only once no real item is short of 2.
                    if (isAllUploaded() && callback != null) {
                        callback.attachUpLoadSuccessCallBack(getList());
                    }
                }

                @Override
                public void onPercent(int percent) {
                    // Each percent update forces state 4 and redraws the whole list.
                    item.setProgress(4);
                    item.setStatus(String.valueOf(percent));
                    notifyDataSetChanged();
                }
            });
            AsyncTask<Void, Integer, Void> task = new AttachLoadTask(context, info);
            // Runs on Config.UNLIMIT_EXECUTOR when DeviceUtil2 allows it, otherwise through the
            // default execute.
            if (DeviceUtil2.canUseExecutor()) {
                task.executeOnExecutor(Config.UNLIMIT_EXECUTOR);
            } else {
                task.execute();
            }

        }

    }

    public boolean isSelectMode() {
        return selectMode;
    }

    public boolean isSingleMode() {
        return singleMode;
    }

    /**
     * Leaving select mode empties the checked list, while entering keeps any existing selection;
     * either way the list redraws so checkboxes appear or vanish.
     */
    public void setSelectMode(boolean selectMode) {
        this.selectMode = selectMode;
        if (!selectMode) {
            if (checkedItems != null) {
                checkedItems.clear();
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Caches a row's child views in its tag so recycled rows skip findViewById.
     */
    private static class AttachViewHolder {
        CheckBox checkBox;
        ImageView image;
        TextView title;
        TextView progress;
        View statusView;
        FrameLayout container;
    }

    /**
     * Receives the upload outcomes reported by startUpload's listener.
     */
    public interface AttachCallback {
        /**
         * 附件全部上传完成的回调
         */
        void attachUpLoadSuccessCallBack(List<UploadItem> list);

        /**
         * 附件上传失败，有一个上传失败就执行这个
         */
        void attachUpLoadFailureCallBack();
    }
}
