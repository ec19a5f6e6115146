/*
 * A RelativeLayout built in initView around an EditText wrapped in a LinearLayout, plus a small
 * text view at the top left and a tag text and optional tag icon pinned to the top right. XML
 * attributes set editability, required state, tag text, tag drawable and a byte-based maximum
 * length, which the nested LengthByteFilter enforces. The layout is the edit field's TextWatcher
 * and focus listener. Each text or focus change works out again whether the top text view and the
 * tag text are visible, and afterTextChanged forwards the edit to an optional
 * FormPageEditBaseTextListener. onLayout re-applies the field's padding on every pass, leaving
 * room on the right for a tag drawable.
 */
package com.huawei.gdesoptype.client.common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spanned;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.util.StringUtils;
import com.huawei.gdesoptype.Styleable;
import com.huawei.gdesoptype.DimenResIds;
import com.huawei.gdesoptype.DrawableIds;

import java.io.UnsupportedEncodingException;

/**
 * 带标签的文本框类似<br/>
 * 姓名<br/>
 * ____
 * 
 * 
 */
public class FormPageEditBase extends RelativeLayout implements FormPageInput, View.OnFocusChangeListener, TextWatcher {

    private TextView hintView;
    private EditText editText;
    private TextView tagView; // 标签显示位置的文字
    private ImageView tagIcon; // 标签显示位置的图标
    /**
     * Optional; receives afterTextChanged for every edit once set.
     */
    private FormPageEditBaseTextListener textListener;

    /**
     * Read from android:editable, default true. It picks the field background and focus behaviour,
     * and when false makes onInterceptTouchEvent take every touch.
     */
    private boolean editable = true;
    /**
     * 是否是必填项
     */
    private boolean isMust = false;
    private int spacing; // 默认的间隙大小
    private String tagDescription; // 标签显示文字描述,比如(选填)
    private Drawable tagDrawable; // 标签显示图像的 Drawble
    /**
     * Set by onFocusChange when the field is empty, and cleared on the next onLayout pass.
     */
    private boolean hintPending = false;
    /**
     * When true, the next text change restores the editable background and clears the flag.
     */
    private boolean backgroundReset = false;

    /**
     * Builds the child views with no attributes, so every attribute takes its default.
     */
    public FormPageEditBase(Context context) {
        super(context);
        initView(context, null);
    }

    public FormPageEditBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    private void initView(Context context, AttributeSet attrs) {
        // Half of this base spacing and fractions of it size every margin and padding below.
        spacing = (int) getResources().getDimension(DimenResIds.spacing_2x); // 2倍间隙
        // With null attrs, as from the one-argument constructor, every lookup below returns its
        // default.
        TypedArray a = context.obtainStyledAttributes(attrs, Styleable.FormPageEditBase);
        editable = a.getBoolean(Styleable.FormPageEditBase_android_editable, true);
        boolean must = a.getBoolean(Styleable.FormPageEditBase_isMust, false);
        tagDrawable = a.getDrawable(Styleable.FormPageEditBase_tagDrawable);
        tagDescription = a.getString(Styleable.FormPageEditBase_tagDescription);
        // -1 means no limit; 0 or more installs the byte-counting filter.
        int maxLength = a.getInt(Styleable.FormPageEditBase_maxLength, -1);
        a.recycle();

        // 初始化
        LinearLayout edit = new LinearLayout(context);

        // attrs are passed on, so XML attributes such as android:text also apply to the inner
        // field.
        editText = new EditText(context, attrs);
        editText.setPadding(0, 0, 0, 0);
        editText.setGravity(Gravity.BOTTOM);
        editText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources()
                .getDimension(DimenResIds.meta_text_size_large));

        // The limit counts GBK bytes, so 10 allows ten ASCII characters or five two-byte
        // characters.
        if (maxLength >= 0) {
            editText.setFilters(new InputFilter[] { new LengthByteFilter(maxLength) });
        } else {
            // Replaces any filters the inner field picked up from the shared attrs with an empty
            // set.
            editText.setFilters(new InputFilter[0]);
        }

        hintView = new TextView(context, attrs);

