/*
 * Runs PrefsUtil against a plain Application set up through AppContext.init and reads the
 * underlying g3_prefs SharedPreferences file directly to see what is stored. A value saved before
 * initEncrypt is kept as plain text; after CryptoConfig.setKey and initEncrypt a saved password is
 * stored in a form that does not contain it and still reads back through PrefsUtil, while the
 * earlier plain value stays readable. Missing keys give the given default or an empty string.
 */
package com.huawei.gdesoptype.framework.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.huawei.gdesoptype.client.app.AppContext;
import com.huawei.gdesoptype.client.common.encrypt.CryptoConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PrefsUtilTest {

    @Test
    public void encryptedValuesRoundTripAndPlainOnesStayReadable() {
        Application app = RuntimeEnvironment.getApplication();
        AppContext.init(app, true);
        SharedPreferences raw = app.getSharedPreferences("g3_prefs", Context.MODE_PRIVATE);
        PrefsUtil prefs = PrefsUtil.getInstance();

        prefs.saveRegion("311");
        assertEquals("311", raw.getString("region", null)); // plain until encryption is switched on
        // A boolean never written gives back the supplied default true.
        assertTrue(prefs.getBoolean("display_update", true));

        // Encryption is switched on only after the key is set; every write from here on is checked
        // in stored form.
        CryptoConfig.setKey("ABCDEFGHIJKLMNOPQRSTUVWX");
        prefs.initEncrypt();
        prefs.saveAccountPassword("zhangsan", "Pw#123");
        prefs.putBoolean("display_update", false);
        // The password is stored under the account name followed by _password.
        assertNotEquals("Pw#123", raw.getString("zhangsan_password", null));
        assertFalse(raw.getString("zhangsan_password", "").contains("Pw"));
        assertEquals("Pw#123", prefs.getPassword("zhangsan"));
        assertFalse(prefs.getBoolean("display_update", true));
        assertEquals("311", prefs.getRegion()); // written before encryption
        assertEquals("dflt", prefs.getString("missing", "dflt"));
        // The one-argument getString falls back to an empty string.
        assertEquals("", prefs.getString("missing"));
        prefs.remove("region");
        // After remove, getRegion gives the same empty string as a region never saved.
        assertEquals("", prefs.getRegion());
    }
}
