/*
 * Screen that walks the user through photographing the ID card front, the ID card back and the
 * customer's face, recognizing each image on the server and finally returning the certificate
 * number and name to the caller. Each of the three steps keeps its state in a PhotoSlot. A tap
 * requests camera permission, opens the camera and loads the photo on a worker thread, then runs a
 * front, reverse or compare task whose callbacks set the slot's final status. All steps share one
 * business sequence number and the merged ID data in discernResp, and refreshPhotoViews redraws
 * every status change on the UI thread.
 */
package com.huawei.hebplatform.business.main.restricted;

import android.Manifest;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.dfqin.grantor.PermissionsUtil;
import com.huawei.g3crm.framework.core.CRMSession;
import com.huawei.g3crm.framework.crmpojo.xmlrequest.GetObjectIdReq;
import com.huawei.g3crm.framework.crmpojo.xmlresponse.GetObjectIdResp;
import com.huawei.gdesoptype.client.Session;
import com.huawei.gdesoptype.client.app.util.BitmapUtil;
import com.huawei.gdesoptype.client.app.util.ScreenUtils;
import com.huawei.gdesoptype.client.common.base.BaseActivity2;
import com.huawei.gdesoptype.client.common.base.FinishCallback;
import com.huawei.gdesoptype.client.common.base.RequestCallback;
import com.huawei.gdesoptype.client.common.base.RequestManager;
import com.huawei.gdesoptype.client.common.widget.DataLoadingProgressDialog;
import com.huawei.gdesoptype.client.common.widget.ToastUtil;
import com.huawei.gdesoptype.framework.net.params.sample.RequestParamsOpen;
import app.log.Logger;
import com.huawei.gdesoptype.core.net.RequestInfo;
import com.huawei.hebplatform.common.HBSession;
import com.huawei.hebplatform.common.meta.req.CustPhotoCompareReq;
import com.huawei.hebplatform.common.meta.req.CustPicDiscernReq;
import com.huawei.hebplatform.common.meta.resp.CustPhotoCompareResp;
import com.huawei.hebplatform.common.meta.resp.CustPicDiscernResp;
import com.huawei.hebplatform.common.view.IconDialog;
import com.huawei.hebplatformmix.R;

import app.util.StringUtils;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/**
 * 拍照认证：依次识别身份证正面、反面，并比对客户人像
 */
public class EtasLRAPhotoAuthActivity extends BaseActivity2 {
    @BindView(R.id.btn_lra_commit)
    protected Button btnCommit;     // 身份证拍照页的完成按钮

    // 业务流水号
    String busiSeq;

    @BindView(R.id.vg_lra_focus_background)
    protected ViewGroup vgFocusBackground;  // 拍照页的灰色选中框背景视图

    // 身份证正面非失败状态时显示的视图容器
    @BindView(R.id.vg_lra_idcardfront_workingpanel)
    protected ViewGroup vgIDCardFrontWorkingPanel;
    @BindView(R.id.tv_lra_idcardfront_message)
    protected TextView tvIDCardFrontMessage;    // 身份证正面信息

    // 身份证正面失败显示的视图容器
    @BindView(R.id.vg_lra_idcardfront_failurepanel)
    protected ViewGroup vgIDCardFrontFailurePanel;      // 身份证正面识别失败布局
    @BindView(R.id.btn_lra_idcardfront_retakephoto)
    protected Button btnIDCardFrontRetakePhoto;     // 身份证正面重拍按钮
    @BindView(R.id.tv_lra_idcardfront_errmsg)
    protected TextView tvIDCardFrontErrMsg;     // 身份证正面失败信息
    @BindView(R.id.btn_lra_idcardfront_takephoto)
    protected ImageView ivIDCardFrontTakePhoto;     // 身份证正面拍照按钮
    /**
     * Starts PENDING like the others; onCreate moves it to READY so the first capture button
     * shows.
     */
    protected PhotoSlot frontSlot = new PhotoSlot();    // 身份证正面照片状态

    @BindView(R.id.iv_lra_idcardfront_uploadsuccess)
    protected ImageView ivIDCardFrontUploadSuccess;     // 身份证正面上传成功显示的勾勾


