/*
 * Drives attachment picking, photographing and uploading for a web page, keyed by a business id. A
 * page request enters requestPermissionsAndDispatch, which asks for storage and camera permission
 * and then dispatches to the chooser dialog, the system file picker, the camera screen or an
 * upload. The picker and the camera are started with a request code registered for the id.
 * handleActivityResult later turns that code back into the id, checks the returned file and
 * reports its encoded path and size to the page. Per-id state lives in uploadDataMap, and
 * isOpenFile records whether the pending result belongs to the file picker or the camera.
 */
package com.huawei.gdesoptype.client.attach;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import com.github.dfqin.grantor.PermissionListener;
import com.github.dfqin.grantor.PermissionsUtil;
import com.huawei.gdesoptype.ResourceIds;
import com.huawei.gdesoptype.client.common.camera.view.TakePhotoActivity;
import com.huawei.gdesoptype.client.common.widget.ToastUtil;
import com.huawei.gdesoptype.client.common.widget.dialog.ChoiceDialog;
import com.huawei.gdesoptype.client.media.BitmapUtils;
import com.huawei.gdesoptype.client.attach2.AttachParams;
import com.huawei.gdesoptype.client.attach2.AttachResponse;
import com.huawei.gdesoptype.client.attach2.TaskListener;
import com.huawei.gdesoptype.client.attach2.TransferManager;
import com.huawei.gdesoptype.framework.util.DateUtil;
import com.huawei.gdesoptype.framework.util.Dictitem;
import com.huawei.gdesoptype.framework.util.FileUtil2;
import app.util.StringUtils;
import app.log.Logger;
import com.huawei.gdesoptype.core.collection.ListFactory;
import com.huawei.gdesoptype.core.errors.ExceptionUtil;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Map;

public class AttachUploadPresenter {

    /**
     * Per-id record holding the local file path and the page callbacks used after picking and
     * after uploading.
     */
    public static class AttachUploadData {
        public int id;

        /**
         * 本地文件路径
         */
        public String path = "";

        public String accessoryid = "";
        public String openCallback = "";
        public String uploadCallback = "";
        public String fileUrl = "";
        public String statusText = "fail";

        @Override
        public String toString() {
            return "AttachUploadData [id=" + id
                    + ", path=" + path
                    + ", accessoryid=" + accessoryid
                    + ", openCallback=" + openCallback
                    + ", uploadCallback=" + uploadCallback
                    + ", fileUrl=" + fileUrl
                    + ", statusText=" + statusText
                    + "]";
        }
    }

    /**
     * One entry per business id, created by the first pick or photo and reused by later requests
     * for the same id.
     */
    protected Map<Integer, AttachUploadData> uploadDataMap = ListFactory.newMap();

    /**
     *是否正在打开文件，用来区分打开文件和拍照这两种情况
     */
    private boolean isOpenFile;

    protected Context context;

    protected BridgeView view;

    public AttachUploadPresenter(BridgeView view) {
        context = view.getContext();
        this.view = view;
    }


    /**
     * Offers "选择文件" and "拍照". The chosen label is matched on the dict item name and re-enters the
     * permission flow with "open" or "photograph".
     */
    private void showChooserDialog(final int id, final String callback){
        String[] titles = {"选择文件","拍照"};
        ChoiceDialog dialog = new ChoiceDialog(context, "操作提示",titles);
        dialog.setChoiceListener(new ChoiceDialog.ChoiceDialogListener() {
            @Override
            public void onEnsureClick(Dictitem dic, int position) {
                if ("选择文件".equals(dic.getDictname())){
                    isOpenFile = true;
                    requestPermissionsAndDispatch(id,"open",callback);
                }else if ("拍照".equals(dic.getDictname())){
                    isOpenFile = false;
                    requestPermissionsAndDispatch(id,"photograph",callback);

                }
            }

            @Override
            public void onCancelClick() {

            }
        });
        dialog.show();
    }

    /**
     * Creates an empty placeholder .jpg in the attach directory, named by the id followed by a
     * second-resolution timestamp; for example, id 7 gives "7" followed by the yyyy-MM-dd-HH-mm-ss
     * text. It returns null if the directory or the file cannot be created, which makes takePhoto
     * stop before launching anything.
     */
    private File createPhotoFile(int id) {
        File photoFile;
        File dir = new File(FileUtil2.attachDir);
        if (!dir.exists()) {
            if (!dir.mkdirs()) {
                return null;
            }
        }
        String imageFileName = id + DateUtil.formatNow("yyyy-MM-dd-HH-mm-ss") + ".jpg";
        photoFile = new File(FileUtil2.attachDir, imageFileName);
        // A file that already exists under the same name, from a second call within the same
        // second, is reused rather than recreated.
        if (!photoFile.exists()) {
            try {
                if (!photoFile.createNewFile()) {
                    return null;
                }
            } catch (IOException e) {
                Logger.error(this, ExceptionUtil.getStackTraceString(e));
                return null;
            }
        }
        return photoFile;
    }

