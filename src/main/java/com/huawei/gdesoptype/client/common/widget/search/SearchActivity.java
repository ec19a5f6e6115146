/*
 * Shows a search field over a list of past searches and returns the chosen term to the activity
 * that started it. The caller's class name arrives under "activity" and becomes the history key,
 * so each caller keeps its own history, and any text under "key" pre-fills the field. Typing
 * filters the history in the list; a search action or a tap on a suggestion returns the term with
 * RESULT_OK and finishes, and only the search action saves it to history.
 */
package com.huawei.gdesoptype.client.common.widget.search;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.TextView.OnEditorActionListener;

import com.huawei.gdesoptype.LayoutRes;
import com.huawei.gdesoptype.client.common.base.BaseListActivity;
import com.huawei.gdesoptype.client.common.widget.watcher.SimpleTextWatcher;
import com.huawei.gdesoptype.client.common.widget.search.adapter.SearchAdapter;

import java.util.ArrayList;
import java.util.List;

public class SearchActivity extends BaseListActivity implements OnEditorActionListener {
	
	private CustomSearchHelper searchHelper;
	private SearchHistoryHelper historyHelper;
	private SearchAdapter adapter;
	private AutoCompleteTextView searchEdit;
    private ImageView clearButton;

	private void initView() {
		String currentActivityName = getIntent().getStringExtra("activity");
		String inputKey = getIntent().getStringExtra("key");
		historyHelper = new SearchHistoryHelper(this);
		historyHelper.setHistoryKey(currentActivityName);
        searchHelper = new CustomSearchHelper(this);
        clearButton = searchHelper.getClearImage();
		searchEdit = searchHelper.getSearchEdit();
        searchEdit.setOnEditorActionListener(this);
        // Filtered suggestions are shown first; for empty text the full history then replaces them
        // and the clear button hides.
        searchHelper.getSearchEdit().addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                List<String> filter = historyHelper.filterHistory(historyHelper.getHistory(), s.toString());
                showSuggestions(filter);
                if (s.length() == 0) {
                    clearButton.setVisibility(View.GONE);
                    // 显示全部搜索历史
                    showSuggestions(historyHelper.getHistory());
                } else {
                    clearButton.setVisibility(View.VISIBLE);
                }
            }
        });

		// 带入打开页面时传入的搜索词
		if (!TextUtils.isEmpty(inputKey)) {
			searchHelper.setSearchText(inputKey);
		}
		// Runs after the pre-fill, whose setText already fired the watcher, so the full history
		// replaces the filtered suggestions just shown.
		showSuggestions(historyHelper.getHistory());
	}

    /**
     * The caller receives the term under "key" with RESULT_OK, then this activity finishes.
     */
    public void returnResult(String key) {
        Intent result = new Intent();
        result.putExtra("key", key);
        setResult(RESULT_OK, result);
        finish();

    }
	public void showSuggestions(List<String> list) {
		// An empty list is skipped, so when nothing matches the list keeps its previous rows;
		// nothing happens while adapter is null.
		if (adapter != null && !list.isEmpty()) {
			this.adapter.setList(list);
			adapter.notifyDataSetChanged();
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		hideTitle();
		setContentView(LayoutRes.layout_comm_custom_search_activity);
		// Must follow setContentView, since initView finds the search views in that layout.
		initView();
	}

	@Override
	public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
		// Both branches return true, so every editor action is consumed; a search with empty text
		// does nothing.
		if (actionId == EditorInfo.IME_ACTION_SEARCH) {
			if (!TextUtils.isEmpty(v.getText().toString())) {
				// 保存历史
				historyHelper.saveHistory(v.getText().toString());
                returnResult(v.getText().toString());
			}
			return true;
		}
		return true;
	}

	@Override
	public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
		// Reads the row as a String, the type showSuggestions gives the adapter; unlike the search
		// action, this path does not save history.
		String historyText = (String)adapterView.getAdapter().getItem(position);
		if (!TextUtils.isEmpty(historyText)) {
			searchHelper.setSearchText(historyText);
            returnResult(historyText);
		}
	}

	@Override
	public void initAdapter() {
		List<String> list = new ArrayList<>();
		// Starts empty; showSuggestions fills it later.
		adapter = new SearchAdapter(this, list);
		getListView().setAdapter(adapter);
	}

}
