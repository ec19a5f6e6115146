/*
 * Signs a user in by drawing a gesture pattern. The drawing is checked on the device against the
 * stored pattern for the current account. On a match the activity requests a challenge from the
 * server, signs it with the account's certificate, sends the signature for verification, then
 * looks up the last slave account before handing the result to the shared login flow. Network
 * replies arrive through the three update callbacks, which route each reply by comparing its
 * request id with the ids returned from launchRequest. After three wrong drawings the gesture
 * certificate file is deleted and the user is sent to the password login screen.
 */
package com.huawei.hebplatform.business.gesturepwd;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.belnovio.android.certhelperlibrary.gesture.CellBean;
import cn.com.belnovio.android.certhelperlibrary.gesture.OnPatternChangeListener;
import cn.com.belnovio.android.certhelperlibrary.gesture.PatternLockerView;
import cn.com.belnovio.android.certhelperlibrary.utils.BaseUtils;
import cn.com.belnovio.android.certhelperlibrary.utils.CertHelperUtils;
import cn.com.belnovio.android.certhelperlibrary.utils.PatternHelper;

import com.huawei.g3crm.client.base.BaseHubAty;
import com.huawei.g3crm.framework.core.CRMSession;
import com.huawei.gdesoptype.client.Config;
import com.huawei.gdesoptype.client.common.base.RequestManager;
import com.huawei.gdesoptype.client.common.widget.ToastUtil;
import com.huawei.gdesoptype.framework.util.DateUtil;
import com.huawei.gdesoptype.framework.util.DeviceUtil2;
import com.huawei.gdesoptype.framework.util.PrefsUtil;
import app.util.StringUtils;
import app.log.Logger;
import com.huawei.gdesoptype.core.net.RequestInfo;
import com.huawei.gdesoptype.net.callback.ResponseListener;
import com.huawei.gdesoptype.net.http.json.JsonUtil;
import com.huawei.gdesoptype.core.menu.SlaveMenuProvider;
import com.huawei.hebplatform.business.HBConfig;
import com.huawei.hebplatform.business.base.web.SDSession;
import com.huawei.hebplatform.business.gesturepwd.widget.CircleImageView;
import com.huawei.hebplatform.business.gesturepwd.widget.LoginLoadingDialog;
import com.huawei.hebplatform.business.login.LoginActivity;
import com.huawei.hebplatform.business.main.WebActivity;
import com.huawei.hebplatform.common.HBSession;
import com.huawei.hebplatform.common.meta.req.ApplyChallengeReq;
import com.huawei.hebplatform.common.meta.req.QryLastslaveaccountReq;
import com.huawei.hebplatform.common.meta.req.QrySessionConfigurationReq;
import com.huawei.hebplatform.common.meta.req.VerifyCertReq;
import com.huawei.hebplatform.common.meta.resp.ApplyChallengeResp;
import com.huawei.hebplatform.common.meta.resp.GetMAccBaseInfoResp;
import com.huawei.hebplatform.common.meta.resp.QryLastslaveaccountResp;
import com.huawei.hebplatform.common.meta.resp.QrySessionConfigurationResp;
import com.huawei.hebplatform.common.meta.resp.UserLoginResp;
import com.huawei.hebplatform.common.meta.resp.VerifyCertResp;
import com.huawei.hebplatform.common.utils.LoginFlowUtil;
import com.huawei.hebplatform.common.utils.ScreenUtil;
import com.huawei.hebplatformmix.R;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;

/**
 * The base activity's launchRequest returns a request id, and its update callbacks receive every
 * reply, so each override below first checks which stored id a reply belongs to.
 */
