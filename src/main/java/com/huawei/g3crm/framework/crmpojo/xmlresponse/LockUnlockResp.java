package com.huawei.g3crm.framework.crmpojo.xmlresponse;

/**
 * 描述: 加锁解锁接口返回类
 */
public class LockUnlockResp {
}
