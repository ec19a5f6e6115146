/*
 * Unchecked exception that carries only a message text.
 */
package com.huawei.gdesoptype.inject.exception;

/**
 * 注入失败
 */
public class ExceptionUtil extends RuntimeException {

	public ExceptionUtil(String message) {
		super(message);
	}
}
