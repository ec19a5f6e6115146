/*
 * Null-safe string emptiness checks and a runtime permission check.
 */
package face.util;

import android.content.Context;
import android.content.pm.PackageManager;

public class CommonUtil {

    public static boolean isEmpty(String str) {
        return str == null || str.length() == 0;
    }

    public static boolean isBlank(String str) {
        // Unlike isEmpty, a string of only spaces counts as blank.
        return str == null || str.trim().length() == 0;
    }

    public static boolean hasPermission(Context context, String permission) {
        // Context.checkSelfPermission requires API level 23 or later.
        return context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }
}
