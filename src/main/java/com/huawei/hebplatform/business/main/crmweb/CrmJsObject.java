/*
 * Exposes native device, session and storage features to a web page through methods marked for the
 * WebView JavaScript bridge, and answers the page by calling back the function names it passes in
 * through mView.loadUrl. A page call either returns a value at once (session values, encryption,
 * cached data) or starts an activity under a fixed request code. onActivityResult then hands every
 * result to each helper created so far and to a chain of private result methods, each of which
 * acts only on its own request and result codes. Helpers are kept in fields, created lazily or on
 * each call, so that they are still there to receive those later results. Several protocol entry
 * points set isBroad, isNewInstall and isUseComplianceCommitment and then call the five-argument
 * getAgreementSignResultAllInOne, which reads and resets them, so those flags last for one such
 * call only.
 */
package com.huawei.hebplatform.business.main.crmweb;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;
import android.os.Build;
import android.os.Bundle;
import android.webkit.JavascriptInterface;

import com.baidu.location.BDLocation;
import com.github.dfqin.grantor.PermissionListener;
import com.github.dfqin.grantor.PermissionsUtil;
import com.huawei.g3crm.client.business.broadarea.BroadAreaActivity;
import com.huawei.g3crm.client.business.customerinfo.CustomerInfoConfirmActivity;
import com.huawei.g3crm.client.business.payment.OpenWxZfbActivity;
import com.huawei.g3crm.client.business.payment.PaymentActivity;
import com.huawei.g3crm.client.business.payment.QrCodeGenerator;
import com.huawei.g3crm.client.business.protocol.CertOnlineLogCallback;
import com.huawei.g3crm.client.business.protocol.ProtocolActivity;
import com.huawei.g3crm.client.business.protocol.SystemShare;
import com.huawei.g3crm.client.business.protocolhighnumber.HighNumItem;
import com.huawei.g3crm.client.business.protocolhighnumber.ProtocolHighNumAty;
import com.huawei.g3crm.client.business.protocolnew.ProtocolAndHighnumNewAty;
import com.huawei.g3crm.client.business.protocolnew.SignProtocolManager;
import com.huawei.g3crm.client.business.protocolnew.bean.BroadInfo;
import com.huawei.g3crm.client.business.protocolnew.bean.GoodNumInfo;
import com.huawei.g3crm.client.business.protocolnew.bean.ProGoodNumData;
import com.huawei.g3crm.client.business.protocolnew.bean.RegistrationInfo;
import com.huawei.g3crm.client.business.protocolnew.bean.SrviceAgreementInfo;
import com.huawei.g3crm.client.business.protocolnew.install2019.InstallProtocolActivity;
import com.huawei.g3crm.client.business.protocolpdf.PdfViewActivity;
import com.huawei.g3crm.client.business.protocolpdf.bean.VDataSession;
import com.huawei.g3crm.client.common.DictHelper;
import com.huawei.g3crm.client.common.peripheralutil.IdCardHelper;
import com.huawei.g3crm.client.common.peripheralutil.PeripheralManager;
import com.huawei.g3crm.client.common.peripheralutil.PrinterHelper;
import com.huawei.g3crm.client.common.peripheralutil.simcard.ReadSimCardLogModel;
import com.huawei.g3crm.client.common.peripheralutil.simcard.WriteCardLogModel;
import com.huawei.g3crm.client.verify.FileUrlLoader;
import com.huawei.g3crm.client.verify.RealityVerifyRequest;
import com.huawei.g3crm.framework.core.CRMSession;
import com.huawei.g3crm.framework.crmpojo.xmlrequest.RealityVerifyCheckReq;
import com.huawei.g3crm.framework.crmpojo.xmlresponse.MenuidQryResp;
import com.huawei.g3crm.framework.crmpojo.xmlresponse.RealityVerifyCheckResp;
import com.huawei.gdesoptype.client.Config;
import com.huawei.gdesoptype.client.attach.BridgeView;
import com.huawei.gdesoptype.client.business.mapview.LocationEngine;
import com.huawei.gdesoptype.client.common.attachloader.AttachDown;
import com.huawei.gdesoptype.client.common.encrypt.EncryptUtil;
import com.huawei.gdesoptype.client.common.widget.ToastUtil;
import com.huawei.gdesoptype.client.common.widget.dialog.ChoiceDialog;
import com.huawei.gdesoptype.client.crypto.Md5Util;
import com.huawei.gdesoptype.client.media.BitmapUtils;
import com.huawei.gdesoptype.framework.util.DateUtil;
import com.huawei.gdesoptype.framework.util.Dictitem;
import com.huawei.gdesoptype.framework.util.DeviceUtil2;
import com.huawei.gdesoptype.framework.util.PrefsUtil;
import app.util.StringUtils;
import app.log.Logger;
import com.huawei.gdesoptype.net.http.json.JsonUtil;
import com.huawei.hebplatform.business.HBConfig;
import com.huawei.hebplatform.business.customerinfo10085.presenter.IdCardReadPresenter;
import com.huawei.hebplatform.business.main.JsObject;
import com.huawei.hebplatform.business.main.WebActivity;
import com.huawei.hebplatform.common.HBSession;
import com.huawei.hebplatform.common.helper.CameraPhotoHelper;
import com.huawei.hebplatform.common.helper.ImagePickHelper;
import com.huawei.hebplatform.common.meta.bean.SimDeviceInfo;
import com.huawei.hebplatform.common.meta.eventbus.CloseSignActivityEvent;
import com.huawei.hebplatform.common.meta.eventbus.WeixinZfbPayresultEvent;
import com.huawei.hebplatform.common.utils.TextFormatUtil;
import com.huawei.hebplatformmix.R;
import com.serenegiant.usb.DeviceFilter;
import com.serenegiant.usbwebcamera.USBCameraMainActivity;

import app.util.WatermarkUtils;
import com.google.gson.Gson;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * H5调用Java交互接口
 * 一般相关方法增加JavascriptInterface注解
 */
public class CrmJsObject extends JsObject {
    /**
     * Name of the page function that resultBandRealNameData calls with the stored real-name data;
     * it is fixed here rather than passed in by the page.
     */
    public static final String UPLOAD_REAL_NAME_DATA_CALLBACK = "obtainBandRealNameResult";
    /**
     * Dictionary id of the external-camera choice; getDicts builds the item and
     * showSelectCameraPop matches the chosen id against it.
     */
    public static final String TAG_CAMERA_LOGITECH = "logitech";
    public static final String TAG_CAMERA_DEFAULT = "default";
    /**
     * Intent extra key under which onRealnameResult returns the name of the stored entry, not the
     * data itself; resultBandRealNameData reads it back.
     */
    public static final String REAL_NAME_DATE_KEY = "real_name_data_key_in_sp";
    /**
     * Request code shared by onlinePayBScanCFn and resultOnlinePayBScanCFn, kept apart from
     * RQ_SCAN_BARCODE so the two scan flows answer differently.
     */
    public static final int RQ_ONLINE_PAY_CODE = 1010;// 在线缴费钱用的扫一扫 requestcode
    /**
     * Logs from this class appear under the simple name of WebActivity, not under this class's own
     * name.
     */
    private static final String TAG = WebActivity.class.getSimpleName();
    /**
     * Same value as Activity.RESULT_OK, so the result checks below match what a finished activity
     * reports on success.
     */
    private static final int RESULT_OK = -1;
    private static final int RQ_SCAN_BARCODE = 37;// 扫一扫 requestcode
    private static final int RQ_INFO_CONFIRM = 200;
    /**
     * Store key under which onRealnameResult writes the page's image JSON; the key, not the data,
     * travels in the result Intent.
     */
    private static final String BAND_REAL_NAME_SPKEY = "band_real_name_data_images_json";
    /**
     * Static, so every instance shares it; setBoardAreaMenus fills it and goRecmdBiz passes it on,
     * which gives null if it was never set.
     */
    private static ArrayList<MenuidQryResp.Crset.Menu> boardAreaMenus;  // 缓存宽带推荐页面需要的菜单数据
    private ImagePickHelper takePictureHelper;
    private QrCodeGenerator createQrCodeHelper;
    private CameraPhotoHelper takePhotoHelper;
    private LocationEngine locationEngine;
    /**
     * Each of the presenter fields below is replaced by a new object on every call that uses it,
     * and only the newest one gets activity results.
     */
    private IdentityAuthHandler plugin10085Presenter;
    private IdCardScanner takeIDCardPresenter;
    /**
     * Created lazily and shared by all the card-reading and Bluetooth methods, so settings made by
     * one call, such as the read type or callback URLs, carry over to the next.
     */
    private BluetoothCardReader sIMCardPresenter;
    private IdCardReadPresenter arrangerPresenter;
    /**
     * Set only by the two broadband entry points and sent as an extra only when isBroad is true;
     * the five-argument getAgreementSignResultAllInOne clears it after use.
     */
    private String registrationInfoBroad = "";
    /**
     * Callback name saved by signElectronicAgreement for resultPdf; a second call before the first
     * result comes back overwrites it.
     */
    private String pdfCallback = "";
    /**
     * Null means no entry point set it, and the five-argument and six-argument
     * getAgreementSignResultAllInOne both treat null as true before resetting it to null.
     */
    private Boolean isUseComplianceCommitment = null; // 调用多份协议的总方法前 记录是用合规承诺还是安装及使用条款接口
    /**
     * Package-private and created lazily in openUploadFile; showSelectCameraPop also uses it, so
     * it relies on that method having run first.
     */
    FileUrlLoader uploadPresenterHeb;
    /**
     * Replaced by businessChangeProtocol and agreementOfMarketingActivities; businessChangeBase64
     * needs one of them to have run, otherwise it reports failure to the page.
     */
    private SignProtocolManager protocolPresenter;// 入网协议
    public CrmJsObject(BridgeView view) {
        super(view);
    }
    /**
     * Set from outside through setDataBundle and read only by getFileContent, which answers null
     * until it is set.
     */
    private Bundle dataBundle;
    /**
     * Set from the page's "1"/other flag by the broadband entry points; it decides whether the
     * registration info for broadband is attached and is reset after each protocol launch.
     */
    private boolean isBroad;
    // 新装标记
    private boolean isNewInstall;

