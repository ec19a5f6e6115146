/*
 * Request carrying prodid and privid in a public Tagset that is created together with the request;
 * it extends BaseRequestCrm and uses public fields instead of accessors.
 */
package com.huawei.g3crm.framework.crmpojo.xmlrequest;

import com.huawei.gdesoptype.framework.net.params.sample.BaseRequestCrm;

public class QryProdPrivAttrDefReq extends BaseRequestCrm
{
    /**
     * 不带注释的xml定义
     */
    public QryProdPrivAttrDefReq.Tagset tagset = new QryProdPrivAttrDefReq.Tagset();
    
    @Override
    public String toString()
    {
        // On a fresh instance both inner fields are null, which prints as
        // QryProdPrivAttrDefReq{tagset=Tagset{prodid='null', privid='null'}}.
        return "QryProdPrivAttrDefReq{" + "tagset=" + tagset + '}';
    }
    
    public static class Tagset
    {
        /**
         * 产品ID
         */
        public String prodid;
        
        /**
         * 属性ID
         */
        public String privid;
        
        @Override
        public String toString()
        {
            return "Tagset{" + "prodid='" + prodid + '\'' + ", privid='"
                + privid + '\'' + '}';
        }
    }
}