    // 身份证反面照片视图——所有视图都用包含IDCardReverse的变量名标识
    // 身份证反面非失败状态时显示的视图容器
    @BindView(R.id.vg_lra_idcardreverse_workingpanel)
    protected ViewGroup vgIDCardReverseWorkingPanel;
    @BindView(R.id.tv_lra_idcardreverse_message)
    protected TextView tvIDCardReverseMessage;      // 身份证反面信息:是否识别中或者识别成功

    // 身份证反面失败显示的视图容器
    @BindView(R.id.vg_lra_idcardreverse_failurepanel)
    protected ViewGroup vgIDCardReverseFailurePanel;        // 身份证反面失败布局
    @BindView(R.id.btn_lra_idcardreverse_retakephoto)
    protected Button btnIDCardReverseRetakePhoto;       // 身份证反面重拍按钮
    @BindView(R.id.tv_lra_idcardreverse_errmsg)
    protected TextView tvIDCardReverseErrMsg;       // 身份证反面失败信息
    @BindView(R.id.btn_lra_idcardreverse_takephoto)
    protected ImageView ivIDCardReverseTakePhoto;       // 身份证反面拍照按钮
    /**
     * Not final: FrontDiscernTask swaps in a fresh PENDING slot when the front is recognized again
     * after a sequence number exists.
     */
    protected PhotoSlot reverseSlot = new PhotoSlot();      // 身份证反面照片保存位置

    @BindView(R.id.iv_lra_idcardreverse_uploadsuccess)
    protected ImageView ivIDCardReverseUploadSuccess;       // 身份证反面上传成功显示的勾勾


    // 客户人像照片视图——所有视图都用包含HeadPortrait的变量名标识
    // 客户人像非失败状态时显示的视图容器
    @BindView(R.id.vg_lra_headportrait_workingpanel)
    protected ViewGroup vgHeadPortraitWorkingPanel;
    @BindView(R.id.tv_lra_headportrait_message)
    protected TextView tvHeadPortraitMessage;       // 客户人像当前信息:是否识别中或者识别成功

    // 客户人像失败时显示的视图容器
    @BindView(R.id.vg_lra_headportrait_failurepanel)
    protected ViewGroup vgHeadPortraitFailurePanel;     // 人像识别失败布局
    @BindView(R.id.btn_lra_headportrait_retakephoto)
    protected Button btnHeadPortraitRetakePhoto;        // 人像识别失败重拍按钮
    @BindView(R.id.tv_lra_headportrait_errmsg)
    protected TextView tvHeadPortraitErrMsg;        // 人像识别失败信息
    @BindView(R.id.btn_lra_headportrait_takephoto)
    protected ImageView ivHeadPortraitTakePhoto;        // 人像点击拍照按钮
    /**
     * Also swapped for a fresh slot by FrontDiscernTask; commit() requires its status to be
     * DISCERN_SUCCESS.
     */
    protected PhotoSlot headSlot = new PhotoSlot();     // 客户人像保存位置

    @BindView(R.id.iv_lra_headportrait_uploadsuccess)
    protected ImageView ivHeadPortraitUploadSuccess;        // 人像上传成功显示的勾勾

    // 以下为各类请求接入口处需要用到的数据
    CustPicDiscernResp discernResp = new CustPicDiscernResp(); // 身份证拍照识别返回的结果