    /**
     * Static, so it reads the role straight from the shared CRMSession and needs no instance
     * state.
     */
    @JavascriptInterface
    public static String getRole() {
        return CRMSession.getMyRole();
    }

    /**
     * Every result reaches each helper that exists, whatever the request code, so each helper must
     * filter codes itself; the private result methods after it check their own codes in the same
     * way, and the order of the calls only affects which handler runs first.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (takePictureHelper != null) {
            takePictureHelper.onActivityResult(requestCode, resultCode, data);
        }
        if (takePhotoHelper != null) {
            takePhotoHelper.onActivityResult(requestCode, resultCode, data);
        }
        if (uploadPresenterHeb != null) {
            uploadPresenterHeb.handleActivityResult(requestCode, resultCode, data);
        }
        if (takeIDCardPresenter != null) {
            takeIDCardPresenter.handleActivityResult(requestCode, resultCode, data);
        }
        if (plugin10085Presenter != null) {
            plugin10085Presenter.onActivityResult(requestCode, resultCode, data);
        }
        if (arrangerPresenter != null) {
            arrangerPresenter.onActivityResult(requestCode, resultCode, data);
        }
        if (protocolPresenter != null) {
            protocolPresenter.onActivityResult(requestCode, resultCode, data);
        }

        resultProtocol(requestCode, resultCode, data);// 调用h5方法来接收
        resultProtocalHighNum(requestCode, resultCode, data);// 调用h5方法来接收
        resultProAndHighNumNew(requestCode, resultCode, data);// 新协议界面同时签署协议返回
        resultScanBarcode(requestCode, resultCode, data);// 调用h5方法来接收
        resultCustinfo(requestCode, resultCode);// 调用h5方法来接收
        resultPayment(requestCode, resultCode, data);// 调用h5方法来接收
        resultUSBCamera(requestCode, resultCode, data);
        resultOnlinePayBScanCFn(requestCode, resultCode, data);
        resultBandRealNameData(requestCode, resultCode, data);
        resultPdf(requestCode, resultCode, data);
    }

    /**
     * Answers the page on request code 658 whatever the result: "1" when the PDF activity returned
     * RESULT_OK, "2" for any other result, including a cancel.
     */
    private void resultPdf(int requestCode, int resultCode, Intent data) {
        if (requestCode == 658) {
            // 是否成功
            boolean isSuccess = resultCode == RESULT_OK;
            mView.loadUrl(pdfCallback, isSuccess ? "1" : "2");
        }
    }

    /**
     * Counts the attached USB devices that match the first filter in the device_filter resource
     * (or all of them if that filter is null); none gives false, more than one gives true, and
     * exactly one passes only if its device id modulo 10 is above 3, for example id 14 gives 4 and
     * true, id 13 gives 3 and false.
     */
    final boolean checkHaveExternalCamera() {
        UsbManager manager = (UsbManager) context.getSystemService(Context.USB_SERVICE);
        HashMap<String, UsbDevice> deviceList = manager.getDeviceList();
        List<UsbDevice> uvcDeviceList = new ArrayList<>();
        List<DeviceFilter> filters = DeviceFilter.getDeviceFilters(context, R.xml.device_filter);
        DeviceFilter deviceAllFilter = filters.get(0);
        if (deviceList != null) {
            for (UsbDevice device : deviceList.values()) {
                if (deviceAllFilter == null || (deviceAllFilter.matches(device))) {
                    uvcDeviceList.add(device);
                }
            }
        }

        if (uvcDeviceList.size() == 0) {
            return false;
        } else if (uvcDeviceList.size() == 1) {
            UsbDevice device = uvcDeviceList.get(0);
            int vendorId = device.getDeviceId();
            return vendorId % 10 > 3;

        }
        return true;
    }

    /**
     * Gives a single choice, the external camera on a special model or the built-in camera
     * otherwise, so the dialog in showSelectCameraPop never offers both at once.
     */
    final List<Dictitem> getDicts() {
        List<Dictitem> list = new ArrayList<>();

        Dictitem dictLogitech = new Dictitem(TAG_CAMERA_LOGITECH, "外接摄像头");
        Dictitem dictDefault = new Dictitem(TAG_CAMERA_DEFAULT, "设备自带摄像头");
        if (PeripheralManager.isSpecialModel()) {
            list.add(dictLogitech);
        } else {
            list.add(dictDefault);
        }
        return list;
    }

