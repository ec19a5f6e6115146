package com.huawei.g3crm.framework.crmpojo.xmlresponse;

import org.ksoap2.serialization.SoapObject;

import java.io.Serializable;

/**
 * Uses a fixed serialVersionUID. Changing it, or the one on Tagset, makes instances serialized
 * earlier fail to deserialize.
 */
public class QryWriteCardInfoResp extends BaseResponse implements Serializable {
	private static final long serialVersionUID = 2648371998429139773L;
	/**
	 * Starts null, and nothing in this class creates a Tagset, so check it for null before use.
	 */
	private Tagset tagset;

	public Tagset getTagset() {
		return tagset;
	}

	public void setTagset(Tagset tagset) {
		this.tagset = tagset;
	}

	@Override
	public BaseResponse parse(SoapObject whole) {

		return null;
	}

	/**
	 * Tagset must stay Serializable, or serializing the outer object fails once tagset is set. All
	 * four values are strings.
	 */
	public static class Tagset implements Serializable {
		private static final long serialVersionUID = -2663484385572295524L;
		private String formnum;
		private String iccid;
		private String imsi;
		private String writecardinfo;

		/**
		 * @return the formnum
		 */
		public String getFormnum() {
			return formnum;
		}

		/**
		 * @param formnum
		 *            the formnum to set
		 */
		public void setFormnum(String formnum) {
			this.formnum = formnum;
		}

		/**
		 * @return the iccid
		 */
		public String getIccid() {
			return iccid;
		}

		/**
		 * @param iccid
		 *            the iccid to set
		 */
		public void setIccid(String iccid) {
			this.iccid = iccid;
		}

		/**
		 * @return the imsi
		 */
		public String getImsi() {
			return imsi;
		}

		/**
		 * @param imsi
		 *            the imsi to set
		 */
		public void setImsi(String imsi) {
			this.imsi = imsi;
		}

		/**
		 * @return the writecardinfo
		 */
		public String getWritecardinfo() {
			return writecardinfo;
		}

		/**
		 * @param writecardinfo
		 *            the writecardinfo to set
		 */
		public void setWritecardinfo(String writecardinfo) {
			this.writecardinfo = writecardinfo;
		}

	}

}
