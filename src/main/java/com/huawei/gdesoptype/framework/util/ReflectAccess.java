/*
 * Calls setAccessible(true) on a reflected field or method inside AccessController.doPrivileged,
 * so it runs as a privileged action.
 */
package com.huawei.gdesoptype.framework.util;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.security.AccessController;
import java.security.PrivilegedAction;

/**
 * 处理反射设置属性或方法可访问性
 * 
 */
public class ReflectAccess {
	/**
	 * 将目标字段设置为可访问
	 * 
	 * @param field 目标字段
	 */
	public static void setFieldAccessible(final Field field) {
		AccessController.doPrivileged(new PrivilegedAction<Object>() {
			@Override
			public Object run() {
				field.setAccessible(true);
				// The action's result is not used, so it returns null.
				return null;
			}
		});
	}

	/**
	 * 将目标方法设置为可访问
	 * 
	 * @param method 目标方法
	 */
	public static void setMethodAccessible(final Method method) {
		AccessController.doPrivileged(new PrivilegedAction<Object>() {
			@Override
			public Object run() {
				method.setAccessible(true);
				return null;
			}
		});
	}

}
