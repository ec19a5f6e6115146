/*
 * Verifies that each resource id pinned in src/main/res/values/public.xml matches three things.
 * These are the field of the same name in the generated R inner class for its type, the entry name
 * the runtime resources report for that id, and any static field of that name in the constant
 * classes listed for that type. A second test inflates a layout to show that R ids resolve to real
 * views.
 */
package com.huawei.hebplatformmix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** The numeric resource-id classes of the code and the resources built from src/main/res agree. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ResourceIdsTest {
    /**
     * Each pair maps a constant class to the resource type whose names it may hold. A class is
     * searched only for pins of its own type, and one type can have several classes, as color has
     * three.
     */
    private static final String[][] NUMERIC_CLASSES = {
            {"app.res.ColorIds", "color"}, {"app.res.DrawableIds", "drawable"}, {"app.res.DrawableRes", "mipmap"},
            {"app.res.IdRes", "id"}, {"app.res.StringRes", "string"}, {"app.res.dimen.ColorRes", "color"},
            {"app.res.dimen.DimenIds", "dimen"}, {"app.res.dimen.DrawableIds", "drawable"},
            {"app.res.dimen.StringRes", "string"}, {"app.res.dimen.ViewIds", "id"}, {"app.share.ResourceIds", "id"},
            {"com.huawei.gdesoptype.AnimationResources", "anim"}, {"com.huawei.gdesoptype.ColorResources", "color"},
            {"com.huawei.gdesoptype.DimenResIds", "dimen"}, {"com.huawei.gdesoptype.DrawableIds", "drawable"},
            {"com.huawei.gdesoptype.ResourceIds", "string"}, {"com.huawei.gdesoptype.ViewIds", "id"}};

    @Test
    public void pinnedIdsEqualTheConstantClassesAndR() throws Exception {
        String pins = new String(Files.readAllBytes(Paths.get("src/main/res/values/public.xml")), "UTF-8");
        // The pattern needs the attributes in the exact order type, name, id, with a lowercase hex
        // id; a pin written any other way is not matched and so is not checked.
        Matcher m = Pattern.compile("<public type=\"(\\w+)\" name=\"(\\w+)\" id=\"0x([0-9a-f]+)\"/>").matcher(pins);
        Resources resources = RuntimeEnvironment.getApplication().getResources();
        int checked = 0;
        while (m.find()) {
            String type = m.group(1);
            String name = m.group(2);
            // The id is parsed as a long and then cast, so an id at or above 0x80000000 keeps its
            // bits as a negative int; for example, 0x7f040001 stays 2130968577.
            int pinned = (int) Long.parseLong(m.group(3), 16);
            // Loads R$type by reflection, so a pin whose type has no R class, or whose name has no
            // field, fails with an exception rather than an assertion message.
            assertEquals(type + "/" + name, pinned, R.class.getClassLoader()
                    .loadClass("com.huawei.hebplatformmix.R$" + type).getField(name).getInt(null));
            assertEquals(name, resources.getResourceEntryName(pinned));
            for (String[] c : NUMERIC_CLASSES) {
                if (!c[1].equals(type)) {
                    continue;
                }
                // A listed class lacking the name is skipped; only a field that exists must be
                // static and equal to the pin.
                try {
                    Field f = Class.forName(c[0]).getField(name);
                    assertTrue(Modifier.isStatic(f.getModifiers()));
                    assertEquals(c[0] + "." + name, pinned, f.getInt(null));
                    checked++;
                } catch (NoSuchFieldException ignored) {
                    // this class does not hold the name
                }
            }
        }
        // The floor makes the test fail if the pattern stops matching the file, since a loop that
        // matches nothing would otherwise pass with nothing checked.
        assertTrue("constants checked: " + checked, checked >= 463);
    }

    @Test
    public void layoutInflatesThroughR() {
        // Inflating with a null parent still builds the whole view tree, so finding R.id.balance
        // in it shows that the layout and R agree.
        View view = LayoutInflater.from(RuntimeEnvironment.getApplication()).inflate(R.layout.account_balance_item, null);
        assertNotNull(view.findViewById(R.id.balance));
        assertEquals(R.id.balance, view.findViewById(R.id.balance).getId());
    }
}
