// Part of the back-end stand-in: the outbound-marketing back end (the app's ApiOb on
// config url_http). Plain JSON posts under /cmhb, /moses and /mcs answered with the envelope
// {returnCode, message, dataInfo|records|pageData}: 1000 success, 1002 no data, 1003 bad signature
// or parameters, 1008 not signed in, 1009 signed in on another device, 1010 a message for a dialog,
// 9999 unknown request. Every request is checked like the real server does: the MD5 signature of
// the body (sign header), the session token (accessToken) and the 3DES pubArgs header. The server
// places outbound calls (callout), confirms the customer by IVR (after a few polls of
// confirmResult) or by SMS code, keeps the call history with recordings (/ob/tape/) and hands out,
// grabs and swaps batches of customers. Data: OutboundSeed.
package stubs.server.outbound;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Random;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESedeKeySpec;
import javax.crypto.spec.IvParameterSpec;

import stubs.server.StandInServer;
import stubs.server.Store;

/**
 * Serves the outbound-marketing JSON endpoints from in-memory Store tables. It also serves a fixed
 * audio reply for recording URLs. Each request is handled in serve, which reads the body, parses
 * it (an empty body counts as an empty object) and then, under one shared lock, calls check and
 * answer. check verifies the sign header, resolves the accessToken to a user and decrypts pubArgs.
 * answer then dispatches on the exact path. All handlers read and change the same Store rows, so a
 * callout creates the call and visit rows that ivrConfirm, smsConfirm, confirmResult and the visit
 * queries later look up by callIdentifier and phone. An Err becomes its own returnCode, and any
 * other runtime failure answers 1003. Every reply is sent with HTTP status 200.
 */
public class OutboundArea implements StandInServer.Area {
    /** Keys agreed with the app: signature key of its appId, 3DES keys of pubArgs and secureStr. */
    static final String APP_ID = "YOUR_APP_ID";
    static final String APP_KEY = "YOUR_APP_KEY";
    static final String[] PUBARGS_KEY = {"ob-pubargs-3des-key-0001", "ob010203"};
    static final String[] SECURE_KEY = {"ob-secure-str-3des-k0002", "ob040506"};
    /** How many confirmResult polls an IVR confirmation takes before the customer has answered. */
    static final int IVR_POLLS = 2;
    static final int BATCH = 3;

    private static final Object LOCK = new Object();
    private static final Random RANDOM = new Random();
    private static int tokenSeq = 1;
    private static int callSeq = 1;

    /** One decoded request: its path, body and signed-in user. */
    static final class Req {
        final String path;
        final JsonObject body;
        JsonObject user;

        Req(String path, JsonObject body) {
            this.path = path;
            this.body = body;
        }

        String str(String key) {
            JsonElement e = body.get(key);
            return e == null || e.isJsonNull() ? "" : e.getAsString();
        }

        int num(String key, int def) {
            try {
                return Integer.parseInt(str(key));
            } catch (NumberFormatException e) {
                return def;
            }
        }
    }

    /** An answer other than success. */
    static final class Err extends Exception {
        final int code;

