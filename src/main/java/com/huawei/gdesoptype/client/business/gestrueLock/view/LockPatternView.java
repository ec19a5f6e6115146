package com.huawei.gdesoptype.client.business.gestrueLock.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * 3x3 解锁图案视图：手指划过的圆点依次连成图案，抬起时交给监听者。
 */
public class LockPatternView extends View {

    public enum DisplayMode {
        Correct, Animate, Wrong
    }

    public interface OnPatternListener {
        void onPatternStart();

        void onPatternCleared();

        void onPatternCellAdded(List<Cell> pattern);

        void onPatternDetected(List<Cell> pattern);
    }

    public static class Cell {
        private final int row;
        private final int column;

        Cell(int row, int column) {
            this.row = row;
            this.column = column;
        }

        public int getRow() {
            return row;
        }

        public int getColumn() {
            return column;
        }
    }

    private final List<Cell> pattern = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnPatternListener listener;
    private DisplayMode displayMode = DisplayMode.Correct;
    private boolean inputEnabled = true;
    private boolean inStealthMode;
    private int paintColor = Color.BLUE;
    private int circleColor = Color.GRAY;
    private int wrongColor = Color.RED;

    public LockPatternView(Context context) {
        this(context, null);
    }

    public LockPatternView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStrokeWidth(6);
    }

    public void setOnPatternListener(OnPatternListener listener) {
        this.listener = listener;
    }

    public void setDisplayMode(DisplayMode displayMode) {
        this.displayMode = displayMode;
        invalidate();
    }

    public void clearPattern() {
        pattern.clear();
        displayMode = DisplayMode.Correct;
        invalidate();
    }

    public void enableInput() {
        inputEnabled = true;
    }

    public void disableInput() {
        inputEnabled = false;
    }

    public void setInStealthMode(boolean inStealthMode) {
        this.inStealthMode = inStealthMode;
    }

    /** 圆圈颜色：正常、错误 */
    public void setGesturesCircleStyle(int normalColor, int wrongColor) {
        this.circleColor = normalColor;
        this.wrongColor = wrongColor;
    }

    public void setPaintColor(int color) {
        this.paintColor = color;
    }

    public void setPaintStrokeWidth(float width) {
        paint.setStrokeWidth(width);
    }

    private float cellCenter(int index, int size) {
        return size * (index * 2 + 1) / 6f;
    }

    private Cell hitCell(float x, float y) {
        if (x < 0 || y < 0 || x >= getWidth() || y >= getHeight()) {
            return null;
        }
        int column = (int) (x * 3 / getWidth());
        int row = (int) (y * 3 / getHeight());
        float radius = Math.min(getWidth(), getHeight()) / 8f;
        if (Math.hypot(x - cellCenter(column, getWidth()), y - cellCenter(row, getHeight())) > radius) {
            return null;
        }
        for (Cell cell : pattern) {
            if (cell.row == row && cell.column == column) {
                return null;
            }
        }
        return new Cell(row, column);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!inputEnabled || !isEnabled()) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                clearPattern();
                if (listener != null) {
                    listener.onPatternStart();
                }
                addCell(event);
                return true;
            case MotionEvent.ACTION_MOVE:
                addCell(event);
                return true;
            case MotionEvent.ACTION_UP:
                addCell(event);
                if (listener != null) {
                    if (pattern.isEmpty()) {
                        listener.onPatternCleared();
                    } else {
                        listener.onPatternDetected(new ArrayList<>(pattern));
                    }
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void addCell(MotionEvent event) {
        Cell cell = hitCell(event.getX(), event.getY());
        if (cell != null) {
            pattern.add(cell);
            if (listener != null) {
                listener.onPatternCellAdded(new ArrayList<>(pattern));
            }
            invalidate();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float radius = Math.min(getWidth(), getHeight()) / 8f;
        paint.setStyle(Paint.Style.STROKE);
        for (int row = 0; row < 3; row++) {
            for (int column = 0; column < 3; column++) {
                paint.setColor(circleColor);
                canvas.drawCircle(cellCenter(column, getWidth()), cellCenter(row, getHeight()), radius, paint);
            }
        }
        if (inStealthMode && displayMode != DisplayMode.Wrong) {
            return;
        }
        paint.setColor(displayMode == DisplayMode.Wrong ? wrongColor : paintColor);
        for (int i = 0; i < pattern.size(); i++) {
            Cell cell = pattern.get(i);
            float x = cellCenter(cell.column, getWidth());
            float y = cellCenter(cell.row, getHeight());
            canvas.drawCircle(x, y, radius / 3, paint);
            if (i > 0) {
                Cell last = pattern.get(i - 1);
                canvas.drawLine(cellCenter(last.column, getWidth()), cellCenter(last.row, getHeight()), x, y, paint);
            }
        }
    }
}
