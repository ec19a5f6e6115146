package com.huawei.hebplatform.business.startup;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.widget.TextView;

import com.huawei.gdesoptype.ViewIds;
import com.huawei.gdesoptype.framework.util.PrefsUtil;
import com.huawei.hebplatform.business.usercenter.VersionUpdateJobsTest;
import com.huawei.hebplatformmix.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;

import stubs.server.Store;

/** After a failed patch the reload screen offers to retry: the full package of the upgrade descriptor saved on the card is downloaded and installed. */
@RunWith(RobolectricTestRunner.class)
public class ReloadActivityTest {

    @After
    public void tearDown() {
        Store.all("upgrade").get(0).addProperty("version-code", "0");
    }

    @Test
    public void retryDownloadsTheFullPackageOfTheSavedDescriptorAndInstallsIt() throws Exception {
        byte[] latest = "installed package 2.0: classes, more classes, resources, manifest".getBytes("UTF-8");
        VersionUpdateJobsTest.offerVersion2("installed package 1.0: classes, resources, manifest".getBytes("UTF-8"), latest);
        File descriptor = new File(Environment.getExternalStorageDirectory(), "AAA/upgrade.xml");
        descriptor.getParentFile().mkdirs();
        Files.write(descriptor.toPath(), ("<upgrade-info><platform>android</platform><versionCode>2</versionCode>"
                + "<versionName>2.0</versionName><downloadUrl>http://127.0.0.1:18640/upgrade/app.apk</downloadUrl>"
                + "<forceUpgrade>true</forceUpgrade><enabled>false</enabled></upgrade-info>").getBytes("UTF-8"));

        Robolectric.buildActivity(ReloadActivity.class).setup();
        Dialog retry = ShadowDialog.getLatestDialog();
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.upgrade_install_fail_reload),
                ((TextView) retry.findViewById(ViewIds.dialog_content_messages)).getText().toString());
        retry.findViewById(ViewIds.dialog_bottom_positive_btn).performClick();
        ShadowDialog.getLatestDialog().findViewById(ViewIds.dialog_bottom_positive_btn).performClick();
        VersionUpdateJobsTest.runDownload();

        Intent install = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertArrayEquals(latest, Files.readAllBytes(new File(PrefsUtil.getInstance().getString("upgrade")).toPath()));
    }
}
