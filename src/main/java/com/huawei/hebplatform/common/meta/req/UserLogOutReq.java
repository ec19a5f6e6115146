package com.huawei.hebplatform.common.meta.req;

import com.huawei.gdesoptype.framework.net.params.sample.BaseRequestHB;

/*用户退出登陆接口*/

public class UserLogOutReq extends BaseRequestHB {

    /**
     * appid : 应用类型
     */

    public String appid;
}
