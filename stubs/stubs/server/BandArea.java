// Part of the back-end stand-in: broadband opening (g3crm client.business.band,
// broadarea): the subscriber's broadband, packages per service, product attributes and privileges,
// the address/cell tree and ports, fibre check, fees, the commit of the order and its receipt data,
// and the agent account deduction of the broadband zone. Server time, parameters and dictionary
// groups are answered here unless another area already does.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Seeds the shared Store with one subscriber's broadband, five packages, their attributes and
 * privileges, one address tree and dictionary rows, then registers handlers that answer the
 * broadband opening screens from those tables. Most handlers read tagset fields of the call,
 * filter a table by one or two columns and wrap the rows under crset or tagset. Only two handlers
 * change state: useport takes one free port off a floor row, and mbandreccommit stores a copy of
 * the order body with a form number, which qryrecprivinfo later finds by form number or id. Server
 * time, parameter and dictionary lookups are registered only when no handler holds those names
 * yet, so whichever area registers them first answers them.
 */
public class BandArea implements StandInServer.Area {

    @Override
    public void register(StandInServer.Registry r) {
        // The platform menus that open this area's screens (a page's platform.openPlatformMenu).
        Store.seed("menus",
                Store.row("operatorid", "10001", "menuid", "ANDROID_HEB_MBANDINSTALL", "menuname", "手机宽带开户", "rectype", "MBandInstall", "isfaceauth", "0", "lockview", "1",
                        "linkurl", "com.huawei.g3crm.client.business.band.BandOpenAty"));
        Store.seed("subsbands", Store.row("telnum", "13911110000", "wiredtype", "MBandService", "hasmband", "1",
                "bandstatus", "US10", "bandacct", "KD13911110000"));
        Store.seed("subsbandattrs", Store.row("telnum", "13911110000", "attrid", "KDcontactPhone", "attrvalue", "13911110000"),
                Store.row("telnum", "KD13911110000", "attrid", "address", "attrvalue", "长安区中山路1号1单元101"));
        Store.seed("bandprods",
                Store.row("service", "MBandService", "pkgprodid", "PK100", "pkgprodname", "手机宽带100M包", "baseprodid", "BP100", "baseprodname", "宽带100M", "serviceid", "MBandService", "fee", "10000"),
                Store.row("service", "MBandService", "pkgprodid", "PK200", "pkgprodname", "手机宽带200M包", "baseprodid", "BP200", "baseprodname", "宽带200M", "serviceid", "MBandService", "fee", "20000"),
                Store.row("service", "IPTVService", "pkgprodid", "PK300", "pkgprodname", "IPTV基础包", "baseprodid", "BP300", "baseprodname", "IPTV", "serviceid", "IPTVService", "fee", "5000"),
                Store.row("service", "OTTService", "pkgprodid", "PK400", "pkgprodname", "魔百和基础包", "baseprodid", "BP400", "baseprodname", "魔百和", "serviceid", "OTTService", "fee", "3000"),
                Store.row("service", "IMSService", "pkgprodid", "PK500", "pkgprodname", "固话基础包", "baseprodid", "BP500", "baseprodname", "固话", "serviceid", "IMSService", "fee", "1000"));
        for (String prod : new String[] {"BP100", "BP200", "BP300", "BP400", "BP500"}) {
            Store.seed("bandattrs",
                    Store.row("prodid", prod, "attrid", "KDcontactPhone", "attrname", "联系电话", "attrtype", "text", "defaultval", "", "minlen", "11", "maxlen", "11", "valuescope", "", "ismust", "1", "sortorder", "1"),
                    Store.row("prodid", prod, "attrid", "address", "attrname", "装机地址", "attrtype", "text", "defaultval", "", "minlen", "1", "maxlen", "100", "valuescope", "", "ismust", "1", "sortorder", "2"));
        }
        Store.seed("prodprivs",
                Store.row("prodid", "PK100", "objid", "BP100", "objname", "宽带100M", "objtype", "PROD", "parentid", "PK100", "parenttype", "PKG", "seltype", "0", "minamount", "1", "maxamount", "1", "isordered", "0", "ishaveapd", "0"),
                Store.row("prodid", "PK100", "objid", "PV101", "objname", "宽带提速包", "objtype", "PROD", "parentid", "BP100", "parenttype", "PROD", "seltype", "1", "minamount", "0", "maxamount", "1", "isordered", "0", "ishaveapd", "1"));
        Store.seed("privattrs", Store.row("privid", "PV101", "attrid", "speed", "attrname", "提速档位", "attrtype", "text", "defaultval", "500M", "minlen", "1", "maxlen", "10", "valuescope", "", "isshow", "1", "ismust", "1"));
        Store.seed("dicts",
                Store.row("groupid", "G3ProdAndPrivCatalogZQ", "itemid", "G3ProdAndPrivCatalogZQ_DK", "itemname", "单宽带", "sortorder", "1"),
                Store.row("groupid", "G3ProdAndPrivCatalogZQ", "itemid", "G3ProdAndPrivCatalogZQ_QT", "itemname", "其他", "sortorder", "2"),
                Store.row("groupid", "G3ProdAndPrivCatalogZQ_DK", "itemid", "PV101", "itemname", "宽带提速包", "sortorder", "1"));
        Store.seed("params", Store.row("paramid", "G3CRMOpenIPTV", "paramvalue", "1"));
        Store.seed("cells",
                Store.row("zoneId", "Z1", "zonename", "中山小区", "countyId", "C1", "countyname", "长安区", "townId", "T1", "Townname", "中山街道",
                        "roadId", "R1", "Roadname", "中山路", "address", "长安区中山路中山小区", "addstatus", "0", "addresstype", "zone"));
        Store.seed("addresses",
                Store.row("zoneId", "Z1", "upper", "", "addresstype", "building", "addressid", "B1", "addressname", "1号楼", "freePort", "8", "iscoverpoint", "1", "address", "中山小区1号楼"),
                Store.row("zoneId", "Z1", "upper", "B1", "addresstype", "unit", "addressid", "U1", "addressname", "1单元", "freePort", "8", "iscoverpoint", "1", "address", "中山小区1号楼1单元"),
                Store.row("zoneId", "Z1", "upper", "U1", "addresstype", "floor", "addressid", "F1", "addressname", "1层", "freePort", "8", "iscoverpoint", "0", "address", "中山小区1号楼1单元1层"));
        Store.seed("fibreaccounts", Store.row("account", "KD13911110000", "fibre", "1"));
        Store.seed("iptvaccounts", Store.row("telnum", "13911110000", "iptvaccount", "IPTV13911110000"));
        Store.seed("chgprods", Store.row("telnum", "13911110000", "prodid", "PK300", "menuname", "IPTV基础包", "isorder", "Y"));

        onIfFree(r, "obtainservertime", call -> Store.row("tagset", Store.row("servertime",
                new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()))));
        onIfFree(r, "qryparamvalue", call -> {
            JsonObject param = Store.find("params", "paramid", AgentFinanceArea.str(call.str("tagset.paramid")));
            return Store.row("tagset", Store.row("ishave", param == null ? "0" : "1", "paramvalue", param == null ? "" : param.get("paramvalue")));
        });
        // Dictionary items of one or more (comma-separated) groups.
        onIfFree(r, "getdictbygroup", call -> {
            List<JsonObject> items = new ArrayList<JsonObject>();
            for (String g : AgentFinanceArea.str(call.str("tagset.groupid")).split(",")) {
                items.addAll(Store.findAll("dicts", "groupid", g.trim()));
            }
            return Store.row("crset", Store.row("iteminfo", AgentFinanceArea.array(items)));
        });

