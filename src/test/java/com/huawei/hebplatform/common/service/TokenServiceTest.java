/*
 * Robolectric test of the operator-token refresh. It logs in through LoginJobsTest, finds the
 * TokenService start intent among the started services and runs the service. The service schedules
 * an alarm, whose saved intent is delivered back to the service as a second start. The test then
 * polls the session until the operator token for account 10001 changes, and checks that the server
 * stored the new token for that operator.
 */
package com.huawei.hebplatform.common.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlarmManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;

import com.huawei.hebplatform.business.login.LoginJobsTest;
import com.huawei.hebplatform.common.HBSession;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import start.Helper;
import stubs.server.Store;

/** The periodic operator-token refresh. */
@RunWith(RobolectricTestRunner.class)
public class TokenServiceTest {

    @Test
    public void alarmRefreshesTheTokenIssuedAtLogin() {
        Helper.startServer();
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_SMS,
                Manifest.permission.READ_PHONE_STATE);
        // Login issues a token for operator 10001, which must already exist in the tokens table.
        LoginJobsTest.login("13800000001");
        String issued = HBSession.getOperatorToken("10001");
        assertNotNull(Store.find("tokens", "token", issued));
        Intent start = null;
        // All started services are drained, and the last TokenService intent among them is kept.
        for (Intent i = shadowOf(app).getNextStartedService(); i != null; i = shadowOf(app).getNextStartedService()) {
            start = TokenService.class.getName().equals(i.getComponent().getClassName()) ? i : start;
        }
        assertNotNull("the token service was not started", start);

        ServiceController<TokenService> service = Robolectric.buildService(TokenService.class, start).create().startCommand(0, 1);
        AlarmManager alarms = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
        // Starting the service schedules an alarm. The intent inside the alarm's pending operation
        // is what the refresh is triggered with.
        Intent due = shadowOf(shadowOf(alarms).getNextScheduledAlarm().operation).getSavedIntent();
        assertEquals("com.huawei.hebplatform.common.service.TokenService.update-token", due.getAction());

        // The alarm intent is delivered as a second start (start id 2). The refresh is
        // asynchronous, so the session is polled for up to about 5 seconds until the token
        // changes.
        service.withIntent(due).startCommand(0, 2);
        for (int i = 0; i < 50 && issued.equals(HBSession.getOperatorToken("10001")); i++) {
            Helper.waitFor(100);
        }
        String renewed = HBSession.getOperatorToken("10001");
        assertNotEquals(issued, renewed);
        assertEquals("10001", Store.find("tokens", "token", renewed).get("operid").getAsString());
    }
}
