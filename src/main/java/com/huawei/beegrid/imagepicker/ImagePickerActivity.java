/*
 * Runs the picker screen. onCreate copies ImagePickerSettings into fields, builds a four-column
 * grid backed by mMediaFiles, and asks for storage permission before it scans for media. A
 * background scan task reports folders through ScanCallback, which fills the grid from the first
 * folder and builds the folder popup. Choosing a folder in that popup replaces the grid contents.
 * Check clicks go through SelectionManager, whose shared selection MediaAdapter reads for badges
 * and updateCommitButton reads for the button label. Committing puts the selected paths in the
 * result Intent, clears SelectionManager and finishes the activity.
 */
package com.huawei.beegrid.imagepicker;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.huawei.beegrid.imagepicker.adapter.FolderAdapter;
import com.huawei.beegrid.imagepicker.adapter.MediaAdapter;
import com.huawei.beegrid.imagepicker.manager.ImagePickerSettings;
import com.huawei.beegrid.imagepicker.manager.SelectionManager;
import com.huawei.beegrid.imagepicker.view.FolderPopupWindow;
import com.huawei.nis.android.gridbee.entity.MediaFile;
import com.huawei.nis.android.gridbee.entity.MediaFolder;
import com.huawei.nis.android.gridbee.view.DialogView;

import app.res.dimen.DrawableIds;
import app.res.dimen.LayoutIds;
import app.res.dimen.StringRes;
import app.res.dimen.ViewIds;
import app.media.ImageScanTask;
import app.media.MediaScanTask;
import app.media.VideoScanTask;
import app.util2.PermissionHelper;
import app.util2.TaskExecutor;

import app.modules.ui.base.activity.BaseActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 图片选择主界面
 */
public class ImagePickerActivity extends BaseActivity implements View.OnClickListener, MediaAdapter.ItemClickListener, FolderAdapter.FolderClickListener {

    /**
     * 当前activity的context
     */
    private Context mContext;

    /**
     * Holds the same list object that MediaAdapter holds. Code changes it in place with clear and
     * addAll, not by reassigning it, so the adapter keeps seeing the current contents.
     */
    private List<MediaFile> mMediaFiles = new ArrayList<>();
    /**
     * 图片总集合
     */
    private List<MediaFolder> mFolders = new ArrayList<>();

    /**
     * 图片显示界面
     */
    private RecyclerView mRecyclerView;
    /**
     * 图片列表适配器
     */
    private MediaAdapter mImageAdapter;
    private GridLayoutManager mLayoutManager;
    private FolderPopupWindow mFolderPopup;
    private TextView mTimeView;
    private LinearLayout mFolderLayout;
    private TextView mFolderNameView;
    private ImageView mExpandIconView;

    /**
     * 发送按钮
     */
    private TextView mSendBtn;
    /**
     * Shown when initView runs. It is cancelled by the scan callback, or by a denied permission
     * result.
     */
    private ProgressDialog mLoadProgress;

    /**
     * 标题
     */
    private String mTitle;
    /**
     * 是否显示图片
     */
    private boolean mShowImage;
    /**
     * 是否显示视频
     */
    private boolean mShowVideo;
    /**
     * 是否多选
     */
    private boolean mMultiple;
    /**
     * 最大选择数量
     */
    private int mMaxSelectCount;
    /**
     * mSelectType and mMultiple come from separate settings, and onCheckClick checks each of them
     * on its own.
     */
    private TextView mTitleTextView;

    /**
     * 类型  0单选   1多选
     */
    private int mSelectType;

    /**
     * 按钮样式 0 发送 其他 确认
     */
    private int mButtonMode;

    public ImagePickerActivity() {
        new Handler();
    }

