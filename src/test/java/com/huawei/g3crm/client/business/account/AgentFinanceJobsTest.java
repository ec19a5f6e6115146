package com.huawei.g3crm.client.business.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.huawei.g3crm.client.common.MenuReporter;
import com.huawei.g3crm.framework.core.CRMSession;
import com.huawei.g3crm.framework.crmpojo.xmlresponse.MenuidQryResp;
import com.huawei.g3crm.framework.crmpojo.xmlresponse.QryAgentslistResp;
import com.huawei.hebplatformmix.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import start.Helper;

/** Agent finance (balances, agent picker, payment records) and the business-acceptance log. */
@RunWith(RobolectricTestRunner.class)
public class AgentFinanceJobsTest {

    @Before
    public void setUp() {
        Helper.startServer();
        CRMSession.setOperInfoValid(true);
        CRMSession.setOperId("10001");
        CRMSession.setOrgid("31101");
        MenuidQryResp.Crset.Menu menu = new MenuidQryResp.Crset.Menu();
        menu.setMenuid("ANDROID_HEB_ACCOUNT");
        menu.setMenuname("代理商资金");
        menu.setRectype("AgentAccount");
        MenuReporter.setMenu(menu);
    }

    private static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent started = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), started.getComponent().getClassName());
        T activity = Robolectric.buildActivity(type, started).setup().get();
        Helper.waitFor(1500);
        return activity;
    }

    @Test
    public void agentPickerDrillsDownAndReturnsTheCheckedAgent() {
        AgentslistAty picker = Robolectric.buildActivity(AgentslistAty.class).setup().get();
        Helper.waitFor(1500);
        ListView top = (ListView) lastFragmentView(picker).findViewById(R.id.agent_list);
        assertEquals(2, top.getAdapter().getCount());
        top.getAdapter().getView(0, null, top).findViewById(R.id.agent_isnext).performClick();
        Helper.waitFor(1500);
        View level2 = lastFragmentView(picker);
        ListView children = (ListView) level2.findViewById(R.id.agent_list);
        assertEquals(2, children.getAdapter().getCount());
        ((CheckBox) children.getAdapter().getView(1, null, children).findViewById(R.id.agent_check)).setChecked(true);
        level2.findViewById(R.id.agent_confirm).performClick();
        assertTrue(picker.isFinishing());
        QryAgentslistResp.Tagset.Agentsinfo chosen = (QryAgentslistResp.Tagset.Agentsinfo)
                shadowOf(picker).getResultIntent().getSerializableExtra("Agentsinfo");
        assertEquals("A120", chosen.agentscode);
    }

    private static View lastFragmentView(AgentslistAty picker) {
        List<android.support.v4.app.Fragment> fragments = picker.getSupportFragmentManager().getFragments();
        return fragments.get(fragments.size() - 1).getView();
    }

}
