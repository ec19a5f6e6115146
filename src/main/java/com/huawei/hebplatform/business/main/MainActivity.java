/*
 * Runs the main workbench screen. On creation it starts the session services and registers
 * broadcast, EventBus and websocket-message listeners, and onDestroy undoes those registrations.
 * Each fragment passed to registerFragment gets a FunctionDispatcher, and its cross-fragment calls
 * are routed through getFragmentReply to the target fragment's FunctionReply. A watermark overlay
 * is added shortly after the window gains focus and removed on pause and stop; each time it is
 * added, the gesture-password prompt is also checked. Back needs two presses within two seconds,
 * and the second ends the services and sessions and exits the process.
 */
package com.huawei.hebplatform.business.main;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.widget.DrawerLayout;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.WindowManager;

import com.huawei.g3crm.framework.core.CRMSession;
import com.huawei.gdesoptype.G3Application;
import com.huawei.gdesoptype.client.Session;
import com.huawei.gdesoptype.client.common.base.BackgroundService;
import com.huawei.gdesoptype.client.common.download.DownloadReceiver;
import com.huawei.gdesoptype.client.common.widget.ToastUtil;
import com.huawei.gdesoptype.client.common.widget.dialog.DialogCustom;
import com.huawei.gdesoptype.client.common.widget.watermark.WaterMarkView;
import com.huawei.gdesoptype.framework.util.DeviceUtil2;
import com.huawei.gdesoptype.framework.util.PrefsUtil;
import app.log.Logger;
import com.huawei.hebplatform.business.appcenter.CollectionFragment;
import com.huawei.hebplatform.business.base.web.SDSession;
import com.huawei.hebplatform.business.base.web.WebClearUtils;
import com.huawei.hebplatform.business.base.web.WebFragment;
import com.huawei.hebplatform.business.gesture.ScreenReceiver;
import com.huawei.hebplatform.business.gesturepwd.AccountInfoLoader;
import com.huawei.hebplatform.business.gesturepwd.GestureEnableCheck;
import com.huawei.hebplatform.business.gesturepwd.widget.IsSettingGestureDialog;
import com.huawei.hebplatform.business.lock.BaseFunctionFragment;
import com.huawei.hebplatform.business.lock.BaseLockFragmentActivity;
import com.huawei.hebplatform.business.lock.function.FunctionDispatcher;
import com.huawei.hebplatform.business.lock.function.FunctionReply;
import com.huawei.hebplatform.business.login.LoginActivity;
import com.huawei.hebplatform.business.main.adapter.AppPagerAdapter;
import com.huawei.hebplatform.business.main.fragment.WorkSpaceFlag;
import com.huawei.hebplatform.business.messagecenter.MessageDispatcher;
import com.huawei.hebplatform.business.messagecenter.MessageListener;
import com.huawei.hebplatform.business.messagecenter.MessageManager;
import com.huawei.hebplatform.business.messagecenter.WebSocketMessage;
import com.huawei.hebplatform.business.startup.DownloadPatchReceiver;
import com.huawei.hebplatform.common.HBSession;
import com.huawei.hebplatform.common.braodcast.HubeiCRMService;
import com.huawei.hebplatform.common.exception.ExceptionUpLoadHelper;
import com.huawei.hebplatform.common.meta.eventbus.ExitSecurelyEvent;
import com.huawei.hebplatform.common.meta.eventbus.ReloadFirstPageEvent;
import com.huawei.hebplatform.common.meta.eventbus.StartCheckAreaEvent;
import com.huawei.hebplatform.common.meta.req.UserLogOutReq;
import com.huawei.hebplatform.common.service.TicketService;
import com.huawei.hebplatform.common.service.TokenService;
import com.huawei.hebplatformmix.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import app.util.StringUtils;

public class MainActivity extends BaseLockFragmentActivity {
    
	// 工作台类型
	private WorkbenchType workbenchType;
	
