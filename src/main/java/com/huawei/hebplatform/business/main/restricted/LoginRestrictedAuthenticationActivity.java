/*
 * Runs the post-login gate screen, which holds the user until three checks pass: real-name
 * identity, device binding and area. It reads a GroupCheckData from the launching intent and
 * re-checks it through LoginRestrictedAuthenticationUtil. onCreate reads the intent, builds the
 * views and calls showCheckErrors, which toasts errors, logs the first failure of each check and
 * calls refreshViews to show each check's action, warning or success panel. Each button handler
 * runs its check flow, clears its tip field, shows progress and ends in postRefresh plus a result
 * dialog. Entering home or a workbench first goes through checkAuthPassed and then routes onward,
 * and a static registry keyed by request code lets a launcher get a result when this screen
 * finishes.
 */
package com.huawei.hebplatform.business.main.restricted;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Binder;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v4.content.LocalBroadcastManager;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.baidu.location.BDLocation;
import com.huawei.g3crm.client.business.idcard.IdCardInfo;
import com.huawei.g3crm.client.common.MenuPopupWindow;
import com.huawei.g3crm.client.common.peripheralutil.PeripheralManager;
import com.huawei.g3crm.framework.core.CRMSession;
import com.huawei.g3crm.framework.crmpojo.xmlrequest.CreatecheckorderReq;
import com.huawei.g3crm.framework.crmpojo.xmlresponse.CreatecheckorderResp;
import com.huawei.gdesoptype.G3Application;
import com.huawei.gdesoptype.client.Session;
import com.huawei.gdesoptype.client.business.mapview.LocationCache;
import com.huawei.gdesoptype.client.business.mapview.LocationEngine;
import com.huawei.gdesoptype.client.business.thirdpart.PullAppUtil;
import com.huawei.gdesoptype.client.common.base.BaseActivity2;
import com.huawei.gdesoptype.client.common.base.ActivityHost;
import com.huawei.gdesoptype.client.common.base.ActivityResultListener;
import com.huawei.gdesoptype.client.common.base.RequestCallback;
import com.huawei.gdesoptype.client.common.base.FinishCallback;
import com.huawei.gdesoptype.client.common.base.RequestManager;
import com.huawei.gdesoptype.client.common.widget.DataLoadingProgressDialog;
import com.huawei.gdesoptype.client.common.widget.ToastUtil;
import com.huawei.gdesoptype.client.common.widget.dialog.DialogCustom;
import com.huawei.gdesoptype.core.net.RequestInfo;
import com.huawei.gdesoptype.net.http.json.JsonUtil;
import com.huawei.gdesoptype.framework.net.params.sample.RequestParamsCrm;
import com.huawei.gdesoptype.framework.net.params.sample.RequestParamsOpen;
import com.huawei.gdesoptype.framework.util.PrefsUtil;
import app.log.Logger;
import com.huawei.hebplatform.business.HBConfig;
import com.huawei.hebplatform.business.base.web.WebClearUtils;
import com.huawei.hebplatform.business.etas.EndChannelLogin;
import com.huawei.hebplatform.business.gesturepwd.AccountInfoLoader;
import com.huawei.hebplatform.business.main.MainActivity;
import com.huawei.hebplatform.business.main.WebActivity;
import com.huawei.hebplatform.business.main.helper.GreyStaffHelper;
import com.huawei.hebplatform.business.main.helper.ParamValueLoader;
import com.huawei.hebplatform.business.main.helper.ResInfoCache;
import com.huawei.hebplatform.business.main.WorkbenchType;
import com.huawei.hebplatform.common.HBSession;
import com.huawei.hebplatform.common.meta.UpdatelastslaveaccountReqHelper;
import com.huawei.hebplatform.common.meta.eventbus.ReloadFirstPageEventNew;
import com.huawei.hebplatform.common.meta.req.ChkOperLoginZSTReq;
import com.huawei.hebplatform.common.meta.req.GetLogoutTokenReq;
import com.huawei.hebplatform.common.meta.req.OperForceLogoutReq;
import com.huawei.hebplatform.common.meta.resp.ChkOperLoginZSTResp;
import com.huawei.hebplatform.common.meta.resp.GetLogoutTokenResp;
import com.huawei.hebplatform.common.meta.resp.GetMAccBaseInfoResp;
import com.huawei.hebplatform.common.meta.resp.OperForceLogoutResp;
import com.huawei.hebplatform.common.meta.resp.QryChBindUUIDApporverResp;
import com.huawei.hebplatform.common.meta.resp.QryOperatorListByIdResp;
import com.huawei.hebplatform.common.meta.resp.StaffBindMobeIMSOpResp;
import com.huawei.hebplatform.common.meta.resp.UserLoginResp;
import com.huawei.hebplatform.common.utils.LoginRestrictedAuthenticationUtil;
import com.huawei.hebplatform.common.utils.LoginRestrictedAuthenticationUtil.GroupCheckData;
import com.huawei.hebplatform.common.utils.LoginRestrictedAuthenticationUtil.OnGroupCheckListener;
import com.huawei.hebplatform.common.utils.LoginRestrictedAuthenticationUtil.StaffCheckData;
import com.huawei.hebplatform.common.utils.LoginFlowUtil;
import com.huawei.hebplatform.common.view.SlaveRoleDialog;
import com.huawei.hebplatform.common.view.StaffDialog;
import com.huawei.hebplatformmix.R;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import org.greenrobot.eventbus.EventBus;

import app.util.StringUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 登录限制认证主页
 * <para>主要功能：实名认证，终端绑定，区域校验</para>
 */
public class LoginRestrictedAuthenticationActivity extends BaseActivity2
{
    /**
     * Shared check result that every panel and handler reads. It is parsed from the "result" extra
     * and replaced wholesale by refreshGroupCheck. Most methods dereference it without a null
     * test, so the launching intent is expected to supply it.
     */
    GroupCheckData groupCheckData;
    private ViewGroup area_check_success;
    private TextView area_ip_text;
    /**
     * Device-binding warning text for the device panel. While null or empty, refreshViews falls
     * back to the group's device warning. Device flows set it on failure, and showCheckErrors and
     * refreshDeviceCheck clear it.
     */
    String termBindErrorTips;
    private ViewGroup id_check_error;
    private ViewGroup id_check_success;
    private ViewGroup area_check_error;
    private TextView area_check_error_tips;
    private TextView dev_check_error_tips;
    private ViewGroup ly_dev_check_error;
    private Button btn_dev_changeapprover;
    private Button btn_enterHome;
    private ViewGroup ly_dev_checkpassed;
    private ViewGroup ly_device_action;
    private ViewGroup areaActionLayout;
    private TextView tv_tips;
    /**
     * Set from the "needsJumpToWorkbenchWhenFinish" extra. When true, onCreate clears cached login
     * data, and entering home runs the post-login flow instead of finishing or returning.
     */
    private boolean needsJumpToWorkbench = false;
    /**
     * Identity warning text for the ID panel, with the same null fallback rule as
     * termBindErrorTips. Reader failures and the identity tasks fill it, and it is cleared before
     * each identity check.
     */
    String realNameErrorTips;
    /**
     * Area warning text. It is cleared by showCheckErrors and refreshAreaCheck, so refreshViews
     * then shows the group's area warning.
     */
    private String openAccountAreaTips;
    private TextView tv_city;
    private Button btn_role;
    private Button btn_account;
    private TextView tv_username;
    private ViewGroup ly_idchecklogin;
    private Button btn_changeId;
    private TextView id_check_error_tips;
    private TextView tv_areaName;
    LoginRestrictedAuthenticationUtil authUtil;
    /**
     * Transaction id of the latest identity attempt. startIdCardRead takes it from the check-order
     * response, and the photo flow's busiseq listener replaces it. finishEtasLogin reports it, and
     * an empty value there means no identity step took place.
     */
    String idChkTransactionId;
    /**
     * Set by switchSlave so that a plain finish from onEnterHomeClick also posts a first-page
     * reload event.
     */
    private boolean isSlaveSwitched = false;

    /**
     * 工作台列表
     */
    private ViewGroup ly_workbenchlist;

    /**
     * CRM工作台
     */
    private Button btn_lra_crm_2021;

    private Button btn_lra_esop_2021;

    /** 大数据工作台 */
    private Button btn_lra_bigdata_2021;

