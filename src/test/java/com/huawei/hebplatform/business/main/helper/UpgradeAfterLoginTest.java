/*
 * Checks the upgrade offer that follows login against the stub server's first "upgrade" record: a
 * forced offer's dialog, and an optional one that is accepted, downloaded, patched and passed to
 * the package installer. Each test grants two permissions, offers installed and latest package
 * bytes through VersionUpdateJobsTest, then logs in through LoginJobsTest. The tests change shared
 * record properties, so tearDown puts them back after each test. installed() reads back what the
 * installer was given, so the patched file and the installed bytes can be compared with the
 * expected package.
 */
package com.huawei.hebplatform.business.main.helper;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.huawei.gdesoptype.ViewIds;
import com.huawei.gdesoptype.framework.util.FileUtil2;
import com.huawei.hebplatform.business.login.LoginJobsTest;
import com.huawei.hebplatform.business.usercenter.VersionUpdateJobsTest;
import com.huawei.hebplatformmix.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.InputStream;
import java.math.BigInteger;
import java.nio.file.Files;
import java.security.MessageDigest;

import stubs.server.Store;

/** The upgrade check after login: a newer version is patched from the installed package and handed to the installer. */
@RunWith(RobolectricTestRunner.class)
public class UpgradeAfterLoginTest {

    @After
    public void tearDown() {
        // The record is reached through static Store calls, so without this reset a forced 2.0
        // offer would carry into the next test.
        Store.all("upgrade").get(0).addProperty("version-code", "0");
        Store.all("upgrade").get(0).addProperty("version-name", "0.0");
        Store.all("upgrade").get(0).addProperty("upgrade-force", "0");
    }

    @Test
    public void forcedUpgradeAfterLoginIsTitledWithItsVersion() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_SMS,
                Manifest.permission.READ_PHONE_STATE);
        // The one-byte arrays are the installed and latest package contents; only the dialog text
        // is checked here, not the patch result.
        VersionUpdateJobsTest.offerVersion2("1".getBytes("UTF-8"), "2".getBytes("UTF-8"));
        Store.all("upgrade").get(0).addProperty("version-name", "2.0");
        Store.all("upgrade").get(0).addProperty("upgrade-force", "1");
        LoginJobsTest.login("13800000001");
        Dialog offer = ShadowDialog.getLatestDialog();
        // The title is the fixed prefix ("Hebei Mobile version update") followed by the
        // version-name set just above, "2.0".
        assertEquals("河北移动版本更新2.0", ((TextView) offer.findViewById(R.id.tv_update_title)).getText().toString());
        assertEquals(View.VISIBLE, offer.findViewById(R.id.force_hint).getVisibility());
        // With upgrade-force 1 the negative button reads "退出" (exit) and not "暂不下载" (not now), as
        // the optional case below shows.
        assertEquals("退出", ((TextView) offer.findViewById(ViewIds.dialog_bottom_negative_btn)).getText().toString());
    }

    @Test
    public void newerVersionIsPatchedAfterLoginEvenWhenItsMd5StartsWithZero() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_SMS,
                Manifest.permission.READ_PHONE_STATE);
        byte[] installed = "installed package 1.0: classes, resources, manifest".getBytes("UTF-8");
        byte[] latest = null;
        // Tries suffixes i = 0, 1, 2 … until the MD5 of latest, read as an unsigned number, needs
        // at most 124 bits. That means its top four bits are zero, so its 32-digit hex form begins
        // with '0'. About one candidate in sixteen qualifies. The null check forces at least one
        // pass.
        for (int i = 0; latest == null || new BigInteger(1, MessageDigest.getInstance("MD5").digest(latest)).bitLength() > 124; i++) {
            latest = ("installed package 2.0: classes, more classes, resources, manifest " + i).getBytes("UTF-8");
        }
        VersionUpdateJobsTest.offerVersion2(installed, latest);

        LoginJobsTest.login("13800000001");
        Dialog offer = ShadowDialog.getLatestDialog();
        // an optional upgrade (upgrade-force 0) may be put off
        assertEquals("暂不下载", ((TextView) offer.findViewById(ViewIds.dialog_bottom_negative_btn)).getText().toString());
        // Accepting the offer starts the download, which runRuns drives to completion on the next
        // line.
        offer.findViewById(ViewIds.dialog_bottom_positive_btn).performClick();
        VersionUpdateJobsTest.runDownload();

        Dialog install = ShadowDialog.getLatestDialog();
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.dialog_check_version),
                ((TextView) install.findViewById(ViewIds.dialog_content_messages)).getText().toString());
        // The patched package is written in the client directory under the name taken from the
        // upgrade URL, plus ".apk". It must match latest byte for byte.
        File merged = new File(FileUtil2.clientDir + "/" + FileUtil2.getFileNameFromUrl("http://127.0.0.1:18640/upgrade/app.apk") + ".apk");
        assertArrayEquals(latest, Files.readAllBytes(merged.toPath()));
        assertArrayEquals(latest, installed());
    }

    /** What the package installer reads from the last package it was handed. */
    public static byte[] installed() throws Exception {
        // Keeps the last started intent with the APK MIME type. If there is none, install stays
        // null and the test fails at getData.
        Intent install = null;
        for (Intent i : LoginJobsTest.started()) {
            if ("application/vnd.android.package-archive".equals(i.getType())) {
                install = i;
            }
        }
        // The installer reads the package through the intent's content URI, so the bytes come from
        // the content resolver and not straight from a file path.
        try (InputStream in = RuntimeEnvironment.getApplication().getContentResolver().openInputStream(install.getData())) {
            return in.readAllBytes();
        }
    }
}
