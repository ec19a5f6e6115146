package com.huawei.hebplatform.business.etas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;

import com.huawei.g3crm.framework.core.CRMSession;
import com.huawei.gdesoptype.client.Config;
import com.huawei.hebplatformmix.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import start.Helper;
import stubs.server.Store;

/**
 * Face-change approval: the approvers of the operator's organisation are listed, one is chosen and
 * the application is submitted to the back end.
 */
@RunWith(RobolectricTestRunner.class)
public class FaceChangeApprovalTest {

    @Before
    public void setUp() throws Exception {
        Helper.startServer();
        // a click of another test may have left ButterKnife's debounce closed (its reopening is posted)
        java.lang.reflect.Field debounce = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        debounce.setAccessible(true);
        // The field is static, so setting it to true with a null receiver reopens the debounce for
        // every listener.
        debounce.setBoolean(null, true);
        CRMSession.setOperId("10001");
        CRMSession.setAdminRegion("311");
        CRMSession.setOrgid("31101");
        CRMSession.setOperInfoValid(true);
    }

    /**
     * REC 1 is the value the stored approval must carry after submit.
     */
    private ExamineAndApproveActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ExamineAndApproveActivity.class).putExtra("REC", "1");
        ExamineAndApproveActivity screen = Robolectric.buildActivity(ExamineAndApproveActivity.class, intent).setup().get();
        // Waits for the first page of approvers.
        Helper.waitFor(1500);
        return screen;
    }

    @Test
    public void chosenApproverGetsTheFaceChangeApplication() {
        ExamineAndApproveActivity screen = open();
        RecyclerView list = screen.findViewById(R.id.recyclerview);
        // The list needs a measure and a layout to bind view holders; without them
        // findViewHolderForAdapterPosition gives null.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1600);
        // The latest toast is the failure message, showing any error the load reported.
        assertEquals(ShadowToast.getTextOfLatestToast(), 2, list.getAdapter().getItemCount());
        CheckBox second = list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.checkbox);
        assertEquals("10010", second.getText().toString());
        second.performClick();
        screen.findViewById(R.id.btn_examine_and_approve).performClick();
        Helper.waitFor(1500);

        assertEquals("已经发起审批", ShadowToast.getTextOfLatestToast());
        assertTrue(screen.isFinishing());
        // The application is stored with the operator, the chosen approver, REC and status 4.
        assertNotNull(Store.find("approvals", "OPERATOR", "10001", "AUTHOROP", "10010", "REC", "1", "status", "4"));
    }

    @Test
    public void eachPullDownListsTheApproversAnew() {
        CRMSession.setOrgid("31108");
        Store.insert("approvers", Store.row("orgid", "31108", "region", "311", "operid", "20101"));
        ExamineAndApproveActivity screen = open();
        View refresh = screen.findViewById(R.id.smart_refresh_layout);
        // Dragging from y 20 to y 400 pulls the list down to refresh.
        Helper.drag(refresh, 20, 400, 2500);
        Store.insert("approvers", Store.row("orgid", "31108", "region", "311", "operid", "20102"));
        Helper.drag(refresh, 20, 400, 2500);
        // The load at open shows 1, the first pull 1, and the second 2 after the insert; had a
        // pull appended instead of replacing, the count would exceed 2.
        assertEquals(2, ((RecyclerView) screen.findViewById(R.id.recyclerview)).getAdapter().getItemCount());
    }

    @Test
    public void aNextPageThatFailedIsTheOneLoadedWhenTheUserPullsUpAgain() {
        CRMSession.setOrgid("31109");
        for (int i = 1; i <= 11; i++) { // a page of 10 and one of 1
            Store.insert("approvers", Store.row("orgid", "31109", "region", "311", "operid", String.valueOf(20000 + i)));
        }
        ExamineAndApproveActivity screen = open();
        View refresh = screen.findViewById(R.id.smart_refresh_layout);
        RecyclerView list = screen.findViewById(R.id.recyclerview);
        // Opening loads only the first page of 10.
        assertEquals(10, list.getAdapter().getItemCount());
        String crmUrl = Config.getCrmUrl();
        ReflectionHelpers.setStaticField(Config.class, "CRM_URL", "http://127.0.0.1:9/"); // the network fails
        // At the last row, a drag from y 400 up to y 20 asks for the next page, which fails
        // against the unreachable address.
        list.scrollToPosition(9);
        Helper.drag(refresh, 400, 20, 2500);
        ReflectionHelpers.setStaticField(Config.class, "CRM_URL", crmUrl);
        // The failed page added nothing.
        assertEquals(10, list.getAdapter().getItemCount());
        list.scrollToPosition(9);
        Helper.drag(refresh, 400, 20, 2500);
        // The retry fetches the same second page, so 10 plus its 1 row gives 11 rather than
        // skipping to an empty third page.
        assertEquals(11, list.getAdapter().getItemCount());
    }

    @Test
    public void nothingIsSubmittedWithoutAnApprover() {
        ExamineAndApproveActivity screen = open();
        screen.findViewById(R.id.btn_examine_and_approve).performClick();
        // A short wait is enough for the toast to appear.
        Helper.waitFor(100);
        assertEquals("请选择审批人工号", ShadowToast.getTextOfLatestToast());
        assertTrue(!screen.isFinishing());
    }
}
