/*
 * An ImageView that shows a picture from a local file path through Universal Image Loader. Before
 * each load it evicts any cached copy so that a file rewritten at the same path is read again. The
 * decoded size is bounded by the dimensions of the drawable idcard_bg_1. With no background set,
 * the loader binds the image to the view directly. With a background, the bitmap is loaded through
 * a listener and set as the view's image, and the maximum size is rescaled for screen density.
 */
package com.huawei.hebplatform.business.customerinfo10085.idcard;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import com.huawei.hebplatformmix.R;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.assist.ImageSize;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

import com.nostra13.universalimageloader.utils.MemoryCacheUtils;

public class CardImageView extends ImageView {

    public CardImageView(Context context) {
        super(context);
        init(context);
    }

    public CardImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
    }

    /**
     * Removes only the foreground drawable; any background set on the view stays visible.
     */
    public void clearImage() {
        setImageDrawable(null);
    }

    public void loadImage(String filePath) {
        String imageWebUrl = "file://" + filePath;

        // Evicting from both the memory and disk caches is what makes a new photo saved under the
        // same path show up. Without it, the loader could return the earlier bitmap.
        MemoryCacheUtils.removeFromCache(imageWebUrl, ImageLoader.getInstance().getMemoryCache());
        com.nostra13.universalimageloader.utils.DiskCacheUtils.removeFromCache(imageWebUrl, ImageLoader.getInstance().getDiskCache());

        BitmapFactory.Options opts = new BitmapFactory.Options();
        // With inJustDecodeBounds set, decodeResource allocates no bitmap; it only fills outWidth
        // and outHeight, which serve as the size bounds below.
        opts.inJustDecodeBounds = true;
        BitmapFactory.decodeResource(this.getResources(), R.drawable.idcard_bg_1, opts);

        if (getBackground() == null) {
            ImageSize mMaxSize = new ImageSize(opts.outWidth, opts.outHeight);
            ImageLoader.getInstance().displayImage(imageWebUrl, this, mMaxSize);
        } else {
            int mTargetDensity = getResources().getDisplayMetrics().densityDpi;
            // Divides the bounds by the screen's density relative to 320 dpi. For example, on a
            // 480 dpi screen the factor is 1.5, so bounds of 600x380 become 400x253, with the
            // fraction truncated by the int cast.
            float targetDensity = mTargetDensity / 320.0F;
            int width = (int) (opts.outWidth / targetDensity);
            int height = (int) (opts.outHeight / targetDensity);
            ImageSize mMaxSize = new ImageSize(width, height);
            // The loaded bitmap is applied only in onLoadingComplete. A failed or cancelled load
            // changes nothing, so the view keeps whatever it showed before.
            ImageLoader.getInstance().loadImage(imageWebUrl, mMaxSize,
                    new ImageLoadingListener() {

                        @Override
                        public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                            CardImageView.this.setImageBitmap(loadedImage);
                        }

                        @Override
                        public void onLoadingStarted(String imageUri, View view) {

                        }

                        @Override
                        public void onLoadingFailed(String imageUri, View view, FailReason failReason) {

                        }

                        @Override
                        public void onLoadingCancelled(String imageUri, View view) {

                        }
                    }
            );
        }
    }

}
