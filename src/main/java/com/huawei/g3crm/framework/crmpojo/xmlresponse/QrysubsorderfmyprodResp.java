/*
 * Turns a SOAP reply into a product record with its list of privileges: parse reads the optional
 * tagset child into a Tagset of five strings and each child of the optional crset into a Privinfo
 * that goes into a list held by Crset. Parse returns null when the reply has no properties at all,
 * otherwise a new response. That response gets no fresh holders: it is handed the tagset and crset
 * of the instance parse runs on, so a second parse on that instance overwrites the first result's
 * Tagset fields and replaces its Crset list.
 */
package com.huawei.g3crm.framework.crmpojo.xmlresponse;

import org.ksoap2.serialization.SoapObject;

import java.util.ArrayList;
import java.util.List;

public class QrysubsorderfmyprodResp extends BaseResponse
{
	private Tagset tagset = new Tagset();
	private Crset crset = new Crset();

	public Crset getCrset()
	{
		return this.crset;
	}

	public Tagset getTagset()
	{
		return this.tagset;
	}

	public void setCrset(Crset crset)
	{
		this.crset = crset;
	}

	public void setTagset(Tagset tagset)
	{
		this.tagset = tagset;
	}

	@Override
	public QrysubsorderfmyprodResp parse(SoapObject soapObject)
	{
		// 如果第一层就没有属性,则解析结果,返回为空对象
		if (soapObject.getPropertyCount() == 0)
		{
			return null;
		}
		QrysubsorderfmyprodResp.Crset.Privinfo privinfo;
		SoapObject soapTagset;
		SoapObject soapCrset;
		SoapObject soapPrivinfo;
		// A missing tagset or crset does not fail the parse: the Tagset fields keep whatever they
		// held before (null on a first parse) and the privilege list stays empty.
		soapTagset = soapObject.hasProperty("tagset") ? (SoapObject) soapObject.getProperty("tagset") : null;
		soapCrset = soapObject.hasProperty("crset") ? (SoapObject) soapObject.getProperty("crset") : null;
		QrysubsorderfmyprodResp response = new QrysubsorderfmyprodResp();
		List<QrysubsorderfmyprodResp.Crset.Privinfo> list = new ArrayList<QrysubsorderfmyprodResp.Crset.Privinfo>();
		// The list is attached before the loop fills it, so the loop adds straight into the
		// crset's list, and a reply with no crset still yields an empty list, not null.
		crset.setPrivinfoList(list);
		response.setTagset(tagset);
		response.setCrset(crset);
		if (soapTagset != null)
		{
			tagset.setCreatedate(BaseResponse.anyTypeToEmpty(soapTagset.getPropertyAsString("createdate")));
			tagset.setNeedshortnum(BaseResponse.anyTypeToEmpty(soapTagset.getPropertyAsString("needshortnum")));
			tagset.setProdid(BaseResponse.anyTypeToEmpty(soapTagset.getPropertyAsString("prodid")));
			tagset.setProdname(BaseResponse.anyTypeToEmpty(soapTagset.getPropertyAsString("prodname")));
			tagset.setSubsid(BaseResponse.anyTypeToEmpty(soapTagset.getPropertyAsString("subsid")));
		}
		if (soapCrset != null)
		{
			int count = soapCrset.getPropertyCount();
			// Every crset child is read by position as one Privinfo, in reply order. A child that
			// is not a SoapObject makes the cast throw.
			for (int i = 0; i < count; i++)
			{
				soapPrivinfo = (SoapObject) soapCrset.getProperty(i);
				privinfo = new QrysubsorderfmyprodResp.Crset.Privinfo();
				privinfo.setAddtomember(BaseResponse.anyTypeToEmpty(soapPrivinfo.getPropertyAsString("addtomember")));
				privinfo.setPrivid(BaseResponse.anyTypeToEmpty(soapPrivinfo.getPropertyAsString("privid")));
				privinfo.setPrivname(BaseResponse.anyTypeToEmpty(soapPrivinfo.getPropertyAsString("privname")));
				list.add(privinfo);
			}
		}
		return response;
	}

	/**
	 * Each field holds the tagset value after it passes through anyTypeToEmpty, or stays null if
	 * the reply had no tagset.
	 */
	public static class Tagset
	{
		private String createdate;
		private String needshortnum;
		private String prodid;
		private String prodname;
		private String subsid;

		public String getCreatedate()
		{
			return this.createdate;
		}

		public String getNeedshortnum()
		{
			return this.needshortnum;
		}

		public String getProdid()
		{
			return this.prodid;
		}

		public String getProdname()
		{
			return this.prodname;
		}

		public String getSubsid()
		{
			return this.subsid;
		}

		public void setCreatedate(String createdate)
		{
			this.createdate = createdate;
		}

		public void setNeedshortnum(String needshortnum)
		{
			this.needshortnum = needshortnum;
		}

		public void setProdid(String prodid)
		{
			this.prodid = prodid;
		}

		public void setProdname(String prodname)
		{
			this.prodname = prodname;
		}

		public void setSubsid(String subsid)
		{
			this.subsid = subsid;
		}
	}

	public static class Crset
	{
		/**
		 * Filled by parse in the order the crset children arrive, and null until parse or the
		 * setter sets it.
		 */
		private List<Crset.Privinfo> privinfoList;

		public List<Crset.Privinfo> getPrivinfoList()
		{
			return privinfoList;
		}

		public void setPrivinfoList(List<Crset.Privinfo> privinfoList)
		{
			this.privinfoList = privinfoList;
		}

		public static class Privinfo
		{
			private String addtomember;
			private String privid;
			private String privname;

			public String getAddtomember()
			{
				return this.addtomember;
			}

			public String getPrivid()
			{
				return this.privid;
			}

			public String getPrivname()
			{
				return this.privname;
			}

			public void setAddtomember(String addtomember)
			{
				this.addtomember = addtomember;
			}

			public void setPrivid(String privid)
			{
				this.privid = privid;
			}

			public void setPrivname(String privname)
			{
				this.privname = privname;
			}
		}
	}

}
