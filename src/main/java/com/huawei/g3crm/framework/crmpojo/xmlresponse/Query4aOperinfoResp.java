/*
 * Reads a SOAP reply's tagset child into a Tagset of two strings, isbind and loginseq. Parse
 * returns null for a reply with no properties and otherwise a new response with its own new
 * Tagset, which stays empty when the tagset child comes back null.
 */
package com.huawei.g3crm.framework.crmpojo.xmlresponse;

import org.ksoap2.serialization.SoapObject;

public class Query4aOperinfoResp extends BaseResponse
{
	private Query4aOperinfoResp.Tagset tagset = new Query4aOperinfoResp.Tagset();

	public Query4aOperinfoResp.Tagset getTagset()
	{
		return this.tagset;
	}

	public void setTagset(Query4aOperinfoResp.Tagset tagset)
	{
		this.tagset = tagset;
	}

	@Override
	public Query4aOperinfoResp parse(SoapObject soapObject)
	{
		// 如果第一层就没有属性,则解析结果,返回为空对象
		if (soapObject.getPropertyCount() == 0)
		{
			return null;
		}
		SoapObject soapTagset;
		soapTagset = (SoapObject) soapObject.getProperty("tagset");
		Query4aOperinfoResp response = new Query4aOperinfoResp();
		// A fresh Tagset is used, so the tagset field of the instance parse runs on is left
		// unchanged.
		Query4aOperinfoResp.Tagset tagset = new Query4aOperinfoResp.Tagset();
		if (soapTagset != null)
		{
			// Both values are stored as getPropertyAsString returns them, without passing through
			// anyTypeToEmpty.
			tagset.setIsbind(soapTagset.getPropertyAsString("isbind"));
			tagset.setLoginseq(soapTagset.getPropertyAsString("loginseq"));
		}
		response.setTagset(tagset);
		return response;
	}

	public static class Tagset
	{
		private String isbind;
		private String loginseq;

		public String getIsbind()
		{
			return this.isbind;
		}

		public String getLoginseq()
		{
			return this.loginseq;
		}

		public void setIsbind(String isbind)
		{
			this.isbind = isbind;
		}

		public void setLoginseq(String loginseq)
		{
			this.loginseq = loginseq;
		}
	}
}
