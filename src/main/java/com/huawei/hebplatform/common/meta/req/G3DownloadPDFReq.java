/*
 * Request for G3DownloadPDF on UserService that carries a list of Template entries, each pairing
 * an agreement name with a region.
 */
package com.huawei.hebplatform.common.meta.req;

import com.huawei.gdesoptype.framework.net.params.sample.BaseRequestOpen;

import java.util.List;

public class G3DownloadPDFReq extends BaseRequestOpen {
    /**
     * Stays null until setTemplateList is called. No constructor is declared here, so the implicit
     * one runs the superclass no-arg constructor, unlike the other BaseRequestOpen requests here,
     * which pass tagset and crset.
     */
    private List<Template> templateList;

    public List<Template> getTemplateList() {
        return templateList;
    }

    public void setTemplateList(List<Template> templateList) {
        this.templateList = templateList;
    }

    @Override
    protected String getBelongServece() {
        return "UserService";
    }

    @Override
    protected String getMethod() {
        return "G3DownloadPDF";
    }


    public static class Template {
        private String agreeName;
        private String region;

        /**
         * Both values are given at construction, and Template declares no no-arg constructor.
         */
        public Template(String agreeName, String region) {
            this.agreeName = agreeName;
            this.region = region;
        }

        public String getAgreeName() {
            return agreeName;
        }

        public String getRegion() {
            return region;
        }

        public void setAgreeName(String agreeName) {
            this.agreeName = agreeName;
        }

        public void setRegion(String region) {
            this.region = region;
        }
    }
}
