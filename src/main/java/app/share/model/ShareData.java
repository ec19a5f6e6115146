/*
 * Carries everything one share needs: a share kind chosen at construction from four fixed strings,
 * plus text, link and mini-program fields, image lists, the SDK app ids and an optional image. The
 * class is Serializable, so the image is held as PNG bytes rather than as a Bitmap. setBitmap
 * encodes an image into those bytes, and getBitmap decodes them back.
 */
package app.share.model;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import app.share2.Logger;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;

/**
 * 需要分享的内容数据
 */
public class ShareData implements Serializable {
    //分享类型
    public String shareDataType = "";
    //分享的标题
    public String title = "";
    //分享的描述
    public String description = "";
    // 分享的链接图标
    public String thumbUrl = "";
    //分享url的目标链接
    public String webpageUrl = "";
    //小程序原始id
    public String userName = "";
    //小程序页面路径
    public String path = "";
    //分享到QQ空间的图片链接
    public ArrayList<String> forward_imgs = new ArrayList<>();
    //微信、QQ、企业微信的应用标识
    private String wxAppId = "";
    private String qqAppId = "";
    private String workCorpId = "";
    private String workAppId = "";
    private String workAgentId = "";

    //图片资源
    private byte[] imageBytes;

    /**
     * shareType must be one of the four literal values, or the constructor throws
     * IllegalStateException. The ids are stored as given, with no null check, so they replace the
     * empty-string defaults even when null.
     */
    public ShareData(String shareType, String wxAppId, String qqAppId, String workCorpId, String workAppId, String workAgentId) {
        if ("share_type_img".equals(shareType)) {
            this.shareDataType = "share_type_img";
        } else if ("share_type_url".equals(shareType)) {
            this.shareDataType = "share_type_url";
        } else if ("share_type_program".equals(shareType)) {
            this.shareDataType = "share_type_program";
        } else if ("share_type_text".equals(shareType)) {
            this.shareDataType = "share_type_text";
        } else {
            throw new IllegalStateException("请选择一种分享方式");
        }
        this.wxAppId = wxAppId;
        this.qqAppId = qqAppId;
        this.workCorpId = workCorpId;
        this.workAppId = workAppId;
        this.workAgentId = workAgentId;
    }

    //分享的音乐链接
    public String musicUrl = "";
    // 分享的语音数据
    public String musicDataUrl = "";
    //分享的应用id
    public String appId = "";
    //分享的应用展开信息
    public String appExtInfo = "";
    //分享的文件路径
    public String filePath = "";
    //分享的图片路径
    public ArrayList<String> images = new ArrayList<>();

    public String getWxAppId() {
        return wxAppId;
    }

    public String getQqAppId() {
        return qqAppId;
    }

    public String getWorkCorpId() {
        return workCorpId;
    }

    /**
     * Builds a new Bitmap from the stored bytes on every call, so repeated calls allocate separate
     * copies. It returns null when no image was set, and BitmapFactory also yields null if the
     * bytes cannot be decoded.
     */
    public Bitmap getBitmap() {
        if (imageBytes == null) {
            return null;
        }
        return BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.length);
    }

    public String getWorkAppId() {
        return workAppId;
    }

    public String getWorkAgentId() {
        return workAgentId;
    }

    /**
     * A null argument returns early and keeps any image set before. PNG is lossless, so the
     * quality argument of 100 does not change the result.
     */
    public void setBitmap(Bitmap bitmap) {
        if (bitmap == null) {
            return;
        }
        // 构造ByteArrayOutputStream对象
        final ByteArrayOutputStream os = new ByteArrayOutputStream();
        // 把位图以PNG格式压缩到字节流中
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
        // The bytes are copied out before the stream is closed. Closing a ByteArrayOutputStream
        // does not affect data already taken, so the flush and close below cannot lose the image.
        imageBytes = os.toByteArray();
        try {
            os.flush();
            os.close();
        } catch (IOException e) {
            Logger.logInfo("", e.getMessage());
        }
    }
}
