/*
 * Starts StandInServer, runs an UpgradeFetcher whose callback stores the UpgradeInfo it gets, and
 * polls until it arrives. The stored info must carry version code 0, version name 0.0 and the
 * server's package download address.
 */
package com.huawei.gdesoptype.client.upgrade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.server.StandInServer;

/**
 * Upgrade channel: the descriptor at upgrade_url is fetched and read into an UpgradeInfo.
 */
@RunWith(RobolectricTestRunner.class)
public class UpgradeFetcherTest {

    @Test
    public void descriptorIsReadIntoTheUpgradeInfo() throws Exception {
        StandInServer.start();
        // A one-element array lets the anonymous callback write the result that the test thread
        // reads.
        final UpgradeChecker.UpgradeInfo[] got = new UpgradeChecker.UpgradeInfo[1];
        new UpgradeFetcher(new Upgrader.ResultCallback() {
            @Override
            public void onUpgradeInfo(UpgradeChecker.UpgradeInfo upgradeInfo) {
                got[0] = upgradeInfo;
            }
        }).start();
        // Up to 1000 rounds of idling the main looper and sleeping 10 ms, roughly ten seconds at
        // most; idling runs the callback if the fetcher posts it to the main thread.
        for (int i = 0; i < 1000 && got[0] == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(got[0] != null);
        assertEquals(0, got[0].getVersionCode());
        assertEquals("0.0", got[0].getVersionName());
        assertEquals("http://127.0.0.1:18640/upgrade/app.apk", got[0].getDownloadUrl());
    }
}
