// Stand-in for the KXD USB SIM reader/writer library (com.kxd.ecard.reader.KxdUsbReader, vendor SDK not obtainable):
// reads the serial of the blank card in stubs.devices.BlankSim and records what is written to it.
package com.kxd.ecard.reader;

import android.app.Activity;

import stubs.devices.BlankSim;

public class KxdUsbReader {
    public KxdUsbReader(Activity activity) {
    }

    public int GetCardSN(char[] sn) {
        return BlankSim.readSerial(sn);
    }

    public int WriteCard(char[] data, char[] msisdn) {
        return BlankSim.write(new String(data));
    }
}
