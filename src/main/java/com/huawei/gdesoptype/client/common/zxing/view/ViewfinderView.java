/*
 * Draws the camera scanning overlay: a shaded mask around the framing rectangle from
 * CameraManager, green corner brackets, a moving scan line, a hint text and dots for candidate
 * result points. Points arrive through addPossibleResultPoint into possibleResultPoints, and each
 * onDraw paints them, keeps them as lastPossibleResultPoints for one more faint frame, and starts
 * a new set. While no result bitmap is set, onDraw schedules a redraw of the frame area after 10
 * ms, which animates the scan line. setResultBitmap shows the bitmap instead and ends that loop,
 * and clearResultBitmap resumes scanning.
 */
package com.huawei.gdesoptype.client.common.zxing.view;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

import com.google.zxing.ResultPoint;
import com.huawei.gdesoptype.ColorResources;
import com.huawei.gdesoptype.ResourceIds;
import com.huawei.gdesoptype.client.core.capture.camera.CameraManager;

import java.util.Collection;
import java.util.HashSet;

public final class ViewfinderView extends View {
    
    /**
     * Display density, used to turn dp values into pixels for bracket length, text size and text
     * offset.
     */
    private float density;
    
    /**
     * Length in pixels of each corner bracket arm, 20 dp, so 40 px at density 2.0.
     */
    private int SCREEN_RATE;
    
    /**
     * Current y of the scan line, seeded from frame.top on the first draw and advanced 10 px per
     * frame.
     */
    private int slideTop;
    
    private int slideBottom;
    
    private final int maskColor;
    
    private final int resultColor;
    
    private final int resultPointColor;
    
    private Collection<ResultPoint> possibleResultPoints;
    
    /**
     * Points drawn in the previous frame, repainted smaller and half transparent; null when that
     * frame had none.
     */
    private Collection<ResultPoint> lastPossibleResultPoints;
    
    /**
     * False until the first onDraw that has a framing rectangle; nothing resets it, so later frame
     * changes do not reseed the scan line.
     */
    boolean isFirst;

    /**
     * When non-null, the frame shows this bitmap, the mask uses resultColor and the animation
     * stops.
     */
    private Bitmap resultBitmap;
    private Paint paint;

