/*
 * Form section that captures an identity card for one role, checks it, and fills name, number,
 * address and related fields. The card is read either by a hardware reader or by a verifier whose
 * result comes back through an activity result. init and onFinishInflate must both run before use,
 * and setCertType then picks the role and which rows show. A read request goes to the presenter on
 * supported models, whose showResult checks the data; otherwise it goes to the host listener and a
 * RealNameVerifier fed by onCardActivityResult. Checked data flows through checkAndFill, an
 * optional school privilege check and an install-count query into fillCardInfo, and validateInput
 * checks the edited form later.
 */
package com.huawei.hebplatform.business.customerinfo10085.certview;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.huawei.g3crm.client.business.idcard.IdCardInfo;
import com.huawei.g3crm.client.business.idcard.IdCardPresenter;
import com.huawei.g3crm.client.business.idcard.IdCardPresenterImpl;
import com.huawei.g3crm.client.business.idcard.IdCardView;
import com.huawei.g3crm.client.business.idcard.MessageCallback;
import com.huawei.g3crm.client.business.idcard.RealNameVerifier;
import com.huawei.g3crm.client.common.peripheralutil.PeripheralManager;
import com.huawei.gdesoptype.client.common.base.RequestCallback;
import com.huawei.gdesoptype.client.common.base.RequestManager;
import com.huawei.gdesoptype.client.common.widget.DataLoadingProgressDialog;
import com.huawei.gdesoptype.client.common.widget.FormPageEditBase;
import com.huawei.gdesoptype.client.common.widget.ToastUtil;
import com.huawei.gdesoptype.client.media.BitmapUtils;
import com.huawei.gdesoptype.core.http.HttpSession;
import com.huawei.gdesoptype.framework.net.params.sample.RequestParamsOpen;
import com.huawei.gdesoptype.framework.util.DateUtil;
import app.util.StringUtils;
import com.huawei.hebplatform.business.customerinfo10085.idcard.CardImageView;
import com.huawei.hebplatform.business.customerinfo10085.idcard.CardInfoValidator;
import com.huawei.hebplatform.business.customerinfo10085.idcard.IDCardInfoCheckHelper;
import com.huawei.hebplatform.business.customerinfo10085.presenter.CheckSchoolPrivHelper;
import com.huawei.hebplatform.common.meta.eventbus.ZlblEvent;
import com.huawei.hebplatform.common.meta.req.LocQryInstallNumReq;
import com.huawei.hebplatform.common.meta.resp.LocQryInstallNumResp;
import com.huawei.hebplatformmix.R;

import org.greenrobot.eventbus.EventBus;

import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.List;

