package com.huawei.hebplatform.common.meta.resp;

/**
 * 在线评论发布接口响应类
 */

public class OnLineCommentsPublishedResp {
}
