/*
 * Runs a certificate OCR flow: startCertificateOcr lets the user pick or take a photo, then opens
 * this screen with the requested certificate type and the photo item serialized as JSON. The
 * screen previews the photo; tapping the status icon reads it as a bitmap, shrinks it and
 * Base64-encodes it, then sends it with the type in an OcrCapabilityReq. A success or failure
 * result is kept as JSON in resultJson, and commit hands it back either through the host's
 * additional-parameter map or through an Intent extra. The static caller's listener turns that
 * into a callback.onFinish call: statu "2" on cancel, "3" on an empty result.
 */
package com.huawei.g3crm.client.business.idcard;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Base64;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.huawei.g3crm.client.common.MenuPopupWindow;
import com.huawei.gdesoptype.client.app.util.BitmapUtil;
import com.huawei.gdesoptype.client.common.base.ActivityHost;
import com.huawei.gdesoptype.client.common.base.ActivityResultListener;
import com.huawei.gdesoptype.client.common.base.FinishCallback;
import com.huawei.gdesoptype.client.common.base.RequestCallback;
import com.huawei.gdesoptype.client.common.base.RequestManager;
import com.huawei.gdesoptype.client.common.photopicker.PhotoPicker;
import com.huawei.gdesoptype.client.common.photopicker.PhotoPicker.OnPhotoPickerListener;
import com.huawei.gdesoptype.client.common.photopicker.PhotoPicker.PhotoItem;
import com.huawei.gdesoptype.client.common.widget.DataLoadingProgressDialog;
import com.huawei.gdesoptype.client.common.widget.ToastUtil;
import com.huawei.gdesoptype.client.common.widget.dialog.DialogCustom;
import com.huawei.gdesoptype.framework.net.params.sample.RequestParamsOpen;
import com.huawei.gdesoptype.core.net.RequestInfo;
import com.huawei.gdesoptype.net.http.json.JsonUtil;
import com.huawei.hebplatform.business.lock.BaseHubActivity;
import com.huawei.hebplatform.common.meta.req.OcrCapabilityReq;
import com.huawei.hebplatform.common.meta.resp.OcrCapabilityResp;
import com.huawei.hebplatformmix.R;

import app.util.StringUtils;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds the views plus the one photo and result being worked on; showPreview clears resultJson
 * each time it shows a photo, so after a retry commit needs a fresh recognition.
 */
public class CertificateOCRActivity extends BaseHubActivity {

    private static final String BUNDLE_CERTTYPE = "certificatte_ocr_certtype";

    private static final String BUNDLE_PHOTOITEM = "certificatte_ocr_photoitem";

    /**
     * Key used both in the host's additional-parameter map and as an Intent extra; onCommitClick
     * writes it, and the listener in startCertificateOcr reads the map first, then the extra.
     */
    private static final String BUNDLE_RESULT = "certificatte_ocr_result";

    private ImageView photoView;

    private Button retryButton;

    private ImageView statusIcon;

    private TextView statusText;

    private Button commitButton;

    private PhotoItem photoItem;

    private String certType;

    /**
     * JSON of the last OCR result, success or failure; it is null until a recognition finishes and
     * again after each preview reset, which is what onCommitClick checks.
     */
    private String resultJson;

