package start;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

import java.security.Permission;

/**
 * The start command: boots the app under Robolectric and drives it from the command line.
 * Options: [--activity CLASS] [--extra KEY=VALUE]... [--object-extra KEY=CLASS=JSON]... [--usb-camera JPEG] [--front-camera JPEG] [--back-camera JPEG] [--id-card FIELDS] [--location LNG,LAT] [--installed-apk FILE] [--gallery FILE]... [--app PACKAGE]... [--contact NAME,NUMBER]... [--model MODEL] [--sim SERIAL] then steps:
 * type ID TEXT | click ID | dialog positive|negative|neutral | back | wait MS | js NAME METHOD ARG... | draw ID CELLS | tap ID [DX DY] | row ID|popup N | sms ID | launch | home | resume | pay | picture FILE. The screen is printed after each step.
 */
public class Start {
    /** How the start tells the app's System.exit: the app's process ended, the start goes on. */
    static final String EXIT = "the app ended its process";
    static String[] args = new String[0];

    static String[] args() {
        String all = System.getProperty("start.args", "");
        return all.isEmpty() ? new String[0] : all.split("\n");
    }

    public static void main(String[] argv) {
        args = argv;
        // StartRun runs in Robolectric's sandbox, which loads this class again (without args).
        // start.sh hands the arguments over in START_ARGS, one a line, so that they may hold spaces and quotes.
        String all = System.getenv("START_ARGS");
        System.setProperty("start.args", all != null ? all.trim() : String.join("\n", argv));
        // bindService runs the app's own service, as on a device
        System.setProperty("robolectric.bindRealServices", "true");
        // the screen is drawn with real pixels (pictures the camera takes, `picture FILE`)
        System.setProperty("robolectric.graphicsMode", "NATIVE");
        // the app's System.exit ends the app's process, not the start's: it comes to the step as an exception
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission permission) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException(EXIT + " (System.exit(" + status + "))");
            }
        });
        Result result = new JUnitCore().run(StartRun.class);
        System.setSecurityManager(null);
        for (Failure failure : result.getFailures()) {
            System.out.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
