/*
 * Carries a username, new password and dynamic password as public fields for a password reset.
 */
package com.huawei.hebplatform.common.meta.req;

import com.huawei.gdesoptype.framework.net.params.sample.BaseRequestHB;

public class ResetiampwdReq  extends BaseRequestHB {

	public String username;
	public String newpassword;
	public String dynamicpwd;

	/**
	 * Masks both secrets: null prints as 'null', any other value as '***', so "abc" shows as
	 * newpassword='***'; username prints as is.
	 */
	@Override
	public String toString() {
		return "ResetiampwdReq{" +
				"username='" + username + '\'' +
				", newpassword='" + (newpassword == null ? null : "***") + '\'' +
				", dynamicpwd='" + (dynamicpwd == null ? null : "***") + '\'' +
				'}';
	}
}
