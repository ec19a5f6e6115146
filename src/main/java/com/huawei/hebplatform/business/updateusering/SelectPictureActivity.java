/*
 * Shows a grid of the device's external images with a camera tile first, in one of two modes
 * chosen by the launching intent. In choose mode the user can tick up to 9 pictures, and 完成
 * returns them as a serializable list. Otherwise, tapping a picture or taking a photo opens
 * CutImageActivity, and a successful crop result is passed straight back to the caller. onCreate
 * must create the adapter before loadImages, which sets chooseMode and queries the media store on
 * a worker thread; initTitle reads chooseMode after that. Loaded items reach the adapter through
 * messageHandler.
 */
package com.huawei.hebplatform.business.updateusering;

import android.Manifest;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.util.TypedValue;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;

import com.github.dfqin.grantor.PermissionListener;
import com.github.dfqin.grantor.PermissionsUtil;
import com.huawei.gdesoptype.client.common.base.BaseActivity2;
import com.huawei.gdesoptype.client.common.camera.view.TakePhotoActivity;
import com.huawei.gdesoptype.client.common.widget.ToastUtil;
import com.huawei.gdesoptype.framework.util.DateUtil;
import com.huawei.gdesoptype.framework.util.FileUtil2;
import app.util.StringUtils;
import com.huawei.hebplatform.business.updateusering.adapter.SelectPictureAdater;
import com.huawei.hebplatform.business.updateusering.adapter.SelectPictureAdater.PictureItem;
import com.huawei.hebplatformmix.R;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * android系统图片选择界面
 */
public class SelectPictureActivity extends BaseActivity2 implements AdapterView.OnItemClickListener{
    private String photoFileName;
    private final String rootImagePath = FileUtil2.rootDir + "image/";

    private SelectPictureAdater adapter;
    private boolean chooseMode = false;
    /**
     * Pictures preselected by the caller through KEY_GET_SELECT_DATA. This may be null, in which
     * case nothing starts selected.
     */
    private List<PictureItem> selectedItems;
    private GridView gridView;

    /**
     * Builds a fresh ArrayList from the adapter's selection map so the result can go into an
     * Intent as Serializable. The list follows the map's iteration order.
     */
    private List<PictureItem> getSelectedPictures(){
        Map<String, PictureItem> selectItems = adapter.getSelectedItems();
        List<PictureItem> selectList = new ArrayList<>();
        selectList.addAll(selectItems.values());

        return selectList;
    }

    /**
     * Request code 37 is matched in onActivityResult to forward the crop result.
     */
    private void startCutImage(String path)
    {
        Intent intent = new Intent(this, CutImageActivity.class);
        intent.putExtra("cut_from_camera_path", path);
        startActivityForResult(intent, 37);
    }

    private void loadImages(){
        // chooseMode is set here, before initTitle runs, because initTitle uses it to decide
        // whether to add the 完成 button.
        chooseMode = getIntent().getBooleanExtra("KEY_TYPE_CHOOSE", false);
        adapter.setSelectMode(chooseMode);
        selectedItems = (List<PictureItem>) getIntent().getSerializableExtra("KEY_GET_SELECT_DATA");

        new Thread(new Runnable() {
            @Override
            public void run() {
                List<PictureItem> pictuteItems = new ArrayList<>();
                // The empty first item stands for the camera tile. Grid position 0 is therefore
                // always the camera, and onItemClick treats it specially.
                pictuteItems.add(new PictureItem()); // 照相

                String[] params = new String[]{MediaStore.Images.ImageColumns._ID,
                        MediaStore.Images.ImageColumns.DATA};
                Cursor cur = getContentResolver().query(
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI, params, null, null,
                        null);
                // A null cursor posts an error toast. The progress bar then stays visible and the
                // adapter receives no items.
                if (cur == null){
                    messageHandler.obtainMessage(MSG_ERROR,"获取图片失败").sendToTarget();
                    return;
                }
                // With zero rows the loop never runs, and only the camera item is delivered.
                cur.moveToFirst();
                int count = cur.getCount();
                for (int i=0;i<count;i++){
                    PictureItem item = new PictureItem();
                    // Each path is resolved from the row's content URI rather than read from the
                    // DATA column that is also projected.
                    int id = cur.getInt(cur.getColumnIndex(MediaStore.Images.ImageColumns._ID));
                    Uri baseUri = Uri.withAppendedPath(
                            MediaStore.Images.Media.EXTERNAL_CONTENT_URI, Integer.toString(id));
                    String path = FileUtil2.getFilePathFromUri(baseUri, SelectPictureActivity.this);
                    item.path = path;
                    // Preselection is matched by exact path string against selectedItems.
                    boolean selected = isSelected(item.path);
                    item.selected = selected;
                    // Preselected items are registered with the adapter on the main thread when
                    // the data is delivered, so they count toward the limit of 9 and are returned on 完成.
                    pictuteItems.add(item);
                    cur.moveToNext();
                }
                cur.close();
                messageHandler.obtainMessage(MSG_LOAD_DATA_SUCC,pictuteItems).sendToTarget();
            }
        }).start();
    }

