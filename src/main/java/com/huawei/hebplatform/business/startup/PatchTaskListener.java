package com.huawei.hebplatform.business.startup;

import com.huawei.hebplatform.common.meta.resp.PatchTaskResp;

/**
 * 合并任务监听
 *
 */
public interface PatchTaskListener {

    /**
     * 合并任务成功
     *
     * @param resp
     *            任务
     */
    public void onSuccess(PatchTaskResp resp);

    /**
     * 执行合并
     *
     * @param resp
     *            任务
     */
    public void onLoading(PatchTaskResp resp);

    /**
     * 任务失败
     *
     * @param resp
     *            任务
     * @param err
     *            异常信息
     */
    public void onFailure(PatchTaskResp resp, String err);

}
