/*
 * Holds three public strings for one region entry: url, regionabbreviation and isbuild.
 */
package com.huawei.hebplatform.common.meta.resp;

/**
 * 查询所有的区域
 */
public class QryRegionMapResp {

    /**
     * regionabbreviation : QXLY
     * isbuild : 1
     */
    public String url;
    public String regionabbreviation;
    public String isbuild;
}
