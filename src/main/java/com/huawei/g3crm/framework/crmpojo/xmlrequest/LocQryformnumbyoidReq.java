/*
 * Request object for finding a serial number from a user id, region and operator id, carried in
 * one public Tagset under BaseRequestCrm.
 */
package com.huawei.g3crm.framework.crmpojo.xmlrequest;

import com.huawei.gdesoptype.framework.net.params.sample.BaseRequestCrm;

/**
 * 根据OID查询流水号
 */
public class LocQryformnumbyoidReq extends BaseRequestCrm {
	
	/**
	 * Created eagerly, so fields can be set at once; toString prints its values through
	 * Tagset.toString.
	 */
	public Tagset tagset = new Tagset();

	@Override
	public String toString() {
		return "LocQryformnumbyoidReq{" +
				"tagset=" + tagset +
				'}';
	}

	public static class Tagset {
		
		public String recoid;// 用户标识
		public String region;// 区域代码
		public String operid;

		@Override
		public String toString() {
			return "Tagset{" +
					"recoid='" + recoid + '\'' +
					", region='" + region + '\'' +
					", operid='" + operid + '\'' +
					'}';
		}
	}
}
