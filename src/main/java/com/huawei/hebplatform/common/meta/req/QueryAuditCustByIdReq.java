package com.huawei.hebplatform.common.meta.req;

/**
 * 资质审核明细查询请求
 */
public class QueryAuditCustByIdReq {
}
