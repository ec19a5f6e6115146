// Part of the back-end stand-in: the agent finance and business-log requests of the CRM
// screens (g3crm client.business.account and icrmlog): agent hierarchy, real-time balances, paged
// payment records, acceptance-type tree and the paged business-acceptance log with its filters.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

public class AgentFinanceArea implements StandInServer.Area {

    @Override
    public void register(StandInServer.Registry r) {
        // The platform menus that open this area's screens (a page's platform.openPlatformMenu).
        Store.seed("menus",
                Store.row("operatorid", "10001", "menuid", "ANDROID_HEB_AGENTBALANCE", "menuname", "代理商余额", "rectype", "AgentBalance", "isfaceauth", "0", "lockview", "1",
                        "linkurl", "com.huawei.g3crm.client.business.account.BalanceAty"),
                Store.row("operatorid", "10001", "menuid", "ANDROID_HEB_AGENTPAYMENT", "menuname", "代理商扣款记录", "rectype", "AgentPayment", "isfaceauth", "0", "lockview", "1",
                        "linkurl", "com.huawei.g3crm.client.business.account.PaymentListAty"),
                Store.row("operatorid", "10001", "menuid", "ANDROID_HEB_ICRMLOG", "menuname", "业务受理日志", "rectype", "IcrmLog", "isfaceauth", "0", "lockview", "1",
                        "linkurl", "com.huawei.g3crm.client.business.icrmlog.LoglistAty"));
        Store.seed("agents",
                Store.row("agentscode", "A100", "agentsname", "石家庄华信通讯", "parent", "", "isagent", "1", "isnext", "1"),
                Store.row("agentscode", "A200", "agentsname", "保定联达商贸", "parent", "", "isagent", "1", "isnext", "0"),
                Store.row("agentscode", "A110", "agentsname", "华信通讯长安店", "parent", "A100", "isagent", "1", "isnext", "0"),
                Store.row("agentscode", "A120", "agentsname", "华信通讯桥西店", "parent", "A100", "isagent", "1", "isnext", "0"));
        Store.seed("agentaccounts",
                Store.row("agentscode", "31101", "agentsname", "张三营业厅", "accountcode", "ZH31101", "starttime", "2026-01-01",
                        "endtime", "2030-12-31", "balance", "12580.00", "status", "正常"),
                Store.row("agentscode", "A100", "agentsname", "石家庄华信通讯", "accountcode", "ZHA100", "starttime", "2026-01-01",
                        "endtime", "2030-12-31", "balance", "3600.50", "status", "正常"),
                Store.row("agentscode", "A110", "agentsname", "华信通讯长安店", "accountcode", "ZHA110", "starttime", "2026-03-01",
                        "endtime", "2030-12-31", "balance", "0.00", "status", "冻结"));
        for (int i = 1; i <= 25; i++) {
            Store.seed("agentpayments", Store.row("serialid", "P" + (9000 + i), "agentscode", i <= 22 ? "31101" : "A100",
                    "agentsname", i <= 22 ? "张三营业厅" : "石家庄华信通讯", "accountcode", i <= 22 ? "ZH31101" : "ZHA100",
                    "paymenttime", String.format("2026-%02d-%02d 10:00:00", 12 - i / 10, 1 + i % 10),
                    "operatorid", "10001", "paymentmoney", String.valueOf(50 * i), "rectype", i % 2 == 0 ? "充值" : "划扣",
                    "channelname", "张三营业厅"));
        }
        Store.seed("acptypes",
                Store.row("businesstypeid", "100", "businesstypename", "开户类", "parentbusinesstypeid", "", "parentbusinesstypename", ""),
                Store.row("businesstypeid", "101", "businesstypename", "个人开户", "parentbusinesstypeid", "100", "parentbusinesstypename", "开户类"),
                Store.row("businesstypeid", "102", "businesstypename", "宽带开户", "parentbusinesstypeid", "100", "parentbusinesstypename", "开户类"),
                Store.row("businesstypeid", "200", "businesstypename", "营销类", "parentbusinesstypeid", "", "parentbusinesstypename", ""),
                Store.row("businesstypeid", "201", "businesstypename", "个人营销", "parentbusinesstypeid", "200", "parentbusinesstypename", "营销类"));
        // Today's log, as the list first asks for the operator's business of the day (from midnight to now: stamped at midnight,
        // so that every row is in that range whenever the list is opened).
        String today = new java.text.SimpleDateFormat("yyyyMMdd").format(new java.util.Date());
        for (int i = 1; i <= 23; i++) {
            Store.seed("icrmlogs", Store.row("oid", "L" + (5000 + i), "orderid", "O" + (7000 + i), "custname", "客户" + i,
                    "servnumber", "1380311" + String.format("%04d", i), "prodtype", "GSM", "oprchannel", "张三营业厅",
                    "operid", "10001", "acceptancetype", i % 3 == 0 ? "102" : "101", "subrectype", i % 3 == 0 ? "宽带开户" : "个人开户",
                    "rectime", today + " 000000", "accepttype", "1", "chargeamt", String.valueOf(i * 10),
                    "prividmoney", "0", "status", "成功", "recnotes", "", "businessregion", "311", "opername", "张三",
                    "authenticationmode", "身份证", "certificatesmode", "读卡器", "logascriptiontype", "营业"));
        }
        for (int i = 24; i <= 25; i++) { // and two of the marketing type
            Store.seed("icrmlogs", Store.row("oid", "L" + (5000 + i), "orderid", "O" + (7000 + i), "custname", "客户" + i,
                    "servnumber", "1380311" + String.format("%04d", i), "prodtype", "GSM", "oprchannel", "张三营业厅",
                    "operid", "10001", "acceptancetype", "201", "subrectype", "个人营销",
                    "rectime", today + " 000000", "accepttype", "1", "chargeamt", "0",
                    "prividmoney", "0", "status", "成功", "recnotes", "", "businessregion", "311", "opername", "张三",
                    "authenticationmode", "身份证", "certificatesmode", "读卡器", "logascriptiontype", "营销"));
        }

        // Channel record of a business done through a menu (MenuReporter): stored with a new id.
        r.on("insertchanneldev", call -> {
            if (str(call.str("tagset.recdefid")).isEmpty() || str(call.str("tagset.recoperid")).isEmpty()) {
                throw new StandInServer.Fail("1001", "缺少报表定义或操作员");
            }
            return Store.row("tagset", Store.row("id", Store.insert("channelrecords", call.body.deepCopy())));
        });

        // Agent hierarchy: top level (no type), the children of an agent (qrytype 0), or a code search (1).
        r.on("qryagentslist", call -> {
            String type = str(call.str("tagset.qrytype"));
            String code = str(call.str("tagset.agented"));
            List<JsonObject> found = new ArrayList<JsonObject>();
            for (JsonObject a : Store.all("agents")) {
                String agentCode = a.get("agentscode").getAsString();
                if ("1".equals(type) ? agentCode.contains(code) : a.get("parent").getAsString().equals("0".equals(type) ? code : "")) {
                    found.add(a);
                }
            }
            return Store.row("tagset", Store.row("agentsinfo", array(found)));
        });

        // Real-time balances: by agent name when one is given, else the accounts of the agent code.
        r.on("qryrtapayment", call -> {
            String name = str(call.str("tagset.agentsname"));
            String code = str(call.str("tagset.agentscode"));
            List<JsonObject> found = new ArrayList<JsonObject>();
            for (JsonObject a : Store.all("agentaccounts")) {
                if (name.isEmpty() ? a.get("agentscode").getAsString().equals(code)
                        : a.get("agentsname").getAsString().contains(name)) {
                    found.add(a);
                }
            }
            return Store.row("crset", Store.row("accountlist", array(found)));
        });

        // Payment records of an agent code inside the time range, one page at a time.
        r.on("qryaccountpayment", call -> {
            String code = call.str("tagset.agentscode");
            if (code == null || code.isEmpty()) {
                throw new StandInServer.Fail("1001", "缺少代理商编码");
            }
            List<JsonObject> found = new ArrayList<JsonObject>();
            for (JsonObject p : Store.findAll("agentpayments", "agentscode", code)) {
                if (inRange(p.get("paymenttime").getAsString(), call.str("tagset.begintime"), call.str("tagset.endtime"))) {
                    found.add(p);
                }
            }
            return Store.row("tagset", Store.row("totalcount", found.size()), "crset", Store.row("agentslist",
                    page(found, call.str("tagset.currentpage"), call.str("tagset.numberpage"))));
        });

        // Acceptance types, optionally those whose name holds the searched text.
        r.on("qryacptype", call -> {
            String name = str(call.str("tagset.businesstypename"));
            List<JsonObject> found = new ArrayList<JsonObject>();
            for (JsonObject t : Store.all("acptypes")) {
                if (t.get("businesstypename").getAsString().contains(name)) {
                    found.add(t);
                }
            }
            return Store.row("crset", Store.row("accountlist", array(found)));
        });

        // Business-acceptance log: every filter that is set must match; paged.
        r.on("qryicrmlog", call -> {
            List<JsonObject> found = new ArrayList<JsonObject>();
            for (JsonObject l : Store.all("icrmlogs")) {
                if (matches(l, "servnumber", call.str("tagset.servnumber")) && matches(l, "operid", call.str("tagset.operid"))
                        && anyOf(l, "acceptancetype", call.str("tagset.acceptancetype"))
                        && inRange(l.get("rectime").getAsString(), call.str("tagset.begintime"), call.str("tagset.endtime"))) {
                    found.add(l);
                }
            }
            return Store.row("tagset", Store.row("totalcount", found.size()), "crset", Store.row("loglist",
                    page(found, call.str("tagset.currentpage"), call.str("tagset.numberpage"))));
        });
    }

