/*
 * A search box item: an edit text, plus a clear button shown only while there is text. A
 * SearchListener receives the full text after every change. That listener is separate from the
 * base click listener, which this item does not use, and is set through setListener after
 * construction.
 */
package com.huawei.beegrid.titlebar.item;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;

import com.huawei.beegrid.titlebar.SearchListener;

import app.res.dimen.LayoutIds;
import app.res.dimen.ViewIds;

public class SearchTitleBarItem extends TitleBarItem {

    private AppCompatEditText searchEditText;
    private ImageView clearButton;
    /**
     * Read on each change rather than captured, so a listener set after initViews still receives
     * later edits.
     */
    private SearchListener listener;

    public SearchTitleBarItem(Context context, String id, ItemClickListener listener) {
        super(context, id, listener);
    }

    @Override
    protected void initViews() {
        this.searchEditText = contentView.findViewById(ViewIds.etSearch);
        this.clearButton = contentView.findViewById(ViewIds.ivClear);

        // Each edit fires onTextChanged and then afterTextChanged, including edits made by setKey
        // and by the clear button. Clearing therefore reports an empty string to onSearch.
        this.searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Visibility follows the text after each change; until the first edit, the layout
                // decides it.
                clearButton.setVisibility(TextUtils.isEmpty(s) ? View.GONE : View.VISIBLE);
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (listener != null) {
                    listener.onSearch(s.toString());
                }
            }
        });

        clearButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                searchEditText.getText().clear();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return LayoutIds.view_titlebar_item_search;
    }

    /**
     * 获取输入的搜索关键字
     *
     * @return 当前搜索框输入的关键字
     */
    public String getSearchKey() {
        // Returns "" if the edit text was not found.
        if (searchEditText != null) {
            return this.searchEditText.getText().toString();
        }
        return "";
    }

    /**
     * 设置搜索框的默认内容
     *
     * @param key 设置搜索框内容
     */
    public void setKey(String key) {
        if (searchEditText != null) {
            // An empty key clears the box, which hides the clear button and reports "" to any
            // listener already set.
            if (!TextUtils.isEmpty(key)) {
                searchEditText.setText(key);
            } else {
                searchEditText.getText().clear();
            }
        }
    }

    /**
     * 设置文本改变监听
     *
     * @param listener 文本改变监听
     */
    public void setListener(SearchListener listener) {
        this.listener = listener;
    }

    /**
     * 设置搜索提示
     *
     * @param placeholder 搜索提示
     */
    public void setPlaceholder(String placeholder) {
        // An empty placeholder keeps the layout's hint.
        if (searchEditText != null && !TextUtils.isEmpty(placeholder)) {
            searchEditText.setHint(placeholder);
        }
    }
}
