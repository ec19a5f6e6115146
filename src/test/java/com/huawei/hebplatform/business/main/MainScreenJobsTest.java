package com.huawei.hebplatform.business.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.huawei.g3crm.framework.core.CRMSession;
import com.huawei.hebplatform.business.login.LoginActivity;
import com.huawei.hebplatform.business.main.adapter.BottomTitleAdapter;
import com.huawei.hebplatform.business.main.fragment.HomeFragment;
import com.huawei.hebplatform.business.main.fragment.MineFragment;
import com.huawei.hebplatform.common.HBSession;
import com.huawei.hebplatform.common.braodcast.HubeiCRMService;
import com.huawei.hebplatform.common.meta.resp.QryOperatorListByIdResp;
import com.huawei.hebplatformmix.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import start.Helper;

/** The main screen of a logged-in operator: the server's tabs, the Mine tab, a token error back to login. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenJobsTest {
    private MainActivity main;

    @Before
    public void logIn() {
        Helper.startServer();
        QryOperatorListByIdResp.Result operator = new QryOperatorListByIdResp.Result();
        operator.operid = "10001";
        operator.region = "311";
        CRMSession.updateOperInfos(operator);
        HBSession.setNewPlatform(true);
    }

    private void openMain() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Helper.waitFor(1500);
    }

    private GridView tabs() {
        return main.findViewById(R.id.bottom_title_gridView);
    }

    @Test
    public void mainScreenShowsTheServersTabs() {
        openMain();
        String[] titles = {"营销", "办理", "指标", "学院", "我的"};
        assertEquals(titles.length, tabs().getAdapter().getCount());
        for (int i = 0; i < titles.length; i++) {
            assertEquals(titles[i], ((BottomTitleAdapter.Item) tabs().getAdapter().getItem(i)).title);
        }
        assertTrue(main.workSpace.getCurrentFragment() instanceof HomeFragment);
    }

    @Test
    public void mineTabShowsTheOperatorsKpiSummaryAndTheNoticeEntry() {
        HBSession.setNewPlatform(false);
        openMain();
        tabs().performItemClick(tabs().getChildAt(4), 4, 4);
        Helper.waitFor(1500);
        assertTrue(main.workSpace.getCurrentFragment() instanceof MineFragment);
        View mine = main.workSpace.getCurrentFragment().getView();
        assertEquals("放号量：12", ((TextView) mine.findViewById(R.id.tv_KACNT)).getText().toString());
        assertEquals("宽带：5", ((TextView) mine.findViewById(R.id.tv_KDCNT)).getText().toString());
        assertEquals(View.VISIBLE, mine.findViewById(R.id.item_notify_manage).getVisibility());
    }

    @Test
    public void tokenErrorReturnsToLogin() {
        openMain();
        Robolectric.buildService(HubeiCRMService.class).create();
        LocalBroadcastManager.getInstance(main).sendBroadcast(new Intent("huebei_crm_app"));
        Helper.waitFor(100);
        Intent tokenError = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("huawei.action.tokenerror", tokenError.getAction());
        main.onNewIntent(tokenError);
        assertEquals(LoginActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertTrue(main.isFinishing());
    }
}
