/*
 * Request object for an asynchronous order, carrying only a task id in one Tagset under
 * BaseRequestCrm.
 */
package com.huawei.g3crm.framework.crmpojo.xmlrequest;

import com.huawei.gdesoptype.framework.net.params.sample.BaseRequestCrm;

/**
 * 下单异步请求
 */

public class OrderAsynchronousReq extends BaseRequestCrm {
	/**
	 * Null until setTagset is called, since there is no constructor and no initializer.
	 */
	private Tagset tagset;

	public Tagset getTagset() {
		return tagset;
	}
	

	public void setTagset(Tagset tagset) {
		this.tagset = tagset;
	}

	public static final class Tagset {
		private String taskoid;

		public String getTaskoid() {
			return taskoid;
		}

		public void setTaskoid(String taskoid) {
			this.taskoid = taskoid;
		}

	}
}
