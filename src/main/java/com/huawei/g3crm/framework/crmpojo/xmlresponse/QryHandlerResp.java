package com.huawei.g3crm.framework.crmpojo.xmlresponse;

import com.huawei.gdesoptype.core.http.model.PageResult;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * @类名 QryHandlerResp.java
 * @包 com.huawei.g3crm.framework.crmpojo.xmlresponse
 * 
 */
public class QryHandlerResp implements PageResult {
	
	private Crset crset;

	/**
	 * 获取属性 crset
	 * @return  crset属性值 
	 */
	public Crset getCrset() {
		return crset;
	}
	
	/**
	 * Requires crset to be set, otherwise this throws NullPointerException. It returns the live
	 * handlerlist.
	 */
	@Override
	public List getList() {
		return crset.handlerlist;
	}

	/**
	 * Always null. No page total is carried by this response.
	 */
	@Override
	public String getPageTotal() {
		return null;
	}

	/**
	 * 设置属性 crset
	 * @param crset  crset属性值
	 */
	public void setCrset(Crset crset) {
		this.crset = crset;
	}

	
	
	public static class Crset{
		
		/**
		 * Starts as an empty list. Crset has no setter for it.
		 */
		private List<HandlerList> handlerlist = new ArrayList<HandlerList>();

		@Override
		public String toString() {
			return "Crset{" +
					"handlerlist=" + handlerlist +
					'}';
		}
	}
	
	
	public static class HandlerList implements Serializable{
		private String handlerid;
		private String handlername;
		/**
		 * 获取属性 handlerid
		 * @return  handlerid属性值 
		 */
		public String getHandlerid() {
			return handlerid;
		}
		/**
		 * 获取属性 handlername
		 * @return  handlername属性值 
		 */
		public String getHandlername() {
			return handlername;
		}
		/**
		 * 设置属性 handlerid
		 * @param handlerid  handlerid属性值
		 */
		public void setHandlerid(String handlerid) {
			this.handlerid = handlerid;
		}
		/**
		 * 设置属性 handlername
		 * @param handlername  handlername属性值
		 */
		public void setHandlername(String handlername) {
			this.handlername = handlername;
		}
		
		
	}

}
