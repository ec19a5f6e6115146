/*
 * Builds a gridbee dialog through its Builder with progress(false, 100), a maximum of 100, and
 * checks that setProgress updates both the bar and its percentage text.
 */
package com.huawei.nis.android.gridbee.view;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The gridbee dialog built and shown as its callers build it. */
@RunWith(RobolectricTestRunner.class)
public class DialogViewTest {

    @Test
    public void determinateProgressFollowsSetProgress() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        DialogView dialog = new DialogView.Builder(activity).title("下载").progress(false, 100).show();
        dialog.setProgress(30);
        // progressBar and progressText are read directly as fields. With a maximum of 100,
        // progress 30 shows as "30%".
        assertEquals(30, dialog.progressBar.getProgress());
        assertEquals("30%", dialog.progressText.getText().toString());
    }
}
