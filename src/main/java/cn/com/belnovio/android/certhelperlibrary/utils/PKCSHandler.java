/*
 * Wraps a shared crypto token in a lazily created singleton and offers the certificate-enrolment
 * helpers built on it: RSA key pair generation, PKCS#10 request building, RSA signing and
 * encryption, CMS enveloping, SHA digests and subject DN strings. A typical path is a key pair,
 * then a DN from getCertDn, then genPkcs10ByBCSoftToken. Most results are returned as Base64 text.
 * Most methods catch failures, print them and return null or an empty string instead of throwing;
 * encrypt is the only one that declares its exceptions.
 */
package cn.com.belnovio.android.certhelperlibrary.utils;

import android.content.Context;
import android.util.Log;

import cert.x509.X509Wrapper;
import crypto.cms.signing.SignedDataBuilder;
import crypto.api.CryptoService;
import crypto.params.CipherSpec;
import crypto.params.KeyGenAlgorithm;
import crypto.params.SignatureSpec;
import crypto.params.SymmetricKeyAlgorithm;
import codec.base64.Base64Util;

import cn.com.belnovio.android.certhelperlibrary.bc.CryptoTokenManager;

import java.security.InvalidKeyException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.SignatureException;
import java.security.cert.CertificateEncodingException;
import java.util.List;

import org.bouncycastle.asn1.x509.X509Name;
import org.bouncycastle.jce.PKCS10CertificationRequest;

public class PKCSHandler {

    /**
     * Cached instance returned by getInstance; it is replaced whenever the token is still null.
     */
    private static PKCSHandler instance;

    /**
     * Static, so every instance shares it; it stays null if the lookup in the constructor throws,
     * and the token-based methods then fail inside their own catch blocks.
     */
    static CryptoService token = null;

