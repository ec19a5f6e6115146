/*
 * Draws a square 3×3 grid and records, in order, the cells one touch gesture passes over. Touch
 * down wipes the previous pattern and calls onStart; each move that hits a new cell calls
 * onChange; lifting calls onComplete with a copy of the ids, and clearAction later wipes the grid
 * and calls onClear. updateStatus turns the hits red until the next wipe. Cells exist only after
 * onSizeChanged, so touches and drawing do nothing before the first layout.
 */
package cn.com.belnovio.android.certhelperlibrary.gesture;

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
 * 九宫格手势图案：按下、滑过的点依次记录，抬起时交给监听，停留片刻后清除
 */
public class PatternLockerView extends View {
    /**
     * Milliseconds the finished pattern stays drawn after the finger lifts, before clearAction
     * wipes it.
     */
    private static final long FREEZE_DURATION = 1000;
    /**
     * The index in this list equals the cell id, which onDraw relies on when it looks cells up by
     * hit id.
     */
    private List<CellBean> cellBeanList;
    /**
     * Hit ids in hit order; a cell is added only while its isHit is false, so no id repeats.
     */
    private final List<Integer> hitList = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnPatternChangeListener listener;
    private boolean isError;
    /**
     * Last finger position, the loose end of the trailing line. (0,0) means no finger, so a touch
     * exactly there draws no trailing line.
     */
    private float endX;
    private float endY;
    private final Runnable clearAction = new Runnable() {
        @Override
        public void run() {
            clearHitState();
        }
    };

    public PatternLockerView(Context context) {
        this(context, null);
    }

    public PatternLockerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnPatternChangedListener(OnPatternChangeListener listener) {
        this.listener = listener;
    }

    public void updateStatus(boolean isError) {
        this.isError = isError;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Square of the smaller side: a 1080 by 1600 measurement becomes 1080 by 1080.
        int side = Math.min(getMeasuredWidth(), getMeasuredHeight());
        setMeasuredDimension(side, side);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // A side of 600 gives gap 100, so centres sit at 100, 300 and 500 on each axis with a
        // radius of about 66.7, and neighbouring circles never touch.
        float gap = Math.min(w, h) / 6f;
        cellBeanList = new ArrayList<>(9);
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 3; j++) {
                cellBeanList.add(new CellBean(i * 3 + j, (2 * j + 1) * gap, (2 * i + 1) * gap, gap * 2 / 3));
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || cellBeanList == null) {
            return super.onTouchEvent(event);
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Drop the wipe still pending from the last gesture first, or it would erase this
                // one partway through.
                removeCallbacks(clearAction);
                clearHitState();
                updateHitState(event);
                if (listener != null) {
                    listener.onStart(this);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // The size is taken before the update, so onChange fires only when this sample hit
                // at least one new cell. A cell skipped between two samples is never added.
                int count = hitList.size();
                updateHitState(event);
                if (hitList.size() != count && listener != null) {
                    listener.onChange(this, new ArrayList<>(hitList));
                }
                break;
            case MotionEvent.ACTION_UP:
                updateHitState(event);
                endX = 0;
                endY = 0;
                // A lift with no hit cells sends no onComplete and schedules no wipe.
                if (!hitList.isEmpty()) {
                    if (listener != null) {
                        listener.onComplete(this, new ArrayList<>(hitList));
                    }
                    postDelayed(clearAction, FREEZE_DURATION);
                }
                break;
            default:
                break;
        }
        invalidate();
        return true;
    }

    private void updateHitState(MotionEvent event) {
        endX = event.getX();
        endY = event.getY();
        for (CellBean cell : cellBeanList) {
            if (!cell.isHit && cell.of(endX, endY)) {
                cell.isHit = true;
                hitList.add(cell.id);
            }
        }
    }

    private void clearHitState() {
        // Captured before clearing so that onClear is sent only when a pattern was actually wiped.
        boolean hadHits = !hitList.isEmpty();
        hitList.clear();
        isError = false;
        if (cellBeanList != null) {
            for (CellBean cell : cellBeanList) {
                cell.isHit = false;
            }
        }
        invalidate();
        if (hadHits && listener != null) {
            listener.onClear(this);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (cellBeanList == null) {
            return;
        }
        int hitColor = isError ? Color.RED : Color.rgb(0x27, 0x81, 0xFF);
        paint.setStrokeWidth(4);
        paint.setColor(hitColor);
        // Hits [0, 4, 8] draw the segments 0→4 and 4→8.
        for (int i = 1; i < hitList.size(); i++) {
            CellBean from = cellBeanList.get(hitList.get(i - 1));
            CellBean to = cellBeanList.get(hitList.get(i));
            canvas.drawLine(from.x, from.y, to.x, to.y, paint);
        }
        if (!hitList.isEmpty() && (endX != 0 || endY != 0)) {
            CellBean last = cellBeanList.get(hitList.get(hitList.size() - 1));
            canvas.drawLine(last.x, last.y, endX, endY, paint);
        }
        for (CellBean cell : cellBeanList) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(cell.isHit ? hitColor : Color.LTGRAY);
            canvas.drawCircle(cell.x, cell.y, cell.radius, paint);
            if (cell.isHit) {
                paint.setStyle(Paint.Style.FILL);
                canvas.drawCircle(cell.x, cell.y, cell.radius / 3, paint);
            }
        }
        paint.setStyle(Paint.Style.FILL);
    }
}
