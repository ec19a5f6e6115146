// Stand-in for the SIM service of the real-name devices "H1" / SenseID (action com.melvera.smrz.sim in the vendor apps
// com.asiainfo.cm10085 / com.melvera.smrzdevice, not obtainable): a test or the start binds it in place of the vendor
// app; it reads the serial of the blank card in BlankSim and records what is written to it.
package stubs.devices;

import android.os.IBinder;
import android.os.Parcel;

import com.melvera.smrzdevice.aidl.ISimDriver;
import com.melvera.smrzdevice.aidl.Response;

public class SimDriverBinder extends ISimDriver.SimDriverStub {

    public SimDriverBinder() {
        attachInterface(this, "com.melvera.smrzdevice.aidl.ISimDriver");
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    public Response getCardInfo() {
        return BlankSim.serial == null ? response(false, "请插卡") : response(true, BlankSim.info);
    }

    @Override
    public Response queryCard(String iccidOrMobile) {
        return BlankSim.serial == null ? response(false, "请插卡") : response(true, BlankSim.serial);
    }

    @Override
    public Response readSn() {
        return BlankSim.serial == null ? response(false, "请插卡") : response(true, BlankSim.serial);
    }

    /** On success the message is the card's MAC over the written data. */
    @Override
    public Response writeCard(String cardNo) {
        return BlankSim.write(cardNo) == 0 ? response(true, String.format("%08X", cardNo.hashCode()))
                : response(false, "写卡失败，请插卡");
    }

    private static Response response(boolean success, String message) {
        Parcel parcel = Parcel.obtain();
        parcel.writeString(message);
        parcel.writeByte((byte) (success ? 1 : 0));
        parcel.setDataPosition(0);
        Response response = Response.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        return response;
    }
}
