/*
 * Base activity that wires shared behaviour into each screen. On create it runs device setup and
 * view injection, on destroy it cancels requests made with this activity as listener, and on
 * resume or user leave it starts the background service with a foreground or background action. A
 * touch-down records activity time for the timeout logic. setContentView wraps the subclass layout
 * in a shared base layout with an optional watermark. Title methods call the CustomTitleHelper
 * directly, so setCustomTitle or setTitleHelper must run before setTitle, handleTitle or
 * setTitlePopup.
 */
package com.huawei.gdesoptype.client.common.base;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.Window;

import com.huawei.gdesoptype.DimenResIds;
import com.huawei.gdesoptype.LayoutRes;
import com.huawei.gdesoptype.ViewIds;
import com.huawei.gdesoptype.client.Config;
import com.huawei.gdesoptype.client.Session;
import com.huawei.gdesoptype.client.business.gestrueLock.util.GestrueUtil;
import com.huawei.gdesoptype.client.common.widget.CustomTitleHelper;
import com.huawei.gdesoptype.client.common.widget.ToastUtil;
import com.huawei.gdesoptype.client.common.widget.watermark.AbsWaterMarkView;
import com.huawei.gdesoptype.client.media.TimeoutHelper;
import com.huawei.gdesoptype.framework.util.DeviceUtil2;
import com.huawei.gdesoptype.framework.util.Dictitem;
import com.huawei.gdesoptype.framework.util.PrefsUtil;
import app.util.StringUtils;
import com.huawei.gdesoptype.framework.util.ViewInjector;
import com.huawei.gdesoptype.core.net.RequestInfo;
import com.huawei.gdesoptype.net.callback.ResponseListener;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.List;

/**
 * 基本Activity。
 */
public class BaseActivity2 extends ThemeActivity implements ResponseListener {
    private static final String TAG = BaseActivity2.class.getSimpleName();

    /**
     * requestWindowFeature only takes effect before any content is set, so subclasses call this
     * before setContentView and later call setCustomTitle to supply the layout.
     */
    protected void requestCustomTitle() {
        requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
    }

    protected final void hideTitle() {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    private CustomTitleHelper mTitleHelper;

    /**
     * Set in onStop to true when the whole app has left the foreground, and read in onResume to
     * decide whether to send the gesture broadcast.
     */
    private boolean isActive = false;// 停止时程序是否已不在前台

    protected CustomTitleHelper getTitleHelper() {
        return mTitleHelper;
    }

    protected void setTitleHelper(final CustomTitleHelper titleHelper) {
        mTitleHelper = titleHelper;
    }

    /**
     * Needs the custom-title feature requested earlier. It always replaces any existing helper
     * with a default CustomTitleHelper bound to the new title layout.
     */
    protected final void setCustomTitle(final int title_layout) {
        this.getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE, title_layout);
        mTitleHelper = new CustomTitleHelper(this);
    }

