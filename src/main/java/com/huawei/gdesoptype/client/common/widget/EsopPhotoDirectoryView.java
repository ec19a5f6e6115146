/*
 * Draws up to three photos from a list of file paths as a fanned stack, each on a shared
 * background frame centred in the view. onDraw decodes the background resource and stretches it to
 * 180 x 140, decodes each photo downsampled and stretched to 150 x 110, and turns each pair by its
 * own angle about the view centre. Measuring uses the spec size when bounded and 200 px otherwise.
 * setList only stores the list, which is drawn on the next draw pass.
 */
package com.huawei.gdesoptype.client.common.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.huawei.gdesoptype.DrawableIds;

import java.util.List;

public class EsopPhotoDirectoryView extends View
{
    private Paint paint = new Paint();
    
    private Matrix backgroundMatrix = new Matrix();
    
    private Matrix matrix = new Matrix();
    
    private List<String> list;
    
    /**
     * Stretches to exactly 180 x 140 whatever the aspect ratio, 30 px larger each way than a
     * photo, so a centred photo leaves a 15 px frame on every side.
     */
    private Bitmap scaleBitmap(Bitmap bitmap)
    {
        Matrix matrix = new Matrix();
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        float scale_w = 180 / (float)w;
        float scale_h = 140 / (float)h;
        matrix.postScale(scale_w, scale_h);
        bitmap = Bitmap.createBitmap(bitmap, 0, 0, w, h, matrix, true);
        return bitmap;
    }
    
    /**
     * Bounds are read first, then the sample size brings the longer side near 150 for landscape or
     * 110 for portrait, e.g. 1200 x 900 gives 1200 / 150 = 8; square images keep 1. The result is
     * stretched to exactly 150 x 110, and null comes back when the file cannot be decoded.
     */
    private Bitmap loadScaledBitmap(String path)
    {
        Matrix matrix = new Matrix();
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true; // 头部解码，取值
        BitmapFactory.decodeFile(path, options);
        
        options.inJustDecodeBounds = false;
        
        int scale = 1;
        if (options.outWidth > options.outHeight && options.outWidth > 150)
        {
            scale = (int)(options.outWidth / (float)150);
        }
        else if (options.outWidth < options.outHeight && options.outHeight > 110)
        {
            scale = (int)(options.outHeight / (float)110);
        }
        options.inSampleSize = scale > 0 ? scale : 1;
        
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        
        if (bitmap == null)
        {
            return bitmap;
        }
        
        float scaleW = 150 / (float)bitmap.getWidth();
        float scaleH = 110 / (float)bitmap.getHeight();
        matrix.postScale(scaleW, scaleH);
        bitmap =
            Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        return bitmap;
    }
    
    public EsopPhotoDirectoryView(Context context)
    {
        super(context);
        // Clears the will-not-draw flag so onDraw runs.
        this.setWillNotDraw(false);
    }
    
    public EsopPhotoDirectoryView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        this.setWillNotDraw(false);
    }
    
    private int measureWidth(int measureSpec)
    {
        return measureSize(measureSpec);
    }
    
    /**
     * AT_MOST and EXACTLY yield the spec size; UNSPECIFIED yields 200.
     */
    private int measureSize(int measureSpec)
    {
        int result = 200;
        int specModel = MeasureSpec.getMode(measureSpec);
        
        int specSize = MeasureSpec.getSize(measureSpec);
        if (specModel != MeasureSpec.AT_MOST && specModel != MeasureSpec.EXACTLY)
        {
            result = 200;
        }
        else
        {
            result = specSize;
        }
        return result;
    }
    
    public List<String> getList()
    {
        return list;
    }
    
    @Override
    protected void onDraw(Canvas canvas)
    {
        super.onDraw(canvas);
        // With no list, draws only a single point with the default paint.
        if (list == null)
        {
            canvas.drawPoint(0, 0, paint);
            return;
        }
        Bitmap background =
            BitmapFactory.decodeResource(this.getResources(), DrawableIds.comm_photo_nomal_bg);
        background = this.scaleBitmap(background);
        for (int i = 0; i < list.size(); i++)
        {
            matrix.reset();
            backgroundMatrix.reset();
            String path = list.get(i);
            
            Bitmap foreground = loadScaledBitmap(path);
            // An undecodable path ends drawing, so later photos are skipped too.
            if (foreground == null)
            {
                break;
            }
            
            matrix.postTranslate(this.getMeasuredWidth() / 2 - foreground.getWidth() / 2,
                this.getMeasuredHeight() / 2 - foreground.getHeight() / 2);
            backgroundMatrix.postTranslate(this.getMeasuredWidth() / 2 - background.getWidth() / 2,
                this.getMeasuredHeight() / 2 - background.getHeight() / 2);
            
            int w = this.getMeasuredWidth() / 2;
            int h = this.getMeasuredHeight() / 2;
            
            // The first photo is also shifted 10 px left before its 7 degree turn.
            if (i == 0)
            {
                matrix.postTranslate(-10, 0);
                backgroundMatrix.postTranslate(-10, 0);
                matrix.postRotate(7, w, h);
                backgroundMatrix.postRotate(7, w, h);
            }
            if (i == 1)
            {
                matrix.postRotate(-12, w, h);
                backgroundMatrix.postRotate(-12, w, h);
            }
            if (i == 2)
            {
                matrix.postRotate(20, w, h);
                backgroundMatrix.postRotate(20, w, h);
            }
            // Checked after the transforms but before drawing, so at most three pairs reach the
            // canvas.
            if (i >= 3)
            {
                break;
            }
            paint.setAntiAlias(true);
            // Background then photo, with each later pair over the earlier ones.
            canvas.drawBitmap(background, backgroundMatrix, paint);
            canvas.drawBitmap(foreground, matrix, paint);
        } 
    }
    
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {
        int width = this.measureWidth(widthMeasureSpec);
        int height = this.measureSize(heightMeasureSpec);
        setMeasuredDimension(width, height);
    }
    
    public void setList(List<String> list)
    {
        this.list = list;
    }
    
}
