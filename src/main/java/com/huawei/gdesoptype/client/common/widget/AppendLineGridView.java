/*
 * Draws divider lines on top of the normal grid drawing and carries the same pattern into the
 * empty slots of the last row. setColumnNum must be given the grid's column count before the first
 * draw, because onDraw splits the children into rows with it. The cell fields hold the size and
 * position of the slot being drawn, so an empty slot reuses the last real child's width and
 * height. lastRight and lastTop hold the last child's right edge and top, and empty slots are
 * placed from them.
 */
package com.huawei.gdesoptype.client.common.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.GridView;

import com.huawei.gdesoptype.ColorResources;

/**
 * <自定义GridView,用于适配gridView中去掉分割线后剩余空项显示不正确的问题>
 * 
 */
public class AppendLineGridView extends GridView {
	private int columnNum;
	private int cellWidth;
	private int cellHeight;
	private int cellLeft;
	private int cellTop;

	// 最后一个子项的右边界和上边界，用于推算空位置
	private int lastRight;
	private int lastTop;

	public AppendLineGridView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public AppendLineGridView(Context context) {
		super(context);
	}

	public int getColumnNum() {
		return columnNum;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		int itemCount = getChildCount();
		if (itemCount > 0) {
			Paint paint = new Paint();
			// 分割线颜色
			paint.setColor(getResources().getColor(ColorResources.list_divider));

			// Rows are rounded up so a partial last row is still visited; for example, 7 children
			// in 3 columns give ceil(7/3) = 3 rows.
			int rowCount = (int) Math.ceil((double) itemCount / columnNum);
			for (int i = 0; i < rowCount; i++) {
				for (int j = 0; j < columnNum; j++) {
					// A slot index at or past itemCount is empty and sits in the last row, right
					// after the last child. With 7 children and 3 columns, slot 7 gets offset 0
					// and starts at lastRight, and slot 8 gets offset 1 and starts one cell width
					// further. lastRight is set at slot 6, which the loop always reaches first.
					if ((i * columnNum + j + 1) - 1 >= itemCount) {
						cellLeft = lastRight + (i * columnNum + (j + 1) - 1 - itemCount) * cellWidth;
						cellTop = lastTop;
					} else {
						View cellView = getChildAt(i * columnNum + (j + 1) - 1);
						cellWidth = cellView.getWidth();
						cellHeight = cellView.getHeight();
						cellLeft = cellView.getLeft();
						cellTop = cellView.getTop();
					}
					// The last column, except on the last row, gets only a bottom line. The last
					// row gets only right-hand lines, and its final cell gets none. Every other
					// cell gets both.
					if ((j == columnNum - 1) || (i == rowCount - 1)) {
						if (i != rowCount - 1) { // 不是最后一行的任一元素
							canvas.drawLine(cellLeft, cellTop + cellHeight, cellLeft + cellWidth, cellTop + cellHeight, paint);
						} else if (j != columnNum - 1) { // 是最后一行的任一列（除去最后一行最后列的那个元素）
							canvas.drawLine(cellLeft + cellWidth, cellTop, cellLeft + cellWidth, cellTop + cellHeight, paint);
						}
					} else { // 中间大部分元素
						canvas.drawLine(cellLeft, cellTop + cellHeight, cellLeft + cellWidth, cellTop + cellHeight, paint);
						canvas.drawLine(cellLeft + cellWidth, cellTop, cellLeft + cellWidth, cellTop + cellHeight, paint);
					}
					if (i * columnNum + (j + 1) - 1 == itemCount - 1) {
						lastRight = cellLeft + cellWidth;
						lastTop = cellTop;
					}
				}
			}
		}
	}

	public void setColumnNum(int columnNum) {
		this.columnNum = columnNum;
	}

}
