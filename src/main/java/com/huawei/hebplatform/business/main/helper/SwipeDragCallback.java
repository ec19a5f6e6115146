package com.huawei.hebplatform.business.main.helper;

import android.support.v7.widget.RecyclerView;

public class SwipeDragCallback extends android.support.v7.widget.helper.ItemTouchHelper.f_2 {

    private MoveListener moveListener;

    public void setMoveListener(MoveListener moveListener) {
        this.moveListener = moveListener;
    }

    /**
     * 设置item的拖拽方向为上下左右（15），不支持滑动
     */
    @Override
    public int k(RecyclerView recyclerView, RecyclerView.c0 viewHolder) {
        return android.support.v7.widget.helper.ItemTouchHelper.f_2.t(15, 0);
    }

    /**
     * 拖动回调
     */
    @Override
    public boolean y(RecyclerView recyclerView, RecyclerView.c0 viewHolder, RecyclerView.c0 target) {
        if (moveListener != null) {
            moveListener.onMove(recyclerView, viewHolder, target);
        }
        return true;
    }


    /**
     * 滑动回调 （暂不需要）
     */
    @Override
    public void B(RecyclerView.c0 viewHolder, int direction) {

    }

    /**
     * 长按Item时，是否支持拖动
     *
     * @return true，允许长按拖动
     */
    @Override
    public boolean q() {
        return true;
    }

    /**
     * Item是否支持滑动
     *
     * @return false，不支持滑动
     */
    @Override
    public boolean r() {
        return false;
    }

    /**
     * 接口回调
     */
    public interface MoveListener {
        void onMove(RecyclerView recyclerView, RecyclerView.c0 viewHolder, RecyclerView.c0 target);
    }


}
