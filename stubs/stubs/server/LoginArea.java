// Part of the back-end stand-in: start-up, login and login restrictions. 4A accounts with their
// mobile numbers and slave accounts, SMS codes (printed as "stand-in SMS to ..."), sessions, the resource and
// workbench lists, parameters ("params") and dictionaries ("dicts") that every area may seed, the upgrade
// parameters, the operators' device / ID-card bindings, the change-of-binding applications and approvals, the
// photo authentication (ID card OCR, face to ID record), the area limit (city of a location, roaming rights) and
// the restriction logs, and the service-number (end channel) logins by password or face token.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Random;

public class LoginArea implements StandInServer.Area {
    private static final Random RANDOM = new Random();

    @Override
    public void register(StandInServer.Registry r) {
        Store.seed("accounts4a",
                Store.row("mAcc", "zhangsan", "mId", "M10001", "preferredMobile", "13800000001", "realName", "张三",
                        "pinyin", "zhangsan", "employeenumber", "10001", "orgName", "石家庄分公司", "orgof", "31101",
                        "userType", "1", "status", "0", "cityType", "02", "accountType", "00", "password", "Abc12345"),
                Store.row("mAcc", "lisi", "mId", "M10002", "preferredMobile", "13800000002", "realName", "李四",
                        "pinyin", "lisi", "employeenumber", "10002", "orgName", "唐山分公司", "orgof", "31201",
                        "userType", "1", "status", "0", "cityType", "02", "accountType", "00", "password", "Abc12345"),
                Store.row("mAcc", "wangwu", "mId", "M10003", "preferredMobile", "13800000003", "realName", "王经理",
                        "pinyin", "wangwu", "employeenumber", "10003", "orgName", "唐山分公司", "orgof", "31201",
                        "userType", "3", "status", "0", "cityType", "02", "accountType", "00", "password", "Abc12345"),
                Store.row("mAcc", "zhaoliu", "mId", "M10004", "preferredMobile", "13800000004", "realName", "赵六",
                        "pinyin", "zhaoliu", "employeenumber", "10004", "orgName", "唐山分公司", "orgof", "31201",
                        "userType", "1", "status", "0", "cityType", "02", "accountType", "00", "password", "Abc12345"),
                Store.row("mAcc", "sunqi", "mId", "M10005", "preferredMobile", "13800000005", "realName", "孙七",
                        "pinyin", "sunqi", "employeenumber", "10005", "orgName", "张家口分公司", "orgof", "31301",
                        "userType", "1", "status", "0", "cityType", "02", "accountType", "00", "password", "Abc12345"));
        Store.seed("slaves", Store.row("mAcc", "zhangsan", "slaveAcc", "10001", "resId", "119002", "orgId", "31101"),
                Store.row("mAcc", "lisi", "slaveAcc", "10002", "resId", "119002", "orgId", "31201"),
                Store.row("mAcc", "zhaoliu", "slaveAcc", "10004", "resId", "119002", "orgId", "31201"),
                Store.row("mAcc", "sunqi", "slaveAcc", "10005", "resId", "119002", "orgId", "31301"));
        Store.seed("resources", Store.row("resid", "119002", "reskey", "CRM", "resname", "CRM系统"),
                Store.row("resid", "119004", "reskey", "ESOP", "resname", "政企系统"));
        Store.seed("workbenches", Store.row("workbenchid", "crmworkbench", "workbenchname", "营业工作台",
                "url", "http://127.0.0.1:18640/h5/crmworkbench", "sort", "1"),
                Store.row("workbenchid", "esopworkbench", "workbenchname", "政企工作台",
                        "url", "http://127.0.0.1:18640/h5/esopworkbench", "sort", "2"));
        Store.seed("staffroles", Store.row("staffid", "10001", "roleid", "R001", "rolename", "营业员"),
                Store.row("staffid", "10002", "roleid", "R001", "rolename", "营业员"),
                Store.row("staffid", "10003", "roleid", "R900", "rolename", "网络经理", "decision", "APROVE_YES"));
        Store.seed("operators", Store.row("operid", "10003", "opername", "王经理", "region", "312", "orgid", "31201",
                "password", "Abc12345"), Store.row("operid", "10004", "opername", "赵六", "region", "312", "orgid", "31201",
                "password", "Abc12345"), Store.row("operid", "10005", "opername", "孙七", "region", "313", "orgid", "31301",
                "password", "Abc12345"));
        // Operators 10002 and 10004 must use a bound terminal: the device switch is on in region 312 and both are
        // listed; 10002 has bound none yet, 10004 another device.
        Store.seed("params", Store.row("paramid", "operatorMobeIMSIRZ", "region", "312", "paramvalue", "1"));
        // Operators of region 313 (10005) must be located in their region or hold a roaming right (checked with the
        // device switch on).
        Store.seed("params", Store.row("paramid", "ISOPENLOCATION", "region", "313", "paramvalue", "location"),
                Store.row("paramid", "operatorMobeIMSIRZ", "region", "313", "paramvalue", "1"));
        Store.seed("dicts", Store.row("groupid", "ZSTContraZDRZStaffs", "itemid", "10002", "itemname", "李四", "sortorder", "1"),
                Store.row("groupid", "ZSTContraZDRZStaffs", "itemid", "10004", "itemname", "赵六", "sortorder", "2"));
        // The groups the main screen loads at start (res array dict_groupid): certificate types, online payment on,
        // the real-name check's account (name) and password (id), the real-name readers' models (id within
        // Build.MODEL), the online payment's business names by operate type, the reward draw types ("0" takes a serial).
        Store.seed("dicts", Store.row("groupid", "IdType", "itemid", "IdCard", "itemname", "身份证", "sortorder", "1"),
                Store.row("groupid", "IdType", "itemid", "Passport", "itemname", "护照", "sortorder", "2"),
                Store.row("groupid", "IdType", "itemid", "HKMCPass", "itemname", "港澳居民来往内地通行证", "sortorder", "3"),
                Store.row("groupid", "payenable", "itemid", "payenable", "itemname", "1", "sortorder", "1"),
                Store.row("groupid", "G3RealNameOnlineCheckUser", "itemid", "Abc12345", "itemname", "g3crm", "sortorder", "1"),
                Store.row("groupid", "G3ZYZXMOB", "itemid", "Realname authentication H1", "itemname", "H1实名认证终端", "sortorder", "1"),
                Store.row("groupid", "P_DEVICES_SIM", "itemid", "SenseID", "itemname", "SenseID读卡终端", "sortorder", "1"),
                Store.row("groupid", "operatetype_name", "itemid", "1", "itemname", "话费", "sortorder", "1"),
                Store.row("groupid", "operatetype_name", "itemid", "2", "itemname", "宽带", "sortorder", "2"),
                Store.row("groupid", "operatetype_name", "itemid", "6", "itemname", "营销活动", "sortorder", "3"),
                Store.row("groupid", "G3RewardDrawTYpe", "itemid", "0", "itemname", "现场领取", "sortorder", "1"),
                Store.row("groupid", "G3RewardDrawTYpe", "itemid", "1", "itemname", "邮寄", "sortorder", "2"));
        Store.seed("bindings", Store.row("operid", "10004", "kind", "device", "value", "UUID-OTHER-DEVICE"));
        Store.seed("staffroles", Store.row("staffid", "10004", "roleid", "R001", "rolename", "营业员"),
                Store.row("staffid", "10005", "roleid", "R001", "rolename", "营业员"));
        Store.seed("cities", Store.row("cityCode", "311", "city", "石家庄市", "region", "石家庄", "extent", "114.30,37.80,114.80,38.25"),
                Store.row("cityCode", "312", "city", "保定市", "region", "保定", "extent", "115.30,38.70,115.70,39.00"),
                Store.row("cityCode", "313", "city", "张家口市", "region", "张家口", "extent", "114.60,40.60,115.10,41.00"));
        Store.seed("idregistry", Store.row("certno", "130102199001021234", "name", "张三"));
        // Operator 10016 (region 315) must have bound his ID card (identity switch on, listed; re-authentication
        // within the timeout), and the CRM login mutex is checked there: a session of the same operator in another
        // system ("othersessions") is forced out before entering.
        seedOperator("qianba", "钱八", "10016", "13800000016", "沧州分公司", "31501", "315");
        Store.seed("staffroles", Store.row("staffid", "10016", "roleid", "R001", "rolename", "营业员"));
        Store.seed("params", Store.row("paramid", "operatorSMRZ", "region", "315", "paramvalue", "1"),
                Store.row("paramid", "operSMRZTIMEOUTMINS", "region", "315", "paramvalue", "1440"),
                Store.row("paramid", "G3ChkOperLoginCRM", "region", "315", "paramvalue", "1"));
        Store.seed("dicts", Store.row("groupid", "ZSTContraSMRZStaffs", "itemid", "10016", "itemname", "钱八", "sortorder", "3"));
        Store.seed("subscribers", Store.row("telnum", "13800000016", "custname", "钱八"));
        // Operator 10017 (region 316, bound terminal, login mutex) is signed in on another system with its 4A account
        // and its CRM operator; 10018 of region 313 holds a roaming right to 石家庄; approver 10019 refuses.
        seedOperator("zhoujiu", "周九", "10017", "13800000017", "廊坊分公司", "31601", "316");
        seedOperator("wushi", "吴十", "10018", "13800000018", "张家口分公司", "31301", "313");
        Store.seed("params", Store.row("paramid", "operatorMobeIMSIRZ", "region", "316", "paramvalue", "1"),
                Store.row("paramid", "G3ChkOperLoginCRM", "region", "316", "paramvalue", "1"));
        Store.seed("dicts", Store.row("groupid", "ZSTContraZDRZStaffs", "itemid", "10017", "itemname", "周九", "sortorder", "4"));
        Store.insert("othersessions", Store.row("master", "zhoujiu"));
        Store.insert("othersessions", Store.row("master", "10017"));
        Store.seed("roams", Store.row("operid", "10018", "province", "河北", "city", "石家庄"));
        Store.seed("operators", Store.row("operid", "10019", "opername", "冯经理", "region", "312", "orgid", "31201",
                "password", "Abc12345"));
        Store.seed("staffroles", Store.row("staffid", "10017", "roleid", "R001", "rolename", "营业员"),
                Store.row("staffid", "10018", "roleid", "R001", "rolename", "营业员"),
                Store.row("staffid", "10019", "roleid", "R900", "rolename", "网络经理", "decision", "APROVE_NO"));

        r.on("getmaccbaseinfo", call -> {
            JsonObject acc = account(call.str("master"));
            if (acc == null) {
                throw new StandInServer.Fail("1001", "账号不存在");
            }
            JsonObject info = acc.deepCopy();
            info.remove("password");
            return info;
        });

        // 4A password check, then an SMS code to the account's mobile; the ticket ties the code to this login.
        r.on("getdynamicpwd", call -> {
            JsonObject acc = account(call.str("master"));
            if (acc == null) {
                throw new StandInServer.Fail("1001", "账号不存在");
            }
            if (!md5(acc.get("password").getAsString()).equalsIgnoreCase(String.valueOf(call.str("password")))) {
                throw new StandInServer.Fail("1002", "4A账号或密码错误");
            }
            String code = String.format("%06d", RANDOM.nextInt(1000000));
            String id = Store.insert("smscodes", Store.row("mAcc", acc.get("mAcc"), "code", code, "used", "0"));
            Store.find("smscodes", "id", id).addProperty("ticket", "TK" + id);
            StandInServer.sms(acc.get("preferredMobile").getAsString(), "您的短信随机码为" + code);
            return Store.row("ticket", "TK" + id);
        });

        r.on("userlogin", call -> {
            JsonObject acc = account(call.str("master"));
            if (acc == null) {
                throw new StandInServer.Fail("1001", "账号不存在");
            }
            JsonObject sms = Store.find("smscodes", "mAcc", acc.get("mAcc").getAsString(), "ticket",
                    String.valueOf(call.str("ticket")), "used", "0");
            if (sms == null || !sms.get("code").getAsString().equals(call.str("smscode"))) {
                throw new StandInServer.Fail("1003", "短信随机码错误");
            }
            sms.addProperty("used", "1");
            String mAcc = acc.get("mAcc").getAsString();
            String token = "SSO" + Store.insert("tokens", Store.row("mAcc", mAcc, "state", "valid"));
            Store.find("tokens", "id", token.substring(3)).addProperty("token", token);
            JsonArray slaves = new JsonArray();
            for (JsonObject s : Store.findAll("slaves", "mAcc", mAcc)) {
                slaves.add(Store.row("id", s.get("slaveAcc"), "slaveAcc", s.get("slaveAcc"), "resId", s.get("resId"),
                        "status", "1", "orgId", s.get("orgId"), "modifyTime", ""));
            }
            JsonObject last = Store.find("logins", "mAcc", mAcc);
            if (last == null) {
                last = Store.row("mAcc", mAcc);
                Store.insert("logins", last);
            }
            String lastTime = last.has("time") ? last.get("time").getAsString() : "";
            last.addProperty("time", now());
            return Store.row("ssotoken", token, "canlogin", "1", "serverupd", "0", "lastlogintime", lastTime,
                    "accessoryid", "", "imgurl", "", "handpwd", "", "handswitch", "0", "emallroteserver", "",
                    "slaves", slaves);
        });

        // Forgotten 4A password: the new password is set with an SMS code issued to the account.
        r.on("resetiampwd", call -> {
            JsonObject acc = account(call.str("username"));
            if (acc == null) {
                throw new StandInServer.Fail("1001", "账号不存在");
            }
            JsonObject sms = Store.find("smscodes", "mAcc", acc.get("mAcc").getAsString(), "code",
                    String.valueOf(call.str("dynamicpwd")), "used", "0");
            if (sms == null) {
                throw new StandInServer.Fail("1003", "短信随机码错误");
            }
            if (call.str("newpassword") == null || call.str("newpassword").isEmpty()) {
                throw new StandInServer.Fail("1005", "新密码不能为空");
            }
            sms.addProperty("used", "1");
            acc.addProperty("password", call.str("newpassword"));
            return new JsonObject();
        });

        // Login handed in by another app: the account's CRM slave and a new session.
        r.on("querycrmuserinfo", call -> {
            JsonObject acc = account(call.str("account"));
            JsonObject slave = acc == null ? null : Store.find("slaves", "mAcc", acc.get("mAcc").getAsString());
            if (slave == null) {
                throw new StandInServer.Fail("1001", "账号不存在");
            }
            String token = "SSO" + Store.insert("tokens", Store.row("mAcc", acc.get("mAcc"), "state", "valid"));
            Store.find("tokens", "id", token.substring(3)).addProperty("token", token);
            JsonObject oper = Store.find("operators", "operid", slave.get("slaveAcc").getAsString());
            return Store.row("master", acc.get("mAcc"), "operid", slave.get("slaveAcc"), "resid", slave.get("resId"),
                    "region", oper == null ? "" : oper.get("region"), "ssotoken", token);
        });

        r.on("qrylastslaveaccount", call -> {
            JsonObject acc = account(call.str("account"));
            JsonObject last = acc == null ? null : Store.find("lastslaves", "mAcc", acc.get("mAcc").getAsString());
            return last == null ? Store.row("resid", "", "slaveaccount", "")
                    : Store.row("resid", last.get("resid"), "slaveaccount", last.get("slaveaccount"));
        });

        r.on("updatelastslaveaccount", call -> {
            JsonObject acc = account(call.str("account"));
            if (acc == null) {
                throw new StandInServer.Fail("1001", "账号不存在");
            }
            JsonObject last = Store.find("lastslaves", "mAcc", acc.get("mAcc").getAsString());
            if (last == null) {
                last = Store.row("mAcc", acc.get("mAcc"));
                Store.insert("lastslaves", last);
            }
            last.addProperty("account", call.str("account"));
            last.addProperty("resid", call.str("resid"));
            last.addProperty("slaveaccount", call.str("slaveaccount"));
            return new JsonObject();
        });

        r.on("qrysessionconfiguration", call -> Store.row("sessionduration", "1800", "lockscreenduration", "300"));

        r.on("qryallresources", call -> {
            JsonArray list = new JsonArray();
            for (JsonObject res : Store.all("resources")) {
                list.add(res);
            }
            return Store.row("reslist", list);
        });

        r.on("queryworkbenchlink", call -> {
            JsonArray list = new JsonArray();
            for (JsonObject wb : Store.all("workbenches")) {
                list.add(wb);
            }
            return Store.row("tagset", Store.row("workbenchlist", list));
        });

        r.on("questionnaireswitch", call -> {
            JsonObject questionnaire = Store.find("questionnaires", "master", String.valueOf(call.str("masterAccount")));
            return Store.row("tagset", questionnaire == null ? Store.row("questionnaireSwitch", "0", "surid", "")
                    : Store.row("questionnaireSwitch", "1", "surid", questionnaire.get("surid")));
        });

        // A parameter of a region wins over one for every region; an absent one answers ishave 0.
        r.on("qryparamvalue", call -> {
            String paramid = call.str("tagset.paramid");
            if (paramid == null) {
                throw new StandInServer.Fail("1001", "缺少参数编码");
            }
            JsonObject param = Store.find("params", "paramid", paramid, "region", String.valueOf(call.str("tagset.region")));
            for (JsonObject any : Store.findAll("params", "paramid", paramid)) {
                param = param != null ? param : any.has("region") ? null : any;
            }
            return Store.row("tagset", param == null ? Store.row("ishave", "0", "paramvalue", "")
                    : Store.row("ishave", "1", "paramvalue", param.get("paramvalue")));
        });

        r.on("getdictbygroup", call -> {
            JsonArray items = new JsonArray();
            for (String group : String.valueOf(call.str("tagset.groupid")).split(",")) {
                for (JsonObject item : Store.findAll("dicts", "groupid", group.trim())) {
                    items.add(item);
                }
            }
            return Store.row("crset", Store.row("iteminfo", items));
        });

        r.on("getmixserverparam", call -> {
            JsonObject upgrade = Store.all("upgrade").get(0);
            return Store.row("version", upgrade.get("version-code"), "vername", upgrade.get("version-name"),
                    "upgradeforce", "1".equals(upgrade.get("upgrade-force").getAsString()) ? "1" : "0",
                    "pkgurl", upgrade.get("downloadurl"), "vertitle", upgrade.get("title"), "verdesc", upgrade.get("description"),
                    "oldverdesc", "", "versize", "", "setupnum", "0", "accessoryid", "", "linktelno", "10086",
                    "linkemail", "", "servername", upgrade.get("servername"));
        });

        // The platform's packages by version ("packages": versioncode, data in Base64): the latest one's MD5 and,
        // when the installed version's package is held, a bsdiff patch from it (served under /upgrade/patch/). Other paths
        // under /upgrade/ serve the offered version's package, or the newest one when none is offered.
        // Releases 1 and 2 are short texts in place of APKs.
        Store.seed("packages", Store.row("versioncode", "1", "data", java.util.Base64.getEncoder().encodeToString(
                "hebplatformmix 1.0: classes, resources, manifest".getBytes(java.nio.charset.StandardCharsets.UTF_8))),
                Store.row("versioncode", "2", "data", java.util.Base64.getEncoder().encodeToString(
                "hebplatformmix 2.0: classes, more classes, resources, manifest".getBytes(java.nio.charset.StandardCharsets.UTF_8))));
        r.on("obtaindiffpatch", call -> {
            JsonObject upgrade = Store.all("upgrade").get(0);
            JsonObject to = Store.find("packages", "versioncode", upgrade.get("version-code").getAsString());
            JsonObject from = Store.find("packages", "versioncode", String.valueOf(call.str("versioncode")));
            String patchurl = "", patchmd5 = "";
            if (to != null && from != null) {
                java.io.ByteArrayOutputStream patch = new java.io.ByteArrayOutputStream();
                io.sigpipe.jbsdiff.Diff.diff(data(from), data(to), patch);
                patchurl = "http://127.0.0.1:18640/upgrade/patch/" + Store.insert("patchfiles",
                        Store.row("data", java.util.Base64.getEncoder().encodeToString(patch.toByteArray())));
                patchmd5 = md5(patch.toByteArray());
            }
            return Store.row("pkgurl", upgrade.get("downloadurl"), "patchurl", patchurl, "pkgsize", "", "patchsize", "",
                    "patchmd5", patchmd5, "pkgmd5", to == null ? "" : md5(data(to)));
        });
        r.onPath("/upgrade/", ex -> {
            String path = ex.getRequestURI().getPath();
            JsonObject file;
            if (path.startsWith("/upgrade/patch/")) {
                file = Store.find("patchfiles", "id", path.substring(15));
            } else {
                file = Store.find("packages", "versioncode", Store.all("upgrade").get(0).get("version-code").getAsString());
                if (file == null) {
                    List<JsonObject> packages = Store.all("packages");
                    file = packages.get(packages.size() - 1);
                }
            }
            if (file == null) {
                StandInServer.reply(ex, 404, "text/plain", "no such file");
            } else {
                StandInServer.reply(ex, 200, "application/octet-stream", data(file));
            }
        });

        // Open platform: the operators asked for by id (the resource id is echoed).
        r.on("qryoperatorlistbyid", call -> {
            JsonArray result = new JsonArray();
            JsonElement infos = call.get("OPERINFOS");
            if (infos != null && infos.isJsonArray()) {
                for (JsonElement e : infos.getAsJsonArray()) {
                    String operid = e.getAsJsonObject().get("OPERID").getAsString();
                    JsonObject oper = Store.find("operators", "operid", operid);
                    if (oper != null) {
                        JsonObject acc = Store.find("accounts4a", "employeenumber", operid);
                        // the operator's token, kept so that the token refresh finds it valid
                        String token = "TK" + Store.insert("tokens", Store.row("operid", operid, "state", "valid"));
                        Store.find("tokens", "id", token.substring(2)).addProperty("token", token);
                        result.add(Store.row("operid", operid, "opername", oper.get("opername"), "region", oper.get("region"),
                                "orgid", oper.get("orgid"), "isAgent", "0", "token", token,
                                "contactphone", acc == null ? "" : acc.get("preferredMobile"),
                                "resid", e.getAsJsonObject().get("RESID")));
                    }
                }
            }
            return Store.row("res_code", "0000", "res_desc", "成功", "PUBLICPARAM", call.str("PUBLICPARAM"), "result", result);
        });

        r.on("querystaffroles", call -> {
            JsonArray roles = new JsonArray();
            for (JsonObject role : Store.findAll("staffroles", "staffid", String.valueOf(call.str("STAFFID")))) {
                roles.add(Store.row("ROLEID", role.get("roleid"), "ROLENAME", role.get("rolename")));
            }
            return Store.row("res_code", "0", "res_desc", "成功", "ROLES", roles);
        });

        r.on("isgreystaff", call -> Store.row("res_code", "0", "res_desc", "成功",
                "res_msg", Store.find("greystaffs", "operid", String.valueOf(call.str("STAFFID"))) == null ? "0" : "1"));

        // Device (IMSI/UUID) and ID-card bindings: QUERY answers the binding, BINGD binds when nothing else is bound.
        r.on("staffbindmobeimsop", call -> binding(call, "device", "BindMobeIMSI", "IsHaveBindMobeIMSI", "UsemobeIMSI"));
        r.on("staffbindsmrzop", call -> binding(call, "idcard", "BindIDCard", "IsHaveBindIDCard", "UseIDCard"));

        // Server time and the caller's address as this server sees it (it listens on 127.0.0.1 only). Where the
        // routed region's ISOPENLOCATION is "nat", an address not on the region's "natwhitelist" is refused (0110).
        r.on("obtainservertime", call -> {
            String region = String.valueOf(call.headStr("route.route_value"));
            if (Store.find("params", "paramid", "ISOPENLOCATION", "region", region, "paramvalue", "nat") != null
                    && Store.find("natwhitelist", "region", region, "ip", "127.0.0.1") == null) {
                StandInServer.Fail refused = new StandInServer.Fail("0110", "IP地址不在本地市的白名单内");
                refused.body.addProperty("ip", "127.0.0.1");
                throw refused;
            }
            return Store.row("ip", "127.0.0.1", "tagset", Store.row("servertime", now()));
        });

        // Single sign-on: is the 4A account signed in on another system (a newer session than this one)?
        r.on("chkoperloginzst", call -> Store.row("loginstatus",
                Store.find("othersessions", "master", String.valueOf(call.str("master"))) == null ? "0" : "1"));
        r.on("zstlogoutnotification", call -> {
            JsonObject other = Store.find("othersessions", "master", String.valueOf(call.str("master")));
            if (other != null) {
                other.addProperty("master", "");
            }
            return new JsonObject();
        });
        r.on("getlogouttoken", call -> {
            JsonObject other = Store.find("othersessions", "master", String.valueOf(call.str("OPERID")));
            return Store.row("res_code", "0", "res_desc", "成功",
                    "result", Store.row("logouttoken", other == null ? "" : "LT-" + other.get("id").getAsString()));
        });
        r.on("operforcelogout", call -> {
            String tok = String.valueOf(call.str("LOGOUTTOKEN"));
            JsonObject other = tok.startsWith("LT-") ? Store.find("othersessions", "id", tok.substring(3)) : null;
            if (other == null) {
                throw new StandInServer.Fail("1004", "登出令牌无效");
            }
            other.addProperty("master", "");
            return Store.row("res_code", "0", "res_desc", "成功");
        });

        // Change of bound terminal / ID card: an application to an approver, its latest state, the approvers.
        r.on("qrychbinduuidapporver", call -> {
            JsonArray staff = new JsonArray();
            for (JsonObject role : Store.findAll("staffroles", "roleid", "R900")) {
                JsonObject oper = Store.find("operators", "operid", role.get("staffid").getAsString());
                staff.add(Store.row("STAFFID", role.get("staffid"), "STAFFNAME", oper == null ? "" : oper.get("opername"),
                        "ROLEID", "R900", "CONTACTPHONE", ""));
            }
            return Store.row("res_code", "0", "res_desc", "成功", "STATAFFINFOS", staff);
        });
        r.on("applychangebinduuid", call -> apply(call, "device", "NEWUUID"));
        r.on("applychangebindid", call -> apply(call, "idcard", "NEWBINDID"));
        r.on("qrychangebinduuidtrace", call -> trace(call, "device"));
        r.on("qrychangebindidtrace", call -> trace(call, "idcard"));

        // Photo authentication: the server reads the ID card photographed (the card a test or the start put under the
        // camera, the newest row of "photo_idcards"; side Z its portrait face, F its emblem face) and compares the
        // face photo with the public-security record of the card ("idregistry": certno, name, face = MD5 of the photo).
        r.on("custpicdiscern", call -> {
            List<JsonObject> cards = Store.all("photo_idcards");
            if (call.str("picFile") == null || call.str("picFile").isEmpty() || cards.isEmpty()) {
                return Store.row("returnCode", "2999", "returnMessage", "未识别到身份证");
            }
            JsonObject card = cards.get(cards.size() - 1);
            String[] keys = "Z".equals(call.str("picType"))
                    ? new String[] {"custName", "custCertNo", "gender", "nation", "birthday", "address"}
                    : new String[] {"issuingAuthority", "certValiddate", "certExpdate"};
            JsonObject out = Store.row("returnCode", "0000", "returnMessage", "", "verifyResult", "0");
            for (String k : keys) {
                out.add(k, card.get(k));
            }
            return out;
        });
        r.on("custphotocompare", call -> {
            if (call.str("picFileR") == null || call.str("picFileR").isEmpty()) {
                return Store.row("returnCode", "1001", "returnMessage", "缺少人脸照片");
            }
            JsonObject person = Store.find("idregistry", "certno", String.valueOf(call.str("custCertNo")),
                    "name", String.valueOf(call.str("custName")));
            String verify = person == null ? "2"
                    : person.has("face") && !person.get("face").getAsString().equalsIgnoreCase(md5(call.str("picFileR"))) ? "1" : "0";
            return Store.row("returnCode", "0000", "returnMessage", "", "verifyResult", verify);
        });

        // Area limit: the city whose extent ("cities": lon/lat box) holds a location, and the operators allowed to
        // work away from their region ("roams": operid, province, city).
        r.on("querybelowcountry", call -> {
            for (JsonObject city : Store.all("cities")) {
                String[] box = city.get("extent").getAsString().split(",");
                double lon = Double.parseDouble(String.valueOf(call.str("lon")));
                double lat = Double.parseDouble(String.valueOf(call.str("lat")));
                if (lon >= Double.parseDouble(box[0]) && lat >= Double.parseDouble(box[1])
                        && lon <= Double.parseDouble(box[2]) && lat <= Double.parseDouble(box[3])) {
                    return Store.row("res_code", "0000", "res_desc", "成功", "result", Store.row("city", city.get("city"),
                            "cityCode", city.get("cityCode"), "region", city.get("region")));
                }
            }
            return Store.row("res_code", "2001", "res_desc", "未查询到经纬度归属地市");
        });
        r.on("queryroamdetail", call -> Store.row("res_code", "0000", "res_desc", "成功", "result", Store.row("isAllow",
                Store.find("roams", "operid", String.valueOf(call.str("operid")), "province", String.valueOf(call.str("roamProvice")),
                        "city", String.valueOf(call.str("roamCountry"))) == null ? "0" : "1")));

        StandInServer.Handler log = call -> Store.row("res_code", "0", "res_desc", "成功",
                "logid", Store.insert("restrictionlogs", Store.row("op", call.op, "data", call.body.deepCopy())));
        r.on("authinterceptlog", log);
        r.on("rrzxlonginlog", log);

        // End channel (service number) login: the number's record ("services": username, name, region, orgid) and
        // a new session whose X-Token the end channel's pages send back; like an operator, the number binds its ID card
        // and terminal (13900000001 has bound its card). The 6-digit service password or the face
        // token comes only RSA-encrypted with the real server's public key (RsaEncryptor), which this stand-in
        // cannot decrypt: it checks that the secret is one 1024-bit RSA block.
        Store.seed("services", Store.row("username", "13900000001", "name", "周八", "region", "311", "orgid", "31101"));
        Store.seed("bindings", Store.row("operid", "13900000001", "kind", "idcard", "value", "130102199203034567"));
        r.on("rrzxlogin", call -> {
            JsonObject service = Store.find("services", "username", String.valueOf(call.str("username")));
            if (service == null) {
                throw new StandInServer.Fail("2101", "服务号未注册");
            }
            if (!rsaBlock(call.str("params"), "password") && !rsaBlock(call.str("params"), "authentication")) {
                throw new StandInServer.Fail("2102", "服务密码错误");
            }
            String token = "XT" + Store.insert("endchannelsessions", Store.row("username", service.get("username"), "time", now()));
            Store.find("endchannelsessions", "id", token.substring(2)).addProperty("xtoken", token);
            return Store.row("X-Token", token, "Region", service.get("region"), "orgid", service.get("orgid"));
        });
        // Face login of a service number: a one-time token for the number whose face the face server has just passed.
        r.on("locfacegeneratetoken", call -> {
            JsonObject face = Store.find("faces", "userId", String.valueOf(call.str("username")), "passed", "1");
            if (face == null) {
                return Store.row("res_code", "2103", "res_desc", "未通过人脸认证");
            }
            face.addProperty("passed", "0");
            return Store.row("res_code", "0000", "res_desc", "成功", "authentication",
                    "FA" + Store.insert("facelogintokens", Store.row("username", call.str("username"), "time", now())));
        });
    }

