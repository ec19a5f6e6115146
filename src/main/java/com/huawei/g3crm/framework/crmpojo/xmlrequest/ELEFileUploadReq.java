/*
 * Describes a file upload. The operator, region, form number, service number and file type travel
 * together with the file content in one Tagset.
 */
package com.huawei.g3crm.framework.crmpojo.xmlrequest;

/**
 * 文件上传
 * 接口code：elefileupload
 */
public class ELEFileUploadReq extends BaseRequest {

    private Tagset tagset;

    public static final String KEYWORD = "elefileupload";

    public ELEFileUploadReq() {
        // Passes only the class, with no child names.
        super(ELEFileUploadReq.class);
        // Created here, so getTagset returns a usable object until setTagset replaces it.
        tagset = new Tagset();
    }

    public Tagset getTagset() {
        return tagset;
    }

    public void setTagset(Tagset tagset) {
        this.tagset = tagset;
    }

    /**
     * Plain holder, not a BaseRequest subclass; all six values start null.
     */
    public static class Tagset {
        private String servernum;
        private String filetype;
        private String operid; // 工号
        private String region; // 地区编码
        private String formnum;
        private String base64str; // 文件内容 BASE64编码

        public String getBase64str() {
            return base64str;
        }

        public String getFiletype() {
            return filetype;
        }

        public String getFormnum() {
            return formnum;
        }

        public String getOperid() {
            return operid;
        }

        public String getRegion() {
            return region;
        }

        public String getServernum() {
            return servernum;
        }

        public void setBase64str(String base64str) {
            this.base64str = base64str;
        }

        public void setFiletype(String filetype) {
            this.filetype = filetype;
        }

        public void setFormnum(String formnum) {
            this.formnum = formnum;
        }

        public void setOperid(String operid) {
            this.operid = operid;
        }

        public void setRegion(String region) {
            this.region = region;
        }

        public void setServernum(String servernum) {
            this.servernum = servernum;
        }
    }

    /**
     * Returns the fixed KEYWORD rather than anything derived from the field values, so every
     * instance reports the same operation.
     */
    @Override
    public String getOpcode() {
        return KEYWORD;
    }

}
