/*
 * Obtains the administrative area code (AdCode) of the device's position from a Baidu location fix
 * and reports it through a FinishCallback. doObtainAdCode first checks the fine-location app op
 * and then that GPS or network location is on, and starts a LocationEngine only when both pass. A
 * lazily created singleton keeps the Activity from the first getInstance call for system-service
 * lookups. The static isAdCodeInCity compares an AdCode with the cached current AdCode through a
 * string-array resource.
 */
package com.huawei.hebplatform.business.main.helper;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.res.Resources;
import android.location.LocationManager;
import android.os.Binder;
import android.os.Build;
import android.os.Handler;

import com.baidu.location.BDLocation;
import com.huawei.gdesoptype.G3Application;
import com.huawei.gdesoptype.client.business.mapview.LocationCache;
import com.huawei.gdesoptype.client.business.mapview.LocationEngine;
import com.huawei.gdesoptype.client.common.base.FinishCallback;
import com.huawei.hebplatformmix.R;

import app.util.StringUtils;

import java.util.Objects;

/**
 * This class provides functionality for obtaining AdCode.<br />
 */
public class AdCodeLocator
{
    /**
     * Used only for system services and the package name; it is fixed by the first getInstance
     * call.
     */
    private Activity activity;

    /**
     * Created on the first getInstance call; the Activity passed to any later call is ignored.
     */
    private static AdCodeLocator instance;

    private AdCodeLocator(Activity activity)
    {
        this.activity = activity;
    }

    /**
     * 检测是否开启权限<br/>
     *
     * @param op 权限操作名
     * @return 是否已开启
     */
    @TargetApi(Build.VERSION_CODES.KITKAT)
    private boolean checkAppOp(String op)
    {
        // 19 is KITKAT; below it the app op is not checked and is treated as allowed.
        if (Build.VERSION.SDK_INT >= 19)
        {
            AppOpsManager appOps = (AppOpsManager)activity.getSystemService(Context.APP_OPS_SERVICE);
            // checkOp returns 0 (MODE_ALLOWED) when the op is permitted for this uid and package.
            return appOps.checkOp(op, Binder.getCallingUid(), activity.getPackageName()) == 0;
        }
        else
        {
            return true;
        }
    }

    public static AdCodeLocator getInstance(Activity activity)
    {
        if (instance == null) instance = new AdCodeLocator(activity);
        return instance;
    }

    private boolean isLocationEnabled()
    {
        LocationManager locManager = (LocationManager)activity.getSystemService(Context.LOCATION_SERVICE);
        boolean gps = locManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean network = locManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        // Either provider being on is enough.
        return (gps || network);
    }

    /**
     * 判断输入AdCode是否属于当前城市<br />
     * 
     * @param adCode 输入AdCode
     * @return 是否属于当前城市
     */
    public static boolean isAdCodeInCity(String adCode)
    {
        // 当前AdCode以13开头
        if (LocationCache.getAdCode().startsWith("13"))
        {
            // 读取地级市行政编号
            Resources resources = G3Application.getContext().getResources();
            // Each entry has the form "code#cityCode". When the first part equals adCode, the
            // first four characters of the second part are compared with the current AdCode. For
            // example, current "130102" and entry "130104#130100" both give "1301", so the result
            // is true.
            String[] cityAdcodes = resources.getStringArray(R.array.CityAdcode);

            // 拿出“#”前的值进行比对，比对到了则校验AdCode的城市级是不是包含当前城市级
            for (String cityAdcode : cityAdcodes)
            {
                String[] s = cityAdcode.split("#");
                if (s[0].equals(adCode))
                {
                    return LocationCache.getAdCode().substring(0, 4).equals(s[1].substring(0, 4));
                }
            }
        }

        // Also reached when the current AdCode does not start with "13" or no entry's first part
        // matches.
        return false;
    }

    public void doObtainAdCode(FinishCallback<String> callback)
    {
        // Fails before any check, so a null callback never reaches a later onFinish call.
        Objects.requireNonNull(callback);
        // Permission is checked before providers. Each failure reports false with a null result
        // and requests no location.
        if (!checkAppOp(AppOpsManager.OPSTR_FINE_LOCATION))
        {
            callback.onFinish(false, "没有打开定位权限，无法获取AdCode。", null);
            return;
        }
        if (!isLocationEnabled())
        {
            callback.onFinish(false, "GPS或网络定位未打开，无法获取AdCode。", null);
            return;
        }
        // Location results arrive through this listener, and every outcome ends in exactly one
        // onFinish call.
        new LocationEngine(new LocationEngine.LocationErrorListener()
        {
            @Override
            public void onError(String errorMessage)
            {
                // The engine's errorMessage is not passed on; the caller gets a fixed message.
                callback.onFinish(false, "多次尝试定位后仍未能获取到AdCode。", null);
            }

            @Override
            public void onLocated(BDLocation location, int locType)
            {
                final String adCode = location.getAdCode();
                // new Handler() binds to the Looper of the thread running onLocated, so the
                // callback runs on that thread's message queue.
                new Handler().post(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        // An empty AdCode counts as a failure, but the value is still passed as
                        // the result.
                        if (StringUtils.isEmpty(adCode))
                        {
                            callback.onFinish(false, "定位结果中的AdCode为空。", adCode);
                        }
                        else
                        {
                            callback.onFinish(true, "成功获取到AdCode。", adCode);
                        }
                    }
                });
            }
        });
    }
}
