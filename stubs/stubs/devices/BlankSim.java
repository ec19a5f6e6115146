// Stand-in for the blank SIM card that sits in any of the SIM readers/writers (CMCC unit-device SimCard JNI, KXD USB
// reader, the H1 real-name device's SIM service): a test or the start puts a card in (serial number and card-info TLV),
// each write the app makes is recorded on it.
package stubs.devices;

import java.util.ArrayList;
import java.util.List;

public final class BlankSim {
    /** Serial number of the card in the reader (20 hex chars), null when no card is in. */
    public static String serial;
    /** Card information as the reader returns it (TLV fields). */
    public static String info = "";
    /** Data written to the card, in order. */
    public static final List<String> written = new ArrayList<>();

    private BlankSim() {
    }

    public static void insert(String cardSerial, String cardInfo) {
        serial = cardSerial;
        info = cardInfo;
        written.clear();
    }

    /** Copies text into a reader's output buffer as the vendor libraries do (rest left as '\0'). */
    public static void fill(char[] out, String text) {
        for (int i = 0; i < out.length && i < text.length(); i++) {
            out[i] = text.charAt(i);
        }
    }

    /** 0 with the serial copied out, 100 ("insert card") when the reader is empty. */
    public static int readSerial(char[] out) {
        if (serial == null) {
            return 100;
        }
        fill(out, serial);
        return 0;
    }

    /** Records the written data; 100 when the reader is empty. */
    public static int write(String data) {
        if (serial == null) {
            return 100;
        }
        written.add(data);
        return 0;
    }
}
