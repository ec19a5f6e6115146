/*
 * Builds and drives the customer login screen that a business menu shows before its main page: the
 * user enters a phone number and proves identity by SMS code, service password or ID card. The
 * constructor inflates the layout, then initState works out from the menu which ID card views and
 * checks apply. It sets authRequired and isIdCardMenu, which later steer validation in
 * onLoginClicked and the request fields built in buildCheckIdCardTagset. Each request goes through
 * RequestManager under a freshly generated id kept in a field, and the ResponseListener callbacks
 * route replies by comparing against those ids. A successful check stores the returned subscriber
 * data in CRMSession, opens targetActivity and either queries the customer by ID card or finishes
 * the host Activity, while card data comes from a built-in reader through IdCardPresenter or from
 * an external authentication app whose intent goes to the LoginResultListener.
 */
package com.huawei.g3crm.client.checkin;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Base64;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.huawei.g3crm.client.business.idcard.IdCardInfo;
import com.huawei.g3crm.client.business.idcard.IdCardPresenter;
import com.huawei.g3crm.client.business.idcard.IdCardPresenterImpl;
import com.huawei.g3crm.client.business.idcard.IdCardView;
import com.huawei.g3crm.client.business.idcard.RealNameVerifier;
import com.huawei.g3crm.client.common.peripheralutil.PeripheralManager;
import com.huawei.g3crm.framework.core.CRMSession;
import com.huawei.g3crm.framework.crmpojo.xmlrequest.CheckIdCardreq;
import com.huawei.g3crm.framework.crmpojo.xmlrequest.CheckResetPasswordreq;
import com.huawei.g3crm.framework.crmpojo.xmlrequest.CreatecheckorderReq;
import com.huawei.g3crm.framework.crmpojo.xmlrequest.GetcustominfoReq;
import com.huawei.g3crm.framework.crmpojo.xmlrequest.Updatecertaddrreq;
import com.huawei.g3crm.framework.crmpojo.xmlresponse.CheckIdCardresp;
import com.huawei.g3crm.framework.crmpojo.xmlresponse.CheckResetPasswordResp;
import com.huawei.g3crm.framework.crmpojo.xmlresponse.CreatecheckorderResp;
import com.huawei.g3crm.framework.crmpojo.xmlresponse.GetcustominfoResp;
import com.huawei.g3crm.framework.crmpojo.xmlresponse.MenuidQryResp;
import com.huawei.gdesoptype.client.business.thirdpart.PullAppUtil;
import com.huawei.gdesoptype.client.common.base.RequestManager;
import com.huawei.gdesoptype.client.common.widget.DataLoadingProgressDialog;
import com.huawei.gdesoptype.client.common.widget.ToastUtil;
import com.huawei.gdesoptype.client.common.widget.dialog.DialogCustom;
import com.huawei.gdesoptype.client.media.BitmapUtils;
import com.huawei.gdesoptype.framework.net.params.sample.RequestParamsCrm;
import com.huawei.gdesoptype.framework.util.PrefsUtil;

import app.log.Logger;
import com.huawei.gdesoptype.core.net.RequestInfo;
import com.huawei.gdesoptype.net.callback.ResponseListener;
import com.huawei.hebplatform.business.HBConfig;
import com.huawei.hebplatform.business.customerinfo10085.HaveRightChecker;
import com.huawei.hebplatform.business.reqtask.DesEncryptReqHelper;
import com.huawei.hebplatform.business.reqtask.EncryptResultListener;
import com.huawei.hebplatformmix.R;

import app.util.StringUtils;

import java.nio.charset.Charset;
import java.util.List;

/**
 * Not itself a View: it owns an inflated view tree that the host must attach with addToActivity or
 * addToGroup. It needs context to be an Activity, because finishWithResult, getMenuTitle and
 * addToActivity cast it.
 */
public class LoginModeView implements View.OnClickListener, ResponseListener, IdCardView {

    protected View rootView;

    private DataLoadingProgressDialog progressDialog;
    protected EditText edtPhoneNum;
    protected EditText edtServicePwd;
    protected EditText edtMsgCode;
    protected EditText edtIdCard;
    protected ImageButton btnClearPhone;
    protected ImageButton btnClearIdCard;
    protected ImageButton btnClearServicePwd;
    protected TextView tvGetMsgCode;
    protected TextView tvGetIdCard;
    protected CountDownTimer countDownTimer;
    protected Button btnLogin;
    protected RadioGroup loginModeGroup;
    protected LinearLayout llMsg;
    protected LinearLayout llServicePwd;
    protected Context context;
    private RadioButton rbMsgLogin;
    private RadioButton rbServicePwd;
    private RadioButton rbIdCard;
    /**
     * True only after setupIdCardMode has run, meaning the ID card number must go with the SMS
     * code or password. hideIdCardViews and the radio listener on ID card menus reset it to false.
     */
    private boolean authRequired;
    /**
     * Set by the HaveRightChecker callback in initState and false until then. When true, the ID
     * card field accepts typed input and the name and address comparisons in updateSuccess are
     * skipped.
     */
    private boolean customerRightGranted;
    /**
     * Taken once from PeripheralManager.isSupportedModel. It chooses between reading through the
     * presenter and launching the external authentication app.
     */
    private boolean hasIdCardReader;
    /**
     * Holds the full card number, name, address and photo. The text field only shows a masked
     * number, so requests and comparisons read the number from here.
     */
    private IdCardInfo idCardInfo = new IdCardInfo();
    /**
     * Stays false unless the session's new-auth flag is "1" or "-1" and the menu id is in the
     * fixed list in initState.
     */
    private boolean isIdCardMenu;
    private SymbolKeyboard servicePwdHelper;
    /**
     * Each send method stores a new id in one of these fields before issuing its request.
     * updateSuccess and the failure callbacks match the reply's id against these fields to decide
     * how to react.
     */
    private String smsRequestId;
    private String checkOrderRequestId;
    /**
     * Saved from the check-order reply. showCardInfo later stores it as session author info on
     * devices without a reader.
     */
    private String transactionId;
    private String custInfoRequestId;
    private String checkIdCardRequestId = "";
    private String certAddrRequestId;
    private MenuidQryResp.Crset.Menu menu;
    private String busiType = "1";
    /**
     * True while the ID field holds user-typed text. The read link sets it false so
     * buildCheckIdCardTagset keeps the number already in idCardInfo, and touching the field sets
     * it true again.
     */
    private boolean cardInputEnabled = true;
    private IdCardPresenter presenter;
    private Class<?> targetActivity;
    /**
     * url is what openNextActivity passes on. originalUrl keeps the constructor value so
     * onLoginClicked can rebuild url without piling up parameters on repeated logins.
     */
    private String url;
    private String originalUrl;

