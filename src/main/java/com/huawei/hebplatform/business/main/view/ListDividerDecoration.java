/*
 * Paints grid dividers under a RecyclerView's items: onDraw draws horizontal lines first, then
 * vertical ones. When horizontal is true, first-row items also get a top line, and every item gets
 * bottom and right lines. When it is false, the first row gets no lines; instead, one header
 * bitmap, scaled to screen width and the item's height, is drawn at the row's last visible item.
 * spanCount defaults to 3 and decides both the first row and where the bitmap goes.
 */
package com.huawei.hebplatform.business.main.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.huawei.gdesoptype.framework.util.DeviceUtil2;
import app.log.Logger;
import com.huawei.hebplatformmix.R;

/**
 * <p>
 * 类描述：列表分割线
 */
public class ListDividerDecoration extends RecyclerView.ItemDecoration {

    private static final String TAG = "a";
    private Context context;
    /**
     * Created once on first use and then reused, so its height stays the height of the first item
     * it was built for.
     */
    private Bitmap divider;
    private Paint dividerPaint;
    private boolean horizontal;
    /**
     * The value isFirstRow and the bitmap placement both depend on.
     */
    private int spanCount;

    public ListDividerDecoration(Context context, boolean horizontal) {
        this.context = context;
        this.horizontal = horizontal;
        spanCount = 3;
        dividerPaint = new Paint();
        dividerPaint.setColor(context.getResources().getColor(R.color.gray_cccccc));
    }

    private void drawHorizontalDividers(Canvas canvas, RecyclerView parent) {

        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            // Every item gets a line at the bottom edge of its margin, except first-row items when
            // horizontal is false.
            if (horizontal || !isFirstRow(position)) {
                final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child
                        .getLayoutParams();
                final int left = child.getLeft() - params.leftMargin;
                final int right = child.getRight() + params.rightMargin;
                final float top = child.getBottom() + params.bottomMargin;
                canvas.drawLine(left, top, right, top, dividerPaint);
            }
        }
    }

    private void drawBitmapDivider(Canvas canvas, int childCount, int position, int top, int height) {
        // With spanCount 3, the bitmap is drawn at position 2. If only two children are attached,
        // it is drawn at position 1 instead; childCount counts attached children, not adapter
        // items.
        if (position + 1 == getSpanCount() || (childCount < getSpanCount() && position + 1 == childCount)) {
            ensureBitmap(height);
            Logger.d(TAG, "position position:++" + position);
            // Drawn from x 0 at the item's top with no paint, spanning the screen width.
            canvas.drawBitmap(divider, 0, top, null);
        }
    }

    private void drawHorizontal(Canvas child, RecyclerView parent) {
        drawTopEdge(child, parent);
        drawHorizontalDividers(child, parent);
    }

    private void drawVertical(Canvas child, RecyclerView parent) {
        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View view = parent.getChildAt(i);
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view
                    .getLayoutParams();
            final float top = view.getTop() - params.topMargin;
            final float bottom = view.getBottom() + params.bottomMargin;
            final float right = view.getRight() + params.rightMargin;
            // Right-edge lines are drawn for every item except the first row in non-horizontal
            // mode, which gets the bitmap check instead.
            if (horizontal || !isFirstRow(parent.getChildAdapterPosition(view))) {
                child.drawLine(right, top, right, bottom, dividerPaint);
            } else {
                drawBitmapDivider(child, childCount, parent.getChildAdapterPosition(view), (int) top, view.getHeight());
            }
        }
    }

    private void drawTopEdge(Canvas canvas, RecyclerView parent) {
        if (horizontal) {
            final int childCount = parent.getChildCount();
            for (int i = 0; i < childCount; i++) {
                final View child = parent.getChildAt(i);
                int position = parent.getChildAdapterPosition(child);

                // Returns at the first child outside the first row, so any first-row children
                // after it get no top line.
                if (!isFirstRow(position))
                    return;
                final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child
                        .getLayoutParams();
                final int left = child.getLeft() - params.leftMargin;
                final int right = child.getRight() + params.rightMargin;
                final float top = child.getTop() + params.topMargin;
                canvas.drawLine(left, top, right, top, dividerPaint);
            }
        }
    }

    private boolean isFirstRow(int position) {
        // The position 0 check is already covered by the division. A position of -1 also counts as
        // first row, because -1 / 3 is 0 in Java.
        return position / getSpanCount() == 0 || position == 0;
    }

    /**
     * Decodes the resource, scales it to the display width and the given height, and recycles the
     * unscaled copy.
     */
    private void ensureBitmap(int height) {
        if (divider == null) {
            Logger.d(TAG, "position resetBitmapWh:++");
            Bitmap bit_ = BitmapFactory.decodeResource(context.getResources(), R.drawable.blue_head_bg);
            divider = Bitmap.createScaledBitmap(bit_,
                    DeviceUtil2.getDisplayMetrics().widthPixels,
                    height,
                    true);
            bit_.recycle();
        }
    }

    public int getSpanCount() {
        return spanCount;
    }

    public void setSpanCount(int spanCount) {
        this.spanCount = spanCount;
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        drawHorizontal(c, parent);
        drawVertical(c, parent);
    }

}
