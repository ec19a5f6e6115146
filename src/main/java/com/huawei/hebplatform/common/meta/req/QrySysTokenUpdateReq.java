/*
 * Builds a token replacement call to qrysystokenupdate on SubsAuthService. The request holds one
 * Tagset, which wraps a list of Operator entries, each naming an operator id, a resource id and
 * the old token. A caller creates the Operator entries, puts them in a list, sets that list on a
 * Tagset with setOperatorlist and sets the Tagset here with setTagset.
 */
package com.huawei.hebplatform.common.meta.req;

import com.huawei.gdesoptype.framework.net.params.sample.BaseRequestOpen;

import java.util.List;

/**
 * 更换token请求参数
 */
public class QrySysTokenUpdateReq extends BaseRequestOpen {

	/**
	 * Null until setTagset is called.
	 */
	private Tagset tagset;
	public QrySysTokenUpdateReq (){
		super(QrySysTokenUpdateReq.class,new String[]{"tagset", "crset"});
    }

	public Tagset getTagset() {
		return tagset;
	}

	public void setTagset(Tagset tagset) {
		this.tagset = tagset;
	}

	@Override
	protected String getBelongServece() {
		return "SubsAuthService";
	}

	@Override
	protected String getMethod() {
		return"qrysystokenupdate";
	}

	public static class Tagset{
		private List<Operator> operatorlist;

		public List<Operator> getOperatorlist() {
			return operatorlist;
		}

		public void setOperatorlist(List<Operator> operatorlist) {
			this.operatorlist = operatorlist;
		}
	}
	public static class Operator{
		private String oldtoken;
		private String operatorid;
		private String resid;

		public String getOldtoken() {
			return oldtoken;
		}

		public String getOperatorid() {
			return operatorid;
		}

		public String getResid() {
			return resid;
		}

		public void setOldtoken(String oldtoken) {
			this.oldtoken = oldtoken;
		}

		public void setOperatorid(String operatorid) {
			this.operatorid = operatorid;
		}

		public void setResid(String resid) {
			this.resid = resid;
		}
	}
}