    private PKCSHandler() {
        // The lookup runs only when no token is held, so a new instance reuses an existing token
        // but retries a failed lookup.
        if (token == null) {
            try {
                token = CryptoTokenManager.getCryptoToken("SoftToken");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }//const

    public static PKCSHandler getInstance() {
        // A null token forces a new instance and so another lookup; otherwise the same instance is
        // returned each time.
        if (instance == null || token == null) {
            instance = new PKCSHandler();
        }
        return instance;
    }

    /**
     * 依次拼接多个字节数组
     */
    public byte[] byteMerge(List<byte[]> byteList) {
        // The first pass sums the lengths so the result is allocated once; an empty list yields an
        // empty array.
        int length = 0;
        for (byte[] bytes : byteList) {
            length += bytes.length;
        }
        byte[] resultByte = new byte[length];

        int countLength = 0;
        for (int i = 0; i < byteList.size(); i++) {
            byte[] b = byteList.get(i);
            // countLength is the write offset: after copying [1,2] and then [3,4,5] it is 2 and
            // then 5, so the bytes land in list order.
            System.arraycopy(b, 0, resultByte, countLength, b.length);
            countLength += b.length;
        }
        return resultByte;
    }


    /**
     * 摘要签名
     */
    public byte[] digestSign(String source, PrivateKey privateKey) {
        byte[] bytes = null;
        try {
            Log.e("digestSign====", "source===" + source);
            //算法
            bytes = token.sign(SignatureSpec.getInstanceWithKey("SHA1WithRSAEncryption", privateKey), source.getBytes());
            Log.e("digestSign====", "-------bytes" + new String(Base64Util.encode(bytes)));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bytes;
    }

    /**
     * 数字信封
     */
    public String digitalEnvelope(X509Wrapper cert, byte[] data) {

        try {
            SignedDataBuilder signedDataBuilder = new SignedDataBuilder(token);
            // Re-wraps the certificate from its DER encoding; the same wrapper is added as a
            // carried certificate and is the only recipient in enc.
            X509Wrapper x509SelfKey = new X509Wrapper(cert.getCertificate().getEncoded());
            signedDataBuilder.addCertificate(x509SelfKey);
            X509Wrapper[] enc = new X509Wrapper[]{x509SelfKey};
            // The token generates a fresh DESEDE key of size 128 on each call, and it is passed to
            // buildDefault with the data and the flags false and true.
            signedDataBuilder.buildDefault(enc, token.generatorKey(SymmetricKeyAlgorithm.getInstance("DESEDE", 128)), data, false, true);
            byte[] encoded = signedDataBuilder.getEncoded();
            // Returns the encoded structure as Base64 text; any failure ends in null.
            return new String(Base64Util.encode(encoded));
        } catch (CertificateEncodingException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }


    /**
     * 加密
     */
    public String encrypt(X509Wrapper cert, byte[] data) throws Exception {

        // Uses RSA with PKCS#1 v1.5 padding under the certificate's public key, so data must fit a
        // single block, e.g. at most 245 bytes for a 2048-bit key.
        CipherSpec cipherSpec = CipherSpec.getInstanceWithKey("RSA/ECB/PKCS1Padding", cert.getPublicKey());
        byte[] bytes = token.encrypt(cipherSpec, data);
        return new String(Base64Util.encode(bytes));
    }


    /**
     * 软件创建key对
     */
    public KeyPair genKeypairByBCSoftToken(int keySize) {
        KeyPair keyPair = null;
        try {
            //算法				key长度
            KeyGenAlgorithm generatorKeyPairParams = KeyGenAlgorithm.getInstance("RSA", keySize);
            //生成Key对
            if (generatorKeyPairParams == null) {
                Log.i("REOL====", "generatorKeyPairParams==null");
            }
            if (token == null) {
                Log.i("REOL====", "token==null");
            }
            // Any exception, including the one raised when token is null, is caught, so the method
            // returns null.
            keyPair = token.generatorKeyPair(generatorKeyPairParams);
            if (token.generatorKeyPair(generatorKeyPairParams) == null) {
                Log.i("REOL====", "=========null");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return keyPair;
    }

    /**
     * Generates the key pair without the token, through the default JCA provider, so it still
     * works when the token lookup failed; an unsupported keySize throws an unchecked exception
     * that is not caught here.
     */
    public KeyPair genKeypairByBCSoftTokens(int keySize) {
        KeyPair keyPair = null;
        KeyPairGenerator keyPairGenerator = null;
        try {
            keyPairGenerator = KeyPairGenerator.getInstance("RSA");
            keyPairGenerator.initialize(keySize);
            keyPair = keyPairGenerator.genKeyPair();

        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return keyPair;
    }


    /**
     * 利用bc生产p10
     */
    public String genPkcs10ByBCSoftToken(String dn, KeyPair keyPair) {
        // dn is parsed as an X.500 name, such as a string from getCertDn; keyPair must not be
        // null.
        X509Name x509Name = new X509Name(dn);
        PublicKey publicKey = keyPair.getPublic();
        PrivateKey privateKey = keyPair.getPrivate();
        PKCS10CertificationRequest pkcs10Generator = null;
        String encpkcs10 = null;
        try {
            //算法
            pkcs10Generator = new PKCS10CertificationRequest("SHA1WithRSAEncryption", x509Name, publicKey, null, privateKey, null);
            byte[] bytes = Base64Util.encode(pkcs10Generator.getEncoded());
            encpkcs10 = new String(bytes);
            return encpkcs10;

        } catch (InvalidKeyException e) {
            e.printStackTrace();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (NoSuchProviderException e) {
            e.printStackTrace();
        } catch (SignatureException e) {
            e.printStackTrace();
        } catch (SecurityException e) {
            e.printStackTrace();
        }
        // Any caught exception yields an empty string rather than null.
        return "";
    }

    /**
     * 获取证书dn
     */
    public String getCertDn(Context context, String orgCode) {
        // orgCode becomes the CN with a -MD suffix and the device id fills OU, e.g. orgCode A1 and
        // device id 42 give CN=A1-MD,OU=42,O=EXAMPLEORG,ST=HEBEI,C=CN.
        String cn = orgCode;
        String org = BaseUtils.getdeviceId(context);
        String o = "EXAMPLEORG";
        String st = "HEBEI";
        String c = "CN";
        return "CN=" + cn + "-MD,OU=" + org + ",O=" + o + ",ST=" + st + ",C=" + c;
    }

    /**
     * Returns the SHA-1 of formData as colon-separated uppercase hex, 59 characters for the
     * 20-byte digest, or an empty string if SHA-1 is unavailable.
     */
    public String orderDigestCalc(byte[] formData) {

        byte[] digest = null;
        String ret = null;
        try {
            MessageDigest alga = MessageDigest.getInstance("SHA-1");
            alga.update(formData);     //   添加要进行计算摘要的信息
            digest = alga.digest();    //   获得摘要
            ret = byte2hex(digest);    //   将摘要转为字符串
        } catch (NoSuchAlgorithmException e) {
            Log.i("pos-android-jd", "非法摘要算法");
            e.printStackTrace();
            ret = "";
        }

        return ret;
    }

    /**
     * 获得摘要后，将字节转为 16 进制形式的字符串表示（PRINT 出的格式）
     *
     * @param bytes sha-1 摘要的 byte[]
     * @return 返回转成 16 进制字符串表示的摘要
     */
    private String byte2hex(byte[] bytes) {
        String retStr = "";
        String hex = "";
        for (int i = 0; i < bytes.length; ++i) {
            // Masking with 0xFF maps a negative byte into 0..255, so -1 becomes ff rather than
            // ffffffff; single digits get a leading zero, e.g. 10 becomes 0a.
            hex = Integer.toHexString(bytes[i] & 0xFF);
            if (hex.length() == 1) {
                retStr = retStr + "0" + hex;
            } else {
                retStr = retStr + hex;
            }
            // Colons go only between bytes, and an empty array gives an empty string.
            if (i < bytes.length - 1) {
                retStr = retStr + ":";
            }
        }
        return retStr.toUpperCase();
    }

    /**
     * Returns the SHA-256 digest as Base64 rather than hex, or an empty string if SHA-256 is
     * unavailable.
     */
    public String orderDigestCalc256(byte[] data) {
        try {
            MessageDigest md = MessageDigest.getInstance("SHA-256");
            md.update(data);
            byte[] bytes = Base64Util.encode(md.digest());
            return new String(bytes);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return "";


    }

    /**
     * 获取证书dn
     */
    public String getCertDn(Context context, String deviceid, String cn, String sn, String org) {
        // Callers supply every part here: cn and deviceid are joined by an underscore, a
        // SerialNumber RDN is added and context is unused. E.g. cn U, deviceid 7, sn 9 and org D
        // give CN=U_7,SerialNumber=9,OU=D,O=SAMPLEORG,C=CN.
        String o = "SAMPLEORG";
        String c = "CN";
        return "CN=" + cn + "_" + deviceid + ",SerialNumber=" + sn + ",OU=" + org + ",O=" + o + ",C=" + c;
    }


}
