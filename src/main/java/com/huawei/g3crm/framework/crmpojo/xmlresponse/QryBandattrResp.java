/*
 * Holds band attribute definitions in public fields: a Crset with a list of Attrinfo entries.
 * Attrinfo serves them through the AttrInfo interface. Each Attrinfo resolves its default value at
 * call time: an entry in DataRes's attribute map under the same attrid takes precedence over the
 * stored defaultval.
 */
package com.huawei.g3crm.framework.crmpojo.xmlresponse;

import com.huawei.g3crm.client.business.band.DataRes;
import com.huawei.g3crm.client.business.band.attrveiw.AttrInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class QryBandattrResp   {
	
	

	 /**
	  * Public and not initialised, so it is null until a caller assigns a Crset.
	  */
	 public Crset crset;


	 public void setAddrMap(Map<String, String> amap){
		 amap.putAll(amap);
	 }
	 
	public static class Crset  {
		/**
		 * Starts as an empty list, so iterating a fresh Crset never hits null.
		 */
		public List<Attrinfo> attrinfo = new ArrayList<Attrinfo>();

		public static class Attrinfo implements AttrInfo {
			/**
			 * Every field defaults to an empty string, so the getters return "" rather than null
			 * unless a field is assigned null.
			 */
			public String attrid ="";
			public String attrname = "";
			public String defaultval="";
			public String attrtype="";
			public String minlen="";   
			public String maxlen="";
			public String valuescope="";
			public String ismust="";
			public String sortorder="";
			@Override
			public String getAttrid() {
				return attrid;
			}
			@Override
			public String getAttrname() {
				return attrname;
			}
			@Override
			public String getAttrtype() {
				return attrtype;
			} 
			/**
			 * Looks up attrid in DataRes's attribute map on every call. For example, if the map
			 * holds "5" for this attrid, the result is "5" regardless of defaultval; with no
			 * entry, or a null entry, defaultval is returned.
			 */
			@Override
			public String getDefaultval() {
				//如果有该属性结果，并且不为null就返回该值
				String ad  = DataRes.getInstance().getAttrMap().get(attrid);
				return ad!=null?ad:defaultval;
			}
			@Override
			public String getIsmust() {
				return ismust;
			}
			public String getMaxlen() {
				return maxlen;
			}
			public String getMinlen() {
				return minlen;
			}
			public String getSortorder() {
				return sortorder;
			}
			@Override
			public String getValuescope() {
				return valuescope;
			}
			/**
			 * Changes only the fallback value. A non-null entry in DataRes's map for this attrid
			 * still overrides it in getDefaultval.
			 */
			@Override
			public void setDefaultval(String mval) {
				defaultval = mval;
			}
			/**
			 * Returns the constant "1" for every entry; there is no field behind it.
			 */
			@Override
			public String getIsshow() {
				return "1";				
			}
			/**
			 * Prints the stored defaultval and also getDefaultval(), so building the string
			 * queries DataRes and may show two different values.
			 */
			@Override
			public String toString() {
				return "Attrinfo [attrid=" + attrid + ", attrname=" + attrname + ", defaultval=" + defaultval + ", attrtype="
						+ attrtype + ", minlen=" + minlen + ", maxlen=" + maxlen + ", ismust=" + ismust + ", sortorder="
						+ sortorder + ", getDefaultval()=" + getDefaultval() + "]";
			}
			
			
		}
	}

}
