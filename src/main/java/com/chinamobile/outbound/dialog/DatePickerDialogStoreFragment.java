/*
 * Shows a platform DatePickerDialog opened on today's date and reports to an optional listener:
 * onDateChoose when a date is set, onDateCancel when the dialog is cancelled.
 */
package com.chinamobile.outbound.dialog;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;

import java.util.Calendar;

/**
 * Lets the user pick a day (today preselected). The listener gets the month 1-based.
 */
public class DatePickerDialogStoreFragment extends DialogFragment {

    public interface OnDateChooseListener {
        void onDateChoose(int year, int month, int day);

        void onDateCancel();
    }

    /**
     * A plain field that is not saved with the fragment, so after recreation it is null and no
     * callback fires until it is set again.
     */
    private OnDateChooseListener listener;

    public void setOnDateChooseListener(OnDateChooseListener listener) {
        this.listener = listener;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Calendar today = Calendar.getInstance();
        return new DatePickerDialog(getActivity(), (view, year, month, day) -> {
            if (listener != null) {
                // DatePicker months are 0-based: choosing March gives 2, which is passed on as 3.
                listener.onDateChoose(year, month + 1, day);
            }
        }, today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH));
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        if (listener != null) {
            listener.onDateCancel();
        }
    }
}
