/*
 * Drives the device certificate flow against the test server started by Helper.startServer.
 * applyCert builds a PKCS#10 request with CertHelperUtils and sends it with an MD5 password hash.
 * installCert stores the JSON reply, verifyCert reports the key store state, and signMessage
 * answers a server challenge. Every request goes through RequestManager and is awaited by send,
 * which idles the main looper until a Result callback fires. The other tests check refused
 * installs and the CMS envelopes that PKCSHandler builds, by parsing their ASN.1 with Bouncy
 * Castle.
 */
package cn.com.belnovio.android.certhelperlibrary.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.google.gson.Gson;
import com.huawei.gdesoptype.client.common.base.RequestManager;
import com.huawei.gdesoptype.client.crypto.Md5Util;
import com.huawei.gdesoptype.core.net.RequestInfo;
import com.huawei.gdesoptype.net.callback.ResponseListener;
import com.huawei.hebplatform.common.meta.req.ApplyCertReq;
import com.huawei.hebplatform.common.meta.req.ApplyChallengeReq;
import com.huawei.hebplatform.common.meta.req.VerifyCertReq;
import com.huawei.hebplatform.common.meta.resp.ApplyCertResp;
import com.huawei.hebplatform.common.meta.resp.ApplyChallengeResp;
import com.huawei.hebplatform.common.meta.resp.VerifyCertResp;

import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.cert.X509Certificate;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import javax.security.auth.x500.X500Principal;

import org.bouncycastle.asn1.ASN1Object;
import org.bouncycastle.asn1.ASN1OctetString;
import org.bouncycastle.asn1.ASN1Sequence;
import org.bouncycastle.asn1.ASN1Set;
import org.bouncycastle.asn1.cms.EncryptedContentInfo;
import org.bouncycastle.asn1.cms.IssuerAndSerialNumber;
import org.bouncycastle.asn1.cms.KeyTransRecipientInfo;
import org.bouncycastle.asn1.cms.RecipientInfo;
import org.bouncycastle.asn1.pkcs.ContentInfo;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cert.x509.X509Wrapper;
import codec.base64.Base64Util;
import crypto.cms.signing.SignedDataBuilder;
import crypto.params.SymmetricKeyAlgorithm;
import start.Helper;

/**
 * The device certificate: key pair and PKCS#10 made on the device, issued by the back-end
 * stand-in's CA, installed into the account's key store, then used to sign the login challenge.
 */
@RunWith(RobolectricTestRunner.class)
public class CertHelperUtilsTest {
    /**
     * Robolectric application context; every CertHelperUtils call takes it.
     */
    private Context context;

    /** The one callback a request gets: the answer, or the error text. */
    private static class Result implements ResponseListener {
        /**
         * Holds obj as delivered; tests cast it to the response class they requested.
         */
        Object data;
        String error;
        /**
         * Set on every callback path, so send stops waiting on success, server error or HTTP
         * failure alike.
         */
        boolean done;

        @Override
        public void updateSuccess(String tag, RequestInfo info, Object obj) {
            data = obj;
            done = true;
        }

        @Override
        public void updateResponseError(String tag, RequestInfo info, String msg) {
            error = msg;
            done = true;
        }

        @Override
        public void updateHttpFail(String tag) {
            // An HTTP failure carries no message, so error gets the fixed text http.
            error = "http";
            done = true;
        }
    }

