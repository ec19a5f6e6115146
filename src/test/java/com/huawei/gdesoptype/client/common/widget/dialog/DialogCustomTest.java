/*
 * Exercises DialogCustom through its Builder, a DialogBuilder, and ChoiceDialog in a fresh
 * Activity per test, finding views by ViewIds constants. Each show is followed by idling the main
 * looper so anything the dialog posts while showing has run before its views are read. Listeners
 * record their which code in clicks. The tests cover a button listener that decides closing, a
 * shared listener with Back ignored, single-button mode, and ChoiceDialog reporting a row pick or
 * a Back cancel.
 */
package com.huawei.gdesoptype.client.common.widget.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.huawei.gdesoptype.ViewIds;
import com.huawei.gdesoptype.framework.util.Dictitem;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The app's alert dialog and the choice dialog built on it, driven through their buttons and rows. */
@RunWith(RobolectricTestRunner.class)
public class DialogCustomTest {
    private Activity activity;
    /**
     * JUnit creates a new test instance per method, so each test starts with an empty list.
     */
    private final List<Integer> clicks = new ArrayList<Integer>();

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /**
     * Looks buttons up by view id, unlike getButton, which takes DialogInterface codes.
     */
    private static Button button(DialogCustom dialog, int id) {
        return dialog.findViewById(id);
    }

    /**
     * Runs every task queued on the main looper.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void buttonsCallTheirListenerAndAButtonWithoutListenerCloses() {
        DialogCustom dialog = new DialogCustom.Builder(activity).setTitle("提示").setMessage("是否卸载")
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        clicks.add(which);
                    }
                }).setNegativeButton("取消").show();
        idle();
        assertEquals("是否卸载", ((TextView) dialog.findViewById(ViewIds.dialog_content_messages)).getText().toString());
        assertEquals("确定", button(dialog, ViewIds.dialog_bottom_positive_btn).getText().toString());

        button(dialog, ViewIds.dialog_bottom_positive_btn).performClick();
        assertEquals(Arrays.asList(DialogInterface.BUTTON_POSITIVE), clicks);
        assertTrue("the listener decides whether the dialog closes", dialog.isShowing());

        // The negative button was given only a label; tapping it dismisses the dialog without any
        // listener.
        button(dialog, ViewIds.dialog_bottom_negative_btn).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void sharedListenerHearsEveryButtonAndStartupDialogIgnoresBack() {
        DialogCustom.Builder builder = new DialogBuilder(activity);
        builder.setMessage("网络错误");
        // With this builder and setDefault, onBackPressed below leaves the dialog showing.
        builder.setDefault();
        builder.setOnClickListener(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface d, int which) {
                clicks.add(which);
                // The shared listener dismisses the dialog itself, so one negative click both
                // records BUTTON_NEGATIVE and closes it.
                d.dismiss();
            }
        });
        DialogCustom dialog = builder.show();
        idle();
        dialog.onBackPressed();
        assertTrue(dialog.isShowing());

        // getButton maps the DialogInterface code to the dialog's own button view.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        assertEquals(Arrays.asList(DialogInterface.BUTTON_NEGATIVE), clicks);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void singleButtonModeKeepsOnlyTheConfirmButton() {
        DialogCustom.Builder builder = new DialogCustom.Builder(activity).setMessage("平台升级").setNegativeButton("取消");
        // setSingleButtonMode after setNegativeButton still leaves the negative button GONE, and
        // the positive button shows its default label although setPositiveButton was never called.
        DialogCustom dialog = builder.setSingleButtonMode().show();
        idle();
        assertEquals("确定", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        assertEquals(View.GONE, dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getVisibility());
    }

    @Test
    public void choiceDialogReturnsTheChosenItemOrACancel() {
        final List<Object> result = new ArrayList<Object>();
        ChoiceDialog.ChoiceDialogListener listener = new ChoiceDialog.ChoiceDialogListener() {
            @Override
            public void onEnsureClick(Dictitem item, int index) {
                result.add(item.getDictid());
                result.add(index);
            }

            @Override
            public void onCancelClick() {
                result.add("cancel");
            }
        };
        List<Dictitem> items = Arrays.asList(new Dictitem("0", "个人证件"), new Dictitem("1", "集团证件"));
        // This constructor takes the listener through setChoiceListener, the String-array one
        // below through setChoiceDialogListener; both return the ChoiceDialog for chaining.
        ChoiceDialog choice = new ChoiceDialog(activity, "证件类型", items).setChoiceListener(listener);
        choice.show();
        idle();
        DialogCustom shown = (DialogCustom) ShadowDialog.getLatestDialog();
        ListView list = shown.findViewById(ViewIds.dialog_content_list);
        assertEquals(2, list.getAdapter().getCount());
        // The adapter's items are the display names, not the Dictitem objects.
        assertEquals("集团证件", list.getAdapter().getItem(1));
        // Clicking row 1 reports that item's dictid and its index, then closes the dialog.
        list.performItemClick(null, 1, 1);
        idle();
        assertEquals(Arrays.<Object>asList("1", 1), result);
        assertFalse(shown.isShowing());

        result.clear();
        // Built from a String array with an empty title.
        new ChoiceDialog(activity, "", new String[]{"拍照", "本地照片"}).setChoiceDialogListener(listener).show();
        idle();
        DialogCustom second = (DialogCustom) ShadowDialog.getLatestDialog();
        // Back on a choice dialog calls onCancelClick once, and this dialog has no negative button
        // at all, so getButton returns null.
        second.onBackPressed();
        idle();
        assertEquals(Arrays.<Object>asList("cancel"), result);
        assertNull(second.getButton(DialogInterface.BUTTON_NEGATIVE));
    }
}
