package com.huawei.gdesoptype.client.common.imageloader;

import android.content.Context;

import com.nostra13.universalimageloader.core.download.BaseImageDownloader;

/**
 * Image downloader with the connect and read timeouts (ms) the caller gives.
 */
public class ImageDownLoaderCustom extends BaseImageDownloader {
    public ImageDownLoaderCustom(Context context, int connectTimeout, int readTimeout) {
        super(context, connectTimeout, readTimeout);
    }
}
