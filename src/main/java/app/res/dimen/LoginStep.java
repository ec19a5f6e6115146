/*
 * Runs one login attempt as a chain of asynchronous steps that end in a LoginCallback call. login
 * sends clientId and password to LoginHandler on an IO thread, and handleResult processes the
 * reply on the main thread. A sub-account reply stores the account, checks the entered name and
 * moves on to tenant selection. Selection either saves the tenant whose code matches or, when the
 * account lists no tenants, loads the tenant list; both paths then fetch permissions for loginName
 * and tenantCode. Stored permissions lead to openPage and onSuccess, and failures along the way
 * call onError with a message.
 */
package app.res.dimen;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.Toast;

import app.log.Logger;
import app.util2.PreferenceStore;

import com.huawei.beegrid.webview.activity.AdoWebViewActivity;
import com.huawei.nis.android.gridbee.entity.AccountInfo;
import com.huawei.nis.android.gridbee.entity.GCAccount;
import com.huawei.nis.android.gridbee.entity.GCTenantErrorCode;
import com.huawei.nis.android.gridbee.entity.GCUserPermissions;
import com.huawei.nis.android.gridbee.entity.Organization;
import com.huawei.nis.android.gridbee.entity.Region;
import com.huawei.nis.android.gridbee.entity.Result;
import com.huawei.nis.android.gridbee.entity.Role;
import com.huawei.nis.android.gridbee.entity.Tenant;
import com.huawei.nis.android.gridbee.handler.LoginHandler;
import com.huawei.nis.android.gridbee.handler.TenantBizHandler;

import com.google.gson.Gson;

import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;
import java.util.Map;

public class LoginStep {
    private String loginName;
    private Context context;
    private String password;
    private String clientId;
    private String tenantCode;
    private String webUrl;
    private boolean openWebView = true;
    private String orientation;
    private LoginCallback callback;

    /**
     * Only stores its arguments and starts nothing; the chain begins when login is called.
     */
    public LoginStep(Context context, String loginName, String password, String clientId, String tenantCode, String token,
                     String webUrl, boolean openWebView, String orientation, LoginCallback callback) {
        Logger.info("LoginStep", "执行初始化参数");
        this.loginName = loginName;
        this.password = password;
        this.clientId = clientId;
        this.tenantCode = tenantCode;
        this.webUrl = webUrl;
        this.context = context;
        this.orientation = orientation;
        this.callback = callback;
        this.openWebView = openWebView;
    }

    // 查找匹配的租户，如无租户信息则加载租户列表
    private void selectTenant(GCAccount account) {

        boolean isAccountExists = false;
        // account.getUserInfo() must be non-null here; a null or empty tenant list sends the flow
        // to loadTenantList instead of matching.
        List<Tenant> tenants = account.getUserInfo().getTenantItems();

        if (null == tenants || tenants.size() == 0) { // 无租户信息：执行加载租户信息
            loadTenantList();
            return;
        }

        // Codes are compared ignoring case, so a tenant coded ABC matches tenantCode abc. Every
        // match is written to tenants_current in the ADO_SDK preferences and starts its own
        // permission load, so with several matches the last one written stays stored.
        for (Tenant currentTenant : tenants) {
            if (currentTenant.getCode().equalsIgnoreCase(tenantCode)) {
                isAccountExists = true;
                String tenantJson = new Gson().toJson(currentTenant);
                new PreferenceStore(context, "ADO_SDK").putString("tenants_current", tenantJson);
                //租户有效，更新权限
                loadPermissions();
            }
        }

        // Reached when nothing matched, for example tenantCode XYZ against tenants ABC and DEF;
        // the login then ends with an error and no permissions are loaded.
        if (!isAccountExists) {
            callback.onError("租户不存在");
        }
    }

    /**
     * Final step of a successful login: when openWebView is set it starts AdoWebViewActivity with
     * the URL extra, adding KEY_ORIENTATION only for a non-empty orientation, then reports success
     * whether or not a page was opened.
     */
    private void openPage() {
        if (openWebView) {
            Intent intent = new Intent(context, AdoWebViewActivity.class);
            intent.putExtra("URL", webUrl);
            if (!TextUtils.isEmpty(orientation)) {
                intent.putExtra("KEY_ORIENTATION", orientation);
            }
            context.startActivity(intent);
        }
        callback.onSuccess();
    }


    private void handleSubAccount(Map<String, Object> params) {
        // params must carry a GCAccount under the key account; its JSON is saved before the name
        // check, so it stays stored even when the check fails.
        GCAccount accoutObj = (GCAccount) params.get("account");

        String accountJson = new Gson().toJson(accoutObj);
        new PreferenceStore(context, "ADO_SDK").putString("account", accountJson);

        // The entered name may be the user ID or the phone number, both compared ignoring case, or
        // the user name, compared exactly. On a match, loginName becomes the user ID, which is the
        // name later sent to the permission request.
        if (loginName.equalsIgnoreCase(accoutObj.getUserInfo().getUserId()) ||
                loginName.equalsIgnoreCase(accoutObj.getUserInfo().getPhone()) ||
                loginName.equals(accoutObj.getUserInfo().getUserName())) {
            loginName = accoutObj.getUserInfo().getUserId();
            selectTenant(accoutObj);
        } else {
            callback.onError("不存在当前用户");
        }
    }

