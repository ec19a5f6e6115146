/*
 * Reads the bill items of a SOAP reply through the static parseResult, which returns a plain list
 * of Billdetail entries rather than a response object; the instance parse override always returns
 * null and fills nothing. ParseResult returns null when the reply has no properties, an empty list
 * when crset is missing, and otherwise one Billdetail per crset child in reply order, each holding
 * five strings.
 */
package com.huawei.g3crm.framework.crmpojo.xmlresponse;

import org.ksoap2.serialization.SoapObject;

import java.util.ArrayList;
import java.util.List;

public class QueryBillResp extends BaseResponse
{
	public static List<QueryBillResp.Crset.Billdetail> parseResult(SoapObject soapObject)
	{
		if (soapObject.getPropertyCount() == 0)
		{
			return null;
		}
		SoapObject soapCrest;
		soapCrest = soapObject.hasProperty("crset") ? (SoapObject) soapObject.getProperty("crset") : null;
		SoapObject soapDescription;
		List<QueryBillResp.Crset.Billdetail> billdetails = new ArrayList<QueryBillResp.Crset.Billdetail>();
		QueryBillResp.Crset.Billdetail billdetail;
		if (soapCrest != null)
		{
			int count = soapCrest.getPropertyCount();
			for (int i = 0; i < count; i++)
			{
				soapDescription = (SoapObject) soapCrest.getProperty(i);
				billdetail = new QueryBillResp.Crset.Billdetail();
				// amount arrives in fen, shown in yuan
				String billitemamt = BaseResponse.anyTypeToEmpty(soapDescription.getPropertyAsString("billitemamt"));
				// For example "12345" becomes 123.45 after division by 100, then "123.45" followed
				// by a space and the yuan sign; an empty amount stays empty, while any other text
				// Float.parseFloat cannot read throws NumberFormatException out of parseResult.
				// String.format uses the default locale, so the decimal separator can be a comma.
				billdetail.setBillitemamt(billitemamt.length() == 0 ? "" : String.format("%.2f", Float.parseFloat(billitemamt) / 100) + " \u5143");
				billdetail.setBillitemid(BaseResponse.anyTypeToEmpty(soapDescription.getPropertyAsString("billitemid")));
				billdetail.setBillitemlevel(BaseResponse.anyTypeToEmpty(soapDescription.getPropertyAsString("billitemlevel")));
				billdetail.setBillitemname(BaseResponse.anyTypeToEmpty(soapDescription.getPropertyAsString("billitemname")));
				billdetail.setParentitemid(BaseResponse.anyTypeToEmpty(soapDescription.getPropertyAsString("parentitemid")));
				billdetails.add(billdetail);
			}
		}
		return billdetails;
	}

	/**
	 * Neither parseResult nor parse fills this, so it keeps the empty Crset made here, whose
	 * billdetail list is null.
	 */
	private QueryBillResp.Crset crset = new QueryBillResp.Crset();

	public QueryBillResp.Crset getCrset()
	{
		return this.crset;
	}

	public void setCrset(QueryBillResp.Crset crset)
	{
		this.crset = crset;
	}

	@Override
	public QueryBillResp parse(SoapObject soapObject)
	{
		return null;
	}

	public static class Crset
	{
		public static class Billdetail
		{
			private String billitemamt;
			private String billitemid;
			private String billitemlevel;
			private String billitemname;
			private String parentitemid;

			public String getBillitemamt()
			{
				return this.billitemamt;
			}

			public String getBillitemid()
			{
				return this.billitemid;
			}

			public String getBillitemlevel()
			{
				return this.billitemlevel;
			}

			public String getBillitemname()
			{
				return this.billitemname;
			}

			public String getParentitemid()
			{
				return this.parentitemid;
			}

			public void setBillitemamt(String billitemamt)
			{
				this.billitemamt = billitemamt;
			}

			public void setBillitemid(String billitemid)
			{
				this.billitemid = billitemid;
			}

			public void setBillitemlevel(String billitemlevel)
			{
				this.billitemlevel = billitemlevel;
			}

			public void setBillitemname(String billitemname)
			{
				this.billitemname = billitemname;
			}

			public void setParentitemid(String parentitemid)
			{
				this.parentitemid = parentitemid;
			}
		}

		/**
		 * Null until setBilldetail is called; parseResult returns its list directly instead of
		 * storing it here.
		 */
		private List<QueryBillResp.Crset.Billdetail> billdetail;

		public List<QueryBillResp.Crset.Billdetail> getBilldetail()
		{
			return this.billdetail;
		}

		public void setBilldetail(List<QueryBillResp.Crset.Billdetail> billdetail)
		{
			this.billdetail = billdetail;
		}
	}
}
