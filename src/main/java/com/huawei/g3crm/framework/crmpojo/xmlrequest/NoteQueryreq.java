/*
 * Request object for querying agreement templates: one Tagset carries a user id, the current date
 * and a menu id. Both levels pass their class and field names to the superclass constructor.
 */
package com.huawei.g3crm.framework.crmpojo.xmlrequest;

/**
 * 协议式样查询请求
 */
public class NoteQueryreq extends BaseRequest {
	/**
	 * Null until setTagset is called; the constructor does not create one.
	 */
	private Tagset tagset;

	public NoteQueryreq() {
		super(NoteQueryreq.class, new String[] { "tagset"});
	}

	public Tagset getTagset() {
		return tagset;
	}

	public void setTagset(Tagset tagset) {
		this.tagset = tagset;
	}

	/**
	 * <标签ID> 所有字段不能为空
	 *         <REQUEST>对象关系属性</REQUEST>
	 */
	public static class Tagset extends BaseRequest {
		private String recoid;// 用户标识
		/**
		 * Kept as a plain string; no code here checks its format.
		 */
		private String recdate;// 当前日期
		private String rectype;// 功能菜单ID
		
		public Tagset() {
			// Three names, matching the fields in declaration order.
			super(Tagset.class, new String[] { "recoid", "recdate" , "rectype"});
		}
		
		public String getRecoid() {
			return recoid;
		}

		public String getRecdate() {
			return recdate;
		}

		public String getRectype() {
			return rectype;
		}

		public void setRecoid(String recoid) {
			this.recoid = recoid;
		}

		public void setRecdate(String recdate) {
			this.recdate = recdate;
		}

		public void setRectype(String rectype) {
			this.rectype = rectype;
		}

	}
}
