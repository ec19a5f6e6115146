// Part of the back-end stand-in: personal and terminal marketing (g3crm
// client.business.personalmarketing, terminalmarket): activity types, activities, levels, rewards
// and their appendix fields, the eligibility check, fees, the commit of an offer and the receipt
// data of the committed order.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

public class MarketingArea implements StandInServer.Area {

    @Override
    public void register(StandInServer.Registry r) {
        // The platform menus that open this area's screens (a page's platform.openPlatformMenu).
        Store.seed("menus",
                Store.row("operatorid", "10001", "menuid", "ANDROID_REWARDACTIVITY", "menuname", "个人营销", "rectype", "RewardActivity", "isfaceauth", "0", "lockview", "1",
                        "linkurl", "com.huawei.g3crm.client.business.personalmarketing.PersonalMarketingActivity"),
                Store.row("operatorid", "10001", "menuid", "ANDROID_HEB_BARETERMINALSALE", "menuname", "终端营销", "rectype", "BareTerminalSale", "isfaceauth", "0", "lockview", "1",
                        "linkurl", "com.huawei.g3crm.client.business.terminalmarket.TerminalMarketingActivity"));
        Store.seed("acttypes", Store.row("typeid", "T01", "typename", "预存话费送礼"),
                Store.row("typeid", "T02", "typename", "购机赠费"));
        Store.seed("acts", Store.row("acttypeid", "T01", "actid", "ACT101", "actname", "预存100送流量"),
                Store.row("acttypeid", "T01", "actid", "ACT102", "actname", "预存300送话费"),
                Store.row("acttypeid", "T02", "actid", "rwd_gl.g.ljxs", "actname", "终端营销"));
        Store.seed("actlevels",
                Store.row("actid", "ACT101", "levelid", "LV1", "levelname", "一档", "minlevel", "0", "maxlevel", "100", "levelinfo", "预存100元"),
                Store.row("actid", "ACT102", "levelid", "LV2", "levelname", "二档", "minlevel", "100", "maxlevel", "300", "levelinfo", "预存300元"),
                Store.row("actid", "rwd_gl.g.ljxs", "levelid", "LV9", "levelname", "购机档", "minlevel", "0", "maxlevel", "0", "levelinfo", "购机"));
        Store.seed("rewards",
                Store.row("actid", "ACT101", "levelid", "LV1", "rewardid", "RW1", "rewardname", "10G流量包", "rewardtype", "RwdGift_Prod",
                        "rewardvalue", "10000", "rewarddesc", "", "deductscore", "0", "deductscoretype", "0", "rewardquantity", "1", "selecttype", "SeleType_Must", "needsn", "0", "haveapd", "0",
                        "canpostpone", "0", "rwdpackageid", "PK1", "rwdpkgtype", "1", "drawtype", "0", "mincount", "1", "maxcount", "1"),
                Store.row("actid", "ACT101", "levelid", "LV1", "rewardid", "RW2", "rewardname", "蓝牙耳机", "rewardtype", "RwdGift_Good",
                        "rewardvalue", "5000", "rewarddesc", "", "deductscore", "0", "deductscoretype", "0", "rewardquantity", "1", "selecttype", "SeleType_Option", "needsn", "1", "haveapd", "1",
                        "canpostpone", "0", "rwdpackageid", "PK1", "rwdpkgtype", "1", "drawtype", "0", "mincount", "0", "maxcount", "1"),
                // 二档's goods reward, its list's first row: its appendix (追加) is the draw type and the serial number.
                Store.row("actid", "ACT102", "levelid", "LV2", "rewardid", "RW3", "rewardname", "智能手表", "rewardtype", "RwdGift_Good",
                        "rewardvalue", "30000", "rewarddesc", "", "deductscore", "0", "deductscoretype", "0", "rewardquantity", "1", "selecttype", "SeleType_Default", "needsn", "1", "haveapd", "0",
                        "canpostpone", "0", "rwdpackageid", "PK2", "rwdpkgtype", "1", "drawtype", "1", "mincount", "1", "maxcount", "1"),
                Store.row("actid", "rwd_gl.g.ljxs", "levelid", "LV9", "rewardid", "RW9", "rewardname", "购机赠费", "rewardtype", "RwdGift_fee",
                        "rewardvalue", "20000", "rewarddesc", "", "deductscore", "0", "deductscoretype", "0", "rewardquantity", "1", "selecttype", "SeleType_Default", "needsn", "0", "haveapd", "0",
                        "canpostpone", "0", "rwdpackageid", "PK9", "rwdpkgtype", "1", "drawtype", "0", "mincount", "1", "maxcount", "1"));
        Store.seed("rewardapds", Store.row("rewardid", "RW2", "attrid", "color", "attrname", "颜色", "attrtype", "EDIT",
                "defaultval", "", "maxlen", "10", "minlen", "1", "valuescope", ""));
        Store.seed("actjoined", Store.row("telnum", "13800000000", "actid", "ACT102"));

        r.on("qryacttype", call -> Store.row("crset", Store.row("acttypelist", AgentFinanceArea.array(Store.all("acttypes")))));
        r.on("qryact", call -> Store.row("crset", Store.row("actlist",
                AgentFinanceArea.array(Store.findAll("acts", "acttypeid", AgentFinanceArea.str(call.str("tagset.acttypeid")))))));
        r.on("qrylevel", call -> Store.row("crset", Store.row("levellist",
                AgentFinanceArea.array(Store.findAll("actlevels", "actid", AgentFinanceArea.str(call.str("tagset.actid")))))));
        r.on("qryreward", call -> Store.row("crset", Store.row("rewardlist", AgentFinanceArea.array(Store.findAll("rewards",
                "actid", AgentFinanceArea.str(call.str("tagset.actid")), "levelid", AgentFinanceArea.str(call.str("tagset.levelid")))))));
        r.on("qryrewardapd", call -> Store.row("crset", Store.row("apdlist",
                AgentFinanceArea.array(Store.findAll("rewardapds", "rewardid", AgentFinanceArea.str(call.str("tagset.rewardid")))))));

        // Search by reward name: the activity and level of each reward whose name holds the text.
        r.on("blursearchrwdlevel", call -> {
            String text = AgentFinanceArea.str(call.str("tagset.searchprodname"));
            List<JsonObject> found = new ArrayList<JsonObject>();
            for (JsonObject rw : Store.all("rewards")) {
                if (rw.get("rewardname").getAsString().contains(text)) {
                    JsonObject act = Store.find("acts", "actid", rw.get("actid").getAsString());
                    JsonObject lv = Store.find("actlevels", "levelid", rw.get("levelid").getAsString());
                    found.add(Store.row("actid", act.get("actid"), "actname", act.get("actname"), "levelid", lv.get("levelid"),
                            "levelname", lv.get("levelname"), "rewardclass", rw.get("rewardtype"), "rewardtype", rw.get("rewardname")));
                }
            }
            return Store.row("tagset", Store.row("totalcount", found.size()), "crset", Store.row("clist", AgentFinanceArea.array(found)));
        });

        // A subscriber takes part in an activity once.
        r.on("checkact", call -> {
            String telnum = AgentFinanceArea.str(call.str("tagset.telnum"));
            if (telnum.isEmpty()) {
                throw new StandInServer.Fail("2001", "请先进行客户签到");
            }
            if (Store.find("actjoined", "telnum", telnum, "actid", AgentFinanceArea.str(call.str("tagset.actid"))) != null) {
                throw new StandInServer.Fail("2002", "该用户已参加过此活动");
            }
            return new JsonObject();
        });

        // Fees: one charge per chosen reward, its value in fen.
        r.on("queryrwdfee", call -> {
            JsonArray charges = new JsonArray();
            for (JsonElement e : rwdinfo(call)) {
                JsonObject rw = Store.find("rewards", "rewardid", AgentFinanceArea.str(str(e, "rwdid")));
                if (rw == null) {
                    throw new StandInServer.Fail("2003", "奖品不存在");
                }
                charges.add(Store.row("charegename", rw.get("rewardname"), "chargecode", rw.get("rewardid"),
                        "chargemoney", rw.get("rewardvalue")));
            }
            return Store.row("crset", Store.row("charge", charges));
        });

        // The offer is stored with its rewards; the order id is the new record's id.
        r.on("actrwdcommit", call -> {
            String telnum = AgentFinanceArea.str(call.str("tagset.telnum"));
            String actid = AgentFinanceArea.str(call.str("tagset.actid"));
            if (telnum.isEmpty() || rwdinfo(call).size() == 0) {
                throw new StandInServer.Fail("2004", "缺少号码或奖品");
            }
            if (Store.find("actjoined", "telnum", telnum, "actid", actid) != null) {
                throw new StandInServer.Fail("2002", "该用户已参加过此活动");
            }
            JsonObject order = call.body.deepCopy();
            order.addProperty("telnum", telnum);
            order.addProperty("formnum", "F" + System.currentTimeMillis() % 100000000);
            String id = Store.insert("orders", order);
            Store.seed("actjoined", Store.row("telnum", telnum, "actid", actid));
            return Store.row("tagset", Store.row("recoid", id, "invoiceinfo", "", "othermsg", "受理成功"));
        });

        // The form number and date of a committed order.
        r.on("locqryformnumbyoid", call -> {
            JsonObject order = Store.find("orders", "id", AgentFinanceArea.str(call.str("tagset.recoid")));
            if (order == null) {
                throw new StandInServer.Fail("2005", "订单不存在");
            }
            return Store.row("tagset", Store.row("formnum", order.get("formnum"), "recdate", "2026-12-16 10:00:00"));
        });

        // Receipt lines of an order of the number: what was taken and what it cost.
        r.on("locqryhdinfo", call -> {
            String key = AgentFinanceArea.str(call.str("tagset.formnum"));
            JsonObject order = Store.find("orders", "id", key);
            order = order != null ? order : Store.find("orders", "formnum", key);
            if (order == null || !order.get("telnum").getAsString().equals(AgentFinanceArea.str(call.str("tagset.telnum")))) {
                throw new StandInServer.Fail("2005", "订单不存在");
            }
            JsonArray details = new JsonArray();
            for (JsonElement e : rwdinfo(order)) {
                JsonObject rw = Store.find("rewards", "rewardid", str(e, "rwdid"));
                details.add(Store.row("itemtype", "奖品", "itemid", rw.get("rewardid"), "itemname", rw.get("rewardname"),
                        "itemoper", "办理", "despcrip", rw.get("rewardname"), "other", ""));
            }
            return Store.row("crset", Store.row("infolist", Store.row("infodetail", details)));
        });
    }

    private static JsonArray rwdinfo(Call call) {
        return rwdinfo(call.body);
    }

    private static JsonArray rwdinfo(JsonObject body) {
        JsonElement e = Call.at(body, "crset.rwdinfo");
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    private static String str(JsonElement e, String key) {
        JsonElement v = e.getAsJsonObject().get(key);
        return v == null || v.isJsonNull() ? "" : v.getAsString();
    }
}
