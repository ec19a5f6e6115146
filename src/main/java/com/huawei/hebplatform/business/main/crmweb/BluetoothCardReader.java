/*
 * Reads and writes SIM cards through card-reader peripherals for a web page shown in a BridgeView,
 * and answers the page by loading its callback URLs. startReading picks a reader type: an
 * installed real-name plugin, a type the page set when online, the device model, the session's
 * type or a user choice. selectBluetoothWay then either connects over Bluetooth and reads once a
 * device is chosen, or reads directly. readType, online, the shared BluetoothHelper and the chosen
 * MAC persist across calls, so the URL setters and setOnline should run before a read, scan or
 * write starts.
 */
package com.huawei.hebplatform.business.main.crmweb;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;

import com.huawei.g3crm.client.business.idcard.RealNameVerifier;
import com.huawei.g3crm.client.common.peripheralutil.PeripheralManager;
import com.huawei.g3crm.client.common.peripheralutil.bluetooth.BluetoothHelper;
import com.huawei.g3crm.client.common.peripheralutil.callback.PeripheralDataListener;
import com.huawei.g3crm.client.common.peripheralutil.callback.PeripheralResultListener;
import com.huawei.g3crm.client.common.peripheralutil.simcard.ReadSimCardLogModel;
import com.huawei.g3crm.client.common.peripheralutil.simcard.WriteCardLogModel;
import com.huawei.g3crm.framework.core.CRMSession;
import com.huawei.gdesoptype.client.attach.BridgeView;
import com.huawei.gdesoptype.client.common.widget.ToastUtil;
import com.huawei.gdesoptype.client.common.widget.dialog.ChoiceDialog;
import com.huawei.gdesoptype.client.common.widget.dialog.DialogCustom;
import com.huawei.gdesoptype.framework.util.DeviceUtil2;
import com.huawei.gdesoptype.framework.util.Dictitem;
import com.huawei.gdesoptype.framework.util.PrefsUtil;

import app.log.Logger;
import com.huawei.gdesoptype.net.http.json.JsonUtil;
import com.huawei.hebplatform.business.HBConfig;
import com.huawei.hebplatform.common.meta.bean.SimDeviceInfo;
import com.huawei.hebplatform.common.meta.bean.SimListInfo;
import com.huawei.hebplatformmix.R;

import app.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Registered as the BluetoothHelper result callback in connectBluetooth and connectAndLoad, so
 * scanned devices reach onResult.
 */
public class BluetoothCardReader implements BluetoothHelper.ResultCallback {

    private String readCardUrl;
    private String writeCardUrl;
    /**
     * Peripheral type code for the next read or connection, set by setReadType, saveDeviceInfo,
     * connectAndLoad, the plugin check or the chooser dialog (for example 9 or 10 for the two
     * built-in Bluetooth choices).
     */
    private int readType;
    /**
     * listUrl and connectUrl start empty rather than null, so the StringUtils.isEmpty checks skip
     * them until the page sets them.
     */
    private String listUrl = "";
    private String connectUrl = "";
    /**
     * When true the page drives device choice: the stored readType is used without a dialog, scan
     * lists go to listUrl and connection results go to connectUrl.
     */
    private boolean online;
    /**
     * Created by whichever connect method runs first and reused afterwards; each of those methods
     * installs its own connect listener before connecting.
     */
    private BluetoothHelper bluetoothHelper;
    private SimDeviceInfo simDeviceInfo;
    private BridgeView view;
    /**
     * Same object as view: the constructor casts the BridgeView, so it must also be a Context, and
     * an Activity for the toast in connectBluetooth.
     */
    private final Context context;

    public BluetoothCardReader(BridgeView view) {
        super();
        this.context = (Context) view;
        this.view = view;
    }

