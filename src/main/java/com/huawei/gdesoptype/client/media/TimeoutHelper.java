/*
 * Records the last activity time and starts a timeout service, each only when the running
 * application's package name equals one fixed value; under any other package both calls do
 * nothing.
 */
package com.huawei.gdesoptype.client.media;

import android.content.Context;
import android.content.Intent;

import com.huawei.gdesoptype.G3Application;
import com.huawei.gdesoptype.framework.util.PrefsUtil;

public class TimeoutHelper {
	
	public static void recordActiveTime(){
		if("com.huawei.hb.ngg3crm".equals(G3Application.getContext().getPackageName()))
		{
		   PrefsUtil.getInstance().setLastActiveTime(System.currentTimeMillis());
		}
	}
	
	public static void startGestureServiceIfApp(Context context)
	{
		if("com.huawei.hb.ngg3crm".equals(G3Application.getContext().getPackageName()))
		{
		   startGestureService(context);
		}
	}
	
	private static void startGestureService(Context context)
	{
		Intent serviceIntent = new Intent();
		// Names the service class explicitly within the caller's package and sends it the action
		// time_out.
		serviceIntent.setClassName(context, "com.huawei.hb.ngg3crm.client.business.gestrue.GestrueService");
		serviceIntent.setAction("time_out");
		context.startService(serviceIntent);
	}
}
