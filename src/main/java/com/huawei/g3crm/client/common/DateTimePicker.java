/*
 * Shows a dialog with a date picker and a 24-hour time picker, and reports the choice as a string
 * of epoch milliseconds through OnDateSetListener. The dialog is built on the first show(), and
 * each show() reloads the pickers from the stored value, or from the current time when none is
 * stored or it does not parse. Submit writes the picked date and time into timeMillis before
 * dismissing, and the clear button empties it. A dismissal that leaves the value empty, such as
 * backing out before any choice, also reports a clear.
 */
package com.huawei.g3crm.client.common;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TimePicker;

import app.util.StringUtils;

import com.huawei.hebplatformmix.R;

import java.util.Date;

/**
 * 日期时间选择对话框
 */
public class DateTimePicker
{
    /**
     * 日期时间选择事件监听器
     */
    public interface OnDateSetListener
    {
        /**
         * 时间选择事件
         */
        void onDateSet(String timeMillis);
        
        /**
         * 清除事件
         */
        void onClear();
    }
    
    // 提示框
    private Dialog dialog;
    
    // 内容视图
    private View contentView;
    
    // 提交按钮
    private Button submitButton;
    
    // 清除按钮
    private Button clearButton;
    
    // 日期选择器
    private DatePicker datePicker;
    
    // 时间选择器
    private TimePicker timePicker;
    
    // 已经选择的时间
    private String timeMillis;
    
    // 事件监听器
    private OnDateSetListener dateSetListener;
    
    // 上下文
    private Context context;
    
    /**
     * Only stores the context; the views are not built until show() is first called.
     */
    public DateTimePicker(Context context)
    {
        this.context = context;
    }
    
    /**
     * 设置监听器
     */
    private void setListeners()
    {
        submitButton.setOnClickListener(new View.OnClickListener()
        {
            
            @Override
            public void onClick(View paramView)
            {
                // Starting from the current time keeps its seconds and milliseconds, since only
                // year, month, day, hour and minute are overwritten below.
                Date date = new Date();
                // Clearing focus makes the pickers commit a value still being typed into their
                // fields before it is read.
                datePicker.clearFocus();
                timePicker.clearFocus();
                // 先将日设为1，避免设置年月时因当月天数不足而进位
                date.setDate(1);
                // Date counts years from 1900, so the picker's year is shifted down by 1900 here
                // and back up in updatePickers.
                date.setYear(datePicker.getYear() - 1900);
                // For example, on the 31st, setting a 30-day month first would roll over into the
                // next month; with day 1 the month stays put and the picked day is applied
                // afterwards.
                date.setMonth(datePicker.getMonth());
                date.setDate(datePicker.getDayOfMonth());
                date.setHours(timePicker.getCurrentHour());
                date.setMinutes(timePicker.getCurrentMinute());
                // Stored before dismiss() so the dismiss listener sees a non-empty value and does
                // not report a clear.
                timeMillis = String.valueOf(date.getTime());
                hideInputMethod();
                dialog.dismiss();
                if (dateSetListener != null)
                {
                    dateSetListener.onDateSet(timeMillis);
                }
            }
        });
        clearButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View paramView)
            {
                clear();
                hideInputMethod();
                // Hides instead of dismissing, so the dismiss listener does not run and onClear is
                // reported once, here.
                dialog.hide();
                
                if (dateSetListener != null)
                {
                    dateSetListener.onClear();
                }
            }
        });
        
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            
            @Override
            public void onDismiss(DialogInterface arg0)
            {
                // Runs on every dismissal, including submit; only an empty value counts as a
                // clear, so backing out after an earlier choice keeps that choice.
                if (StringUtils.isEmpty(timeMillis))
                {
                    clear();
                    if (dateSetListener != null)
                    {
                        dateSetListener.onClear();
                    }
                }
            }
        });
    }
    
    /**
     * 隐藏输入法面板
     */
    private void hideInputMethod()
    {
        InputMethodManager inputMethod =
            (InputMethodManager)context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // The token exists only while the view is attached to a window; without it there is
        // nothing to hide from.
        if (this.contentView != null && this.contentView.getWindowToken() != null)
        {
            inputMethod.hideSoftInputFromWindow(contentView.getWindowToken(), 0);
        }
    }
    
    /**
     * 初始化提示框
     */
    private void initDialog()
    {
        this.dialog = new Dialog(context, R.style.pickerDialog);
        // The lookups below need the layout to contain the btn_submit, btn_del, dp_date and
        // tp_time ids.
        contentView = View.inflate(context, R.layout.layout_dialog_time, null);
        dialog.setContentView(contentView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.MATCH_PARENT));
        
        // 初始化按钮
        submitButton = (Button)contentView.findViewById(R.id.btn_submit);
        clearButton = (Button)contentView.findViewById(R.id.btn_del);
        
        datePicker = (DatePicker)contentView.findViewById(R.id.dp_date);
        
        timePicker = (TimePicker)contentView.findViewById(R.id.tp_time);
        timePicker.setIs24HourView(true);
        timePicker.setEnabled(true);
        datePicker.setEnabled(true);
        
        updatePickers();
        // Called last because the listeners use the dialog, buttons and pickers found above.
        setListeners();
    }
    
    /**
     * 获取当前选中的日期
     */
    private Date getSelectedDate()
    {
        Date date = new Date();
        // No stored value, or one cleared to an empty string, opens the pickers at the current
        // time.
        if (StringUtils.isEmpty(this.timeMillis))
        {
            return date;
        }
        long time;
        try
        {
            time = Long.parseLong(this.timeMillis);
        }
        catch (NumberFormatException e)
        {
            // A value that is not a number falls back to now instead of failing.
            time = date.getTime();
        }
        return new Date(time);
    }
    
    /**
     * 更新选择器
     */
    private void updatePickers()
    {
        Date date = getSelectedDate();
        // The null listener means picker changes are only read on submit, not tracked as they
        // happen.
        datePicker.init(date.getYear() + 1900, date.getMonth(), date.getDate(), null);
        timePicker.setCurrentHour(date.getHours());
        timePicker.setCurrentMinute(date.getMinutes());
        datePicker.setVisibility(View.VISIBLE);
    }
    
    /**
     * 清除时间
     */
    public void clear()
    {
        timeMillis = "";
    }
    
    /**
     * 显示提示框
     */
    public void show()
    {
        // The dialog is built only once; later calls reuse it and just reload the pickers.
        if (dialog == null)
        {
            initDialog();
        }
        updatePickers();
        if (dialog != null)
        {
            dialog.show();
        }
    }
    
    /**
     * 设置监听器
     */
    public void setOnDateSetListener(OnDateSetListener dateSetListener)
    {
        // May be null; each callback site checks before calling.
        this.dateSetListener = dateSetListener;
    }
}
