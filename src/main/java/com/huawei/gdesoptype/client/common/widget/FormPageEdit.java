/*
 * A vertical LinearLayout that stacks an EditText above a smaller TextView, both built in initView
 * from this layout's XML attributes. When editable, the outer layout passes any focus it receives
 * on to the edit field; when not, it intercepts every touch. Focus changes, text changes and
 * setText decide whether the lower text view is shown: it hides while the field has focus and
 * shows again after focus leaves if there is input. onMeasure keeps the tallest height seen so
 * far. onLayout re-centres the edit field vertically unless the lower view is showing and no focus
 * gain has been recorded since the last layout.
 */
package com.huawei.gdesoptype.client.common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;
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

import app.util.StringUtils;
import com.huawei.gdesoptype.Styleable;

/**
 * 带标签的文本框类似<br/>
 * 姓名<br/>
 * ____
 * 
 * 
 */
public class FormPageEdit extends LinearLayout implements FormPageInput, View.OnFocusChangeListener, TextWatcher {

    private TextView hintView;
    private EditText editText;
    /**
     * Set when the edit field gains focus and cleared by the next onLayout. While set, that one
     * layout pass re-centres the edit field even though the lower text view is visible.
     */
    private boolean focusedFlag;
    private FormPageEditTextListener textListener;

    /**
     * Largest measured height seen so far. onMeasure never reports less than this, so hiding the
     * lower text view does not make the layout shorter once it has been measured taller.
     */
    private int minHeight = 0;

    /**
     * Read from android:editable in initView, default true. It decides focusability, touch
     * interception and whether onTextChanged shows the lower view.
     */
    private boolean editable = true;
    /**
     * 是否是必填项
     */
    private boolean isMust = false;

    public FormPageEdit(Context context) {
        // Only the superclass is set up here; the child views and listeners are created only by
        // the two-argument constructor, through initView.
        super(context);
    }

