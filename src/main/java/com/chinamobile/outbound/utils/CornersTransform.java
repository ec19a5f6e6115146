/*
 * Glide bitmap transformation that redraws a loaded image into a same-size bitmap with rounded
 * corners of a fixed radius. Glide calls transform, which delegates to cornersCrop. getId mixes
 * the radius into the cache key so different radii are cached apart.
 */
package com.chinamobile.outbound.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

/**
 * 图片圆角转换
 */

public class CornersTransform extends BitmapTransformation {

    public CornersTransform(Context context) {
        super(context);
    }

    public CornersTransform(Context context, float radius) {
        super(context);
        this.radius = radius;
    }

    /**
     * Corner radius in pixels of the source bitmap; 5 unless the two-argument constructor is used.
     */
    private float radius = 5.0f; //默认圆角半径

    @Override
    protected Bitmap transform(BitmapPool bitmapPool, Bitmap bitmap, int i, int i1) {
        return cornersCrop(bitmapPool, bitmap);
    }

    @Override
    public String getId() {
        // Appending the radius makes, e.g., radius 5 and 10 produce different cache keys.
        return CornersTransform.class.getName() + radius;
    }

    /*
     * 裁剪成圆角图片
     * */
    private Bitmap cornersCrop(BitmapPool pool, Bitmap source) {
        // A null source yields null without touching the pool.
        if (source == null) return null;

        //从缓冲池中获取
        Bitmap result = pool.get(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        //如果获取不到就创建一个新的
        if (result == null){
            // Allocated only when the pool has no reusable bitmap of exactly this size and
            // ARGB_8888 config.
            result = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        }
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        //设置着色器
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        // 抗锯齿
        paint.setAntiAlias(true);
        //构建圆角矩形
        RectF rectF = new RectF(0,0,source.getWidth(),source.getHeight());
        //把圆角矩形画到画布上
        canvas.drawRoundRect(rectF,radius,radius,paint);
        // The result keeps the source's size; the requested outWidth and outHeight are ignored.
        return result;
    }

}
