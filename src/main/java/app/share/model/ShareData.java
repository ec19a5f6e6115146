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
    public String shareType = "";
    private String title = "";
    private String description = "";
    private String targetUrl = "";
    // 分享的链接图标
    private String thumbUrl = "";
    //分享额外参数
    private String extra = "";
    //分享url的目标链接
    public String webpageUrl = "";

    //图片资源
    private byte[] imageBytes;

    /**
     * shareType must be one of the four literal values, or the constructor throws
     * IllegalStateException. The other arguments are stored as given, with no null check, so they
     * replace the empty-string defaults even when null.
     */
    public ShareData(String shareType, String title, String description, String targetUrl, String thumbUrl, String extra) {
        if ("share_type_img".equals(shareType)) {
            this.shareType = "share_type_img";
        } else if ("share_type_url".equals(shareType)) {
            this.shareType = "share_type_url";
        } else if ("share_type_program".equals(shareType)) {
            this.shareType = "share_type_program";
        } else if ("share_type_text".equals(shareType)) {
            this.shareType = "share_type_text";
        } else {
            throw new IllegalStateException("请选择一种分享方式");
        }
        this.title = title;
        this.description = description;
        this.targetUrl = targetUrl;
        this.thumbUrl = thumbUrl;
        this.extra = extra;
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

    public String getTargetUrl() {
        return targetUrl;
    }

    public String getThumbUrl() {
        return thumbUrl;
    }

    /**
     * Decodes a new Bitmap on every call; returns null when no bitmap was ever set.
     */
    public Bitmap getBitmap() {
        if (imageBytes == null) {
            return null;
        }
        return BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.length);
    }

    public String getTitle() {
        return title;
    }

    public String getExtra() {
        return extra;
    }

    public String getDescription() {
        return description;
    }

    /**
     * A null bitmap is ignored and keeps any earlier image. The image is kept as PNG bytes because
     * Bitmap is not Serializable. PNG is lossless, so the quality value 100 has no effect.
     */
    public void setBitmap(Bitmap bitmap) {
        if (bitmap == null) {
            return;
        }
        // 构造ByteArrayOutputStream对象
        final ByteArrayOutputStream os = new ByteArrayOutputStream();
        // 把位图以PNG格式压缩到字节流中
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
        imageBytes = os.toByteArray();
        // The bytes are already copied out; closing a ByteArrayOutputStream has no effect.
        try {
            os.flush();
            os.close();
        } catch (IOException e) {
            Logger.logInfo("", e.getMessage());
        }
    }
}
