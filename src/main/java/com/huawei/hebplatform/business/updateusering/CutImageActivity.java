/*
 * Lets the user crop a picture whose file path arrives in the launching intent, turns the crop
 * into a circular PNG, and returns the saved file's path as the activity result. onCreate decodes
 * the image into the crop view before building the title bar, because the title's right button is
 * only wired up when decoding succeeded. Tapping that button shows a progress overlay and starts a
 * worker thread that crops, rounds and writes the image to one fixed file under the attachment
 * directory. The thread then posts a message to resultHandler, which finishes the activity with
 * either the path or a cancel result.
 */
package com.huawei.hebplatform.business.updateusering;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;

import com.huawei.gdesoptype.client.common.base.BaseActivity2;
import com.huawei.gdesoptype.client.common.widget.ToastUtil;
import com.huawei.gdesoptype.client.media.BitmapUtils;
import com.huawei.gdesoptype.framework.util.DeviceUtil2;
import com.huawei.gdesoptype.framework.util.FileUtil2;
import app.log.Logger;
import com.huawei.hebplatform.common.view.CropImageView;
import com.huawei.hebplatformmix.R;

import java.io.File;
import java.io.FileOutputStream;

public class CutImageActivity extends BaseActivity2{
    private CropImageView cropImageView;
    /**
     * Fixed output file: every save overwrites the same path, and this same string is what gets
     * handed back to the caller.
     */
    private final String outputPath = FileUtil2.attachDir + "userimage.png";

    /**
     * Receives the worker thread's outcome. Code 1 means the PNG was written and returns its path
     * under KEY_SAVE_CUTIMAGE_PATH with RESULT_OK, and code 2 returns RESULT_CANCELED. Any other
     * code is ignored and the activity stays open.
     */
    private Handler resultHandler = new Handler()
    {
        @Override
        public void dispatchMessage(Message msg)
        {
            if (msg.what == 1)
            {
                Intent data = new Intent();
                data.putExtra("KEY_SAVE_CUTIMAGE_PATH", outputPath);
                setResult(RESULT_OK, data);
                finish();
            }
            else if (msg.what == 2)
            {
                setResult(RESULT_CANCELED);
                finish();
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        requestCustomTitle();
        setContentView(R.layout.activity_cut_image);

        // initView must run before initTitle, because initTitle reads hasImage to decide whether
        // to show the confirm button.
        initView();
        initTitle();
    }

    @Override
    protected boolean getWatermarkOpen()
    {
        return false;
    }

    /**
     * Set by initView from whether decoding succeeded. When false, the title's right button is
     * left blank and never gets a click listener, so nothing can be saved.
     */
    private boolean hasImage = false;
    private void initView()
    {
        cropImageView = findViewById(R.id.cropimage);
        cropImageView.setTypeCropSize(31);

        String imagePath = getIntent().getStringExtra("cut_from_camera_path");
        // The image is decoded sampled toward the screen size rather than at full resolution. A
        // null result takes the toast branch instead of filling the crop view.
        Bitmap bmp = BitmapUtils.decodeSampledBitmap(imagePath, DeviceUtil2.getDisplayMetrics().widthPixels,
                DeviceUtil2.getDisplayMetrics().heightPixels);
        hasImage = bmp != null;
        if (hasImage)
        {
            cropImageView.setBitmap(bmp, 160, 160);
        }
        else
        {
            ToastUtil.show("图片不可用，请重新选择");
        }
    }

    private void initTitle()
    {
        setCustomTitle();
        setTitle("");

        getTitleHelper().setStyle(2);
        Button btnrightimageview = getTitleHelper().getRightButton();
        // The transparent background is applied before the early return, so the button stays
        // invisible and empty when no image is available.
        btnrightimageview.setBackgroundColor(getResources().getColor(R.color.transparent));

        if (!hasImage)
        {
            return;
        }
        btnrightimageview.setText("使用");
        btnrightimageview.setTextColor(getResources().getColor(R.color.meta_text_primary));
        btnrightimageview.setTextSize(TypedValue.COMPLEX_UNIT_PX,getResources().getDimension(R.dimen.pxtodp28));
        getTitleHelper().setRightButton(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // The progress bar and background view remain visible until resultHandler finishes
                // the activity. The work runs off the main thread so the UI can actually show
                // them.
                findViewById(R.id.progressBar).setVisibility(View.VISIBLE);
                findViewById(R.id.view_bg).setVisibility(View.VISIBLE);
                saveCroppedImage();
            }
        });
    }

