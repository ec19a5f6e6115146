/*
 * Exercises PeripheralManager and its helpers against device stubs. BlankSim.insert decides what
 * card a reader sees and BlankSim.written collects writes. IDCard.insert and Printer.printed do
 * the same for the ID reader and printer, and SimDriverBinder answers a service bind. Managers get
 * their listeners from listen, which appends every callback to one events buffer, so each
 * assertion reads the whole callback sequence as one string. The int given to the constructor
 * selects the reader type, here 4, 1, 10 or 11, and comes back as the type in every callback.
 * Reads and writes finish asynchronously, so each step is followed by a wait.
 */
package com.huawei.g3crm.client.common.peripheralutil;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.ComponentName;
import android.content.Intent;
import android.widget.ListView;

import com.cmcc.nativepackage.IDCard;
import com.cmcc.nativepackage.Printer;
import com.huawei.g3crm.client.common.peripheralutil.callback.PeripheralDataListener;
import com.huawei.g3crm.client.common.peripheralutil.bluetooth.BluetoothHelper;
import com.huawei.g3crm.client.common.peripheralutil.callback.PeripheralResultListener;
import com.huawei.hebplatformmix.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

import start.Helper;
import stubs.devices.BlankSim;
import stubs.devices.SimDriverBinder;

/** The peripheral jobs as the JS bridge's card reader drives them: pick a Bluetooth reader, read and write a blank SIM, read an ID card, print. */
@RunWith(RobolectricTestRunner.class)
public class PeripheralJobsTest {
    /**
     * Events are appended without separators, so two callbacks in a row read as one string such as
     * "read 10 ... 01written 10". Tests clear it with setLength(0) between steps.
     */
    private final StringBuilder events = new StringBuilder();

    /**
     * Builds a fresh type-4 manager on the application context with listeners attached. start
     * triggers the card read.
     */
    private PeripheralManager terminal() {
        return listen(new PeripheralManager(RuntimeEnvironment.getApplication(), 4));
    }

    /**
     * Hands back the same manager so construction, listeners and the first call can be chained.
     */
    private PeripheralManager listen(PeripheralManager manager) {
        manager.setResultListener(new PeripheralResultListener() {
            @Override
            public void onReadSuccess(int type, String blankNo, String blankType) {
                // Recorded as "read <type> <blankNo> <blankType>", for example "read 4
                // 89860000080123456789 01".
                events.append("read ").append(type).append(' ').append(blankNo).append(' ').append(blankType);
            }

            @Override
            public void onReadFailure(int type, String errorMsg) {
                events.append("read failed ").append(type).append(' ').append(errorMsg);
            }
        });
        manager.setDataListener(new PeripheralDataListener() {
            @Override
            public void onWriteSuccess(int type) {
                events.append("written ").append(type);
            }

            @Override
            public void onWriteFailure(int type, String errorMsg) {
                events.append("write failed ").append(type).append(' ').append(errorMsg);
            }
        });
        return manager;
    }

    @Test
    public void readsAndWritesTheBlankSimOfTheTerminal() {
        // The second argument is left empty in every test here. The card type "01" in the expected
        // event comes from the reader path, not from this call.
        BlankSim.insert("89860000080123456789", "");
        terminal().start();
        Helper.waitFor(500);
        assertEquals("read 4 89860000080123456789 01", events.toString());

        events.setLength(0);
        // A second manager does the write. BlankSim.written holding exactly this one value shows
        // that a single write reached the card.
        terminal().writeCard("IMSI460001234567890");
        Helper.waitFor(500);
        assertEquals("written 4", events.toString());
        assertEquals(Arrays.asList("IMSI460001234567890"), BlankSim.written);
    }

    @Test
    public void emptyReaderAndNonUsimCardAreReported() {
        // A null card number means an empty reader, which is reported as a read failure with the
        // insert-card message.
        BlankSim.insert(null, "");
        terminal().start();
        Helper.waitFor(500);
        assertEquals("read failed 4 请插卡", events.toString());

        events.setLength(0);
        // A number that differs in one digit from the accepted card (0000000 against 0000080) is
        // rejected with the insert-USIM message instead of a read.
        BlankSim.insert("89860000000123456789", "");
        terminal().start();
        Helper.waitFor(500);
        assertEquals("read failed 4 请插入USIM卡", events.toString());
    }

    @Test
    public void readsTheIdCardAndPrintsTheReceipt() {
        // Twelve fields as the ID reader returns them. The name carries a trailing space and the
        // last four fields are empty.
        String[] card = {"张三 ", "男", "汉", "19900102", "河北省石家庄市", "130102199001021234", "石家庄市公安局",
                "2020.01.01-2030.01.01", "", "", "", ""};
        IDCard.insert(card, null);
        // readIdCard trims the name, keeps the ID number at index 5 and turns the empty field at
        // index 8 into null.
        String[] read = IdCardHelper.readIdCard();
        assertEquals("张三", read[0]);
        assertEquals("130102199001021234", read[5]);
        assertNull(read[8]);

        // printText reports "0" when the print goes through, and the stub's last printed entry is
        // the exact text sent.
        assertEquals("0", PrinterHelper.printText("业务受理单 13800000001"));
        assertEquals("业务受理单 13800000001", Printer.printed.get(Printer.printed.size() - 1));
    }

    @Test
    public void picksTheBluetoothReaderAndReadsTheSimThroughIt() {
        // The scan and connect permissions are granted up front so the helper can scan in this
        // test.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.BLUETOOTH_SCAN,
                Manifest.permission.BLUETOOTH_CONNECT);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        shadowOf(adapter).setEnabled(true);
        BluetoothHelper helper = new BluetoothHelper(activity);
        final String[] picked = new String[1];
        helper.setConnectListener(new BluetoothHelper.ConnectListener() {
            @Override
            public void onDeviceSelected(String mac, String name) {
                picked[0] = mac;
            }

            @Override
            public void onCancel() {
            }
        });
        helper.startScan();
        Helper.waitFor(800);
        // After startScan and the wait, the adapter is discovering.
        assertTrue(adapter.isDiscovering());

