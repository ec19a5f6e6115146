/*
 * Checks runtime permissions and asks the system for any that are missing, returning whether the
 * caller can proceed now. When it returns false, the answer arrives later through the activity's
 * permission-result callback under the given requestCode.
 */
package app.util2;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

public class PermissionHelper
{
    /**
     * 运行时申请权限
     *
     * @param activity    activity
     * @param requestCode requestCode
     * @param permissions permissions
     */
    public static boolean requestPermissions(final Activity activity,
                                             final int requestCode,
                                             final String... permissions)
    {
        // Below Android M permissions are granted at install, so no check is made and true is
        // returned.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
        {
            if (!hasPermissions(activity, permissions))
            {
                // Requests every listed permission, not only the missing ones.
                ActivityCompat.requestPermissions(activity, permissions, requestCode);
                return false;
            }
        }
        return true;
    }

    private static boolean hasPermissions(final Activity activity, final String... permissions)
    {
        // An empty permissions array leaves this true; the loop stops at the first permission not
        // granted.
        boolean permissionsGranted = true;
        for (final String permission : permissions)
        {
            final int result = ContextCompat.checkSelfPermission(activity, permission);
            if (result != PackageManager.PERMISSION_GRANTED)
            {
                permissionsGranted = false;
                break;
            }
        }
        return permissionsGranted;
    }
}
