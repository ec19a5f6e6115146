/*
 * Builds four FilterConstraint rows of types 1, 2, 6 and 0, passes them as the filterconstraint
 * extra and checks that SearchAdvancedActivity adds one child to search_constrains_parent per
 * constraint, in list order. The test types into the text row, clicks the second box of the
 * multi-check row, leaves the choice row alone and types into the option-plus-text row, then taps
 * search_constrains_go. The result extra is the same list with each row's resultInput filled in
 * according to its type.
 */
package com.huawei.gdesoptype.client.common.widget.search2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.huawei.gdesoptype.ViewIds;
import com.huawei.gdesoptype.client.common.widget.FormPageEditBase;
import com.huawei.gdesoptype.client.common.widget.MultiCheckBoxLayout;
import com.huawei.gdesoptype.framework.util.Dictitem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The advanced search form: one row per filter (text, choice, multi-check, option plus text), read back on search. */
@RunWith(RobolectricTestRunner.class)
public class SearchAdvancedActivityTest {

    /**
     * The varargs items are copied into a new ArrayList, so a text filter built with no items gets
     * an empty list.
     */
    private static FilterConstraint filter(int type, String id, String name, Dictitem... items) {
        FilterConstraint f = new FilterConstraint();
        f.type = type;
        f.dictid = id;
        f.dictname = name;
        f.items = new ArrayList<>(Arrays.asList(items));
        return f;
    }

    @Test
    @SuppressWarnings("unchecked")
    public void formRowsAreFilledAndReturnedOnSearch() {
        ArrayList<FilterConstraint> filters = new ArrayList<>(Arrays.asList(
                filter(1, "custname", "客户名称"),
                filter(2, "status", "状态", new Dictitem("0", "待办"), new Dictitem("1", "已办")),
                filter(6, "channel", "渠道", new Dictitem("3", "营业厅"), new Dictitem("7", "网格")),
                filter(0, "cert", "证件", new Dictitem("ID", "身份证"), new Dictitem("PP", "护照"))));
        SearchAdvancedActivity search = Robolectric.buildActivity(SearchAdvancedActivity.class,
                new Intent().putExtra("filterconstraint", filters)).setup().visible().get();
        ViewGroup form = search.findViewById(ViewIds.search_constrains_parent);
        assertEquals(4, form.getChildCount());

        ((FormPageEditBase) form.getChildAt(0)).getEditText().setText("张三");
        MultiCheckBoxLayout channels = form.getChildAt(2).findViewById(ViewIds.search_form_multi);
        assertEquals("营业厅", ((TextView) channels.getChildAt(0).findViewById(ViewIds.multi_check_label)).getText().toString());
        // Child 1 of the multi-check layout is the second item, id 7.
        channels.getChildAt(1).performClick();
        // The option row shows its first option's label before anything is chosen.
        assertEquals("身份证", ((TextView) form.getChildAt(3).findViewById(ViewIds.search_option_label)).getText().toString());
        ((EditText) form.getChildAt(3).findViewById(ViewIds.search_option_input)).setText("130102199001021234");
        search.findViewById(ViewIds.search_constrains_go).performClick();

        assertTrue(search.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(search).getResultCode());
        List<FilterConstraint> result = (List<FilterConstraint>) shadowOf(search).getResultIntent().getSerializableExtra("result");
        assertEquals("张三", result.get(0).resultInput);
        // The untouched choice row keeps a null resultInput.
        assertEquals(null, result.get(1).resultInput);
        // Though only the second box was clicked, the result holds both ids, joined by a comma in
        // item order.
        assertEquals("3,7", result.get(2).resultInput);
        Dictitem cert = (Dictitem) result.get(3).resultInput;
        assertEquals("ID", cert.dictid);
        // The option row returns a Dictitem pairing the shown option's dictid with the typed text
        // in dictname, not the option's own name.
        assertEquals("130102199001021234", cert.dictname);
    }
}
