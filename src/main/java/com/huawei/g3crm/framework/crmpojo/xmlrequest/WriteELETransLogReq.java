/*
 * Builds the write-back request that records the reversal of electronic invoices, carrying JSON
 * text that describes the invoice file and its pages, a merge-print flag and semicolon-separated
 * lists of receipt numbers. Its tagset is a plain holder that does not extend BaseRequest, and the
 * constructor passes only the class to BaseRequest, with no field-name list, unlike the
 * BaseRequest subclasses above. The tagset is created at field declaration, so getTagset is
 * non-null unless setTagset is given null.
 */
package com.huawei.g3crm.framework.crmpojo.xmlrequest;

/**
 * 电子发票冲红记录回写接口
 */
public class WriteELETransLogReq extends BaseRequest {

    /**
     * Created with the request, so a caller can fill fields through getTagset without constructing
     * a Tagset first.
     */
    private Tagset tagset = new Tagset();

    /**
     * Get the 接口参数
     */
    public Tagset getTagset() {

        return tagset;
    }

    /**
     * Set the 接口参数
     */
    public void setTagset(Tagset tagset) {

        this.tagset = tagset;
    }

    /**
     * 电子发票冲红记录回写接口
     */
    public WriteELETransLogReq() {
        super(WriteELETransLogReq.class);
    }

    /**
     * Every field is a plain String with no default, so each is null until set; the JSON and list
     * text is stored exactly as given, with no parsing or checking.
     */
    public static class Tagset {
        // 要序列化的电子发票流水类
        private String filedescstr;

        // 张序列化的电子发票文件实体类列
        private String fileliststr;

        // 是否合票打印
        private String isunionprint;

        // 重打票据号列表
        private String printrecformnum;

        // 票据号列表
        private String recformnum;

        /**
         * Get the 要序列化的电子发票流水类<br>
         * {"file_id":"文件(供应商)ID",
         * "file_description":"(供应商)文件内容描述",
         * "file_public_status":"文件标识"}
         */
        public String getFiledescstr() {
            return filedescstr;
        }

        /**
         * Set the 要序列化的电子发票流水类<br>
         * {"file_id":"文件(供应商)ID",
         * "file_description":"(供应商)文件内容描述",
         * "file_public_status":"文件标识"}
         */
        public void setFiledescstr(String filedescstr) {
            this.filedescstr = filedescstr;
        }

        /**
         * Get the 张序列化的电子发票文件实体类列<br>
         * [{"page_number":"第几页","serial":"唯一索引，由ToSerial.txt 文件行号决定，即查询接口回传的序列号"},{...},...]
         * 
         */
        public String getFileliststr() {
            return fileliststr;
        }

        /**
         * Set the 张序列化的电子发票文件实体类列<br>
         * [{"page_number":"第几页","serial":"唯一索引，由ToSerial.txt 文件行号决定，即查询接口回传的序列号"},{...},...]
         * 
         */
        public void setFileliststr(String fileliststr) {
            // The whole JSON array is kept as one string, so building it in the documented shape
            // is up to the caller.
            this.fileliststr = fileliststr;
        }

        /**
         * Get the 是否合票打印<br>
         * 0标识不合并，1标识合并
         */
        public String getIsunionprint() {
            return isunionprint;
        }

        /**
         * Set the 是否合票打印<br>
         * 0标识不合并，1标识合并
         */
        public void setIsunionprint(String isunionprint) {
            this.isunionprint = isunionprint;
        }

        /**
         * Get the 重打票据号列表<br>
         * 1001;1002;1003;1004;1005
         */
        public String getPrintrecformnum() {
            return printrecformnum;
        }

        /**
         * Set the 重打票据号列表<br>
         * 1001;1002;1003;1004;1005
         */
        public void setPrintrecformnum(String printrecformnum) {
            this.printrecformnum = printrecformnum;
        }

        /**
         * Get the 票据号列表<br>
         * 1001;1002;1003;1004;1005
         */
        public String getRecformnum() {
            return recformnum;
        }

        /**
         * Set the 票据号列表<br>
         * 1001;1002;1003;1004;1005
         */
        public void setRecformnum(String recformnum) {
            this.recformnum = recformnum;
        }

    }
}