        Err(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    @Override
    public void register(StandInServer.Registry r) {
        OutboundSeed.seed();
        for (String prefix : new String[]{"/cmhb/", "/moses/", "/mcs/"}) {
            r.onPath(prefix, OutboundArea::serve);
        }
        r.onPath("/ob/tape/", ex -> StandInServer.reply(ex, 200, "audio/wav", silentWav()));
    }

    private static void serve(HttpExchange ex) throws IOException {
        String text = new String(StandInServer.readAll(ex.getRequestBody()), StandardCharsets.UTF_8);
        String path = ex.getRequestURI().getPath();
        Object answer;
        synchronized (LOCK) {
            try {
                JsonObject body = text.isEmpty() ? new JsonObject() : new JsonParser().parse(text).getAsJsonObject();
                Req req = new Req(path, body);
                check(ex, req, text);
                answer = answer(req);
            } catch (Err e) {
                answer = envelope(e.code, e.getMessage(), null, null);
            } catch (RuntimeException e) {
                e.printStackTrace();
                answer = envelope(1003, "请求参数有误", null, null);
            }
        }
        StandInServer.reply(ex, 200, "application/json", answer.toString());
        ex.close();
    }

    /** The signature, the session and the pubArgs header, as the back end checks them. */
    private static void check(HttpExchange ex, Req req, String text) throws Err {
        String sign = header(ex, "sign");
        String base = "appId=" + header(ex, "appId") + "&clientIp=" + header(ex, "clientIp") + "&requestBody=";
        String tail = "&timestamp=" + header(ex, "timestamp") + "&version=" + header(ex, "version") + "&key=" + APP_KEY;
        if (!APP_ID.equals(header(ex, "appId")) || !(sign.equals(md5(base + text + tail))
                || sign.equals(md5(base + text.replaceAll("\\s", "") + tail)))) {
            throw new Err(1003, "签名校验失败");
        }
        if (req.path.equals("/cmhb/login/app/login")) {
            return;
        }
        String token = header(ex, "accessToken");
        JsonObject user = token.isEmpty() ? null : Store.find("ob_users", "token", token);
        if (user == null) {
            JsonObject ended = token.isEmpty() ? null : Store.find("ob_sessions", "token", token);
            if (ended != null) {
                JsonObject owner = Store.find("ob_users", "id", ended.get("userId").getAsString());
                throw new Err(1009, "您的账号已在" + owner.get("deviceType").getAsString() + "设备登录");
            }
            throw new Err(1008, "登录已失效，请重新登录");
        }
        try {
            JsonObject pub = new JsonParser().parse(des3(false, header(ex, "pubArgs"), PUBARGS_KEY)).getAsJsonObject();
            if (!user.get("id").getAsString().equals(pub.get("userId").getAsString())) {
                throw new Err(1003, "公共参数校验失败");
            }
        } catch (Err e) {
            throw e;
        } catch (Exception e) {
            throw new Err(1003, "公共参数校验失败");
        }
        req.user = user;
    }

    private static Object answer(Req req) throws Err {
        String path = req.path;
        String uid = req.user == null ? "" : req.user.get("id").getAsString();
        switch (path) {
            case "/cmhb/login/app/login":
                return ok(login(req), null, null);
            case "/cmhb/fuse/common/consumer/commonQuery/qryOperOfPlatform":
                return ok(operator(req.user), null, null);
            case "/cmhb/marketing2/consumer/activity/pageFuse":
                return ok(null, page(req, activities(req)), null);
            case "/cmhb/marketing2/consumer/visitRecord/getMonthFuse":
                return ok(monthCounts(req), null, null);
            case "/cmhb/fuse/marketing/consumer/holdCustomer/list":
                return ok(held(uid, activity(req)), null, null);
            case "/cmhb/fuse/marketing/consumer/grabCustomer/list":
                return ok(grab(uid, activity(req), false), null, null);
            case "/cmhb/fuse/marketing/consumer/holdCustomer/page":
                return ok(grab(uid, activity(req), true), null, null);
            case "/cmhb/fuse/marketing/consumer/accessNumber/getOne":
                return ok(Store.row("signPhone", req.user.get("signPhone")), null, null);
            case "/cmhb/common/consumer/fuse/common/sendSMSOrVerify":
                return sendSms(req);
            case "/cmhb/fuse/marketing/consumer/accessNumber/signTelNumSubmit":
                checkSms(req.str("telNum"), req.str("smsCode"));
                req.user.addProperty("signPhone", req.str("telNum"));
                return envelope(1000, "签入号码设置成功", null, null);
            case "/cmhb/fuse/marketing/consumer/marketing/checkDisturb":
                return ok(Store.row("checkCode", called(req.str("phone"), "1") ? "1" : "2", "checkAssignCode",
                        called(req.str("phone"), "2") || req.user.get("signPhone").getAsString().isEmpty() ? "1" : "2"),
                        null, null);
            case "/cmhb/fuse/marketing/consumer/marketing/callout":
                return callout(req);
            case "/cmhb/fuse/marketing/consumer/marketing/getCustomerInfo":
                return ok(customerInfo(req), null, null);
            case "/cmhb/fuse/marketing/consumer/marketing/ivrConfirm":
                call(req).addProperty("confirm", "ivr:" + req.str("businessId") + ":0");
                return envelope(1000, "已向客户发起语音确认", null, null);
            case "/cmhb/fuse/marketing/consumer/marketing/smsConfirm":
                checkSms(req.str("phone"), req.str("smsCode"));
                confirmed(call(req), req.str("businessId"), "6");
                return ok(Store.row("activityId", req.str("activityId"), "businessId", req.str("businessId")), null, null)
                        .withMessage("客户确认成功");
            case "/cmhb/fuse/marketing/consumer/marketing/confirmResult":
                return ok(confirmResult(req), null, null);
            case "/cmhb/fuse/marketing/consumer/visitRecord/enableHandleNow":
                return ok(enableHandleNow(uid, req.str("phone")), null, null);
            case "/cmhb/marketing2/consumer/visitRecord/getListFuse":
                return ok(page(req, visits(req, uid)), null, null);
            case "/cmhb/marketing2/consumer/visitRecord/pageFuse":
                return ok(null, page(req, visits(req, uid)), null);
            case "/cmhb/precision/marketing/fuse/consumer/userProfile/page":
                return ok(null, profiles(req.str("telNum")), null);
            case "/cmhb/common/consumer/fuse/customerInfo/queryUserInfo":
                return userInfo(req);
            case "/cmhb/business/web/app/packageInfo/hbQueryPackageInfo": {
                JsonObject business = Store.find("ob_businesses", "id", req.str("id"));
                if (business == null) {
                    throw new Err(1002, "未查询到业务包");
                }
                return ok(business, null, null);
            }
            case "/cmhb/fuse/order/assign/app/orderAssignConfig/page":
                return ok(null, list(Store.findAll("ob_config", "paramLable", req.str("paramLable"), "functionType",
                        req.str("functionType"))), null);
            case "/cmhb/app/appDictionary/get":
            case "/moses/app/appDictionary/get":
                return ok(null, null, list(Store.findAll("ob_dictionary", "type", req.str("type"))));
            case "/mcs/advert/server/consumer/advertInfo/hbPage":
                return ok(null, list(Store.findAll("ob_adverts", "advertType", req.str("advertType"), "cityCode",
                        req.user.get("cityCode").getAsString())), null);
            default:
                throw new Err(9999, "未知的请求：" + path);
        }
    }

    // ---- sign-in ------------------------------------------------------------------------------

    private static JsonObject login(Req req) throws Err {
        JsonObject ticket = Store.find("ob_tickets", "ticket", req.str("ticket"));
        if (ticket == null) {
            throw new Err(1001, "登录凭证无效");
        }
        JsonObject user = Store.find("ob_users", "id", ticket.get("userId").getAsString());
        // A new sign-in ends the session of any other device.
        String token = "OBT-" + user.get("id").getAsString() + "-" + tokenSeq++;
        Store.insert("ob_sessions", Store.row("token", user.get("token").getAsString(), "userId", user.get("id")));
        user.addProperty("token", token);
        user.addProperty("deviceType", req.str("deviceType").isEmpty() ? "Android" : req.str("deviceType"));
        JsonObject copy = user.deepCopy();
        copy.remove("token");
        return Store.row("accessToken", token, "deviceType", user.get("deviceType"), "loginType",
                req.str("loginType"), "ticket", req.str("ticket"), "user", copy);
    }

    private static JsonObject operator(JsonObject user) {
        JsonObject oper = Store.find("operators", "operid", user.get("operId").getAsString());
        return Store.row("operId", user.get("operId"), "operName", user.get("username"), "userId", user.get("id"),
                "region", user.get("cityCode"), "areaId", user.get("cityCode"), "areaName", "石家庄", "orgId",
                oper == null ? user.get("orgId") : oper.get("orgid"), "orgName", "营业部", "contactPhone",
                user.get("loginPhone"));
    }

    // ---- activities and customers ------------------------------------------------------------

    private static List<JsonObject> activities(Req req) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject a : Store.findAll("ob_activities", "activityType", req.str("activityType"), "cityCode",
                req.user.get("cityCode").getAsString())) {
            if (a.get("activityName").getAsString().contains(req.str("activityName"))) {
                JsonObject row = a.deepCopy();
                row.addProperty("userNum", Store.findAll("ob_customers", "activityId", a.get("id").getAsString()).size());
                found.add(row);
            }
        }
        return found;
    }