public class IDCardLayout extends LinearLayout
        implements View.OnClickListener, IdCardView, MessageCallback {
    /**
     * Role key: "idcard" when no certificate type is set, "user" or "manager" for the two known
     * labels. It is sent to the check helper and also read by SchoolPrivCheckCallback.
     */
    String certRole = "";
    /**
     * Type code of the last filled card; "00", "14" and "16" are the codes getIDCardType maps. It
     * stays null until a card is filled, and while null the "00"-only checks in validateInput are
     * skipped.
     */
    String idCardType;
    private CardInfoValidator cardValidator;

    private ViewGroup idcardParent;
    private RelativeLayout rlyIdcardTop;
    private TextView tvIdcardTop;
    private View cbIdcard;
    private FormPageEditBase idcardType;
    private FormPageEditBase idcardGatherType;
    private ImageView readIdCardButton;

    private ViewGroup certLimitPanel;
    private TextView tvCertLimitTips;
    private FormPageEditBase idcardName;
    private FormPageEditBase idcardNumber;
    private FormPageEditBase idcardAddress;
    private FormPageEditBase idcardPhone;
    private FormPageEditBase idcardGender;
    private FormPageEditBase idcardNation;
    private FormPageEditBase idcardBirth;
    private FormPageEditBase idcardSigner;
    private FormPageEditBase idcardPeriod;

    private LinearLayout idcardPicLayout;
    private CardImageView idcardImage;

    private Activity activity;

    private String operatorId;
    private String agencyCode;
    private String agentId;
    private String certType;
    /**
     * True when no certificate type label was set; it selects the fuller row set in both
     * applyCertType and validateInput.
     */
    private boolean certTypeEmpty;
    /**
     * Set by fillCardInfo and cleared by resetForm; it tells callers whether the form holds read
     * card data.
     */
    private boolean readIdcard;
    private OnIdCardReadListener readResultListener;
    private OnReadRequestListener readRequestListener;
    /**
     * Rebuilt on each read click for non-idcard roles on models without supported hardware;
     * onCardActivityResult forwards results to the latest instance.
     */
    private RealNameVerifier cardReader;
    private IdCardPresenter presenter;
    private String accessoryId;
    /**
     * Base64 of the card image file, shown by ShowIDCardActivity when the image is tapped;
     * resetForm sets it to empty.
     */
    private String strBase64;
    private String headPhotoBase64;
    private DataLoadingProgressDialog progressDialog;
    /**
     * Gender code derived in fillCardInfo: "1" for 男, "0" for 女, and "2" for anything else,
     * including before any read.
     */
    private String gender = "2";
    /**
     * Copied from the last filled card and attached to the data returned by getIdCardInfo.
     */
    private String transactionId;

    private IDCardInfoCheckHelper idCardCheckHelper;
    private CheckSchoolPrivHelper schoolPrivHelper;

    public IDCardLayout(Context context) {
        super(context);
    }

    public IDCardLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    /**
     * Supported peripheral models deliver the birth date as plain digits (e.g. 19900105 under
     * yyyyMMdd). Other readers use a year-month-day pattern with Chinese unit characters. Both are
     * converted to DateUtil's shared display format.
     */
    private String formatBirth(String str) {
        return PeripheralManager.isSupportedModel()
                ? DateUtil.convertFormat(str, new SimpleDateFormat("yyyyMMdd"), DateUtil.getDateFormat())
                : DateUtil.convertFormat(str, new SimpleDateFormat("yyyy年M月d日"), DateUtil.getDateFormat());
    }

    /**
     * Builds a new verifier each time. Its recognition callback runs the info check helper for the
     * current certRole and, only if that check passes, hands the data to checkAndFill with an
     * empty path, so no picture is shown on this route.
     */
    private void initCardReader() {
        cardReader = new RealNameVerifier(activity,
                operatorId,
                true,
                new RealNameVerifier.IdCardResultListener() {
                    @Override
                    public void onIdCardRecognized(final IdCardInfo data) {
                        // The pass listener is registered before startCheck, so a pass reported
                        // during that call still reaches it.
                        idCardCheckHelper.setOnIDCardCheckPassListener(new IDCardInfoCheckHelper.IDCardCheckPassListener() {
                            @Override
                            public void onCheckPassed() {
                                checkAndFill(data, "");
                            }
                        });

                        idCardCheckHelper.startCheck(operatorId, agencyCode, agentId, data, certRole);
                    }
                });
    }

    /**
     * Sends the certificate type and number to the install-count query; the response or the
     * failure goes only to reqCallback. It is package-visible so that SchoolPrivCheckCallback can
     * start it.
     */
    final void queryInstallNum(String type, String id, RequestCallback<LocQryInstallNumResp> reqCallback) {
        LocQryInstallNumReq req = new LocQryInstallNumReq();
        req.setCerttype(type);
        req.setCerttid(id);

        RequestParamsOpen params = new RequestParamsOpen(req);
        RequestManager.getInstance().requestWithCallback(params, LocQryInstallNumResp.class, reqCallback);
    }

    /**
     * An empty label means the customer's own card: role "idcard", the top bar, type and phone are
     * hidden, and the gender, nation, birth, signer and period rows are shown. A non-empty label
     * does the reverse. Only the two known labels set certRole, so any other label keeps the
     * previous role.
     */
    private void applyCertType(String type) {
        certTypeEmpty = StringUtils.isEmpty(type);
        if (!certTypeEmpty) {
            tvIdcardTop.setText(type + "信息");
            idcardName.setHint(type + "姓名");
            if ("使用人".equals(type)) {
                certRole = "user";
            } else if ("经办人".equals(type)) {
                certRole = "manager";
            }
        } else {
            idcardName.setHint("姓名");
            certRole = "idcard";
        }

        // A new type always starts with the install-count tips hidden, until a later fill shows
        // them.
        certLimitPanel.setVisibility(GONE);

        rlyIdcardTop.setVisibility(certTypeEmpty ? GONE : VISIBLE);
        idcardType.setVisibility(certTypeEmpty ? GONE : VISIBLE);
        idcardPhone.setVisibility(certTypeEmpty ? GONE : VISIBLE);
        // The phone is editable only when a role label is present.
        idcardPhone.setEditable(!certTypeEmpty);

        idcardGender.setVisibility(certTypeEmpty ? VISIBLE : GONE);
        idcardNation.setVisibility(certTypeEmpty ? VISIBLE : GONE);
        idcardBirth.setVisibility(certTypeEmpty ? VISIBLE : GONE);
        idcardSigner.setVisibility(certTypeEmpty ? VISIBLE : GONE);
        idcardPeriod.setVisibility(certTypeEmpty ? VISIBLE : GONE);
    }

    /**
     * Must be called after inflation and before any read, because the presenter, validator and
     * check helper are created here. agencyCode and agentId are passed later to the check helper
     * and the validator.
     */
    public void init(Activity activity, String operatorId, String agencyCode, String agentId) {
        this.activity = activity;
        this.operatorId = operatorId;
        this.agencyCode = agencyCode;
        cardValidator = new CardInfoValidator();
        presenter = new IdCardPresenterImpl(this);
        this.agentId = agentId;

        idCardCheckHelper = new IDCardInfoCheckHelper(activity);
    }

    /**
     * Shows a required-field toast and returns false, so validation branches can return its result
     * directly.
     */
    private boolean showRequiredHint(String source) {
        ToastUtil.d("请填写" + source);
        return false;
    }

    @Override
    public void onMessage(String aid, String mime) {
        this.accessoryId = aid;
    }

    @Override
    public void showStatus(String status, boolean cancellable) {
        // A new dialog is created on each call; the reference is kept so that showLoading can
        // dismiss it.
        progressDialog = new DataLoadingProgressDialog(activity, status, cancellable);
        progressDialog.show();
    }

    public String getAccessoryid() {
        return accessoryId;
    }

    public String getGender() {
        return gender;
    }

    public String getHeadPhotoBase64Str() {
        // Null or empty becomes "", so callers always get a string.
        return StringUtils.isEmpty(headPhotoBase64) ? "" : headPhotoBase64;
    }

    /**
     * Maps the stored card type code to the type name used by the install-count query. Any other
     * code, or null, yields null, which SchoolPrivCheckCallback replaces with "IdCard".
     */
    public String getIDCardType() {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("00", "IdCard");
        hashMap.put("14", "ForeignerLiveIdCard");
        hashMap.put("16", "HMTIdCard");
        return hashMap.get(this.idCardType);
    }

    /**
     * Rebuilds an IdCardInfo from what is on screen now, so manual edits are included. Slots 0 to
     * 7 follow the order name, gender, nation, birth, address, number, signer, period; the last
     * four of the twelve slots stay null. The transaction id from the last fill is attached.
     */
    public IdCardInfo getIdCardInfo() {
        String[] strArray = new String[12];
        IdCardInfo driverInfo = new IdCardInfo();
        strArray[0] = this.idcardName.getEditText().getText().toString().trim();
        strArray[1] = this.idcardGender.getEditText().getText().toString().trim();
        strArray[2] = this.idcardNation.getEditText().getText().toString().trim();
        strArray[3] = this.idcardBirth.getEditText().getText().toString().trim();
        strArray[4] = this.idcardAddress.getEditText().getText().toString().trim();
        strArray[5] = this.idcardNumber.getEditText().getText().toString().trim();
        strArray[6] = this.idcardSigner.getEditText().getText().toString().trim();
        strArray[7] = this.idcardPeriod.getEditText().getText().toString().trim();

        driverInfo.convert(strArray);
        driverInfo.setTransactionId(transactionId);
        return driverInfo;
    }

    public String getPhoneNumber() {
        String phoneNumber = idcardPhone.getEditText().getText().toString().trim();
        return StringUtils.isEmpty(phoneNumber) ? "" : phoneNumber;
    }

    public String getStrBase64() {
        return strBase64;
    }

    @Override
    public void onItems(int itemId, List<String> list) {
    }

    @Override
    public void showLoading() {
        progressDialog.dismiss();
    }

    /**
     * Only result code 2 is handled, and an empty file path within it counts as a read failure.
     * The idcard role goes straight to checkAndFill; other roles must first pass the info check
     * helper.
     */
    @Override
    public void showResult(final int resultCode, final IdCardInfo data, final String filePath) {
        if (resultCode == 2) {
            if (StringUtils.isEmpty(filePath)) {
                ToastUtil.d("二代证读取失败");
            } else {
                if ("idcard".equals(certRole)) {
                    checkAndFill(data, filePath);
                } else {
                    idCardCheckHelper.setOnIDCardCheckPassListener(new IDCardInfoCheckHelper.IDCardCheckPassListener() {
                        @Override
                        public void onCheckPassed() {
                            checkAndFill(data, filePath);
                        }
                    });
                    idCardCheckHelper.startCheck(operatorId, agencyCode, agentId, data, certRole);
                }
                // The head photo is taken from the read data right away, whatever the check
                // outcome turns out to be.
                headPhotoBase64 = data.getHeadPhotoBase64Str();
            }
        }
    }

    /**
     * For the idcard and user roles a school privilege check runs first, and
     * SchoolPrivCheckCallback then decides whether to fill or reset. Other roles are filled at
     * once with no install count. The helper is created once and reused, with a new listener set
     * on each call.
     */
    public void checkAndFill(final IdCardInfo data, final String filePath) {
        if ("idcard".equals(certRole) || "user".equals(certRole)) {
            if (schoolPrivHelper == null) {
                schoolPrivHelper = new CheckSchoolPrivHelper(activity);
            }

            schoolPrivHelper.setListener(new SchoolPrivCheckCallback(this, data, filePath));
            schoolPrivHelper.setCertInfo(operatorId, "IdCard", data.getCardNo(), data.getName());
            schoolPrivHelper.checkSchoolPriv();
        } else {
            fillCardInfo(data, filePath, null);
        }
    }

    /**
     * Clears every field, the image and both Base64 strings, hides the picture and tips panels,
     * and restores the default gather-type text. Row visibility set by applyCertType or
     * fillCardInfo is left as it is.
     */
    public void resetForm() {
        idcardPicLayout.setVisibility(GONE);
        idcardImage.clearImage();
        certLimitPanel.setVisibility(GONE);
        idcardName.setText("");
        idcardNumber.setText("");
        idcardAddress.setText("");
        idcardGender.setText("");
        idcardNation.setText("");
        idcardBirth.setText("");
        idcardPeriod.setText("");
        idcardSigner.setText("");
        idcardPhone.setText("");
        idcardGatherType.setText("二代证读取");
        setReadIdcard(false);
        strBase64 = "";
        headPhotoBase64 = "";
    }

    /**
     * Dispatches on view id: the header toggle shows or hides the form body, the image opens the
     * image screen, and the read button starts a read. Gather type, gender, birth and period also
     * register this listener but match no branch, so clicks on them do nothing.
     */
    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id != R.id.cb_idcard) {
            if (id != R.id.idcard_image) {
                if (id == R.id.readIdCard) {
                    // An event with flag 2 is posted on the default EventBus before either read
                    // path starts.
                    ZlblEvent event = new ZlblEvent();
                    event.setFlag(2);
                    EventBus.getDefault().post(event);
                    // Supported hardware reads through the presenter, whose results return via
                    // showStatus and showResult. Otherwise the host is asked through
                    // readRequestListener, and a verifier is prepared for non-idcard roles.
                    if (PeripheralManager.isSupportedModel()) {
                        presenter.onSelect(2);
                    } else {
                        readRequestListener.onReadRequested(certRole);
                        if (!"idcard".equals(certRole)) {
                            initCardReader();
                        }
                    }
                }
            } else {
                // The image is passed as the "base64" extra that ShowIDCardActivity reads.
                Intent showCardIntent = new Intent(activity.getApplication(), ShowIDCardActivity.class);
                showCardIntent.putExtra("base64", strBase64);
                activity.startActivity(showCardIntent);
            }
        } else {
            ViewGroup parent = idcardParent;
            parent.setVisibility(parent.getVisibility() == VISIBLE ? GONE : VISIBLE);
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        idcardParent = (LinearLayout) findViewById(R.id.idcard_parent);
        rlyIdcardTop = (RelativeLayout) findViewById(R.id.rly_idcard_top);
        tvIdcardTop = (TextView) findViewById(R.id.tv_idcard_top);
        cbIdcard = findViewById(R.id.cb_idcard);
        cbIdcard.setOnClickListener(this);
        idcardType = (FormPageEditBase) findViewById(R.id.idcard_type);
        idcardGatherType = (FormPageEditBase) findViewById(R.id.idcard_gathertype);
        idcardGatherType.setOnClickListener(this);
        readIdCardButton = (ImageView) findViewById(R.id.readIdCard);
        readIdCardButton.setOnClickListener(this);
        certLimitPanel = (ViewGroup) findViewById(R.id.lly_certlimit_panel);
        tvCertLimitTips = (TextView) findViewById(R.id.tv_certlimit_tips);
        idcardName = (FormPageEditBase) findViewById(R.id.idcard_name);
        idcardNumber = (FormPageEditBase) findViewById(R.id.idcard_number);
        idcardAddress = (FormPageEditBase) findViewById(R.id.idcard_address);
        idcardPhone = (FormPageEditBase) findViewById(R.id.idcard_phone);
        idcardGender = (FormPageEditBase) findViewById(R.id.idcard_gender);
        idcardGender.setOnClickListener(this);
        idcardNation = (FormPageEditBase) findViewById(R.id.idcard_nation);
        idcardBirth = (FormPageEditBase) findViewById(R.id.idcard_birth);
        idcardBirth.setOnClickListener(this);
        idcardSigner = (FormPageEditBase) findViewById(R.id.idcard_signer);
        idcardPeriod = (FormPageEditBase) findViewById(R.id.idcard_period);
        idcardPeriod.setOnClickListener(this);
        idcardPicLayout = (LinearLayout) findViewById(R.id.lly_idcard_pic);
        idcardImage = (CardImageView) findViewById(R.id.idcard_image);
        idcardImage.setOnClickListener(this);
    }

    /**
     * Sets the read-request listener, which must be in place before the read button is used on
     * models without supported hardware.
     */
    public void setOnIDCardListenner(OnReadRequestListener listener) {
        readRequestListener = listener;
    }

    public void setOnIdcardReadResultListener(OnIdCardReadListener listener) {
        this.readResultListener = listener;
    }

    @Override
    public void setPresenter(IdCardPresenter idCardPresenter) {
        presenter = idCardPresenter;
    }

    public void setReadIdcard(boolean flag) {
        this.readIdcard = flag;
    }

    /**
     * Stores the label for validateInput and applies the role and row layout at once.
     */
    public void setCertType(String type) {
        this.certType = type;
        applyCertType(type);
    }

    /**
     * Checks the fields in screen order and stops at the first failing check, returning false.
     * Labels use the certificate type, or 客户 when none is set. Gender, nation, birth, period and
     * signer are checked only with no type set, and nation, signer and the card-number format only
     * for type "00". For example, a 经办人 form with every field filled but the phone empty reaches
     * the last check and fails.
     */
    public boolean validateInput() {
        String type = StringUtils.isEmpty(certType) ? "客户" : certType;

        String name = idcardName.getEditText().getText().toString();
        if (name.isEmpty()) {
            return showRequiredHint(type + "姓名");
        } else {
            if (InputChecker.hasWhitespace(name, type + "姓名")) {
                return false;
            }
        }

        // Runs for every role, after the blank and whitespace checks, with the raw certType, which
        // may be null.
        if (!cardValidator.checkName(name, certType)) {
            return false;
        }

        String cardNo = idcardNumber.getEditText().getText().toString();
        if (cardNo.isEmpty()) {
            return showRequiredHint(type + "证件号码");
        } else {
            if (InputChecker.hasWhitespace(cardNo, type + "证件号码")) {
                return false;
            }
        }

        if ("00".equals(idCardType) && !cardValidator.checkCardNo(cardNo, agencyCode, type + "身份证证件")) {
            return false;
        }

        String address = idcardAddress.getEditText().getText().toString();
        if (address.isEmpty()) {
            return showRequiredHint(type + "地址");
        } else {
            if (InputChecker.hasWhitespace(address, type + "地址")) {
                return false;
            }
        }
        if (InputChecker.isAddressTooShort(address)) {
            return false;
        }

        // These rows are shown only when no role label is set, so they are required only then.
        if (certTypeEmpty) {
            if (idcardGender.getEditText().getText().toString().trim().isEmpty()) {
                return showRequiredHint("客户性别");
            }

            if ("00".equals(idCardType)) {
                String nation = idcardNation.getEditText().getText().toString();
                if (nation.isEmpty()) {
                    return showRequiredHint("客户民族");
                } else {
                    if (InputChecker.hasWhitespace(nation, "客户民族")) {
                        return false;
                    }
                }
            }

            if (idcardBirth.getEditText().getText().toString().trim().isEmpty()) {
                return showRequiredHint("客户生日");
            }

            String period = idcardPeriod.getEditText().getText().toString().trim();
            if (period.isEmpty()) {
                ToastUtil.d("请选择有效日期");
                return false;
            }

            // Beyond being present, the period must also pass the validator's rule for this
            // agencyCode.
            if (!cardValidator.checkPeriod(period, agencyCode)) {
                return false;
            }

            if ("00".equals(idCardType)) {
                String signer = idcardSigner.getEditText().getText().toString();
                if (signer.isEmpty()) {
                    return showRequiredHint("签证机关");
                } else {
                    if (InputChecker.hasWhitespace(signer, "签证机关")) {
                        return false;
                    }
                }
            }
        }

        // A manager must also supply a contact phone.
        if ("经办人".equals(certType) && StringUtils.isEmpty(idcardPhone.getText().toString().trim())) {
            showRequiredHint("经办人联系电话");
            return false;
        }
        return true;
    }

    public boolean isReadIdcard() {
        return readIdcard;
    }

    /**
     * The host activity must forward its activity results here so that a verifier from
     * initCardReader can deliver the card. Before any verifier exists, the result is dropped.
     */
    public void onCardActivityResult(int requestCode, int resultCode, Intent intent) {
        RealNameVerifier cardReader = this.cardReader;
        if (cardReader != null) {
            cardReader.handlePluginResult(requestCode, resultCode, intent);
        }
    }

    /**
     * Writes the card data into the form and records its type, transaction id and gender code. A
     * null or empty installNum hides the tips panel; a value shows it as the 30-day opening count.
     * For the idcard role this runs twice: first with null from SchoolPrivCheckCallback, then with
     * the frequency or null from InstallNumCallback.
     */
    public void fillCardInfo(IdCardInfo data, String filePath, String installNum) {

        // The listener hears of the new data first. Then the number still on screen is compared
        // with the new one: if the form holds card A and card B is read, onCardInfoCleared fires.
        // This must run before the fields are overwritten below; on the second fill for the same
        // card the numbers match and nothing is cleared.
        if (readResultListener != null) {
            readResultListener.onCardInfoRead(data);
            String currentCardNo = getIdCardInfo().getCardNo().trim();
            String cardNo = data.getCardNo().trim();
            if (StringUtils.isNotEmpty(currentCardNo) && !currentCardNo.equals(cardNo)) {
                readResultListener.onCardInfoCleared();
            }
        }
        setReadIdcard(true);

        if (StringUtils.isEmpty(installNum)) {
            certLimitPanel.setVisibility(GONE);
        } else {
            certLimitPanel.setVisibility(VISIBLE);
            tvCertLimitTips.setText("30天内开卡数量" + installNum + "张");
        }

        // Without a file path, the previous image and strBase64 are kept.
        if (!StringUtils.isEmpty(filePath)) {
            idcardPicLayout.setVisibility(VISIBLE);
            idcardImage.loadImage(filePath);
            strBase64 = BitmapUtils.fileToBase64(filePath);
        }

        String value = data.getName().trim();
        // An empty name leaves the name field untouched, and only the idcard role also stores the
        // name in the session.
        if (StringUtils.isNotEmpty(value)) {
            idcardName.setText(value);
            if ("idcard".equalsIgnoreCase(certRole)) {
                HttpSession.setCustomerName(data.getName());
            }
        }

        idcardNumber.setText(data.getCardNo().trim());
        idcardAddress.setText(data.getAddress().trim());
        idcardGender.setText(data.getGender().trim());
        idCardType = data.getType();
        transactionId = data.getTransactionId();
        // Types 14 and 16 hide the nation row, which stays hidden until applyCertType runs again.
        if (!"14".equals(idCardType) && !"16".equals(idCardType)) {
            idcardNation.setText(data.getNation().trim());
        } else {
            idcardNation.setVisibility(GONE);
        }

        String birth = data.getBirth().trim();
        idcardBirth.setText(formatBirth(birth));
        idcardPeriod.setText(data.getPeriod().trim());
        value = data.getSigner().trim();
        if (StringUtils.isNotEmpty(value)) {
            idcardSigner.setText(value);
        } else {
            idcardSigner.setVisibility(GONE);
        }

        // The trimmed gender text maps to a code; e.g. 男 gives "1".
        if ("男".equals(data.getGender().trim())) {
            gender = "1";
        } else if ("女".equals(data.getGender().trim())) {
            gender = "0";
        } else {
            gender = "2";
        }
    }

    @Override
    public void onError2(String transactionType, int code) {
    }

    /**
     * Tells the host when card data is read, and when it replaces a different card already on the
     * form.
     */
    public interface OnIdCardReadListener {
        void onCardInfoCleared();

        void onCardInfoRead(IdCardInfo info);
    }

    /**
     * Asked to start a read for the given role on models without supported hardware.
     */
    public interface OnReadRequestListener {
        void onReadRequested(String role);
    }
}
