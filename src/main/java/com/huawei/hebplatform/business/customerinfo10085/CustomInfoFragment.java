/*
 * Collects certificate data for one phone number and submits it through a long chain of
 * asynchronous steps. Each server call stores its request id in a field, and updateSuccess or
 * updateResponseError matches the returned id to start the next step. The first pass runs fee,
 * prompt, debt and number-count checks and then hands over to the host activity's agreement flow.
 * After the agreement result, a second pass uploads photos, picks the certificate, checks local
 * subscriptions, submits the prepare request and writes electronic logs. The flags firstPass,
 * uploadPending, photoSaved and needSubmitPrepare choose the branch each time the next button is
 * pressed.
 */
package com.huawei.hebplatform.business.customerinfo10085;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.huawei.g3crm.client.business.idcard.IdCardInfo;
import com.huawei.g3crm.client.business.idcard.IdCardPresenter;
import com.huawei.g3crm.client.business.idcard.IdCardPresenterImpl;
import com.huawei.g3crm.client.business.idcard.IdCardView;
import com.huawei.g3crm.client.business.protocolpdf.UploadResultListener;
import com.huawei.g3crm.client.business.protocolpdf.UploadVdataHelper;
import com.huawei.g3crm.client.common.MenuReporter;
import com.huawei.g3crm.client.common.dialog.AlertDialog;
import com.huawei.g3crm.client.common.peripheralutil.PeripheralManager;
import com.huawei.g3crm.client.photoupload.PhotoUploader;
import com.huawei.g3crm.framework.core.CRMSession;
import com.huawei.g3crm.framework.crmpojo.xmlrequest.AppendUserInfoPrepareReq;
import com.huawei.g3crm.framework.crmpojo.xmlrequest.CheckDebtmoneyBycertidReq;
import com.huawei.g3crm.framework.crmpojo.xmlrequest.CheckFeevalidReq;
import com.huawei.g3crm.framework.crmpojo.xmlrequest.DelegateinfologReq;
import com.huawei.g3crm.framework.crmpojo.xmlrequest.GetObjectIdReq;
import com.huawei.g3crm.framework.crmpojo.xmlrequest.OrderedschoolprivvalidReq;
import com.huawei.g3crm.framework.crmpojo.xmlrequest.QryParamValueReq;
import com.huawei.g3crm.framework.crmpojo.xmlrequest.QryTelnumamountBycertidReq;
import com.huawei.g3crm.framework.crmpojo.xmlrequest.QrywriteeletransLogReq;
import com.huawei.g3crm.framework.crmpojo.xmlrequest.WriteELETransLogReq;
import com.huawei.g3crm.framework.crmpojo.xmlresponse.AppendUserInfoPrepareResp;
import com.huawei.g3crm.framework.crmpojo.xmlresponse.CardCheckResp;
import com.huawei.g3crm.framework.crmpojo.xmlresponse.CheckDebtmoneyBycertidResp;
import com.huawei.g3crm.framework.crmpojo.xmlresponse.CheckFeevalidResp;
import com.huawei.g3crm.framework.crmpojo.xmlresponse.GetObjectIdResp;
import com.huawei.g3crm.framework.crmpojo.xmlresponse.OrderedschoolprivvalidResp;
import com.huawei.g3crm.framework.crmpojo.xmlresponse.QryParamValueResp;
import com.huawei.g3crm.framework.crmpojo.xmlresponse.QryTelnumamountBycertidResp;
import com.huawei.g3crm.framework.crmpojo.xmlresponse.QrywriteeletransLogResp;
import com.huawei.gdesoptype.client.business.mapview.LocationCache;
import com.huawei.gdesoptype.client.common.base.BaseFragment2;
import com.huawei.gdesoptype.client.common.base.RequestCallback;
import com.huawei.gdesoptype.client.common.base.RequestManager;
import com.huawei.gdesoptype.client.common.widget.ToastUtil;
import com.huawei.gdesoptype.client.common.widget.dialog.DialogCustom;
import com.huawei.gdesoptype.client.media.BitmapUtils;
import app.log.Logger;
import com.huawei.gdesoptype.core.net.RequestInfo;
import com.huawei.gdesoptype.net.callback.ResponseListener;
import com.huawei.gdesoptype.framework.net.params.sample.RequestParamsCrm;
import com.huawei.gdesoptype.framework.net.params.sample.RequestParamsOpen;
import com.huawei.gdesoptype.framework.util.DateUtil;
import com.huawei.gdesoptype.framework.util.Dictitem;

import com.huawei.hebplatform.business.customerinfo10085.certview.CertDataLayout;
import com.huawei.hebplatform.business.customerinfo10085.certview.CertSelectLayout;
import com.huawei.hebplatform.business.customerinfo10085.certview.CertSimpleInfo;
import com.huawei.hebplatform.business.customerinfo10085.certview.IDCardLayout;
import com.huawei.hebplatform.business.customerinfo10085.certview.RemarksLayout;
import com.huawei.hebplatform.business.customerinfo10085.idcard.CheckAgeHelper;
import com.huawei.hebplatform.business.customerinfo10085.presenter.AgentaccountdeductReqHelper;
import com.huawei.hebplatform.business.customerinfo10085.presenter.CheckSchoolPrivHelper;
import com.huawei.hebplatform.business.customerinfo10085.presenter.LocChkCertSubsHelper;
import com.huawei.hebplatform.business.customerinfo10085.presenter.RealNameCheckPresenter;
import com.huawei.hebplatform.business.customerinfo10085.widget.ChargeAmountView;
import com.huawei.hebplatform.business.customerinfo10085.widget.ChargeDetails;
import com.huawei.hebplatform.business.customerinfo10085.widget.PasswordSettingLayout;
import com.huawei.hebplatform.business.customerinfo10085.widget.SchoolMarketingLayout;
import com.huawei.hebplatform.business.main.WebActivity;
import com.huawei.hebplatform.common.meta.eventbus.ZlblEvent;
import com.huawei.hebplatform.common.meta.req.LocChkCertSubsReq;
import com.huawei.hebplatform.common.meta.req.PTNationallyCertPickReq;
import com.huawei.hebplatform.common.meta.req.QryDelayTimeByTelNumReq;
import com.huawei.hebplatform.common.meta.req.SaveRecBusiConfLogReq;
import com.huawei.hebplatform.common.meta.resp.QryDelayTimeByTelNumResp;
import com.huawei.hebplatform.common.meta.resp.SaveRecBusiConfLogResp;
import com.huawei.hebplatform.common.view.dialog.TipsDialog;
import com.huawei.hebplatform.common.view.dialog.TipsDialogListener;
import com.huawei.hebplatformmix.R;
import com.yunmai.android.vo.IDCard;

import app.util.StringUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Fragment for entering the customer's information.
 */