    private static String activity(Req req) throws Err {
        JsonObject activity = Store.find("ob_activities", "id", req.str("activityId"));
        if (activity == null) {
            throw new Err(1001, "活动不存在");
        }
        if (activity.get("endDate").getAsString().compareTo(new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(new Date())) < 0) {
            throw new Err(1010, "活动“" + activity.get("activityName").getAsString() + "”已结束，不能再联系客户");
        }
        return activity.get("id").getAsString();
    }

    private static JsonObject monthCounts(Req req) {
        int count = 0, undialed = 0, handled = 0, dialing = 0;
        for (JsonObject a : Store.findAll("ob_activities", "activityType", req.str("customerType"), "cityCode",
                req.user.get("cityCode").getAsString())) {
            for (JsonObject c : Store.findAll("ob_customers", "activityId", a.get("id").getAsString())) {
                String state = c.get("contactState").getAsString();
                count++;
                if (state.equals("1")) {
                    undialed++;
                } else if ("4567".contains(state)) {
                    handled++;
                } else {
                    dialing++;
                }
            }
        }
        return Store.row("count", count, "undialedCount", undialed, "handledCount", handled, "dialing", dialing,
                "contactedCount", handled + dialing);
    }

    /** The user's batch of not yet contacted customers of the activity. */
    private static JsonArray held(String uid, String activityId) {
        JsonArray list = new JsonArray();
        for (JsonObject c : Store.findAll("ob_customers", "activityId", activityId, "holder", uid, "contactState", "1")) {
            list.add(quest(c, uid));
        }
        return list;
    }

