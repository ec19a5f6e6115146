/*
 * Fills AcroForm fields of PDF templates with iText, and builds the field data and print-log
 * records around those templates. The build*Template methods turn a CustomerInfo and session
 * values into a PdfData.Template whose InvoiceItem list maps form-field names to text.
 * fillPdfTemplate stamps such a list into a copy of a template file, and buildPrintContent
 * flattens a list of templates into print-log entries. readTemplateBean works the other way,
 * reading every field name and current value out of an existing PDF. All methods are static and
 * share only the log tag.
 */
package com.huawei.g3crm.client.business.protocolpdf;

import com.huawei.g3crm.client.business.protocolpdf.bean.InvoiceItem;
import com.huawei.g3crm.client.business.protocolpdf.bean.PdfData;
import com.huawei.g3crm.client.business.protocolpdf.bean.TemplateList;
import com.huawei.g3crm.framework.core.CRMSession;
import com.huawei.gdesoptype.G3Application;
import app.util.StringUtils;
import app.log.Logger;
import com.huawei.hebplatform.business.customerinfo10085.CustomerInfo;
import com.huawei.hebplatform.common.meta.req.PTRecordElecReceiptPrintLogReq;
import com.huawei.hebplatformmix.R;

import com.itextpdf.text.DocumentException;
import com.itextpdf.text.pdf.AcroFields;
import com.itextpdf.text.pdf.BaseFont;
import com.itextpdf.text.pdf.PdfReader;
import com.itextpdf.text.pdf.PdfStamper;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Invoice 页面数据处理 相关代码
 */
public class InvoicePdfFiller {

    /**
     * Tag passed to every Logger call in this class.
     */
    private static final String logTag = "b";


    /**
     * Writes a filled copy of template to dest/toFileName and returns it, or returns template
     * itself when reading or stamping throws, so the caller gets the unfilled template instead.
     * Only items whose ID names an existing form field are written, each in the bundled font at
     * size 9; other IDs are logged and skipped. With null fillData the copy is written with no
     * field changed, and a repeated ID sets the same field again, so its last value wins.
     */
    public static File fillPdfTemplate(File dest, File template, String toFileName,
                                       List<InvoiceItem> fillData) {
        FileInputStream fis = null;
        PdfReader reader = null;
        FileOutputStream fos = null;
        try {
            // Creates the output folder and any missing parents before the output stream is opened
            // inside it.
            if (!dest.exists()) dest.mkdirs();
            fis = new FileInputStream(template);
            reader = new PdfReader(fis);
            //获取目标文件
            File toFile = new File(dest, toFileName);
            fos = new FileOutputStream(toFile);
            // The stamper takes the form from reader and writes the modified PDF to fos; the
            // output is completed only when stamper.close() runs.
            PdfStamper stamper = new PdfStamper(reader, fos);
            AcroFields form = stamper.getAcroFields();

            // Field names are read once and used both for the debug listing and to filter fillData
            // below.
            Set<String> keySet = form.getFields().keySet();
            Logger.debug(logTag, template.getName() + "模板文档存在的key ===================");
            for (String key : keySet) {
                Logger.debug(logTag, "key : " + key);
            }
            // Loaded once for all fields with the Identity-H encoding, so Unicode text such as the
            // Chinese labels can be drawn; the false argument leaves the font unembedded.
            BaseFont bf = BaseFont.createFont("assets/fangzhengheiti.ttf", "Identity-H", false);
            if (fillData != null) {
                Logger.debug(logTag, "数据填充 ===================");
                for (InvoiceItem data : fillData) {
                    String key = data.getInvoiceItemID();
                    if (keySet.contains(key)) {
                        String value = data.getInvoiceContent();
                        //设置可填充字段的字体
                        form.setFieldProperty(key, "textfont", bf, null);
                        //设置字体大小
                        form.setFieldProperty(key, "textsize", 9f, null);
                        // Font and size are set before setField because the field's appearance is
                        // generated from those properties when the value is set.
                        form.setField(key, value);
                        Logger.debug(logTag, key + ": " + value);
                    } else {
                        Logger.debug(logTag, "getFillDataPdfFile: 不存在的key : " + key);
                    }
                }
            }
            // Closing the stamper completes the output PDF, and the reader and template stream are
            // closed only after it because the stamper still reads from them while writing.
            stamper.close();
            reader.close();
            fis.close();
            return toFile;
        } catch (IOException | DocumentException e) {
            // On failure the reader and both streams are released without letting a second
            // exception escape, and the template is returned in place of the output file.
            if (reader != null) {
                reader.close();
            }
            closeQuietly(fos);
            closeQuietly(fis);
            Logger.error(logTag,"数据填充报错 ========== " + e.getMessage());
            Logger.debug(logTag, "显示原模板" + template.getName());
            return template;
        }
    }