    /**
     * Does nothing, not even the picker, when callback is null. context must be an ActivityHost,
     * since it is cast once a photo is picked. Reports through callback: false with statu "2" when
     * the picker or the screen is cancelled, false with statu "3" when the screen returns OK with
     * no result, and true with the result JSON otherwise.
     */
    public static void startCertificateOcr(final Context context, final String certType, final FinishCallback<String> callback) {
        if (callback == null) {
            return;
        }
        showPhotoSourceDialog(context, new OnPhotoPickerListener() {
            @Override
            public void onPhotoPicked(List<PhotoItem> photoItems) {
                Intent intent = new Intent(context, CertificateOCRActivity.class);
                intent.putExtra(CertificateOCRActivity.BUNDLE_CERTTYPE, certType);
                // Only the first picked photo is used, so photoItems is expected to hold at least
                // one item.
                intent.putExtra(CertificateOCRActivity.BUNDLE_PHOTOITEM, JsonUtil.toJson(photoItems.get(0)));

                // This map is handed to the host with the intent; onCommitClick may put the result
                // into it, which is why the listener looks here before the Intent extra.
                final Map map = new HashMap();
                ((ActivityHost) context).startActivityForListener(intent, map, null, new ActivityResultListener() {
                    @Override
                    public void onActivityResult(int resultCode, Intent data) {
                        // A cancelled screen or a missing Intent is reported the same way as a
                        // picker cancel.
                        if (resultCode != Activity.RESULT_OK || data == null) {
                            onCancel();
                            return;
                        }
                        // 优先取附加参数中的结果，否则取Intent中的结果
                        String resultJson = StringUtils.defaultIfEmpty((String) map.get(CertificateOCRActivity.BUNDLE_RESULT), data.getStringExtra(BUNDLE_RESULT));
                        // RESULT_OK with nothing in either the map or the extra is reported as a
                        // failure rather than a success.
                        if (StringUtils.isEmpty(resultJson)) {
                            reportFailure();
                        } else {
                            callback.onFinish(true, "OCR证件识别完成", resultJson);
                        }
                    }
                });
            }

            @Override
            public void onCancel() {
                OcrCapabilityResp.Result result = new OcrCapabilityResp.Result();
                result.setStatu("2");
                String json = JsonUtil.toJson(result);

                callback.onFinish(false, "用户取消OCR证件识别", json);
            }
            
            // Not part of the listener interface; it is a helper called only from onActivityResult
            // above.
            public void reportFailure() {
                OcrCapabilityResp.Result result = new OcrCapabilityResp.Result();
                result.setStatu("3");
                String json = JsonUtil.toJson(result);

                callback.onFinish(false, "OCR证件识别失败", json);
            }
            
        });
    }

    /**
     * Reads the extras written by startCertificateOcr; an absent or empty photo JSON leaves
     * photoItem null, and showPreview then does nothing.
     */
    private void loadArguments() {
        this.certType = getIntent().getStringExtra(BUNDLE_CERTTYPE);

        String photoItemJson = getIntent().getStringExtra(BUNDLE_PHOTOITEM);
        if (!StringUtils.isEmpty(photoItemJson)) {
            this.photoItem = JsonUtil.fromJson(photoItemJson, PhotoItem.class);
        }
    }

