// Part of the back-end stand-in: the face server behind the HB platform's FaceBusinessReq.
// The app's message is the face SDK's request, AES-CBC encrypted with the SDK's transport key; the
// answer is the server's response JSON, signed (ECDSA P-256) with the face server's private key.
// Actions: face/registerInit (token + challenge), face/register (checks the device signature and
// the challenge, stores the face image and the user's key-store public key, issues the face token),
// face/cap (register status of the user on this device), face/authInit (a challenge for a stored
// face token), face/auth (checks the user-key signature and compares the face with the stored one;
// a passed face is marked for one face login token).
// Also the face-change approval reports of the open platform: the face white list, the operator's
// application status, the approvers of an organisation and the submitted applications; face login
// is switched on (parameter faceLogin) in region 311.
package stubs.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;
import java.util.Base64;
import java.util.UUID;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import stubs.devices.FaceKeyLibrary;

public class FaceArea implements StandInServer.Area {
    private static final String SERVER_PRIVATE_KEY = "MIGHAgEAMBMGByqGSM49AgEGCCqGSM49AwEHBG0wawIBAQQgJeNGzH7mbUT4cVV7xYlD1LIKcnq16QK9LXDSCDf0gRehRANCAARFwNdybOqN5kWdg0nP3SY94QYjbUhBPJNZycR9MjgMRJKRY0l/2nhSAxXHB5AdzmKnFZPlaaXIG9Yw9OF6wza3";
    private static final String DEVICE_PUBLIC_KEY = "MFkwEwYHKoZIzj0CAQYIKoZIzj0DAQcDQgAE9fuMA+MjFy4ytmzzkRRRkn/X6JhBE9xh5ZcAnIMzwOa6Spd6tWuX68VOlmk3gRqeH9v4N8D8jiMQcF6/ttBn0w==";

    @Override
    public void register(StandInServer.Registry r) {
        Store.seed("approvers", Store.row("orgid", "31101", "region", "311", "operid", "10009", "name", "审批人王五"),
                Store.row("orgid", "31101", "region", "311", "operid", "10010", "name", "审批人钱七"));
        Store.seed("facewhitelist", Store.row("operid", "lisi", "orgid", "31201"));
        Store.seed("params", Store.row("paramid", "faceLogin", "region", "311", "paramvalue", "1"));

        // Single-row reports: the result object of the named report for the conditions.
        r.on("commonsingleqry", call -> {
            String report = field(report(call), "reportid");
            java.util.Map<String, String> conditions = conditions(call);
            JsonObject result;
            if ("LocqryApproveWhite".equals(report)) {
                boolean listed = Store.find("facewhitelist", "operid", String.valueOf(conditions.get("operid"))) != null;
                result = Store.row("code", listed ? "1" : "0", "reportid", report, "totalcount", listed ? "1" : "0");
            } else if ("LocqryApproveStatus".equals(report)) {
                JsonObject apply = latest(Store.findAll("approvals", "OPERATOR", String.valueOf(conditions.get("applyopid")),
                        "REC", String.valueOf(conditions.get("recdefid"))));
                result = Store.row("status", apply == null ? "5" : apply.get("status").getAsString(), "reportid", report);
            } else if ("LocqryHaveApprove".equals(report)) {
                boolean approved = Store.find("approvals", "OPERATOR", String.valueOf(conditions.get("operid")), "status", "1") != null;
                result = Store.row("code", approved ? "0" : "1", "reportid", report);
            } else {
                return Store.row("res_code", "1", "res_desc", "报表不存在：" + report);
            }
            return Store.row("res_code", "0", "res_desc", "成功", "result", result);
        });

        // Multi-row report: the approvers of the organisation, ten a page.
        r.on("commonchlreportqry", call -> {
            java.util.Map<String, String> conditions = conditions(call);
            if (!"LocqryApprovePersons".equals(field(report(call), "reportid"))) {
                return Store.row("res_code", "1", "res_desc", "报表不存在");
            }
            java.util.List<JsonObject> found = Store.findAll("approvers", "orgid", String.valueOf(conditions.get("orgid")),
                    "region", String.valueOf(conditions.get("region")));
            int page = Integer.parseInt(field(report(call), "currentpage"));
            com.google.gson.JsonArray rows = new com.google.gson.JsonArray();
            for (int i = (page - 1) * 10; i < Math.min(found.size(), page * 10); i++) {
                com.google.gson.JsonArray detail = new com.google.gson.JsonArray();
                detail.add(Store.row("resultValue", found.get(i).get("operid")));
                detail.add(Store.row("resultValue", found.get(i).get("name")));
                rows.add(Store.row("rowDetail", detail));
            }
            return Store.row("res_code", "0", "res_desc", "成功", "rowCount", rows.size(), "qryResult", rows);
        });

        // A face-change application to the chosen approver; it waits for approval (status 4).
        r.on("locinsertapproveinfo", call -> {
            if (Store.find("approvers", "operid", String.valueOf(call.str("AUTHOROP"))) == null) {
                return Store.row("res_code", "1", "res_desc", "审批人不存在");
            }
            JsonObject apply = Store.row("REGION", call.str("REGION"), "OPERATOR", call.str("OPERATOR"),
                    "AUTHOROP", call.str("AUTHOROP"), "REC", call.str("REC"), "status", "4");
            return Store.row("res_code", "0000", "res_desc", "成功", "recid", Store.insert("approvals", apply));
        });

        r.on("facebusiness", call -> {
            JsonObject req;
            try {
                req = new JsonParser().parse(aes(Cipher.DECRYPT_MODE, String.valueOf(call.str("message")))).getAsJsonObject();
            } catch (Exception e) {
                throw new StandInServer.Fail("3001", "人脸报文解密失败");
            }
            JsonObject face = req.has("face") && req.get("face").isJsonObject() ? req.getAsJsonObject("face") : new JsonObject();
            JsonObject tx = req.has("transaction") && req.get("transaction").isJsonObject()
                    ? req.getAsJsonObject("transaction") : new JsonObject();
            JsonObject reply = handle(field(req, "action"), face, field(req, "signature"), tx);
            reply.add("transaction", Store.row("id", field(tx, "id")));
            reply.addProperty("version", field(req, "version"));
            return Store.row("message", Store.row("message", reply.toString()).toString());
        });
    }