    /**
     * Closes c if it is non-null, and logs an IOException instead of rethrowing it, so cleanup
     * inside a catch block cannot replace the original error.
     */
    private static void closeQuietly(Closeable c) {
        if (c == null) return;
        try {
            c.close();
        } catch (IOException e) {
            Logger.error(logTag, "close: " + e.getMessage());
        }
    }

    /**
     * Flattens templates into print-log entries and numbers the pages from 1 in list order. Each
     * template adds one leading "region" entry holding the session's admin region, then one entry
     * per InvoiceItem with the same template ID and page number; every entry has type "string".
     * For example, two templates with 3 and 2 items give 4 entries on page "1" and 3 on page "2",
     * 7 in all. An empty list gives an empty result.
     */
    public static List<PTRecordElecReceiptPrintLogReq.PrintContentBean> buildPrintContent(List<PdfData.Template> templates) {
        List<PTRecordElecReceiptPrintLogReq.PrintContentBean> beans = new ArrayList<>();
        int i = 0;
        for (PdfData.Template template : templates) {
            List<InvoiceItem> datas = template.getData();
            // Incremented before use, so the first template is page 1.
            i++;
            PTRecordElecReceiptPrintLogReq.PrintContentBean bean = new PTRecordElecReceiptPrintLogReq.PrintContentBean();
            bean.setTemplateID(template.getTemplateid());
            bean.setPageNum(String.valueOf(i));
            bean.setInvoiceItemType("string");
            bean.setInvoiceItemID("region");
            bean.setInvoiceContent(CRMSession.getAdminRegion());
            beans.add(bean);
            for (InvoiceItem data : datas) {
                PTRecordElecReceiptPrintLogReq.PrintContentBean contentBean = new PTRecordElecReceiptPrintLogReq.PrintContentBean();
                contentBean.setTemplateID(template.getTemplateid());
                contentBean.setPageNum(String.valueOf(i));
                contentBean.setInvoiceItemType("string");
                contentBean.setInvoiceItemID(data.getInvoiceItemID());
                contentBean.setInvoiceContent(data.getInvoiceContent());
                beans.add(contentBean);
            }
        }
        return beans;
    }


