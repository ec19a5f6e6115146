/*
 * Holds a single static helper whose body does nothing.
 */
package app.util3;

public class Helpers {

    /**
     * Simple no-op.
     */
    public static void noOp() {}
}
