/*
 * Wraps a search bar layout found in the activity's window. The constructor looks up its views by
 * id in the decor view, so the activity's content must already be set. A click on the search
 * button goes either through setSearchListener, which first checks for a keyword, or straight to a
 * listener given to setSubmitListener.
 */
package com.huawei.g3crm.client.business.band;

import android.app.Activity;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.huawei.gdesoptype.client.common.widget.ToastUtil;
import com.huawei.gdesoptype.client.common.widget.watcher.SimpleTextWatcher;
import app.util.StringUtils;
import com.huawei.hebplatformmix.R;

import java.util.ArrayList;

public class SearchBar {
    public interface SearchClickListener {
        void onClick(View view);
    }
    
    private ImageButton indexButton;
    private LinearLayout layout;
    private TextView dictView;
    private EditText searchText;
    private ImageButton searchButton;
    private ImageView downButton;
    private TextWatcher textWatcher;
    private boolean chosen;
    public SearchBar(Activity activity) {
        new ArrayList<>();
        textWatcher = new SimpleTextWatcher();
        bindViews(activity.getWindow().getDecorView());
    }
    
    private void bindViews(View view) {
        indexButton = (ImageButton) view.findViewById(R.id.comm_search_index);
        layout = (LinearLayout) view.findViewById(R.id.comm_search_chose);
        dictView = (TextView) view.findViewById(R.id.comm_search_dict);
        searchText = (EditText) view.findViewById(R.id.comm_search_text);
        searchButton = (ImageButton) view.findViewById(R.id.comm_search_btn);
        downButton = (ImageView) view.findViewById(R.id.comm_search_downbtn);
        // The layout must contain comm_search_text, since the watcher is attached to it right
        // away.
        searchText.addTextChangedListener(textWatcher);
    }

    public String getKeyword(){
        // Leading and trailing spaces are removed, so input made only of spaces counts as empty.
        return searchText.getText().toString().trim();
    }
    
    public boolean isChosen() {
        return this.chosen;
    }
    
    public void setSearchListener(final SearchClickListener listener){
        searchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty keyword is rejected with a warning unless isChosen reports a choice, in
                // which case the click goes ahead anyway. A null listener makes the click do
                // nothing after the check.
                if (StringUtils.isEmpty(getKeyword()) && !isChosen()) {
                    ToastUtil.showWarning("请输入关键词进行查询 ");
                    return;
                }
                if(listener != null) {
                    listener.onClick(v);
                }
            }
        });
    }
    
    public void setSubmitListener(View.OnClickListener listener) {
        // This replaces any listener set by setSearchListener on the same button, so the keyword
        // check no longer applies; whichever setter runs last wins.
        searchButton.setOnClickListener(listener);
    }
}
