/*
 * Parses a bulletin list SOAP body into a Tagset with a totalcount string and a Crset with
 * Afficheinfo rows (title, seesign, bulletinid, sendtime). parse fills this instance's own tagset
 * and crset fields and attaches those same objects to the response it returns. The parsing
 * instance and the result therefore share state, and each parse replaces the shared row list and
 * may overwrite the shared total.
 */
package com.huawei.g3crm.framework.crmpojo.xmlresponse;

import org.ksoap2.serialization.SoapObject;

import java.util.ArrayList;
import java.util.List;

public class QryBulletinRep extends BaseResponse {

	/**
	 * Created eagerly because parse writes into it directly and passes the same object to its
	 * result.
	 */
	private Tagset tagset = new Tagset();

	/**
	 * Created eagerly because parse installs a new row list into this object and shares it with
	 * the result.
	 */
	private Crset crset = new Crset();

	public Crset getCrset() {
		return crset;
	}

	public Tagset getTagset() {
		return tagset;
	}

	public void setCrset(Crset crset) {
		this.crset = crset;
	}

	public void setTagset(Tagset tagset) {
		this.tagset = tagset;
	}

	/**
	 * Returns null for an empty body. Otherwise it returns a new response that shares this
	 * instance's Tagset and Crset, which now hold the parsed total and rows.
	 */
	@Override
	public QryBulletinRep parse(SoapObject property) {
		// An empty body yields null, and this instance's tagset and crset are left untouched.
		if (property.getPropertyCount() == 0) {
			return null;
		}

		SoapObject tagsetPro = property.hasProperty("tagset") ? (SoapObject) property.getProperty("tagset") : null;
		SoapObject crsetPro = property.hasProperty("crset") ? (SoapObject) property.getProperty("crset") : null;
		QryBulletinRep qryBulletinRep = new QryBulletinRep();

		// 设置公告列表
		List<Crset.Afficheinfo> afficheinfoList = new ArrayList<Crset.Afficheinfo>();

		// The empty list is attached before the loop. The loop below then fills this same list in
		// place, so the attached Crset sees every row.
		crset.setAfficheinfoList(afficheinfoList);
		// Shares references rather than copying: later writes to tagset and crset are visible
		// through both this instance and the result.
		qryBulletinRep.setTagset(tagset);
		qryBulletinRep.setCrset(crset);

		// Without a tagset child, totalcount keeps its previous value, which is null on a fresh
		// instance or the last parsed count on a reused one.
		if (tagsetPro != null) {
			// 获取总数
			tagset.setTotalcount(anyTypeToEmpty(tagsetPro.getPropertyAsString("totalcount")));
		}

		// 设置公告
		if (crsetPro != null) {
			for (int i = 0; i < crsetPro.getPropertyCount(); i++) {
				Crset.Afficheinfo afficheinfo = new Crset.Afficheinfo();
				// Each child must be a SoapObject; a plain value here would throw
				// ClassCastException.
				SoapObject crsetH = (SoapObject) crsetPro.getProperty(i);
				afficheinfo.setTitle(anyTypeToEmpty(crsetH.getPropertyAsString("title")));
				afficheinfo.setSeesign(anyTypeToEmpty(crsetH.getPropertyAsString("seesign")));
				afficheinfo.setBulletinid(anyTypeToEmpty(crsetH.getPropertyAsString("bulletinid")));
				afficheinfo.setSendtime(anyTypeToEmpty(crsetH.getPropertyAsString("sendtime")));
				afficheinfoList.add(afficheinfo);
			}
		}

		return qryBulletinRep;
	}

	/**
	 * Holds the bulletin rows. The accessors are named getAfficheinfoList and setAfficheinfoList,
	 * while the field is afficheinfo.
	 */
	public static class Crset {

		private List<Afficheinfo> afficheinfo;

		public static class Afficheinfo {
			private String bulletinid;
			private String seesign;
			private String sendtime;
			private String title;

			public String getBulletinid() {
				return bulletinid;
			}

			public String getSeesign() {
				return seesign;
			}

			public String getSendtime() {
				return sendtime;
			}

			public String getTitle() {
				return title;
			}

			public void setBulletinid(String bulletinid) {
				this.bulletinid = bulletinid;
			}

			public void setSeesign(String seesign) {
				this.seesign = seesign;
			}

			public void setSendtime(String sendtime) {
				this.sendtime = sendtime;
			}

			public void setTitle(String title) {
				this.title = title;
			}
		}

		public List<Afficheinfo> getAfficheinfoList() {
			return afficheinfo;
		}

		public void setAfficheinfoList(List<Afficheinfo> afficheinfo) {
			this.afficheinfo = afficheinfo;
		}
	}

	/**
	 * Holds the total count as a string, exactly as received after anyTypeToEmpty.
	 */
	public static class Tagset {
		private String totalcount;

		public String getTotalcount() {
			return totalcount;
		}

		public void setTotalcount(String totalcount) {
			this.totalcount = totalcount;
		}
	}
}
