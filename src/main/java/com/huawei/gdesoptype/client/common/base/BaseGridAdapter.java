/*
 * Grid adapter that lays a flat item sequence out in rows. Each adapter row is a horizontal
 * LinearLayout holding one cell per column, and the subclass's getCellView renders the cell for
 * flat index columnCount * position + i. setColumn must be called before any row is requested,
 * because with a count of 0 the rows stay empty.
 */
package com.huawei.gdesoptype.client.common.base;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.huawei.gdesoptype.LayoutRes;

/**
 * GridView适配器基类，Adapter调用了getView()方法，只负责显示几行，具体每行的显示内容放在子类的getCellView()方法中；
 * 子类继承该适配器只需像ListView的Adapter一样重载getCellView()方法即可；
 *
 * @param <T>
 * @see MyBaseAdapter
 */
public abstract class BaseGridAdapter<T> extends MyBaseAdapter<T> {
    /**
     * 列数
     */
    private int columnCount;

    /**
     * 在初始化该adapter时调用本函数，设置列数
     *
     * @param count 列数
     */
    protected void setColumn(final int count) {
        // Called while the adapter is set up; rows already built keep the number of cells they
        // were created with.
        this.columnCount = count;
    }

    protected int getColumn() {
        return this.columnCount;
    }

    @Override
    public T getItem(final int position) {
        return super.getItem(position);
    }

    /*
     * 重载了getView方法,在这里执行循环来创建每个单元的View
     *
     * @see android.widget.Adapter#getView(int, android.view.View,
     * android.view.ViewGroup)
     */

    @Override
    public View getView(final int position, View convertView, final ViewGroup parent) {
        // A recycled row keeps its cells, which are rebound below rather than rebuilt.
        if (convertView == null) {
            convertView = View.inflate(this.getContext(), LayoutRes.comm_list_items_layout, null);
        }
        final LinearLayout cellLayout = (LinearLayout) convertView;
        // With 3 columns, row 2 asks for cells 6, 7 and 8. The last row can ask for indices past
        // the end of the data, so getCellView must handle them.
        for (int i = 0; i < this.columnCount; i++) {
            // A missing child means the row is new or shorter, so a fresh cell is created.
            // Otherwise the existing cell is passed in and the return value is ignored, so
            // getCellView must bind into the view it is given.
            if (cellLayout.getChildAt(i) == null) {
                // 新的View填充到线性布局
                View cellView = this.getCellView(this.columnCount * position + i, null);
                // Zero width with weight 1 splits the row width equally among the cells.
                final LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1);
                cellView.setLayoutParams(params);
                 cellLayout.addView(cellView);
            } else {
                this.getCellView(this.columnCount * position + i, cellLayout.getChildAt(i));
            }
        }
        return convertView;
    }

    /**
     * 需要子类重载的getCellView，方法需要实现每个部件的具体内容 ；<br>
     * 大致的模式为：
     * <p>
     * <pre>
     * view  = findViewById()/root(viewID)...;// findaviewbyid 或，函数形参convertView.findViewById()或者inflate一个xml对象
     * ...
     * view.setText(getItem(position)[.someAttr])...;//具体实现各种操作
     * ...
     * </pre>
     *
     * @param i           position
     * @param convertView convertview
     * @return view
     */
    public abstract View getCellView(int i, View convertView);

    protected BaseGridAdapter() {
        super(null, null);
    }
}