    /**
     * 初始化view
     */
    private void initView() {
        // Shows the scanning dialog before any view lookups. It stays up until ScanCallback or the
        // permission handler cancels it.
        mLoadProgress = ProgressDialog.show(this, null, getString(StringRes.picker_activity_main_select_scanning));

        mTitleTextView = findViewById(ViewIds.tvTitle);
        mSendBtn = findViewById(ViewIds.tvCommit);
        mTitleTextView.setText(getString(StringRes.picker_activity_main_select_title));

        ImageView backView = findViewById(ViewIds.ivBack);
        backView.setOnClickListener(v -> finish());
        mSendBtn.setOnClickListener(v -> returnSelectedFiles());
        mTimeView = findViewById(ViewIds.image_picker_activity_main_select_tv_time);

        mFolderLayout = findViewById(ViewIds.picker_activity_main_select_ll_folder);
        mFolderNameView = findViewById(ViewIds.image_picker_activity_main_select_tv_folder_name);
        mExpandIconView = findViewById(ViewIds.image_picker_activity_main_select_iv_expand);
        mRecyclerView = findViewById(ViewIds.picker_activity_main_select_cv_pictures);

        // The default title set above is kept when the configured title is null or empty.
        if (!TextUtils.isEmpty(mTitle)) {
            mTitleTextView.setText(mTitle);
        }

        // Called early so the button starts out disabled with a zero count. This needs mButtonMode
        // and mMaxSelectCount, which loadSettings has already filled.
        updateCommitButton();

        // The folder bar stays hidden, so onClick can only open the popup if something makes this
        // layout visible.
        mFolderLayout.setVisibility(View.GONE);
        mTimeView.setVisibility(View.GONE);
        mLayoutManager = new GridLayoutManager(mContext, 4);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setHasFixedSize(true);
        // Keeps up to 60 off-screen item views cached so that scrolling back does not rebind and
        // reload them through Glide.
        mRecyclerView.setItemViewCacheSize(60);
        mImageAdapter = new MediaAdapter(mContext, mMediaFiles);
        mImageAdapter.setItemClickListener(this);
        mRecyclerView.setAdapter(mImageAdapter);
    }

    /**
     * init settings
     */
    private void loadSettings() {
        mTitle = ImagePickerSettings.getInstance().getTitle();
        mShowImage = ImagePickerSettings.getInstance().isShowImage();
        mShowVideo = ImagePickerSettings.getInstance().isShowVideo();
        mMultiple = ImagePickerSettings.getInstance().isMultiSelect();
        mMaxSelectCount = ImagePickerSettings.getInstance().getMaxCount();
        mSelectType = ImagePickerSettings.getInstance().getSelectType();
        mButtonMode = ImagePickerSettings.getInstance().getButtonMode();
        // Gives the limit to SelectionManager, which enforces it in toggleSelect and
        // canSelectMore.
        SelectionManager.getInstance().setMaxCount(mMaxSelectCount);
    }