    /**
     * Grabs a batch from the activity's pool; a swap first gives the current batch back (to the end
     * of the pool) and needs other customers to take instead.
     */
    private static JsonArray grab(String uid, String activityId, boolean swap) throws Err {
        List<JsonObject> pool = Store.findAll("ob_customers", "activityId", activityId, "holder", "", "contactState", "1");
        if (pool.isEmpty()) {
            throw new Err(1002, swap ? "暂无可更换的客户" : "暂无可领取的客户");
        }
        List<JsonObject> current = swap
                ? Store.findAll("ob_customers", "activityId", activityId, "holder", uid, "contactState", "1")
                : new ArrayList<>();
        for (int i = 0; i < Math.min(BATCH, pool.size()); i++) {
            pool.get(i).addProperty("holder", uid);
        }
        for (JsonObject c : current) {
            c.addProperty("holder", "");
        }
        return held(uid, activityId);
    }

    private static JsonObject quest(JsonObject customer, String uid) {
        return Store.row("id", customer.get("id"), "activityId", customer.get("activityId"), "phone", customer.get("phone"), "customerId",
                customer.get("customerId"), "cityCode", customer.get("cityCode"), "contactState", customer.get("contactState"), "status",
                customer.get("status"), "userId", uid);
    }

    // ---- the customer, calls and confirmations ---------------------------------------------

    private static JsonObject customerInfo(Req req) throws Err {
        String phone = req.str("phone");
        JsonObject customer = Store.find("ob_customers", "activityId", req.str("activityId"), "phone", phone);
        if (customer == null) {
            throw new Err(1010, "该客户不在活动名单中");
        }
        JsonObject activity = Store.find("ob_activities", "id", req.str("activityId"));
        JsonArray records = new JsonArray();
        for (JsonObject business : Store.findAll("ob_businesses", "activityId", req.str("activityId"))) {
            JsonObject state = Store.find("ob_handling", "phone", phone, "businessId", business.get("id").getAsString());
            records.add(Store.row("activityId", activity.get("id"), "activityName", activity.get("activityName"), "businessId",
                    business.get("id"), "businessName", business.get("businessName"), "businessImg", business.get("businessImg"),
                    "businessType", business.get("businessType"), "contactState", state == null ? "" : state.get("contactState"),
                    "phone", phone, "customerId", customer.get("customerId"), "customerType",
                    customer.get("customerId").getAsString().isEmpty() ? "1" : "2"));
        }
        JsonObject info = Store.row("activityId", activity.get("id"), "activityName", activity.get("activityName"), "activityType",
                activity.get("activityType"), "type", activity.get("type"), "marketingWords", activity.get("marketingWords"), "businessType", "1",
                "records", records);
        JsonArray list = new JsonArray();
        list.add(info);
        return Store.row("activityListInfo", list);
    }

    private static boolean called(String phone, String callType) {
        return !Store.findAll("ob_calls", "phone", phone, "callType", callType).isEmpty();
    }

