/*
 * Drives USBCameraMainActivity under Robolectric against cameras attached through StandInCameras
 * and frames fed in by UVCCamera.deliver. Each test opens the screen the way the photo call does
 * and waits for background threads with Helper.waitFor. It then works the screen's buttons,
 * slider, camera chooser and resolution list. The tests cover the picture the shutter hands back,
 * the controls shown for a camera, brightness and resolution kept per camera across a reopen,
 * unplugging, and choosing between two cameras.
 */
package com.serenegiant.usbwebcamera;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;
import android.view.View;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.huawei.hebplatformmix.R;
import com.serenegiant.usb.StandInCameras;
import com.serenegiant.usb.UVCCamera;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;

import start.Helper;

@RunWith(RobolectricTestRunner.class)
public class USBCameraMainActivityTest {

    /** Opens the camera screen as the web page's photo call does and waits until the camera previews. */
    static ActivityController<USBCameraMainActivity> openScreen() {
        // The callback name and id come back in the result intent when a picture is taken; the id
        // goes in as the int 3 and is read back as the string "3".
        final Intent intent = new Intent(RuntimeEnvironment.getApplication(), USBCameraMainActivity.class)
            .putExtra("callbackmethod", "onPhoto").putExtra("id", 3);
        final ActivityController<USBCameraMainActivity> controller =
            Robolectric.buildActivity(USBCameraMainActivity.class, intent).setup();
        // setup runs create, start and resume; the wait lets the camera open and its preview start
        // on other threads before the caller inspects the screen.
        Helper.waitFor(1500);
        return controller;
    }

    @Test
    public void shutterReturnsThePictureOfTheNewestFrame() throws Exception {
        final UsbDevice device = StandInCameras.attach("/dev/bus/usb/001/004", true);
        // A first frame is delivered before the screen opens, and the frame delivered later
        // differs in colour, so the picture must come from the newest frame.
        UVCCamera.deliver(device, StandInCameras.jpeg(0x202020));
        final Activity activity = openScreen().get();
        final View shutter = activity.findViewById(R.id.record_button);
        assertEquals(View.VISIBLE, shutter.getVisibility());

        final byte[] frame = StandInCameras.jpeg(0x3366cc);
        UVCCamera.deliver(device, frame);
        shutter.performClick();
        // The wait covers saving the picture and finishing the activity with its result.
        Helper.waitFor(3000);

        assertTrue(activity.isFinishing());
        final ShadowActivity shadow = shadowOf(activity);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        final Intent result = shadow.getResultIntent();
        assertEquals("onPhoto", result.getStringExtra("callbackmethod"));
        assertEquals("3", result.getStringExtra("id"));
        // The saved file must equal the delivered JPEG byte for byte, so the picture is the frame
        // as delivered, not a re-encoded image.
        assertArrayEquals(frame, Files.readAllBytes(new File(result.getStringExtra("photoPath")).toPath()));
    }

    /** Shows the brightness slider through the tool buttons; its position is the camera's brightness. */
    private static SeekBar showBrightness(final Activity activity) {
        final View brightness = activity.findViewById(R.id.brightness_buuton);
        // The tool button is clicked only when the brightness button is not on screen, so a second
        // call on a screen that already shows it does not click the tool button again.
        if (brightness.getVisibility() != View.VISIBLE || !brightness.isShown()) {
            activity.findViewById(R.id.tool_button).performClick();
            Helper.waitFor(700);
        }
        brightness.performClick();
        Helper.waitFor(200);
        // Seeing value_layout visible confirms the click opened the value panel that holds the
        // slider.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.value_layout).getVisibility());
        return activity.findViewById(R.id.setting_seekbar);
    }

