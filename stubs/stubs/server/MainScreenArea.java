// Part of the back-end stand-in: the main screen, app centre and user centre.
// Request types: the operator-token refresh (open platform qrysystokenupdate), the bottom navigation,
// the ZW-person flag, the KPI summary, logout, the avatar, crash logs, the notice menu's right (a "menus"
// row of operator 10001, answered by WebArea's menuidqry);
// the app centre's apps ("apps", native ones with their packages as "attachments" and an SSO link
// "<package>://sso"), the user's collections ("collections" by 4A account), install
// statistics and patches ("patches"); the user centre's help questions, feedback comments and
// replies, the share link and the reverse authentication of the app's SSO data (CRM appauthenticate). The message centre's
// push server, a plain websocket server on 127.0.0.1:18641: the app's WebSocketService opens
// ws://127.0.0.1:18641/websocket?channel=C&token=T; a connection without a token is closed with
// 1008; on open the server pushes every stored message of the "pushmessages" table for the channel
// (a row's "msg" holds the JSON text); it answers a heartbeat ping with a pong and stores any other
// text the app sends in "pushreceived". Tests add messages with
// Store.insert("pushmessages", Store.row("channel", "zst", "msg", json)).
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.BindException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.Base64;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import com.huawei.gdesoptype.client.common.encrypt.CryptoConfig;

public class MainScreenArea implements StandInServer.Area {
    public static final int WS_PORT = 18641;

    @Override
    public void register(StandInServer.Registry r) {
        pushServer();
        seed();
        mainScreen(r);
        appCentre(r);
        userCentre(r);

        // Open platform: a new token for every operator whose old token is a valid one of his.
        r.on("qrysystokenupdate", call -> {
            JsonElement list = call.get("tagset.operatorlist");
            if (list == null || !list.isJsonArray()) {
                throw new StandInServer.Fail("1001", "缺少工号列表");
            }
            JsonArray out = new JsonArray();
            for (JsonElement e : list.getAsJsonArray()) {
                JsonObject opr = e.getAsJsonObject();
                String operid = text(opr, "operatorid");
                JsonObject old = Store.find("tokens", "token", text(opr, "oldtoken"), "operid", operid);
                if (old == null || !"valid".equals(text(old, "state"))) {
                    continue;
                }
                String id = Store.insert("tokens", Store.row("operid", operid, "state", "valid"));
                Store.find("tokens", "id", id).addProperty("token", "TK" + id);
                out.add(Store.row("operatorid", operid, "resid", text(opr, "resid"), "newtoken", "TK" + id));
                System.out.println("stand-in token refresh: operator " + operid + " " + text(opr, "oldtoken") + " -> TK" + id);
            }
            return Store.row("res_code", "0", "res_desc", "成功", "tagset", Store.row("operatorlist", out));
        });
    }

