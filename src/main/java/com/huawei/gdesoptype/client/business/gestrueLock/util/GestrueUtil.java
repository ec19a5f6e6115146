/*
 * Drives a LockPatternView through two jobs: setting a pattern by drawing it twice, and checking a
 * drawing against the stored one. It also keeps the lock settings (enabled flag, auto or manual
 * type, pattern string) as static preference accessors. The host builds an instance after its
 * layout is set, then calls setActionListener with a mode. Each finished drawing then goes to
 * initSetting or checkSetting. Those report through the subclass's onResult and onShowMsg, and
 * optionally onResultPsw. Failed checks are counted only when the host calls recordResult.
 */
package com.huawei.gdesoptype.client.business.gestrueLock.util;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.ActivityManager.RunningAppProcessInfo;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.GridView;

import com.huawei.gdesoptype.ViewIds;
import com.huawei.gdesoptype.client.business.gestrueLock.adapter.ScreenSaverAdapter;
import com.huawei.gdesoptype.client.business.gestrueLock.view.LockPatternView;
import com.huawei.gdesoptype.client.business.gestrueLock.view.LockPatternView.Cell;
import com.huawei.gdesoptype.framework.util.PrefsUtil;
import app.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

public abstract class GestrueUtil{
    /**
     * Preference keys for the enabled flag, the auto type and the stored pattern; forget removes
     * all three.
     */
    private static final String KEY_OPEN = "gestrue_open"; 
    private static final String KEY_TYPE = "gestrue_type";
    private static final String KEY_LOCK_PWD = "gestrue_lock_pwd"; 
                                        
    /** 最大错误次数 */
    private static final int MAX_TRY_COUNT = 5;
    
    /** 生成图案 */
    public static final String ACTION_INIT = "init";
    /** 重置图案 */
    public static final String ACTION_REST = "rest";
    /** 解锁 */
    public static final String ACTION_CHECK = "check";
    public static final String ACTION_OPEN = "open";
    public static final String ACTION_CLOSE = "close";
    
    
    /** 锁定图如果少于4个打不开 */
    private boolean isNeedCheckDotNum = false;
    
    /**
     * Null when the layout has no mark grid; every use checks for that.
     */
    private ScreenSaverAdapter gridAdapter;
    private LockPatternView lockPatternView;
    
    /** 错误次数*/
    private int wrongNumCount = 0;
    
    /** 第一次绘制的图案 */
    private String tempPattern = null;
    
    public abstract void onResult(boolean isCorrect);
    public abstract void onShowMsg(String msg);
    protected void onResultPsw(String psw){}
    
    /**
     * The context must be an Activity or the cast throws. Views are found with findViewById, so
     * setContentView must already have run.
     */
    public GestrueUtil(Context context){
        init(context, ((Activity)context).getWindow().getDecorView());
    }
    
    private void init(Context context, View view){
        Activity activity = (Activity)context;
        // Later methods use lockPatternView without null checks, so the layout must contain it.
        lockPatternView  = (LockPatternView) activity.findViewById(ViewIds.gesture_lockpatternview);
        GridView gridView = (GridView)activity.findViewById(ViewIds.gesture_mark_gv);
        if(gridView != null){
            initGridViewSpacing(gridView);
            gridAdapter = new ScreenSaverAdapter(context);
            gridView.setAdapter(gridAdapter);
        }
        
        tempPattern = null;
    }
    
    protected void initGridViewSpacing(GridView gridView) {
        // GridView spacing is in pixels; subclasses can override this for other densities.
        gridView.setHorizontalSpacing(5);
        gridView.setVerticalSpacing(5);
    }
    
    /**
     * The check path reports true only when the drawing equals the stored pattern. It passes the
     * drawn string to onResultPsw whether or not it matches.
     */
    private void checkSetting(List<Cell> pattern){
        showGridMark(pattern);
        onResult(checkPattern(pattern) != 0);
        onResultPsw(LockPatternUtils.patternToString(pattern));
    }
    
    /**
     * Leaves the Wrong display visible for one second before clearing. new Handler() needs a
     * thread with a Looper, normally the UI thread.
     */
    private void clearPatternDelayed(final LockPatternView lockPatternView){
        new Handler().postDelayed(new Runnable() {
            public void run() {
                lockPatternView.clearPattern();
            }
        }, 1000);
    }
    
