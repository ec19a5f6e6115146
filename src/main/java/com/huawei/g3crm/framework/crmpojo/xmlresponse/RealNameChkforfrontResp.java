package com.huawei.g3crm.framework.crmpojo.xmlresponse;

/**
 * Plain holder with no parse step, since it does not extend BaseResponse. Its tagset stays null
 * until setTagset is called, so callers must check for null.
 */
public class RealNameChkforfrontResp {

    /** 响应包数据 */
    private RealNameChkforfrontResp.Tagset tagset;

    /**
     * Getter method
     * @return 响应包数据
     */
    public RealNameChkforfrontResp.Tagset getTagset() {
        return tagset;
    }

    /**
     * Setter method
     * @param tagset 响应包数据
     */
    public void setTagset(final RealNameChkforfrontResp.Tagset tagset) {
        this.tagset = tagset;
    }

    /**
     * 前台实名认证登记检查结果
     */
    public static class Tagset {
        /**
         * 成功状态
         */
        private String issuccess;
        /**
         * 返回消息
         */
        private String message;

        /**
         * 获取成功状态
         * @return 成功状态
         */
        public String getIssuccess() {
            return issuccess;
        }

        /**
         * 获取返回消息
         * @return 返回消息
         */
        public String getMessage() {
            return message;
        }

        /**
         * 设置成功状态
         * @param issuccess 成功状态
         */
        public void setIssuccess(String issuccess) {
            this.issuccess = issuccess;
        }

        /**
         * 设置返回消息
         * @param message 返回消息
         */
        public void setMessage(String message) {
            this.message = message;
        }
    }
}
