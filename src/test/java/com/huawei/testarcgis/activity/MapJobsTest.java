/*
 * Runs the group map flows against the local server that Helper starts before each test, with
 * location permissions granted. The first test removes the offline package, confirms the download
 * prompt, and waits for the file and the map intent. It then feeds a simulated GPS fix and checks
 * the nearby groups and the type filter. The other two tests open a group's to-do list to mark
 * alarms handled, and a group's detail to receive it. Their later steps depend on server state
 * changed by earlier steps in the same test, and Helper.waitFor pauses let background requests
 * finish before each assertion.
 */
package com.huawei.testarcgis.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.widget.Button;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.huawei.gdesoptype.ViewIds;
import com.huawei.hebplatform.common.HBSession;
import com.huawei.hebplatform.common.meta.resp.QryGroupListforMapResp;
import com.huawei.hebplatformmix.R;
import com.huawei.testarcgis.DownLoadManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import start.Helper;
import stubs.server.Store;

/**
 * The group map: the region's offline package is downloaded and the map opens on the groups near
 * the device with their open alarms; a group's alarm is marked handled from its to-do list.
 */
@RunWith(RobolectricTestRunner.class)
public class MapJobsTest {
    /**
     * Set anew in setUp for each test.
     */
    private Application app;

    @Before
    public void setUp() {
        // Started first, so the server is up before any activity below is built.
        Helper.startServer();
        app = RuntimeEnvironment.getApplication();
        // Granted up front, so location access is already allowed when the map screen asks for it.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    /**
     * Builds a group at latitude 38.04, longitude 114.50, with isreceive "0"; callers vary only
     * the code and the type.
     */
    private static QryGroupListforMapResp.Crset.GroupData group(String code, String type) {
        QryGroupListforMapResp.Crset.GroupData data = new QryGroupListforMapResp.Crset.GroupData();
        data.setGroupcode(code);
        data.setGrouptypeid(type);
        data.setIsreceive("0");
        data.setLatitude("38.04");
        data.setLongitude("114.50");
        return data;
    }

    /**
     * A list with header or footer views wraps its adapter in a HeaderViewListAdapter. Unwrapping
     * it gives counts and rows without those extra views, so one task row stays a count of 1 even
     * with a header.
     */
    private static ListAdapter rows(ListView list) {
        ListAdapter adapter = list.getAdapter();
        return adapter instanceof HeaderViewListAdapter ? ((HeaderViewListAdapter) adapter).getWrappedAdapter() : adapter;
    }

    @Test
    public void packageDownloadedThenMapListsNearbyGroupsWithAlarms() {
        // no offline package on the device yet
        new File(DownLoadManager.downloadDir + "sjz.mmpk").delete();
        // With the package deleted, the click on btn_page01 must lead to the download prompt
        // instead of the map.
        ArcGISAty00 entry = Robolectric.buildActivity(ArcGISAty00.class).setup().get();
        entry.findViewById(R.id.btn_page01).performClick();
        Helper.waitFor(1500);
        // The latest dialog is the prompt, and its message and positive button are found by the
        // ViewIds constants.
        android.app.Dialog prompt = ShadowDialog.getLatestDialog();
        assertEquals("是否下载地图离线包？",
                ((TextView) prompt.findViewById(ViewIds.dialog_content_messages)).getText().toString());
        prompt.findViewById(ViewIds.dialog_bottom_positive_btn).performClick();
        // Captured right after the click, so the test can later check that this progress dialog
        // closed once the file was written.
        android.app.Dialog progress = ShadowDialog.getLatestDialog();
        Helper.waitFor(2000);
        assertTrue(new File(DownLoadManager.downloadDir + "sjz.mmpk").isFile());
        assertFalse(progress.isShowing());
        // Once the download finishes, the map is expected to be opened with isBuild set to true.
        Intent open = shadowOf(entry).getNextStartedActivity();
        assertEquals(GovEnterpriseMapAty.class.getName(), open.getComponent().getClassName());
        assertTrue(open.getBooleanExtra("isBuild", false));

        // The fix at 38.0420, 114.5010 is fed to the shadow location manager before the map
        // activity is built, so the map's location lookup already sees it.
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLongitude(114.5010);
        here.setLatitude(38.0420);
        here.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(here);

        // The map is built from the very intent the entry screen started, so it gets the same
        // extras.
        GovEnterpriseMapAty map = Robolectric.buildActivity(GovEnterpriseMapAty.class, open).setup().get();
        Helper.waitFor(3000);
        ListView list = map.findViewById(R.id.esop_list);
        assertNotNull(list);
        // Four groups are expected around the fix, and the first item is the nearest one.
        assertEquals(4, list.getAdapter().getCount());
        QryGroupListforMapResp.Crset.GroupData nearest =
                (QryGroupListforMapResp.Crset.GroupData) list.getAdapter().getItem(0);
        assertEquals("G311001", nearest.getGroupcode());
        // G311001 must carry a task count of "2", its open alarms.
        assertEquals("2", nearest.getGrouptaskcount());

        // A null view with position 0 and id 0 is enough to reach the list's item listener for the
        // first row.
        list.performItemClick(null, 0, 0);
        Intent tasks = shadowOf(map).getNextStartedActivity();
        assertEquals(GroupTaskListAty.class.getName(), tasks.getComponent().getClassName());

        // the B groups only (the filter's third row, after 全部 and A)
        map.findViewById(R.id.btn_gov_map_grouptype).performClick();
        Helper.waitFor(1000);
        // The filter list lives in the latest popup window the app showed.
        ListView types = shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.listview_filtrate);
        types.performItemClick(null, 2, 2);
        Helper.waitFor(2000);
        // The original list view is checked again, so filtering must update its adapter in place;
        // two groups remain.
        assertEquals(2, list.getAdapter().getCount());
        assertEquals("B", ((QryGroupListforMapResp.Crset.GroupData) list.getAdapter().getItem(1)).getGrouptypeid());
    }

