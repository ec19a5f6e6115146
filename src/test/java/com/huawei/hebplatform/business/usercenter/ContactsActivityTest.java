/*
 * Drives ContactsActivity over contacts added through StandInContacts. The tests switch the
 * ViewPager to page 1 and locate the visible panel, whose child 0 is the search field and child 2
 * the contact list. Clicking a row opens a dialog listing that contact's numbers. Picking a number
 * finishes the activity with the name, the number and the caller's callback, and the pick is saved
 * to the CommonContacts preference.
 */
package com.huawei.hebplatform.business.usercenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.huawei.gdesoptype.framework.util.PrefsUtil;
import com.huawei.hebplatformmix.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import start.Helper;
import stubs.devices.StandInContacts;

/** Picking a phone contact: the full list, the contact's numbers, the pick returned and kept as a common contact. */
@RunWith(RobolectricTestRunner.class)
public class ContactsActivityTest {

    @Test
    public void aPickedContactsNumberIsReturnedAndKeptAsCommonContact() {
        // the phone's contacts: 张三 with two numbers, 李四 with one
        StandInContacts.add("张三", "13800000011");
        StandInContacts.add("张三", "13900000011");
        StandInContacts.add("李四", "13800000022");
        // The callback extra is handed back unchanged in the result.
        Intent start = new Intent(RuntimeEnvironment.getApplication(), ContactsActivity.class).putExtra("callback", "fillPhone");
        ContactsActivity contacts = Robolectric.buildActivity(ContactsActivity.class, start).setup().get();
        ViewPager pager = contacts.findViewById(R.id.contact_viewPager);
        // Page 1 holds the full contact list; the one-second wait lets the list load.
        pager.setCurrentItem(1);
        Helper.waitFor(1000);

        RecyclerView all = null;
        // The pager keeps more than one page as children, so the panel is picked by its visible
        // first child, and its third child is the list.
        for (int i = 0; i < pager.getChildCount(); i++) {
            ViewGroup panel = (ViewGroup) pager.getChildAt(i);
            if (panel.getChildAt(0).getVisibility() == View.VISIBLE) {
                all = (RecyclerView) panel.getChildAt(2);
            }
        }
        // Three numbers under two names give two rows: the one-number contact comes first and the
        // two-number contact second.
        assertEquals(2, all.getAdapter().getItemCount());
        assertEquals("李四", ((TextView) all.getChildAt(0).findViewById(R.id.tv_contact_name)).getText().toString());
        all.getChildAt(1).performClick();

        ViewGroup numbers = ShadowDialog.getLatestDialog().findViewById(R.id.contact_item_container);
        // Child 4 of the number dialog's container holds the second number of the two-number
        // contact.
        TextView second = (TextView) numbers.getChildAt(4);
        assertEquals("13900000011", second.getText().toString());
        second.performClick();

        assertTrue(contacts.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(contacts).getResultCode());
        Intent result = shadowOf(contacts).getResultIntent();
        assertEquals("张三", result.getStringExtra("name"));
        assertEquals("13900000011", result.getStringExtra("telphone"));
        assertEquals("fillPhone", result.getStringExtra("callback"));
        // The picked name is saved in the CommonContacts preference string.
        assertTrue(PrefsUtil.getInstance().getString("CommonContacts").contains("张三"));
    }

    @Test
    public void aNameSearchOffersAllTheContactsNumbers() {
        // 王五 has two numbers
        StandInContacts.add("王五", "13700000033");
        StandInContacts.add("王五", "13600000033");
        ContactsActivity contacts = Robolectric.buildActivity(ContactsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ContactsActivity.class)).setup().get();
        ViewPager pager = contacts.findViewById(R.id.contact_viewPager);
        pager.setCurrentItem(1);
        Helper.waitFor(1000);

        ViewGroup all = null;
        for (int i = 0; i < pager.getChildCount(); i++) {
            ViewGroup panel = (ViewGroup) pager.getChildAt(i);
            if (panel.getChildAt(0).getVisibility() == View.VISIBLE) {
                all = panel;
            }
        }
        ((TextView) all.getChildAt(0)).setText("王五");
        Helper.waitFor(1000);
        RecyclerView found = (RecyclerView) all.getChildAt(2);
        // Both numbers belong to one name, so the search finds a single row.
        assertEquals(1, found.getAdapter().getItemCount());
        found.getChildAt(0).performClick();

        ViewGroup numbers = ShadowDialog.getLatestDialog().findViewById(R.id.contact_item_container);
        String shown = "";
        // Each child in the number dialog carries its number as a tag; the tags are joined with
        // spaces so both numbers can be found in one string.
        for (int i = 0; i < numbers.getChildCount(); i++) {
            shown += numbers.getChildAt(i).getTag() + " ";
        }
        assertTrue(shown, shown.contains("13700000033") && shown.contains("13600000033"));
    }
}