        hintView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(
                DimenResIds.meta_text_size_medium));
        hintView.setText("");

        tagView = new TextView(context);

        tagView.setPadding(0, 0, 0, spacing / 2);
        tagView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(DimenResIds.meta_text_size_small));
        tagView.setGravity(Gravity.BOTTOM);
        // Runs after tagDescription is read, because the tag text and the required state depend on
        // it.
        setTagStr(must);

        tagIcon = new ImageView(context, attrs);
        tagIcon.setImageDrawable(tagDrawable);

        LayoutParams hidden = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // The top margin leaves room for the overlaid top text. For example, a text size of 24px
        // and a spacing of 16 give a top margin of 16 + 8 = 24 and a bottom margin of 32 / 3 = 10.
        param.setMargins(spacing, (int) (hintView.getTextSize() * 2.0F / 3.0F) + spacing / 2, spacing,
                spacing * 2 / 3);

        LayoutParams hintPrama = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT);
        hintPrama.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        hintPrama.setMargins(spacing * 2, spacing / 2, 0, 0);

        RelativeLayout.LayoutParams tagIconPrama = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT);
        tagIconPrama.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        tagIconPrama.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        tagIconPrama.setMargins(0, spacing * 2 + spacing / 2, spacing * 2, 0);

        RelativeLayout.LayoutParams tagViewPrama = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT);
        tagViewPrama.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        tagViewPrama.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        tagViewPrama.setMargins(0, spacing * 3 + spacing / 2, spacing / 2, 0);

        // edit view.
        editText.addTextChangedListener(this);
        // The field may already hold text from the attrs, so the top text starts visible only when
        // it does.
        if (editText.length() > 0) {
            hintView.setVisibility(View.VISIBLE);
        } else {
            hintView.setVisibility(View.INVISIBLE);
        }

        if (editable) {
            // 使组件获得焦点，输入框从左侧开始有输入内容
            setFocusable(true);
            setFocusableInTouchMode(true);

            editText.setOnFocusChangeListener(this);
            editText.setBackgroundResource(DrawableIds.comm_form_edit);
        } else {
            editText.setBackgroundResource(DrawableIds.form_line_base);
            setClickable(true);
        }

        if (tagDrawable != null) {
            // A tag drawable overrides either background. It also moves the tag text left by the
            // icon's minimum width plus 1.5 spacings, so the two do not overlap.
            editText.setBackgroundResource(DrawableIds.form_popline_base);
            tagViewPrama.setMargins(0, spacing * 3 + spacing / 2, tagDrawable.getMinimumWidth() + spacing * 3 / 2, 0);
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

        // Applies the tag rule for the unfocused state before the views are added.
        updateTagVisibility(false);

        // Children are added in this order, so the top text, tag text and icon are drawn over the
        // field's container.
        edit.addView(editText, param);

        addView(edit, hidden);
        addView(hintView, hintPrama);
        addView(tagView, tagViewPrama);
        addView(tagIcon, tagIconPrama);
    }

    /**
     * Builds the tag text in parentheses. For example, required with the description "选填" gives
     * "(必填，选填)", and required with no description gives "(必填)". isMust is only ever set true here,
     * so a non-empty description marks the field required even when must is false. With neither,
     * the text is "()" and the tag is hidden.
     */
    private void setTagStr(boolean must) {
        StringBuffer ss = new StringBuffer();
        ss.append("(");
        if (must) {
            ss.append("必填");
            isMust = true;
        }
        if (StringUtils.isNotEmpty(tagDescription)) {
            if (must) {
                ss.append("，");
            }
            ss.append(tagDescription);
            isMust = true;
        }
        ss = ss.append(")");
        tagView.setText(ss.toString());
        tagView.setVisibility(isMust ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setPasswordOnly(boolean passwordOnly) {
        if (passwordOnly) {
            editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (textListener != null) {
            textListener.afterTextChanged(s);
        }

        // Requests a redraw after each edit, even when no listener is set.
        postInvalidate();
    }

    @Override
    public void setNumberOnly(boolean numberOnly) {
        if (numberOnly) {
            editText.setInputType(InputType.TYPE_CLASS_NUMBER);
        }
    }

    protected void updateTagVisibility(boolean focused) {
        // The tag shows only when the field is required, unfocused and empty. Any focus or any
        // text hides it.
        if (!isMust || focused || editText.length() != 0) {
            tagView.setVisibility(View.GONE);
        } else {
            tagView.setVisibility(View.VISIBLE);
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

    public FormPageEditBaseTextListener getOnTextChangedListener() {
        return textListener;
    }

    @Override
    public String getText() {
        if (editText.getEditableText() != null) {
            // Falls back to an empty string when the field has no editable buffer, so callers
            // never receive null.
            return editText.getEditableText().toString();
        } else {
            return "";
        }
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Both branches below run on gaining and on losing focus. The top text tracks only whether
        // there is text, and the tag hides while focused.
        if (!hasFocus) {
            editText.clearFocus();
        }
        if (editText.length() > 0) {
            hintView.setVisibility(View.VISIBLE);
        } else {
            hintPending = true;
            hintView.setVisibility(View.INVISIBLE);
        }
        updateTagVisibility(hasFocus);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // 如果不可编辑，拦截
        return !editable;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Padding is set after the normal layout on every pass. The right padding adds the icon's
        // minimum width so typed text stays clear of the tag icon.
        super.onLayout(changed, l, t, r, b);
        if (hintPending || hintView.getVisibility() != View.VISIBLE) {
            hintPending = false;
        }

        if (tagDrawable != null) {
            editText.setPadding(spacing, spacing, spacing + tagDrawable.getMinimumWidth(), spacing);
        } else {
            editText.setPadding(spacing, spacing, 0, spacing);
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Unlike onFocusChange and setVisibility, which use INVISIBLE, empty text here removes the
        // top text with GONE.
        if (s.length() > 0) {
            hintView.setVisibility(View.VISIBLE);
        } else {
            hintView.setVisibility(View.GONE);
        }

        if (backgroundReset) {
            backgroundReset = false;
            editText.setBackgroundResource(DrawableIds.comm_form_edit);
        }

        // Passes false, so the tag can reappear while the field is focused if the text is cleared.
        updateTagVisibility(false);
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
        // Setting false moves focus to this layout and hides the soft keyboard. Setting true
        // restores focusability and focus handling.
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
            int inputType = editText.getInputType();
            // If the input type has no class bits, for example 0, TYPE_CLASS_TEXT is added so the
            // field accepts text; an existing class such as number is kept.
            if ((inputType & InputType.TYPE_MASK_CLASS) == 0) {
                inputType |= InputType.TYPE_CLASS_TEXT;
            }
            editText.setInputType(inputType);
        }
    }

    /**
     * 功能描述: 设置编辑框的提示文字
     * 
     * @param hint
     */
    public void setEtHint(String hint) {
        // Clears the text first, since the hint is shown only while the field is empty.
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
        // Unlike the other form fields, no star is added here; the tag text shows the required
        // state instead.
        hintView.setHint(hint);
        editText.setHint(hint);
    }

    public void setInputType(int inputType) {
        this.editText.setInputType(inputType);

    }

    @Override
    public void setIsMust(boolean isMust) {
        this.isMust = isMust;
        // Rebuilds the tag text, so changes show at once. With a description set, isMust stays
        // true even after setIsMust(false).
        setTagStr(isMust);
    }

    /**
     * 设置显示的最大长度，按单字符长度计算
     * 
     * @param maxLength 最大的字符长度
     */
    public void setMaxLength(int maxLength) {
        // Replaces the byte filter from XML with a character count, so 10 allows ten characters
        // whatever their byte size.
        editText.setFilters(new InputFilter[] { new InputFilter.LengthFilter(maxLength) });
    }

    /**
     * 
     * 功能描述:设置标签的点击事件
     * 
     * @param l
     */
    public void setOnTagClickListener(OnClickListener l) {
        tagIcon.setOnClickListener(l);
    }

    /**
     * 
     * 功能描述: 设置字符监听事件
     * 
     * @param textListener
     */
    public void setOnTextChangedListener(FormPageEditBaseTextListener textListener) {
        this.textListener = textListener;
    }

    public void setTagDrawable(int resId) {
        tagIcon.setImageResource(resId);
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
        // Empty fields keep the top text INVISIBLE, even when the layout itself is being shown.
        if (editText.length() > 0) {
            hintView.setVisibility(visibility);
        } else {
            hintView.setVisibility(View.INVISIBLE);
        }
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
    public static interface FormPageEditBaseTextListener {
        void afterTextChanged(Editable s);
    }

    /**
     * 按GBK编码后的字节数限制输入长度
     */
    public static class LengthByteFilter implements InputFilter {
        private final int maxBytes;
        private String charset = "GBK";

        public LengthByteFilter(int maxBytes) {
            this.maxBytes = maxBytes;
        }

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            try {
                byte[] inputBytes = source.toString().getBytes(charset);
                byte[] originalBytes = dest.toString().getBytes(charset);
                byte[] deleteBytes = dest.subSequence(dstart, dend).toString().getBytes(charset);
                // Bytes still free after removing the replaced range. For example, a limit of 10
                // with 8 bytes present, 2 of them being replaced, leaves 10 - 6 = 4.
                int restByteCnt = maxBytes - (originalBytes.length - deleteBytes.length);

                if (restByteCnt <= 0) {
                    return "";
                }
                // The whole input fits, so it is kept unchanged.
                if (restByteCnt >= inputBytes.length) {
                    // 剩余字节足够，保留全部输入
                    return null;
                }

                // Bytes with the high bit set are negative in Java and start a two-byte character.
                // The bytes are walked character by character, and a character split by the cut
                // is dropped. For example, with 2 bytes left and input "a中" (1 + 2 bytes), "a" is
                // returned.
                int code = 0;
                while (code < restByteCnt) {
                    code += inputBytes[code] < 0 ? 2 : 1;
                }

                // 截取允许替换的内容，返回需要被替换的内容
                return new String(inputBytes, 0, code > restByteCnt ? code - 2 : code, charset);
            } catch (UnsupportedEncodingException e) {
                Log.w("FormPageEditBase.Filter", "输入了不被支持的字符");
            }

            // If the charset is not supported, the input is rejected.
            return "";
        }

    }

}
