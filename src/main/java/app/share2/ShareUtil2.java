/*
 * Routes a share request to WeChat, QQ or Qzone, the WeWork API or the SMS composer, building each
 * SDK's message from a ShareData. The singleton first needs its SDK handles from the chained
 * setters. share then stores the calling Activity, checks that the target app is installed, and
 * passes the data to dispatchShare, which picks a sender from the share type and the data type.
 * When a WeChat link or mini program has a thumbnail URL, the send runs after an asynchronous
 * download and goes without a thumbnail if the download fails. Senders clear the stored Activity
 * after handing off, and share clears it again on every exit.
 */
package app.share2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXFileObject;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.wework.api.IWWAPI;
import com.tencent.wework.api.model.WWMediaFile;
import com.tencent.wework.api.model.WWMediaImage;
import com.tencent.wework.api.model.WWMediaLink;
import com.tencent.wework.api.model.WWMediaText;
import com.tencent.wework.api.model.WWMediaVideo;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import app.share.AppContext;
import app.share.model.ShareData;
import app.share.task.DownloadImageTask;

/**
 * Holds the SDK handles, the QQ listener and the current Activity in instance fields that every
 * caller of getInstance shares.
 */
public class ShareUtil2 {

    private IWWAPI weWorkApi;
    /**
     * Set once under the class lock in getInstance; volatile so a thread that sees it non-null
     * also sees a fully built object.
     */
    private static volatile ShareUtil2 instance;
    private Tencent tencent;
    private IWXAPI wxApi;
    private IUiListener uiListener;
    /**
     * Set only by share and read by the QQ and SMS senders, which launch from it; clearActivity
     * drops it after each send so the singleton does not keep the screen.
     */
    private Activity activity;
    /**
     * Filled lazily from AppContext and kept for the life of the singleton; used for install
     * checks and toasts.
     */
    private Context context;
    /**
     * Extra key under which sendSms puts the message text on the SENDTO intent.
     */
    private String smsBody = "sms_body";

    private ShareUtil2() {
    }

    /**
     * Double-checked locking: the unlocked check skips synchronization once the instance exists,
     * and the locked check stops two threads that both saw null from creating two objects.
     */
    public static ShareUtil2 getInstance() {
        if (instance == null) {
            synchronized (ShareUtil2.class) {
                if (instance == null) {
                    instance = new ShareUtil2();
                }
            }
        }
        return instance;
    }

    /**
     * Picks a sender from shareType first and shareDataType second. An unknown shareType sends
     * nothing. WeChat session falls back to an image share unless the data is a link or a mini
     * program. WeChat timeline and both QQ types fall back to an image share unless the data is a
     * link. WECHATWORK sends nothing for a data type other than link, text or image.
     */
    private void dispatchShare(String shareType, ShareData shareData) {
        String webpageUrl = shareData.webpageUrl;
        String userName = shareData.userName;
        String path = shareData.path;
        String thumbUrl = shareData.thumbUrl;
        ArrayList<String> forward_imgs = shareData.forward_imgs;
        String title = shareData.title;
        String description = shareData.description;
        Bitmap bitmap = shareData.getBitmap();
        // Written for every share type, even those that ignore it; null when the data has no
        // bitmap or the file cannot be opened.
        String localImgPath = saveBitmapToFile(bitmap, webpageUrl);
        String shareDataType = shareData.shareDataType;
        if ("WECHATSESSION".equals(shareType)) {
            if ("share_type_url".equals(shareDataType)) {
                shareUrl(shareType, webpageUrl, thumbUrl, bitmap, title, description);
            } else if ("share_type_program".equals(shareDataType)) {
                shareMiniProgram(webpageUrl, userName, path, thumbUrl, bitmap, title, description);
            } else {
                sendWechatImage(shareType, bitmap);
            }
        } else if ("WECHATTIMELINE".equals(shareType)) {
            if ("share_type_url".equals(shareDataType)) {
                shareUrl(shareType, webpageUrl, thumbUrl, bitmap, title, description);
            } else {
                sendWechatImage(shareType, bitmap);
            }
        } else if ("TENCENTSESSION".equals(shareType)) {
            if ("share_type_url".equals(shareDataType)) {
                sendQqNews(shareType, webpageUrl, title, description, thumbUrl, forward_imgs, localImgPath);
            } else {
                sendQqImage(shareType, localImgPath, title);
            }
        } else if ("TENCENTTIMELINE".equals(shareType)) {
            if ("share_type_url".equals(shareDataType)) {
                sendQqNews(shareType, webpageUrl, title, description, thumbUrl, forward_imgs, localImgPath);
            } else {
                sendQqImage(shareType, localImgPath, title);
            }
        } else if ("WECHATWORK".equals(shareType)) {
            // Only the WeWork branch reads these ids; they are passed through unchanged into each
            // WeWork message.
            String workAppId = shareData.getWorkAppId();
            String workAgentId = shareData.getWorkAgentId();

            if ("share_type_url".equals(shareDataType)) {
                sendWorkLink(workAppId, workAgentId, webpageUrl, thumbUrl, title, description);
            } else if ("share_type_text".equals(shareDataType)) {
                sendWorkText(workAppId, workAgentId, description);
            } else if ("share_type_img".equals(shareDataType)) {
                sendWorkImage(workAppId, workAgentId, title, localImgPath);
            }
        } else if ("SMS".equals(shareType)) {
            sendSms(webpageUrl, title, description);
        }
    }

