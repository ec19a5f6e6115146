/*
 * Reads an operation list reply from a ksoap2 SoapObject into a QueryOperationUnfurResp whose
 * Crset holds one Info per child of crset. parse builds and returns a fresh response instead of
 * filling this instance. Each Info holds six text fields and is Serializable.
 */
package com.huawei.g3crm.framework.crmpojo.xmlresponse;

import org.ksoap2.serialization.SoapObject;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class QueryOperationUnfurResp extends BaseResponse {
	/**
	 * Stays null until setCrset is called; parse fills the new object it returns, not this field.
	 */
	private Crset crset;

	public Crset getCrset() {
		return crset;
	}

	public void setCrset(Crset crset) {
		this.crset = crset;
	}

	public static class Crset {
		private List<Info> info;

		public List<Info> getInfo() {
			return info;
		}

		public void setInfo(List<Info> info) {
			this.info = info;
		}

		public static class Info implements Serializable {
			private static final long serialVersionUID = 1L;
			private String createdate;
			private String describe;
			private String id;
			private String name;
			private String opername;
			private String region;

			public String getCreatedate() {
				return createdate;
			}

			public String getDescribe() {
				return describe;
			}

			public String getId() {
				return id;
			}

			public String getName() {
				return name;
			}

			public String getOpername() {
				return opername;
			}

			public String getRegion() {
				return region;
			}

			public void setCreatedate(String createdate) {
				this.createdate = createdate;
			}

			public void setDescribe(String describe) {
				this.describe = describe;
			}

			public void setId(String id) {
				this.id = id;
			}

			public void setName(String name) {
				this.name = name;
			}

			public void setOpername(String opername) {
				this.opername = opername;
			}

			public void setRegion(String region) {
				this.region = region;
			}
		}
	}

	@Override
	public QueryOperationUnfurResp parse(SoapObject po) {
		// An empty reply gives null. Any other reply gets a non-null Crset whose info list stays
		// null when crset is absent and is empty when crset has no children.
		if (po.getPropertyCount() == 0) {
			return null;
		}
		QueryOperationUnfurResp queryOperationUnfurResp = new QueryOperationUnfurResp();
		SoapObject crsetPO = po.hasProperty("crset") ? (SoapObject) po.getProperty("crset") : null;
		Crset crset = new Crset();
		if (crsetPO != null) {
			List<Crset.Info> infos = new ArrayList<Crset.Info>();
			SoapObject infoPO;
			// Each child of crset becomes one Info in document order, whatever its element name,
			// with every field passed through anyTypeToEmpty.
			for (int i = 0; i < crsetPO.getPropertyCount(); i++) {
				infoPO = (SoapObject) crsetPO.getProperty(i);
				Crset.Info info = new Crset.Info();
				info.setId(anyTypeToEmpty(infoPO.getPropertyAsString("id")));
				info.setName(anyTypeToEmpty(infoPO.getPropertyAsString("name")));
				info.setOpername(anyTypeToEmpty(infoPO
						.getPropertyAsString("opername")));
				info.setDescribe(anyTypeToEmpty(infoPO
						.getPropertyAsString("describe")));
				info.setCreatedate(anyTypeToEmpty(infoPO
						.getPropertyAsString("createdate")));
				info.setRegion(anyTypeToEmpty(infoPO
						.getPropertyAsString("region")));
				infos.add(info);
			}
			crset.setInfo(infos);
		}
		queryOperationUnfurResp.setCrset(crset);
		return queryOperationUnfurResp;
	}

}
