/*
 * Maps a fixed set of type codes to stamp artwork. getStampDrawable returns a drawable resource
 * for a code, and getStampName returns the asset file name for the same codes. getCityName looks a
 * code up in the Cityname string array. Both maps are rebuilt on every call and list the same
 * twelve codes, so a code known to one is known to the other.
 */
package com.huawei.g3crm.client.business.protocolnew;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;

import com.huawei.hebplatformmix.R;

import app.util.StringUtils;

public class StampHelper {
    /**
     * Returns null for any type not in the map, including null, so callers can fall back to
     * another code.
     */
    public static Drawable getStampDrawable(Context context, String thirdfileType) {
        android.support.v4.util.ArrayMap stampResIds = new android.support.v4.util.ArrayMap();
        stampResIds.put("336", R.drawable.pic336);
        stampResIds.put("335", R.drawable.pic335);
        stampResIds.put("319", R.drawable.pic319);
        stampResIds.put("318", R.drawable.pic318);
        stampResIds.put("317", R.drawable.pic317);
        stampResIds.put("316", R.drawable.pic316);
        stampResIds.put("315", R.drawable.pic315);
        stampResIds.put("314", R.drawable.pic314);
        stampResIds.put("313", R.drawable.pic313);
        stampResIds.put("312", R.drawable.pic312);
        stampResIds.put("311", R.drawable.pic311);
        stampResIds.put("310", R.drawable.pic310);
        if (stampResIds.containsKey(thirdfileType)) {
            return ContextCompat.getDrawable(context, (Integer) stampResIds.get(thirdfileType));
        }
        return null;
    }

    public static String getStampName(String thirdfileType) {
        android.support.v4.util.ArrayMap stampNames = new android.support.v4.util.ArrayMap();

        stampNames.put("336", "stamp336");
        stampNames.put("335", "stamp335");
        stampNames.put("319", "stamp319");
        stampNames.put("318", "stamp318");
        stampNames.put("317", "stamp317");
        stampNames.put("316", "stamp316");
        stampNames.put("315", "stamp315");
        stampNames.put("314", "stamp314");
        stampNames.put("313", "stamp313");
        stampNames.put("312", "stamp312");
        stampNames.put("311", "stamp311");
        stampNames.put("310", "stamp310");

        // An unlisted or null type yields null, which callers treat as having no stamp.
        return (String) stampNames.get(thirdfileType);
    }

    /**
     * Each array entry has the form code#name, and the first entry whose part before '#' equals
     * the type gives the part after it. For example, type A with entry A#B returns B. Empty input
     * or no match returns an empty string, never null.
     */
    public static String getCityName(Context context, String thirdfileType) {
    	String stringArray[] = context.getResources().getStringArray(R.array.Cityname);
    	if(StringUtils.isEmpty(thirdfileType)){
    		return "";
    	}
    	for (int i = 0; i < stringArray.length; i++) {
    		if (stringArray[i].split("#")[0].equals(thirdfileType)) {
				return stringArray[i].split("#")[1];
			}
		}
    	return "";
    }

}
