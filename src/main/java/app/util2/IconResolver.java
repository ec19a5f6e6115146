/*
 * Maps short string codes to drawable resource ids, filling a static map lazily on the first
 * lookup through either public method.
 */
package app.util2;

import app.res.dimen.DrawableIds;

import java.util.HashMap;
import java.util.Map;

public final class IconResolver
{
    private static Map<String, Integer> iconMap = new HashMap<>();

    public static boolean containsIcon(String aResResourceKey)
    {
        if (iconMap.size() == 0)
        {
            initIcons();
        }
        return (iconMap != null) && iconMap.containsKey(aResResourceKey);
    }

    public static int getIconRes(String aResResourceKey)
    {
        if (iconMap.size() == 0)
        {
            initIcons();
        }
        // Call containsIcon first: for an unknown key get returns null, and unboxing that to int
        // throws NullPointerException.
        return iconMap.get(aResResourceKey);
    }

    private static void initIcons()
    {
        // Eight fixed codes; any other key is absent.
        iconMap.put("A001", DrawableIds.icon_back);
        iconMap.put("A002", DrawableIds.icon_search);
        iconMap.put("A003", DrawableIds.icon_stat);
        iconMap.put("A004", DrawableIds.icon_edit);
        iconMap.put("A005", DrawableIds.icon_add);
        iconMap.put("A006", DrawableIds.icon_more);
        iconMap.put("A007", DrawableIds.icon_share);
        iconMap.put("A008", DrawableIds.icon_photo);
    }
}
