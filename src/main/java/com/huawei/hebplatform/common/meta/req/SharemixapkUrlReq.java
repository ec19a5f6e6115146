package com.huawei.hebplatform.common.meta.req;

import com.huawei.gdesoptype.framework.net.params.sample.BaseRequestHB;

/*
* 获取混合版CRM客户端下载地址接口
* */
public class SharemixapkUrlReq extends BaseRequestHB {

}
