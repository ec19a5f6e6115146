package start;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.serenegiant.usb.StandInCameras;
import com.serenegiant.usb.UVCCamera;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubs.server.Store;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Runs the steps given to {@link Start} inside Robolectric, following each started activity. */
@RunWith(RobolectricTestRunner.class)
public class StartRun {
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    private Activity last;
    private ShadowActivity.PermissionsRequest answered;
    private int texts;

    @Test
    public void run() throws Exception {
        String[] a = Start.args();
        String activity = "com.huawei.hebplatform.business.startup.SplashActivity";
        Intent intent = new Intent();
        String usbCameraFrame = null;
        int i = 0;
        for (; i < a.length && a[i].startsWith("--"); i += 2) {
            if (a[i].equals("--activity")) {
                activity = a[i + 1];
            } else if (a[i].equals("--extra")) {
                String[] kv = a[i + 1].split("=", 2);
                intent.putExtra(kv[0], kv[1]);
            } else if (a[i].equals("--object-extra")) {
                String[] kv = a[i + 1].split("=", 3);
                intent.putExtra(kv[0], (java.io.Serializable) new com.google.gson.Gson().fromJson(kv[2], Class.forName(kv[1])));
            } else if (a[i].equals("--usb-camera")) {
                usbCameraFrame = a[i + 1];
            } else if (a[i].equals("--model")) {
                ShadowBuild.setModel(a[i + 1]);
            }
        }
        Helper.startServer();
        texts = Store.all("smscodes").size();
        if (usbCameraFrame != null) {
            UVCCamera.deliver(StandInCameras.attach("/dev/bus/usb/001/004", true),
                    Files.readAllBytes(Paths.get(usbCameraFrame)));
        }
        intent.setClassName("com.huawei.hebplatformmix", activity);
        open(Class.forName(activity).asSubclass(Activity.class), intent);
        print("start");
        while (i < a.length) {
            String step = a[i++];
            switch (step) {
                case "type":
                    editable(find(a[i++])).setText(a[i++]);
                    break;
                case "click":
                    find(a[i++]).performClick();
                    break;
                case "dialog":
                    clickDialog(a[i++]);
                    break;
                case "back":
                    top().get().onBackPressed();
                    break;
                case "wait":
                    Helper.waitFor(Long.parseLong(a[i++]));
                    break;
                case "js":
                    i = js(a, i);
                    break;
                default:
                    throw new IllegalArgumentException("unknown step " + step);
            }
            settle();
            print(step);
        }
    }

    private ActivityController<? extends Activity> top() {
        return stack.get(stack.size() - 1);
    }

    private void open(Class<? extends Activity> type, Intent intent) {
        stack.add(Robolectric.buildActivity(type, intent).setup());
        settle();
    }