        // The broadband zone's agent account must hold money before an opening menu is used.
        r.on("agentaccountdeduct", call -> {
            JsonObject acct = Store.find("agentaccounts", "agentscode", AgentFinanceArea.str(call.str("tagset.orgid")));
            return Store.row("tagset", Store.row("result", acct == null ? "2"
                    : Double.parseDouble(acct.get("balance").getAsString()) > 0 ? "0" : "3"));
        });
        r.on("qrysubsmbandinfo", call -> {
            String tel = AgentFinanceArea.str(call.str("tagset.telnum"));
            JsonObject band = Store.find("subsbands", "telnum", tel);
            return Store.row("tagset", Store.row("hasmband", band == null ? "0" : "1", "bandstatus", band == null ? "" : band.get("bandstatus")),
                    "crset", Store.row("subsmbandinfo", AgentFinanceArea.array(Store.findAll("subsbandattrs", "telnum", tel))));
        });
        r.on("qrysubswbandinfo", call -> Store.row("crset", Store.row("subswbandinfo",
                AgentFinanceArea.array(Store.findAll("subsbandattrs", "telnum", AgentFinanceArea.str(call.str("tagset.telnum")))))));
        r.on("qrymbandprodinfo", call -> Store.row("crset", Store.row("mbandprodinfo",
                AgentFinanceArea.array(Store.findAll("bandprods", "service", AgentFinanceArea.str(call.str("tagset.chkType")))))));
        r.on("qrybandattr", call -> Store.row("crset", Store.row("attrinfo",
                AgentFinanceArea.array(Store.findAll("bandattrs", "prodid", AgentFinanceArea.str(call.str("tagset.mainprodid")))))));
        r.on("qryselprodpriv", call -> {
            List<JsonObject> privs = Store.findAll("prodprivs", "prodid", AgentFinanceArea.str(call.str("tagset.prodid")));
            return Store.row("tagset", Store.row("minamount", "0", "maxamount", privs.size()), "crset", Store.row("objlist", AgentFinanceArea.array(privs)));
        });
        r.on("qryprodprivattrdef", call -> Store.row("crset", Store.row("apdlist",
                AgentFinanceArea.array(Store.findAll("privattrs", "privid", AgentFinanceArea.str(call.str("tagset.privid")))))));
        r.on("getcellinfo", call -> {
            String text = AgentFinanceArea.str(call.str("tagset.nameoraddress"));
            List<JsonObject> found = new ArrayList<JsonObject>();
            for (JsonObject c : Store.all("cells")) {
                if (c.get("zonename").getAsString().contains(text) || c.get("address").getAsString().contains(text)) {
                    found.add(c);
                }
            }
            return Store.row("crset", Store.row("addrInfo", AgentFinanceArea.array(found)));
        });
        r.on("getaddressinfo", call -> Store.row("crset", Store.row("addrInfo", AgentFinanceArea.array(Store.findAll("addresses",
                "zoneId", AgentFinanceArea.str(call.str("tagset.zoneId")), "upper", AgentFinanceArea.str(call.str("tagset.upperaddressid")))))));
        // A port on the floor's equipment for the room; the floor must have a free port left.
        r.on("useport", call -> {
            JsonObject floor = Store.find("addresses", "addressid", AgentFinanceArea.str(call.str("tagset.florid")));
            String room = AgentFinanceArea.str(call.str("tagset.houseId"));
            if (floor == null || Integer.parseInt(floor.get("freePort").getAsString()) <= 0 || room.isEmpty()) {
                return Store.row("crset", Store.row("returninfo", AgentFinanceArea.array(java.util.Collections.singletonList(
                        Store.row("respcode", "1", "respdesc", "该地址无可用端口")))));
            }
            floor.addProperty("freePort", String.valueOf(Integer.parseInt(floor.get("freePort").getAsString()) - 1));
            JsonArray addr = new JsonArray();
            addr.add(Store.row("zoneId", floor.get("zoneId"), "Florid", floor.get("addressid"), "houseId", room,
                    "Housename", room, "address", floor.get("address").getAsString() + room, "bandtype", "FTTH"));
            JsonArray equ = new JsonArray();
            equ.add(Store.row("equName", "OLT-" + floor.get("zoneId").getAsString(), "equId", "E" + floor.get("addressid").getAsString(),
                    "equType", "ONU", "freePort", floor.get("freePort"), "coverType", "FTTH"));
            return Store.row("crset", Store.row("returninfo", AgentFinanceArea.array(java.util.Collections.singletonList(
                    Store.row("respcode", "0", "respdesc", "成功"))), "addrInfo", addr, "equInfo", equ));
        });
        r.on("checkfibercell", call -> {
            JsonObject fibre = Store.find("fibreaccounts", "account", AgentFinanceArea.str(call.str("tagset.account")));
            return Store.row("tagset", fibre != null ? Store.row("resultcode", "0", "resultmsg", "光纤小区")
                    : Store.row("resultcode", "1", "resultmsg", "该宽带账号不在光纤覆盖小区"));
        });
        r.on("chgprodqry", call -> Store.row("crset", Store.row("list",
                AgentFinanceArea.array(Store.findAll("chgprods", "telnum", AgentFinanceArea.str(call.str("tagset.telnum")))))));
        r.on("qryiptvusercnumber", call -> {
            JsonObject iptv = Store.find("iptvaccounts", "telnum", AgentFinanceArea.str(call.str("tagset.telnum")));
            return Store.row("tagset", Store.row("iptvaccount", iptv == null ? "" : iptv.get("iptvaccount"), "resultmsg", iptv == null ? "未开通IPTV" : ""));
        });
        // Fees: one charge per ordered package (a package row names it in prodpkg), from the package's price.
        r.on("qrymbandfee", call -> {
            JsonArray charges = new JsonArray();
            for (JsonElement e : prods(call.body)) {
                JsonObject prod = Store.find("bandprods", "pkgprodid", str(e, "prodid").isEmpty() ? str(e, "prodpkg") : str(e, "prodid"));
                if (prod != null) {
                    charges.add(Store.row("chargecode", prod.get("pkgprodid"), "charegename", prod.get("pkgprodname"),
                            "chargemoney", prod.get("fee"), "discount", "0", "chargetype", "0"));
                }
            }
            return Store.row("crset", Store.row("charge", charges));
        });
        // The order is stored with a form number; its receipt lists the privileges ordered.
        r.on("mbandreccommit", call -> {
            String tel = AgentFinanceArea.str(call.str("tagset.telnum"));
            if (tel.isEmpty() || prods(call.body).size() == 0) {
                throw new StandInServer.Fail("3001", "缺少号码或产品");
            }
            JsonObject order = call.body.deepCopy();
            order.addProperty("telnum", tel);
            order.addProperty("formnum", "F" + System.currentTimeMillis() % 100000000);
            String id = Store.insert("orders", order);
            return Store.row("tagset", Store.row("recoid", id, "orderid", "O" + id));
        });
        r.on("qryrecprivinfo", call -> {
            JsonObject order = Store.find("orders", "formnum", AgentFinanceArea.str(call.str("tagset.recformnum")));
            order = order != null ? order : Store.find("orders", "id", AgentFinanceArea.str(call.str("tagset.recformnum")));
            JsonArray privs = new JsonArray();
            if (order != null) {
                for (JsonElement e : prods(order)) {
                    JsonObject prod = Store.find("bandprods", "pkgprodid", str(e, "prodid"));
                    privs.add(Store.row("privname", prod != null ? prod.get("pkgprodname") : str(e, "prodid"), "remark", ""));
                }
            }
            return Store.row("crset", Store.row("privdetail", privs));
        });
    }

    private static void onIfFree(StandInServer.Registry r, String op, StandInServer.Handler h) {
        if (!r.ops.containsKey(op)) {
            r.on(op, h);
        }
    }

    private static JsonArray prods(JsonObject body) {
        JsonElement e = Call.at(body, "crset.orderprodlist");
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    private static String str(JsonElement e, String key) {
        JsonElement v = e.getAsJsonObject().get(key);
        return v == null || v.isJsonNull() ? "" : v.getAsString();
    }
}
