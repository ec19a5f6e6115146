package com.huawei.hebplatform.business.usercenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;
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

/** Picking a phone contact: the full list, the contact's numbers, the pick returned and kept as a common contact. */
@RunWith(RobolectricTestRunner.class)
public class ContactsActivityTest {

    /** The phone's contacts: contact 1 张三 with two numbers, contact 2 李四 with one. */
    public static class PhoneContacts extends ContentProvider {
        private static final String[][] PHONES = {{"1", "张三", "13800000011", "Z"}, {"1", "张三", "13900000011", "Z"},
                {"2", "李四", "13800000022", "L"}};

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            boolean phones = uri.getPath().startsWith("/data/phones");
            MatrixCursor cursor = new MatrixCursor(projection);
            String last = null;
            for (String[] p : PHONES) {
                if (!phones && p[0].equals(last) || phones && args != null && !p[0].equals(args[0])) {
                    continue;
                }
                last = p[0];
                Object[] row = new Object[projection.length];
                for (int i = 0; i < projection.length; i++) {
                    String column = projection[i];
                    row[i] = column.equals("_id") || column.equals("contact_id") ? p[0]
                            : column.equals("display_name") ? p[1] : column.equals("data1") ? p[2] : p[3];
                }
                cursor.addRow(row);
            }
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Test
    public void aPickedContactsNumberIsReturnedAndKeptAsCommonContact() {
        Robolectric.setupContentProvider(PhoneContacts.class, ContactsContract.AUTHORITY);
        Intent start = new Intent(RuntimeEnvironment.getApplication(), ContactsActivity.class).putExtra("callback", "fillPhone");
        ContactsActivity contacts = Robolectric.buildActivity(ContactsActivity.class, start).setup().get();
        ViewPager pager = contacts.findViewById(R.id.contact_viewPager);
        pager.setCurrentItem(1);
        Helper.waitFor(1000);

        RecyclerView all = null;
        for (int i = 0; i < pager.getChildCount(); i++) {
            ViewGroup panel = (ViewGroup) pager.getChildAt(i);
            if (panel.getChildAt(0).getVisibility() == View.VISIBLE) {
                all = (RecyclerView) panel.getChildAt(2);
            }
        }
        assertEquals(2, all.getAdapter().getItemCount());
        assertEquals("李四", ((TextView) all.getChildAt(0).findViewById(R.id.tv_contact_name)).getText().toString());
        all.getChildAt(1).performClick();

        ViewGroup numbers = ShadowDialog.getLatestDialog().findViewById(R.id.contact_item_container);
        TextView second = (TextView) numbers.getChildAt(4);
        assertEquals("13900000011", second.getText().toString());
        second.performClick();

        assertTrue(contacts.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(contacts).getResultCode());
        Intent result = shadowOf(contacts).getResultIntent();
        assertEquals("张三", result.getStringExtra("name"));
        assertEquals("13900000011", result.getStringExtra("telphone"));
        assertEquals("fillPhone", result.getStringExtra("callback"));
        assertTrue(PrefsUtil.getInstance().getString("CommonContacts").contains("张三"));
    }
}
