/*
 * Draws translucent repeated text along parallel slanted paths over the view's normal content.
 * setWaterMarkString builds the repeated string and triggers a redraw. draw scales the text from
 * the measured size, and onMeasure forces the width to the display width.
 */
package com.huawei.gdesoptype.client.common.widget.watermark;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import com.huawei.gdesoptype.framework.util.DeviceUtil2;
import app.util.StringUtils;

/**
 * 自定义水印对象
 */
public class WaterMarkView extends AbsWaterMarkView {
    private Paint watermarkPaint; // 画笔
    private String watermarkText = ""; // 水印文本内容
    private int watermarkTextSize = 25; // 文本尺寸

    public WaterMarkView(Context context) {
        super(context);
        initPaint(context);
    }

    public WaterMarkView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaint(context);
    }

    public WaterMarkView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initPaint(context);
    }

    /**
     * 按照屏幕尺寸返回文字尺寸
     * @param sp 文字大小
     * @return 文字大小
     */
    private float scaledSize(int sp) {
        // Scales against a 320 x 480 baseline using the smaller ratio, e.g. 640 x 1440 gives
        // min(2, 3) = 2, so size 25 becomes 50. Before measuring, both sizes are 0 and so is the
        // text size.
        return Math.round(sp * Math.min(getMeasuredWidth() / 320.0, getMeasuredHeight() / 480.0)) * 1.0f;
    }

    /**
     * 初始化画笔
     * @param context 上下文
     */
    private void initPaint(Context context) {
        watermarkPaint = new Paint();
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        watermarkPaint.setAntiAlias(true); // 抗锯齿
        watermarkPaint.setTextSize(scaledSize(watermarkTextSize));
        // ARGB with alpha 0x1f, a mostly transparent light grey.
        watermarkPaint.setColor(Color.parseColor("#1fcccccc"));

        // One path per 250 px of height plus one, e.g. a height of 1000 gives num 4 and five
        // paths.
        int num = getMeasuredHeight() / 250;

        for (int i = 0; i <= num; i++) {
            Path path = new Path();
            path.moveTo(0, i * 250 + getMeasuredHeight() * 0.08f);
            // Runs from the left edge up to a point four widths to the right and one height
            // higher.
            path.lineTo(getMeasuredWidth() * 4f, i * 250 - getMeasuredHeight());
            canvas.drawPath(path, watermarkPaint);
            // The translate builds up and is never restored, so text for path i is shifted down 60
            // * (i + 1) px while path i itself is drawn at 60 * i.
            canvas.translate(0, 60);
            canvas.drawTextOnPath(watermarkText, path, 0, 0, watermarkPaint);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Keeps the height from super.onMeasure but takes the width from the display's pixel width
        // given by DeviceUtil2.
        int width = DeviceUtil2.getDisplayMetrics().widthPixels;
        int height = getMeasuredHeight();

        setMeasuredDimension(width, height);
    }

    /**
     * 设置字体大小
     * @param textSize 字体大小
     */
    public void setTextSize(int textSize) {
        // Takes effect at the next draw; no redraw is requested here.
        this.watermarkTextSize = textSize;
    }

    @Override
    public void setWaterMarkString(String text) {
        if (StringUtils.isEmpty(text)) {
            watermarkText = "";
        }
        else {
            // Repeats the text 15 times with four spaces between copies so it runs along the long
            // path; empty input clears the watermark.
            int textNum = 15;
            StringBuilder stringBuilder = new StringBuilder();
            for (int j = 0; j < textNum; j++) {
                stringBuilder.append(text).append("    ");
            }
            watermarkText = stringBuilder.toString();
        }
        invalidate();
    }
}
