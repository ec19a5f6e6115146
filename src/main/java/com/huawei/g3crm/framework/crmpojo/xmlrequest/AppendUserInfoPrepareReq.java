/*
 * Request body for preparing a customer information update, where the outer request wraps one
 * Tagset. The Tagset holds telnum, cert, contact, address and delegate fields as strings, plus a
 * nested UserInfo and two coordinate strings. It passes its list of element names to BaseRequest.
 * Some fields have defaults and the rest start as null, while paytype and prepayamount are public
 * fields with no accessors.
 */
package com.huawei.g3crm.framework.crmpojo.xmlrequest;

public class AppendUserInfoPrepareReq extends BaseRequest {

	/**
	 * <tagset> <issendms>0</issendms> <funcflag /> <accessoryid /> <telnum />
	 * <certid /> <certtype /> <custname /> <noidcard /> <linkaddr /> <guardname
	 * /> <sex /> <nation /> <birth /> <dwellingplace /> <certaddr /> <linkphone
	 * /> <email /> <postcode /> <isdevicefetch /> <formnum /> <delegatecerttype />
	 * <delegatecertid /> <delegatelinkphone /> <delegatecertaddr /> </tagset>
	 */

	private Tagset tagset;

	/**
	 * Only tagset is passed as an element name. The tagset field starts as null, so setTagset must
	 * come before any use of getTagset.
	 */
	public AppendUserInfoPrepareReq() {
		super(AppendUserInfoPrepareReq.class, new String[] {"tagset"});
	}

	public Tagset getTagset() {
		return tagset;
	}

	public void setTagset(Tagset tagset) {
		this.tagset = tagset;
	}

	/**
	 * Every setter stores its value unchanged, with no validation or trimming, so any format rules
	 * for these strings belong to the caller.
	 */
	public static final class Tagset extends BaseRequest {
		private String accessoryid;
		private String telnum;
		private String certid;
		private String certtype;
		private String custname;
		private String noidcard;
		private String linkaddr;
		private String sex;
		private String nation;
		private String birth;
		private String dwellingplace;
		private String linkphone;
		private String email;
		private String postcode;
		/**
		 * Defaults to "0", so a new Tagset already carries this value unless setIssendms replaces
		 * it.
		 */
		private String issendms = "0";
		private String isdevicefetch;
		private String formnum;
		private String delegatecerttype;
		private String delegatecertid;
		private String delegatelinkphone;
		private String delegatecertaddr;
		private String delegatename;
		/**
		 * Defaults to "1" and changes only through setNeedChkByCertID.
		 */
		private String needChkByCertID = "1";
		/**
		 * Public and without getters or setters, so callers assign these two fields directly.
		 */
		public String paytype;
		public String prepayamount;

		/**
		 * Null until setUserinfo. getUserinfo returns the same object, so later changes a caller
		 * makes to it are seen here.
		 */
		private UserInfo userinfo;

		/**
		 * Both coordinates start as empty strings rather than null, so their getters return
		 * non-null values on a fresh Tagset.
		 */
		private String longitude = "";
		private String latitude = "";

		/**
		 * The names are passed in the order shown, which differs from the declaration order of the
		 * fields above.
		 */
		public Tagset() {
			super(Tagset.class, new String[]{"telnum", "certid", "certtype",
					"custname", "linkaddr", "linkphone", "email", "postcode",
					"issendms", "accessoryid", "sex", "nation", "birth",
					"dwellingplace", "comments"
			});
		}

		public String getAccessoryid() {
			return accessoryid;
		}

		public String getBirth() {
			return birth;
		}

		public String getCertid() {
			return certid;
		}

		public String getCerttype() {
			return certtype;
		}

		public String getCustname() {
			return custname;
		}

		public String getDelegatecertaddr() {
			return delegatecertaddr;
		}

		public String getDelegatecertid() {
			return delegatecertid;
		}

		public String getDelegatecerttype() {
			return delegatecerttype;
		}

		public String getDelegatelinkphone() {
			return delegatelinkphone;
		}

		public String getDelegatename() {
			return delegatename;
		}

		public String getDwellingplace() {
			return dwellingplace;
		}

		public String getEmail() {
			return email;
		}

		public String getFormnum() {
			return formnum;
		}

		public String getIsdevicefetch() {
			return isdevicefetch;
		}

		/**
		 * Returns "0" on a fresh Tagset until a setter changes it.
		 */
		public String getIssendms() {
			return issendms;
		}

		public String getLatitude() {
			return latitude;
		}

		public String getLinkaddr() {
			return linkaddr;
		}

		public String getLinkphone() {
			return linkphone;
		}

