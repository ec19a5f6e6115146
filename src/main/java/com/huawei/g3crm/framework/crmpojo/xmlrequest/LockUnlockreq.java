/*
 * Request object for locking or unlocking a phone resource: the outer request holds one Tagset
 * carrying the target type, the number and the lock flag. Both levels pass their class and field
 * names to the superclass constructor.
 */
package com.huawei.g3crm.framework.crmpojo.xmlrequest;

/**
 * 锁定和解锁请求
 */
public class LockUnlockreq extends BaseRequest {
	/**
	 * Null until setTagset is called; the constructor does not create one.
	 */
	private Tagset tagset;

	public LockUnlockreq() {
		super(LockUnlockreq.class, new String[] { "tagset" });
	}

	public Tagset getTagset() {
		return tagset;
	}

	public void setTagset(Tagset tagset) {
		this.tagset = tagset;
	}

	/**
	 * <标签ID> 所有字段不能为空
	 */
	public static class Tagset extends BaseRequest {
		/**
		 * All three values are strings, and the setters accept any string; no code here restricts
		 * restype or operflag to the listed codes.
		 */
		private String restype;// 目标号码的类型， 1 为手机号码， 2 为UIM卡号， 3 手机IMEI
		private String telnum;// 手机号码，restype 不一样，对应的号码也不一样
		private String operflag;// 锁定解锁标志，0锁定，1解锁
		
		public Tagset() {
			// Names match the three fields in declaration order.
			super(Tagset.class, new String[] { "restype", "telnum" , "operflag"});
		}
		
		public String getRestype() {
			return restype;
		}

		public String getTelnum() {
			return telnum;
		}

		public String getOperflag() {
			return operflag;
		}

		public void setRestype(String restype) {
			this.restype = restype;
		}

		public void setTelnum(String telnum) {
			this.telnum = telnum;
		}

		public void setOperflag(String operflag) {
			this.operflag = operflag;
		}
	}
}