    /**
     * Does nothing unless the view is a WebActivity; the dialog is built and shown on the UI
     * thread because bridge calls arrive on another thread.
     */
    private void showSelectCameraPop(int id, String action, String callback) {
        if (!(mView instanceof WebActivity)) {
            return;
        }
        ((WebActivity) context).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                final ChoiceDialog dialog = new ChoiceDialog(context, "请选择拍照方式", getDicts());
                dialog.setCancelable(true);
                dialog.setListener(new ChoiceDialog.ChoiceDialogListener() {
                    @Override
                    public void onCancelClick() {
                        dialog.dismiss();
                    }

                    @Override
                    public void onEnsureClick(Dictitem dictitem, int position) {
                        // The built-in camera goes through the upload loader's permission flow;
                        // the external camera opens the USB camera activity under request 705,
                        // which resultUSBCamera later handles.
                        if (TAG_CAMERA_DEFAULT.equals(dictitem.dictid)) {
                            uploadPresenterHeb.requestPermissionsAndDispatch(id, action, callback);
                        } else if (TAG_CAMERA_LOGITECH.equals(dictitem.dictid)) {
                            // The USB camera activity opens directly on other models, while a
                            // special model must first pass checkHaveExternalCamera, and if it
                            // fails the dialog closes with a toast instead.
                            if (!PeripheralManager.isSpecialModel() || checkHaveExternalCamera()) {
                                Intent intent = new Intent();
                                intent.setClass(context, USBCameraMainActivity.class);
                                intent.putExtra("callbackmethod", callback);
                                intent.putExtra("id", id);
                                ((WebActivity) mView).startActivityForResult(intent, 705);
                            } else {
                                ToastUtil.showRes(R.string.external_found_cn);
                                dialog.dismiss();
                            }

                        }
                    }
                });
                dialog.show();
            }
        });


    }

    /// 业务变更登记单电子协议base64
    //签字/打印
    @JavascriptInterface
    public void businessChangeProtocol(String allData, String callBackName, String protocolTitle) {
        // Builds a new SignProtocolManager on the UI thread from the title and protocol data and
        // stores it in protocolPresenter, which businessChangeBase64 then needs, and opens its
        // signing dialog in mode 0.
        Logger.debug(this, "业务变更登记单电子协议数据：" + allData);
        ((Activity) mView.getContext()).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                protocolPresenter = new SignProtocolManager(mView, protocolTitle, allData);
                protocolPresenter.showSignDialog(callBackName, 0);
            }
        });
    }

    //签字/打印
    @JavascriptInterface
    public void businessChangeBase64(String billId, String callBackNames) {
        // Must follow businessChangeProtocol or agreementOfMarketingActivities; without a stored
        // protocolPresenter it calls the page back with an empty string and asks the user to sign
        // again.
        Logger.debug(this, "业务变更登记单电子协议数据 受理单号：" + billId);
        ((Activity) mView.getContext()).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (protocolPresenter != null) {
                    protocolPresenter.submitSingleNumber(billId, callBackNames);
                } else {
                    mView.loadUrl(callBackNames, "");
                    ToastUtil.showText("操作失败,需要重新签电子协议!");
                }
            }
        });
    }

    // 入网协议
    @JavascriptInterface
    public void agreementOfMarketingActivities(String title, String callBackName) {
        // Passes the title as the manager's data argument with no separate title, registers the
        // page callback as its success URL, and opens the signing dialog in mode 3 with today's
        // date formatted by DateUtil.
        Logger.debug(this, "调用外壳方法agreementOfMarketingActivities: " + title);
        ((Activity) mView.getContext()).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                protocolPresenter = new SignProtocolManager(mView, null, title);
                protocolPresenter.setSuccessUrl(callBackName);
                String dateStr = DateUtil.formatNowWith(DateUtil.getDayFormat());
                protocolPresenter.showSignDialog(dateStr, 3);
            }
        });
    }

    /**
     * Sets the broadband flag and its registration data and forces the installation-terms choice
     * (false) before handing the first five arguments to the five-argument
     * getAgreementSignResultAllInOne, which consumes and clears all three.
     */
    @JavascriptInterface
    public void getAgreementSignResultBroadband(String titlws, String tititle2, String tissettle2, String tittle3,
                                                String title4, String registerSou, String isBroad) {
        this.isBroad = "1".equals(isBroad);
        registrationInfoBroad = registerSou;
        isUseComplianceCommitment = new Boolean(false);
        getAgreementSignResultAllInOne(titlws, tititle2, tissettle2, tittle3, title4);
    }

    /**
     * Like getAgreementSignResultBroadband but also sets isNewInstall, so the shared method opens
     * InstallProtocolActivity instead of ProtocolAndHighnumNewAty.
     */
    @JavascriptInterface
    public void newInstallAgreementBroadband(String callbackFunction, String agreementJson, String registrationJson,
                                             String goodNumJson, String flag, String registerSou, String isBroad) {
        this.isBroad = "1".equals(isBroad);
        isNewInstall = true;
        registrationInfoBroad = registerSou;
        isUseComplianceCommitment = new Boolean(false);
        getAgreementSignResultAllInOne(callbackFunction, agreementJson, registrationJson, goodNumJson, flag);
    }


    // 单号码
    @JavascriptInterface
    public void getAgreementSignResult(String callBackHighNum, String telNumb, String clientName) {
        // Opens the single-number protocol screen under request 102; resultProtocol answers the
        // page only when that screen returns result code 103.
        Intent intent = new Intent(context, ProtocolActivity.class);
        intent.putExtra("callBack", callBackHighNum);
        intent.putExtra("telNumb", telNumb);
        intent.putExtra("clientName", clientName);
        intent.putExtra("ish5", true);
        mView.startActivity(intent, 102);
    }
    //获取协议
    @JavascriptInterface
    public void getAgreementSignResultAllInOne(final String callbackFunction, final String agreementJson,
                                               final String registrationJson, final String goodNumJson, final String flag) {
        // Opens InstallProtocolActivity when isNewInstall is set, otherwise
        // ProtocolAndHighnumNewAty, under request 3002, with the agreement object, 13 registration
        // key/value pairs and, when flag is "3", 7 good-number pairs. All one-shot flags are read
        // and reset before parsing starts, so they are cleared even when the JSON fails; any
        // exception is logged and its message shown in a toast on the UI thread.
        Logger.debug(this, "js调用——多份协议");
        Logger.debug(this, "入网协议Json数据 : " + agreementJson);
        Logger.debug(this, "入网通知单协议Json数据 : " + registrationJson);
        Logger.debug(this, "优质号码协议Json数据 : " + goodNumJson);
        Logger.debug(this, "flag : " + flag);
        // isNewInstall is cleared straight after it picks the screen, so the next call defaults to
        // ProtocolAndHighnumNewAty unless an entry point sets it again.
        Class<?> targetClass = isNewInstall ? InstallProtocolActivity.class : ProtocolAndHighnumNewAty.class;
        isNewInstall = false;
        Intent intent = new Intent(context, targetClass);
        intent.putExtra("isH5Use", true);
        intent.putExtra("callbackFunction", callbackFunction);
        intent.putExtra("othercallbackFunction", "");
        intent.putExtra("flag", flag);
        intent.putExtra("isBroad", isBroad);
        // Null means no entry point chose, and it is then sent as true; resetting it afterwards
        // keeps one call's choice from leaking into the next.
        intent.putExtra("isUseComplianceCommitment", isUseComplianceCommitment == null ? true : isUseComplianceCommitment.booleanValue());
        isUseComplianceCommitment = null;
        if (isBroad) {
            intent.putExtra("RegistrationInfobroad", registrationInfoBroad);
        }
        isBroad = false;
        registrationInfoBroad = "";
        // Gson returns null for null JSON, so a missing registrationJson fails on the first getter
        // and lands in the catch below, and the activity is never started.
        try {
            Gson parser = new Gson();
            SrviceAgreementInfo srviceAgreementInfo = parser.fromJson(agreementJson, SrviceAgreementInfo.class);
            intent.putExtra("SrviceAgreementInfo", srviceAgreementInfo);
            RegistrationInfo registrationInfo = parser.fromJson(registrationJson, RegistrationInfo.class);
            ArrayList<ProGoodNumData> maps = new ArrayList<>();
            maps.add(new ProGoodNumData("typeOfInstall", registrationInfo.getInstalltype()));
            maps.add(new ProGoodNumData("telNum", registrationInfo.getTelnum()));
            maps.add(new ProGoodNumData("typeOfCustomer", registrationInfo.getCustype()));
            maps.add(new ProGoodNumData("name", registrationInfo.getCustname()));
            maps.add(new ProGoodNumData("birthday", registrationInfo.getNewTypeBirthday()));
            maps.add(new ProGoodNumData("sex", registrationInfo.getGender()));
            maps.add(new ProGoodNumData("typeOfCard", registrationInfo.getCardtype()));
            maps.add(new ProGoodNumData("numOfCard", registrationInfo.getCertid()));
            // 新增地址
            maps.add(new ProGoodNumData("linkAddress", registrationInfo.getCertaddr()));
            // 新增套餐
            maps.add(new ProGoodNumData("mainprodName", registrationInfo.getMainprodName()));
            maps.add(new ProGoodNumData("templateName", registrationInfo.getTemplateName()));
            maps.add(new ProGoodNumData("prodinfo", registrationInfo.getProdinfo()));
            maps.add(new ProGoodNumData("prodpricedesc", registrationInfo.getProdpricedesc()));
            intent.putExtra("RegistrationInfo", maps);
            // Only flag "3" parses goodNumJson; for any other flag it is ignored and the screen is
            // told that not all protocol types are present.
            if ("3".equals(flag)) {
                GoodNumInfo goodNumInfo = parser.fromJson(goodNumJson, GoodNumInfo.class);
                ArrayList<ProGoodNumData> maps1 = new ArrayList<>();
                maps1.add(new ProGoodNumData("username", goodNumInfo.getUsername()));
                maps1.add(new ProGoodNumData("telNum", goodNumInfo.getTelNum()));
                // The same phone number is sent under both telNum and telNum2, as
                // getGoodNumAgreementSignResult also does.
                maps1.add(new ProGoodNumData("telNum2", goodNumInfo.getTelNum()));
                maps1.add(new ProGoodNumData("prePrice", goodNumInfo.getNewprePrice() + ""));
                maps1.add(new ProGoodNumData("prePrice2", goodNumInfo.getNewupNum()));
                maps1.add(new ProGoodNumData("mainPrivValue", goodNumInfo.getMainPrivValue() + ""));
                maps1.add(new ProGoodNumData("lowConsumFee", goodNumInfo.getLowConsumFee() + ""));
                intent.putExtra("GoodNumInfo", maps1);
                intent.putExtra("userNameNew", goodNumInfo.getUsername());
                intent.putExtra("isAllProtocolType", true);
                // True only when the page sends "1"; any other value, including null, gives false.
                intent.putExtra("isNumPortability", "1".equals(goodNumInfo.getIsNumPortability()));
            } else {
                intent.putExtra("isAllProtocolType", false);
            }
            mView.startActivity(intent, 3002);
        } catch (Exception e) {
            Logger.errorWithTag("http", "" + "e.getMessage()= " + e.getMessage());
            ((Activity) context).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ToastUtil.showText(e.getMessage());
                }
            });
        }

    }



    // 获取优质号码单号码点击签署图片
    @JavascriptInterface
    public void getGoodNumAgreementSignResult(String callBackHighNum, String telNum, String userName, String prePrice, String prePrice2, String mainPrivValue, String lowConsumFee) {
        // Sends six key/value items, the number twice, under request 1002; resultProtocalHighNum
        // answers the page only when the screen returns 1003.
        Intent intent = new Intent(context, ProtocolHighNumAty.class);
        ArrayList<HighNumItem> maps = new ArrayList<>();
        maps.add(new HighNumItem("telNum", telNum));
        maps.add(new HighNumItem("telNum2", telNum));
        maps.add(new HighNumItem("prePrice", prePrice));
        maps.add(new HighNumItem("prePrice2", prePrice2));
        maps.add(new HighNumItem("mainPrivValue", mainPrivValue));
        maps.add(new HighNumItem("lowConsumFee", lowConsumFee));
        intent.putExtra("HighNumDataLIst", maps);
        intent.putExtra("callBackHighNum", callBackHighNum);
        intent.putExtra("userName", userName);
        mView.startActivity(intent, 1002);
    }

    // 获取协议,历史遗留代码中的入网
    @JavascriptInterface
    public void getAgreementSignResultAllInOne(final String callbackFunction, final String otherCallback,
                                               final String agreementJson, final String registrationJson, final String goodNumJson, String curtainFlag) {
        // Six-argument variant that always opens ProtocolAndHighnumNewAty and also sends
        // otherCallback, which resultProAndHighNumNew calls in place of the normal callback when
        // it is not empty. It reads and resets isUseComplianceCommitment, but neither reads nor
        // clears isBroad, isNewInstall or the broadband registration data, and it sends no
        // number-portability flag.
        Logger.debug(this, "js调用——多份协议——给末梢渠道");
        Logger.debug(this, "入网协议Json数据 : " + agreementJson);
        Logger.debug(this, "入网通知单协议Json数据 : " + registrationJson);
        Logger.debug(this, "优质号码协议Json数据 : " + goodNumJson);
        Logger.debug(this, "flag : " + curtainFlag);
        Intent intent = new Intent(context, ProtocolAndHighnumNewAty.class);
        intent.putExtra("isH5Use", true);
        intent.putExtra("callbackFunction", callbackFunction);
        intent.putExtra("othercallbackFunction", otherCallback);
        intent.putExtra("flag", curtainFlag);
        intent.putExtra("isUseComplianceCommitment", isUseComplianceCommitment == null ? true : isUseComplianceCommitment.booleanValue());
        isUseComplianceCommitment = null;
        try {
            Gson parser = new Gson();
            SrviceAgreementInfo srviceAgreementInfo = parser.fromJson(agreementJson, SrviceAgreementInfo.class);
            intent.putExtra("SrviceAgreementInfo", srviceAgreementInfo);
            RegistrationInfo registrationInfo = parser.fromJson(registrationJson, RegistrationInfo.class);
            ArrayList<ProGoodNumData> maps = new ArrayList<>();
            maps.add(new ProGoodNumData("typeOfInstall", registrationInfo.getInstalltype()));
            maps.add(new ProGoodNumData("telNum", registrationInfo.getTelnum()));
            maps.add(new ProGoodNumData("typeOfCustomer", registrationInfo.getCustype()));
            maps.add(new ProGoodNumData("name", registrationInfo.getCustname()));
            maps.add(new ProGoodNumData("birthday", registrationInfo.getNewTypeBirthday()));
            maps.add(new ProGoodNumData("sex", registrationInfo.getGender()));
            maps.add(new ProGoodNumData("typeOfCard", registrationInfo.getCardtype()));
            maps.add(new ProGoodNumData("numOfCard", registrationInfo.getCertid()));
            maps.add(new ProGoodNumData("linkAddress", registrationInfo.getCertaddr()));
            maps.add(new ProGoodNumData("mainprodName", registrationInfo.getMainprodName()));
            maps.add(new ProGoodNumData("templateName", registrationInfo.getTemplateName()));
            maps.add(new ProGoodNumData("prodinfo", registrationInfo.getProdinfo()));
            maps.add(new ProGoodNumData("prodpricedesc", registrationInfo.getProdpricedesc()));
            intent.putExtra("RegistrationInfo", maps);
            if ("3".equals(curtainFlag)) {
                GoodNumInfo goodNumInfo = parser.fromJson(goodNumJson, GoodNumInfo.class);
                ArrayList<ProGoodNumData> maps1 = new ArrayList<>();
                maps1.add(new ProGoodNumData("username", goodNumInfo.getUsername()));
                maps1.add(new ProGoodNumData("telNum", goodNumInfo.getTelNum()));
                maps1.add(new ProGoodNumData("telNum2", goodNumInfo.getTelNum()));
                maps1.add(new ProGoodNumData("prePrice", goodNumInfo.getNewprePrice() + ""));
                maps1.add(new ProGoodNumData("prePrice2", goodNumInfo.getNewupNum()));
                maps1.add(new ProGoodNumData("mainPrivValue", goodNumInfo.getMainPrivValue() + ""));
                maps1.add(new ProGoodNumData("lowConsumFee", goodNumInfo.getLowConsumFee() + ""));
                intent.putExtra("GoodNumInfo", maps1);
                intent.putExtra("userNameNew", goodNumInfo.getUsername());
                intent.putExtra("isAllProtocolType", true);
            } else {
                intent.putExtra("isAllProtocolType", false);
            }
            mView.startActivity(intent, 3002);
        } catch (Exception e) {
            Logger.errorWithTag("http", "" + "e.getMessage()= " + e.getMessage());
            ((Activity) context).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ToastUtil.showText(e.getMessage());
                }
            });
        }
    }

    /**
     * Forces the compliance-commitment choice (true) for one call of the five-argument
     * getAgreementSignResultAllInOne; leaving the flag null would give the same value.
     */
    @JavascriptInterface
    public void getInstallAgreementSignResultAllInOne(final String callbackFunction, final String agreementJson,
                                                      final String registrationJson, final String goodNumJson, final String flag) {
        isUseComplianceCommitment = new Boolean(true);
        getAgreementSignResultAllInOne(callbackFunction, agreementJson, registrationJson, goodNumJson, flag);
    }

    // 新装协议
    @JavascriptInterface
    public void newInstallAgreement(final String callbackFunction, final String agreementJson,
                                    final String registrationJson, final String goodNumJson, final String flag) {
        // Sets isNewInstall so the shared method opens InstallProtocolActivity, with the
        // compliance-commitment choice set to true.
        isNewInstall = true;
        isUseComplianceCommitment = new Boolean(true);
        getAgreementSignResultAllInOne(callbackFunction, agreementJson, registrationJson, goodNumJson, flag);
    }

    /**
     * Works only in a WebActivity. It writes the JSON to SystemShare off the UI thread, and only
     * if the write succeeds does it return RESULT_OK with the store key and close the page; the
     * screen that opened it reads the data back from the store in resultBandRealNameData under
     * request 596.
     */
    @JavascriptInterface
    public void onRealnameResult(String imgDataJson) {
        if(!(mView instanceof WebActivity)){
            return;
        }
        final WebActivity activity = (WebActivity) context;
        //存在sp
        new Thread(new Runnable() {
            @Override
            public void run() {
                boolean commitState = SystemShare.getInstance().commitString(BAND_REAL_NAME_SPKEY, imgDataJson);
                if(commitState){
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Intent intent = new Intent();
                            intent.putExtra(REAL_NAME_DATE_KEY,BAND_REAL_NAME_SPKEY);
                            activity.setResult(RESULT_OK,intent);
                            activity.finish();
                        }
                    });
                }
            }
        }).start();

    }

    // 获取定位经纬度
    @JavascriptInterface
    public void getLOcation(String successCallback, String failCallback) {
        // Builds the location engine once and reuses it, but installs a new callback on every
        // call, so only the latest pair of callback names is answered; requestPermission starts
        // the flow that ends in locationResp.
        Logger.verbose(this, "getLOcation(\"" + successCallback + "\", \"" + failCallback + "\")");
        if (locationEngine == null) {
            locationEngine = new LocationEngine(context);
        }
        locationEngine.setCallback(new LocationEngine.LocationCallback() {
            @Override
            public void onLocated(BDLocation bdLocation, int code) {
                locationResp(successCallback, failCallback, bdLocation, code);
            }
        });
        locationEngine.requestPermission();
    }

    // 内容加密后返回给H5
    @Override
    @JavascriptInterface
    public String desEncrypt(String src) {
        // Empty input returns an empty string and logs an error; otherwise the text is encrypted
        // only when Config.isEncryptHttp is on, and is returned unchanged when it is off.
        String destStr;
        if (StringUtils.isEmpty(src)) {
            String m = "CrmJsObject";
            String n = "desEncrypt";
            String eText = "H5提供需要加密内容为空";
            Logger.errorWithTag("ANDLOG", "Class:" + m + "-----Method:" + n + "\n" + eText);
            return "";
        }
        // 判断是否需要加密
        if (Config.isEncryptHttp()) {
            EncryptUtil encryptUtil = new EncryptUtil();
            destStr = encryptUtil.encrypt(src);
        } else {
            // 无需加密
            destStr = src;
        }
        return destStr;
    }

    // 内容解密后返回给H5
    @Override
    @JavascriptInterface
    public String desDecrypt(String src) {
        // Mirrors desEncrypt, but a decrypt exception is logged and turned into the marker "999",
        // so the page must check for that value rather than catch an error.
        String destStr;
        if (StringUtils.isEmpty(src)) {
            String m = "CrmJsObject";
            String n = "desDecrypt";
            String eText = "H5提供需要解密内容为空";
            Logger.errorWithTag("ANDLOG", "Class:" + m + "-----Method:" + n + "\n" + eText);
            return "";
        }
        // 判断是否需要加密
        if (Config.isEncryptHttp()) {
            EncryptUtil encryptUtil = new EncryptUtil();
            try {
                destStr = encryptUtil.decrypt(src);
            } catch (Exception e) {
                String m = "CrmJsObject";
                String n = "desDecrypt";
                String eText = e.getMessage();
                Logger.errorWithTag("ANDLOG", "Class:" + m + "-----Method:" + n + "\n" + eText);
                // 解密失败时返回标识码
                destStr = "999";
            }
        } else {
            // 无需解密
            destStr = src;
        }
        return destStr;
    }

    /**
     * 实名核验接口
     *
     */
    @JavascriptInterface
    public void doRealityVerifyCheck(final String url, final String custName, final String certId) {
        // Answers the page once per check: "9999" on a request error, or the return code, verify
        // result and message from the response. Only return code "0000" also sends an online check
        // log of type IdCard built from the first request info entry.
        RealityVerifyRequest verifyRequest = new RealityVerifyRequest(custName, certId, new RealityVerifyRequest.RealityVerifyCallback() {
            @Override
            public void onError(String result) {
                mView.loadUrl(url, "9999");
            }

            @Override
            public void onSuccess(RealityVerifyCheckResp resp, RealityVerifyCheckReq req) {
                RealityVerifyCheckResp.Tagset tagset = resp.getTagset();
                mView.loadUrl(url, tagset.getReturncode(), tagset.getVerifyresult(), tagset.getReturnmessage());
                // 仅验证成功时上报
                if ("0000".equals(tagset.getReturncode())) {
                    CertOnlineLogCallback callback = new CertOnlineLogCallback();
                    callback.setCertType("IdCard");
                    callback.sendCertOnlineLog(req, req.getCrset().getReqinfo().get(0), resp);
                }
            }
        });
        verifyRequest.submit();
    }

    // 签署电子协议PDF
    @JavascriptInterface
    public void signElectronicAgreement(String pdfJsonData, String callback) {
        // Saves the callback for resultPdf before starting the PDF screen under request 658,
        // because the result arrives later through onActivityResult.
        Logger.debugWithTag(TAG, "signElectronicAgreement 调用");
        Logger.debugWithTag(TAG, "pdfJsonData ： " + pdfJsonData);
        Logger.debugWithTag(TAG, "callback ： " + callback);
        pdfCallback = callback;
        Intent intent = new Intent(mView.getContext(), PdfViewActivity.class);
        intent.putExtra("pdfJsonData", pdfJsonData);
        mView.startActivity(intent, 658);
    }

    // 获取页面传入的卡信息
    @JavascriptInterface
    public String getFileContent() {
        // Joins four Bundle values with commas in the order name, number, head photo, bill id; a
        // missing value becomes the text "null" through string concatenation, and the whole answer
        // is null only when no Bundle was set.
        if (dataBundle == null) {
            return null;
        }
        String cardName = dataBundle.getString("cardName");
        String cardNum = dataBundle.getString("cardNum");
        String headPhoto = dataBundle.getString("headPhoto");
        String billId = dataBundle.getString("billid");
        return cardName + "," + cardNum + "," + headPhoto + "," + billId;
    }

    /**
     * Must be called before the page asks getFileContent, otherwise that method answers null.
     */
    public void setDataBundle(Bundle dataBundle) {
        this.dataBundle = dataBundle;
    }

    // 返回业务页面并回传结果
    @JavascriptInterface
    public void goBackToBussiness(String certType, String certNum) {
        // Only in a WebActivity: certType is returned under "operId" and certNum under "fileType"
        // with RESULT_OK, and the page then closes.
        if (mView instanceof WebActivity) {
            final WebActivity webActivity = (WebActivity) context;
            webActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Intent intent = new Intent();
                    intent.putExtra("operId", certType);
                    intent.putExtra("fileType", certNum);
                    webActivity.setResult(RESULT_OK, intent);
                    webActivity.finish();
                }
            });
        }
    }

    /**
     * Closes the hosting activity without setting a result.
     */
    @Override
    @JavascriptInterface
    public void goBackWorkBench() {
        ((Activity) context).finish();
    }

    // 打开微信/支付宝支付页面
    @JavascriptInterface
    public void orderOnlinePayResult(final String status, final String taskoid, final String url) {
        // The status argument is stored as the callback method name; request 4003 is shared with
        // paymentOnLine, so resultPayment answers both flows the same way.
        Intent intent = new Intent(mView.getContext(), OpenWxZfbActivity.class);
        intent.putExtra("jsCallBackMethod", status);
        intent.putExtra("url", url);
        intent.putExtra("mTaskoid", taskoid);
        mView.startActivity(intent, 4003);

    }

    // 返回在线缴费结果并关闭页面
    @JavascriptInterface
    public void onLinePayResult(final String status, final String taskoid) {
        // Only in a WebActivity: returns the pay status and task id with RESULT_OK and closes,
        // leaving the opener to read the two extras.
        if (mView instanceof WebActivity) {
            final WebActivity webActivity = (WebActivity) context;
            webActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Intent intent = new Intent();
                    intent.putExtra("onlinePayStatus", status);
                    intent.putExtra("onlinePayTaskoid", taskoid);
                    webActivity.setResult(RESULT_OK, intent);
                    webActivity.finish();
                }
            });
        }
    }

    // 在线缴费扫一扫
    @JavascriptInterface
    public void onlinePayBScanCFn(final String callbackFunction) {
        // Asks for the camera permission first; if it is denied a toast names the camera and
        // nothing starts, if it is granted the scan opens under RQ_ONLINE_PAY_CODE, handled by
        // resultOnlinePayBScanCFn.
        PermissionsUtil.requestPermission(mView.getContext(), new PermissionListener() {
            @Override
            public void permissionDenied(String[] permissions) {
                ToastUtil.showText(mView.getContext().getString(R.string.open_permission_tip, "相机"));
            }

            @Override
            public void permissionGranted(String[] permissions) {
                Intent intent = new Intent(context, ScanBarCodeActivity.class);
                intent.putExtra("EXTRA_JAVASCRIPT_NAME", callbackFunction);
                mView.startActivity(intent, RQ_ONLINE_PAY_CODE);
            }
        }, "android.permission.CAMERA");
    }

    /**
     * 获取票据
     *
     */
    @JavascriptInterface
    public String getTicket() {
        // Logs only whether each ticket is empty, showing asterisks in place of a present value,
        // and returns the ticket stored for "1".
        Logger.verboseWithTag(TAG, "html获取票据信息(RootTicket)：" + (StringUtils.isEmpty(HBSession.getTicket()) ? "" : "******"));
        Logger.verboseWithTag(TAG, "html获取票据信息(1)：" + (StringUtils.isEmpty(HBSession.getTicket("1")) ? "" : "******"));
        return HBSession.getTicket("1");
    }

    /**
     * Starts the payment screen under request 4003; resultPayment later calls the given callback
     * with the pay status and task id.
     */
    @JavascriptInterface
    public void paymentOnLine(String callbackstr, String operatetype, String telNo, String payamount, String unionactiv) {
        //获取数据并启动在线缴费界面
        Intent intent = new Intent(context, PaymentActivity.class);
        intent.putExtra("jsCallBackMethod", callbackstr);
        intent.putExtra("operatetype", operatetype);
        intent.putExtra("telnum", telNo);
        intent.putExtra("payamount", payamount);
        intent.putExtra("unionpayact", unionactiv);
        mView.startActivity(intent, 4003);

    }

    /**
     * 获取应用ID
     *
     */
    @JavascriptInterface
    public String getAppId() {
        return DeviceUtil2.getAppId();
    }

    /**
     * 获取授权信息
     *
     */
    @JavascriptInterface
    public String getAuthInfo() {
        return CRMSession.getAuthorInfo();
    }

    /**
     * 从SharePreferences取值
     *
     */
    @JavascriptInterface
    public String getDataFromSysSharePres(String key) {
        // Page keys are prefixed with "H5DATA", so page data lives apart from other preferences;
        // for example key "cart" reads entry "H5DATAcart", and a missing entry gives an empty
        // string.
        String key1 = "H5DATA";
        String result = PrefsUtil.getInstance().getStringOrDefault(key1 + key,"");
        Logger.debug(this, "saveDataToSysSharePres: H5获取外壳缓存" + " key: " + key + " data: " + result);
        return result;
    }

    /// 保存数据到SharePreferences
    @JavascriptInterface
    public void saveDataToSysSharePres(final String key, final String data) {
        // Writes under the same "H5DATA" prefix that getDataFromSysSharePres reads, so a value
        // saved here with key "cart" is read back there with key "cart".
        Logger.debug(this, "saveDataToSysSharePres: H5保存数据到外壳缓存" + " key: " + key + " data: " + data);
        String key1 = "H5DATA";
        PrefsUtil.getInstance().putString(key1 + key, data);


    }

    /**
     * 读取号卡信息
     *
     */
    @JavascriptInterface
    public void readSIMCard(final String callbackstr) {
        // Sets the callback before reading starts so the reader can answer the page; the read log
        // fields are then recorded as a page call, with isbelongh5pull "0".
        if (sIMCardPresenter == null) {
            sIMCardPresenter = new BluetoothCardReader(mView);
        }
        sIMCardPresenter.setReadCardUrl(callbackstr);
        sIMCardPresenter.startReading();
        // 记录读卡日志参数
        ReadSimCardLogModel.setReadsimcard("readSIMCard");
        ReadSimCardLogModel.setIsbelongh5pull("0");
        ReadSimCardLogModel.setCallbackstr(callbackstr);
        Logger.errorWithTag(this + "bugtag", "readSIMCard  读卡方法");
        Logger.errorWithTag(this + "bugtag", "@JavascriptInterface  H5 调用js方法");
        Logger.errorWithTag(this + "bugtag", "callBackStr  H5 回调方法名");
    }

    /**
     * 获取授权票据
     *
     */
    @JavascriptInterface
    public String getAuthTicket() {
        return CRMSession.getAuthTicket();
    }

    /**
     * 获取认证类型
     *
     */
    @JavascriptInterface
    public String getAuthedType() {
        return CRMSession.getAuthedType();
    }

    /**
     * 设置认证类型
     *
     */
    @JavascriptInterface
    public void setAuthedType(String authedType) {
        CRMSession.setAuthedType(authedType);
    }


    /**
     * 设置授权票据
     *
     */
    @JavascriptInterface
    public void setAuthTicket(String authTicket) {
        CRMSession.setAuthTicket(authTicket);
    }

    /**
     * 设置蓝牙设备信息
     *
     */
    @JavascriptInterface
    public void setBleDeviceinfo(String bleDevice) {
        // Creates the shared reader if needed so the device info is kept for later read and write
        // calls.
        if (sIMCardPresenter == null) {
            sIMCardPresenter = new BluetoothCardReader(mView);
        }
        sIMCardPresenter.saveDeviceInfo(bleDevice);
    }

    /**
     * 检查蓝牙连接状态
     *
     */
    @JavascriptInterface
    public void checkBleConnState(String successCallback, String failCallback, String deviceInfo) {
        // Switches the reader to online mode before checking, so the check answers through the
        // page's success and failure callbacks.
        if (sIMCardPresenter == null) {
            sIMCardPresenter = new BluetoothCardReader(mView);
        }
        sIMCardPresenter.setOnline(true);
        sIMCardPresenter.checkConnState(successCallback, failCallback, deviceInfo);
    }

    /**
     * 设置组织信息
     *
     */
    @Override
    @JavascriptInterface
    public void setOrgInfo(String org) {
        CRMSession.setOrgInfo(org);
    }

    /**
     * 配接蓝牙
     *
     */
    @JavascriptInterface
    public void getBleDeviceList(String callBackListUrl) {
        // Sets online mode on every call, but replaces the list callback only when a non-empty one
        // is given, so an empty value keeps the previous one.
        if (sIMCardPresenter == null) {
            sIMCardPresenter = new BluetoothCardReader(mView);
        }
        sIMCardPresenter.setOnline(true);
        if (StringUtils.isNotEmpty(callBackListUrl)) {
            sIMCardPresenter.setListUrl(callBackListUrl);
        }
    }

    /**
     * 设置是否在H5显示设备
     *
     */
    @JavascriptInterface
    public void setIsH5showDevice(String showDevice) {

        // Does nothing until some other call has created the reader; "1" turns online display on
        // and any other value turns it off.
        if (sIMCardPresenter != null) {
            sIMCardPresenter.setOnline("1".equals(showDevice));
        }
    }

    /**
     * 写卡
     *
     */
    @JavascriptInterface
    public void writeCard(final String cardInfo, final String peripheralType, final String callBackStr) {
        // The write callback and the write log fields are set before writeCard runs so both are
        // ready when the write finishes.
        if (sIMCardPresenter == null) {
            sIMCardPresenter = new BluetoothCardReader(mView);
        }
        sIMCardPresenter.setWriteCardUrl(callBackStr);
        // 记录写卡日志参数
        WriteCardLogModel.setWritesimcard("writeCard");
        WriteCardLogModel.setCallbackstr(callBackStr);
        WriteCardLogModel.setPeripheraltype(peripheralType);
        WriteCardLogModel.setIsbelongh5pull("0");
        sIMCardPresenter.writeCard(cardInfo, peripheralType);
        Logger.errorWithTag(this + "bugtag", "writeCard  写卡方法");
        Logger.errorWithTag(this + "bugtag", "@JavascriptInterface  H5 调用js方法");
        Logger.errorWithTag(this + "bugtag", "callBackStr  H5 回调方法名" + callBackStr);
    }

    /**
     * 判断是否是桌面一体机
     *
     */
    @JavascriptInterface
    public String isDesktopOneMachine() {
        // "1" on a special peripheral model, "0" otherwise.
        return PeripheralManager.isSpecialModel() ? "1" : "0";
    }

    /**
     * 判断是否是一体机
     *
     */
    @JavascriptInterface
    public String isAllInOneMachine() {
        return IdCardHelper.getCardSupportFlag();
    }

    /**
     * 判断是否使用蓝牙读写卡设备
     *
     */
    @JavascriptInterface
    public String isBleSimcardDevices() {
        // "1" (use the Bluetooth reader) only when the model name is neither of the two listed
        // names, the model is not supported by PeripheralManager and the real-name type is neither
        // 11 nor 12; any one match gives "0".
        String model = Build.MODEL;
        int deviceType = PeripheralManager.getRealnameType();
        if (!"Realname authentication H1".equals(model) && !PeripheralManager.isSupportedModel()
                && !"SenseID".equals(model) && 11 != deviceType && 12 != deviceType) {
            return "1";
        }
        return "0";
    }

    //打印调用
    @JavascriptInterface
    public String printfRecordInfo(String printPrams) {
        // Returns whatever string PrinterHelper gives back for the print parameters.
        return PrinterHelper.printText(printPrams);
    }

    @JavascriptInterface
    public void setUserLoginType(String userLoginType) {
        CRMSession.setLoginType(userLoginType);
    }

    @JavascriptInterface
    public String getUserLoginType() {
        return CRMSession.getLoginType();
    }

    @JavascriptInterface
    public String getDictData() {
        return DictHelper.buildIdTypeDict();
    }

    @JavascriptInterface
    public void weixinZfbResult(String orderstatus) {
        // Posts the status on the default EventBus for any subscriber to receive; nothing is
        // returned to the page.
        EventBus.getDefault().post(new WeixinZfbPayresultEvent(orderstatus));
    }

    // 关闭签名页面
    @JavascriptInterface
    public void closeSignActivity() {
        // Posts a close event on the default EventBus; the signing screen is closed only by
        // whoever subscribes to it.
        Logger.debug(this, "closeSignActivity: 关闭签名页面");
        EventBus.getDefault().post(new CloseSignActivityEvent());
    }

    // 生成二维码base64
    @JavascriptInterface
    public String createQrCodeBase64(String qrInfo) {
        // Empty or null input returns an empty string without building a code; the generator is
        // created once and reused.
        if (StringUtils.isEmpty(qrInfo)) {
            return "";
        }
        if (createQrCodeHelper == null) {
            createQrCodeHelper = new QrCodeGenerator();
        }
        return createQrCodeHelper.encodeQrBase64(qrInfo);
    }

    // 委托人 身份识别 方法 参数:(姓名, 出生日期, 手机号码, 身份证号码,调用H5页面url地址,调用H5页面方法名)
    @JavascriptInterface
    public void dealWithDelegate(final String delegateName, final String birthday, final String delegateTelphone,
                                 final String certId, final String backDealUrl, final String backDealMethod) {
        ((Activity) mView.getContext()).runOnUiThread(new Runnable() {

            @Override
            public void run() {
                // Runs on the UI thread and replaces arrangerPresenter, so only this newest
                // presenter receives results. The name, mobile number and id number are set before
                // dispatchAgeType is called with the birthday.
                arrangerPresenter = new IdCardReadPresenter(mView, backDealUrl, backDealMethod);
                arrangerPresenter.setUserName(delegateName);
                arrangerPresenter.setMobile(delegateTelphone);
                arrangerPresenter.setIdNumber(certId);
                arrangerPresenter.dispatchAgeType(birthday);
            }
        });

    }

    // 拉起10085插件
    @JavascriptInterface
    public void pull10085Plugin(String callbackUrl, String callbackMethod) {
        // A new handler replaces the old one on each call, and onActivityResult forwards results
        // only to the newest.
        plugin10085Presenter = new IdentityAuthHandler(mView, callbackUrl, callbackMethod);
        plugin10085Presenter.start();
    }

    // 读取身份证信息
    @JavascriptInterface
    public void takeIDCardinfo(String callbackUrl, String callbackMethod) {
        // Supported peripheral models read the card through recognizeIdCard; other devices first
        // ask for the camera permission through requestCameraPermission.
        Logger.verboseWithTag(TAG, "takeIDCardinfo =" + callbackUrl);
        takeIDCardPresenter = new IdCardScanner(mView, callbackUrl, callbackMethod);
        if (PeripheralManager.isSupportedModel()) {
            takeIDCardPresenter.recognizeIdCard();
        } else {
            takeIDCardPresenter.requestCameraPermission();
        }
    }

    // 下载文件，文件名为url的摘要加后缀
    @JavascriptInterface
    public void downLoadFile(String url, String suffix) {
        // A suffix holding a forward or back slash is rejected so the saved name stays a single
        // file name. The name is the Md5Util digest of the URL plus the suffix, for example the
        // digest followed by ".pdf"; a null suffix passes the check and is appended as the text
        // "null".
        if (suffix != null && (suffix.indexOf('/') >= 0 || suffix.indexOf('\\') >= 0)) {
            Logger.error(this, "downLoadFile invalid suffix:" + suffix);
            return;
        }
        String fileName = Md5Util.md5(url);
        AttachDown down = new AttachDown();
        down.setSaveFileName(fileName + suffix);
        down.setUrl(url);
        new DownLoadFile(context).startLoading(down);
    }

    /**
     * Creates the upload loader once and keeps it so onActivityResult can forward results to it.
     */
    @Override
    @JavascriptInterface
    public void openUploadFile(final int limitCount, final String source, final String callbackFunction) {
        if (uploadPresenterHeb == null) {
            uploadPresenterHeb = new FileUrlLoader(mView);
        }
        // Only the "photograph" source on a special model uses the USB camera path, and it stops
        // with a toast when no external camera is found; every other source and model goes to the
        // loader's permission flow.
        if ("photograph".equals(source)) {
            if (!PeripheralManager.isSpecialModel()) {
                uploadPresenterHeb.requestPermissionsAndDispatch(limitCount, source, callbackFunction);
            } else {
                if (PeripheralManager.isSpecialModel() && !checkHaveExternalCamera()) {
                    ToastUtil.showRes(R.string.external_found_cn);
                    return;
                }
                Intent intent = new Intent();
                intent.setClass(context, USBCameraMainActivity.class);
                intent.putExtra("callbackmethod", callbackFunction);
                intent.putExtra("id", limitCount);
                ((WebActivity) mView).startActivityForResult(intent, 705);
            }
        } else {
            uploadPresenterHeb.requestPermissionsAndDispatch(limitCount, source, callbackFunction);
        }

    }

    /**
     * Special models use the USB camera under request 705, handled by resultUSBCamera; other
     * devices use a lazily created CameraPhotoHelper, which also receives activity results.
     */
    @JavascriptInterface
    public void takePhoto(int limitCount, String source, String callbackFunction) {
        if (PeripheralManager.isSpecialModel()) {
            if (PeripheralManager.isSpecialModel() && !checkHaveExternalCamera()) {
                ToastUtil.showRes(R.string.external_found_cn);
                return;
            }
            Intent intent = new Intent();
            intent.setClass(context, USBCameraMainActivity.class);
            intent.putExtra("callbackmethod", callbackFunction);
            intent.putExtra("id", limitCount);
            ((WebActivity) mView).startActivityForResult(intent, 705);

        } else {
            if (takePhotoHelper == null) {
                takePhotoHelper = new CameraPhotoHelper(mView);
            }
            takePhotoHelper.openCamera(callbackFunction);
        }

    }


    /**
     * 调用系统的拍照或者相册选择
     */
    @JavascriptInterface
    public void takePicture(String scene, String callbackFun) {
        // Accepts only the scenes "camera" and "select" and a non-empty callback, and shows a
        // toast for either failure; the image helper is created once and reused.
        if (!"camera".equals(scene) && !"select".equals(scene)) {
            mView.toast("未知操作类型");
            return;
        }

        if (StringUtils.isEmpty(callbackFun)) {
            mView.toast("无回调函数");
            return;
        }
        if (takePictureHelper == null) {
            takePictureHelper = new ImagePickHelper(mView);
        }
        takePictureHelper.start(scene, callbackFun);
    }

    /**
     * 跳转宽带推荐业务
     */
    @JavascriptInterface
    public void goRecmdBiz() {
        // Passes the shared static menu list, which is null if setBoardAreaMenus was never called;
        // it starts without a request code, so no result comes back here.
        Intent intent = new Intent(context, BroadAreaActivity.class);
        intent.putExtra("broadmenu", boardAreaMenus);
        context.startActivity(intent);
    }

    /**
     * Sets the static list for every instance, not just this one.
     */
    public static void setBoardAreaMenus(ArrayList<MenuidQryResp.Crset.Menu> boardAreaMenus) {
        CrmJsObject.boardAreaMenus = boardAreaMenus;
    }

    /**
     * 退出登录
     */
    @JavascriptInterface
    public void userLoginOut() {
        // Each of these window actions runs only when the view is a WebActivity, and does nothing
        // otherwise.
        if (mView instanceof WebActivity) {
            ((WebActivity) mView).userLoginOut();
        }
    }

    /**
     * 锁屏
     */
    @JavascriptInterface
    public void userLock() {
        if (mView instanceof WebActivity) {
            ((WebActivity) mView).userLock();
        }
    }


    /**
     * 修改标题
     */
    @JavascriptInterface
    public void setBarTitle(String title) {
        if (mView instanceof WebActivity) {
            ((WebActivity) mView).setBarTitle(title);
        }
    }

    // 客户信息确认的跳转
    @JavascriptInterface
    public void goCustomerInfoConfirm() {
        // Sends the hosting activity's menu, or an empty Menu when it has none, under
        // RQ_INFO_CONFIRM; on RESULT_OK resultCustinfo calls util.getNewCustInfo.
        Intent intent = new Intent(context, CustomerInfoConfirmActivity.class);
        // 页面所属菜单（无菜单的页面给空菜单）
        MenuidQryResp.Crset.Menu menu = (MenuidQryResp.Crset.Menu) ((Activity) context).getIntent().getSerializableExtra("menu");
        intent.putExtra("menu", menu != null ? menu : new MenuidQryResp.Crset.Menu());
        mView.startActivity(intent, RQ_INFO_CONFIRM);
    }

    @Override
    @JavascriptInterface
    public String getOrgInfo() {
        return CRMSession.getOrgInfo();
    }

    @JavascriptInterface
    public String getOperatorDesc() {
        return CRMSession.getOperatorDesc();
    }

    @JavascriptInterface
    public String getPayenable() {
        return CRMSession.getShowOnLinePay();
    }

    /**
     * Reads HBConfig and answers "1" or "0", while isDesEncrypt reads Config and answers a
     * boolean, so the two can differ.
     */
    @JavascriptInterface
    public String getEncryptStatus() {
        return HBConfig.isEncryption() ? "1" : "0";
    }

    @JavascriptInterface
    public boolean isDesEncrypt() {
        return Config.isEncryptHttp();
    }

    /**
     * Reads from VDataSession, which gives defaultValue when the key is not there.
     */
    @JavascriptInterface
    public String getVdata(String key, String defaultValue) {
        return VDataSession.getVdata(key, defaultValue);
    }

    @Override
    @JavascriptInterface
    public String getBase64NoWarp(String src) {
        return TextFormatUtil.base64Encode(src);
    }

    @JavascriptInterface
    public void log(String tag, String msg) {
        Logger.debugWithTag(tag, msg);
    }

    // 获取上次连接的蓝牙设备信息
    @JavascriptInterface
    public String getLastConnDevcieInfo() {
        // Reads the last device from preferences and, when the stored type parses as an int, sets
        // it on the shared reader; a missing or non-numeric type is only logged, and the JSON
        // answer still holds the raw strings.
        String mac = PrefsUtil.getInstance().getString("KEY_BLUETOOTH_MAC");
        String peripheralType = PrefsUtil.getInstance().getString("BLEperipheralType");
        String deviceName = PrefsUtil.getInstance().getString("KEY_BLUETOOTH_NAME");
        try {
            int readType = Integer.parseInt(peripheralType);
            if (sIMCardPresenter == null) {
                sIMCardPresenter = new BluetoothCardReader(mView);
            }
            sIMCardPresenter.setReadType(readType);
        } catch (Exception e) {
            Logger.error(this, "readType error:" + peripheralType);
        }
        return JsonUtil.toJson(new SimDeviceInfo(mac, deviceName, peripheralType));
    }

    // 是否保留照片
    @JavascriptInterface
    public String isKeepPicFeatures() {

        return CRMSession.getPhotosaveswitch();
    }

    /**
     * 存入精准推荐的信息到CRMSession
     */
    @JavascriptInterface
    public void setRecmdCache(String rcmdCache) {
        // Null is rejected with a log, but an empty string is stored. The value is saved as the
        // current time in milliseconds, "&", then the payload, which getRecmdCache splits apart
        // again.
        if (rcmdCache == null) {
            String anClass = "CrmJsObject ";
            String method = "setRecmdCache ";
            String error = "h5保存精准推荐的相关信息为空";
            Logger.errorWithTag("ANDLOG", "Class:" + anClass + " Method:" + method + " \n " + error);
            return;
        }
        String cache = System.currentTimeMillis() + "&" + rcmdCache;
        CRMSession.setBizRecmdCache(cache);
    }

    /**
     * 取出精准推荐的信息
     */
    @JavascriptInterface
    public String getRecmdCache() {
        // Splits the value at the first "&" into a time and a payload and returns the payload only
        // if the time is within the last 30 minutes (1,800,000 ms). For example, at now =
        // 2,000,000, a time of 500,000 is above 200,000 and is returned, while 100,000 gives null;
        // an empty or unparsable time also gives null.
        String cache = CRMSession.getBizRecmdCache();
        if (StringUtils.isEmpty(cache)) {
            return null;
        }
        //找到分隔符位置index
        int index = cache.indexOf("&");
        String timeStr = cache.substring(0, index);
        if (StringUtils.isEmpty(timeStr)) {
            return null;
        }
        long timeStamp;
        try {
            timeStamp = Long.parseLong(timeStr);
        } catch (Exception e) {
            String anClass = "CrmJsObject ";
            String method = "getRecmdCache";
            String error = "long转换错误";
            Logger.errorWithTag("ANDLOG", "Class:" + anClass + " Method:" + method + " \n " + error);
            return null;
        }

        // 放行推荐半小时内的缓存
        if (timeStamp > System.currentTimeMillis() - 30 * 60 * 1000) {
            return cache.substring(index + 1);
        }
        return null;
    }

    /*
     * 获取客户信息
     */
    @Override
    @JavascriptInterface
    public String getCustomerInfo() {
        return super.getCustomerInfo();
    }

    //添加新建客户交互接口
    @Override
    @JavascriptInterface
    public void setCustomerInfo(String info) {
        super.setCustomerInfo(info);
    }

    // 获取设备品牌、型号和系统版本
    @JavascriptInterface
    public String getCurrentDeviceInfo() {
        // Returns brand, model and OS release joined by two spaces each.
        String a = Build.BRAND;
        String b = Build.MODEL;
        String e = Build.VERSION.RELEASE;

        return (a + "  " + b + "  " + e);
    }

    /**
     * 获取版本号
     *
     */
    @JavascriptInterface
    public String getVersionCode() {
        // The integer version code is returned as a decimal string.
        return Integer.toString(DeviceUtil2.getVersionCode(context));
    }

    // 新协议界面签署返回
    private void resultProAndHighNumNew(int requestCode, int resultCode, Intent data) {
        // Acts only on request 3002 with result 3003. A non-empty other callback is called with no
        // arguments and ends here; otherwise the signature image is read from SystemShare and sent
        // with the number, or, for broadband, as a JSON list of two entries: the number with the
        // signature and "ACCEPT1" with the broadband image.
        if (3002 == requestCode && 3003 == resultCode) {
            String otherCallbackFunction = data.getStringExtra("othercallbackFunction");
            if (StringUtils.isNotEmpty(otherCallbackFunction)) {
                mView.loadUrl(otherCallbackFunction);
                return;
            }
            String signProtocolBase = SystemShare.getInstance().getString("ProAndGoodNumBase64");
            String telNum = data.getStringExtra("filetype");
            String method = data.getStringExtra("callbackFunction");
            boolean isBroad;
            // A missing extra counts as not broadband, the same as false.
            if (data.hasExtra("isBroad")) {
                isBroad = data.getBooleanExtra("isBroad", false);
            } else {
                isBroad = false;
            }
            if (isBroad) {

                String baseBroad = SystemShare.getInstance().getString("viewBase64Broad");
                ArrayList<BroadInfo> maps = new ArrayList<>();
                maps.add(new BroadInfo(telNum, signProtocolBase));
                maps.add(new BroadInfo("ACCEPT1", baseBroad));

                mView.loadUrl(method, JsonUtil.toJson(maps));

            } else {
                mView.loadUrl(method, signProtocolBase, telNum);
            }
        }
    }

    //调用本地扫一扫的方法
    @JavascriptInterface
    public void scanBarCode(String callbackFunction) {
        // Unlike onlinePayBScanCFn, this does not ask for the camera permission first; it uses
        // RQ_SCAN_BARCODE, so resultScanBarcode, not the online-pay handler, answers it.
        Intent intent = new Intent(context, ScanBarCodeActivity.class);
        intent.putExtra("EXTRA_JAVASCRIPT_NAME", callbackFunction);
        mView.startActivity(intent, RQ_SCAN_BARCODE);
    }

    /**
     * The signed image is read from SystemShare, not from the Intent, so the screen must have
     * stored it before returning 1003 to request 1002.
     */
    private void resultProtocalHighNum(int requestCode, int resultCode, Intent data) {
        if (1002 == requestCode && 1003 == resultCode) {
            String signProtocolBase = SystemShare.getInstance().getString("ProHighNumBitmapStrBase64");
            String telNum = data.getStringExtra("filetype");
            String callbackFunction = data.getStringExtra("callBackHighNum");
            mView.loadUrl(callbackFunction, signProtocolBase, telNum);
        }
    }

    /**
     * Same pattern as resultProtocalHighNum, for request 102 with result 103 and its own store
     * key.
     */
    private void resultProtocol(int requestCode, int resultCode, Intent data) {
        if (102 == requestCode && resultCode == 103) {
            String signProtocolBase = SystemShare.getInstance().getString("ProtocolBitmapStrBase64");
            String telNum = data.getStringExtra("filetype");
            String callbackFunction = data.getStringExtra("callBack");
            mView.loadUrl(callbackFunction, signProtocolBase, telNum);
        }
    }

    /**
     * Passes the scanned text to the callback the scan screen returned, which was sent to it by
     * scanBarCode.
     */
    private void resultScanBarcode(int requestCode, int resultCode, Intent data) {
        if (RQ_SCAN_BARCODE == requestCode && resultCode == RESULT_OK) {
            String callbackFunction = data.getStringExtra("EXTRA_JAVASCRIPT_NAME");
            String scanResult = data.getStringExtra("EXTRA_SCAN_RESULT");
            mView.loadUrl(callbackFunction, scanResult);
        }
    }

    /**
     * Adds a status before the scan text: "0" when the scan is empty and "1" otherwise, for
     * example "1" followed by the scanned code.
     */
    private void resultOnlinePayBScanCFn(int requestCode, int resultCode, Intent data) {
        if (RQ_ONLINE_PAY_CODE == requestCode && RESULT_OK == resultCode) {
            String callbackFunction = data.getStringExtra("EXTRA_JAVASCRIPT_NAME");
            String scanResult = data.getStringExtra("EXTRA_SCAN_RESULT");

            String resultCode1 = StringUtils.isEmpty(scanResult) ? "0" : "1";

            mView.loadUrl(callbackFunction, resultCode1, scanResult);
        }
    }

    /**
     * Calls a fixed page function with no arguments rather than a callback from the page.
     */
    private void resultCustinfo(int requestCode, int resultCode) {
        if (RQ_INFO_CONFIRM == requestCode && resultCode == RESULT_OK) {
            mView.loadUrl("util.getNewCustInfo");
        }
    }

    /**
     * Serves both paymentOnLine and orderOnlinePayResult, which share request 4003; only RESULT_OK
     * is answered, so a cancelled payment sends nothing to the page.
     */
    private void resultPayment(int requestCode, int resultCode, Intent data) {
        if (4003 == requestCode && resultCode == RESULT_OK) {
            String callbackstr = data.getStringExtra("jsCallBackMethod");
            String payStatus = data.getStringExtra("request_result");
            String taskoid = data.getStringExtra("taskoid");
            mView.loadUrl(callbackstr, payStatus, taskoid);
        }
    }

    /**
     * Reads only the store key from the Intent, then loads the data from SystemShare and sends it
     * to the fixed callback; a missing Intent or key is ignored.
     */
    private void resultBandRealNameData(int requestCode, int resultCode, Intent data) {
        if(requestCode == 596 &&  resultCode == RESULT_OK && data!=null && data.hasExtra(REAL_NAME_DATE_KEY)){
            String dataKey = data.getStringExtra(REAL_NAME_DATE_KEY);
            String spData = SystemShare.getInstance().getString(dataKey);
            mView.loadUrl(UPLOAD_REAL_NAME_DATA_CALLBACK,spData);
        }

    }

    // USB相机拍照返回，加水印后回传H5
    private void resultUSBCamera(int requestCode, int resultCode, Intent data) {
        // Stops quietly when the photo path is empty or the file does not exist. Otherwise the
        // decoded image gets a watermark, the built text and the disclaimer on a second line, and
        // is sent to the page as Base64 with the id.
        if (705 == requestCode && resultCode == RESULT_OK) {
            String callbackFunction = data.getStringExtra("callbackmethod");
            String id = data.getStringExtra("id");
            String path = data.getStringExtra("photoPath");
            if (!StringUtils.isNotEmpty(path) || !new File(path).exists()) {
                return;
            }
            String filepath = BitmapUtils.encodeBitmapToBase64(WatermarkUtils.addWatermark(BitmapUtils.decodeBitmap(path, true),
                    WatermarkUtils.buildWatermarkText() + "\n" + WatermarkUtils.getDisclaimerText()));
            mView.loadUrl(callbackFunction, filepath, id);
        }
    }

    /**
     * Error code 1 is treated as success and sends longitude then latitude as strings; any other
     * code calls the failure callback with a fixed message.
     */
    private void locationResp(String callbackSucc, String callbackFail, BDLocation location, int errCode) {
        if (1 == errCode) {
            double longiTude = location.getLongitude();
            double latiTude = location.getLatitude();
            mView.loadUrl(callbackSucc, String.valueOf(longiTude), String.valueOf(latiTude));
        } else {
            mView.loadUrl(callbackFail, "定位失败");
        }
    }
}