    /**
     * Each listener only forwards to a protected handler, so a subclass can override the behaviour
     * of each button on its own.
     */
    private void initView() {
        ((Button) findViewById(R.id.btn_ocr_close)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CertificateOCRActivity.this.onCloseClick(v);
            }
        });

        photoView = (ImageView) findViewById(R.id.iv_ocr_photo);

        retryButton = (Button) findViewById(R.id.btn_ocr_retry);
        retryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CertificateOCRActivity.this.onRetryClick(v);
            }
        });

        statusIcon = (ImageView) findViewById(R.id.iv_ocr_statusicon);
        statusIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CertificateOCRActivity.this.onStatusIconClick(v);
            }
        });

        statusText = (TextView) findViewById(R.id.tv_ocr_statustext);
        statusText.setText("识别");

        commitButton = (Button) findViewById(R.id.btn_ocr_commit);
        commitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CertificateOCRActivity.this.onCommitClick(v);
            }
        });
    }

    /**
     * Every exit path below dismisses the progress dialog: a failed image load, a failed request,
     * and each outcome of response handling.
     */
    private void startRecognition() {
        @SuppressWarnings("deprecation")
        final DataLoadingProgressDialog dialog = new DataLoadingProgressDialog(this, "正在识别中...", false);
        dialog.show();

        photoItem.readAsBitmap(CertificateOCRActivity.this, new FinishCallback<Bitmap>() {
            @Override
            public void onFinish(boolean success, String reason, Bitmap bitmap) {
                String base64 = null;

                if (success && bitmap != null) {
                    // 短边超过上限时等比缩小
                    int fullSize = Math.min(bitmap.getWidth(), bitmap.getHeight());
                    // Example: a 3000x2000 photo has a short side of 2000 > 1440, so it is scaled
                    // to 3000*1440/2000 = 2160 by 1440; a 1200x1600 photo is left as it is.
                    final int MAX_SIZE = 1440;
                    if (fullSize > MAX_SIZE) {
                        Bitmap resized = Bitmap.createScaledBitmap(bitmap, bitmap.getWidth() * MAX_SIZE / fullSize, bitmap.getHeight() * MAX_SIZE / fullSize, false);
                        // The original is recycled only when a distinct scaled copy came back, so
                        // the bitmap still in use is never recycled.
                        if (resized != null && resized != bitmap) {
                            bitmap.recycle();
                            bitmap = resized;
                        }
                    }

                    byte[] data = BitmapUtil.compressToBytes(bitmap, 512 * 1000, false);
                    if (data != null) {
                        base64 = Base64.encodeToString(data, Base64.NO_WRAP);
                    }
                }

                // A failed load, a failed compression or empty Base64 ends here without a request,
                // which leaves the previous UI state and resultJson untouched.
                if (!success || StringUtils.isEmpty(base64)) {
                    dialog.dismiss();
                    ToastUtil.show("加载图片失败");
                    return;
                }

                OcrCapabilityReq req = new OcrCapabilityReq();
                req.setImg(base64);
                req.setCerttype(certType);
                RequestParamsOpen params = new RequestParamsOpen(req);
                // Both callbacks use req, so the result sent back carries the exact Base64 that
                // was uploaded.
                RequestManager.getInstance().requestWithCallback(params, OcrCapabilityResp.class, new RequestCallback<OcrCapabilityResp>() {
                    @Override
                    public void onFailure(RequestInfo requestInfo, String resultCode, String resultMessage, OcrCapabilityResp resp) {
                        dialog.dismiss();
                        notifyFailure(resultCode, resultMessage);
                    }

                    @Override
                    public void onSuccess(RequestInfo requestInfo, OcrCapabilityResp resp) {
                        dialog.dismiss();

                        if (resp == null || resp.getResult() == null) {
                            notifyFailure("9999", "OCR证件识别失败");
                            return;
                        }

                        // A response with neither a type nor an ID card number is treated as an
                        // unusable image.
                        if (StringUtils.isEmpty(resp.getResult().getType()) &&
                                StringUtils.isEmpty(resp.getResult().getId_card_number())) {
                            notifyFailure("9999", "请上传有效合法的证件图片");
                            return;
                        }
                        
                        // The result carries the uploaded image, which may be downscaled, so the
                        // caller gets the same Base64 that was recognised.
                        resp.getResult().setBase64(req.getImg());
                        CertificateOCRActivity.this.showSuccess(resp.getResult());
                    }

                    // Failures still produce a result JSON with statu "3" and the image, so the
                    // user can commit a failure result back to the caller.
                    private void notifyFailure(String resultCode, String resultMessage) {
                        OcrCapabilityResp.Result result = new OcrCapabilityResp.Result();
                        result.setStatu("3");
                        result.setBase64(req.getImg());

                        CertificateOCRActivity.this.showFailure(resultCode, resultMessage, result);
                    }
                });
            }

        });
    }

    /**
     * Index 0 picks from the gallery and any other index takes a photo; in both cases the same
     * listener receives the picked photos or the cancel.
     */
    private static void showPhotoSourceDialog(final Context context, final OnPhotoPickerListener listener) {
        List<String> items = Arrays.asList("从相册导入", "拍照");
        new MenuPopupWindow(context, items, 0xFF3A7AFB, true, new MenuPopupWindow.ItemSelectListener() {
            @Override
            public void onItemSelected(int index, String name) {
                if (index == 0) {
                    PhotoPicker.selectPhoto(context, false, listener);
                } else {
                    PhotoPicker.takePhoto(context, listener);
                }
            }
        }).show();
    }

    /**
     * Posts showPreview to the UI thread so that onCreate and the picker callback can both call it
     * the same way.
     */
    public void updatePreviewOnUiThread() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                CertificateOCRActivity.this.showPreview();
            }
        });
    }

    protected void onCloseClick(Object view) {
        setResult(Activity.RESULT_CANCELED);
        finish();
    }

    /**
     * Uses the additional-parameter map when the host supplies one and the Intent extra otherwise,
     * never both; a failure result can be committed too, because showFailure also fills
     * resultJson.
     */
    protected void onCommitClick(Object view) {
        if (StringUtils.isEmpty(this.resultJson)) {
            ToastUtil.show("识别结果为空，请重新识别！");
            return;
        }

        Intent intent = new Intent();
        Map additional = getAdditionalParameters();
        if (additional != null) {
            additional.put(BUNDLE_RESULT, this.resultJson);
        } else {
            intent.putExtra(BUNDLE_RESULT, this.resultJson);
        }

        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    /**
     * Stores the failure result and shows retry and commit; the toast falls back to a default text
     * when resultMessage is empty.
     */
    protected void showFailure(String resultCode, String resultMessage, OcrCapabilityResp.Result result) {
        this.resultJson = JsonUtil.toJson(result);

        retryButton.setVisibility(View.VISIBLE);
        statusIcon.setImageResource(R.drawable.icon_ocr_scanfailure);
        statusText.setText("识别失败");
        commitButton.setVisibility(View.VISIBLE);

        ToastUtil.show(StringUtils.defaultIfEmpty(resultMessage, "OCR证件识别失败"));
    }

    /**
     * Stores the success result and shows retry and commit, then compares the recognised kind with
     * the requested certType; an empty certType skips the comparison.
     */
    protected void showSuccess(OcrCapabilityResp.Result result) {
        this.resultJson = JsonUtil.toJson(result);

        retryButton.setVisibility(View.VISIBLE);
        statusIcon.setImageResource(R.drawable.icon_ocr_scansuccess);
        statusText.setText("识别完成");
        commitButton.setVisibility(View.VISIBLE);

        if (!StringUtils.isEmpty(this.certType)) {
            // The kind is inferred: an empty type counts as IdCard and any other type as
            // businessLicense. Example: a requested IdCard with a non-empty type gives
            // businessLicense, which differs, so the dialog offers to pick a new photo.
            String ocrCertType = StringUtils.isEmpty(result.getType()) ? "IdCard" : "businessLicense";
            if (!this.certType.equalsIgnoreCase(ocrCertType)) {
                String desc = ocrCertType;
                if (desc.equalsIgnoreCase("IdCard")) {
                    desc += "-身份证";
                } else if (desc.equalsIgnoreCase("businessLicense")) {
                    desc += "-营业执照";
                }

                DialogCustom.Builder builder = new DialogCustom.Builder(this);
                builder.setTitle("温馨提示");
                builder.setMessage("识别出证件类型是【" + desc + "】，与您选择的证件类型不一致，是否重新识别？");
                builder.setPositiveButton("是", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // Retry only picks and previews a new photo; recognition runs again when
                        // the status icon is tapped.
                        CertificateOCRActivity.this.onRetryClick(CertificateOCRActivity.this);
                    }
                });
                builder.setNegativeButton("否", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                builder.show();
            }
        }
    }

    /**
     * A picker cancel does nothing, so the current photo, UI and result stay as they were.
     */
    protected void onRetryClick(Object view) {
        showPhotoSourceDialog(this, new OnPhotoPickerListener() {
            @Override
            public void onPhotoPicked(List<PhotoItem> photoItems) {
                photoItem = photoItems.get(0);
                CertificateOCRActivity.this.updatePreviewOnUiThread();
            }

            public void onCancel() {
            }
        });
    }

    /**
     * Asks for confirmation only when a result exists and commit is showing; otherwise recognition
     * starts at once, as on the first tap after a preview.
     */
    protected void onStatusIconClick(Object view) {
        if (view == statusIcon && !StringUtils.isEmpty(this.resultJson) && commitButton.getVisibility() == View.VISIBLE) {
            DialogCustom.Builder builder = new DialogCustom.Builder(this);
            builder.setTitle("温馨提示");
            builder.setMessage("已有识别结果，是否重新识别？");
            builder.setPositiveButton("重新识别", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    CertificateOCRActivity.this.startRecognition();
                }
            });
            builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            builder.show();
        } else {
            startRecognition();
        }
    }

    /**
     * Resets the UI to the unrecognised state and drops resultJson before loading, so a result for
     * an earlier photo cannot be committed for the new one.
     */
    protected void showPreview() {
        if (this.photoItem == null) {
            return;
        }

        retryButton.setVisibility(View.GONE);
        statusIcon.setImageResource(R.drawable.icon_ocr_scan);
        statusText.setText("识别");
        commitButton.setVisibility(View.GONE);
        resultJson = null;

        @SuppressWarnings("deprecation")
        final DataLoadingProgressDialog dialog = new DataLoadingProgressDialog(this, "正在加载中...", false);
        dialog.show();
        photoItem.readAsBitmap(CertificateOCRActivity.this, new FinishCallback<Bitmap>() {
            @Override
            public void onFinish(boolean success, String reason, Bitmap bitmap) {
                dialog.dismiss();

                if (!success || bitmap == null) {
                    ToastUtil.show("加载图片失败");
                    return;
                }

                photoView.setImageBitmap(bitmap);
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        hideTitle();
        setContentView(R.layout.activity_certificate_ocr);

        // Order matters: arguments are loaded and views bound before the preview, which uses both
        // photoItem and the views.
        loadArguments();

        initView();

        updatePreviewOnUiThread();
    }

}
