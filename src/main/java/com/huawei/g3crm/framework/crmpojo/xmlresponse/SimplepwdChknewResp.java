/*
 * Parses a password-complexity reply into a Tagset that holds only issimppass. parse leaves this
 * instance untouched and returns a new response with its own Tagset. An empty SOAP body gives
 * null, and a body without a tagset element gives a Tagset whose issimppass is null.
 */
package com.huawei.g3crm.framework.crmpojo.xmlresponse;

import org.ksoap2.serialization.SoapObject;

/**
 * 密码复杂度校验（新）
 */
public class SimplepwdChknewResp extends BaseResponse {

    /**
     * Null on a new instance until setTagset is called; only responses returned by parse start
     * with a Tagset.
     */
    private Tagset tagset ;
    
    public Tagset getTagset() {
        return tagset;
    }

    public void setTagset(Tagset tagset) {
        this.tagset = tagset;
    }

    @Override
    public SimplepwdChknewResp parse(SoapObject soap) {
        if (soap.getPropertyCount() == 0) {
            return null;
        }
        SimplepwdChknewResp result = new SimplepwdChknewResp() ;
        Tagset tagset = new Tagset() ;
        SoapObject tagSoap  = soap.hasProperty("tagset") ? (SoapObject) soap.getProperty("tagset") : null ;
        if(tagSoap != null){
            tagset.setIssimppass(BaseResponse.anyTypeToEmpty(tagSoap.getPropertyAsString("issimppass"))) ;
        }
        result.setTagset(tagset);
        return result;
    }
    
    /**
     * 响应体中tagset
     */
    public static class Tagset {
        /**
         * 密码复杂度是否符合规则
         */
        private String issimppass;
        
        /**
         * 获取 密码复杂度是否符合规则
         *@return issimppass 密码复杂度是否符合规则
         */
        public String getIssimppass() {
            return issimppass;
        }

        /**
         * 设置 密码复杂度是否符合规则
         *@param issimppass 密码复杂度是否符合规则
         */
        public void setIssimppass(String issimppass) {
            this.issimppass = issimppass;
        }

        @Override
        public String toString() {
            // A null issimppass shows as the text null inside the quotes.
            return "Tagset{" +
                    "issimppass='" + issimppass + '\'' +
                    '}';
        }
    }
}
