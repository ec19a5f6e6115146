/*
 * Renders a view into a white-backed bitmap, scales it to 720 pixels wide and returns it as a
 * Base64 string through TranslateListener on the UI thread. `capture` sizes the bitmap on a new
 * thread. A message to `handler` then draws the view on the handler's thread. Another thread
 * scales and encodes the result and posts it back with `runOnUiThread`. The `view`, `bitmap` and
 * `canvas` fields carry state between these stages.
 */
package com.huawei.g3crm.client.business.protocolnew.agreement;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.util.Base64;
import android.view.View;
import android.widget.ScrollView;

import com.huawei.gdesoptype.client.media.BitmapUtils;

import java.io.ByteArrayOutputStream;

public class ViewSnapshotter {
    private Activity activity;
    private Bitmap bitmap;
    private Canvas canvas;
    /**
     * The no-argument Handler binds to the looper of the thread that constructs ViewSnapshotter,
     * so instances must be created on a looper thread such as the main thread.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            ViewSnapshotter.this.view.draw(ViewSnapshotter.this.canvas);
            new Thread(new Runnable() {
                @Override
                public void run() {
                    int height = ViewSnapshotter.this.bitmap.getHeight();
                    // Keeps the aspect ratio. For example, 1080×3000 gives scale 0.667 and a
                    // 720×2000 result, while 360×800 gives scale 2 and a 720×1600 result.
                    float scale = (720.0f / ViewSnapshotter.this.bitmap.getWidth()) * 1.0f;
                    ViewSnapshotter.this.bitmap = BitmapUtils.scaleBitmap(ViewSnapshotter.this.bitmap, 720.0f, scale * height);
                    final String encoded = ViewSnapshotter.this.encodeBitmap(ViewSnapshotter.this.bitmap);
                    ViewSnapshotter.this.activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // `onResult` is called on the stored listener without a null check, so
                            // `setOnTranslateListener` must be called before a capture completes.
                            ViewSnapshotter.this.translateListener.onResult(encoded);
                        }
                    });
                }
            }).start();
        }
    };
    private TranslateListener translateListener;
    private View view;

    public interface TranslateListener {
        void onResult(String str);
    }

    public ViewSnapshotter(Activity activity) {
        this.activity = activity;
    }

    /**
     * Each call overwrites the shared fields, so overlapping captures share one `view`, `bitmap`
     * and `canvas`.
     */
    public void capture(View view) {
        this.view = view;
        new Thread(new Runnable() {
            @Override
            public void run() {
                ViewSnapshotter.this.drawViewToBitmap();
            }
        }).start();
    }

    public void setOnTranslateListener(TranslateListener listener) {
        this.translateListener = listener;
    }

    private void drawViewToBitmap() {
        View view = this.view;
        // For a ScrollView, the children's heights are summed so the whole scrolled content is
        // captured, not just the visible window. For example, a child 2400 pixels tall inside a
        // 1280-pixel ScrollView gives a 2400-pixel bitmap.
        if (view instanceof ScrollView) {
            ScrollView scrollView = (ScrollView) view;
            int h = 0;
            for (int i = 0; i < scrollView.getChildCount(); i++) {
                h += scrollView.getChildAt(i).getHeight();
            }
            this.bitmap = Bitmap.createBitmap(this.view.getWidth(), h, Bitmap.Config.ARGB_8888);
        } else {
            // If the view is not laid out, its width or height is 0 and `Bitmap.createBitmap`
            // throws IllegalArgumentException.
            this.bitmap = Bitmap.createBitmap(view.getWidth(), this.view.getHeight(), Bitmap.Config.ARGB_8888);
        }
        this.canvas = new Canvas(this.bitmap);
        // Transparent areas come out white.
        this.canvas.drawColor(Color.WHITE);
        // The view is drawn on the handler's thread rather than on this background thread.
        this.handler.sendEmptyMessage(0);
    }

    // Encodes as PNG, then re-encodes as JPEG with falling quality until the data is at most 500 KB.
    private String encodeBitmap(Bitmap bitmap) {
        int options = 100;
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream);
        // Integer KB division means the loop stops once the data is below 501×1024 bytes. The
        // first pass is PNG, whose quality setting is ignored. Later passes are JPEG at quality
        // 98, 96 and so on down to 0.
        while (byteArrayOutputStream.toByteArray().length / 1024 > 500) {
            byteArrayOutputStream.reset();
            options -= 2;
            // After quality 0 has still failed, one more JPEG pass at 0 is written and the loop
            // ends whatever the size.
            if (options < 0) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 0, byteArrayOutputStream);
                break;
            }
            bitmap.compress(Bitmap.CompressFormat.JPEG, options, byteArrayOutputStream);
        }
        // Flag 2 is `Base64.NO_WRAP`, so the string has no line breaks.
        return Base64.encodeToString(byteArrayOutputStream.toByteArray(), 2);
    }
}
