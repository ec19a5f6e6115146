// Part of the back-end stand-in: the HB platform's certificate (gesture) login and screen lock.
// A test CA of its own issues a real X.509 certificate for the PKCS#10 request the app
// builds (answered as a PKCS#7 certs-only bundle), hands out one-time challenges and checks the
// SHA1withRSA signature over them against the account's issued certificate (then answers like the
// 4A login of LoginArea: session token and slaves); stores the screen lock gesture.
package stubs.server;

import com.google.gson.JsonObject;

import org.bouncycastle.jce.PKCS10CertificationRequest;
import org.bouncycastle.jce.provider.BouncyCastleProvider;
import org.bouncycastle.x509.X509V3CertificateGenerator;

import java.math.BigInteger;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.Security;
import java.security.Signature;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.Arrays;
import java.util.Base64;
import java.util.Date;
import java.util.UUID;

import javax.security.auth.x500.X500Principal;

public class CertArea implements StandInServer.Area {
    private static final long DAY = 24L * 3600 * 1000;
    private static KeyPair caKey;
    private static X509Certificate caCert;

    @Override
    public void register(StandInServer.Registry r) {
        // The number the agent ID-card dialog (ReadDelegateDialog) names for its real-name check order.
        Store.seed("subscribers", Store.row("telnum", "13000000000", "custname", "", "certid", ""));
        // Certificate for the PKCS#10 request of a 4A account whose password (MD5, upper case) is right.
        r.on("applycert", call -> {
            JsonObject oper = account(call.str("master"));
            if (!md5(oper.get("password").getAsString()).equals(call.str("password"))) {
                throw new StandInServer.Fail("2002", "4A密码错误");
            }
            PKCS10CertificationRequest p10;
            try {
                p10 = new PKCS10CertificationRequest(Base64.getMimeDecoder().decode(String.valueOf(call.str("p10"))));
                if (!p10.verify()) {
                    throw new StandInServer.Fail("2003", "证书请求签名无效");
                }
            } catch (IllegalArgumentException | ClassCastException e) {
                throw new StandInServer.Fail("2003", "证书请求格式错误");
            }
            X509Certificate cert = issue(p10);
            Store.insert("certs", Store.row("master", call.str("master"), "serial", cert.getSerialNumber().toString(16),
                    "der", Base64.getEncoder().encodeToString(cert.getEncoded())));
            byte[] p7 = CertificateFactory.getInstance("X.509")
                    .generateCertPath(Arrays.asList(cert, caCert)).getEncoded("PKCS7");
            return Store.row("cert", Base64.getEncoder().encodeToString(p7));
        });

        // A one-time challenge for an account that holds a certificate.
        r.on("applychallenge", call -> {
            account(call.str("master"));
            if (Store.find("certs", "master", call.str("master")) == null) {
                throw new StandInServer.Fail("2004", "该账号未申请证书");
            }
            String challenge = UUID.randomUUID().toString().replace("-", "");
            Store.insert("challenges", Store.row("master", call.str("master"), "challenge", challenge, "state", "open"));
            return Store.row("challenge", challenge);
        });

        // Certificate login: the challenge must be open and signed with the key of the account's newest certificate.
        r.on("verifycert", call -> {
            String master = call.str("master");
            JsonObject oper = account(master);
            JsonObject open = Store.find("challenges", "master", master, "challenge",
                    String.valueOf(call.str("challenge")), "state", "open");
            if (open == null) {
                throw new StandInServer.Fail("2005", "挑战码无效或已使用");
            }
            open.addProperty("state", "used");
            java.util.List<JsonObject> certs = Store.findAll("certs", "master", master);
            X509Certificate cert = (X509Certificate) CertificateFactory.getInstance("X.509").generateCertificate(
                    new java.io.ByteArrayInputStream(Base64.getDecoder().decode(
                            certs.get(certs.size() - 1).get("der").getAsString())));
            Signature verifier = Signature.getInstance("SHA1withRSA");
            verifier.initVerify(cert.getPublicKey());
            verifier.update(call.str("challenge").getBytes("UTF-8"));
            boolean valid;
            try {
                valid = verifier.verify(Base64.getMimeDecoder().decode(String.valueOf(call.str("signValue"))));
            } catch (java.security.SignatureException e) {
                valid = false;
            }
            if (!valid) {
                throw new StandInServer.Fail("2006", "签名验证失败");
            }
            String ticket = "RT" + Store.insert("certlogins", Store.row("mAcc", master));
            String token = "SSO" + Store.insert("tokens", Store.row("mAcc", master, "state", "valid"));
            Store.find("tokens", "id", token.substring(3)).addProperty("token", token);
            com.google.gson.JsonArray slaves = new com.google.gson.JsonArray();
            for (JsonObject s : Store.findAll("slaves", "mAcc", master)) {
                slaves.add(Store.row("id", s.get("slaveAcc"), "slaveAcc", s.get("slaveAcc"), "resId", s.get("resId"),
                        "status", "1", "orgId", s.get("orgId"), "modifyTime", ""));
            }
            return Store.row("ticket", ticket, "mId", oper.get("mId"), "canlogin", "1", "serverupd", "0",
                    "ssotoken", token, "handswitch", "0", "handpwd", "", "accessoryid", "", "imgurl", "",
                    "lastlogintime", "", "emallroteserver", "", "slaves", slaves);
        });

        // Screen lock gesture of the old CRM screens: switch and pattern per account.
        r.on("setsignpasswd", call -> {
            String username = account(call.str("username")).get("mAcc").getAsString();
            String handswitch = call.str("handswitch");
            String handpwd = call.str("handpwd");
            if (!"1".equals(handswitch) && !"0".equals(handswitch) && !"2".equals(handswitch)) {
                throw new StandInServer.Fail("2007", "手势开关取值错误");
            }
            if ("1".equals(handswitch) && (handpwd == null || !handpwd.matches("\\[\\d(,\\d){3,8}\\]"))) {
                throw new StandInServer.Fail("2008", "手势密码至少4个点");
            }
            JsonObject lock = Store.find("screenlocks", "username", username);
            if (lock == null) {
                Store.insert("screenlocks", Store.row("username", username, "handswitch", handswitch, "handpwd", handpwd));
            } else {
                lock.addProperty("handswitch", handswitch);
                lock.addProperty("handpwd", handpwd);
            }
            return new JsonObject();
        });
    }