    /**
     * Starts a read on the given peripheral type behind a loading dialog; both listener callbacks
     * dismiss it and report to readCardUrl. mac is null on the non-Bluetooth path.
     */
    private void readBlankCard(int peripheraltype, String mac) {
        view.showLoadingOnUI("正在读取空白卡,请稍候...", false);
        final PeripheralManager peripheralManager = new PeripheralManager(context, peripheraltype);
        peripheralManager.setResultListener(new PeripheralResultListener() {

            @Override
            public void onReadSuccess(int peripheralType, String simCardInfo, String cardtype) {
                view.dismissOnUI();
                String cardType = cardtype;
                Logger.debug(this + "bugtag", "IReadCardListener---readCardSuccess---cardtype" + cardType);
                ReadSimCardLogModel.setCardtype(cardType);
                // The type that actually read the card is kept under the same key that
                // saveDeviceInfo writes.
                PrefsUtil.getInstance().putString("BLEperipheralType", String.valueOf(peripheralType));

                reportReadResult(true, simCardInfo);
                // An online page gets the connect confirmation only after the read is reported,
                // and only if connectAndLoad has set connectUrl.
                if (online && !StringUtils.isEmpty(connectUrl)) {
                    view.loadUrl(connectUrl, "1");
                }
            }

            @Override
            public void onReadFailure(int peripheralType, String msg) {
                view.dismissOnUI();

                // A failure sends no card data, only the log JSON.
                reportReadResult(false, "");
            }
        });
        // A null or empty MAC calls start(); with a MAC only setSerialNo(mac) is called on the new
        // manager.
        if(StringUtils.isEmpty(mac)){
            peripheralManager.start();
        }else {
            peripheralManager.setSerialNo(mac);
        }
    }

    /**
     * Reconnects to the saved reader MAC if one is stored, otherwise scans. Picking a device
     * stores its MAC in bluetoothMac (used later by writeCard) and in preferences, then reads with
     * the given type.
     */
    private void connectBluetooth(final int peripheralType) {
        if (this.bluetoothHelper == null) {
            this.bluetoothHelper = new BluetoothHelper(context);
        }

        this.bluetoothHelper.setResultCallback(this);
        this.bluetoothHelper.setConnectListener(new BluetoothHelper.ConnectListener() {

            @Override
            public void onDeviceSelected(String mac, String name) {
                bluetoothMac = mac;
                PrefsUtil.getInstance().putString("KEY_BLUETOOTH_MAC", bluetoothMac);
                readBlankCard(peripheralType, mac);
                ReadSimCardLogModel.setBluetoothmac(bluetoothMac);
                Logger.debug(this + "bugtag", "所选蓝牙mac地址===" + bluetoothMac);
            }

            @Override
            public void onCancel() {
                ((Activity) context).runOnUiThread(new Runnable() {

                    @Override
                    public void run() {
                        ToastUtil.showWarning("请确保蓝牙设备已打开");
                    }
                });
            }
        });

        // A reader chosen earlier is reconnected directly without a scan; only an empty
        // KEY_BLUETOOTH_MAC leads to scanning.
        String savedmac = PrefsUtil.getInstance().getString("KEY_BLUETOOTH_MAC");
        if (StringUtils.isEmpty(savedmac)) {
            this.bluetoothHelper.startScan();
        } else {
            this.bluetoothHelper.connectDevice(savedmac);
        }
    }

    /**
     * Routes the current readType: Bluetooth types connect first, other types read at once with no
     * MAC. The read log records "0" for the Bluetooth way and "1" otherwise.
     */
    private void selectBluetoothWay(Dictitem item) {
        if (PeripheralManager.isBluetoothType(readType)) {
            // 走蓝牙接口
            ReadSimCardLogModel.setBelongbluetoothway("0");
            Logger.debug(this + "bugtag", "belongBlueToothWay");
            connectBluetooth(readType);
        } else {
            // 非蓝牙接口
            ReadSimCardLogModel.setBelongbluetoothway("1");
            Logger.debug(this + "bugtag", "not belongBlueToothWay");
            readBlankCard(readType, null);
        }
    }

