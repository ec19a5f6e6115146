/*
 * Compound search bar that inflates its own layout into this LinearLayout and reacts to the clear
 * button, the search icon and text edits. Typing toggles the clear button through the TextWatcher
 * callbacks, and the clear button empties the field. The search icon runs search, which hands
 * non-empty text to the SearchListener registered with setiSearchListener. setHint should be
 * called before use, because an empty search shows the hint as a toast.
 */
package com.huawei.g3crm.client.business.personalmarketing.witget;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.CycleInterpolator;
import android.view.animation.TranslateAnimation;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.huawei.gdesoptype.client.common.widget.ToastUtil;
import com.huawei.hebplatformmix.R;

import app.util.StringUtils;

public class CommonSearchbar extends LinearLayout implements View.OnClickListener, TextWatcher {
    private EditText searchEdit;
    private ImageButton clearButton;
    private ImageView searchIcon;
    private Context context;
    private LinearLayout searchLayout;
    private SearchListener listener;

    /**
     * Each constructor stores the context and calls initView, so the bar works whether it is built
     * in code or inflated from XML; hideKeyboard later relies on the stored context.
     */
    public CommonSearchbar(Context context) {
        super(context);
        this.context = context;
        initView(context);
    }

    public CommonSearchbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView(context);
    }

    public CommonSearchbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView(context);
    }

    /**
     * The keyboard is hidden first on every search. When StringUtils.isEmpty accepts the text, the hint is shown
     * as a toast and the bar shakes, so the hint must be set before searching.
     */
    private void search() {
        hideKeyboard(searchEdit);
        String text = searchEdit.getText().toString();
        if (StringUtils.isEmpty(text)) {
            ToastUtil.show(searchEdit.getHint().toString());
            Animation shakeAnimation = createShakeAnimation();
            searchLayout.startAnimation(shakeAnimation);
        } else {
            if (listener != null) {
                listener.onSearch(searchEdit.getText().toString());
            }
        }
    }

    /**
     * The layout is inflated with this bar as its root and attached to it, so the returned view is
     * the bar itself and the children are looked up inside it.
     */
    private void initView(Context context) {
        View inflate = View.inflate(context, R.layout.layout_search_bar, this);
        searchLayout = (LinearLayout) inflate.findViewById(R.id.ll_common_searchbar);
        searchEdit = (EditText) inflate.findViewById(R.id.common_edt_input);
        searchEdit.addTextChangedListener(this);

        clearButton = (ImageButton) inflate.findViewById(R.id.btn_clear_edit);
        clearButton.setOnClickListener(this);

        searchIcon = (ImageView) inflate.findViewById(R.id.img_search);
        searchIcon.setOnClickListener(this);
    }

    /**
     * TranslateAnimation alone would slide from 0 to 15 pixels on X. CycleInterpolator(15) feeds
     * that through a sine of 15 full cycles, so the offset swings between -15 and +15 pixels
     * fifteen times within 200 ms and ends back at 0.
     */
    private Animation createShakeAnimation() {
        float fromXValue = 0.0f;
        float toXValue = 15.0f;
        float fromYValue = 0.0f;
        float toYValue = 0.0f;
        Animation shakeAnimation = new TranslateAnimation(fromXValue, toXValue, fromYValue, toYValue);
        shakeAnimation.setInterpolator(new CycleInterpolator(15.0f));
        shakeAnimation.setDuration(200L);
        return shakeAnimation;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    /**
     * This also runs when the clear button sets empty text, so clearing hides the button again.
     */
    @Override
    public void afterTextChanged(Editable s) {
        String toString = s.toString();
        if (toString.length() > 0) {
            clearButton.setVisibility(View.VISIBLE);
        } else {
            clearButton.setVisibility(View.GONE);
        }
    }

    /**
     * The context must provide the input method service; the keyboard is dismissed for the window
     * that holds the given field.
     */
    protected void hideKeyboard(EditText editText) {
        InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }

    /**
     * Called with the typed text only when StringUtils.isEmpty rejects it.
     */
    public interface SearchListener {
        void onSearch(String userInput);
    }

    public void setHint(String hint) {
        searchEdit.setHint(hint);
    }

    /**
     * Only one listener is held and a later call replaces it; with none set, a non-empty search
     * just hides the keyboard.
     */
    public void setiSearchListener(SearchListener listener) {
       this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_clear_edit:
                searchEdit.setText("");
                break;
            case R.id.img_search:
                search();
                break;
            default:
                break;
        }
    }
}
