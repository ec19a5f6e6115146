/*
 * Wraps an Intent so that reading extras never lets an exception escape. Each getter catches any
 * exception, logs it and returns a fallback.
 */
package d.g.a.a.intentsafe;

import android.content.Intent;
import android.util.Log;

import java.io.Serializable;
import java.util.ArrayList;

public class SafeIntent {
    Intent intent;
    public String tag = "SecurityIntentDecorator";

    public SafeIntent(Intent intent) {
        this.intent = intent;
    }

    public boolean getBoolean(String key, boolean value) {
        // If getBooleanExtra throws, including when intent is null, the error is logged and false
        // is returned.
        boolean reValue = false;
        try {
            reValue = intent.getBooleanExtra(key, value);
        } catch (Exception e) {
            Log.e(tag,"android intent 拒绝服务");
        }
        return reValue;
    }

    public Intent getIntent() {
        return intent;
    }

    public Serializable getSerializable(String key) {
        // This empty list is returned only when the read throws. A missing key gives the Intent's
        // null instead.
        Serializable reSerializable = new ArrayList<>();
        try {
            reSerializable = intent.getSerializableExtra(key);
        } catch (Exception e) {
            Log.e(tag,"android intent 拒绝服务");
        }
        return reSerializable;
    }

    public ArrayList<String> getStringArrayList(String key) {
        // As in getSerializable, a failing read yields this empty list, while an absent key yields
        // null.
        ArrayList<String> reList = new ArrayList<>();
        try {
            reList = intent.getStringArrayListExtra(key);
        } catch (Exception e) {
            Log.e(tag,"android intent 拒绝服务");
        }
        return reList;
    }

    public String getString(String key) {
        String value = null;
        try {
            value = intent.getStringExtra(key);
        } catch (Exception e) {
            Log.e(tag,"android intent 拒绝服务");
        }
        return value;
    }

    public boolean hasExtra(String key) {
        // A null intent is checked directly here instead of through a caught exception.
        if (intent != null) {
            return intent.hasExtra(key);
        } else {
            return false;
        }
    }
}
