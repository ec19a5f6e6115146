/*
 * Covers an upgrade patch that cannot be merged after login. failPatch offers a version-2 upgrade
 * built as a patch from the package-1.0 bytes, then overwrites the installed package file with
 * different bytes, logs in, accepts the upgrade and runs the download. It returns the last started
 * ReloadActivity intent. One test runs the reload screen's retry and expects the full version-2
 * bytes installed; the other checks where the upgrade configuration is saved.
 */
package com.huawei.hebplatform.business.startup;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.widget.TextView;

import com.huawei.gdesoptype.ViewIds;
import com.huawei.hebplatform.business.login.LoginJobsTest;
import com.huawei.hebplatform.business.main.helper.UpgradeAfterLoginTest;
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
import java.nio.file.Paths;

import stubs.server.Store;

/** A patch that cannot be merged after login opens the reload screen, whose retry installs the full package of that upgrade. */
@RunWith(RobolectricTestRunner.class)
public class ReloadActivityTest {

    @After
    public void tearDown() {
        // Sets the first upgrade row's version-code back to 0 after each test, so an offered
        // version does not carry into the next test.
        Store.all("upgrade").get(0).addProperty("version-code", "0");
    }

    @Test
    public void failedPatchIsRetriedWithTheFullPackageOfItsUpgrade() throws Exception {
        // These bytes are the full version-2 package that a successful retry must install.
        byte[] latest = "installed package 2.0: classes, more classes, resources, manifest".getBytes("UTF-8");
        Intent reload = failPatch(latest);

        Robolectric.buildActivity(ReloadActivity.class, reload).setup();
        // Building ReloadActivity shows the install-failed reload dialog with the app's own
        // string.
        Dialog retry = ShadowDialog.getLatestDialog();
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.upgrade_install_fail_reload),
                ((TextView) retry.findViewById(ViewIds.dialog_content_messages)).getText().toString());
        // Retry is accepted, then the dialog that follows is confirmed, and runDownload runs the
        // full-package download before the installed bytes are compared.
        retry.findViewById(ViewIds.dialog_bottom_positive_btn).performClick();
        ShadowDialog.getLatestDialog().findViewById(ViewIds.dialog_bottom_positive_btn).performClick();
        VersionUpdateJobsTest.runDownload();

        assertArrayEquals(latest, UpgradeAfterLoginTest.installed());
    }

    @Test
    public void upgradeConfigOfAFailedPatchIsKeptInTheAppsOwnStorage() throws Exception {
        failPatch("installed package 2.0: classes, more classes, resources, manifest".getBytes("UTF-8"));

        // The configuration lands in upgrade.xml under AAA in the app's files directory.
        assertTrue(new File(RuntimeEnvironment.getApplication().getFilesDir(), "AAA/upgrade.xml").exists());
    }

    /** Logs in, takes the offered upgrade whose patch does not fit the installed package; the reload screen's intent. */
    private static Intent failPatch(byte[] latest) throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_SMS,
                Manifest.permission.READ_PHONE_STATE);
        VersionUpdateJobsTest.offerVersion2("installed package 1.0: classes, resources, manifest".getBytes("UTF-8"), latest);
        // the package on the device is not the one the server made the patch from
        PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
        // Overwrites the file at the package's sourceDir with upper-case bytes that differ from
        // the package-1.0 bytes the patch was made from, so the merge cannot match.
        Files.write(Paths.get(pm.getPackageInfo(RuntimeEnvironment.getApplication().getPackageName(), 0).applicationInfo.sourceDir),
                "INSTALLED PACKAGE 1.0: CLASSES, RESOURCES, MANIFEST".getBytes("UTF-8"));

        LoginJobsTest.login("13800000001");
        // Accepts the upgrade dialog that the login shows.
        ShadowDialog.getLatestDialog().findViewById(ViewIds.dialog_bottom_positive_btn).performClick();
        VersionUpdateJobsTest.runDownload();
        Intent reload = null;
        for (Intent i : LoginJobsTest.started()) {
            // Intents without a component are skipped; the last ReloadActivity match wins, and the
            // method returns null if none was started.
            if (i.getComponent() != null && i.getComponent().getClassName().equals(ReloadActivity.class.getName())) {
                reload = i;
            }
        }
        return reload;
    }
}
