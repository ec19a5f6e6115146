/*
 * Sets up ItemTouchHelper so RecyclerView items can be dragged in all four directions after a long
 * press, with swiping off. Each move is passed to an optional MoveListener, which is left to
 * reorder the data.
 */
package com.huawei.hebplatform.business.main.helper;

import android.support.v7.widget.RecyclerView;

public class SwipeDragCallback extends android.support.v7.widget.helper.ItemTouchHelper.Callback {

    /**
     * May stay null; moves are then accepted without anyone being told.
     */
    private MoveListener moveListener;

    public void setMoveListener(MoveListener moveListener) {
        this.moveListener = moveListener;
    }

    /**
     * 设置item的拖拽方向为上下左右（15），不支持滑动
     */
    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // 15 is UP(1) | DOWN(2) | LEFT(4) | RIGHT(8) as drag flags; the swipe flags are 0.
        return android.support.v7.widget.helper.ItemTouchHelper.Callback.makeMovementFlags(15, 0);
    }

    /**
     * 拖动回调
     */
    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        if (moveListener != null) {
            moveListener.onMove(recyclerView, viewHolder, target);
        }
        // Returning true lets ItemTouchHelper treat the move as done, even with no listener set.
        return true;
    }


    /**
     * 滑动回调 （暂不需要）
     */
    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {

    }

    /**
     * 长按Item时，是否支持拖动
     *
     * @return true，允许长按拖动
     */
    @Override
    public boolean isLongPressDragEnabled() {
        // Dragging starts from a long press, with no handle view needed.
        return true;
    }

    /**
     * Item是否支持滑动
     *
     * @return false，不支持滑动
     */
    @Override
    public boolean isItemViewSwipeEnabled() {
        // Together with the zero swipe flags, this means onSwiped is never triggered.
        return false;
    }

    /**
     * 接口回调
     */
    public interface MoveListener {
        void onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target);
    }


}