    /** The 4A account by account name or mobile number. */
    static JsonObject account(String master) {
        if (master == null) {
            return null;
        }
        JsonObject acc = Store.find("accounts4a", "mAcc", master);
        return acc != null ? acc : Store.find("accounts4a", "preferredMobile", master);
    }

    /** Whether the form's field holds one RSA block of a 1024-bit key (URL- and Base64-encoded). */
    private static boolean rsaBlock(String form, String field) {
        for (String pair : String.valueOf(form).split("&")) {
            if (pair.startsWith(field + "=")) {
                try {
                    return java.util.Base64.getMimeDecoder().decode(java.net.URLDecoder.decode(pair.substring(field.length() + 1), "UTF-8")).length == 128;
                } catch (Exception e) {
                    return false;
                }
            }
        }
        return false;
    }

    private static Object binding(Call call, String kind, String bindKey, String haveKey, String useKey) throws StandInServer.Fail {
        String staff = call.str("STAFFID");
        if (staff == null || Store.find("operators", "operid", staff) == null && Store.find("services", "username", staff) == null) {
            throw new StandInServer.Fail("2001", "工号不存在");
        }
        JsonObject bound = Store.find("bindings", "operid", staff, "kind", kind);
        if ("BINGD".equals(call.str("OPTYEP"))) {
            String value = call.str(bindKey);
            if (bound != null && !bound.get("value").getAsString().equals(value)) {
                throw new StandInServer.Fail("2002", "device".equals(kind) ? "工号已绑定其他终端" : "工号已绑定其他身份证");
            }
            if (bound == null) {
                Store.insert("bindings", Store.row("operid", staff, "kind", kind, "value", value));
            }
            return Store.row("res_code", "0", "res_desc", "绑定成功");
        }
        return Store.row("res_code", "0", "res_desc", "成功", "QUERY", Store.row(haveKey, bound == null ? "0" : "1",
                useKey, bound == null ? "" : bound.get("value"), bindKey, bound == null ? "" : bound.get("value")));
    }

