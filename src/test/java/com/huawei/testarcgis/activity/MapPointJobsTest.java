/*
 * Exercises map screens that place or look up points, against the local server and the sjz offline
 * package. setUp downloads that package once if it is missing. Taps are built as a down and up
 * pair followed by a one-second idle of the main looper. Map readiness is awaited by polling the
 * graphics overlays, the current viewpoint or a private field in 200 ms steps for up to 50 rounds.
 * Results are read from the activity's result code and intent, or from the Store rows the server
 * changed, and one test repeats the coverage analysis under a German default locale.
 */
package com.huawei.testarcgis.activity;

import static org.junit.Assert.assertEquals;
import java.util.Locale;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.SearchView;

import com.huawei.gdesoptype.ViewIds;
import com.esri.arcgisruntime.geometry.Polyline;
import com.esri.arcgisruntime.mapping.view.Graphic;
import com.esri.arcgisruntime.mapping.Viewpoint;
import com.esri.arcgisruntime.mapping.view.MapView;
import com.huawei.hebplatform.common.meta.resp.QryGroupListforMapResp;
import com.huawei.hebplatformmix.R;
import com.huawei.testarcgis.DownLoadManager;
import com.huawei.testarcgis.test.B2BUser;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.List;

import start.Helper;
import stubs.server.StandInServer;
import stubs.server.Store;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import static org.junit.Assert.assertFalse;

/**
 * Points on the map: potential customers searched in the map's extent, a group's position picked by
 * a tap, and a customer's position calibrated by a tap and its visit note stored on the GIS server.
 */
@RunWith(RobolectricTestRunner.class)
public class MapPointJobsTest {
    /**
     * Set in setUp for each test.
     */
    private Application app;

    @Before
    public void setUp() {
        Helper.startServer();
        app = RuntimeEnvironment.getApplication();
        // the region's offline package, as the map's download leaves it
        DownLoadManager.setFileName("sjz.mmpk");
        // The download runs only when the file is absent, so later tests reuse the file the first
        // one left.
        if (!new File(DownLoadManager.downloadDir + "sjz.mmpk").isFile()) {
            new DownLoadManager(app).startDownload("http://127.0.0.1:" + StandInServer.PORT + "/map/download/sjz.mmpk");
            // Polls in 100 ms steps for at most 30 rounds, about 3 seconds, and stops as soon as
            // the file exists. A slower download leaves the loop with no file, and the test
            // carries on.
            for (int i = 0; i < 30 && !new File(DownLoadManager.downloadDir + "sjz.mmpk").isFile(); i++) {
                Helper.waitFor(100);
            }
            // A further 300 ms after the file appears, because the file existing does not by
            // itself mean it has been fully written.
            Helper.waitFor(300);
        }
    }

    @Test
    public void positionPickedForAGroupWithoutOne() {
        // Built with no GroupData extra, for a group that has no position yet.
        SelectLatitudeAty select = Robolectric.buildActivity(SelectLatitudeAty.class,
                new Intent(app, SelectLatitudeAty.class)).setup().get();
        MapView map = select.findViewById(R.id.mapview_select_latide_arcgis);
        // Waits up to 50 rounds of 200 ms, about 10 seconds, until the map has a graphics overlay,
        // so the tap lands on a ready map.
        for (int i = 0; i < 50 && map.getGraphicsOverlays().isEmpty(); i++) {
            Helper.waitFor(200);
        }
        tapCentre(map);
        confirm(select);
        // The confirm must end with result code 120, the same code the positioned-group test
        // expects.
        assertEquals(120, shadowOf(select).getResultCode());
    }

    @Test
    public void coverageAnalysedOnAPhoneWritingDecimalCommas() {
        // The previous default is kept, so the finally block restores it even when the analysis
        // fails.
        Locale locale = Locale.getDefault();
        // The German locale writes decimals with a comma, for example 114.5 as "114,5", so any
        // number formatting that follows the default locale is exercised in this run.
        Locale.setDefault(Locale.GERMANY);
        try {
            coverageAnalysisDrawsLinesToReachableSources();
        } finally {
            Locale.setDefault(locale);
        }
    }

