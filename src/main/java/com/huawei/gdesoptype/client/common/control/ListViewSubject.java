/*
 * A ListView that remembers the list selector drawable id from its layout attributes and, on
 * notifyObservers, hands it to the ViewDrawer singleton to reapply.
 */
package com.huawei.gdesoptype.client.common.control;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.ListView;

import com.huawei.gdesoptype.Styleable;
import com.huawei.gdesoptype.framework.util.ViewDrawer;

public class ListViewSubject extends ListView implements Subject {
    
    /**
     * Only the two-argument constructor fills this; the other constructors leave it 0, so
     * notifications from those instances draw nothing.
     */
    private int listSelectorResId = 0;
    
    public ListViewSubject(Context context) {
        super(context);
    }
    
    /**
     * Ids of 0 or below mean no selector was declared and are skipped.
     */
    private void notifySelectorChanged() {
        if (listSelectorResId > 0) {
            ViewDrawer.getInstance().setListSelector(this, listSelectorResId);
        }
    }
    
    @Override
    public void notifyObservers() {
        notifySelectorChanged();
    }
    
    public ListViewSubject(Context context, AttributeSet attrs) {
        super(context, attrs);
        final TypedArray a = context.obtainStyledAttributes(attrs, Styleable.control);
        listSelectorResId = a.getResourceId(Styleable.control_android_listSelector, 0);
        a.recycle();
    }

	public ListViewSubject(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}
}