    private void saveCroppedImage()
    {
        // Cropping, rounding and writing run on a new thread. The outcome is reported only through
        // resultHandler, which was created with the activity on the main thread and so delivers
        // there.
        new Thread(new Runnable()
        {
            @Override
            public void run()
            {
                Bitmap bmp = cropImageView.getCropImage();

                Bitmap roundedbmp = toRoundBitmap(bmp);
                File dir = new File(FileUtil2.attachDir);
                // If the directory had to be created there is nothing to delete. Otherwise any
                // earlier file at outputPath is removed before it is rewritten.
                if (!dir.exists())
                {
                    dir.mkdirs();
                }
                else
                {
                    File file = new File(outputPath);
                    if (file.exists())
                    {
                        file.delete();
                    }
                }
                FileOutputStream output = null;
                boolean saved = false;
                try
                {
                    output = new FileOutputStream(outputPath);
                    // PNG keeps the transparent corners produced by toRoundBitmap, and the quality
                    // argument is ignored for this lossless format. saved stays false if the
                    // stream cannot be opened or compress fails.
                    saved = roundedbmp.compress(Bitmap.CompressFormat.PNG, 100, output);
                }
                catch (Exception e)
                {
                    Logger.error(this, e.toString());
                }
                finally
                {
                    FileUtil2.closeQuietly(output);
                }
                // This is sent after the write attempt; the caller gets outputPath back only when
                // the image was written.
                resultHandler.obtainMessage(saved ? 1 : 2).sendToTarget();
            }
        }).start();
    }

    /**
     * 设为圆角图片
     */
    private Bitmap toRoundBitmap(Bitmap bitmap)
    {
        // Crops a square whose side is the shorter dimension and masks it to a circle, since the
        // corner radius is half the side. Landscape input is centred horizontally, while portrait
        // input keeps the top square. Example: 400x300 gives clip 50, src (50,0,350,300), dst
        // (0,0,300,300), radius 150 and a 300x300 output.
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        float roundPx;
        float left, top, right, bottom, dst_left, dst_top, dst_right, dst_bottom;
        if (width <= height)
        {
            roundPx = width / 2.0F;
            top = 0;
            bottom = width;
            left = 0;
            right = width;
            // width and height are made equal here so createBitmap below produces a square output.
            height = width;
            dst_left = 0;
            dst_top = 0;
            dst_right = width;
            dst_bottom = width;
        }
        else
        {
            roundPx = height / 2.0F;
            float clip = (width - height) / 2.0F;
            left = clip;
            right = width - clip;
            top = 0;
            bottom = height;
            width = height;
            dst_left = 0;
            dst_top = 0;
            dst_right = height;
            dst_bottom = height;
        }
        Bitmap output = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);
        final int color = 0xff424242;
        final Paint paint = new Paint();
        final Rect src = new Rect((int) left, (int) top, (int) right, (int) bottom);
        final Rect dst = new Rect((int) dst_left, (int) dst_top, (int) dst_right,
                (int) dst_bottom);
        final RectF rectF = new RectF(dst);
        paint.setAntiAlias(true);
        // Clears the new bitmap to fully transparent, so pixels outside the circle stay clear in
        // the saved PNG.
        canvas.drawARGB(0, 0, 0, 0);
        paint.setColor(color);
        // The opaque rounded rectangle acts as a mask. Its grey colour never shows, because SRC_IN
        // then keeps only the source bitmap's colours, and only where this mask has alpha.
        canvas.drawRoundRect(rectF, roundPx, roundPx, paint);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bitmap, src, dst, paint);
        return output;
    }

}
