/*
 * Carries one invoice line as an ID, its text and a type, all held as strings with plain getters
 * and setters; PdfData.Template keeps a list of these as its data.
 */
package com.huawei.g3crm.client.business.protocolpdf.bean;

public class InvoiceItem {

    /**
     * 发票项
     */
    private String invoiceContent;

    /**
     * 发票项ID
     */
    private String invoiceItemID;

    /**
     * 发票项类型
     */
    private String invoiceItemType;

    /**
     * Takes the ID first and the content second; both are strings, so swapped arguments still
     * compile, and the type stays null until setInvoiceItemType is called.
     */
    public InvoiceItem(String invoiceItemID, String invoiceContent)
    {
        this.invoiceItemID = invoiceItemID;
        this.invoiceContent = invoiceContent;
    }

    public String getInvoiceContent() {
        return invoiceContent;
    }

    public String getInvoiceItemID() {
        return invoiceItemID;
    }

    public String getInvoiceItemType() {
        return invoiceItemType;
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
}
