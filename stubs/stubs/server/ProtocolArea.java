// Part of the back-end stand-in: electronic protocols, signatures and PDFs (g3crm
// client.business.protocol*, protocolpdf): uploads of signed protocol images and their
// transmission log, the online ID-check log, photos, the PDF templates (real PDF forms made with
// iText, one text field per seeded field name) and the filled invoice PDFs with their print log.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.itextpdf.text.Document;
import com.itextpdf.text.PageSize;
import com.itextpdf.text.Paragraph;
import com.itextpdf.text.Rectangle;
import com.itextpdf.text.pdf.PdfWriter;
import com.itextpdf.text.pdf.TextField;

import java.io.ByteArrayOutputStream;
import java.util.Base64;

public class ProtocolArea implements StandInServer.Area {

    @Override
    public void register(StandInServer.Registry r) {
        // The platform menus that open this area's screens (a page's platform.openPlatformMenu).
        Store.seed("menus",
                Store.row("operatorid", "10001", "menuid", "ANDROID_HEB_COMPOSITEPDF", "menuname", "照片合成PDF", "isfaceauth", "0", "lockview", "1",
                        "linkurl", "com.huawei.g3crm.client.business.protocolpdf.CompositePDFActivity"));
        Store.seed("pdftemplates", Store.row("agreeName", "invoice.pdf", "fields", "custname,telnum,formnum,fee,sign"));

        // A signed protocol image (Base64) of an order, stored with its file type.
        r.on("elefileupload", call -> {
            String data = AgentFinanceArea.str(call.str("tagset.base64str"));
            String type = AgentFinanceArea.str(call.str("tagset.filetype"));
            if (data.isEmpty() || type.isEmpty()) {
                throw new StandInServer.Fail("4001", "缺少文件内容或类型");
            }
            Base64.getMimeDecoder().decode(data);
            return Store.row("tagset", Store.row("fileid", Store.insert("elefiles", Store.row("formnum",
                    AgentFinanceArea.str(call.str("tagset.formnum")), "filetype", type, "servernum",
                    AgentFinanceArea.str(call.str("tagset.servernum")), "base64str", data))));
        });
        // The transmission log of an order: every listed file type must have been uploaded for it.
        r.on("writeeletranslog", call -> {
            String form = AgentFinanceArea.str(call.str("tagset.recformnum"));
            for (String type : AgentFinanceArea.str(call.str("tagset.fileliststr")).split(",")) {
                if (Store.find("elefiles", "formnum", form, "filetype", type.trim()) == null) {
                    throw new StandInServer.Fail("4002", "文件未上传：" + type);
                }
            }
            return Store.row("tagset", Store.row("logid", Store.insert("eletranslogs", call.body.deepCopy())));
        });
        r.on("certonlinechklog", call -> Store.row("tagset", Store.row("logid", Store.insert("certchecklogs", call.body.deepCopy()))));
        r.on("saveg3photos", call -> {
            if (AgentFinanceArea.str(call.str("photo")).isEmpty()) {
                return Store.row("res_code", "1", "res_desc", "照片为空");
            }
            return Store.row("res_code", "0", "res_desc", "成功", "photoid", Store.insert("photos", call.body.deepCopy()));
        });
        // PDF templates by name: a form with one text field per field name of the template.
        r.on("g3downloadpdf", call -> {
            JsonArray result = new JsonArray();
            JsonElement list = call.get("templateList");
            for (JsonElement requested : list == null || !list.isJsonArray() ? new JsonArray() : list.getAsJsonArray()) {
                String name = requested.getAsJsonObject().get("agreeName").getAsString();
                JsonObject tpl = Store.find("pdftemplates", "agreeName", name);
                if (tpl == null) {
                    return Store.row("res_code", "1", "res_desc", "模板不存在：" + name);
                }
                result.add(Store.row("agreeName", name, "base64PDF", Base64.getEncoder().encodeToString(form(tpl.get("fields").getAsString().split(",")))));
            }
            return Store.row("res_code", "0", "res_desc", "成功", "result", result);
        });
        r.on("saveinvoicepdf", call -> {
            if (AgentFinanceArea.str(call.str("vdata")).isEmpty()) {
                return Store.row("res_code", "1", "res_desc", "缺少PDF数据");
            }
            return Store.row("res_code", "0", "res_desc", "成功", "id", Store.insert("invoicepdfs", call.body.deepCopy()));
        });
        r.on("ptrecordelecreceiptprintlog", call -> Store.row("res_code", "0", "res_desc", "成功",
                "id", Store.insert("receiptprintlogs", call.body.deepCopy())));
    }

    static byte[] form(String[] fields) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        Document doc = new Document(PageSize.A4);
        PdfWriter writer = PdfWriter.getInstance(doc, out);
        doc.open();
        doc.add(new Paragraph("template"));
        for (int i = 0; i < fields.length; i++) {
            TextField field = new TextField(writer, new Rectangle(72, 700 - 30 * i, 400, 720 - 30 * i), fields[i]);
            writer.addAnnotation(field.getTextField());
        }
        doc.close();
        return out.toByteArray();
    }
}
