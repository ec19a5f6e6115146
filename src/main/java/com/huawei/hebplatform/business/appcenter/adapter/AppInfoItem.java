/*
 * Holds one installed app's display data. The icon is kept as PNG bytes instead of a Bitmap
 * because Bitmap is not Serializable, so each getIcon call decodes a fresh Bitmap from those
 * bytes.
 */
package com.huawei.hebplatform.business.appcenter.adapter;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayOutputStream;
import java.io.Serializable;

/**
 * 
 * 本地应用信息对象
 */
public class AppInfoItem implements Serializable
{
    public String appName;
    public String fileSize;
    public boolean selected;
    public String packageName;

    /**
     * Placeholder that stays in place until a real version is assigned.
     */
    public String versionName = "- -";
    private byte[] iconBytes;

    /**
     * 
     * @return
     */
    public Bitmap getIcon()
    {
        // Returns null when setIcon was never called, as well as for empty bytes.
        if (null == iconBytes || iconBytes.length == 0)
        {
            return null;
        }
        else
        {
            return BitmapFactory.decodeByteArray(iconBytes, 0, iconBytes.length);
        }
    }

    /**
     * 
     * @param bitmap
     */
    public void setIcon(Bitmap bitmap)
    {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        // The bitmap must be non-null; PNG is lossless, so the quality value of 100 has no effect.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        this.iconBytes = stream.toByteArray();
    }

}
