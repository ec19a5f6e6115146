/*
 * Holds a crset made of a list of Subswbandinfo entries, each a pair of attribute id and attribute
 * value as strings; nothing here fills it, so callers set the Crset and its list through the
 * setters.
 */
package com.huawei.g3crm.framework.crmpojo.xmlresponse;

import java.util.List;

public class QrysubswbandinfoResp
{
	private Crset crset;

	public Crset getCrset()
	{
		return this.crset;
	}

	public void setCrset(Crset crset)
	{
		this.crset = crset;
	}

	public static class Crset
	{
		/**
		 * Stays null until setSubswbandinfo is called, and the list is stored by reference, so
		 * later changes the caller makes to it show here.
		 */
		private List<Crset.Subswbandinfo> subswbandinfo;

		public List<Crset.Subswbandinfo> getSubswbandinfo()
		{
			return this.subswbandinfo;
		}

		public void setSubswbandinfo(List<Crset.Subswbandinfo> subswbandinfo)
		{
			this.subswbandinfo = subswbandinfo;
		}

		public static class Subswbandinfo
		{
			private String attrid;
			private String attrvalue;

			public String getAttrid()
			{
				return this.attrid;
			}

			public String getAttrvalue()
			{
				return this.attrvalue;
			}

			public void setAttrid(String attrid)
			{
				this.attrid = attrid;
			}

			public void setAttrvalue(String attrvalue)
			{
				this.attrvalue = attrvalue;
			}
		}
	}
}
