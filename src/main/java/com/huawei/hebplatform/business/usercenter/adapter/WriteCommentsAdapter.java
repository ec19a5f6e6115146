/*
 * Shows the pictures picked for a comment in a grid of up to nine, with an extra add-button cell
 * while fewer than nine are picked, and uploads them. uploadAccessories starts one upload task per
 * picture with this adapter as the listener. onPercent records progress for the cell at index
 * uploadedCount and redraws, and onResult counts each finished upload and collects the returned
 * resource ids. When every picture has succeeded, the list goes to the UploadCallback; any failure
 * closes the progress dialog and shows a toast. The context has to be a BaseActivity3, because the
 * dialog helpers cast it.
 */
package com.huawei.hebplatform.business.usercenter.adapter;

import com.huawei.gdesoptype.client.common.base.BaseActivity3;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.TextView;

import com.huawei.gdesoptype.client.common.attachloader.AttachLoadTask;
import com.huawei.gdesoptype.client.common.attachloader.AttachTaskInfo;
import com.huawei.gdesoptype.client.common.attachloader.LoadTaskListener;
import com.huawei.gdesoptype.client.common.base.MyBaseAdapter;
import com.huawei.gdesoptype.client.common.widget.ToastUtil;
import com.huawei.gdesoptype.client.common.widget.ViewHelper;
import com.huawei.gdesoptype.client.media.BitmapUtils;
import com.huawei.gdesoptype.framework.util.DeviceUtil2;
import app.util.StringUtils;
import com.huawei.hebplatform.business.updateusering.adapter.SelectPictureAdater;
import com.huawei.hebplatform.common.HBSession;
import com.huawei.hebplatform.common.meta.req.OnLineCommentsPublishedReq.Accessory;
import com.huawei.hebplatformmix.R;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>功能描述： 发表评论</p>
 *
 */
public class WriteCommentsAdapter extends MyBaseAdapter<SelectPictureAdater.PictureItem> implements LoadTaskListener {
    private float itemSize; // 缩略图尺寸
    private UploadCallback uploadCallback;
    private List<Accessory> accessories = new ArrayList<Accessory>();
    private int uploadedCount=0;
    /**
     * Upload progress as text for each grid position. A missing entry hides that cell's progress
     * label.
     */
    private SparseArray<String> progressMap;

    public WriteCommentsAdapter(Context context) {
        super(context);
        // The cell side is the screen width minus one spacing dimension, divided by three.
        itemSize = (DeviceUtil2.getDisplayMetrics().widthPixels - context.getResources().getDimension(R.dimen.spacing_8x))/3;
        progressMap = new SparseArray<String>();
    }

    /** The picker's activity shows the upload progress. */
    private void showProgressDialog(String message) {
        ((BaseActivity3) context).showProgressDialog(message);
    }

    private void dismissProgressDialog() {
        ((BaseActivity3) context).dismissProgressDialog();
    }

    public void setUploadCallback(UploadCallback uploadCallback) {
        this.uploadCallback = uploadCallback;
    }

    /**
     * The collected ids and the counter are reset before the tasks start, so a second call does
     * not mix with the results of the first. Each task uploads one picture's path and is named by
     * the session id.
     */
    public void uploadAccessories(Context context) {
        showProgressDialog("正在上传附件...");
        accessories.clear();
        uploadedCount=0;
        for (int index=0; index<getList().size(); index++) {
            AttachTaskInfo taskInfo = new AttachTaskInfo();
            taskInfo.setPath(getList().get(index).path);
            taskInfo.setFileName(HBSession.getSessionid());
            taskInfo.setLoadTaskListener(this);
            new AttachLoadTask(taskInfo).execute();
        }
    }


    /**
     * With fewer than nine pictures, one extra cell is added for the add button. For example, 3
     * pictures give 4 cells, and position 3 is the button. At nine pictures the button is gone.
     */
    @Override
    public int getCount() {
        // 少于9张时多出一项用作添加按钮
        if (super.getCount()<9) {
            return (super.getCount()+1);
        } else {
            return super.getCount();
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = inflate(R.layout.item_write_comments, null);
            convertView.setLayoutParams(new AbsListView.LayoutParams((int) itemSize, (int) itemSize));
        }
        ImageView imgv_upload   = ViewHelper.findView(convertView, R.id.imgv_upload);
        Bitmap bitmap;
        // 最后一项是添加按钮
        if (super.getCount()<9 && position == getCount()-1) {
            bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.add_attach_bg);
        } else {
            // Picked pictures are decoded with the screen width and height as the target size,
            // then scaled to the cell side.
            bitmap = BitmapUtils.decodeSampledBitmap(getItem(position).path,
                    DeviceUtil2.getDisplayMetrics().widthPixels, DeviceUtil2.getDisplayMetrics().heightPixels);
            bitmap = BitmapUtils.scaleBitmap(bitmap , itemSize, itemSize);
        }
        imgv_upload.setImageBitmap(bitmap);
        TextView upload_progress   = ViewHelper.findView(convertView, R.id.tv_progress);
        String progress = progressMap.get(position);
        if (StringUtils.isNotEmpty(progress)) {
            upload_progress.setVisibility(View.VISIBLE);
            upload_progress.setText(progress);
            // Progress text comes from onPercent as a decimal integer. Below 0 shows waiting, 0 to
            // 99 shows a percentage, and 100 or more shows success; one of these always replaces
            // the raw text set just above.
            int percent = Integer.parseInt(progress);
            if (percent < 0) {
                upload_progress.setText("等待...");
            } else if (percent < 100) {
                upload_progress.setText(progress+"%");
            } else {
                upload_progress.setText("成功");
            }
        } else {
            upload_progress.setVisibility(View.GONE);
        }
        return convertView;
    }

    @Override
    public void onProgress(long totalBytes, String msg) {
    }

    @Override
    public void onPercent(int percent) {
        // Progress is keyed by the number of uploads finished so far, failed ones included. The
        // tasks run one after another, so it lands on the cell of the picture now uploading.
        progressMap.put(uploadedCount, ""+percent);
        this.notifyDataSetChanged();
    }

    @Override
    public void onResult(boolean result, String resId, String errorMsg) {
        // The counter advances on every result, success or failure, which moves the cell that
        // onPercent writes to.
        uploadedCount++;
        if (result) {
            Accessory accessory = new Accessory();
            accessory.accessoryid = resId;
            accessory.accname = "";
            accessories.add(accessory);
            // The callback fires only when the number of successful ids equals the picture count,
            // so it is not called in a round with any failure. Ids are added in completion order,
            // each with an empty accname.
            if (accessories.size()==getList().size()) {
                // 上传完成，通知回调
                uploadCallback.onAccessoriesReady(accessories);
            }
        } else {
            dismissProgressDialog();
            ToastUtil.show("附件上传失败");
        }
    }

    @Override
    public void onComplete() {

    }

    public interface UploadCallback {
        public void onAccessoriesReady(List<Accessory> accessories);
    }

}
