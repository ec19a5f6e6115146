/*
 * Builds an input row in code: a title, a weighted edit box, an optional send-code text and an
 * optional password eye, all above a one-pixel bottom divider, then sets the row up from styled
 * attributes. Both constructors call buildLayout before applyAttributes, because applyAttributes
 * sets the input type, hint and visibility on views that buildLayout creates. The input-type
 * attribute decides which extra control appears: the eye switches the field between hidden and
 * plain text, and the send-code text passes clicks to an OnSendCodeListener. startCountdown greys
 * the send-code text for a cooldown, and detaching the view cancels the timer.
 */
package com.huawei.hebplatform.business.login;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.StateListDrawable;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.huawei.hebplatform.StyleAttrs;
import com.huawei.hebplatform.common.utils.ScreenUtil;
import com.huawei.hebplatformmix.R;

/**
 * 通用的编辑框组件
 *
 *  类操作描述：显示标题、编辑框、验证码发送按钮或者密码查看框
 */
public class LoginInputView extends FrameLayout {
    // 标题
    private TextView titleView;

    private EditText editText; // 通用编辑框

    /**
     * Receives send-code clicks; it may stay null, and those clicks then do nothing.
     */
    private OnSendCodeListener actionListener;

    private TextView sendCodeView; // 发送验证码

    private ImageView passwordToggle; // 显示/隐藏密码

    private String title; // 标题内容

    private String hint; // 编辑框提示文本

    private String resendText; // 重发按钮提示文本

    /**
     * 0 is plain text and 1 is phone. 2 is password input with the eye shown. Any other value
     * gives a number field with the send-code text shown.
     */
    private int inputType; // 编辑框的类型

    /**
     * Read from the attributes with a default of 60; the cooldown lasts this many seconds.
     */
    private int countdownSeconds; // 计时秒数

    private boolean inputEnabled; // 编辑框是否可用

    private int disabledColor; // 不可用时的文本颜色

    private int highlightColor; // 高亮文本颜色

    /**
     * Built on the first startCountdown call and reused by later calls.
     */
    private CountDownTimer countdownTimer; // 倒计时计时器

    public LoginInputView(Context context) {
        super(context);
        buildLayout(context);
        // With no attribute set, values come from the theme or from the defaults given in
        // applyAttributes.
        applyAttributes(context, null);
    }