    public static void setOpenStatus(boolean isOpen){
        PrefsUtil.getInstance().putBoolean(KEY_OPEN, isOpen);
    }
    
    public static void setOpenType(boolean isAuto){
        PrefsUtil.getInstance().putBoolean(KEY_TYPE, isAuto);
    }
    
    public static boolean isOpened(){
        return PrefsUtil.getInstance().getBoolean(KEY_OPEN, false);
    }
    
    /**
     * Defaults to automatic when never set, while isOpened defaults to off.
     */
    public static boolean isTypeAuto(){
        return PrefsUtil.getInstance().getBoolean(KEY_TYPE, true);
    }
    
    /**
     * A two-drawing state machine. A first drawing (tempPattern null) is stored. A second one is
     * compared with it and, on a match, saved as the lock pattern.
     */
    private void initSetting(List<Cell> pattern){
        showGridMark(pattern);
        String tempPatternStr = tempPattern;
        if(tempPatternStr == null){
            tempPattern = LockPatternUtils.patternToString(pattern);
            
            // With the dot check on, a first drawing that fails overDotNum is discarded, so the
            // user starts over.
            if(isNeedCheckDotNum() && !overDotNum()){//校验图形<4个点
                tempPattern = null;
                lockPatternView.setDisplayMode(LockPatternView.DisplayMode.Wrong);
                clearPatternDelayed(lockPatternView);
                onShowMsg("\u624b\u52bf\u5bc6\u7801\u4e0d\u80fd\u5c11\u4e8e4\u4e2a\u70b9");
            }
            else if(waitForConfirm){//  第一步
                step1DoneByConfirm();
            }else{//第一步
                closeFirstDraw(pattern);
            }
        }else if(checkPattern(pattern, tempPatternStr) == 0){
            lockPatternView.setDisplayMode(LockPatternView.DisplayMode.Wrong);
            if(waitForConfirm){//第二步手势与第一步不相同
                onResult(false);
            } else{
                tempPattern = null;
            }
            clearPatternDelayed(lockPatternView);
            if(gridAdapter != null){
                gridAdapter.clear();
            }
            onShowMsg("\u4e0e\u4e0a\u6b21\u8f93\u5165\u4e0d\u4e00\u81f4\uff0c\u8bf7\u91cd\u65b0\u8bbe\u7f6e");
        }else{
            // On a match the pattern is persisted. Confirm mode freezes the view on it; otherwise
            // the view is cleared. onResultPsw then gets the string just saved.
            saveLockPattern(pattern);
            if(waitForConfirm){
                lockPatternView.disableInput();
                onShowMsg("\u60a8\u7684\u65b0\u89e3\u9501\u56fe\u6848");
            }else{
                lockPatternView.clearPattern();
            }
            onResult(true);
            onResultPsw(getLockPaternString());
        }
    }
    
    /**
     * Protected so a subclass can change what follows an accepted first drawing.
     */
    protected void closeFirstDraw(List<Cell> pattern){
        lockPatternView.clearPattern();
        onShowMsg("\u8bf7\u518d\u6b21\u7ed8\u5236\u89e3\u9501\u56fe\u6848");
    }

    private boolean overDotNum(){
        // Drops the first and last characters and counts the comma-separated pieces; four or more
        // passes. An empty inner string still splits into one piece.
        String p = tempPattern.substring(1, tempPattern.length()-1);
        String[] arr = p.split(",");
        if(arr != null && arr.length >= 4){
            return true;
        }else{
            return false;
        }
    }
    
    /**
     * Only the process whose name equals the package name counts, and only at foreground
     * importance. A null process list gives false.
     */
    public static boolean isAppOnForeground(Context context) {
        // Returns a list of application processes that are running on the
        // device
        ActivityManager activityManager = (ActivityManager) context
                .getSystemService(Context.ACTIVITY_SERVICE);
        String packageName = context.getPackageName();
        List<RunningAppProcessInfo> appProcesses = activityManager
                .getRunningAppProcesses();
        if (appProcesses == null)
            return false;
        for (RunningAppProcessInfo appProcess : appProcesses) {
            // The name of the process that this object is associated with.
            if (appProcess.processName.equals(packageName)
                    && appProcess.importance == RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                return true;
            }
        }
        return false;
    }
    
