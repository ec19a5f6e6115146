/*
 * Drives the business change protocol end to end through the web page's JS bridge. The page asks
 * for a protocol, and the dialog shows the filled slip. The operator signs and agrees, and a later
 * bill-number call stamps the slip and sends back a base64 PNG snapshot of it. The text helper
 * flattens a view tree into one string so assertions can search for labelled fields. Callbacks are
 * observed as the javascript URLs the bridge loads into the WebView. The operator and region are
 * put into CRMSession before the activity is built.
 */
package com.huawei.g3crm.client.business.protocolnew;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.huawei.g3crm.client.business.protocol.ProtocolJobsTest;
import com.huawei.g3crm.framework.core.CRMSession;
import com.huawei.hebplatform.business.main.BridgePage;
import com.huawei.hebplatform.business.main.WebActivity;
import com.huawei.hebplatform.business.main.crmweb.CrmJsObject;
import com.huawei.hebplatformmix.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import start.Helper;

/** The business change registration slip a CRM page has signed in the protocol dialog, then sent with its bill number. */
@RunWith(RobolectricTestRunner.class)
public class ProtocolDialogJobTest {

    /**
     * Depth-first walk: a TextView contributes its own text and any other view an empty string,
     * then each child follows after a '|'. A label and its value in sibling views therefore read
     * as "label|value", which is how the delegate section header and its name field are matched
     * together.
     */
    private static String text(View v) {
        StringBuilder all = new StringBuilder(v instanceof TextView ? ((TextView) v).getText() : "");
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            all.append('|').append(text(((ViewGroup) v).getChildAt(i)));
        }
        return all.toString();
    }

    @Test
    public void registrationSlipIsSignedStampedAndSentWithItsBillNumber() {
        Helper.startServer();
        CRMSession.setOperInfoValid(true);
        CRMSession.setOperId("10001");
        CRMSession.setAdminRegion("311");
        // The page URL points at the local server that Helper.startServer brought up.
        WebActivity page = Robolectric.buildActivity(WebActivity.class, new Intent(RuntimeEnvironment.getApplication(), WebActivity.class)
                .putExtra("url", "http://127.0.0.1:18640/h5/crm.html")).setup().get();
        WebView web = BridgePage.webView(page.getWindow().getDecorView());
        // The object registered under "crmAndroid" is what the page's JavaScript calls, so calling
        // its methods directly does what the page would do.
        CrmJsObject crm = (CrmJsObject) shadowOf(web).getJavascriptInterface("crmAndroid");

        // The last argument names the JS callback. The customer, delegate and items in the JSON
        // become labelled lines of the slip, and the date argument reappears as the formatted
        // signing date.
        crm.businessChangeProtocol("{\"formnum\":\"F3001\",\"region\":\"311\",\"customer\":{\"name\":\"王五\",\"tel\":\"13911110000\","
                + "\"certType\":\"身份证\",\"certNo\":\"130102199001021234\"},\"delegate\":{\"name\":\"赵六\"},"
                + "\"items\":[{\"name\":\"主套餐\",\"value\":\"5G畅享\"}]}", "20261216", "onSigned");
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof ProtocolDialog && dialog.isShowing());
        String form = text(dialog.getWindow().getDecorView());
        assertTrue(form, form.contains("客户名称 : 王五") && form.contains("经办人资料|名称 : 赵六") && form.contains("主套餐 : 5G畅享")
                && form.contains("签字日期：2026年12月16日"));

        // The agree button is asserted enabled only after the shared ProtocolJobsTest.sign helper
        // has drawn a signature on this page.
        dialog.findViewById(R.id.bt_highnum_pro_sign_new).performClick();
        ProtocolJobsTest.sign(page);
        assertTrue(dialog.findViewById(R.id.bt_highnum_pro_agree_new).isEnabled());
        dialog.findViewById(R.id.bt_highnum_pro_agree_new).performClick();
        // Agreeing dismisses the dialog and reports '1' to the named callback. The short wait lets
        // that work reach the WebView.
        Helper.waitFor(300);
        assertFalse(dialog.isShowing());
        assertEquals("javascript: onSigned('1')", shadowOf(web).getLastLoadedUrl());

        // The bill number is stamped into the same dialog's views even though the dialog is no
        // longer showing. The two-second wait covers rendering and encoding the snapshot.
        crm.businessChangeBase64("B1", "onBill");
        Helper.waitFor(2000);
        assertTrue(text(dialog.getWindow().getDecorView()).contains("受理单号:  B1"));
        String sent = shadowOf(web).getLastLoadedUrl();
        // Requiring more than 100 characters beyond an empty argument rules out a blank or tiny
        // payload.
        assertTrue(sent, sent.startsWith("javascript: onBill('") && sent.length() > "javascript: onBill('')".length() + 100);
        // the snapshot is the whole scrolled protocol (web text, slip, signature) at 720 px wide
        Matcher base64 = Pattern.compile("[A-Za-z0-9+/=]{100,}").matcher(sent);
        // find() takes the first run of at least 100 base64 characters, which is the PNG inside
        // the quoted argument.
        assertTrue(base64.find());
        byte[] png = Base64.decode(base64.group(), Base64.DEFAULT);
        Bitmap snapshot = BitmapFactory.decodeByteArray(png, 0, png.length);
        ScrollView protocol = dialog.findViewById(R.id.scrollView);
        // The scroll view's only child holds the whole protocol. Its height must exceed half the
        // viewport, so the snapshot covers the scrolled content, not just what is visible.
        int height = protocol.getChildAt(0).getHeight();
        assertTrue(height > protocol.getHeight() / 2);
        assertEquals(720, snapshot.getWidth());
        // The snapshot keeps the content's aspect ratio at 720 px wide. For example, content 1000
        // high in a 480-wide scroll view gives 720*1000/480 = 1500 px, allowing 1 px of rounding.
        assertEquals(720f * height / protocol.getWidth(), snapshot.getHeight(), 1);
    }
}