    public LoginInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        buildLayout(context);
        applyAttributes(context, attrs);
    }

    private void applyAttributes(Context context, AttributeSet attrs) {
        // One TypedValue is reused for the title, hint and resend text reads.
        TypedValue valuePeek = new TypedValue();

        // The numeric indices are positions in StyleAttrs.LoginInputView, so reordering that array
        // changes which value each read gets.
        TypedArray ta = context.obtainStyledAttributes(attrs, StyleAttrs.LoginInputView);
        inputEnabled = ta.getBoolean(2, true);
        inputType = ta.getInt(6, 0);
        // A string attribute may be a literal or a resource reference. A reference is resolved
        // through getString, a literal is copied from the value's text, and a missing attribute
        // leaves the field null so the view keeps its default.
        if (!ta.getValue(5, valuePeek)) {
            title = null;
        } else if (valuePeek.type == TypedValue.TYPE_REFERENCE) {
            title = context.getString(valuePeek.resourceId);
        } else {
            title = valuePeek.string.toString();
        }
        // Same three-way resolution as the title, here for the hint.
        if (!ta.getValue(3, valuePeek)) {
            hint = null;
        } else if (valuePeek.type == TypedValue.TYPE_REFERENCE) {
            hint = context.getString(valuePeek.resourceId);
        } else {
            hint = valuePeek.string.toString();
        }
        if (!ta.getValue(0, valuePeek)) {
            resendText = null;
        } else if (valuePeek.type == TypedValue.TYPE_REFERENCE) {
            resendText = context.getString(valuePeek.resourceId);
        } else {
            resendText = valuePeek.string.toString();
        }
        countdownSeconds = ta.getInt(1, 60);
        ta.getResourceId(7, R.drawable.icon_pw_visible);
        ta.getResourceId(4, R.drawable.icon_pw_invisible);
        // The colours come from resources, not attributes: the highlight colour for the active
        // send-code text and the tertiary colour during the countdown.
        highlightColor = context.getResources().getColor(R.color.fresh_blue);
        disabledColor = context.getResources().getColor(R.color.meta_text_tertiary);
        // Recycled after the last read; the TypedArray must not be touched after this.
        ta.recycle();

        // At most one extra control becomes visible; both start GONE in buildLayout.
        switch (inputType) {
            case 0:
                editText.setInputType(InputType.TYPE_CLASS_TEXT);
                break;
            case 1:
                editText.setInputType(InputType.TYPE_CLASS_PHONE);
                break;
            case 2:
                editText.setInputType(InputType.TYPE_CLASS_TEXT
                        | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                passwordToggle.setVisibility(View.VISIBLE);
                break;
            default:
                editText.setInputType(InputType.TYPE_CLASS_NUMBER);
                sendCodeView.setVisibility(View.VISIBLE);
                break;
        }

        if (title != null) {
            titleView.setText(title);
        }
        if (hint != null) {
            editText.setHint(hint);
        }
        // Without resend text, the send-code view keeps an empty label and its default colour.
        if (resendText != null) {
            sendCodeView.setText(resendText);
            sendCodeView.setTextColor(highlightColor);
        }

        // A StateListDrawable uses the first state that matches, in the order added. A selected
        // eye therefore shows the visible icon, and an unselected but enabled eye shows the
        // invisible icon.
        StateListDrawable stateList = new StateListDrawable();
        stateList.addState(new int[] {
                android.R.attr.state_selected
            }, context.getResources().getDrawable(R.drawable.icon_pw_visible));
        stateList.addState(new int[] {
                android.R.attr.state_enabled
            }, context.getResources().getDrawable(R.drawable.icon_pw_invisible));
        passwordToggle.setImageDrawable(stateList);

        // Only the edit box is disabled here; the title, eye and send-code view are left as
        // configured.
        editText.setEnabled(inputEnabled);
    }

    private void buildLayout(Context context) {
        setBackgroundColor(Color.WHITE);

        // The same 12 dp side margins on the row and the divider line the divider up with the
        // row's outer edges.
        int margin12dp = ScreenUtil.dpToPx(12);
        FrameLayout.LayoutParams contentParams = new LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT);
        contentParams.gravity = Gravity.CENTER_VERTICAL;
        contentParams.leftMargin = margin12dp;
        contentParams.rightMargin = margin12dp;

        LinearLayout contentView = new LinearLayout(context);
        contentView.setOrientation(LinearLayout.HORIZONTAL);
        // The row has both a 12 dp margin and 12 dp padding, so its content sits 24 dp in from
        // each side while the divider starts at 12 dp.
        contentView.setPadding(margin12dp, 0, margin12dp, 0);
        contentView.setBackgroundColor(Color.WHITE);
        addView(contentView, contentParams);

        // The height of 1 is in pixels, not dp, so the divider stays one physical pixel thick at
        // every density.
        LayoutParams divParams = new LayoutParams(LayoutParams.MATCH_PARENT, 1);
        divParams.gravity = Gravity.BOTTOM;
        divParams.leftMargin = margin12dp;
        divParams.rightMargin = margin12dp;
        View bottomDiv = new View(context);
        bottomDiv.setBackgroundColor(0xffdddddd);
        addView(bottomDiv, divParams);

        LinearLayout.LayoutParams itemParams = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
                LayoutParams.MATCH_PARENT);
        titleView = new TextView(context);
        titleView.setTextColor(0xff333333);
        titleView.setGravity(Gravity.CENTER_VERTICAL);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        contentView.addView(titleView, itemParams);

        // Zero width with weight 1 makes the edit box take all the width left after the title and
        // the trailing control.
        itemParams = new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT);
        itemParams.weight = 1;
        itemParams.leftMargin = ScreenUtil.dpToPx(6);
        editText = new EditText(context);
        editText.setSingleLine(true);
        editText.setTextColor(0xff333333);
        editText.setHintTextColor(0xffcecece);
        editText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        // With the EditText's own background removed, only the row's bottom divider marks the
        // field.
        editText.setBackground(null);
        contentView.addView(editText, itemParams);

        itemParams = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        sendCodeView = new TextView(context);
        sendCodeView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        sendCodeView.setVisibility(View.GONE);
        // clickListener is a field initializer, which runs before the constructor body calls
        // buildLayout, so it is already set here.
        sendCodeView.setOnClickListener(clickListener);
        sendCodeView.setGravity(Gravity.CENTER);
        contentView.addView(sendCodeView, itemParams);

        // The eye icon gets a fixed 26 by 13 dp box, centred vertically in the row.
        itemParams = new LinearLayout.LayoutParams(ScreenUtil.dpToPx(26), ScreenUtil.dpToPx(13));
        itemParams.gravity = Gravity.CENTER_VERTICAL;
        passwordToggle = new ImageView(context);
        passwordToggle.setScaleType(ImageView.ScaleType.CENTER);
        passwordToggle.setVisibility(View.GONE);
        passwordToggle.setOnClickListener(clickListener);
        contentView.addView(passwordToggle, itemParams);
    }

    private android.view.View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (view == passwordToggle) {
                // Selected means the password is shown. Selecting switches to plain text and
                // deselecting goes back to password input. The same selection state also picks the
                // icon from the state list.
                if (passwordToggle.isSelected() == false) {
                    passwordToggle.setSelected(true);
                    editText.setInputType(InputType.TYPE_CLASS_TEXT);
                } else {
                    passwordToggle.setSelected(false);
                    editText.setInputType(InputType.TYPE_CLASS_TEXT
                            | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                }
            } else if (view == sendCodeView) {
                if (actionListener != null) {
                    actionListener.onSendCodeClick();
                }
            }
        }
    };

    /**
     * Watchers are added to the inner EditText, so they also fire for changes made through
     * setText.
     */
    public void addTextWatcher(TextWatcher watcher) {
        editText.addTextChangedListener(watcher);
    }

    public Editable getText() {
        // Returns the EditText's live Editable, so changes made through it show up in the field.
        return editText.getText();
    }

    public void startCountdown() {
        // Computed in long: the default 60 seconds gives 60000 ms.
        long totalMills = countdownSeconds * 1000L;
        // The send-code view is disabled and greyed before the timer starts, so taps during the
        // cooldown do not reach the listener.
        sendCodeView.setEnabled(false);
        sendCodeView.setClickable(false);
        sendCodeView.setTextColor(disabledColor);

        // The timer gets the length current on the first call; later calls reuse it with that
        // length even if countdownSeconds has changed.
        if (countdownTimer == null) {
            countdownTimer = new CountDownTimer(totalMills, 1000) {

                @Override
                public void onTick(long millisUntilFinished) {
                    // Rounds up like CounterView: with 59400 ms left, 59400 / 1000 + 1 = 60, shown
                    // as 60S.
                    sendCodeView.setText(String.format("%sS", (millisUntilFinished / 1000 + 1)));
                }

                @Override
                public void onFinish() {
                    // Makes the view clickable again in the highlight colour and replaces the
                    // seconds text with the resend text.
                    sendCodeView.setEnabled(true);
                    sendCodeView.setClickable(true);
                    sendCodeView.setTextColor(highlightColor);
                    sendCodeView.setText(resendText);
                }
            };
        }
        countdownTimer.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Cancelling stops further ticks from writing to the views once the row is off screen.
        if (countdownTimer != null) {
            countdownTimer.cancel();
        }
    }

    public void setActionListener(OnSendCodeListener listener) {
        actionListener = listener;
    }

    public void setFilters(InputFilter[] filters) {
        // A null array is ignored and the current filters stay in place.
        if (filters != null) {
            editText.setFilters(filters);
        }
    }

    public void setText(String text) {
        // A null text is ignored and the field keeps its content.
        if (text != null) {
            editText.setText(text);
        }
    }

    /**
     * Called only on clicks of the send-code text, not when the countdown ends.
     */
    public interface OnSendCodeListener {

        void onSendCodeClick();
    }

}