    /**
     * 清除手势锁的全部设置
     */
    public static void forget(){
        PrefsUtil.getInstance().remove(KEY_OPEN);
        PrefsUtil.getInstance().remove(KEY_TYPE);
        PrefsUtil.getInstance().remove(KEY_LOCK_PWD);
    }
    
    /**
     * A pattern counts as created once a non-empty pattern string is stored.
     */
    public static boolean isCreated(){
        String lockPatternString = getLockPaternString();
        return StringUtils.isNotEmpty(lockPatternString);
    }
    
    public static String getLockPaternString(){
        return PrefsUtil.getInstance().getString(KEY_LOCK_PWD);
    }
    
    /**
     * An empty Activity subclass that GestrueService starts as the lock screen.
     */
    public static class GestrueCheckUtil extends Activity{}
    
    /**
     * 非自动类型时发送打开手势锁的广播
     */
    public static void sendPullBroadcast(Context context){
        if(!isTypeAuto()){
            Intent intent = new Intent();
            intent.setAction(ACTION_OPEN);
            context.sendBroadcast(intent);
        }
    }
    
    /**
     * 自动类型时发送打开手势锁的广播
     */
    public static void sendAutoBroadcast(Context context){
        if(isTypeAuto()){
            Intent intent = new Intent();
            intent.setAction(ACTION_OPEN);
            context.sendBroadcast(intent);
        }
    }
    
    /**
     * Turns each cell into index row*3+column, so row 1, column 2 becomes 5. The adapter's
     * contents are then replaced with those indices in drawing order.
     */
    private void showGridMark(List<Cell> pattern) {
        if(gridAdapter == null){
            return;
        }
        int size = pattern.size();
        byte[] arr = new byte[size];
        for (int i = 0; i < size; i++) {
            Cell cell = pattern.get(i);
            arr[i] = (byte)(cell.getRow() * 3 + cell.getColumn());
        }
        List<Integer> gridData = new ArrayList<Integer>();
        for (int val : arr) {
            gridData.add(val);
        }
        gridAdapter.clear();
        gridAdapter.addAll(gridData);
    }

    /**
     * Same setup as the other constructor; init still casts the context to Activity.
     */
    public GestrueUtil(Context context, View view){
        init(context, view);
    }
   
    /**
     * Nothing happens on a drawing until this is called. Any action other than init, reset or
     * check leaves drawings unhandled and shows no prompt.
     */
    public void setActionListener(final String action){
        lockPatternView.setOnPatternListener(new LockPatternView.OnPatternListener(){
            public void onPatternStart() {}
            public void onPatternCleared() {}
            public void onPatternCellAdded(List<Cell> pattern) {}
            
            public void onPatternDetected(List<Cell> pattern) {
                if(ACTION_REST.equals(action) || ACTION_INIT.equals(action)){
                    initSetting(pattern);
                }else if(ACTION_CHECK.equals(action) ){
                    checkSetting(pattern);
                }
            }
        });
        if(ACTION_REST.equals(action) || ACTION_INIT.equals(action)){
            onShowMsg("\u7ed8\u5236\u65b0\u7684\u89e3\u9501\u56fe\u6848");
        }else if(ACTION_CHECK.equals(action) ){
            onShowMsg("\u8bf7\u8f93\u5165\u539f\u624b\u52bf\u5bc6\u7801");
        }
    }
    
    /**
     * Restarts setup at the first drawing without touching the failure count.
     */
    public void resetGesture(){
        if(gridAdapter != null){
            gridAdapter.clear();
        }
        lockPatternView.clearPattern();
        tempPattern = null;
        onShowMsg("\u7ed8\u5236\u89e3\u9501\u56fe\u6848");
    }
    
    /**
     * Unlike resetGesture, this also clears the failure count and re-enables input after a
     * confirm-mode freeze.
     */
    public void reInit(){
        wrongNumCount = 0;
        onShowMsg("\u7ed8\u5236\u65b0\u7684\u89e3\u9501\u56fe\u6848");
        tempPattern = null;
        lockPatternView.clearPattern();
        lockPatternView.enableInput();
    }
    
    public boolean isNeedCheckDotNum() {
        return isNeedCheckDotNum;
    }

    public void setNeedCheckDotNum(boolean isNeedCheckDotNum) {
        this.isNeedCheckDotNum = isNeedCheckDotNum;
    }
    
