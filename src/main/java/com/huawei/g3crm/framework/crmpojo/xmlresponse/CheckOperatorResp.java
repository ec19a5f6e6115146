/*
 * Turns a ksoap2 reply whose "crset" child holds a sequence of operator records into a list of
 * Crset.Operatorinfo entries, one entry per child, each read by property name. The list is stored
 * in the Crset held by the instance parse runs on. That same Crset is attached to the new result,
 * so the receiver and every result it produces share one Crset.
 */
package com.huawei.g3crm.framework.crmpojo.xmlresponse;

import org.ksoap2.serialization.SoapObject;

import java.util.ArrayList;
import java.util.List;

public class CheckOperatorResp extends BaseResponse {
    /**
     * Created eagerly so parse can fill it; its operatorinfo list starts out null.
     */
    private Crset crset = new Crset(); //收集集合

	public Crset getCrset() {
		return crset;
	}

	public void setCrset(Crset crset) {
		this.crset = crset;
	}


	@Override
	public CheckOperatorResp parse(SoapObject object) {        
		if(object.getPropertyCount()==0){
			return null;
		}
  
        // A crset child that is not a SoapObject fails this cast with a ClassCastException.
        SoapObject crset1 = (SoapObject) object.getProperty("crset");  
        
        CheckOperatorResp checkOperatorResp = new CheckOperatorResp();
        List<Crset.Operatorinfo> list = new ArrayList<Crset.Operatorinfo>();
        if(null != crset1){
        	// Children are read by position, so the reply's order is kept. Example: a crset with
        	// three children yields a three-entry list in the same order. Each child must itself
        	// be a SoapObject that has operid, opername, orgid, region and servnumber.
        	for (int i = 0; i < crset1.getPropertyCount(); i++) {
        		SoapObject operatorinfo=(SoapObject) crset1.getProperty(i);
        		Crset.Operatorinfo info = new Crset.Operatorinfo();
        		info.setOperid(anyTypeToEmpty(operatorinfo.getPropertyAsString("operid")));
        		info.setOpername(anyTypeToEmpty(operatorinfo.getPropertyAsString("opername")));
        		info.setOrgid(anyTypeToEmpty(operatorinfo.getPropertyAsString("orgid")));
        		info.setRegion(anyTypeToEmpty(operatorinfo.getPropertyAsString("region")));
        		info.setServnumber(anyTypeToEmpty(operatorinfo.getPropertyAsString("servnumber")));
				list.add(info);
			}
			// Assigned only when crset was read. Otherwise the receiver's Crset keeps its earlier
			// list, which is null on a fresh instance.
			crset.setOperatorinfo(list);
        }
      		
        checkOperatorResp.setCrset(crset);       
		return checkOperatorResp;
	}
	
	 /**
	  * 收集集合
	  */
	 public static class Crset {
		 private List<Operatorinfo> operatorinfo;

		public List<Operatorinfo> getOperatorinfo() {
			return operatorinfo;
		}

		public void setOperatorinfo(List<Operatorinfo> operatorinfo) {
			this.operatorinfo = operatorinfo;
		}
		 
	 public static class Operatorinfo {
		 

		 private String operid;  //操作员ID
		 private String opername;  //操作员名称
		 private String region;  //地区
		 private String orgid;  //归属部门
		 private String servnumber;  //服务号码
		 /**
		  * parse does not read a ticket property; this field changes only through setTicket.
		  */
		 private String ticket;  //令牌
		 
		 
		public String getOperid() {
			return operid;
		}
		public String getOpername() {
			return opername;
		}
		public String getOrgid() {
			return orgid;
		}
		public String getRegion() {
			return region;
		}
		public String getServnumber() {
			return servnumber;
		}
		public String getTicket() {
			return ticket;
		}
		public void setOperid(String operid) {
			this.operid = operid;
		}
		public void setOpername(String opername) {
			this.opername = opername;
		}
		public void setOrgid(String orgid) {
			this.orgid = orgid;
		}
		public void setRegion(String region) {
			this.region = region;
		}
		public void setServnumber(String servnumber) {
			this.servnumber = servnumber;
		}
		public void setTicket(String ticket) {
			this.ticket = ticket;
		}
		@Override
		public String toString() {
			return "Operatorinfo [operid=" + operid + ", opername=" + opername
					+ ", region=" + region + ", orgid=" + orgid
					+ ", servnumber=" + servnumber + ", ticket=" + ticket + "]";
		}
	 }
	}

}
