/*
 * Opens an external app through single sign-on. It finds the sub-accounts stored in the session
 * for a resource and asks the user to pick one when there are several. It then builds a parameter
 * string from session values, encrypts it and opens the target URL with it as the sso query
 * parameter. pullApp is the entry point, and the target is kept in currentTarget so the dialog's
 * callback can finish the launch later.
 */
package com.huawei.hebplatform.common.helper;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.huawei.gdesoptype.client.common.encrypt.EncryptUtil;
import com.huawei.gdesoptype.client.common.widget.ToastUtil;
import com.huawei.gdesoptype.client.common.widget.dialog.ChoiceDialog;
import com.huawei.gdesoptype.framework.util.DateUtil;
import com.huawei.gdesoptype.framework.util.Dictitem;
import com.huawei.gdesoptype.framework.util.DeviceUtil2;
import app.util.StringUtils;
import app.log.Logger;
import com.huawei.gdesoptype.core.errors.ExceptionUtil;
import com.huawei.hebplatform.common.HBSession;
import com.huawei.hebplatform.common.meta.resp.UserLoginResp;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 拉起应用的逻辑
 */
public class HBPullAppHelper {

    /**
     * Describes one launch: resourceId keys the session's sub-account map, targetUrl is the
     * address opened, and slaveAccount is filled in before launching.
     */
    public static class SsoTarget {
        public String resourceId;
        public String targetUrl;
        public String slaveAccount;
    }

    private Context context;

    private SsoTarget currentTarget;

    public HBPullAppHelper(Context context) {
        this.context = context;
    }

    /**
     * Exactly one sub-account launches at once; any other list size, including an empty one, goes
     * to the selector. A resourceId missing from the map only shows a toast.
     */
    public void pullApp(SsoTarget target) {
        this.currentTarget = target;
        Map<String, List<UserLoginResp.Slave>> slaveList = HBSession.getSlaveList();//从全局变量中获取从账号列表
        if (!slaveList.isEmpty() && slaveList.containsKey(target.resourceId)) {
            List<UserLoginResp.Slave> slaves = slaveList.get(target.resourceId);
            if (slaves.size() == 1) {//资源对应的从账号只有一个，直接启动应用
                target.slaveAccount = slaves.get(0).slaveAcc;
                launchApp(target);
            } else {//资源对应的从账号有多个，让用户选择拉起后应用中使用的从账号
                showSlaveSelector(slaves);
            }
        } else {
            ToastUtil.show("没有对应的从账号信息");
        }
    }

    /**
     * Entries with an empty resId or slaveAcc are left out of the dialog. The listener launches
     * with currentTarget, so a pullApp call made before the user chooses replaces the target that
     * will be used.
     */
    public void showSlaveSelector(final List<UserLoginResp.Slave> slaves) {
        List<Dictitem> dictItems = new ArrayList<>();
        for (UserLoginResp.Slave slave : slaves) {
            Logger.debug("pullapp:","slave.resId : "+slave.resId+ "  slave.slaveAcc :" +slave.slaveAcc);
            if (StringUtils.isNotEmpty(slave.resId) && StringUtils.isNotEmpty(slave.slaveAcc)) {
                dictItems.add(new Dictitem(slave.resId, slave.slaveAcc));
            }
        }
        ChoiceDialog sel = new ChoiceDialog(context, "选择工号", dictItems);
        sel.setChoiceDialogListener(new ChoiceDialog.ChoiceDialogListener() {
            @Override
            public void onCancelClick() {
                return;
            }

            @Override
            public void onEnsureClick(Dictitem dictitem, int position) {
                currentTarget.slaveAccount = dictitem.getDictname();
                launchApp(currentTarget);
            }
        });
        sel.setSelectedPosition(-1);
        sel.showDialog();
    }

    /**
     * Example query before encryption:
     * rootticket=T&account=A&resourceid=R1&resaccount=S1&ssotoken=K&loggertimeid=<14-digit local
     * time>&clientip=...&clientmac=...&imsi=...&sessionid=...&cls=&appid=. Values are appended as
     * they are, and the encrypted result is placed after targetUrl?sso=.
     */
    public void launchApp(SsoTarget target) {
        StringBuilder temp = new StringBuilder();
        temp.append("rootticket=" + HBSession.getRootticket());
        temp.append("&account=" + HBSession.getAccounts4A());
        temp.append("&resourceid=" + target.resourceId);
        temp.append("&resaccount=" + target.slaveAccount);
        temp.append("&ssotoken=" + HBSession.getSsotoken());
        temp.append("&loggertimeid=" + DateUtil.formatNow("yyyyMMddHHmmss"));
        temp.append("&clientip=" + HBSession.getClientip());
        temp.append("&clientmac=" + HBSession.getMac());
        temp.append("&imsi=" + DeviceUtil2.getImsiInfo(context)[0]);
        temp.append("&sessionid=" + HBSession.getSessionid());
        temp.append("&cls=");
        temp.append("&appid=");
        try {
            EncryptUtil encryptor = new EncryptUtil();
            String ssoParam = encryptor.encrypt(temp.toString());// 登录请求参数加密
            String ssoUrl = target.targetUrl + "?" + "sso" + "=" + ssoParam;
            Uri uri = Uri.parse(ssoUrl);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            // NEW_TASK is needed because context may be any Context, not only an Activity.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception e) {
            Logger.error("", ExceptionUtil.getStackTraceString(e));
            ToastUtil.show("启动应用失败");
        }
    }

}
