/*
 * Writes one boolean setting straight through to the shared PrefsUtil store.
 */
package com.huawei.g3crm.framework.core;

import com.huawei.gdesoptype.framework.util.PrefsUtil;

public class SessionPrefs {
   public static void putBoolean(String key, boolean value) {
       PrefsUtil.getInstance().putBoolean(key, value);
   }
}
