// Part of the back-end stand-in: the first request type of each channel (request engine)
// and the shared seed data: operators, their rights, exams, token states; attachment upload and
// download (Range) and the upgrade descriptor.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;

public class CoreArea implements StandInServer.Area {

    @Override
    public void register(StandInServer.Registry r) {
        Store.seed("operators",
                Store.row("operid", "10001", "opername", "张三", "region", "311", "orgid", "31101", "password", "Abc12345"),
                Store.row("operid", "10002", "opername", "李四", "region", "312", "orgid", "31201", "password", "Abc12345"));
        Store.seed("rights", Store.row("operid", "10001", "rightid", "1031"));
        Store.seed("tokens", Store.row("token", "TOKEN-EXPIRED", "state", "expired"),
                Store.row("token", "TOKEN-INVALID", "state", "invalid"));
        for (int i = 1; i <= 12; i++) {
            Store.seed("exams", Store.row("operid", "10001", "qrytype", i <= 7 ? "2" : "1",
                    "examinationid", "E" + (1000 + i), "examinationname", "渠道业务考试" + i, "passingscore", "60",
                    "opername", "张三", "orgname", "石家庄营业厅", "endtime", "2030-12-31 23:59:59", "typeid", "1",
                    "typename", "业务知识",
                    "score", "", "ispassed", ""));
        }

        attachments(r);

        // CRM (and CRM over SOAP): does the operator hold the right?
        r.on("haveright", call -> {
            String operid = call.str("tagset.operid");
            String rightid = call.str("tagset.rightid");
            if (operid == null || rightid == null) {
                throw new StandInServer.Fail("1001", "缺少工号或权限编码");
            }
            boolean has = Store.find("rights", "operid", operid, "rightid", rightid) != null;
            return Store.row("tagset", Store.row("haveright", has ? "1" : "0"));
        });

        // CRM: a new business serial number (order / form number) of the asked object type.
        r.on("getobjectid", call -> {
            if (call.str("tagset.objtype") == null) {
                throw new StandInServer.Fail("1001", "缺少对象类型");
            }
            return Store.row("tagset", Store.row("oid",
                    Store.insert("objectids", Store.row("objtype", call.str("tagset.objtype")))));
        });

        // Ticket refresh (TicketFetchTask's plain post to crm_url): a new session ticket.
        r.on("qrysystemsession", call -> {
            if (Store.find("operators", "operid", call.str("tagset.operatorid")) == null) {
                throw new StandInServer.Fail("1002", "操作员不存在");
            }
            String ticket = "TK" + Store.insert("tokens", Store.row("operid", call.str("tagset.operatorid"), "state", "valid"));
            Store.find("tokens", "id", ticket.substring(2)).addProperty("token", ticket);
            return Store.row("tagset", Store.row("newticket", ticket));
        });

        // Exam service (sd_url): one page of the operator's exams of the asked state.
        r.on("qryexamlist", call -> {
            List<JsonObject> exams = call.str("tagset.qrytype") == null
                    ? Store.findAll("exams", "operid", call.str("tagset.operid"))
                    : Store.findAll("exams", "operid", call.str("tagset.operid"), "qrytype", call.str("tagset.qrytype"));
            String name = call.str("tagset.examinationname");
            if (name != null && !name.isEmpty()) {
                exams.removeIf(exam -> !exam.get("examinationname").getAsString().contains(name));
            }
            int page = parse(call.str("tagset.currpage"), 1);
            int size = parse(call.str("tagset.pagesize"), 10);
            JsonArray list = new JsonArray();
            for (int i = (page - 1) * size; i < Math.min(exams.size(), page * size); i++) {
                list.add(exams.get(i));
            }
            return Store.row("tagset", Store.row("amount", exams.size(), "currpage", page),
                    "crset", Store.row("clist", list));
        });

        // Open platform: the operator's region and organisation.
        r.on("qryoperatorbyid", call -> {
            JsonObject oper = Store.find("operators", "operid", call.str("OPERID"));
            if (oper == null) {
                return Store.row("res_code", "1", "res_desc", "工号不存在");
            }
            return Store.row("res_code", "0", "res_desc", "成功", "region", oper.get("region"),
                    "orgid", oper.get("orgid"), "opername", oper.get("opername"), "PUBLICPARAM", call.str("PUBLICPARAM"));
        });

        // HB platform: a menu-use log entry, stored with a new id.
        r.on("insertmenulog", call -> {
            if (call.str("recdefid") == null) {
                throw new StandInServer.Fail("1001", "缺少菜单编号");
            }
            return Store.row("recid", Store.insert("menulogs", call.body.deepCopy()));
        });

        // BI (XML), BI-JSON and BES: a report of the asking operator's exams (every exam when the
        // header names no operator, as BES's does): all its rows and those inside the asked window.
        StandInServer.Handler report = call -> {
            String userid = call.headStr("userid");
            List<JsonObject> rows = userid == null || userid.isEmpty() ? Store.all("exams")
                    : Store.findAll("exams", "operid", userid);
            int begin = parse(call.headStr("beginnum"), 1);
            int end = Math.min(rows.size(), parse(call.headStr("endnum"), rows.size()));
            return Store.row("amount", rows.size(), "factcount", Math.max(0, end - begin + 1));
        };
        r.on("baseuestbi", report);
        r.on("baseuestbijson", report);
        r.on("baserequest", report);

        // ESOP over SOAP: a terminal quote for the asked model, from the price list.
        Store.seed("terminals", Store.row("model", "M1", "price", "1999"), Store.row("model", "M2", "price", "2599"));
        r.on("phoneterminalwebservicequote", call -> {
            JsonObject terminal = Store.find("terminals", "model", String.valueOf(call.str("model")));
            if (terminal == null) {
                throw new StandInServer.Fail("1002", "没有该型号的报价：" + call.str("model"));
            }
            return Store.row("terminal", terminal);
        });
    }

