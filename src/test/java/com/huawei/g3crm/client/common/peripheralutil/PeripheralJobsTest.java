package com.huawei.g3crm.client.common.peripheralutil;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.cmcc.nativepackage.IDCard;
import com.cmcc.nativepackage.Printer;
import com.huawei.g3crm.client.common.peripheralutil.callback.PeripheralDataListener;
import com.huawei.g3crm.client.common.peripheralutil.callback.PeripheralResultListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

import start.Helper;
import stubs.devices.BlankSim;

/** The peripheral jobs as the JS bridge's card reader drives them: read and write a blank SIM, read an ID card, print. */
@RunWith(RobolectricTestRunner.class)
public class PeripheralJobsTest {
    private final StringBuilder events = new StringBuilder();

    private PeripheralManager terminal() {
        PeripheralManager manager = new PeripheralManager(RuntimeEnvironment.getApplication(), 4);
        manager.setResultListener(new PeripheralResultListener() {
            @Override
            public void onReadSuccess(int type, String blankNo, String blankType) {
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
        BlankSim.insert("89860000080123456789", "");
        terminal().start();
        Helper.waitFor(500);
        assertEquals("read 4 89860000080123456789 01", events.toString());

        events.setLength(0);
        terminal().writeCard("IMSI460001234567890");
        Helper.waitFor(500);
        assertEquals("written 4", events.toString());
        assertEquals(Arrays.asList("IMSI460001234567890"), BlankSim.written);
    }

    @Test
    public void emptyReaderAndNonUsimCardAreReported() {
        BlankSim.insert(null, "");
        terminal().start();
        Helper.waitFor(500);
        assertEquals("read failed 4 请插卡", events.toString());

        events.setLength(0);
        BlankSim.insert("89860000000123456789", "");
        terminal().start();
        Helper.waitFor(500);
        assertEquals("read failed 4 请插入USIM卡", events.toString());
    }

    @Test
    public void readsTheIdCardAndPrintsTheReceipt() {
        String[] card = {"张三 ", "男", "汉", "19900102", "河北省石家庄市", "130102199001021234", "石家庄市公安局",
                "2020.01.01-2030.01.01", "", "", "", ""};
        IDCard.insert(card, null);
        String[] read = IdCardHelper.readIdCard();
        assertEquals("张三", read[0]);
        assertEquals("130102199001021234", read[5]);
        assertNull(read[8]);

        assertEquals("0", PrinterHelper.printText("业务受理单 13800000001"));
        assertEquals("业务受理单 13800000001", Printer.printed.get(Printer.printed.size() - 1));
    }
}