    private void showReaderChooser() {
        // Online, the page has already set readType through setReadType, saveDeviceInfo or
        // connectAndLoad, so it is used as it is.
        if(online){
            ReadSimCardLogModel.setPeripheraltype("" + readType);
            selectBluetoothWay(null);
        }else {
            List<Dictitem> list = new ArrayList<Dictitem>();
            // A supported model reads with its built-in type at once; the list stays empty, so the
            // size check below returns and no dialog appears.
            if(PeripheralManager.isSupportedModel()){
                readType = PeripheralManager.getModelPeripheralType();
                Logger.debug(this + "bugtag", "readType" + readType);
                ReadSimCardLogModel.setPeripheraltype("" + readType);
                selectBluetoothWay(new Dictitem("machine", context.getString(R.string.type_readcard_machine)));
            }else if(CRMSession.getSOLibLoaded()){
                int type = CRMSession.getPeripherType();
                list.add(new Dictitem(PeripheralManager.getTypeCode(type),PeripheralManager.getTypeName(type)));
            }else {
                list.add(new Dictitem("syd", "三元达蓝牙读卡"));
                list.add(new Dictitem("sr10000011", "森锐蓝牙读卡"));
            }

            // Empty only in the supported-model case, where reading has already started.
            if (list.size() <= 0)
                return;

            ChoiceDialog choiceDialog = new ChoiceDialog(context, "请选择读卡方式", list);
            choiceDialog.setChoiceListener(new ChoiceDialog.ChoiceDialogListener() {

                @Override
                public void onEnsureClick(final Dictitem item, int position) {
                    // Maps the chosen id to a readType, e.g. "syd" gives 9 and "sr10000011" gives
                    // 10. An id that matches none of these, such as a code from getTypeCode,
                    // leaves readType unchanged.
                    String dictid = item.getDictid();
                    if ("sr10000011".equals(dictid)) {
                        readType = 10;

                    } else if ("syd".equals(dictid)) {
                        readType = 9;

                    } else if ("yipushen".equals(dictid)) {
                        readType = 1;

                    } else if ("kaixinda".equals(dictid)) {
                        readType = 2;
                    } else if("machine".equals(dictid)) {
                        readType = PeripheralManager.getModelPeripheralType();
                    }
                    Logger.debug(this + "bugtag", "readType" + readType);

                    ReadSimCardLogModel.setPeripheraltype("" + readType);
                    selectBluetoothWay(item);
                }

                @Override
                public void onCancelClick() {

                }
            });
            choiceDialog.setOutsideCancelable(true);
            choiceDialog.showDialog();
        }
    }

    /**
     * Receives scan progress from BluetoothHelper and forwards it to the page as SimListInfo JSON.
     */
    @Override
    public void onResult(boolean isFinish, List<Dictitem> deviceList) {
        // A list is pushed only in online mode with listUrl set. An empty list is pushed only
        // when isFinish is true, so the page still learns that the scan ended.
        if (!online || StringUtils.isEmpty(listUrl) || deviceList == null || (!isFinish && deviceList.size() <= 0)) {
            return;
        }

        SimListInfo info = new SimListInfo();
        // Example: a finished scan with two devices sends isFinish "1" plus the list; a finished
        // scan with none sends isFinish "1" and no list.
        info.setIsFinish(isFinish ? "1" : "0");
        if (deviceList.size() > 0) {
            info.setDeviceList(deviceList);
        }

        String json = JsonUtil.toJson(info);
        view.loadUrl(listUrl, json);
    }

