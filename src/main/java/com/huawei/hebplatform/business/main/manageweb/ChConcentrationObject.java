/*
 * Exposes a set of JavaScript-callable methods to an H5 page hosted in a BridgeView. The page can
 * ask for the device location, read the logged-in operator's profile as JSON, share a link to
 * WeChat or QQ, and save a base64 image into the camera folder. A location request must pass two
 * checks first: the fine-location app-op, then an enabled GPS or network provider. A failed check
 * shows a dialog on the UI thread and ends the request. Otherwise LocationEngine reports a fix,
 * and qryGeoName passes coordinates and a region code back to the page through mView.loadUrl.
 * Nearly every method uses the activity field, which close sets to null, so all calls must come
 * before close.
 */
package com.huawei.hebplatform.business.main.manageweb;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AppOpsManager;
import android.content.ContentResolver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Binder;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.widget.Toast;

import com.baidu.location.BDLocation;
import com.huawei.g3crm.framework.core.CRMSession;
import com.huawei.gdesoptype.client.Session;
import com.huawei.gdesoptype.client.attach.BridgeView;
import com.huawei.gdesoptype.client.business.mapview.LocationEngine;
import com.huawei.gdesoptype.client.common.base.BaseFragment2;
import com.huawei.gdesoptype.client.common.imageloader.ImageDownLoaderCustom;
import com.huawei.gdesoptype.client.common.widget.ToastUtil;
import com.huawei.gdesoptype.client.common.widget.dialog.DialogCustom;
import com.huawei.gdesoptype.client.media.BitmapUtils;
import com.huawei.gdesoptype.framework.util.DateUtil;
import com.huawei.gdesoptype.framework.util.Dictitem;
import com.huawei.gdesoptype.framework.util.FileUtil2;
import app.util.StringUtils;
import app.log.Logger;
import com.huawei.gdesoptype.net.http.json.JsonUtil;
import com.huawei.gdesoptype.core.errors.ExceptionUtil;
import com.huawei.hebplatform.business.main.JsObject;
import com.huawei.hebplatform.business.main.marketingweb.AppInstallChecker;
import com.huawei.hebplatform.business.main.marketingweb.ShareUtil;
import com.huawei.hebplatform.common.HBSession;
import com.huawei.hebplatformmix.R;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.assist.ImageSize;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.tencent.connect.share.QQShare;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the QQ share listener as well as the JS bridge: shareTencent passes this object to
 * shareToQQ, so the IUiListener callbacks below receive the QQ result.
 */
public class ChConcentrationObject extends JsObject implements Closeable, IUiListener {
    /**
     * 角色ID与角色级别的映射
     */
    private static final Map<String, String> roleMap = new HashMap<String, String>();
    static {
        roleMap.put("provincemaster", "4");
        roleMap.put("citymaster", "3");
        roleMap.put("countymaster", "2");
        roleMap.put("townmaster", "0");
        roleMap.put("manager", "");
    }
    /**
     * Resolved once in the constructor and used for dialogs, toasts, settings intents and the
     * content resolver until close sets it to null.
     */
    private Activity activity;

    public ChConcentrationObject(BridgeView view) {
        super(view);
        // The view must be either an Activity or a BaseFragment2; any other BridgeView type fails
        // the cast in the else branch.
        if (view instanceof Activity) {
            activity = (Activity) view;
        } else {
            activity = ((BaseFragment2) view).getActivity();
        }
    }

    @TargetApi(Build.VERSION_CODES.KITKAT)
    private boolean checkOp(String op) {
        if(Build.VERSION.SDK_INT >= 19) {
            AppOpsManager manager = (AppOpsManager) activity.getSystemService(Context.APP_OPS_SERVICE);
            return AppOpsManager.MODE_ALLOWED == manager.checkOp(op, Binder.getCallingUid(), activity.getPackageName());
        }
        return true;
    }

    /**
     * Either provider is enough; only when both GPS and network location are off does doLocation
     * show the settings dialog.
     */
    private boolean is2GPS() {
        LocationManager locationManager = (LocationManager) activity.getSystemService(android.content.Context.LOCATION_SERVICE);
        // 判断 GPS 模块是否开启
        boolean gps = locationManager.isProviderEnabled(android.location.LocationManager.GPS_PROVIDER);
        // 判断网络定位是否开启
        boolean network = locationManager.isProviderEnabled(android.location.LocationManager.NETWORK_PROVIDER);

        return gps || network;
    }

