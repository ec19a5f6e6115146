/*
 * Tests DateTimePickDialog in TYPE_DAY mode by dragging its wheels with real touch events. dragUp
 * sends one drag to a DateWheelView and lets the main looper's clock run on, and showDayPicker
 * builds the dialog in a fresh Activity with a listener that appends confirmed dates, and cancels
 * prefixed with "cancel", to a shared list. One test turns the month and day wheels and confirms;
 * the other cancels and expects one entry carrying the start date.
 */
package com.huawei.gdesoptype.client.common.widget.datepick;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import com.huawei.gdesoptype.ViewIds;
import com.huawei.gdesoptype.client.common.widget.dialog.DialogCustom;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** The date picker's wheels, turned by dragging, yield the chosen date. */
@RunWith(RobolectricTestRunner.class)
public class DateTimePickDialogTest {

    /** Drags the wheel upwards by rows (fractions allowed), releases it and lets it settle. */
    private static void dragUp(DateWheelView wheel, float rows) {
        // A row is the medium text size plus the item spacing above and below it; with text size
        // 20 and spacing 10 a row is 40 pixels, so 1.4 rows is a 56-pixel drag.
        float rowHeight = DateWheelStyle.getMediumTextSize() + 2 * DateWheelStyle.itemSpacing;
        long t = SystemClock.uptimeMillis();
        float y = 200;
        // Down, a move to half the distance, a move to the full distance and up, all at x 20 and
        // spread over 2000 ms of event time; the final y sets how far the wheel was pulled.
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 20, y, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 500, MotionEvent.ACTION_MOVE, 20, y - rows * rowHeight / 2, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 1000, MotionEvent.ACTION_MOVE, 20, y - rows * rowHeight, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 2000, MotionEvent.ACTION_UP, 20, y - rows * rowHeight, 0));
        // Advancing the main looper by two seconds runs any delayed work queued after the release,
        // so the caller reads the settled selection.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    /** A day picker shown on 2024-01-31 whose confirmed dates and cancels go into dates. */
    private static DateTimePickDialog showDayPicker(final List<String> dates) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        DateTimePickDialog picker = new DateTimePickDialog(activity, "", DateTimePickDialog.TYPE_DAY);
        picker.setOnDateSetListener(new DateTimePickDialog.OnDateTimeSetListener() {
            @Override
            public void onDateSet(String time) {
                dates.add(time);
            }

            @Override
            public void onDateCancel(String time) {
                dates.add("cancel " + time);
            }
        });
        // show takes the starting date as a year-month-day string; the cancel test expects that
        // same string back.
        picker.show("2024-01-31");
        return picker;
    }

    @Test
    public void draggedWheelsGiveTheConfirmedDate() {
        final List<String> dates = new ArrayList<String>();
        DateTimePickDialog picker = showDayPicker(dates);
        DialogCustom dialog = (DialogCustom) ShadowDialog.getLatestDialog();
        DateWheelView month = dialog.findViewById(ViewIds.month);
        DateWheelView day = dialog.findViewById(ViewIds.day);

        // 1.4 rows settles back to one row: January becomes February, whose 29 days cannot hold
        // the 31st, so the day goes back to the 1st.
        dragUp(month, 1.4f);
        assertEquals("2", picker.getSelectedMonth());
        assertEquals(29, day.getAdapter().getItemsCount());
        assertEquals("1", picker.getSelectedDay());

        // 2.6 rows settles forward to three rows.
        dragUp(day, 2.6f);
        // From day 1, three rows forward lands on day 4, so the confirm below gives the 4th of
        // February.
        assertEquals("4", picker.getSelectedDay());

        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The listener gets zero-padded month and day, while the getters above return the plain
        // numbers.
        assertEquals("[2024-02-04]", dates.toString());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void cancelReportsOneCancel() {
        final List<String> dates = new ArrayList<String>();
        showDayPicker(dates);
        DialogCustom dialog = (DialogCustom) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Idling lets anything the cancel click posts run before the list is read.
        shadowOf(Looper.getMainLooper()).idle();
        // Comparing the whole list checks both that the cancel carries the starting date and that
        // it is reported once.
        assertEquals("[cancel 2024-01-31]", dates.toString());
    }
}