        BluetoothDevice reader = adapter.getRemoteDevice("00:11:22:33:44:55");
        shadowOf(reader).setName("SR-BT-Reader");
        // The found reader arrives as the platform ACTION_FOUND broadcast carrying the device, and
        // the helper lists it in a dialog.
        activity.sendBroadcast(new Intent(BluetoothDevice.ACTION_FOUND).putExtra(BluetoothDevice.EXTRA_DEVICE, reader));
        Helper.waitFor(300);
        Dialog devices = ShadowDialog.getLatestDialog();
        ListView list = devices.findViewById(R.id.lv_new_divice);
        // The row view is built through the list's adapter, and the click lands on its device text
        // view. The listener then receives the MAC, not the name.
        list.getAdapter().getView(0, null, list).findViewById(R.id.tv_item_device).performClick();
        assertEquals("00:11:22:33:44:55", picked[0]);

        BlankSim.insert("89860000080123456789", "");
        // A type-1 manager reads as soon as setSerialNo gets the picked MAC, without a start call.
        listen(new PeripheralManager(activity, 1)).setSerialNo(picked[0]);
        Helper.waitFor(500);
        assertEquals("read 1 89860000080123456789 01", events.toString());
    }

    @Test
    public void aSecondScanAfterAPickOffersTheReadersAgain() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.BLUETOOTH_SCAN,
                Manifest.permission.BLUETOOTH_CONNECT);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        shadowOf(adapter).setEnabled(true);
        BluetoothHelper helper = new BluetoothHelper(activity);
        final String[] picked = new String[1];
        helper.setConnectListener(new BluetoothHelper.ConnectListener() {
            @Override
            public void onDeviceSelected(String mac, String name) {
                picked[0] = mac;
            }

            @Override
            public void onCancel() {
            }
        });
        helper.startScan();
        Helper.waitFor(800);
        activity.sendBroadcast(new Intent(BluetoothDevice.ACTION_FOUND)
                .putExtra(BluetoothDevice.EXTRA_DEVICE, adapter.getRemoteDevice("00:11:22:33:44:55")));
        Helper.waitFor(300);
        Dialog first = ShadowDialog.getLatestDialog();
        ListView list = first.findViewById(R.id.lv_new_divice);
        list.getAdapter().getView(0, null, list).findViewById(R.id.tv_item_device).performClick();

        helper.startScan();
        Helper.waitFor(800);
        activity.sendBroadcast(new Intent(BluetoothDevice.ACTION_FOUND)
                .putExtra(BluetoothDevice.EXTRA_DEVICE, adapter.getRemoteDevice("00:11:22:33:44:66")));
        Helper.waitFor(300);
        Dialog second = ShadowDialog.getLatestDialog();
        assertTrue(second != first && second.isShowing());
        list = second.findViewById(R.id.lv_new_divice);
        list.getAdapter().getView(1, null, list).findViewById(R.id.tv_item_device).performClick();
        assertEquals("00:11:22:33:44:66", picked[0]);
    }

    @Test
    public void bluetoothReaderType10ReadsAndWritesTheSim() {
        BlankSim.insert("89860000080123456789", "");
        // The type-10 reader reads once setSerialNo is given the MAC, and writes through
        // writeCardWithSerial with the same MAC. Both callbacks end up in one string.
        PeripheralManager reader = listen(new PeripheralManager(RuntimeEnvironment.getApplication(), 10));
        reader.setSerialNo("00:11:22:33:44:55");
        Helper.waitFor(500);
        reader.writeCardWithSerial("00:11:22:33:44:55", "IMSI460001234567892");
        Helper.waitFor(500);
        assertEquals("read 10 89860000080123456789 01written 10", events.toString());
        assertEquals(Arrays.asList("IMSI460001234567892"), BlankSim.written);
    }

    @Test
    public void realNameDeviceWithoutItsServiceReportsTheReadFailure() {
        // Declaring the action unbindable makes binding to the device's SIM service fail. The
        // type-11 manager then reports the read-sn failure instead of reading the card.
        shadowOf(RuntimeEnvironment.getApplication()).declareActionUnbindable("com.melvera.smrz.sim");
        PeripheralManager device = listen(new PeripheralManager(RuntimeEnvironment.getApplication(), 11));
        device.start();
        Helper.waitFor(1500);
        assertEquals("read failed 11 读取sn失败", events.toString());
    }

    @Test
    public void realNameDeviceReadsAndWritesTheSimThroughItsService() {
        // The bind is matched on the action and package together. The shadow connects it to the
        // SimDriverBinder, which then serves the read and the write.
        Intent service = new Intent("com.melvera.smrz.sim").setPackage("com.asiainfo.cm10085");
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindServiceForIntent(service,
                new ComponentName("com.asiainfo.cm10085", "com.asiainfo.cm10085.SimService"), new SimDriverBinder());
        BlankSim.insert("89860000080123456789", "");
        PeripheralManager device = listen(new PeripheralManager(RuntimeEnvironment.getApplication(), 11));
        device.start();
        // The longer waits cover the service bind as well as the card operation.
        Helper.waitFor(1500);
        assertEquals("read 11 89860000080123456789 01", events.toString());

        events.setLength(0);
        device.writeCard("IMSI460001234567891");
        Helper.waitFor(1500);
        assertEquals("written 11", events.toString());
        assertEquals(Arrays.asList("IMSI460001234567891"), BlankSim.written);
    }
}
