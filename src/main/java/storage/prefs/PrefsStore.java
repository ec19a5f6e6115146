/*
 * Wraps one private SharedPreferences file, chosen by name in the constructor or a later open
 * call, and stores plain strings or Base64-serialized objects in it. Objects go through
 * SerialUtils, so getObject rebuilds only what SerialUtils.deserialize accepts. Every write is
 * committed synchronously before the method returns.
 */
package storage.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import util.core.SerialUtils;

import java.io.IOException;

/**
 * 本地偏好设置管理。
 */
public class PrefsStore {
    private SharedPreferences prefs;

    public PrefsStore(Context context, String setting) {
        open(context, setting);
    }

    public boolean contains(String key) {
        return prefs.contains(key);
    }

    public Object getObject(String key) throws IOException, ClassNotFoundException {
        Object obj = null;

        // A missing key reads as the empty string, which SerialUtils.deserialize turns into null
        // rather than an error.
        String value = prefs.getString(key, "");
        obj = SerialUtils.deserialize(value);

        return obj;
    }

    public String getString(String key) {
        return prefs.getString(key, "");
    }

    /**
     * Replaces the file in use, so later reads and writes on this store go to the newly opened
     * file; it returns this for chaining.
     */
    public final PrefsStore open(Context context, String settings) {
        prefs = context.getSharedPreferences(settings, Context.MODE_PRIVATE);
        return this;
    }

    public void putString(String key, String value) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(key, value);
        editor.commit();
    }

    public void remove(String key) {
        prefs.edit().remove(key).commit();
    }

    public void putObject(String key, Object obj) throws IOException, ClassNotFoundException {
        // A null object serializes to null, which is then passed to putString as the value;
        // serialization failures reach the caller as IOException.
        String value = SerialUtils.serialize(obj);

        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(key, value);
        editor.commit();
    }
}
