// Stand-in for the CMCC unit-device SIM reader/writer's native library behind com.cmcc.nativepackage.SimCard (vendor
// .so not obtainable): Robolectric runs SimCard's native methods here, on the blank card in stubs.devices.BlankSim.
// Also the 森锐 Bluetooth reader's (type 10) libOPSLibReader/libOPSClient behind SimCard, whose loading is a no-op there.
// Registered in robolectric.properties, so the tests and the start both use it.
package stubs.devices;

import com.cmcc.nativepackage.SimCard;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(SimCard.class)
public class ShadowSimCard {
    @Implementation
    protected static int ConfigReader(int modId, char[] in, char[] key) {
        return 0;
    }

    @Implementation
    protected static int GetCardSN(char[] returnSn) {
        return BlankSim.readSerial(returnSn);
    }

    @Implementation
    protected static int GetCardInfo(char[] data) {
        if (BlankSim.serial == null) {
            return 100;
        }
        BlankSim.fill(data, BlankSim.info);
        return 0;
    }

    @Implementation
    protected static int GetICCIDData(char[] data) {
        return GetCardInfo(data);
    }

    @Implementation
    protected static int WriteCard(char[] pinCode, char[] pssCode) {
        return BlankSim.write(new String(pinCode));
    }

    @Implementation
    protected static int GetOPSVersion(char[] data) {
        BlankSim.fill(data, "stand-in");
        return 0;
    }

    @Implementation
    protected static int GetOPSErrorMsg(int errNum, char[] out) {
        BlankSim.fill(out, "error " + errNum);
        return 0;
    }

    @Implementation
    protected static void cbBtClose() {
    }
}
