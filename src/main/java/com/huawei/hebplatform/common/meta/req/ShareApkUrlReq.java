package com.huawei.hebplatform.common.meta.req;

import com.huawei.gdesoptype.framework.net.params.sample.BaseRequestHB;

/*
* 获取CRM客户端下载地址接口
* */

public class ShareApkUrlReq extends BaseRequestHB {

}
