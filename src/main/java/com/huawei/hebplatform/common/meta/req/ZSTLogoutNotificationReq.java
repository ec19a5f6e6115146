/*
 * Holds the two operator numbers sent when the warning tips are closed, with a getter and setter
 * for each; neither value is checked.
 */
package com.huawei.hebplatform.common.meta.req;

import com.huawei.gdesoptype.framework.net.params.sample.BaseRequestHB;

/*进入warning alert dialog以后，关掉tips，调用这个接口
 * */
public class ZSTLogoutNotificationReq extends BaseRequestHB {

    /**
     * operid : 令牌通的操作工号
     * master: crm登陆工号
     */

    private String operid;
    /**
     * Both fields start null and accept any text through their setters.
     */
    private String master;


    public String getMaster() {
        return master;
    }

    public String getOperid() {
        return operid;
    }

    public void setMaster(String master) {
        this.master = master;
    }

    public void setOperid(String operid) {
        this.operid = operid;
    }
}
