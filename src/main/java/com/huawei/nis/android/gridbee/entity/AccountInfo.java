/*
 * Reads and writes the signed-in account and its per-tenant data in the store named by FileName.
 * The account and the current tenant are JSON strings parsed with Gson through PreferenceStore,
 * while the tenant record and the organization, region and role lists are objects kept through
 * PrefsStore. getUserId parses the stored account, and get looks up the tenant keyed by that id.
 * The organization, region and role keys join the tenant code with the user id. Both the account
 * and the tenant must therefore be stored before these lists resolve to the keys they were written
 * under.
 */
package com.huawei.nis.android.gridbee.entity;

import android.content.Context;

import com.google.gson.Gson;
import storage.prefs.PrefsStore;
import app.util2.PreferenceStore;
import app.log.Logger;

import java.util.List;

public class AccountInfo {
    /**
     * 用于存储在文件中的文件名称
     */
    public final static String FileName = "ADO_SDK";

    /**
     * 存储租户信息的key
     */
    private final static String KEY_Tenant_ = "TENANT_";

    /**
     * 存储当前用户在当前租户的部门信息的key
     */
    private final static String KEY_Tenant_Organization__ = "TENANT_ORGANIZATION_%s_%s";

    /**
     * 存储当前用户在当前租户的区域信息的key
     */
    private final static String KEY_Tenant_Region_ = "TENANT_REGION_%s_%s";

    /**
     * 存储当前用户在当前租户的角色信息的key
     */
    private final static String KEY_Tenant_Role__ = "TENANT_ROLE_%s_%s";

    private static final String TAG = "AccountInfo";

    /**
     * 获取当前用户的租户信息
     */
    public static Tenant get(Context context) {
        // Tenant key is the prefix plus the user id; for example, user id u1 gives TENANT_u1.
        String accountId = AccountInfo.getUserId(context);
        PrefsStore store = new PrefsStore(context, FileName);
        // A missing key, a null stored value or a failed read each yield a new EmptyTenant, so
        // this method never returns null.
        if (!store.contains(KEY_Tenant_ + accountId)) {
            return new EmptyTenant();
        }
        try {
            // A stored object of another type throws ClassCastException here, which the catch
            // below turns into an EmptyTenant.
            Tenant tenant = (Tenant) store.getObject(KEY_Tenant_ + accountId);
            if (tenant != null) {
                return tenant;
            }
        } catch (Exception ex) {
            Logger.error(TAG, "获取当前用户租户失败:" + ex.getMessage());
            return new EmptyTenant();
        }
        return new EmptyTenant();
    }

    /**
     * 获取当前租户
     */
    public static Tenant getCurrentTenant(Context context) {
        PreferenceStore store = new PreferenceStore(context, FileName);
        Gson parser = new Gson();
        // There is no EmptyTenant fallback here, unlike get, and a Gson parse error is thrown to
        // the caller.
        return parser.fromJson(store.getString("tenants_current"), GCTenant.class);
    }

    /**
     * 获取当前登录账号
     */
    public static GCAccount getGCAccount(Context context) {
        PreferenceStore store = new PreferenceStore(context, FileName);
        Gson parser = new Gson();
        return parser.fromJson(store.getString("account"), GCAccount.class);
    }

    /**
     * 获取当前用户在当前租户的部门信息
     */
    public static List<Organization> getOrganization(Context context) {
        Tenant tenant = get(context);
        String accountId = AccountInfo.getUserId(context);
        // Tenant code T1 and user id u1 give the key TENANT_ORGANIZATION_T1_u1.
        String key = String.format(KEY_Tenant_Organization__, tenant.getCode(), accountId);
        PrefsStore store = new PrefsStore(context, FileName);
        try {
            // The cast is unchecked, so a list with other element types passes here and fails only
            // when its elements are used. Read errors return null.
            return (List<Organization>) store.getObject(key);
        } catch (Exception ex) {
            Logger.error(TAG, "获取当前用户在当前租户的部门信息异常：" + ex.getMessage());
            return null;
        }
    }

