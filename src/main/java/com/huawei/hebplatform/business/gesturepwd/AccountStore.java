/*
 * Keeps per-account login state in the private SharedPreferences file "account_shared": a gesture
 * error count and a resource id. Each is stored under the account name plus a suffix, and is
 * encrypted through EncryptUtil when Config.isIsEncryptUserData() is true. The list of saved
 * account names lives in PrefsUtil instead, as a JSON TreeSet under "accounts_set" with each
 * account's avatar URL beside it. Reads and writes must run under the same encryption setting,
 * because each read decrypts or returns raw text according to the flag at call time.
 */
package com.huawei.hebplatform.business.gesturepwd;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.huawei.gdesoptype.G3Application;
import com.huawei.gdesoptype.client.Config;
import com.huawei.gdesoptype.client.common.encrypt.EncryptUtil;
import com.huawei.gdesoptype.framework.util.PrefsUtil;
import com.huawei.gdesoptype.net.http.json.JsonUtil;
import com.huawei.hebplatform.common.HBSession;

import java.util.TreeSet;

/**
 * 账号
 */

public class AccountStore {

    /**
     * Holder idiom: the store and its preferences are created on the first getInstance call, which
     * needs G3Application.getContext() to be ready by then.
     */
    private static final class SingletonHolder {
        static AccountStore instance = new AccountStore();
    }

    public static AccountStore getInstance() {
        return SingletonHolder.instance;
    }

    private SharedPreferences preferences;
    private EncryptUtil encryptor;

    private AccountStore() {
        encryptor = new EncryptUtil();
        preferences = G3Application.getContext().getSharedPreferences("account_shared", Context.MODE_PRIVATE);
    }


    /**
     * 获取出错次数
     *
     * @param account 帐号
     * @return 返回出错次数
     */
    public int getErrorTime(String account) {
        String encryptTime = "0";
        // An absent entry reads as 0 in both modes; a stored value is parsed as a decimal integer,
        // so it must be the text written by saveErrorTime.
        if (Config.isIsEncryptUserData()) {//加密数据
            String errorTime = preferences.getString(account + "_error_time", "");
            encryptTime = TextUtils.isEmpty(errorTime) ? "0" : encryptor.decrypt(errorTime);
        } else {//不加密
            String errorTime = preferences.getString(account + "_error_time", "");
            encryptTime = TextUtils.isEmpty(errorTime) ? "0" : errorTime;
        }

        return Integer.parseInt(encryptTime);
    }

    /**
     * 移除出错次数
     *
     * @param account 帐号
     * @return 是否移除成功
     */
    public boolean removeErrorTime(String account) {
        // Uses commit, which writes synchronously and reports success, whereas the save methods
        // use apply and return nothing.
        return preferences.edit().remove(account + "_error_time").commit();
    }


    /**
     * 保存帐号
     *
     * @param account 帐号
     */
    @SuppressWarnings("all")
    public void saveAccount(String account) {
        String jsonString = PrefsUtil.getInstance().getValue("accounts_set");
        if (!TextUtils.isEmpty(jsonString)) {
            // The whole set is rebuilt and re-saved on each call; if the stored JSON does not
            // parse into a set, neither the list nor the avatar URL is written.
            TreeSet<String> accounts = JsonUtil.fromJson(jsonString, TreeSet.class);
            if (accounts != null) {
                TreeSet<String> set = new TreeSet<>(accounts);
                for (String o : set) {
                    // Removing then adding an equal name leaves a single copy; because a TreeSet
                    // is used, the saved order is always alphabetical rather than by recency.
                    if (account.equals(o)) {//存在相同账号则删除
                        set.remove(o);
                        break;
                    }
                }
                set.add(account);
                String json = JsonUtil.toJson(set);
                PrefsUtil.getInstance().putValue("accounts_set", json);
                // Stores the current session's avatar URL beside the name, e.g. under key
                // "user1_imgUrl" for account "user1".
                PrefsUtil.getInstance().putValue(account + "_imgUrl", HBSession.getImgurl());
            }
        } else {
            TreeSet<String> accounts = new TreeSet<String>();
            accounts.add(account);
            String json = JsonUtil.toJson(accounts);
            PrefsUtil.getInstance().putValue("accounts_set", json);
            PrefsUtil.getInstance().putValue(account + "_imgUrl", HBSession.getImgurl());
        }
    }

    /**
     * 保存账号出错次数
     *
     * @param account   账号
     * @param errorTime 出错次数
     */
    public void saveErrorTime(String account, int errorTime) {
        // The count is stored as text, e.g. 3 becomes "3" before optional encryption, which is the
        // form getErrorTime parses back.
        String time = String.valueOf(errorTime);
        if (Config.isIsEncryptUserData()) {//加密
            preferences.edit().putString(account + "_error_time", encryptor.encrypt(time)).apply();
        } else {//不加密
            preferences.edit().putString(account + "_error_time", time).apply();
        }
    }

    /**
     * 保存唯一id
     *
     * @param account 帐号
     * @param resId   唯一id
     */
    public void saveResId(String account, String resId) {
        if (Config.isIsEncryptUserData()) {//加密
            preferences.edit().putString(account + "_resId", encryptor.encrypt(resId)).apply();
        } else {//不加密
            preferences.edit().putString(account + "_resId", resId).apply();
        }
    }

    /**
     * 获取唯一id
     *
     * @param account 帐号
     * @return 唯一id
     */
    public String getResId(String account) {
        // With encryption off, an account with nothing stored yields an empty string.
        String resId = preferences.getString(account + "_resId", "");
        String decryptResId = "";
        if (Config.isIsEncryptUserData()) {//加密数据
            decryptResId = encryptor.decrypt(resId);
        } else {//不加密数据
            decryptResId = resId;
        }

        return decryptResId;
    }
}
