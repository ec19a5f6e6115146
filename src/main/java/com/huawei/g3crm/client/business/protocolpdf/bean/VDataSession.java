/*
 * Keeps one TemplateList in a static field and turns it into XML in getVdata. It is filled through
 * setTemplateList or getTemplateList first; getVdata then writes the form number and serial
 * numbers into that same object, so those changes stay for later calls.
 */
package com.huawei.g3crm.client.business.protocolpdf.bean;

import app.util.StringUtils;
import app.log.Logger;
import com.thoughtworks.xstream.XStream;

import java.util.List;

public class VDataSession {


    /**
     * Static, so every caller reads and changes this one instance until setTemplateList swaps it.
     */
    private static TemplateList templateList = new TemplateList();


    public static TemplateList getTemplateList() {
        return templateList;
    }

    public static String getVdata(String serialno, String formNums) {
        Logger.log("getVdata", "获取协议vdata ： " + serialno + "  " + formNums);
        List<TemplateList.TemplateBean> list = templateList.getTemplateBean();
        templateList.setFormNums(formNums);
        for (TemplateList.TemplateBean bean : list) {

            bean.setSerialNo(StringUtils.nvl(serialno,formNums));
        }

        // A new XStream is configured on each call; the aliases give short element names, and the
        // implicit collections put beans and contents directly under their parent elements.
        XStream stream= new XStream();
        stream.alias("templateList",TemplateList.class);
        stream.alias("templateBean",TemplateList.TemplateBean.class);
        stream.alias("content",TemplateList.Content.class);

        stream.addImplicitCollection(TemplateList.TemplateBean.class,"content");
        stream.addImplicitCollection(TemplateList.class,"templateBean");
        String str = stream.toXML(templateList);
        // XStream escapes < and > in text, and these two replaces undo that so markup in Content
        // values appears as raw XML. &amp; and quote escapes are left as they are.
        if(str.contains("&lt;"))
            str = str.replace("&lt;","<");
        if(str.contains("&gt;"))
            str = str.replace("&gt;",">");
        Logger.log("VDataSession",str);
        return str;
    }

    public static void setTemplateList(TemplateList templateList) {
        VDataSession.templateList = templateList;
    }
}
