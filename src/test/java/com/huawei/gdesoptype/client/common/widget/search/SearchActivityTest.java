/*
 * Opens SearchActivity with the extra activity=ExamList, submits a key through the editor's search
 * action and expects the screen to finish with RESULT_OK and the key in its result. A second
 * SearchActivity then lists that key as its single history row, and tapping the row returns it the
 * same way, so the history outlives the first activity instance.
 */
package com.huawei.gdesoptype.client.common.widget.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.ListView;
import android.widget.TextView;

import com.huawei.hebplatformmix.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The search screen: a searched key comes back to the caller and is offered again from the history. */
@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {

    private static SearchActivity open() {
        return Robolectric.buildActivity(SearchActivity.class, new Intent().putExtra("activity", "ExamList"))
                .setup().get();
    }

    /**
     * The adapter's count includes header and footer views, so they are subtracted to leave data
     * rows; an empty history gives 0.
     */
    private static int rows(ListView list) {
        return list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount();
    }

    @Test
    public void searchedKeyIsReturnedAndKeptInHistory() {
        SearchActivity search = open();
        TextView edit = search.findViewById(R.id.autoCompleteTextView);
        edit.setText("营业厅");
        // onEditorAction with IME_ACTION_SEARCH stands for pressing search on the keyboard.
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertTrue(search.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(search).getResultCode());
        assertEquals("营业厅", shadowOf(search).getResultIntent().getStringExtra("key"));

        SearchActivity again = open();
        ListView history = again.findViewById(R.id.lv_comm_list);
        assertEquals(1, rows(history));
        // The first data row sits right after the headers, so the header count is its position.
        assertEquals("营业厅", history.getAdapter().getItem(history.getHeaderViewsCount()));
        history.performItemClick(null, history.getHeaderViewsCount(), 0);
        assertEquals("营业厅", shadowOf(again).getResultIntent().getStringExtra("key"));
    }
}