    // This constructor is used when the class is built from an XML resource.
    public ViewfinderView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Initialize these once for performance rather than calling them every
        // time in onDraw().
        density = context.getResources().getDisplayMetrics().density;
        // 将dp转换成像素
        SCREEN_RATE = (int) (20 * density);
        paint = new Paint();
        Resources resources = getResources();
        maskColor = resources.getColor(ColorResources.zxing_viewfinder_mask);
        resultColor = resources.getColor(ColorResources.zxing_result_view);
        resultPointColor = resources.getColor(ColorResources.zxing_possible_result_points);
        possibleResultPoints = new HashSet<ResultPoint>(5);
    }

    /**
     * Takes a point relative to the frame's top-left corner; it is drawn on the next onDraw and
     * then leaves this set.
     */
    public void addPossibleResultPoint(ResultPoint point) {
        possibleResultPoints.add(point);
    }

    /**
     * A single invalidate is enough, because the result branch of onDraw schedules no further
     * redraws.
     */
    public void setResultBitmap(Bitmap resultBitmap) {
        this.resultBitmap = resultBitmap;
        invalidate();
    }

    /**
     * The next draw takes the scanning branch again, which restarts the self-scheduled redraw
     * loop.
     */
    public void clearResultBitmap() {
        resultBitmap = null;
        invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Nothing to draw until the framing rectangle is available
        Rect frame = CameraManager.get().getFramingRect();
        if (frame == null){
            return;
        }

        // Runs once, on the first draw with a frame, so the scan line starts at the top of the
        // frame.
        if (!isFirst) {
            isFirst = true;
            slideTop = frame.top;
            slideBottom = frame.bottom;
        }

        // The four mask rectangles tile the canvas around frame, using right + 1 and bottom + 1 so
        // the frame itself and its right and bottom edge lines stay unshaded.
        int width = canvas.getWidth();
        int height = canvas.getHeight();
        
        // Shaded part of screen
        paint.setColor(resultBitmap != null ? resultColor : maskColor);
        // Top section of mask
        canvas.drawRect(0, 0, width, frame.top, paint);
        // Mask the left edge
        canvas.drawRect(0, frame.top, frame.left, frame.bottom + 1, paint);

        // Mask the right edge
        canvas.drawRect(frame.right + 1, frame.top, width, frame.bottom + 1, paint);

        // Mask the bottom part
        canvas.drawRect(0, frame.bottom + 1, width, height, paint);

        if (resultBitmap != null) {
            // Draw the opaque result bitmap over the scanning rectangle
            paint.setAlpha(0xFF);
            canvas.drawBitmap(resultBitmap, frame.left, frame.top, paint);
        } else {
            // Draw a green rectangle like it is scanning
            paint.setColor(0xFF00FF00);
            // Each corner gets a horizontal bar SCREEN_RATE long and 10 px thick plus a vertical
            // one; at density 2 the top-left pair covers x left..left+40, y top..top+10 and x
            // left..left+10, y top..top+40.
            canvas.drawRect(frame.left, frame.top, frame.left + SCREEN_RATE, frame.top + 10, paint);
            canvas.drawRect(frame.left, frame.top, frame.left + 10, frame.top + SCREEN_RATE, paint);
            canvas.drawRect(frame.right - SCREEN_RATE, frame.top, frame.right, frame.top + 10, paint);
            canvas.drawRect(frame.right - 10, frame.top, frame.right, frame.top + SCREEN_RATE,
                    paint);
            canvas.drawRect(frame.left, frame.bottom-10, frame.left + SCREEN_RATE, frame.bottom, paint);
            canvas.drawRect(frame.left, frame.bottom - SCREEN_RATE, frame.left + 10, frame.bottom, paint);
            canvas.drawRect(frame.right - SCREEN_RATE, frame.bottom -10, frame.right, frame.bottom, paint);
            canvas.drawRect(frame.right - 10, frame.bottom - SCREEN_RATE, frame.right, frame.bottom,
                    paint);

            // With frame top 100 and bottom 300, the line goes 110, 120, … 290, then 300 reaches
            // bottom and wraps back to 100.
            slideTop += 10;
            if (slideTop >= frame.bottom) {
                slideTop = frame.top;
            }
            // A 6 px tall bar centred on slideTop, inset 5 px from each side of the frame.
            canvas.drawRect(frame.left + 5, slideTop - 3, frame.right - 5, slideTop + 3, paint);

            // setColor resets the alpha, so setAlpha(0x40) must come after it for the faint white
            // hint, which is centred by its measured width and placed 30 dp below the frame.
            paint.setColor(Color.WHITE);
            paint.setTextSize(16 * density);
            paint.setAlpha(0x40);
            paint.setTypeface(Typeface.create("System", Typeface.BOLD));
            String tip = getResources().getString(ResourceIds.zxing_scan_text);
            Rect bounds = new Rect();
            paint.getTextBounds(tip, 0, tip.length(), bounds);
            canvas.drawText(tip, (canvas.getWidth() - bounds.width()) / 2.0f, frame.bottom + 30*density, paint);
            // Swap the sets: points gathered since the last frame are drawn now at radius 6 and
            // kept as the last set, while a fresh set gathers new ones; if none arrived, the last
            // set is cleared so old dots vanish after one frame.
            Collection<ResultPoint> currentPossible = possibleResultPoints;
            Collection<ResultPoint> currentLast = lastPossibleResultPoints;
            if (currentPossible.isEmpty()) {
                lastPossibleResultPoints = null;
            } else {
                possibleResultPoints = new HashSet<ResultPoint>(5);
                lastPossibleResultPoints = currentPossible;
                
                paint.setAlpha(0xFF);
                paint.setColor(resultPointColor);
                for (ResultPoint point : currentPossible) {
                    // Offsetting by frame.left and frame.top places frame-relative points on the
                    // canvas.
                    canvas.drawCircle(frame.left + point.getX(), frame.top + point.getY(), 6.0f, paint);
                }
            }
            // The previous frame's points are repainted at radius 3 and alpha 0x7F.
            if (currentLast != null) {
                paint.setAlpha(0x7F);
                paint.setColor(resultPointColor);
                for (ResultPoint point : currentLast) {
                    canvas.drawCircle(frame.left + point.getX(), frame.top + point.getY(), 3.0f, paint);
                }
            }

            // Only redraw within the frame.
            postInvalidateDelayed(10, frame.left, frame.top, frame.right, frame.bottom);

        }
    }

    @Override
    public String toString() {
        return "ViewfinderView{" +
                "screenRate=" + SCREEN_RATE +
                ", density=" + density +
                ", paint=" + paint +
                ", slideTop=" + slideTop +
                ", slideBottom=" + slideBottom +
                ", resultBitmap=" + resultBitmap +
                ", maskColor=" + maskColor +
                ", resultColor=" + resultColor +
                ", resultPointColor=" + resultPointColor +
                ", possibleResultPoints=" + possibleResultPoints +
                ", lastPossibleResultPoints=" + lastPossibleResultPoints +
                ", isFirst=" + isFirst +
                '}';
    }
}