public class GestureLoginActivity extends BaseHubAty {
    @BindView(R.id.gesture_login)
    PatternLockerView gestureLogin;
    @BindView(R.id.tv_account_4a)
    TextView tvAccount4A;
    @BindView(R.id.ll_gesture_tips_middle)
    LinearLayout mGestureMiddleTipsLayout;
    @BindView(R.id.ll_gesture_tips_center)
    LinearLayout mGestureMiddleLayout;
    @BindView(R.id.ll_gesture_login_tips)
    LinearLayout mGestureBottomLayout;
    @BindView(R.id.iv_avatar)
    CircleImageView ivAvatar;
    @BindView(R.id.tv_tips_top)
    TextView tvTopTips;
    @BindView(R.id.tv_other_login_method)
    TextView tvOtherLoginType;
    @BindView(R.id.cb_privacy_policy)
    CheckBox cbPrivacyPolicy;
    /**
     * Checks drawn patterns; its private getRemainTimes and tmpPwd are reached through the
     * reflective handles stored below.
     */
    private PatternHelper patternHelper;
    /**
     * Ids of the latest challenge and verify requests; each new launch overwrites the id, so only
     * the most recent request of each kind is recognised in the callbacks.
     */
    private String applyChallengeRequestId, verifyCertRequestId;
    /**
     * Current account; it is also the key for the error count, the resId, the avatar URL, the
     * stored pattern and the certificate file name.
     */
    private String account;
    /**
     * Launch intent, reused by gotoLoginActivity so its extras, such as the account, reach the
     * login screen.
     */
    private Intent intent;
    /**
     * Recorded when the gesture matches and sent as startime in verifyCert.
     */
    private String startTime;
    private LoginLoadingDialog loadingDialog;
    /**
     * Resource format string with one placeholder that is filled with the account name.
     */
    private String accountHintFormat;
    /**
     * Remembered accounts in TreeSet natural order, shown in the switch dialog; while it is null
     * the switch button does nothing.
     */
    private TreeSet<String> accountSet;
    /**
     * Count of wrong drawings for the current account, mirrored into AccountStore after each
     * failure.
     */
    private int errorTimes;
    /**
     * Null if the reflective lookup in initData failed.
     */
    private Method getRemainTimesMethod;
    /**
     * Handle to the helper's tmpPwd field, cleared in resetGestureInput.
     */
    private Field tmpPwdField;
    /**
     * Id of the session configuration request, whose failures are only logged.
     */
    private String sessionConfigRequestId;

