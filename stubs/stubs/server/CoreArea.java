// Part of the back-end stand-in: the first request type of each channel (request engine, issue 4)
// and the shared seed data: operators, their rights, exams, token states.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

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
            Store.seed("exams", Store.row("operid", "10001", "qrytype", i <= 7 ? "0" : "1",
                    "examinationid", "E" + (1000 + i), "examinationname", "渠道业务考试" + i, "passingscore", "60",
                    "endtime", "2030-12-31 23:59:59", "typeid", "1", "typename", "业务知识",
                    "score", i <= 7 ? "" : String.valueOf(60 + i), "ispassed", i <= 7 ? "" : "1"));
        }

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

        // Exam service (sd_url): one page of the operator's exams of the asked state.
        r.on("qryexamlist", call -> {
            List<JsonObject> exams = call.str("tagset.qrytype") == null
                    ? Store.findAll("exams", "operid", call.str("tagset.operid"))
                    : Store.findAll("exams", "operid", call.str("tagset.operid"), "qrytype", call.str("tagset.qrytype"));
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

        // BI (XML), BI-JSON and BES: a report's row count for the asked window.
        StandInServer.Handler report = call -> Store.row("amount", Store.all("exams").size(),
                "factcount", Store.all("exams").size());
        r.on("baseuestbi", report);
        r.on("baserequestbijson", report);
        r.on("baserequest", report);

        // ESOP over SOAP: a terminal quote for the asked model.
        r.on("phoneterminalwebservicequote", call -> Store.row("terminal", Store.row(
                "model", call.str("model") == null ? "" : call.str("model"), "price", "1999")));
    }

    private static int parse(String s, int def) {
        try {
            return Integer.parseInt(s);
        } catch (RuntimeException e) {
            return def;
        }
    }
}
