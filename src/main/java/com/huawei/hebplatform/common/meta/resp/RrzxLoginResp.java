/*
 * Reuses EndChannelRespBean.DataBean unchanged under a separate name, adding no members.
 */
package com.huawei.hebplatform.common.meta.resp;

public class RrzxLoginResp extends EndChannelRespBean.DataBean {

}
