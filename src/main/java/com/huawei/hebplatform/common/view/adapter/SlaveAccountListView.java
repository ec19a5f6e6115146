/*
 * A ListView that clamps its measured height between a maximum and a minimum read from
 * StyleAttrs.ConstraintHeightListView. The defaults are 200 and 100 pixels when the attributes are
 * absent. The constructors chain to the three-argument one, which reads the attributes, and
 * onMeasure rewrites the height spec before handing it to ListView.
 */
package com.huawei.hebplatform.common.view.adapter;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.ListView;

import com.huawei.hebplatform.StyleAttrs;

public class SlaveAccountListView extends ListView {
	// 定义默认的高度
	private float maxHeight = 200.0f;
	private float minHeight = 100.0f;

	public SlaveAccountListView(Context context) {
		this(context, null);
	}

	public SlaveAccountListView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public SlaveAccountListView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		// 初始化自定义属性
		TypedArray typedArray = context.obtainStyledAttributes(attrs, StyleAttrs.ConstraintHeightListView, 0, defStyle);
		int n = typedArray.getIndexCount();
		for (int i = 0; i < n; i++) {
			int attr = typedArray.getIndex(i);
			switch (attr) {
			// The cases are positions in the StyleAttrs.ConstraintHeightListView array: position 0
			// sets maxHeight and position 1 sets minHeight.
			case 0:
				maxHeight = typedArray.getDimension(attr, -1);
				break;
			case 1:
				minHeight = typedArray.getDimension(attr, -1);
				break;
			default:
				break;
			}
		}
		typedArray.recycle();
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int expandSpec = heightMeasureSpec;
		int height = MeasureSpec.getSize(expandSpec);
		// Clamping happens only when max >= min, and then the two branches exclude each other. For
		// example, an offered size of 500 with max 200 becomes AT_MOST 200, and an offered size of
		// 0 with min 100 becomes AT_MOST 100.
		if (maxHeight >= minHeight) {
			if (maxHeight <= height && maxHeight > -1) {
				int mMaxHeight = Float.valueOf(maxHeight).intValue();
				expandSpec = MeasureSpec.makeMeasureSpec(mMaxHeight, MeasureSpec.AT_MOST);
			}
			if (height < minHeight && minHeight > -1) {
				int mMinHeight = Float.valueOf(minHeight).intValue();
				expandSpec = MeasureSpec.makeMeasureSpec(mMinHeight, MeasureSpec.AT_MOST);
			}
		}
		super.onMeasure(widthMeasureSpec, expandSpec);
	}
}
