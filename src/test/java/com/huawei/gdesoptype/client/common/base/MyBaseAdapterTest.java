/*
 * Drives AnnounceListAdapter through a ListView. addAll and add grow the count the ListView sees.
 * getView binds the title at a position and refills a row passed back to it. getItem past the end
 * gives null, and remove and clear shrink the list.
 */
package com.huawei.gdesoptype.client.common.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.huawei.hebplatform.business.main.adapter.AnnounceListAdapter;
import com.huawei.hebplatform.common.meta.resp.QryBulletsResp;
import com.huawei.hebplatformmix.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/** An app list adapter on MyBaseAdapter feeds a ListView through its list operations. */
@RunWith(RobolectricTestRunner.class)
public class MyBaseAdapterTest {

    /**
     * Only the title is asserted on; the send time just gives each announce a filled field.
     */
    private static QryBulletsResp.Announce announce(String title) {
        QryBulletsResp.Announce a = new QryBulletsResp.Announce();
        a.title = title;
        a.sendtime = "2024-05-01";
        return a;
    }

    @Test
    public void listOperationsShowInTheListView() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ListView listView = new ListView(activity);
        AnnounceListAdapter adapter = new AnnounceListAdapter(activity);
        listView.setAdapter(adapter);
        // The ListView's count comes from the adapter, so it is 0 before anything is added.
        assertEquals(0, listView.getCount());

        adapter.addAll(Arrays.asList(announce("停机通知"), announce("系统升级")));
        adapter.add(announce("新业务上线"));
        assertEquals(3, listView.getCount());
        // After addAll of two items and add of one, position 1 is the second item of addAll.
        View row = adapter.getView(1, null, listView);
        assertEquals("系统升级", ((TextView) row.findViewById(R.id.announce_item_title_tv)).getText().toString());
        TextView title = row.findViewById(R.id.announce_item_title_tv);
        // The title view is taken from the row first, so the refilled text below shows getView
        // wrote into the same row instead of building a new one.
        assertSame("a recycled row is refilled", row, adapter.getView(2, row, listView));
        assertEquals("新业务上线", title.getText().toString());
        // Index 3 equals the size of 3, so it is past the end; the adapter answers null instead of
        // throwing.
        assertNull(adapter.getItem(3));

        adapter.remove(adapter.getItem(0));
        // After item 0 is removed, the former position 1 moves up to position 0.
        assertEquals("系统升级", ((QryBulletsResp.Announce) listView.getItemAtPosition(0)).title);
        adapter.clear();
        assertEquals(0, listView.getCount());
    }
}
