/*
 * Base screen for the hub activities. It wraps each subclass layout in a shared shell with a
 * bottom tab bar, sends network requests through RequestManager with itself as the listener, and
 * drives the gesture-lock alarms. Touch down cancels the alarms and touch up reschedules them, so
 * the lock countdown restarts from the end of the last touch; onResume does the same
 * cancel-then-schedule. Subclasses override isSkipLockListener to opt out of alarm handling and
 * pause/resume reporting, and should call super in the update callbacks so the progress dialog is
 * dismissed.
 */
package com.huawei.g3crm.client.base;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import com.huawei.g3crm.client.common.widget.CustomTitle;
import com.huawei.gdesoptype.client.business.gestrueLock.util.GestrueUtil;
import com.huawei.gdesoptype.client.common.base.BaseActivity2;
import com.huawei.gdesoptype.client.common.base.RequestManager;
import com.huawei.gdesoptype.client.common.widget.ToastUtil;
import app.util.StringUtils;
import app.log.Logger;
import com.huawei.gdesoptype.core.net.RequestInfo;
import com.huawei.gdesoptype.net.callback.ResponseListener;
import com.huawei.hebplatform.business.gesture.GestureHelper;
import com.huawei.hebplatform.common.view.UserBarHelper;
import com.huawei.hebplatformmix.R;

