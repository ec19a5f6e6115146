/*
 * A horizontal LinearLayout that splits its width between a label TextView (weight 0.3) and an
 * HdEditText (weight 0.7), both styled from this layout's XML attributes. The outer editable flag
 * controls the inner field, because HdEditText returns it from getDefaultEditable. It also
 * controls touches: when not editable, every touch is intercepted. When editable, a press in the
 * rightmost 50px strip takes focus, hides the soft keyboard and performs a click on this layout.
 * setHint sets the field's hint and gives the label a red star when setIsMust(true) was called
 * first.
 */
package com.huawei.gdesoptype.client.common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.RectF;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.huawei.gdesoptype.Styleable;

/**
 * 带标签的文本框类似<br/> 姓名<br/>
 * ____
 * 
 * 
 */
public class FormPageEditHD extends LinearLayout implements FormPageInput {

	private TextView hintView;
	private EditText editText;
	/**
	 * Null until the window first gains focus; onTouchEvent ignores it while null.
	 */
	private RectF touchArea;

	/**
	 * Read from android:singleLine, default true.
	 */
	private boolean singleLine;

	private boolean editable = true;
	/**
	 * 是否是必填项
	 */
	private boolean isMust = false;

	/**
	 * Builds the child views with no attributes, so the defaults apply.
	 */
	public FormPageEditHD(Context context) {
		super(context);
		initView(context, null);
	}

	public FormPageEditHD(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView(context, attrs);
	}

	private void initView(Context context, AttributeSet attrs) {
		TypedArray a = context.obtainStyledAttributes(attrs,
				Styleable.FormPageEdit);
		editable = a.getBoolean(Styleable.FormPageEdit_android_editable,
				true);
		singleLine = a.getBoolean(Styleable.FormPageEdit_android_singleLine,
				true);
		// -1 means no limit; otherwise the GBK byte filter from FormPageEditBase is installed.
		int maxLength = a
				.getInt(Styleable.FormPageEditBase_maxLength, -1);
		a.recycle();

		// 设置水平布局方式
		setOrientation(LinearLayout.HORIZONTAL);
		// 设置参数
		LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(0,
				ViewGroup.LayoutParams.WRAP_CONTENT, 0.3f);
		param.gravity = Gravity.CENTER_VERTICAL;
		param.leftMargin = 20;

		hintView = new TextView(context, attrs);
		hintView.setBackgroundColor(Color.parseColor("#00000000")); // 设置背景为透明色
		hintView.setTextSize(TypedValue.COMPLEX_UNIT_PX, hintView.getTextSize());
		hintView.setText("");
		addView(hintView, param);

		LinearLayout.LayoutParams editParam = new LinearLayout.LayoutParams(0,
				ViewGroup.LayoutParams.WRAP_CONTENT, 0.7f);
		editParam.gravity = Gravity.CENTER_VERTICAL;
		// This 50px right margin leaves the strip covered by touchArea free of the field, so
		// presses there reach this layout's onTouchEvent.
		editParam.rightMargin = 50;

		// 初始化EditText
		editText = new HdEditText(context, attrs);

		editText.setBackgroundColor(Color.parseColor("#00000000")); // 设置背景为透明色
		editText.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL); // 靠左垂直居中
		// Only true is applied; false leaves whatever single-line setting the attrs gave the
		// field.
		if (singleLine) {
			editText.setSingleLine(singleLine);
		}
		if (maxLength >= 0) {
			editText.setFilters(new InputFilter[] { new FormPageEditBase.LengthByteFilter(maxLength) });
		} else {
			editText.setFilters(new InputFilter[0]);
		}
		addView(editText, editParam);

		if (editable) {
			// 使组件获得焦点，输入框从左侧开始有输入内容
			setFocusable(true);
			setFocusableInTouchMode(true);
		} else {
			// Not editable: touches are intercepted and this clickable layout handles them.
			setClickable(true);
		}

