// Part of the back-end stand-in: the requests of the web containers and their JS bridges:
// platform menus (menuidqry), whether online payment is open in an organisation
// (qryG3OpenThirdPay, open platform) and the real-name check of a customer (realityverifycheck).
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

public class WebArea implements StandInServer.Area {

    @Override
    public void register(StandInServer.Registry r) {
        Store.seed("menus",
                Store.row("menuid", "ANDROID_HEB_ZLBL", "menuname", "资料补录", "isfaceauth", "0", "lockview", "1",
                        "rectype", "AgentAppendInfo",
                        "linkurl", "com.huawei.hebplatform.business.customerinfo10085.CustomInfo10085CheckActivity"),
                Store.row("menuid", "ANDROID_HEB_KDYY", "menuname", "宽带预约", "isfaceauth", "0", "lockview", "1",
                        "linkurl", "http://127.0.0.1:18640/h5/kdyy.html"),
                Store.row("menuid", "ANDROID_HEB_XHZW", "menuname", "携号转网", "isfaceauth", "1", "lockview", "1",
                        "linkurl", "http://127.0.0.1:18640/h5/xhzw.html"));
        Store.seed("params", Store.row("paramid", "OnLinePay", "paramvalue", "1"));
        Store.seed("thirdpay", Store.row("orgid", "31101", "isOpen", "1"));

        // CRM: the menu the operator opens, by menu id (an empty list when there is none, or when the menu is
        // granted to other operators only: a row with an "operatorid").
        r.on("menuidqry", call -> {
            if (Store.find("operators", "operid", call.str("tagset.operatorid")) == null) {
                throw new StandInServer.Fail("1002", "操作员不存在");
            }
            JsonArray list = new JsonArray();
            for (JsonObject menu : Store.findAll("menus", "menuid", String.valueOf(call.str("tagset.menuid")))) {
                if (list.size() == 0 && (!menu.has("operatorid") || text(menu, "operatorid").equals(call.str("tagset.operatorid")))) {
                    list.add(menu);
                }
            }
            return Store.row("crset", Store.row("menulist", list));
        });

        // Real-name check of a customer: the name must be the one registered to the certificate
        // number (verifyresult 1 consistent, 0 not); an unknown number is not found (returncode 2001).
        r.on("realityverifycheck", call -> {
            JsonObject info = call.get("crset.reqinfo").getAsJsonArray().get(0).getAsJsonObject();
            JsonObject person = Store.find("subscribers", "certid", text(info, "custCertNo"));
            if (person == null) {
                return Store.row("tagset", Store.row("returncode", "2001", "verifyresult", "0", "returnmessage", "证件号码不存在"));
            }
            boolean same = person.get("custname").getAsString().equals(text(info, "custName"));
            return Store.row("tagset", Store.row("returncode", "0000", "verifyresult", same ? "1" : "0",
                    "returnmessage", same ? "姓名与证件号码一致" : "姓名与证件号码不一致"));
        });

        // Open platform: is online payment open in the organisation?
        r.on("qryg3openthirdpay", call -> {
            if (call.str("RECORGID") == null) {
                return Store.row("res_code", "1001", "res_desc", "缺少组织编码");
            }
            JsonObject pay = Store.find("thirdpay", "orgid", call.str("RECORGID"));
            return Store.row("res_code", "0000", "res_desc", "成功", "isOpen", pay == null ? "0" : pay.get("isOpen"));
        });
    }

    private static String text(JsonObject o, String key) {
        return o.get(key) == null || o.get(key).isJsonNull() ? "" : o.get(key).getAsString();
    }
}