    /** Places the call: the agent's phone rings first (10085 or the sign-in number), then the customer. */
    private static NewEnvelope callout(Req req) throws Err {
        String phone = req.str("phone");
        String callType = req.str("callType");
        if (!"1".equals(callType) && !"2".equals(callType)) {
            throw new Err(1003, "外呼方式有误");
        }
        String signPhone = req.user.get("signPhone").getAsString();
        if ("2".equals(callType) && signPhone.isEmpty()) {
            throw new Err(1010, "请先设置外呼签入号码");
        }
        if (called(phone, callType)) {
            throw new Err(1010, "抱歉，为避免频繁打扰客户，每个号码限拨打一次");
        }
        JsonObject customer = Store.find("ob_customers", "activityId", req.str("activityId"), "phone", phone);
        if (customer == null) {
            throw new Err(1010, "该客户不在活动名单中");
        }
        String id = "CALL" + (1000 + callSeq++);
        String uid = req.user.get("id").getAsString();
        Store.insert("ob_calls", Store.row("id", id, "phone", phone, "callType", callType, "userId", uid,
                "activityId", req.str("activityId"), "confirm", ""));
        customer.addProperty("contactState", "3");
        visit(uid, req.str("activityId"), phone, customer.get("customerId").getAsString(), callType,
                "1".equals(callType) ? "10085" : signPhone, System.currentTimeMillis(), "3", "45", "").addProperty("callIdentifier", id);
        return ok(Store.row("calliDentIfier", id), null, null).withMessage("外呼已发起，请注意接听来电");
    }

    private static JsonObject call(Req req) throws Err {
        JsonObject call = Store.find("ob_calls", "id", req.str("callIdentifier"), "phone", req.str("phone"));
        if (call == null || !call.get("userId").getAsString().equals(req.user.get("id").getAsString())) {
            throw new Err(1001, "通话不存在，请先拨打电话");
        }
        return call;
    }

    /** The customer agreed to the business (5 by voice, 6 by SMS code). */
    private static void confirmed(JsonObject call, String businessId, String state) {
        call.addProperty("confirm", state + ":" + businessId);
        String phone = call.get("phone").getAsString();
        JsonObject handling = Store.find("ob_handling", "phone", phone, "businessId", businessId);
        if (handling == null) {
            Store.insert("ob_handling", Store.row("phone", phone, "businessId", businessId, "contactState", state));
        } else {
            handling.addProperty("contactState", state);
        }
        Store.find("ob_customers", "activityId", call.get("activityId").getAsString(), "phone", phone)
                .addProperty("contactState", state);
        for (JsonObject v : Store.findAll("ob_visits", "callIdentifier", call.get("id").getAsString())) {
            v.addProperty("contactState", state);
            v.addProperty("businessId", businessId);
            v.addProperty("businessName", Store.find("ob_businesses", "id", businessId).get("businessName").getAsString());
        }
    }

    /** Status 5/6 once the customer has confirmed; 1 while the IVR call is still waiting for the key. */
    private static JsonObject confirmResult(Req req) throws Err {
        JsonObject call = call(req);
        String[] confirm = call.get("confirm").getAsString().split(":");
        String status = "1";
        if (confirm.length == 3 && confirm[0].equals("ivr") && confirm[1].equals(req.str("businessId"))) {
            int polls = Integer.parseInt(confirm[2]) + 1;
            call.addProperty("confirm", "ivr:" + confirm[1] + ":" + polls);
            // The stub confirms the business by voice (state 5) purely by counting polls. With
            // IVR_POLLS at 2, the ivrConfirm marker goes from ivr:B:0 to ivr:B:1 on the first
            // poll, which still answers status 1. On the second poll it goes to ivr:B:2, which
            // answers status 5. No voice call reaches the customer here, and no key press is
            // awaited.
            if (polls >= IVR_POLLS) {
                confirmed(call, confirm[1], "5");
                status = "5";
            }
        } else if (confirm.length == 2 && confirm[1].equals(req.str("businessId"))) {
            status = confirm[0];
        }
        return Store.row("activityId", req.str("activityId"), "businessId", req.str("businessId"), "status", status);
    }

    private static JsonObject enableHandleNow(String uid, String phone) {
        boolean connected = false;
        boolean agreed = false;
        for (JsonObject visit : Store.findAll("ob_visits", "userId", uid, "phone", phone)) {
            String state = visit.get("contactState").getAsString();
            connected |= !state.equals("2");
            agreed |= state.equals("5") || state.equals("6");
        }
        JsonObject row = new JsonObject();
        row.addProperty("enableDisplayPhone", connected);
        row.addProperty("enableHandleNow", agreed);
        return row;
    }