    /**
     * 提取模板PDF中的字段，将名称，字段，值填充到当前TemplateBean,
     * 字段值通过CDATA包裹
     */
    public static TemplateList.TemplateBean readTemplateBean(String row, String country, File pdfFile) {
        // Every "_page" plus digits is removed, so per-page files such as contract_page2.pdf and
        // contract_page3.pdf share the template name contract.pdf.
        String templatename = StringUtils.nvl(pdfFile.getName()).replaceAll("_page\\d+", "");
        TemplateList.TemplateBean templateBean = new TemplateList.TemplateBean();
        templateBean.setRegion(row);
        templateBean.setRegionName(country);
        templateBean.setTemplateName(templatename);
        List<TemplateList.Content> list = new ArrayList<>();
        PdfReader reader = null;
        FileInputStream fis = null;
        // On IOException the stack trace is printed and the bean is still returned, with an empty
        // or partial content list.
        try {
            fis = new FileInputStream(pdfFile);
            reader = new PdfReader(fis);
            AcroFields form = reader.getAcroFields();

            Set<String> keySet = form.getFields().keySet();

            Logger.debug(logTag, "pdf :" + pdfFile.getName());
            for (String key : keySet) {
                String item = form.getField(key);

                TemplateList.Content content = new TemplateList.Content();
                content.setKey(key);
                // Only non-empty values get the CDATA wrapper, for example abc becomes
                // <![CDATA[abc]]>; empty values are stored as they are.
                if (StringUtils.isNotEmpty(item)) {
                    item = String.format("<![CDATA[%s]]>", item);
                }
                content.setValue(item);

                Logger.debug(logTag, "vdata--> " + key + " : " + item);
                list.add(content);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Both are closed in finally, so the file handle is freed whether reading succeeded or
            // not.
            if (reader != null) {
                reader.close();
            }
            if (fis != null) {
                try {
                    fis.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        templateBean.setContent(list);
        return templateBean;
    }

    /**
     * Builds the registration-form template from customerInfo and the session's org ID. Many
     * entries come in pairs: one item holds fixed label text and the next holds its value, which
     * is an empty string where the form stays blank. The template ID, name and URL come from
     * getName, getCertNo and getCertType.
     */
    public static PdfData.Template buildCustomerTemplate(CustomerInfo customerInfo) {

        List<InvoiceItem> data = new ArrayList<>();

        data.add(new InvoiceItem("datename", "登记日期"));
        // A getBirthday value a-b-c becomes a年b月c日: the first hyphen becomes 年, any remaining
        // hyphens become 月, and 日 is appended.
        data.add(new InvoiceItem("recdate", customerInfo.getBirthday().replaceFirst("-", "年").replace("-", "月") + "日"));
        data.add(new InvoiceItem("mainprodidname", "入网类型"));
        data.add(new InvoiceItem("mainprodid", ""));
        data.add(new InvoiceItem("custinfo11", "手机号码"));
        data.add(new InvoiceItem("custinfo12", customerInfo.getExpireDate()));
        data.add(new InvoiceItem("custinfo21", "客户类型"));
        data.add(new InvoiceItem("custinfo22", customerInfo.getNation()));
        data.add(new InvoiceItem("custinfo31", "客户名称"));
        data.add(new InvoiceItem("custinfo32", customerInfo.getAddress()));
        data.add(new InvoiceItem("custinfo34", customerInfo.getAddress()));
        data.add(new InvoiceItem("custinfo51", "证件名称"));
        data.add(new InvoiceItem("custinfo52", customerInfo.getIssueOrg()));
        data.add(new InvoiceItem("custinfo53", "证件号码"));
        data.add(new InvoiceItem("custinfo54", customerInfo.getPhone()));
        data.add(new InvoiceItem("custinfo61", "联系人"));
        data.add(new InvoiceItem("custinfo62", ""));
        data.add(new InvoiceItem("custinfo63", "联系电话"));
        data.add(new InvoiceItem("custinfo64", ""));
        data.add(new InvoiceItem("custinfo71", "联系地址"));
        data.add(new InvoiceItem("custinfo72", customerInfo.getEmail()));
        data.add(new InvoiceItem("custinfo73", "付费账号"));
        data.add(new InvoiceItem("custinfo74", ""));
        data.add(new InvoiceItem("orderbus", "申请业务"));
        data.add(new InvoiceItem("content2", "营业厅编码"));
        data.add(new InvoiceItem("content4", CRMSession.getOrgid()));
        data.add(new InvoiceItem("content3", ""));
        data.add(new InvoiceItem("orderprod", "产品"));
        data.add(new InvoiceItem("paytypename", "交费方式"));
        data.add(new InvoiceItem("paytype",""));
        data.add(new InvoiceItem("acctname", "开户名称"));
        data.add(new InvoiceItem("bankacct",""));
        data.add(new InvoiceItem("bankname", "开户银行"));
        data.add(new InvoiceItem("bank",""));
        data.add(new InvoiceItem("acctidname", "开户账号"));
        data.add(new InvoiceItem("acctid",""));
        data.add(new InvoiceItem("desc", "客户声明：本人所填上述资料真实，准确;本人已认真阅读并同意接受本登记单包含的内容。"));

        // These six entries use the same keys and sources as buildBasicTemplate, except that
        // buildBasicTemplate calls the first key curCustName.
        data.add(new InvoiceItem("CustInfoName", customerInfo.getAddress()));
        data.add(new InvoiceItem("companyName", customerInfo.getSerialNo()));
        data.add(new InvoiceItem("curSubsTel", customerInfo.getExpireDate()));
        data.add(new InvoiceItem("partyACertId", customerInfo.getPhone()));
        data.add(new InvoiceItem("currentTime", customerInfo.getBirthday()));
        data.add(new InvoiceItem("currentTime1", customerInfo.getBirthday()));
        //分割产品描述
        if (StringUtils.isNotEmpty(customerInfo.getRegisterDate())) {

            String prodInfo = "--（" + customerInfo.getRegisterDate() + "）";
            int k = 3;
            String otherQuote = prodInfo;
            int outerLen = otherQuote.length();
            // Splits the text into chunks of at most 40 characters stored under orderprod3,
            // orderprod4 and so on. A 95-character string gives [0,40), [40,80) and [80,95) under
            // orderprod3 to orderprod5. The loop makes at most 1000 chunks.
            for (int i = 0; i < 1000; i++) {
                int len = i * 40;
                int outerLen2 = len + 40;
                // 填充最后要做特殊处理
                if (outerLen2 > outerLen) outerLen2 = outerLen;
                // Stopping when the start offset reaches the length means a length that is an
                // exact multiple of 40 adds no empty chunk.
                if (len >= outerLen) {
                    break;
                } else {
                    String key = "orderprod" + k;
                    String item = otherQuote.substring(len, outerLen2);
                    data.add(new InvoiceItem(key, item));
                    k++;
                }
            }
        }
        PdfData.Template template = new PdfData.Template();
        template.setTemplateid(customerInfo.getName());
        template.setTemplatename(customerInfo.getCertNo());
        template.setUrl(customerInfo.getCertType());
        template.setData(data);
        return template;
    }

    //代理人证明单
    public static PdfData.Template buildCertDelegateTemplate(CustomerInfo customerInfo) {

        List<InvoiceItem> data = new ArrayList<>();

        data.add(new InvoiceItem("CertPageTel", customerInfo.getExpireDate()));//被代理人手机号
        data.add(new InvoiceItem("CertPageCertID", customerInfo.getPhone()));//被代理人证件号码
        data.add(new InvoiceItem("CertPageSignDate1", customerInfo.getGender()));//被代理人签名日期
        data.add(new InvoiceItem("CertPageSignDate2", customerInfo.getGender()));//被代理人签名日期
        data.add(new InvoiceItem("CertPageOrgid", CRMSession.getOrgid())); //营业厅编码
        data.add(new InvoiceItem("CertPageDelegateInfo", CRMSession.getOpername() + "(" + CRMSession.getOperId() + ")")); //办理人姓名和工号
        data.add(new InvoiceItem("companyName", customerInfo.getSerialNo()));
        data.add(new InvoiceItem("regionName", customerInfo.getRemark()));
        // The localized service_number text is followed directly by getOccupation, with no
        // separator.
        data.add(new InvoiceItem("content1", G3Application.getContext().getString(R.string.service_number) + customerInfo.getOccupation()));

        PdfData.Template template = new PdfData.Template();
        // Unlike the other builders, this one uses a fixed template ID and file name with an empty
        // URL instead of values from customerInfo.
        template.setTemplateid("8888888");
        template.setTemplatename("custdelegatecert_6.pdf");
        template.setUrl("");
        template.setData(data);
        return template;
    }

    /**
     * Builds the LuckyTel template with identity from getName, getCertNo and getCertType.
     * curCustName and currentTime are each added twice from the same source, so filling sets them
     * twice with the same result.
     */
    public static PdfData.Template buildLuckyTelTemplate(CustomerInfo customerInfo) {

        List<InvoiceItem> data = new ArrayList<>();

        data.add(new InvoiceItem("curCustName", customerInfo.getAddress()));
        data.add(new InvoiceItem("regionName", customerInfo.getRemark()));
        data.add(new InvoiceItem("luckyTelPreFee", customerInfo.getCustomerType()));
        data.add(new InvoiceItem("luckyTelnum", customerInfo.getExpireDate()));
        data.add(new InvoiceItem("luckyTelPrivLowConsumeFee", customerInfo.getBranch()));
        data.add(new InvoiceItem("luckyTelMinFee", customerInfo.getChannel()));
        data.add(new InvoiceItem("curCustName", customerInfo.getAddress()));
        data.add(new InvoiceItem("currentTime", customerInfo.getBirthday()));
        data.add(new InvoiceItem("curSubsTel", customerInfo.getExpireDate()));
        data.add(new InvoiceItem("luckTelPreFeeUpper", customerInfo.getAccountType()));
        data.add(new InvoiceItem("partyACertId", customerInfo.getPhone()));
        data.add(new InvoiceItem("currentTime", customerInfo.getBirthday()));
        data.add(new InvoiceItem("currentTime1", customerInfo.getBirthday()));
        PdfData.Template template = new PdfData.Template();
        template.setTemplateid(customerInfo.getName());
        template.setTemplatename(customerInfo.getCertNo());
        template.setUrl(customerInfo.getCertType());
        template.setData(data);
        return template;
    }


    /**
     * Builds a template with only six entries, which take the same sources as the last six fixed
     * entries of buildCustomerTemplate. Its identity comes from getName, getCertNo and
     * getCertType.
     */
    public static PdfData.Template buildBasicTemplate(CustomerInfo customerInfo){

        List<InvoiceItem> data = new ArrayList<>();
        data.add(new InvoiceItem("curCustName", customerInfo.getAddress()));
        data.add(new InvoiceItem("companyName", customerInfo.getSerialNo()));
        data.add(new InvoiceItem("curSubsTel", customerInfo.getExpireDate()));
        data.add(new InvoiceItem("partyACertId", customerInfo.getPhone()));
        data.add(new InvoiceItem("currentTime", customerInfo.getBirthday()));
        data.add(new InvoiceItem("currentTime1", customerInfo.getBirthday()));
        PdfData.Template template = new PdfData.Template();
        template.setTemplateid(customerInfo.getName());
        template.setTemplatename(customerInfo.getCertNo());
        template.setUrl(customerInfo.getCertType());
        template.setData(data);
        return template;
    }
}
