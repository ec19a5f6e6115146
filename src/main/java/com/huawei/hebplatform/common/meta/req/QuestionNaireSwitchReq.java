/*
 * Carries a master account and a workplat value for a questionnaire switch query, each a private
 * string with a one-line getter and setter.
 */
package com.huawei.hebplatform.common.meta.req;

import com.huawei.gdesoptype.framework.net.params.sample.BaseRequestHB;

public class QuestionNaireSwitchReq  extends BaseRequestHB {

    private String masterAccount;
    private String workplat;

    public String getMasterAccount() { return masterAccount; }

    public String getWorkplat() { return workplat; }

    public void setMasterAccount(String masterAccount) { this.masterAccount = masterAccount; }

    public void setWorkplat(String workplat) { this.workplat = workplat; }
}
