package com.huawei.gdesoptype.client.common.base.x;

/**
 * 加载视图抽象
 */
public interface LoadingView2 {

    /**
     * 隐藏加载进度条
     */
    public void dismissProgressDialog();

    /**
     * 显示错误信息
     * @param text 错误描述
     */
    public void showErrorToast(String text);

    /**
     * 显示 默认提示信息的 进度条
     */
    public void showProgressDialog();

    /**
     * 显示自定义提示信息的 进度条
     * @param dialogTitle 提示信息
     */
    public void showProgressDialog(String dialogTitle);

    /**
     * 显示进度条
     * @param loadingHint 提示信息
     * @param isCancelable 是否可取消
     */
    public void showProgressDialog(String loadingHint, boolean isCancelable);

}
