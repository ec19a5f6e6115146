/*
 * Keeps one ordered list of touched cells plus a display mode, and both input and drawing read
 * them: touches add cells and notify the listener, while onDraw paints dots and connecting lines
 * from the same list. setDisplayMode, clearPattern, stealth mode and the colour setters only
 * change what is drawn, and disableInput stops touches from reaching the list.
 */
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
 * 九宫格手势图案：按下后依次经过的点组成图案，抬起时交给监听
 */
public class LockPatternView extends View {

    /**
     * Value object for one grid position; equality by row and column lets contains match newly
     * made cells. Cell.of does no range check.
     */
    public static class Cell {
        private final int row;
        private final int column;

        private Cell(int row, int column) {
            this.row = row;
            this.column = column;
        }

        public static Cell of(int row, int column) {
            return new Cell(row, column);
        }

        public int getRow() {
            return row;
        }

        public int getColumn() {
            return column;
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof Cell && ((Cell) o).row == row && ((Cell) o).column == column;
        }

        @Override
        public int hashCode() {
            // row*3+column is unique for rows and columns 0 to 2.
            return row * 3 + column;
        }

        @Override
        public String toString() {
            return "(row=" + row + ",clmn=" + column + ")";
        }
    }

    /**
     * Only Wrong changes the drawing here: dots and lines turn red and show even in stealth mode,
     * while Correct and Animate draw alike.
     */
    public enum DisplayMode {
        Correct, Animate, Wrong
    }

    /**
     * The callbacks come in order: onPatternStart, then onPatternCellAdded for each new cell, then
     * onPatternDetected or onPatternCleared on lift; the lists passed are copies.
     */
    public interface OnPatternListener {
        void onPatternStart();

        void onPatternCleared();

        void onPatternCellAdded(List<Cell> pattern);

        void onPatternDetected(List<Cell> pattern);
    }

    /**
     * Cells in the order they were reached, each at most once.
     */
    private final List<Cell> pattern = new ArrayList<Cell>();
    private final Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnPatternListener listener;
    private DisplayMode displayMode = DisplayMode.Correct;
    private boolean inputEnabled = true;
    private boolean inStealthMode;
    private int normalColor = Color.GRAY;
    private int selectedColor = Color.BLUE;
    private int lineColor = Color.BLUE;

    public LockPatternView(Context context) {
        this(context, null);
    }

    public LockPatternView(Context context, AttributeSet attrs) {
        super(context, attrs);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(8);
    }

    public void setOnPatternListener(OnPatternListener listener) {
        this.listener = listener;
    }

    public List<Cell> getPattern() {
        return new ArrayList<Cell>(pattern);
    }

    public DisplayMode getDisplayMode() {
        return displayMode;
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

    /**
     * While input is disabled, onTouchEvent returns false so touches are not consumed; the current
     * pattern stays drawn.
     */
    public void disableInput() {
        inputEnabled = false;
    }

    public void enableInput() {
        inputEnabled = true;
    }

    public void setInStealthMode(boolean inStealthMode) {
        this.inStealthMode = inStealthMode;
        invalidate();
    }

    public void setGesturesCircleStyle(int normalColor, int selectedColor) {
        this.normalColor = normalColor;
        this.selectedColor = selectedColor;
        invalidate();
    }

    public void setPaintColor(int color) {
        lineColor = color;
        invalidate();
    }

    public void setPaintStrokeWidth(float width) {
        linePaint.setStrokeWidth(width);
        invalidate();
    }

    /**
     * The grid fills the top-left square of the shorter side: a view 900 by 1200 gives cells 300
     * wide.
     */
    private float cellSize() {
        return Math.min(getWidth(), getHeight()) / 3f;
    }

    private Cell cellAt(float x, float y) {
        float size = cellSize();
        if (size <= 0) {
            return null;
        }
        int column = (int) (x / size);
        int row = (int) (y / size);
        // Points past the third row or column, for example x at 3*size, give index 3 and miss.
        if (row < 0 || row > 2 || column < 0 || column > 2) {
            return null;
        }
        float dx = x - (column + 0.5f) * size;
        float dy = y - (row + 0.5f) * size;
        // A hit must fall within size/3 of the dot's centre: with size 300, the point (380, 450)
        // is 70 from the centre (450, 450) and selects row 1, column 1, while (340, 450) is 110
        // away and misses.
        return dx * dx + dy * dy <= size * size / 9f ? Cell.of(row, column) : null;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!inputEnabled || !isEnabled()) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // A new gesture always starts from an empty pattern and normal colours.
                pattern.clear();
                displayMode = DisplayMode.Correct;
                if (listener != null) {
                    listener.onPatternStart();
                }
                addCellAt(event.getX(), event.getY());
                return true;
            case MotionEvent.ACTION_MOVE:
                // Only each event's own point is tested, so a dot passed over between two move
                // events is not added.
                addCellAt(event.getX(), event.getY());
                return true;
            case MotionEvent.ACTION_UP:
                addCellAt(event.getX(), event.getY());
                // Lifting with no cell hit reports a clear instead of an empty pattern.
                if (pattern.isEmpty()) {
                    if (listener != null) {
                        listener.onPatternCleared();
                    }
                } else if (listener != null) {
                    listener.onPatternDetected(new ArrayList<Cell>(pattern));
                }
                return true;
            default:
                // Other actions, cancel included, go to View's handling and leave the pattern as
                // it is.
                return super.onTouchEvent(event);
        }
    }

    private void addCellAt(float x, float y) {
        Cell cell = cellAt(x, y);
        // Revisiting a dot adds nothing, so each cell appears once.
        if (cell != null && !pattern.contains(cell)) {
            pattern.add(cell);
            invalidate();
            if (listener != null) {
                listener.onPatternCellAdded(new ArrayList<Cell>(pattern));
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float size = cellSize();
        // Stealth mode hides the selection and lines unless the pattern is marked wrong.
        boolean show = !inStealthMode || displayMode == DisplayMode.Wrong;
        for (int row = 0; row < 3; row++) {
            for (int column = 0; column < 3; column++) {
                boolean selected = show && pattern.contains(Cell.of(row, column));
                circlePaint.setColor(selected ? (displayMode == DisplayMode.Wrong ? Color.RED : selectedColor) : normalColor);
                // Dots are drawn with radius size/6, half the size/3 hit radius used in cellAt: 50
                // and 100 pixels for 300-pixel cells.
                canvas.drawCircle((column + 0.5f) * size, (row + 0.5f) * size, size / 6f, circlePaint);
            }
        }
        if (!show) {
            return;
        }
        linePaint.setColor(displayMode == DisplayMode.Wrong ? Color.RED : lineColor);
        // Segments join consecutive cells, so a one-cell pattern draws no line.
        for (int i = 1; i < pattern.size(); i++) {
            Cell a = pattern.get(i - 1);
            Cell b = pattern.get(i);
            canvas.drawLine((a.column + 0.5f) * size, (a.row + 0.5f) * size, (b.column + 0.5f) * size,
                    (b.row + 0.5f) * size, linePaint);
        }
    }
}
