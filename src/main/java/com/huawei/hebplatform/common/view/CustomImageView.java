/*
 * Paints its picture by hand: a head image scaled to drawWidth x drawHeight, optionally with
 * rounded corners, a dimming mask over its top that shrinks as progress rises, a tag bitmap shown
 * when hasNewVersion is set, and a red fork badge. The image setters never pass the image on to
 * ImageView. Instead they fill headBitmap and the scaled roundHeadBitmap, which draw paints after
 * super.draw. loadBitmaps decodes the default bitmaps and derives the draw size, from a custom
 * size or from the default logo times scale. It also derives the view size, which onMeasure
 * imposes whatever specs the parent gives.
 */
package com.huawei.hebplatform.common.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.huawei.gdesoptype.client.media.BitmapUtils;
import com.huawei.hebplatformmix.R;

public class CustomImageView extends ImageView {

    private int progress;

    private boolean needRoundBitmap;

    private boolean noTopMargin;

    private boolean showRedFork;

    private boolean hasNewVersion;

    /**
     * Fixed view size from loadBitmaps, reported by onMeasure.
     */
    private int viewWidth;

    private int viewHeight;

    /**
     * Size the head is scaled to.
     */
    private float drawWidth;

    private float drawHeight;

    private float customWidth;

    private float customHeight;

    private float scale;

    private Bitmap headBitmap;

    private Bitmap newTagBitmap;

    /**
     * Head scaled to drawWidth x drawHeight; built lazily in draw (again after setImageDrawable)
     * and replaced by setImageBitmap and setHeadImage.
     */
    private Bitmap roundHeadBitmap;

    private Bitmap redForkBitmap;

    /**
     * Rounded-corner copy of roundHeadBitmap, drawn instead of it while needRoundBitmap is set.
     */
    private Bitmap blurredHeadBitmap;

    /**
     * Made at the size of the bitmap masked, and made again when that size changes.
     */
    private Bitmap progressMaskBitmap;