    public FormPageEdit(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    private void initView(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, Styleable.FormPageEdit);
        editable = a.getBoolean(Styleable.FormPageEdit_android_editable, true);
        a.recycle();

        // 设置垂直布局方式
        setOrientation(LinearLayout.VERTICAL);
        // 设置参数
        LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        param.gravity = Gravity.CENTER_VERTICAL;

        // 初始化EditText
        editText = new EditText(context, attrs);
        editText.setBackgroundResource(Color.parseColor("#00000000")); // 设置背景为透明色
        editText.setPadding(20, 5, 20, 5);
        addView(editText, param);

        hintView = new TextView(context, attrs);
        hintView.setBackgroundResource(Color.parseColor("#00000000")); // 设置背景为透明色
        hintView.setPadding(20, 5, 20, 5);
        // Shrinks the lower text to 70% of its current pixel size, for example 20px becomes 14px.
        hintView.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) (hintView.getTextSize() * 0.7));
        hintView.setText("");
        addView(hintView, param);

        // This layout is the field's TextWatcher, so afterTextChanged and onTextChanged below run
        // on every edit.
        editText.addTextChangedListener(this);
        if (editable) {
            // 使组件获得焦点，输入框从左侧开始有输入内容
            setFocusable(true);
            setFocusableInTouchMode(true);

            // Only an editable instance listens to the field's focus. A non-editable one never
            // runs onFocusChange, so only onTextChanged and setText change the lower view.
            editText.setOnFocusChangeListener(this);
        } else {
            // Touches are intercepted when not editable, so this clickable layout receives the
            // click instead of the edit field.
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

    @Override
    public void setPasswordOnly(boolean passwordOnly) {
        // Only true changes the input type; false leaves the current type in place. setNumberOnly
        // and setDigitalOnly follow the same rule.
        if (passwordOnly) {
            editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        // No listener is required; with none set, edits are only handled internally.
        if (textListener != null) {
            textListener.afterTextChanged(s);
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

    public FormPageEditTextListener getOnTextChangedListener() {
        return textListener;
    }

    @Override
    public String getText() {
        // Falls back to an empty string when the field has no editable buffer, so callers never
        // receive null.
        if (editText.getEditableText() != null) {
            return editText.getEditableText().toString();
        } else {
            return "";
        }
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // On losing focus, the lower view is shown only if the field has text; an empty field
        // leaves its visibility unchanged.
        if (!hasFocus) {
            editText.clearFocus();
            // 执行失去焦点时的动作
            if (editText.length() > 0) {
                hintView.setVisibility(View.VISIBLE);
            }
        } else {
            // Records the focus gain for onLayout and hides the lower view while typing.
            focusedFlag = true;
            hintView.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // 如果可编辑，不拦截
        // 如果不可编辑，拦截
        return !editable;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // With no text and no hint there is nothing to show below, so the lower view is removed
        // from layout.
        if (editText.length() == 0 && (editText.getHint() == null || editText.getHint().length() == 0)) {
            hintView.setVisibility(View.GONE);
        }
        // The normal vertical layout runs only when the lower view is visible and no focus gain is
        // pending.
        if (!focusedFlag && hintView.getVisibility() == View.VISIBLE) {
            super.onLayout(changed, l, t, r, b);
            return;
        }

        focusedFlag = false;

        // Otherwise only the edit field is placed, centred across the full width. For example, a
        // height of 100 and a measured field height of 60 give top = 20, so the field spans 20 to
        // 80.
        int height = b - t - editText.getMeasuredHeight();
        int top = height / 2;
        editText.layout(0, top, r - l, top + editText.getMeasuredHeight());

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The stored maximum only grows, for example measuring 120 and then 80 still reports 120.
        minHeight = Math.max(getMeasuredHeight(), minHeight);
        if (minHeight > 0) {
            setMeasuredDimension(getMeasuredWidth(), minHeight);
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // For a non-editable field, any non-empty text shows the lower view; editable fields
        // handle this in onFocusChange instead.
        if (!editable && s.length() > 0) {
            hintView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setDigitalOnly(boolean digitalOnly) {
        if (digitalOnly) {
            editText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        }
    }

    /**
     * 设置是否可编辑<br/>
     * true：可编辑<br/>
     * flase：不可编辑<br/>
     * 
     * @param editable
     */
    public void setEditable(boolean editable) {
        this.editable = editable;
        // Setting false requests focus for the outer layout, whose focus listener now keeps it out
        // of the edit field, and hides the soft keyboard.
        if (!editable) {
            // 使组件获得焦点，输入框左侧的提示从中部开始显示
            requestFocus();
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(editText.getApplicationWindowToken(), 0);
        } else {
            // 使组件获得焦点，输入框从左侧开始有输入内容
            setFocusable(true);
            setFocusableInTouchMode(true);

            editText.setOnFocusChangeListener(this);
            editText.setInputType(editText.getInputType());
        }
    }

    /**
     * 功能描述: 设置编辑框的提示文字
     * 
     * @param hint
     */
    public void setEtHint(String hint) {
        // The text is cleared first, because an EditText shows its hint only while empty.
        editText.setText("");
        editText.setHint(hint);
    }

    /**
     * 功能描述: 设置编辑框的文字
     * 
     * @param text
     */
    public void setEtText(String text) {
        editText.setText(text);
    }

    @Override
    public void setHint(String hint) {
        // setIsMust must be called before this for the star to appear, since the flag is read only
        // here. For example, "Name" becomes "*Name" with only the first character in red, on both
        // children.
        if (isMust) {
            // 设置必填星号

            // 新建一个可以添加属性的文本对象
            SpannableStringBuilder ssb = new SpannableStringBuilder("*" + hint);
            // 新建一个属性对象,设置文字的颜色
            ForegroundColorSpan redSpan = new ForegroundColorSpan(Color.RED);
            // 附加属性到文本
            ssb.setSpan(redSpan, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            hintView.setHint(ssb);
            editText.setHint(ssb);
        } else {
            hintView.setHint(hint);
            editText.setHint(hint);
        }

    }

    @Override
    public void setIsMust(boolean isMust) {
        this.isMust = isMust;
    }

    /**
     * 设置显示的最大长度，按单字符长度计算
     * 
     * @param maxLength 最大的字符长度
     */
    public void setMaxLength(int maxLength) {
        editText.setFilters(new InputFilter[] { new InputFilter.LengthFilter(maxLength) });

    }

    /**
     * 
     * 功能描述: 设置字符监听事件
     * 
     * @param textListener
     */
    public void setOnTextChangedListener(FormPageEditTextListener textListener) {
        this.textListener = textListener;
    }

    @Override
    public void setText(String str) {
        editText.setText(str);
        // Null or empty text leaves the lower view's visibility unchanged.
        if (StringUtils.isNotEmpty(str)) {
            hintView.setVisibility(VISIBLE);
        }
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
        // Both children take the same visibility before the layout itself does.
        hintView.setVisibility(visibility);
        editText.setVisibility(visibility);
        super.setVisibility(visibility);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    /**
     * 
     * 类描述: 编辑文本事件
     * 
     * 
     */
    public static interface FormPageEditTextListener {
        void afterTextChanged(Editable s);
    }
}