    private static Result send(Object req, Class<?> respClass) throws InterruptedException {
        Result result = new Result();
        // A new tag per call from System.nanoTime gives each request its own tag.
        RequestManager.getInstance().createRequest(result, "tag-" + System.nanoTime(), req, respClass);
        // Up to 1000 rounds of 10 ms, about 10 seconds in all. Idling the main looper lets
        // callbacks posted there run.
        for (int i = 0; i < 1000 && !result.done; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // Fails the test rather than returning an unfilled Result when no callback arrived.
        assertTrue("no callback", result.done);
        return result;
    }

    @Before
    public void setUp() {
        // Runs before each test, so the server is up before any request is sent.
        Helper.startServer();
        context = RuntimeEnvironment.getApplication();
    }

    private Result applyCert(String account, String password) throws InterruptedException {
        ApplyCertReq req = new ApplyCertReq();
        req.master = account;
        // The key pair and request are created on the device for this account, which ties the
        // issued reply to that account's keys.
        req.p10 = CertHelperUtils.createCertRequest(context, account);
        // The password is sent as its upper-case MD5 hex.
        req.password = Md5Util.md5(password).toUpperCase();
        return send(req, ApplyCertResp.class);
    }

    private String challenge(String account) throws InterruptedException {
        ApplyChallengeReq req = new ApplyChallengeReq();
        req.master = account;
        // Reads data directly, so this helper expects the challenge request to succeed.
        return ((ApplyChallengeResp) send(req, ApplyChallengeResp.class).data).challenge;
    }

    private Result login(String account, String challenge, String signValue) throws InterruptedException {
        VerifyCertReq req = new VerifyCertReq();
        req.master = account;
        req.challenge = challenge;
        req.signValue = signValue;
        return send(req, VerifyCertResp.class);
    }

    @Test
    public void issuedCertificateIsInstalledAndSignsTheLoginChallenge() throws Exception {
        // verifyCert reports 3 while no certificate is installed and 1 once one is, as the next
        // steps show.
        assertEquals(3, CertHelperUtils.verifyCert(context, "zhangsan"));
        Result issued = applyCert("zhangsan", "Abc12345");
        // The reply is turned back into JSON, the form that installCert takes.
        assertTrue(CertHelperUtils.installCert(context, "zhangsan", new Gson().toJson(issued.data)));
        assertEquals(1, CertHelperUtils.verifyCert(context, "zhangsan"));
        // The subject's common name is the account name followed by -MD.
        assertTrue(CertHelperUtils.getCertificate(context, "zhangsan").getSubjectX500Principal().getName().contains("CN=zhangsan-MD"));

        String challenge = challenge("zhangsan");
        Result login = login("zhangsan", challenge, CertHelperUtils.signMessage(context, "zhangsan", challenge));
        // The error text serves as the assertion message, so a failed login shows the server's
        // reason.
        assertNotNull(login.error, login.data);
        // A successful login returns a ticket that starts with RT.
        assertTrue(((VerifyCertResp) login.data).ticket.startsWith("RT"));
        // a challenge is good for one login only
        assertEquals("挑战码无效或已使用", login("zhangsan", challenge, CertHelperUtils.signMessage(context, "zhangsan", challenge)).error);
    }

    @Test
    public void refusedReplyLeavesNoEmptyKeyStore() throws Exception {
        // Only requests a certificate for the first account. Its reply is dropped, so that account
        // has a pending request and no certificate.
        applyCert("zhangsan", "Abc12345");
        Result other = applyCert("lisi", "Abc12345");
        // The second account's reply does not fit the first account's keys, so installCert refuses
        // it.
        assertFalse(CertHelperUtils.installCert(context, "zhangsan", new Gson().toJson(other.data)));
        // the gesture check reads the key store next: no certificate, not a crash
        assertEquals(3, CertHelperUtils.verifyCert(context, "zhangsan"));
    }

    @Test
    public void wrongPasswordGetsNoCertificateAndAnotherAccountsKeyCannotLogIn() throws Exception {
        // A wrong password comes back as a server error text, with no data to install.
        assertEquals("4A密码错误", applyCert("zhangsan", "wrong").error);

        Result own = applyCert("zhangsan", "Abc12345");
        assertTrue(CertHelperUtils.installCert(context, "zhangsan", new Gson().toJson(own.data)));
        Result other = applyCert("lisi", "Abc12345");
        assertTrue(CertHelperUtils.installCert(context, "lisi", new Gson().toJson(other.data)));
        // a reply issued for another key pair is not installed
        assertFalse(CertHelperUtils.installCert(context, "zhangsan", new Gson().toJson(other.data)));

        String challenge = challenge("zhangsan");
        // A signature made with the second account's key fails verification against the first
        // account's challenge.
        assertEquals("签名验证失败", login("zhangsan", challenge, CertHelperUtils.signMessage(context, "lisi", challenge)).error);
    }

    @Test
    public void truncatedCertificateReplyIsRefused() throws Exception {
        ApplyCertResp issued = (ApplyCertResp) applyCert("zhangsan", "Abc12345").data;
        // Keeps about half the text, as a multiple of 4: 1000 characters become 1000/8*4 = 500.
        // The text is still well-formed Base64, but the certificate is cut short.
        issued.cert = issued.cert.substring(0, issued.cert.length() / 8 * 4);
        assertFalse(CertHelperUtils.installCert(context, "zhangsan", new Gson().toJson(issued)));
        // A refused install leaves the account reported as having no certificate.
        assertEquals(3, CertHelperUtils.verifyCert(context, "zhangsan"));
    }

    @Test
    public void digitalEnvelopeNamesTheRecipientCertificatesIssuer() throws Exception {
        Result issued = applyCert("zhangsan", "Abc12345");
        assertTrue(CertHelperUtils.installCert(context, "zhangsan", new Gson().toJson(issued.data)));
        X509Certificate cert = CertHelperUtils.getCertificate(context, "zhangsan");

        // The envelope comes back as Base64 text of a CMS ContentInfo.
        String envelope = PKCSHandler.getInstance().digitalEnvelope(new X509Wrapper(cert.getEncoded()), "hello".getBytes());
        ContentInfo info = ContentInfo.getInstance(ASN1Object.fromByteArray(Base64Util.decode(envelope.getBytes())));
        // Index 1 of the content sequence, right after the version, holds the recipient set.
        ASN1Set recipients = (ASN1Set) ((ASN1Sequence) info.getContent()).getObjectAt(1);
        KeyTransRecipientInfo recipient = (KeyTransRecipientInfo) RecipientInfo.getInstance(recipients.getObjectAt(0)).getInfo();
        // The recipient is identified by issuer and serial number, and these must be the recipient
        // certificate's.
        IssuerAndSerialNumber id = IssuerAndSerialNumber.getInstance(recipient.getRecipientIdentifier().getId());
        // Both names are compared as X500Principal, so differences in how the name text is written
        // cannot cause a mismatch.
        assertEquals(cert.getIssuerX500Principal(), new X500Principal(id.getName().getEncoded()));
        assertEquals(cert.getSerialNumber(), id.getSerialNumber().getValue());
    }

    @Test
    public void envelopeForACertificateItCannotEncryptToIsNotMade() throws Exception {
        KeyPairGenerator ec = KeyPairGenerator.getInstance("EC");
        ec.initialize(256);
        KeyPair pair = ec.generateKeyPair();
        X509Certificate cert = Helper.selfSigned(pair, "CN=recipient", "SHA256WithECDSA");
        // The recipient has an EC key, and the test expects null for it rather than an exception.
        assertNull(PKCSHandler.getInstance().digitalEnvelope(new X509Wrapper(cert.getEncoded()), "hello".getBytes()));
    }

    @Test
    public void aesEnvelopeOpensWithTheAlgorithmItNames() throws Exception {
        KeyPair pair = KeyPairGenerator.getInstance("RSA").generateKeyPair();
        // Called for its side effect of setting up the static PKCSHandler.token used on the next
        // line.
        PKCSHandler.getInstance();
        SignedDataBuilder builder = new SignedDataBuilder(PKCSHandler.token);
        // Encrypts hello for one self-signed RSA recipient under a 256-bit AES content key made by
        // the token.
        builder.buildDefault(new X509Wrapper[]{new X509Wrapper(Helper.selfSigned(pair, "CN=recipient", "SHA256WithRSAEncryption").getEncoded())},
                PKCSHandler.token.generatorKey(SymmetricKeyAlgorithm.getInstance("AES", 256)), "hello".getBytes(), false, true);

        // the recipient: unwrap the content key with its private key, then decrypt as the identifier says
        ASN1Sequence data = (ASN1Sequence) ContentInfo.getInstance(ASN1Object.fromByteArray(builder.getEncoded())).getContent();
        KeyTransRecipientInfo info = (KeyTransRecipientInfo) RecipientInfo.getInstance(((ASN1Set) data.getObjectAt(1)).getObjectAt(0)).getInfo();
        // The content key is unwrapped with PKCS#1 v1.5 padding, the padding this test expects key
        // transport to use.
        Cipher rsa = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        rsa.init(Cipher.DECRYPT_MODE, pair.getPrivate());
        SecretKey key = new SecretKeySpec(rsa.doFinal(info.getEncryptedKey().getOctets()), "AES");
        // Reads the EncryptedContentInfo from index 3 of the same sequence.
        EncryptedContentInfo content = EncryptedContentInfo.getInstance(data.getObjectAt(3));
        // The algorithm identifier from the envelope is passed to the BC provider as the
        // transformation, so a match proves the named algorithm decrypts the data.
        Cipher cipher = Cipher.getInstance(content.getContentEncryptionAlgorithm().getObjectId().getId(), "BC");
        // The algorithm parameters are an OCTET STRING that holds the IV.
        cipher.init(Cipher.DECRYPT_MODE, key, new IvParameterSpec(ASN1OctetString.getInstance(content.getContentEncryptionAlgorithm().getParameters()).getOctets()));
        // Getting hello back shows that the key, the IV and the named algorithm all agree.
        assertEquals("hello", new String(cipher.doFinal(content.getEncryptedContent().getOctets())));
    }
}
