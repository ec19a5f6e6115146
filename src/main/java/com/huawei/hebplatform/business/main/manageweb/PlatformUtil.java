/*
 * Holds shared preference-style key constants and two static menu lookups built from the
 * client_one_menu string-array resource. Each entry has the form "id#name#ClassName". setMenuClass
 * records id→name in titleList and, when a class name is present, id→Class in classList. It
 * resolves the class by matching the name against the simple names of activities declared in this
 * app's package. The getters return the live maps, so setMenuClass must run before they are read.
 */
package com.huawei.hebplatform.business.main.manageweb;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.huawei.gdesoptype.G3Application;
import app.util.StringUtils;
import com.huawei.hebplatformmix.R;

import java.util.HashMap;
import java.util.Map;

public class PlatformUtil {

    public static final String KEY_LAST_SYNC_CONTACT_TIME = "last_sync_contact_time";
    // 为true代表是第一次加载
    public static final String KEY_IS_FIRST_LOAD = "is_first_load";
    public static final String KEY_IS_SHOW_CALL_REMIND = "is_show_call_remind";
    public static final String KEY_IS_SHOW_CONTACT_SYNC = "is_show_contact_sync";
    public static final String KEY_IS_SHOW_CLASSIFY = "is_show_classify";
    public static final String KEY_IS_SHOW_STATE = "is_show_state";
    public static final String KEY_INTENT_MENUINFO="intentMenuinfo";
    public static final String KEY_INTENT_ACTIVITY="intentActivity";

	public static final int NOTIFICATION_ID_ICON = 17;


    /**
     * Values can be null when a menu's class name matches no declared activity or the class failed
     * to load; ids with an empty class name get no entry at all.
     */
    private static final HashMap<String, Class<?>> classList = new HashMap<>();
    private static HashMap<String, String> titleList = new HashMap<>();




    /**
     * Returns the shared map itself, so a change made by any caller is seen by all others.
     */
    public static HashMap<String,Class<?>> getClassList(){
        return classList;
    }
    public static HashMap<String, String> getTitleList(){return titleList;}


    /**
     * Keys each declared activity by the text after its last dot. Two activities with the same
     * simple name in different packages collide, and the later one in the list wins. A class that
     * fails to load is stored as null.
     */
    private static Map<String, Class<?>> setClass() {
        Map<String, Class<?>> classList = new HashMap<>();
        Context context = G3Application.getContext();
        PackageManager packageManager = G3Application.getContext().getPackageManager();
        PackageInfo info = null;
        try {
            info = packageManager.getPackageInfo(context.getPackageName(),
                    PackageManager.GET_ACTIVITIES);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        if(info == null){
            throw new RuntimeException("the packageManager obtained by G3Application.getContext().getPackageManager() is null");
        }

        for (int i = 0; i < info.activities.length; i++) {
            String[] className = info.activities[i].name.split("\\.");
            Class<?> cls = null;
            try {
                cls = context.getClassLoader().loadClass(info.activities[i].name);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }

            classList.put(className[className.length - 1], cls );
        }

        return classList;
    }

    public static void setMenuClass() {
        // The empty check makes later calls no-ops once any class was stored. If every entry lacks
        // a class name, classList stays empty and titleList is refilled with the same values on
        // each call.
        if(classList.isEmpty()) {
            String[] tarray = G3Application.getContext().getResources().getStringArray(R.array.client_one_menu);
            Map<String, Class<?>> map = setClass();
            for (String s : tarray) {
                // The -1 limit keeps trailing empty fields. "12#Orders#" gives ["12","Orders",""],
                // so only the title is recorded. Each entry needs at least two '#' characters, or
                // temp[2] is out of range.
                String[] temp = s.split("#", -1);
                String className = temp[2];
                String id = temp[0];
                String menuName = temp[1];
                titleList.put(id, menuName);
                if (StringUtils.isNotEmpty(className)) {
                    // A class name with no matching activity stores null under that id rather than
                    // skipping it.
                    Class<?> cls = map.get(className);
                    classList.put(id, cls);
                }
            }
        }


    }
}