    private LoginResultListener resultListener;

    /**
     * bindViews must run before initState, which reads and configures the views that bindViews
     * finds.
     */
    public LoginModeView(Context ctx, Class<?> activityClass, MenuidQryResp.Crset.Menu menuItem, String baseUrl) {
        this.targetActivity = activityClass;
        this.context = ctx;
        this.menu = menuItem;
        this.url = baseUrl;
        this.originalUrl = baseUrl;
        bindViews();
        initState();
    }

    /**
     * Called from the constructor. A subclass may return another layout, which must contain the
     * same view ids that bindViews and initState look up.
     */
    protected int getLayoutId() {
        return R.layout.activity_new_user_checkin;
    }

    /**
     * Sends the address from the read card for the entered phone number, with an empty customer id
     * and no response class. Only its failures are acted on, since updateSuccess has no branch for
     * certAddrRequestId.
     */
    private void updateCertAddress() {
        Updatecertaddrreq updatecertaddrreq = new Updatecertaddrreq();
        updatecertaddrreq.tagset.setRegion(CRMSession.getUserRegin());
        updatecertaddrreq.tagset.setServnumber(edtPhoneNum.getText().toString().trim());
        updatecertaddrreq.tagset.setCustid("");
        updatecertaddrreq.tagset.setCertaddr(idCardInfo.getAddress().trim());
        certAddrRequestId = StringUtils.generateRequestId();
        RequestParamsCrm crm = new RequestParamsCrm(updatecertaddrreq);
        crm.setRouteMobile(true);
        crm.setMoblePhone(edtPhoneNum.getText().toString().trim());
        RequestManager.getInstance().createRequest(this, certAddrRequestId, crm, null);
    }

    /**
     * With a reader, selection 2 starts a read through the presenter, and the results arrive in
     * showStatus, showLoading and showResult. Without one, a phone number is required and a check
     * order is created, whose reply starts the external authentication app.
     */
    private void onIdCardReadClick() {
        if (hasIdCardReader) {
            presenter = new IdCardPresenterImpl(this);
            presenter.onSelect(2);
        } else {
            if (StringUtils.isEmpty(edtPhoneNum.getText().toString().trim())) {
                ToastUtil.showHint("请先输入手机号码");
            } else {
                sendCreateCheckOrder();
            }
        }
    }

    /**
     * Requires a non-empty transaction id in the reply. The id is kept in transactionId and passed
     * to the app launch together with the phone number, operator id, channel, province code,
     * signature and busiType.
     */
    private void launchAuthPlugin(final CreatecheckorderResp resp) {
        if (resp != null && resp.tagset != null && !StringUtils.isEmpty(resp.tagset.transactionid)) {
            transactionId = resp.tagset.transactionid;
            PullAppUtil util = new PullAppUtil(context);
            Bundle params = new Bundle();
            params.putString("transactionID", resp.tagset.transactionid);
            params.putString("billId", edtPhoneNum.getText().toString().trim());
            params.putString("account", CRMSession.getOperId());
            params.putString("channelCode", resp.tagset.channelid);
            params.putString("provinceCode", resp.tagset.provincecode);
            params.putString("signature", resp.tagset.signature);
            params.putString("busitype", busiType);
            Logger.debug(this, params.toString());
            PullAppUtil.AppLaunchInfo info = new PullAppUtil.AppLaunchInfo();
            // The real-name type from PeripheralManager selects which authentication app package
            // and activity to start; the value 12 also sets an explicit action.
            if (PeripheralManager.getRealnameType() == 12) {
                info.packageName = "com.melvera.smrzdevice";
                info.className = "com.melvera.smrzdevice.smrz.plugin.IdentityAuthenticationActivity";
                util.setAction("com.melvera.smrzdevice.compare");
            } else {
                info.packageName = "com.asiainfo.cm10085";
                info.className = "com.asiainfo.cm10085.IdentityAuthenticationActivity";
            }
            info.extras = params;
            info.downloadUrl = HBConfig.getURL10085();
            info.appName = "实名认证插件";
            // The launcher does not start the intent itself but hands it to resultListener, so
            // setLoginListener must have been called before this point.
            util.startIntent(info, new PullAppUtil.IntentLauncher() {
                @Override
                public void start(Intent intent) {
                    resultListener.onLoginResult(intent);
                }
            });
        } else {
            // Falls back to a fixed message when the reply or its message is missing.
            String msg = resp != null && resp.tagset != null && StringUtils.isNotEmpty(resp.tagset.retmsg)
                    ? resp.tagset.retmsg : "获取流水号为空";
            ToastUtil.showMessage(context, msg);
        }
    }