    /** Attachment server: multipart upload (answer in headers) and download by accessoryid, with Range. */
    static void attachments(StandInServer.Registry r) {
        // The latest version: 0 (nothing newer than the app's 1), or the one STANDIN_UPGRADE_VERSION names, forced
        // when STANDIN_UPGRADE_FORCE is 1.
        String version = System.getenv().getOrDefault("STANDIN_UPGRADE_VERSION", "0");
        Store.seed("upgrade", Store.row("platform", "android", "version-code", version, "version-name", version + ".0",
                "upgrade-force", System.getenv().getOrDefault("STANDIN_UPGRADE_FORCE", "0"),
                "downloadurl", "http://127.0.0.1:18640/upgrade/app.apk", "title", "", "description", "",
                "servername", "本地测试服务器"));
        r.onPath("/upgrade/version.xml", ex -> {
            StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?><upgrade-info>");
            for (java.util.Map.Entry<String, com.google.gson.JsonElement> e : Store.all("upgrade").get(0).entrySet()) {
                xml.append(Wire.xml(e.getKey(), e.getValue()));
            }
            StandInServer.reply(ex, 200, "text/xml", xml.append("</upgrade-info>").toString());
        });
        r.onPath("/attach/upload", ex -> {
            byte[] body = StandInServer.readAll(ex.getRequestBody());
            byte[] file = filePart(body, ex.getRequestHeaders().getFirst("Content-Type"));
            String transid = ex.getRequestHeaders().getFirst("transid");
            ex.getResponseHeaders().set("transid", transid == null ? "" : transid);
            if (file == null) {
                attachReply(ex, 400, "9999", "没有上传文件", new byte[0]);
                return;
            }
            String name = ex.getRequestHeaders().getFirst("attachinfoname");
            name = name != null ? name : ex.getRequestHeaders().getFirst("accname");
            String id = Store.insert("attachments", Store.row("name", name == null ? "" : URLDecoder.decode(name, "UTF-8"),
                    "filetype", ex.getRequestHeaders().getFirst("filetype"), "region", ex.getRequestHeaders().getFirst("region"),
                    "creator", ex.getRequestHeaders().getFirst("creator"), "data", Base64.getEncoder().encodeToString(file)));
            ex.getResponseHeaders().set("accessoryid", id);
            attachReply(ex, 200, "0000", "上传成功", new byte[0]);
        });
        r.onPath("/attach/", ex -> {
            StandInServer.readAll(ex.getRequestBody());
            // The id comes in the accessoryid header, or in the query of a link (download?accessoryid=ID).
            String id = ex.getRequestHeaders().getFirst("accessoryid");
            String query = ex.getRequestURI().getRawQuery();
            if (id == null && query != null && query.startsWith("accessoryid=")) {
                id = URLDecoder.decode(query.substring(12), "UTF-8");
            }
            JsonObject att = Store.find("attachments", "id", String.valueOf(id));
            if (att == null) {
                attachReply(ex, 404, "9999", "附件不存在", new byte[0]);
                return;
            }
            byte[] data = Base64.getDecoder().decode(att.get("data").getAsString());
            String range = ex.getRequestHeaders().getFirst("Range");
            if (range != null && range.startsWith("bytes=")) {
                int from = Math.min(data.length, Integer.parseInt(range.substring(6, range.indexOf('-')).trim()));
                ex.getResponseHeaders().set("Content-Range", "bytes " + from + "-" + (data.length - 1) + "/" + data.length);
                attachReply(ex, 206, "0000", "成功", Arrays.copyOfRange(data, from, data.length));
            } else {
                attachReply(ex, 200, "0000", "成功", data);
            }
        });
    }

    private static void attachReply(HttpExchange ex, int status, String code, String desc, byte[] body) throws IOException {
        // The transfer client sends its task as headers (taskId) and reads the newer answer: success "0", the
        // description in Base64 of GBK; the attachment loader reads "0000" and a URL-encoded description.
        boolean transfer = ex.getRequestHeaders().getFirst("taskId") != null;
        ex.getResponseHeaders().set("rspcode", transfer && "0000".equals(code) ? "0" : code);
        ex.getResponseHeaders().set("rspdesc", transfer ? Base64.getEncoder().encodeToString(desc.getBytes("GBK"))
                : java.net.URLEncoder.encode(desc, "UTF-8"));
        ex.getResponseHeaders().set("Content-Type", "application/octet-stream");
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            ex.getResponseBody().write(body);
        }
        ex.close();
    }

    /** The content of the first part with a filename in a multipart body, or null. */
    private static byte[] filePart(byte[] body, String contentType) {
        if (contentType == null || !contentType.contains("boundary=")) {
            return null;
        }
        String boundary = "--" + contentType.substring(contentType.indexOf("boundary=") + 9).trim();
        String text = new String(body, StandardCharsets.ISO_8859_1);
        for (int start = text.indexOf(boundary); start >= 0; start = text.indexOf(boundary, start + 1)) {
            int headEnd = text.indexOf("\r\n\r\n", start);
            int next = text.indexOf("\r\n" + boundary, headEnd + 1);
            if (headEnd < 0 || next < 0) {
                return null;
            }
            if (text.substring(start, headEnd).contains("filename=")) {
                return Arrays.copyOfRange(body, headEnd + 4, next);
            }
        }
        return null;
    }

    private static int parse(String s, int def) {
        try {
            return Integer.parseInt(s);
        } catch (RuntimeException e) {
            return def;
        }
    }
}