    private JsonObject handle(String action, JsonObject face, String signature, JsonObject tx) throws Exception {
        String userId = field(face, "userId");
        String deviceId = field(face, "deviceId");
        switch (action) {
            case "face/registerInit": {
                String token = UUID.randomUUID().toString().replace("-", "");
                String challenge = UUID.randomUUID().toString().replace("-", "");
                Store.insert("facesessions", Store.row("userId", userId, "deviceId", deviceId, "token", token,
                        "challenge", challenge, "state", "open"));
                JsonObject out = Store.row("code", "F0000", "token", token, "challenge", challenge,
                        "message", "成功", "handleIdCardStatus", "0");
                return signed(out, "F0000" + token + challenge);
            }
            case "face/register": {
                String source = field(face, "version") + field(face, "appId") + userId + deviceId + field(face, "token")
                        + field(face, "challenge") + field(face, "userPublicKey") + field(face, "faceImage")
                        + field(face, "panoramicImage") + field(face, "certNo") + field(face, "certName");
                JsonObject session = Store.find("facesessions", "userId", userId, "deviceId", deviceId,
                        "token", field(face, "token"), "challenge", field(face, "challenge"), "state", "open");
                String code;
                String message;
                String faceToken = "";
                if (!verify(source, signature, DEVICE_PUBLIC_KEY)) {
                    code = "F0021";
                    message = "设备签名验证失败";
                } else if (session == null) {
                    code = "F0022";
                    message = "注册会话无效";
                } else {
                    session.addProperty("state", "used");
                    faceToken = "FT" + Store.insert("faces", Store.row("userId", userId, "deviceId", deviceId,
                            "appId", field(face, "appId"), "userPublicKey", field(face, "userPublicKey"),
                            "faceImage", field(face, "faceImage")));
                    Store.find("faces", "id", faceToken.substring(2)).addProperty("token", faceToken);
                    code = "F0000";
                    message = "注册成功";
                }
                JsonObject out = Store.row("code", code, "token", faceToken, "message", message,
                        "deviceId", deviceId, "userId", userId);
                return signed(out, code + faceToken + message + deviceId + userId + field(tx, "id"));
            }
            case "face/cap": {
                String source = field(face, "appId") + userId + deviceId + field(tx, "id");
                JsonObject stored = Store.find("faces", "userId", userId, "deviceId", deviceId);
                String code = !verify(source, signature, DEVICE_PUBLIC_KEY) ? "F0021" : stored == null ? "F0002" : "F0000";
                String token = "F0000".equals(code) ? stored.get("token").getAsString() : "";
                String message = "F0000".equals(code) ? "已注册" : "F0002".equals(code) ? "未注册人脸" : "设备签名验证失败";
                return signed(Store.row("code", code, "token", token, "message", message), code + token + message + field(tx, "id"));
            }
            case "face/authInit": {
                JsonObject stored = Store.find("faces", "userId", userId, "deviceId", deviceId, "token", field(face, "token"));
                String code = stored == null ? "F0002" : "F0000";
                String challenge = stored == null ? "" : UUID.randomUUID().toString().replace("-", "");
                String message = stored == null ? "未注册人脸" : "成功";
                if (stored != null) {
                    stored.addProperty("challenge", challenge);
                }
                return signed(Store.row("code", code, "token", field(face, "token"), "challenge", challenge, "message", message),
                        code + field(face, "token") + challenge + message);
            }
            case "face/auth": {
                JsonObject stored = Store.find("faces", "userId", userId, "deviceId", deviceId, "token", field(face, "token"));
                String source = field(face, "version") + field(face, "appId") + userId + deviceId + field(face, "token")
                        + field(face, "challenge") + field(face, "faceImage") + field(face, "panoramicImage");
                String code;
                String message;
                if (stored == null || !field(face, "challenge").equals(field(stored, "challenge"))) {
                    code = "F0023";
                    message = "认证会话无效";
                } else if (!verify(source, signature, field(stored, "userPublicKey"))) {
                    code = "F0021";
                    message = "签名验证失败";
                } else if (!field(face, "faceImage").equals(field(stored, "faceImage"))) {
                    code = "F0010";
                    message = "人脸比对不通过";
                } else {
                    code = "F0000";
                    message = "认证通过";
                    stored.addProperty("passed", "1");
                }
                if (stored != null) {
                    stored.remove("challenge");
                }
                return Store.row("face", Store.row("code", code, "message", message, "userId", userId));
            }
            default:
                throw new StandInServer.Fail("3002", "不支持的人脸业务：" + action);
        }
    }

