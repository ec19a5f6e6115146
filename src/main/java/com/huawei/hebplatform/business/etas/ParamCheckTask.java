/*
 * Chooses which request CheckEndChannelReqHelper sends for end-channel login, based on the
 * "G3DisableRrzxLogin" parameter. run loads the parameter with ParamValueLoader, and the listener
 * hands the request to ThreadPools.execute2 instead of sending it from inside the callback. Its
 * fields come from EndChannelLogin.sendLoginRequest, which runs this task on a new thread.
 */
package com.huawei.hebplatform.business.etas;

import com.huawei.gdesoptype.client.common.base.ThreadPools;
import app.log.Logger;
import com.huawei.hebplatform.business.main.helper.ParamValueLoader;
import com.huawei.hebplatform.common.meta.reqhelper.CheckEndChannelReqHelper;

class ParamCheckTask implements Runnable {
    final EndChannelLogin login;
    final CheckEndChannelReqHelper helper;
    final String url;
    final String params;

    ParamCheckTask(EndChannelLogin login, CheckEndChannelReqHelper helper, String url, String params) {
        this.login = login;
        this.helper = helper;
        this.url = url;
        this.params = params;
    }

    @Override
    public void run() {
        new ParamValueLoader("G3DisableRrzxLogin", new ParamValueLoader.OnParamValueListener() {
            @Override
            public void onParamValue(final boolean success, final String value) {
                ThreadPools.execute2(new Runnable() {
                    @Override
                    public void run() {
                        // 参数取值成功且为"1"时走原地址登录，否则走用户名登录
                        boolean passed = success && "1".equals(value);
                        // Only a successful load with the value "1" sends to the given URL. A
                        // failed load or any other value uses doRrzxLoginReq with the login's
                        // account and the same encrypted params.
                        if (passed) {
                            helper.doReq(url, params);
                            // The params are masked in the log because they hold encrypted
                            // credentials.
                            Logger.d("http", "reqHelper.doReq(" + url + ", ***);");
                        } else {
                            helper.doRrzxLoginReq(login.userAccount, params);
                            Logger.d("http", "reqHelper.doRrzxLoginReq(" + login.userAccount + ", ***);");
                        }
                    }
                });
            }
        });
    }
}
