/*
 * Abstract base for screens that collect photos in a grid before upload. After setContentView, the
 * grid holds a trailing placeholder item whose path is "camera_default". Tapping it opens either a
 * choice dialog (camera or local album) or the folder picker directly, depending on
 * isNeedTakePhoto. onActivityResult rebuilds dataList from the picker's FileGroup or appends the
 * camera shot. In multi mode it adds the placeholder back while the count is below MAXNUM; in
 * single mode it turns off adding. Upload outcomes from AttachListAdapter are passed to the
 * subclass's abstract methods.
 */
package com.huawei.gdesoptype.client.common.photos.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import com.huawei.gdesoptype.ViewIds;
import com.huawei.gdesoptype.client.attach.adapter.AttachListAdapter;
import com.huawei.gdesoptype.client.model.FileGroup;
import com.huawei.gdesoptype.client.model.UploadItem;
import com.huawei.gdesoptype.client.common.base.BaseActivity2;
import com.huawei.gdesoptype.client.common.widget.dialog.ChoiceDialog;
import com.huawei.gdesoptype.core.errors.ExceptionUtil;
import com.huawei.gdesoptype.framework.util.DateUtil;
import com.huawei.gdesoptype.framework.util.Dictitem;
import com.huawei.gdesoptype.framework.util.FileUtil2;
import app.log.Logger;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseUploadPhotoActivity extends BaseActivity2 implements
        AttachListAdapter.AttachCallback {

    /**
     * Subclasses may override this; the default expects comm_gridview in the layout just set.
     */
    protected GridView getGridView() {
        return (GridView) findViewById(ViewIds.comm_gridview);
    }

    /**
     * Picker started for local photos. The current selection goes in under PHOTO_SELECTLIST, and
     * the new selection is read back from the same key in onActivityResult.
     */
    protected Intent getIntentActivity() {
        return new Intent(this, BaseImageDirectoryActivity.class);
    }

    /**
     * The list starts with only the placeholder, so position 0 is the add tile on a fresh screen.
     */
    protected void initGridView() {
        gridView = getGridView();
        gridView.setEnabled(true);
        gridView.setClickable(true);

        UploadItem addModel = new UploadItem();
        addModel.setFilePath("camera_default");
        dataList.add(addModel);

        gridImageAdapter = new AttachListAdapter(this, dataList, uploadStyle, this);
        gridView.setAdapter(gridImageAdapter);
    }

    protected void initListener() {
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> arg0, View arg1, int position, long arg3) {
                // Only the last item reacts, and only when it is the placeholder, so taps on real
                // photos do nothing here. canAdd false turns this off in single mode.
                if (canAdd && position == dataList.size() - 1
                        && "camera_default".equals(dataList.get(position).getFilePath())) {
                    if (isNeedTakePhoto) {
                        showChoiceGetPhotoWay();
                    } else {
                        selectLocalPicture();
                    }
                }
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Both overloads set up the grid right after inflating so getGridView finds its view.
     * initGridView must run before initListener, which uses gridView.
     */
    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        initGridView();
        initListener();
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        initGridView();
        initListener();
    }

    /**
     * Returns a copy without placeholder entries, so the picker and the camera branch see only
     * real photos; [a, b, camera_default] becomes [a, b].
     */
    private ArrayList<UploadItem> getIntentArrayList(ArrayList<UploadItem> olddata) {
        ArrayList<UploadItem> newData = new ArrayList<UploadItem>();
        for (UploadItem item : olddata) {
            // Drops only the exact placeholder path.
            if (!"camera_default".equals(item.getFilePath())) {
                newData.add(item);
            }
        }
        return newData;
    }

    /**
     * uploadStyle below is fixed at 1, the same value as UPLOAD_STYLE1, and is handed to the
     * adapter in initGridView.
     */
    public final static int UPLOAD_STYLE1 = 1;
    /**
     * 上传方式
     */
    public final static int uploadStyle = 1;

    /**
     * 上传图片最大个数
     */
    private final static int MAXNUM = 8;
    /**
     * Request codes that tell picker and camera results apart in onActivityResult.
     */
    public final static int FILE_SELECT_PIC = 0x72;
    public final static int FILE_TAKE_PIC = 0x71;
    /**
     * Selected photos, optionally followed by one placeholder. The list is replaced on each result
     * and pushed to the adapter with clear and addAll.
     */
    private ArrayList<UploadItem> dataList = new ArrayList<UploadItem>();
    protected AttachListAdapter gridImageAdapter;
    private GridView gridView;
    /**
     * 是否提供拍照选项，默认关闭。打开时，用户可以选择拍照或本地照片
     */
    private boolean isNeedTakePhoto = false;
    /**
     * 判断是否可以继续添加（单选模式下不能继续添加）
     */
    private boolean canAdd = true;
    /**
     * Same key strings as in BaseImageDirectoryActivity, so the selection passes between the two
     * screens.
     */
    public static final String PHOTO_ALLLIST = "photo_alllist";
    public static final String PHOTO_SELECTLIST = "photo_selectlist";

    /**
     * Disables the grid until onResume to block repeated taps, then sends the current photos,
     * without the placeholder, as the starting selection.
     */
    private void selectLocalPicture() {
        gridView.setEnabled(false);
        gridView.setClickable(false);

        Intent intent = this.getIntentActivity();
        FileGroup listChk = new FileGroup();
        listChk.setItems(getIntentArrayList(dataList));
        intent.putExtra(PHOTO_SELECTLIST, listChk);
        startActivityForResult(intent, FILE_SELECT_PIC);
    }

    /**
     * 获取拍照或本地照片展现方式
     */
    private void showChoiceGetPhotoWay() {
        // Index 0 starts the camera and index 1 the local picker; the which checks below depend on
        // this array's order.
        String[] choiceListStr = new String[]{"拍照", "本地照片"};
        final ChoiceDialog alertChoiceDialog = new ChoiceDialog(
                this, "", choiceListStr);
        alertChoiceDialog
                .setChoiceDialogListener(new ChoiceDialog.ChoiceDialogListener() {
            @Override
            public void onEnsureClick(Dictitem selectedItem, int which) {
                if (which == 0) {// 拍照
                    // Without EXTRA_OUTPUT the camera app returns a small Bitmap in the "data"
                    // extra, which the FILE_TAKE_PIC branch reads.
                    Intent takePhotoIntent = new Intent(
                            MediaStore.ACTION_IMAGE_CAPTURE);
                    startActivityForResult(takePhotoIntent, FILE_TAKE_PIC);
                } else if (which == 1) {// 本地照片
                    selectLocalPicture();
                }

            }

            @Override
            public void onCancelClick() {
                // 取消无操作
            }
        });

        alertChoiceDialog
                .show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A picker result replaces the whole list. In multi mode, 3 returned photos give [p1, p2,
        // p3, camera_default], while 8 give only the 8.
        if (resultCode == Activity.RESULT_OK && requestCode == FILE_SELECT_PIC) {// 如果返回图片数据
            gridImageAdapter.clear();// 清空图片数据
            FileGroup photoSdAllLis = (FileGroup) data.getExtras()
                    .getSerializable(PHOTO_SELECTLIST);
            dataList = new ArrayList<UploadItem>();
            if (photoSdAllLis != null) {
                dataList.addAll(photoSdAllLis.getItems());
                if (!gridImageAdapter.isSingleMode()
                		// 已有8张时不再显示添加项
                        && photoSdAllLis.getItems().size() < MAXNUM) {
                    UploadItem addModel = new UploadItem();
                    addModel.setFilePath("camera_default");
                    dataList.add(addModel);
                }
                gridImageAdapter.addAll(dataList);

                if (gridImageAdapter.isSingleMode()) {
                    setCanAdd(false);
                }
            }

        } else if (resultCode == Activity.RESULT_OK
                && requestCode == FILE_TAKE_PIC) {// 拍照成功
            gridImageAdapter.clear();// 清空图片数据
            Bundle bundle = data.getExtras();
            Bitmap bitmap = (Bitmap) bundle.get("data");// 获取相机返回的数据，并转换为Bitmap图片格式

            // If the camera app returned no Uri, the thumbnail is saved to the gallery to obtain
            // one, which is then turned into a file path.
            Uri currentPhotoPath = data.getData();
            if (currentPhotoPath == null) {// 没有返回Uri时，将Bitmap保存后获取
                currentPhotoPath = getUrlFromBitmap(bitmap);
            }
            String photoPath = FileUtil2
                    .getFilePathFromUri(currentPhotoPath, this);

            UploadItem imageItem = new UploadItem();
            imageItem.setFilePath(photoPath);
            // Earlier photos keep their order, the new shot goes last, and the placeholder comes
            // back only while the total is under MAXNUM; 7 earlier photos plus 1 gives 8, so no
            // placeholder.
            ArrayList<UploadItem> data0 = this.getIntentArrayList(dataList);
            dataList = new ArrayList<UploadItem>();
            dataList.addAll(data0);
            dataList.add(imageItem);
            if (!gridImageAdapter.isSingleMode()
                    && (dataList.size() < MAXNUM)) {
                UploadItem addModel = new UploadItem();
                addModel.setFilePath("camera_default");
                dataList.add(addModel);
            }
            gridImageAdapter.addAll(dataList);

            if (gridImageAdapter.isSingleMode()) {
                setCanAdd(false);
            }
        }

    }

    /**
     * 将Bitmap 图片保存到系统相册，并返回其Uri
     */
    private Uri getUrlFromBitmap(Bitmap bitmap) {
        // The title is the current time in compact format plus ".jpg", and the description is
        // empty. Any exception is logged and null is returned.
        Uri uri;
        try {
            uri = Uri.parse(MediaStore.Images.Media.insertImage(
                    getContentResolver(),
                    bitmap,
                    DateUtil.formatNowWith(DateUtil
                            .getCompactDateTimeFormat())
                            + ".jpg", ""));
        } catch (Exception e) {
            Logger.d("", ExceptionUtil.getStackTrace(e));
            uri = null;
        }
        return uri;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 恢复GridView的点击
        if (gridView != null) {
            gridView.setEnabled(true);
            gridView.setClickable(true);
        }
    }

    protected void setNeedTakePhoto(boolean isNeedTakePhoto) {
        this.isNeedTakePhoto = isNeedTakePhoto;
    }

    /**
     * Set to false after a single-mode result so a tap on the placeholder is ignored.
     */
    protected void setCanAdd(boolean canAdd) {
        this.canAdd = canAdd;
    }

    @Override
    public void attachUpLoadSuccessCallBack(List<UploadItem> uploadItems) {
        // The adapter's success callback is passed unchanged to the subclass.
        attachUpLoadSuccess(uploadItems);
    }

    public abstract void attachUpLoadSuccess(List<UploadItem> uploadItems);

    @Override
    public abstract void attachUpLoadFailureCallBack();
}
