/*
 * Builds an SMS validation request holding one nested tagset whose only value is an SMS code
 * (paramid); the outer request and the tagset each pass their own class and field-name list to the
 * BaseRequest constructor.
 */
package com.huawei.g3crm.framework.crmpojo.xmlrequest;

/**
 * 校验短信(如营销案短信查询) ValidSms接口
 */
public class ValidSmsreq extends BaseRequest {

    /**
     * The constructor leaves this null, so setTagset must be called before getTagset is relied on.
     */
    private Tagset tagset;

    public ValidSmsreq() {
        super(ValidSmsreq.class, "tagset");
    }

    public final Tagset getTagset() {
        return tagset;
    }

    public final void setTagset(final Tagset paramTagset) {
        this.tagset = paramTagset;
    }

    public static final class Tagset extends BaseRequest {

        // 校验短信短信编码
        private String paramid;

        public Tagset() {
            super(Tagset.class, "paramid");
        }

        /**
         * @return 返回 校验短信短信编码
         */
        public String getParamid() {
            return paramid;
        }

        /**
         * @param paramParamid 要设置的 校验短信短信编码
         */
        public void setParamid(final String paramParamid) {
            this.paramid = paramParamid;
        }

    }
}
