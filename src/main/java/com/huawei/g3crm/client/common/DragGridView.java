/*
 * Grid that lets the user long-press an item and drag it to a new position. A long press copies
 * the item's image into a floating view added through the window manager at 1.2 times its size,
 * centred on the last touch. Each move drags that view with the finger and, when the finger is
 * over a different item, asks the adapter to swap the two and follows the dragged item; lifting or
 * cancelling removes the floating view. The adapter must implement DragListener, since it is cast
 * to that type for start, swap and end. The floating view's tag holds 1 while it is attached and 0
 * otherwise.
 */
package com.huawei.g3crm.client.common;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PixelFormat;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;

/**
 * 可拖拽位置的网格视图
 */
public class DragGridView extends GridView
{
    /**
     * 列表监听器接口
     */
    public interface DragListener
    {
        
        /**
         * 开始拖拽
         */
        public void startDrag(int position);
        
        /**
         * 停止拖拽
         */
        public void endDrag();
        
        /**
         * 交换位置
         */
        public void swapItems(int fromItem, int toItem);
    }
    
    // 是否处于拖拽状态标识
    private boolean dragging = false;
    
    // 最后一次触屏的X位置
    private int lastRawX;
    
    // 最后一次触屏的Y位置
    private int lastRawY;
    
    // 当前被拖拽项目的位置
    private int dragPosition = -1;
    
    // 窗口管理器
    private WindowManager windowManager;
    
    // 拖动视图
    private ImageView dragView;
    
    // 拖动视图参数
    private WindowManager.LayoutParams dragParams;
    
    /**
     * 列表项长按监听器
     */
    private AdapterView.OnItemLongClickListener itemLongClickListener = new AdapterView.OnItemLongClickListener()
    {
        @Override
        public boolean onItemLongClick(AdapterView<?> adapter, View view, int position, long id)
        {
            // Remembered so each later swap knows which slot currently holds the dragged item.
            dragPosition = position;
            
            // Dropping the old cache first forces a fresh snapshot of the item as it looks now.
            view.destroyDrawingCache();
            view.setDrawingCacheEnabled(true);
            Bitmap bmp = Bitmap.createBitmap(view.getDrawingCache());
            dragParams.gravity = Gravity.LEFT | Gravity.TOP;
            // A 100 by 80 pixel item gives a 120 by 96 floating view.
            dragParams.width = (int)(bmp.getWidth() * 1.2f);
            dragParams.height = (int)(bmp.getHeight() * 1.2f);
            // Uses the raw screen position saved by recordTouch on ACTION_DOWN, so the copy is
            // centred under the finger; with x 500 and width 120 it starts at 440.
            dragParams.x = lastRawX - dragParams.width / 2;
            dragParams.y = lastRawY - dragParams.height / 2;
            // Not touchable or focusable, so touches keep reaching the grid and drive the drag.
            dragParams.flags =
                WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
                    | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
            dragParams.format = PixelFormat.TRANSLUCENT;
            dragParams.windowAnimations = 0;
            
            // A floating view still attached from an earlier drag is removed first, since adding
            // an already attached view again would throw.
            if ((Integer)dragView.getTag() == 1)
            {
                windowManager.removeView(dragView);
                dragView.setTag(0);
            }
            dragView.setImageBitmap(bmp);
            windowManager.addView(dragView, dragParams);
            dragView.setTag(1);
            dragging = true;
            
            ((DragListener)getAdapter()).startDrag(position);
            
            // Returning true consumes the long press so no click follows it.
            return true;
        }
    };
    
    public DragGridView(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
        init();
    }
    
    public DragGridView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        init();
    }
    
    public DragGridView(Context context)
    {
        super(context);
        init();
    }
    
    /**
     * 初始化
     */
    public void init()
    {
        // The drag view's tag is set here, before any drag, so the Integer unboxing in the
        // long-press and release handlers does not meet null.
        setOnItemLongClickListener(itemLongClickListener);
        dragView = new ImageView(getContext());
        dragView.setTag(0);
        dragParams = new WindowManager.LayoutParams();
        windowManager = (WindowManager)getContext().getSystemService(Context.WINDOW_SERVICE);
    }
    
    /**
     * 记录用户触摸屏幕的位置
     */
    public boolean recordTouch(MotionEvent ev)
    {
        lastRawX = (int)ev.getRawX();
        lastRawY = (int)ev.getRawY();
        // Returns false so the grid's own handling of the press runs, which is what detects the
        // long press.
        return false;
    }
    
    /**
     * 处理视图移动事件
     */
    public boolean onDragMove(MotionEvent ev)
    {
        if (!dragging)
        {
            return false;
        }
        dragParams.x = (int)(ev.getRawX() - dragView.getWidth() / 2);
        dragParams.y = (int)(ev.getRawY() - dragView.getHeight() / 2);
        windowManager.updateViewLayout(dragView, dragParams);
        // pointToPosition takes coordinates relative to the grid, so the local x and y are used
        // here, unlike the raw ones for the floating view; -1 means the finger is between or
        // outside items.
        int toPosition = pointToPosition((int)ev.getX(), (int)ev.getY());
        if (toPosition != -1 && toPosition != dragPosition)
        {
            ((DragListener)getAdapter()).swapItems(dragPosition, toPosition);
            // After the swap the dragged item sits at toPosition, so later swaps start from there.
            dragPosition = toPosition;
        }
        // Consuming the move keeps GridView from handling it while dragging.
        return true;
    }
    
    /**
     * 处理用户释放事件
     */
    public boolean onDragUp(MotionEvent ev)
    {
        if (!dragging)
        {
            return false;
        }
        ((DragListener)getAdapter()).endDrag();
        if ((Integer)dragView.getTag() == 1)
        {
            windowManager.removeView(dragView);
            dragView.setTag(0);
        }
        dragging = false;
        // Returns false even after ending a drag, so GridView still receives the release.
        return false;
    }
    
    @Override
    public boolean onTouchEvent(MotionEvent ev)
    {
        int action = ev.getAction();
        boolean res = false;
        switch (action)
        {
            case MotionEvent.ACTION_MOVE:
                res = onDragMove(ev);
                break;
            case MotionEvent.ACTION_DOWN:
                res = recordTouch(ev);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                res = onDragUp(ev);
                break;
        }
        
        // Only events the drag handling did not consume go on to GridView's own touch handling.
        if (!res)
        {
            return super.onTouchEvent(ev);
        }
        
        return res;
    }
}
