/*
 * Holds one process-wide object that keeps an account, a tenant code and the Context from the
 * latest login call. login hands the arguments to a new LoginStep and returns at once, and the
 * result arrives later through the LoginCallback. setCredentials is a separate path: it fills the
 * account and tenant fields and points RetrofitHelper at GCRetrofitConfig. login itself never
 * changes account or tenantCode.
 */
package app.res.dimen;

import android.content.Context;

import app.http.RetrofitHelper;

import com.huawei.nis.android.gridbee.interfaces.GCRetrofitConfig;

public class LoginManager {
    private String account;
    private String tenantCode;
    private Context context;

    /**
     * Returns the single instance that the nested holder class creates the first time it is
     * touched; JVM class initialisation makes that creation happen once, even with several
     * threads.
     */
    public static LoginManager getInstance() {
        return LoginManagerHolder.INSTANCE;
    }

    private static class LoginManagerHolder {
        private static LoginManager INSTANCE = new LoginManager();
    }

    private LoginManager() {

    }

    public String getAccount() {
        return account;
    }

    public String getTenantCode() {
        return tenantCode;
    }

    public String getEmptyToken() {
        return "";
    }

    /**
     * context is assigned only in login, so login must have run before this is called, or context
     * is still null.
     */
    public Context getAppContext() {
        return context.getApplicationContext();
    }

    public void setCredentials(String userId, String tenant) {
        setAccount(userId);
        setTenantCode(tenant);
        RetrofitHelper.setFactoryClassName(GCRetrofitConfig.class.getName());
    }

    public void login(Context context, String user, String password, String userId, String tId, String token, String
            url, LoginCallback callback) {
        this.context = context;
        // userId becomes the clientId that is sent with password, tId becomes the tenant code to
        // match, and url becomes the page opened on success; the page is always opened, and no
        // orientation extra is sent because orientation is empty.
        LoginStep loginStep = new LoginStep(context,user, password, userId, tId, token, url, true, "", callback);
        loginStep.login();

    }

    public void setAccount(String account) {
        this.account = account;
    }

    public void setTenantCode(String tenantCode) {
        this.tenantCode = tenantCode;
    }

}
