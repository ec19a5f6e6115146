/*
 * Checks, under Robolectric, how the USB monitor service is started and when it stops itself. The
 * first test sends boot and install-referrer broadcasts to BootReceiver and builds the service
 * from the intent the second broadcast started. It then attaches a camera through StandInCameras
 * and broadcasts its arrival, and checks that no activity was launched and that destroying the
 * service leaves no receiver for USB attach. The second test turns off both auto-start preferences
 * before the start command and expects the service to stop itself.
 */
package com.serenegiant.usb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import start.Helper;

@RunWith(RobolectricTestRunner.class)
public class UsbMonitorServiceTest {

    @Test
    public void installReferrerStartsTheMonitorWhichWatchesCamerasButLaunchesOnlyTheCameraApps() {
        final Application app = RuntimeEnvironment.getApplication();
        new BootReceiver().onReceive(app, new Intent(Intent.ACTION_BOOT_COMPLETED));
        // getNextStartedService removes the intent it returns, so the next call sees only what the
        // referrer broadcast started.
        assertEquals(UsbMonitorService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
        new BootReceiver().onReceive(app, new Intent("com.android.vending.INSTALL_REFERRER"));
        final Intent started = shadowOf(app).getNextStartedService();
        assertEquals(UsbMonitorService.class.getName(), started.getComponent().getClassName());

        final ServiceController<UsbMonitorService> service = Robolectric.buildService(UsbMonitorService.class, started).create();
        // The arguments are no flags and start id 1; the service is still running after this call,
        // unlike in the second test.
        service.startCommand(0, 1);
        assertFalse(shadowOf(service.get()).isStoppedBySelf());
        final UsbDevice camera = StandInCameras.attach("/dev/bus/usb/002/007", true);
        app.sendBroadcast(new Intent(UsbManager.ACTION_USB_DEVICE_ATTACHED).putExtra(UsbManager.EXTRA_DEVICE, camera));
        // Gives work the broadcast set off on other threads, and messages it posted to the main
        // looper, time to finish before the test checks that nothing was started.
        Helper.waitFor(200);
        // this app is not one of the camera apps the monitor starts
        assertNull(shadowOf(app).getNextStartedActivity());

        service.destroy();
        // Destroying the service must leave no receiver for the attach action, so later camera
        // arrivals reach nothing of the monitor.
        assertTrue(shadowOf(app).getReceiversForIntent(
            new Intent(UsbManager.ACTION_USB_DEVICE_ATTACHED)).isEmpty());
    }

    @Test
    public void monitorStopsItselfWhenAutoStartIsOffForBothApps() {
        final Application app = RuntimeEnvironment.getApplication();
        // commit writes synchronously, so both flags are stored before the service is created and
        // given its start command.
        app.getSharedPreferences("UsbMonitorService", 0).edit()
            .putBoolean("AUTOSTART_ON_CONNECT", false).putBoolean("AUTOSTART_ON_CONNECT_PRO", false).commit();
        final ServiceController<UsbMonitorService> service = Robolectric.buildService(UsbMonitorService.class).create();
        service.startCommand(0, 1);
        assertTrue(shadowOf(service.get()).isStoppedBySelf());
    }
}