    /**
     * 获取当前用户在当前租户的区域信息
     */
    public static List<Region> getRegion(Context context) {
        Tenant tenant = AccountInfo.get(context);
        String accountId = AccountInfo.getUserId(context);
        // Tenant code T1 and user id u1 give the key TENANT_REGION_T1_u1; errors return null, as
        // for organizations.
        String key = String.format(KEY_Tenant_Region_, tenant.getCode(), accountId);
        PrefsStore store = new PrefsStore(context, FileName);
        try {
            return (List<Region>) store.getObject(key);
        } catch (Exception ex) {
            Logger.error(TAG, "获取当前用户在当前租户的区域信息异常：" + ex.getMessage());
            return null;
        }
    }

    /**
     * 获取当前用户在当前租户的角色信息
     */
    public static List<Role> getRole(Context context) {
        Tenant tenant = AccountInfo.get(context);
        String accountId = AccountInfo.getUserId(context);
        // Tenant code T1 and user id u1 give the key TENANT_ROLE_T1_u1; errors return null.
        String key = String.format(AccountInfo.KEY_Tenant_Role__, tenant.getCode(), accountId);
        PrefsStore store = new PrefsStore(context, FileName);
        try {
            return (List<Role>) store.getObject(key);
        } catch (Exception ex) {
            Logger.error(TAG, "获取当前用户在当前租户的角色信息异常：" + ex.getMessage());
            return null;
        }
    }

    /**
     * 获取当前登录的用户Id
     */
    public static String getUserId(Context context) {
        PreferenceStore store = new PreferenceStore(context, FileName);
        Gson parser = new Gson();
        GCAccount account = parser.fromJson(store.getString("account"), GCAccount.class);
        // When the stored account parses to null, the id is an empty string, and the key-building
        // methods use it as is.
        if (account == null) {
            return "";
        }
        return account.getUserInfo().getUserId();
    }

    /**
     * 注销登录
     */
    public static void logout(Context context) {
        PreferenceStore store = new PreferenceStore(context, FileName);
        // Only the account entry is removed. The tenant record and the per-tenant lists stay in
        // the store under keys that contain the old user id.
        store.remove("account");
    }

    /**
     * 设置当前用户在当前租户的部门信息
     */
    public static boolean setOrganization(Context context, Object value) {
        // Setters build the key exactly as the matching getters do, so a value written here is
        // read back by getOrganization for the same tenant and user.
        Tenant tenant = AccountInfo.get(context);
        String accountId = AccountInfo.getUserId(context);
        String key = String.format(AccountInfo.KEY_Tenant_Organization__, tenant.getCode(), accountId);
        PrefsStore store = new PrefsStore(context, FileName);
        try {
            // Any exception from putObject is logged and reported as false, with nothing rethrown.
            store.putObject(key, value);
            return true;
        } catch (Exception ex) {
            Logger.error(TAG, "设置当前用户在当前租户的区域信息失败：" + ex.getMessage());
            return false;
        }
    }

    /**
     * 设置当前用户在当前租户的区域信息
     */
    public static boolean setRegion(Context context, Object value) {
        // The key matches getRegion's, built from the tenant code and user id resolved at call
        // time.
        Tenant tenant = AccountInfo.get(context);
        String accountId = AccountInfo.getUserId(context);
        String key = String.format(AccountInfo.KEY_Tenant_Region_, tenant.getCode(), accountId);
        PrefsStore store = new PrefsStore(context, FileName);
        try {
            store.putObject(key, value);
            return true;
        } catch (Exception ex) {
            Logger.error(TAG, "设置当前用户在当前租户的区域信息失败：" + ex.getMessage());
            return false;
        }
    }

    /**
     * 设置当前用户在当前租户的角色信息
     */
    public static boolean setRole(Context context, Object value) {
        // The key matches getRole's; a failure to store is logged and returns false.
        Tenant tenant = AccountInfo.get(context);
        String accountId = AccountInfo.getUserId(context);
        String key = String.format(AccountInfo.KEY_Tenant_Role__, tenant.getCode(), accountId);
        PrefsStore store = new PrefsStore(context, FileName);
        try {
            store.putObject(key, value);
            return true;
        } catch (Exception ex) {
            Logger.error(TAG, "设置当前用户在当前租户的角色信息失败：" + ex.getMessage());
            return false;
        }
    }
}
