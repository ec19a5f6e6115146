/*
 * Tests the screen that checks a card read through the 10085 choice against the old ID number
 * passed in. It masks that number for display, reports success or failure in a dialog and, on
 * success, returns the card number and name. readOldCard registers a callback that hands over a
 * given card, opens the screen and triggers the read. button finds dialog buttons by their text.
 */
package com.huawei.hebplatform.business.main.restricted;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.TextView;

import com.huawei.gdesoptype.client.common.base.FinishCallback;
import com.huawei.gdesoptype.client.common.base.RequestRegistry;
import com.huawei.hebplatformmix.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashMap;
import java.util.Map;

/** Change of real name: the card read through the 10085 plug-in must be the old ID card before a new one is entered. */
@RunWith(RobolectricTestRunner.class)
public class LRAOldIDCardValidateActivityTest {

    /** Opens the check of the old number, reads the given card through the 10085 choice and returns the screen. */
    static LRAOldIDCardValidateActivity readOldCard(String cardNo, String name) {
        // The activity looks these parameters up through the request code put in the intent below.
        // The "open10085App" entry is the callback it calls when 10085 is chosen.
        Map<Object, Object> params = new HashMap<Object, Object>();
        // the reader of the 10085 choice: hands over the card put in it
        params.put("open10085App", (FinishCallback<LoginRestrictedAuthenticationActivity.IdCardCallback>)
                (ok, msg, reader) -> reader.onIdCardRead(cardNo, name, null));
        LRAOldIDCardValidateActivity activity = Robolectric.buildActivity(LRAOldIDCardValidateActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), LRAOldIDCardValidateActivity.class)
                        .putExtra("oldIDCardNo", "130102199001021234")
                        .putExtra("__CURRENT_REQUEST_CODE__", RequestRegistry.register(params, null))).setup().get();
        // The masked form keeps the first six and last four characters and puts eight X's between
        // them: 130102 199001021234 becomes "130102 XXXXXXXX 1234".
        assertEquals("130102 XXXXXXXX 1234", ((TextView) activity.findViewById(R.id.tv_oiv_oldidcardno)).getText().toString());
        ((RadioButton) activity.findViewById(R.id.rb_oiv_idcard_readtype_10085)).setChecked(true);
        // Next calls the registered callback, which reads the card at once, so the result dialog
        // is already showing on return.
        activity.findViewById(R.id.btn_next).performClick();
        return activity;
    }

    /** The dialog's button with the given text. */
    static Button button(View view, String text) {
        // Searches depth first in child order and returns the first button whose text matches
        // exactly.
        if (view instanceof Button && text.equals(((Button) view).getText().toString())) {
            return (Button) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            Button found = button(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        // Null when no button in the subtree has the text.
        return null;
    }

    @Test
    public void anOldNumberEndingInXIsMaskedToo() {
        // No request code is passed, so only the masking of the number is exercised.
        LRAOldIDCardValidateActivity activity = Robolectric.buildActivity(LRAOldIDCardValidateActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), LRAOldIDCardValidateActivity.class)
                        .putExtra("oldIDCardNo", "13010219900102123X")).setup().get();
        // A final check character X is kept, not masked.
        assertEquals("130102 XXXXXXXX 123X", ((TextView) activity.findViewById(R.id.tv_oiv_oldidcardno)).getText().toString());
    }

    @Test
    public void theOldCardPassesAndIsHandedBack() {
        // The card read matches the old number, so the check passes.
        LRAOldIDCardValidateActivity activity = readOldCard("130102199001021234", "张三");
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("身份校验成功", ((TextView) dialog.findViewById(R.id.tv_icondialog_message)).getText().toString());
        // "去录入" (go to entry) confirms and finishes the screen with a result.
        button(dialog.getWindow().getDecorView(), "去录入").performClick();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // The result carries the number and name that were read, for entering the new card.
        assertEquals("130102199001021234", shadowOf(activity).getResultIntent().getStringExtra("cardno"));
        assertEquals("张三", shadowOf(activity).getResultIntent().getStringExtra("name"));
    }

    @Test
    public void anotherCardFailsAndCancelLeavesWithoutResult() {
        // A different card number fails the check.
        LRAOldIDCardValidateActivity activity = readOldCard("130102199502023456", "钱七");
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("身份校验失败", ((TextView) dialog.findViewById(R.id.tv_icondialog_message)).getText().toString());
        button(dialog.getWindow().getDecorView(), "取消").performClick();
        assertTrue(activity.isFinishing());
        // Cancelling after a failure finishes the screen without setting a result intent.
        assertNull(shadowOf(activity).getResultIntent());
    }
}