    /**
     * Connects to a MAC chosen by the page and reports "1" or "0" to url. url is also kept as
     * connectUrl, so a later successful read loads it again with "1".
     */
    public void connectAndLoad(final String type, String mac, final String url) {
        this.connectUrl = url;

        if (this.bluetoothHelper == null) {
            this.bluetoothHelper = new BluetoothHelper(context);
        }

        this.bluetoothHelper.setH5ShowDevice(online);
        this.bluetoothHelper.setResultCallback(this);
        this.bluetoothHelper.setConnectListener(new BluetoothHelper.ConnectListener() {

            @Override
            public void onDeviceSelected(String mac, String name) {

                // On this path the MAC goes only to preferences; the bluetoothMac field that
                // writeCard uses stays as it was.
                PrefsUtil.getInstance().putString("KEY_BLUETOOTH_MAC", mac);
                if (online && !StringUtils.isEmpty(url)) {
                    try {
                        // type must be a decimal integer: "10" sets readType 10 and reports "1",
                        // while "abc" throws NumberFormatException and reports "0" instead.
                        readType = Integer.parseInt(type);
                        view.loadUrl(url, "1");
                        Logger.info(this, String.format("%s , %s 连接成功", name, mac));
                    } catch (Exception e) {
                        Logger.error(this, e.getMessage());
                        view.loadUrl(url, "0");
                    }
                }
            }

            @Override
            public void onCancel() {
                if (online && !StringUtils.isEmpty(url)) {
                    view.loadUrl(url, "0");
                }
            }
        });
        // Connects to the page's MAC directly, without the saved-MAC or scan choice made in
        // connectBluetooth.
        this.bluetoothHelper.connectDevice(mac);
    }

    /**
     * MAC picked in connectBluetooth; writeCard passes it to Bluetooth writers.
     */
    private String bluetoothMac;