    /**
     * Linear scan over the caller's list. Returns false when no list was passed.
     */
    private boolean isSelected(String path){
        if (selectedItems == null){
            return false;
        }
        for (PictureItem item:selectedItems){
            if (path.equals(item.path)){
                return true;
            }
        }
        return false;
    }

    private static final int MSG_LOAD_DATA_SUCC = 1;
    private static final int MSG_ERROR = 2;
    /**
     * Created on the main thread with the activity, so both messages are handled there and may
     * touch the adapter and views.
     */
    private Handler messageHandler = new Handler(){
        @Override
        public void dispatchMessage(Message msg)
        {
            switch (msg.what){
                case MSG_LOAD_DATA_SUCC:
                    List<PictureItem> data = (List<PictureItem>) msg.obj;
                    for (PictureItem item : data){
                        if (item.selected){
                            // putItem registers preselected items in the adapter's selection
                            // before addAll displays them.
                            adapter.putItem(item);
                        }
                    }
                    adapter.addAll(data);
                    findViewById(R.id.progressBar).setVisibility(View.GONE);
                    break;
                case MSG_ERROR:
                    ToastUtil.showError((String)msg.obj);
                    break;
            }
        }

    };

    /**
     * Broadcasts a media scan so the new photo enters the media store and shows up in later
     * queries.
     */
    private void scanMediaFile(File file){
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        Uri uri = FileUtil2.getFileUri(this,file);
        intent.setData(uri);
        sendBroadcast(intent);
    }

    /**
     * Outside choose mode the title gets only its text and no right button, since there is no
     * selection to return.
     */
    private void initTitle(){
        setCustomTitle();
        setTitle("图片");
        if (!chooseMode){
            return;
        }
        getTitleHelper().setStyle(2);
        Button rightButton = getTitleHelper().getRightButton();
        rightButton.setText("完成");
        rightButton.setTextColor(getResources().getColor(R.color.meta_text_primary));
        rightButton.setBackgroundColor(getResources().getColor(R.color.transparent));
        rightButton.setTextSize(TypedValue.COMPLEX_UNIT_PX,getResources().getDimension(R.dimen.pxtodp28));
        getTitleHelper().setRightButton(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!chooseMode){
                    return;
                }
                Intent intent = new Intent();
                intent.putExtra("KEY_SELECT_PICTURE",(Serializable) getSelectedPictures());
                setResult(RESULT_OK,intent);
                finish();
            }
        });
    }

    private void initView(){
       gridView = (GridView)findViewById(R.id.gridview_pictures);
        adapter = new SelectPictureAdater(this);
        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request 31 is the camera. If the photo file is missing despite a reported success, an
        // error is shown instead of using it.
        if(requestCode == 31 && resultCode == RESULT_OK){
            String imagePath = data.getStringExtra("photoPath");

            File file = new File(imagePath);
            if (file.exists()){
                scanMediaFile(file);
                // In choose mode the photo joins the grid; otherwise it goes straight to cropping.
                if (chooseMode){
                    adapter.addPicture(imagePath);
                }else{
                    startCutImage(imagePath);
                }
            }else
            {
                ToastUtil.showError("拍照保存图片失败");
            }
        }else if (requestCode == 37 && resultCode == RESULT_OK){
            setResult(RESULT_OK,data);
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestCustomTitle();
        setContentView(R.layout.activity_select_picture);
        initView();
        loadImages();
        initTitle();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Position 0 is the camera tile. Camera and storage permissions are requested first, and a
        // denial only shows a toast.
        if (position == 0){
            PermissionsUtil.requestPermission(this, new PermissionListener() {
                @Override
                public void permissionDenied(String[] strings) {
                    ToastUtil.showError(getString(R.string.open_permission_tip,"相机和存储"));
                }

                @Override
                public void permissionGranted(String[] strings) {
                    photoFileName = (chooseMode ? DateUtil.getCurrentDateTime() : "temp") + ".jpg";
                    Intent TakePhotoIntent = new Intent(SelectPictureActivity.this, TakePhotoActivity.class);
                    startActivityForResult(TakePhotoIntent, 31);
                }
            }, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }else{
            if (chooseMode){
                PictureItem item = (PictureItem)parent.getItemAtPosition(position);
                // The limit blocks adding a tenth picture but still allows deselecting. With 9
                // selected, tapping an already-selected item passes this check and toggles it off.
                if (adapter.getSelectedItems().size() >= 9 && !item.selected){
                    ToastUtil.showError("最多选择9张图片");
                    return;
                }
                adapter.toggleSelection(position);
            }else{
                PictureItem item = (PictureItem)parent.getItemAtPosition(position);
                // Items whose path could not be resolved are rejected before cropping.
                if (StringUtils.isEmpty(item.path)){
                    ToastUtil.showError("该图片不可用，请重新选择");
                    return;
                }
                startCutImage(item.path);
            }
        }

    }
}