    /**
     * Set from the "forEtas" extra. It switches the screen to the end-channel variant: fewer
     * panels, the service account as user and a different check chain in each flow.
     */
    boolean isEndChannel = false;
    // 原工作台类型
    private WorkbenchType workbenchType = HBSession.getWorkbenchType();
    /**
     * Tells finishEtasLogin how idChkTransactionId was obtained. It is true after a card-reader
     * order was created and false once the photo flow supplies its own id.
     */
    boolean isIdCardFlow = true;
    /**
     * Registered in onCreate for the request-limit local broadcast and removed in onDestroy. Any
     * matching broadcast opens the limit dialog.
     */
    private BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            showLimitDialog(intent);
        }
    };

    /**
     * 1264 is the request code onAreaAuthClick uses for the area web page. Returning from that
     * page, with any result code, re-runs the area check. Other codes, such as the 0 used by
     * onJoinEsopClick, cause no re-check here.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1264) {
            refreshAreaCheck();
        }
    }

    /**
     * Order matters here: readIntentExtras must run before initView. initView reads isEndChannel
     * directly, and it reads groupCheckData through getRegionName and getUserName.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hideTitle();
        setContentView(R.layout.activity_login_restricted_authentication);
        readIntentExtras();
        initView();
        if (needsJumpToWorkbench) {
            // Drops H5 operator data, tickets and web caches before any work starts when this
            // screen leads into the workbench.
            clearLoginCache();
        }
        // Listens for the request-limit broadcast for as long as this activity lives. Without
        // this, a limit hit elsewhere would not stop this screen.
        LocalBroadcastManager.getInstance(this).registerReceiver(mReceiver, new IntentFilter("huawei.action.limitrequesttimes"));
        // Shows the checks' initial state right away, from the data passed in, before any network
        // result arrives.
        showCheckErrors(this);
        final String username = HBSession.getAccounts4A();
        // For non-end channels with a 4A account, the account info is queried. Its arrival
        // triggers a view refresh because getUserName reads the cached realName that this query
        // provides.
        if (!isEndChannel && !StringUtils.isEmpty(username)) {
            AccountInfoLoader loader = new AccountInfoLoader(this, false);
            loader.queryAccountInfo(username, new AccountInfoLoader.AccountQueryListener() {
                @Override
                public void onAccount(String account) {
                }

                @Override
                public void onAccountInfo(GetMAccBaseInfoResp mAccBaseInfo) {
                    postRefresh(this);
                }
            });
        }
        // The location permission and provider check only runs when no city has been located yet.
        // Otherwise refreshViews already has a city to show.
        if (!isEndChannel && StringUtils.isEmpty(LocationCache.getCity())) {
            checkLocationPermission();
        }
    }

    /**
     * Creates authUtil first, because every later check and log call uses its device id. The
     * isInstance test leaves groupCheckData unchanged when parsing yields null or an unexpected
     * type. A missing or unknown "originalWorkbenchTypeName" keeps the session's current workbench
     * type as the baseline that onEnterHomeClick compares against.
     */
    private void readIntentExtras() {
        authUtil = new LoginRestrictedAuthenticationUtil(this);
        String groupCheckDataJson = getIntent().getStringExtra("result");
        if (!StringUtils.isEmpty(groupCheckDataJson)) {
            Object cache = JsonUtil.fromJson(groupCheckDataJson, GroupCheckData.class);
            if (GroupCheckData.class.isInstance(cache)) {
                groupCheckData = (GroupCheckData) cache;
            }
        }
        isEndChannel = getIntent().getBooleanExtra("forEtas", isEndChannel);
        needsJumpToWorkbench = getIntent().getBooleanExtra("needsJumpToWorkbenchWhenFinish", needsJumpToWorkbench);
        WorkbenchType wbType = WorkbenchType.findByName(getIntent().getStringExtra("originalWorkbenchTypeName"));
        if (wbType != null) {
            this.workbenchType = wbType;
        }
        // Claims the callback registered under the intent's "requestCode" extra, which defaults to
        // 0, and removes it from the static map. Each registration is therefore delivered to at
        // most one activity instance, and a missing key leaves resultCallback null.
        int cbId = getIntent().getIntExtra("requestCode", 0);
        resultCallback = resultCallbacks.get(cbId);
        resultCallbacks.remove(Integer.valueOf(cbId));
    }

    /**
     * Binds and wires every view, and starts most per-check panels hidden until refreshViews
     * decides. For the end channel it hides the city, role, staff and area panels and skips the
     * avatar load.
     */
    private void initView()
    {
        tv_city = ((TextView) findViewById(R.id.tv_lra_city));
        tv_city.setText(getRegionName());
        findViewById(R.id.ly_lra_citypanel).setVisibility(isEndChannel ? View.GONE : View.VISIBLE);

        tv_username = ((TextView) findViewById(R.id.tv_lra_username));
        tv_username.setText(getUserName());

        if (!isEndChannel) {
            ImageView iv_userimg = (ImageView) findViewById(R.id.iv_lra_userimg);
            DisplayImageOptions.Builder imgOptions = new DisplayImageOptions.Builder();
            imgOptions.cacheOnDisk(true);
            imgOptions.showImageOnLoading(R.drawable.icon_lra_people);
            imgOptions.showImageForEmptyUri(R.drawable.icon_lra_people);
            imgOptions.showImageOnFail(R.drawable.icon_lra_people);
            imgOptions.cacheInMemory(true);
            imgOptions.bitmapConfig(Bitmap.Config.RGB_565);
            DisplayImageOptions options = imgOptions.build();
            // Loads the profile image with a placeholder for loading, empty URL and failure. It is
            // cached in memory and on disk, and RGB_565 keeps the bitmap small.
            ImageLoader.getInstance().displayImage(HBSession.getImgurl(), iv_userimg, options);
        }

        btn_role = ((Button) findViewById(R.id.btn_lra_role));
        btn_role.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onRoleClick((Button) v);
            }
        });
        btn_role.setVisibility(isEndChannel ? View.GONE : View.VISIBLE);

        btn_account = ((Button) findViewById(R.id.btn_lra_staff));
        btn_account.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onStaffClick((Button) v);
            }
        });
        btn_account.setVisibility(isEndChannel ? View.GONE : View.VISIBLE);

        ly_idchecklogin = (ViewGroup) findViewById(R.id.ly_lra_idaction);
        // The identity action row, the change-ID button and the warning and success rows all start
        // hidden; refreshViews shows whichever matches the check state.
        ly_idchecklogin.setVisibility(View.GONE);

        Button btn_idCheck = (Button) findViewById(R.id.btn_lra_idauth);
        btn_idCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onIdAuthClick((Button) v);
            }
        });

        btn_changeId = (Button) findViewById(R.id.btn_lra_idchange);
        btn_changeId.setVisibility(View.GONE);
        btn_changeId.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onIdChangeClick((Button) v);
            }
        });

        id_check_error = (ViewGroup) findViewById(R.id.ly_lra_idauth_warn);
        id_check_error.setVisibility(View.GONE);
        id_check_error_tips = (TextView) findViewById(R.id.tv_lra_idauth_warntext);
        id_check_error_tips.setText("");
        findViewById(R.id.btn_lra_idauth_warnclose).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                id_check_error.setVisibility(View.GONE);
            }
        });

        id_check_success = (ViewGroup) findViewById(R.id.ly_lra_idauth_success);
        id_check_success.setVisibility(View.GONE);

        ly_device_action = (ViewGroup) findViewById(R.id.ly_lra_devaction);
        ly_device_action.setVisibility(View.GONE);

        Button btn_devAuth = (Button) findViewById(R.id.btn_lra_devauth);
        btn_devAuth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onDevAuthClick((Button) v);
            }
        });

        btn_dev_changeapprover = (Button) findViewById(R.id.btn_lra_devchange);
        btn_dev_changeapprover.setVisibility(View.GONE);
        btn_dev_changeapprover.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onDevChangeClick((Button) v);
            }
        });

        ly_dev_check_error = (ViewGroup) findViewById(R.id.ly_lra_devauth_warn);
        ly_dev_check_error.setVisibility(View.GONE);
        dev_check_error_tips = (TextView) findViewById(R.id.tv_lra_devauth_warntext);
        dev_check_error_tips.setText("");
        findViewById(R.id.btn_lra_devauth_warnclose).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ly_dev_check_error.setVisibility(View.GONE);
            }
        });

        ly_dev_checkpassed = (ViewGroup) findViewById(R.id.ly_lra_devauth_success);
        ly_dev_checkpassed.setVisibility(View.GONE);

        final View areaLayout = findViewById(R.id.ly_lra_areaauth);
        areaLayout.setVisibility(isEndChannel ? View.GONE : View.VISIBLE);

        tv_areaName = (TextView) findViewById(R.id.tv_lra_area);
        tv_areaName.setText(getRegionName());

        area_ip_text = (TextView) findViewById(R.id.tv_lra_ip);
        // The IP line starts invisible and is shown only for the "nat" area type with a non-empty
        // current IP.
        area_ip_text.setVisibility(View.INVISIBLE);

        areaActionLayout = (ViewGroup) findViewById(R.id.ly_lra_areaaction);
        areaActionLayout.setVisibility(View.GONE);

        Button btn_areaAuth = (Button) findViewById(R.id.btn_lra_areaauth);
        btn_areaAuth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onAreaAuthClick((Button) v);
            }
        });

        Button btn_esopJoin = (Button) findViewById(R.id.btn_lra_joinei);
        // The join button only shows when the session has no ESOP account; its click opens the
        // platform index page.
        btn_esopJoin.setVisibility(HBSession.isHaveEsop() ? View.GONE : View.VISIBLE);
        btn_esopJoin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onJoinEsopClick((Button) v);
            }
        });

        area_check_error = (ViewGroup) findViewById(R.id.ly_lra_areaauth_warn);
        area_check_error.setVisibility(View.GONE);
        area_check_error_tips = (TextView) findViewById(R.id.tv_lra_areaauth_warntext);
        area_check_error_tips.setText("");
        findViewById(R.id.btn_lra_areaauth_warnclose).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                area_check_error.setVisibility(View.GONE);
            }
        });

        area_check_success = (ViewGroup) findViewById(R.id.ly_lra_areaauth_success);
        area_check_success.setVisibility(View.GONE);

        tv_tips = (TextView) findViewById(R.id.tv_lra_tips);
        // The tip text differs between the end channel and other channels.
        tv_tips.setText(isEndChannel ? R.string.lra_tips_foretas : R.string.lra_tips);

        btn_enterHome = (Button) findViewById(R.id.btn_lra_enterhomepage);
        btn_enterHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onEnterHomeClick((Button) v);
            }
        });

        ly_workbenchlist = (ViewGroup) findViewById(R.id.ly_lra_workbenchlistpanel);

        btn_lra_crm_2021 = (Button) findViewById(R.id.btn_lra_crm_2021);
        // Each workbench button's tag drives its visibility in refreshViews: a WorkbenchType
        // supplies its own module id list.
        btn_lra_crm_2021.setTag(WorkbenchType.CRM_2021);
        btn_lra_crm_2021.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onWorkbenchClick((Button) v, WorkbenchType.CRM_2021, false);
            }
        });

        btn_lra_esop_2021 = (Button) findViewById(R.id.btn_lra_esop_2021);
        btn_lra_esop_2021.setTag(WorkbenchType.ESOP_2021);
        btn_lra_esop_2021.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onWorkbenchClick((Button) v, WorkbenchType.ESOP_2021, false);
            }
        });

        btn_lra_bigdata_2021 = (Button) findViewById(R.id.btn_lra_bigdata_2021);
        // This button is tagged with a raw module id string rather than a WorkbenchType, so
        // refreshViews uses the string itself as the module list. Clicking it enters the CRM_2021
        // workbench with the big-data flag set.
        btn_lra_bigdata_2021.setTag("117008");
        btn_lra_bigdata_2021.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onWorkbenchClick((Button) v, WorkbenchType.CRM_2021, true);
            }
        });
    }

    /**
     * Resolves the region code through a fallback chain: CRM admin region, then the session
     * region, then the any-staff entry of groupCheckData, then the fixed "999". The code is then
     * mapped to a city name, and the raw code is returned when no name is found. Example: an empty
     * admin region with session region "X" shows X's city name if known, else "X".
     */
    private String getRegionName() {
        String region = CRMSession.getAdminRegion();
        if (StringUtils.isEmpty(region)) {
            region = Session.getRegion();
        }
        if (StringUtils.isEmpty(region)) {
            region = groupCheckData.getAnyStaff().region;
        }
        if (StringUtils.isEmpty(region)) {
            region = "999";
        }
        String regionName = StringUtils.getCityName(this, region);
        if (!StringUtils.isEmpty(regionName)) {
            region = regionName;
        }
        return region;
    }

    /**
     * The end channel starts from the service account; other channels start from the cached
     * realName. Each following source is used only while the name is still empty: CRM user name,
     * session user name, then the 4A account.
     */
    private String getUserName() {
        String username;
        if (isEndChannel) {
            username = HBSession.getServiceAccount();
        } else {
            GetMAccBaseInfoResp mAccInfo = getMAccBaseInfo();
            username = mAccInfo.realName;
        }
        if (StringUtils.isEmpty(username)) {
            username = CRMSession.getUserName();
        }
        if (StringUtils.isEmpty(username)) {
            username = HBSession.getUsername();
        }
        if (StringUtils.isEmpty(username)) {
            username = HBSession.getAccounts4A();
        }
        return username;
    }

    /**
     * Reads the account info JSON cached in PrefsUtil under the 4A account name. It never returns
     * null: a missing or unparsable cache yields an empty response, so callers see empty fields
     * and move on to their own fallbacks.
     */
    private GetMAccBaseInfoResp getMAccBaseInfo() {
        String mAccBaseInfoKey = HBSession.getAccounts4A();
        String mAccBaseInfoCache = PrefsUtil.getInstance().getString(mAccBaseInfoKey);
        GetMAccBaseInfoResp mAccInfo = null;
        if (!StringUtils.isEmpty(mAccBaseInfoCache)) {
            mAccInfo = JsonUtil.fromJson(mAccBaseInfoCache, GetMAccBaseInfoResp.class);
        }
        if (mAccInfo == null) {
            mAccInfo = new GetMAccBaseInfoResp();
        }
        return mAccInfo;
    }

    /**
     * The end channel starts from a fixed operator id, and other channels from the CRM session.
     * Empty values fall back to the session operator id and then to the any-staff entry of
     * groupCheckData.
     */
    private String getOperId() {
        String operId = null;
        if (isEndChannel) {
            operId = "nb311";
        } else {
            operId = CRMSession.getOperId();
        }
        if (StringUtils.isEmpty(operId)) {
            operId = Session.getOperid();
        }
        if (StringUtils.isEmpty(operId)) {
            operId = groupCheckData.getAnyStaff().operid;
        }
        return operId;
    }

    /**
     * Used as both the bill id and the route phone of the check-order request. The end channel
     * starts from the service account and other channels from the preferred mobile in cached
     * account info. The fallbacks are the CRM operator mobile, the session contact number and
     * finally the session operator id.
     */
    private String getMobile() {
        String mobile = null;
        if (isEndChannel) {
            mobile = HBSession.getServiceAccount();
        } else {
            GetMAccBaseInfoResp accBaseInfo = getMAccBaseInfo();
            mobile = accBaseInfo.preferredMobile;
        }
        if (StringUtils.isEmpty(mobile)) {
            mobile = CRMSession.getOperMobile();
        }
        if (StringUtils.isEmpty(mobile)) {
            mobile = HBSession.getLinktelno();
        }
        if (StringUtils.isEmpty(mobile)) {
            mobile = Session.getOperid();
        }
        return mobile;
    }

    /**
     * Runs on the UI thread because it may come from a network callback. It toasts only the first
     * error and opens the limit dialog when any error carries the request-limit message. It then
     * clears all three tip fields so refreshViews rebuilds them from the group's warnings, and
     * finally sends intercept logs.
     */
    protected void showCheckErrors(Object source) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                List<String> errmsgList = groupCheckData.getErrmsgList();
                if (errmsgList.size() > 0) {
                    ToastUtil.showToast(errmsgList.get(0));
                }
                for (String errmsg : errmsgList) {
                    // The loop stops at the first match, so at most one limit dialog request is
                    // made here; showLimitDialog's own flag guards repeats from other sources.
                    if (errmsg.contains("您的请求已超出最大次数限制，不允许继续办理业务")) {
                        showLimitDialog(new Intent());
                        break;
                    }
                }
                // Clearing these makes the warning rows show the group-level warnings of the new
                // data rather than leftovers from an earlier attempt.
                realNameErrorTips = null;
                termBindErrorTips = null;
                openAccountAreaTips = null;
                refreshViews(this);
                reportAuthInterceptLogs();
            }
        });
    }

    /**
     * 上报首个未通过的实名、终端、区域认证拦截日志
     */
    private void reportAuthInterceptLogs() {
        // End-channel logins never send these intercept logs.
        if (isEndChannel) {
            return;
        }
        List<StaffCheckData> staffCheckDataList = groupCheckData.getStaffCheckDataList();
        // Only the first staff entry failing identity counts. It is logged only if it already has
        // a bound ID card, and the trailing break ends the loop either way, so at most one
        // identity log is sent with code "1".
        for (StaffCheckData checkData : staffCheckDataList) {
            if (checkData.isIdentityAuthenticationPassed()) {
                continue;
            }
            if (checkData.isBindedIDCard()) {
                String domain = null;
                // The key is looked up in the group's response map first and then in the staff's.
                // The break exits only the inner loop, so a match in the staff map overrides the
                // group's. The greedy pattern strips everything through the last colon, so
                // "a:b:idauthchk" becomes "idauthchk". The domain stays null when no key matches.
                for (Map<?, ?> responseMap : Arrays.<Map<?, ?>>asList(groupCheckData.getResponseByDomainMap(),
                        checkData.getResponseByDomainMap())) {
                    for (Object key : responseMap.keySet()) {
                        String domainKey = (String) key;
                        if (domainKey.contains("anyauthchk") || domainKey.contains("idauthchk")) {
                            domain = domainKey.replaceAll("^.*:", "");
                            break;
                        }
                    }
                }
                LoginRestrictedAuthenticationUtil.logAuthInterceptStaff(checkData, null, authUtil.getDeviceId(),
                        groupCheckData.getIdentityAuthenticationWarnTips(), "1", domain);
            }
            break;
        }
        // This loop mirrors the identity loop for device binding. Only the first failing entry
        // counts, it is logged only when a device UUID is bound, and the log uses code "2".
        for (StaffCheckData checkData : staffCheckDataList) {
            if (checkData.isDeviceAuthenticationPassed()) {
                continue;
            }
            if (checkData.isBindedDeviceUUID()) {
                String domain = null;
                for (Map<?, ?> responseMap : Arrays.<Map<?, ?>>asList(groupCheckData.getResponseByDomainMap(),
                        checkData.getResponseByDomainMap())) {
                    for (Object key : responseMap.keySet()) {
                        String domainKey = (String) key;
                        if (domainKey.contains("anyauthchk") || domainKey.contains("devauthchk")) {
                            domain = domainKey.replaceAll("^.*:", "");
                            break;
                        }
                    }
                }
                LoginRestrictedAuthenticationUtil.logAuthInterceptStaff(checkData, null, authUtil.getDeviceId(),
                        groupCheckData.getDeviceAuthenticationWarnTips(), "2", domain);
            }
            break;
        }
        // The any-staff entry is placed first, ahead of the full list, and only when the list is
        // non-empty; an empty list sends no area log. Unlike the other two checks, an area failure
        // is logged with no binding condition.
        List<StaffCheckData> areaCheckList = new ArrayList<StaffCheckData>();
        if (staffCheckDataList.size() > 0) {
            areaCheckList.add(groupCheckData.getAnyStaffCheckData());
            areaCheckList.addAll(staffCheckDataList);
        }
        for (StaffCheckData checkData : areaCheckList) {
            if (checkData.isAreaAuthenticationPassed()) {
                continue;
            }
            String domain = null;
            for (Map<?, ?> responseMap : Arrays.<Map<?, ?>>asList(groupCheckData.getResponseByDomainMap(),
                    checkData.getResponseByDomainMap())) {
                for (Object key : responseMap.keySet()) {
                    String domainKey = (String) key;
                    if (domainKey.contains("anyauthchk") || domainKey.contains("areaauthchk")) {
                        domain = domainKey.replaceAll("^.*:", "");
                        break;
                    }
                }
            }
            // The log code depends on the area type of the failing entry: "nat" sends "4", and any
            // other type, including null, sends "5".
            if ("nat".equals(checkData.getAreaAuthenticationType())) {
                LoginRestrictedAuthenticationUtil.logAuthInterceptStaff(checkData, null, authUtil.getDeviceId(),
                        groupCheckData.getAreaAuthenticationWarnTips(), "4", domain);
            } else {
                LoginRestrictedAuthenticationUtil.logAuthInterceptStaff(checkData, null, authUtil.getDeviceId(),
                        groupCheckData.getAreaAuthenticationWarnTips(), "5", domain);
            }
            break;
        }
    }

    /**
     * Rebuilds every check panel from groupCheckData and the tip fields. It touches views, so
     * callers off the UI thread use postRefresh. Each tip field keeps its own text when set and
     * otherwise takes the group's warning, and that value is stored back into the field.
     */
    protected void refreshViews(Object source) {
        QryOperatorListByIdResp.Result selectedStaff = groupCheckData.getAnyStaff();
        // The selected entry can be null when no check data matches the any-staff id; the area
        // branch below then shows the city name, not the IP.
        StaffCheckData selectedData = groupCheckData.getCheckDataByStaffId(selectedStaff.operid);

        realNameErrorTips = StringUtils.isEmpty(realNameErrorTips) ? groupCheckData.getIdentityAuthenticationWarnTips()
                : realNameErrorTips;
        termBindErrorTips = StringUtils.isEmpty(termBindErrorTips) ? groupCheckData.getDeviceAuthenticationWarnTips()
                : termBindErrorTips;
        openAccountAreaTips = StringUtils.isEmpty(openAccountAreaTips) ? groupCheckData.getAreaAuthenticationWarnTips()
                : openAccountAreaTips;

        tv_city.setText(getRegionName());

        tv_username.setText(getUserName());

        // A located city takes priority over the region name, so a finished location lookup
        // followed by postRefresh changes this label.
        String areaName = LocationCache.getCity();
        tv_areaName.setText(StringUtils.isEmpty(areaName) ? getRegionName() : areaName);
        if (selectedData != null && "nat".equals(selectedData.getAreaAuthenticationType())) {
            tv_areaName.setVisibility(View.INVISIBLE);
            area_ip_text.setVisibility(View.VISIBLE);
        } else {
            tv_areaName.setVisibility(View.VISIBLE);
            area_ip_text.setVisibility(View.INVISIBLE);
        }

        // An empty current IP hides the IP line even for the "nat" type, and a non-empty IP is
        // only written here; its visibility comes from the branch above.
        String currentAreaIP = groupCheckData.getCurrentAreaIP();
        if (StringUtils.isEmpty(currentAreaIP)) {
            area_ip_text.setVisibility(View.INVISIBLE);
        } else {
            area_ip_text.setText("IP:" + currentAreaIP);
        }

        if (!groupCheckData.isIdentityAuthenticationPassed()) {
            ly_idchecklogin.setVisibility(View.VISIBLE);
            // The change-ID button is offered only when some staff both fails identity and already
            // has a bound ID card, so an ID change has something to replace.
            boolean isSomeBindedIdCard = false;
            for (StaffCheckData checkData : groupCheckData.getStaffCheckDataList()) {
                if (!checkData.isIdentityAuthenticationPassed() && checkData.isBindedIDCard()) {
                    isSomeBindedIdCard = true;
                    break;
                }
            }
            btn_changeId.setVisibility(isSomeBindedIdCard ? View.VISIBLE : View.GONE);
            if (StringUtils.isEmpty(realNameErrorTips)) {
                id_check_error.setVisibility(View.GONE);
            } else {
                id_check_error_tips.setText(realNameErrorTips);
                id_check_error.setVisibility(View.VISIBLE);
            }
            id_check_success.setVisibility(View.GONE);
        } else {
            ly_idchecklogin.setVisibility(View.GONE);
            id_check_error.setVisibility(View.GONE);
            id_check_success.setVisibility(View.VISIBLE);
        }

        if (!groupCheckData.isDeviceAuthenticationPassed()) {
            ly_device_action.setVisibility(View.VISIBLE);
            // The change-approver button is offered when some staff is bound to a device UUID
            // other than this device's id. For example, a staff bound to device "A" while this
            // device reports "B" qualifies.
            boolean isSomeOtherDeviceUuid = false;
            for (StaffCheckData checkData : groupCheckData.getStaffCheckDataList()) {
                boolean bound = checkData.isBindedDeviceUUID();
                if (bound && !authUtil.getDeviceId().equals(checkData.getUseDeviceUUID())) {
                    isSomeOtherDeviceUuid = true;
                    break;
                }
            }
            // The end channel never gets the approver change, even when another device is bound.
            btn_dev_changeapprover.setVisibility(isEndChannel || !isSomeOtherDeviceUuid ? View.GONE : View.VISIBLE);
            if (StringUtils.isEmpty(termBindErrorTips)) {
                ly_dev_check_error.setVisibility(View.GONE);
            } else {
                dev_check_error_tips.setText(termBindErrorTips);
                ly_dev_check_error.setVisibility(View.VISIBLE);
            }
            ly_dev_checkpassed.setVisibility(View.GONE);
        } else {
            ly_device_action.setVisibility(View.GONE);
            ly_dev_check_error.setVisibility(View.GONE);
            ly_dev_checkpassed.setVisibility(View.VISIBLE);
        }

        // The area panel follows the same three-way pattern as the other checks: success row on
        // pass, otherwise the action row plus the warning when there is tip text.
        if (groupCheckData.isAreaAuthenticationPassed()) {
            areaActionLayout.setVisibility(View.GONE);
            area_check_error.setVisibility(View.GONE);
            area_check_success.setVisibility(View.VISIBLE);
        } else {
            areaActionLayout.setVisibility(View.VISIBLE);
            if (StringUtils.isEmpty(openAccountAreaTips)) {
                area_check_error.setVisibility(View.GONE);
            } else {
                area_check_error_tips.setText(openAccountAreaTips);
                area_check_error.setVisibility(View.VISIBLE);
            }
            area_check_success.setVisibility(View.GONE);
        }

        // Workbench buttons are only evaluated under the new-version flag. A button shows when any
        // of its comma-separated module ids is in the session's semicolon-separated resid list.
        // Example: resid "a;b" and module ids "b,c" show the button. An empty resid becomes ";",
        // which splits into no ids, so no button shows.
        boolean hasWorkbenchChk = false;
        if (HBSession.isNewVersionZST()) {
            Button[] wbBtns = new Button[] { btn_lra_crm_2021, btn_lra_esop_2021, btn_lra_bigdata_2021 };
            String[] resids = StringUtils.defaultIfEmpty(HBSession.getResid(), ";").split(";");
            List<String> residList = Arrays.asList(resids);
            for (Button btn : wbBtns) {
                Object tag = btn.getTag();
                String modules = "";
                if (tag instanceof WorkbenchType) {
                    modules = ((WorkbenchType) tag).getModuleIds();
                } else if (tag instanceof String) {
                    modules = (String) tag;
                }
                modules = StringUtils.defaultIfEmpty(modules, ",");
                String[] moduleIds = modules.split(",");
                boolean showWb = false;
                for (String moduleId : moduleIds) {
                    if (residList.contains(moduleId)) {
                        showWb = true;
                        break;
                    }
                }
                btn.setVisibility(showWb ? View.VISIBLE : View.GONE);
                if (showWb) {
                    hasWorkbenchChk = true;
                }
            }
        }
        // If any workbench button is visible, the list replaces the single enter-home button.
        // Otherwise, including when the new-version flag is off, only enter-home shows.
        if (hasWorkbenchChk) {
            btn_enterHome.setVisibility(View.GONE);
            ly_workbenchlist.setVisibility(View.VISIBLE);
        } else {
            btn_enterHome.setVisibility(View.VISIBLE);
            ly_workbenchlist.setVisibility(View.GONE);
        }
    }

    /**
     * Builds one dialog entry per staff check entry. The resid joins the CRM and then the ESOP
     * resource id with a comma, so a staff that is both gets "crmId,esopId". Each staff role map
     * entry becomes one RoleInfo, with id and name taken from the key and value.
     */
    protected void onRoleClick(Button btn) {
        List<SlaveRoleDialog.StaffInfo> infoList = new ArrayList<SlaveRoleDialog.StaffInfo>();
        for (StaffCheckData checkData : groupCheckData.getStaffCheckDataList()) {
            SlaveRoleDialog.StaffInfo info = new SlaveRoleDialog.StaffInfo();
            infoList.add(info);
            info.region = checkData.getRegion();
            info.operid = checkData.getStaffId();
            info.resid = "";
            if (checkData.isCrmStaff()) {
                info.resid += (StringUtils.isEmpty(info.resid) ? "" : ",") + ResInfoCache.getCrmResId();
            }
            if (checkData.isEsopStaff()) {
                info.resid += (StringUtils.isEmpty(info.resid) ? "" : ",") + ResInfoCache.getEsopResId();
            }
            info.roles = new ArrayList<SlaveRoleDialog.RoleInfo>();
            Map<String, String> staffRoleMap = checkData.getStaffRoles();
            Set<String> roleIds = staffRoleMap.keySet();
            for (String roleId : roleIds) {
                SlaveRoleDialog.RoleInfo roleInfo = new SlaveRoleDialog.RoleInfo();
                roleInfo.ROLEID = roleId;
                roleInfo.ROLENAME = staffRoleMap.get(roleId);
                info.roles.add(roleInfo);
            }
        }
        SlaveRoleDialog roleDialog = new SlaveRoleDialog(this, true);
        roleDialog.setStaffList(infoList);
        roleDialog.show();
    }

    protected void onStaffClick(Button btn) {
        // Does nothing when the session has no slave list. Clearing isCheck on every slave first
        // makes the dialog open with nothing preselected.
        List<UserLoginResp.Slave> staffs = HBSession.getMultiSlaveList();
        if (staffs == null) {
            return;
        }
        for (int i = 0; i < staffs.size(); i++) {
            staffs.get(i).isCheck = false;
        }
        StaffDialog dialog = new StaffDialog(this, true);
        dialog.setStaffs(staffs);
        dialog.setOnAccountSeletedListener(new StaffDialog.OnStaffSelectedListener() {
            @Override
            public void onAccountSelected(UserLoginResp.Slave slaveAccount) {
                // The switch must come before the re-check because refreshGroupCheck reads the new
                // slave account and resid back from HBSession.
                switchSlave(slaveAccount.resId, slaveAccount.slaveAcc);
                refreshGroupCheck();
            }
        });
        dialog.show();
    }

    /**
     * Unregisters the limit receiver. The claimed result callback gets result code 0 with an empty
     * intent, but only when the activity is really finishing, not on a destroy the system will
     * recreate. Paths that null resultCallback skip this call.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mReceiver);
        if (resultCallback != null && isFinishing()) {
            resultCallback.onActivityResult(0, new Intent());
        }
    }

    /**
     * 刷新群组校验
     */
    final void refreshGroupCheck() {
        // Re-runs the whole group check for the session's slave account and resid, or for the
        // end-channel service account. The progress dialog stays up until the follow-up query
        // ends.
        showProgressDialog();
        OnGroupCheckListener groupListener = new OnGroupCheckListener() {
            private void refreshWithGroup(final GroupCheckData groupCheck) {
                // Passed and failed results take the same path. The new data is installed only
                // after LoginFlowUtil.qryNewVersionZSTAndDoTask finishes, whatever its outcome,
                // and showCheckErrors then runs on it. This ordering lets refreshViews see the
                // session state that query leaves when it decides the workbench buttons.
                LoginFlowUtil.qryNewVersionZSTAndDoTask(new FinishCallback<Boolean>() {
                    @Override
                    public void onFinish(boolean success, String errorCode, Boolean callbackValue) {
                        dismissProgressDialog();
                        groupCheckData = groupCheck;
                        showCheckErrors(this);
                    }
                });
            }

            @Override
            public void onCheckFailed(GroupCheckData groupCheck) {
                // 群组校验异常
                refreshWithGroup(groupCheck);
            }

            @Override
            public void onCheckPassed(GroupCheckData groupCheck, boolean isLocalValid) {
                // 群组校验通过
                refreshWithGroup(groupCheck);
            }
        };
        if (isEndChannel) {
            authUtil.checkEtasGroup(HBSession.getServiceAccount(), true, groupListener);
        } else {
            authUtil.checkGroupByIds(HBSession.getSlaveAccount(), HBSession.getResid(), true, groupListener);
        }
    }

    /**
     * Marks the switch for onEnterHomeClick, stores the chosen slave and resid in HBSession, drops
     * cached login data and the CRM login, then records the choice through
     * UpdatelastslaveaccountReqHelper.
     */
    private void switchSlave(String resId, String slaveAccount) {
        isSlaveSwitched = true;
        HBSession.setSlaveAccount(slaveAccount);
        HBSession.setResid(resId);
        clearLoginCache();
        CRMSession.userLoginOut();
        new UpdatelastslaveaccountReqHelper().doUpdatelastslaveaccountReq(resId, slaveAccount);
    }

    private void clearLoginCache() {
        // Blanks the cached H5 operator info and clears the session tickets; the web caches are
        // emptied next.
        PrefsUtil.getInstance().putString("H5DATAoperatorInfo", "");
        HBSession.clearTickets();
        // 清除缓存
        WebClearUtils.clearCache();
        // 清除浏览器缓存
        WebClearUtils.clearAllCache(this);
    }

    /**
     * 刷新开户归属地校验
     */
    private void refreshAreaCheck() {
        // Clears the area tip so that refreshViews falls back to the group's area warning, then
        // re-checks the current groupCheckData. Both outcomes run the same finish step, which
        // reads the field rather than the listener's argument and then shows the pass or fail
        // dialog for the area check.
        showProgressDialog();
        openAccountAreaTips = null;
        final Runnable finishRunnable = new Runnable() {
            @Override
            public void run() {
                dismissProgressDialog();
                postRefresh(this);
                showAuthResultDialog(groupCheckData.isAreaAuthenticationPassed());
            }
        };
        authUtil.checkGroup(groupCheckData, new OnGroupCheckListener() {
            @Override
            public void onCheckPassed(GroupCheckData groupCheck, boolean isLocalValid) {
                // 群组校验通过
                finishRunnable.run();
            }

            @Override
            public void onCheckFailed(GroupCheckData groupCheck) {
                // 群组校验异常
                finishRunnable.run();
            }

        });
    }

    protected void onAreaAuthClick(Button btn) {
        // Opens the area page with request code 1264 so that onActivityResult re-checks on return.
        // The nat URL is the default, including when the selected staff has no check data. Only
        // the "location" type uses the other URL, with flag=1 appended.
        if (checkStaffSelected()) {
            int REQ_CODE_WEB = 1264;
            QryOperatorListByIdResp.Result selectedStaff = groupCheckData.getAnyStaff();
            StaffCheckData checkData = groupCheckData.getCheckDataByStaffId(selectedStaff.operid);
            String areaAuthUrl = HBConfig.getLimitAreaUrlNat();
            if (checkData != null && "location".equals(checkData.getAreaAuthenticationType())) {
                areaAuthUrl = HBConfig.getLimitAreaUrl() + "?flag=1";
            }
            openWebPage(areaAuthUrl, REQ_CODE_WEB);
        }
    }

    /**
     * 请求次数超限时提示并退出应用
     */
    protected synchronized void showLimitDialog(Intent intent) {
        // The static flag lets only the first call, across all instances, build the dialog. It is
        // not cleared here, and the dialog cannot be cancelled, so confirming and exiting the
        // process is the only way out.
        Logger.info(this, "onLimitRequestTimes: " + intent.toString() + ", isLimitRequestTimesProcessing = " + limitRequestProcessing);
        if (limitRequestProcessing) {
            return;
        }
        limitRequestProcessing = true;
        DialogCustom.Builder builder = new DialogCustom.Builder(this);
        builder.setTitle("温馨提示");
        builder.setMessage("您的请求已超出最大次数限制，不允许继续办理业务。");
        builder.setCancelable(false);
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                System.exit(0);
            }
        });
        builder.show();
    }

    private boolean checkStaffSelected() {
        // Gate for every action button, and the end channel always passes. Otherwise any entry in
        // the group, CRM or ESOP error maps blocks with a switch-account toast. If neither the CRM
        // nor the ESOP entry has a staff id, it blocks with a select-account toast. The checks run
        // in that order and each block returns false.
        if (isEndChannel) {
            return true;
        }
        StaffCheckData crmCheckData = groupCheckData.getCrmStaffCheckData();
        StaffCheckData esopCheckData = groupCheckData.getEsopStaffCheckData();

        // 存在校验错误时
        if (!groupCheckData.getErrmsgByDomainMap().isEmpty() || !crmCheckData.getErrmsgByDomainMap().isEmpty()
                || !esopCheckData.getErrmsgByDomainMap().isEmpty()) {
            // The toast is posted to the UI thread because this check can be reached from
            // callbacks.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ToastUtil.showToast("由于校验过程报错，请先切换CRM或ESOP从账号重新进行校验。");
                }
            });
            return false;
        }

        // 无关联从账号时
        if (StringUtils.isEmpty(crmCheckData.getStaffId()) && StringUtils.isEmpty(esopCheckData.getStaffId())) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ToastUtil.showToast("请先选择CRM或ESOP从账号。");
                }
            });
            return false;
        }

        return true;
    }

    /**
     * After the staff gate, builds the capture step. The end channel with photo support gets a
     * menu choosing card reading (index 0) or photo auth, and other cases start card reading
     * directly. A read hands the card number to refreshIdentityCheck, and a reader failure becomes
     * the identity tip followed by a refresh.
     */
    protected void onIdAuthClick(Button btn) {
        if (checkStaffSelected()) {
            final Runnable startRunnable = new Runnable() {
                @Override
                public void run() {
                    IdCardCallback callback = new IdCardCallback() {
                        @Override
                        public void onIdCardRead(String idCardNum, String idCardName, RequestCallback<String> listener) {
                            refreshIdentityCheck(idCardNum, idCardName, listener);
                        }

                        @Override
                        public void onFailure(String errorCode, String errorMsg) {
                            realNameErrorTips = StringUtils.defaultIfEmpty(errorMsg, "身份证校验失败");
                            postRefresh(this);
                        }
                    };
                    if (!isEndChannel || !groupCheckData.getEtasStaffCheckData().isSupportsPhotoAuthentication()) {
                        startIdCardRead(LoginRestrictedAuthenticationActivity.this, callback);
                        return;
                    }
                    String[] actions = new String[] { "读身份证认证", "拍照认证" };
                    MenuPopupWindow menu = new MenuPopupWindow(LoginRestrictedAuthenticationActivity.this, Arrays.asList(actions), true,
                            new MenuPopupWindow.ItemSelectListener() {
                                @Override
                                public void onItemSelected(int index, String text) {
                                    if (index == 0) {
                                        startIdCardRead(LoginRestrictedAuthenticationActivity.this, callback);
                                    } else {
                                        // A photo failure only toasts, unlike a reader failure, so
                                        // the identity tip and panels are left as they were.
                                        startPhotoAuth(LoginRestrictedAuthenticationActivity.this, new IdCardCallback() {

                                            @Override
                                            public void onIdCardRead(String idCardNum, String idCardName, RequestCallback<String> listener) {
                                                callback.onIdCardRead(idCardNum, idCardName, listener);
                                            }

                                            @Override
                                            public void onFailure(String errorCode, String errorMsg) {
                                                ToastUtil.showToast(StringUtils.defaultIfEmpty(errorMsg, "身份证校验失败"));
                                            }
                                        });
                                    }
                                }
                            });
                    menu.show();
                }
            };
            boolean isSignatureMode = false;// 是否存在未认证且未绑定身份证的工号
            for (StaffCheckData checkData : groupCheckData.getStaffCheckDataList()) {
                if (!checkData.isIdentityAuthenticationPassed() && !checkData.isBindedIDCard()) {
                    isSignatureMode = true;
                    break;
                }
            }
            // 存在首次实名认证的工号时先弹出提示框，否则直接认证
            if (isSignatureMode) {
                // When some failing staff has no bound ID card yet, a notice must be confirmed
                // first. It has only a confirm button, and startRunnable runs before the notice is
                // dismissed.
                DialogCustom.Builder builder = new DialogCustom.Builder(this);
                builder.setTitle("温馨提示");
                builder.setMessage("请工号所有者本人进行实名认证，后续登录均需对本人进行认证，请知晓！");
                builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        startRunnable.run();
                        dialog.dismiss();
                    }
                });
                builder.show();
            } else {
                startRunnable.run();
                return;
            }
        }
    }

    /**
     * 实名认证校验
     */
    private void refreshIdentityCheck(String idCardNo, String idCardName, final RequestCallback<String> callback) {
        // Clears the identity tip, shows progress and then runs one task chain; both chains
        // receive finishRunnable to end with.
        StaffCheckData crmCheckData = groupCheckData.getCrmStaffCheckData();
        StaffCheckData esopCheckData = groupCheckData.getEsopStaffCheckData();

        showProgressDialog();

        realNameErrorTips = null;

        final Runnable finishRunnable = new Runnable() {
            @Override
            public void run() {
                dismissProgressDialog();
                postRefresh(this);
                // A null callback means card reading started the check, so the pass/fail dialog is
                // shown. A photo listener instead gets success, or failure with code "9999" and
                // the identity tip or the default "认证失败".
                if (callback == null) {
                    showAuthResultDialog(groupCheckData.isIdentityAuthenticationPassed());
                } else {
                    if (groupCheckData.isIdentityAuthenticationPassed()) {
                        callback.onSuccess(null, null);
                    } else {
                        callback.onFailure(null, "9999", StringUtils.defaultIfEmpty(realNameErrorTips, "认证失败"), null);
                    }
                }
            }

        };

        // 实名认证
        IdentityAuthTask idAuthRunnable = new IdentityAuthTask(this, esopCheckData, finishRunnable, idCardNo);

        // 非ETAS渠道的实名认证
        Runnable idQryRunnable = new EtasIdentityAuthTask(this, crmCheckData, idAuthRunnable, idCardNo, finishRunnable, esopCheckData);

        // ETAS渠道的实名认证
        Runnable etasIdAuthRunnable = new EtasOnlyIdentityAuthTask(this, finishRunnable, idCardNo);

        // The end channel runs only EtasOnlyIdentityAuthTask. Other channels start the task built
        // with the CRM entry, which also receives idAuthRunnable, built with the ESOP entry, and
        // the ESOP data.
        if (isEndChannel) {
            etasIdAuthRunnable.run();
        } else {
            idQryRunnable.run();
        }
    }

    /**
     * Reruns card capture for an ID rebind, with no further steps of its own beyond
     * checkIdentityAndStart.
     */
    final void retryIdentityCheck() {
        checkIdentityAndStart();
    }

    private void checkIdentityAndStart() {
        // Unlike onIdAuthClick, a successful read does not re-check identity. Any listener is told
        // "finish" first, and then the card number goes to changeBindId. The capture menu logic
        // matches onIdAuthClick.
        final IdCardCallback callback = new IdCardCallback() {
            @Override
            public void onIdCardRead(String idCardNum, String idCardName, RequestCallback<String> listener) {
                if (listener != null) {
                    listener.onSuccess(null, "finish");
                }
                changeBindId(idCardNum);
            }

            @Override
            public void onFailure(String errorCode, String errorMsg) {
                realNameErrorTips = StringUtils.defaultIfEmpty(errorMsg, "身份证校验失败");
                postRefresh(this);
            }
        };
        if (!isEndChannel || !groupCheckData.getEtasStaffCheckData().isSupportsPhotoAuthentication()) {
            startIdCardRead(LoginRestrictedAuthenticationActivity.this, callback);
            return;
        }
        String[] actions = new String[] { "读身份证认证", "拍照认证" };
        MenuPopupWindow menu = new MenuPopupWindow(LoginRestrictedAuthenticationActivity.this, Arrays.asList(actions), true,
                new MenuPopupWindow.ItemSelectListener() {
                    @Override
                    public void onItemSelected(int index, String text) {
                        if (index == 0) {
                            startIdCardRead(LoginRestrictedAuthenticationActivity.this, callback);
                        } else {
                            startPhotoAuth(LoginRestrictedAuthenticationActivity.this, new IdCardCallback() {
                                @Override
                                public void onIdCardRead(String idCardNum, String idCardName, RequestCallback<String> listener) {
                                    callback.onIdCardRead(idCardNum, idCardName, listener);
                                }

                                @Override
                                public void onFailure(String errorCode, String errorMsg) {
                                    ToastUtil.showToast(StringUtils.defaultIfEmpty(errorMsg, "身份证校验失败"));
                                }
                            });
                        }
                    }
                });
        menu.show();
    }

    private void changeBindId(String idCardNo) {
        // Submits the rebind for the captured card number; ChangeBindIdSubmitTask receives this
        // activity and the number.
        new ChangeBindIdSubmitTask(this, idCardNo).run();
    }

    final void changeBindIdCard() {
        // Reached from the change-ID button through onIdChangeClick after the staff gate.
        new StaffCheckRunnable(this).run();
    }

    /**
     * 刷新设备校验
     */
    private void refreshDeviceCheck() {
        // Takes this device's id from authUtil, shows progress and clears the device tip. Every
        // branch ends in finishRunnable, which refreshes the views and shows the pass/fail dialog
        // for the device check.
        final String deviceId = authUtil.getDeviceId();
        StaffCheckData crmCheckData = groupCheckData.getCrmStaffCheckData();
        final StaffCheckData esopCheckData = groupCheckData.getEsopStaffCheckData();

        showProgressDialog();
        termBindErrorTips = null;

        // 终端绑定
        final Runnable finishRunnable = new Runnable() {
            @Override
            public void run() {
                dismissProgressDialog();
                postRefresh(this);
                showAuthResultDialog(groupCheckData.isDeviceAuthenticationPassed());
            }
        };
        // Built before the fallback runnable because that runnable is given it, along with the CRM
        // and ESOP entries.
        final DeviceAuthRunnable bindRunnable = new DeviceAuthRunnable(this, esopCheckData, finishRunnable, deviceId);

        // 查询是否绑定
        Runnable bindQryRunnable = new DeviceAuthFallbackRunnable(this, crmCheckData, bindRunnable, deviceId, finishRunnable, esopCheckData);

        // ETAS渠道直接绑定终端
        Runnable etasBindRunnable = new Runnable() {
            @Override
            public void run() {
                final StaffCheckData etasCheckData = groupCheckData.getEtasStaffCheckData();
                // End-channel cases: already passed finishes at once; unbound, or bound to this
                // same device, triggers a bind call; bound to another device fails locally with a
                // mismatch tip and a log entry, and no request is sent.
                if (etasCheckData.isDeviceAuthenticationPassed()) {
                    finishRunnable.run();
                } else if (!etasCheckData.isBindedDeviceUUID() || deviceId.equals(etasCheckData.getUseDeviceUUID())) {
                    authUtil.bindMobileImsi(etasCheckData.getRegion(), etasCheckData.getStaffId(), deviceId, etasCheckData.isEtasStaff(),
                            new RequestCallback<StaffBindMobeIMSOpResp>() {
                                @Override
                                public void onSuccess(RequestInfo requestInfo, StaffBindMobeIMSOpResp resp) {
                                    // On bind success the local entry is marked bound to this
                                    // device. The pass state is then read back and, if it still
                                    // fails, the full group data is logged for diagnosis.
                                    etasCheckData.setBindedDeviceUUID(true);
                                    etasCheckData.setUseDeviceUUID(deviceId);
                                    if (!etasCheckData.isDeviceAuthenticationPassed()) {
                                        Logger.error("doDevAuthProcess", "发生意料之外的情况，绑定成功，但设置数据后仍然显示失败，下面是详细数据：");
                                        Logger.printDetail(JsonUtil.toJson(groupCheckData));
                                    }

                                    finishRunnable.run();
                                }

                                @Override
                                public void onFailure(RequestInfo requestInfo, String errorCode, String errorMsg, StaffBindMobeIMSOpResp respObj) {
                                    // Failure text prefers the server message over the group
                                    // warning. The log includes the request name and raw response
                                    // only when request info exists.
                                    termBindErrorTips = StringUtils.isEmpty(errorMsg) ? groupCheckData.getDeviceAuthenticationWarnTips() : errorMsg;
                                    LoginRestrictedAuthenticationUtil.uploadEtasLoginLog(groupCheckData, false, null, null, "2", termBindErrorTips,
                                            requestInfo == null ? null : "staffbindmobeimsop", requestInfo == null ? null : requestInfo.getRespString(),
                                            null);
                                    finishRunnable.run();
                                }
                            });
                } else {
                    termBindErrorTips = "使用终端与系统中不一致";
                    LoginRestrictedAuthenticationUtil.uploadEtasLoginLog(groupCheckData, false, null, null, "2", termBindErrorTips,
                            null, null, null);
                    finishRunnable.run();
                }
            }
        };

        // The end channel binds directly, while other channels go through the query-then-bind
        // chain.
        if (isEndChannel) {
            etasBindRunnable.run();
        } else {
            bindQryRunnable.run();
        }
    }

    /**
     * Device binding starts only after the staff gate passes.
     */
    protected void onDevAuthClick(Button btn) {
        if (checkStaffSelected()) {
            refreshDeviceCheck();
        }
    }

    /**
     * The approver change also requires the staff gate first.
     */
    protected void onDevChangeClick(Button btn) {
        if (checkStaffSelected()) {
            changeTerminalApproval();
        }
    }

    /**
     * Starts the approval checker, which receives this activity; pickApprover and
     * changeTerminalBind are the follow-on steps in this class.
     */
    final void changeTerminalApproval() {
        new ChangeTerminalApprovalChecker(this).run();
    }

    @SuppressWarnings({ "rawtypes", "unchecked" })
    final void pickApprover() {
        // The approver picker gets the CRM staff, looked up with false as the argument, or the
        // any-staff entry when there is none.
        QryOperatorListByIdResp.Result targetStaff = groupCheckData.getCrmStaff(false);
        if (targetStaff == null) {
            targetStaff = groupCheckData.getAnyStaff();
        }
        Map params = new HashMap();
        params.put("staff", targetStaff);
        Intent changeIntent = new Intent(this, LRADeviceApproverPickerActivity.class);
        changeIntent.putExtra("tips", "请选择您所属的网络经理，发起更换终端申请");
        startActivityForListener(changeIntent, params, null, new ActivityResultListener() {
            @Override
            public void onActivityResult(int resultCode, Intent data) {
                // Cancelling the picker, or any non-OK result, leaves the binding untouched.
                if (Activity.RESULT_OK != resultCode) {
                    return;
                }
                QryChBindUUIDApporverResp.StaffInfo approverSelected = null;
                // A parse error is swallowed and leaves approverSelected null, which then ends the
                // flow quietly like a cancel.
                try {
                    approverSelected = JsonUtil.fromJson(data.getStringExtra("selectedApprover"), QryChBindUUIDApporverResp.StaffInfo.class);
                } catch (Exception e) {
                }
                if (approverSelected == null) {
                    return;
                }
                changeTerminalBind(approverSelected);
            }
        });
    }

    private void changeTerminalBind(QryChBindUUIDApporverResp.StaffInfo approver) {
        // Submits the terminal change with the chosen approver through ChangeBindSubmitTask.
        ChangeBindSubmitTask changeTask = new ChangeBindSubmitTask(this, approver);
        changeTask.run();
    }

    protected void onEnterHomeClick(Button btn) {
        // Routing happens only when checkAuthPassed reports true. The post-login flow wins when
        // needsJumpToWorkbench is set, and the end channel goes to its own page. Otherwise a
        // changed workbench type opens MainActivity, and the same type just finishes.
        checkAuthPassed(btn, new FinishCallback<Boolean>() {
            @Override
            public void onFinish(boolean isLocalValid, String result, Boolean callbackValue) {
                if (!callbackValue) {
                    return;
                }
                if (needsJumpToWorkbench) {
                    gotoMainPage();
                } else {
                    if (isEndChannel) {
                        finishEtasLogin();
                    } else {
                        if (!workbenchType.equals(HBSession.getWorkbenchType())) {
                            // Nulling the callback keeps onDestroy from reporting a result to the
                            // launcher for this route.
                            resultCallback = null;
                            startActivity(new Intent(LoginRestrictedAuthenticationActivity.this, MainActivity.class));
                        } else {
                            finish();
                            if (isSlaveSwitched) {
                                // The first-page reload is posted only after a slave switch, since
                                // only then did the account behind the page change.
                                EventBus.getDefault().post(new ReloadFirstPageEventNew(2));
                            }
                        }
                    }

                }
                // A pass log with code "0" is sent for non-end channels after routing, whichever
                // route was taken.
                if (!isEndChannel) {
                    StaffCheckData targetCheckData = groupCheckData.getAnyStaffCheckData();
                    LoginRestrictedAuthenticationUtil.logAuthInterceptStaff(targetCheckData, null, authUtil.getDeviceId(), "登录统一认证通过",
                            "0", null);
                }
            }
        });
    }

    /**
     * The click first passes checkAuthPassed with the real button, which includes the remote
     * config check. It then stores the workbench type and big-data flag, updates the CRM operator
     * info for that type and queries the environment.
     */
    protected void onWorkbenchClick(Button btn, final WorkbenchType workbenchType, final boolean isHaveBigData) {
        checkAuthPassed(btn, new FinishCallback<Boolean>() {
            @Override
            public void onFinish(boolean isLocalValid, String result, Boolean callbackValue) {
                if (!callbackValue) {
                    return;
                }
                HBSession.setWorkbenchType(workbenchType, false);
                HBSession.setHaveBigData(isHaveBigData);
                CRMSession.updateOperInfos(HBSession.getOperatorByCurrentWorkbenchType());
                GreyStaffHelper.qryEnvironment(new FinishCallback<Boolean>() {
                    @Override
                    public void onFinish(boolean isLocalValid, String result, Boolean callbackValue) {
                        // Passing a null button makes checkAuthPassed skip the remote check
                        // already done for this click and route straight away, whatever the
                        // environment query returned.
                        onEnterHomeClick(null);
                    }
                });
            }
        });
    }

    private void finishEtasLogin() {
        // The ID card is reported only when an identity transaction id exists. The ID-card flag is
        // reported only when that id came from the card reader, because photo auth sets
        // isIdCardFlow to false.
        String useIdCard = StringUtils.isEmpty(idChkTransactionId) ? null : groupCheckData.getEtasStaffCheckData().getUseIDCard();
        LoginRestrictedAuthenticationUtil.uploadEtasLoginLog(groupCheckData, !StringUtils.isEmpty(idChkTransactionId) && isIdCardFlow, useIdCard,
                idChkTransactionId, "0", "认证通过", null, null, null);
        EndChannelLogin.openEndChannelPage(this);
        finish();
    }

    private void showAuthResultDialog(boolean isSuccess) {
        // Both buttons only dismiss the dialog; the panels have already been refreshed by the
        // caller.
        final Dialog dialog = new Dialog(this, R.style.SlaveDialogStyle);
        dialog.setContentView(R.layout.layout_lra_authresult_dialog);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable());
        View icon = dialog.findViewById(R.id.iv_lra_icon);
        icon.setBackgroundResource(isSuccess ? R.drawable.icon_lra_authpass : R.drawable.icon_lra_authfail);
        TextView authInfo = (TextView) dialog.findViewById(R.id.tv_lra_text);
        authInfo.setText(isSuccess ? "认证成功" : "认证失败");
        dialog.findViewById(R.id.btn_lra_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.findViewById(R.id.btn_lra_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * 校验一系列检查全部通过
     */
    protected void checkAuthPassed(final Button sourceBtn, final FinishCallback<Boolean> callback) {
        // The checks run in the order identity, device, area, and only the first failing one is
        // toasted. Any failure reports false through the callback, which leaves routing undone.
        boolean isValid = true;
        // 实名认证
        if (!groupCheckData.isIdentityAuthenticationPassed()) {
            ToastUtil.showToast("请先进行实名认证");
            isValid = false;
        }
        // 终端绑定认证
        else if (!groupCheckData.isDeviceAuthenticationPassed()) {
            ToastUtil.showToast("请先进行终端绑定认证");
            isValid = false;
        }
        // 区域认证
        else if (!groupCheckData.isAreaAuthenticationPassed()) {
            ToastUtil.showToast("请先进行区域限制处理");
            isValid = false;
        }

        if (!isValid) {
            callback.onFinish(true, "校验不通过", false);
            return;
        }

        // A null button marks a call that already passed the remote check, so it succeeds at once.
        if (sourceBtn == null) {
            callback.onFinish(true, "此前已校验通过", true);
            return;
        }
        // 查看配置
        showProgressDialog();
        // The remote check runs only when the G3ChkOperLoginCRM parameter loads and equals "1". A
        // load failure or any other value passes, dismissing the progress dialog first.
        new ParamValueLoader("G3ChkOperLoginCRM", new ParamValueLoader.OnParamValueListener() {
            @Override
            public void onParamValue(boolean isSuccess, String paramValue) {
                if (isSuccess && "1".equals(paramValue)) {
                    checkLoginZst(sourceBtn, callback);
                } else {
                    dismissProgressDialog();
                    callback.onFinish(true, "校验通过", true);
                }
            }
        });
    }

    /**
     * 单点登录互斥校验
     *
     */
    protected void checkLoginZst(Button sourceBtn, final FinishCallback<Boolean> callback) {
        // The master account is the cached mAcc, or the 4A account when that is empty.
        // ChkOperLoginCallback receives the button, the callback and this account to finish the
        // check.
        String mainAccount = StringUtils.defaultIfEmpty(getMAccBaseInfo().mAcc, HBSession.getAccounts4A());
        ChkOperLoginZSTReq req = new ChkOperLoginZSTReq();
        req.setMaster(mainAccount);
        showProgressDialog();
        RequestManager.getInstance().requestWithCallback(req, ChkOperLoginZSTResp.class,
                new ChkOperLoginCallback(this, sourceBtn, callback, mainAccount));
    }

    /**
     * Passes at once when the session has no CRM operator. The request phone is the operator
     * contact phone, falling back to the cached preferred mobile.
     */
    protected void checkLogoutToken(Button sourceBtn, final FinishCallback<Boolean> callback) {
        final QryOperatorListByIdResp.Result crmStaff = HBSession.getOperatorByWorkbenchType(WorkbenchType.CRM);
        if (crmStaff == null) {
            dismissProgressDialog();
            callback.onFinish(true, "校验通过", true);
            return;
        }
        GetLogoutTokenReq req = new GetLogoutTokenReq();
        req.setOPERID(crmStaff.operid);
        req.setTELNUM(StringUtils.defaultIfEmpty(crmStaff.contactphone, getMAccBaseInfo().preferredMobile));
        RequestParamsOpen logoutTokenParams = new RequestParamsOpen(req);
        showProgressDialog();
        RequestManager.getInstance().requestWithCallback(logoutTokenParams, GetLogoutTokenResp.class, new RequestCallback<GetLogoutTokenResp>() {
            @Override
            public void onSuccess(RequestInfo requestInfo, final GetLogoutTokenResp resp) {
                dismissProgressDialog();
                // A non-empty logout token triggers a confirm dialog with only a confirm button.
                // Confirming force-logs out the operator with that token and then passes. A
                // failure toasts the message and reports false.
                if (resp.getResult() != null && !StringUtils.isEmpty(resp.getResult().getLogouttoken())) {
                    DialogCustom.Builder builder = new DialogCustom.Builder(LoginRestrictedAuthenticationActivity.this);
                    builder.setTitle("温馨提示");
                    builder.setMessage("您的CRM工号[" + crmStaff.operid + "]已在其他系统登录，继续登录原系统的登录状态将会失效，确定继续登录？");
                    builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            OperForceLogoutReq req = new OperForceLogoutReq();
                            req.setREGION(crmStaff.region);
                            req.setOPERID(crmStaff.operid);
                            req.setLOGOUTTOKEN(resp.getResult().getLogouttoken());
                            showProgressDialog();
                            RequestManager.getInstance().requestWithCallback(req, OperForceLogoutResp.class, new RequestCallback<OperForceLogoutResp>() {

                                @Override
                                public void onSuccess(RequestInfo requestInfo, OperForceLogoutResp respObj) {
                                    dismissProgressDialog();
                                    callback.onFinish(true, "校验通过", true);
                                }

                                @Override
                                public void onFailure(RequestInfo requestInfo, String errorCode, String errorMsg, OperForceLogoutResp respObj) {
                                    dismissProgressDialog();
                                    errorMsg = StringUtils.defaultIfEmpty(errorMsg, "接口调用失败");
                                    ToastUtil.showToast(errorMsg);
                                    callback.onFinish(false, errorMsg, false);
                                }
                            });
                        }
                    });
                    builder.show();
                } else {
                    callback.onFinish(true, "校验通过", true);
                }
            }

            @Override
            public void onFailure(RequestInfo requestInfo, String errorCode, String errorMsg, GetLogoutTokenResp resp) {
                // Error code "101" that still carries a response body is handled as a success, so
                // its token is inspected as usual.
                if ("101".equals(errorCode) && resp != null) {
                    onSuccess(requestInfo, resp);
                    return;
                }
                dismissProgressDialog();
                errorMsg = StringUtils.defaultIfEmpty(errorMsg, "接口调用失败");
                ToastUtil.showToast(errorMsg);
                callback.onFinish(false, errorMsg, false);
            }
        });
    }

    /**
     * 打开网页
     */
    private void openWebPage(String webUrl, int requestCode) {
        // Opens WebActivity on the URL with the given request code; only code 1264 triggers a
        // follow-up check in onActivityResult.
        Intent web = new Intent(this, WebActivity.class);
        web.putExtra("url", webUrl);
        startActivityForResult(web, requestCode);
    }

    protected void onIdChangeClick(Button btn) {
        if (checkStaffSelected()) {
            changeBindIdCard();
        }
    }

    protected void onJoinEsopClick(Button btn) {
        if (checkStaffSelected()) {
            // The join page opens with request code 0, so returning from it triggers no re-check.
            openWebPage(HBSession.isNewPlatform() ? HBConfig.getBaseUrlIndex() : HBConfig.getBaseUrlProd(), 0);
        }
    }

    protected void postRefresh(final Object sender) {
        // Hops to the UI thread so that network and location callbacks can refresh views safely.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                refreshViews(sender);
            }
        });
    }

    public void checkLocationPermission() {
        // Three outcomes. A denied location app-op offers the app settings page. If no GPS or
        // network provider is on, it offers the location settings page. Otherwise it starts a
        // location lookup whose callback refreshes the views, letting refreshViews pick up
        // LocationCache.getCity().
        if (!checkOpPermission("android:fine_location")) {
            DialogCustom.Builder builder = new DialogCustom.Builder(this);
            builder.setTitleAndMessage("警告", "GPS权限被禁用，请打开生重试!");
            builder.setPositiveButton("设置", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    openAppSettings(G3Application.getInstance().getPackageName());
                    dialog.dismiss();
                }
            });
            builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            builder.show();
        } else if (!isLocationEnabled()) {
            DialogCustom.Builder builder = new DialogCustom.Builder(this);
            builder.setTitleAndMessage("警告", "GPS或网络定位未打开，请打开!");
            builder.setPositiveButton("设置", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    openLocationSettings();
                    dialog.dismiss();
                }
            });
            builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            builder.show();
        } else {
            new LocationEngine(new LocationEngine.LocationCallback() {
                @Override
                public void onLocated(BDLocation located, int errorCode) {
                    postRefresh(this);
                }
            });
        }
    }

    @SuppressWarnings("deprecation")
    @TargetApi(19)
    private boolean checkOpPermission(String op) {
        // App-ops checks exist only from API 19, so on older versions the permission is treated as
        // granted.
        if (Build.VERSION.SDK_INT >= 19) {
            AppOpsManager manager = (AppOpsManager) getSystemService(Context.APP_OPS_SERVICE);
            return manager.checkOp(op, Binder.getCallingUid(), getPackageName()) == AppOpsManager.MODE_ALLOWED;
        } else {
            return true;
        }
    }

    private boolean isLocationEnabled() {
        LocationManager manager = (LocationManager) getSystemService(LOCATION_SERVICE);
        // Either provider being enabled counts as location on.
        boolean gps_enabled = manager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean network_enabled = manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        return gps_enabled || network_enabled;
    }

    private void openLocationSettings() {
        startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
    }

    /**
     * 打开应用详情设置页
     */
    private void openAppSettings(String packageName) {
        Intent intent = new Intent();
        int sdkVersion = Build.VERSION.SDK_INT;
        // API 9 and later use the application details action with a package URI. Older versions
        // open InstalledAppDetails directly, with the extra named "pkg" on API 8 and the long name
        // before that.
        if (sdkVersion >= 9) {
            intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
            intent.setData(Uri.fromParts("package", packageName, null));
        } else {
            String extraName = sdkVersion == 8 ? "pkg" : "com.android.settings.ApplicationPkgName";
            intent.setAction("android.intent.action.VIEW");
            intent.setClassName("com.android.settings", "com.android.settings.InstalledAppDetails");
            intent.putExtra(extraName, packageName);
        }
        startActivity(intent);
    }

    private void gotoMainPage() {
        LoginFlowUtil.startPostLoginFlow(LoginRestrictedAuthenticationActivity.this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed, so this screen can only be left through the routes in
        // onEnterHomeClick or by exiting the process.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void startIdCardRead(final Context context, final IdCardCallback callback) {
        // First creates a check order to get a transaction id and signature, then launches an
        // external identity plugin with them. A failed order request goes to callback.onFailure
        // with the server's code and message.
        final DataLoadingProgressDialog dialog = new DataLoadingProgressDialog(context, "获取流水号中,请稍候...");
        dialog.show();
        CreatecheckorderReq req = new CreatecheckorderReq();
        final CreatecheckorderReq.Tagset tagset = new CreatecheckorderReq.Tagset();
        req.tagset = tagset;
        // The bill id and the account are taken from getMobile and getOperId, and the request is
        // routed by that same mobile.
        tagset.billid = getMobile();
        tagset.busitype = "1";
        tagset.account = getOperId();
        RequestParamsCrm createOrderParams = new RequestParamsCrm(req);
        createOrderParams.setRouteMobile(true);
        createOrderParams.setMoblePhone(getMobile());
        RequestManager.getInstance().requestWithCallback(createOrderParams, CreatecheckorderResp.class, new RequestCallback<CreatecheckorderResp>() {
            @Override
            public void onSuccess(RequestInfo requestInfo, CreatecheckorderResp resp) {
                dialog.dismiss();
                isIdCardFlow = true;
                // The transaction id is stored, and the flow marked as ID-card, before the plugin
                // is launched, so finishEtasLogin can report it even if the plugin later fails.
                idChkTransactionId = resp.tagset.transactionid;
                PullAppUtil util = new PullAppUtil(context);
                PullAppUtil.AppLaunchInfo appInfo = new PullAppUtil.AppLaunchInfo();
                // 判断实名认证插件的类型
                if (PeripheralManager.getRealnameType() == 12) {
                    // A realname type of 12 selects one plugin and sets its compare action; any
                    // other type selects the default plugin.
                    appInfo.packageName = "com.melvera.smrzdevice";
                    appInfo.className = "com.melvera.smrzdevice.smrz.plugin.IdentityAuthenticationActivity";
                    util.setAction("com.melvera.smrzdevice.compare");
                } else {
                    appInfo.packageName = "com.asiainfo.cm10085";
                    appInfo.className = "com.asiainfo.cm10085.IdentityAuthenticationActivity";
                }
                // The plugin receives the transaction, bill, account, channel, province, signature
                // and business type values; the download URL is used when the plugin app is not
                // installed.
                Bundle extras = new Bundle();
                extras.putString("transactionID", resp.tagset.transactionid);
                extras.putString("billId", tagset.billid);
                extras.putString("account", tagset.account);
                extras.putString("channelCode", resp.tagset.channelid);
                extras.putString("provinceCode", resp.tagset.provincecode);
                extras.putString("signature", resp.tagset.signature);
                extras.putString("busitype", tagset.busitype);
                appInfo.extras = extras;
                appInfo.downloadUrl = HBConfig.getURL10085();
                appInfo.appName = "实名认证插件";
                util.startIntent(appInfo, new PullAppUtil.IntentLauncher() {
                    @Override
                    public void start(Intent intent) {
                        ((ActivityHost) context).startActivityForListener(intent, new ActivityResultListener() {
                            @Override
                            public void onActivityResult(int resultCode, Intent data) {
                                boolean isError = true;
                                // Success needs RESULT_OK, a true "result" extra and parsable card
                                // JSON with a non-empty card number. Anything else is a failure
                                // with code "9999".
                                if (resultCode == Activity.RESULT_OK && data != null && data.getBooleanExtra("result", false)) {
                                    String idCardJson = data.getStringExtra("idCard");
                                    IdCardInfo idCardInfo = JsonUtil.fromJson(idCardJson, IdCardInfo.class);
                                    if (idCardInfo != null && !StringUtils.isEmpty(idCardInfo.getCardNo())) {
                                        isError = false;
                                        if (callback != null) {
                                            // The listener is always null here, which makes
                                            // refreshIdentityCheck show its result dialog.
                                            callback.onIdCardRead(idCardInfo.getCardNo(), idCardInfo.getName(), null);
                                        }
                                    }
                                }
                                if (isError) {
                                    if (callback != null) {
                                        callback.onFailure("9999", "身份证识别失败,请重试");
                                    }
                                }
                                // For non-end channels a reader failure is also logged as an
                                // intercept with code "1", using the any-staff entry's card and
                                // device values.
                                if (isError && !isEndChannel) {// 10085校验错误
                                    StaffCheckData anyCheckData = groupCheckData.getAnyStaffCheckData();
                                    LoginRestrictedAuthenticationUtil.saveAuthInterceptLog(CRMSession.getAdminRegion(), getOperId(),
                                            anyCheckData.getUseIDCard(), anyCheckData.getUseDeviceUUID(), null, authUtil.getDeviceId(), "10085身份证识别失败",
                                            "1", null);
                                }
                            }
                        });
                    }
                });
            }

            @Override
            public void onFailure(RequestInfo requestInfo, String errorCode, String errorMsg, CreatecheckorderResp respObj) {
                // Dismisses the wait dialog first, then reports the order failure. For non-end
                // channels it logs an intercept with code "3" against "createcheckorder".
                dialog.dismiss();
                if (callback != null) {
                    callback.onFailure(errorCode, errorMsg);
                }
                if (!isEndChannel) {// 获取流水号错误
                    StaffCheckData anyCheckData = groupCheckData.getAnyStaffCheckData();
                    LoginRestrictedAuthenticationUtil.saveAuthInterceptLog(CRMSession.getAdminRegion(), tagset.account, anyCheckData.getUseIDCard(),
                            anyCheckData.getUseDeviceUUID(), null, authUtil.getDeviceId(), errorMsg, "3", "createcheckorder");
                }
            }
        });
    }

    /**
     * Hands capture results to a flow. The listener is null for card reading and non-null for
     * photo auth, and it tells refreshIdentityCheck whether to show a dialog or to report back.
     */
    public interface IdCardCallback {
        void onIdCardRead(String idCardNum, String idCardName, RequestCallback<String> listener);

        void onFailure(String errorCode, String errorMsg);
    }

    /**
     * ETAS的拍照认证
     */
    @SuppressWarnings({ "rawtypes", "unchecked" })
    private void startPhotoAuth(final Context context, final IdCardCallback callback) {
        // The photo activity gets a map of listeners. "busiseq_listener" stores its transaction id
        // and marks the flow as photo. The RequestCallback key receives a map with "cardno",
        // "name" and an optional "listener", which are forwarded as a card read.
        Map listeners = new HashMap();
        listeners.put("busiseq_listener", new FinishCallback<String>() {
            @Override
            public void onFinish(boolean isLocalValid, String result, String callbackValue) {
                isIdCardFlow = false;
                idChkTransactionId = callbackValue;
            }
        });
        listeners.put(RequestCallback.class, new RequestCallback<Map<?, ?>>() {
            @Override
            public void onSuccess(RequestInfo requestParams, Map<?, ?> info) {
                Logger.info(this, "拍照认证绑定回调:" + info.toString());
                String idCard = (String) info.get("cardno");
                String profile = (String) info.get("name");
                RequestCallback<String> listener = (RequestCallback<String>) info.get("listener");
                if (callback != null) {
                    callback.onIdCardRead(idCard, profile, listener);
                }
            }

            @Override
            public void onFailure(RequestInfo requestInfo, String errorCode, String errorMsg, Map<?, ?> respObj) {
                if (callback != null) {
                    callback.onFailure(errorCode, errorMsg);
                }
            }
        });
        Intent man = new Intent(context, EtasLRAPhotoAuthActivity.class);
        ((ActivityHost) context).startActivityForListener(man, listeners, null, new ActivityResultListener() {
            @Override
            public void onActivityResult(int resultCode, Intent data) {
                // The activity result is only logged. Outcomes reach this class through the
                // listeners in the map, not through this result.
                if (resultCode == Activity.RESULT_OK) {
                    Logger.info(this, "已完成拍照认证");
                } else {
                    Logger.info(this, "未完成拍照认证");
                }
            }
        });
    }

    /**
     * Static so that the limit dialog opens once across all instances in the process;
     * showLimitDialog sets it and nothing here resets it.
     */
    private static boolean limitRequestProcessing = false;
    /**
     * Static registry from request code to callback. Entries are added by registerResultCallback
     * and claimed and removed by readIntentExtras.
     */
    private static final Map<Integer, ActivityResultCallback> resultCallbacks = new HashMap<Integer, ActivityResultCallback>();
    /**
     * The callback this instance claimed. onDestroy fires it when finishing, and it is nulled when
     * routing to MainActivity.
     */
    private ActivityResultCallback resultCallback = null;

    /**
     * Receives the outcome when this screen finishes. onDestroy always passes code 0 and an empty
     * intent.
     */
    public interface ActivityResultCallback {
        void onActivityResult(int resultCode, Intent data);
    }

    /**
     * Registers a callback under a request code that the launcher must also put in the intent's
     * "requestCode" extra. Registering again replaces the old entry, and passing null removes it.
     */
    public static void registerResultCallback(int requestCode, ActivityResultCallback callback) {
        if (callback != null) {
            resultCallbacks.put(requestCode, callback);
        } else {
            resultCallbacks.remove(Integer.valueOf(requestCode));
        }
    }

}
