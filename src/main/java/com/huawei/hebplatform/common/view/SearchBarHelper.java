/*
 * Drives the title bar found in the activity's layout by view id: a back button, a search button,
 * optional middle and right buttons and an edit text. The edit text's enabled flag is the
 * edit-mode state. While disabled it shows defaultText; toggleSearch switches it on, clears it and
 * shows the keyboard. The next toggle passes the typed text to SearchListener and puts defaultText
 * back. onClick sends each button to its action, and an Enter-key hook can be added to run the
 * same toggle.
 */
package com.huawei.hebplatform.common.view;

import android.app.Activity;
import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;

import app.util.StringUtils;
import com.huawei.hebplatformmix.R;

/**
 * 搜索标题栏辅助类<p>
 * 实现了OnClickListener接口。
 *
 *
 */
public class SearchBarHelper implements View.OnClickListener {
    private EditText editText;
    protected Button leftButton;
    private Button searchButton;
    private Button middleButton;
    private Button rightButton;
    protected Activity activity;
    private SearchListener searchListener;
    private TitleMiddleListener titleMiddleListener;
    private TitleRightListener titleRightListener;

    /**
     * Text shown while the bar is out of edit mode; restored on leaving edit mode and by
     * resetText.
     */
    private String defaultText = "";

    /**
     * Hides the cursor and closes the soft keyboard through the edit text's window token.
     */
    private void hideKeyboard() {
        editText.setCursorVisible(false);
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);

    }

    /**
     * 搜索监听器
     *
     */
    public interface SearchListener {
        /**
         * 搜索事件
         *
         * @param text 搜索文本
         */
        void onSearch(String text);
    }

    /**
     * title中间btn监听器
     *
     */
    public interface TitleMiddleListener {
        /**
         * middle btn点击事件
         */ void onMiddleClick();
    }

    /**
     * title右边btn监听器
     *
     */
    public interface TitleRightListener {
        /**
         * right btn点击事件
         */
        void onRightClick();
    }

    /**
     * Looks every view up in the activity's content, so the content view must be set first; this
     * helper is registered for the four buttons only.
     */
    private void initViews() {
        editText = (EditText) activity.findViewById(R.id.edt_title);
        leftButton = (Button) activity.findViewById(R.id.btn_title_left);
        searchButton = (Button) activity.findViewById(R.id.btn_search);
        middleButton = (Button) activity.findViewById(R.id.btn_title_middle);
        rightButton = (Button) activity.findViewById(R.id.btn_title_right);
        leftButton.setOnClickListener(this);
        searchButton.setOnClickListener(this);
        middleButton.setOnClickListener(this);
        rightButton.setOnClickListener(this);
    }

    private void showKeyboard() {
        // Focus comes first so the soft keyboard attaches to the edit text when it is shown.
        editText.requestFocus();
        editText.setCursorVisible(true);

        InputMethodManager imm = (InputMethodManager) activity
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(editText, InputMethodManager.SHOW_FORCED);
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED,
                InputMethodManager.HIDE_IMPLICIT_ONLY);
    }

    /**
     * 返回搜索栏是否处在编辑状态 *
     */
    public boolean isSearchEnabled() {
        // The enabled flag doubles as the edit-mode flag that toggleSearch reads.
        return editText.isEnabled();
    }

    public SearchBarHelper(Context activity) {
        // The context must be an Activity or the cast throws; it is stored before initViews
        // because initViews uses it.
        this.activity = (Activity) activity;
        initViews();
    }

    /**
     * 变换搜索状态（由非编辑状态---*>编辑状态) 若当前已是编辑状态，则提交搜索内容{@link SearchListener#onSearch(String)}
     *
     */
    public void toggleSearch() {
        // Read before the state flips. Enabled with a listener: onSearch gets the typed text, the
        // bar shows defaultText and becomes disabled. Enabled with no listener: the keyboard is
        // shown, then the bar is still reset and disabled. Disabled: the keyboard opens, the text
        // is cleared and the bar becomes enabled.
        boolean enabled = editText.isEnabled();

        if (enabled && searchListener != null) {
            searchListener.onSearch(editText.getText().toString());
        } else {
            showKeyboard();
        }

        // Runs after onSearch so the listener reads the typed text before it is replaced.
        editText.setText(enabled ? defaultText : "");
        editText.setEnabled(!enabled);
    }


    public void setEnterKeyListener() {
        editText.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Both the down and up events of Enter are consumed, but only the up event acts,
                // so one press toggles once.
                if (keyCode == KeyEvent.KEYCODE_ENTER) {
                    if (event.getAction() == KeyEvent.ACTION_UP) {
                        hideKeyboard();
                        toggleSearch();
                    }
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * 设置搜索按钮visiable 有关按钮控制方法比如显示、隐藏，最好用这些现有方法，不用直接去 获取按钮实例再调用其方法
     *
     * @param visibility {@link View#setVisibility(int)}
     */
    public void setSearchVisibility(int visibility) {
        searchButton.setVisibility(visibility);
    }

    /**
     * 为搜索栏输入框设置提示文本
     */
    public void setHint(String hint) {
        editText.setHint(hint);
    }

    /**
     * 设置中间title的visibility
     */
    public void setMiddleVisibility(int visibility) {
        middleButton.setVisibility(visibility);
    }

    /**
     * 设置右上角btn的visibility
     */
    public void setRightVisibility(int visibility) {
        rightButton.setVisibility(visibility);
    }

    /**
     * 设置提交搜索内容时的回调
     *
     * @param l 搜索监听器
     */
    public void setOnSearchListener(SearchListener l) {
        this.searchListener = l;
    }

    /**
     * 设置搜索框默认文本，并重置搜索栏
     */
    public void setDefaultText(String text) {
        // Text that StringUtils.isEmpty reports as empty is stored as "", and the bar then leaves
        // edit mode.
        this.defaultText = StringUtils.isEmpty(text) ? "" : text;
        resetText();
    }

    /**
     * 重置搜索栏内容 <p>
     * 由于编辑状态下输入的内容不被保存到默认内容中 需要主动调用本方法
     */
    public void resetText() {
        // Disabling also puts the bar out of edit mode, so the next toggleSearch opens editing
        // again.
        editText.setText(defaultText);
        editText.setEnabled(false);
    }

    /**
     * 标题栏点击事件处理
     */
    @Override
    public void onClick(View v) {
        //获取被点击控件的ID
        int id = v.getId();
        // Dispatches by view id; the keyboard is hidden before the activity finishes.
        if (id == R.id.btn_title_left) {
            //左边按键
            hideKeyboard();
            activity.finish();
        } else if (id == R.id.btn_search) {
            //搜索按键
            toggleSearch();
        } else if (id == R.id.edt_title) {
            showKeyboard();
            editText.setCursorVisible(true);
        } else if (id == R.id.btn_title_middle) {
            // Needs setTitleMiddleBtnListener called beforehand; the field is used without a null
            // check, like titleRightListener below.
            titleMiddleListener.onMiddleClick();
        } else if (id == R.id.btn_title_right) {
            titleRightListener.onRightClick();
        }
    }

    public void setOnLeftClickListener(View.OnClickListener clickListener) {
        // Takes the place of this helper as the button's listener, so onClick's finish no longer
        // runs for it.
        leftButton.setOnClickListener(clickListener);
    }

    public void setOnSearchClickListener(View.OnClickListener clickListener) {
        // Takes the place of this helper as the listener, so the button no longer calls
        // toggleSearch.
        searchButton.setOnClickListener(clickListener);
    }

    public void setTitleMiddleBtnListener(TitleMiddleListener l) {
        this.titleMiddleListener = l;
    }

    public void setTitleRightBtnListener(TitleRightListener l) {
        this.titleRightListener = l;
    }
}