public class CustomInfoFragment extends BaseFragment2 implements View.OnClickListener,
        CompoundButton.OnCheckedChangeListener,
        CustomInfoVerifier.OnCustomInfoListener,
        IdCardView,IDCardLayout.OnReadRequestListener,IDCardLayout.OnIdCardReadListener {


    /** Server time passed in the arguments. */
    private String serverTime;

    /**
     * Photo of the manually entered agent's ID card.
     */
    private String pictureData = "";

    /**
     * Label switches between two texts, set by initData, resetNextButton, queryPhotoSaveSwitch and
     * onActivityResult; its clicks go to onClick, where every submission path starts.
     */
    private Button nextButton;

    /**
     * Its check changes arrive in onCheckedChanged, which records them in agreementChecked.
     */
    private CheckBox agreementCheckBox;

    private ScrollView scrollView;

    /** Background of the enabled next button. */
    private Drawable enabledButtonBackground;
    /** Background of the disabled next button. */
    private Drawable disabledButtonBackground;
    /**
     * Reader for the personal ID card, shown only when the selected type's dictid is "IdCard". Its
     * card number, name and photo feed the school-privilege check, the password step, the photo
     * upload and the prepare request.
     */
    private IDCardLayout idCardUserLayout;
    /**
     * Assigned in initData rather than initView, so nothing may touch it before initData has run.
     */
    private CertSelectLayout certSelectLayout;
    /**
     * Typed certificate data. Its isGroupCert flag decides the group or personal branch in nearly
     * every step of the submission chain.
     */
    private CertDataLayout certDataLayout;
    /**
     * Resolves the card number and name from the visible layouts and runs the age check; it
     * reports back through onVerified because this fragment registers as its listener in initData.
     */
    private CustomInfoVerifier customerInfoPresenter;
    private RemarksLayout remarksLayout;
    /**
     * Commands passed to showTipDialog; "select" adds a cancel button that leads to the "cancel"
     * dialog, and "cancel" finishes the activity.
     */
    private String selectAction = "select";
    private String cancelAction = "cancel";
    private ChargeAmountView chargeAmountView;

    /**
     * Replaced each time showReadIdCardDialog runs and used by the read icon in that dialog; null
     * until the dialog has been shown once.
     */
    private IdCardPresenter idCardPresenter;
    /**
     * These three fields belong to the manual agent dialog and stay null until
     * showReadIdCardDialog inflates it; onSaveManualInfo and showResult read and fill them.
     */
    private EditText nameEditText;
    private EditText addressEditText;
    private EditText numberEditText;
    /**
     * Visible only when the host activity enables password setting; onVerified asks it for the
     * password before submitting.
     */
    private PasswordSettingLayout passwordSettingLayout;
    private SchoolMarketingLayout schoolMarketingLayout;

    /**
     * Phone number read from the "billid" argument; it is sent with almost every request built
     * here.
     */
    private String telNum;
    /**
     * Form number, set from the photo activity's "operId" result or from the object id response.
     * While it is empty the number-count step requests a new object id first.
     */
    private String formNum;
    /**
     * Cast from getActivity in onInitView, so the host must be a CustomInfo10085DataActivity or
     * the cast throws.
     */
    private CustomInfo10085DataActivity customInfoActivity;
    /**
     * Queries charges for the number in initView; its pre-price is passed to the agreement flow.
     */
    private ChargeDetails chargeDetails;
    /** Entered prepayment amount. */
    private String chargeAccount;
    /**
     * Created on the first press with a non-ID personal certificate and reused afterwards; its
     * listener is replaced on every press.
     */
    private CheckSchoolPrivHelper schoolPrivHelper;
    /**
     * Last dictionary item chosen in the certificate selector; its dictid decides which layouts
     * are shown.
     */
    private Dictitem selectedCertType;
    /**
     * Mirrors the agreement checkbox; onClick refuses the next step while it is false.
     */
    private boolean agreementChecked = false;

    /**
     * Request ids returned by launchRequest (or generated in requestObjectId). updateSuccess
     * compares the incoming id with each of these to route a response, and a field that was never
     * set simply never matches.
     */
    private String paramCheckReqId;
    private String schoolPrivReqId;
    private String amountCheckReqId;
    private String debtCheckReqId;
    private String objectIdReqId;
    private String certCheckReqId;
    private String feeValidReqId;
    private String qryWriteLogReqId;
    private String writeLogReqId;
    private String prepareReqId;
    private String delegateReqId;

    /** Password entered in the password setting layout. */
    private String passwordValue = "";
    /**
     * Manual agent dialog built by showReadIdCardDialog; the cancel text and a successful delegate
     * log both dismiss it.
     */
    private AlertDialog alertDialog;

    /**
     * Latest file list from a log query that still lacked some types; the "select" dialog hands it
     * to buildFileListAndWrite.
     */
    private List<QrywriteeletransLogResp.Crset.FilelistItem> fileList = new ArrayList<>();
    /**
     * Raw list of file-type strings gathered by collectFileTypes from the three upload sources; it
     * may hold duplicates.
     */
    private ArrayList fileTypeNames = new ArrayList();
    /**
     * Working copy of fileTypeNames minus the types already in the log, rebuilt on every
     * buildFileListAndWrite call.
     */
    private ArrayList pendingFileTypes = new ArrayList();

    /**
     * True until an agreement result arrives through onUploadSuccess; resetNextButton sets it
     * back. submitFlow runs the checking pass while it is true and the submitting pass once it is
     * false.
     */
    private boolean firstPass = true;
    /**
     * Starts true and is set false once the photo upload finishes or finds nothing to upload; no
     * code in this class sets it back to true, so later passes skip the upload.
     */
    private boolean uploadPending = true;
    /**
     * File type returned with the photo-saving result (request code 433).
     */
    private String preUploadFileType = "";
    /**
     * File type returned with the agreement result (request codes 533 or 658).
     */
    private String uploadFileType = "";
    /**
     * File type reported by PhotoUploader after the certificate photos are uploaded.
     */
    private String extraFileType = "";
    /**
     * Group-certificate layouts for the manager and the user; both must be read before a group
     * submission, and both are hidden for personal certificates.
     */
    private IDCardLayout managerCertLayout;
    private IDCardLayout userCertLayout;
    /**
     * True once the photo activity returned a result; onVerified then skips reopening it and moves
     * on to submission.
     */
    private boolean photoSaved = false;
    /**
     * Chooses what submitOrVerify does: true sends the prepare request, false runs the verifier's
     * age check and collection.
     */
    private boolean needSubmitPrepare;

    /**
     * Fragments keep a public no-argument constructor so the framework can recreate them; data
     * travels through the arguments set in newInstance.
     */
    public CustomInfoFragment() {
    }

    /**
     * Creates the fragment for the given number and server time.
     */
    public static CustomInfoFragment newInstance(String billId, String operDate) {
        // The keys "billid" and "servertime" must match the ones onInitView reads back into telNum
        // and serverTime.
        CustomInfoFragment customInfoFragment = new CustomInfoFragment();
        Bundle bundle = new Bundle();
        bundle.putString("billid", billId);
        bundle.putString("servertime", operDate);
        customInfoFragment.setArguments(bundle);
        return customInfoFragment;
    }

    /**
     * Handles three result codes. 433 is the photo-saving result, 533 and 658 are agreement
     * results that start the second pass, and every code is forwarded to the charge view when
     * charging is open.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 433) {
            // A saved photo records the form number and any file type
            // returned. It also resets the button label so the next click continues to submission.
            if (resultCode == Activity.RESULT_OK && data != null) {
                // The form number from the photo activity becomes the record number that later
                // uploads, the certificate pick and the log requests use.
                formNum = data.getStringExtra("operId");
                if (data.hasExtra("fileType")) {
                    preUploadFileType = data.getStringExtra("fileType");
                }
                nextButton.setText("\u4e0b\u4e00\u6b65");
                photoSaved = true;
            } else {
                ToastUtil.show("\u64cd\u4f5c\u5931\u8d25,\u8bf7\u91cd\u8bd5");
            }
        } else if (requestCode == 533 ||
                requestCode == 658) {
            // Only an OK result continues; anything else shows a failure toast and leaves
            // firstPass unchanged.
            if (resultCode == Activity.RESULT_OK) {
                // In the new agreement process the signed data is uploaded first, and only a
                // successful upload continues to onUploadSuccess; the other process continues at
                // once.
                if (customInfoActivity.isNewAgreementProcess()){
                    UploadVdataHelper uploadVdataHelper = new UploadVdataHelper(customInfoActivity);
                    uploadVdataHelper.setResultListener(new UploadResultListener() {
                        @Override
                        public void onUploadResult(boolean result, String errorMsg) {
                            if (result) {
                                onUploadSuccess(data);
                            }
                        }
                    });
                    uploadVdataHelper.setTemplates(customInfoActivity.getTemplateList());
                    uploadVdataHelper.uploadVdata(telNum,"",formNum);
                } else {
                    onUploadSuccess(data);
                }
            } else {
                ToastUtil.show("\u64cd\u4f5c\u5931\u8d25,\u8bf7\u91cd\u8bd5");
            }
        }
        // The pay result goes to the charge view for every request code, including the ones
        // handled above, so online payment results are not lost.
        if (customInfoActivity.isChargeOpen()) {
            chargeAmountView.onPayResult(requestCode, resultCode, data);
        }
    }


    /**
     * Changes only the flag and the background; the button stays clickable, so onClick itself has
     * to check agreementChecked.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        agreementChecked = isChecked;
        nextButton.setBackground(isChecked ? enabledButtonBackground : disabledButtonBackground);
    }

    @Override
    public void onClick(final View v) {
        switch (v.getId()) {
            case R.id.iv_readIdCard_zlbl:
                // The presenter exists only after showReadIdCardDialog has run, so a tap before
                // that does nothing.
                if (idCardPresenter != null) {
                    showProgressDialog("\u6b63\u5728\u8bfb\u53d6\u8bc1\u4ef6\u4fe1\u606f");
                    idCardPresenter.onSelect(2);
                }
                break;

            case R.id.tv_cancle_zlbl:
                if (null != alertDialog) {
                    alertDialog.dismiss();
                }
                break;

            case R.id.tv_save_zlbl:
                onSaveManualInfo();
                break;

            // Checks run in order: agreement first, then certificate data by type, and each
            // failure stops with a toast or the layout's own validation message.
            case R.id.btn_nextstep:
                if (!agreementChecked) {
                    ToastUtil.show(getResources().getString(R.string.custom_info_select_agreement));
                    return;
                }
                // A group certificate needs valid typed data plus both the user and the manager ID
                // card read before payment is checked.
                if (certDataLayout.isGroupCert()) {
                    if (!certDataLayout.validate(certSelectLayout)) {
                        return;
                    }
                    if (!userCertLayout.isReadIdcard()){
                        ToastUtil.show("\u8bf7\u5f55\u5165\u4f7f\u7528\u4eba\u8bc1\u4ef6\u4fe1\u606f");
                        return;
                    }
                    if (!managerCertLayout.isReadIdcard()){
                        ToastUtil.show("\u8bf7\u5f55\u5165\u7ecf\u529e\u4eba\u8bc1\u4ef6\u4fe1\u606f");
                        return;
                    }
                    checkOnlinePayAndNext();

                } else {
                    // A personal ID card goes straight on once the card has been read; no typed
                    // data is validated in this branch.
                    if (certSelectLayout.isIdCardSelected()) {
                        if (idCardUserLayout.isReadIdcard()) {
                            checkOnlinePayAndNext();
                        } else {
                            ToastUtil.show("\u8bf7\u5148\u8bfb\u53d6\u8bc1\u4ef6");
                        }
                    } else {
                        if (!certDataLayout.validate(certSelectLayout)) {
                            return;
                        }
                        // Other personal types first pass the school-privilege check, which is
                        // always sent with type "IdTypeHKB" and the typed number and name; a
                        // failure clears the typed data.
                        if (schoolPrivHelper == null) {
                            schoolPrivHelper = new CheckSchoolPrivHelper(customInfoActivity);
                        }
                        schoolPrivHelper.setListener(new ResultCallback() {
                            @Override
                            public void onResult(boolean success) {
                                if (success) {
                                    checkOnlinePayAndNext();
                                } else {
                                    certDataLayout.reset();
                                }
                            }
                        });
                        CertSimpleInfo baseData = certDataLayout.getBaseData();
                        schoolPrivHelper.setCertInfo(telNum, "IdTypeHKB", baseData.getCardNo(), baseData.getName());
                        schoolPrivHelper.checkSchoolPriv();
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Registration happens only in onInitView, so it is checked before unregistering.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onInitView() {

        // The argument bundle must carry the keys set by newInstance; reading it before building
        // views makes telNum available to initView.
        customInfoActivity = (CustomInfo10085DataActivity) getActivity();
        Bundle data = getArguments();
        telNum = data.getString("billid");
        serverTime = data.getString("servertime");

        // initView must come first because both the photo-switch callback and initData read
        // certDataLayout and nextButton, and the selector listener in initData uses the ID card
        // layouts built in initView.
        initView();
        queryPhotoSaveSwitch();
        initData();

        CRMSession.setIsShowZlblDialog(true);
        // Registers for ZlblEvent, which readIdCardEvent handles on the main thread.
        EventBus.getDefault().register(this);
    }

    @Override
    public int getContentView() {
        return R.layout.fragment_custominfo10085;
    }

    @Override
    public void showStatus(String msg, boolean b) {

    }

    @Override
    public void onError2(String msg, int code) {

    }

    /**
     * Called by the verifier after checkAgeThenCollect. An invalid result does nothing. A valid
     * one either opens the photo step or continues with the optional password and then
     * submitByMode.
     */
    @Override
    public void onVerified(boolean isValid) {
        if (isValid) {
            // Photo saving is required and has not been done yet
            if (!"0".equals(CRMSession.getPhotosaveswitch())) {
                // Photo saving is skipped only when the switch equals "0", so a switch not yet
                // loaded also lands here. The first time, the activity's verifyAgeThenOpen runs,
                // and its 433 result sets photoSaved for the next press.
                if (!photoSaved) {
                    customInfoActivity.verifyAgeThenOpen(certSelectLayout,
                            idCardUserLayout, certDataLayout);
                } else {
                    if (customInfoActivity.isOpenSetPassWord()) {
                        // The certificate sent with the password is the read ID card with type
                        // "IdCard", the typed data with type "IdTypeHKB", or, for other types, the
                        // manager's card with the manager layout's own type.
                        boolean isIdCard = certSelectLayout.isIdCardSelected();
                        String cardNum;
                        String certType = "IdTypeHKB";
                        if (isIdCard) {
                            cardNum = idCardUserLayout.getIdCardInfo().getCardNo();
                            certType = "IdCard";
                        } else {
                            if ("IdTypeHKB".equals(certSelectLayout.getCertType())) {
                                cardNum = certDataLayout.getBaseData().getCardNo();
                            } else {
                                cardNum = managerCertLayout.getIdCardInfo().getCardNo();
                                certType = managerCertLayout.getIDCardType();
                            }
                        }
                        passwordSettingLayout.checkAndSubmitPassword(telNum, cardNum,
                                certType, new PasswordSettingLayout.PasswordResultCallback() {
                                    @Override
                                    public void onResult(String pwd) {
                                        passwordValue = pwd;
                                        submitByMode();
                                    }
                                });
                    } else {
                        submitByMode();
                    }
                }
            } else {
                // With photo saving switched off, the same password step runs without any photo
                // step before it.
                if (customInfoActivity.isOpenSetPassWord()) {
                    boolean isIdCard = certSelectLayout.isIdCardSelected();
                    String cardNum;
                    String certType = "IdTypeHKB";
                    if (isIdCard) {
                        cardNum = idCardUserLayout.getIdCardInfo().getCardNo();
                        certType = "IdCard";
                    } else {
                        if ("IdTypeHKB".equals(certSelectLayout.getCertType())) {
                            cardNum = certDataLayout.getBaseData().getCardNo();
                        } else {
                            cardNum = managerCertLayout.getIdCardInfo().getCardNo();
                            certType = managerCertLayout.getIDCardType();
                        }
                    }
                    passwordSettingLayout.checkAndSubmitPassword(telNum, cardNum,
                            certType, new PasswordSettingLayout.PasswordResultCallback() {
                                @Override
                                public void onResult(String pwd) {
                                    passwordValue = pwd;
                                    submitByMode();
                                }
                            });
                } else {
                    submitByMode();
                }
            }

        }
    }

    /**
     * Runs on the main thread, so it may show dialogs and toasts directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void readIdCardEvent(ZlblEvent event) {
        int flag = event.getFlag();
        switch (flag) {
            case 2:
                // Flag 2 drops the manually read agent photo, so the next upload no longer
                // includes it.
                pictureData = "";
                CRMSession.setIsShowZlblDialog(true);
                break;
            case 11:
                // Flag 11 opens the agent dialog only when the host activity reports the right;
                // otherwise it shows a long toast and stops.
                if (customInfoActivity.isHaveRight()){
                    showReadIdCardDialog(11);
                }else {
                    ToastUtil.showLong("\u7528\u6237\u4e0d\u6ee1\u8db3\u6700\u5c0f\u5f00\u6237\u5e74\u9f84\uff0c\u65e0\u6cd5\u5728G3CRM\u529e\u7406\u4e1a\u52a1\uff0c\u8bf7\u5230\u9644\u8fd1\u8425\u4e1a\u5385\u529e\u7406\uff01");
                    return;
                }
                break;
            case 12:
                showReadIdCardDialog(12);
                break;
            default:
        }
    }

    private void initData() {
        // Button text depends on whether photos have to be saved
        if ("1".equals(CRMSession.getPhotosaveswitch()) || certDataLayout.isGroupCert()) {
            nextButton.setText("\u7167\u7247\u7559\u5b58");
        } else {
            nextButton.setText("\u4e0b\u4e00\u6b65");
        }

        // Created here, after initView, and configured with the rights and the group certificate
        // list from the host activity.
        certSelectLayout = (CertSelectLayout) findViewById(R.id.cert_select);
        certSelectLayout.initWithContext(getActivity(), customInfoActivity.isHaveRightHKB());
        certSelectLayout.setGroupCertClickable(customInfoActivity.isEnterCustInfoJtzj3());
        certSelectLayout.setGroupCertList(customInfoActivity.getGroupCertList());
        certSelectLayout.setOnCertSelectListener(new CertSelectLayout.OnCertSelectListener() {
            @Override
            public void onCertSelected(boolean isPersonalCert, Dictitem dictitem) {
                // Any change of certificate type clears all read and typed data and resets the
                // button, flags, payment and password, so no data from the previous type is
                // submitted.
                idCardUserLayout.resetForm();
                certDataLayout.reset();
                userCertLayout.resetForm();
                managerCertLayout.resetForm();
                resetNextButton();
                selectedCertType = dictitem;
                boolean isShowGroup = !isPersonalCert;
                certDataLayout.setGroupCert(isShowGroup);
                certDataLayout.setCertType(dictitem.getDictid());

                managerCertLayout.setVisibility(isPersonalCert ? View.GONE : View.VISIBLE);
                userCertLayout.setVisibility(isPersonalCert ? View.GONE : View.VISIBLE);
                // Typed data is shown for "IdTypeHKB" or any group type. For example, personal
                // "IdCard" hides it and shows only the ID reader, personal "IdTypeHKB" shows it,
                // and a group type shows it with both group readers.
                boolean showCertData = !(!"IdTypeHKB".equals(selectedCertType.getDictid()) && isPersonalCert);
                certDataLayout.setVisibility(showCertData ? View.VISIBLE : View.GONE);
                boolean isIdCard = "IdCard".equals(selectedCertType.getDictid());
                idCardUserLayout.setVisibility(isIdCard ? View.VISIBLE : View.GONE);
            }
        });


        // The verifier gets the number, server time and age-scale parameter, and registers this
        // fragment so its results reach onVerified.
        customerInfoPresenter = new CustomInfoVerifier(getActivity(), telNum, serverTime);
        customerInfoPresenter.setOpenType(customInfoActivity.getAgeScaleParam());
        customerInfoPresenter.setOnCustomInfoListener(this);
    }

    private void initView() {
        schoolMarketingLayout = (SchoolMarketingLayout) findViewById(R.id.school_layout);
        schoolMarketingLayout.setVisibility(customInfoActivity.isOpenSaveSchool() ? View.VISIBLE : View.GONE);
        passwordSettingLayout = (PasswordSettingLayout) findViewById(R.id.password_setting);
        passwordSettingLayout.setVisibility(customInfoActivity.isOpenSetPassWord() ? View.VISIBLE : View.GONE);
        chargeAmountView = (ChargeAmountView) findViewById(R.id.charge_layout);
        chargeDetails = (ChargeDetails) findViewById(R.id.layout_charge_details);
        // The charge query is started as soon as the view is built, so the pre-price is ready when
        // the agreement flow needs it.
        chargeDetails.queryCharges(telNum);
        chargeAmountView.setTelNum(telNum);
        chargeAmountView.setResid(customInfoActivity.getResId());
        // The charge view is configured even when hidden, because resetNextButton and
        // onActivityResult address it only when charging is open.
        chargeAmountView.setVisibility(customInfoActivity.isChargeOpen() ? View.VISIBLE : View.GONE);
        chargeAmountView.setEnablePaytype(customInfoActivity.getEnablePaytype());
        chargeAmountView.setZWPerson(customInfoActivity.isZwPerson());
        chargeAmountView.updateOnlinePayState(customInfoActivity.getProhibitCashPayPolicy());
        chargeAmountView.updatePayVisibility();
        disabledButtonBackground = getResources().getDrawable(R.drawable.online_pay_btn_disable);
        enabledButtonBackground = getResources().getDrawable(R.drawable.plugin10085_button);

        nextButton = (Button) findViewById(R.id.btn_nextstep);
        nextButton.setOnClickListener(this);
        // Disabled look until the agreement is checked
        nextButton.setBackground(disabledButtonBackground);

        agreementCheckBox = (CheckBox) findViewById(R.id.cb_agreement);
        agreementCheckBox.setOnCheckedChangeListener(this);

        certDataLayout = (CertDataLayout) findViewById(R.id.basedata_layout);
        // Re-editing typed data resets the button and flags, since earlier checks no longer match
        // the data.
        certDataLayout.setOnReEditListener(new CertDataLayout.ReEditListener() {
            @Override
            public void onReEdit() {
                resetNextButton();
            }
        });
        idCardUserLayout = (IDCardLayout) findViewById(R.id.idcard_user);
        // The personal reader gets an empty type label, while the group readers below get their
        // own labels.
        idCardUserLayout.setCertType("");
        idCardUserLayout.init(getActivity(), telNum, serverTime, customInfoActivity.getAgeScaleParam());


        userCertLayout = (IDCardLayout) findViewById(R.id.group_cert_user);
        // Both group readers report clears through onCardInfoCleared, which resets the flow.
        userCertLayout.setOnIDCardListenner(this);
        userCertLayout.setCertType("\u4f7f\u7528\u4eba");
        userCertLayout.init(getActivity(), telNum, serverTime, customInfoActivity.getAgeScaleParam());


        managerCertLayout = (IDCardLayout) findViewById(R.id.group_cert_manager);
        managerCertLayout.setOnIDCardListenner(this);
        managerCertLayout.setCertType("\u7ecf\u529e\u4eba");
        managerCertLayout.init(getActivity(), telNum, serverTime, customInfoActivity.getAgeScaleParam());


        scrollView = (ScrollView) findViewById(R.id.scroviwContent);

        // The scroll is posted to the main-thread queue so it runs after the toggle has been
        // handled and the remarks content can be measured at the bottom.
        final Handler handler = new Handler();
        remarksLayout = (RemarksLayout) findViewById(R.id.reRmarksLayoutId);
        remarksLayout.setOnCheckedChangeListener(new RemarksLayout.OnRemarksCheckedListener() {
            @Override
            public void onRemarksToggled(boolean isChecked) {
                if (isChecked) {
                    handler.post(new Runnable() {
                        public void run() {
                            scrollView.fullScroll(ScrollView.FOCUS_DOWN);
                        }
                    });
                }
            }
        });
        // All three readers report read and clear events to this fragment.
        idCardUserLayout.setOnIdcardReadResultListener(this);
        userCertLayout.setOnIdcardReadResultListener(this);
        managerCertLayout.setOnIdcardReadResultListener(this);

        setupRecommendButton();
    }

    /**
     * Resets the next button and the payment state after the certificate data changed.
     */
    private void resetNextButton() {

        // Same label choice as initData and the photo-switch callback, so the label reflects the
        // current switch after a reset.
        if ("1".equals(CRMSession.getPhotosaveswitch()) || certDataLayout.isGroupCert()) {
            nextButton.setText("\u7167\u7247\u7559\u5b58");
        } else {
            nextButton.setText("\u4e0b\u4e00\u6b65");
        }
        // Clearing both flags makes the next press start the checking pass again, with the photo
        // step required anew.
        photoSaved = false;
        firstPass = true;
        // Payment returns to type "4" with selection enabled; checkOnlinePayAndNext treats type
        // "4" with a positive amount as an agent account deduction.
        if (customInfoActivity.isChargeOpen()) {
            chargeAmountView.setPayType("4");
            chargeAmountView.updateOnlinePayState(customInfoActivity.getProhibitCashPayPolicy());
            chargeAmountView.setSelectEnable(true);
        }
        CRMSession.setIsShowZlblDialog(true);

        if (customInfoActivity.isOpenSetPassWord()) {
            passwordSettingLayout.clearInputs();
        }


    }

    /**
     * Builds a non-cancelable dialog whose buttons depend on the command: "select" offers confirm
     * and cancel, "cancel" offers only confirm, which finishes the activity.
     */
    private void showTipDialog(final String appCmd, String msg) {
        DialogCustom.Builder builder = new DialogCustom.Builder(parentActivity);
        builder.setTitle("\u6e29\u99a8\u63d0\u793a");
        builder.setCancelable(false);
        builder.setMessage(msg);
        builder.setPositiveButton("\u786e\u5b9a", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (selectAction.equals(appCmd)) {
                    dialog.dismiss();
                    // Writes log entries for the file types still missing from fileList, which
                    // holds the last incomplete list (empty if none was received).
                    buildFileListAndWrite(fileList);
                } else if (cancelAction.equals(appCmd)) {
                    dialog.dismiss();
                    getActivity().finish();
                }
            }
        });
        if (selectAction.equals(appCmd)) {
            builder.setNegativeButton("\u53d6\u6d88", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    // Cancelling does not close the flow directly; a second dialog must be
                    // confirmed to finish the activity.
                    showTipDialog(cancelAction, getString(R.string.zlbl_cancel_dialog_msg));
                }
            });
        }

        builder.create().show();

    }

    /**
     * Marks the start of the second pass and records the agreement file type before uploading the
     * ID card photos.
     */
    private void onUploadSuccess(Intent data) {
        firstPass = false;
        if (data.hasExtra("fileType")) {
            uploadFileType = data.getStringExtra("fileType");
        }
        uploadIdCardPictures();
    }

    /**
     * The personal ID card first checks for an earlier school offer, and its success leads to
     * checkFeeValid; other types check fee validity directly.
     */
    private void submitByMode() {
        if (certSelectLayout.isIdCardSelected()) {
            checkSchoolPrivilege();
        } else {
            checkFeeValid();
        }
    }

    /**
     * Reads the charge amount before deciding the path; online pay with a positive amount blocks
     * here with a toast, agent deduction runs first, and anything else goes straight to
     * submitFlow.
     */
    private void checkOnlinePayAndNext() {
        chargeAccount = chargeAmountView.getChargeAccount();
        // Unparseable text leaves the amount at 0. For example, "50" gives 50, while "" or "5.5"
        // logs the error and gives 0, which skips both payment branches.
        int payAmount = 0;
        try {
            payAmount = Integer.parseInt(chargeAccount);
        } catch (Exception e) {
            Logger.error("", e.getMessage());
        }
        if (customInfoActivity.isChargeOpen() && (chargeAmountView.isOnlinePayEnabled()) && payAmount > 0) {
            // The toast depends on the session's online-pay setting and on the activity's cash-pay
            // policy "2"; none of these branches continues the flow.
            if (!"0".equals(CRMSession.getShowOnLinePay())) {
                ToastUtil.show(getString(R.string.can_not_onlinepay));
            } else if ("2".equals(customInfoActivity.getProhibitCashPayPolicy())) {
                ToastUtil.show(getString(R.string.please_done_onlinepay_esop));
            } else {
                ToastUtil.show(getString(R.string.please_done_onlinepay));
            }
        } else {
            // Type "4" with a positive amount asks for an agent account deduction first;
            // submitFlow runs only when the helper reports a pass.
            if (customInfoActivity.isChargeOpen() && chargeAmountView.getPayType().equals("4") && payAmount>0){
                AgentaccountdeductReqHelper agentaccountdeductReqHelper = new AgentaccountdeductReqHelper(customInfoActivity);
                agentaccountdeductReqHelper.setOnPassListener(new AgentaccountdeductReqHelper.OnPassListener() {
                    @Override
                    public void onPass() {
                        submitFlow();
                    }
                });
                agentaccountdeductReqHelper.sendRequest();
                return;
            }
            submitFlow();
        }
    }

    /**
     * While firstPass is true, needSubmitPrepare is false and the path ends in the verifier's age
     * check. After an agreement result it either uploads the photos first or, with the upload
     * done, sets needSubmitPrepare so the path ends in the prepare request.
     */
    private void submitFlow() {
        if (!firstPass) {
            if (!uploadPending) {
                needSubmitPrepare = true;
                // Group certificates skip the local subscription check and go straight to
                // submitOrVerify.
                if (certDataLayout.isGroupCert()) {
                    submitOrVerify();
                } else {
                    verifyLocalCert();
                }
            } else {
                uploadIdCardPictures();
            }
        } else {
            needSubmitPrepare = false;
            if (certDataLayout.isGroupCert()) {
                submitOrVerify();
            } else {
                verifyLocalCert();
            }
        }
    }

    /**
     * Collects base64 photos as name and data pairs: the manager and user cards for groups,
     * otherwise the read ID card and the manually read agent photo. Empty photos are left out.
     */
    private void uploadIdCardPictures() {

        List<Dictitem> dictitems = new ArrayList<>();
        if (certDataLayout.isGroupCert()) {
            if (!StringUtils.isEmpty(managerCertLayout.getStrBase64())) {
                dictitems.add(new Dictitem(managerCertLayout.getIdCardInfo().getName(), managerCertLayout.getStrBase64()));
            }
            if (!StringUtils.isEmpty(userCertLayout.getStrBase64())) {
                dictitems.add(new Dictitem(userCertLayout.getIdCardInfo().getName(), userCertLayout.getStrBase64()));
            }
        } else {
            if (!StringUtils.isEmpty(idCardUserLayout.getStrBase64())) {
                dictitems.add(new Dictitem(idCardUserLayout.getIdCardInfo().getName(), idCardUserLayout.getStrBase64()));
            }
            if (!StringUtils.isEmpty(pictureData)) {
                dictitems.add(new Dictitem(nameEditText.getText().toString(), pictureData));

            }
        }


        PhotoUploader photoUploader = new PhotoUploader(telNum, formNum);
        photoUploader.setContext(getContext());
        photoUploader.setCallback(new PhotoUploader.UploadCallback() {
            @Override
            public void onUploaded(String fileType, String action) {
                // A finished upload clears uploadPending and records the returned file type before
                // the certificate pick.
                uploadPending = false;
                extraFileType = fileType;
                checkPersonCert();
            }

            @Override
            public void onUploadFailed() {
                dismissProgressDialog();
            }
        });
        // With no photos, the upload is skipped but the flow still moves to checkPersonCert.
        if (dictitems.size() > 0) {
            showProgressDialog("\u6b63\u5728\u5904\u7406\uff0c\u8bf7\u7a0d\u5019...", false);
            photoUploader.start(dictitems);
        }  else {
            uploadPending = false;
            checkPersonCert();
        }
    }

    /**
     * Sends a certificate pick for the form number. For groups the first request is overwritten
     * with the user's card and the manager's card goes in as the requester's pending request;
     * success sets needSubmitPrepare and continues with verifyLocalCert.
     */
    private void checkPersonCert() {
        PTNationallyCertPickReq request = new PTNationallyCertPickReq();
        PTNationallyCertPickReq.IdCampOn idCampOn = new PTNationallyCertPickReq.IdCampOn();
        idCampOn.Seq = formNum;
        idCampOn.CampON = "01";
        idCampOn.operatorID = CRMSession.getOperId();
        idCampOn.pszOperaterID = CRMSession.getOperId();
        idCampOn.IDCardType = certSelectLayout.getCertType();
        idCampOn.IDCardNum = customerInfoPresenter.resolveCardNo(certSelectLayout, idCardUserLayout, certDataLayout, userCertLayout);
        idCampOn.CustomerName = customerInfoPresenter.resolveName(certSelectLayout, idCardUserLayout, certDataLayout, userCertLayout);
        idCampOn.telNum = telNum;
        request.idCampOn = idCampOn;


        CertPickRequester requester = new CertPickRequester(customInfoActivity, false,
                new CertPickRequester.CertPickCallback() {
                    @Override
                    public void onSucceed(boolean success) {
                        if (success) {
                            needSubmitPrepare = true;
                            verifyLocalCert();
                        }
                    }

                    @Override
                    public void onError(String msg) {
                        dismissProgressDialog();
                        if (!TextUtils.isEmpty(msg)) {
                            ToastUtil.show(msg);
                        }
                    }

                    @Override
                    public void onFailed(String msg) {
                        dismissProgressDialog();
                        if (!TextUtils.isEmpty(msg)) {
                            customerInfoPresenter.showAlert(msg);
                        }
                    }
                });
        // The request built above is reused for groups, but its card data is replaced with the
        // user's.
        if (certDataLayout.isGroupCert()) {
            PTNationallyCertPickReq.IdCampOn idCampOn1 = new PTNationallyCertPickReq.IdCampOn();
            idCampOn1.Seq = formNum;
            idCampOn1.CampON = "01";
            idCampOn1.operatorID = CRMSession.getOperId();
            idCampOn1.pszOperaterID = CRMSession.getOperId();
            idCampOn1.IDCardType = userCertLayout.getIDCardType();
            idCampOn1.IDCardNum = userCertLayout.getIdCardInfo().getCardNo();
            idCampOn1.CustomerName = userCertLayout.getIdCardInfo().getName();
            idCampOn1.telNum = telNum;
            request.idCampOn = idCampOn1;

            PTNationallyCertPickReq request1 = new PTNationallyCertPickReq();
            PTNationallyCertPickReq.IdCampOn idCampOn2 = new PTNationallyCertPickReq.IdCampOn();
            idCampOn2.Seq = formNum;
            idCampOn2.CampON = "01";
            idCampOn2.operatorID = CRMSession.getOperId();
            idCampOn2.pszOperaterID = CRMSession.getOperId();
            idCampOn2.IDCardType = managerCertLayout.getIDCardType();
            idCampOn2.IDCardNum = managerCertLayout.getIdCardInfo().getCardNo();
            idCampOn2.CustomerName = managerCertLayout.getIdCardInfo().getName();
            idCampOn2.telNum = telNum;
            request1.idCampOn = idCampOn2;
            requester.setPendingReq(request1);

        } else {
            requester.setPendingReq(null);
        }


        // The progress dialog is shown after sending; each error and failure callback dismisses
        // it.
        requester.requestCertPick(request);
        showProgressDialog();

    }

    /**
     * Checks the certificate against the subscriptions registered locally.
     */
    private void verifyLocalCert() {
        // Groups check the user's ID card with type "IdCard"; other types use the card number and
        // name resolved by the verifier. Success goes on to submitOrVerify and an error shows its
        // message.
        LocChkCertSubsReq req = new LocChkCertSubsReq();
        req.TELNUM = telNum;
        req.CHANNELID = "bsacG3CRM";
        req.PUBLICPARAM = "";

        if (certDataLayout.isGroupCert()){
            req.certID = userCertLayout.getIdCardInfo().getCardNo().trim();
            req.certType = "IdCard";
            req.custName = userCertLayout.getIdCardInfo().getName().trim();
        }else {
            req.certID = customerInfoPresenter.resolveCardNo(certSelectLayout, idCardUserLayout,
                    certDataLayout, userCertLayout);
            req.certType = certSelectLayout.getCertType();
            req.custName = customerInfoPresenter.resolveName(certSelectLayout, idCardUserLayout,
                    certDataLayout, userCertLayout);
        }

        LocChkCertSubsHelper helper = new LocChkCertSubsHelper(getContext());
        helper.setListener(new LocChkCertSubsHelper.CertCheckListener() {
            @Override
            public void onSuccess() {
                dismissProgressDialog();
                submitOrVerify();
            }

            @Override
            public void onError(String msg) {
                dismissProgressDialog();
                ToastUtil.show(msg);
            }
        });
        helper.startCheck(req);
        showProgressDialog();
    }

    /**
     * Queries unpaid fees for the resolved certificate number; the response handler continues to
     * the number-count check only when the debt sum is not positive.
     */
    private void checkDebt() {
        showProgressDialog("\u68c0\u67e5\u4e2d...");
        String certId = customerInfoPresenter.resolveCardNo(certSelectLayout, idCardUserLayout,
                certDataLayout, userCertLayout);
        // The activity receives the number and certificate before the debt request is built.
        customInfoActivity.encryptTelCertParams(telNum, certId);
        CheckDebtmoneyBycertidReq req = new CheckDebtmoneyBycertidReq(certId);
        RequestParamsCrm requestParams = new RequestParamsCrm(req);
        requestParams.setRouteMobile(true);
        requestParams.setMoblePhone(this.telNum);
        debtCheckReqId = launchRequest(requestParams, CheckDebtmoneyBycertidResp.class);
    }

    /**
     * An empty prompt goes straight to the parameter query. Otherwise the prompt is shown and only
     * its confirm button continues, while cancel leaves the flow stopped with the progress already
     * dismissed.
     */
    private void showPromptAndSubmit(String msgContent) {
        if (StringUtils.isEmpty(msgContent)) {
            queryNotJudgeDebtParam();
        } else {
            dismissProgressDialog();
            TipsDialog tipsDialog = new TipsDialog(parentActivity);
            tipsDialog.setContentText(msgContent);
            tipsDialog.setSureText("\u7ee7\u7eed\u63d0\u4ea4");
            tipsDialog.setDialogListener(new TipsDialogListener() {
                @Override
                public void onConfirm() {
                    showProgressDialog();
                    queryNotJudgeDebtParam();
                }

                @Override
                public void onCancel() {

                }
            });
            tipsDialog.show();
        }
    }

    /**
     * Queries parameter "NotJudgeDebtOfInstall" for the operator's region and organisation; the
     * response handler skips the debt check when the parameter exists.
     */
    private void queryNotJudgeDebtParam() {
        QryParamValueReq paramValueReq = new QryParamValueReq();
        QryParamValueReq.Tagset tagset = new QryParamValueReq.Tagset();
        tagset.setRegion(CRMSession.getAdminRegion());
        tagset.setParamid("NotJudgeDebtOfInstall");
        tagset.setOrgid(CRMSession.getOrgid());
        paramValueReq.setTagset(tagset);
        paramCheckReqId = launchRequest(paramValueReq, QryParamValueResp.class);
    }

    /**
     * Asks whether the number's main fee is still valid; the response handler routes group and
     * personal certificates differently.
     */
    private void checkFeeValid() {
        showProgressDialog();
        CheckFeevalidReq feeValidReq = new CheckFeevalidReq();
        CheckFeevalidReq.Tagset tagset = feeValidReq.tagset;
        tagset.telnum = telNum;
        tagset.accesstype = "bsacG3CRM";
        tagset.rectype = "AgentAppendInfo";
        tagset.throwexception = "0";
        RequestParamsCrm requestParams = new RequestParamsCrm(feeValidReq);
        requestParams.setRouteMobile(true);
        requestParams.setMoblePhone(this.telNum);
        feeValidReqId = launchRequest(requestParams, CheckFeevalidResp.class);
    }

    /**
     * The single branch point where the flow ends: the prepare request in the submitting pass, or
     * the verifier's age check, which leads to onVerified, in the checking pass.
     */
    private void submitOrVerify() {
        if (needSubmitPrepare) {
            submitAppendUserInfo();

        } else {
            customerInfoPresenter.checkAgeThenCollect(certSelectLayout, idCardUserLayout, certDataLayout);
        }
    }

    /**
     * Submits the collected customer information.
     */
    private void submitAppendUserInfo() {
        // Builds the prepare request from the selected certificate, location, payment and layout
        // data. For groups with user info, a delay query runs first and may swap the customer
        // fields for the user's before the request is sent.
        showProgressDialog("\u4fe1\u606f\u4e0a\u4f20\u4e2d\uff0c\u8bf7\u7a0d\u5019...", false);
        AppendUserInfoPrepareReq prepareReq = new AppendUserInfoPrepareReq();
        AppendUserInfoPrepareReq.Tagset tagset = new AppendUserInfoPrepareReq.Tagset();
        prepareReq.setTagset(tagset);

        tagset.setTelnum(telNum);
        tagset.setCerttype(certSelectLayout.getSelectedCert().getDictid());
        tagset.setLinkphone("");
        tagset.setEmail("");
        tagset.setPostcode("");
        tagset.setIsdevicefetch("1");
        tagset.setNoidcard("1");
        tagset.setFormnum(formNum);
        // Location is cached as "latitude,longitude"
        String location = StringUtils.defaultIfEmpty(LocationCache.getLatLng(), "") + ",";
        // The appended comma lets a missing value produce no coordinates. For example,
        // "38.1,114.5" gives both parts, while an empty cache yields "," whose split has length 0,
        // and "38.1" alone gives length 1, so no coordinates are set.
        String[] locs = location.split(",");
        if (locs.length >= 2) {
            tagset.setLatitude(locs[0]);
            tagset.setLongitude(locs[1]);
        }
        if (customInfoActivity.isChargeOpen()) {
            // An empty or "0" amount sends empty pay type and amount, even when charging is open.
            if (StringUtils.isEmpty(chargeAccount) || "0".equals(chargeAccount)) {
                tagset.paytype = "";
                tagset.prepayamount = "";
            } else {
                tagset.paytype = chargeAmountView.getPayType();
                tagset.prepayamount = chargeAccount;
            }
        }

        // For the personal ID card the read card fields override the certificate type set above,
        // and the address fills both the link and dwelling fields.
        if (certSelectLayout.isIdCardSelected()) {

            tagset.setTelnum(telNum);
            tagset.setCertid(idCardUserLayout.getIdCardInfo().getCardNo().trim());
            tagset.setCerttype("IdCard");
            tagset.setCustname(idCardUserLayout.getIdCardInfo().getName().trim());
            tagset.setLinkaddr(idCardUserLayout.getIdCardInfo().getAddress().trim());
            tagset.setBirth(idCardUserLayout.getIdCardInfo().getBirth().trim());
            tagset.setDwellingplace(idCardUserLayout.getIdCardInfo().getAddress().trim());
            tagset.setAccessoryid(idCardUserLayout.getAccessoryid());

        } else {
            tagset.setCertid(certDataLayout.getBaseData().getCardNo().trim());
            tagset.setCustname(certDataLayout.getBaseData().getName().trim());
            tagset.setLinkaddr(certDataLayout.getBaseData().getAddress().trim());
            tagset.setDwellingplace(certDataLayout.getBaseData().getAddress().trim());

            // Groups add the manager as delegate, using the manager's phone as the link phone too,
            // and attach the user as a user record with gather mode "0".
            if (certDataLayout.isGroupCert()){
                tagset.setLinkphone(managerCertLayout.getPhoneNumber());
                IdCardInfo managerCardInfo = managerCertLayout.getIdCardInfo();
                tagset.setDelegatecertid(managerCardInfo.getCardNo());
                tagset.setDelegatecertaddr(managerCardInfo.getAddress());
                tagset.setDelegatename(managerCardInfo.getName());
                tagset.setDelegatecerttype("IdCard");
                tagset.setDelegatelinkphone(managerCertLayout.getPhoneNumber());

                AppendUserInfoPrepareReq.Tagset.UserInfo userInfo = new AppendUserInfoPrepareReq.Tagset.UserInfo();
                IdCardInfo userCardInfo = userCertLayout.getIdCardInfo();
                userInfo.setCertid(userCardInfo.getCardNo());
                userInfo.setCustname(userCardInfo.getName());
                userInfo.setCertaddr(userCardInfo.getAddress());
                userInfo.setCerttype("IdCard");
                userInfo.setGathermode("0");
                userInfo.setTransactioniduser(userCardInfo.getTransactionId());
                tagset.setUserinfo(userInfo);
            }

        }

        AppendUserInfoPrepareReq.Tagset.UserInfo userInfoTagset = tagset.getUserinfo();
        // User info exists only when the group branch above filled it, so this check also covers
        // personal certificates.
        if (certDataLayout.isGroupCert() && userInfoTagset != null) {
            QryDelayTimeByTelNumReq qryDelayTimeByTelNumReq = new QryDelayTimeByTelNumReq();
            qryDelayTimeByTelNumReq.setTELNUM(tagset.getTelnum());
            RequestParamsOpen requestParamsOpen = new RequestParamsOpen(qryDelayTimeByTelNumReq);
            RequestManager.getInstance().requestWithCallback(requestParamsOpen, QryDelayTimeByTelNumResp.class, new RequestCallback<QryDelayTimeByTelNumResp>() {
                @Override
                public void onSuccess(RequestInfo requestInfo, QryDelayTimeByTelNumResp response) {
                    // When any entry is delayed, the user's certificate is submitted as the customer
                    boolean isHttpDelay = false;
                    if (response.getResult() != null) {
                        // Any entry with delay time "1" sets the flag, and it stays set for the
                        // rest of the loop. For example, results "0", "1", "0" give true.
                        for (QryDelayTimeByTelNumResp.Result result : response.getResult()) {
                            if (isHttpDelay || "1".equals(result.getDelayTime())) {
                                isHttpDelay = true;
                            }
                        }
                    }
                    if (isHttpDelay) {
                        tagset.setCustname(userInfoTagset.getCustname());
                        tagset.setCerttype(userInfoTagset.getCerttype());
                        tagset.setCertid(userInfoTagset.getCertid());
                    }
                    prepareReqId = launchRequest(prepareReq, AppendUserInfoPrepareResp.class);
                }

                // A failed delay query still sends the prepare request unchanged, so the
                // submission does not depend on this query.
                @Override
                public void onFailure(RequestInfo requestInfo, String s, String errorMessage, QryDelayTimeByTelNumResp response) {
                    prepareReqId = launchRequest(prepareReq, AppendUserInfoPrepareResp.class);
                }
            });
        } else {
            prepareReqId = launchRequest(prepareReq, AppendUserInfoPrepareResp.class);
        }
    }


    /**
     * Copies the collected types, removes those already present in the given log list, and writes
     * the rest joined by "|". Each type gets the same description.
     */
    private void buildFileListAndWrite(List<QrywriteeletransLogResp.Crset.FilelistItem> filelist) {
        pendingFileTypes.clear();
        for (int i = 0; i < fileTypeNames.size(); i++) {
            pendingFileTypes.add(fileTypeNames.get(i));
        }

        // The list comparison uses the iterator's remove, so types can be dropped while walking
        // the copy.
        if (filelist.size() > 0) {
            Iterator<String> it = pendingFileTypes.iterator();
            while (it.hasNext()) {
                String pullName = it.next();
                for (int i = 0; i < filelist.size(); i++) {
                    if (pullName.equals(filelist.get(i).getFiletype())) {
                        it.remove();
                        break;
                    }
                }
            }
        }


        StringBuffer fileListStr = new StringBuffer();
        StringBuffer fileDescStr = new StringBuffer();

        // For example, collected types A, B and C with B already logged give "A|C" and two
        // descriptions joined by "|". When nothing is pending, no write is sent and the flow stops
        // here.
        int count = pendingFileTypes.size();
        if (count > 0) {
            for (int i = 0; i < count; i++) {
                fileListStr.append(pendingFileTypes.get(i));
                fileDescStr.append("\u666e\u901a\u6587\u4ef6");
                if (i != count - 1) {
                    fileListStr.append("|");
                    fileDescStr.append("|");
                }

            }
            writeEleTransLog(fileListStr.toString(), fileDescStr.toString());
        }
    }

    /**
     * True only when every collected type appears as a file type in the list; with no collected
     * types it returns true at once.
     */
    private boolean allTypesLogged(List<QrywriteeletransLogResp.Crset.FilelistItem> filelist) {
        for (Object name : fileTypeNames) {
            boolean found = false;
            for (QrywriteeletransLogResp.Crset.FilelistItem item : filelist) {
                if (name.equals(item.getFiletype())) {
                    found = true;
                    break;
                }
            }
            if (!found) {
                return false;
            }
        }
        return true;
    }

    /**
     * Sends the missing file types for the form number; its response only triggers a new log
     * query, so writes and queries alternate until all types are logged.
     */
    private void writeEleTransLog(String fileListStr, String fileDescStr) {
        showProgressDialog();
        WriteELETransLogReq request = new WriteELETransLogReq();
        request.getTagset().setFileliststr(fileListStr);
        request.getTagset().setIsunionprint("0");
        request.getTagset().setPrintrecformnum(formNum);
        request.getTagset().setRecformnum(formNum);
        request.getTagset().setFiledescstr(fileDescStr);
        // No response class is given; the response is still routed by writeLogReqId in
        // updateSuccess.
        writeLogReqId = launchRequest(request, null);
    }

    /**
     * Rebuilds the type list before each query, so the comparison in the response uses the current
     * upload results.
     */
    private void queryWriteEleTransLog() {
        collectFileTypes();
        showProgressDialog();
        QrywriteeletransLogReq req = new QrywriteeletransLogReq();
        QrywriteeletransLogReq.Tagset tagset = req.getTagset();
        tagset.setRecformnum(formNum);
        tagset.setRegion(CRMSession.getAdminRegion());
        qryWriteLogReqId = launchRequest(req, QrywriteeletransLogResp.class);
    }

    /**
     * Refills the list from the photo-saving, agreement and photo-upload sources in that order,
     * skipping empty ones.
     */
    private void collectFileTypes() {
        if (fileTypeNames == null) {
            fileTypeNames = new ArrayList();
        } else {
            fileTypeNames.clear();
        }
        if (!StringUtils.isEmpty(preUploadFileType)) {
            addFileTypes(preUploadFileType);
        }
        if (!StringUtils.isEmpty(uploadFileType)) {
            addFileTypes(uploadFileType);
        }
        if (!StringUtils.isEmpty(extraFileType)) {
            addFileTypes(extraFileType);
        }
    }

    /**
     * split takes a regular expression, so the pipe is escaped. For example, "A|B" adds A and B,
     * and "A" adds A alone.
     */
    private void addFileTypes(String types) {
        if (!StringUtils.isEmpty(types)) {
            if (types.contains("|")) {
                String[] typeArray = types.split("\\|");
                for (int i = 0; i < typeArray.length; i++) {
                    fileTypeNames.add(typeArray[i]);
                }
            } else {
                fileTypeNames.add(types);
            }
        }
    }

    /**
     * Rectype "2" with the read ID card number; success leads to checkFeeValid, while error code
     * "-1" gets its own toast in updateResponseError.
     */
    private void checkSchoolPrivilege() {
        showProgressDialog("\u9a8c\u8bc1\u7528\u6237\u5426\u6709\u8ba2\u8d2d\u8fc7\u6821\u56ed\u4f18\u60e0...");
        OrderedschoolprivvalidReq req = new OrderedschoolprivvalidReq();
        OrderedschoolprivvalidReq.Tagset tagset = new OrderedschoolprivvalidReq.Tagset();
        tagset.setTelnum(telNum);
        tagset.setRectype("2");
        tagset.setCardid(idCardUserLayout.getIdCardInfo().getCardNo().trim());
        req.setTagset(tagset);
        schoolPrivReqId = launchRequest(req, OrderedschoolprivvalidResp.class);

    }

    /**
     * Fills the manual agent dialog with the card read through the presenter and converts the
     * given file to base64 for the later upload.
     */
    @Override
    public void showResult(int sourceFlag, IdCardInfo cardInfo, String pictureBase64) {
        dismissProgressDialog();
        nameEditText.setText(cardInfo.getName());
        numberEditText.setText(cardInfo.getCardNo());
        addressEditText.setText(cardInfo.getAddress());
        pictureData = BitmapUtils.fileToBase64(pictureBase64);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void onItems(int i, List<String> list) {

    }

    /**
     * Clearing a read card makes earlier checks stale, so the button and flags are reset as for a
     * new selection.
     */
    @Override
    public void onCardInfoCleared() {
        resetNextButton();
    }

    @Override
    public void onCardInfoRead(IdCardInfo idCardInfo) {

    }

    @Override
    public void onReadRequested(String certType) {

    }

    @Override
    public void setPresenter(IdCardPresenter idCardPresenter) {

        // Also set directly by showReadIdCardDialog, which creates a fresh presenter.
        this.idCardPresenter = idCardPresenter;
    }

    @Override
    public void updateResponseError(String reqId, RequestInfo requestInfo, String messageText) {
        // Every error dismisses progress and stops the chain; only the school-privilege request
        // gets its own messages, chosen by code "-1".
        Logger.error(requestInfo.getRspcode(), requestInfo.getRspdesc());
        dismissProgressDialog();
        if (reqId.equals(schoolPrivReqId)) {
            if ("-1".equals(requestInfo.getRspcode())) {
                ToastUtil.show("\u8be5\u7528\u6237\u4f7f\u7528\u7684\u8bc1\u4ef6\u5df2\u5f00\u901a\u8fc7\u6821\u56ed\u5361\u4f18\u60e0,\u4e0d\u80fd\u518d\u5f00\u901a");
            } else {
                ToastUtil.show("\u7cfb\u7edf\u5f02\u5e38");
            }
        } else {
            ToastUtil.show(messageText);
        }
    }

    /**
     * Continues the chain for the request whose id matches. Each branch either shows a stop
     * message or starts the next step, and the order of branches does not matter because ids
     * differ.
     */
    @Override
    public void updateSuccess(String reqId, RequestInfo requestInfo, Object response) {
        if (reqId.equals(debtCheckReqId)) {
            CheckDebtmoneyBycertidResp crmResp = (CheckDebtmoneyBycertidResp) response;
            // The sum is in cents. For example, 1234 shows 12.34 and 5 shows 0.05; a positive sum
            // stops the flow with an alert.
            int debtsum = StringUtils.parseIntOrDefault(crmResp.getTagset().getDebtsum());
            if (debtsum > 0) {
                dismissProgressDialog();
                StringBuffer sb_1 = new StringBuffer();
                sb_1.append("\u8be5\u8eab\u4efd\u8bc1\u4e0b")
                        .append(crmResp.getTagset().getDebtservnumber())
                        .append("\u6b20\u8d39\u91d1\u989d")
                        .append(String.format("%.2f", debtsum / 100f))
                        .append("\u5143,\u4e0d\u80fd\u529e\u7406\u6b64\u4e1a\u52a1");
                customerInfoPresenter.showAlert(sb_1.toString());
            } else {
                checkTelAmountByCert();
            }
        } else if (reqId.equals(amountCheckReqId)) {
            QryTelnumamountBycertidResp crmResp = (QryTelnumamountBycertidResp) response;
            int usersum = StringUtils.parseIntOrDefault(crmResp.getTagset().getUsersum());
            // Five or more numbers on the certificate stop with an alert; for example, 4 continues
            // and 5 stops.
            if (usersum >= 5) {
                dismissProgressDialog();
                customerInfoPresenter.showAlert(getActivity().getResources().getString(R.string.custom_info_overrate));
            } else {
                // Without a form number one is fetched first, and its response starts the same
                // agreement flow.
                if (StringUtils.isEmpty(formNum)) {
                    requestObjectId();
                } else {
                    dismissProgressDialog();
                    String prePrice = chargeDetails.getPrePrice();
                    customInfoActivity.prepareAgreementFlow(formNum, customerInfoPresenter, certSelectLayout, certDataLayout, idCardUserLayout, prePrice);
                }
            }
        } else if (reqId.equals(prepareReqId)) {
            // After a successful prepare, the notes and school name are saved, the menu use is
            // reported, and the log query and confirm log follow, using the returned record id as
            // transaction id.
            new SaveNotesTask(formNum, remarksLayout.getRemarks(), schoolMarketingLayout.getSchoolName());
            AppendUserInfoPrepareResp appendResp = (AppendUserInfoPrepareResp) response;
            String transactionId = appendResp.getTagset().getRecoid();
            MenuReporter.report(transactionId, telNum, true);
            dismissProgressDialog();
            queryWriteEleTransLog();
            saveBusinessConfirmLog(transactionId);
            Logger.info("s", requestInfo.getRspcode(), requestInfo.getRespString());

        } else if (reqId.equals(qryWriteLogReqId)) {
            // A missing response or record set returns without further steps and without
            // dismissing progress.
            QrywriteeletransLogResp qryResp = (QrywriteeletransLogResp) response;
            if (qryResp == null) {
                return;
            }
            QrywriteeletransLogResp.Crset crset = qryResp.getCrset();
            if (crset == null) {
                return;
            }

            List<QrywriteeletransLogResp.Crset.FilelistItem> filelist = crset.getFilelist();
            // An empty log list opens the select dialog with the stored fileList, so confirming
            // writes every collected type missing from it.
            if (filelist == null || filelist.size() == 0) {
                showTipDialog(selectAction, getString(R.string.zlbl_select_dialog_msg));
            } else {
                // All collected file types are already logged
                if (allTypesLogged(filelist)) {
                    // Only when all types are logged does the activity submit the product with the
                    // stored password.
                    customInfoActivity.submitProductTask(telNum,passwordValue);
                } else {
                    // Stores the incomplete list so the dialog's confirm writes only the types
                    // still missing.
                    fileList = filelist;
                    showTipDialog(selectAction, getString(R.string.zlbl_select_dialog_msg));

                }
            }
        } else if (reqId.equals(writeLogReqId)) {
            // After a write, the log is queried again to confirm the new entries.
            queryWriteEleTransLog();

        } else if (reqId.equals(paramCheckReqId)) {
            QryParamValueResp valueResp = (QryParamValueResp) response;
            String paramCheckResult = valueResp.getTagset().getIshave();
            valueResp.getTagset().getParamvalue();
            // Parameter present ("1") skips the debt check and goes to the number count; otherwise
            // debts are checked first.
            if ("1".equals(paramCheckResult)) {
                checkTelAmountByCert();
            } else {
                checkDebt();
            }
        } else if (reqId.equals(schoolPrivReqId)) {
            checkFeeValid();
        } else if (reqId.equals(feeValidReqId)) {
            // Both branches end in showPromptAndSubmit with the response's prompt; personal
            // certificates pass the real-name check first.
            final CheckFeevalidResp feeValidResp = (CheckFeevalidResp) response;
            if (feeValidResp != null && feeValidResp.tagset != null) {
                if (certDataLayout.isGroupCert()) {
                    showPromptAndSubmit(feeValidResp.tagset.promptmsg);
                } else {
                    IdCardInfo info = new IdCardInfo();
                    // The read ID card is used as is, while typed data is converted through an
                    // IDCard holding address, number and name.
                    if (certSelectLayout.isIdCardSelected()) {
                        info = idCardUserLayout.getIdCardInfo();
                    } else {
                        IDCard idCard = new IDCard();
                        CertSimpleInfo simpleInfo = certDataLayout.getBaseData();
                        idCard.setAddress(simpleInfo.getAddress());
                        idCard.setCardNo(simpleInfo.getCardNo());
                        idCard.setName(simpleInfo.getName());
                        info.convert(idCard);
                    }
                    new RealNameCheckPresenter(customInfoActivity, telNum, certSelectLayout.isIdCardSelected(), info,
                            new RealNameCheckPresenter.OnFinishListener() {
                                @Override
                                public void onFinished() {
                                    showPromptAndSubmit(feeValidResp.tagset.promptmsg);
                                }
                            });
                }
            } else {
                // A missing response or tag set stops the flow with a long toast.
                ToastUtil.showLong("\u4e3b\u8d44\u8d39\u5931\u6548\u6821\u9a8c\u5931\u8d25\uff0c\u8bf7\u91cd\u8bd5");
            }
        } else if (reqId.equals(objectIdReqId)) {
            GetObjectIdResp resp = (GetObjectIdResp) response;
            // The new object id becomes the form number used by the agreement flow and the later
            // uploads.
            this.formNum = resp.getTagset().getOid();
            dismissProgressDialog();
            customInfoActivity.prepareAgreementFlow(formNum, customerInfoPresenter, certSelectLayout, certDataLayout,
                    idCardUserLayout, chargeDetails.getPrePrice());
        } else if (reqId.equals(certCheckReqId)) {
            dismissProgressDialog();
            CardCheckResp cardResp = (CardCheckResp) response;
            if ("1".equals(cardResp.getTagset().getIfvalid())) {
                customerInfoPresenter.checkAgeThenCollect(certSelectLayout, idCardUserLayout, certDataLayout);
            } else {
                ToastUtil.show("\u6821\u9a8c\u4e0d\u901a\u8fc7\uff0c\u4e0d\u5141\u8bb8\u529e\u7406\u4e1a\u52a1");
            }
        } else if (reqId.equals(delegateReqId)) {
            // Only codes "0" and "0000" continue; any other success code leaves the dialog open
            // with progress shown.
            if ("0".equals(requestInfo.getRspcode())
                    || "0000".equals(requestInfo.getRspcode())) {
                CRMSession.setIsShowZlblDialog(false);
                if (null != alertDialog) {
                    alertDialog.dismiss();
                }
                // A logged agent restarts the checking branch: groups go to submitOrVerify and
                // others through verifyLocalCert, both ending in the age check.
                needSubmitPrepare = false;
                if (certDataLayout.isGroupCert()) {
                    submitOrVerify();
                } else {
                    verifyLocalCert();
                }
            }
        }
    }

    /**
     * Records a product confirmation for the number with the same formatted timestamp as book,
     * create and confirm date. The null callback means its outcome does not affect the flow.
     */
    private void saveBusinessConfirmLog(String operId) {
        String telnum = telNum;
        String date = DateUtil.formatNow("yyyy-MM-dd-HH-mm-ss");
        SaveRecBusiConfLogReq saveRecBusiConfLogReq = new SaveRecBusiConfLogReq();
        saveRecBusiConfLogReq.setREGION(CRMSession.getAdminRegion());
        saveRecBusiConfLogReq.setSERVNUMBER(telnum);
        saveRecBusiConfLogReq.setOBJTYPE("prod");
        saveRecBusiConfLogReq.setPRODID(StringUtils.defaultIfEmpty(customInfoActivity.prodIds, ""));
        saveRecBusiConfLogReq.setRECONFIRMMETHOD("0");
        saveRecBusiConfLogReq.setBOOKDATE(date);
        saveRecBusiConfLogReq.setORDERCREATEDATE(date);
        saveRecBusiConfLogReq.setCONFIRMDATE(date);
        saveRecBusiConfLogReq.setAPPLYOID(operId);
        saveRecBusiConfLogReq.setISUPLOAD("0");
        saveRecBusiConfLogReq.setRECOPERID(CRMSession.getOperId());
        saveRecBusiConfLogReq.setCHANNELID(CRMSession.getOrgid());

        RequestParamsOpen requestParams = new RequestParamsOpen(saveRecBusiConfLogReq);
        RequestManager.getInstance().requestWithCallback(requestParams, SaveRecBusiConfLogResp.class, null);

    }

    /**
     * Loads parameter "G3CRMkeepPicParam" into the session switch. The switch becomes "1" only
     * when the parameter exists with value "1", a business error forces "1", and an HTTP failure
     * keeps the previous value.
     */
    private void queryPhotoSaveSwitch() {
        QryParamValueReq paramValueReq = new QryParamValueReq();
        QryParamValueReq.Tagset tagset = new QryParamValueReq.Tagset();
        tagset.setRegion(CRMSession.getAdminRegion());
        tagset.setParamid("G3CRMkeepPicParam");
        tagset.setOrgid(CRMSession.getOrgid());
        paramValueReq.setTagset(tagset);
        RequestManager.getInstance().createRequest(new ResponseListener() {
            @Override
            public void updateSuccess(String reqId, RequestInfo requestInfo, Object responseInfo) {
                dismissProgressDialog();
                if (!(responseInfo instanceof QryParamValueResp)) {
                    return;
                }
                QryParamValueResp crmResp = (QryParamValueResp) responseInfo;

                String ishave = crmResp.getTagset().getIshave();
                String validate_switch = crmResp.getTagset().getParamvalue();
                if ("1".equals(ishave) && "1".equals(validate_switch)) {
                    CRMSession.setPhotosaveswitch("1");
                } else {
                    CRMSession.setPhotosaveswitch("0");
                }

                // The label is refreshed because initData may have set it from a stale session
                // value before this response arrived.
                if ("1".equals(CRMSession.getPhotosaveswitch()) || certDataLayout.isGroupCert()) {
                    nextButton.setText("\u7167\u7247\u7559\u5b58");
                } else {
                    nextButton.setText("\u4e0b\u4e00\u6b65");
                }
            }

            @Override
            public void updateHttpFail(String reqId) {
                dismissProgressDialog();
                if ("1".equals(CRMSession.getPhotosaveswitch()) || certDataLayout.isGroupCert()) {
                    nextButton.setText("\u7167\u7247\u7559\u5b58");
                } else {
                    nextButton.setText("\u4e0b\u4e00\u6b65");
                }
            }

            @Override
            public void updateResponseError(String reqId, RequestInfo requestInfo, String messageText) {
                Logger.error(requestInfo.getRspcode(), requestInfo.getRspdesc());
                dismissProgressDialog();
                // On a business error photo saving is required
                CRMSession.setPhotosaveswitch("1");
                if ("1".equals(CRMSession.getPhotosaveswitch()) || certDataLayout.isGroupCert()) {
                    nextButton.setText("\u7167\u7247\u7559\u5b58");
                } else {
                    nextButton.setText("\u4e0b\u4e00\u6b65");
                }
            }
        }, StringUtils.getSerialNumber(), paramValueReq, QryParamValueResp.class);
        // Progress is shown after the request is created; every callback above dismisses it.
        showProgressDialog("\u6b63\u5728\u52a0\u8f7d...", true);
    }

    /**
     * Validates the manually entered agent data and checks the agent's age.
     */
    private void onSaveManualInfo() {
        // All three fields are required after trimming; the age check on the number then decides
        // whether the agent is logged.
        final String name = nameEditText.getText().toString().trim();
        final String number = numberEditText.getText().toString().trim();
        final String address = addressEditText.getText().toString().trim();

        if (StringUtils.isEmpty(name)) {
            ToastUtil.show("\u59d3\u540d\u4e0d\u80fd\u4e3a\u7a7a");
            return;
        }

        if (StringUtils.isEmpty(number)) {
            ToastUtil.show("\u8bc1\u4ef6\u53f7\u7801\u4e0d\u80fd\u4e3a\u7a7a");
            return;
        }

        if (StringUtils.isEmpty(address)) {
            ToastUtil.show("\u5730\u5740\u4e0d\u80fd\u4e3a\u7a7a");
            return;
        }

        // The activity's shared age helper is reconfigured with the server time and age-scale
        // parameter and gets a new listener on every save.
        CheckAgeHelper helper = customInfoActivity.getCheckAgeHelper();
        helper.setOpenDate(serverTime);
        helper.setParamValue(customInfoActivity.getAgeScaleParam());
        helper.setOnCheckListener(new CheckAgeHelper.CheckAgeListener() {
            @Override
            public void onAgeValid() {
                submitDelegateInfo(name, number, address);
            }

            @Override
            public void onTooYoung() {
                ToastUtil.showLong("\u7ecf\u529e\u4eba\u4e0d\u6ee1\u8db3\u6700\u5c0f\u5f00\u6237\u5e74\u9f84\uff0c\u65e0\u6cd5\u5728G3CRM\u529e\u7406\u4e1a\u52a1\uff0c\u8bf7\u5230\u9644\u8fd1\u8425\u4e1a\u5385\u529e\u7406\uff01");
            }

            @Override
            public void onTooOld() {
                ToastUtil.showLong("\u7ecf\u529e\u4eba\u8d85\u8fc7\u6700\u5927\u5f00\u6237\u5e74\u9f84\uff0c\u65e0\u6cd5\u5728G3CRM\u529e\u7406\u4e1a\u52a1\uff0c\u8bf7\u5230\u9644\u8fd1\u8425\u4e1a\u5385\u529e\u7406\uff01");
            }
        });
        helper.check(number);
    }

    /**
     * 显示ID信息弹窗
     */
    private void showReadIdCardDialog(int flag) {
        // Builds a fresh dialog and presenter on each call, rebinding the three edit fields. Flag
        // 11 and flag 12 choose the tip text, and the dialog can be closed only by its own
        // buttons.
        alertDialog = new AlertDialog(getActivity());
        idCardPresenter = new IdCardPresenterImpl(this);
        View dialogView = LayoutInflater.from(getActivity()).inflate(R.layout.zlbl_read_idcard, null);
        TextView tvTipsZlbl = (TextView) dialogView.findViewById(R.id.tv_tips_zlbl);
        if (flag == 11) {
            tvTipsZlbl.setText(getString(R.string.tv_tips_zlbl_min));
        } else if (flag == 12) {
            tvTipsZlbl.setText(getString(R.string.tv_tips_zlbl_max));
        }
        ImageView iv_readIdCard_zlbl = (ImageView) dialogView.findViewById(R.id.iv_readIdCard_zlbl);
        iv_readIdCard_zlbl.setOnClickListener(this);
        nameEditText = (EditText) dialogView.findViewById(R.id.et_name_zlbl);
        numberEditText = (EditText) dialogView.findViewById(R.id.et_number_zlbl);
        addressEditText = (EditText) dialogView.findViewById(R.id.et_address_zlbl);
        TextView tv_cancle_zlbl = (TextView) dialogView.findViewById(R.id.tv_cancle_zlbl);
        tv_cancle_zlbl.setOnClickListener(this);
        TextView tv_save_zlbl = (TextView) dialogView.findViewById(R.id.tv_save_zlbl);
        tv_save_zlbl.setOnClickListener(this);
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.setCancelable(false);
        // The content view is set after show, and the window width is adjusted afterwards.
        alertDialog.show();
        alertDialog.setContentView(dialogView);
        // Width is 60% of the display on supported peripheral models and 80% otherwise; for
        // example, a 1080-pixel display gives 648 or 864 pixels, with decimals truncated by the
        // cast.
        Display d = getActivity().getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams mLayoutParams = alertDialog.getWindow().getAttributes();
        if (PeripheralManager.isSupportedModel()){
            mLayoutParams.width = (int) (d.getWidth() * 0.6);
        } else {
            mLayoutParams.width = (int) (d.getWidth() * 0.8);
        }
        alertDialog.getWindow().setAttributes(mLayoutParams);
    }

    public void requestObjectId() {
        GetObjectIdReq req = new GetObjectIdReq();
        req.getTagset().setObjtype("4");
        // The id is stored before the request starts, so the response can match objectIdReqId in
        // updateSuccess; type "4" is requested.
        objectIdReqId = StringUtils.generateRequestId();
        RequestManager.getInstance().createRequest(this, objectIdReqId, req, GetObjectIdResp.class);
    }

    /**
     * Counts the numbers registered under the resolved certificate; the response handler stops at
     * five or more.
     */
    private void checkTelAmountByCert() {
        String certId = customerInfoPresenter.resolveCardNo(certSelectLayout, idCardUserLayout, certDataLayout, userCertLayout);
        QryTelnumamountBycertidReq req = new QryTelnumamountBycertidReq(certId);
        RequestParamsCrm requestParams = new RequestParamsCrm(req);
        requestParams.setRouteMobile(true);
        requestParams.setMoblePhone(this.telNum);
        amountCheckReqId = launchRequest(requestParams, QryTelnumamountBycertidResp.class);
    }

    /**
     * Logs the manually entered agent information.
     * @param operName
     * @param operCardId
     * @param operAddr
     */
    private void submitDelegateInfo(String operName, String operCardId, String operAddr) {
        // Logs the agent for the number with an empty transaction id; the response in
        // updateSuccess dismisses the dialog and restarts the checking branch.
        showProgressDialog();
        DelegateinfologReq req = new DelegateinfologReq();
        DelegateinfologReq.Tagset tagset = req.getTagset();
        tagset.setTelnum(telNum);
        tagset.setDelegatename(operName);
        tagset.setDelegateid(operCardId);
        tagset.setDelegateaddr(operAddr);
        tagset.setDelegatetransactionid("");
        delegateReqId = launchRequest(req, null);
    }

    /**
     * Shows the business recommendation button.
     */
    private void setupRecommendButton() {
        // The button is always made visible and opens WebActivity with the number as
        // "bizRecmdNum".
        View recommendButton = findViewById(R.id.iv_biz_recomd);
        recommendButton.setVisibility(View.VISIBLE);
        recommendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), WebActivity.class);
                intent.putExtra("bizRecmdNum", telNum);
                startActivity(intent);
            }
        });
    }

}
