/*
 * Draws a resizable, draggable crop frame over an image and reports its edges to a listener as
 * fractions of the view size. The frame is held as four edge coordinates in view pixels. onDraw
 * centres the frame when it has no size yet, clamps it to the view, then paints a blue outline, a
 * translucent mask outside it and small handle squares. onTouchEvent records the touch-down point
 * and pointer, and trackTouchEvent either moves one grabbed edge or stores a pending whole-frame
 * displacement in offsetX/offsetY. onDraw adds that displacement when painting, and ACTION_UP adds
 * it into the edges and resets it to zero.
 */
package com.huawei.gdesoptype.client.common.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import app.log.Logger;

public class CutImageView extends ImageView {
    
    public interface OnCutValuesChangedListener {
        
        /**
         * Arguments are top and bottom divided by the view height and left and right divided by
         * the view width, in that order; for example, a top edge at 250 in a 1000-pixel-high view
         * gives 0.25.
         */
        public void onCutVideoValuesChanged(float topPadding, float leftPadding, float rightPadding, float bottomPadding);
    }
    
    /**
     * Names the edge a touch grabbed; a null pressedThumb means the touch drags the whole frame
     * instead.
     */
    private enum Thumb {
        LEFT,
        TOP,
        RIGHT,
        BOTTTOM;
    }
    
    /**
     * Opaque blue, used for the outline and the handle squares.
     */
    public static final int	 highlightColor	= Color.argb(0xff, 0x10, 0x91, 0xf9);
    /**
     * Half-transparent black, painted over everything outside the frame.
     */
    public static final int	 maskColor	    = Color.argb(0x7d, 0x00, 0x00, 0x00);
    private final Paint      strokePaint	= new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Set on ACTION_DOWN and ACTION_POINTER_DOWN; trackTouchEvent reads coordinates only from this
     * pointer.
     */
    private int              activePointerId;
    private OnCutValuesChangedListener listener;
    /**
     * Edge coordinates in view pixels, excluding any pending drag offset; right and bottom start
     * at -1 so that the first onDraw centres the frame.
     */
    private float            topStartY;
    private float            leftStartX;
    private float            rightStartX;
    private float            bottomStartY;
    /**
     * Only detectThumb assigns an edge here, on ACTION_DOWN, and ACTION_UP clears it.
     */
    private Thumb            pressedThumb	= null;
    private float            touchDownX;
    private float            touchDownY;
    /**
     * Every constructor sets this to false, and no shown code changes it, so detectThumb is only
     * reached when it is switched on.
     */
    private boolean          thumbDetectionEnabled	= false;
    /**
     * Refreshed on each onDraw from getWidth/getHeight; touch handling uses these for drag bounds
     * and for the fractions sent to the listener.
     */
    private int              viewWidth;
    private int              viewHeight;
    /**
     * Half the side length of the frame that onDraw creates when it centres it.
     */
    private float            margin = 150;
    /**
     * Pending displacement of the whole frame from the current drag, measured from the touch-down
     * point; onDraw adds it to every shape.
     */
    float                    offsetX;
    float                    offsetY;
    
