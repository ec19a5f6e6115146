/*
 * Abstract View base for watermarks that only passes on the three standard constructors and makes
 * subclasses take the watermark text through setWaterMarkString.
 */
package com.huawei.gdesoptype.client.common.widget.watermark;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public abstract class AbsWaterMarkView extends View {

    public AbsWaterMarkView(Context context) {
        super(context);
    }

    public AbsWaterMarkView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AbsWaterMarkView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public abstract void setWaterMarkString(String string);
}
