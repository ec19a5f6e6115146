/*
 * Nests the token update reply as response, then Tagset, then a list of Operator entries, each
 * pairing an operator id and resid with its new token. The result code and description sit on the
 * outer object beside tagset. Every level starts null, so readers must check tagset and
 * operatorlist before looping.
 */
package com.huawei.hebplatform.common.meta.resp;

import com.huawei.gdesoptype.framework.net.params.sample.RespParseOpen;

import java.util.List;

/**
 * 更新系统TOKEN 返回.
 */
public class QrySysTokenUpdateResp extends RespParseOpen.ResponseParamsOpen {
    private String res_code;
    private String res_desc;
    private Tagset tagset;

    public String getRes_code() {
        return res_code;
    }

    public String getRes_desc() {
        return res_desc;
    }

    public Tagset getTagset() {
        return tagset;
    }

    public void setRes_code(String res_code) {
        this.res_code = res_code;
    }

    public void setRes_desc(String res_desc) {
        this.res_desc = res_desc;
    }

    public void setTagset(Tagset tagset) {
        this.tagset = tagset;
    }

    public static class Tagset {
        private List<Operator> operatorlist;

        public List<Operator> getOperatorlist() {
            return operatorlist;
        }

        public void setOperatorlist(List<Operator> operatorlist) {
            this.operatorlist = operatorlist;
        }
    }

    /**
     * Declared directly inside the outer class rather than inside Tagset, though only Tagset's
     * operatorlist refers to it.
     */
    public static class Operator {
        private String newtoken;
        private String resid;
        private String operatorid;

        public String getNewtoken() {
            return newtoken;
        }

        public String getOperatorid() {
            return operatorid;
        }

        public String getResid() {
            return resid;
        }

        public void setNewtoken(String newtoken) {
            this.newtoken = newtoken;
        }

        public void setOperatorid(String operatorid) {
            this.operatorid = operatorid;
        }

        public void setResid(String resid) {
            this.resid = resid;
        }
    }
}