    @Test
    public void whiteBalanceAndFocusButtonsShowForACameraThatHasThoseControls() throws Exception {
        StandInCameras.attach("/dev/bus/usb/001/008", true);
        final Activity activity = openScreen().get();
        // showBrightness makes the tool buttons visible before the white-balance and focus buttons
        // are checked.
        showBrightness(activity);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.whiteblance_button).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.focus_button).getVisibility());
    }

    @Test
    public void brightnessSetOnTheSliderIsKeptForTheCameraAndAppliedWhenItOpensAgain() throws Exception {
        StandInCameras.attach("/dev/bus/usb/001/005", true);
        final ActivityController<USBCameraMainActivity> first = openScreen();
        final SeekBar slider = showBrightness(first.get());
        // The slider starts at 50 for a camera with no kept brightness.
        assertEquals(50, slider.getProgress());
        final SeekBar.OnSeekBarChangeListener listener = shadowOf(slider).getOnSeekBarChangeListener();
        // A user drag is mimicked: setProgress from code reports fromUser false to
        // onProgressChanged and fires neither touch callback, so the start and stop of tracking
        // are called by hand around it.
        listener.onStartTrackingTouch(slider);
        slider.setProgress(80);
        listener.onStopTrackingTouch(slider);
        Helper.waitFor(200);
        // The first screen is fully torn down before the second opens, and the wait gives the
        // camera time to close.
        first.pause().stop().destroy();
        Helper.waitFor(300);

        final ActivityController<USBCameraMainActivity> second = openScreen();
        // The second screen opens on the same USB address and shows 80, so the value was kept for
        // that camera and applied when it opened.
        assertEquals(80, showBrightness(second.get()).getProgress());
    }

    @Test
    public void unpluggingTheCameraClosesItAndSaysNoneIsFound() throws Exception {
        final UsbDevice device = StandInCameras.attach("/dev/bus/usb/001/006", true);
        final Activity activity = openScreen().get();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.record_button).getVisibility());

        // The device leaves the USB host's list before the detach broadcast, so any fresh look at
        // the list finds no camera.
        shadowOf(activity.getSystemService(UsbManager.class)).removeUsbDevice(device);
        activity.sendBroadcast(new Intent(UsbManager.ACTION_USB_DEVICE_DETACHED).putExtra(UsbManager.EXTRA_DEVICE, device));
        Helper.waitFor(1000);

        assertEquals(View.INVISIBLE, activity.findViewById(R.id.record_button).getVisibility());
        // An unchecked power toggle shows the camera was closed, not only its preview hidden.
        assertFalse(((ToggleButton) activity.findViewById(R.id.power_button)).isChecked());
        assertEquals("未找到外接摄像头", ((TextView) activity.findViewById(R.id.message1)).getText().toString());
    }

    @Test
    public void withTwoCamerasTheUserPicksOneAndItsPictureIsTaken() throws Exception {
        final UsbDevice first = StandInCameras.attach("/dev/bus/usb/003/004", true);
        final UsbDevice second = StandInCameras.attach("/dev/bus/usb/003/005", true);
        UVCCamera.deliver(first, StandInCameras.jpeg(0x101010));
        final byte[] frame = StandInCameras.jpeg(0xc0c0c0);
        // Each camera gets a frame of its own colour, so the saved picture shows which camera was
        // used.
        UVCCamera.deliver(second, frame);
        final Activity activity = openScreen().get();
        // With two cameras attached, opening the screen shows a chooser dialog and hides the
        // shutter instead of previewing.
        final AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        final ListView list = dialog.getListView();
        assertEquals(2, list.getAdapter().getCount());
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.record_button).getVisibility());

        // the dialog lists the cameras in the USB host's order
        final int picked = new ArrayList<>(activity.getSystemService(UsbManager.class).getDeviceList().values()).indexOf(second);
        // The picked row's view, its position and an id equal to the position are passed; the wait
        // lets the chosen camera open and preview.
        list.performItemClick(list.getChildAt(picked), picked, picked);
        Helper.waitFor(1500);
        activity.findViewById(R.id.record_button).performClick();
        Helper.waitFor(3000);
        // Bytes equal to the second camera's frame prove the chosen camera took the picture.
        assertArrayEquals(frame, Files.readAllBytes(new File(shadowOf(activity).getResultIntent().getStringExtra("photoPath")).toPath()));
    }

    /**
     * Width over height of the preview view as measured; a measured height of zero would give
     * infinity or NaN.
     */
    private static double previewAspect(final Activity activity) {
        final View preview = activity.findViewById(R.id.camera_view);
        return preview.getMeasuredWidth() / (double) preview.getMeasuredHeight();
    }

    @Test
    public void resolutionPickedFromTheListIsStreamedAndKeptForTheCamera() throws Exception {
        StandInCameras.attach("/dev/bus/usb/001/007", true);
        final ActivityController<USBCameraMainActivity> first = openScreen();
        // The preview starts at 4:3 before any resolution is chosen.
        assertEquals(4 / 3.0, previewAspect(first.get()), 0.01);
        first.get().findViewById(R.id.resolution_button).performClick();
        Helper.waitFor(200);
        final ListView sizes = first.get().findViewById(R.id.screen_listview);
        assertEquals(View.VISIBLE, sizes.getVisibility());
        // Item 1 of the size list is 1280x720, whose ratio 1280/720 ≈ 1.78 is the 16:9 checked
        // after the pick.
        assertEquals("1280x720", sizes.getAdapter().getItem(1).toString());
        // No row view is passed, only position and id 1; the wait lets the stream restart at the
        // new size.
        sizes.performItemClick(null, 1, 1);
        Helper.waitFor(800);
        assertEquals(16 / 9.0, previewAspect(first.get()), 0.01);
        // Tearing down and reopening still gives 16:9, so the choice was kept for the camera.
        first.pause().stop().destroy();

        assertEquals(16 / 9.0, previewAspect(openScreen().get()), 0.01);
    }
}
