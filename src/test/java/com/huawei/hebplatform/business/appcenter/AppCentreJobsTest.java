package com.huawei.hebplatform.business.appcenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.huawei.hebplatform.business.main.FragmentActivity;
import com.huawei.hebplatform.common.HBSession;
import com.huawei.hebplatform.common.meta.resp.GetResourceListResp;
import com.huawei.hebplatformmix.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;

import start.Helper;
import stubs.server.Store;

/** The app centre: the server's apps, an app's detail, the installed apps, the user's collections. */
@RunWith(RobolectricTestRunner.class)
public class AppCentreJobsTest {

    @Before
    public void logIn() {
        Helper.startServer();
        HBSession.setAccounts4A("zhangsan");
    }

    private static FragmentActivity openContainer(String name) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FragmentActivity.class).putExtra("name", name);
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class, intent).setup().get();
        Helper.waitFor(1500);
        return activity;
    }

    @Test
    public void appCentreListsTheServersAppsAndOpensAnAppsDetail() {
        FragmentActivity centre = openContainer("download");
        ListView list = centre.findViewById(R.id.lv_comm_list);
        assertEquals(3, list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount());
        int row = list.getHeaderViewsCount();
        list.performItemClick(list.getAdapter().getView(row, null, list), row, row);
        Intent detail = shadowOf(centre).getNextStartedActivity();
        GetResourceListResp.ChoiceResInfo app = (GetResourceListResp.ChoiceResInfo) detail.getSerializableExtra("choiceResInfo");

        AppDetailActivity shown = Robolectric.buildActivity(AppDetailActivity.class, detail).setup().get();
        assertEquals(app.appname, ((TextView) shown.findViewById(R.id.tv_app_name)).getText().toString());
        assertTrue(shown.findViewById(R.id.btn_download_state).isEnabled());
    }

    @Test
    public void localAppsListTheInstalledUserApps() {
        ShadowPackageManager packages = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        PackageInfo marketing = new PackageInfo();
        marketing.packageName = "com.example.marketing";
        marketing.versionName = "1.2";
        marketing.applicationInfo = new ApplicationInfo();
        marketing.applicationInfo.packageName = marketing.packageName;
        marketing.applicationInfo.nonLocalizedLabel = "掌上营销";
        marketing.applicationInfo.publicSourceDir = "/data/app/marketing.apk";
        packages.installPackage(marketing);
        ComponentName launcher = new ComponentName(marketing.packageName, marketing.packageName + ".Main");
        packages.addActivityIfNotPresent(launcher);
        IntentFilter main = new IntentFilter(Intent.ACTION_MAIN);
        main.addCategory(Intent.CATEGORY_LAUNCHER);
        packages.addIntentFilterForActivity(launcher, main);

        FragmentActivity centre = openContainer("download");
        GridView header = centre.findViewById(R.id.bottom_title_gridView);
        header.performItemClick(header.getChildAt(1), 1, 1);
        Helper.waitFor(1000);
        ListView local = centre.findViewById(R.id.parentview).findViewById(R.id.lv_comm_list);
        assertEquals(1, local.getAdapter().getCount() - local.getHeaderViewsCount() - local.getFooterViewsCount());
        View row = local.getAdapter().getView(local.getHeaderViewsCount(), null, local);
        assertEquals("掌上营销", ((TextView) row.findViewById(R.id.tv_app_name)).getText().toString());
    }

    @Test
    public void collectionsShowTheAppsTheUserCollected() {
        Store.insert("collections", Store.row("account", "zhangsan", "appid", "A002", "state", "valid"));
        FragmentActivity host = openContainer("none");
        CollectionFragment collections = new CollectionFragment();
        host.getSupportFragmentManager().beginTransaction().add(R.id.fragment_container, collections).commitNow();
        Helper.waitFor(1500);
        RecyclerView grid = collections.getView().findViewById(R.id.main_app_recyclerview);
        assertEquals(1, grid.getAdapter().getItemCount());
    }
}
