/*
 * Holds two independent references, a CreditPurchasePageBean and a
 * PTPCEIGetRecExtRewardListBean.RetListBean, either of which may be null. The getters return the
 * stored objects without copying them.
 */
package com.chinamobile.outbound.model;

public class EventBusBean extends VpbaseBean{

    private CreditPurchasePageBean pageBean;

    private PTPCEIGetRecExtRewardListBean.RetListBean bean;

    public PTPCEIGetRecExtRewardListBean.RetListBean getBean() {
        return bean;
    }

    public CreditPurchasePageBean getPageBean() {
        return pageBean;
    }

    public void setBean(PTPCEIGetRecExtRewardListBean.RetListBean bean) {
        this.bean = bean;
    }

    public void setPageBean(CreditPurchasePageBean pageBean) {
        this.pageBean = pageBean;
    }
}