    /** Runs the main looper and opens each activity the foreground one started. */
    @SuppressWarnings("unchecked")
    private void settle() {
        Helper.waitFor(200);
        deliverTexts();
        allowPermissions();
        while (!stack.isEmpty() && top().get().isFinishing()) {
            last = stack.get(stack.size() - 1).get();
            stack.remove(stack.size() - 1).pause().stop().destroy();
            if (!stack.isEmpty()) {
                top().restart().resume();
            }
        }
        Intent next = Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (next != null && next.getComponent() != null) {
            try {
                if (!stack.isEmpty()) {
                    top().pause().stop();
                }
                open((Class<? extends Activity>) Class.forName(next.getComponent().getClassName()), next);
            } catch (ClassNotFoundException e) {
                System.out.println("started activity not found: " + next.getComponent());
            }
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
            Shadows.shadowOf(top().get().getApplication()).grantPermissions(asked.requestedPermissions);
            top().get().onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                    new int[asked.requestedPermissions.length]);
            Helper.waitFor(200);
        }
    }

    /** Each SMS code the stand-in sent arrives on the device as a text from the service number 10600000. */
    private void deliverTexts() {
        List<JsonObject> sent = Store.all("smscodes");
        for (; texts < sent.size(); texts++) {
            byte[] body = ("您的短信随机码为" + sent.get(texts).get("code").getAsString()).getBytes(StandardCharsets.UTF_16BE);
            // SMS-DELIVER: no SMSC, sender 10600000, UCS-2 text
            byte[] head = {0, 4, 8, (byte) 0x81, 0x01, 0x06, 0, 0, 0, 8, 0x62, 0x21, 0x61, 0x21, 0, 0, 0x23, (byte) body.length};
            byte[] pdu = Arrays.copyOf(head, head.length + body.length);
            System.arraycopy(body, 0, pdu, head.length, body.length);
            org.robolectric.RuntimeEnvironment.getApplication().sendBroadcast(new Intent("android.provider.Telephony.SMS_RECEIVED")
                    .putExtra("pdus", new Object[] {pdu}).putExtra("format", "3gpp"));
        }
        Helper.waitFor(100);
    }

    private View find(String idName) {
        Activity activity = top().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        int id = activity.getResources().getIdentifier(idName, "id", activity.getPackageName());
        if (id == 0) {
            id = activity.getResources().getIdentifier(idName, "id", "android");
        }
        View view = dialog != null && dialog.isShowing() ? dialog.findViewById(id) : null;
        if (view == null) {
            view = activity.findViewById(id);
        }
        if (view == null && id == 0) {
            view = withText(activity.getWindow().getDecorView(), idName);
        }
        if (view == null) {
            throw new IllegalArgumentException("no view " + idName + " on " + activity.getClass().getName());
        }
        return view;
    }

    /** The visible text view showing the given text (a link without an id). */
    private static View withText(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        for (int c = 0; view instanceof ViewGroup && c < ((ViewGroup) view).getChildCount(); c++) {
            View found = withText(((ViewGroup) view).getChildAt(c), text);
            if (found != null) {
                return found;
            }
        }
        return null;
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
     * The page in the foreground WebView calls a method of the bridge object registered under a[i], on a thread of
     * its own as a device's JavaBridge does; the words after the method name are its arguments (an overloaded method
     * takes its form with the most parameters). Returns the index of the next step.
     */
    private int js(String[] a, int i) throws InterruptedException {
        WebView web = webView(top().get().getWindow().getDecorView());
        Object bridge = web == null ? null : Shadows.shadowOf(web).getJavascriptInterface(a[i]);
        if (bridge == null) {
            throw new IllegalArgumentException("no bridge " + a[i] + " on " + top().get().getClass().getName());
        }
        Method method = null;
        for (Method m : bridge.getClass().getMethods()) {
            if (m.getName().equals(a[i + 1]) && m.isAnnotationPresent(JavascriptInterface.class)
                    && (method == null || m.getParameterCount() > method.getParameterCount())) {
                method = m;
            }
        }
        if (method == null) {
            throw new IllegalArgumentException("no method " + a[i + 1] + " on " + bridge.getClass().getName());
        }
        Class<?>[] types = method.getParameterTypes();
        Object[] values = new Object[types.length];
        for (int p = 0; p < types.length; p++) {
            String word = a[i + 2 + p];
            values[p] = types[p] == int.class ? Integer.valueOf(word) : types[p] == long.class ? Long.valueOf(word)
                    : types[p] == double.class ? Double.valueOf(word) : types[p] == float.class ? Float.valueOf(word)
                    : types[p] == boolean.class ? Boolean.valueOf(word) : word;
        }
        Method call = method;
        Object[] returned = new Object[1];
        Thread bridgeThread = new Thread(() -> {
            try {
                returned[0] = call.invoke(bridge, values);
            } catch (InvocationTargetException e) {
                returned[0] = e.getCause();
                e.getCause().printStackTrace(System.out);
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }, "JavaBridge");
        bridgeThread.start();
        while (bridgeThread.isAlive()) {
            Helper.waitFor(50);
        }
        System.out.println("  js " + a[i] + "." + a[i + 1] + " returned: " + returned[0]);
        return i + 2 + types.length;
    }

    /** The shown WebView inside the view (the page in front). */
    private static WebView webView(View view) {
        if (!view.isShown()) {
            return null;
        }
        if (view instanceof WebView) {
            return (WebView) view;
        }
        for (int c = 0; view instanceof ViewGroup && c < ((ViewGroup) view).getChildCount(); c++) {
            WebView found = webView(((ViewGroup) view).getChildAt(c));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private void clickDialog(String which) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        int button = which.equals("positive") ? AlertDialog.BUTTON_POSITIVE
                : which.equals("negative") ? AlertDialog.BUTTON_NEGATIVE : AlertDialog.BUTTON_NEUTRAL;
        if (dialog instanceof AlertDialog) {
            ((AlertDialog) dialog).getButton(button).performClick();
        } else if (dialog instanceof android.support.v7.app.AlertDialog) {
            ((android.support.v7.app.AlertDialog) dialog).getButton(button).performClick();
        } else {
            throw new IllegalStateException("no alert dialog showing");
        }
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
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("  dialog " + dialog.getClass().getName());
            dump(dialog.getWindow().getDecorView(), "    ");
        }
        if (ShadowToast.getTextOfLatestToast() != null) {
            System.out.println("  toast: " + ShadowToast.getTextOfLatestToast());
        }
        Shadows.shadowOf(Looper.getMainLooper()).idle();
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
        if (view instanceof WebView) {
            // what the app loaded into the page last, and the script it ran in it last
            String js = Shadows.shadowOf((WebView) view).getLastEvaluatedJavascript();
            text = " \"" + Shadows.shadowOf((WebView) view).getLastLoadedUrl() + "\"" + (js != null ? " ran \"" + js + "\"" : "");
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