    /**
     * 租户信息为空时，加载租户列表
     */
    private void loadTenantList() {
        // Fetches tenants on an IO thread and handles them on the main thread. A non-empty list is
        // not searched for tenantCode; it only lets the flow continue to loadPermissions with the
        // constructor's tenantCode.
        final TenantBizHandler tenantBizHandler = new TenantBizHandler(context);

        tenantBizHandler.getTenants().subscribeOn(Schedulers.io())
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(tenants -> {
                    Logger.debug("getTenantList", "MeDrawerFragment.size=" + tenants.size());

                    if (null == tenants || tenants.size() == 0) {
                        callback.onError("租户列表为空");
                        return;
                    }
                    loadPermissions();


                }, throwable -> {

                    Logger.debug("getTenantList", throwable.getMessage());
                    callback.onError("加载租户列表失败");
                });
    }

    /**
     * 加载用户权限
     */
    private void loadPermissions() {
        // Requests permissions for the current loginName and tenantCode, and applyPermissions
        // handles the result on the main thread. A failed request ends with an update-failed
        // error, but an exception thrown while building the request is only printed, so no
        // callback runs in that case.
        final TenantBizHandler tenantBizHandler = new TenantBizHandler(context);
        try {
            tenantBizHandler.getUserPermissions(loginName, tenantCode).subscribeOn(Schedulers.io())
                    .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(userPermissionListResult -> {
                        applyPermissions(userPermissionListResult);
                    }, throwable -> {
                        Logger.debug("initTenantPermission", throwable.getMessage());
                        callback.onError("更新权限失败");
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A null result or null data ends with a no-permission error; otherwise isSuccess decides
     * between storing the permissions and reporting the failure.
     */
    private void applyPermissions(Result<GCUserPermissions> userPermissionListResult) {
        if (null != userPermissionListResult && null != userPermissionListResult.getData()) {
            if (userPermissionListResult.isSuccess()) {
                GCUserPermissions pms = userPermissionListResult.getData();
                List<Organization> organizations = pms.getOrganizations();
                // Each list is written only when it is present, so a null organizations, regions
                // or roles list skips that AccountInfo call instead of writing an empty value.
                if (null != organizations) {
                    AccountInfo.setOrganization(context, organizations);
                }
                List<Region> regions = pms.getRegions();
                if (null != regions) {
                    AccountInfo.setRegion(context, regions);
                }
                List<Role> roles = pms.getRoles();
                if (null != roles) {
                    AccountInfo.setRole(context, roles);
                }

                openPage();
            } else {
                int errCode = userPermissionListResult.getCode();
                // The message is chosen in this order: the text GCTenantErrorCode maps for the
                // code, then the server's own message, then a fixed fallback. For example, an
                // unmapped code with an empty server message reports the fallback text.
                String errMessage = GCTenantErrorCode.getHttpErrorMessage(context, errCode);

                if (TextUtils.isEmpty(errMessage)) {
                    if (!TextUtils.isEmpty(userPermissionListResult.getMessage())) {
                        errMessage = userPermissionListResult.getMessage();
                    } else {
                        errMessage = "租户权限更新失败";
                    }
                }

                callback.onError(errMessage);
            }
        } else {
            Logger.debug("LoginStep", "用户无权限信息");
            callback.onError("用户无权限信息");
        }
    }

    /**
     * Dispatches on the NEXT_STEP string. STEP_SUB_ACCOUNT continues the login, STEP_UN_LOGIN
     * shows a toast and fails, and STEP_LOGIN_ERROR fails with login_error_msg, which is null if
     * that key is absent. Any other value, including a missing key, calls neither callback method.
     */
    public void handleResult(Map<String, Object> params) {
        Logger.info("LoginStep", "处理登陆结果");
        String nextStep = (String) params.get("NEXT_STEP");
        if (TextUtils.equals(nextStep, "STEP_SUB_ACCOUNT")) {
            handleSubAccount(params);
        } else if (TextUtils.equals(nextStep, "STEP_UN_LOGIN")) {
            Toast.makeText(context, "登录失败", Toast.LENGTH_SHORT).show();
            callback.onError("登录失败");
        } else if (TextUtils.equals(nextStep, "STEP_LOGIN_ERROR")) {
            String msg = (String) params.get("login_error_msg");
            callback.onError(msg);
        }


    }

    /**
     * Subscribes on an IO thread and observes on the main thread, so handleResult and the later
     * steps, including the toast and the activity start, run on the UI thread; a stream error is
     * printed and reported as a login failure.
     */
    public void login() {
        Logger.info("LoginStep", "开始登陆");
        LoginHandler loginHandler = new LoginHandler(context);

        loginHandler.loginByToken(clientId, password).subscribeOn(Schedulers.io())
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(this::handleResult, err -> {
                    err.printStackTrace();
                    callback.onError("登录失败");
                });
    }


}
