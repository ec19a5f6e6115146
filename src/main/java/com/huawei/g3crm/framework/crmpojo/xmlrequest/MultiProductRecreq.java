/*
 * Request object for recording several products at once: Tagset carries the phone number and
 * Crset, a ksoap2 SoapObject, gathers Prodinfo entries as repeated properties. A caller builds
 * Prodinfo objects, passes the list to Crset.setProdinfo, then hands the Crset and a Tagset to
 * this request through the setters. The outer request, Tagset and Prodinfo each pass their class
 * and field names to the superclass constructor; Crset instead builds its content through
 * addProperty.
 */
package com.huawei.g3crm.framework.crmpojo.xmlrequest;

import org.ksoap2.serialization.SoapObject;

import java.util.List;

public class MultiProductRecreq extends BaseRequest {
	/**
	 * Both parts stay null until their setters are called.
	 */
	private Tagset tagset;
	private Crset crset;
	public MultiProductRecreq() {
		// Lists both parts, tagset first and then crset.
		super(MultiProductRecreq.class, new String[] {"tagset","crset"});
	}

	public Crset getCrset() {
		return crset;
	}

	public Tagset getTagset(){
		return tagset;
	}

	public void setCrset(Crset crset) {
		this.crset = crset;
	}

	public void setTagset(Tagset tagset) {
		this.tagset = tagset;
	}

	/**
	 * Holds only the phone number; final, so it cannot be subclassed.
	 */
	public static final class Tagset extends BaseRequest{
		private String telnum;

		public Tagset() {
			super(Tagset.class, new String[] { "telnum" });
		}

		public String getTelnum(){
			return telnum;
		}

		public void setTelnum(String telnum){
			this.telnum = telnum; 
		}
	}
	/**
	 * A SoapObject whose own name is "prodinfo"; its children are added under "n0:prodinfo" by
	 * setProdinfo.
	 */
	public static class Crset extends SoapObject{
		public Crset()  {
			// The second argument becomes the SoapObject's name.
			super("", "prodinfo");
			
		}
		
		
		// 每个产品作为一个 n0:prodinfo 节点加入
		public void setProdinfo(List<Prodinfo> prodinfoList){
			// Entries are added in list order, so a list [A, B] gives two "n0:prodinfo"
			// properties, A then B.
			for(Prodinfo prodinfo : prodinfoList){
				addProperty("n0:prodinfo", prodinfo);
			}
		}
		
		
		/**
		 * One product entry with fourteen string fields; the setters accept any string, with no
		 * format check on the times or flags.
		 */
		public static class Prodinfo extends BaseRequest{
			private String prodid;
			private String efftype;
			private String opertype;
			private String attrlist;
			private String oldprodid;
			private String servlist;
			private String pcintrela;
			private String ismodel;
			private String starttime;
			private String endtime;
			private String prodpkg;
			private String objtype;
			private String privid;
			private String modelid;
			
			public Prodinfo() {
				// Fourteen names, in the same order as the fields above.
				super(Prodinfo.class, new String[] { "prodid", "efftype", "opertype", "attrlist", 
						"oldprodid", "servlist", "pcintrela", "ismodel", "starttime", "endtime", 
						"prodpkg", "objtype", "privid", "modelid" });
			}
			
			public String getProdid(){
				return prodid;
			}

			public String getEfftype(){
				return efftype;
			}

			public String getOpertype(){
				return opertype;
			}

			public String getAttrlist(){
				return attrlist;
			}

			public String getOldprodid(){
				return oldprodid;
			}

			public String getServlist(){
				return servlist;
			}

			public String getPcintrela(){
				return pcintrela;
			}

			public String getIsmodel(){
				return ismodel;
			}

			public String getStarttime(){
				return starttime;
			}

			public String getEndtime(){
				return endtime;
			}

			public String getProdpkg(){
				return prodpkg;
			}

			public String getObjtype(){
				return objtype;
			}

			public String getPrivid(){
				return privid;
			}

			public String getModelid(){
				return modelid;
			}
			
			
			public void setProdid(String prodid){
				this.prodid = prodid; 
			}

			public void setEfftype(String efftype){
				this.efftype = efftype; 
			}

			public void setOpertype(String opertype){
				this.opertype = opertype; 
			}

			public void setAttrlist(String attrlist){
				this.attrlist = attrlist; 
			}

			public void setOldprodid(String oldprodid){
				this.oldprodid = oldprodid; 
			}

			public void setServlist(String servlist){
				this.servlist = servlist; 
			}

			public void setPcintrela(String pcintrela){
				this.pcintrela = pcintrela; 
			}

			public void setIsmodel(String ismodel){
				this.ismodel = ismodel; 
			}

			public void setStarttime(String starttime){
				this.starttime = starttime; 
			}

			public void setEndtime(String endtime){
				this.endtime = endtime; 
			}

			public void setProdpkg(String prodpkg){
				this.prodpkg = prodpkg; 
			}

			public void setObjtype(String objtype){
				this.objtype = objtype; 
			}

			public void setPrivid(String privid){
				this.privid = privid; 
			}

			public void setModelid(String modelid){
				this.modelid = modelid; 
			}
		}
	}
	
}
