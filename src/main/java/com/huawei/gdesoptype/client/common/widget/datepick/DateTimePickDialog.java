/*
 * Builds a dialog of date and time wheels and reports the chosen value as a formatted string;
 * pickerType decides which wheels are used. The constructor runs initDialog, which inflates the
 * layout, sets up the wheels from initialTime and binds the buttons. show can load a new initial
 * time into the wheels and then sizes the dialog to the screen. The year and month wheels share
 * listeners that rebuild the day wheel, so its range matches the selected month. Confirming reads
 * each wheel, builds a Calendar and formats it; a dismissal with no stored result reports a cancel
 * with the initial time.
 */
package com.huawei.gdesoptype.client.common.widget.datepick;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.animation.AnticipateOvershootInterpolator;
import android.widget.Button;

import com.huawei.gdesoptype.LayoutRes;
import com.huawei.gdesoptype.ViewIds;
import com.huawei.gdesoptype.client.common.widget.dialog.DialogCustom;
import app.util.StringUtils;
import app.log.Logger;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateTimePickDialog {
    private Context context;

    private Dialog dialog;

    private DateWheelView monthWheel;

    private DateWheelView dayWheel;

    private DateWheelView hourWheel;

    private DateWheelView minuteWheel;

    private Button btnOK;

    private Button btnCancle;

    private OnDateTimeSetListener listener;

    /**
     * True between a wheel's scroll start and its finish. While it is set, value changes don't
     * rebuild the day wheel; the rebuild happens once when the scroll ends.
     */
    private boolean scrolling = false;

    private View contentView;

    /**
     * Formatted value stored by onConfirm. Empty means nothing was confirmed, and the dismiss
     * listener then reports a cancel.
     */
    private String result = "";

    /**
     * Text parsed with the pattern for pickerType to seed the wheels; an empty string means the
     * current time is used.
     */
    private String initialTime = "";

    /**
     * Picker precisions. Each one selects which wheels are set up and which pattern is used to
     * parse and format the time.
     */
    public static final int TYPE_YEAR = 1;

    public static final int TYPE_MONTH = 2;

    public static final int TYPE_DAY = 3;

    public static final int TYPE_HOUR = 4;

    public static final int TYPE_SECOND = 5;

    /**
     * Holds one of the TYPE_ constants. 0, or any other value, matches no case, so no wheel is set
     * up and the format pattern stays empty.
     */
    private int pickerType = 0;


    /**
     * Style flags copied onto every wheel in setupWheel.
     */
    private boolean showRect = false;

    private boolean showShadow = false;

    private boolean showBackground = false;


    /**
     * Registered only on the year and month wheels.
     */
    private DateScrollingListener scrollingListener = new DateScrollingListener() {
        public void onScrollingStarted(DateWheelView wheel) {
            scrolling = true;
        }

        public void onScrollingFinished(DateWheelView wheel) {
            scrolling = false;
            updateDays();
        }
    };

    /**
     * Rebuilds the day wheel only for changes made outside a scroll, so the steps of a scroll in
     * progress don't each trigger a rebuild.
     */
    private DateChangingListener changingListener = new DateChangingListener() {
        public void onChanged(DateWheelView wheel, int oldValue, int newValue) {
            if (!scrolling) {
                updateDays();
            }
        }
    };

    /**
     * Builds the dialog right away, so context must already be able to inflate views; initialTime
     * must use the format that matches pickerType.
     */
    public DateTimePickDialog(Context context, String initialTime, int pickerType) {
        this.context = context;
        this.pickerType = pickerType;
        this.initialTime = initialTime;
        initDialog();
    }


    /**
     * 年月变化后，按当月天数刷新日轮
     */
    private void updateDays() {
        // Only these types set up a day wheel.
        if (pickerType == TYPE_DAY || pickerType == TYPE_HOUR || pickerType == TYPE_SECOND) {
            DateWheelView dateWheelView = findWheel(ViewIds.day);
            int maxday = getDaysInMonth(getSelectedYear(), getSelectedMonth());
            // The adapter is replaced rather than edited, so the day range always comes from the
            // year and month that are selected now.
            dateWheelView.setAdapter(new NumericWheelAdapter(1, maxday));
            int maxDays = getDaysInMonth(getSelectedYear(), getSelectedMonth());
            // Keeps the current index unless the new day count is less than it, and otherwise
            // falls back to the first day. Example: index 30 (day 31) and a switch to February
            // 2023 give 28 days; 28 < 30, so index 0, day 1, is chosen.
            if (maxDays < findWheel(ViewIds.day).getCurrentItem()) {
                findWheel(ViewIds.day).setCurrentChooseItem(0);
            } else {
                findWheel(ViewIds.day).setCurrentChooseItem(findWheel(ViewIds.day).getCurrentItem());
            }
        }
    }


    /**
     * 绑定各个组件控件事件
     */
    private void bindListeners() {
        // 点击确认按钮
        btnOK.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onConfirm();
            }
        });

        // The layout buttons and the builder's positive and negative buttons both lead to
        // onConfirm and onCancel.
        btnCancle.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onCancel();
            }
        });

        // Runs on every dismissal, including a touch outside the dialog and the dismiss inside
        // onConfirm. An empty result means no value was confirmed, so the listener gets
        // onDateCancel with the initial time.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface arg0) {
                if (StringUtils.isEmpty(result)) {
                    clearResult();
                    if (listener != null) {
                        listener.onDateCancel(initialTime);
                    }
                }
            }
        });
    }


    private String getSelectedTimeString() {
        // Fields that the picker type doesn't read keep these fixed defaults; the output pattern
        // shows only the fields that were read.
        Calendar cal = Calendar.getInstance();
        int year = 2012;
        int month = 12;
        int day = 12;
        int hour = 11;
        int minute = 12;
        // No wheel supplies seconds, so TYPE_SECOND output always ends in :00.
        int second = 0;
        String pattern = "";
        switch (pickerType) {
            case TYPE_YEAR:
                year = Integer.parseInt(getSelectedYear());
                pattern = "yyyy";
                break;

            case TYPE_MONTH:
                year = Integer.parseInt(getSelectedYear());
                month = Integer.parseInt(getSelectedMonth());
                pattern = "yyyy-MM";
                break;
            case TYPE_DAY:
                year = Integer.parseInt(getSelectedYear());
                month = Integer.parseInt(getSelectedMonth());
                day = Integer.parseInt(getSelectedDay());
                pattern = "yyyy-MM-dd";
                break;
            case TYPE_HOUR:
                year = Integer.parseInt(getSelectedYear());
                month = Integer.parseInt(getSelectedMonth());
                day = Integer.parseInt(getSelectedDay());
                hour = Integer.parseInt(getSelectedHour());
                minute = Integer.parseInt(getSelectedMinute());
                pattern = "yyyy-MM-dd HH:mm";
                break;
            case TYPE_SECOND:
                year = Integer.parseInt(getSelectedYear());
                month = Integer.parseInt(getSelectedMonth());
                day = Integer.parseInt(getSelectedDay());
                hour = Integer.parseInt(getSelectedHour());
                minute = Integer.parseInt(getSelectedMinute());
                pattern = "yyyy-MM-dd HH:mm:ss";
                break;
            default:
                break;
        }
        // Calendar months are 0-based, hence month - 1. Example: TYPE_DAY with 2024, 3 and 15 sets
        // March 15, and the round trip through milliseconds formats it as 2024-03-15.
        cal.set(year, month - 1, day, hour, minute, second);
        return formatLongTime2(String.valueOf(cal.getTimeInMillis()), pickerType, pattern);
    }

    private DialogCustom.Builder createDialogBuilder() {

        // Inflated here because initDialog and every wheel lookup read contentView after this
        // call.
        contentView = View.inflate(context, LayoutRes.layout_date_time_v2, null);

        DialogCustom.Builder customBuilder = new DialogCustom.Builder(context);
        customBuilder.setContentView(contentView);
        customBuilder.setTitle("日期选择");
        customBuilder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                onConfirm();
            }
        });
        customBuilder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                onCancel();
            }
        });
        return customBuilder;
    }

    /**
     * Parses initialTime with the pattern for dateType and returns a Calendar set to that instant.
     * An unknown type, or text that doesn't parse, leaves the current time. Fields missing from
     * the pattern take SimpleDateFormat defaults, so "2023-07" with TYPE_MONTH gives July 1, 2023,
     * 00:00.
     */
    public static Calendar parseCalendar(String initialTime, int dateType) {
        SimpleDateFormat simpleDateFormat = null;
        String pattern = "";
        switch (dateType) {
        case TYPE_YEAR:
            pattern = "yyyy";
            break;
        case TYPE_MONTH:
            pattern = "yyyy-MM";
            break;
        case TYPE_DAY:
            pattern = "yyyy-MM-dd";
            break;
        case TYPE_HOUR:
            pattern = "yyyy-MM-dd HH:mm";
            break;
        case TYPE_SECOND:
            pattern = "yyyy-MM-dd HH:mm:ss";
            break;
        default:
            break;
        }

        Calendar currentTime = Calendar.getInstance();
        if (StringUtils.isEmpty(pattern)) {
            return currentTime;
        }

        simpleDateFormat = new SimpleDateFormat(pattern);
        Date date = null;
        try {
            date = simpleDateFormat.parse(initialTime);
            currentTime.setTime(date);
        } catch (ParseException e) {
            // 解析失败时保留当前时间
        }
        return currentTime;
    }

    private DateWheelView findWheel(int id) {
        // Every wheel is looked up in the inflated content, so contentView must exist; the cast
        // requires each id to belong to a DateWheelView.
        return (DateWheelView) contentView.findViewById(id);
    }

    /**
     * Applies the style flags, value range, label and starting index for one wheel, using
     * calendar.
     */
    private void setupWheel(int id, Calendar calendar) {
        DateWheelView wheel = findWheel(id);

        wheel.setShowBackground(showBackground);
        wheel.setShowRect(showRect);
        wheel.setShowShadow(showShadow);

        if (id == ViewIds.year) {
            wheel.setAdapter(new NumericWheelAdapter(1900, 2100));
            // The index is an offset from 1900, so 2024 becomes index 124.
            wheel.setCurrentChooseItem(calendar.get(Calendar.YEAR) - 1900);
            wheel.setLabel("年");
            // Only the year and month wheels get listeners, since only they change the number of
            // days.
            wheel.addDateChangingListener(changingListener);
            wheel.addDateScrollingListener(scrollingListener);
        } else if (id == ViewIds.month) {
            wheel.setAdapter(new NumericWheelAdapter(1, 12));
            // Calendar.MONTH is 0-based, so it maps directly to an index into 1..12.
            wheel.setCurrentChooseItem(calendar.get(Calendar.MONTH));
            wheel.setLabel("月");
            wheel.addDateChangingListener(changingListener);
            wheel.addDateScrollingListener(scrollingListener);
        } else if (id == ViewIds.day) {
            // Reads the current items of the year and month wheels, so those wheels must be set up
            // first; updateWheelVisibility sets them up before the day wheel.
            wheel.setAdapter(new NumericWheelAdapter(1, getDaysInMonth(getSelectedYear(), getSelectedMonth())));
            wheel.setLabel("日");
            // Day of month 1..31 maps to index 0..30.
            wheel.setCurrentChooseItem(calendar.get(Calendar.DAY_OF_MONTH) - 1);
        } else if (id == ViewIds.hour) {
            int minHour = 0;
            wheel.setAdapter(new NumericWheelAdapter(minHour, 23));
            wheel.setLabel("时");
            wheel.setCurrentChooseItem(calendar.get(Calendar.HOUR_OF_DAY) - minHour);
        } else if (id == ViewIds.minute) {
            // Labels are zero-padded, so 5 shows as 05; Integer.parseInt still reads them back as
            // numbers.
            wheel.setAdapter(new NumericWheelAdapter(0, 59, "%02d"));
            wheel.setLabel("分");
            wheel.setCurrentChooseItem(calendar.get(Calendar.MINUTE));
        }

        // Every wheel wraps around past its ends.
        wheel.setCyclic(true);
        wheel.setInterpolator(new AnticipateOvershootInterpolator(), Boolean.TRUE);
    }

    private void onCancel() {
        // Clearing result before the dismiss makes the dismiss listener report a cancel.
        clearResult();
        dialog.dismiss();
    }

    private void onConfirm() {
        // result must be set before the dismiss, so the dismiss listener sees a value and does not
        // report a cancel. onDateSet then receives the same string.
        result = getSelectedTimeString();
        dialog.dismiss();
        if (listener != null) {
            listener.onDateSet(result);
        }
    }

    /**
     * Seeds the wheels for pickerType from initialTime, or from the current time when it is empty,
     * and hides the wheels that the type doesn't need.
     */
    private void updateWheelVisibility() {
        Calendar calendar = null;
        if (StringUtils.isEmpty(initialTime)) {
            calendar = Calendar.getInstance();
        } else {
            calendar = parseCalendar(initialTime, pickerType);
        }


        switch (pickerType) {
        case TYPE_YEAR:
            setupWheel(ViewIds.year, calendar);
            monthWheel.setVisibility(View.GONE);
            dayWheel.setVisibility(View.GONE);
            hourWheel.setVisibility(View.GONE);
            minuteWheel.setVisibility(View.GONE);
            break;
        case TYPE_MONTH:
            setupWheel(ViewIds.year, calendar);
            setupWheel(ViewIds.month, calendar);
            dayWheel.setVisibility(View.GONE);
            hourWheel.setVisibility(View.GONE);
            minuteWheel.setVisibility(View.GONE);
            break;
        case TYPE_DAY:
            setupWheel(ViewIds.year, calendar);
            setupWheel(ViewIds.month, calendar);
            setupWheel(ViewIds.day, calendar);
            hourWheel.setVisibility(View.GONE);
            minuteWheel.setVisibility(View.GONE);
            break;
        case TYPE_HOUR:
            setupWheel(ViewIds.year, calendar);
            setupWheel(ViewIds.month, calendar);
            setupWheel(ViewIds.day, calendar);
            setupWheel(ViewIds.hour, calendar);
            setupWheel(ViewIds.minute, calendar);
            break;
        case TYPE_SECOND:
            setupWheel(ViewIds.year, calendar);
            setupWheel(ViewIds.month, calendar);
            setupWheel(ViewIds.day, calendar);
            setupWheel(ViewIds.hour, calendar);
            setupWheel(ViewIds.minute, calendar);
            minuteWheel.setVisibility(View.VISIBLE);
            break;
        default:
            break;
        }
    }

    /**
     * Stores the new initial time and clears result before reloading the wheels. The wheels then
     * start from that time, and an earlier confirmation can't suppress the next cancel report.
     */
    public void show(String initialTime) {
        this.initialTime = initialTime;
        clearResult();
        // The constructor has already run initDialog, so this runs only when dialog is null.
        if (dialog == null) {
            initDialog();
        }
        updateWheelVisibility();
        dialog.show();

        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        int width = dm.widthPixels;
        int height = dm.heightPixels;

        int dialogWidth = width;
        int dialogHeight = height;

        // Landscape: width is half the screen height and height is half the screen width, so
        // 1920x1080 gives 540x960. Portrait: a square that is the full width for TYPE_HOUR or
        // three quarters of it otherwise, so a width of 1080 gives 810x810 for the other types.
        if (width > height) {
            dialogWidth = height / 2;
            dialogHeight = width / 2;
        } else {

            if (pickerType == DateTimePickDialog.TYPE_HOUR) {
                dialogWidth = width;
            } else {
                dialogWidth = 3 * width / 4;
            }

            dialogHeight = dialogWidth;
        }

        ((DialogCustom)dialog).setDialogSize(dialogWidth, dialogHeight);
    }

    /**
     * 清空结果
     */
    public void clearResult() {
        // An empty result makes the next dismissal count as a cancel.
        result = "";
    }

    /**
     * 将毫秒时间按给定格式格式化，失败时返回空串
     */
    public String formatLongTime2(String strLong, int pickerType, String sdatefromart) {
        // Parses strLong as epoch milliseconds and formats it with sdatefromart. A bad number or
        // pattern is logged and leaves this empty string as the result.
        String stime = "";
        try {
            Date date = new Date(Long.parseLong(strLong));
            SimpleDateFormat sdf = new SimpleDateFormat(sdatefromart);
            stime = sdf.format(date);
        } catch (Exception e) {
            Logger.d("DateTimePick formatLongTime()", e.toString());
        }

        return stime;
    }

    public String getSelectedDay() {
        // Returns the adapter's label for the selected index, so index 14 on the day wheel gives
        // "15".
        return findWheel(ViewIds.day).getAdapter().getItem(findWheel(ViewIds.day).getCurrentItem());
    }

    public String getSelectedHour() {
        return findWheel(ViewIds.hour).getAdapter().getItem(findWheel(ViewIds.hour).getCurrentItem());
    }

    public String getSelectedMinute() {
        // May be zero-padded, for example "05".
        return findWheel(ViewIds.minute).getAdapter().getItem(findWheel(ViewIds.minute).getCurrentItem());
    }

    public String getSelectedMonth() {
        return findWheel(ViewIds.month).getAdapter().getItem(findWheel(ViewIds.month).getCurrentItem());
    }


    /**
     * 根据年月，来计算天
     */
    public int getDaysInMonth(String year, String month) {
        // Sets the given year and month, moves to day 1, then rolls the day back by one. roll
        // wraps within the month without changing it, so the result is the last day. Example:
        // "2024" and "2" give 29. Text that isn't a number throws NumberFormatException.
        Calendar rightNow = Calendar.getInstance();
        rightNow.set(Calendar.YEAR, Integer.parseInt(year.trim()));
        rightNow.set(Calendar.MONTH, Integer.parseInt(month.trim()) - 1);
        rightNow.set(Calendar.DAY_OF_MONTH, 1);
        rightNow.roll(Calendar.DAY_OF_MONTH, -1);
        return rightNow.get(Calendar.DAY_OF_MONTH);

    }

    public void setOnDateSetListener(OnDateTimeSetListener dateSetListener) {
        // Only one listener is kept; a later call replaces it, and null turns the callbacks off.
        listener = dateSetListener;
    }

    public String getSelectedYear() {
        // Label from the 1900..2100 adapter, so index 124 gives "2024".
        return findWheel(ViewIds.year).getAdapter().getItem(findWheel(ViewIds.year).getCurrentItem());
    }

    /**
     * 初始化控件
     */

    public void initDialog() {
        // Order matters here. The builder inflates contentView, which the lookups and
        // updateWheelVisibility read, and the dialog must exist before bindListeners attaches its
        // dismiss listener.
        DialogCustom.Builder cu = this.createDialogBuilder();
        dialog = cu.create();
        btnOK = (Button) contentView.findViewById(ViewIds.btnok);
        btnCancle = (Button) contentView.findViewById(ViewIds.btncancel);
        monthWheel = (DateWheelView) contentView.findViewById(ViewIds.month);
        dayWheel = (DateWheelView) contentView.findViewById(ViewIds.day);
        hourWheel = (DateWheelView) contentView.findViewById(ViewIds.hour);
        minuteWheel = (DateWheelView) contentView.findViewById(ViewIds.minute);
        // A touch outside the dialog dismisses it, and that counts as a cancel.
        dialog.setCanceledOnTouchOutside(true);
        updateWheelVisibility();
        bindListeners();
    }

    /**
     * onDateSet receives the formatted confirmed value; onDateCancel receives the initial time
     * passed to the constructor or to show.
     */
    public interface OnDateTimeSetListener {
        void onDateSet(String time);
        void onDateCancel(String time);
    }
}