    @Test
    public void alarmHandledFromTheToDoListAndGroupReceived() {
        // The region and operator are set in the session first, and the screens below are built
        // with these values.
        HBSession.setRegionHomeMap("311");
        HBSession.setOpreidHomeMap("demo_operator");
        QryGroupListforMapResp.Crset.GroupData school = group("G311002", "A");
        GroupTaskListAty tasks = Robolectric.buildActivity(GroupTaskListAty.class,
                new Intent(app, GroupTaskListAty.class).putExtra("GroupData", school)).setup().get();
        Helper.waitFor(1500);
        ListView list = tasks.findViewById(R.id.esop_list_task);
        // G311002 has exactly one open alarm before it is handled.
        assertEquals(1, rows(list).getCount());
        // getView with no convertView builds a fresh row whose clicks reach the adapter's
        // handlers.
        View row = rows(list).getView(0, null, list);
        TextView handle = row.findViewById(R.id.btn_arcgis_taskhavedan);
        handle.performClick();
        // The sure button of the confirmation dialog sends the handled request.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_arcgis_task_dialog_sure).performClick();
        Helper.waitFor(1500);
        assertEquals("处理成功", ShadowToast.getTextOfLatestToast());
        // The same TextView is checked, so the row must update its own button text after the
        // success toast.
        assertEquals("已处理", handle.getText().toString());

        // A second screen for the same group reloads from the server, and the handled alarm no
        // longer appears, which shows the change was stored.
        GroupTaskListAty again = Robolectric.buildActivity(GroupTaskListAty.class,
                new Intent(app, GroupTaskListAty.class).putExtra("GroupData", school)).setup().get();
        Helper.waitFor(1500);
        assertEquals(0, rows((ListView) again.findViewById(R.id.esop_list_task)).getCount());

        // A different group is used for receiving, so the alarm steps above do not touch it.
        QryGroupListforMapResp.Crset.GroupData market = group("G311003", "B");
        GroupTaskDetailAty detail = Robolectric.buildActivity(GroupTaskDetailAty.class,
                new Intent(app, GroupTaskDetailAty.class).putExtra("GroupData", market)).setup().get();
        Helper.waitFor(1000);
        Button get = detail.findViewById(R.id.btn_get);
        get.performClick();
        Helper.waitFor(1500);
        assertEquals("领取成功", ShadowToast.getTextOfLatestToast());
        assertEquals("已 领 取", get.getText().toString());

        // Opening the same group again and receiving it a second time must be refused, because the
        // first receive was stored.
        GroupTaskDetailAty other = Robolectric.buildActivity(GroupTaskDetailAty.class,
                new Intent(app, GroupTaskDetailAty.class).putExtra("GroupData", market)).setup().get();
        Helper.waitFor(1000);
        other.findViewById(R.id.btn_get).performClick();
        Helper.waitFor(1500);
        assertEquals("该集团已被领取", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Seeds two open alarms for G311009 and handles the first through row view 0. It then reuses
     * that same view for position 1 and back for position 0, as a scrolling list recycles rows.
     */
    @Test
    public void handledAlarmStaysWithItsTaskWhenTheRowIsReused() {
        HBSession.setRegionHomeMap("311");
        HBSession.setOpreidHomeMap("demo_operator");
        // Two rows with state "0" give the list exactly two tasks.
        Store.seed("map_alarms",
                Store.row("alarmid", "AL1901", "groupid", "G311009", "alarmname", "专线中断", "alarmmsg", "光路中断", "state", "0"),
                Store.row("alarmid", "AL1902", "groupid", "G311009", "alarmname", "带宽超限", "alarmmsg", "使用率超过90%", "state", "0"));
        GroupTaskListAty tasks = Robolectric.buildActivity(GroupTaskListAty.class,
                new Intent(app, GroupTaskListAty.class).putExtra("GroupData", group("G311009", "A"))).setup().get();
        Helper.waitFor(1500);
        ListView list = tasks.findViewById(R.id.esop_list_task);
        assertEquals(2, rows(list).getCount());
        View row = rows(list).getView(0, null, list);
        row.findViewById(R.id.btn_arcgis_taskhavedan).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_arcgis_task_dialog_sure).performClick();
        Helper.waitFor(1500);
        assertEquals("处理成功", ShadowToast.getTextOfLatestToast());

        // the row scrolls away and comes back for the second, unhandled task, then for the first again
        TextView handle = (TextView) rows(list).getView(1, row, list).findViewById(R.id.btn_arcgis_taskhavedan);
        // Reused for the second task, the button must show the unhandled text, so the handled
        // state cannot stick to the view.
        assertEquals("处理", handle.getText().toString());
        handle = (TextView) rows(list).getView(0, row, list).findViewById(R.id.btn_arcgis_taskhavedan);
        // Back on the first task it shows handled again, so the state is kept with the task's data
        // and not with the row.
        assertEquals("已处理", handle.getText().toString());
    }
}
