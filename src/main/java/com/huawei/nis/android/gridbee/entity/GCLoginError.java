/*
 * Turns a numeric login error code into a localized message. The constructor builds a table from
 * codes to string resource ids once per instance, and getMessage looks a code up in it. For the
 * two lock codes, getMessage fills the message with numbers taken from the JSON passed in.
 * Otherwise it returns the plain resource text, or an empty string for an unknown code.
 */
package com.huawei.nis.android.gridbee.entity;

import android.content.Context;
import android.util.Log;

import com.google.gson.internal.LinkedTreeMap;
import app.res.dimen.StringRes;

import org.json.JSONObject;

public class GCLoginError {
    /**
     * Keys are error codes and values are string resource ids. Only the constructor writes to this
     * map, so any code not put there always gives an empty message. Gson's LinkedTreeMap keeps
     * entries in insertion order.
     */
    private LinkedTreeMap<Integer, Integer> codes = new LinkedTreeMap<>();

    /**
     * Each entry pairs a code with the string resource that carries the same numeric suffix.
     * Supporting a new code means adding both the resource and a put call here.
     */
    public GCLoginError() {
        codes.put(11011001, StringRes.gc_login_error_11011001);
        codes.put(11011002, StringRes.gc_login_error_11011002);
        codes.put(11011003, StringRes.gc_login_error_11011003);
        codes.put(11011004, StringRes.gc_login_error_11011004);
        codes.put(11011005, StringRes.gc_login_error_11011005);
        codes.put(11011006, StringRes.gc_login_error_11011006);
        codes.put(11011007, StringRes.gc_login_error_11011007);
        codes.put(11011008, StringRes.gc_login_error_11011008);
        codes.put(11011009, StringRes.gc_login_error_11011009);
        codes.put(11011010, StringRes.gc_login_error_11011010);
        codes.put(11011011, StringRes.gc_login_error_11011011);
        codes.put(11011012, StringRes.gc_login_error_11011012);
        codes.put(11011013, StringRes.gc_login_error_11011013);
        codes.put(11011016, StringRes.gc_login_error_11011016);
        codes.put(11000135, StringRes.gc_login_error_11000135);
        codes.put(11000157, StringRes.gc_login_error_11000157);
        codes.put(11000146, StringRes.gc_login_error_11000146);
        codes.put(15000500, StringRes.gc_login_error_15000500);
        codes.put(11011014, StringRes.gc_login_error_11011014);
        codes.put(11011015, StringRes.gc_login_error_11011015);
        codes.put(11000138, StringRes.gc_login_error_11000138);
        codes.put(120000001, StringRes.gc_login_error_120000001);
        codes.put(120000002, StringRes.gc_login_error_120000002);
        codes.put(120000003, StringRes.gc_login_error_120000003);
        codes.put(120000004, StringRes.gc_login_error_120000004);
        codes.put(120000005, StringRes.gc_login_error_120000005);
        codes.put(120000006, StringRes.gc_login_error_120000006);
        codes.put(120000007, StringRes.gc_login_error_120000007);
        codes.put(120000008, StringRes.gc_login_error_120000008);
        codes.put(120000009, StringRes.gc_login_error_120000009);
        codes.put(120000010, StringRes.gc_login_error_120000010);
        codes.put(120000011, StringRes.gc_login_error_120000011);
        codes.put(120000012, StringRes.gc_login_error_120000012);
        codes.put(120000013, StringRes.gc_login_error_120000013);
        codes.put(120000014, StringRes.gc_login_error_120000014);
        codes.put(120000015, StringRes.gc_login_error_120000015);
        codes.put(120000016, StringRes.gc_login_error_120000016);
        codes.put(120000017, StringRes.gc_login_error_120000017);
        codes.put(120000018, StringRes.gc_login_error_120000018);
        codes.put(120000019, StringRes.gc_login_error_120000019);
        codes.put(120000020, StringRes.gc_login_error_120000020);
        codes.put(120000021, StringRes.gc_login_error_120000021);
        codes.put(120000022, StringRes.gc_login_error_120000022);
        codes.put(120000023, StringRes.gc_login_error_120000023);
        codes.put(120000026, StringRes.gc_login_error_120000026);
        codes.put(120000033, StringRes.gc_login_error_120000033);
        codes.put(120000034, StringRes.gc_login_error_120000034);
        codes.put(120000035, StringRes.gc_login_error_120000035);
        codes.put(120000036, StringRes.gc_login_error_120000036);
        codes.put(120000037, StringRes.gc_login_error_120000037);
        codes.put(120000038, StringRes.gc_login_error_120000038);
        codes.put(120000055, StringRes.gc_login_error_120000055);
    }

    /**
     * Returns "" for an unknown code or a non-positive resource id. For the two lock codes it
     * tries to format the resource with values read from json1. A null json1, or any failure while
     * formatting, falls through to the unformatted resource text. context must be non-null
     * whenever the code is known.
     */
    public String getMessage(Context context, int errorCode,JSONObject json1) {
        if (codes.containsKey(errorCode)) {
            int ret = codes.get(errorCode);
            if (ret > 0) {
                // Code 120000034 takes one format argument, the lockMinutes integer. If that key
                // is missing or not numeric, getInt throws JSONException. The exception is logged,
                // and the plain text below is returned.
                if (errorCode == 120000034 && json1 != null) {
                    try {
                        return context.getString(ret, json1.getInt("lockMinutes"));
                    }catch (Exception e){
                        Log.e("ADOSDK","getMessage1:" + e.getMessage());
                    }
                }

                // Code 120000035 takes the attempts remaining and the lock time. With lockCount 5,
                // failedCount 3 and lockMinutes 10, the arguments are 2 and 10. If any one of the
                // three keys is missing, formatting is skipped entirely.
                if (errorCode == 120000035 && json1 != null) {
                    try {
                        int replaceInt1 = json1.getInt("lockCount");
                        int replaceInt2 =json1.getInt("failedCount");
                        int replaceInt3 =json1.getInt("lockMinutes");
                        return context.getString(ret, replaceInt1-replaceInt2, replaceInt3);
                    }catch (Exception e){
                        Log.e("ADOSDK","getMessage1:" + e.getMessage());
                    }
                }

                // Reached for every other known code and after a failed format. A resource written
                // with placeholders is then returned with them unfilled.
                return context.getString(ret);
            }
        }
        return "";
    }


}
