/*
 * Wraps a CalendarView in a dialog and reports the picked date, or a start and an end date, as
 * strings formatted with pattern through OnDateSetListener. The constructor inflates the layout
 * for the current mode, either a single picker or a begin/end pair, wires each picker's callback,
 * and then builds the dialog around it. In single mode a pick is reported at once. In range mode
 * each pick updates startDate or endDate, and notifyIfValid reports only when both dates are set
 * and in order, then closes the window.
 */
package com.huawei.gdesoptype.client.common.widget.calendar;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.huawei.gdesoptype.LayoutRes;
import com.huawei.gdesoptype.ViewIds;
import com.huawei.gdesoptype.client.common.widget.ToastUtil;
import com.huawei.gdesoptype.client.common.widget.dialog.AbsThumbPopup;
import com.huawei.gdesoptype.client.common.widget.dialog.DialogCustom;
import com.huawei.gdesoptype.framework.util.DateUtil;

import java.util.Calendar;

public class CalendarPopup {

	/**
	 * Both dates stay null until the matching picker fires, and isRangeValid relies on that.
	 */
	private Calendar startDate = null;
	private Calendar endDate = null;
	private String pattern = "yyyyMMdd";
	/**
	 * 0 selects the single picker layout and any other value the begin/end pair; only createView
	 * reads it.
	 */
	private int mode = 0;

	private OnDateSetListener listener;

	private boolean canAfterToday = true;
	private AbsThumbPopup popupWindow = null;
	private DialogCustom dialog = null;

	public CalendarPopup(Context context) {
		// The mode must be set before createView, which picks the layout from it.
		setMode(0);
		View contentView = createView(context);
		// The single layout's title is hidden and its background cleared, so only the calendar
		// shows in the dialog.
		contentView.findViewById(ViewIds.calendar_singleview_title).setVisibility(View.GONE);
		contentView.findViewById(ViewIds.calendar_singleview_title).setBackgroundResource(0);

		DialogCustom.Builder dialogBuilder = new DialogCustom.Builder(context);
		dialogBuilder.setContentView(contentView);
		dialogBuilder.setWidth(300);// 设置日期选择框的宽度
		dialogBuilder.setTitle("");
		dialog = dialogBuilder.create();
	}

	/**
	 * Called after every reported selection; closes popupWindow when one exists, otherwise the
	 * dialog.
	 */
	private void dismiss() {
		if (popupWindow != null) {
			popupWindow.dismiss();
		} else if (dialog != null) {
			dialog.dismiss();
		}
	}

	/**
	 * Only year, month (zero-based, as CalendarView reports it) and day are overwritten; the
	 * time-of-day fields keep the values from the moment of the call.
	 */
	private Calendar createDate(int year, int month, int day) {
		Calendar calendar = Calendar.getInstance();
		calendar.set(Calendar.YEAR, year);
		calendar.set(Calendar.MONTH, month);
		calendar.set(Calendar.DAY_OF_MONTH, day);
		return calendar;
	}

	/**
	 * Checks endDate before startDate, so when neither is set the user is first asked for the end.
	 * For example, picking start day 5 and then end day 3 of the same month fails the last check.
	 */
	private boolean isRangeValid() {
		if (endDate == null) {
			ToastUtil.show("请选择终止时间");
			return false;
		}
		if (startDate == null) {
			ToastUtil.show("请选择开始时间");
			return false;
		}
		if (startDate.after(endDate)) {
			ToastUtil.show("开始时间不能晚于结束时间");
			return false;
		}
		return true;
	}

	/**
	 * On failure the toast is shown and the dialog stays open for another pick.
	 */
	private void notifyIfValid() {
		if (isRangeValid()) {
			if (listener != null) {
				listener.onDateSelected(//
						DateUtil.formatDate(startDate.getTime(), pattern), //
						DateUtil.formatDate(endDate.getTime(), pattern) //
						);
			}
			dismiss();
		}
	}

	/**
	 * createView:创建日期选择视图. <br/>
	 * 
	 * @param context
	 * @return
	 */
	private View createView(Context context) {
		View view = null;
		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		if (this.mode == 0) {
			view = inflater.inflate(LayoutRes.calendar_singleview, null);
			final CalendarView calendarView = (CalendarView) view.findViewById(ViewIds.calendar_singleview);
			calendarView.setCanAfterToday(canAfterToday);
			calendarView.setOnDateSetListener(new CalendarView.OnDateSetListener() {
				@Override
				public void onDateSet(int year, int month, int day) {
					// Single mode skips the range checks and reports with an empty end string.
					startDate = createDate(year, month, day);
					if (listener != null) {
						listener.onDateSelected(DateUtil.formatDate(startDate.getTime(), pattern), "");
					}
					dismiss();
				}
			});
		} else {
			view = inflater.inflate(LayoutRes.calendar_doubleview, null);
			final CalendarView calendarView1 = (CalendarView) view.findViewById(ViewIds.calendar_beginview);
			final CalendarView calendarView2 = (CalendarView) view.findViewById(ViewIds.calendar_endview);
			calendarView1.setCanAfterToday(canAfterToday);
			calendarView2.setCanAfterToday(canAfterToday);
			calendarView1.setOnDateSetListener(new CalendarView.OnDateSetListener() {
				@Override
				public void onDateSet(int year, int month, int day) {
					// Each picker only records its own date; notifyIfValid decides whether the
					// pair can be reported.
					startDate = createDate(year, month, day);
					notifyIfValid();

				}
			});
			calendarView2.setOnDateSetListener(new CalendarView.OnDateSetListener() {
				@Override
				public void onDateSet(int year, int month, int day) {
					endDate = createDate(year, month, day);
					notifyIfValid();
				}
			});
		}
		return view;
	}

	/**
	 * setMode:设置选择模式. <br/>
	 * 
	 * @param mode
	 *            0(单个) 其他(区间)
	 */
	public void setMode(int mode) {
		this.mode = mode;
	}

	/**
	 * setOnDateSetListener:设置日期回调监听. <br/>
	 * 
	 * @param listener
	 */
	public void setOnDateSetListener(OnDateSetListener listener) {
		this.listener = listener;
	}

	/**
	 * OnDateSetListener:日期回调监听. <br/>
	 * 
	 */
	public interface OnDateSetListener {
		/***
		 * onDateSelected:选择日期回调. <br/>
		 * 
		 * @param beginTime
		 *            开始时间
		 * @param endTime
		 *            结束时间
		 */
		void onDateSelected(String beginTime, String endTime);
	}
}
