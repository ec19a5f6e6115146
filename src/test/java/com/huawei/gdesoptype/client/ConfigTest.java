/*
 * Loads Config from in-memory properties text through Config.init and checks its key rules. Keys
 * are matched in lower case whatever the default locale, and values are trimmed. fixed_opcodes is
 * split on commas and lower-cased. A missing required key fails the load with the key's name, and
 * upgrade_url is required only when isdemo is false. The client Config shares its simple name with
 * Robolectric's Config annotation, so it is written fully qualified throughout.
 */
package com.huawei.gdesoptype.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Locale;

/**
 * The test runs under a plain Application rather than the manifest's application class.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ConfigTest {

    /**
     * REQUIRED is a set of keys that loads cleanly. The class keys may be left empty, and each
     * test removes or alters a single line of it.
     */
    private static final String REQUIRED = "isdemo=false\nhttp_timeout=30000\noper_timeout=1800\ndef_page_size=10\n"
            + "upgrade_url=http://u/\nurl=http://h/\ncrm_url=http://c/\nwebsite_url=http://w/\nattach_url=http://a/\n"
            + "cache_class=\ncrm_head_class=\ncvs_head_class=\nesop_head_class=\ntitle_helper_class=\n"
            + "tokeninvalid=X1\ntokeninvaliduser=X2\ntokentimeout=X3\nheb_sell_qrcode_url=q\n"
            + "heb_selfhelpinstall_url=s\nperson_vnet_url=p\ninstallmobileband=i\n";

    private static void load(String text) {
        // The text is given to init as UTF-8 bytes, the same path a properties file takes.
        com.huawei.gdesoptype.client.Config.init(new ByteArrayInputStream(text.getBytes(StandardCharsets.UTF_8)));
    }

    @Test
    public void keysAreReadInLowerCase() {
        // The opcode list has spaces and mixed case, and the sd_url value is padded with spaces on
        // both sides.
        load(REQUIRED + "fixed_opcodes= A1, b2 ,C3\nsd_url=  http://sd/  \n");
        assertEquals("http://h/", com.huawei.gdesoptype.client.Config.getURL());
        assertEquals(30000, com.huawei.gdesoptype.client.Config.getHttpTimeout());
        assertEquals("X1", com.huawei.gdesoptype.client.Config.getTOKENINVALID());
        // getProperty lower-cases the name it is given, so "SD_URL" finds sd_url, and the value
        // comes back trimmed.
        assertEquals("http://sd/", com.huawei.gdesoptype.client.Config.getProperty("SD_URL"));
        // " A1, b2 ,C3" is split on commas, each part trimmed and lower-cased, giving [a1, b2,
        // c3].
        assertEquals(Arrays.asList("a1", "b2", "c3"), com.huawei.gdesoptype.client.Config.getFixedOpcodes());
        // No response charset is given in the text, and UTF-8 is what comes back.
        assertEquals("UTF-8", com.huawei.gdesoptype.client.Config.getResponseCharset());
    }

    @Test
    public void keysAreReadInLowerCaseUnderATurkishLocale() {
        Locale before = Locale.getDefault();
        // Under a Turkish default locale, a locale-sensitive lower-casing turns "I" into a dotless
        // i. Getting "qryinfo" shows that keys and opcodes are lower-cased without regard to the
        // locale.
        Locale.setDefault(new Locale("tr", "TR"));
        try {
            load(REQUIRED + "fixed_opcodes=QRYINFO\n");
            assertEquals("X1", com.huawei.gdesoptype.client.Config.getTOKENINVALID());
            assertEquals(Arrays.asList("qryinfo"), com.huawei.gdesoptype.client.Config.getFixedOpcodes());
        } finally {
            // The default locale is restored in finally because it is shared by every test in the
            // same JVM.
            Locale.setDefault(before);
        }
    }

    @Test
    public void aMissingRequiredKeyFailsTheLoad() {
        try {
            // init wraps the IllegalArgumentException in a RuntimeException, and the message ends
            // with the missing key name.
            load(REQUIRED.replace("crm_url=http://c/\n", ""));
            fail();
        } catch (RuntimeException e) {
            assertTrue(e.getCause() instanceof IllegalArgumentException);
            assertTrue(e.getCause().getMessage().endsWith("crm_url"));
        }
        // keys are looked up in lower case, so one written in upper case in the file is missing
        try {
            // The leading newline in the pattern keeps crm_url, website_url and the other keys
            // ending in "url=" untouched, so only the plain url line changes case.
            load(REQUIRED.replace("\nurl=http://h/", "\nURL=http://h/"));
            fail();
        } catch (RuntimeException e) {
            assertTrue(e.getCause().getMessage().endsWith("url"));
        }
        // upgrade_url is required only outside demo mode
        load(REQUIRED.replace("upgrade_url=http://u/\n", "").replace("isdemo=false", "isdemo=true"));
        // With isdemo true, the same text without upgrade_url loads and reports demo mode.
        assertTrue(com.huawei.gdesoptype.client.Config.isDemo());
        try {
            load(REQUIRED.replace("upgrade_url=http://u/\n", ""));
            fail();
        } catch (RuntimeException e) {
            assertTrue(e.getCause().getMessage().endsWith("upgrade_url"));
        }
    }
}