    // ---- SMS codes -----------------------------------------------------------------------------

    private static NewEnvelope sendSms(Req req) throws Err {
        String telNum = req.str("telNum");
        if (!telNum.matches("1[3-9]\\d{9}")) {
            throw new Err(1003, "手机号码格式不正确");
        }
        String code = String.format(Locale.ROOT, "%06d", RANDOM.nextInt(1000000));
        JsonObject sms = Store.find("ob_sms", "telNum", telNum);
        if (sms == null) {
            Store.insert("ob_sms", Store.row("telNum", telNum, "code", code));
        } else {
            sms.addProperty("code", code);
        }
        StandInServer.sms(telNum, "验证码 " + code);
        return envelope(1000, "验证码已发送", null, null);
    }

    private static void checkSms(String telNum, String code) throws Err {
        JsonObject sms = Store.find("ob_sms", "telNum", telNum);
        if (sms == null || code.isEmpty() || !sms.get("code").getAsString().equals(code)) {
            throw new Err(1001, "验证码错误");
        }
        sms.addProperty("code", "used");
    }

    // ---- call history --------------------------------------------------------------------------

    static JsonObject visit(String uid, String activityId, String phone, String customerId, String callType,
                            String callPhone, long time, String state, String talkTime, String businessId) {
        JsonObject business = businessId.isEmpty() ? null : Store.find("ob_businesses", "id", businessId);
        JsonObject activity = Store.find("ob_activities", "id", activityId);
        JsonObject visit = Store.row("userId", uid, "activityId", activityId, "activityName", activity.get("activityName"),
                "phone", phone, "customerId", customerId, "customerType", customerId.isEmpty() ? "1" : "2", "callType",
                callType, "callNumberType", callType, "callPhone", callPhone, "callTime", time, "createdTime", time,
                "contactState", state, "talkTime", talkTime, "businessId", businessId, "businessName",
                business == null ? "" : business.get("businessName"), "callIdentifier", "");
        String id = Store.insert("ob_visits", visit);
        if (!talkTime.isEmpty()) {
            visit.addProperty("tapeUrl", "http://127.0.0.1:" + StandInServer.PORT + "/ob/tape/" + id + ".wav");
        }
        return visit;
    }

