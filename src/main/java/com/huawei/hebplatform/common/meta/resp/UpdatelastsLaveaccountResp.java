/*
 * Declares no fields or methods and holds no data of its own.
 */
package com.huawei.hebplatform.common.meta.resp;

public class UpdatelastsLaveaccountResp {



}
