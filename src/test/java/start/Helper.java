package start;

import android.os.Looper;

import org.robolectric.Shadows;

import java.time.Duration;

/** Shared by the start command and the tests: the back-end stand-in and waiting for work on other threads. */
public final class Helper {
    private Helper() {
    }

    /** Starts the back-end stand-in of stubs/ on 127.0.0.1, if the build has one. */
    public static void startServer() {
        try {
            Class.forName("stubs.server.StandInServer").getMethod("start").invoke(null);
        } catch (ClassNotFoundException e) {
            // no stand-in in this build
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Lets background threads run for the given time while the main looper keeps running its messages. */
    public static void waitFor(long millis) {
        long end = System.currentTimeMillis() + millis;
        do {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        } while (System.currentTimeMillis() < end);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }
}