    public void setInStealthMode(boolean inStealthMode){
        lockPatternView.setInStealthMode(inStealthMode);
    }
    
    public void setGesturesCircleStyle(int i, int i1) {
        lockPatternView.setGesturesCircleStyle(i, i1);
    }
    
    /**
     * 手势解锁线条颜色
     * @param patternType
     */
    public void setPaintColor(int patternType) {
        lockPatternView.setPaintColor(patternType);
    }

    /**
     * 手势解锁线条宽度
     * @param width
     */
    public void setPaintStrokeWidth(float width) {
        lockPatternView.setPaintStrokeWidth(width);
    }
    
    /**
     * 第一步完成：图案已记录，等待确认
     */
    public void step1DoneByConfirm(){
        lockPatternView.disableInput();
        onShowMsg("\u56fe\u6848\u5df2\u8bb0\u5f55");
        onResult(true);
    }
    
    /**
     * 是否等到确认
     */
    private boolean waitForConfirm = false;
    public boolean isWaitForConfirm() {
        return waitForConfirm;
    }
    public void setWaitForConfirm(boolean waitForTwoSettings) {
        this.waitForConfirm = waitForTwoSettings;
    }
    
    /**
     * tempPattern is kept, so the next drawing is compared with the recorded first one.
     */
    public void goStep2() {
        lockPatternView.clearPattern();
        lockPatternView.enableInput();
        onShowMsg("\u8bf7\u518d\u6b21\u7ed8\u5236\u89e3\u9501\u56fe\u6848\u8fdb\u884c\u786e\u8ba4");
    }
    
    /**
     * 禁止手势输入
     */
    public void disableInput() {
        lockPatternView.disableInput();
    }
    
    /**
     * Clears every lock setting at once, then reports failure 500 ms later. Protected so a
     * subclass can change the penalty.
     */
    protected void reachFaultNumber(){
        forget();
        new Handler().postDelayed(new Runnable(){
            @Override
            public void run() {
                onResult(false);
            }
        }, 500);
    }
    
    /**
     * status uses checkPattern's convention, 0 for a miss. After three misses, a fourth leaves one
     * try and shows it. A fifth hits MAX_TRY_COUNT and calls reachFaultNumber with no message.
     */
    public void recordResult(int status){
        if(status == 0){
            wrongNumCount++;
            if(wrongNumCount == MAX_TRY_COUNT){
                reachFaultNumber();
            }else{
                lockPatternView.setDisplayMode(LockPatternView.DisplayMode.Wrong);
                clearPatternDelayed(lockPatternView);
                int wrongNum = (MAX_TRY_COUNT-wrongNumCount);
                if(wrongNum >0){
                    onShowMsg("\u5bc6\u7801\u9519\u8bef\uff0c\u8fd8\u53ef\u4ee5\u518d\u8f93\u5165"+wrongNum +"\u6b21");
                }
            }
        }else{
            // Any success resets the streak.
            wrongNumCount = 0;
            lockPatternView.clearPattern();
        }
    }
    
    /**
     * 校验解锁图案
     */
    private int checkPattern(List<Cell> pattern) {
        String inputPattern = getLockPaternString();
        if (!inputPattern.equals("")) {
            String patternStr = LockPatternUtils.patternToString(pattern);
            if (inputPattern.equals(patternStr)) {
                return 1;
            } else {
                return 0;
            }
        } else {
            return 0;
        }
    }
    
    private int checkPattern(List<Cell> pattern, String inputPattern) {
        return inputPattern.equals(LockPatternUtils.patternToString(pattern)) ? 1 : 0;
    }
    
    /**
     * Stores the string as given, with no conversion from cells.
     */
    public void saveLockPattern(String pattern){
        PrefsUtil.getInstance().putString(KEY_LOCK_PWD, pattern);
    }
    
    private void saveLockPattern( List<Cell> pattern) {
        PrefsUtil.getInstance().putString(KEY_LOCK_PWD, LockPatternUtils.patternToString(pattern));
    }
    
    /**
     * Keeps the service in step with the enabled flag. Stopping it runs onDestroy, which
     * unregisters the receiver.
     */
    public static void startService(Context context) {
        Intent intent = new Intent(context, GestrueService.class);
        if(isOpened()){
            context.startService(intent);
        }else{
            context.stopService(intent);
        }
        
    }
    
}
