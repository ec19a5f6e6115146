/*
 * Reads and writes strings in the app-private preferences file "certhelper". getInstance builds a
 * fresh wrapper on each call, all backed by that same file. getString returns "" for a missing
 * key, and saveString writes through apply, which commits to disk asynchronously.
 */
package cn.com.belnovio.android.certhelperlibrary.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPreferencesUtil {
    private final SharedPreferences preferences;

    private SharedPreferencesUtil(Context context) {
        preferences = context.getApplicationContext().getSharedPreferences("certhelper", Context.MODE_PRIVATE);
    }

    public static SharedPreferencesUtil getInstance(Context context) {
        return new SharedPreferencesUtil(context);
    }

    public void saveString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    public String getString(String key) {
        return preferences.getString(key, "");
    }
}
