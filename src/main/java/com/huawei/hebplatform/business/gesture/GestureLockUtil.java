/*
 * Reports whether the gesture lock is on and stores the drawn pattern in preferences.
 */
package com.huawei.hebplatform.business.gesture;

import com.huawei.gdesoptype.client.business.gestrueLock.util.GestrueUtil;
import com.huawei.gdesoptype.framework.util.PrefsUtil;

public class GestureLockUtil {


    /**
     * 是否开启手势锁
     */
    public static boolean isGestureLockOpen() {
        return GestrueUtil.isOpened();
    }

    /**
     * 保存手势密码
     */
    public static void saveHandPwd(String pattern) {
        // For example, "1,2,3" is saved as "1, 2, 3".
        pattern = pattern.trim().replace(",", ", ");
        PrefsUtil.getInstance().putString("gestrue_lock_pwd", pattern);
    }
}