    private static Object apply(Call call, String kind, String newKey) throws StandInServer.Fail {
        String staff = call.str("APPLYOPID");
        String approver = call.str("APROVOPID");
        if (staff == null || Store.find("operators", "operid", staff) == null) {
            throw new StandInServer.Fail("2001", "工号不存在");
        }
        if (approver == null || Store.find("staffroles", "staffid", approver, "roleid", "R900") == null) {
            throw new StandInServer.Fail("2003", "审批人不存在");
        }
        String id = Store.insert("bindapplies", Store.row("operid", staff, "kind", kind, "value", call.str(newKey),
                "approver", approver, "result", "APROVING", "applytime", now()));
        return Store.row("res_code", "0", "res_desc", "提交成功", "APPLYID", id);
    }

    /**
     * The latest application of the staff (its state: APROVING, APROVE_YES, APROVE_NO), or NOAPROVE when there is none;
     * an approver with a "decision" (staffroles) has decided an application by the time it is traced.
     */
    private static Object trace(Call call, String kind) {
        List<JsonObject> applies = Store.findAll("bindapplies", "operid", String.valueOf(call.str("APPLYOPID")), "kind", kind);
        if (applies.isEmpty()) {
            return Store.row("res_code", "0", "res_desc", "没有更换申请", "APROVERESULT", "NOAPROVE");
        }
        JsonObject application = applies.get(applies.size() - 1);
        JsonObject decider = Store.find("staffroles", "staffid", application.get("approver").getAsString(), "roleid", "R900");
        if ("APROVING".equals(application.get("result").getAsString()) && decider != null && decider.has("decision")) {
            application.add("result", decider.get("decision"));
            application.addProperty("aprovetime", now());
        }
        if ("APROVE_YES".equals(application.get("result").getAsString())) {
            JsonObject bound = Store.find("bindings", "operid", application.get("operid").getAsString(), "kind", kind);
            if (bound != null) {
                bound.addProperty("value", application.get("value").getAsString());
            }
        }
        JsonObject approver = Store.find("operators", "operid", application.get("approver").getAsString());
        return Store.row("res_code", "0", "res_desc", "成功", "APROVERESULT", application.get("result"), "APPLYTIME", application.get("applytime"),
                "APROVOPID", application.get("approver"), "APROVOPNAME", approver == null ? "" : approver.get("opername"),
                "APROVETIME", application.has("aprovetime") ? application.get("aprovetime") : "");
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    static byte[] data(JsonObject file) {
        return java.util.Base64.getDecoder().decode(file.get("data").getAsString());
    }

    static String md5(byte[] b) throws Exception {
        return String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(b)));
    }

    static String md5(String s) throws Exception {
        byte[] digest = MessageDigest.getInstance("MD5").digest(s.getBytes("UTF-8"));
        return String.format("%032X", new BigInteger(1, digest));
    }

    /** Seeds a 4A account (password Abc12345) whose CRM slave account is the operator of the organisation and region. */
    static void seedOperator(String mAcc, String name, String operid, String mobile, String orgName, String orgid, String region) {
        Store.seed("accounts4a", Store.row("mAcc", mAcc, "mId", "M" + operid, "preferredMobile", mobile,
                "realName", name, "pinyin", mAcc, "employeenumber", operid, "orgName", orgName, "orgof", orgid,
                "userType", "1", "status", "0", "cityType", "02", "accountType", "00", "password", "Abc12345"));
        Store.seed("slaves", Store.row("mAcc", mAcc, "slaveAcc", operid, "resId", "119002", "orgId", orgid));
        Store.seed("operators", Store.row("operid", operid, "opername", name, "region", region, "orgid", orgid,
                "password", "Abc12345"));
    }
}
