/*
 * Collects ID card data for a web page and returns it through the BridgeView's loadUrl, together
 * with the url and cardType given at construction. There are two sources. The first is a camera
 * photo: requestCameraPermission starts the capture with request code 2, and the host then
 * forwards the result to handleActivityResult, which watermarks and Base64-encodes the photo and,
 * for cardType "0", also runs OCR on a worker thread. The second is recognizeIdCard, which reads a
 * card through IdCardHelper and sends every field it gets. Each path ends with exactly one success
 * or failure call to the page.
 */
package com.huawei.hebplatform.business.main.crmweb;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Base64;

import com.github.dfqin.grantor.PermissionListener;
import com.github.dfqin.grantor.PermissionsUtil;
import com.huawei.g3crm.client.common.peripheralutil.IdCardHelper;
import com.huawei.gdesoptype.G3Application;
import com.huawei.gdesoptype.client.attach.BridgeView;
import com.huawei.gdesoptype.client.media.BitmapUtils;
import com.huawei.gdesoptype.client.common.widget.ToastUtil;
import com.huawei.gdesoptype.framework.util.FileUtil2;
import app.log.Logger;
import com.huawei.hebplatformmix.R;
import com.yunmai.android.engine.OcrEngine;
import com.yunmai.android.vo.IDCard;

import app.util.WatermarkUtils;

import java.io.File;
import java.io.IOException;

public class IdCardScanner {
    /**
     * Both the camera output (crmhbhtml.jpg) and its watermarked copy (dest_crmhbhtml.jpg) use
     * fixed names here, so each capture overwrites the previous files.
     */
    private static final String CAPTURE_DIR = FileUtil2.imageDir;
    private BridgeView mWebResult;
    private String url;
    private String cardType;

    public IdCardScanner(BridgeView view, String url, String cardType) {
        mWebResult = view;
        this.url = url;
        this.cardType = cardType;
    }

    /**
     * Clears the loading prompt first. Success sends the four values followed by six empty strings
     * after cardType, while failure sends empty fields and "0" after cardType, so the page tells
     * the two cases apart by this argument layout.
     */
    private void showResult(boolean idSuc, String name, String address, String idNumber, String idPhoto) {
        mWebResult.dismissOnUI();
        if (idSuc) {
            mWebResult.loadUrl(url, name, address, idNumber, idPhoto, cardType, "", "", "", "", "", "");
        } else {
            mWebResult.loadUrl(url, "", "", "", "", cardType, "0");
        }

    }