public class BaseHubAty extends BaseActivity2 implements ResponseListener,
		View.OnClickListener 
{
	/**
	 * Looked up in the shell by setContentView and null until then, which is why
	 * setBottomTabVisibility checks it.
	 */
	private RadioGroup bottomTab;			// 界面底层的Tab

	/**
	 * Assigned only by initTitle; subclasses that read it before calling initTitle get null.
	 */
	protected CustomTitle title;			// 标题
	private View rootView;
	private LinearLayout bodyLayout;

	@Override
	public void onClick(View v) 
	{
	}

	/**
	 * Every touch reaching the window passes through here before normal dispatch. Press cancels
	 * pending lock alarms and release schedules a fresh one, so no timeout fires while a finger is
	 * down; other actions leave the alarms unchanged.
	 */
	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) 
	{
		// 触摸事件
		if (ev.getAction() == MotionEvent.ACTION_DOWN) // 按下
		{
			stopLockListener();
		} else if (ev.getAction() == MotionEvent.ACTION_UP) // 松开
		{
			startLockListener();
		}
		return super.dispatchTouchEvent(ev);
	}

	/**
	 * Generates a serial as the request ID, delegates to the three-argument overload, and returns
	 * the ID so a subclass can match it against the requestId passed to the update callbacks.
	 */
	protected String launchRequest(Object request, Class<?> bodyClass) 
	{
		String requestID = StringUtils.getSerialNumber();
		launchRequest(requestID, request, bodyClass);
		return requestID;
	}

	@Override
	protected void onDestroy() 
	{
		super.onDestroy();
		// Pending requests for this screen and the lock alarms are dropped when it goes away,
		// the alarms only when no other lock activity is resumed.
		RequestManager.getInstance().cancelRequests(this);
		GestureHelper.cancelAlarmsIfNoLockScreen();
	}

	@Override
	protected void onPause() 
	{
		super.onPause();
		// Reports the pause to GestureHelper unless the subclass opts out; onResume reports the
		// matching resume.
		if (!isSkipLockListener())
		{
			GestureHelper.lockScreenPaused();
		}
	}

	@Override
	protected void onResume() 
	{
		super.onResume();
		if (!isSkipLockListener())
		{
			GestureHelper.lockScreenResumed();
		}
		// 启动定时器
		stopLockListener();

		Logger.debug("BaseHubAty", "BaseHubAty____onResume");
		startLockListener();
		// These two checks run even when isSkipLockListener returns true: an enabled check starts
		// the lock check, and a locked state opens the logout screen.
		if (GestureHelper.getChecked())
		{
			GestureHelper.startLockCheck(this);
		}

		if (GestureHelper.getLocked()) 
		{
			GestureHelper.startLogoutActivity(this);
		}
	}

	/**
	 * Hook for subclasses. Returning true skips alarm scheduling and cancelling and pause/resume
	 * reporting; the default keeps them all active.
	 */
	protected boolean isSkipLockListener() 
	{
		return false;
	}

	/**
	 * Must be called before setContentView, because Android accepts window feature requests only
	 * before content is added.
	 */
	protected final void requestCustomTitle() 
	{
		super.requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
	}

	/**
	 * Inflates the shared shell and inserts the given layout into its body container at full width
	 * and height. An ID of 0 or less is treated as no layout, so setContentView(0) gives the shell
	 * and tab bar with an empty body.
	 */
	@Override
	public void setContentView(int contentViewID)
	{
		rootView = View.inflate(this, R.layout.activity_menu, null);
		bodyLayout = (LinearLayout) rootView.findViewById(R.id.containerBody);
		final int BAD_LAYOUT_ID = 0;

		if (contentViewID > BAD_LAYOUT_ID) 
		{
			bodyLayout.addView(View.inflate(this, contentViewID, null),
					new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
							ViewGroup.LayoutParams.MATCH_PARENT));
		}

		bottomTab = (RadioGroup) rootView.findViewById(R.id.ll_bottom_tab);
		// Only the shell is handed to the window, so later findViewById calls search the whole
		// shell, including the inserted body.
		super.setContentView(rootView);

	}

	@Override
	public void showProgressDialog() 
	{
		// Supplies the default loading message; the String overload then passes true as the second
		// argument.
		showProgressDialog(getString(R.string.data_loading));
	}

	public void startLockListener() 
	{
		if (!isSkipLockListener())
		{
			Logger.log(this, "GestrueService oper startLockListener >>>"
					+ GestrueUtil.isOpened());

			// GestrueUtil.isOpened() chooses the alarm: the gesture alarm when it is true,
			// otherwise the timeout alarm.
			if (GestrueUtil.isOpened()) 
			{
				GestureHelper.scheduleGestureAlarm();
			} else 
			{
				GestureHelper.scheduleTimeOutAlarm();
			}
		}
	}

	public void stopLockListener() 
	{
		if (!isSkipLockListener())
		{
			GestureHelper.cancelAlarms();
		}
	}

	/**
	 * Builds a style-1 CustomTitle whose left button calls goBack, so a subclass that overrides
	 * goBack changes what the title's back button does.
	 */
	public void initTitle(String tlt) {
		title = new CustomTitle(this);
		title.setStyle(1);
		title.setTitle(tlt);
		title.setLeftButton(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				goBack();
			}
		});
	}

	@Override
	public void updateHttpFail(String requestId) 
	{
		// Each update callback dismisses the progress dialog first. A network failure shows a
		// fixed toast; a server error shows its description in an alert.
		dismissProgressDialog();
		ToastUtil.showToast("网络连接失败！");
	}

	@Override
	public void updateResponseError(String requestId, RequestInfo reqInfo,
                                    String desc) 
	{
		dismissProgressDialog();
		ToastUtil.showAlert(this, desc);
	}

	@Override
	public void updateSuccess(String requestId, RequestInfo reqInfo, Object resBody) 
	{
		// Only dismisses the dialog; subclasses handle the response body after calling super.
		dismissProgressDialog();
	}

	protected void launchRequest(String requestId, Object request,
			Class<?> bodyClass) 
	{
		// Registers this activity as the listener, so results arrive through the three update
		// methods and onDestroy can cancel them by owner.
		RequestManager.getInstance().createRequest(this, requestId, request, bodyClass);
	}

	public void goBack() 
	{
		finish();
	}

	public void setBottomTabVisibility(int visibility) 
	{	if ( bottomTab != null ) 
		{
			bottomTab.setVisibility(visibility);
		}
	}

	public void showHubDialog() 
	{
		// Binds a UserBarHelper to this activity each time it is called.
		new UserBarHelper().bindView(this);
	}

	@Override
	public void showProgressDialog(String msg) 
	{
		showProgressDialog(msg, true);
	}
}
