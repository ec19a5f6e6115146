/*
 * Request holding a phone number, chkType and isDictGrp in a public Tagset created with the
 * request. It extends BaseRequestCrm and has no accessors.
 */
package com.huawei.g3crm.framework.crmpojo.xmlrequest;

import com.huawei.gdesoptype.framework.net.params.sample.BaseRequestCrm;

/**
 * 查询宽带权益领取信息
 * 
 */
public class QrymBandprodinfoReq extends BaseRequestCrm
{
    
    /**
     * 查询宽带权益领取信息
     */
    public static class Tagset
    {
        /**
         * 手机号码
         */
        public String telnum;
        
        public String chkType;
        
        public String isDictGrp;
        
        @Override
        public String toString()
        {
            // All three fields start null, so a new Tagset prints Tagset{telnum='null',
            // chkType='null', isDictGrp='null'}.
            return "Tagset{" + "telnum='" + telnum + '\'' + ", chkType='"
                + chkType + '\'' + ", isDictGrp='" + isDictGrp + '\'' + '}';
        }
    }
    
    public QrymBandprodinfoReq.Tagset tagset = new QrymBandprodinfoReq.Tagset();
    
    @Override
    public String toString()
    {
        return "QrymBandprodinfoReq{" + "tagset=" + tagset + '}';
    }
}