    /**
     * The directory is created when missing so the camera app has a place to write. Request code 2
     * must match the check at the top of handleActivityResult, or the result is ignored.
     */
    private void startCapture() {
        Intent intent = new Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE);
        File captureDir = new File(CAPTURE_DIR);
        if (!captureDir.exists()) {
            captureDir.mkdirs();
        }
        //   拍照保存的图片文件
        File file = new File(CAPTURE_DIR, "crmhbhtml.jpg");
        Uri uri = FileUtil2.getFileUri(mWebResult.getContext(), file);
        //  指定照片保存路径
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        //  设置拍照质量为高
        intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);
        mWebResult.startActivity(intent, 2);
    }

    /**
     * Any request code other than 2 is ignored, and any non-OK result (for example a cancelled
     * camera) reports failure. An existing photo with a cardType other than "0" or "1" produces no
     * call to the page.
     */
    public void handleActivityResult(int requestCode, int resultCode, Intent data) {
        if (2 != requestCode) {
            return;
        }
        if (resultCode != Activity.RESULT_OK) {
            showResult(false, "", "", "", "");
            return;
        }

        File mImgFile = new File(CAPTURE_DIR, "crmhbhtml.jpg");
        if (mImgFile.exists()) {
            if ("0".equals(cardType)) {
                mWebResult.showLoadingOnUI("身份信息识别中", false);
                // OCR runs off the calling thread, so showResult is invoked from this worker
                // thread. An IOException from recognition, watermarking or reading the file all
                // end in the same failure result.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        OcrEngine engine = new OcrEngine();
                        try {
                            // OCR reads the untouched original, and the watermark goes into a
                            // separate destination file, so the recognized image never carries the
                            // watermark text.
                            IDCard card = engine.recognize(G3Application.getContext(), CAPTURE_DIR + "/crmhbhtml.jpg");
                            String filePath = CAPTURE_DIR + "/crmhbhtml.jpg";
                            String fileToPath = CAPTURE_DIR + "/dest_crmhbhtml.jpg";
                            app.util.BitmapUtils.saveWatermarkedFile(filePath, fileToPath, WatermarkUtils.buildWatermarkText() + "\r\n"
                                    + WatermarkUtils.getDisclaimerText());
                            File photoFile = new File(fileToPath);
                            byte[] data = FileUtil2.readFileBytes(photoFile);
                            // NO_WRAP keeps the Base64 text free of line breaks, so it travels as
                            // a single argument.
                            String idPhoto = Base64.encodeToString(data, Base64.NO_WRAP);
                            showResult(true, card.getName(), card.getAddress(),
                                    card.getCardNo(), idPhoto);
                        } catch (IOException e) {
                            // On IOException a log entry is written and the page gets a failure
                            // result.
                            Logger.error(this, e.toString());
                            showResult(false, "", "", "", "");
                        }
                    }
                }).start();
            } else if ("1".equals(cardType)) {
                String filePath = CAPTURE_DIR + "/crmhbhtml.jpg";
                String fileToPath = CAPTURE_DIR + "/dest_crmhbhtml.jpg";
                app.util.BitmapUtils.saveWatermarkedFile(filePath, fileToPath, WatermarkUtils.buildWatermarkText() + "\r\n"
                        + WatermarkUtils.getDisclaimerText());
                File photoFile = new File(fileToPath);
                byte[] photoData = FileUtil2.readFileBytes(photoFile);
                String idPhoto = Base64.encodeToString(photoData, Base64.NO_WRAP);
                showResult(true, "", "", "", idPhoto);
            }
        } else {
            showResult(false, "", "", "", "");
        }
    }

    /**
     * Reads the card synchronously. The result array is positional: 0 name, 1 sex, 2 nation, 3
     * birthdate, 4 address, 5 number, 6 idau, 7 a validity range, and 8 an encoded photo. A null
     * result means the read failed.
     */
    public void recognizeIdCard() {
        mWebResult.showLoadingOnUI("身份信息识别中", false);
        //SDK 读卡器读取身份证信息
        String[] result = IdCardHelper.readIdCard();
        if (result != null) {
            IdCardHelper.generateIdCardImage(G3Application.getContext(), result);
        }
        if (result != null) {
            File photo = new File(FileUtil2.externalStoragePath, "sfz.jpg");
            File fileTo = new File(FileUtil2.externalStoragePath, "temp.jpg");
            app.util.BitmapUtils.compressFile(photo.getAbsolutePath(), fileTo.getAbsolutePath());
            byte[] data = FileUtil2.readFileBytes(fileTo);
            String idPhoto = Base64.encodeToString(data, Base64.NO_WRAP);
            String idname = result[0];
            // Only "男" maps to "1", and every other value maps to "0".
            String idsex = "男".equals(result[1]) ? "1" : "0";
            String idnation = result[2];
            String idbirthdate = result[3];
            String idaddress = result[4];
            String idnumber = result[5];
            String idau = result[6];
            // result[7] must contain "-". It is split there, and the dots in each half become
            // dashes, so "2010.01.01-2030.01.01" gives idbm "2010-01-01" and idem "2030-01-01".
            String idbm = result[7].split("-")[0].replace(".", "-");
            String idem = result[7].split("-")[1].replace(".", "-");
            // The page receives two images: the compressed sfz.jpg as idPhoto, and this
            // watermarked decode of result[8] as idRawPhoto in the thirteenth argument.
            Bitmap idRawPhotoBmp =
                    BitmapUtils.decodeBitmap(result[8], true);
            String transmitText = WatermarkUtils.buildWatermarkText() + "\r\n" + WatermarkUtils.getDisclaimerText();
            idRawPhotoBmp = WatermarkUtils.addWatermark(idRawPhotoBmp, transmitText);
            String idRawPhoto = BitmapUtils.encodeBitmapToBase64(idRawPhotoBmp);

            mWebResult.dismissOnUI();
            mWebResult.loadUrl(url, idname, idaddress, idnumber, idPhoto, cardType,
                    idsex, idnation, idbirthdate, idau, idbm, idem, idRawPhoto);
            IdCardHelper.deleteCachedPhoto();
        } else {
            // A failed read passes the failure form to the page.
            showResult(false, "", "", "", "");
        }
    }

    /**
     * Camera and storage permissions are requested together, and capture starts only when they are
     * granted. A denial just shows a toast, and the page receives no result.
     */
    public void requestCameraPermission() {
        PermissionsUtil.requestPermission(mWebResult.getContext(), new PermissionListener() {
            @Override
            public void permissionDenied(String[] permissions) {
                ToastUtil.showToast(mWebResult.getContext()
                        .getString(R.string.open_permission_tip, "相机和存储"));

            }

            @Override
            public void permissionGranted(String[] permissions) {
                startCapture();
            }

        }, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }
}
