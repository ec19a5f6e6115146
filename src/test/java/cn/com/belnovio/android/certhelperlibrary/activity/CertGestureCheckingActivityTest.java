/*
 * Runs the gesture check screen under Robolectric. A pattern is stored in shared preferences under
 * an account key, and the activity is launched with that key. A wrong pattern is then drawn on the
 * lock view, followed by the stored one.
 */
package cn.com.belnovio.android.certhelperlibrary.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import cn.com.belnovio.android.certhelperlibrary.utils.SharedPreferencesUtil;

import com.huawei.hebplatform.business.gesturepwd.GestureLoginTest;
import com.huawei.hebplatformmix.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import start.Helper;

/** The certificate's gesture check: the stored pattern closes it, a wrong one is counted. */
@RunWith(RobolectricTestRunner.class)
public class CertGestureCheckingActivityTest {

    @Test
    public void storedPatternPassesAndAWrongOneIsCounted() {
        Context context = RuntimeEnvironment.getApplication();
        // The same string is both the preferences key and the account extra, which lets the
        // activity find the stored pattern 2,4,6,7.
        SharedPreferencesUtil.getInstance(context).saveString("zhangsangesturespname", "2,4,6,7");
        CertGestureCheckingActivity screen = Robolectric.buildActivity(CertGestureCheckingActivity.class,
                new Intent(context, CertGestureCheckingActivity.class).putExtra("account", "zhangsangesturespname")).setup().get();
        View pattern = screen.findViewById(R.id.pattern_lock_view);
        // Gives the lock view a fixed 900 by 900 size, so the cell indexes passed to draw land on
        // known points.
        pattern.measure(View.MeasureSpec.makeMeasureSpec(900, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(900, View.MeasureSpec.EXACTLY));
        pattern.layout(0, 0, 900, 900);

        // 0,1,2,5 differs from the stored pattern, so the message reports a wrong password with
        // attempts left.
        GestureLoginTest.draw(pattern, 0, 1, 2, 5);
        assertTrue(((TextView) screen.findViewById(R.id.text_msg)).getText().toString().startsWith("密码错误，还剩"));
        // Waits past any delayed reaction to the wrong pattern; the screen must still be open
        // afterwards.
        Helper.waitFor(1200);
        assertFalse(screen.isFinishing());
        GestureLoginTest.draw(pattern, 2, 4, 6, 7);
        Helper.waitFor(1200);
        // Drawing the stored pattern closes the activity.
        assertTrue(screen.isFinishing());
    }
}