    /** A single tap at the centre of the map view, confirmed once the double-tap time has passed. */
    private static void tapCentre(View map) {
        // The tap lands 20 pixels right of and 20 pixels above the centre; a 400 by 400 view gets
        // (220, 180). On a north-up map that is east and north of the centre, which is why the
        // pick test expects a larger latitude and longitude than the group's.
        tap(map, map.getWidth() / 2f + 20, map.getHeight() / 2f - 20);
    }

    private static void tap(View map, float x, float y) {
        // Both events share the down time t, and the up is stamped 50 ms later, so the pair reads
        // as a short tap rather than a long press.
        long t = SystemClock.uptimeMillis();
        map.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        map.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        // the tap is confirmed once the double-tap timeout has passed on the main looper's clock
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
    }

    /**
     * Depth-first search that checks children before the view itself and returns the first
     * EditText found, or null if there is none. A view that is not a ViewGroup runs the loop zero
     * times.
     */
    private static EditText noteInput(View view) {
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            EditText found = noteInput(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return view instanceof EditText ? (EditText) view : null;
    }

    private static void confirm(Activity screen) {
        // The right-hand title button is the confirm action on the screens this helper is used
        // with.
        screen.findViewById(ViewIds.btn_title_right).performClick();
    }

    @Test
    public void customersFoundByNameInTheMapExtent() {
        // The four comma-separated coordinates, 114.49,38.03 to 114.52,38.05, give the extent the
        // search is limited to.
        Intent intent = new Intent(app, SearchArcgisActivity.class).putExtra("appstart", true)
                .putExtra("bbox", "114.49,38.03,114.52,38.05").putExtra("regionabbreviation", "sjz");
        SearchArcgisActivity search = Robolectric.buildActivity(SearchArcgisActivity.class, intent).setup().get();
        ((SearchView) search.findViewById(R.id.searchview_arcgis_search_title)).setQuery("华晨", false);
        // The query was set without submitting, so only this click starts the search.
        search.findViewById(R.id.btn_arcgis_search_title_suresearch).performClick();
        Helper.waitFor(2000);
        // Result code 105 comes with the found features in the result intent under "Features".
        assertEquals(105, shadowOf(search).getResultCode());
        // The extra comes back as a Serializable, so the cast to a typed list is unchecked.
        @SuppressWarnings("unchecked")
        List<B2BUser.Features> found = (List<B2BUser.Features>) shadowOf(search).getResultIntent().getSerializableExtra("Features");
        // Exactly one customer in the extent must match the name.
        assertEquals(1, found.size());
        assertEquals("华晨医药连锁", found.get(0).getProperties().getName());
    }

    @Test
    public void groupPositionPickedByTap() {
        // A group with a known position is passed as GroupData, so the map starts from it.
        QryGroupListforMapResp.Crset.GroupData group = new QryGroupListforMapResp.Crset.GroupData();
        group.setGroupcode("G311001");
        group.setLongitude("114.5012");
        group.setLatitude("38.0421");
        SelectLatitudeAty select = Robolectric.buildActivity(SelectLatitudeAty.class,
                new Intent(app, SelectLatitudeAty.class).putExtra("GroupData", group)).setup().get();
        MapView map = select.findViewById(R.id.mapview_select_latide_arcgis);
        for (int i = 0; i < 50 && map.getGraphicsOverlays().isEmpty(); i++) {
            Helper.waitFor(200);
        }
        tapCentre(map);
        confirm(select);
        assertEquals(120, shadowOf(select).getResultCode());
        // The picked value splits on a comma into latitude at index 0 and longitude at index 1.
        String[] picked = shadowOf(select).getResultIntent().getStringExtra("latitudeSelect").split(",");
        // Both values must exceed the group's own, matching a tap north-east of the centre.
        assertTrue(Double.parseDouble(picked[0]) > 38.0421);
        assertTrue(Double.parseDouble(picked[1]) > 114.5012);
    }

    @Test
    public void customerCalibratedOnTheGisServer() {
        // Customer id 3 at 114.5075, 38.0395; its id is the key used to find the server row
        // afterwards.
        B2BUser.Features.Properties customer = new B2BUser.Features.Properties();
        customer.setId(3);
        customer.setName("新城房地产开发");
        customer.setFid("B2B_User.3");
        customer.setLng(114.5075);
        customer.setLat(38.0395);
        Intent intent = new Intent(app, CalibrationMapAty.class).putExtra("GroupData", customer)
                .putExtra("regionabbreviation", "sjz");
        CalibrationMapAty calibrate = Robolectric.buildActivity(CalibrationMapAty.class, intent).setup().get();
        // the offline map loads on another thread; the customer's marker is placed when it is done
        for (int i = 0; i < 50 && org.robolectric.util.ReflectionHelpers.getField(calibrate, "customerGraphic") == null; i++) {
            Helper.waitFor(200);
        }
        // Confirming before any tap must only ask for a new position.
        confirm(calibrate);
        assertEquals("请点击地图选择新位置", ShadowToast.getTextOfLatestToast());

        tapCentre(calibrate.findViewById(R.id.mapview_calibration));
        confirm(calibrate);
        // Polls until the screen finishes, for up to about 10 seconds, since the save completes in
        // the background.
        for (int i = 0; i < 50 && !calibrate.isFinishing(); i++) {
            Helper.waitFor(200);
        }
        assertEquals("校准成功", ShadowToast.getTextOfLatestToast());
        // Result code 12 is what the screen must return after a saved calibration.
        assertEquals(12, shadowOf(calibrate).getResultCode());
        // The stored longitude must have moved east of the original 114.5075, as a tap east of the
        // centre implies.
        double lng = Store.find("map_b2b_users", "region", "sjz", "id", "3").get("lng").getAsDouble();
        assertTrue(lng > 114.5075);
    }

    /** Opens the government-enterprise map of sjz with its customers shown, once the map has its extent and they are drawn. */
    private GovEnterpriseMapAty customerMap() {
        // setUp grants no permissions, so this helper grants location access itself before opening
        // the map.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        // isBuild true and the sjz region, as the entry screen opens the map.
        Intent intent = new Intent(app, GovEnterpriseMapAty.class).putExtra("isBuild", true).putExtra("regionabbreviation", "sjz");
        GovEnterpriseMapAty screen = Robolectric.buildActivity(GovEnterpriseMapAty.class, intent).setup().get();
        MapView map = screen.findViewById(R.id.map_frag_hb01);
        // Waits until the current viewpoint has a bounding geometry, meaning the map has an
        // extent, before customers are switched on.
        for (int i = 0; i < 50 && map.getCurrentViewpoint(Viewpoint.Type.BOUNDING_GEOMETRY).getTargetGeometry() == null; i++) {
            Helper.waitFor(200);
        }
        ((CheckBox) screen.findViewById(R.id.cb_gov_map_customer)).setChecked(true);
        // This is the overlay's live graphics list, so polling whether it is empty sees customers
        // as they are added.
        List<Graphic> graphics = map.getGraphicsOverlays().get(0).getGraphics();
        for (int i = 0; i < 50 && graphics.isEmpty(); i++) {
            Helper.waitFor(200);
        }
        return screen;
    }

    @Test
    public void customersVisitNoteStoredOnTheGisServer() {
        GovEnterpriseMapAty screen = customerMap();
        MapView map = screen.findViewById(R.id.map_frag_hb01);
        List<Graphic> graphics = map.getGraphicsOverlays().get(0).getGraphics();
        // the customer in the map's extent
        Graphic customer = graphics.get(0);
        // locationToScreen turns the marker's map point into view pixels, so the tap lands on the
        // marker.
        android.graphics.Point at = map.locationToScreen((com.esri.arcgisruntime.geometry.Point) customer.getGeometry());
        tap(map, at.x, at.y);
        Helper.waitFor(300);
        // The note action lives in the popup shown for the tapped customer.
        shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.tv_note_popup).performClick();

        Dialog note = ShadowDialog.getLatestDialog();
        // The dialog's input is found by walking its decor view instead of looking it up by id.
        noteInput(note.getWindow().getDecorView()).setText("已拜访，约下周签约");
        note.findViewById(ViewIds.dialog_bottom_positive_btn).performClick();
        // Polls until the dialog closes or about 10 seconds pass.
        for (int i = 0; i < 50 && note.isShowing(); i++) {
            Helper.waitFor(200);
        }
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        // The memo is read from the Store row whose id is the tapped graphic's id attribute, so
        // the note must have been stored for that customer.
        assertEquals("已拜访，约下周签约", Store.find("map_b2b_users", "region", "sjz", "id", customer.getAttributes().get("id").toString()).get("memo").getAsString());
    }

