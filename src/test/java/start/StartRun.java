package start;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.serenegiant.usb.StandInCameras;
import com.serenegiant.usb.UVCCamera;
import com.valmeza.etasface.activity.LivenessActivity;
import com.yunmai.android.engine.OcrEngine;
import com.yunmai.android.vo.IDCard;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import stubs.devices.BlankSim;
import stubs.devices.ShadowPictureCamera;
import stubs.devices.StandInContacts;
import stubs.devices.StandInGallery;
import stubs.server.Store;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.sound.sampled.AudioInputStream;
import javax.sound.sampled.AudioSystem;
import javax.sound.sampled.UnsupportedAudioFileException;

/** Runs the steps given to {@link Start} inside Robolectric, following each started activity and running the services. */
@RunWith(RobolectricTestRunner.class)
public class StartRun {
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    /** How each activity of the stack was started (null for the launch): its intent and request code. */
    private final List<ShadowActivity.IntentForResult> how = new ArrayList<>();
    private final Map<String, ServiceController<? extends Service>> services = new HashMap<>();
    private int startId;
    private Activity last;
    private ShadowActivity.PermissionsRequest answered;
    private int texts;
    private int toasts;
    /** What the back camera sees: the picture the phone's camera app takes. */
    private byte[] backCamera;
    /** The newest picture put in the gallery (--gallery): what the file chooser picks. */
    private File gallery;
    private String statusBar = "";
    /** Whether the running Bluetooth discovery has found the reader. */
    private boolean readerFound;
    /** The phone's GPS fix (--location) and the location listeners that had it. */
    private Location fix;
    private List<LocationListener> located = new ArrayList<>();
    /** The other apps on the phone (--app), and the ID card (--id-card) that the real-name plug-in reads. */
    private final List<String> apps = new ArrayList<>();
    private String[] idCard;
    /** The user went Home: the app runs in the background; activities it starts come up when it is back in front. */
    private boolean away;
    /** The page's JavaBridge thread (it has a Looper, as a WebView's has). */
    private android.os.Handler javaBridge;