    private void bindListeners() {
        mFolderLayout.setOnClickListener(this);
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            }
        });
    }

    /**
     * 点击相册，切换图片
     */
    @Override
    public void onFolderClick(View view, int position) {
        // position comes from FolderAdapter's list, which was built from the same folders list
        // that was copied into mFolders, so the indexes line up.
        MediaFolder folder = mFolders.get(position);
        String folderName = folder.getFolderName();
        if (!TextUtils.isEmpty(folderName)) {
            mFolderNameView.setText(folderName);
        } else {
            mFolderNameView.setText("");
        }

        // Unlike the first load in ScanCallback, files are added here without the non-zero-length
        // filter.
        mMediaFiles.clear();
        mMediaFiles.addAll(folder.getMediaFileList());
        mImageAdapter.notifyDataSetChanged();
        mFolderPopup.dismiss();
    }

    /**
     * 点击图片
     */
    @Override
    public void onItemClick(View view, int position) {
    }

    /**
     * 图片勾选事件监听
     *
     * @param view 选择框
     * @param position 位置
     */
    @Override
    public void onCheckClick(View view, int position) {
        MediaFile previewImageFile = mImageAdapter.getItem(position);
        if (previewImageFile == null) {
            return;
        }

        String path = previewImageFile.getPath();

        // 单选的时候
        if (mSelectType == 0 && SelectionManager.getInstance().getSelectedFiles().size() >= 1) {
            // In single-select mode with one path already chosen, tapping a different path shows a
            // dialog and stops. Tapping the same path (compared ignoring case) carries on so it
            // can be unchecked.
            if (!path.equalsIgnoreCase(SelectionManager.getInstance().getSelectedFiles().get(0))) {
                showDialog(getString(StringRes.picker_activity_main_select_single_desc));
                return;
            }
        }

        // 多选情况下,且多选不能跨文件夹
        if (mMultiple) {

            // When multi-select is on, a new pick must be in the same folder as the first selected
            // path. isSameFolder decides this, and a mismatch shows a dialog without changing the
            // selection.
            ArrayList<String> tempSelectedFiles = SelectionManager.getInstance().getSelectedFiles();
            if (!tempSelectedFiles.isEmpty()) {
                String tempSelectedFile = tempSelectedFiles.get(0);
                if (!SelectionManager.getInstance().isSameFolder(path, tempSelectedFile)) {
                    // 所选图片文件与已选择图片文件所属目录不匹配
                    showDialog(getString(StringRes.picker_activity_main_select_multiple_desc));
                    return;
                }
            }
        }

        // Count, index and selected state are read before toggleSelect changes them. The
        // renumbering below depends on these earlier values.
        int oldSelectCount = SelectionManager.getInstance().getSelectedFiles().size();

        int oldSelectIndex = SelectionManager.getInstance().getSelectIndex(path);

        boolean isOldSelect = SelectionManager.getInstance().isSelected(path);

        // If toggleSelect returns true, the tapped cell is redrawn. If it returns false, the limit
        // tip may be shown instead.
        boolean isAdded = SelectionManager.getInstance().toggleSelect(path, position);
        if (isAdded) {
            mImageAdapter.notifyItemChanged(position);
            if (isOldSelect) {
                // When a selected file is unchecked, the selections that came after it can move
                // down one index. Their cells are redrawn so the badge, which is index + 1, stays
                // correct. Example: with 4 selected, unchecking index 1 gives lastIndex 3, so
                // indexes 1 and 2 are looked up with getSelectPosition and redrawn.
                int lastIndex = oldSelectCount - 1;
                if (oldSelectIndex < lastIndex) {
                    for (int i = oldSelectIndex; i < lastIndex; i++) {
                        int index = SelectionManager.getInstance().getSelectPosition(i);
                        mImageAdapter.notifyItemChanged(index);
                    }
                }
            }
        } else {
            // The dialog appears only when SelectionManager says no more can be selected. Any
            // other reason for a false result shows nothing.
            showMaxCountTip();
        }

        updateCommitButton();
    }

    @Override
    protected int getLayoutId() {
        return LayoutIds.picker_activity_main_select;
    }

    /**
     * 返回已选择的文件
     */
    private void returnSelectedFiles() {
        // The selection is copied into a new list before the clear below, so the result extra
        // keeps the paths.
        ArrayList<String> selectedFiles = new ArrayList<>(SelectionManager.getInstance().getSelectedFiles());
        Intent data = new Intent();
        data.putStringArrayListExtra("imagePicker.selectItems", selectedFiles);
        setResult(RESULT_OK, data);
        SelectionManager.getInstance().clear();
        finish();
    }

    /**
     * 更新发送按钮的状态
     */
    private void updateCommitButton() {
        int selectCount = SelectionManager.getInstance().getSelectedFiles().size();
        // Mode 0 uses the send label and any other value uses the confirm label. Both are format
        // strings filled with the selected count and the maximum, for example 2 and 9.
        String sendBtnString = mButtonMode == 0 ? getString(StringRes.picker_activity_main_select_btn_send_select) : getString(StringRes.picker_activity_main_select_btn_confirm_select);
        // The button is enabled only when at least one file is selected.
        mSendBtn.setEnabled(selectCount > 0);
        mSendBtn.setText(String.format(sendBtnString, selectCount, mMaxSelectCount));
    }


    /**
     * Receives the scan result. All view and list work is posted with runOnUiThread, because the
     * task runs on TaskExecutor.
     */
    private class ScanCallback implements com.huawei.nis.android.gridbee.interfaces.MediaFolderCallback {

        @Override
        public void onMediaFoldersLoaded(final List<MediaFolder> folders) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Only the first folder's files go into the grid at first. Files whose length
                    // is 0 are left out, and File.length also returns 0 for a path that does not
                    // exist.
                    if (!folders.isEmpty()) {
                        for (MediaFile mediaFile : folders.get(0).getMediaFileList()) {
                            File mediaFileFile = new File(mediaFile.getPath());
                            if (mediaFileFile.length() > 0) {
                                mMediaFiles.add(mediaFile);
                            }
                        }

                        mImageAdapter.notifyDataSetChanged();

                        // Both mFolders and the popup are built from the same folders list, so
                        // popup positions index into mFolders.
                        mFolders = new ArrayList<>(folders);
                        mFolderPopup = new FolderPopupWindow(mContext, folders);
                        mFolderPopup.getAdapter().setListener(ImagePickerActivity.this);
                        // When the popup closes, the window dimming is undone and the arrow icon
                        // is set back.
                        mFolderPopup.setOnDismissListener(() -> {
                            setWindowAlpha(1);
                            mExpandIconView.setImageDrawable(getResources().getDrawable(DrawableIds.picker_ic_expand_filling_up));
                        });
                        updateCommitButton();
                    }
                    // The progress dialog is cancelled even when no folders came back, so the
                    // screen does not stay blocked.
                    mLoadProgress.cancel();
                }
            });
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // When request code 1 returns RESULT_OK, the picker finishes with its current selection.
        if (RESULT_OK == resultCode && 1 == requestCode) {
            returnSelectedFiles();
        }
    }

    /**
     * 显示最大数量提示
     */
    private void showMaxCountTip() {
        if (!SelectionManager.getInstance().canSelectMore()) {
            String tip = String.format(getString(StringRes.picker_activity_main_select_max_picture_desc), mMaxSelectCount);
            showDialog(tip);
        }
    }

    /**
     * 设置窗口的透明度
     *
     * @param flag 0 变暗 1 恢复
     */
    private void setWindowAlpha(int flag) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Flag 0 dims the window to 0.7 and flag 1 restores it to 1.0. Any other flag leaves alpha
        // unchanged but still re-applies the attributes.
        switch (flag) {
            case 0:
                lp.alpha = 0.7f;
                break;
            case 1:
                lp.alpha = 1.0f;
                break;
        }
        getWindow().setAttributes(lp);
    }

    @Override
    public void onClick(View view) {
        if (ViewIds.picker_activity_main_select_ll_folder == view.getId()) {
            // Does nothing until ScanCallback has created the popup. This also covers an empty
            // scan, where the popup is never created.
            if (mFolderPopup != null) {
                setWindowAlpha(0);

                //展示popupWindow
                mFolderPopup.showAsDropDown(mFolderLayout, 0, 0);
                mExpandIconView.setImageDrawable(getResources().getDrawable(DrawableIds.picker_ic_expand_filling_down));
            }
        }
    }

    /**
     * 弹出提示框
     *
     * @param message 提示信息
     */
    private void showDialog(String message) {
        DialogView.Builder dialogBuilder = new DialogView.Builder(mContext);
        dialogBuilder.content(message);
        // The dialog can only be closed with its single positive button, because back and outside
        // touches are turned off.
        dialogBuilder.cancelable(false);
        dialogBuilder.canceledOnTouchOutside(false);
        dialogBuilder.single(true);
        dialogBuilder.positiveText(getResources().getString(StringRes.picker_activity_main_select_single_bottom));

        dialogBuilder.show();
    }

    private void loadImages() {
        Runnable task = null;

        // Picks the scan task from the two show flags: both flags give media, video only gives
        // video, image only gives image. If both are false, it falls back to the combined media
        // scan.
        if (mShowImage && mShowVideo) {
            task = new MediaScanTask(mContext, new ScanCallback());
        }
        if (!mShowImage && mShowVideo) {
            task = new VideoScanTask(mContext, new ScanCallback());
        }
        if (mShowImage && !mShowVideo) {
            task = new ImageScanTask(mContext, new ScanCallback());
        }
        if (task == null) {
            task = new MediaScanTask(mContext, new ScanCallback());
        }
        TaskExecutor.getInstance().execute(task);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mContext = this;
        // The order matters. initView reads the title loaded here. Scanning must not start before
        // initView, because the callback uses mImageAdapter and mLoadProgress.
        loadSettings();
        initView();
        bindListeners();
        checkPermission();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private void checkPermission() {
        // If the helper returns true for request code 3, scanning starts at once. Otherwise the
        // outcome arrives in onRequestPermissionsResult.
        if (PermissionHelper.requestPermissions(this, 3, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            loadImages();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Any other outcome, including a different request code or an empty result, closes the
        // progress dialog, shows a toast and finishes.
        if (3 == requestCode && grantResults.length >= 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            loadImages();
        } else {
            mLoadProgress.cancel();
            Toast.makeText(getApplicationContext(), getString(StringRes.picker_activity_main_select_permission_desc), Toast.LENGTH_LONG).show();
            finish();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Rebinds the grid and button from SelectionManager's current state each time the screen
        // comes back to the front.
        mImageAdapter.notifyDataSetChanged();
        updateCommitButton();
    }
}
