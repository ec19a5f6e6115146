package com.huawei.g3crm.framework.crmpojo.xmlrequest;

import com.huawei.gdesoptype.framework.net.params.sample.BaseRequestCrm;

/**
 * 获取服务器时间请求，无业务参数
 */
public class ObtainservertimeReq extends BaseRequestCrm{


}