    /**
     * 附件操作分发
     * @param cfgid 业务Id
     * @param actionType "open"、"upload"、"photograph" 或 "chooser"
     * @param loadcallback 回掉函数
     */
    private void dispatchAction(int cfgid, String actionType, String loadcallback) {
        // Ids of 0 or less are only logged, and nothing is dispatched.
        if (cfgid <= 0) {
            Logger.warn(this, "openUploadFile " + actionType + " 第一个参数 id 不能小于0");
            return;
        }

        // "open", "upload" and "photograph" match ignoring case, while "chooser" must match
        // exactly. Unknown actions do nothing.
        if ("open".equalsIgnoreCase(actionType)) {
            startFileChooser(cfgid, loadcallback);
        } else if ("upload".equalsIgnoreCase(actionType)) {
            upload(cfgid, loadcallback);
        }else if ("photograph".equalsIgnoreCase(actionType)){
            takePhoto(cfgid, loadcallback);
        }else if ("chooser".equals(actionType)){
            showChooserDialog(cfgid,  loadcallback);
        }
    }

    /**
     * Ensures an entry exists for the id; an existing entry keeps its earlier openCallback. It
     * then opens the system picker for any openable content type. The request code comes from
     * RequestCodeMap.registerCode, which uses the id itself when it is below 0xFFFF.
     */
    private void startFileChooser(int id, String loadcallback) {
        isOpenFile = true;
        // 系统文件选择请求
        if (uploadDataMap.get(id) == null) {
            AttachUploadData aups = new AttachUploadData();
            aups.openCallback = loadcallback;
            aups.id = id;
            uploadDataMap.put(id, aups);
        }
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("*/*");
        view.startActivity(Intent.createChooser(intent, "选择文件"),
                RequestCodeMap.registerCode(id));
    }

    /**
     * Records the placeholder photo path on the id's entry, but handleActivityResult takes the
     * final path from the camera screen's "photoPath" extra instead.
     */
    private void takePhoto( int id, String loadcallback) {
        File photoFile = createPhotoFile(id);
        if (photoFile == null) {
            return;
        }
        isOpenFile = false;
        if (uploadDataMap.get(id) == null) {
            AttachUploadData aups = new AttachUploadData();
            aups.openCallback = loadcallback;
            aups.id = id;
            aups.path = photoFile.getAbsolutePath();
            uploadDataMap.put(id, aups);
        } else {
            uploadDataMap.get(id).path = photoFile.getAbsolutePath();
        }
        Logger.debug(this,"调用自定义相机");
        Intent intent = new Intent(view.getContext(), TakePhotoActivity.class);
        view.startActivity(intent, RequestCodeMap.registerCode(id));
    }

    /**
     * Uploads the file last recorded for the id. If there is no entry, or the file is missing, the
     * page callback gets "附件上传失败" and two empty values.
     */
    private void uploadAttachment( int id, String loadcallback, final AttachParams uploadParams) {
        final AttachUploadData data = uploadDataMap.get(id);
        // 检查本地文件是否存在
        if (data == null || !new File(data.path).exists()) {
            ToastUtil.show("请先选择附件");
            view.loadUrl(loadcallback, "附件上传失败", "", "");
            return;
        }
        // The upload callback is stored on the entry so that the asynchronous listener below can
        // reach it.
        data.uploadCallback = loadcallback;
        final String path = data.path;
        //如果是照片，那么对照片进行压缩
        if ("image".equals(FileUtil2.getFileCategory(path))){
            File file = new File(path);
            //现在仅仅对大于1M的进行压缩
            if (file.length()>1024*1024){
                // The name is taken from the last '/' segment, so /sdcard/x/photo.jpg is
                // compressed to temp_photo.jpg in the attach directory. The entry then points at
                // that copy, and later uploads for the id use it.
                String filename = path.split("/")[path.split("/").length-1];
                String temppath = "temp_"+filename;
                File destFile = new File(FileUtil2.attachDir,temppath);
                BitmapUtils.compressFileToFile(data.path,destFile.getAbsolutePath());
                data.path = destFile.getAbsolutePath();
            }

        }

        // The local path travels in the url field of the transfer parameters, and getUrl returns
        // it again in the success callback.
        uploadParams.setUrl(data.path);
        uploadParams.setType(48);
        TransferManager.getInstance().enqueue(uploadParams, new TaskListener() {

            @Override
            public void onSuccess(String indentify, AttachResponse resp) {
                if (resp == null) {
                    view.loadUrl(data.uploadCallback, "fail", "", "");
                    return;
                }
                String rspCode = StringUtils.nvl(resp.rspCode, "");
                // Codes made only of zeros, such as "0" or "00", count as success; a null code
                // becomes an empty string and fails. On success the page gets the accessory id and
                // the uploaded local path.
                if (rspCode.matches("0+")) {
                    view.loadUrl(data.uploadCallback, "success", resp.accessoryId, uploadParams.getUrl());
                } else {
                    view.loadUrl(data.uploadCallback, "fail", "", "");
                }
            }

            @Override
            public void onProgress(String indentify, long current, long max) {
                // PASS
            }

            @Override
            public void onStart(String indentify) {
                // PASS
            }
        });
    }