		public String getLongitude() {
			return longitude;
		}

		public String getNation() {
			return nation;
		}

		public String getNeedChkByCertID() {
			return needChkByCertID;
		}

		public String getNoidcard() {
			return noidcard;
		}

		public String getPostcode() {
			return postcode;
		}

		public String getSex() {
			return sex;
		}

		public String getTelnum() {
			return telnum;
		}

		public UserInfo getUserinfo() {
			return userinfo;
		}

		public void setAccessoryid(String accessoryid) {
			this.accessoryid = accessoryid;
		}

		public void setBirth(String birth) {
			this.birth = birth;
		}

		public void setCertid(String certid) {
			this.certid = certid;
		}

		public void setCerttype(String certtype) {
			this.certtype = certtype;
		}

		public void setCustname(String custname) {
			this.custname = custname;
		}

		public void setDelegatecertaddr(String delegatecertaddr) {
			this.delegatecertaddr = delegatecertaddr;
		}

		public void setDelegatecertid(String delegatecertid) {
			this.delegatecertid = delegatecertid;
		}

		public void setDelegatecerttype(String delegatecerttype) {
			this.delegatecerttype = delegatecerttype;
		}

		public void setDelegatelinkphone(String delegatelinkphone) {
			this.delegatelinkphone = delegatelinkphone;
		}

		public void setDelegatename(String delegatename) {
			this.delegatename = delegatename;
		}

		public void setDwellingplace(String dwellingplace) {
			this.dwellingplace = dwellingplace;
		}

		public void setEmail(String email) {
			this.email = email;
		}

		public void setFormnum(String formnum) {
			this.formnum = formnum;
		}

		public void setIsdevicefetch(String isdevicefetch) {
			this.isdevicefetch = isdevicefetch;
		}

		/**
		 * Passing null replaces the "0" default with null.
		 */
		public void setIssendms(String issendms) {
			this.issendms = issendms;
		}

		/**
		 * Passing null replaces the empty-string default with null.
		 */
		public void setLatitude(String latitude) {
			this.latitude = latitude;
		}

		public void setLinkaddr(String linkaddr) {
			this.linkaddr = linkaddr;
		}

		public void setLinkphone(String linkphone) {
			this.linkphone = linkphone;
		}

		public void setLongitude(String longitude) {
			this.longitude = longitude;
		}

		public void setNation(String nation) {
			this.nation = nation;
		}

		/**
		 * Passing null replaces the "1" default with null.
		 */
		public void setNeedChkByCertID(String needChkByCertID) {
			this.needChkByCertID = needChkByCertID;
		}

		public void setNoidcard(String noidcard) {
			this.noidcard = noidcard;
		}

		public void setPostcode(String postcode) {
			this.postcode = postcode;
		}

		public void setSex(String sex) {
			this.sex = sex;
		}

		public void setTelnum(String telnum) {
			this.telnum = telnum;
		}

		public void setUserinfo(UserInfo userinfo) {
			this.userinfo = userinfo;
		}

		/**
		 * A plain holder of eight strings with no constructor logic and no BaseRequest parent. In
		 * this code it is reached only through the Tagset's userinfo field.
		 */
		public static class UserInfo {
			/**
			 * custname, certid and certtype repeat names used on the Tagset, but they are separate
			 * fields, and setting one does not update the other.
			 */
			private String custname;
			private String useraddr;
			private String certid;
			private String certtype;
			private String certaddr;
			private String transactioniduser;
			private String custinfoolduder;
			private String gathermode;

			public String getCertaddr() {
				return certaddr;
			}

			public String getCertid() {
				return certid;
			}

			public String getCerttype() {
				return certtype;
			}

			public String getCustinfoolduder() {
				return custinfoolduder;
			}

			public String getCustname() {
				return custname;
			}

			public String getGathermode() {
				return gathermode;
			}

			public String getTransactioniduser() {
				return transactioniduser;
			}

			public String getUseraddr() {
				return useraddr;
			}

			public void setCertaddr(String certaddr) {
				this.certaddr = certaddr;
			}

			public void setCertid(String certid) {
				this.certid = certid;
			}

			public void setCerttype(String certtype) {
				this.certtype = certtype;
			}

			public void setCustinfoolduder(String custinfoolduder) {
				this.custinfoolduder = custinfoolduder;
			}

			public void setCustname(String custname) {
				this.custname = custname;
			}

			public void setGathermode(String gathermode) {
				this.gathermode = gathermode;
			}

			public void setTransactioniduser(String transactioniduser) {
				this.transactioniduser = transactioniduser;
			}

			public void setUseraddr(String useraddr) {
				this.useraddr = useraddr;
			}
		}
	}
}
