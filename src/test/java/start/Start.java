package start;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

/**
 * The start command: boots the app under Robolectric and drives it from the command line.
 * Options: [--activity CLASS] [--extra KEY=VALUE]... [--object-extra KEY=CLASS=JSON]... [--usb-camera JPEG] [--model MODEL] then steps:
 * type ID TEXT | click ID | dialog positive|negative|neutral | back | wait MS | js NAME METHOD ARG.... The screen is printed after each step.
 */
public class Start {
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
        Result result = new JUnitCore().run(StartRun.class);
        for (Failure failure : result.getFailures()) {
            System.out.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
