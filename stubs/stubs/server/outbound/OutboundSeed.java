// Part of the back-end stand-in (stands in for the outbound-marketing back end's database): the
// seeded operators, marketing activities, their customers and businesses, subscriber data, user
// profiles, call history, configuration and dictionaries of the outbound area (OutboundArea).
package stubs.server.outbound;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import stubs.server.Store;

final class OutboundSeed {
    static final String CITY = "311";

    private OutboundSeed() {
    }

    static void seed() {
        Store.seed("ob_users",
                Store.row("id", "U1001", "username", "张三", "loginPhone", "13800000001", "cityCode", CITY,
                        "channelCode", "C31101", "orgId", "O31101", "role", "2", "userType", "1", "operId", "10001",
                        "signPhone", "13800000001", "token", "OBT-U1001-0"),
                Store.row("id", "U1002", "username", "李四", "loginPhone", "13800000002", "cityCode", "312",
                        "channelCode", "C31201", "orgId", "O31201", "role", "2", "userType", "1", "operId", "10002",
                        "signPhone", "", "token", "OBT-U1002-0"));
        // Single sign-on tickets the app platform hands to the module when it opens it.
        Store.seed("ob_tickets", Store.row("ticket", "SSO-10001", "userId", "U1001"),
                Store.row("ticket", "SSO-10002", "userId", "U1002"));

        Store.seed("ob_activities",
                activity("A1001", "5G套餐升级营销", "1", "2099-12-31", "2",
                        "您好，您当前套餐可升级5G，每月多享30G流量。"),
                activity("A1002", "宽带融合营销", "1", "2099-12-31", "1", "您好，办理千兆宽带融合业务，宽带免费用。"),
                activity("A1003", "存量用户流量包推荐", "2", "2099-12-31", "2", "您好，为您推荐本月专属流量包。"),
                activity("A1004", "春节流量包营销", "1", "2020-02-28", "2", "春节流量包限时优惠。"));
        Store.seed("ob_businesses",
                business("B2001", "A1001", "5G畅享套餐128元", "18", "/cmhb/palm/store/#/business/5g"),
                business("B2002", "A1001", "5G流量包30元", "93", "/cmhb/palm/store/#/business/flow"),
                business("B2003", "A1002", "千兆宽带融合", "16", ""),
                business("B2004", "A1003", "10元5G流量包", "18", "https://shop.example/flow10"));

        // Customers of the activities: list customers (no customerId) and assigned ones.
        for (int i = 1; i <= 8; i++) {
            customer("A1001", "1390000100" + i, "", i <= 3 ? "U1001" : "");
        }
        for (int i = 1; i <= 8; i++) {
            customer("A1002", "1390000200" + i, "", i <= 3 ? "U1001" : "");
        }
        for (int i = 1; i <= 4; i++) {
            customer("A1003", "1390000300" + i, "K300" + i, i <= 2 ? "U1001" : "");
        }
        customer("A1004", "13900004001", "", "U1001");

        for (JsonObject c : Store.all("ob_customers")) {
            String phone = c.get("phone").getAsString();
            Store.seed("ob_subscribers", Store.row("telNum", phone, "productName", "畅享套餐58元", "balance", "3650",
                    "gprsLeft", "2048", "gprsSum", "10240", "userName", "客户" + phone.substring(7)));
            Store.seed("ob_profiles", Store.row("telNum", phone, "itemTypeValue", "基本信息", "itemList",
                    items("全球通用户级别", "银卡", "统一套餐档次", "58元", "账期日", "15.0")));
            Store.seed("ob_profiles", Store.row("telNum", phone, "itemTypeValue", "消费信息", "itemList",
                    items("近三月平均消费", "62.3元", "本月流量使用", "8.2G")));
        }

        // Earlier calls of U1001 (the call history).
        long day = 24L * 3600 * 1000;
        long now = System.currentTimeMillis();
        OutboundArea.visit("U1001", "A1001", "13900001004", "", "1", "10085", now - 3 * day, "2", "", "");
        OutboundArea.visit("U1001", "A1001", "13900001005", "", "2", "13800000001", now - 2 * day, "3", "75",
                "B2001");
        OutboundArea.visit("U1001", "A1002", "13900002006", "", "1", "10085", now - day, "5", "128", "B2003");
        for (JsonObject v : Store.all("ob_visits")) {
            Store.find("ob_customers", "phone", v.get("phone").getAsString()).add("contactState", v.get("contactState"));
        }

        Store.seed("ob_config",
                Store.row("functionType", "10086", "paramLable", "changeTel", "paramName", "更换联系人次数和间隔", "paramValue", "3,60"),
                Store.row("functionType", "10086", "paramLable", "RecallTime", "paramName", "重拨次数和间隔", "paramValue", "5,300"),
                Store.row("functionType", "10086", "paramLable", "WFHFkejianswitch", "paramName", "号码可见开关", "paramValue", "on"),
                Store.row("functionType", "10086", "paramLable", "WFHFthtime", "paramName", "号码可见通话时长", "paramValue", "60"));
        Store.seed("ob_dictionary",
                Store.row("type", "362", "name", CITY, "value", "石家庄"),
                Store.row("type", "3114", "name", "掌上营业厅", "value", "/cmhb/palm/store/"));
        Store.seed("ob_adverts",
                Store.row("advertType", "170", "cityCode", CITY, "title", "10085外呼", "urlAddr", "10085NumberCall"),
                Store.row("advertType", "170", "cityCode", CITY, "title", "签入号外呼", "urlAddr", "CheckNumberCall"));
    }

    private static JsonObject activity(String id, String name, String activityType, String endDate, String type,
                                       String words) {
        return Store.row("id", id, "activityName", name, "activityType", activityType, "startDate", "2024-01-01",
                "endDate", endDate, "cityCode", CITY, "type", type, "marketingWords", words);
    }

    private static JsonObject business(String id, String activityId, String name, String urlType, String urlAddr) {
        return Store.row("id", id, "activityId", activityId, "businessName", name, "businessType", "1",
                "businessImg", "", "urlType", urlType, "urlAddr", urlAddr, "status", "1");
    }

    private static void customer(String activityId, String phone, String customerId, String holder) {
        Store.insert("ob_customers", Store.row("activityId", activityId, "phone", phone, "customerId", customerId,
                "cityCode", CITY, "contactState", "1", "holder", holder, "status", "1"));
    }

    private static JsonArray items(String... labelValues) {
        JsonArray list = new JsonArray();
        for (int i = 0; i + 1 < labelValues.length; i += 2) {
            list.add(Store.row("itemLableName", labelValues[i], "itemValue", labelValues[i + 1]));
        }
        return list;
    }
}