    @Test
    public void run() throws Exception {
        String[] args = Start.args();
        String activity = "com.huawei.hebplatform.business.startup.SplashActivity";
        Intent intent = new Intent();
        String usbCameraFrame = null;
        String location = null;
        String installedApk = null;
        int i = 0;
        for (; i < args.length && args[i].startsWith("--"); i += 2) {
            if (args[i].equals("--activity")) {
                activity = args[i + 1];
            } else if (args[i].equals("--extra")) {
                String[] kv = args[i + 1].split("=", 2);
                intent.putExtra(kv[0], kv[1]);
            } else if (args[i].equals("--object-extra")) {
                String[] kv = args[i + 1].split("=", 3);
                // CLASS<ELEMENT> reads a generic collection of ELEMENT, e.g. java.util.ArrayList<a.b.Item>
                String[] type = kv[1].split("[<>]");
                intent.putExtra(kv[0], (java.io.Serializable) new com.google.gson.Gson().fromJson(kv[2], type.length == 1
                        ? Class.forName(type[0]) : TypeToken.getParameterized(Class.forName(type[0]), Class.forName(type[1])).getType()));
            } else if (args[i].equals("--usb-camera")) {
                usbCameraFrame = args[i + 1];
            } else if (args[i].equals("--front-camera")) {
                LivenessActivity.see(Files.readAllBytes(Paths.get(args[i + 1])));
            } else if (args[i].equals("--gallery")) {
                StandInGallery.add(gallery = new File(args[i + 1]).getAbsoluteFile());
            } else if (args[i].equals("--back-camera")) {
                backCamera = Files.readAllBytes(Paths.get(args[i + 1]));
                // the in-app camera's still picture shows the same
                ShadowPictureCamera.see(backCamera);
            } else if (args[i].equals("--id-card")) {
                // the ID card held in front of the back camera, as the OCR engine reads it
                idCard = args[i + 1].split(",", 9);
                OcrEngine.show(new IDCard(idCard[0], idCard[1], idCard[2], idCard[3], idCard[4], idCard[5], idCard[6], idCard[7]));
                // and laid on the terminal's ID-card reader, which gives the chip's photo as a file (optional 9th field);
                // the reader gets a copy, as the app deletes the photo file it was given
                com.cmcc.nativepackage.IDCard.insert(new String[] {idCard[0], idCard[1], idCard[2], idCard[3], idCard[4], idCard[5], idCard[6], idCard[7],
                        idCard.length > 8 ? Files.copy(Paths.get(idCard[8]), Files.createTempFile("id-card", ".photo"),
                                java.nio.file.StandardCopyOption.REPLACE_EXISTING).toString() : "", "", "", ""}, null);
            } else if (args[i].equals("--sim")) {
                // the SIM card in the SIM reader: its serial (a blank USIM card's has type bits 01)
                BlankSim.insert(args[i + 1], "");
            } else if (args[i].equals("--location")) {
                location = args[i + 1];
            } else if (args[i].equals("--installed-apk")) {
                installedApk = args[i + 1];
            } else if (args[i].equals("--app")) {
                // another app installed on the phone
                PackageInfo app = new PackageInfo();
                app.packageName = args[i + 1];
                Shadows.shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(app);
                apps.add(args[i + 1]);
            } else if (args[i].equals("--contact")) {
                StandInContacts.add(args[i + 1].split(",")[0], args[i + 1].split(",")[1]);
            } else if (args[i].equals("--model")) {
                ShadowBuild.setModel(args[i + 1]);
            }
        }
        // the phone's Bluetooth is on
        Shadows.shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        // alarms fire when the device time passes them
        ShadowAlarmManager.setAutoSchedule(true);
        Helper.startServer();
        Helper.phone();
        // the phone is on Wi-Fi; its media player plays what it is given
        Shadows.shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE))
                .setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, true));
        ShadowMediaPlayer.setMediaInfoProvider(StartRun::played);
        texts = Store.all("sms").size();
        if (installedApk != null) {
            // the app on the phone was installed from that package file
            Shadows.shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).getInternalMutablePackageInfo(
                    RuntimeEnvironment.getApplication().getPackageName()).applicationInfo.sourceDir = new java.io.File(installedApk).getAbsolutePath();
        }
        if (location != null) {
            // the phone's GPS has a fix there (longitude,latitude)
            fix = new Location(LocationManager.GPS_PROVIDER);
            fix.setLongitude(Double.parseDouble(location.split(",")[0]));
            fix.setLatitude(Double.parseDouble(location.split(",")[1]));
            locate(true);
        }
        if (usbCameraFrame != null) {
            UVCCamera.deliver(StandInCameras.attach("/dev/bus/usb/001/004", true),
                    Files.readAllBytes(Paths.get(usbCameraFrame)));
        }
        intent.setClassName("com.huawei.hebplatformmix", activity);
        open(Class.forName(activity).asSubclass(Activity.class), intent, null);
        // the first screen has its half second, as on the phone (the splash screen moves on to the login)
        pass(500);
        settle();
        print("start");
        while (i < args.length) {
            String step = args[i++];
            try {
                switch (step) {
                    case "type":
                        editable(find(args[i++])).setText(args[i++]);
                        break;
                    case "click":
                        find(args[i++]).performClick();
                        break;
                    case "enter": {
                        // the keyboard's action key (search, go, done: the view's imeOptions) in the view
                        TextView field = editable(find(args[i++]));
                        field.onEditorAction(field.getImeOptions() & EditorInfo.IME_MASK_ACTION);
                        break;
                    }
                    case "dialog":
                        clickDialog(args[i++]);
                        break;
                    case "back":
                        back();
                        break;
                    case "wait": {
                        // each second the screens finished meanwhile close (the one below hears its result) and
                        // the ones started open, as on the phone
                        long end = System.currentTimeMillis() + Long.parseLong(args[i++]);
                        for (; end - System.currentTimeMillis() > 1000; settle()) {
                            pass(1000);
                        }
                        pass(Math.max(0, end - System.currentTimeMillis()));
                        break;
                    }
                    case "js":
                        i = js(args, i);
                        break;
                    case "draw":
                        draw(find(args[i++]), args[i++]);
                        break;
                    case "tap": {
                        // DX DY: that many pixels off the view's middle
                        View tapped = find(args[i++]);
                        boolean off = i + 1 < args.length && args[i].matches("-?[0-9.]+") && args[i + 1].matches("-?[0-9.]+");
                        tap(tapped, tapped.getWidth() / 2f + (off ? Float.parseFloat(args[i++]) : 0),
                                tapped.getHeight() / 2f + (off ? Float.parseFloat(args[i++]) : 0));
                        break;
                    }
                    case "row":
                        // popup: the list in the popup window showing (its rows may have no id)
                        row(args[i].equals("popup") ? list(popup().getContentView()) : find(args[i]), Integer.parseInt(args[++i]));
                        i++;
                        break;
                    case "home":
                        // the user presses Home: the app goes to the background and keeps running
                        away = true;
                        top().userLeaving().windowFocusChanged(false).pause().stop();
                        onTop(new ComponentName("com.android.launcher3", "com.android.launcher3.Launcher"));
                        break;
                    case "resume":
                        // back to the app from the recent apps: the screen in front comes back
                        away = false;
                        top().restart().resume().windowFocusChanged(true);
                        onTop(top().get().getComponentName());
                        break;
                    case "sms":
                        // the user reads the code in the newest text and types it
                        Matcher code = Pattern.compile("\\d{4,8}").matcher(Store.all("sms").get(texts - 1).get("text").getAsString());
                        editable(find(args[i++])).setText(code.find() ? code.group() : "");
                        break;
                    case "launch":
                        launch();
                        break;
                    case "picture":
                        picture(args[i++]);
                        break;
                    case "pay": {
                        // the customer's phone pays the newest QR payment order at the stand-in
                        List<JsonObject> orders = Store.all("pay_orders");
                        orders.get(orders.size() - 1).addProperty("state", "1");
                        break;
                    }
                    default:
                        throw new IllegalArgumentException("unknown step " + step);
                }
                settle();
            } catch (SecurityException e) {
                if (!String.valueOf(e.getMessage()).startsWith(Start.EXIT)) {
                    throw e;
                }
                System.out.println("  " + e.getMessage());
                end();
            }
            print(step);
        }
    }

    private ActivityController<? extends Activity> top() {
        return stack.get(stack.size() - 1);
    }

    private void open(Class<? extends Activity> type, Intent intent, ShadowActivity.IntentForResult started) {
        if (!stack.isEmpty()) {
            top().windowFocusChanged(false).pause().stop();
        }
        stack.add(Robolectric.buildActivity(type, intent).setup());
        how.add(started);
        surfacesUp(top().get().getWindow().getDecorView());
        drawn(top().get().getWindow().getDecorView());
        if (!top().get().isFinishing()) {
            top().windowFocusChanged(true);
        }
        settle();
    }

    /** The phone draws the screen once it is laid out (views that place their parts in onDraw, e.g. a crop frame). */
    private static void drawn(View decor) {
        if (decor.getWidth() > 0 && decor.getHeight() > 0) {
            decor.draw(new Canvas(Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888)));
        }
    }

    /** The screen's preview surfaces come up, as on the phone: each SurfaceView's holder callbacks hear of it. */
    private static void surfacesUp(View view) {
        if (view instanceof SurfaceView) {
            for (SurfaceHolder.Callback callback : Shadows.shadowOf((SurfaceView) view).getFakeSurfaceHolder().getCallbacks()) {
                callback.surfaceCreated(((SurfaceView) view).getHolder());
            }
        }
        for (int c = 0; view instanceof ViewGroup && c < ((ViewGroup) view).getChildCount(); c++) {
            surfacesUp(((ViewGroup) view).getChildAt(c));
        }
    }

    /**
     * The user starts the app from its icon after its process ended; if it still runs, the start ends it first, as a
     * swipe from the recent apps does. Its saved data stays, and so does its classes' static state (one JVM).
     */
    private void launch() throws ClassNotFoundException {
        end();
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        open(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent, null);
    }

    /** The app's process ends: its activities and services go. */
    private void end() {
        for (boolean front = true; !stack.isEmpty(); front = false) {
            ActivityController<? extends Activity> closing = stack.remove(stack.size() - 1);
            how.remove(how.size() - 1);
            last = closing.get();
            (front ? closing.pause().stop() : closing).destroy();
        }
        services.values().forEach(ServiceController::destroy);
        services.clear();
    }

    /** Runs the main looper and the services, opens each activity started, then closes the finished ones. */
    @SuppressWarnings("unchecked")
    private void settle() {
        locate(true);
        pass(200);
        deliverTexts();
        allowPermissions();
        readerInRange();
        List<ShadowActivity.IntentForResult> next = new ArrayList<>();
        Activity any = stack.isEmpty() ? last : top().get();
        for (ShadowActivity.IntentForResult started; !away && (started = Shadows.shadowOf(any).getNextStartedActivityForResult()) != null; ) {
            Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            next.add(0, started);
        }
        for (ShadowActivity.IntentForResult started : next) {
            String other = started.intent.getComponent() != null ? started.intent.getComponent().getPackageName() : started.intent.getPackage();
            if (apps.contains(other) && started.requestCode >= 0) {
                Shadows.shadowOf(any).receiveResult(started.intent, Activity.RESULT_OK, otherApp(other, started.intent));
                continue;
            }
            ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(started.intent, 0);
            String name = started.intent.getComponent() != null ? started.intent.getComponent().getClassName()
                    : info != null && info.activityInfo.packageName.equals(RuntimeEnvironment.getApplication().getPackageName())
                    ? info.activityInfo.name : null;
            boolean picks = Intent.ACTION_CHOOSER.equals(started.intent.getAction()) && gallery != null;
            if (name == null && (picks || MediaStore.ACTION_IMAGE_CAPTURE.equals(started.intent.getAction()) && backCamera != null)) {
                // the file chooser picks the newest gallery picture;
                // the phone's camera app stores what the back camera sees where it was asked to; each answers OK
                if (picks) {
                    System.out.println("file chooser picked " + gallery);
                } else {
                    try (OutputStream out = RuntimeEnvironment.getApplication().getContentResolver()
                            .openOutputStream(started.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT))) {
                        out.write(backCamera);
                    } catch (IOException e) {
                        throw new IllegalStateException(e);
                    }
                    System.out.println("camera app took a picture for " + started.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT));
                }
                // back to the app's screen in front that stays (a permission screen closes as it asks)
                Shadows.shadowOf(staying(any)).receiveResult(started.intent, Activity.RESULT_OK, picks ? new Intent().setData(Uri.fromFile(gallery)) : null);
                continue;
            }
            // an explicit activity of another app on the phone starts outside the app
            if (name == null || apps.contains(other)) {
                // the system's permission request is answered by allowPermissions
                if (!PackageManager.ACTION_REQUEST_PERMISSIONS.equals(started.intent.getAction())) {
                    String extras = "";
                    android.os.Bundle bundle = started.intent.getExtras();
                    if (bundle != null) {
                        for (String key : bundle.keySet()) {
                            extras += " " + key + "=" + bundle.get(key);
                        }
                    }
                    System.out.println("started outside the app: " + started.intent
                            + (started.intent.getData() != null ? " data " + started.intent.getData() : "") + (extras.isEmpty() ? "" : " extras" + extras));
                }
                continue;
            }
            try {
                open((Class<? extends Activity>) Class.forName(name), started.intent, started);
            } catch (ClassNotFoundException e) {
                System.out.println("started activity not found: " + name);
            }
        }
        for (int k = stack.size() - 1; k >= 0; k--) {
            if (stack.get(k).get().isFinishing()) {
                close(k);
            }
        }
        if (!stack.isEmpty()) {
            drawn(top().get().getWindow().getDecorView());
        }
    }

    /** Closes the finished activity at k; the one below it in front gets its result (if started for one) and focus. */
    private void close(int k) {
        ActivityController<? extends Activity> closing = stack.remove(k);
        ShadowActivity.IntentForResult started = how.remove(k);
        last = closing.get();
        if (k < stack.size()) {
            closing.destroy();
            return;
        }
        closing.windowFocusChanged(false).pause().stop().destroy();
        if (!stack.isEmpty()) {
            top().restart();
            if (started != null && started.requestCode >= 0) {
                // to the screen below that stays (a permission screen closes as it asks)
                Shadows.shadowOf(staying(stack.get(0).get())).receiveResult(started.intent, Shadows.shadowOf(last).getResultCode(),
                        Shadows.shadowOf(last).getResultIntent());
            }
            top().resume().windowFocusChanged(true);
        }
    }

    /**
     * Lets the device time pass in step with the clock on the wall, so that background threads run meanwhile:
     * the main looper runs what falls due (alarms too) and the services the app started run.
     */
    private void pass(long millis) {
        long begin = System.currentTimeMillis();
        for (long passed = 0; passed < millis; ) {
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
            long now = Math.min(millis, System.currentTimeMillis() - begin);
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(now - passed));
            passed = now;
            locate(false);
            fireWallClockAlarms();
            runServices();
        }
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    /** The phone's running tasks show that activity on top. */
    private static void onTop(ComponentName activity) {
        ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
        task.topActivity = activity;
        Shadows.shadowOf((ActivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.ACTIVITY_SERVICE))
                .setTasks(Arrays.asList(task));
    }

    /** The wall-clock alarms (RTC, RTC_WAKEUP) fall due by the app's clock, the one on the wall. */
    private static void fireWallClockAlarms() {
        ShadowAlarmManager alarms = Shadows.shadowOf((AlarmManager) RuntimeEnvironment.getApplication().getSystemService(Context.ALARM_SERVICE));
        for (ShadowAlarmManager.ScheduledAlarm alarm : new ArrayList<>(alarms.getScheduledAlarms())) {
            if (alarms.getScheduledAlarms().contains(alarm) && (alarm.getType() == AlarmManager.RTC || alarm.getType() == AlarmManager.RTC_WAKEUP)
                    && alarm.getTriggerAtMs() <= System.currentTimeMillis()) {
                alarms.fireAlarm(alarm);
            }
        }
    }

    /** Runs each service started (one instance a service, as on a device) and ends those stopped. */
    private void runServices() {
        Application app = RuntimeEnvironment.getApplication();
        services.values().removeIf(service -> Shadows.shadowOf(service.get()).isStoppedBySelf() && service.destroy() != null);
        for (Intent stopped; (stopped = Shadows.shadowOf(app).getNextStoppedService()) != null; ) {
            ResolveInfo info = app.getPackageManager().resolveService(stopped, 0);
            ServiceController<? extends Service> service = info == null ? null : services.remove(info.serviceInfo.name);
            if (service != null) {
                service.destroy();
            }
        }
        for (Intent intent; (intent = Shadows.shadowOf(app).getNextStartedService()) != null; ) {
            ResolveInfo info = app.getPackageManager().resolveService(intent, 0);
            if (info == null || !info.serviceInfo.packageName.equals(app.getPackageName())) {
                continue;
            }
            ServiceController<? extends Service> service = services.get(info.serviceInfo.name);
            if (service == null) {
                try {
                    service = Robolectric.buildService(Class.forName(info.serviceInfo.name).asSubclass(Service.class), intent).create();
                } catch (ClassNotFoundException e) {
                    System.out.println("started service not found: " + info.serviceInfo.name);
                    continue;
                }
                services.put(info.serviceInfo.name, service);
            }
            service.withIntent(intent).startCommand(0, ++startId);
        }
        services.values().removeIf(service -> Shadows.shadowOf(service.get()).isStoppedBySelf() && service.destroy() != null);
    }

    /** The phone's GPS gives its fix to the location listeners: on each step, and at once to a listener that registers. */
    private void locate(boolean step) {
        LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        List<LocationListener> listening = Shadows.shadowOf(manager).getLocationUpdateListeners();
        if (fix != null && (step || !located.containsAll(listening))) {
            located = listening;
            fix.setTime(System.currentTimeMillis());
            fix.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
            Shadows.shadowOf(manager).simulateLocation(new Location(fix));
        }
    }

    /**
     * Another app on the phone asked for a result does its part and answers OK: the real-name plug-in reads the ID card
     * and reports it on the check order it was given (transactionID), as to its platform; QQ shares.
     */
    private Intent otherApp(String app, Intent asked) {
        System.out.println(app + " answered OK to " + asked + " " + asked.getExtras());
        if (!app.equals("com.asiainfo.cm10085") || idCard == null) {
            return new Intent();
        }
        JsonObject order = Store.find("check_orders", "transactionid", String.valueOf(asked.getStringExtra("transactionID")));
        if (order != null) {
            order.addProperty("verifresult", "1");
            order.addProperty("certid", idCard[5]);
            order.addProperty("custname", idCard[0]);
        }
        String birth = DateTimeFormatter.ofPattern("yyyy年M月d日").format(LocalDate.parse(idCard[3], DateTimeFormatter.BASIC_ISO_DATE));
        return new Intent().putExtra("result", true).putExtra("idCard", Store.row("name", idCard[0], "gender", idCard[1],
                "nation", idCard[2], "birth", birth, "address", idCard[4], "cardNo", idCard[5], "signer", idCard[6], "period", idCard[7]).toString());
    }

    /** The phone's media player opens what it is given (a file, or a URL it streams) and plays it for its length. */
    private static ShadowMediaPlayer.MediaInfo played(DataSource source) {
        String from = ReflectionHelpers.getField(source, "dataSource");
        try (InputStream in = new BufferedInputStream(from.contains("://") ? new URL(from).openStream() : new FileInputStream(from))) {
            AudioInputStream audio = AudioSystem.getAudioInputStream(in);
            return new ShadowMediaPlayer.MediaInfo((int) (audio.getFrameLength() * 1000 / audio.getFormat().getFrameRate()), 0);
        } catch (IOException | UnsupportedAudioFileException e) {
            ShadowMediaPlayer.MediaInfo failed = new ShadowMediaPlayer.MediaInfo(0, 0);
            failed.scheduleErrorAtOffset(0, MediaPlayer.MEDIA_ERROR_UNKNOWN, MediaPlayer.MEDIA_ERROR_IO);
            return failed;
        }
    }

    /** The user allows the permissions the foreground activity asks for. */
    private void allowPermissions() {
        if (stack.isEmpty()) {
            return;
        }
        ShadowActivity.PermissionsRequest asked = Shadows.shadowOf(top().get()).getLastRequestedPermission();
        if (asked != null && asked != answered) {
            answered = asked;
            System.out.println("user allowed " + String.join(", ", asked.requestedPermissions) + " asked by " + top().get().getClass().getName());
            Shadows.shadowOf(top().get().getApplication()).grantPermissions(asked.requestedPermissions);
            top().get().onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                    new int[asked.requestedPermissions.length]);
            pass(200);
        }
    }

    /** A Bluetooth card reader is in range: a discovery that starts finds it. */
    private void readerInRange() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (adapter.isDiscovering() != readerFound) {
            readerFound = adapter.isDiscovering();
            if (readerFound) {
                BluetoothDevice reader = adapter.getRemoteDevice("00:11:22:33:44:55");
                Shadows.shadowOf(reader).setName("BT-Reader");
                RuntimeEnvironment.getApplication().sendBroadcast(new Intent(BluetoothDevice.ACTION_FOUND)
                        .putExtra(BluetoothDevice.EXTRA_DEVICE, reader));
                pass(100);
            }
        }
    }

    /** Each text the stand-in sent arrives on the device from the service number 10600000. */
    private void deliverTexts() {
        List<JsonObject> sent = Store.all("sms");
        for (; texts < sent.size(); texts++) {
            byte[] body = sent.get(texts).get("text").getAsString().getBytes(StandardCharsets.UTF_16BE);
            // SMS-DELIVER: no SMSC, sender 10600000, UCS-2 text
            byte[] head = {0, 4, 8, (byte) 0x81, 0x01, 0x06, 0, 0, 0, 8, 0x62, 0x21, 0x61, 0x21, 0, 0, 0x23, (byte) body.length};
            byte[] pdu = Arrays.copyOf(head, head.length + body.length);
            System.arraycopy(body, 0, pdu, head.length, body.length);
            RuntimeEnvironment.getApplication().sendBroadcast(new Intent("android.provider.Telephony.SMS_RECEIVED")
                    .putExtra("pdus", new Object[] {pdu}).putExtra("format", "3gpp"));
        }
        pass(100);
    }

    private View find(String idName) {
        Activity activity = top().get();
        int id = activity.getResources().getIdentifier(idName, "id", activity.getPackageName());
        int system = activity.getResources().getIdentifier(idName, "id", "android");
        if (id == 0) {
            id = system;
        }
        List<View> windows = new ArrayList<>();
        if (popup() != null) {
            windows.add(popup().getContentView());
        }
        for (Dialog dialog : showing()) {
            windows.add(dialog.getWindow().getDecorView());
        }
        windows.add(activity.getWindow().getDecorView());
        for (View window : windows) {
            // a finger reaches only shown, enabled views; of several, the one on the screen (a pager's page)
            List<View> views = new ArrayList<>();
            withText(window, id, idName, views);
            if (views.isEmpty() && system != 0 && system != id) {
                // a name both the app and the system have: the system's view (a spinner's dialog list)
                withText(window, system, idName, views);
            }
            for (View view : views) {
                if (view.getGlobalVisibleRect(new Rect())) {
                    return view;
                }
            }
            if (!views.isEmpty()) {
                return views.get(0);
            }
        }
        throw new IllegalArgumentException("no shown, enabled view " + idName + " on " + activity.getClass().getName());
    }

    /** The popup window showing over the foreground activity, if any. */
    private static PopupWindow popup() {
        PopupWindow popup = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return popup != null && popup.isShowing() ? popup : null;
    }

    /** The dialogs showing over the foreground activity, the front one first. */
    private List<Dialog> showing() {
        List<Dialog> dialogs = new ArrayList<>();
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            Context owner = dialog.getContext();
            while (!(owner instanceof Activity) && owner instanceof ContextWrapper) {
                owner = ((ContextWrapper) owner).getBaseContext();
            }
            if (dialog.isShowing() && (!(owner instanceof Activity) || owner == top().get()) && !dialogs.contains(dialog)) {
                dialogs.add(0, dialog);
            }
        }
        return dialogs;
    }

    /** The screen as a PNG file: the foreground activity's window, then each dialog showing over it (dimming what is behind). */
    private void picture(String file) throws IOException {
        View screen = top().get().getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        screen.draw(canvas);
        List<Dialog> dialogs = showing();
        for (int d = dialogs.size() - 1; d >= 0; d--) {
            android.view.WindowManager.LayoutParams params = dialogs.get(d).getWindow().getAttributes();
            View window = dialogs.get(d).getWindow().getDecorView();
            if ((params.flags & android.view.WindowManager.LayoutParams.FLAG_DIM_BEHIND) != 0) {
                canvas.drawColor(android.graphics.Color.argb((int) (params.dimAmount * 255), 0, 0, 0));
            }
            Rect at = new Rect();
            android.view.Gravity.apply(params.gravity, window.getWidth(), window.getHeight(), new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight()), params.x, params.y, at);
            canvas.translate(at.left, at.top);
            window.draw(canvas);
            canvas.translate(-at.left, -at.top);
        }
        try (OutputStream out = new java.io.FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("  picture " + file + " (" + bitmap.getWidth() + "x" + bitmap.getHeight() + ")");
    }

    /** The app's screen in front that is not finishing, else the one given. */
    private Activity staying(Activity otherwise) {
        for (int k = stack.size() - 1; k >= 0; k--) {
            if (!stack.get(k).get().isFinishing()) {
                return stack.get(k).get();
            }
        }
        return otherwise;
    }

    /** The back key goes to the dialog in front if one shows, else to the activity. */
    private void back() {
        List<Dialog> dialogs = showing();
        Window.Callback window = dialogs.isEmpty() ? top().get() : dialogs.get(0);
        window.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        window.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }

    /** A finger taps the view at a point (the looper confirms a single tap once the double-tap time has passed). */
    private static void tap(View view, float x, float y) {
        long down = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(down, down + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    /** A finger draws through the cells (0-8, row by row) of a 3x3 pattern view, in the given order. */
    private static void draw(View view, String cells) {
        float side = Math.min(view.getWidth(), view.getHeight()) / 3f;
        long down = SystemClock.uptimeMillis();
        String order = cells.replaceAll("[^0-8]", "");
        for (int c = 0; c < order.length(); c++) {
            int cell = order.charAt(c) - '0';
            float x = (cell % 3 + 0.5f) * side;
            float y = (cell / 3 + 0.5f) * side;
            view.dispatchTouchEvent(MotionEvent.obtain(down, down + 50 * c, c == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE, x, y, 0));
            if (c == order.length() - 1) {
                view.dispatchTouchEvent(MotionEvent.obtain(down, down + 50 * c, MotionEvent.ACTION_UP, x, y, 0));
            }
        }
    }

    /** A tap in the middle of row n of a list or grid: the clickable view under the finger, else the list's item click. */
    private static void row(View list, int n) {
        if (list instanceof RecyclerView) {
            ((RecyclerView) list).scrollToPosition(n);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            View item = ((RecyclerView) list).findViewHolderForAdapterPosition(n).itemView;
            View hit = under(item, item.getWidth() / 2f, item.getHeight() / 2f);
            (hit != null ? hit : item).performClick();
            return;
        }
        AdapterView<?> rows = (AdapterView<?>) list;
        // a row the adapter marks not enabled (a list's pull-refresh header) takes no tap
        if (rows.getAdapter() instanceof android.widget.ListAdapter && !((android.widget.ListAdapter) rows.getAdapter()).isEnabled(n)) {
            throw new IllegalArgumentException("no shown, enabled row " + n + " of " + rows.getClass().getName());
        }
        View child = rows.getChildAt(n - rows.getFirstVisiblePosition());
        View hit = child == null ? null : under(child, child.getWidth() / 2f, child.getHeight() / 2f);
        if (hit != null) {
            hit.performClick();
        } else {
            rows.performItemClick(child, n, rows.getItemIdAtPosition(n));
        }
    }

    /** The visible, enabled views with the id, or (id 0) showing the given text (a link without an id). */
    private static void withText(View view, int id, String text, List<View> found) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view.isEnabled() && (id != 0 ? view.getId() == id : view instanceof TextView && text.equals(((TextView) view).getText().toString())
                // an empty input field is known by its hint
                || view instanceof EditText && ((EditText) view).length() == 0 && text.equals(String.valueOf(((EditText) view).getHint())))) {
            found.add(view);
        }
        for (int c = 0; view instanceof ViewGroup && c < ((ViewGroup) view).getChildCount(); c++) {
            withText(((ViewGroup) view).getChildAt(c), id, text, found);
        }
    }

    /** The first list or grid inside the view. */
    private static View list(View view) {
        for (int c = 0; !(view instanceof AdapterView || view instanceof RecyclerView) && view instanceof ViewGroup && c < ((ViewGroup) view).getChildCount(); c++) {
            View found = list(((ViewGroup) view).getChildAt(c));
            if (found != null) {
                return found;
            }
        }
        return view instanceof AdapterView || view instanceof RecyclerView ? view : null;
    }

    /** The view a finger at (x, y) in the view's coordinates clicks: the front-most, innermost clickable one, if any. */
    private static View under(View view, float x, float y) {
        for (int c = view instanceof ViewGroup ? ((ViewGroup) view).getChildCount() - 1 : -1; c >= 0; c--) {
            View child = ((ViewGroup) view).getChildAt(c);
            float cx = x + view.getScrollX() - child.getLeft();
            float cy = y + view.getScrollY() - child.getTop();
            if (child.getVisibility() == View.VISIBLE && cx >= 0 && cy >= 0 && cx < child.getWidth() && cy < child.getHeight()) {
                View hit = under(child, cx, cy);
                if (hit != null) {
                    return hit;
                }
            }
        }
        return view.isClickable() ? view : null;
    }

    /** The view itself if it is a text view, else the first EditText inside it (a compound input view). */
    private static TextView editable(View view) {
        if (view instanceof TextView) {
            return (TextView) view;
        }
        for (int c = 0; view instanceof ViewGroup && c < ((ViewGroup) view).getChildCount(); c++) {
            TextView found = editable(((ViewGroup) view).getChildAt(c));
            if (found instanceof EditText) {
                return found;
            }
        }
        return null;
    }

    /**
     * The newest page that registered a bridge object under args[i] (the foreground one first) calls a method of it, on
     * the JavaBridge thread as on a device; the words after the method name are its arguments (an overloaded method
     * takes its form with the most parameters, METHOD/N the one with N). Returns the index of the next step.
     */
    private int js(String[] args, int i) throws InterruptedException {
        Object bridge = null;
        for (int k = stack.size() - 1; bridge == null && k >= 0; k--) {
            WebView web = webView(stack.get(k).get().findViewById(android.R.id.content), args[i]);
            bridge = web == null ? null : Shadows.shadowOf(web).getJavascriptInterface(args[i]);
        }
        if (bridge == null) {
            throw new IllegalArgumentException("no bridge " + args[i] + " on " + top().get().getClass().getName());
        }
        String[] named = args[i + 1].split("/");
        Method method = null;
        for (Method m : bridge.getClass().getMethods()) {
            if (m.getName().equals(named[0]) && m.isAnnotationPresent(JavascriptInterface.class)
                    && (named.length > 1 ? m.getParameterCount() == Integer.parseInt(named[1])
                    : method == null || m.getParameterCount() > method.getParameterCount())) {
                method = m;
            }
        }
        if (method == null) {
            throw new IllegalArgumentException("no method " + args[i + 1] + " on " + bridge.getClass().getName());
        }
        Class<?>[] types = method.getParameterTypes();
        Object[] values = new Object[types.length];
        for (int p = 0; p < types.length; p++) {
            String word = args[i + 2 + p];
            values[p] = types[p] == int.class ? Integer.valueOf(word) : types[p] == long.class ? Long.valueOf(word)
                    : types[p] == double.class ? Double.valueOf(word) : types[p] == float.class ? Float.valueOf(word)
                    : types[p] == boolean.class ? Boolean.valueOf(word) : word;
        }
        Method call = method;
        // the bridge class may be package-private
        call.setAccessible(true);
        Object bridgeObject = bridge;
        Object[] returned = new Object[1];
        java.util.concurrent.CountDownLatch done = new java.util.concurrent.CountDownLatch(1);
        if (javaBridge == null) {
            android.os.HandlerThread thread = new android.os.HandlerThread("JavaBridge");
            thread.start();
            javaBridge = new android.os.Handler(thread.getLooper());
        }
        javaBridge.post(() -> {
            try {
                returned[0] = call.invoke(bridgeObject, values);
            } catch (InvocationTargetException e) {
                returned[0] = e.getCause();
                e.getCause().printStackTrace(System.out);
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            } finally {
                done.countDown();
            }
        });
        while (done.getCount() > 0) {
            pass(50);
        }
        System.out.println("  js " + args[i] + "." + args[i + 1] + " returned: " + shortened(String.valueOf(returned[0])));
        return i + 2 + types.length;
    }

    /** The page with the bridge NAME: the shown WebView inside the view that is on the screen (of a pager's pages), else the first shown. */
    private static WebView webView(View view, String name) {
        List<WebView> shown = new ArrayList<>();
        webViews(view, shown);
        shown.removeIf(web -> Shadows.shadowOf(web).getJavascriptInterface(name) == null);
        for (WebView web : shown) {
            if (web.getGlobalVisibleRect(new Rect())) {
                return web;
            }
        }
        return shown.isEmpty() ? null : shown.get(0);
    }

    private static void webViews(View view, List<WebView> shown) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof WebView) {
            shown.add((WebView) view);
        }
        for (int c = 0; view instanceof ViewGroup && c < ((ViewGroup) view).getChildCount(); c++) {
            webViews(((ViewGroup) view).getChildAt(c), shown);
        }
    }

    private void clickDialog(String which) {
        int button = which.equals("positive") ? AlertDialog.BUTTON_POSITIVE
                : which.equals("negative") ? AlertDialog.BUTTON_NEGATIVE : AlertDialog.BUTTON_NEUTRAL;
        for (Dialog dialog : showing()) {
            if (dialog instanceof AlertDialog) {
                ((AlertDialog) dialog).getButton(button).performClick();
                return;
            } else if (dialog instanceof android.support.v7.app.AlertDialog) {
                ((android.support.v7.app.AlertDialog) dialog).getButton(button).performClick();
                return;
            }
        }
        throw new IllegalStateException("no alert dialog showing");
    }

    private void print(String step) {
        if (stack.isEmpty()) {
            Intent result = Shadows.shadowOf(last).getResultIntent();
            System.out.println("== after " + step + ": no activity; " + last.getClass().getName() + " finished with result "
                    + Shadows.shadowOf(last).getResultCode() + (result != null ? " " + result.getExtras() : ""));
            return;
        }
        Activity activity = top().get();
        System.out.println("== after " + step + ": " + activity.getClass().getName());
        dump(activity.getWindow().getDecorView(), "  ");
        List<Dialog> dialogs = showing();
        for (int d = dialogs.size() - 1; d >= 0; d--) {
            System.out.println("  dialog " + dialogs.get(d).getClass().getName());
            dump(dialogs.get(d).getWindow().getDecorView(), "    ");
        }
        if (popup() != null) {
            System.out.println("  popup");
            dump(popup().getContentView(), "    ");
        }
        if (ShadowToast.shownToastCount() > toasts) {
            toasts = ShadowToast.shownToastCount();
            System.out.println("  toast: " + ShadowToast.getTextOfLatestToast());
        }
        // the status bar: the notifications showing, when they changed
        StringBuilder bar = new StringBuilder();
        NotificationManager notifications = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
        for (Notification n : Shadows.shadowOf(notifications).getAllNotifications()) {
            bar.append("  notification: ").append(Shadows.shadowOf(n).getContentTitle()).append(" | ")
                    .append(Shadows.shadowOf(n).getContentText()).append('\n');
        }
        if (!bar.toString().equals(statusBar)) {
            statusBar = bar.toString();
            System.out.print(statusBar);
        }
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    /** A long text (a picture's Base64 handed to the page) cut to its start and end; the whole of it goes to the file named. */
    private static String shortened(String text) {
        if (text.length() <= 300) {
            return text;
        }
        File whole = new File(System.getProperty("java.io.tmpdir"), "start-" + Integer.toHexString(text.hashCode()) + ".txt");
        try {
            // each screen prints the page's last script again: its file is written once
            if (!whole.exists()) {
                Files.write(whole.toPath(), text.getBytes(StandardCharsets.UTF_8));
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return text.substring(0, 200) + "…(" + text.length() + " chars, all in " + whole + ")…" + text.substring(text.length() - 60);
    }

    private static void dump(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        String name = "";
        if (view.getId() != View.NO_ID) {
            try {
                name = view.getResources().getResourceEntryName(view.getId());
            } catch (Resources.NotFoundException e) {
                name = String.valueOf(view.getId());
            }
        }
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        if (view instanceof EditText && ((EditText) view).length() == 0 && ((EditText) view).getHint() != null) {
            text += " (hint \"" + ((EditText) view).getHint() + "\")";
        }
        if (view instanceof WebView) {
            // what the app loaded into the page last, and the script it ran in it last
            String js = Shadows.shadowOf((WebView) view).getLastEvaluatedJavascript();
            String url = Shadows.shadowOf((WebView) view).getLastLoadedUrl();
            text = (url != null ? " \"" + shortened(url) + "\"" : "") + (js != null ? " ran \"" + shortened(js) + "\"" : "");
        }
        if (!name.isEmpty() || !text.isEmpty()) {
            System.out.println(indent + name + " " + view.getClass().getSimpleName() + text);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int c = 0; c < group.getChildCount(); c++) {
                dump(group.getChildAt(c), indent + (name.isEmpty() ? "" : "  "));
            }
        }
    }
}