    /**
     * Does nothing without a target activity, so in that case the session verify flag and the
     * login type are left untouched.
     */
    private void openNextActivity() {
        if (targetActivity == null) {
            return;
        }
        Intent intent = new Intent(context, targetActivity);
        intent.putExtra("menu", menu);
        intent.putExtra("plateformFlag", "1");
        intent.putExtra("lockview", menu.getLockview());
        String extra = "";
        // Two menus get the phone number appended to the url. One gets "&telnum=<number>" encoded
        // in Base64 without line breaks, the other gets plain ";telnum=<number>", so phone
        // 13800000000 gives the suffix ";telnum=13800000000". Every other menu gets an empty
        // suffix.
        if ("ANDROID_NX_CHANGEPRODUCTMAIN".equals(menu.getMenuid())) {
            extra = "&telnum=" + edtPhoneNum.getText().toString().trim();
            byte[] byteArray = extra.getBytes(Charset.defaultCharset());
            extra = new String(Base64.encode(byteArray, Base64.NO_WRAP), Charset.defaultCharset());
        } else if ("ANDROID_HEB_CHANGEPRODUCT".equals(menu.getMenuid())) {
            extra = ";telnum=" + edtPhoneNum.getText().toString().trim();
        }
        intent.putExtra("url", url + extra);
        String title = getMenuTitle();
        if (!StringUtils.isEmpty(title)) {
            intent.putExtra("menuTitle", title);
        }
        context.startActivity(intent);
        // Set after the activity is started. recordLoginType reads the radio buttons, which still
        // hold the mode that was used.
        CRMSession.setCustomIsVerify(true);
        recordLoginType();
    }

