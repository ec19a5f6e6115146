/*
 * Holds a crset whose filelist is a list of FilelistItem records, each carrying four strings:
 * createdate, filetype, operid and recfromnum. No parsing happens here: all values arrive through
 * the setters, and every field is null until set.
 */
package com.huawei.g3crm.framework.crmpojo.xmlresponse;

import java.util.List;

public class QrywriteeletransLogResp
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
		 * Stored by reference, so the Crset and whoever passed the list share one list;
		 * getFilelist returns null before any set.
		 */
		private List<FilelistItem> filelist;

		public List<FilelistItem> getFilelist()
		{
			return this.filelist;
		}

		public void setFilelist(List<FilelistItem> filelist)
		{
			this.filelist = filelist;
		}

		public static class FilelistItem
		{
			private String createdate;
			private String filetype;
			private String operid;
			private String recfromnum;

			public String getCreatedate()
			{
				return this.createdate;
			}

			public String getFiletype()
			{
				return this.filetype;
			}

			public String getOperid()
			{
				return this.operid;
			}

			public String getRecfromnum()
			{
				return this.recfromnum;
			}

			public void setCreatedate(String createdate)
			{
				this.createdate = createdate;
			}

			public void setFiletype(String filetype)
			{
				this.filetype = filetype;
			}

			public void setOperid(String operid)
			{
				this.operid = operid;
			}

			public void setRecfromnum(String recfromnum)
			{
				this.recfromnum = recfromnum;
			}
		}
	}
}
