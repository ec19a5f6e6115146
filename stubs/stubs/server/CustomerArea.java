// Part of the back-end stand-in (stands in for the CRM's customer services): the customer check-in requests (SMS code,
// service password and ID-card check, customer and certificate-address look-up and update, real-name check orders),
// the subscription details, the server OCR of certificate photos and the online payment orders; seeded subscribers.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.Random;

public class CustomerArea implements StandInServer.Area {
    private static final Random RANDOM = new Random();

    @Override
    public void register(StandInServer.Registry r) {
        Store.seed("subscribers",
                Store.row("telnum", "13800000001", "custname", "张三", "certtype", "身份证", "certid", "130102199001021234",
                        "icaddr", "河北省石家庄市", "servpwd", "123456", "region", "311", "regionname", "石家庄",
                        "subsid", "9001", "userbrand", "全球通", "userstatus", "US10", "userprod", "4G飞享套餐",
                        "prodid", "P1001", "innetduration", "36", "balance", "5820", "score", "1200", "arpu", "88",
                        "iccid", "89860012345678901234", "createdate", "2019-05-01"),
                Store.row("telnum", "13800000002", "custname", "李四", "certtype", "身份证", "certid", "130102198501011111",
                        "icaddr", "河北省保定市", "servpwd", "654321", "region", "312", "regionname", "保定",
                        "subsid", "9002", "userbrand", "动感地带", "userstatus", "US10", "userprod", "校园套餐",
                        "prodid", "P1002", "innetduration", "12", "balance", "-300", "score", "300", "arpu", "30",
                        "iccid", "89860012345678905678", "createdate", "2021-09-01"));

        Store.seed("dicts", Store.row("groupid", "ThirdPayWX", "itemid", "2088000000000001", "itemname", "partner", "sortorder", "1"),
                Store.row("groupid", "ThirdPayWX", "itemid", "WXPAY", "itemname", "paychannel_alias", "sortorder", "2"),
                Store.row("groupid", "ThirdPayWX", "itemid", "HEB001", "itemname", "paydept_id", "sortorder", "3"),
                Store.row("groupid", "ThirdPayWX", "itemid", "WX", "itemname", "paytool_id", "sortorder", "4"),
                Store.row("groupid", "ThirdPayWX", "itemid", "WX_NATIVE", "itemname", "sub_paytool_id", "sortorder", "5"));
        // (getdictbygroup itself is the login area's)


        // SMS code (subcmdid 4): a new code is sent to the number.
        r.on("checkresetpassword", call -> {
            JsonObject sub = subscriber(call.str("tagset.telnum"));
            if (!"4".equals(call.str("tagset.subcmdid"))) {
                throw new StandInServer.Fail("1003", "不支持的操作类型");
            }
            String code = String.format("%06d", RANDOM.nextInt(1000000));
            Store.insert("sms_codes", Store.row("telnum", sub.get("telnum").getAsString(), "code", code));
            StandInServer.sms(sub.get("telnum").getAsString(), code);
            return Store.row("tagset", Store.row("commitflag", "1", "remindflag", "", "maxfailnum", "",
                    "custname", sub.get("custname"), "brand", sub.get("userbrand"), "status", sub.get("userstatus"),
                    "region", sub.get("region"), "innetduration", sub.get("innetduration"), "balance", sub.get("balance"),
                    "score", sub.get("score"), "arpu", sub.get("arpu")));
        });

        // Customer authentication: 07 SMS code, 06 service password, 11/10 the same with the ID card number, 00 ID card.
        r.on("checkidcard", call -> {
            JsonObject sub = subscriber(call.str("tagset.telnum"));
            String type = String.valueOf(call.str("tagset.idcardtype"));
            String random = call.str("tagset.randomnum");
            String idcard = call.str("tagset.idcardnum");
            boolean ok;
            switch (type) {
                case "07": ok = smsCodeMatches(sub, random); break;
                case "11": ok = smsCodeMatches(sub, random) && certMatches(sub, idcard); break;
                case "06": ok = str(sub, "servpwd").equals(idcard); break;
                case "10": ok = str(sub, "servpwd").equals(random) && certMatches(sub, idcard); break;
                case "00": ok = certMatches(sub, idcard); break;
                default: throw new StandInServer.Fail("1003", "不支持的鉴权方式");
            }
            if (!ok) {
                throw new StandInServer.Fail("1004", "鉴权失败，验证信息不正确");
            }
            String ticket = "AT" + Store.insert("auth_tickets", Store.row("telnum", str(sub, "telnum")));
            JsonObject tagset = Store.row("region", sub.get("region"), "regionname", sub.get("regionname"),
                    "username", sub.get("custname"), "custname", sub.get("custname"), "userbrand", sub.get("userbrand"),
                    "userstatus", sub.get("userstatus"), "userprod", sub.get("userprod"),
                    "innetduration", sub.get("innetduration"), "balance", sub.get("balance"), "score", sub.get("score"),
                    "arpu", sub.get("arpu"), "certtype", sub.get("certtype"), "certid", sub.get("certid"),
                    "iccid", sub.get("iccid"), "productid", sub.get("prodid"), "ticket", ticket, "subsid", sub.get("subsid"));
            return Store.row("tagset", tagset);
        });

        r.on("getcustominfo", call -> {
            JsonArray list = new JsonArray();
            for (JsonObject sub : Store.findAll("subscribers", "certid", String.valueOf(call.str("tagset.certid")))) {
                list.add(Store.row("custname", sub.get("custname"), "icaddr", sub.get("icaddr")));
            }
            return Store.row("crset", Store.row("custinfo", list));
        });

        r.on("updatecertaddr", call -> {
            JsonObject sub = subscriber(call.str("tagset.servnumber"));
            if (call.str("tagset.certaddr") == null || call.str("tagset.certaddr").isEmpty()) {
                throw new StandInServer.Fail("1001", "证件地址为空");
            }
            sub.addProperty("icaddr", call.str("tagset.certaddr"));
            return Store.row("tagset", Store.row("retcode", "0"));
        });

        // Real-name check order for the plugin app; its result is set by the plugin (stand-in: the test).
        r.on("createcheckorder", call -> {
            JsonObject sub = subscriber(call.str("tagset.billid"));
            if (Store.find("operators", "operid", String.valueOf(call.str("tagset.account"))) == null) {
                throw new StandInServer.Fail("1002", "操作员不存在");
            }
            JsonObject order = Store.row("billid", str(sub, "telnum"), "account", call.str("tagset.account"),
                    "verifresult", "", "certid", "");
            String id = "TR" + Store.insert("check_orders", order);
            order.addProperty("transactionid", id);
            return Store.row("tagset", Store.row("retcode", "0", "retmsg", "成功", "transactionid", id,
                    "channelid", "HEB01", "provincecode", "311", "signature", Integer.toHexString(id.hashCode())));
        });

        r.on("querycheckorder", call -> {
            JsonObject order = Store.find("check_orders", "transactionid", String.valueOf(call.str("tagset.transactionid")));
            if (order == null) {
                throw new StandInServer.Fail("1005", "校验流水不存在");
            }
            return Store.row("tagset", Store.row("verifresult", order.get("verifresult"), "certid", order.get("certid"),
                    "nopasstype", "", "resultcause", "1".equals(str(order, "verifresult")) ? "" : "未完成实名校验"));
        });

        r.on("querysubsinfo", call -> {
            JsonObject sub = subscriber(call.str("tagset.telnum"));
            return Store.row("tagset", Store.row("subsname", sub.get("custname"), "brand", sub.get("userbrand"),
                    "status", sub.get("userstatus"), "region", sub.get("regionname"), "arpu", sub.get("arpu"),
                    "balance", sub.get("balance"), "score", sub.get("score"), "innetduration", sub.get("innetduration"),
                    "certid", sub.get("certid"), "certtype", sub.get("certtype"), "prodid", sub.get("prodid"),
                    "prodname", sub.get("userprod"), "createdate", sub.get("createdate")));
        });

        // Server OCR of a certificate photo: the stand-in engine reads the card a test or the start put under the
        // camera (table ocr_cards, the newest of the asked type); no card gives an empty result.
        r.on("ocrcapability", call -> {
            if (call.str("img") == null || call.str("img").isEmpty()) {
                throw new StandInServer.Fail("1001", "缺少证件图片");
            }
            List<JsonObject> cards = Store.findAll("ocr_cards", "certtype", String.valueOf(call.str("certtype")));
            JsonObject result = cards.isEmpty() ? Store.row("statu", "2") : cards.get(cards.size() - 1).deepCopy();
            result.remove("certtype");
            result.remove("id");
            return Store.row("res_code", "0", "res_desc", "成功", "result", result);
        });

        // Online payment: an order to pay (preextraction), its pay code (onlinepay) and its state (0 open, 1 paid, 9 closed).
        r.on("preextraction", call -> {
            subscriber(call.str("tagset.telnum"));
            String amount = call.str("tagset.payamount");
            if (amount == null || !amount.matches("\\d+") || Long.parseLong(amount) <= 0) {
                throw new StandInServer.Fail("1006", "缴费金额不正确");
            }
            JsonObject order = Store.row("telnum", call.str("tagset.telnum"), "payamount", amount,
                    "paytype", call.str("tagset.paytype"), "state", "0");
            String id = Store.insert("pay_orders", order);
            order.addProperty("taskoid", "PO" + id);
            return Store.row("tagset", Store.row("taskoid", "PO" + id));
        });

        r.on("onlinepay", call -> {
            String postmsg = String.valueOf(call.str("tagset.postmsg"));
            int at = postmsg.indexOf("partner_trade_no=");
            String taskoid = at < 0 ? "" : postmsg.substring(at + 17).split("&")[0];
            JsonObject order = Store.find("pay_orders", "taskoid", taskoid);
            if (order == null || Store.find("dicts", "groupid", "ThirdPayWX", "itemname", "partner",
                    "itemid", String.valueOf(call.str("tagset.partner"))) == null) {
                throw new StandInServer.Fail("1007", "支付订单不存在");
            }
            String url = "http://127.0.0.1:" + StandInServer.PORT + "/pay/" + str(order, "taskoid");
            return Store.row("tagset", Store.row("retcode", "SUCCESS", "retmsg", "成功", "codeurl", url, "shortlink", url));
        });

        r.on("orderasynchronous", call -> {
            JsonObject order = Store.find("pay_orders", "taskoid", String.valueOf(call.str("tagset.taskoid")));
            if (order == null) {
                throw new StandInServer.Fail("1007", "支付订单不存在");
            }
            return Store.row("tagset", Store.row("retcode", order.get("state"), "retmsg", ""));
        });
    }

    private static JsonObject subscriber(String telnum) throws StandInServer.Fail {
        JsonObject sub = telnum == null ? null : Store.find("subscribers", "telnum", telnum);
        if (sub == null) {
            throw new StandInServer.Fail("1001", "用户不存在");
        }
        return sub;
    }

    private static boolean smsCodeMatches(JsonObject sub, String code) {
        return code != null && Store.find("sms_codes", "telnum", str(sub, "telnum"), "code", code) != null;
    }

    private static boolean certMatches(JsonObject sub, String certid) {
        return str(sub, "certid").equals(certid);
    }

    private static String str(JsonObject row, String key) {
        return row.has(key) && !row.get(key).isJsonNull() ? row.get(key).getAsString() : "";
    }
}