    private void openGPSSetting() {
        activity.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
    }

    /**
     * Returns at once, with the result delivered later. url is the page callback that qryGeoName
     * loads with latitude, longitude and region code. Both dialogs are built here but shown
     * through runOnUiThread, because JavascriptInterface calls arrive off the UI thread.
     */
    @JavascriptInterface
    public void doLocation(final String url) {
        if (!checkOp(AppOpsManager.OPSTR_FINE_LOCATION)) {
            String title = "警告";
            String msg = "GPS权限被禁用，请打开生重试!";

            final DialogCustom.Builder dialogBuilder = new DialogCustom.Builder(activity);
            dialogBuilder.setTitleAndMessage(title, msg);
            dialogBuilder.setPositiveButton("设置", new android.content.DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Opens this app's system detail page so the user can grant the permission;
                    // nothing retries the request afterwards, so the page must call doLocation
                    // again.
                    showInstalledAppDetial(activity.getPackageName());
                    dialog.dismiss();
                }
            });
            dialogBuilder.setNegativeButton("取消", new android.content.DialogInterface.OnClickListener() {

                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    dialogBuilder.create().show();
                }
            });

            // The page callback is never invoked on this path.
            return;
        }

        if (!is2GPS()) {
            String title = "警告";
            String msg = "GPS或网络定位未打开，请打开!";

            final DialogCustom.Builder dialogBuilder = new DialogCustom.Builder(activity);
            dialogBuilder.setTitleAndMessage(title, msg);
            dialogBuilder.setPositiveButton("设置", new android.content.DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Opens the system location-source settings screen, not the app detail page
                    // used by the permission dialog.
                    openGPSSetting();
                    dialog.dismiss();
                }
            });
            dialogBuilder.setNegativeButton("取消", new android.content.DialogInterface.OnClickListener() {

                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    dialogBuilder.create().show();
                }
            });

            return;
        }

        // The int result from LocationEngine is ignored; each reported fix goes to qryGeoName as
        // is.
        new LocationEngine(new LocationEngine.LocationCallback() {
            @Override
            public void onLocated(BDLocation location, int result) {
                qryGeoName(location, url);
            }
        });
    }

    /**
     * Every path ends in one loadUrl call with the same argument order; only the code differs. It
     * stays empty unless the session region is "999". For "999", the first Cityname dictionary
     * entry whose dictname appears in the located city supplies dictid. If no entry matches, the
     * code becomes "531".
     */
    private void qryGeoName(BDLocation location, String url) {
        List<Dictitem> itemList;
        String region;
        String code = "";

        // Session.getRegion() is dereferenced directly, so the region must be set (see setRegion)
        // before a location arrives.
        if (!Session.getRegion().equals("999")) {
            mView.loadUrl(url, "" + location.getLatitude(), "" + location.getLongitude(), code);
            return;
        }

        region = location.getCity();
        // With no city name the dictionary cannot be searched, so the page gets an empty code.
        if (StringUtils.isEmpty(region)) {
            mView.loadUrl(url, "" + location.getLatitude(), "" + location.getLongitude(), code);
            Logger.warn(this, "the city is null!!");
            return;
        }

        itemList = StringUtils.getDictitems("Cityname");
        // The first match wins and the loop stops, so entry order decides the result when several
        // dictnames occur in the same city string.
        for (Dictitem item : itemList) {
            if (region.contains(item.dictname)) {
                code = item.dictid;
                break;
            }
        }

        if (StringUtils.isEmpty(code)) {
            Logger.warn(this, "in the dict_region of arrays.xml, the special region can not be found which belong to "
                    + region);
            code = "531";
        }

        mView.loadUrl(url, "" + location.getLatitude(), "" + location.getLongitude(), code);
    }

    @JavascriptInterface
    public String checkAppType() {
        return "1";
    }

    @JavascriptInterface
    public void workOrder(String url) {
        ToastUtil.postToast("暂不支持");
    }

    @JavascriptInterface
    public String openSDDownLoadFile(String remoteResourceName, String localFilePath, String model, String attachSorceTypedesc) {
        // Forwards to JsObject's download handling unchanged; only the method name seen by the
        // page differs.
        return super.openDownLoadFile(remoteResourceName, localFilePath, model, attachSorceTypedesc);
    }

    @JavascriptInterface
    public void openSDUploadFile(String filetype, String filepath, String attachSorceTypedesc) {
        // filetype arrives from JavaScript as text and is converted with StringUtils.getInteger
        // before reaching JsObject.
        super.openUploadFileForCMOP(StringUtils.getInteger(filetype), filepath, attachSorceTypedesc);
    }

    @Override
    @JavascriptInterface
    public void returnBack() {
        activity.finish();
    }

    @Override
    @JavascriptInterface
    public void returnBackReloadData(String method) {
        mView.loadUrl(method);
        activity.finish();
    }

    @JavascriptInterface
    public void setRegion(String region) {
        Session.setRegion(region);
    }

    @JavascriptInterface
    public String getUserInfo() {
        H5UserInfo info = new H5UserInfo();

        try {
            JSONObject object = new JSONObject(HBSession.getLoginInfo("1"));
            info.setRegion(object.getString("region"));
            info.setOperid(object.getString("operid"));
            info.setTicket(object.getString("ticket"));
            info.setOperMobile(object.getString("servnumber"));
            info.setOpername(object.getString("opername"));
            info.setOrgid(object.getString("orgid"));

            String myRole = CRMSession.getMyRole();
            // A null role becomes "{}". optString then yields "", roleMap.get("") returns null,
            // and rolelevel stays null instead of an exception being thrown.
            String role = StringUtils.nvl(myRole, "{}");
            JSONObject roleJson = new JSONObject(role);

            info.setRolelevel(roleMap.get(roleJson.optString("roleid")));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return JsonUtil.toJson(info);
    }

    /**
     * @param shareType    分享类型 WECHATTIMElINE-微信朋友圈;WECHATSESSION-微信好友;TENCENTTIMElINE-qq空间;TENCENTSESSION-qq好友
     * @param shareTitle   分享标题
     * @param shareContent 分享介绍
     * @param shareLink    分享连接(必须以http://或https://开头)
     * @param shareIcon    分享icon链接
     * @param fileName     分享的文件名
     */

    @JavascriptInterface
    public void shareWebPage(final String shareLink, final String shareIcon, final String shareContent, final String shareTitle, final String shareType, String fileName) {
        if ("WECHATSESSION".equals(shareType) || "WECHATTIMElINE".equals(shareType)) {
            if (AppInstallChecker.isWeChatInstalled(activity)) {
                // shareWx finishes asynchronously, after the icon has loaded or failed to load.
                shareWx(shareLink, shareIcon, shareContent, shareTitle, shareType);
            } else {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(activity, "请先安装微信客户端", Toast.LENGTH_SHORT).show();
                    }
                });
            }
        } else if ("TENCENTSESSION".equals(shareType) || "TENCENTTIMElINE".equals(shareType)) {
            if (AppInstallChecker.isQQInstalled(activity)) {
                // Both QQ types take the same path; shareType is not passed on to shareTencent.
                shareTencent(shareLink, shareIcon, shareContent, shareTitle);
            } else {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(activity, "请先安装QQ客户端", Toast.LENGTH_SHORT).show();
                    }
                });
            }
        } else {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ToastUtil.showToast("未知的分享类型:" + (StringUtils.isEmpty(shareType) ? "空" : shareType));
                }
            });
        }
    }

    @JavascriptInterface
    public String marketingSaveFile(String fileStr) {

        if (fileStr == null) {
            return "2";
        }

        String[] string = fileStr.split("base64,");
        String fileType1 = "." + string[0].substring(string[0].indexOf("/") + 1, string[0].length() - 1);
        String fileType = DateUtil.formatNowWith(DateUtil.getCompactDateTimeFormat()) + fileType1;
        // picPath is the full path of the same file that generateImage writes, since both build
        // the directory from getExternalStoragePath() + "/DCIM/Camera/".
        String picPath = FileUtil2.getExternalStoragePath() + "/DCIM/Camera/" + fileType;

        boolean result = generateImage(string[1], picPath, fileType);

        if (!result) {
            return "2";
        }

        return "1";
    }

    private void shareTencent(String url, String logoUrl, String content, String title) {
        Bundle params = new Bundle();

        params.putInt(QQShare.SHARE_TO_QQ_KEY_TYPE, QQShare.SHARE_TO_QQ_TYPE_DEFAULT);

        if (StringUtils.isEmpty(title)) {
            Toast.makeText(activity, "标题不能为空", Toast.LENGTH_SHORT).show();
        } else {
            params.putString(QQShare.SHARE_TO_QQ_TITLE, title);
        }

        if (StringUtils.isEmpty(url) || (!url.startsWith("http://") && !url.startsWith("https://"))) {
            Toast.makeText(activity, "分享跳转的链接错误", Toast.LENGTH_SHORT).show();
        } else {
            params.putString(QQShare.SHARE_TO_QQ_TARGET_URL, url);
        }

        if (StringUtils.isNotEmpty(content)) {
            params.putString(QQShare.SHARE_TO_QQ_SUMMARY, content);
        }

        params.putString(QQShare.SHARE_TO_QQ_IMAGE_URL, logoUrl);
        // The result comes back through this object's onComplete, onCancel or onError.
        ShareUtil.getTencent().shareToQQ(activity, params, this);
    }

    /**
     * Each call passes a fresh configuration with ImageDownLoaderCustom to
     * ImageLoader.getInstance().init before loading the icon at a 100x100 target size. The WeChat
     * share is sent from the load callback, so it happens only after the icon has loaded or
     * failed.
     */
    private void shareWx(String url, final String logoUrl, final String content, final String title, final String shareType) {

        ImageLoaderConfiguration.Builder config = new ImageLoaderConfiguration.Builder(activity);
        config.imageDownloader(new ImageDownLoaderCustom(activity, 3000, 3000));
        ImageLoaderConfiguration configuration = config.build();

        ImageLoader.getInstance().init(configuration);
        ImageLoader imageLoader = ImageLoader.getInstance();

        final String path = logoUrl;
        imageLoader.loadImage(
                path,
                new ImageSize(100, 100),
                new ImageLoadingListener() {
                    @Override
                    public void onLoadingStarted(String imageUri, View view) {

                    }

                    @Override
                    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                        Bitmap bmp = null;
                        // A null bitmap and a load failure both fall back to the bundled app icon,
                        // so the share still goes out with an image.
                        if (loadedImage == null) {
                            bmp = BitmapFactory.decodeResource(activity
                                    .getResources(), R.drawable.app_icon);
                        } else {
                            // 31 * 1024 = 31744 is passed as maxkb. ratio compares whole kilobytes
                            // against that value, so its quality loop only runs for JPEGs above
                            // 31744 KB. The 150x150 rescale applies in every case.
                            bmp = ratio(loadedImage, 31 * 1024);
                        }

                        shareToWx(shareType, title, content, url, bmp);

                    }

                    @Override
                    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                        Bitmap bmp = BitmapFactory.decodeResource(activity
                                .getResources(), R.drawable.app_icon);

                        shareToWx(shareType, title, content, url, bmp);
                    }

                    @Override
                    public void onLoadingCancelled(String imageUri, View view) {
                        // On cancellation nothing is shared; only a toast is shown.
                        ToastUtil.postToast("操作取消");
                    }
                });
    }

    /**
     * Encodes the bitmap as JPEG at quality 100 and steps the quality down by 1 while the size in
     * whole kilobytes exceeds maxkb. Integer division means 31.9 KB counts as 31, which is not
     * above a limit of 31. The result is decoded again and scaled to exactly 150x150, so the
     * aspect ratio is not kept.
     */
    public Bitmap ratio(Bitmap image, int maxkb)
    {
        ByteArrayOutputStream os = new ByteArrayOutputStream();
        // quality
        int options = 100;
        // Store the bitmap into output stream
        image.compress(Bitmap.CompressFormat.JPEG, options, os);
        // Compress by loop
        while (os.toByteArray().length / 1024 > maxkb) {
            // Clean up os
            os.reset();
            options -= 1;
            // When quality would drop below 0, one final encode at 0 is kept whatever its size.
            // That caps the loop at 102 encodes.
            if (options < 0) {
                image.compress(Bitmap.CompressFormat.JPEG, 0, os);
                break;
            }
            image.compress(Bitmap.CompressFormat.JPEG, options, os);
        }
        Bitmap bitmap = BitmapFactory
                .decodeStream(new ByteArrayInputStream(os.toByteArray()));
        bitmap = Bitmap.createScaledBitmap(bitmap, 150, 150, true);
        return bitmap;
    }

    /**
     * Only WECHATSESSION goes to a chat session; any other type, which from shareWebPage can only
     * be WECHATTIMElINE, goes to the timeline.
     */
    private void shareToWx( String shareType, String shareTitle,
                            String shareContent, String shareLink, Bitmap bitmapIcon) {
        if ("WECHATSESSION".equals(shareType)) {
            ShareUtil.shareUrlToWXSceneSession(shareTitle,
                shareContent, shareLink, bitmapIcon);

        } else {
            ShareUtil.shareUrlToWXSceneTimeline(shareTitle,
                shareContent, shareLink, bitmapIcon);
        }
    }

    /**
     * Returns false for null input or for any exception while decoding, writing or registering the
     * image. A base64 string that decodes to a null bitmap fails at compress and lands in that
     * same catch. The image is always written as JPEG at quality 100 into the camera directory
     * under fileName. updateImg runs after flush, and the stream is closed in finally on every
     * path.
     */
    public boolean generateImage(String imgStr, String picPath, String fileName) {
        boolean flag = true;

        if (imgStr == null) {
            return false;
        }

        String imgPathCamera = FileUtil2.getExternalStoragePath()
                + "/DCIM/Camera/";
        File dirFile = new File(imgPathCamera);
        // The result of mkdirs is not checked; if the directory still does not exist,
        // FileOutputStream throws and the method returns false.
        if (!dirFile.exists()) {
            dirFile.mkdirs();
        }

        File imgFile = new File(imgPathCamera, fileName);

        FileOutputStream out = null;

        try {
            Bitmap b = BitmapUtils.decodeBase64ToBitmap(imgStr);

            out = new FileOutputStream(imgFile);

            b.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.flush();

            updateImg(picPath, fileName);

        } catch (Exception e) {
            Logger.error("exception", ExceptionUtil.getStackTraceString(e));
            flag = false;
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return flag;

    }

    public void updateImg(String picPath, String fileName) {

        ContentResolver cr = activity.getContentResolver();
        try {
            MediaStore.Images.Media.insertImage(cr, picPath,
                    fileName, null);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }

        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,Uri.parse("file://" + picPath));
        activity.sendBroadcast(intent);
    }

    @Override
    public void close() {
        activity = null;
    }

    @Override
    public void onCancel() {
        Logger.info(this, "取消分享");
    }

    @Override
    public void onComplete(Object response) {
        Logger.info(this, "分享完成");
    }

    @Override
    public void onError(UiError uiError) {
        // QQ reports failures here with its own message; the cancel and complete callbacks above
        // only log.
        Toast.makeText(activity, uiError.errorMessage, Toast.LENGTH_SHORT).show();
    }

    /**
     * 打开指定应用的系统详情界面
     *
     * @param packagename 应用程序的包名
     */

    private void showInstalledAppDetial(String packagename) {
        Intent intent = new Intent();
        String SCHEME = "package";
        String SYSTEMINSTALLEDAPPDETAILSPOINT = "com.android.settings.ApplicationPkgName";// 调用系统详情所传递的参数名称
        String SYSTEMINSTALLEDAPPDETAILSACTIVITY = "com.android.settings.InstalledAppDetails";// 调用系统详情界面所在类名
        int apiLevel = Build.VERSION.SDK_INT;

        if (apiLevel >= 9) {
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            Uri uri = Uri.fromParts(SCHEME, packagename, null);
            intent.setData(uri);
        } else {
            String appPkgName = (apiLevel == 8 ? "pkg" : SYSTEMINSTALLEDAPPDETAILSPOINT);
            intent.setAction(Intent.ACTION_VIEW);
            intent.setClassName("com.android.settings",
                    SYSTEMINSTALLEDAPPDETAILSACTIVITY);
            intent.putExtra(appPkgName, packagename);
        }
        activity.startActivity(intent);
    }

}