    /**
     * The fields have no initializers, so whatever ImageView's constructor stored stays in place
     * until these lines run. The head is saved, the defaults are loaded, and then the head is put
     * back. drawWidth and drawHeight still come from the default logo, not from the layout's
     * image.
     */
    public CustomImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // ImageView's constructor has already handed a layout's src to setImageDrawable.
        Bitmap srcBitmap = headBitmap;
        headBitmap = null;
        roundHeadBitmap = null;
        blurredHeadBitmap = null;
        progressMaskBitmap = null;
        redForkBitmap = null;
        newTagBitmap = null;
        hasNewVersion = false;
        showRedFork = false;
        needRoundBitmap = false;
        noTopMargin = true;
        customWidth = -1;
        customHeight = -1;
        scale = 1.65f;
        loadBitmaps();
        if (srcBitmap != null) {
            headBitmap = srcBitmap;
        }
    }

    /**
     * Same steps as the three-argument constructor.
     */
    public CustomImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // ImageView's constructor has already handed a layout's src to setImageDrawable.
        Bitmap srcBitmap = headBitmap;
        headBitmap = null;
        roundHeadBitmap = null;
        blurredHeadBitmap = null;
        progressMaskBitmap = null;
        redForkBitmap = null;
        newTagBitmap = null;
        hasNewVersion = false;
        showRedFork = false;
        needRoundBitmap = false;
        noTopMargin = true;
        customWidth = -1;
        customHeight = -1;
        scale = 1.65f;
        loadBitmaps();
        if (srcBitmap != null) {
            headBitmap = srcBitmap;
        }
    }

    /**
     * No layout supplies an image here, so the default logo stays as the head.
     */
    public CustomImageView(Context context) {
        super(context);
        headBitmap = null;
        roundHeadBitmap = null;
        blurredHeadBitmap = null;
        progressMaskBitmap = null;
        redForkBitmap = null;
        newTagBitmap = null;
        hasNewVersion = false;
        showRedFork = false;
        needRoundBitmap = false;
        noTopMargin = true;
        customWidth = -1;
        customHeight = -1;
        scale = 1.65f;
        loadBitmaps();
    }

    /**
     * A BitmapDrawable yields its own bitmap; any other drawable is drawn at its intrinsic size,
     * or at the head's draw size where it has none (a colour, for example).
     */
    private Bitmap toBitmap(Drawable drawable) {
        if (drawable instanceof BitmapDrawable) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        Bitmap bitmap = Bitmap.createBitmap(
                drawable.getIntrinsicWidth() > 0 ? drawable.getIntrinsicWidth() : (int) drawWidth,
                drawable.getIntrinsicHeight() > 0 ? drawable.getIntrinsicHeight() : (int) drawHeight,
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return bitmap;
    }

    /**
     * Decodes the default head, tag and fork bitmaps, overwriting any head or fork set earlier,
     * then sizes the view; roundHeadBitmap is left alone, so an already scaled head keeps its old
     * size. -1 marks an unset custom size, and scale applies when either custom value is -1. With
     * a 48 x 48 logo, scale 1.65 and a 40 x 20 tag, the head is 79.2 square and the view is 119
     * wide by 89 high.
     */
    private void loadBitmaps() {
        headBitmap = BitmapFactory.decodeResource(getResources(),
                R.drawable.default_app_logo2);
        newTagBitmap = BitmapFactory.decodeResource(getResources(),
                R.drawable.tag_new_custom);
        redForkBitmap = BitmapFactory.decodeResource(getResources(),
                R.drawable.icon_red_fork);
        if (customWidth != -1 && customHeight != -1) {
            drawWidth = customWidth;
            drawHeight = customHeight;
        } else {
            drawWidth = headBitmap.getWidth() * scale;
            drawHeight = headBitmap.getHeight() * scale;
        }
        viewWidth = (int) (drawWidth + newTagBitmap.getWidth());
        viewHeight = (int) (drawHeight + newTagBitmap.getHeight() / 2f);
    }

    /**
     * Dims the top rows of the mask over each non-transparent pixel of the given bitmap and clears
     * the rows below. At progress 30 on an 80-pixel-high head, (1 - 0.3) * 80 = 56 rows are dimmed
     * and 24 are cleared.
     */
    private void applyProgressMask(Bitmap bitmap) {
        if (progressMaskBitmap == null || progressMaskBitmap.getWidth() != bitmap.getWidth()
                || progressMaskBitmap.getHeight() != bitmap.getHeight()) {
            progressMaskBitmap = Bitmap.createBitmap(bitmap.getWidth(),
                    bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        }
        int alphaHeight = (int) ((1 - progress / 100f) * bitmap.getHeight());
        int xs = bitmap.getWidth();
        // The mask has the source's size, so the loops stay inside both.
        for (int y = 0; y < alphaHeight; y++) {
            for (int x = 0; x < xs; x++) {
                // Fully transparent source pixels are skipped, so the dimming follows the head's
                // shape.
                if (bitmap.getPixel(x, y) == 0) {
                    continue;
                }
                progressMaskBitmap.setPixel(x, y, 0x4F000000);
            }
        }
        for (int y = alphaHeight; y < progressMaskBitmap.getHeight(); y++) {
            for (int x = 0; x < xs; x++) {
                progressMaskBitmap.setPixel(x, y, Color.TRANSPARENT);
            }
        }
    }

    /**
     * The comparison is exact, so any changed value reloads the bitmaps and requests a new
     * measure, since onMeasure reports the size that loadBitmaps computes.
     */
    public void setCustomSize(float customWidth, float customHeight) {
        if (Math.abs(this.customWidth - customWidth) == 0
                && Math.abs(this.customHeight - customHeight) == 0) {
            return;
        }
        this.customWidth = customWidth;
        this.customHeight = customHeight;
        loadBitmaps();
        requestLayout();
        invalidate();
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);

        // Built lazily from headBitmap whenever a setter has dropped it.
        if (roundHeadBitmap == null) {
            roundHeadBitmap = BitmapUtils.scaleBitmap(headBitmap, drawWidth, drawHeight);
        }
        // A new rounded copy of the scaled head is made on every draw while the flag is set.
        if (needRoundBitmap) {
            blurredHeadBitmap = BitmapUtils.toRoundedCorners(roundHeadBitmap, 20.0f);
        }
        Bitmap currentHeadBitmap = needRoundBitmap ? blurredHeadBitmap : roundHeadBitmap;
        float offset = 0.0f;
        // An offset of half the tag's height matches the half tag height added to viewHeight.
        if (noTopMargin) {
            offset = newTagBitmap.getHeight() / 2f;
        }
        // The head, the progress mask and the tag share one origin, half the tag's width in from
        // the left, so the tag covers the head's top-left.
        canvas.drawBitmap(currentHeadBitmap, newTagBitmap.getWidth() / 2f, offset,
                null);
        // Progress outside 1 to 100 draws no mask.
        if (progress > 0 && progress <= 100) {
            applyProgressMask(currentHeadBitmap);
            canvas.drawBitmap(progressMaskBitmap, newTagBitmap.getWidth() / 2f,
                    offset, null);
        }

        if (hasNewVersion) {
            canvas.drawBitmap(newTagBitmap, newTagBitmap.getWidth() / 2f,
                    offset, null);
        }

        if (showRedFork) {
            // Integer maths: a fork 28 pixels wide gives 28 * 8 / 7 = 32, so it sits 32 px left of
            // the view's right edge. Its bottom lands at the tag's height, and its top is never
            // above 0.
            float redForkX = viewWidth - redForkBitmap.getWidth() * 8 / 7;
            float redForkY = newTagBitmap.getHeight() - redForkBitmap.getHeight();
            redForkY = redForkY > 0 ? redForkY : 0;
            canvas.drawBitmap(redForkBitmap, redForkX, redForkY, null);
        }
    }

    public int getProgress() {
        return progress;
    }

    public float getScale() {
        return scale;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Whatever super measures is replaced by the fixed size, so the parent's specs have no
        // effect.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(viewWidth, viewHeight);
    }

    public void setHaveNewVersion(boolean hasNewVersion) {
        this.hasNewVersion = hasNewVersion;
        invalidate();
    }

    /**
     * Replaces only the scaled head; headBitmap keeps the earlier image.
     */
    public void setHeadImage(Bitmap bitmap) {
        roundHeadBitmap = BitmapUtils.scaleBitmap(bitmap, drawWidth, drawHeight);
        invalidate();
    }

    @Override
    public void setImageBitmap(Bitmap bitmap) {
        headBitmap = bitmap;
        roundHeadBitmap = BitmapUtils.scaleBitmap(headBitmap, drawWidth, drawHeight);
        invalidate();
    }

    /**
     * headBitmap changes and roundHeadBitmap is dropped, so the next draw scales the new head. null
     * (no image, as the image loader sets for an empty address) leaves the head as it is.
     */
    @Override
    public void setImageDrawable(Drawable drawable) {
        if (drawable != null) {
            headBitmap = toBitmap(drawable);
            roundHeadBitmap = null;
        }
        invalidate();
    }

    @Override
    public void setImageResource(int i) {
        // Decodes the resource and routes it through setImageBitmap instead of ImageView's own
        // resource handling.
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), i);
        setImageBitmap(bitmap);
    }

    public void setNeedRoundBitmap(boolean needRoundBitmap) {
        this.needRoundBitmap = needRoundBitmap;
        invalidate();
    }

    /**
     * There is no invalidate here, so the new offset shows on the next draw; viewHeight is
     * unchanged either way.
     */
    public void setNoTopMargin(boolean noTopMargin) {
        this.noTopMargin = noTopMargin;
    }

    public void setProgress(int progress) {
        this.progress = progress;
        invalidate();
    }

    /**
     * Also turns the fork on. A later setScale or setCustomSize reloads the default fork icon over
     * this one.
     */
    public void setRedForkBitmapRes(int redForkBitmapRes) {
        showRedFork = true;
        redForkBitmap = BitmapFactory.decodeResource(getResources(), redForkBitmapRes);
        invalidate();
    }

    /**
     * Has no effect on size while both custom dimensions are set, since loadBitmaps prefers them.
     */
    public void setScale(float scale) {
        if (Math.abs(this.scale - scale) == 0) {
            return;
        }
        this.scale = scale;
        loadBitmaps();
        requestLayout();
        invalidate();
    }

    public void setShowRedBitmap(boolean showRedBitmap) {
        showRedFork = showRedBitmap;
        invalidate();
    }
}
