/*
 * Drives the two online payment screens under Robolectric against a local server whose pay_orders
 * rows the tests read and change directly. PaymentActivity gets an amount, operation type, number
 * and JS callback name. It creates an order and shows the price and code, and once the row's state
 * becomes "1" it finishes with RESULT_OK and the order's taskoid. OpenWxZfbActivity gets an
 * existing order and reacts to a pay-result event on the default EventBus, finishing only when the
 * row reads as paid. There is no shared setup, so each test starts the server itself.
 */
package com.huawei.g3crm.client.business.payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.KeyEvent;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.huawei.g3crm.framework.core.CRMSession;
import com.huawei.gdesoptype.client.common.widget.dialog.DialogCustom;
import com.huawei.hebplatformmix.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import com.huawei.hebplatform.common.meta.eventbus.WeixinZfbPayresultEvent;

import org.greenrobot.eventbus.EventBus;

import start.Helper;
import stubs.server.Store;

/** Online payment: by QR code (order created, code shown, return once paid) and on the WeChat/Alipay page. */
@RunWith(RobolectricTestRunner.class)
public class PaymentJobsTest {

    @Test
    public void showsThePayCodeAndReturnsWhenTheOrderIsPaid() {
        Helper.startServer();
        CRMSession.setOperId("10001");
        // payamount is in cents: "5000" is checked below as the displayed 50.00.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PaymentActivity.class)
                .putExtra("payamount", "5000").putExtra("operatetype", "1").putExtra("telnum", "13800000001")
                .putExtra("jsCallBackMethod", "payResult");
        PaymentActivity activity = Robolectric.buildActivity(PaymentActivity.class, intent).setup().get();
        // The wait gives the order creation time to reach the store before the screen and the rows
        // are read.
        Helper.waitFor(1500);

        assertEquals("扫码付款 50.00元", ((TextView) activity.findViewById(R.id.tv_price)).getText().toString());
        assertNotNull(((ImageView) activity.findViewById(R.id.iv_qr_code)).getDrawable());
        List<JsonObject> orders = Store.findAll("pay_orders", "telnum", "13800000001");
        // The newest row for the number is the one this activity created, since earlier rows for
        // the same number may exist.
        JsonObject order = orders.get(orders.size() - 1);
        assertEquals("5000", order.get("payamount").getAsString());

        // Editing the row is all the test does to simulate payment, so the screen is expected to
        // notice the new state within the 3000 ms wait.
        order.addProperty("state", "1"); // the customer pays
        Helper.waitFor(3000);
        assertTrue(activity.isFinishing());
        Intent result = shadowOf(activity).getResultIntent();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("1", result.getStringExtra("request_result"));
        // The taskoid handed back must be the one stored on the created order, so the caller can
        // match the result to it.
        assertEquals(order.get("taskoid").getAsString(), result.getStringExtra("taskoid"));
        assertEquals("payResult", result.getStringExtra("jsCallBackMethod"));
    }

    @Test
    public void backOnThePayCodeAsksBeforeLeaving() {
        Helper.startServer();
        CRMSession.setOperId("10001");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PaymentActivity.class)
                .putExtra("payamount", "5000").putExtra("operatetype", "1").putExtra("telnum", "13800000001")
                .putExtra("jsCallBackMethod", "payResult");
        PaymentActivity activity = Robolectric.buildActivity(PaymentActivity.class, intent).setup().get();
        Helper.waitFor(1500);

        // Both down and up are sent so the back press is complete, yet the activity stays open and
        // a confirmation dialog shows instead.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertFalse(activity.isFinishing());
        DialogCustom confirm = (DialogCustom) ShadowDialog.getLatestDialog();
        assertTrue(confirm.isShowing());

        // Confirming the leave ends with request_result "0" (not paid), and the callback name
        // still travels back so the caller can route the result.
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(activity.isFinishing());
        assertEquals("0", shadowOf(activity).getResultIntent().getStringExtra("request_result"));
        assertEquals("payResult", shadowOf(activity).getResultIntent().getStringExtra("jsCallBackMethod"));
    }

    @Test
    public void payPageAsksAgainWhileTheOrderIsPendingUntilItIsPaid() {
        Helper.startServer();
        // The order starts pending with state "0", and its id is "PO" plus the inserted key;
        // writing taskoid back onto the row lets lookups by that id find it.
        JsonObject order = Store.row("telnum", "13800000003", "payamount", "1000", "paytype", "WX", "state", "0");
        String taskoid = "PO" + Store.insert("pay_orders", order);
        order.addProperty("taskoid", taskoid);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OpenWxZfbActivity.class)
                .putExtra("url", "http://127.0.0.1:18640/pay/" + taskoid).putExtra("mTaskoid", taskoid)
                .putExtra("jsCallBackMethod", "wxResult");
        OpenWxZfbActivity activity = Robolectric.buildActivity(OpenWxZfbActivity.class, intent).setup().get();

        // A "1" from the page is not enough on its own: while the row is still pending the screen
        // stays open.
        EventBus.getDefault().post(new WeixinZfbPayresultEvent("1"));
        Helper.waitFor(1000);
        assertFalse(activity.isFinishing()); // still to be paid

        // Only once the row turns paid does the screen finish with request_result "1".
        order.addProperty("state", "1"); // the customer completes the payment
        Helper.waitFor(3000);
        assertTrue(activity.isFinishing());
        assertEquals("1", shadowOf(activity).getResultIntent().getStringExtra("request_result"));
    }

    @Test
    public void payPageReportsPaidAndTheOrderIsConfirmed() {
        Helper.startServer();
        // Here the row is already paid, so a single event is enough to finish the screen.
        JsonObject order = Store.row("telnum", "13800000002", "payamount", "1000", "paytype", "WX", "state", "1");
        String taskoid = "PO" + Store.insert("pay_orders", order);
        order.addProperty("taskoid", taskoid);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OpenWxZfbActivity.class)
                .putExtra("url", "http://127.0.0.1:18640/pay/" + taskoid).putExtra("mTaskoid", taskoid)
                .putExtra("jsCallBackMethod", "wxResult");
        OpenWxZfbActivity activity = Robolectric.buildActivity(OpenWxZfbActivity.class, intent).setup().get();

        EventBus.getDefault().post(new WeixinZfbPayresultEvent("1")); // the pay page tells the app through the bridge
        Helper.waitFor(1000);

        assertTrue(activity.isFinishing());
        Intent result = shadowOf(activity).getResultIntent();
        assertEquals("1", result.getStringExtra("request_result"));
        assertEquals(taskoid, result.getStringExtra("taskoid"));
    }
}
