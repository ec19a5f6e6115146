/*
 * Reads a SOAP reply's crset into a list of MailInfo entries, each holding one mail type string;
 * the accessors for the Crset are named getCrest and setCrest. Parse returns null for a reply with
 * no properties; otherwise it returns a new response whose mail list is empty when crset is
 * absent.
 */
package com.huawei.g3crm.framework.crmpojo.xmlresponse;

import app.log.Logger;

import app.util.StringUtils;

import org.ksoap2.serialization.SoapObject;

import java.util.ArrayList;
import java.util.List;

public class QueryBillMailResp extends BaseResponse
{
	private Crset crset = new Crset();

	public Crset getCrest()
	{
		return this.crset;
	}

	public void setCrest(Crset crset)
	{
		this.crset = crset;
	}

	@Override
	public QueryBillMailResp parse(SoapObject soapObject)
	{
		// 如果第一层就没有属性,则解析结果,返回为空对象
		if (soapObject.getPropertyCount() == 0)
		{
			return null;
		}
		SoapObject soapCrest;
		soapCrest = soapObject.hasProperty("crset") ? (SoapObject) soapObject.getProperty("crset") : null;
		QueryBillMailResp response        = new QueryBillMailResp();
		List<Crset.MailInfo> descriptions = new ArrayList<Crset.MailInfo>();
		// The response gets its own crset, so a later parse on this instance does not
		// replace its mail list.
		Crset parsedCrset = new Crset();
		parsedCrset.setMailinfo(descriptions);
		response.setCrest(parsedCrset);
		if (soapCrest != null)
		{
			// Any exception while reading the children, such as a child that fails the SoapObject
			// cast, is logged and swallowed; entries parsed before it stay in the list, so a
			// failure yields a short list rather than an error.
			try
			{
				int count = soapCrest.getPropertyCount();
				for (int i = 0; i < count; i++)
				{
					SoapObject soapDescription = (SoapObject) soapCrest.getProperty(i);
					Crset.MailInfo bp = new Crset.MailInfo();
					bp.setMailtype(BaseResponse.anyTypeToEmpty(soapDescription.getPropertyAsString("mailtype")));
					descriptions.add(bp);
				}
			}
			catch (Exception e)
			{
				Logger.d("QueryBillMailResp", StringUtils.stackTraceToString(e));
			}
		}
		return response;
	}

	public static final class Crset
	{
		/**
		 * Null until set; parse always sets it to a list, even an empty one.
		 */
		private List<MailInfo> mailinfo;

		public List<MailInfo> getMailinfo()
		{
			return this.mailinfo;
		}

		public void setMailinfo(List<MailInfo> mailinfo)
		{
			this.mailinfo = mailinfo;
		}

		public static final class MailInfo
		{
			private String mailtype;

			public String getMailtype()
			{
				return this.mailtype;
			}

			public void setMailtype(String mailtype)
			{
				this.mailtype = mailtype;
			}
		}
	}

}