    /** The user's calls, newest first, filtered by activity, phone, contact state, call type and dates. */
    private static List<JsonObject> visits(Req req, String uid) {
        List<String> states = Arrays.asList(req.str("contactState").split(","));
        boolean allStates = states.contains("1") || req.str("contactState").isEmpty();
        long start = req.str("startTime").isEmpty() ? 0 : Long.parseLong(req.str("startTime"));
        long end = req.str("endTime").isEmpty() ? Long.MAX_VALUE : Long.parseLong(req.str("endTime")) + 24L * 3600 * 1000;
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject visit : Store.findAll("ob_visits", "userId", uid)) {
            String state = visit.get("contactState").getAsString();
            long time = visit.get("callTime").getAsLong();
            if ((req.str("activityId").isEmpty() || req.str("activityId").equals(visit.get("activityId").getAsString()))
                    && (req.str("phone").isEmpty() || visit.get("phone").getAsString().contains(req.str("phone")))
                    && (allStates || states.contains(state) || (state.equals("6") && states.contains("5")))
                    && ("3".equals(req.str("callType")) || req.str("callType").isEmpty()
                    || req.str("callType").equals(visit.get("callType").getAsString()))
                    && time >= start && time < end) {
                found.add(0, visit);
            }
        }
        return found;
    }

    private static JsonArray profiles(String telNum) {
        return list(Store.findAll("ob_profiles", "telNum", telNum));
    }

    /** The subscriber's package, balance and data left, 3DES-encrypted like the request's secureStr. */
    private static Object userInfo(Req req) throws Err {
        JsonObject secure;
        try {
            secure = new JsonParser().parse(des3(false, req.str("secureStr"), SECURE_KEY)).getAsJsonObject();
        } catch (Exception e) {
            throw new Err(1003, "加密参数有误");
        }
        if (!req.user.get("id").getAsString().equals(secure.has("userId") ? secure.get("userId").getAsString() : "")) {
            throw new Err(1003, "加密参数有误");
        }
        JsonObject sub = Store.find("ob_subscribers", "telNum", secure.get("telNum").getAsString());
        if (sub == null) {
            throw new Err(1002, "未查询到用户信息");
        }
        JsonArray combos = new JsonArray();
        combos.add(Store.row("type", "GPRS", "leftNum", sub.get("gprsLeft"), "sumNum", sub.get("gprsSum"), "unit", "M"));
        JsonObject info = Store.row("mobile", sub.get("telNum"), "productName", sub.get("productName"), "balance",
                sub.get("balance"), "userName", sub.get("userName"), "status", "00", "userComboInfos", combos);
        try {
            return envelope(1000, "成功", new com.google.gson.JsonPrimitive(des3(true, info.toString(), SECURE_KEY)), null);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- envelope and helpers -------------------------------------------------------------------

    /** The answer envelope; withMessage() may change its text. */
    static final class NewEnvelope {
        final JsonObject json;

        NewEnvelope(JsonObject json) {
            this.json = json;
        }

        NewEnvelope withMessage(String message) {
            json.addProperty("message", message);
            return this;
        }

        @Override
        public String toString() {
            return json.toString();
        }
    }

    private static NewEnvelope ok(JsonElement dataInfo, JsonElement records, JsonElement pageData) {
        NewEnvelope envelope = envelope(1000, "成功", dataInfo, records);
        if (pageData != null) {
            envelope.json.add("pageData", pageData);
        }
        return envelope;
    }

    private static NewEnvelope envelope(int code, String message, JsonElement dataInfo, JsonElement records) {
        JsonObject json = new JsonObject();
        json.addProperty("returnCode", code);
        json.addProperty("message", message);
        if (dataInfo != null) {
            json.add("dataInfo", dataInfo);
        }
        if (records != null) {
            json.add("records", records);
        }
        return new NewEnvelope(json);
    }

    /** One page (pageNumber, pageSize) of the rows; an empty page answers 1002. */
    private static JsonArray page(Req req, List<JsonObject> rows) throws Err {
        int number = req.num("pageNumber", 1);
        int size = req.num("pageSize", 20);
        JsonArray page = new JsonArray();
        for (int i = Math.max(0, (number - 1) * size); i < Math.min(rows.size(), number * size); i++) {
            page.add(rows.get(i));
        }
        if (page.size() == 0) {
            throw new Err(1002, "暂无数据");
        }
        return page;
    }

    private static JsonArray list(List<JsonObject> rows) {
        JsonArray list = new JsonArray();
        rows.forEach(list::add);
        return list;
    }

    private static String header(HttpExchange ex, String name) {
        String v = ex.getRequestHeaders().getFirst(name);
        return v == null ? "" : v;
    }

    static String md5(String text) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
                sb.append(String.format("%02X", b & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static String des3(boolean encrypt, String text, String[] keyIv) throws Exception {
        Cipher cipher = Cipher.getInstance("DESede/CBC/PKCS5Padding");
        cipher.init(encrypt ? Cipher.ENCRYPT_MODE : Cipher.DECRYPT_MODE,
                SecretKeyFactory.getInstance("DESede").generateSecret(new DESedeKeySpec(keyIv[0].getBytes(StandardCharsets.UTF_8))),
                new IvParameterSpec(keyIv[1].getBytes(StandardCharsets.UTF_8)));
        if (encrypt) {
            return Base64.getMimeEncoder().encodeToString(cipher.doFinal(text.getBytes(StandardCharsets.UTF_8)));
        }
        return new String(cipher.doFinal(Base64.getMimeDecoder().decode(text)), StandardCharsets.UTF_8);
    }

    /** One second of silence as 8 kHz 16-bit mono WAV: the recording of a call. */
    private static byte[] silentWav() {
        // Every recording URL written by visit is answered with this same second of silence. The
        // reply does not depend on the visit id in the path, so it carries no audio of the call.
        int samples = 8000;
        ByteBuffer wav = ByteBuffer.allocate(44 + samples * 2).order(ByteOrder.LITTLE_ENDIAN);
        wav.put("RIFF".getBytes(StandardCharsets.US_ASCII)).putInt(36 + samples * 2).put("WAVEfmt ".getBytes(StandardCharsets.US_ASCII))
                .putInt(16).putShort((short) 1).putShort((short) 1).putInt(8000).putInt(16000).putShort((short) 2)
                .putShort((short) 16).put("data".getBytes(StandardCharsets.US_ASCII)).putInt(samples * 2);
        return wav.array();
    }
}