		this.setOnFocusChangeListener(new OnFocusChangeListener() {
			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				if (hasFocus) {
					if (editable) {
						editText.requestFocus();
					}
				}
			}
		});
	}

	/**
	 * 是否可编辑由外层控件决定的编辑框
	 */
	private class HdEditText extends EditText {
		public HdEditText(Context context, AttributeSet attrs) {
			super(context, attrs);
		}
		@Override
		protected boolean getDefaultEditable() {
			return editable;
		}
	}

	@Override
	public void setPasswordOnly(boolean passwordOnly) {
		if (passwordOnly) {
			editText.setRawInputType(InputType.TYPE_CLASS_TEXT
					| InputType.TYPE_TEXT_VARIATION_PASSWORD);
			editText.setInputType(InputType.TYPE_CLASS_TEXT
					| InputType.TYPE_TEXT_VARIATION_PASSWORD);
		}
	}

	@Override
	public void setNumberOnly(boolean numberOnly) {
		if (numberOnly) {
			editText.setInputType(InputType.TYPE_CLASS_NUMBER);
		}
	}

	/**
	 * 功能描述: 获取编辑框
	 * 
	 * @return
	 */
	public EditText getEditText() {
		return editText;
	}

	@Override
	public String getText() {
		if (editText.getEditableText() != null) {
			return editText.getEditableText().toString();
		} else {
			return "";
		}
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		// 如果可编辑，不拦截
		// 如果不可编辑，拦截
		return !editable;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Only press-down events while editable are checked; any other event goes to the default
		// handling.
		if (event.getAction() == MotionEvent.ACTION_DOWN && editable) {
			if (touchArea != null && touchArea.contains(event.getX(), event.getY())) {
				// 使组件获得焦点
				requestFocus();
				((InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE))
						.hideSoftInputFromWindow(editText.getApplicationWindowToken(), 0);
				performClick();
				// Consumes the press so the default handling does not also run.
				return true;
			}
		}

		return super.onTouchEvent(event);
	}

	@Override
	public void onWindowFocusChanged(boolean hasWindowFocus) {
		// For example, a width of 400 and a height of 80 give a strip from x = 350 to 400, with y
		// from 0 to 80.
		super.onWindowFocusChanged(hasWindowFocus);
		if (hasWindowFocus) {
			// This is rebuilt from the current size each time the window regains focus.
			touchArea = new RectF(getWidth() - 50, 0, getWidth(), getHeight());
		}
	}

	@Override
	public void setDigitalOnly(boolean digitalOnly) {
		if (digitalOnly) {
			editText.setRawInputType(InputType.TYPE_CLASS_NUMBER
					| InputType.TYPE_NUMBER_FLAG_DECIMAL);
			editText.setInputType(InputType.TYPE_CLASS_NUMBER
					| InputType.TYPE_NUMBER_FLAG_DECIMAL);
		}
	}

	/**
	 * 设置是否可编辑<br/> true：可编辑<br/> flase：不可编辑<br/>
	 * 
	 * @param editable
	 */
	public void setEditable(boolean editable) {
		this.editable = editable;
		// Only false acts right away: it moves focus to this layout and hides the soft keyboard.
		// Both values update the flag read by HdEditText and the touch handlers.
		if (!editable) {
			// 使组件获得焦点，输入框左侧的提示从中部开始显示
			requestFocus();
			InputMethodManager imm = (InputMethodManager) getContext()
					.getSystemService(Context.INPUT_METHOD_SERVICE);
			imm.hideSoftInputFromWindow(editText.getApplicationWindowToken(), 0);
		}
	}

	/**
	 * 功能描述: 设置编辑框的提示文字
	 * 
	 * @param hint
	 */
	public void setEtHint(String hint) {
		editText.setText("");
		editText.setHint(hint);
	}

	/**
	 * 功能描述: 空实现，不修改编辑框的文字
	 * 
	 * @param text
	 */
	public void setEtText(String text) {
	}

	@Override
	public void setHint(String hint) {
		// The field always gets the plain hint. With isMust set, the label shows "*" + hint with
		// only the star in red, for example "*Name".
		editText.setHint(hint);
		if (isMust) {
			// 设置必填星号
			// 新建一个可以添加属性的文本对象
			SpannableStringBuilder ssb = new SpannableStringBuilder("*" + hint);
			// 新建一个属性对象,设置文字的颜色
			ForegroundColorSpan redSpan = new ForegroundColorSpan(Color.RED);
			// 附加属性到文本
			ssb.setSpan(redSpan, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			hintView.setHint(ssb);
		} else {
			hintView.setHint(hint);
		}
	}

	@Override
	public void setIsMust(boolean isMust) {
		this.isMust = isMust;
	}

	/**
	 * 设置显示的最大长度，按单字符长度计算
	 * 
	 * @param maxLength
	 *            最大的字符长度
	 */
	public void setMaxLength(int maxLength) {
		editText
				.setFilters(new InputFilter[] { new InputFilter.LengthFilter(
						maxLength) });
	}

	@Override
	public void setText(String str) {
		editText.setText(str);
	}

	/**
	 * 功能描述: 设置提示字符
	 * 
	 * @param text
	 */
	public void setTvHint(String text) {
		hintView.setText("");
		hintView.setHint(text);
	}

	@Override
	public void setVisibility(int visibility) {
		// The layout and both children always take the same visibility.
		super.setVisibility(visibility);
		editText.setVisibility(visibility);
		hintView.setVisibility(visibility);
	}
}