    static String str(String s) {
        return s == null ? "" : s.trim();
    }

    static JsonArray array(List<JsonObject> rows) {
        JsonArray a = new JsonArray();
        for (JsonObject o : rows) {
            a.add(o);
        }
        return a;
    }

    /** The rows of one page (pages count from 1); everything when no page is asked. */
    static JsonArray page(List<JsonObject> rows, String currentPage, String pageSize) {
        int size = parse(pageSize, rows.size());
        int from = (parse(currentPage, 1) - 1) * size;
        return array(rows.subList(Math.min(from, rows.size()), Math.min(from + size, rows.size())));
    }

    static int parse(String s, int def) {
        try {
            return Integer.parseInt(s.trim());
        } catch (RuntimeException e) {
            return def;
        }
    }

    static boolean matches(JsonObject row, String key, String wanted) {
        return str(wanted).isEmpty() || row.get(key).getAsString().equals(wanted.trim());
    }

    /**
     * The wanted acceptance types as the filter sends them, ';'-terminated groups "P" (type P and
     * every type under it) or "P,c1&c2" (the children c1, c2 of P): the row's type is one of them.
     */
    static boolean anyOf(JsonObject row, String key, String wanted) {
        if (str(wanted).isEmpty()) {
            return true;
        }
        String type = row.get(key).getAsString();
        for (String group : wanted.split(";")) {
            String[] parentChildren = group.trim().split(",", 2);
            if (parentChildren.length == 2 ? java.util.Arrays.asList(parentChildren[1].split("&")).contains(type)
                    : type.equals(parentChildren[0]) || Store.find("acptypes", "businesstypeid", type,
                            "parentbusinesstypeid", parentChildren[0]) != null) {
                return true;
            }
        }
        return false;
    }

    /** Compares the digits of a time with the digits of the bounds, as far as each bound goes. */
    static boolean inRange(String time, String begin, String end) {
        String timeDigits = time.replaceAll("\\D", "");
        String beginDigits = str(begin).replaceAll("\\D", "");
        String endDigits = str(end).replaceAll("\\D", "");
        return (beginDigits.isEmpty() || timeDigits.substring(0, Math.min(timeDigits.length(), beginDigits.length())).compareTo(beginDigits) >= 0)
                && (endDigits.isEmpty() || timeDigits.substring(0, Math.min(timeDigits.length(), endDigits.length())).compareTo(endDigits) <= 0);
    }
}
