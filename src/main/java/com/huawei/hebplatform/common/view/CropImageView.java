/*
 * Shows an image fitted to the view's width and centred, under a crop frame (a FloatDrawable) that
 * the user moves or resizes, and cuts the framed area out as a bitmap. setBitmap or setDrawable
 * stores the image and a crop size in dp and marks the layout stale. The next onDraw runs
 * updateLayout, which places the image and a centred crop rectangle once, then sets the bounds of
 * both drawables on every draw. onTouchEvent classifies the down point with getTouchRegion, moves
 * or reshapes cropRect on each move, and pushes it back inside the view on release. getCropImage
 * relies on the bounds set by an earlier draw.
 */
package com.huawei.hebplatform.common.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.Region;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class CropImageView extends View {
    /**
     * Crop mode flag: 31 makes setCropRect keep the frame square, 23 turns corner grabs into
     * whole-frame moves, and any other value, such as the default 29, allows free resizing.
     */
    private int typeCropSize = 29;

    private Drawable imageDrawable;

    private FloatDrawable frameDrawable;

    /**
     * Last pointer position, used to turn each ACTION_MOVE into a step of whole pixels.
     */
    private float lastTouchX = 0;

    private float lastTouchY = 0;

    /**
     * Is 1 while a single pointer is down; with more pointers it goes to 2 and then 3, and moves
     * are applied only in state 1.
     */
    private int touchState = 1;

    // Touch regions: 1 top-left, 2 top-right, 3 bottom-left, 4 bottom-right, 5 inside, 6 outside, 7 none
    public int dragMode = 7;

    /**
     * Intrinsic width over height of the image, used to derive the fitted height.
     */
    private float aspectRatio = 0;

    /**
     * Image rectangle computed by updateLayout; imageRect is set from it in the same step, and
     * getCropImage scales the cut by the ratio of their widths.
     */
    private Rect fittedImageRect = new Rect();

    private Context context;

    private Rect imageRect = new Rect();

    /**
     * Crop frame in view coordinates, used for hit-testing, drawing and cutting.
     */
    private Rect cropRect = new Rect();

    /**
     * Set by setDrawable and cleared by updateLayout, so the rectangles are recomputed once per
     * new image and the user's later edits to cropRect survive redraws.
     */
    private boolean needLayout = true;

    /**
     * Whether the ACTION_DOWN point lay inside cropRect itself; region 5 also covers the band
     * grown around cropRect, and a drag that starts in that band moves nothing.
     */
    private boolean insideCrop = true;

    /**
     * Requested crop size in dp, converted to pixels and clamped to the view in updateLayout.
     */
    private int cropWidthDp;

    private int cropHeightDp;

    public CropImageView(Context context) {
        super(context);
        init(context);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CropImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    /**
     * Rounds to the nearest pixel: 33 dp at density 1.5 gives 49.5 + 0.5, which truncates to 50.
     */
    private int dpToPx(Context context, float dp) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
    }

    /**
     * Applies the new edges. When typeCropSize is 31 it cuts the longer side down to the shorter
     * one by moving bottom or right: 200 wide by 150 high becomes 150 by 150, with right = left +
     * 150.
     */
    private void setCropRect(int left, int top, int right, int bottom) {
        if (typeCropSize == 31) {
            int newWidth = right - left;
            int newHeight = bottom - top;
            if (newWidth < newHeight) {
                bottom = top + newWidth;
            } else {
                right = left + newHeight;
            }
        }
        cropRect.set(left, top, right, bottom);
    }

    @SuppressLint("NewApi")
    private void init(Context context) {
        this.context = context;
        // A failure to set the software layer is printed and ignored, so the view is still built.
        try {
            if (Build.VERSION.SDK_INT >= 11) {
                setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        frameDrawable = new FloatDrawable(context);
    }

    /**
     * Moves cropRect, without resizing it, so that it lies within the view, and redraws only if it
     * moved. The right and bottom checks run after the left and top ones and win: in a view 1080
     * wide, left 900 with width 300 gives right 1200, so left becomes 780.
     */
    protected void keepCropRectInBounds() {
        boolean dirty = false;
        int left = cropRect.left;
        int top = cropRect.top;
        if (cropRect.left < 0) {
            left = 0;
            dirty = true;
        }
        if (cropRect.top < 0) {
            top = 0;
            dirty = true;
        }
        if (cropRect.right > getWidth()) {
            left = getWidth() - cropRect.width();
            dirty = true;
        }
        if (cropRect.bottom > getHeight()) {
            top = getHeight() - cropRect.height();
            dirty = true;
        }
        cropRect.offsetTo(left, top);
        if (dirty) {
            invalidate();
        }
    }

    /**
     * On the first call after a new image, fits the image to the view width, capped at its
     * intrinsic width times density, and centres it. For a 400 x 300 image at density 3 in a 1080
     * x 1920 view, the width is min(1080, 1200) = 1080, the height is 1080 / 1.333 = 810 and the
     * top is (1920 - 810) / 2 = 555.
     */
    protected void updateLayout() {
        if (needLayout) {
            aspectRatio = (float) imageDrawable.getIntrinsicWidth() / (float) imageDrawable.getIntrinsicHeight();
            final float scale = context.getResources().getDisplayMetrics().density;
            int fittedWidth = Math.min(getWidth(), (int) (imageDrawable.getIntrinsicWidth() * scale + 0.5f));
            int fittedHeight = (int) (fittedWidth / aspectRatio);
            int fittedLeft = (getWidth() - fittedWidth) / 2;
            int fittedTop = (getHeight() - fittedHeight) / 2;
            fittedImageRect.set(fittedLeft, fittedTop, fittedLeft + fittedWidth, fittedTop + fittedHeight);
            imageRect.set(fittedImageRect);
            int cropRectWidthPx = dpToPx(context, cropWidthDp);
            int cropRectHeightPx = dpToPx(context, cropHeightDp);
            // Clamping keeps the dp aspect ratio: 400 x 200 dp at density 3 is 1200 x 600 px, too
            // wide for 1080, so the width becomes 1080 and the height 200 * 1080 / 400 = 540.
            if (cropRectWidthPx > getWidth()) {
                cropRectWidthPx = getWidth();
                cropRectHeightPx = cropHeightDp * cropRectWidthPx / cropWidthDp;
            }
            if (cropRectHeightPx > getHeight()) {
                cropRectHeightPx = getHeight();
                cropRectWidthPx = cropWidthDp * cropRectHeightPx / cropHeightDp;
            }
            int cropRectLeftPx = (getWidth() - cropRectWidthPx) / 2;
            int cropRectTopPx = (getHeight() - cropRectHeightPx) / 2;
            cropRect.set(cropRectLeftPx, cropRectTopPx, cropRectLeftPx + cropRectWidthPx,
                    cropRectTopPx + cropRectHeightPx);
            needLayout = false;
        }
        // Bounds are applied on every call; the frame's setBounds grows cropRect by half a handle
        // on each side.
        imageDrawable.setBounds(imageRect);
        frameDrawable.setBounds(cropRect);
    }

    /**
     * Hit-tests against the frame's grown bounds, so each corner region is a handle-sized square
     * centred on a corner of cropRect. Corners are checked before the inside test, and in a frame
     * too small for four separate squares the earlier corner wins. Returns the codes listed at
     * dragMode.
     */
    public int getTouchRegion(int x, int y) {
        if (frameDrawable.getBounds().left <= x
                && x < frameDrawable.getBounds().left + frameDrawable.getHandleInset()
                && frameDrawable.getBounds().top <= y
                && y < frameDrawable.getBounds().top + frameDrawable.getHandleSize()) {
            return 1;
        } else if (frameDrawable.getBounds().right - frameDrawable.getHandleInset() <= x
                && x < frameDrawable.getBounds().right && frameDrawable.getBounds().top <= y
                && y < frameDrawable.getBounds().top + frameDrawable.getHandleSize()) {
            return 2;
        } else if (frameDrawable.getBounds().left <= x
                && x < frameDrawable.getBounds().left + frameDrawable.getHandleInset()
                && frameDrawable.getBounds().bottom - frameDrawable.getHandleSize() <= y
                && y < frameDrawable.getBounds().bottom) {
            return 3;
        } else if (frameDrawable.getBounds().right - frameDrawable.getHandleInset() <= x
                && x < frameDrawable.getBounds().right
                && frameDrawable.getBounds().bottom - frameDrawable.getHandleSize() <= y
                && y < frameDrawable.getBounds().bottom) {
            return 4;
        } else if (frameDrawable.getBounds().contains(x, y)) {
            return 5;
        } else {
            return 6;
        }
    }

    /**
     * Passing the Resources lets the BitmapDrawable report its size for the screen density.
     */
    public void setBitmap(Bitmap bitmap, int cropWidth, int cropHeight) {
        setDrawable(new BitmapDrawable(getResources(), bitmap), cropWidth, cropHeight);
    }

    /**
     * cropWidth and cropHeight are in dp. Setting needLayout means the next draw discards any crop
     * the user made and centres a fresh rectangle.
     */
    public void setDrawable(Drawable drawable, int cropWidth, int cropHeight) {
        imageDrawable = drawable;
        cropWidthDp = cropWidth;
        cropHeightDp = cropHeight;
        needLayout = true;
        invalidate();
    }

    /**
     * Draws only the image, without the dimming or the frame, into a view-sized RGB_565 bitmap. It
     * then copies the cropRect area, with its origin floored at 0 and its size capped at the
     * bitmap's. The view-sized bitmap is recycled once the copy exists.
     */
    public Bitmap getCropImage() {
        Bitmap resultBitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.RGB_565);
        Canvas tmpCanvas = new Canvas(resultBitmap);
        imageDrawable.draw(tmpCanvas);
        Matrix matrix = new Matrix();
        float scale = (float) fittedImageRect.width() / (float) imageRect.width();
        matrix.postScale(scale, scale);
        Bitmap croppedBitmap = Bitmap.createBitmap(resultBitmap, cropRect.left > 0 ? cropRect.left : 0,
                cropRect.top > 0 ? cropRect.top : 0,
                cropRect.width() > resultBitmap.getWidth() ? resultBitmap.getWidth() : cropRect.width(),
                cropRect.height() > resultBitmap.getHeight() ? resultBitmap.getHeight() : cropRect.height(), matrix,
                true);
        resultBitmap.recycle();
        return croppedBitmap;
    }

    public int getTypeCropSize() {
        return typeCropSize;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Returns when there is no image yet or the image has no size, which also keeps
        // updateLayout from dividing by a zero intrinsic height.
        if (imageDrawable == null) {
            return;
        }
        if (imageDrawable.getIntrinsicWidth() == 0 || imageDrawable.getIntrinsicHeight() == 0) {
            return;
        }
        updateLayout();
        imageDrawable.draw(canvas);
        // Dims everything outside cropRect with translucent black. restore lifts the clip, so the
        // frame's corner strokes, which spread past cropRect, are drawn whole.
        canvas.save();
        canvas.clipRect(cropRect, Region.Op.DIFFERENCE);
        canvas.drawColor(Color.parseColor("#6f000000"));
        canvas.restore();
        frameDrawable.draw(canvas);
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public boolean onTouchEvent(MotionEvent event) {
        // Counts multi-pointer events: the first moves state 1 to 2 and the next moves it to 3. On
        // returning to one pointer from 2 or 3, the last position is reset so the next move does
        // not jump.
        if (event.getPointerCount() > 1) {
            if (touchState == 1) {
                touchState = 2;
            } else if (touchState == 2) {
                touchState = 3;
            }
        } else {
            if (touchState == 2 || touchState == 3) {
                lastTouchX = event.getX();
                lastTouchY = event.getY();
            }
            touchState = 1;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_POINTER_UP:
                // Stops resizing when a pointer lifts.
                dragMode = 7;
                break;
            case MotionEvent.ACTION_DOWN:
                lastTouchX = event.getX();
                lastTouchY = event.getY();
                dragMode = getTouchRegion((int) lastTouchX, (int) lastTouchY);
                insideCrop = cropRect.contains((int) event.getX(), (int) event.getY());
                // With typeCropSize 23, a corner grab moves the whole frame instead, and it counts
                // as inside even if the point lies in the band outside cropRect.
                if (dragMode == 3
                        || dragMode == 1
                        || dragMode == 4
                        || dragMode == 2) {
                    if (typeCropSize == 23) {
                        dragMode = 5;
                        insideCrop = true;
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                // The frame may run off the view while dragging; it is pulled back only on
                // release.
                keepCropRectInBounds();
                break;
            case MotionEvent.ACTION_MOVE:
                int xDiff = 0;
                int yDiff = 0;
                if (touchState == 1) {
                    // Steps are truncated to whole pixels while the stored position keeps its
                    // fractions, so the sub-pixel part of each event's motion is dropped.
                    xDiff = (int) (event.getX() - lastTouchX);
                    yDiff = (int) (event.getY() - lastTouchY);
                    lastTouchX = event.getX();
                    lastTouchY = event.getY();
                    if (xDiff != 0 || yDiff != 0) {
                        switch (dragMode) {
                            case 5:
                                if (insideCrop) {
                                    cropRect.offset(xDiff, yDiff);
                                }
                                break;
                            // Each corner mode moves the two edges that meet at that corner; mode
                            // 3 is bottom-left, so it moves left and bottom.
                            case 3:
                                setCropRect(cropRect.left + xDiff, cropRect.top, cropRect.right, cropRect.bottom + yDiff);
                                break;
                            case 4:
                                setCropRect(cropRect.left, cropRect.top, cropRect.right + xDiff, cropRect.bottom + yDiff);
                                break;
                            case 1:
                                setCropRect(cropRect.left + xDiff, cropRect.top + yDiff, cropRect.right, cropRect.bottom);
                                break;
                            case 2:
                                setCropRect(cropRect.left, cropRect.top + yDiff, cropRect.right + xDiff, cropRect.bottom);
                                break;
                            default:
                                break;
                        }
                        // Swaps edges that crossed, which keeps width and height non-negative when
                        // a corner is dragged past the opposite side.
                        cropRect.sort();
                        invalidate();
                    }
                }
                break;
            default:
                break;
        }
        // Every event is consumed, so the view keeps receiving the rest of the gesture.
        return true;
    }

    /**
     * The new value is read on later touches and edits; the current rectangle is not reshaped at
     * once.
     */
    public void setTypeCropSize(int typeCropSize) {
        this.typeCropSize = typeCropSize;
    }
}