    /**
     * Builds one item per remembered account and marks the current one as selected. show() is
     * called before setAccounts because the dialog creates its adapter in onCreate, which runs on
     * the first show; adding items earlier would find no adapter.
     */
    @OnClick({R.id.btn_switch_account})
    public void onBtnSwitchAccountClicked() {
        if (accountSet == null) {
            return;
        }
        final List<String> accountList = new ArrayList<String>(accountSet);
        final ArrayList<AccountItem> accountItems = new ArrayList<>(accountList.size());
        for (String acc : accountList) {
            accountItems.add(new AccountItem(R.drawable.icon_head, acc, acc.equals(account)));
        }
        final AccountListDialog accountListDialog = new AccountListDialog(this);
        accountListDialog.show();
        accountListDialog.setAccounts(accountItems);
        accountListDialog.setSelectedListener(selectedAccount -> {
            // Picking the account already in use changes nothing.
            if (selectedAccount.equals(account)) {
                return;
            }
            // A mobile number is resolved to its account asynchronously, and that account is
            // accepted only if a certificate exists for it; other names are checked directly.
            if (StringUtils.isMobileNO(selectedAccount)) {
                GestureEnableCheck check = new GestureEnableCheck(GestureLoginActivity.this);
                check.setListener(new GestureEnableCheck.AccountInfoListener() {
                    @Override
                    public void onAccountInfo(GetMAccBaseInfoResp resp) {
                        if (resp != null) {
                            if (!GestureEnableCheck.isCertExist(GestureLoginActivity.this, resp.mAcc)) {
                                ToastUtil.showLong("该账户还没有设置手势密码，请使用其他登录方式登录");
                            } else {
                                tvAccount4A.setText(buildAccountSpan(String.format(accountHintFormat, resp.mAcc)));
                                account = resp.mAcc;
                                loadAvatar(account, ivAvatar);
                            }
                        }
                    }
                });
                check.queryAccountInfo(selectedAccount);
            } else if (!GestureEnableCheck.isCertExist(GestureLoginActivity.this, selectedAccount)) {
                ToastUtil.showLong("该账户还没有设置手势密码，请使用其他登录方式登录");
            } else {
                tvAccount4A.setText(buildAccountSpan(String.format(accountHintFormat, selectedAccount)));
                account = selectedAccount;
                loadAvatar(account, ivAvatar);
            }
            // Reloads the persisted error count for whichever account is current once the branches
            // above have run.
            errorTimes = AccountStore.getInstance().getErrorTime(account);
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The order matters: views are bound before initView uses them, and any earlier session is
        // logged out before the new login starts.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gesturepwd);
        ButterKnife.bind(this);
        logoutAllSessions();
        initView();
        initData();
        requestSessionConfig();
        // Remembered accounts are read as JSON from preferences under "accounts_set"; when nothing
        // is stored, the set holds only the launch account, if there is one.
        final String json = PrefsUtil.getInstance().getString("accounts_set");
        if (!TextUtils.isEmpty(json)) {
            accountSet = JsonUtil.fromJson(json, TreeSet.class);
        } else if (accountSet == null) {
            accountSet = new TreeSet<String>();
            if (StringUtils.isNotEmpty(account)) {
                accountSet.add(account);
            }
        }
    }

    @OnClick({R.id.tv_other_login_method})
    public void onTvOtherLoginTypeClicked() {
        gotoLoginActivity();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        final int top_tips_height = mGestureMiddleTipsLayout.getMeasuredHeight();
        final int[] center = new int[2];
        final int[] bottom = new int[2];
        mGestureMiddleLayout.getLocationOnScreen(center);
        mGestureBottomLayout.getLocationOnScreen(bottom);

        // Container height is the distance from the top of the centre layout to the top of the
        // bottom tips. For example, tops at 400 and 1400 give 1000, so the pattern is 600 px
        // square, or 700 if 600 is less than the view's measured width.
        final int mGestureContainerHeight = bottom[1] - center[1];
        int mGestureHeight = (int) (mGestureContainerHeight * 0.6f);
        if (mGestureHeight < gestureLogin.getMeasuredWidth()) {
            mGestureHeight = (int) (mGestureContainerHeight * 0.7f);
        }
        // The leftover height is split into three, and one share becomes the top margin of both
        // the pattern view and the middle tips. Example: (1000 - 100 tips - 600) / 3 = 100 px.
        final int addMarginHeight = (int) ((mGestureContainerHeight - top_tips_height - mGestureHeight) / 3f);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) gestureLogin.getLayoutParams();
        params.topMargin = addMarginHeight;
        params.height = mGestureHeight;
        params.width = mGestureHeight;
        params.gravity = Gravity.CENTER_HORIZONTAL;
        gestureLogin.setLayoutParams(params);
        LinearLayout.LayoutParams middleTipsParams = (LinearLayout.LayoutParams) mGestureMiddleTipsLayout.getLayoutParams();
        middleTipsParams.topMargin = addMarginHeight;
        mGestureMiddleTipsLayout.setLayoutParams(middleTipsParams);


        // reposition the 3x3 gesture cells to fit the resized view
        try {
            // The library keeps its nine cells in a private list named cellBeanList, indexed row *
            // 3 + column, so the list is reached through reflection.
            Field field = gestureLogin.getClass().getDeclaredField("cellBeanList");
            field.setAccessible(true);
            List<CellBean> cellBeans = (List<CellBean>) field.get(gestureLogin);
            if (cellBeans != null) {
                // Both values include the centre layout's screen x. With x = 0 and size 600: gap =
                // 100, so cell centres sit at 100, 300 and 500, and radius = (600 - 200) / 6 = 66.
                int gap = (int) ((center[0] + mGestureHeight) / 6f);
                int radius = (int) ((center[0] + mGestureHeight - (int) (mGestureHeight / 3.0f)) / 6f);
                for (int i = 0; i < 3; i++) {
                    for (int j = 0; j < 3; j++) {
                        CellBean cellBean = cellBeans.get(i * 3 + j);
                        // Column j sets x and row i sets y, each at an odd multiple of gap.
                        cellBean.x = (2 * j + 1) * gap;
                        cellBean.y = (2 * i + 1) * gap;
                        cellBean.radius = radius;
                    }
                }
                // Redraws the view with the moved cells.
                gestureLogin.postInvalidate();
            }
        } catch (NoSuchFieldException e) {
            Logger.logException(e);
        } catch (IllegalAccessException e) {
            Logger.logException(e);
        }
    }

    private void initView() {
        // The loading dialog cannot be cancelled by the user; only the request callbacks dismiss
        // it.
        loadingDialog = new LoginLoadingDialog(this);
        loadingDialog.setCancelable(false);
        gestureLogin.setOnPatternChangedListener(new OnPatternChangeListener() {
            @Override
            public void onStart(PatternLockerView view) {
            }

            @Override
            public void onChange(PatternLockerView view, List<Integer> cacheList) {

            }

            @Override
            public void onClear(PatternLockerView view) {
                // Runs when a drawing is cleared. If the last check failed, the count is increased
                // and persisted per account.
                if (!patternHelper.isOk()) {
                    ++errorTimes;
                    AccountStore.getInstance().saveErrorTime(account, errorTimes);
                    // Stays -1 if the reflective call fails, so the lockout branch is then
                    // skipped.
                    int remainTimes = -1;
                    try {
                        remainTimes = (int) getRemainTimesMethod.invoke(patternHelper);
                    } catch (IllegalAccessException e) {
                        e.printStackTrace();
                    } catch (InvocationTargetException e) {
                        e.printStackTrace();
                    }
                    // The maximum is set to 3 in initData, so 0 remaining means the third failure:
                    // the count is cleared, the certificate file is removed and the user is sent
                    // to the password login.
                    if (remainTimes == 0) {
                        ToastUtil.showLong("您已三次输入手势密码错误，请使用4A帐号登录");
                        AccountStore.getInstance().removeErrorTime(account);
                        deleteGestureFile(account);
                        gotoLoginActivity();
                    }
                }
            }

            @Override
            public void onComplete(PatternLockerView view, List<Integer> cacheList) {
                // The stored pattern is looked up under the account name followed by
                // "gesturespname".
                boolean match = validateGesture(cacheList, account + "gesturespname");
                view.updateStatus(!match);// false 相同 ,true 不相同
                updateTips();
                // On a match with an existing certificate and an accepted policy, the start time
                // is recorded and the challenge request begins. Without a certificate the user
                // goes to the password login.
                if (match) {
                    if (GestureEnableCheck.isCertExist(GestureLoginActivity.this, account)) {
                        if (checkPrivacyPolicy()) {
                            startTime = DateUtil.formatNow(DateUtil.dateTimePattern);
                            applyChallenge();
                        }
                    } else {
                        gotoLoginActivity();
                    }
                    // The error count is cleared on any match, even when the policy box was not
                    // checked.
                    AccountStore.getInstance().removeErrorTime(account);
                }
            }
        });
        // The checkbox starts from the consent already stored in the session.
        cbPrivacyPolicy.setChecked(HBSession.isAgreePrivacyPolicy());
        TextView mPolicy = findViewById(R.id.tv_privacy_policy);
        mPolicy.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        mPolicy.getPaint().setAntiAlias(true);
        mPolicy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(GestureLoginActivity.this, WebActivity.class);
                // Opens the privacy policy page with hideBtn=1 appended as its only query
                // parameter.
                intent.putExtra("url", HBConfig.getPrivacyPolicyUrl() + "?hideBtn=1");
                startActivity(intent);
            }
        });
    }


    private void initData() {
        // Must run before any drawing completes, because the pattern listener uses patternHelper
        // and the reflective handles set here.
        accountHintFormat = getString(R.string.hi_4a_account);
        patternHelper = new PatternHelper(this);
        // Called through the class rather than the instance; this value of 3 is what makes zero
        // remaining times mean the third failure in onClear.
        PatternHelper.setMaxErrorTimes(3);
        intent = getIntent();
        // The account comes only from the "account" extra; a non-empty value is shown and stored
        // in the session.
        if (intent.hasExtra("account")) {
            account = intent.getStringExtra("account");
            if (StringUtils.isNotEmpty(account)) {
                tvAccount4A.setText(buildAccountSpan(String.format(accountHintFormat, account)));
                HBSession.setAccounts4A(account);
            }
        }
        errorTimes = AccountStore.getInstance().getErrorTime(account);
        // Each failed lookup is printed and leaves its handle null.
        Class patternClass = patternHelper.getClass();
        try {
            getRemainTimesMethod = patternClass.getDeclaredMethod("getRemainTimes");
            getRemainTimesMethod.setAccessible(true);
            tmpPwdField = patternClass.getDeclaredField("tmpPwd");
            tmpPwdField.setAccessible(true);
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }
        loadAvatar(account, ivAvatar);
    }

    private boolean checkPrivacyPolicy() {
        // Returns false and shows a toast while the policy box is unchecked.
        if (!cbPrivacyPolicy.isChecked()) {
            ToastUtil.showShort("请先查看隐私政策并勾选同意!");
            return false;
        }
        return true;
    }

    private void gotoLoginActivity() {
        // Reuses the launch intent so its extras carry over, and finishes so Back does not return
        // here.
        intent.setClass(GestureLoginActivity.this, LoginActivity.class);
        startActivity(intent);
        finish();
    }

    private void requestSessionConfig() {
        // Fire and forget: updateSuccess stores the session duration from the reply, and failures
        // are only logged.
        QrySessionConfigurationReq req = new QrySessionConfigurationReq();
        sessionConfigRequestId = launchRequest(req, QrySessionConfigurationResp.class);
    }

    private String getResId() {
        return AccountStore.getInstance().getResId(account);
    }

    private void applyChallenge() {
        // First network step. The loading dialog shown here stays up through verifyCert and the
        // slave account query, and the callbacks dismiss it.
        loadingDialog.show();
        ApplyChallengeReq req = new ApplyChallengeReq();
        req.master = account;
        // The password is read from preferences, keyed by the account.
        req.password = PrefsUtil.getInstance().getPassword(req.master);
        req.loginIp = DeviceUtil2.getLoginIp();
        req.osVersion = Build.VERSION.RELEASE;
        req.imei = DeviceUtil2.getImei(getApplicationContext());
        req.resId = getResId();
        applyChallengeRequestId = launchRequest(req, ApplyChallengeResp.class);
    }

    private void verifyCert(String challenge) {
        final VerifyCertReq req = new VerifyCertReq();
        req.challenge = challenge;
        req.master = account;
        // The challenge returned by applyChallenge is signed with this account's certificate, and
        // the request carries that signature with an empty password.
        String sign = CertHelperUtils.signMessage(this, account, challenge);
        req.signValue = sign;
        req.password = "";
        req.loginIp = DeviceUtil2.getLoginIp();
        req.sendMsg = "false";
        req.osVersion = Build.VERSION.RELEASE;
        req.imei = DeviceUtil2.getImei(getApplicationContext());
        req.resId = getResId();
        req.startime = startTime;
        verifyCertRequestId = launchRequest(req, VerifyCertResp.class);
    }

    private void validateAccountAndQuery(final VerifyCertResp resp) {
        // A one-element array lets the runnable and the lookup callback read the account after it
        // has been replaced by the resolved one.
        final String[] realAccounts = {account};
        // Asked for once the account is known: for a mobile number, after its account is looked up.
        final Runnable queryLastSlaveAccount = () -> {
            final QryLastslaveaccountReq req = new QryLastslaveaccountReq();
            req.setAccount(realAccounts[0]);
            // Success, response error and HTTP failure all dismiss the dialog and continue to
            // onLoginSuccess, so a failed slave query does not stop the login.
            RequestManager.getInstance().createRequest(new ResponseListener() {
                        @Override
                        public void updateHttpFail(String requestId) {
                            loadingDialog.dismiss();
                            onLoginSuccess(resp);
                        }

                        @Override
                        public void updateResponseError(String requestId, RequestInfo info, String msg) {
                            loadingDialog.dismiss();
                            onLoginSuccess(resp);
                        }

                        @Override
                        public void updateSuccess(String requestId, RequestInfo info, Object object) {
                            loadingDialog.dismiss();
                            QryLastslaveaccountResp slaveAccountResp = (QryLastslaveaccountResp) object;
                            if (slaveAccountResp != null) {
                                String slaveaccountStr = slaveAccountResp.getSlaveaccount();
                                String residStr = slaveAccountResp.getResid();
                                // The slave account and resid are stored only when both are
                                // non-empty.
                                if (StringUtils.isNotEmpty(slaveaccountStr) && StringUtils.isNotEmpty(residStr)) {
                                    HBSession.setSlaveAccount(slaveaccountStr);
                                    HBSession.setResid(residStr);
                                }
                            }
                            onLoginSuccess(resp);
                        }
                    }, StringUtils.getSerialNumber(), req,
                    QryLastslaveaccountResp.class);
            loadingDialog.show();
        };
        // For a mobile number, the login account is taken from GestureEnableCheck. If it is empty,
        // the account is looked up and the query runs in that callback, and the early return keeps
        // the query from running twice.
        if (StringUtils.isMobileNO(realAccounts[0])) {
            GestureEnableCheck check = new GestureEnableCheck(this);
            realAccounts[0] = check.getLoginAccount();
            if (StringUtils.isEmpty(realAccounts[0])) {
                check.setListener(new GestureEnableCheck.AccountInfoListener() {
                    @Override
                    public void onAccountInfo(GetMAccBaseInfoResp mAccBaseInfoResp) {
                        if (mAccBaseInfoResp != null) {
                            realAccounts[0] = mAccBaseInfoResp.mAcc;
                        }
                        queryLastSlaveAccount.run();
                    }
                });
                check.queryAccountInfo(account);
                return;
            }
        }
        queryLastSlaveAccount.run();
    }

    private boolean validateGesture(List<Integer> cacheList, String password) {
        // The helper keeps the result, and onClear and updateTips later read the same isOk state.
        patternHelper.validateForChecking(cacheList, password);
        return patternHelper.isOk();
    }

    private SpannableString buildAccountSpan(final String account) {
        // Empty input gives an empty span. Otherwise the text needs at least two characters,
        // because both spans cover indices 0 to 2 and setSpan throws on a shorter string.
        if (TextUtils.isEmpty(account)) {
            return new SpannableString("");
        }
        SpannableString spannableString = new SpannableString(account);
        ForegroundColorSpan blackSpan = new ForegroundColorSpan(0xff333333);
        spannableString.setSpan(blackSpan, 0, 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
        spannableString.setSpan(boldSpan, 0, 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    /**
     * Static so the adapter can call it too. The URL is read from the account's "_imgUrl"
     * preference, and an empty URL, a load in progress or a failure shows the default head icon.
     * RGB_565 stores two bytes per pixel instead of four.
     */
    private static void loadAvatar(String account, ImageView iconView) {
        final String picUrl = PrefsUtil.getInstance().getString(account + "_imgUrl", "");
        DisplayImageOptions.Builder builder = new DisplayImageOptions.Builder();
        builder.cacheOnDisk(true);
        builder.showImageOnLoading(R.drawable.icon_head);
        builder.showImageForEmptyUri(R.drawable.icon_head);
        builder.showImageOnFail(R.drawable.icon_head);
        builder.cacheInMemory(true);
        builder.bitmapConfig(Bitmap.Config.RGB_565);
        DisplayImageOptions options = builder.build();
        com.nostra13.universalimageloader.core.ImageLoader.getInstance().displayImage(picUrl, iconView, options);
    }

    /**
     * 登录成功之后，回调
     */
    private void onLoginSuccess(VerifyCertResp resp) {
        // Copies the verify response into the UserLoginResp type that
        // LoginFlowUtil.handleLoginResult takes, with an empty string as its third argument.
        UserLoginResp result = new UserLoginResp();
        result.accessoryid = resp.accessoryid;
        result.canlogin = resp.canlogin;
        result.endtime = resp.endtime;
        result.handpwd = resp.handpwd;
        result.handswitch = resp.handswitch;
        result.imgurl = resp.imgurl;
        result.lastlogintime = resp.lastlogintime;
        result.serverupd = resp.serverupd;
        result.slaves = resp.slaves;
        result.ssotoken = resp.ssotoken;
        result.starttime = resp.starttime;
        result.upddesc = resp.upddesc;
        result.emallroteserver = resp.emallroteserver;
        HBSession.setIsPlatformFaceLogin(false);
        HBSession.setRootticket(resp.ticket);
        LoginFlowUtil.handleLoginResult(result, account, "", this, loadingDialog);
        // Saves the avatar URL built from the attachment URL and accessoryid, which loadAvatar
        // reads on the next visit.
        PrefsUtil.getInstance().putString(account + "_imgUrl", Config.getAttachUrl() + "?accessoryid="
                + result.accessoryid);
    }

    private void updateTips() {
        // The helper's success message is replaced with different wording; the text is blue when
        // the check passed and red otherwise.
        String tip = patternHelper.getMessage();
        if (tip.equals("解锁成功！")) {
            tip = "手势密码绘制正确";
        }
        int color_res = patternHelper.isOk() ? R.color.fresh_blue : R.color.red;
        tvTopTips.setText(tip);
        tvTopTips.setTextColor(getResources().getColor(color_res));
    }

    private void logoutAllSessions() {
        // Runs on each creation so the gesture login starts with the 4A and CRM sessions logged
        // out and SDSession info cleared.
        HBSession.setMenuSlaveList(SlaveMenuProvider.getList());
        HBSession.userLoginOut();
        SDSession.clearInfo();
        CRMSession.userLoginOut();
        CRMSession.clearLogin4A();
    }

    /**
     * 连续3次错误后，需要删除jks 文件
     */
    private void deleteGestureFile(final String account) {
        // A null account returns at once. Otherwise the account's .jks file in the certificate
        // folder is deleted off the UI thread, and only a successful delete switches back to the
        // UI thread to show a toast and open the login screen.
        if (account == null) {
            return;
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                File file = new File(BaseUtils.getJksPath(GestureLoginActivity.this) + File.separator + account +
                        ".jks");
                if (file.exists()) {
                    if (file.delete()) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ToastUtil.showLong("手势密码已失效，请使用4A帐号登录后重新设置手势密码");
                                gotoLoginActivity();
                            }
                        });
                    }
                }
            }
        }).start();
    }

    @Override
    public void updateHttpFail(String requestId) {
        loadingDialog.dismiss();
        if (requestId.equals(sessionConfigRequestId)) {
            Logger.logError(this, "查询锁屏密码失败  updateHttpFail ");
        } else {
            super.updateHttpFail(requestId);
            if (requestId.equals(applyChallengeRequestId) || requestId.equals(verifyCertRequestId)) {
                resetGestureInput();
            }
        }
    }

    @Override
    public void updateResponseError(String requestId, RequestInfo info, String msg) {
        loadingDialog.dismiss();
        if (requestId.equals(sessionConfigRequestId)) {
            Logger.logError(this, "查询者锁屏密码失败  updateResponseError ");
        } else {
            super.updateResponseError(requestId, info, msg);
            if (requestId.equals(applyChallengeRequestId) || requestId.equals(verifyCertRequestId)) {
                resetGestureInput();
            }
        }
    }

    @Override
    public void updateSuccess(String requestId, RequestInfo info, Object object) {
        super.updateSuccess(requestId, info, object);
        if (requestId.equals(applyChallengeRequestId)) {
            ApplyChallengeResp resp = (ApplyChallengeResp) object;
            if (resp != null && StringUtils.isNotEmpty(resp.challenge)) {
                verifyCert(resp.challenge);
            } else {
                loadingDialog.dismiss();
                ToastUtil.showError("挑战码申请失败");
            }
        } else if (requestId.equals(verifyCertRequestId)) {
            VerifyCertResp resp = (VerifyCertResp) object;
            if (resp != null) {
                HBSession.setIsPlatformFaceLogin(false);
                HBSession.setRootticket(resp.ticket);
                validateAccountAndQuery(resp);
            } else {
                loadingDialog.dismiss();
                ToastUtil.showError("登录失败，请重试");
            }
        } else if (requestId.equals(sessionConfigRequestId)) {
            QrySessionConfigurationResp resp = (QrySessionConfigurationResp) object;
            if (resp != null) {
                // Long.parseLong throws NumberFormatException if sessionduration is null or not
                // numeric.
                HBSession.setSessionduration(Long.parseLong(resp.sessionduration));
            }
        }
    }

    private void resetGestureInput() {
        // Restores the drawing prompt in blue and empties the helper's tmpPwd through reflection.
        tvTopTips.setText(getString(R.string.please_draw_your_password));
        tvTopTips.setTextColor(getResources().getColor(R.color.fresh_blue));
        try {
            tmpPwdField.set(patternHelper, "");
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    /**
     * 账户列表对话框
     */
    private static class AccountListDialog extends AlertDialog {
        private ListView listView;
        private AccountAdapter adapter;
        private Context context;
        private OnAccountSelectedListener listener;

        public AccountListDialog(Context context) {
            super(context);
            this.context = context;
        }

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setupLayout(context);
        }

        private void setupLayout(Context context) {
            // A white card with 10 dp rounded corners and 20 dp bottom padding, holding a list
            // without dividers.
            final int margin = ScreenUtil.dpToPx(20);
            GradientDrawable background = new GradientDrawable();
            background.setColor(Color.WHITE);
            background.setCornerRadius(ScreenUtil.dpToPx(10));
            LinearLayout layout = new LinearLayout(context);
            layout.setBackground(background);
            layout.setOrientation(LinearLayout.VERTICAL);
            layout.setPadding(0, 0, 0, margin);
            final LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams
                    (LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams
                            .MATCH_PARENT);
            listView = new ListView(context);
            listView.setDivider(null);
            layout.addView(listView, layoutParams);
            adapter = new AccountAdapter(context);
            listView.setAdapter(adapter);

            // Reports the tapped account and dismisses only when a listener is set; with no
            // listener a tap does nothing.
            listView.setOnItemClickListener((parent, view, position, id) -> {
                if (listener != null) {
                    listener.onAccountSelected(((AccountItem) adapter.getItem(position)).account);
                    dismiss();
                }
            });
            setContentView(layout);
        }

        public void setAccounts(ArrayList<AccountItem> items) {
            // Null or empty lists are ignored; items are appended to the adapter, not replaced.
            if (items == null || items.isEmpty()) {
                return;
            }
            adapter.addItems(items);
        }

        public void setSelectedListener(OnAccountSelectedListener listener) {
            this.listener = listener;
        }
    }

    /**
     * 账户列表
     */
    public static class AccountItem {
        private int iconRes;
        private String account;
        private boolean selected;

        public AccountItem(int iconRes, String account, boolean selected) {
            this.iconRes = iconRes;
            this.account = account;
            this.selected = selected;
        }
    }

    /**
     * 账户列表点击监听
     */
    public interface OnAccountSelectedListener {
        void onAccountSelected(String account);
    }

    /**
     * 账户列表对应的数据适配器
     */
    private static class AccountAdapter extends BaseAdapter {
        private ArrayList<AccountItem> items = new ArrayList<>();
        private Context context;

        public AccountAdapter(Context context) {
            this.context = context;
        }

        public void addItems(ArrayList<AccountItem> items) {
            // Appends and then refreshes the list; null or empty input changes nothing.
            if (items == null || items.isEmpty()) {
                return;
            }
            this.items.addAll(items);
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Object getItem(int position) {
            return items.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The row id is simply the position.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.item_gesture_pwd_owner, null);
            }
            CircleImageView iconView = convertView.findViewById(R.id.iv_header);
            TextView account4aTextView = convertView.findViewById(R.id.tv_4a_account);
            ImageView tickView = convertView.findViewById(R.id.iv_tick);

            AccountItem item = items.get(position);
            if (item != null) {
                iconView.setImageResource(item.iconRes);
                GestureLoginActivity.loadAvatar(item.account, iconView);
                account4aTextView.setText(item.account);
                // INVISIBLE keeps the tick's space, so rows line up whether or not they are
                // ticked.
                tickView.setVisibility(item.selected ? View.VISIBLE : View.INVISIBLE);
            }
            return convertView;
        }
    }
}