    /**
     * Ignores request codes not registered in RequestCodeMap and any result other than RESULT_OK;
     * a cancelled result leaves its code registered. Otherwise the code is consumed, so a repeated
     * result with the same code is ignored.
     */
    public void handleActivityResult(int requestCode, int resultCode, Intent data) {
        if (!RequestCodeMap.hasCode(requestCode) || resultCode != Activity.RESULT_OK) {
            return;
        }
        String filePath;
        // consumeCode removes the mapping and returns the business id that was registered with it.
        int id = RequestCodeMap.consumeCode(requestCode);
        //如果是打开文件
        if (isOpenFile){
            //先取已保存的文件路径
            filePath = uploadDataMap.get(id).path;
            //选择的文件不为空
            if (data != null && data.getData() != null) {
                filePath = FileUtil2.getFilePathFromUri(data.getData(), context);
                // A resolved value containing ':' is handled as a URI. Its content is decoded as a
                // bitmap and re-saved as a .jpg in the attach directory, named by timestamp and
                // id, and that file becomes the path.
                if (filePath.contains(":")) {
                    try {
                        Uri uri = Uri.parse(filePath);
                        InputStream in = context.getContentResolver()
                                .openInputStream(uri);
                        Bitmap bitmap;
                        try {
                            bitmap = BitmapFactory.decodeStream(in);
                        } finally {
                            if (in != null) {
                                in.close();
                            }
                        }
                        File file = new File(FileUtil2.attachDir,
                                DateUtil.formatNow("yyyyMMddHHmmss")
                                        + id + ".jpg");
                        BitmapUtils.saveBitmap(bitmap, file.getAbsolutePath());
                        if (file.exists()) {
                            filePath = uploadDataMap.get(id).path = file.getAbsolutePath();
                        } else {
                            // If saving produced no file, the path is cleared so that the
                            // empty-path check below shows the retry toast.
                            filePath = null;
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                        filePath = null;
                    }
                }
            }
        }else {
            //设置文件路径
            filePath = data.getStringExtra("photoPath");
        }

        // An empty path from either branch ends with a retry toast and no page callback.
        if (StringUtils.isEmpty(filePath)) {
            ToastUtil.show("操作失败，请重试");
            return;
        }
        File file = new File(filePath);
        //打开类型不是图片的情况下，不能大于4M
        if (!"image".equals(FileUtil2.getFileCategory(filePath))) {
            if (file.length() > 4 * 1024 * 1024) {
                ToastUtil.showLong("请上传小于4M的文件");
                return;
            }
        }
        // The checked path replaces whatever the entry held, including the camera placeholder, and
        // the page's open callback then receives it.
        uploadDataMap.get(id).path = filePath;
        reportUploadResult(uploadDataMap.get(id), file.length());
    }

    /**
     *
     * @param id       业务Id
     * @param action   open、upload、photograph 或 chooser
     * @param callback 回调函数
     */
    public void requestPermissionsAndDispatch(final int id, final String action, final String callback) {
        // Requests external-storage write and camera permission together. The requested action
        // runs only from the granted callback.
        PermissionsUtil.requestPermission(context, new PermissionListener() {
            @Override
            public void permissionDenied(String[] permissions) {
                // The denial toast is posted through the Activity's UI thread and names storage
                // and camera as the needed permissions.
                final Activity activity = (Activity) context;
                if (activity != null) {
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtil.show(context.getString(ResourceIds.open_permission_tip, "存储和相机"));
                        }
                    });
                }
            }

            @Override
            public void permissionGranted(String[] permissions) {
                dispatchAction(id, action, callback);
            }
        }, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
    }

    /**
     * URL-encodes the path as UTF-8 before passing it to the open callback together with the size
     * in bytes; for example, /a b.jpg becomes %2Fa+b.jpg. If encoding fails, the raw path is sent.
     */
    protected void reportUploadResult(AttachUploadData data, long fileSize) {
        String retFunc = data.openCallback;
        String filePath = data.path;
        try {
            filePath = URLEncoder.encode(filePath, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            // PASS
        }
        view.loadUrl(retFunc, filePath, Long.toString(fileSize));
    }

    /**
     * Starts from empty transfer parameters; uploadAttachment fills in the file path and type.
     */
    protected void upload(int cfgid, String loadcallback) {
        AttachParams uploadParams = new AttachParams();
        uploadAttachment(cfgid, loadcallback, uploadParams);
    }

}