    /**
     * True only during the two seconds after a first back press; the handler's default branch
     * clears it when the delayed message 0 arrives.
     */
    private boolean exitPending = false;
    private DrawerLayout drawerLayout;
    private CollectionFragment appCenter;
    protected WorkSpaceFlag workSpace;
    /**
     * 水印
     */
    private WaterMarkView waterMarkView;
    /**
     * Message 22 comes from onWindowFocusChanged and adds the watermark; any other code, in
     * practice the 0 sent by handleBackPress, ends the pending-exit window. The no-argument
     * Handler binds to the Looper of the thread that builds the activity.
     */
    private Handler uiHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 22:
                    addWaterMark();
                    break;
                default:
                    exitPending = false;
                    break;
            }
        }
    };
    /**
     * Kept from addWaterMark so that removeWaterMark can detach the overlay through the same
     * manager.
     */
    private WindowManager windowManager;
    /**
     * True between onResume and onPause; pushMessageTask keeps polling until this is set.
     */
    protected boolean resumed;

    /**
     * "FRAG_COLLECTION" resolves to appCenter, which is built in initView. Any other tag is looked
     * up in the inherited fragmentsByTag.
     */
    private FunctionReply getFragmentReply(String tag) {
        BaseFunctionFragment fragment;
        if ("FRAG_COLLECTION".equals(tag)) {
            fragment = appCenter;
        } else {
            fragment = fragmentsByTag.get(tag);
        }
        return fragment.getFunctionsReply();
    }

    /**
     * Reached from the HAS_PARAM_NO_RESULT function when the caller tag is "openLeftMenu".
     */
    private void openLeftMenu() {
        drawerLayout.openDrawer(Gravity.LEFT);
    }
    /**
     * 下载广播接收器
     */
    private DownloadReceiver downloadReceiver;
    /**
     * 补丁下载广播接收器
     */
    private DownloadPatchReceiver downloadPatchReceiver;
    /**
     * 下载广播过滤
     */
    private IntentFilter downloadFilter;
    /**
     * 下载补丁广播过滤
     */
    private IntentFilter patchDownloadFilter;
    
    /**
     * Static, so it is shared by every MainActivity instance. Once it is set, later limit
     * broadcasts return early and only one dialog is shown.
     */
    private static boolean limitRequestProcessing;

    /**
     * Registered through LocalBroadcastManager in onCreate for two actions, and dispatched here by
     * the intent's action.
     */
    private BroadcastReceiver eventReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if ("huawei.action.limitrequesttimes".equals(intent.getAction())) {
                handleLimitRequestTimes(intent);
            } else if (G3Application.ACTION_ON_SCREEN_ACTIVITIES_CHANGE.equals(intent.getAction())) {
                handleAppResume(intent);
            }
        }
    };
    
    private IsSettingGestureDialog gestureDialog;

    /**
     * 注册下载完成接收广播
     *
     */
    private void registerDownloadReceivers() {
        // General download actions go to DownloadReceiver and patch actions go to
        // DownloadPatchReceiver. onCreate calls this only on API 26 and above, and onDestroy
        // unregisters under the same check.
        downloadFilter = new IntentFilter();
        patchDownloadFilter = new IntentFilter();
        downloadFilter.addAction("hauwei.download.action.complete");
        downloadFilter.addAction("hauwei.download.action.error");
        downloadFilter.addAction("hauwei.download.action.notify_complete");
        downloadFilter.addAction("hauwei.download.action.notify_loading");
        patchDownloadFilter.addAction("hauwei.download.action.patch.complete");
        patchDownloadFilter.addAction("hauwei.download.action.patch.error");
        patchDownloadFilter.addAction("hauwei.download.action.patch.notify_complete");
        patchDownloadFilter.addAction("hauwei.download.action.patch.notify_loading");

        // 注册下载广播
        downloadReceiver = new DownloadReceiver();
        downloadPatchReceiver = new DownloadPatchReceiver();

        // These are registered on the activity context, not through LocalBroadcastManager, so they
        // must be removed with unregisterReceiver on this activity.
        registerReceiver(downloadReceiver, downloadFilter);
        registerReceiver(downloadPatchReceiver, patchDownloadFilter);
    }

    /**
     * 移除WaterMark
     */
    private void removeWaterMark() {
        // removeView runs only when the overlay is attached, which the window token shows, because
        // WindowManager throws for a view it does not hold.
        if (waterMarkView != null && waterMarkView.getWindowToken() != null
                && windowManager != null) {
            windowManager.removeView(waterMarkView);
        }
        // Nulling the field lets onWindowFocusChanged schedule a fresh overlay the next time focus
        // returns.
        waterMarkView = null;
    }
    
    /**
     * The prompt appears only for a non-empty login name that has no stored gesture cert and whose
     * "don't show again" box was not ticked. A dialog already showing is dismissed first, so it
     * never appears twice.
     */
    private void showGestureDialogIfNeeded() {
        String loginName = new GestureEnableCheck(this).getLoginAccount();
        if (!StringUtils.isEmpty(loginName)) {
            if (!GestureEnableCheck.isCertExist(this, loginName) && !PrefsUtil.getInstance().isGestureTipHidden(loginName)) {
                if (gestureDialog == null) {
                    gestureDialog = new IsSettingGestureDialog(this);
                }
                if (gestureDialog.isShowing()) {
                    gestureDialog.dismiss();
                }
                gestureDialog.show();
            }
        }
    }
    
    /**
     * Starts the session's background services: the ticket refresh (this build's version code and
     * the operator's region), the token-error watch and the operator timeout; sends the stored crash logs.
     */
    private void initData() {
        Intent ticketIntent = new Intent(this, TicketService.class);
        ticketIntent.putExtra("versioncode", String.valueOf(DeviceUtil2.getVersionCode(this)));
        ticketIntent.putExtra("region", CRMSession.getAdminRegion());
        startService(ticketIntent);
        startService(new Intent(this, HubeiCRMService.class));
        startService(new Intent(this, BackgroundService.class).setAction("huawei.action.begin"));
        new ExceptionUpLoadHelper(this).upload();
    }

    private void stopBackgroundServices() {
        stopService(new Intent(this, TicketService.class));
        stopService(new Intent(this, TokenService.class));
    }
    
    /**
     * 取消注册下载完成接收广播
     */
    private void unregisterDownloadReceivers() {
        // The null checks cover a destroy on a device where registration never ran, below API 26.
        if (downloadReceiver != null) {
            unregisterReceiver(downloadReceiver);
        }
        if (downloadPatchReceiver != null) {
            unregisterReceiver(downloadPatchReceiver);
        }
    }

    /**
     * Must run after setContentView, since it looks up the drawer and the workspace fragment in
     * the inflated layout.
     */
    private void initView() {
        drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        // appCenter is created here but not added through the fragment manager; it serves only as
        // the target of "FRAG_COLLECTION" replies.
        appCenter = new CollectionFragment();
        workSpace = (WorkSpaceFlag) getSupportFragmentManager().findFragmentById(R.id.fragment_content);
    }

    private void addWaterMark() {
        try {
            // The overlay is an attached-dialog window on the activity's decor token, pinned
            // top-left at wrap-content size. It is neither focusable nor touchable, so input
            // passes through to the screen below.
            WindowManager.LayoutParams params = new WindowManager.LayoutParams();
            params.type = WindowManager.LayoutParams.TYPE_APPLICATION_ATTACHED_DIALOG;
            params.format = PixelFormat.RGBA_8888;
            params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                    | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                    | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
            params.gravity = Gravity.LEFT | Gravity.TOP;

            params.width = WindowManager.LayoutParams.WRAP_CONTENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            // The decor window token exists only once the window is attached, which is why this
            // runs after focus rather than in onCreate.
            params.token = getWindow().getDecorView().getWindowToken();
            waterMarkView = new WaterMarkView(MainActivity.this);
            waterMarkView.setWaterMarkString(Session.getWatermark());
            windowManager = (WindowManager) getApplicationContext().getSystemService(
                    WINDOW_SERVICE);
            if (windowManager != null && windowManager.getDefaultDisplay().isValid()) {
                // If focus is lost during the 100 ms delay, the view is created but never added.
                // removeWaterMark then finds no token, skips removeView, and just clears the
                // field.
                if (hasWindowFocus()) {
                    windowManager.addView(waterMarkView, params);
                }
            }
        } catch (Exception e1) {
            // The failure is logged and not rethrown, so the gesture prompt below still runs.
            Logger.error(this, "添加水印时发生异常：" + e1.getLocalizedMessage());
            e1.printStackTrace();
        }
        
        // 如果当前用户没有设置过手势密码，则弹出设置手势密码的提示框
        try {
            // Because the prompt is tied to each watermark addition, it is re-checked every time
            // the window regains focus after a pause or stop.
            showGestureDialogIfNeeded();
        } catch (Exception e) {
            Logger.error(this, "展示设置手势密码弹窗时发生异常：" + e.getLocalizedMessage());
            e.printStackTrace();
        }
    }

    /**
     * Example: the first press at t=0 sets exitPending, shows the toast and queues message 0 for
     * t=2000 ms. A second press before then takes the exit branch; after that, the handler has
     * reset the flag and the cycle starts again.
     */
    private void handleBackPress() {
        if (exitPending) {
            // The ticket and token services are stopped before the HB, SD and CRM sessions are
            // cleared. finish is then followed by System.exit(0), which ends the whole process.
            stopBackgroundServices();
        	HBSession.userLoginOut();
            SDSession.clearInfo();
            CRMSession.userLoginOut();
            CRMSession.clearLogin4A();
            
            finish();
            System.exit(0);
        } else {
            this.exitPending = true;
            ToastUtil.show("再按一次退出程序");
            uiHandler.sendEmptyMessageDelayed(0, 2000);
        }
    }

    /**
     * 强制退出
     */
    public void forceExit(boolean exit) {
        // forceExit(true) sends the next line straight into the exit branch. forceExit(false)
        // behaves like a first back press, with the toast and the two-second window.
        this.exitPending = exit;
        this.handleBackPress();
    }

    /**
     * 获取工作台类型
     */
    public WorkbenchType getWorkbenchType(){
    	return workbenchType;
    }
    
    /**
     * synchronized plus the static flag ensures only the first limit broadcast builds a dialog.
     * The dialog cannot be cancelled, and its only button force-exits the app.
     */
    protected synchronized void handleLimitRequestTimes(final Intent intent) {
        Logger.debug(this, "onLimitRequestTimes: " + intent.toString() + ", isLimitRequestTimesProcessing = " + limitRequestProcessing);
        if (limitRequestProcessing) {
            return;
        }
        
        limitRequestProcessing = true;
        DialogCustom.Builder builder = new DialogCustom.Builder(MainActivity.this);
        builder.setTitle("温馨提示");
        builder.setMessage("您的请求已超出最大次数限制，"
                + "不允许继续办理业务。");
        builder.setCancelable(false);
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface paramDialogInterface, int paramInt) {
                MainActivity.this.forceExit(true);
            }
        });
        builder.show();
    }

    protected synchronized void handleAppResume(final Intent intent) {
        Logger.debug(this, "onAppResume:" + intent.toString());
        // Missing extras default to 0. The token service is poked only on a 0-to-1 change in the
        // count of on-screen activities, for example when the app returns to the foreground; a
        // change from 1 to 2 does nothing.
        int oldCount = intent.getIntExtra("old-count", 0);
        int newCount = intent.getIntExtra("new-count", 0);
        if (oldCount == 0 && newCount == 1) {
            Intent serviceIntent = new Intent(MainActivity.this, TokenService.class);
            serviceIntent.setAction("com.huawei.hebplatform.common.service.TokenService.app-resume");
            startService(serviceIntent);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void exitSecurely(ExitSecurelyEvent event) {
    	// The logout request carries the app id from HBSession. forceExit runs right after
    	// launchRequest3 returns.
    	UserLogOutReq userLogOutReq = new UserLogOutReq();
        userLogOutReq.appid = HBSession.getResid();
        launchRequest3(userLogOutReq, UserLogOutReq.class);
        
        forceExit(true);
    }

    //事件处理
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 596 with RESULT_OK. key_backnum defaults to 1 and is decremented before
        // forwarding: 3 sends 2, and a missing extra sends 0.
        if (requestCode == 596 && RESULT_OK == resultCode) {
            if (data != null) {
                // The decremented back count is sent to the workspace fragment under the
                // "key_backnum" caller tag.
                FunctionReply reply = getFragmentReply("FRAG_WORKSPACE");
                reply.setTag("key_backnum");
                reply.dispatch(
                    "HAS_PARAM_NO_RESULT", data.getIntExtra("key_backnum", 1) - 1);
            }
        }
        
        // Every result, whatever its request code, is also forwarded to each WebFragment page of
        // the workspace pager. The pager's adapter is cast to AppPagerAdapter.
        AppPagerAdapter adapter = (AppPagerAdapter)workSpace.getViewPager().getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
        	Fragment fragment = adapter.getItem(i);
        	if(fragment instanceof WebFragment) {
        		WebFragment webFragment = (WebFragment)fragment;
        		webFragment.onActivityResult(requestCode, resultCode, data);
        	}
        }
        
        // Request 1264 only restarts the area check. Request 4040 also reloads the first page
        // (argument 1), the same pair of events that onNewIntent posts for needsReloadPages.
        if(requestCode == 1264){
        	Logger.debug(this, "StartCheckAreaEvent.........");
        	EventBus.getDefault().post(new StartCheckAreaEvent());
        }
        
        if(requestCode == 4040){
        	EventBus.getDefault().post(new ReloadFirstPageEvent(1));
            EventBus.getDefault().post(new StartCheckAreaEvent());
        }
    }
    
    /**
     * 功能总线注册
     */
    @Override
    public void registerFragment(String tag, BaseFunctionFragment fragment) {
        // Each registered fragment gets its own dispatcher, with one function per call kind, named
        // "HAS_PARAM_NO_RESULT", "NO_PARAM_HAS_RESULT" and "HAS_PARAM_HAS_RESULT".
        super.registerFragment(tag, fragment);
        // 注册fragment功能
        FunctionDispatcher dispatcher = new FunctionDispatcher();
        fragment.setFunctions(dispatcher);
        // 处理有参无返回值的功能
        dispatcher.addParamOnlyFunction(new FunctionDispatcher.ParamOnlyFunction("HAS_PARAM_NO_RESULT") {
            @Override
            public void handleWithoutCallback(Object param) {
                // Without a callback, "fromCollection" calls are dropped, "openLeftMenu" opens the
                // drawer, and any other caller tag does nothing.
                if ("fromCollection".equals(callerTag)) {
                    return;
                }
                if ("openLeftMenu".equals(callerTag)) {
                    openLeftMenu();
                }
            }

            @Override
            public void handleWithCallback(Object param) {
                // With a callback, the call goes to the fragment named by callbackTag. It is
                // tagged with callerTag so the receiver knows the source, and it forwards the same
                // key and parameter.
                FunctionReply reply = getFragmentReply(callbackTag);
                reply.setTag(callerTag);
                reply.dispatch(key, param);
            }
        });
        // 处理有返回值的无参功能
        dispatcher.addResultOnlyFunction(
            new FunctionDispatcher.ResultOnlyFunction("NO_PARAM_HAS_RESULT") {
                @SuppressWarnings("unchecked")
                @Override
                public Object resultWithCallback(Class clazz) {
                    // This works like the parameter case, but returns whatever the target
                    // fragment's reply produces for the key and class.
                    FunctionReply reply = getFragmentReply(callbackTag);
                    reply.setTag(callerTag);
                    return reply.dispatchForResult(key, clazz);
                }

                @Override
                public Object resultWithoutCallback(Class clazz) {
                    // A result-only call with no callback target yields null.
                    return null;
                }
            });
        // 处理有参有返回值的功能
        dispatcher.addParamResultFunction(new FunctionDispatcher.ParamResultFunction("HAS_PARAM_HAS_RESULT") {
        });
    }

    /**
     * Activity创建
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        /**
         * 设置工作台类型
         */
        workbenchType = HBSession.getWorkbenchType();
        // workbenchType is captured first, so onNewIntent compares against the value in effect
        // when this instance was created.
        initData();
        
        
        // The layout must be set before initView looks up its views.
        setContentView(R.layout.activity_main);
        EventBus.getDefault().register(this);
        // The web caches are cleared on every creation of this activity.
        WebClearUtils.clearAllCache(this);
        initView();
        /* 启动ScreenReceiver服务 */
        startService(new Intent(this, ScreenReceiver.class));

        AccountInfoLoader infoLoader = new AccountInfoLoader(MainActivity.this, false);
        infoLoader.requestAccountInfo(HBSession.getAccounts4A());

        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            registerDownloadReceivers();
        }

        // The same receiver is registered twice with separate filters. The single
        // unregisterReceiver in onDestroy removes both registrations.
        LocalBroadcastManager.getInstance(this).registerReceiver(eventReceiver,
                new IntentFilter("huawei.action.limitrequesttimes"));
        LocalBroadcastManager.getInstance(this).registerReceiver(eventReceiver,
                new IntentFilter(G3Application.ACTION_ON_SCREEN_ACTIVITIES_CHANGE));

        // On the new platform, the stored operator info is blanked and the session tickets are
        // cleared at startup.
        if (HBSession.isNewPlatform()) {
            PrefsUtil.getInstance().putString("H5DATAoperatorInfo", "");
            HBSession.clearTickets();
        }

        // The same messageTopics array is passed to removeListener in onDestroy, so both topics
        // are detached together.
        MessageDispatcher.getInstance().addListener(messageListener, messageTopics);
        MessageManager.getInstance(this).tryEstablishConnection();
    }
    
    @Override
    protected void onDestroy() {
        super.onDestroy();
        LocalBroadcastManager.getInstance(this).unregisterReceiver(eventReceiver);
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            unregisterDownloadReceivers();
        }
        stopService(new Intent(this, ScreenReceiver.class));
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        MessageDispatcher.getInstance().removeListener(messageListener, messageTopics);
        // This drops any pending pushMessageTask retry so it cannot fire after the activity is
        // destroyed.
        uiHandler.removeCallbacks(pushMessageTask);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back is handled entirely by handleBackPress. Returning without calling super keeps
            // the default handling from finishing the activity.
            handleBackPress();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        
        // On a token error or an operator logout, the stored user info is cleared, the login
        // screen is opened, and this activity finishes.
        if("huawei.action.tokenerror".equalsIgnoreCase(intent.getAction()) || "operLogout".equalsIgnoreCase(intent.getAction())){
        	Logger.debug(this, "注销4A账号登录："+intent.getAction());
        	HBSession.clearUserInfo();
        	startActivity(new Intent(this, LoginActivity.class));
        	finish();
        	
        } else if(!getWorkbenchType().equals(HBSession.getWorkbenchType())) { 
        	// 工作台类型发生变化
        	// 重新启动home activity, 而不是仅仅刷新页面
        	Logger.debug(this, "切换工作台：【"+getWorkbenchType() + "】 => 【" +HBSession.getWorkbenchType()+"】");
        	// The application context is used because this activity is finishing. Starting an
        	// activity from a non-activity context requires FLAG_ACTIVITY_NEW_TASK.
        	Context context = getApplicationContext();
        	finish();
        	Intent homeIntent = new Intent(context, MainActivity.class);
        	homeIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        	context.startActivity(homeIntent);
        	
        } else if (intent.getBooleanExtra("needsReloadPages", false)) {
        	Logger.debug(this, "工作台没有发生切换，但需要重新加载页面。");
        	// 当工作台未发生切换但需要重新刷新页面的时候，发送刷新页面事件
        	EventBus.getDefault().post(new ReloadFirstPageEvent(1));
            EventBus.getDefault().post(new StartCheckAreaEvent());
        }
    }
    
    @Override
    protected void onPause() {
        super.onPause();
        // The overlay is removed on both pause and stop; onWindowFocusChanged schedules a new one
        // when focus returns.
        removeWaterMark();
        resumed = false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        this.resumed = true;
    }

    @Override
    protected void onStop() {
        super.onStop();
        removeWaterMark();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // A new overlay is scheduled only when none exists. Message 22 reaches addWaterMark 100 ms
        // later.
        if (hasFocus && waterMarkView == null) {
            // 100毫秒后再显示水印
            uiHandler.sendEmptyMessageDelayed(22, 100);
        }
    }

    protected final String[] messageTopics = new String[] {
        "com.huawei.hebplatformmix.websocket.onmessage.string",
        "com.huawei.hebplatformmix.websocket.onfailure"
    };

    protected final MessageListener messageListener = new MessageListener() {
        @Override
        public void onReceive(String topic, Object message) {
            switch (topic) {
                case "com.huawei.hebplatformmix.websocket.onmessage.string":
                    // Only messages whose type equals EVENT trigger a push. Removing the task
                    // before posting collapses a burst of events into one pending run.
                    WebSocketMessage wsMessage = (WebSocketMessage)message;
                    if (wsMessage != null &&
                    	wsMessage.getMsgType() != null &&
                        wsMessage.getMsgType().equals(WebSocketMessage.MsgType.EVENT.toString())) {
                        uiHandler.removeCallbacks(pushMessageTask);
                        uiHandler.post(pushMessageTask);
                    }
                    break;
                case "com.huawei.hebplatformmix.websocket.onfailure":
                    // Connection failures are received but ignored here.
                    break;
            }
        }
    };

    protected final Runnable pushMessageTask = new Runnable() {
        @Override
        public void run() {
            // While the screen is not resumed, the task re-posts itself every 1000 ms. Example: an
            // event at t=0 while paused is checked again at 1 s, 2 s and so on, until onResume
            // sets resumed.
            if (!resumed) {
                uiHandler.postDelayed(pushMessageTask, 1000);
            } else {
                // Once resumed, any duplicate queued run is cleared and the current workspace
                // fragment is told to push exactly once; a null fragment is skipped.
                uiHandler.removeCallbacks(pushMessageTask);
                BaseFunctionFragment fragment = workSpace.getCurrentFragment();
                if (fragment != null) {
                    fragment.pushMessage();
                }
            }
        }
    };
}
