/*
 * Models a three-level reply: a result code and description at the top, a ResultBean with totals,
 * and inside it a list of BusiInfosBean entries, one per remuneration item. A caller walks the
 * items through getResult().getBusiInfos(); either step may return null if never set, so both need
 * null checks. All values except the list are Strings, and the outer class extends VpbaseBean.
 */
package com.chinamobile.outbound.model;

import java.util.List;

public class RemunerationBean extends VpbaseBean{

    /**
     * resCode and resDesc are plain text; no resCode value is interpreted here, so deciding
     * success is left to the caller.
     */
    private String resCode;
    private String resDesc;
    private ResultBean result;

    public String getResCode() {
        return resCode;
    }

    public String getResDesc() {
        return resDesc;
    }

    public ResultBean getResult() {
        return result;
    }

    public void setResCode(String resCode) {
        this.resCode = resCode;
    }

    public void setResDesc(String resDesc) {
        this.resDesc = resDesc;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    /**
     * Static nested, so it can be created without an outer RemunerationBean instance and holds no
     * link back to one.
     */
    public static class ResultBean {

        /**
         * totalReward, totalCount and recordNum are stored as given and not computed from
         * busiInfos, so they can disagree with the list's size or with the sum of the items'
         * remuneration values.
         */
        private String totalReward;
        private String totalCount;
        private String recordNum;
        private List<BusiInfosBean> busiInfos;

        public List<BusiInfosBean> getBusiInfos() {
            return busiInfos;
        }

        public String getRecordNum() {
            return recordNum;
        }

        public String getTotalCount() {
            return totalCount;
        }

        public String getTotalReward() {
            return totalReward;
        }

        /**
         * Stores the caller's list itself rather than a copy, so later changes to that list show
         * through getBusiInfos().
         */
        public void setBusiInfos(List<BusiInfosBean> busiInfos) {
            this.busiInfos = busiInfos;
        }

        public void setRecordNum(String recordNum) {
            this.recordNum = recordNum;
        }

        public void setTotalCount(String totalCount) {
            this.totalCount = totalCount;
        }

        public void setTotalReward(String totalReward) {
            this.totalReward = totalReward;
        }

        /**
         * Also static nested: one entry of busiInfos, where each field is a pass-through String.
         */
        public static class BusiInfosBean {

            private String remuneration;
            private String remunerationId;
            private String remunerationName;
            /**
             * The field and its accessors are spelled cycleYype; a rename must change getCycleYype
             * and setCycleYype together.
             */
            private String cycleYype;
            /**
             * isPaid is text, not boolean, so getIsPaid can return any string or null.
             */
            private String isPaid;
            private String createType;
            private String status;
            private String statusName;
            private String showRemunerationName;

            public String getCreateType() {
                return createType;
            }

            public String getCycleYype() {
                return cycleYype;
            }

            public String getIsPaid() {
                return isPaid;
            }

            public String getRemuneration() {
                return remuneration;
            }

            public String getRemunerationId() {
                return remunerationId;
            }

            public String getRemunerationName() {
                return remunerationName;
            }

            public String getShowRemunerationName() {
                return showRemunerationName;
            }

            public String getStatus() {
                return status;
            }

            public String getStatusName() {
                return statusName;
            }

            public void setCreateType(String createType) {
                this.createType = createType;
            }

            public void setCycleYype(String cycleYype) {
                this.cycleYype = cycleYype;
            }

            public void setIsPaid(String isPaid) {
                this.isPaid = isPaid;
            }

            public void setRemuneration(String remuneration) {
                this.remuneration = remuneration;
            }

            public void setRemunerationId(String remunerationId) {
                this.remunerationId = remunerationId;
            }

            public void setRemunerationName(String remunerationName) {
                this.remunerationName = remunerationName;
            }

            public void setShowRemunerationName(String showRemunerationName) {
                this.showRemunerationName = showRemunerationName;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public void setStatusName(String statusName) {
                this.statusName = statusName;
            }
        }
    }
}
