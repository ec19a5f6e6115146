package com.huawei.g3crm.client.business.personalmarketing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;

import com.huawei.g3crm.client.common.MenuReporter;
import com.huawei.g3crm.framework.core.CRMSession;
import com.huawei.g3crm.framework.crmpojo.xmlresponse.MenuidQryResp;
import com.huawei.gdesoptype.client.common.widget.FormPageEditBase;
import com.huawei.hebplatformmix.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import start.Helper;
import stubs.server.Store;

/** Personal and terminal marketing: activity type, activity, level, rewards, fees, commit, result. */
@RunWith(RobolectricTestRunner.class)
public class MarketingJobsTest {

    @Before
    public void setUp() {
        Helper.startServer();
        CRMSession.setOperInfoValid(true);
        MenuidQryResp.Crset.Menu menu = new MenuidQryResp.Crset.Menu();
        menu.setMenuid("ANDROID_HEB_CRM");
        menu.setMenuname("营销");
        menu.setRectype("CrmBusiness");
        MenuReporter.setMenu(menu);
        CRMSession.setOperId("10001");
        CRMSession.setAdminRegion("311");
    }

    @Test
    public void blurSearchFindsTheActivityAndLevelOfAReward() {
        CRMSession.setUserMobile("13911110000");
        BlurSearchActivity search = Robolectric.buildActivity(BlurSearchActivity.class).setup().get();
        ((EditText) search.findViewById(R.id.common_edt_input)).setText("耳机");
        search.findViewById(R.id.img_search).performClick();
        Helper.waitFor(1500);
        assertEquals("共有1条数据", ((android.widget.TextView) search.findViewById(R.id.tv_list_count)).getText().toString());
        assertEquals(1, ((android.widget.ExpandableListView) search.findViewById(R.id.expd_listview))
                .getExpandableListAdapter().getGroupCount());
    }

}
