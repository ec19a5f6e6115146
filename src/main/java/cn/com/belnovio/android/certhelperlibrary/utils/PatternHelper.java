/*
 * Judges hit lists in two flows and leaves the outcome in message, isOk and isFinish, which the
 * caller reads after each call. Setting accepts a draw of at least MAX_SIZE cells, asks for it
 * again, and saves it under saveName when the two draws match; checking compares a draw with the
 * saved value. Patterns are stored comma-joined, so [0, 4, 8, 5] becomes "0,4,8,5". One instance
 * must live across draws, because it keeps the first draw and the failure count.
 */
package cn.com.belnovio.android.certhelperlibrary.utils;

import android.content.Context;
import android.text.TextUtils;

import java.util.List;

/**
 * 手势图案的设置（两次一致）与校验（限定错误次数），图案按名称存入本地
 */
public class PatternHelper {
    public static final int MAX_SIZE = 4;
    /**
     * Static, so setMaxErrorTimes changes the limit for every instance.
     */
    private static int maxErrorTimes = 5;

    private final Context context;
    private String message;
    private String tmpPwd;
    private int times;
    private boolean isFinish;
    private boolean isOk;

    public PatternHelper(Context context) {
        this.context = context;
    }

    public static void setMaxErrorTimes(int times) {
        maxErrorTimes = times;
    }

    public void validateForSetting(List<Integer> hitList, String saveName) {
        isFinish = false;
        isOk = false;
        if (hitList == null || hitList.size() < MAX_SIZE) {
            tmpPwd = null;
            message = "至少连接" + MAX_SIZE + "个点，请重新绘制";
            return;
        }
        // isOk here means the first draw was accepted, not that setting is finished.
        if (TextUtils.isEmpty(tmpPwd)) {
            tmpPwd = convert2String(hitList);
            message = "请再次绘制解锁图案";
            isOk = true;
            return;
        }
        if (tmpPwd.equals(convert2String(hitList))) {
            message = "设置成功";
            SharedPreferencesUtil.getInstance(context).saveString(saveName, tmpPwd);
            isOk = true;
            isFinish = true;
        } else {
            tmpPwd = null;
            message = "与上次绘制不一致，请重新绘制";
        }
    }

    public void validateForChecking(List<Integer> hitList, String saveName) {
        isOk = false;
        String storagePwd = SharedPreferencesUtil.getInstance(context).getString(saveName);
        if (hitList != null && hitList.size() >= MAX_SIZE && !TextUtils.isEmpty(storagePwd)
                && storagePwd.equals(convert2String(hitList))) {
            message = "解锁成功！";
            isOk = true;
            isFinish = true;
        } else {
            // Failures accumulate for the life of this instance. With a limit of 5, the third
            // failure reads 还剩2次机会, and from the fifth failure on isFinish is true with 0 chances
            // left.
            times++;
            isFinish = times >= maxErrorTimes;
            message = "密码错误，还剩" + getRemainTimes() + "次机会";
        }
    }

    public String getMessage() {
        return message;
    }

    public boolean isFinish() {
        return isFinish;
    }

    public boolean isOk() {
        return isOk;
    }

    private int getRemainTimes() {
        return times < maxErrorTimes ? maxErrorTimes - times : 0;
    }

    private static String convert2String(List<Integer> hitList) {
        return TextUtils.join(",", hitList);
    }
}