    /**
     * Setters return the singleton so calls chain, e.g. getInstance().setTencent(t).setWxApi(w);
     * the handles must be set before a share reaches a sender, which calls them with no null
     * check.
     */
    public ShareUtil2 setTencent(Tencent tencent) {
        this.tencent = tencent;
        return instance;
    }

    public ShareUtil2 setWxApi(IWXAPI wxApi) {
        this.wxApi = wxApi;
        return instance;
    }

    /**
     * Encodes the bitmap as PNG in memory and returns the bytes; with recycle true the bitmap is
     * recycled after encoding, so the caller must not draw it again.
     */
    private byte[] toPngBytes(Bitmap thumb, boolean recycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        thumb.compress(Bitmap.CompressFormat.PNG, 100, output);
        if (recycle) {
            thumb.recycle();
        }
        byte[] bytes = output.toByteArray();

        try {
            output.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return bytes;
    }


    public ShareUtil2 setWeWorkApi(IWWAPI weWorkApi) {
        this.weWorkApi = weWorkApi;
        return instance;
    }

    /**
     * Drops the Activity reference so the long-lived singleton does not hold on to a finished
     * screen.
     */
    private void clearActivity() {
        activity = null;
    }

    /**
     * Falls back to the package name if reading the label throws, so WeWork messages still carry a
     * name.
     */
    private String getAppName() {
        try {
            Context context = AppContext.getContext();
            PackageManager packageManager = context.getPackageManager();
            ApplicationInfo applicationInfo = context.getApplicationInfo();
            return packageManager.getApplicationLabel(applicationInfo).toString();
        } catch (Exception e) {
            Logger.logByClass(this, e.getMessage());
        }
        return getPackageName2();
    }

    private String getPackageName2() {
        return AppContext.getContext().getPackageName();
    }

    /**
     * 判断是否安装某个包名的应用
     */
    private boolean isPackageInstalled(String packageName) {
        // Lazily fills the shared context field in case it is still unset.
        if (context == null) {
            context = AppContext.getContext();
        }
        PackageManager pm = context.getPackageManager();
        // Flag 0 asks for basic package info only; the list is scanned for an exact package-name
        // match.
        List<PackageInfo> list = pm.getInstalledPackages(0);
        boolean isIntalled = false;
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).packageName.equals(packageName)) {

                    isIntalled = true;
                    break;
                }
            }
        }
        return isIntalled;
    }

    /**
     * Returns false and shows a short toast when the app for a WeChat, QQ or WeWork share type is
     * missing; SMS and unknown types pass with no check.
     */
    private boolean checkShareAppInstalled(String shareType) {
        if ("WECHATSESSION".equals(shareType) || "WECHATTIMELINE".equals(shareType)) {
            if (!isPackageInstalled("com.tencent.mm")) {
                Toast.makeText(context, "未安装微信，无法分享", Toast.LENGTH_SHORT).show();
                return false;
            }
        } else if ("TENCENTSESSION".equals(shareType) || "TENCENTTIMELINE".equals(shareType)) {
            if (!isPackageInstalled("com.tencent.mobileqq")) {
                Toast.makeText(context, "未安装QQ，无法分享", Toast.LENGTH_SHORT).show();
                return false;
            }
        } else if ("WECHATWORK".equals(shareType)) {
            if (!isPackageInstalled("com.tencent.wework")) {
                Toast.makeText(context, "未安装企业微信，无法分享", Toast.LENGTH_SHORT).show();
                return false;
            }
        }
        return true;
    }

    /**
     * 保存 Bitmap到本地
     */
    private String saveBitmapToFile(Bitmap bitmap, String cookie) {
        // A null result here reaches the QQ and WeWork image senders as their path.
        if (bitmap == null) {
            return null;
        }
        File cacheDir = new File(FileUtils2.storageDir);
        if (!cacheDir.exists()) {
            cacheDir.mkdirs();
        }
        File file = null;
        // Names the file by the MD5 of the key, so the same page URL maps to the same file; with
        // no key the current time is hashed, giving a fresh name each call.
        if(StringUtil2.isNotEmpty(cookie)) {
            file = new File(cacheDir, Md5Util.md5(cookie));
        }else {
            file = new File(cacheDir, Md5Util.md5("" + System.currentTimeMillis()));
        }
        // An existing file is returned without being rewritten, so a second share of the same URL
        // reuses the earlier image even if the bitmap has changed.
        if(file.exists()) {
            return file.getAbsolutePath();
        }
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return null;
        } finally {
            FileUtils2.closeQuietly(fos);
        }
        // The path is returned only when the file could be opened for writing.
        return file.getAbsolutePath();
    }


    /**
     * Sends a link card to the timeline scene; unlike sendWebpageToSession it folds the
     * description into the title as well.
     */
    public void sendWebpageToTimeline(String title, String desc, String url, Bitmap bitmap) {
        WXWebpageObject localWXWebpageObject = new WXWebpageObject();
        if(StringUtil2.isNotEmpty(url)) {
            localWXWebpageObject.webpageUrl = url;
        }
        WXMediaMessage localWXMediaMessage = new WXMediaMessage(localWXWebpageObject);
        if (StringUtil2.isNotEmpty(title)) {
            // The description is joined into the title, so "News" and "Today" give "News-Today". An
            // empty desc leaves the title alone.
            localWXMediaMessage.title = StringUtil2.isNotEmpty(desc) ? title + "-" + desc : title;
        }
        if (StringUtil2.isNotEmpty(desc)) {
            localWXMediaMessage.description = desc;
        }

        if (bitmap != null) {
            // The thumbnail is scaled to 120x120 before it is set; with no bitmap the thumbnail is
            // set to null explicitly.
            Bitmap scaleBitmap = Bitmap.createScaledBitmap(bitmap, 120, 120, true);
            localWXMediaMessage.setThumbImage(scaleBitmap);
        } else {
            localWXMediaMessage.setThumbImage(null);
        }
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = TransactionUtil.buildTransaction();
        req.scene = SendMessageToWX.Req.WXSceneTimeline;
        req.message = localWXMediaMessage;
        wxApi.sendReq(req);
        //清理没用的引用
        clearActivity();
    }


    /**
     * Builds a WeWork link message tagged with this app's package, label and the given appId and
     * agentId.
     */
    public void sendWorkLink(String appId, String agentId, String webpageUrl, String thumbUrl, String title, String desc) {
        WWMediaLink media2 = new WWMediaLink();
        media2.thumbUrl = thumbUrl;
        media2.webpageUrl = webpageUrl;
        media2.title = title;
        media2.description = desc;
        media2.appPkg = getPackageName2();
        media2.appName = getAppName();
        media2.appId = appId;
        media2.agentId = agentId;

        // 发送消息
        weWorkApi.sendMessage(media2);
        //清理没用的引用
        clearActivity();
    }

    /**
     * With no thumbUrl, sends at once using smallThumb, or no thumbnail when that is null;
     * otherwise it downloads thumbUrl and sends from the callback. Any type other than
     * WECHATSESSION goes to the timeline.
     */
    public void shareUrl(String shareType, String webpageUrl, String thumbUrl, Bitmap smallThumb, String title, String description) {
        if (StringUtil2.isEmpty(thumbUrl)) {

            if (smallThumb != null) {
                if ("WECHATSESSION".equals(shareType)) {
                    sendWebpageToSession(title, description, webpageUrl, smallThumb);
                } else {
                    sendWebpageToTimeline(title, description, webpageUrl, smallThumb);
                }
            } else {
                if ("WECHATSESSION".equals(shareType)) {
                    sendWebpageToSession(title, description, webpageUrl, null);
                } else {
                    sendWebpageToTimeline(title, description, webpageUrl, null);
                }
            }
            return;
        }
        // The send happens later in the task's callback, after share has returned and cleared the
        // Activity; the WeChat senders do not use it. A failed download still sends the link, just
        // without a thumbnail.
        DownloadImageTask task = new DownloadImageTask();
        task.setResultListener(new DownloadImageTask.ResultListener() {

            @Override
            public void onSuccess(Bitmap bmp) {
                if ("WECHATSESSION".equals(shareType)) {
                    sendWebpageToSession(title, description, webpageUrl, bmp);
                } else {
                    sendWebpageToTimeline(title, description, webpageUrl, bmp);
                }
            }

            @Override
            public void onFailure() {
                if ("WECHATSESSION".equals(shareType)) {
                    sendWebpageToSession(title, description, webpageUrl, null);
                } else {
                    sendWebpageToTimeline(title, description, webpageUrl, null);
                }
            }

        });
        task.execute(thumbUrl);
    }


    /**
     * Same shape as the other WeWork senders; localHttpUrl is used as the file path.
     */
    public void sendWorkVideo(String appId, String agentId, String fileName, String localHttpUrl) {
        WWMediaVideo media = new WWMediaVideo();
        media.fileName = fileName;
        media.filePath = localHttpUrl;
        media.appPkg = getPackageName2();
        media.appName = getAppName();
        media.appId = appId;
        media.agentId = agentId;

        // 发送消息
        weWorkApi.sendMessage(media);
        //清理没用的引用
        clearActivity();
    }

    public Tencent getTencent() {
        return tencent;
    }

    public IWXAPI getWxApi() {
        return wxApi;
    }

    /**
     * Entry point: the Activity is kept only for this call and the synchronous sends it triggers.
     * Context is filled before the install check because that check shows its toasts with it.
     */
    public void share(Activity activity, String shareType, ShareData shareData) {
        this.activity = activity;
        if (context == null) {
            context = AppContext.getContext();
        }
        boolean shareAppInstalled = checkShareAppInstalled(shareType);
        if (!shareAppInstalled) {
            clearActivity();
            return;
        }
        // The install check runs before this null check, so a missing app is reported even when
        // the data is null.
        if (shareData == null) {
            Logger.logInfo("shareUtil", "share data can not be null");
            clearActivity();
            return;
        }
        // Clearing after dispatch also covers paths where no sender ran, such as an unknown share
        // type.
        dispatchShare(shareType, shareData);
        clearActivity();
    }


    public ShareUtil2 setUiListener(IUiListener uiListener) {
        this.uiListener = uiListener;
        return instance;
    }

    /**
     * Shares a local file to the given WeChat scene; the path is set on the file object before it
     * is wrapped in the message.
     */
    public void sendWechatFile(int scene, String title, String desc, String localUrl) {
        WXFileObject wxFileObject = new WXFileObject();
        wxFileObject.setFilePath(localUrl);
        WXMediaMessage msg = new WXMediaMessage(wxFileObject);
        msg.title = title;
        msg.description = desc;
        msg.mediaObject = wxFileObject;
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = TransactionUtil.buildTransaction();
        req.scene = scene;
        req.message = msg;
        wxApi.sendReq(req);
        //清理没用的引用
        clearActivity();
    }

    public void sendWorkFile(String appId, String agentId, String fileName, String localUrl) {
        WWMediaFile media = new WWMediaFile();
        media.fileName = fileName;
        media.filePath = localUrl;
        media.appPkg = getPackageName2();
        media.appName = getAppName();
        media.appId = appId;
        media.agentId = agentId;
        // 发送消息
        weWorkApi.sendMessage(media);
        //清理没用的引用
        clearActivity();
    }


    /**
     * From dispatchShare the file name is the share title and the path is the saved bitmap file,
     * which may be null.
     */
    public void sendWorkImage(String appId, String agentId, String fileName, String localUrl) {
        WWMediaImage media = new WWMediaImage();
        media.fileName = fileName;
        media.filePath = localUrl;
        media.appPkg = getPackageName2();
        media.appName = getAppName();
        media.appId = appId;
        media.agentId = agentId;
        // 发送消息
        weWorkApi.sendMessage(media);
        //清理没用的引用
        clearActivity();
    }

    /**
     * Shares a local image file to QQ; a missing listener is only logged, and the share still goes
     * ahead with a null listener.
     */
    public void sendQqImage(String shareType, String localUrl, String title) {
        if (this.uiListener == null) {
            Logger.logException(new IllegalStateException("shareData has not set IUIListener."));
        }
        Bundle params = new Bundle();
        params.putString("imageLocalUrl", localUrl);
        params.putString("appName", title);
        params.putInt("req_type", 5);
        // For TENCENTTIMELINE a cflag of 1 is added; session shares leave it out.
        if ("TENCENTTIMELINE".equals(shareType)) {
            params.putInt("cflag", 1);
        }
        // Uses the Activity stored by share, so this must run inside share's call before the
        // Activity is cleared.
        getTencent().shareToQQ(activity, params, uiListener);
        //清理没用的引用
        clearActivity();
    }

    /**
     * Sends the full bitmap plus a thumbnail; a null bitmap shows an error toast, logs and returns
     * before clearActivity, leaving share to clear it.
     */
    public void sendWechatImage(String shareType, Bitmap thumb) {
        if (thumb == null) {
            Toast.makeText(context, "分享信息错误", Toast.LENGTH_SHORT).show();
            Logger.logException(new IllegalStateException("share bitmap can not be null"));
            return;
        }
        WXImageObject imgObj = new WXImageObject(thumb);
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imgObj;
        // Only the scaled 150x150 copy is recycled by toPngBytes; the original stays in use by the
        // image object.
        Bitmap scaledBitmap = Bitmap.createScaledBitmap(thumb, 150, 150, true);
        byte[] bytes = toPngBytes(scaledBitmap, true);
        msg.thumbData = bytes;

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = TransactionUtil.buildTransaction();
        req.message = msg;
        // Any type other than WECHATSESSION, which from dispatchShare means WECHATTIMELINE, goes
        // to the timeline scene.
        if ("WECHATSESSION".equals(shareType)) {
            req.scene = SendMessageToWX.Req.WXSceneSession;
        } else {
            req.scene = SendMessageToWX.Req.WXSceneTimeline;
        }
        wxApi.sendReq(req);
        //清理没用的引用
        clearActivity();
    }

    /**
     * Builds a mini program card; empty arguments leave the SDK's defaults on the object, and the
     * card is sent to the session scene.
     */
    public void sendMiniProgramObject(String url, String userName, String path, Bitmap bitmap, String title, String desc) {
        WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
        //正式版:0
        miniProgramObj.miniprogramType = WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE;
        if(StringUtil2.isNotEmpty(url)) {
            miniProgramObj.webpageUrl = url;
        }
        if(StringUtil2.isNotEmpty(userName)) {
            miniProgramObj.userName = userName;     // 小程序原始id
        }
        if(StringUtil2.isNotEmpty(path)) {
            miniProgramObj.path = path;            // 小程序页面路径
        }
        WXMediaMessage msg = new WXMediaMessage(miniProgramObj);
        if(StringUtil2.isNotEmpty(title)) {
            msg.title = title;
        }
        if(StringUtil2.isNotEmpty(desc)) {
            msg.description = desc;
        }
        if (bitmap != null) {
            Bitmap scaleBitmap = Bitmap.createScaledBitmap(bitmap, 120, 120, true);
            msg.setThumbImage(scaleBitmap);
        } else {
            msg.setThumbImage(null);
        }

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = TransactionUtil.buildTransaction();
        req.message = msg;
        req.scene = SendMessageToWX.Req.WXSceneSession;
        wxApi.sendReq(req);

        //清理没用的引用
        clearActivity();
    }

    /**
     * Same download-then-send pattern as shareUrl: with no thumbUrl smallThumb is used directly,
     * otherwise the downloaded image or, on failure, none.
     */
    public void shareMiniProgram(String url, String userName, String path, String thumbUrl, Bitmap smallThumb, String title, String description) {
        if (StringUtil2.isEmpty(thumbUrl)) {
            sendMiniProgramObject(url, userName, path, smallThumb, title, description);
            return;
        }

        DownloadImageTask task = new DownloadImageTask();
        task.setResultListener(new DownloadImageTask.ResultListener() {

            @Override
            public void onSuccess(Bitmap bmp) {
                sendMiniProgramObject(url, userName, path, bmp, title, description);
            }

            @Override
            public void onFailure() {
                sendMiniProgramObject(url, userName, path, null, title, description);
            }

        });
        task.execute(thumbUrl);
    }


    /**
     * Joins the non-empty parts in the order text1, text3, text2 with no separator; from
     * dispatchShare that is URL, description, title, so "u", "T", "D" give "uDT".
     */
    public void sendSms(String text1, String text2, String text3) {
        String smsbody = "";
        if (StringUtil2.isNotEmpty(text1)) {
            smsbody += text1;
        }
        if (StringUtil2.isNotEmpty(text3)) {
            smsbody += text3;
        }
        if (StringUtil2.isNotEmpty(text2)) {
            smsbody += text2;
        }
        // A bare smsto: URI leaves the recipient blank for the user to fill in; starting it needs
        // the Activity stored by share.
        Uri uri = Uri.parse("smsto:");
        Intent it = new Intent(Intent.ACTION_SENDTO, uri);
        it.putExtra(smsBody, smsbody);
        activity.startActivity(it);
        //清理没用的引用
        clearActivity();
    }

    /**
     * From dispatchShare the text is the share's description.
     */
    public void sendWorkText(String appId, String agentId, String text) {
        WWMediaText media = new WWMediaText(text);
        media.appPkg = getPackageName2();
        media.appName = getAppName();
        media.appId = appId;
        media.agentId = agentId;

        // 发送消息
        weWorkApi.sendMessage(media);
        //清理没用的引用
        clearActivity();
    }

    /**
     * Session shares go to QQ with one image URL string; timeline shares go to Qzone with a list
     * of image URLs under the same imageUrl key.
     */
    public void sendQqNews(String shareType, String url, String title, String summary, String imageUrl, ArrayList<String> forward_imgs, String localImgPath) {
        if (this.uiListener == null) {
            Logger.logException(new IllegalStateException("shareData has not set IUIListener."));
        }
        Bundle params = new Bundle();
        params.putInt("req_type", 1);
        params.putString("targetUrl", url);
        //这条分享消息被好友点击后的跳转URL。
        params.putString("title", title);
        //分享的标题。
        if (StringUtil2.isNotEmpty(summary)) {
            params.putString("summary", summary);
        }
        //分享的消息摘要
        if ("TENCENTSESSION".equals(shareType)) {
            // A remote imageUrl wins; the saved local image path is used only when no URL is
            // given.
            if (StringUtil2.isNotEmpty(imageUrl)) {
                params.putString("imageUrl", imageUrl);
            } else if(StringUtil2.isEmpty(imageUrl) && StringUtil2.isNotEmpty(localImgPath)){
                params.putString("imageUrl", localImgPath);
            }
            getTencent().shareToQQ(activity, params, uiListener);
        } else if ("TENCENTTIMELINE".equals(shareType)) {
            //分享图片链接
            if (forward_imgs == null) {
                // A null list is replaced with a new one, so Qzone always gets a list, possibly
                // empty.
                forward_imgs = new ArrayList<>();
            }
            // An empty list gets imageUrl, or else the local path; this writes into the list
            // passed in, which dispatchShare takes straight from ShareData.
            if (forward_imgs.isEmpty()) {
                if (StringUtil2.isNotEmpty(imageUrl)) {
                    forward_imgs.add(imageUrl);
                } else if(StringUtil2.isNotEmpty(localImgPath)){
                    forward_imgs.add(localImgPath);
                }
            }

            params.putStringArrayList("imageUrl", forward_imgs);
            getTencent().shareToQzone(activity, params, uiListener);
        }

        //清理没用的引用
        clearActivity();
    }

    /**
     * Link card for a chat session; title and description are set separately, and a bitmap is
     * scaled to a 120x120 thumbnail.
     */
    public void sendWebpageToSession(String title, String description, String url, Bitmap bitmap) {
        WXWebpageObject localWXWebpageObject = new WXWebpageObject();
        if (StringUtil2.isNotEmpty(url)) {
            localWXWebpageObject.webpageUrl = url;
        }
        WXMediaMessage localWXMediaMessage = new WXMediaMessage(localWXWebpageObject);

        if (StringUtil2.isNotEmpty(title)) {
            localWXMediaMessage.title = title;
        }
        if (StringUtil2.isNotEmpty(description)) {
            localWXMediaMessage.description = description;
        }
        if (bitmap != null) {
            Bitmap scaleBitmap = Bitmap.createScaledBitmap(bitmap, 120, 120, true);
            localWXMediaMessage.setThumbImage(scaleBitmap);
        } else {
            localWXMediaMessage.setThumbImage(null);
        }

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = TransactionUtil.buildTransaction();
        req.scene = SendMessageToWX.Req.WXSceneSession;
        req.message = localWXMediaMessage;
        wxApi.sendReq(req);
        //清理没用的引用
        clearActivity();
    }
}
