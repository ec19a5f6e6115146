/*
 * Robolectric test of the upgrade flow. offerVersion2 installs the given bytes as the app's
 * package file, stores both package versions on the stub server and raises the offered version.
 * The test opens the version screen and confirms the update dialog. runDownload then runs the
 * download service, and the test checks that the merged package written to the client directory
 * equals the latest bytes. It also checks that an install intent for an APK was started.
 */
package com.huawei.hebplatform.business.usercenter;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.huawei.gdesoptype.client.common.download.DownLoadService;
import com.huawei.gdesoptype.ViewIds;
import com.huawei.gdesoptype.framework.util.FileUtil2;
import com.huawei.hebplatform.common.HBSession;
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
import java.util.Base64;

import start.Helper;
import stubs.server.Store;

/** Upgrade: the server reports a newer version, the patch from the installed package is downloaded and merged. */
@RunWith(RobolectricTestRunner.class)
public class VersionUpdateJobsTest {

    /**
     * The upgrade row lives in the shared Store, so its version code is reset to "0" to stop later
     * tests from being offered version 2.
     */
    @After
    public void tearDown() {
        Store.all("upgrade").get(0).addProperty("version-code", "0");
    }

    /** Installs a package with the given content as version 1 and has the server offer the latest as version 2. */
    public static void offerVersion2(byte[] installed, byte[] latest) throws Exception {
        Helper.startServer();
        File apk = File.createTempFile("base", ".apk");
        apk.deleteOnExit();
        // The temporary file becomes the installed package's sourceDir, so the update works from
        // these exact bytes.
        Files.write(apk.toPath(), installed);
        PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
        PackageInfo info = pm.getPackageInfo(RuntimeEnvironment.getApplication().getPackageName(),
                PackageManager.GET_ACTIVITIES | PackageManager.GET_SERVICES | PackageManager.GET_RECEIVERS | PackageManager.GET_PROVIDERS
                        | PackageManager.GET_META_DATA);
        info.applicationInfo.sourceDir = apk.getPath();
        // Re-registering the package info with the shadow PackageManager makes later lookups see
        // the new sourceDir.
        shadowOf(pm).installPackage(info);
        holdPackage("1", installed);
        holdPackage("2", latest);
        Store.all("upgrade").get(0).addProperty("version-code", "2");
    }

    private static void holdPackage(String version, byte[] data) {
        // Upsert: the row for this version code is reused if present, otherwise created. Its data
        // is then overwritten, so repeated calls do not add duplicate rows.
        JsonObject row = Store.find("packages", "versioncode", version);
        if (row == null) {
            row = Store.row("versioncode", version);
            Store.insert("packages", row);
        }
        row.addProperty("data", Base64.getEncoder().encodeToString(data));
    }

    /** Runs the download the upgrade started (the patch or the full package). */
    public static void runDownload() {
        // Services started before the upgrade are skipped. Only an intent for DownLoadService with
        // the "start" action is run, and it is run directly through a built service.
        Intent download = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        while (!download.getComponent().getClassName().equals(DownLoadService.class.getName()) || !"start".equals(download.getAction())) {
            download = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        }
        Robolectric.buildService(DownLoadService.class, download).create().startCommand(0, 1);
        Helper.waitFor(3000);
    }

    @Test
    public void newerVersionIsPatchedFromTheInstalledPackage() throws Exception {
        byte[] installed = "installed package 1.0: classes, resources, manifest".getBytes("UTF-8");
        byte[] latest = "installed package 2.0: classes, more classes, resources, manifest".getBytes("UTF-8");
        offerVersion2(installed, latest);
        HBSession.setVersion("2");

        VersionUpdateActivity activity = Robolectric.buildActivity(VersionUpdateActivity.class).setup().get();
        activity.findViewById(R.id.version_info).performClick();
        Helper.waitFor(1500);
        // The server name shown comes from the stub server's upgrade data.
        assertEquals("本地测试服务器", ((TextView) activity.findViewById(R.id.tv_servername)).getText().toString());
        // The dialog's positive button starts the download.
        ShadowDialog.getLatestDialog().findViewById(ViewIds.dialog_bottom_positive_btn).performClick();
        runDownload();

        Intent install = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(install);
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The merged file is named from the download URL plus ".apk" in the client directory. Its
        // bytes equal the latest package only if the patch was applied to the installed one.
        File merged = new File(FileUtil2.clientDir + "/" + FileUtil2.getFileNameFromUrl("http://127.0.0.1:18640/upgrade/app.apk") + ".apk");
        assertArrayEquals(latest, Files.readAllBytes(merged.toPath()));
    }
}
