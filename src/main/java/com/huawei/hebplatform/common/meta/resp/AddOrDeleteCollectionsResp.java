/*
 * An empty response type with no fields, only a public no-argument constructor.
 */
package com.huawei.hebplatform.common.meta.resp;

/**
 *收藏或取消常用功能的返回对象
 */
public class AddOrDeleteCollectionsResp{
    public AddOrDeleteCollectionsResp(){}
}
