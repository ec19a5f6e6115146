/*
 * A TextView that, when a label is set, puts the label and a full-width colon in front of any text
 * it displays. setText builds the combined string, and setLableStr takes effect only on the next
 * setText call.
 */
package com.huawei.gdesoptype.client.common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.TextView;

import app.util.StringUtils;
import com.huawei.gdesoptype.Styleable;

/**
 * 属性用在列表项的含有“名称”的列表上<br/>
 * 比如<br/>
 * 商务合同名称：合同1
 */
public class LableValueTextView extends TextView {
	private String label;

	public LableValueTextView(Context context) {
		super(context);
	}

	public LableValueTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
		TypedArray a = context.obtainStyledAttributes(attrs,
				Styleable.LableValueTextview);
		// The label comes from the custom lable attribute and may be null.
		label = a.getString(Styleable.LableValueTextview_lable);
		a.recycle();
		// The superclass applied the XML text before the label was read, so the text is set again
		// to add the prefix.
		setText(getText());
	}

	public String getLableStr() {
		return label;
	}

	public void setLableStr(String label) {
		this.label = label;
	}

	@Override
	public void setText(CharSequence text, BufferType type) {
		if (StringUtils.isEmpty(label)) {
			super.setText(text, type);
		} else {
			// For example, the label "名称" with "合同1" shows "名称：合同1", and null text shows "名称：".
			String tmpStr = label + "：" + (text == null ? "" : text);
			super.setText(tmpStr, type);
		}
	}
}