    private static JsonObject account(String master) throws StandInServer.Fail {
        JsonObject oper = LoginArea.account(master);
        if (oper == null) {
            throw new StandInServer.Fail("2001", "4A账号不存在");
        }
        return oper;
    }

    private static String md5(String text) throws Exception {
        StringBuilder hex = new StringBuilder();
        for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"))) {
            hex.append(String.format("%02X", b));
        }
        return hex.toString();
    }

    private static synchronized X509Certificate issue(PKCS10CertificationRequest p10) throws Exception {
        if (Security.getProvider("BC") == null) {
            Security.addProvider(new BouncyCastleProvider());
        }
        long now = System.currentTimeMillis();
        if (caKey == null) {
            KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
            generator.initialize(2048);
            caKey = generator.generateKeyPair();
            X509V3CertificateGenerator ca = new X509V3CertificateGenerator();
            X500Principal caName = new X500Principal("CN=Stand-in Test CA,O=stubs,C=CN");
            ca.setSerialNumber(BigInteger.ONE);
            ca.setIssuerDN(caName);
            ca.setSubjectDN(caName);
            ca.setNotBefore(new Date(now - DAY));
            ca.setNotAfter(new Date(now + 3650 * DAY));
            ca.setPublicKey(caKey.getPublic());
            ca.setSignatureAlgorithm("SHA256WithRSAEncryption");
            caCert = ca.generate(caKey.getPrivate());
        }
        X509V3CertificateGenerator generator = new X509V3CertificateGenerator();
        generator.setSerialNumber(BigInteger.valueOf(now));
        generator.setIssuerDN(caCert.getSubjectX500Principal());
        generator.setSubjectDN(new X500Principal(p10.getCertificationRequestInfo().getSubject().getEncoded()));
        generator.setNotBefore(new Date(now - 60000));
        generator.setNotAfter(new Date(now + 365 * DAY));
        generator.setPublicKey(p10.getPublicKey());
        generator.setSignatureAlgorithm("SHA256WithRSAEncryption");
        return generator.generate(caKey.getPrivate());
    }
}
