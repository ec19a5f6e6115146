/*
 * Sends a list of photos one at a time, then writes a transfer log that lists them, and reports
 * the outcome through UploadCallback. start picks one of two chains from a session flag. One is a
 * local save through SaveG3PhotosReqHelper, advanced by its result listener. The other is
 * electronic file upload requests, advanced in updateSuccess by request tag. Both chains build the
 * same pipe-separated name and description strings, which go into the log request and, once it
 * succeeds, to onUploaded. A photo that is too small, a failed request or an error response ends
 * the chain with onUploadFailed.
 */
package com.huawei.g3crm.client.photoupload;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;

import com.huawei.g3crm.framework.core.CRMSession;
import com.huawei.g3crm.framework.crmpojo.xmlrequest.ELEFileUploadReq;
import com.huawei.g3crm.framework.crmpojo.xmlrequest.WriteELETransLogReq;
import com.huawei.gdesoptype.client.common.base.RequestManager;
import com.huawei.gdesoptype.client.media.BitmapUtils;
import com.huawei.gdesoptype.framework.net.params.sample.RequestParamsCrm;
import com.huawei.gdesoptype.framework.util.Dictitem;
import app.log.Logger;
import com.huawei.gdesoptype.core.net.RequestInfo;
import com.huawei.gdesoptype.net.callback.ResponseListener;
import com.huawei.gdesoptype.client.common.widget.ToastUtil;
import com.huawei.hebplatform.business.customerinfo10085.presenter.SaveG3PhotosReqHelper;
import com.huawei.hebplatform.business.reqtask.EncryptResultListener;
import com.huawei.hebplatform.common.meta.req.SaveG3PhotosReq;

import java.util.List;

public class PhotoUploader implements ResponseListener {

    private String serverNum;
    private String formNum;
    private List<Dictitem> dictItems;
    private Context context;
    private String photoNames;
    private String photoDescs;
    /**
     * On the save chain this is the index of the next item to send. On the upload chain it is the
     * index of the item last uploaded.
     */
    private int currentIndex;
    private int totalCount;
    private UploadCallback callback;

    public interface UploadCallback {
        void onUploaded(String photoNames, String photoDescs);

        void onUploadFailed();
    }

    /**
     * setCallback, and setContext for the save chain, must be called before start, because the
     * callback and context are used without null checks.
     */
    public PhotoUploader(String serverNum, String formNum) {
        this.serverNum = serverNum;
        this.formNum = formNum;
    }

    /**
     * Index 1 starts the name and description strings and later indices append to them. For
     * example, three photos give "PicNameZF|PicNameZF1|PicNameZF1".
     */
    private void uploadEleFile(Dictitem dictitem, int index) {
        // A photo that is too small ends the chain after a toast and reports a failure.
        if (!checkPictureSize(dictitem.getDictname())) {
            callback.onUploadFailed();
            return;
        }
        ELEFileUploadReq req = new ELEFileUploadReq();
        if (index == 1) {
            req.getTagset().setFiletype("PicNameZF");
            photoNames = "PicNameZF";
            photoDescs = "普通文件";
        } else {
            req.getTagset().setFiletype("PicNameZF1");
            photoNames += "|PicNameZF1";
            photoDescs += "|普通文件";
        }
        req.getTagset().setFormnum(formNum);
        req.getTagset().setBase64str(dictitem.getDictname());
        req.getTagset().setRegion(CRMSession.getAdminRegion());
        req.getTagset().setOperid(CRMSession.getOperId());
        req.getTagset().setServernum(serverNum);
        RequestParamsCrm paramsCrm = new RequestParamsCrm(req);
        paramsCrm.setRouteMobile(true);
        paramsCrm.setMoblePhone(serverNum);
        // The tag is "eleFileUploadReq1" or "eleFileUploadReq2", and updateSuccess uses it to
        // decide which item to send next.
        RequestManager.getInstance().createRequest(this, "eleFileUploadReq" + index, paramsCrm, null);
    }

