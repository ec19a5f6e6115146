// Part of the back-end stand-in (stands in for the CRM's customer-information entry services, "10085"): the number
// check, premium-number look-up, fee details, the real-name, school, fee, debt and number-count checks of a
// certificate, the encryption key and DES service, the certificate pick, the saved customer data and its
// electronic files, and the post-entry password reset; a seeded number whose customer data is still missing.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Random;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class CustomInfoArea implements StandInServer.Area {
    private static final Random RANDOM = new Random();

    @Override
    public void register(StandInServer.Registry r) {
        Store.seed("subscribers", Store.row("telnum", "13800000003", "custname", "", "certtype", "", "certid", "",
                "icaddr", "", "servpwd", "111111", "region", "311", "regionname", "石家庄", "subsid", "9003",
                "userbrand", "神州行", "userstatus", "US10", "userprod", "4G飞享套餐", "prodid", "P1001",
                "balance", "0", "ishighTel", "0", "taocanFee", "5800", "lowcousumfee", "0"));
        Store.seed("params", Store.row("paramid", "AgeScale", "paramvalue", "Year"),
                Store.row("paramid", "minAge", "paramvalue", "16"), Store.row("paramid", "maxAge", "paramvalue", "120"));
        Store.seed("dicts", Store.row("groupid", "RecG3Prod", "itemid", "999|PRIV01", "itemname", "流量加油包优惠", "sortorder", "1"),
                Store.row("groupid", "RecG3Prod", "itemid", "311|PRIV02", "itemname", "宽带融合优惠", "sortorder", "2"));
        Store.seed("append_fees", Store.row("servnumber", "13800000003", "chargeType", "1", "chargeName", "预存话费",
                "chargemoney", "5000", "chargeItemID", "PRE01"));

        // The number may have its customer data entered when it exists and is in use.
        r.on("chkappenduserinfo", call -> {
            JsonObject sub = subscriber(call.str("tagset.telnum"));
            if (!"US10".equals(str(sub, "userstatus"))) {
                throw new StandInServer.Fail("1011", "号码状态不正常，不能补录资料");
            }
            return Store.row("tagset", Store.row("retcode", "0"));
        });

        r.on("getbettertelinfo", call -> {
            JsonObject sub = Store.find("subscribers", "telnum", String.valueOf(call.str("TELNUM")));
            if (sub == null) {
                return Store.row("res_code", "1001", "res_desc", "用户不存在");
            }
            return Store.row("res_code", "0000", "res_desc", "成功", "ishighTel", str(sub, "ishighTel"),
                    "taocanFee", str(sub, "taocanFee"), "lowcousumfee", str(sub, "lowcousumfee"));
        });

        r.on("blcsappendinfoqryfee", call -> {
            JsonArray charges = new JsonArray();
            for (JsonObject fee : Store.findAll("append_fees", "servnumber", String.valueOf(call.str("servnumber")))) {
                JsonObject charge = fee.deepCopy();
                charge.remove("servnumber");
                charges.add(charge);
            }
            return Store.row("res_code", "0000", "res_desc", "成功",
                    "result", Store.row("appendinfoqryfeeresp", Store.row("charge", charges)));
        });

        r.on("locqryinstallnum", call -> Store.row("res_code", "0000", "frequency",
                String.valueOf(Store.findAll("subscribers", "certid", String.valueOf(call.str("certtid"))).size())));

        // A key for the DES service, and the service itself (DES/ECB of the data with the key, Base64).
        r.on("qryzyzxusekey", call -> {
            String key = String.format("%08d", RANDOM.nextInt(100000000));
            Store.insert("des_keys", Store.row("keytype", call.str("KEYTYPE"), "key", key));
            return Store.row("res_code", "0000", "res_desc", "成功", "result", Store.row("KEYVALUE", key));
        });
        r.on("desencrypt", call -> {
            String key = call.str("KEY");
            if (key == null || Store.find("des_keys", "key", key) == null || call.str("ENCRYPT_DATA") == null) {
                return Store.row("res_code", "1001", "res_desc", "密钥无效");
            }
            return Store.row("res_code", "0000", "res_desc", "成功", "ENCRYPTED_DATA", des(Cipher.ENCRYPT_MODE, key,
                    call.str("ENCRYPT_DATA")));
        });

        // The certificate may take the number: the name (encrypted with an issued key) must decrypt, and a number
        // already registered to another certificate is refused.
        r.on("locchkcertsubs", call -> {
            JsonObject sub = Store.find("subscribers", "telnum", String.valueOf(call.str("TELNUM")));
            if (sub == null) {
                return Store.row("res_code", "1001", "res_desc", "用户不存在");
            }
            String name = null;
            for (JsonObject key : Store.findAll("des_keys", "keytype", "WSK")) {
                try {
                    name = des(Cipher.DECRYPT_MODE, str(key, "key"), String.valueOf(call.str("custName")));
                } catch (Exception e) {
                    // another key
                }
            }
            if (name == null || name.isEmpty()) {
                return Store.row("res_code", "1002", "res_desc", "客户信息解密失败");
            }
            String certid = str(sub, "certid");
            if (!certid.isEmpty() && !certid.equals(call.str("certID"))) {
                return Store.row("res_code", "1003", "res_desc", "该号码已登记其他证件");
            }
            return Store.row("res_code", "0000", "res_desc", "成功");
        });

        // National real-name check of a certificate: an ID card number must carry a valid check digit.
        r.on("realnamechkforfront", call -> {
            String certid = String.valueOf(call.str("tagset.certid"));
            String name = call.str("tagset.custname");
            boolean idCard = "IdCard".equalsIgnoreCase(call.str("tagset.certtype"));
            if (name == null || name.isEmpty() || (idCard && !validIdCard(certid))) {
                return Store.row("tagset", Store.row("issuccess", "0", "message", "证件信息实名校验不通过"));
            }
            return Store.row("tagset", Store.row("issuccess", "1", "message", "成功"));
        });

        r.on("orderedschoolprivvalid", call -> {
            if (Store.find("school_privs", "certid", String.valueOf(call.str("tagset.cardid"))) != null) {
                throw new StandInServer.Fail("-1", "该证件已开通过校园卡优惠");
            }
            return Store.row("tagset", Store.row("retcode", "0"));
        });

        r.on("checkfeevalid", call -> {
            JsonObject sub = subscriber(call.str("tagset.telnum"));
            return Store.row("tagset", Store.row("promptmsg", str(sub, "prodid").isEmpty() ? "该号码主资费已失效" : ""));
        });

        // Debts of the certificate's numbers (fen), and how many numbers it holds.
        r.on("checkdebtmoneybycertid", call -> {
            long debt = 0;
            String number = "";
            for (JsonObject sub : Store.findAll("subscribers", "certid", String.valueOf(call.str("tagset.certid")))) {
                long balance = Long.parseLong(str(sub, "balance").isEmpty() ? "0" : str(sub, "balance"));
                if (balance < 0) {
                    debt -= balance;
                    number = str(sub, "telnum");
                }
            }
            return Store.row("tagset", Store.row("debtsum", String.valueOf(debt), "debtservnumber", number));
        });
        r.on("qrytelnumamountbycertid", call -> Store.row("tagset", Store.row("usersum",
                String.valueOf(Store.findAll("subscribers", "certid", String.valueOf(call.str("tagset.certid"))).size()))));

        r.on("qryg3appentprod", call -> {
            JsonArray list = new JsonArray();
            for (JsonObject p : Store.findAll("append_prods", "telnum", String.valueOf(call.str("TELNUM")))) {
                list.add(p);
            }
            return Store.row("res_code", "0000", "res_desc", "成功", "result", list);
        });

        // Certificate pick: "1" when the certificate is found (a valid ID card number).
        r.on("ptnationallycertpick", call -> {
            String type = String.valueOf(call.str("idCampOn.IDCardType"));
            String num = String.valueOf(call.str("idCampOn.IDCardNum"));
            boolean found = "IdCard".equalsIgnoreCase(type) ? validIdCard(num) : !num.isEmpty();
            return Store.row("res_code", found ? "1" : "2", "res_desc", found ? "成功" : "未查询到证件");
        });

        // The customer data of a number whose card was read through a confirmed check order.
        r.on("resavecustinfo", call -> {
            JsonObject sub = subscriber(call.str("tagset.telnum"));
            JsonObject order = Store.find("check_orders", "transactionid", String.valueOf(call.str("tagset.transactionid")));
            if (order == null || !"1".equals(str(order, "verifresult")) || !str(order, "billid").equals(str(sub, "telnum"))) {
                throw new StandInServer.Fail("1005", "未完成实名校验");
            }
            String certid = call.str("tagset.CERTID") != null ? call.str("tagset.CERTID") : str(order, "certid");
            sub.addProperty("certtype", "IdCard");
            sub.addProperty("certid", certid);
            if (order.has("custname")) {
                sub.addProperty("custname", str(order, "custname"));
            }
            JsonObject rec = Store.row("telnum", str(sub, "telnum"), "certid", certid, "formnum",
                    call.str("tagset.formnum"), "paytype", call.str("tagset.paytype"),
                    "prepayamount", call.str("tagset.prepayamount"));
            return Store.row("tagset", Store.row("recoid", Store.insert("custinfo_records", rec)));
        });

        // The customer data entered on an integrated terminal (its own reader read the card); a number already
        // registered to another certificate is refused.
        r.on("appenduserinfoprepare", call -> {
            JsonObject sub = subscriber(call.str("tagset.telnum"));
            String certid = String.valueOf(call.str("tagset.certid"));
            if (!str(sub, "certid").isEmpty() && !str(sub, "certid").equals(certid)) {
                throw new StandInServer.Fail("1003", "该号码已登记其他证件");
            }
            sub.addProperty("certtype", call.str("tagset.certtype"));
            sub.addProperty("certid", certid);
            sub.addProperty("custname", call.str("tagset.custname"));
            sub.addProperty("icaddr", call.str("tagset.linkaddr"));
            JsonObject rec = Store.row("telnum", str(sub, "telnum"), "certid", certid, "formnum",
                    call.str("tagset.formnum"), "paytype", call.str("tagset.paytype"),
                    "prepayamount", call.str("tagset.prepayamount"));
            return Store.row("tagset", Store.row("recoid", Store.insert("custinfo_records", rec)));
        });

        r.on("saverecbusiconflog", call -> {
            Store.insert("busi_conf_logs", call.body.deepCopy());
            return Store.row("res_code", "0000", "res_desc", "成功");
        });
        r.on("saverecnotes", call -> {
            Store.insert("rec_notes", Store.row("formnum", call.str("formnum"), "notes", call.str("notes")));
            return Store.row("res_code", "0000", "res_desc", "成功");
        });

        // The electronic files logged for a form (writeeletranslog keeps the logs).
        r.on("qrywriteeletranslog", call -> {
            String form = String.valueOf(call.str("tagset.recformnum"));
            JsonArray files = new JsonArray();
            for (JsonObject log : Store.all("eletranslogs")) {
                JsonObject tagset = log.getAsJsonObject("tagset");
                if (tagset != null && tagset.has("recformnum") && form.equals(tagset.get("recformnum").getAsString())) {
                    for (String type : tagset.get("fileliststr").getAsString().split("[,|]")) {
                        files.add(Store.row("filetype", type, "recfromnum", form, "operid", call.headStr("operatorid")));
                    }
                }
            }
            return Store.row("crset", Store.row("filelist", files));
        });

        // Discount products ordered with the entry: each code must be one of the offered products.
        r.on("intappendproductrec", call -> {
            JsonArray products = call.get("PRODUCTINFO") == null ? new JsonArray() : call.get("PRODUCTINFO").getAsJsonArray();
            for (int i = 0; i < products.size(); i++) {
                String code = products.get(i).getAsJsonObject().get("PRODUCTCODE").getAsString();
                boolean offered = false;
                for (JsonObject item : Store.findAll("dicts", "groupid", "RecG3Prod")) {
                    offered |= str(item, "itemid").equals(code) || str(item, "itemid").endsWith("|" + code);
                }
                if (!offered) {
                    return Store.row("res_code", "1012", "res_desc", "产品" + code + "不可订购");
                }
            }
            String form = Store.insert("product_recs", Store.row("telnum", call.str("TELNUM"), "products", products));
            return Store.row("res_code", "0", "res_desc", "成功", "result", Store.row("TRADEFORMNUM", form));
        });

        r.on("locwbsubspasswdresetnosms", call -> {
            JsonObject sub = Store.find("subscribers", "telnum", String.valueOf(call.str("TelNum")));
            String pwd = call.str("New_Password");
            if (sub == null || pwd == null || !pwd.matches("\\d{6}")) {
                return Store.row("res_code", "1001", "res_desc", sub == null ? "用户不存在" : "密码须为6位数字");
            }
            sub.addProperty("servpwd", pwd);
            return Store.row("res_code", "0000", "res_desc", "成功");
        });
    }

    static boolean validIdCard(String id) {
        if (id == null || !id.matches("\\d{17}[\\dXx]")) {
            return false;
        }
        int[] weights = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (id.charAt(i) - '0') * weights[i];
        }
        return "10X98765432".charAt(sum % 11) == Character.toUpperCase(id.charAt(17));
    }

    private static String des(int mode, String key, String data) throws Exception {
        Cipher cipher = Cipher.getInstance("DES/ECB/PKCS5Padding");
        cipher.init(mode, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), 0, 8, "DES"));
        if (mode == Cipher.ENCRYPT_MODE) {
            return Base64.getEncoder().encodeToString(cipher.doFinal(data.getBytes(StandardCharsets.UTF_8)));
        }
        return new String(cipher.doFinal(Base64.getDecoder().decode(data)), StandardCharsets.UTF_8);
    }

    private static JsonObject subscriber(String telnum) throws StandInServer.Fail {
        JsonObject sub = telnum == null ? null : Store.find("subscribers", "telnum", telnum);
        if (sub == null) {
            throw new StandInServer.Fail("1001", "用户不存在");
        }
        return sub;
    }

    private static String str(JsonObject row, String key) {
        return row.has(key) && !row.get(key).isJsonNull() ? row.get(key).getAsString() : "";
    }
}