    /**
     * 合并身份证识别返回的结果
     *
     * @param resp
     *            身份证拍照识别服务返回的结果
     */
    final void updateIdCardInfo(CustPicDiscernResp resp) {
        // Each field is replaced only when the new reply has a non-empty value, so front and back
        // replies can each fill their own fields without blanking the other's. For example, a back
        // reply with an empty name keeps the name read from the front.
        discernResp.setCustCertNo(StringUtils.defaultIfEmpty(resp.getCustCertNo(), discernResp.getCustCertNo()));
        discernResp.setCustName(StringUtils.defaultIfEmpty(resp.getCustName(), discernResp.getCustName()));
        discernResp.setGender(StringUtils.defaultIfEmpty(resp.getGender(), discernResp.getGender()));
        discernResp.setNation(StringUtils.defaultIfEmpty(resp.getNation(), discernResp.getNation()));
        discernResp.setBirthday(StringUtils.defaultIfEmpty(resp.getBirthday(), discernResp.getBirthday()));
        discernResp.setAddress(StringUtils.defaultIfEmpty(resp.getAddress(), discernResp.getAddress()));
        discernResp.setIssuingAuthority(StringUtils.defaultIfEmpty(resp.getIssuingAuthority(),
                discernResp.getIssuingAuthority()));
        discernResp.setCertValiddate(StringUtils.defaultIfEmpty(resp.getCertValiddate(), discernResp.getCertValiddate()));
        discernResp.setCertExpdate(StringUtils.defaultIfEmpty(resp.getCertExpdate(), discernResp.getCertExpdate()));
        discernResp.setVerifyResult(StringUtils.defaultIfEmpty(resp.getVerifyResult(), discernResp.getVerifyResult()));

        // 身份证数据变更后，已比对成功的人像需要重新比对
        if (headSlot.isDiscernSucceeded()) {
            // A face match made against the old ID data no longer counts; forcing failure blocks
            // commit() until the face is compared again.
            headSlot.status = PhotoSlot.SlotStatus.DISCERN_FAILURE;
            headSlot.errorText = "身份证数据有变更，请点击右边按钮重新上传。";
        }
    }

    /**
     * 人像图片对比接入口
     *
     * @param picFile
     *            需要比对的图片的base64
     * @param callback
     *            人像拍照识别服务返回的回调
     */
    final void comparePhoto(String busiSeq, String custCertNo, String custName, String picFile,
                            final RequestCallback<CustPhotoCompareResp> callback) {
        // Builds the comparison request from the sequence number, the ID data and the base64
        // image, adds the bill id and a fixed business type "7", and sends it asynchronously; the
        // reply arrives on the given callback.
        CustPhotoCompareReq req = new CustPhotoCompareReq();
        req.setBusiSeq(busiSeq);
        req.setCustCertNo(custCertNo);
        req.setCustName(custName);
        req.setBillId(getBillId());
        req.setBusiType("7");
        req.setPicFileR(picFile);

        RequestParamsOpen params = new RequestParamsOpen(req);
        RequestManager.getInstance().requestWithCallback(params, CustPhotoCompareResp.class, callback);
    }

    /**
     * 身份证拍照识别接入口
     *
     * @param picFile
     *            用于识别的图片的base64
     * @param callback
     *            身份证拍照识别服务返回的回调
     */
    final void discernPhoto(boolean iszpic, final String busiSeq, final String picFile,
                            final RequestCallback<CustPicDiscernResp> callback) {
        CustPicDiscernReq req = new CustPicDiscernReq();
        req.setBusiSeq(busiSeq);
        // true sends picture type "Z" (passed by the front callback), false sends "F" (passed by
        // the back callback).
        req.setPicType(iszpic ? "Z" : "F");
        req.setBillId(getBillId());
        req.setBusiType("7");
        req.setPicFile(picFile);

        RequestParamsOpen params = new RequestParamsOpen(req);
        RequestManager.getInstance().requestWithCallback(params, CustPicDiscernResp.class, callback);
    }

    /**
     * Returns the first non-empty value among the service account, the operator mobile, the link
     * phone number and the operator id, checked in that order; if all are empty, the last lookup's
     * value is returned as is.
     */
    private String getBillId() {
        String billid = HBSession.getServiceAccount();
        if (StringUtils.isEmpty(billid)) {
            billid = CRMSession.getOperMobile();
        }
        if (StringUtils.isEmpty(billid)) {
            billid = HBSession.getLinktelno();
        }
        if (StringUtils.isEmpty(billid)) {
            billid = Session.getOperid();
        }
        return billid;
    }

