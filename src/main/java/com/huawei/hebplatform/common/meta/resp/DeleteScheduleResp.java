/*
 * An empty response type with only a public no-argument constructor.
 */
package com.huawei.hebplatform.common.meta.resp;

/**
 *删除日程的返回对象
 */
public class DeleteScheduleResp{
    public DeleteScheduleResp(){}
}
