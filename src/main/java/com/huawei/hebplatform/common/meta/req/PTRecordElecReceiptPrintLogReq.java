/*
 * Request for PTRecordElecReceiptPrintLog on SubsAuthService that logs an electronic receipt
 * print. Top-level fields identify the agreement, group, invoice type, union-print flag, operator
 * and phone number, and printContent holds one PrintContentBean per printed item. With no explicit
 * constructor, the implicit one invokes BaseRequestOpen's no-argument constructor.
 */
package com.huawei.hebplatform.common.meta.req;

import com.huawei.gdesoptype.framework.net.params.sample.BaseRequestOpen;

import java.util.List;

public class PTRecordElecReceiptPrintLogReq extends BaseRequestOpen{

    private String agreeID;
    private String groupID;
    private String invoiceTypeID;
    /**
     * Kept as text rather than a boolean, so the class accepts any string value without checking
     * it.
     */
    private String isUnionPrint;
    private String operID;
    private String telNum;
    /**
     * Stored by reference: setPrintContent keeps the caller's list and getPrintContent returns
     * that same list, so later edits on either side show up in the request. It is null until set.
     */
    private List<PrintContentBean> printContent;

    public String getAgreeID() {
        return agreeID;
    }

    public String getGroupID() {
        return groupID;
    }

    public String getInvoiceTypeID() {
        return invoiceTypeID;
    }

    public String getIsUnionPrint() {
        return isUnionPrint;
    }

    public String getOperID() {
        return operID;
    }

    public List<PrintContentBean> getPrintContent() {
        return printContent;
    }

    public String getTelNum() {
        return telNum;
    }

    public void setAgreeID(String agreeID) {
        this.agreeID = agreeID;
    }

    public void setGroupID(String groupID) {
        this.groupID = groupID;
    }

    public void setInvoiceTypeID(String invoiceTypeID) {
        this.invoiceTypeID = invoiceTypeID;
    }

    public void setIsUnionPrint(String isUnionPrint) {
        this.isUnionPrint = isUnionPrint;
    }

    public void setOperID(String operID) {
        this.operID = operID;
    }

    public void setPrintContent(List<PrintContentBean> printContent) {
        this.printContent = printContent;
    }

    public void setTelNum(String telNum) {
        this.telNum = telNum;
    }

    @Override
    protected String getBelongServece() {
        return "SubsAuthService";
    }

    @Override
    protected String getMethod() {
        return "PTRecordElecReceiptPrintLog";
    }


    /**
     * One printed item, made up of content text, item id and type, page number and template id.
     * All are held as strings with plain getters and setters and no validation.
     */
    public static class PrintContentBean {
        private String invoiceContent;
        private String invoiceItemID;
        private String invoiceItemType;
        /**
         * A string, so a page number such as "2" passes through as text and is never parsed or
         * range-checked here.
         */
        private String pageNum;
        private String templateID;

        public String getInvoiceContent() {
            return invoiceContent;
        }

        public String getInvoiceItemID() {
            return invoiceItemID;
        }

        public String getInvoiceItemType() {
            return invoiceItemType;
        }

        public String getPageNum() {
            return pageNum;
        }

        public String getTemplateID() {
            return templateID;
        }

        public void setInvoiceContent(String invoiceContent) {
            this.invoiceContent = invoiceContent;
        }

        public void setInvoiceItemID(String invoiceItemID) {
            this.invoiceItemID = invoiceItemID;
        }

        public void setInvoiceItemType(String invoiceItemType) {
            this.invoiceItemType = invoiceItemType;
        }

        public void setPageNum(String pageNum) {
            this.pageNum = pageNum;
        }

        public void setTemplateID(String templateID) {
            this.templateID = templateID;
        }
    }
}
