// Stand-in for the integrated terminals' receipt printer JNI (com.cmcc.nativepackage.Printer, vendor .so not
// obtainable): it records each text it printed in printed.
package com.cmcc.nativepackage;

import java.util.ArrayList;
import java.util.List;

public class Printer {
    public static final List<String> printed = new ArrayList<>();
    private static boolean open;

    public static int openPrinter(int deviceType, String port, String baudRate) {
        open = true;
        return 0;
    }

    public static int initialPrinter() {
        return open ? 0 : -1;
    }

    public static int print(String content) {
        if (!open) {
            return -1;
        }
        printed.add(content);
        return 0;
    }

    public static int closePrinter() {
        open = false;
        return 0;
    }
}
