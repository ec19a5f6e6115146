/*
 * Models a cancel request as an outer object holding one Tagset. Both classes pass their class and
 * field names to the BaseRequest constructor, and the Tagset stays null until setTagset is called.
 */
package com.huawei.g3crm.framework.crmpojo.xmlrequest;

public class Cancel0000req extends BaseRequest {

	public Cancel0000req() {
	    super(Cancel0000req.class, "tagset");
	}

	private Tagset tagset;

	public final Tagset getTagset() {
		return tagset;
	}

	public final void setTagset(Tagset tagset) {
		this.tagset = tagset;
	}

	public static final class Tagset extends BaseRequest {

		public Tagset() {
		    // The name "seq_num" is spelled like the field, with the underscore, not like the
		    // accessors getSeqnum and setSeqnum.
		    super(Tagset.class, "telnum", "seq_num", "outformnum");
		}

		private String outformnum;
		private String seq_num;
		private String telnum;

		public String getOutformnum() {
			return outformnum;
		}

		public String getSeqnum() {
			return seq_num;
		}

		public String getTelnum() {
			return telnum;
		}

		public void setOutformnum(String outformnum) {
			this.outformnum = outformnum;
		}

		public void setSeqnum(String seq_num) {
			this.seq_num = seq_num;
		}

		public void setTelnum(String telnum) {
			this.telnum = telnum;
		}

	}
}