    /**
     * Entry point for a read: a positive real-name type wins over every other choice, provided the
     * plugin app is installed.
     */
    public void startReading() {

        int peripheralTypePlugin = PeripheralManager.getRealnameType();
        if (peripheralTypePlugin > 0) {
            if(RealNameVerifier.isPluginInstalled(context)){
                readType = peripheralTypePlugin;
                ReadSimCardLogModel.setPeripheraltype("" + readType);
                selectBluetoothWay(null);
            }else{
                // Without the plugin nothing is read; the dialog only offers to open the download
                // URL from HBConfig.
                DialogCustom.Builder exitBuilder = new DialogCustom.Builder(view.getContext());
                exitBuilder.setTitle("提示");
                exitBuilder.setMessage(String.format("该设备未安装%s，请先下载安装",
                        view.getContext().getResources().getString(R.string.real_name_plugin)
                ));

                exitBuilder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });

                exitBuilder.setPositiveButton("下载", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        String url = HBConfig.getURL10085();
                        DeviceUtil2.openUrl(view.getContext(), url);
                    }
                });
                exitBuilder.show();
            }

        } else {
            showReaderChooser();
        }
    }

    /**
     * A success sends "1", the card info and the read log JSON; a failure sends "0" and the log
     * JSON, one argument fewer.
     */
    public void reportReadResult(boolean suscess, String simCardInfo) {
        if (suscess) {
            view.loadUrl(readCardUrl, "1", simCardInfo, ReadSimCardLogModel.getReadCardInfoJsonStr());
        } else {
            view.loadUrl(readCardUrl, "0", ReadSimCardLogModel.getReadCardInfoJsonStr());
        }
    }

    /** Looks for the device the page names and reports to successUrl when it is in reach, else to failUrl. */
    public void checkConnState(final String successUrl, final String failUrl, String deviceInfo) {
        // A payload that parses to null or has no MAC fails at once, before any helper is created.
        SimDeviceInfo info = JsonUtil.fromJson(deviceInfo, SimDeviceInfo.class);
        if (info == null || StringUtils.isEmpty(info.getMac())) {
            view.loadUrl(failUrl);
            return;
        }
        if (this.bluetoothHelper == null) {
            this.bluetoothHelper = new BluetoothHelper(context);
        }
        this.bluetoothHelper.setH5ShowDevice(online);
        this.bluetoothHelper.setConnectListener(new BluetoothHelper.ConnectListener() {
            @Override
            public void onDeviceSelected(String mac, String name) {
                view.loadUrl(successUrl);
            }

            @Override
            public void onCancel() {
                view.loadUrl(failUrl);
            }
        });
        // Unlike connectAndLoad, this changes neither readType nor the saved MAC; only the page is
        // told the outcome.
        this.bluetoothHelper.connectDevice(info.getMac());
    }

    /**
     * Stores a device described by the page. Its MAC becomes the saved reader for
     * connectBluetooth, its name is stored with the MAC itself as key, and readType and
     * BLEperipheralType change only when a read type is given.
     */
    public void saveDeviceInfo(String deviceInfo) {
        try {
            simDeviceInfo = JsonUtil.fromJson(deviceInfo, SimDeviceInfo.class);

            String mac = simDeviceInfo.getMac();
            if (StringUtils.isNotEmpty(mac)) {
                PrefsUtil.getInstance().putString("KEY_BLUETOOTH_MAC", mac);
                PrefsUtil.getInstance().putString(mac, simDeviceInfo.getName());
            }

            if (StringUtils.isNotEmpty(simDeviceInfo.getReadType())) {
                // A non-numeric read type is logged, and both readType and the stored preference
                // keep their old values, because the put comes after the parse.
                try {
                    readType = Integer.parseInt(simDeviceInfo.getReadType());
                    PrefsUtil.getInstance().putString("BLEperipheralType", simDeviceInfo.getReadType());
                } catch (Exception e) {
                    Logger.error(this, "readType保存错误" + e.getMessage());
                }
            }
        } catch (Exception e) {
            Logger.error(this, e.getMessage());
        }
    }

    public void setListUrl(String listUrl) {
        this.listUrl = listUrl;
    }

    /**
     * Set this before connectAndLoad or checkConnState, which pass the flag to the helper at call
     * time.
     */
    public void setOnline(boolean online) {
        this.online = online;
    }

    public void setReadType(int readType) {
        this.readType = readType;
    }

    public void setReadCardUrl(String readCardUrl) {
        this.readCardUrl = readCardUrl;
    }

    public void setWriteCardUrl(String writeCardUrl) {
        this.writeCardUrl = writeCardUrl;
    }

    /**
     * type must be an integer string; anything else leaves -1 and only shows the unsupported
     * toast. bulebandata must be non-null because replaceAll is called on it.
     */
    public void writeCard(String bulebandata,String type) {
        int readWriteType = -1;

        if(StringUtils.isInteger(type)){
            readWriteType = Integer.parseInt(type);
        }

        if(readWriteType == -1){
            ToastUtil.show("该设备不支持写卡功能");
        }else{
            // The loading dialog appears only offline, and both listener callbacks dismiss it in
            // either mode.
            if(!online){
                view.showLoadingOnUI("正在写卡中，请稍后...",false);
            }

            // Every double quote is removed first, so data arriving with quotes around it, like
            // "ABC" with the quotes, is logged and written as ABC.
            bulebandata = bulebandata.replaceAll("\"","");
            Logger.verbose(this,"writeCard data  ="+bulebandata);

            PeripheralManager peripheralManager = new PeripheralManager(context,readWriteType);
            peripheralManager.setDataListener(new PeripheralDataListener() {
                @Override
                public void onWriteFailure(int errorCode, String errorDescription) {
                    view.dismissOnUI();
                    reportWriteResult("0");
                }

                @Override
                public void onWriteSuccess(int peripheralType) {
                    view.dismissOnUI();
                    reportWriteResult("1");
                }
            });
            
            // Bluetooth writers get bluetoothMac, which only connectBluetooth fills; other types
            // write without a serial.
            if (PeripheralManager.isBluetoothType(readWriteType)) {
                // 蓝牙接口
                peripheralManager.writeCardWithSerial(bluetoothMac, bulebandata);
                WriteCardLogModel.setBelongbluetoothway("0");
                WriteCardLogModel.setBluetoothmac(bluetoothMac);
            } else {
                // 非蓝牙接口
                peripheralManager.writeCard(bulebandata);
                WriteCardLogModel.setBelongbluetoothway("1");
            }

        }
        
        
    }

    /**
     * Sends "1" or "0" with the write log JSON to writeCardUrl.
     */
    public void reportWriteResult(String suscess){
        view.loadUrl(writeCardUrl,suscess,WriteCardLogModel.getWriteCardInfoJsonStr());
    }
}