    private static void seed() {
        String[][] navbars = {{"0001", "首页", "1"}, {"0002", "待办", "2"}, {"0003", "公告", "3"}, {"0004", "应用", "4"},
                {"0005", "我的", "5"}, {"101", "营销", "1"}, {"102", "办理", "2"}, {"103", "指标", "3"}, {"104", "学院", "4"},
                {"105", "我的", "5"}, {"201", "服务", "1"}, {"202", "集团", "2"}, {"203", "工作台", "3"}, {"204", "管理", "4"},
                {"205", "学院", "5"}};
        for (String[] n : navbars) {
            Store.seed("navbars", Store.row("navbarid", n[0], "title", n[1], "position", n[2],
                    "url", "http://127.0.0.1:18640/web/tab/" + n[0], "imgname", "", "imgurlchecked", ""));
        }
        // Operator 10006 (zhouba) works in region 314, whose CRM gateway admits whitelisted addresses only (NAT check).
        LoginArea.seedOperator("zhouba", "周八", "10006", "13800000006", "承德分公司", "31401", "314");
        Store.seed("params", Store.row("paramid", "ISOPENLOCATION", "region", "314", "paramvalue", "nat"));
        // The message centre is on for every region; each connection of the app's channel gets this notice.
        Store.seed("params", Store.row("paramid", "isWebSocket", "paramvalue", "1"));
        Store.seed("pushmessages", Store.row("channel", "zst", "msg", "{\"msgType\":\"notice\",\"msgData\":{"
                + "\"noticeId\":\"N1001\",\"noticeTitle\":\"系统升级通知\",\"noticeContent\":\"今晚22:00至24:00系统升级，请提前办理业务\","
                + "\"noticeDate\":\"2026-12-01 09:00:00\"}}"));
        Store.seed("kpisums", Store.row("ORGID", "10001", "KACNT", "12", "FQHYCNT", "3", "TCCNT", "7", "KDCNT", "5"));
        Store.seed("zwpersons", Store.row("recopid", "10002", "isZWPerson", "1"));
        Store.seed("menus", Store.row("operatorid", "10001", "menuid", "ANDROID_HEB_NOTIFYNEW", "menuname", "通知公告",
                "linkurl", "http://127.0.0.1:18640/web/notify"));
        Store.seed("apps",
                app("A001", "R001", "掌上营销", "com.example.marketing", "3", "1.2", "1", "5452595"),
                app("A002", "R002", "渠道助手", "com.example.channel", "5", "2.0", "1", "12582912"),
                app("A003", "R003", "业务指南", "", "1", "1.0", "3", "0"));
        // zhangsan holds the right to 渠道助手 (a slave account of its resource).
        Store.seed("slaves", Store.row("mAcc", "zhangsan", "slaveAcc", "10001", "resId", "R002", "orgId", "31101"));
        // The native apps' packages, served as attachments by id (pkgurl), and a bsdiff patch of A002 from version 4.
        for (JsonObject app : Store.all("apps")) {
            if (!text(app, "pkgpath").isEmpty()) {
                byte[] pkg = pkg(text(app, "pkgpath"), text(app, "versioncode"));
                app.addProperty("pkgmd5", md5(pkg));
                Store.seed("attachments", Store.row("id", text(app, "appid"), "name", text(app, "appname") + ".apk", "data",
                        Base64.getEncoder().encodeToString(pkg)));
            }
        }
        java.io.ByteArrayOutputStream patch = new java.io.ByteArrayOutputStream();
        try {
            io.sigpipe.jbsdiff.Diff.diff(pkg("com.example.channel", "4"), pkg("com.example.channel", "5"), patch);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        Store.seed("attachments", Store.row("id", "P002", "name", "渠道助手.patch", "data",
                Base64.getEncoder().encodeToString(patch.toByteArray())));
        Store.seed("patches", Store.row("appid", "A002", "fromversion", "4", "patchurl",
                "http://127.0.0.1:18640/attach/download?accessoryid=P002", "patchmd5", md5(patch.toByteArray()),
                "patchsize", String.valueOf(patch.size())));
        Store.seed("questions",
                Store.row("id", "Q1", "problem", "如何修改登录密码", "answer", "在设置中选择修改密码", "url", "",
                        "createtime", "2026-01-05 10:00:00"),
                Store.row("id", "Q2", "problem", "应用下载失败怎么办", "answer", "检查网络后重新下载", "url", "",
                        "createtime", "2026-02-11 09:30:00"));
        Store.seed("comments", Store.row("oid", "C1", "operid", "10002", "opername", "李四", "content", "首页加载较慢",
                "createtime", "2026-03-01 08:00:00"));
        Store.seed("shares", Store.row("pkgurl", "http://127.0.0.1:18640/web/download/app.apk",
                "sharecontent", "扫码下载移动办公客户端"));
    }

    /** The stand-in's package of an app version: a short text in place of the APK. */
    static byte[] pkg(String pkgpath, String versioncode) {
        return ("package " + pkgpath + " " + versioncode).getBytes(StandardCharsets.UTF_8);
    }

    private static String md5(byte[] data) {
        try {
            return LoginArea.md5(data);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static JsonObject app(String appid, String resid, String name, String pkg, String versioncode,
            String versionname, String platform, String filesize) {
        return Store.row("appid", appid, "resid", resid, "resname", name, "appname", name, "pkgpath", pkg,
                "versioncode", versioncode, "versionname", versionname, "platform", platform, "filesize", filesize,
                "pkgurl", "http://127.0.0.1:18640/attach/download?accessoryid=" + appid, "pkgmd5", "",
                "iconurl", "http://127.0.0.1:18640/appicon/" + appid,
                "weburl", "3".equals(platform) ? "http://127.0.0.1:18640/web/app/" + appid : pkg + "://sso", "resdesc", name,
                "upgradeforce", "0");
    }

    private static void mainScreen(StandInServer.Registry r) {
        r.on("qryappnavigationbar", call -> {
            JsonArray list = new JsonArray();
            Store.all("navbars").forEach(list::add);
            return Store.row("crset", Store.row("navbarlist", list));
        });
        r.on("qryIsZWPerson", call -> {
            if (call.str("recopid") == null || call.str("region") == null) {
                return Store.row("res_code", "1", "res_desc", "缺少工号或地市");
            }
            JsonObject zw = Store.find("zwpersons", "recopid", call.str("recopid"));
            return Store.row("res_code", "0", "res_desc", "成功", "isZWPerson", zw == null ? "0" : text(zw, "isZWPerson"));
        });
        r.on("queryKpiSumList", call -> {
            JsonObject kpi = Store.find("kpisums", "ORGID", String.valueOf(call.str("ORGID")));
            if (kpi == null) {
                return Store.row("res_code", "0001", "res_desc", "无汇总数据");
            }
            JsonObject out = kpi.deepCopy();
            out.addProperty("res_code", "0000");
            out.addProperty("res_desc", "成功");
            return out;
        });
        r.on("userlogout", call -> Store.row("recid", Store.insert("logouts",
                Store.row("account", call.headStr("account"), "appid", call.str("appid")))));
        r.on("upuserimg", call -> {
            if (call.str("accessoryid") == null) {
                throw new StandInServer.Fail("1001", "缺少头像附件");
            }
            return Store.row("recid", Store.insert("userimgs", call.body.deepCopy()));
        });
        r.on("mistakeslogcollected", call -> {
            if (call.str("accessoryid") == null) {
                throw new StandInServer.Fail("1001", "缺少日志附件");
            }
            return Store.row("recid", Store.insert("mistakelogs", call.body.deepCopy()));
        });
    }

    private static void appCentre(StandInServer.Registry r) {
        // An app's icon: a plain one-colour PNG.
        r.onPath("/appicon/", ex -> StandInServer.reply(ex, 200, "image/png", Base64.getDecoder().decode(
                "iVBORw0KGgoAAAANSUhEUgAAADAAAAAwCAIAAADYYG7QAAAAOklEQVR42u3OQQ0AAAgEoGtnFBuY3xbOBxsBSNe8EiEhISEhISEhISEhISEhISEhISEhISEhISGhOwsh3ESXpLpwCQAAAABJRU5ErkJggg==")));
        r.on("getresourceinfo", call -> {
            String resid = call.str("appresid");
            JsonArray list = new JsonArray();
            for (JsonObject app : Store.all("apps")) {
                if (resid == null || resid.isEmpty() || resid.equals(text(app, "resid"))) {
                    list.add(collected(app, call.headStr("account")));
                }
            }
            return Store.row("crset", Store.row("list", list));
        });
        r.on("qrycollectios", call -> {
            JsonArray list = new JsonArray();
            for (JsonObject c : Store.findAll("collections", "account", String.valueOf(call.headStr("account")), "state", "valid")) {
                list.add(collected(Store.find("apps", "appid", text(c, "appid")), call.headStr("account")));
            }
            return Store.row("crset", Store.row("list", list));
        });
        r.on("addordeletecollections", call -> {
            String account = String.valueOf(call.headStr("account"));
            String ids = call.str("collectionid");
            if (ids == null || ids.isEmpty()) {
                throw new StandInServer.Fail("1001", "缺少应用编号");
            }
            for (String appid : ids.split("\\|")) {
                if (Store.find("apps", "appid", appid) == null) {
                    throw new StandInServer.Fail("1002", "应用不存在：" + appid);
                }
                JsonObject row = Store.find("collections", "account", account, "appid", appid);
                if (row == null) {
                    row = Store.row("account", account, "appid", appid);
                    Store.insert("collections", row);
                }
                row.addProperty("state", "1".equals(call.str("action")) ? "deleted" : "valid");
            }
            return new JsonObject();
        });
        r.on("getresourcelist", call -> {
            JsonArray list = new JsonArray();
            for (JsonObject app : Store.all("apps")) {
                JsonObject info = collected(app, call.headStr("account"));
                info.addProperty("installations", String.valueOf(Store.findAll("appsetups", "appid", text(app, "appid")).size()));
                list.add(info);
            }
            return Store.row("crset", Store.row("list", list));
        });
        r.on("appsetupstat", call -> {
            if (Store.find("apps", "appid", String.valueOf(call.str("appid"))) == null) {
                throw new StandInServer.Fail("1002", "应用不存在");
            }
            return Store.row("recid", Store.insert("appsetups", call.body.deepCopy()));
        });
        // An app of the centre gets its package and the patch from the installed version; any other
        // appid is the platform's own upgrade (registered before, by LoginArea).
        StandInServer.Handler upgrade = r.ops.get("obtaindiffpatch");
        r.on("obtaindiffpatch", call -> {
            JsonObject app = Store.find("apps", "appid", String.valueOf(call.str("appid")));
            if (app == null) {
                if (upgrade == null) {
                    throw new StandInServer.Fail("1002", "应用不存在");
                }
                return upgrade.handle(call);
            }
            JsonObject patch = Store.find("patches", "appid", text(app, "appid"), "fromversion", String.valueOf(call.str("versioncode")));
            return Store.row("pkgurl", text(app, "pkgurl"), "pkgmd5", text(app, "pkgmd5"), "pkgsize", text(app, "filesize"),
                    "patchurl", patch == null ? "" : text(patch, "patchurl"), "patchmd5", patch == null ? "" : text(patch, "patchmd5"),
                    "patchsize", patch == null ? "" : text(patch, "patchsize"));
        });
    }

    /** The app's record with whether the account has collected it. */
    private static JsonObject collected(JsonObject app, String account) {
        JsonObject out = app.deepCopy();
        out.addProperty("isAppCollect", Store.find("collections", "account", String.valueOf(account), "appid", text(app, "appid"), "state", "valid") != null);
        return out;
    }

    private static void userCentre(StandInServer.Registry r) {
        r.on("onlinequestionandanswer", call -> {
            String problem = call.str("problem");
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject q : Store.all("questions")) {
                if (problem == null || text(q, "problem").contains(problem)) {
                    found.add(q);
                }
            }
            return page(found, call.str("beginnum"), call.str("endnum"));
        });
        r.on("onlinecomments", call -> {
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject comment : Store.all("comments")) {
                JsonObject out = comment.deepCopy();
                JsonArray responds = new JsonArray();
                Store.findAll("responds", "oid", text(comment, "oid")).forEach(responds::add);
                out.add("respond", responds);
                String filter = call.str("filters");
                // marks "0": only the account's own comments and those with a reply to it
                boolean mine = String.valueOf(call.headStr("account")).equals(text(comment, "operid"))
                        || !Store.findAll("responds", "oid", text(comment, "oid"), "rspcoperid", String.valueOf(call.headStr("account"))).isEmpty();
                if ((filter == null || filter.isEmpty() || text(comment, "content").contains(filter))
                        && (!"0".equals(call.str("marks")) || mine)) {
                    found.add(out);
                }
            }
            return page(found, call.str("beginnum"), call.str("endnum"));
        });
        r.on("onlinerespond", call -> {
            if (Store.find("comments", "oid", String.valueOf(call.str("oid"))) == null) {
                throw new StandInServer.Fail("1002", "反馈不存在");
            }
            return Store.row("recid", Store.insert("responds", Store.row("oid", call.str("oid"),
                    "rspoperid", call.str("operid"), "rspcoperid", call.str("selectoperid"),
                    "rsptime", call.str("rsptime"), "rspcontent", call.str("rspcontent"))));
        });
        r.on("onlinecommentspublished", call -> {
            if (call.str("content") == null || call.str("content").isEmpty()) {
                throw new StandInServer.Fail("1001", "反馈内容为空");
            }
            JsonObject comment = call.body.deepCopy();
            // the caller's compact time, kept in the server's format
            comment.addProperty("createtime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(
                    new SimpleDateFormat("yyyyMMddHHmmss").parse(call.str("createtime"))));
            String oid = "C" + Store.insert("comments", comment);
            comment.addProperty("oid", oid);
            return Store.row("oid", oid);
        });
        r.on("sharemixapkurl", call -> Store.all("shares").get(0));

        // CRM: reverse authentication of the app's SSO data (3DES with the application key).
        r.on("appauthenticate", call -> {
            String account = null;
            String resaccount = null;
            try {
                Cipher cipher = Cipher.getInstance("DESede/ECB/PKCS5Padding");
                cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(CryptoConfig.key.getBytes(StandardCharsets.UTF_8), "DESede"));
                String data = new String(cipher.doFinal(Base64.getDecoder().decode(String.valueOf(call.str("tagset.sso")))),
                        StandardCharsets.UTF_8);
                for (String pair : data.split("&")) {
                    if (pair.startsWith("account=")) {
                        account = pair.substring(8);
                    } else if (pair.startsWith("resaccount=")) {
                        resaccount = pair.substring(11);
                    }
                }
            } catch (GeneralSecurityException | IllegalArgumentException e) {
                account = null;
            }
            if (account == null || account.isEmpty() || "null".equals(account)) {
                throw new StandInServer.Fail("1001", "反向鉴权失败");
            }
            return Store.row("tagset", Store.row("operid", resaccount, "master", account));
        });
    }

    /** Rows beginnum..endnum (1-based, inclusive) with the total. */
    private static JsonObject page(List<JsonObject> rows, String beginnum, String endnum) {
        int begin = beginnum == null ? 1 : Integer.parseInt(beginnum);
        int end = endnum == null ? rows.size() : Math.min(rows.size(), Integer.parseInt(endnum));
        JsonArray list = new JsonArray();
        for (int i = begin - 1; i < end; i++) {
            list.add(rows.get(i));
        }
        return Store.row("amount", rows.size(), "factcount", list.size(), "crset", Store.row("list", list));
    }

    static String text(JsonObject row, String key) {
        JsonElement e = row.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    /** A plain websocket server (RFC 6455 handshake and frames) on its own port. */
    private static void pushServer() {
        final ServerSocket server;
        try {
            server = new ServerSocket(WS_PORT, 50, InetAddress.getByName("127.0.0.1"));
        } catch (BindException e) {
            return; // another class loader of this JVM serves it
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        daemon(() -> {
            while (true) {
                try {
                    Socket socket = server.accept();
                    daemon(() -> serve(socket));
                } catch (IOException e) {
                    return;
                }
            }
        });
    }

    private static void daemon(Runnable r) {
        Thread t = new Thread(r, "stand-in-push");
        t.setDaemon(true);
        t.start();
    }

    /** One app connection: handshake, the channel's stored messages, then heartbeats and uploads. */
    private static void serve(Socket socket) {
        try (Socket s = socket) {
            InputStream in = new BufferedInputStream(s.getInputStream());
            OutputStream out = s.getOutputStream();
            String target = line(in).split(" ")[1];
            String key = null;
            for (String h = line(in); !h.isEmpty(); h = line(in)) {
                if (h.toLowerCase().startsWith("sec-websocket-key:")) {
                    key = h.substring(18).trim();
                }
            }
            if (!target.startsWith("/websocket") || key == null) {
                out.write("HTTP/1.1 404 Not Found\r\nContent-Length: 0\r\n\r\n".getBytes(StandardCharsets.UTF_8));
                return;
            }
            String accept = Base64.getEncoder().encodeToString(MessageDigest.getInstance("SHA-1")
                    .digest((key + "258EAFA5-E914-47DA-95CA-C5AB0DC85B11").getBytes(StandardCharsets.UTF_8)));
            out.write(("HTTP/1.1 101 Switching Protocols\r\nUpgrade: websocket\r\nConnection: Upgrade\r\n"
                    + "Sec-WebSocket-Accept: " + accept + "\r\n\r\n").getBytes(StandardCharsets.UTF_8));
            String channel = query(target, "channel");
            String token = query(target, "token");
            if (token == null || token.isEmpty()) {
                frame(out, 0x8, new byte[] {0x03, (byte) 0xF0}); // 1008 policy violation
                return;
            }
            for (JsonObject row : Store.findAll("pushmessages", "channel", channel)) {
                frame(out, 0x1, text(row, "msg").getBytes(StandardCharsets.UTF_8));
            }
            while (true) {
                int b0 = in.read();
                int b1 = in.read();
                if (b0 < 0 || b1 < 0) {
                    return;
                }
                long len = b1 & 0x7F;
                if (len == 126) {
                    len = (in.read() << 8) | in.read();
                } else if (len == 127) {
                    len = 0;
                    for (int i = 0; i < 8; i++) {
                        len = (len << 8) | in.read();
                    }
                }
                byte[] mask = new byte[4];
                if ((b1 & 0x80) != 0) {
                    readFully(in, mask);
                }
                byte[] payload = new byte[(int) len];
                readFully(in, payload);
                for (int i = 0; i < payload.length; i++) {
                    payload[i] ^= mask[i % 4];
                }
                // Continuation frames (opcode 0) and binary frames match no branch and are
                // dropped. A text message sent in fragments therefore reaches the JSON parser as
                // its first fragment alone. RFC 6455 lets a client fragment a message and expects
                // the receiver to join the fragments.
                int opcode = b0 & 0x0F;
                if (opcode == 0x8) {
                    frame(out, 0x8, payload);
                    return;
                } else if (opcode == 0x9) {
                    frame(out, 0xA, payload);
                } else if (opcode == 0x1) {
                    String text = new String(payload, StandardCharsets.UTF_8);
                    JsonObject msg = new JsonParser().parse(text).getAsJsonObject();
                    if ("heartBeat".equals(text(msg, "msgType"))) {
                        frame(out, 0x1, ("{\"msgType\":\"heartBeat\",\"msgData\":{\"actionType\":\"pong\",\"timestamp\":\""
                                + new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()) + "\"}}").getBytes(StandardCharsets.UTF_8));
                    } else {
                        Store.insert("pushreceived", Store.row("channel", channel, "msg", text));
                    }
                }
            }
        } catch (IOException | NoSuchAlgorithmException e) {
            // connection gone
        }
    }

    private static synchronized void frame(OutputStream out, int opcode, byte[] payload) throws IOException {
        out.write(0x80 | opcode);
        if (payload.length < 126) {
            out.write(payload.length);
        } else {
            // A payload of 65536 bytes or more still gets the 16-bit length form here, so its high
            // bits are lost. RFC 6455 uses the marker 127 and an 8-byte length for such payloads,
            // which the reading loop in serve does handle.
            out.write(126);
            out.write(payload.length >> 8);
            out.write(payload.length & 0xFF);
        }
        out.write(payload);
        out.flush();
    }

    private static String line(InputStream in) throws IOException {
        StringBuilder sb = new StringBuilder();
        for (int c = in.read(); c >= 0 && c != '\n'; c = in.read()) {
            if (c != '\r') {
                sb.append((char) c);
            }
        }
        return sb.toString();
    }

    private static void readFully(InputStream in, byte[] buf) throws IOException {
        for (int n = 0; n < buf.length; ) {
            int r = in.read(buf, n, buf.length - n);
            if (r < 0) {
                throw new IOException("closed");
            }
            n += r;
        }
    }

    private static String query(String target, String name) throws IOException {
        int q = target.indexOf('?');
        for (String pair : q < 0 ? new String[0] : target.substring(q + 1).split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0 && pair.substring(0, eq).equals(name)) {
                return URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
            }
        }
        return null;
    }
}
