package com.huawei.hebplatform.common.meta.req;

/**
 * 客户审核信息查询（终端渠道，原样以 JSON 发送）
 */
public class QueryAuditCustByIdReq {
}
