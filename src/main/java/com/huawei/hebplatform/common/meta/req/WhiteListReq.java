package com.huawei.hebplatform.common.meta.req;

import com.huawei.gdesoptype.framework.net.params.sample.BaseRequestHB;

/*获取白名单接口*/
public class WhiteListReq extends BaseRequestHB {
}
