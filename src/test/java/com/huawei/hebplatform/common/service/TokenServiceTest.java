package com.huawei.hebplatform.common.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;

import com.huawei.hebplatform.common.HBSession;
import com.huawei.hebplatform.common.meta.resp.QryOperatorListByIdResp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import java.util.ArrayList;
import java.util.List;

import start.Helper;
import stubs.server.Store;

/** The periodic operator-token refresh. */
@RunWith(RobolectricTestRunner.class)
public class TokenServiceTest {

    @Test
    public void alarmRefreshesTheOperatorsToken() {
        Helper.startServer();
        Store.seed("tokens", Store.row("token", "TK-10001-OLD", "operid", "10001", "state", "valid"));
        QryOperatorListByIdResp.Result operator = new QryOperatorListByIdResp.Result();
        operator.operid = "10001";
        operator.resid = "1";
        operator.token = "TK-10001-OLD";
        List<QryOperatorListByIdResp.Result> operators = new ArrayList<>();
        operators.add(operator);
        HBSession.setOperatorList(operators);

        Context app = RuntimeEnvironment.getApplication();
        ServiceController<TokenService> service = Robolectric.buildService(TokenService.class,
                new Intent(app, TokenService.class)).create().startCommand(0, 1);
        AlarmManager alarms = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
        Intent due = shadowOf(shadowOf(alarms).getNextScheduledAlarm().operation).getSavedIntent();
        assertEquals("com.huawei.hebplatform.common.service.TokenService.update-token", due.getAction());

        service.withIntent(due).startCommand(0, 2);
        for (int i = 0; i < 50 && "TK-10001-OLD".equals(HBSession.getOperatorToken("10001")); i++) {
            Helper.waitFor(100);
        }
        String renewed = HBSession.getOperatorToken("10001");
        assertNotEquals("TK-10001-OLD", renewed);
        assertEquals("valid", Store.find("tokens", "token", renewed).get("state").getAsString());
    }
}