    /** The report request's body: the member beside "head" (named after the request class). */
    private static JsonObject report(Call call) {
        for (java.util.Map.Entry<String, JsonElement> e : call.body.entrySet()) {
            if (!"head".equals(e.getKey()) && e.getValue().isJsonObject()) {
                return e.getValue().getAsJsonObject();
            }
        }
        return new JsonObject();
    }

    private static java.util.Map<String, String> conditions(Call call) {
        java.util.Map<String, String> conditions = new java.util.HashMap<String, String>();
        JsonElement list = report(call).get("conditions");
        if (list != null && list.isJsonArray()) {
            for (JsonElement e : list.getAsJsonArray()) {
                conditions.put(field(e.getAsJsonObject(), "id"), field(e.getAsJsonObject(), "value"));
            }
        }
        return conditions;
    }

    private static JsonObject latest(java.util.List<JsonObject> rows) {
        return rows.isEmpty() ? null : rows.get(rows.size() - 1);
    }

    private static JsonObject signed(JsonObject face, String source) throws Exception {
        Signature signer = Signature.getInstance("SHA256withECDSA");
        signer.initSign(KeyFactory.getInstance("EC").generatePrivate(
                new PKCS8EncodedKeySpec(Base64.getDecoder().decode(SERVER_PRIVATE_KEY))));
        signer.update(source.getBytes(StandardCharsets.UTF_8));
        return Store.row("face", face, "signature", Base64.getEncoder().encodeToString(signer.sign()));
    }

    private static boolean verify(String source, String signature, String publicKey) {
        try {
            PublicKey key = KeyFactory.getInstance("EC").generatePublic(new X509EncodedKeySpec(Base64.getDecoder().decode(publicKey)));
            Signature verifier = Signature.getInstance("SHA256withECDSA");
            verifier.initVerify(key);
            verifier.update(source.getBytes(StandardCharsets.UTF_8));
            return verifier.verify(Base64.getDecoder().decode(signature));
        } catch (Exception e) {
            return false;
        }
    }

    private static String aes(int mode, String text) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(mode, new SecretKeySpec(FaceKeyLibrary.AES_KEY.getBytes(StandardCharsets.UTF_8), "AES"),
                new IvParameterSpec("IV_16_BYTES_HERE".getBytes(StandardCharsets.UTF_8)));
        return new String(cipher.doFinal(Base64.getDecoder().decode(text)), StandardCharsets.UTF_8);
    }

    /** The field as the SDK concatenates it: a missing or null field reads "null". */
    private static String field(JsonObject o, String key) {
        JsonElement v = o.get(key);
        return v == null || v.isJsonNull() ? "null" : v.getAsString();
    }
}