    private void savePhoto(Dictitem dictitem, int index) {
        if (!checkPictureSize(dictitem.getDictname())) {
            callback.onUploadFailed();
            return;
        }
        SaveG3PhotosReqHelper helper = new SaveG3PhotosReqHelper(context);
        SaveG3PhotosReq req = new SaveG3PhotosReq();
        // The item's id is sent as the customer name and its name field as the base64 photo.
        req.custName = dictitem.getDictid();
        req.busiType = "AgentAppendInfo";
        req.channelId = "bsacG3CRM";
        req.formnum = formNum;
        req.operid = CRMSession.getOperId();
        req.region = CRMSession.getAdminRegion();
        req.servnumber = serverNum;
        if (index == 1) {
            req.fileType = "PicNameZF";
            photoNames = "PicNameZF";
            photoDescs = "普通文件";
        } else {
            req.fileType = "PicNameZF1";
            photoNames += "|PicNameZF1";
            photoDescs += "|普通文件";
        }
        req.photo = dictitem.getDictname();
        helper.setReq(req);
        helper.setListener(new EncryptResultListener() {
            @Override
            public void onResult(boolean result, String resultInfo) {
                if (result) {
                    if (currentIndex < totalCount) {
                        savePhoto(dictItems.get(currentIndex), 2);
                    } else {
                        writeTransLog();
                    }
                } else {
                    callback.onUploadFailed();
                }
            }
        });
        helper.save();
        // The listener reads currentIndex when it fires, so it relies on the index already
        // pointing past the item just saved. With two items, the first save sets the index to 1,
        // and its success sends item 1. The second save sets the index to 2, and its success
        // writes the log.
        currentIndex++;
    }

    private void writeTransLog() {
        WriteELETransLogReq req = new WriteELETransLogReq();
        req.getTagset().setFileliststr(photoNames);
        req.getTagset().setIsunionprint("0");
        req.getTagset().setPrintrecformnum(formNum);
        req.getTagset().setRecformnum(formNum);
        req.getTagset().setFiledescstr(photoDescs);

        RequestManager.getInstance().createRequest(this, "WriteELETransLogReq", req, null);
    }

    /**
     * Measures the decoded bitmap's memory in KB, not the length of the base64 text. For example,
     * a 100x100 ARGB_8888 bitmap uses 40000 bytes, which gives 39.0625.
     */
    private double getBitmapSizeKb(Bitmap bitmap) {
        int bitmapSize;
        if (Build.VERSION.SDK_INT >= 19) {
            // API 19
            bitmapSize = bitmap.getAllocationByteCount();
        } else if (Build.VERSION.SDK_INT >= 12) {
            // API 12
            bitmapSize = bitmap.getByteCount();
        } else {
            bitmapSize = bitmap.getRowBytes() * bitmap.getHeight();
        }
        return (double) bitmapSize / (1024);
    }

    private boolean checkPictureSize(String base64) {
        Bitmap bitmap = BitmapUtils.decodeBase64ToBitmap(base64);
        double bitmapSize = getBitmapSizeKb(bitmap);
        Logger.d("bitmapSize", "PictureRequestHelper_____bitmapSize = " + bitmapSize);
        // A size equal to the session minimum is also rejected.
        if (bitmapSize <= CRMSession.getCheckMinSizePic()) {
            ToastUtil.show("小于系统要求的" + CRMSession.getCheckMinSizePic() + "KB，不允许上传！");
            return false;
        }
        return true;
    }

    /**
     * The list must not be empty, because item 0 is read unconditionally. totalCount is fixed here
     * for the save chain.
     */
    public void start(List<Dictitem> dictItems) {
        this.dictItems = dictItems;
        currentIndex = 0;
        totalCount = dictItems.size();
        if (CRMSession.isOpenLocSavePhoto()) {
            savePhoto(dictItems.get(0), 1);
        } else {
            uploadEleFile(dictItems.get(0), 1);
        }
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public void setCallback(UploadCallback callback) {
        this.callback = callback;
    }

    /**
     * Any failed request, including the log write, ends the whole chain.
     */
    @Override
    public void updateHttpFail(String s) {
        callback.onUploadFailed();
    }

    @Override
    public void updateResponseError(String s, RequestInfo requestInfo, String s1) {
        callback.onUploadFailed();
    }

    @Override
    public void updateSuccess(String s, RequestInfo requestInfo, Object o) {
        // With three items on the upload chain: the first success sets the index to 1 and sends
        // item 1. The next success raises the index to 2 and sends item 2. The one after raises it
        // to 3, which is not below 3, so the log is written.
        if ("eleFileUploadReq1".equals(s)) {
            // On the upload path every later item uses index 2 and is sent in turn.
            currentIndex = 1;
            if (dictItems.size() > 1) {
                uploadEleFile(dictItems.get(1), 2);
            } else {
                writeTransLog();
            }
        } else if ("eleFileUploadReq2".equals(s)) {
            currentIndex++;
            if (currentIndex < dictItems.size()) {
                uploadEleFile(dictItems.get(currentIndex), 2);
            } else {
                writeTransLog();
            }
        } else if ("WriteELETransLogReq".equals(s)) {
            // Only reached after the transfer log request succeeds, on either chain.
            callback.onUploaded(photoNames, photoDescs);
        }
    }
}
