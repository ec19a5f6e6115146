/*
 * Holds a template charge query whose Tagset carries a template id and a main product id, left
 * null by the outer constructor until setTagset is called.
 */
package com.huawei.g3crm.framework.crmpojo.xmlrequest;

/**
 * <标签> <必填> <最大长度> <说明> TAGSET 空 是 TEMPLATEID 空 20 模板ID,根据商品目录查询接口
 * MAINPRODID 空 20 销售品ID,根据商品目录查询接口
 * 该接口用于：查询模板的收费信息  说明：模板如果有收费，才需要调用该接口，判断收费情况
 */
public class TemplateChargereq extends BaseRequest {

	private Tagset tagset;

   public TemplateChargereq() {
	super(TemplateChargereq.class,"tagset");
   }

	public Tagset getTagset() {
		return tagset;
	}

	public void setTagset(Tagset tagset) {
		this.tagset = tagset;
	}

	/**
	 * Both ids are typed Object, so a value of any type can be set and nothing here converts it to
	 * a string.
	 */
	public static class Tagset extends BaseRequest {
		 /** 模板ID */
		private Object templateid;
		/** 销售品ID */
		private Object mainprodid;

       /**
        * Names templateid and mainprodid to BaseRequest in declaration order.
        */
       public Tagset() {
          super(Tagset.class,"templateid", "mainprodid");
       }

	   public Object getMainprodid() {
		 return mainprodid;
	   }

	   public Object getTemplateid() {
		return templateid;
	  }

	public void setMainprodid(Object mainprodid) {
		this.mainprodid = mainprodid;
	}

	public void setTemplateid(Object templateid) {
		this.templateid = templateid;
	}
}

}
