package com.huawei.g3crm.framework.crmpojo.xmlresponse;

import org.ksoap2.serialization.SoapObject;

public class SimplePwdChkResp extends BaseResponse {

    /** 响应包数据 */
    private Tagset tagset = new Tagset();

    /**
     * Getter method
     * @return 响应包数据
     */
    public Tagset getTagset() {
        return tagset;
    }

    /**
     * 解析响应xml
     * @param soap 5.0 soap
     * @return 响应包对象
     */
    @Override
    public BaseResponse parse(SoapObject soap) {
        // A soap with no properties yields null.
        if (soap.getPropertyCount() == 0) {
            return null;
        } else {
            SimplePwdChkResp simplePwdChkResp = new SimplePwdChkResp();
            // The result gets its own tagset, so the values below go only into this result.
            simplePwdChkResp.setTagset(new Tagset());
            SoapObject tagsetSoap = soap.hasProperty("tagset") ? (SoapObject) soap.getProperty("tagset") : null;
            // Without a tagset element, result and resultmsg stay null.
            if (tagsetSoap != null) {
                simplePwdChkResp.getTagset().setResult(BaseResponse.anyTypeToEmpty(tagsetSoap.getPropertyAsString("result")));
                simplePwdChkResp.getTagset().setResultmsg(BaseResponse.anyTypeToEmpty(tagsetSoap.getPropertyAsString("resultmsg")));
            }
            return simplePwdChkResp;
        }
    }

    /**
     * Setter method
     * @param tagset 响应包数据
     */
    public void setTagset(final Tagset tagset) {
        this.tagset = tagset;
    }

    /**
     * 密码复杂度校验结果
     */
    public static class Tagset {

        /**
         * 结果编码
         */
        private String result;

        /**
         * 结果消息
         */
        private String resultmsg;

        /**
         * 获取结果编码
         * @return 结果编码
         */
        public String getResult() {
            return result;
        }

        /**
         * 获取结果消息
         * @return 结果消息
         */
        public String getResultmsg() {
            return resultmsg;
        }

        /**
         * 设置结果编码
         * @param result 结果编码
         */
        public void setResult(String result) {
            this.result = result;
        }

        /**
         * 设置结果消息
         * @param resultmsg 结果消息
         */
        public void setResultmsg(String resultmsg) {
            this.resultmsg = resultmsg;
        }
        
    }
}
