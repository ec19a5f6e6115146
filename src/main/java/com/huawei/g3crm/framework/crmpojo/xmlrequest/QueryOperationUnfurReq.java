package com.huawei.g3crm.framework.crmpojo.xmlrequest;

/**
 * 英语四六级或日语能力测试获取代金券接口Request
 */
public class QueryOperationUnfurReq extends BaseRequest {
    private Tagset tagset;

    public QueryOperationUnfurReq() {
        // tagset stays null until setTagset supplies one.
        super(QueryOperationUnfurReq.class, new String[]{"tagset"});
    }

    /**
     * @return the tagset
     */
    public Tagset getTagset() {
        return tagset;
    }

    /**
     * @param tagset the tagset to set
     */
    public void setTagset(Tagset tagset) {
        this.tagset = tagset;
    }

    public static class Tagset extends BaseRequest {
        private String region;
        /**
         * 12（英语四六级）或14（日语能力测试）
         */
        private String content;

        public Tagset() {
            // The list is region, then content. content is stored as a String, and the setter does
            // not restrict it to the codes 12 or 14.
            super(Tagset.class, new String[]{"region", "content"});
        }

        /**
         * @return the content
         */
        public String getContent() {
            return content;
        }

        /**
         * @return the region
         */
        public String getRegion() {
            return region;
        }

        /**
         * @param content the content to set
         */
        public void setContent(String content) {
            this.content = content;
        }

        /**
         * @param region the region to set
         */
        public void setRegion(String region) {
            this.region = region;
        }
    }
}