    public CutImageView(Context context) {
        super(context);
        // 0xff stands for no pointer until the first ACTION_DOWN replaces it.
        this.activePointerId = 0xff;
        // -1 is the signal that onDraw tests to build a centred frame once the view size is known.
        this.rightStartX = -1;
        this.bottomStartY = -1;
        this.thumbDetectionEnabled = false;
        this.setFocusable(true);
        this.setFocusableInTouchMode(true);
    }
    public CutImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.activePointerId = 0xff;
        this.rightStartX = -1;
        this.bottomStartY = -1;
        this.thumbDetectionEnabled = false;
        this.setFocusable(true);
        this.setFocusableInTouchMode(true);
    }
    public CutImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.activePointerId = 0xff;
        this.rightStartX = -1;
        this.bottomStartY = -1;
        this.thumbDetectionEnabled = false;
        this.setFocusable(true);
        this.setFocusableInTouchMode(true);
    }
    
    /**
     * When several edges are within reach, TOP wins, then LEFT, then RIGHT, then BOTTTOM; a touch
     * near the top-left corner therefore grabs the top edge.
     */
    private Thumb detectThumb(final float touchX, final float touchY) {
        final boolean topPressed   = isThumbTouched(touchX, touchY, Thumb.TOP);
        final boolean leftPressed  = isThumbTouched(touchX, touchY, Thumb.LEFT);
        final boolean rightPressed	= isThumbTouched(touchX, touchY, Thumb.RIGHT);
        final boolean bottomPressed	= isThumbTouched(touchX, touchY, Thumb.BOTTTOM);
        
        if (topPressed) {
            return Thumb.TOP;
        } else if (leftPressed) {
            return Thumb.LEFT;
        } else if (rightPressed) {
            return Thumb.RIGHT;
        } else if (bottomPressed) {
            return Thumb.BOTTTOM;
        } else {
            return null;
        }
    }
    
    /**
     * Compares only one coordinate, so the hit area is a 60-pixel band centred on the edge line
     * and spanning the whole view, not only the drawn segment; for example, with topStartY 300,
     * any touchY from 270 to 330 hits TOP.
     */
    private boolean isThumbTouched(final float touchX, final float touchY, final Thumb thumb) {
        Logger.debug("CutImageView", "touchX:" + touchX + ",touchY" + touchY);
        if (thumb == Thumb.TOP) {
            Logger.debug("CutImageView", "topStartY:" + this.topStartY);
            return (Math.abs(touchY - this.topStartY) <= 30);
        } else if (thumb == Thumb.LEFT) {
            Logger.debug("CutImageView", "leftStartX:" + this.leftStartX);
            return (Math.abs(touchX - this.leftStartX) <= 30);
        } else if (thumb == Thumb.RIGHT) {
            Logger.debug("CutImageView", "rightStartX:" + this.rightStartX);
            return (Math.abs(touchX - this.rightStartX) <= 30);
        } else if (thumb == Thumb.BOTTTOM) {
            Logger.debug("CutImageView", "bottomStartY:" + this.bottomStartY);
            return (Math.abs(touchY - this.bottomStartY) <= 30);
        }
        return false;
    }
    
    private final void trackTouchEvent(final MotionEvent event) {
        // findPointerIndex gives -1 when the pointer is not in this event, and the event is then
        // ignored.
        final int pointerIndex = event.findPointerIndex(this.activePointerId);
        if (pointerIndex < 0) {
            return;
        }
        
        float x = 0;
        float y = 0;
        // If reading the coordinates throws, x and y stay 0 and the steps below use that point.
        try {
            x = event.getX(pointerIndex);
            y = event.getY(pointerIndex);
        } catch (IllegalArgumentException e) {
            Logger.error(this, e.toString());
        }
        
        Logger.debug("trackTouchEvent", "x:" + x + ",y:" + y + ",pressedThumb:" + this.pressedThumb);
        
        // A grabbed edge follows the finger only while it stays at least 40 pixels from the
        // opposite edge; with bottomStartY 600, the top can move down to y 560 at most.
        if (Thumb.TOP.equals(this.pressedThumb) && y <= (this.bottomStartY - 40)) {
            this.topStartY = y;
            invalidate();
        } else if (Thumb.LEFT.equals(this.pressedThumb) && x <= (this.rightStartX - 40)) {
            this.leftStartX = x;
            invalidate();
        } else if (Thumb.RIGHT.equals(this.pressedThumb) && x >= (this.leftStartX + 40)) {
            this.rightStartX = x;
            invalidate();
        } else if (Thumb.BOTTTOM.equals(this.pressedThumb) && y >= (this.topStartY + 40)) {
            this.bottomStartY = y;
            invalidate();
            
            
        } else {
            
            // Reached when no edge is grabbed or the grabbed edge failed its 40-pixel test; a drag
            // counts only if it began strictly inside the frame.
            if (touchDownX <= leftStartX || touchDownX >= rightStartX) {
                return;
            }
            if (touchDownY <= topStartY || touchDownY >= bottomStartY) {
                return;
            }
            //X轴 向左移动
            if (x - touchDownX < 0 && leftStartX + x - touchDownX >= 0) {
                offsetX = x - touchDownX;
            }
            //X轴 向右移动
            if (x - touchDownX > 0 && rightStartX + x - touchDownX <= viewWidth) {
                offsetX = x - touchDownX;
            }
            //Y轴 向上移动
            if (y - touchDownY < 0 && topStartY + y - touchDownY >= 0) {
                offsetY = y - touchDownY;
            }
            //Y轴 向下移动
            if (y - touchDownY > 0 && bottomStartY + y - touchDownY <= viewHeight) {
                offsetY = y - touchDownY;
            }
            //判断结束移动条件
            //向左上移动至边界
            if (leftStartX + offsetX <= 0 && topStartY + offsetY <= 0) {
                return;
            }
            //向左下移动至边界
            if (leftStartX + offsetX <= 0 && bottomStartY + offsetY >= viewHeight) {
                return;
            }
            //向右上移动至边界
            if (rightStartX + offsetX >= viewWidth && topStartY + offsetY <= 0) {
                return;
            }
            //向右下移动至边界
            if (rightStartX + offsetX >= viewWidth && bottomStartY + offsetY >= viewHeight) {
                return;
            }
            invalidate();  // 立即重绘游标
        }
    }
    
    /**
     * Getters return the committed edges; during a drag they do not include offsetX/offsetY until
     * ACTION_UP adds them in.
     */
    public float getBottomStartY() {
        return this.bottomStartY;
    }
    
    public float getLeftStartX() {
        return this.leftStartX;
    }
    
    public float getMargin() {
        return this.margin;
    }
    
    public float getRightStartX() {
        return this.rightStartX;
    }
    
    public float getTopStartY() {
        return this.topStartY;
    }
    
    @SuppressLint("DrawAllocation")
    @Override
    protected void onDraw(final Canvas canvas) {
        super.onDraw(canvas);
        
        // An edge lying exactly on the previous view size is set back to -1. The check runs before
        // the size is refreshed, so such a frame is centred again below.
        if (Math.abs(this.bottomStartY - this.viewHeight) < 0.001) {
            this.bottomStartY = -1;
        }
        if (Math.abs(this.rightStartX - this.viewWidth) < 0.001) {
            this.rightStartX = -1;
        }
        
        this.viewHeight = this.getHeight();
        this.viewWidth = this.getWidth();
        
        // Builds the centred frame; with width 600 and margin 150, left becomes 150 and right 450,
        // and the same is done vertically from the height.
        if (this.rightStartX < 0) {
            this.leftStartX = this.viewWidth / 2.0F - this.margin;
            this.rightStartX = this.viewWidth / 2.0F + this.margin;
        }
        
        if (this.bottomStartY < 0) {
            this.topStartY = this.viewHeight / 2.0F - this.margin;
            this.bottomStartY = this.viewHeight / 2.0F + this.margin;
        }
        
        // Clamps any edge outside the view onto the view border.
        if (this.topStartY < 0) {
            this.topStartY = 0;
        }
        
        if (this.leftStartX < 0) {
            this.leftStartX = 0;
        }
        
        if(this.rightStartX > this.viewWidth) {
            this.rightStartX = this.viewWidth;
        }
        
        if(this.bottomStartY > this.viewHeight) {
            this.bottomStartY = this.viewHeight;
        }
        
        /* 使用蓝色绘制四条边线 */
        this.strokePaint.setStyle(Paint.Style.STROKE);
        // Stroke of width 5, with lines inset about 5 pixels so the stroke stays inside the frame.
        this.strokePaint.setColor(highlightColor);
        this.strokePaint.setStrokeWidth(5);
        
        canvas.drawLine(this.leftStartX + 5 + offsetX, this.topStartY + 5 + offsetY, this.rightStartX - 2 + offsetX,
                this.topStartY + 5 + offsetY, this.strokePaint);
        canvas.drawLine(this.leftStartX + 5 + offsetX, this.topStartY + 5 + offsetY, this.leftStartX + 5 + offsetX,
                this.bottomStartY - 5 + offsetY, this.strokePaint);
        canvas.drawLine(this.rightStartX - 5 + offsetX, this.topStartY + offsetY, this.rightStartX - 5 + offsetX,
                this.bottomStartY - 5 + offsetY, this.strokePaint);
        canvas.drawLine(this.leftStartX + 5 + offsetX, this.bottomStartY - 5 + offsetY, this.rightStartX - 5 + offsetX,
                this.bottomStartY - 5 + offsetY, this.strokePaint);
        
        
        /* 使用半透明黑色绘制四周的矩形 */
        this.strokePaint.setAntiAlias(true);
        // Four fill rectangles cover the view outside the frame: full-height strips left and right
        // of it, and strips above and below it between them.
        this.strokePaint.setStyle(Paint.Style.FILL);
        this.strokePaint.setColor(maskColor);
        
        final RectF r1 = new RectF(0, 0, this.leftStartX + 2 + offsetX, this.viewHeight);
        r1.right = this.leftStartX + 2 + offsetX;
        final RectF r2 = new RectF(this.rightStartX - 2 + offsetX, 0, this.viewWidth, this.viewHeight);
        r2.left = this.rightStartX - 2 + offsetX;
       
        final RectF r3 = new RectF(this.leftStartX + 2 + offsetX, 0, this.rightStartX - 2 + offsetX, this.topStartY + 2
                + offsetY);
        r3.bottom = this.topStartY + 2 + offsetY;
        final RectF r4 = new RectF(this.leftStartX + 2 + offsetX, this.bottomStartY - 2 + offsetY, this.rightStartX - 2
                + offsetX, this.viewHeight);
        r4.top = this.bottomStartY - 2 + offsetY;
        
        canvas.drawRect(r1, this.strokePaint);
        canvas.drawRect(r2, this.strokePaint);
        canvas.drawRect(r3, this.strokePaint);
        canvas.drawRect(r4, this.strokePaint);
        
        /* 使用蓝色绘制边线上的游标 */
        this.strokePaint.setColor(highlightColor);
        
        // 左上角
        final RectF r11 = new RectF(this.leftStartX+offsetX, this.topStartY+offsetY, this.leftStartX + 10+offsetX,
                this.topStartY + 10+offsetY);
        // 上方中间
        final RectF r12 = new RectF((this.rightStartX - this.leftStartX) / 2 + this.leftStartX - 5+offsetX, this.topStartY+offsetY,
                this.leftStartX + (this.rightStartX - this.leftStartX) / 2 + 5+offsetX,this.topStartY + 10+offsetY);
        // 左侧中间
        final RectF r13 = new RectF(this.leftStartX+offsetX, (this.bottomStartY - this.topStartY) / 2 + this.topStartY - 5+offsetY,
                this.leftStartX + 10+offsetX,this.topStartY + (this.bottomStartY - this.topStartY) / 2 + 5+offsetY);
        // 右上角
        final RectF r14 = new RectF(this.rightStartX - 10+offsetX, this.topStartY+offsetY, this.rightStartX+offsetX,
                this.topStartY + 10+offsetY);
        // 右侧中间
        final RectF r15 = new RectF(this.rightStartX - 10+offsetX, (this.bottomStartY - this.topStartY) / 2 + this.topStartY - 5+offsetY,
                this.rightStartX+offsetX, this.topStartY + (this.bottomStartY - this.topStartY) / 2 + 5+offsetY);
        // 左下角
        final RectF r16 = new RectF(this.leftStartX+offsetX, this.bottomStartY - 10+offsetY, this.leftStartX + 10+offsetX,
                this.bottomStartY+offsetY);
        // 底部中间
        final RectF r17 = new RectF((this.rightStartX - this.leftStartX) / 2 + this.leftStartX - 5+offsetX,
                this.bottomStartY - 10+offsetY,(this.rightStartX - this.leftStartX) / 2 + this.leftStartX + 5+offsetX,
                this.bottomStartY+offsetY);
        // 右下角
        final RectF r18 = new RectF(this.rightStartX - 10+offsetX, this.bottomStartY - 10+offsetY, this.rightStartX+offsetX,
                this.bottomStartY+offsetY);
        // 中心
        final RectF r19 = new RectF(this.leftStartX + (this.rightStartX - this.leftStartX) / 2 - 5+offsetX, this.topStartY
                + (this.bottomStartY - this.topStartY) / 2 - 5+offsetY, this.leftStartX + (this.rightStartX - this.leftStartX)
                / 2 + 5+offsetX, this.topStartY + (this.bottomStartY - this.topStartY) / 2 + 5+offsetY);
        
        // Nine 10-pixel squares mark the four corners, the four edge midpoints and the centre of
        // the shifted frame.
        canvas.drawRect(r12, this.strokePaint);
        canvas.drawRect(r11, this.strokePaint);
        canvas.drawRect(r13, this.strokePaint);
        canvas.drawRect(r14, this.strokePaint);
        canvas.drawRect(r15, this.strokePaint);
        canvas.drawRect(r17, this.strokePaint);
        canvas.drawRect(r16, this.strokePaint);
        canvas.drawRect(r18, this.strokePaint);
        canvas.drawRect(r19, this.strokePaint);
    }
    
    
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // An UNSPECIFIED mode falls back to 200 by 500 pixels; EXACTLY and AT_MOST both take the
        // size the parent offers.
        int defaultWidth = 200;
        int defaultHeight = 500;
        int width;
        if (View.MeasureSpec.getMode(widthMeasureSpec) == View.MeasureSpec.UNSPECIFIED) {
            width = defaultWidth;
        } else {
            width = View.MeasureSpec.getSize(widthMeasureSpec);
        }

        int height;
        if (View.MeasureSpec.getMode(heightMeasureSpec) == View.MeasureSpec.UNSPECIFIED) {
            height = defaultHeight;
        } else {
            height = View.MeasureSpec.getSize(heightMeasureSpec);
        }
        setMeasuredDimension(width, height);
    }

    
    /*
     *触摸事件响应 
     *@see android.view.View#onTouchEvent(android.view.MotionEvent)
     */
    @Override
    public boolean onTouchEvent(final MotionEvent event) {
        Logger.debug("CutImageView", "onTouchEvent...");
        // A disabled view returns false, so it does not consume the gesture.
        if(!this.isEnabled()) {
            return false;
        }
        final int action = event.getActionMasked();
        Logger.debug("CutImageView", "action..." + action);
        switch (action) {
            case MotionEvent.ACTION_DOWN: {
                Logger.debug("CutImageView", "action...ACTION_DOWN");
                // Follows the pointer at the last index; with one finger down this is the only
                // pointer.
                this.activePointerId = event.getPointerId(event.getPointerCount() - 1);
                
                final int index = event.findPointerIndex(this.activePointerId);
                this.touchDownX = event.getX(index);
                this.touchDownY = event.getY(index);
                
                if (this.thumbDetectionEnabled) {
                    this.pressedThumb = detectThumb(this.touchDownX, this.touchDownY);
                }
                
                setPressed(true);
                
                if (this.getParent() != null) {
                    // Stops the parent from intercepting later moves, so a scrolling container
                    // cannot take over the drag.
                    this.getParent().requestDisallowInterceptTouchEvent(true);
                }
                // No offset is stored yet because x equals touchDownX.
                trackTouchEvent(event);
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                Logger.debug("CutImageView", "action...ACTION_MOVE");
                trackTouchEvent(event);
                // Reports the committed edges, which leave out the pending drag offset.
                this.listener.onCutVideoValuesChanged(this.topStartY / this.viewHeight,
                        this.leftStartX / this.viewWidth, this.rightStartX / this.viewWidth, this.bottomStartY / this.viewHeight);
                break;
            }
            case MotionEvent.ACTION_UP: {
                Logger.debug("CutImageView", "action...ACTION_UP");
                // The last position is tracked first, then the offset is added into the edges and
                // reported. Resetting the offset afterwards keeps onDraw from adding it twice.
                trackTouchEvent(event);
                setPressed(false);
                this.pressedThumb = null;
                
                this.topStartY = this.topStartY + this.offsetY;
                this.bottomStartY = this.bottomStartY + this.offsetY;
                this.leftStartX = this.leftStartX + this.offsetX;
                this.rightStartX = this.rightStartX + this.offsetX;
                this.listener.onCutVideoValuesChanged(this.topStartY / this.viewHeight,
                        this.leftStartX / this.viewWidth, this.rightStartX / this.viewWidth, this.bottomStartY / this.viewHeight);
                
                this.offsetX = 0;
                this.offsetY = 0;
                break;
            }
            case MotionEvent.ACTION_POINTER_DOWN: {
                Logger.debug("CutImageView", "action...ACTION_POINTER_DOWN");
                // Switches tracking to the pointer at the last index and moves the touch-down
                // point to it, so later offsets are measured from this finger.
                final int index = event.getPointerCount() - 1;
                
                this.touchDownX = event.getX(index);
                this.touchDownY = event.getY(index);
        
                this.activePointerId = event.getPointerId(index);
                invalidate();
                break;
            }
            case MotionEvent.ACTION_POINTER_UP: {
                Logger.debug("CutImageView", "action...ACTION_POINTER_UP");
                break;
            }
            case MotionEvent.ACTION_CANCEL: {
                Logger.debug("CutImageView", "action...ACTION_CANCEL");
                setPressed(false);
                break;
            }
        }
        return true;
    }
    
    
    /**
     * Only used when onDraw next builds a centred frame, so an existing frame keeps its size.
     */
    public void setMargin(final float margin) {
        this.margin = margin;
    }
    
    /**
     * The listener is called on every ACTION_MOVE and ACTION_UP.
     */
    public void setmListener(OnCutValuesChangedListener listener) {
		this.listener = listener;
	}

}
