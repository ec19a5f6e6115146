/*
 * Reports Integer.MAX_VALUE items once the data holds three or more, letting a gallery keep
 * scrolling as if it looped; fewer items report the real count.
 */
package com.huawei.gdesoptype.client.common.widget.banner;

import android.content.Context;

import com.huawei.gdesoptype.client.common.base.MyBaseAdapter;

/**
 * 自动播放适配器，如果数据量小于3，则不会有循环效果.
 */
public abstract class AutoPlayAdapter<T> extends MyBaseAdapter<T> {
	
	public AutoPlayAdapter(Context context){
		super(context);
	}
	
	@Override
	public int getCount() {
		int count = super.getCount();
		return count >= 3 ? Integer.MAX_VALUE : count;
	}

}