    @Test
    public void analysisTypeCheckedThenCancelledOpensNoAnalysis() {
        GovEnterpriseMapAty screen = customerMap();
        MapView map = screen.findViewById(R.id.map_frag_hb01);
        List<Graphic> graphics = map.getGraphicsOverlays().get(0).getGraphics();
        android.graphics.Point at = map.locationToScreen((com.esri.arcgisruntime.geometry.Point) graphics.get(0).getGeometry());
        tap(map, at.x, at.y);
        Helper.waitFor(300);
        // Opens the analysis type chooser from the customer's popup.
        shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.tv_analysis_popup).performClick();
        Helper.waitFor(300);
        // The type chooser is now the latest popup window.
        android.widget.PopupWindow types = shadowOf(app).getLatestPopupWindow();
        types.getContentView().findViewById(R.id.tv_data_type).performClick();
        // A data type and the SDH option are chosen but never confirmed.
        types.getContentView().findViewById(R.id.rb_data_sdh).performClick();
        // the user touches outside the popup instead of confirming
        long t = SystemClock.uptimeMillis();
        // ACTION_OUTSIDE at (-10, -10) is the event a popup receives for a touch beyond its
        // bounds.
        types.getContentView().getRootView().dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_OUTSIDE, -10, -10, 0));
        Helper.waitFor(300);
        assertFalse(types.isShowing());
        // Drains every started intent; none may target AnalysisMapAty, so cancelling must not open
        // the analysis.
        for (Intent started = shadowOf(screen).getNextStartedActivity(); started != null; started = shadowOf(screen).getNextStartedActivity()) {
            assertFalse(started.toString(), AnalysisMapAty.class.getName().equals(started.getComponent().getClassName()));
        }
    }

    @Test
    public void coverageAnalysisDrawsLinesToReachableSources() {
        // Customer 1 at 114.5030, 38.0410 is analysed for the InternetSpecialLine network with
        // source type ALL.
        B2BUser.Features.Properties customer = new B2BUser.Features.Properties();
        customer.setId(1);
        customer.setName("恒信科技有限公司");
        customer.setFid("B2B_User.1");
        customer.setLng(114.5030);
        customer.setLat(38.0410);
        Intent intent = new Intent(app, AnalysisMapAty.class).putExtra("GroupData", customer)
                .putExtra("netType", "InternetSpecialLine").putExtra("sourceType", "ALL");
        AnalysisMapAty analysis = Robolectric.buildActivity(AnalysisMapAty.class, intent).setup().get();
        // A fixed 2 seconds for the analysis request and the drawing.
        Helper.waitFor(2000);
        int lines = 0;
        MapView map = analysis.findViewById(R.id.mapview_analysys);
        // Only polylines are counted, so markers in the same overlay are ignored; two lines mean
        // two reachable sources.
        for (Graphic graphic : map.getGraphicsOverlays().get(0).getGraphics()) {
            if (graphic.getGeometry() instanceof Polyline) {
                lines++;
            }
        }
        assertEquals(2, lines);
    }

    @Test
    public void noCustomersInTheMapExtentClosesTheLoadingDialog() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        // the phone in the region's south-west, away from every customer
        Location here = new Location(LocationManager.GPS_PROVIDER);
        // About 0.08 degrees west and 0.05 degrees south of the area near 114.50, 38.04 used by
        // the other tests, so the map centred here has no customers in view.
        here.setLongitude(114.4200);
        here.setLatitude(37.9900);
        here.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(here);
        Intent intent = new Intent(app, GovEnterpriseMapAty.class).putExtra("isBuild", true).putExtra("regionabbreviation", "sjz");
        GovEnterpriseMapAty screen = Robolectric.buildActivity(GovEnterpriseMapAty.class, intent).setup().get();
        Helper.waitFor(3000);
        ((CheckBox) screen.findViewById(R.id.cb_gov_map_customer)).setChecked(true);
        Helper.waitFor(2000);
        // The empty result must show the no-customers toast.
        assertEquals("此区域暂无潜在客户", ShadowToast.getTextOfLatestToast());
        // progressDialog is read by reflection, and it must be closed even though no customers
        // were found.
        assertFalse(((Dialog) org.robolectric.util.ReflectionHelpers.getField(screen, "progressDialog")).isShowing());
    }
}
