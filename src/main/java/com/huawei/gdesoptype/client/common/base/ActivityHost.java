package com.huawei.gdesoptype.client.common.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.ViewTreeObserver;

import java.util.Map;

/**
 * The keyboard listener returned by addOnKeyboardVisibilityChangeListener must be removed from the
 * ViewTreeObserver by the caller when it is no longer needed.
 */
public interface ActivityHost {

	/**
	 * 启动其他Activity，并赋予了接受其返回值的能力
	 * 
	 * @param intent 启动信息
	 * @param listener 处理回调的接口
	 */
	public void startActivityForListener(Intent intent, ActivityResultListener listener);

	/**
	 * 启动其他Activity，并赋予了接受其返回值的能力
	 * 
	 * @param intent 启动信息
	 * @param options 附加参数
	 * @param extras 附加数据
	 * @param listener 处理回调的接口
	 */
	public void startActivityForListener(Intent intent, Map<?, ?> options, Bundle extras,
			ActivityResultListener listener);

	/**
	 * 监听软键盘的出现、消失
	 * 
	 * @param listener 监听的接口
	 * @return 返回OnGlobalLayoutListener的实例，在不需要此监听后，反注册之
	 */
	public ViewTreeObserver.OnGlobalLayoutListener addOnKeyboardVisibilityChangeListener(OnKeyboardVisibilityChangeListener listener);
}
