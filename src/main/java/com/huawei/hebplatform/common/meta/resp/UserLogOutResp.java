/*
 * Empty type with no fields or methods; it stores nothing.
 */
package com.huawei.hebplatform.common.meta.resp;

public class UserLogOutResp {


}