    /**
     * Sets up the ID card part in one of three ways: hidden with no card check, optional through
     * its own radio button on ID card menus, or always required through setupIdCardMode.
     */
    private void initState() {
        // isIdCardMenu is only computed for these two flag values; for any other value it stays
        // false, even for the listed menus.
        if ("1".equals(CRMSession.getOpenNEWAuth()) || "-1".equals(CRMSession.getOpenNEWAuth())) {
            isIdCardMenu = "ANDROID_HEB_CHANGEPRODUCT".equals(menu.getMenuid()) || "ANDROID_HEB_MBANDINSTALL".equals(menu.getMenuid())
                    || "ANDROID_HEB_BANDMOVE".equals(menu.getMenuid()) || "ANDROID_NX_CHANGEPRODUCTMAIN".equals(menu.getMenuid())
                    || "ANDROID_REWARDACTIVITY".equals(menu.getMenuid()) || "ANDROID_HEB_BARETERMINALSALE".equals(menu.getMenuid())
                    || "ANDROID_REWARDACTIVITYNEW".equals(menu.getMenuid()) || "ANDROID_HEB_PERSONCHGPROD".equals(menu.getMenuid())
                    || "ANDROID_HEB_PERSONVNET".equals(menu.getMenuid()) || "ANDROID_HEB_GJHBDSQ".equals(menu.getMenuid())
                    || "ANDROID_NX_STOPOPENSUBS".equals(menu.getMenuid()) || "ANDROID_HEB_CHANGECARDNEW".equals(menu.getMenuid());
        }
        hasIdCardReader = PeripheralManager.isSupportedModel();
        // A false result means no ID card check at all: the card section is hidden and
        // authRequired is cleared.
        boolean requireIdCardViews = isMenuAllowed(menu, context);
        if (!requireIdCardViews) {
            hideIdCardViews();
        } else if (isIdCardMenu) {
            rootView.findViewById(R.id.linear_idcard).setVisibility(View.GONE);
            rootView.findViewById(R.id.line_idcard).setVisibility(View.GONE);
            rbIdCard.setVisibility(View.VISIBLE);
            edtIdCard.setEnabled(false);
            edtIdCard.setHint("请点击读取身份证");
            tvGetIdCard.setOnClickListener(this);
        } else {
            setupIdCardMode();
        }

        // The code field stays disabled until the countdown's first tick, so a code can only be
        // typed after one has been requested.
        edtMsgCode.setEnabled(false);
        edtMsgCode.setHint("请点击获取验证码");
        bindClearButton(edtPhoneNum, btnClearPhone);
        bindClearButton(edtServicePwd, btnClearServicePwd);
        rbMsgLogin.setChecked(true);
        tvGetMsgCode.setOnClickListener(this);
        btnLogin.setOnClickListener(this);
        // On ID card menus every change first hides the card section and clears authRequired, then
        // the ID card branch shows the section again. As a result, the section is only visible
        // while that radio is checked.
        loginModeGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (isIdCardMenu) {
                    rootView.findViewById(R.id.linear_idcard).setVisibility(View.GONE);
                    rootView.findViewById(R.id.line_idcard).setVisibility(View.GONE);
                    authRequired = false;
                }
                if (checkedId == rbMsgLogin.getId()) {
                    llMsg.setVisibility(View.VISIBLE);
                    llServicePwd.setVisibility(View.GONE);
                    edtIdCard.setEnabled(false);
                } else if (checkedId == rbServicePwd.getId()) {
                    llMsg.setVisibility(View.GONE);
                    llServicePwd.setVisibility(View.VISIBLE);
                    edtIdCard.setEnabled(false);
                } else if (checkedId == rbIdCard.getId()) {
                    llMsg.setVisibility(View.GONE);
                    llServicePwd.setVisibility(View.GONE);
                    rootView.findViewById(R.id.linear_idcard).setVisibility(View.VISIBLE);
                    rootView.findViewById(R.id.line_idcard).setVisibility(View.VISIBLE);
                    tvGetIdCard.setVisibility(View.VISIBLE);
                    // Uses customerRightGranted as it is at the moment of selection. Operators
                    // with the right may type a number, others must read a card.
                    edtIdCard.setEnabled(customerRightGranted);
                    edtIdCard.setHint(customerRightGranted ? "请输入身份证号码" : "请点击读取身份证");
                }
            }
        });
        // Runs for 60 seconds with a tick every 10 ms, and the label rounds the remaining seconds
        // up. For example, 59,995 ms left shows 59 + 1 = "60S", and 400 ms left shows 0 + 1 =
        // "1S"; onFinish restores the request link.
        countDownTimer = new CountDownTimer(60000L, 10L) {
            @Override
            public void onFinish() {
                tvGetMsgCode.setEnabled(true);
                tvGetMsgCode.setText("获取验证码");
                tvGetMsgCode.setTextColor(context.getResources().getColor(R.color.word_blue));
            }

            @Override
            public void onTick(long millisUntilFinished) {
                tvGetMsgCode.setEnabled(false);
                tvGetMsgCode.setText(millisUntilFinished / 1000L + 1L + "S");
                tvGetMsgCode.setTextColor(context.getResources().getColor(R.color.list_divider));
                edtMsgCode.setEnabled(true);
                edtMsgCode.setHint("请输入您收到的验证码");
            }
        };

        // The right is checked under the name UnifiedNoReadCardToken, and the answer only updates
        // customerRightGranted. The views read it again when the ID card radio is selected, and
        // updateSuccess reads it when a reply arrives.
        HaveRightChecker checker = new HaveRightChecker("UnifiedNoReadCardToken");
        checker.setOnHaveRightListener(new HaveRightChecker.RightCheckCallback() {
            @Override
            public void onRightResult(boolean hasRight) {
                customerRightGranted = hasRight;
            }
        });
        checker.checkRight();

        // A menu that carries a valid mobile number fills and locks the phone field, so a
        // different number cannot be logged in.
        String phone = menu.getTelnum();
        if (!StringUtils.isEmpty(phone) && StringUtils.isMobileNumber(phone)) {
            setPhoneNumber(phone);
        }
    }

    /**
     * Inflates with no parent, so nothing is shown until addToActivity or addToGroup attaches
     * rootView.
     */
    private void bindViews() {
        rootView = View.inflate(context, getLayoutId(), null);
        llMsg = (LinearLayout) rootView.findViewById(R.id.ll_msg);
        llServicePwd = (LinearLayout) rootView.findViewById(R.id.ll_service_password);
        edtPhoneNum = (EditText) rootView.findViewById(R.id.edt_phone_num);
        edtIdCard = (EditText) rootView.findViewById(R.id.edt_id_cart);
        edtServicePwd = (EditText) rootView.findViewById(R.id.edt_service);
        edtMsgCode = (EditText) rootView.findViewById(R.id.edt_msg);
        btnClearPhone = (ImageButton) rootView.findViewById(R.id.btn_clear_phone);
        btnClearIdCard = (ImageButton) rootView.findViewById(R.id.btn_clear_idcardnum);
        btnClearServicePwd = (ImageButton) rootView.findViewById(R.id.btn_clear_service);
        tvGetIdCard = (TextView) rootView.findViewById(R.id.tv_get_id_card);
        loginModeGroup = (RadioGroup) rootView.findViewById(R.id.radiogroup);
        rbMsgLogin = (RadioButton) rootView.findViewById(R.id.rb_msg);
        rbServicePwd = (RadioButton) rootView.findViewById(R.id.rb_service);
        rbIdCard = (RadioButton) rootView.findViewById(R.id.rb_idcard);
        tvGetMsgCode = (TextView) rootView.findViewById(R.id.tv_get_msg);
        btnLogin = (Button) rootView.findViewById(R.id.btn_login);
        // When the ID field gains focus, the masked text is replaced by the full number from
        // idCardInfo so it can be edited. An empty stored number leaves the field as it is.
        edtIdCard.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (hasFocus) {
                    String cardNo = idCardInfo.getCardNo();
                    if (!StringUtils.isEmpty(cardNo)) {
                        edtIdCard.setText(cardNo);
                    }
                }
            }
        });
        // Any touch marks the field as typed input again, so the next buildCheckIdCardTagset takes
        // the number from the text. Returning false lets normal touch handling continue.
        edtIdCard.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    cardInputEnabled = true;
                }
                return false;
            }
        });
    }

    /**
     * A null menu gives false, which initState treats the same as a menu that logs in by SMS or
     * password only.
     */
    public static boolean isMenuAllowed(MenuidQryResp.Crset.Menu menu, Context context) {
        return menu != null && isMenuIdAllowed(menu.getMenuid(), context);
    }

    // Menus listed in SmsOrServiceUserLogin log in without the ID card views.
    public static boolean isMenuIdAllowed(String menuId, Context context) {
        // Matching is by substring: an array entry "ANDROID_A,ANDROID_B" contains both "ANDROID_A"
        // and "ANDROID", so either id returns false. Only a non-empty id that is found in no entry
        // returns true.
        if (StringUtils.isEmpty(menuId)) {
            return false;
        }
        String[] allowed = context.getResources().getStringArray(R.array.SmsOrServiceUserLogin);
        for (String allowedId : allowed) {
            if (allowedId.contains(menuId)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Makes the card always required: authRequired is set, typing is disabled and the read link is
     * shown. Without a reader, a menu whose belongExecuteMenus is not "1" gets a blocking dialog
     * that leaves the screen.
     */
    private void setupIdCardMode() {
        authRequired = true;
        if (!hasIdCardReader && !"1".equals(menu.getBelongExecuteMenus())) {
            showUnsupportedDialog();
        }
        edtIdCard.setEnabled(false);
        btnClearIdCard.setVisibility(View.GONE);
        tvGetIdCard.setVisibility(View.VISIBLE);
        tvGetIdCard.setOnClickListener(this);
        // The read link says read ID card while the field is empty and re-read ID card once it
        // holds a number, so it shows whether a card has already been read.
        edtIdCard.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() == 0) {
                    tvGetIdCard.setText("读取身份证");
                } else {
                    tvGetIdCard.setText("重读身份证");
                }
            }
        });
    }

    /**
     * Checks service password, then ID card, then SMS, in that order. With no radio checked, the
     * session gets an empty string.
     */
    private void recordLoginType() {
        String loginType = "";
        if (rbServicePwd.isChecked()) {
            loginType = "ServicePwd";
        } else if (rbIdCard.isChecked()) {
            loginType = "IdCard";
        } else if (rbMsgLogin.isChecked()) {
            loginType = "Msg";
        }
        Logger.info(this, "登录方式：" + loginType);
        CRMSession.setLoginType(loginType);
    }

    /**
     * The dialog cannot be cancelled, so the only way out is its button, which finishes the host
     * with result 0, Activity.RESULT_CANCELED.
     */
    private void showUnsupportedDialog() {
        DialogCustom.Builder builder = new DialogCustom.Builder(context);
        builder.setTitle("提示");
        builder.setMessage("该业务不支持在此终端办理，请在一体机终端操作");
        builder.setSingleButton();
        builder.setPositiveButton("返回工作台", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                finishWithResult(0);
                dialog.dismiss();
            }
        });
        builder.setCancelable(false);
        builder.show();
    }

    private void hideIdCardViews() {
        authRequired = false;
        rootView.findViewById(R.id.linear_idcard).setVisibility(View.GONE);
        rootView.findViewById(R.id.line_idcard).setVisibility(View.GONE);
    }

    /**
     * Builds the request with flag "0", the phone number, the caller's subcommand and the service
     * password text as the old password, with empty caller and new password fields. The loading
     * dialog it shows is dismissed by whichever response callback fires.
     */
    private void sendCheckResetPassword(String requestId, String type) {
        progressDialog = new DataLoadingProgressDialog(context, context.getString(R.string.loading));
        progressDialog.show();
        CheckResetPasswordreq req = new CheckResetPasswordreq();
        CheckResetPasswordreq.Tagset tagset = new CheckResetPasswordreq.Tagset();
        tagset.setFlag("0");
        tagset.setTelnum(edtPhoneNum.getText().toString().trim());
        tagset.setSubcmdid(type);
        tagset.setCallernum("");
        tagset.setNewpasswd("");
        tagset.setOldpasswd(edtServicePwd.getText().toString().trim());
        req.setTagset(tagset);
        RequestParamsCrm crm = new RequestParamsCrm(req);
        crm.setRouteMobile(true);
        crm.setMoblePhone(edtPhoneNum.getText().toString().trim());
        RequestManager.getInstance().createRequest(this, requestId, crm, CheckResetPasswordResp.class);
    }

    /**
     * Asks for a transaction for the external authentication app, using the phone number, operator
     * id and busiType. updateSuccess handles the reply under checkOrderRequestId.
     */
    private void sendCreateCheckOrder() {
        progressDialog = new DataLoadingProgressDialog(context, context.getString(R.string.loading));
        progressDialog.show();
        CreatecheckorderReq req = new CreatecheckorderReq();
        CreatecheckorderReq.Tagset tagset = new CreatecheckorderReq.Tagset();
        req.tagset = tagset;
        tagset.billid = edtPhoneNum.getText().toString().trim();
        tagset.account = CRMSession.getOperId();
        tagset.busitype = busiType;
        checkOrderRequestId = StringUtils.generateRequestId();
        RequestParamsCrm crm = new RequestParamsCrm(req);
        crm.setRouteMobile(true);
        crm.setMoblePhone(edtPhoneNum.getText().toString().trim());
        RequestManager.getInstance().createRequest(this, checkOrderRequestId, crm, CreatecheckorderResp.class);
    }

    /**
     * Sends subcommand "4" through sendCheckResetPassword. A successful reply only shows a toast.
     */
    private void sendVerifyCode() {
        smsRequestId = StringUtils.generateRequestId();
        sendCheckResetPassword(smsRequestId, "4");
    }

    /**
     * Queries the customer by cert id, with the cert type fixed to "IdCard". updateSuccess
     * compares the first customer's address in the reply with the card address.
     */
    private void sendGetCustomInfo(String type, String certid) {
        GetcustominfoReq req = new GetcustominfoReq();
        req.tagset.setCerttype("IdCard");
        req.tagset.setCertid(certid);
        req.tagset.setQrypersoncust("0");
        custInfoRequestId = StringUtils.generateRequestId();
        RequestParamsCrm crm = new RequestParamsCrm(req);
        crm.setRouteMobile(true);
        crm.setMoblePhone(edtPhoneNum.getText().toString().trim());
        RequestManager.getInstance().createRequest(this, custInfoRequestId, crm, GetcustominfoResp.class);
    }

    /**
     * Requires context to be an Activity. Success paths and customer info or address failures pass
     * -1, and the unsupported dialog passes 0.
     */
    protected void finishWithResult(int resultCode) {
        ((Activity) context).setResult(resultCode);
        ((Activity) context).finish();
    }

    /**
     * Builds the identity check request from the checked radio and authRequired.
     */
    protected CheckIdCardreq.Tagset buildCheckIdCardTagset() {
        // Typed input replaces the stored number and clears session author info, since no card
        // photo or transaction backs it. After a card read the flag is false, so the full number
        // in idCardInfo is kept instead of the masked text.
        if (cardInputEnabled) {
            String inputId = edtIdCard.getText().toString().trim();
            idCardInfo.setCardNo(inputId);
            CRMSession.setAuthorInfo("");
        }

        CheckIdCardreq.Tagset tagset = new CheckIdCardreq.Tagset();
        tagset.setTelnum(edtPhoneNum.getText().toString().trim());
        if (authRequired || isIdCardMenu && rbIdCard.isChecked()) {
            tagset.setIdcardnum(idCardInfo.getCardNo());
        }

        // The branch order matters. The first two branches need authRequired and send the card
        // number with the secret, the next two send no card number, and the ID card branch is
        // reached only when neither SMS nor password is checked. For example, SMS checked with
        // authRequired true gives type "11", randomnum set to the SMS code, idcardnum the full
        // card number, and subauth type AuthCheckJ.
        if (rbMsgLogin.isChecked() && authRequired) {
            tagset.setIdcardtype("11");
            tagset.setRandomnum(edtMsgCode.getText().toString().trim());
            CRMSession.setSubauthtype("AuthCheckJ");
        } else if (rbServicePwd.isChecked() && authRequired) {
            tagset.setIdcardtype("10");
            tagset.setRandomnum(edtServicePwd.getText().toString().trim());
            CRMSession.setSubauthtype("AuthCheckF");
        } else if (rbMsgLogin.isChecked() && !authRequired) {
            tagset.setIdcardtype("07");
            tagset.setRandomnum(edtMsgCode.getText().toString().trim());
            tagset.setIdcardnum("");
        } else if (rbServicePwd.isChecked() && !authRequired) {
            tagset.setIdcardtype("06");
            tagset.setIdcardnum(edtServicePwd.getText().toString().trim());
        } else if (rbIdCard.isChecked()) {
            tagset.setIdcardtype("00");
            tagset.setIdcardnum(idCardInfo.getCardNo());
        }
        return tagset;
    }

    /**
     * Returns the title the host Activity was started with, or null when it has none.
     */
    protected String getMenuTitle() {
        Intent intent = ((Activity) context).getIntent();
        if (intent != null && intent.hasExtra("menuTitle")) {
            return intent.getStringExtra("menuTitle");
        }
        return null;
    }

    protected void hideKeyboard(EditText editText) {
        if (editText == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) context.getSystemService("input_method");
        imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }

    /**
     * The clear button shows only while the field is non-empty, and on focus change only when the
     * field is focused with non-blank text. Tapping it empties the field, which makes the watcher
     * hide it; this also replaces any focus listener the field already had.
     */
    protected void bindClearButton(EditText input, final ImageButton button) {
        final EditText textView = input;
        textView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() == 0) {
                    button.setVisibility(View.GONE);
                } else {
                    button.setVisibility(View.VISIBLE);
                }
            }
        });
        textView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (hasFocus && !StringUtils.isEmpty(textView.getText().toString().trim())) {
                    button.setVisibility(View.VISIBLE);
                } else {
                    button.setVisibility(View.GONE);
                }
            }
        });
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                textView.setText("");
            }
        });
    }

    /**
     * Empty input is ignored; otherwise the phone field is locked and its clear button hidden.
     */
    public void setPhoneNumber(String phone) {
        if (StringUtils.isNotEmpty(phone)) {
            edtPhoneNum.setText(phone);
            edtPhoneNum.setEnabled(false);
            btnClearPhone.setVisibility(View.GONE);
        }
    }

    public void setIdCardInfo(IdCardInfo info) {
        idCardInfo = info;
        showCardInfo();
    }

    /**
     * The field shows a masked number while idCardInfo keeps the full one. Session author info
     * becomes the card photo in Base64 on a supported reader model, and otherwise the transaction
     * id from the authentication app.
     */
    public void showCardInfo() {
        String maskedId = StringUtils.maskIdCard(idCardInfo.getCardNo());
        edtIdCard.setText(maskedId);
        if (PeripheralManager.isSupportedModel()) {
            CRMSession.setAuthorInfo(idCardInfo.getCardPicBase64());
        } else {
            CRMSession.setAuthorInfo(transactionId);
        }
    }

    /**
     * Must be set before an ID card read on a device without a reader, since launchAuthPlugin
     * passes the app intent to this listener.
     */
    public void setLoginListener(LoginResultListener listener) {
        resultListener = listener;
    }

    /**
     * Called by the presenter during a read. It opens a dialog asking for the card to be placed on
     * the reader and ignores both arguments.
     */
    @Override
    public void showStatus(String message, boolean isAlert) {
        progressDialog = new DataLoadingProgressDialog(context, "请把身份证靠近读取区域...");
        progressDialog.show();
    }

    /**
     * Closes whichever dialog the progressDialog field currently holds.
     */
    @Override
    public void showLoading() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    /**
     * Only read type 2, the one onIdCardReadClick requests, is handled. The info is stored even
     * when no photo path arrives; in that case a failure hint is shown and the field is not
     * updated.
     */
    @Override
    public void showResult(int type, IdCardInfo info, String picDirPath) {
        if (type == 2) {
            idCardInfo = info;
            if (StringUtils.isEmpty(picDirPath)) {
                ToastUtil.showHint("二代证读取失败");
            } else {
                idCardInfo.setCardPicBase64(BitmapUtils.fileToBase64(picDirPath));
                showCardInfo();
            }
        }
    }

    @Override
    public void onItems(int checkedIndex, List<String> items) {
    }

    @Override
    public void onError2(String errorMessage, int requestCode) {
    }

    /**
     * Before reading, the read link clears the field and its focus and marks the input as not
     * typed, so buildCheckIdCardTagset uses the read result.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_login:
                onLoginClicked();
                break;
            case R.id.tv_get_id_card:
                edtIdCard.setText("");
                edtIdCard.clearFocus();
                cardInputEnabled = false;
                hideKeyboard(edtIdCard);
                onIdCardReadClick();
                break;
            case R.id.tv_get_msg:
                onGetCodeClicked();
                break;
            default:
                break;
        }
    }

    /**
     * Adds the view tree over the Activity content and creates the symbol keyboard helper for the
     * password field. addToGroup does not create the helper, which is why onLoginClicked checks it
     * for null.
     */
    public void addToActivity() {
        if (rootView != null) {
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            ((Activity) context).addContentView(rootView, params);
            rootView.setVisibility(View.VISIBLE);
        }
        servicePwdHelper = new SymbolKeyboard(context, edtServicePwd);
    }

    public void addToGroup(ViewGroup parent) {
        if (rootView != null) {
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            parent.addView(rootView, params);
            rootView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setPresenter(IdCardPresenter modelPresenter) {
        presenter = modelPresenter;
    }

    /**
     * Validates in this order: the phone, the card number on ID card menus with the radio checked,
     * the card number when authRequired on other menus, then the SMS code or password for the
     * checked mode. The first failure shows a toast and stops.
     */
    protected void onLoginClicked() {
        hideKeyboard(edtPhoneNum);
        hideKeyboard(edtMsgCode);
        if (authRequired || rbIdCard.isChecked()) {
            hideKeyboard(edtIdCard);
        }
        if (rbServicePwd.isChecked() && servicePwdHelper != null) {
            servicePwdHelper.hideKeyboard();
        }

        if (isLoginBlocked()) {
            return;
        }

        if (StringUtils.isEmpty(edtPhoneNum.getText().toString().trim())) {
            Toast.makeText(context, "请输入正确手机号码！", Toast.LENGTH_SHORT).show();
            return;
        }
        if (isIdCardMenu && rbIdCard.isChecked() && StringUtils.isEmpty(edtIdCard.getText().toString().trim())) {
            Toast.makeText(context, "身份证不能为空！", Toast.LENGTH_SHORT).show();
            return;
        }
        if (!isIdCardMenu && authRequired && StringUtils.isEmpty(edtIdCard.getText().toString().trim())) {
            Toast.makeText(context, "身份证不能为空！", Toast.LENGTH_SHORT).show();
            return;
        }
        if (rbMsgLogin.isChecked() && StringUtils.isEmpty(edtMsgCode.getText().toString().trim())) {
            Toast.makeText(context, "短信验证码不能为空！", Toast.LENGTH_SHORT).show();
            return;
        }
        if (rbServicePwd.isChecked() && StringUtils.isEmpty(edtServicePwd.getText().toString().trim())) {
            Toast.makeText(context, "服务密码不能为空！", Toast.LENGTH_SHORT).show();
            return;
        }

        // This menu needs an encrypted token in its url before the check. With operator A1 and
        // phone 13800000000 the plain text is "operatorId=A1&acceptTelNum=13800000000", and on
        // success url becomes originalUrl plus that text, "&token=" and the returned token. The
        // check is sent only from the callback.
        if ("ANDROID_HEB_PERSONVNET".equals(menu.getMenuid())) {
            final String acceptTelNum = edtPhoneNum.getText().toString().trim();
            DesEncryptReqHelper helper = new DesEncryptReqHelper(context);
            helper.setListener(new EncryptResultListener() {
                @Override
                public void onResult(boolean success, String encodedToken) {
                    if (success) {
                        String param = String.format("operatorId=%s&acceptTelNum=%s&token=%s", CRMSession.getOperId(), acceptTelNum, encodedToken);
                        url = originalUrl + param;
                        PrefsUtil.getInstance().saveUrlParams(param);
                        sendCheckIdCard();
                    } else {
                        ToastUtil.showHint("获取信息失败，请重试");
                    }
                }
            });
            String srcValue = String.format("operatorId=%s&acceptTelNum=%s", CRMSession.getOperId(), acceptTelNum);
            helper.setEncryptKey(menu.getEncryptKey());
            helper.setSrcValue(srcValue);
            helper.encrypt();
        } else {
            sendCheckIdCard();
        }
    }

    /**
     * Needs a phone number and, where a card is required, a non-empty card field. The countdown
     * starts before the request is sent, so the link is disabled even if the request later fails.
     */
    protected void onGetCodeClicked() {
        if (StringUtils.isEmpty(edtPhoneNum.getText().toString().trim())) {
            Toast.makeText(context, "请输入手机号码！", Toast.LENGTH_LONG).show();
            return;
        }
        if (StringUtils.isEmpty(edtIdCard.getText().toString().trim()) && authRequired) {
            Toast.makeText(context, "身份证不能为空！", Toast.LENGTH_SHORT).show();
            return;
        }
        if (StringUtils.isEmpty(edtIdCard.getText().toString().trim()) && isIdCardMenu && rbIdCard.isChecked()) {
            Toast.makeText(context, "身份证不能为空！", Toast.LENGTH_SHORT).show();
            return;
        }
        hideKeyboard(edtPhoneNum);
        hideKeyboard(edtMsgCode);
        if (authRequired || rbIdCard.isChecked()) {
            hideKeyboard(edtIdCard);
        }
        countDownTimer.start();
        sendVerifyCode();
    }

    /**
     * A failure of the customer info or address update request, which is sent only after
     * openNextActivity has run, still finishes the host with -1. Other failures only show a toast.
     */
    @Override
    public void updateHttpFail(String requestId) {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        if (requestId.equals(custInfoRequestId) || requestId.equals(certAddrRequestId)) {
            finishWithResult(-1);
        } else {
            ToastUtil.showToast("网络连接失败");
        }
    }

    /**
     * Routes replies the same way as updateHttpFail, but shows the server's message in the toast.
     */
    @Override
    public void updateResponseError(String requestId, RequestInfo requestInfo, String errorMessage) {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        if (requestId.equals(custInfoRequestId) || requestId.equals(certAddrRequestId)) {
            finishWithResult(-1);
        } else {
            ToastUtil.showToast(errorMessage);
        }
    }

    /**
     * The id checks are separate ifs rather than an else-if chain, so each reply is compared
     * against every stored id in turn.
     */
    @Override
    public void updateSuccess(String requestId, RequestInfo requestInfo, Object data) {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }

        if (requestId.equals(checkIdCardRequestId)) {
            CheckIdCardresp.Tagset respTagset = ((CheckIdCardresp) data).getTagset();
            // When a card is required, the reply must give the ID card cert type and the same full
            // number. Operators without the right who use a reader also need the returned name to
            // match the card name; any mismatch stops here with a toast, before any session data
            // is written.
            if (authRequired) {
                if ("身份证".equals(respTagset.getCerttype())
                        && idCardInfo.getCardNo().equals(respTagset.getCertid())) {
                    if (!customerRightGranted && hasIdCardReader) {
                        if (!respTagset.getCustname().equals(idCardInfo.getName().trim())) {
                            ToastUtil.showToast("鉴权失败，不能办理业务，请检查身份证信息是否正确");
                            return;
                        }
                    }
                } else {
                    ToastUtil.showToast("鉴权失败，不能办理业务，请检查身份证信息是否正确");
                    return;
                }
            }

            // Marks the session as verified with an ID card only when the card was required
            // outside ID card menus.
            if (authRequired && !isIdCardMenu) {
                CRMSession.setIsVerifyTypeContainIdCard(true);
            } else {
                CRMSession.setIsVerifyTypeContainIdCard(false);
            }

            // The session keeps the subscriber's region, status, product, balance, cert, ticket
            // and related fields from this reply for the following screens.
            CRMSession.setRegionname(respTagset.getRegionname());
            CRMSession.setUserRegin(respTagset.getRegion());
            CRMSession.setUserName(respTagset.getUsername());
            CRMSession.setUserBrand(respTagset.getUserbrand());
            CRMSession.setUserCurStatus(respTagset.getUserstatus());
            CRMSession.setUserprod(respTagset.getUserprod());
            CRMSession.setUserMobile(edtPhoneNum.getText().toString().trim());
            CRMSession.setInnetduration(respTagset.getInnetduration());
            CRMSession.setBalance(respTagset.getBalance());
            CRMSession.setScore(respTagset.getScore());
            CRMSession.setArpu(respTagset.getArpu());
            CRMSession.setCertid(respTagset.getCertid());
            CRMSession.setCerttype(respTagset.getCerttype());
            CRMSession.setIccid(respTagset.getIccid());
            CRMSession.setProductid(respTagset.getProductid());
            CRMSession.setAuthTicket(respTagset.getTicket());
            CRMSession.setSubsid(respTagset.getSubsid());

            // The next screen starts before the follow-up query, and this screen stays open until
            // that query or its failure finishes it.
            openNextActivity();

            // The follow-up compares the full number kept in idCardInfo with the returned cert
            // id. Otherwise the screen finishes with -1, which equals Activity.RESULT_OK.
            if (!customerRightGranted && hasIdCardReader && authRequired
                    && idCardInfo.getName().trim().equals(respTagset.getCustname())
                    && idCardInfo.getCardNo().equals(respTagset.getCertid())) {
                sendGetCustomInfo(respTagset.getCerttype(), respTagset.getCertid());
            } else {
                finishWithResult(-1);
            }
        }

        if (requestId.equals(smsRequestId)) {
            ToastUtil.showToast("短信验证码已发送");
        }

        // When the customer has records and the operator lacks the right, an address in the first
        // record that differs from the card address triggers an address update. The screen then
        // finishes right away, without waiting for that reply.
        if (requestId.equals(custInfoRequestId)) {
            GetcustominfoResp resp = (GetcustominfoResp) data;
            if (resp != null && !resp.getCrset().getCustinfo().isEmpty()) {
                String address = resp.getCrset().getCustinfo().get(0).getIcaddr();
                if (!customerRightGranted && !idCardInfo.getAddress().trim().equals(address)) {
                    updateCertAddress();
                }
            }
            finishWithResult(-1);
        }

        // The authentication app is launched only if RealNameVerifier finds it installed;
        // otherwise the user is told to install it.
        if (requestId.equals(checkOrderRequestId)) {
            CreatecheckorderResp resp = (CreatecheckorderResp) data;
            if (RealNameVerifier.isPluginInstalled(context)) {
                launchAuthPlugin(resp);
            } else {
                ToastUtil.showToast("请先安装实名认证插件");
            }
        }
    }

    /**
     * checkIdCardRequestId is assigned after the tagset is built and before the request is sent,
     * so updateSuccess can match the reply.
     */
    protected void sendCheckIdCard() {
        progressDialog = new DataLoadingProgressDialog(context, context.getString(R.string.loading));
        progressDialog.show();
        CheckIdCardreq req = new CheckIdCardreq();
        req.setTagset(buildCheckIdCardTagset());
        checkIdCardRequestId = StringUtils.generateRequestId();
        RequestParamsCrm crm = new RequestParamsCrm(req);
        crm.setRouteMobile(true);
        crm.setMoblePhone(edtPhoneNum.getText().toString().trim());
        RequestManager.getInstance().createRequest(this, checkIdCardRequestId, crm, CheckIdCardresp.class);
    }

    private boolean isLoginBlocked() {
        return false;
    }

    public interface LoginResultListener {
        void onLoginResult(Intent intent);
    }
}