    @Override
    public boolean dispatchTouchEvent(final MotionEvent ev) {
        // Only ACTION_DOWN counts, so a gesture is recorded once. CAN_RECORD_TOUCHTIME acts as a
        // one-shot flag: the first touch after it is set stores the time and clears it, while
        // every touch-down still refreshes TimeoutHelper. The event always reaches super, so
        // normal touch handling is unchanged.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            if (PrefsUtil.getInstance().getBoolean("CAN_RECORD_TOUCHTIME")) {
                PrefsUtil.getInstance().setLastTouchTime(System.currentTimeMillis());
                PrefsUtil.getInstance().put("CAN_RECORD_TOUCHTIME", false);
            }
            TimeoutHelper.recordActiveTime();
        }
        return super.dispatchTouchEvent(ev);
    }

    protected void setCustomTitle() {
        this.getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE, LayoutRes.layout_custom_title);
        // A configured class name is loaded by reflection and needs a public constructor taking a
        // Context, and it must be a CustomTitleHelper. Any failure, including a bad cast, is
        // caught and logged, and mTitleHelper keeps its previous value, which may be null.
        if (StringUtils.isNotEmpty(Config.getTitleHelperClass())) {
            try {
                final Class<?> titleHelperClass = Class.forName(Config.getTitleHelperClass());
                final Class<?>[] parameType = new Class[] {Context.class};
                final Constructor<?> con = titleHelperClass.getConstructor(parameType);
                mTitleHelper = (CustomTitleHelper) con.newInstance(this);
            } catch (final Exception e) {
                Log.e("TAG", e.getMessage());
            }
        } else {
            mTitleHelper = new CustomTitleHelper(this);
        }
    }

    public interface TitlePopupListener {
        void onItemSelected(final Dictitem item);
    }

    /**
     * Inflates with no parent, so the XML root's layout attributes are not applied and the caller
     * must attach the view and give it layout parameters.
     */
    public View inflate(final int layoutResId) {
        return ((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(layoutResId, null);
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DeviceUtil2.setupActivity(this);
        ViewInjector.injectViews(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Requests started through launchRequest are registered with this activity as listener, so
        // they are cancelled here and no callback reaches a destroyed screen.
        RequestManager.getInstance().cancelRequests(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        Intent homeIntent = new Intent(this, BackgroundService.class);
        homeIntent.setAction("huawei.action.foreground");
        String message = " onResume:  Build.VERSION.SDK_INT : " + Build.VERSION.SDK_INT;
        // From Android O, startService from the background is restricted, so
        // startForegroundService is used there. The started service then has to call
        // startForeground within the system's time limit.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            startForegroundService(homeIntent);
        } else {
            startService(homeIntent);
        }
        // isActive is true only when the previous onStop found the app out of the foreground.
        // Moving between the app's own activities therefore does not trigger the broadcast.
        if (isActive) {
            GestrueUtil.sendAutoBroadcast(this);
        }
        TimeoutHelper.startGestureServiceIfApp(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // The foreground check runs after the activity has stopped, so it sees whether another
        // activity of the app took over.
        isActive = !GestrueUtil.isAppOnForeground(this);
    }

    @Override
    protected void onUserLeaveHint() {
        // Called when the user chooses to leave, for example with the Home key, and reports the
        // background action to the same service that onResume notifies.
        super.onUserLeaveHint();
        Intent backIntent = new Intent(this, BackgroundService.class);
		backIntent.setAction("huawei.action.background");
        String message = "onUserLeaveHint:  Build.VERSION.SDK_INT : " + Build.VERSION.SDK_INT;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            startForegroundService(backIntent);
        } else {
            startService(backIntent);
        }
    }

    @TargetApi(Build.VERSION_CODES.ECLAIR)
    protected void handleTitle(String value, String title) {
        // Enlarges only the value part. For title "Orders" and value "12" the text is "Orders
        // 12", start is 8 and end is 10, so only "12" gets the size. getDimension returns pixels,
        // which are truncated to an int, and AbsoluteSizeSpan takes pixels.
        SpannableStringBuilder builder = new SpannableStringBuilder();// 构建Builder
        builder.append(title).append("  ");

        int start;
        int end;
        start = builder.length();
        builder.append(value);
        end = builder.length();
        int size=(int)getResources().getDimension(DimenResIds.pxtosp20);
        AbsoluteSizeSpan span = new AbsoluteSizeSpan(size);// 设置字体大小
        builder.setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE); // 设置字体大小
        mTitleHelper.getTitleText().setText(builder);
    }

    /**
     * A fresh serial number becomes the request tag and is returned, so the caller can match the
     * tag passed back to updateSuccess and the other callbacks.
     */
    protected String launchRequest(final Object clazz, final Class<?> responseType) {
        final String sequence = StringUtils.getSerialNumber();
        this.launchRequest(sequence, clazz, responseType);
        return sequence;
    }

    protected void launchRequest(final String tag, final Object clazz, final Class<?> responseType) {
        RequestManager.getInstance().createRequest(this, tag, clazz, responseType);
    }

    @Override
    public void updateSuccess(final String tag, final RequestInfo requestInfo, final Object data) {
        // The base handling only dismisses the dialog; subclasses override this to consume data
        // and should call super.
        this.dismissProgressDialog();
    }

    @Override
    public void updateResponseError(final String tag, final RequestInfo requestInfo, final String errMsg) {
        this.dismissProgressDialog();
        this.showErrorToast(errMsg);
    }

    /**
     * Subclasses return false to suppress the watermark even when Config enables it.
     */
    protected boolean getWatermarkOpen() {
        return true;
    }

    /**
     * @see android.app.Activity#setContentView(int)
     */

    @Override
    public void setContentView(final int layoutResID) {
        // 创建base的view
        final LayoutInflater layoutInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // activity_base is inflated directly into android.R.id.content, because a root is given,
        // and the subclass layout becomes a child of container_body.
        final ViewGroup rootView = (ViewGroup) this.findViewById(android.R.id.content);
        final View baseContent = layoutInflater.inflate(LayoutRes.activity_base, rootView);
        // 将子View加入到base布局中
        final ViewGroup container = baseContent.findViewById(ViewIds.container_body);
        // A layout id of 0 keeps whatever container_body already holds. Otherwise that content is
        // cleared and the child fills the container.
        if (layoutResID != 0) {
            final View child = layoutInflater.inflate(layoutResID, null);
            container.removeAllViews();
            container.addView(child, 0, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }

        // The ViewStub is inflated only when both the global config and this screen allow it. A
        // ViewStub can be inflated only once, after which it leaves the hierarchy.
        if (Config.isIsShowWaterMark() && this.getWatermarkOpen()) {
            final ViewStub vs = baseContent.findViewById(ViewIds.viewstub_water_mark);// 初始化watermark控件
            final View view = vs.inflate();
            final AbsWaterMarkView watermarkView = (AbsWaterMarkView) view.findViewById(ViewIds.view_water_mark);
            final String watermarkStr = Session.getWatermark();
            watermarkView.setWaterMarkString(watermarkStr);
        }
    }

    /*
     * (non-Javadoc)
     *
     * @see android.app.Activity#setTitle(java.lang.CharSequence)
     */

    @Override
    public void setTitle(final CharSequence title) {
        // title must be non-null, since it is converted with toString before reaching the helper.
        mTitleHelper.setTitle(title.toString());
    }

    /*
     * (non-Javadoc)
     *
     * @see android.app.Activity#setTitle(int)
     */

    @Override
    public void setTitle(final int resId) {
        mTitleHelper.setTitle(resId);
    }

    /**
     * A String argument resolves to this overload rather than the CharSequence one, and both end
     * in the helper.
     */
    protected void setTitle(final String title) {
        mTitleHelper.setTitle(title);
    }

    /**
     * Each string serves as both fields of its Dictitem, so the shown text and the selected value
     * are the same.
     */
    protected void setTitlePopup(final String[] items) {
        final List<Dictitem> dics = new ArrayList<Dictitem>();
        for (int i = 0; i < items.length; i++) {
            dics.add(new Dictitem(items[i], items[i]));
        }
        this.setTitlePopup(dics);
    }

    protected void setTitlePopup(final List<Dictitem> model) {
        // The activity itself becomes the selection listener only if it implements
        // TitlePopupListener; otherwise the dropdown gets null.
        final TitlePopupListener listener = this instanceof TitlePopupListener ? (TitlePopupListener) this : null;
        mTitleHelper.setDropdown(model, listener);
    }

    @Override
    public void updateHttpFail(final String tag) {
        this.dismissProgressDialog();
        ToastUtil.showToast("网络连接失败");
    }

}
