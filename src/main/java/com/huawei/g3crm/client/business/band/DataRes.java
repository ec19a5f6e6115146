/*
 * Holds broadband order state shared by the business pages in a single lazily created instance:
 * the product, property and other lists, the fee, an attribute map, address info and a privilege
 * object list. The list setters clear the held list and copy the new contents in, so list
 * references obtained earlier stay valid. The attribute map and address setters replace the
 * reference instead.
 */
package com.huawei.g3crm.client.business.band;

import com.huawei.g3crm.framework.crmpojo.xmlrequest.Bandpropertylist;
import com.huawei.g3crm.framework.crmpojo.xmlrequest.Orderprodlist;
import com.huawei.g3crm.framework.crmpojo.xmlrequest.OtherPropertyList;
import com.huawei.g3crm.framework.crmpojo.xmlresponse.GetCellInfoResp;
import com.huawei.g3crm.framework.crmpojo.xmlresponse.QrySelprodprivResp;

import com.huawei.gdesoptype.core.collection.ListFactory;

import java.util.List;
import java.util.Map;

/**
 * 宽带业务数据单例类，在宽带业务各页面间共享数据
 */

public class DataRes {
    private String allfee;
    /**
     * These lists are created once and never replaced; their setters only change their contents.
     */
    private List<QrySelprodprivResp.Crset.Objlist> objlist = ListFactory.newArrayList();
    private List<OtherPropertyList> iptvlist = ListFactory.newArrayList();
    private List<Orderprodlist> prodlist = ListFactory.newArrayList();
    private List<Bandpropertylist> propertylist = ListFactory.newArrayList();
    private Map<String, String> attrMap = ListFactory.newMap();
    //宽带地址信息
    private GetCellInfoResp.Crset.AddrInfo addrInfo = new GetCellInfoResp.Crset.AddrInfo();

    /**
     * The holder class is initialised on the first getInstance call, and JVM class initialisation
     * guarantees a single instance without explicit locking.
     */
    private static class SingletonHolder {
        static final DataRes INSTANCE = new DataRes();
    }

    private DataRes() {
    }

    public static DataRes getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public GetCellInfoResp.Crset.AddrInfo getAddrInfo() {
        return addrInfo;
    }

    public String getAllfee() {
        return allfee;
    }

    public Map<String, String> getAttrMap() {
        return attrMap;
    }

    public List<OtherPropertyList> getIptvlist() {
        return iptvlist;
    }


    public List<QrySelprodprivResp.Crset.Objlist> getObjlist() {
        return objlist;
    }

    /**
     * Linear search that returns the parentid of the first object whose objid matches, or an empty
     * string when none matches.
     */
    public String getPkgByPriv(final String objid) {
        for (final QrySelprodprivResp.Crset.Objlist objBean : objlist) {
            if (objBean.objid.equals(objid)) {
                return objBean.parentid;
            }
        }
        return "";
    }

    public List<Orderprodlist> getProdlist() {
        return prodlist;
    }

    public List<Bandpropertylist> getPropertylist() {
        return propertylist;
    }

    public void setAddrInfo(GetCellInfoResp.Crset.AddrInfo addrInfo) {
        this.addrInfo = addrInfo;
    }

    public void setAllfee(String allfee) {
        this.allfee = allfee;
    }

    /**
     * Replaces the reference, so a map obtained earlier from getAttrMap no longer reflects later
     * changes.
     */
    public void setAttrMap(Map<String, String> attrMap) {
        this.attrMap = attrMap;
    }

    /**
     * Copies the argument's contents, so later changes to the caller's list do not affect the
     * stored one.
     */
    public void setIptvlist(List<OtherPropertyList> iptvlist) {
        this.iptvlist.clear();
        this.iptvlist.addAll(iptvlist);
    }

    /**
     * Null-checked because setAttrMap can store null; an empty map is left as is.
     */
    public void clearAttrMap() {
        if (this.attrMap != null) {
            if (this.attrMap.size() != 0) {
                this.attrMap.clear();
            }
        }
    }

    public void setObjlist(final List<QrySelprodprivResp.Crset.Objlist> objlist) {
        this.objlist.clear();
        this.objlist.addAll(objlist);
    }

    /**
     * 清理产品列表
     */
    public void clearProdlist() {
        this.prodlist.clear();
    }

    public void setProdlist(List<Orderprodlist> prodlist) {
        this.prodlist.clear();
        this.prodlist.addAll(prodlist);
    }

    public void setPropertylist(List<Bandpropertylist> propertylist) {
        this.propertylist.clear();
        this.propertylist.addAll(propertylist);
    }
}
