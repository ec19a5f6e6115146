// Part of the back-end stand-in: the IAM service of the applet SDK (com.huawei.nis gridbee):
// token login, the user's tenants, and the user's areas, roles and organisations in a tenant.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;

public class BeegridArea implements StandInServer.Area {

    @Override
    public void register(StandInServer.Registry r) {
        Store.seed("iam_users", Store.row("userId", "U10001", "userName", "zhangsan", "phone", "13800000001",
                "token", "SSO-10001", "tenant", "T311"));
        Store.seed("iam_tenants", Store.row("code", "T311", "name", "石家庄网格", "url", "http://127.0.0.1:18640/"));
        Store.seed("iam_perms", Store.row("userId", "U10001", "tenant", "T311", "area", "311", "areaName", "石家庄",
                "role", "R01", "roleName", "网格经理", "org", "31101", "orgName", "石家庄分公司"));

        // Token login: the SSO token of a known user gives an access token and the user with its tenants.
        r.onPath("/iam/app/uc/app/token/login", ex -> {
            JsonObject body = new JsonParser().parse(new String(StandInServer.readAll(ex.getRequestBody()),
                    StandardCharsets.UTF_8)).getAsJsonObject();
            JsonObject user = body.has("token") ? Store.find("iam_users", "token", body.get("token").getAsString()) : null;
            if (user == null) {
                StandInServer.reply(ex, 200, "application/json", Store.row("code", 401, "message", "token无效").toString());
                return;
            }
            String access = "AT" + Store.insert("iam_sessions", Store.row("userId", user.get("userId").getAsString()));
            JsonObject info = Store.row("userId", user.get("userId"), "userName", user.get("userName"), "phone", user.get("phone"));
            info.add("tenantList", tenants(user));
            JsonObject account = Store.row("accessToken", access, "refreshToken", "R" + access, "expire", 7200);
            account.add("userInfo", info);
            StandInServer.reply(ex, 200, "application/json", account.toString());
        });
        r.onPath("/iam/app/uc/app/find_all_tenants/", ex -> {
            String userId = ex.getRequestURI().getPath().substring("/iam/app/uc/app/find_all_tenants/".length());
            JsonObject user = Store.find("iam_users", "userId", userId);
            StandInServer.reply(ex, 200, "application/json", user == null ? new JsonArray().toString() : tenants(user).toString());
        });
        // The user's areas, roles and organisations in the tenant; none for a user or tenant unknown there.
        r.onPath("/iam/uc/v1/users/find_area_role_org", ex -> {
            String query = ex.getRequestURI().getQuery() == null ? "" : ex.getRequestURI().getQuery();
            JsonObject perms = Store.find("iam_perms", "userId", param(query, "userId"), "tenant", param(query, "tenantId"));
            JsonObject result = perms == null ? Store.row("code", 403, "message", "用户在该租户下无权限", "success", false)
                    : Store.row("code", 200, "message", "成功", "success", true);
            if (perms != null) {
                JsonObject data = new JsonObject();
                data.add("areaInfo", list(Store.row("code", perms.get("area"), "name", perms.get("areaName"), "level", 2)));
                data.add("roleInfo", list(Store.row("id", perms.get("role"), "name", perms.get("roleName"))));
                data.add("orgInfo", list(Store.row("nodeId", perms.get("org"), "nodeName", perms.get("orgName"))));
                result.add("data", data);
            }
            StandInServer.reply(ex, 200, "application/json", result.toString());
        });
    }

    private static JsonArray tenants(JsonObject user) {
        JsonObject tenant = Store.find("iam_tenants", "code", user.get("tenant").getAsString());
        return tenant == null ? new JsonArray() : list(tenant);
    }

    private static JsonArray list(JsonObject row) {
        JsonArray a = new JsonArray();
        a.add(row);
        return a;
    }

    private static String param(String query, String name) {
        for (String kv : query.split("&")) {
            if (kv.startsWith(name + "=")) {
                return java.net.URLDecoder.decode(kv.substring(name.length() + 1), StandardCharsets.UTF_8);
            }
        }
        return "";
    }
}
