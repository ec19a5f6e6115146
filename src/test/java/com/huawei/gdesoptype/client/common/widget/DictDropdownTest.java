/*
 * Checks both callbacks of DictDropdown through a local Recorder subclass that appends each
 * onItemSelected or onCancel call to events in the order they happen. One dropdown is shown under
 * a Button and its second row clicked, which must report that item and close the popup. A second
 * one is shown and then dismissed directly, which must report a cancel, so the whole list ends as
 * one pick followed by one cancel.
 */
package com.huawei.gdesoptype.client.common.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.Button;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.huawei.gdesoptype.framework.util.Dictitem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The drop-down under a view hands back the picked dictionary item, or a cancel. */
@RunWith(RobolectricTestRunner.class)
public class DictDropdownTest {

    @Test
    public void pickingAnItemReportsItAndClosingReportsACancel() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Button anchor = new Button(activity);
        activity.setContentView(anchor);
        final List<String> events = new ArrayList<String>();
        List<Dictitem> ranges = Arrays.asList(new Dictitem("20240201", "3个月以内"), new Dictitem("", "全部"));
        class Recorder extends DictDropdown {
            Recorder() {
                // The local class captures anchor and ranges, which are effectively final, so each
                // new Recorder reuses the same anchor and items.
                super(anchor, ranges);
            }

            @Override
            protected void onItemSelected(Dictitem item) {
                events.add("picked " + item.getDictname());
            }

            @Override
            protected void onCancel() {
                events.add("cancel");
            }
        }

        new Recorder().show();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // The popup's content view is the ListView itself, so item positions need no header
        // offset.
        ListView list = (ListView) popup.getContentView();
        // Position 1 is the second Dictitem in ranges.
        list.performItemClick(null, 1, 1);
        assertFalse(popup.isShowing());

        new Recorder().show();
        // Dismissing without a pick must give exactly one cancel entry.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().dismiss();
        assertEquals(Arrays.asList("picked 全部", "cancel"), events);
    }
}