    /**
     * 根据指定照片槽位，设置拍照页的灰色选中框背景视图的margin-top
     *
     * @param nIDFrontPhotoMarginTop
     *            照片槽位的序号
     */
    private void updateFocusMargin(int nIDFrontPhotoMarginTop) {
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) vgFocusBackground.getLayoutParams();
        // 根据指定照片槽位，设置拍照页的灰色选中框背景视图的margin-top
        params.topMargin = ScreenUtils.dp2px(nIDFrontPhotoMarginTop * 140);
        // The changed margin takes effect only after a new layout pass is requested.
        vgFocusBackground.requestLayout();
    }

    /**
     * 根据照片槽位的状态调整对应视图的显示状态
     *
     * @param slot          当前照片槽位
     * @param workingView   非失败状态时显示的视图
     * @param mainMsgView   识别成功信息的视图
     * @param reCaptureView 重拍按钮
     * @param failureView   识别失败的视图
     * @param errorView     识别失败信息的视图
     * @param captureView   拍照按钮
     * @param resultView    识别成功后显示的视图
     */
    private void updateSlotViews(PhotoSlot slot, ViewGroup workingView, TextView mainMsgView,
                                 Button reCaptureView, ViewGroup failureView,
                                 TextView errorView, ImageView captureView, ImageView resultView) {
        final boolean isPending = slot.isPending();
        final boolean isFailed = slot.isFailed();
        boolean isSucceeded = slot.isDiscernSucceeded();
        // A failure swaps the whole working panel for the failure panel, so exactly one of the two
        // is visible.
        workingView.setVisibility(isFailed ? View.GONE : View.VISIBLE);
        failureView.setVisibility(isFailed ? View.VISIBLE : View.GONE);
        // The first call captures the layout's original message text into messageText, so later
        // calls can restore it when successText is null, as it is after every successful
        // recognition.
        slot.messageText = StringUtils.defaultIfEmpty(slot.messageText, mainMsgView.getText().toString());
        mainMsgView.setText(StringUtils.defaultIfEmpty(slot.successText, slot.messageText));
        // An empty errorText, such as from a failure callback with no message, shows a generic
        // retry prompt.
        errorView.setText(StringUtils.defaultIfEmpty(slot.errorText, "发生未知错误，请点击右边按钮重新上传。"));
        // The retake button and the check mark appear only after a successful recognition. The
        // capture button is hidden then and while PENDING, and shows in READY, TAKEPHOTO_SUCCESS,
        // TAKEPHOTO_FAILURE and DISCERN_FAILURE.
        reCaptureView.setVisibility(isSucceeded ? View.VISIBLE : View.GONE);
        captureView.setVisibility(isSucceeded || isPending ? View.GONE : View.VISIBLE);
        resultView.setVisibility(isSucceeded ? View.VISIBLE : View.GONE);
    }

    /**
     * 显示或隐藏指定的Dialog
     *
     * @param dlg    需要显示的Dialog
     * @param bShow  如果需要显示则为true，否则为false
     */
    final void setDialogVisible(final DataLoadingProgressDialog dlg, final boolean bShow) {
        // Posts to the UI thread because callers such as the tasks run on the photo loader's
        // worker thread, and dialogs must be shown and dismissed on the UI thread.
        this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (bShow) {
                    dlg.show();
                } else {
                    dlg.dismiss();
                }
            }
        });
    }

    /**
     * 请求生成业务流水号
     */
    final void doGenerateBusiSeq(final RequestCallback<String> callback) {
        // Once a sequence number exists, every later front, back and face request reuses it; only
        // FrontDiscernTask clears it.
        final String generatedBusiSeq = busiSeq;// 使用一个局部变量保存当前的流水号字符串
        // 如果已经有流水号了则直接回调
        if (!StringUtils.isEmpty(generatedBusiSeq)) {
            // The cached path calls back synchronously on the caller's thread, with a null
            // RequestInfo.
            callback.onSuccess(null, generatedBusiSeq);
            return;
        }

        GetObjectIdReq.Tagset tagset = new GetObjectIdReq.Tagset();
        // Without a cached number, a new id of object type "4" is requested from the server.
        tagset.setObjtype("4");
        GetObjectIdReq req = new GetObjectIdReq();
        req.setTagset(tagset);
        RequestManager.getInstance().requestWithCallback(req, GetObjectIdResp.class,
                new RequestCallback<GetObjectIdResp>() {

                    @Override
                    public void onFailure(RequestInfo info, String errorCode, String errorMsg,
                                          GetObjectIdResp response) {
                        // 生成失败则回调失败
                        callback.onFailure(info, errorCode, errorMsg, null);
                    }

                    // Stores the id before calling back, so the next step already finds it cached
                    // and the caller's busiseq_listener is told first.
                    @Override
                    public void onSuccess(RequestInfo info, GetObjectIdResp response) {
                        // 生成成功则执行onBusiSeqGenerated()函数
                        onBusiSeqGenerated(response.getTagset().getOid());
                        // 回调
                        callback.onSuccess(info, response.getTagset().getOid());
                    }
                });
    }

    private void initTitle() {
        super.setCustomTitle();
        super.setTitle("拍照认证");
    }

    /**
     * Redraws on the UI thread. statusOnly true leaves the focus frame on the given slot; false
     * lets refreshPhotoViews advance it and promote the next PENDING slot to READY.
     */
    protected void postSlotState(final PhotoSlot slot, final boolean statusOnly) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                refreshPhotoViews(slot, statusOnly);
            }
        });
    }

    /**
     * 校验识别结果后，将证件号和姓名回调给调用方
     */
    protected void commit(final Object view) {
        // 验证身份是否已经识别完成
        if (!frontSlot.isDiscernSucceeded()) {
            // Slots are checked in screen order, so the toast names the first unfinished step.
            ToastUtil.show("请先完成身份证正面信息识别");
            return;
        } else if (!reverseSlot.isDiscernSucceeded()) {
            ToastUtil.show("请先完成身份证反面信息识别");
            return;
        } else if (!headSlot.isDiscernSucceeded()) {
            ToastUtil.show("请先完成人脸识别");
            return;
        }
        // 请求提交
        final RequestCallback callback = getAdditionalParameterWithClass(RequestCallback.class);
        // The caller-supplied callback receives the certificate number, the name and a
        // CommitCallback under "listener", through which the submission outcome can be reported
        // back to this screen.
        Map<String, Object> resultMap = new HashMap<String, Object>();
        resultMap.put("cardno", discernResp.getCustCertNo());
        resultMap.put("name", discernResp.getCustName());
        resultMap.put("listener", new CommitCallback(this, view));
        callback.onSuccess(null, resultMap);
    }



    /**
     * 点击客户人像拍照按钮时触发此函数进行处理，通过后发起摄像页面
     */
    protected void takeHeadPortrait(final Object view) {
        // A new dialog is made per tap; CompareTask shows it when the loaded photo is usable, and
        // CompareCallback hides it.
        final DataLoadingProgressDialog dlg = new DataLoadingProgressDialog(this, "正在比对人脸...", false);
        PhotoSlot slot = headSlot;
        // statusOnly true moves the focus frame onto this slot before the camera opens, without
        // changing any status.
        postSlotState(slot, true);
        // The task runs only after permission is granted, the camera returns a photo and that
        // photo has been loaded.
        checkCameraPermission(slot, new CompareTask(this, slot, dlg));
    }

    /**
     * 点击身份证正面拍照按钮触发摄像页面
     */
    protected void takeFrontPhoto(Object view) {
        DataLoadingProgressDialog dlg = new DataLoadingProgressDialog(this, "正在识别...", false);
        PhotoSlot slot = frontSlot;
        // Same flow as takeHeadPortrait, with FrontDiscernTask recognizing the card front.
        postSlotState(slot, true);
        checkCameraPermission(slot, new FrontDiscernTask(this, slot, dlg));
    }

    /**
     * 点击身份证反面拍照按钮触发摄像页面
     */
    protected void takeReversePhoto(Object view) {
        DataLoadingProgressDialog dlg = new DataLoadingProgressDialog(this, "正在识别...", false);
        PhotoSlot slot = reverseSlot;
        // Same flow again, with ReverseDiscernTask recognizing the card back.
        postSlotState(slot, true);
        checkCameraPermission(slot, new ReverseDiscernTask(this, slot, dlg));
    }

    /**
     * 在指定的槽位中保存拍照界面成功返回的照片
     *
     * @param slot      选中的保存照片的槽位
     * @param photoPath 拍照界面成功返回的照片的路径
     */
    protected void loadPhoto(PhotoSlot slot, String photoPath) {
        try {
            // Any exception while decoding, scaling or compressing is caught below and becomes a
            // TAKEPHOTO_FAILURE carrying the exception text.
            Bitmap loaded = null;
            String base64 = null;
            // 从拍照界面成功返回的照片路径中读取照片，并压缩到500K以内之后
            // 转换为base64格式保存下来。
            if (!StringUtils.isEmpty(photoPath)) {
                // 从照片路径中读取图片
                loaded = BitmapUtil.decodeBitmap(photoPath);
                // 如果较短的边大于1440，则按比例缩放到较短的边为1440
                int temp = Math.min(loaded.getWidth(), loaded.getHeight());
                // Example: a 3000x4000 photo has a shorter edge of 3000, which is over 1440, so it
                // becomes 1440x1920; a 1080x1920 photo is left alone.
                if (temp > 720 * 2) {
                    Bitmap newBitmap = Bitmap
                            .createScaledBitmap(loaded, (loaded.getWidth() * 720 * 2) / temp,
                                    (loaded.getHeight() * 720 * 2) / temp, false);
                    // Recycles the original only when a distinct bitmap came back, since recycling
                    // the same object would leave nothing to compress.
                    if (newBitmap != null && newBitmap != loaded) {
                        // 如果图片成功的被缩小，则将缩小后的结果替换，并释放原来的图片资源
                        loaded.recycle();
                        loaded = newBitmap;
                    }
                }
                // 再将图片压缩成500K以内的base64
                byte[] bitmapBytes = BitmapUtil.compressToBytes(loaded, 500 * 1024, false);
                if (bitmapBytes != null) {
                    // NO_WRAP keeps the base64 text on one line, with no line breaks.
                    base64 = Base64.encodeToString(bitmapBytes, Base64.NO_WRAP);
                }
            }
            // 检查照片是否加载成功，如果加载失败则更新槽位状态为TAKEPHOTO_FAILURE
            if (StringUtils.isEmpty(base64)) {
                Logger.error(this, "加载图片失败：路径[" + photoPath + "]");
                slot.status = PhotoSlot.SlotStatus.TAKEPHOTO_FAILURE;
                slot.errorText = "加载图片失败，请点击右边按钮重新上传。";
            } else {
                Logger.info(this, "加载图片成功：路径[" + photoPath + "]");
                // TAKEPHOTO_SUCCESS is what isPhotoReady() accepts before any task sends the
                // image.
                slot.status = PhotoSlot.SlotStatus.TAKEPHOTO_SUCCESS;
                slot.imageBase64 = base64;
            }
        } catch (Exception ex) {
            Logger.error(this, "加载图片失败：" + ex.toString());
            ex.printStackTrace();
            slot.status = PhotoSlot.SlotStatus.TAKEPHOTO_FAILURE;
            slot.errorText = "加载图片失败：" + ex.toString() + "，请点击右边按钮重新上传。";
        } finally {
            // The finally block redraws in every outcome, including an exception.
            postSlotState(slot, false);
        }
    }

    /**
     * 刷新界面上的所有的需要更新的拍照相关视图
     *
     * @param updatedSlot 本次需要更新的槽位，如果不指定则设置为null
     */
    protected void refreshPhotoViews(PhotoSlot updatedSlot, boolean statusOnly) {
        // 如果指定了更新的槽位，则决定选中框所在的槽位：
        //  当前槽位识别成功时取后一个槽位；
        //  若所取槽位为等待状态则将其置为就绪，若既非等待也非就绪则仍取当前槽位。
        final PhotoSlot[] slots = new PhotoSlot[]{frontSlot, reverseSlot, headSlot};
        // 刷新拍照页的灰色选框背景视图的margin-top
        if (updatedSlot != null) {
            PhotoSlot focusSlot = updatedSlot;
            if (!statusOnly) {
                // Example: after the front is recognized, focus moves to the back slot; if that
                // slot is PENDING it becomes READY and the frame sits at index 1. If the next slot
                // is already photographed or recognized, focus stays on the updated slot. The head
                // slot has no next slot, so it keeps focus.
                if (updatedSlot.isDiscernSucceeded()) {
                    if (updatedSlot == frontSlot) {
                        focusSlot = reverseSlot;
                    } else if (updatedSlot == reverseSlot) {
                        focusSlot = headSlot;
                    }
                }
                // Promoting PENDING to READY here, together with onCreate's READY for the front,
                // is what makes the next step's capture button appear.
                if (focusSlot.status == PhotoSlot.SlotStatus.PENDING) {
                    focusSlot.status = PhotoSlot.SlotStatus.READY;
                } else if (focusSlot.status != PhotoSlot.SlotStatus.READY) {
                    focusSlot = updatedSlot;
                }
            }

            // 根据需要更新的槽位的情况设定对焦背景图片
            updateFocusMargin(Arrays.asList(slots).indexOf(focusSlot));
        }

        // 根据槽位的状态分别更新其对应的视图
        updateSlotViews(slots[0], vgIDCardFrontWorkingPanel, tvIDCardFrontMessage, btnIDCardFrontRetakePhoto,
                vgIDCardFrontFailurePanel, tvIDCardFrontErrMsg, ivIDCardFrontTakePhoto, ivIDCardFrontUploadSuccess);
        // Like the front row, the back and face rows are redrawn on every call, because one slot's
        // change can alter another's, as when updateIdCardInfo fails the face slot.
        updateSlotViews(slots[1], vgIDCardReverseWorkingPanel, tvIDCardReverseMessage, btnIDCardReverseRetakePhoto,
                vgIDCardReverseFailurePanel, tvIDCardReverseErrMsg, ivIDCardReverseTakePhoto,
                ivIDCardReverseUploadSuccess);
        updateSlotViews(slots[2], vgHeadPortraitWorkingPanel, tvHeadPortraitMessage, btnHeadPortraitRetakePhoto,
                vgHeadPortraitFailurePanel, tvHeadPortraitErrMsg, ivHeadPortraitTakePhoto,
                ivHeadPortraitUploadSuccess);
    }

    /**
     * 在另一个线程中异步的将拍照界面成功返回的照片保存到指定的槽位中
     *
     * @param slot      选中的保存照片的槽位
     * @param photoPath 拍照界面成功返回的照片的路径
     */
    protected void loadPhotoAsync(final PhotoSlot slot, final String photoPath, final Runnable actionOnUiThread) {
        // Loads on a new worker thread so that decoding and compression stay off the UI thread;
        // the loading dialog is shown and dismissed through runOnUiThread.
        final DataLoadingProgressDialog loadingView = new DataLoadingProgressDialog(this, "正在加载中...", false);
        new Thread(new Runnable() {
            @Override
            public void run() {
                // 在主线程中显示加载框
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        loadingView.show();
                    }
                });
                // The finally block dismisses the loading dialog even when loading or the action
                // throws.
                try {
                    // 加载图片
                    loadPhoto(slot, photoPath);
                    if (actionOnUiThread != null) {
                        // The action, one of the discern or compare tasks, runs on this worker
                        // thread after loadPhoto has set the slot status. This is why the tasks
                        // reach their dialogs through setDialogVisible.
                        actionOnUiThread.run();
                    }
                } finally {
                    // 在主线程中关闭加载框
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            loadingView.dismiss();
                        }
                    });
                }
            }
        }).start();
    }

    protected void checkCameraPermission(final PhotoSlot slot, final Runnable onGranted) {
        // Requests camera and storage access together. On grant, PhotoPermissionCallback opens the
        // camera and keeps onGranted to run after the photo loads, not at grant time.
        PermissionsUtil.requestPermission(this, new PhotoPermissionCallback(this, slot, onGranted),
                Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * 保存生成的业务流水号并通知调用方
     */
    public void onBusiSeqGenerated(String newBusiSeq) {
        // The optional busiseq_listener passed by the caller is told of each newly generated
        // number; numbers reused from the cache are not reported again.
        busiSeq = newBusiSeq;
        FinishCallback busiseqCallback = (FinishCallback) getAdditionalParameter("busiseq_listener");
        if (busiseqCallback != null) {
            busiseqCallback.onFinish(true, "生成业务流水成功", newBusiSeq);
        }
    }

    protected void initView() {
        // Binding must happen before any listener is set or refreshPhotoViews touches a view.
        ButterKnife.bind(this);
        // 设置对应的拍照动作
        android.view.View.OnClickListener takePhotoListener = new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View view) {
                // The capture and retake ids of one slot map to the same action, and the commit
                // button shares this listener.
                switch (view.getId()) {
                    case R.id.btn_lra_idcardfront_takephoto:
                    case R.id.btn_lra_idcardfront_retakephoto:
                        takeFrontPhoto(view);
                        break;
                    case R.id.btn_lra_idcardreverse_takephoto:
                    case R.id.btn_lra_idcardreverse_retakephoto:
                        takeReversePhoto(view);
                        break;
                    case R.id.btn_lra_headportrait_takephoto:
                    case R.id.btn_lra_headportrait_retakephoto:
                        takeHeadPortrait(view);
                        break;
                    case R.id.btn_lra_commit:
                        commit(view);
                        break;
                    default:
                        Logger.error(this, "未支持的【view-id:" + view.getId() + "】的点击事件");
                        break;
                }
            }
        };
        // 绑定对应的点击事件
        ivIDCardFrontTakePhoto.setOnClickListener(takePhotoListener);
        ivIDCardReverseTakePhoto.setOnClickListener(takePhotoListener);
        ivHeadPortraitTakePhoto.setOnClickListener(takePhotoListener);
        // Retake buttons first ask for confirmation, then replay the tapped button through
        // takePhotoListener, so its id still picks the right slot.
        android.view.View.OnClickListener retakePhotoListener = new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View view) {
                final IconDialog message = new IconDialog(EtasLRAPhotoAuthActivity.this);
                message.setCloseButtonVisible(false);
                message.setStatus(IconDialog.IconStatus.WARNING);
                message.setTitle("确定重新拍照？");
                message.setDetail("重新上传后将删除之前上传的图片");
                message.addButton(IconDialog.ButtonStyle.WARNING, "确定", new android.view.View.OnClickListener() {
                    @Override
                    public void onClick(android.view.View v) {
                        takePhotoListener.onClick(view);
                        message.dismiss();
                    }
                });
                message.addButton(IconDialog.ButtonStyle.NORMAL, "取消", null);
                message.show();
            }
        };
        btnIDCardFrontRetakePhoto.setOnClickListener(retakePhotoListener);
        btnIDCardReverseRetakePhoto.setOnClickListener(retakePhotoListener);
        btnHeadPortraitRetakePhoto.setOnClickListener(retakePhotoListener);
        // The commit button reaches commit() through the id switch in takePhotoListener.
        btnCommit.setOnClickListener(takePhotoListener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.requestCustomTitle();
        setContentView(R.layout.activity_lra_idauth_photo);
        initTitle();
        // initView must follow setContentView, since binding looks the views up in that layout.
        initView();
        // 刷新界面上所有的拍照相关的视图
        frontSlot.status = PhotoSlot.SlotStatus.READY;
        // With the front READY and the others PENDING, only the front capture button shows and the
        // focus frame starts at index 0; statusOnly true keeps that focus.
        refreshPhotoViews(frontSlot, true);
    }

    /**
     * 每个拍照槽位的状态
     */
    static class PhotoSlot {
        /**
         * isPhotoReady relies on this declaration order, accepting TAKEPHOTO_SUCCESS and every
         * state declared after it except TAKEPHOTO_FAILURE.
         */
        enum SlotStatus {
            PENDING, READY, TAKEPHOTO_SUCCESS, TAKEPHOTO_FAILURE, DISCERN_SUCCESS, DISCERN_FAILURE
        }

        // 槽位当前的状态
        public SlotStatus status = SlotStatus.PENDING;
        // 识别成功信息、失败信息以及界面上显示的提示信息
        public String successText, errorText, messageText;
        // 保存图片的base64字符串，通过加载路径得到图片然后转换为base64格式保存
        public String imageBase64;

        /**
         * Both kinds of failure, loading and recognition, show the failure panel.
         */
        public boolean isFailed() {
            return status == SlotStatus.TAKEPHOTO_FAILURE || status == SlotStatus.DISCERN_FAILURE;
        }

        public boolean isPending() {
            return status == SlotStatus.PENDING;
        }

        public boolean isDiscernSucceeded() {
            return status == SlotStatus.DISCERN_SUCCESS;
        }

        public boolean isPhotoReady() {
            // True for TAKEPHOTO_SUCCESS, DISCERN_SUCCESS and DISCERN_FAILURE, so a photo already
            // recognized or rejected by the server can be sent again; false for PENDING, READY and
            // TAKEPHOTO_FAILURE.
            return status.compareTo(SlotStatus.TAKEPHOTO_SUCCESS) >= 0 && status != SlotStatus.TAKEPHOTO_FAILURE;
        }
    }
}
