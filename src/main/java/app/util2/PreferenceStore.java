/*
 * Wraps one private SharedPreferences file for string reads, writes and removals; open can later
 * point the same instance at another file, and each write commits synchronously on the calling
 * thread before returning.
 */
package app.util2;

import android.content.Context;
import android.content.SharedPreferences;

public class PreferenceStore
{
    private SharedPreferences preferences;

    public PreferenceStore(Context context, String storeName)
    {
        this.open(context, storeName);
    }

    public final PreferenceStore open(final Context context, final String storeName)
    {
        preferences = context.getSharedPreferences(storeName, Context.MODE_PRIVATE);
        return this;
    }

    // 添加
    public void putString(final String key, final String value)
    {
        final SharedPreferences.Editor prefEditor = preferences.edit();
        prefEditor.putString(key, value);
        prefEditor.commit();
    }

    public void remove(final String key)
    {
        final SharedPreferences.Editor prefEditor = preferences.edit();
        prefEditor.remove(key);
        prefEditor.commit();
    }

    // 获取
    public String getString(final String key)
    {
        // A missing key reads as an empty string, so a stored empty value and an absent one look
        // the same.
        return preferences.getString(key, "");
    }
}
