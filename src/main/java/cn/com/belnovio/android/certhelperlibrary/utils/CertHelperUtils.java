/*
 * Builds a 2048-bit key pair and a PKCS#10 request for each account, and saves the serialized key
 * pair in shared preferences under account+"keypair". It can also save a password digest under the
 * plain account key. The request goes as JSON inside a SOAP call on a background thread. The
 * PKCS#7 reply is parsed and written to a keystore file named account+".jks" in the path from
 * BaseUtils.getJksPath. Later calls reload that file to sign data, read the certificate, check its
 * validity window or renew it. A key pair must already be saved for the account before storeJsk
 * runs, because storeJsk matches the issued certificate's public key against it.
 */
package cn.com.belnovio.android.certhelperlibrary.utils;

import android.content.Context;
import android.util.Log;

import codec.base64.Base64Util;

import cn.com.belnovio.android.certhelperlibrary.Constant;
import cn.com.belnovio.android.certhelperlibrary.bean.ApplyCertResult;

import cert.x509.CertLoadException;
import cert.x509.X509Wrapper;

import crypto.pkcs7.Pkcs7Exception;
import crypto.pkcs7.Pkcs7Parser;

import com.google.gson.Gson;

import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.security.KeyPair;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.UnrecoverableKeyException;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

public class CertHelperUtils {
    /**
     * Log tag used by most of the log calls in this class.
     */
    private static String tag="CertHelperUtils";

    /**
     * 创建p10请求，生成本地密钥对
     */
    public static String createCertRequest(Context context,final String account) {
        // On a null key pair this returns an empty string before any DN or request is built, so
        // nothing is saved.
        KeyPair keyPair= PKCSHandler.getInstance().genKeypairByBCSoftToken(2048);
        if (keyPair == null) {
           Log.i("REOL====","keyPair===null");
            return "";
        }
        String certDN= PKCSHandler.getInstance().getCertDn(context,account);
        String p10= PKCSHandler.getInstance().genPkcs10ByBCSoftToken(certDN,keyPair);
        try {
            // The key pair is serialized with CompressUtil so storeJsk can later check the issued
            // certificate against it. A failure here is only printed, and the request is still
            // returned.
            String privateKey = CompressUtil.compress(keyPair);
            SharedPreferencesUtil.getInstance(context).saveString(account+"keypair",privateKey);
            Log.e(tag, "createCertRequest===p10===" + p10);
        }catch (Exception e){
            e.printStackTrace();
        }
        return p10;
    }

    /**
     * 创建p10请求，生成本地密钥对，保存密码摘要
     */
    public static String createCertRequest(Context context,final String account,final String dnStr,final String caType,final String area,final String pwd) {
        // Unlike the one-account overload, this one has no null check on the generated key pair.
        KeyPair keyPair= PKCSHandler.getInstance().genKeypairByBCSoftToken(2048);
        String certDN=PKCSHandler.getInstance().getCertDn(context,account,dnStr,caType,area);
        String p10= PKCSHandler.getInstance().genPkcs10ByBCSoftToken(certDN,keyPair);
        try {
            String compressedKeyPair = CompressUtil.compress(keyPair);
            SharedPreferencesUtil.getInstance(context).saveString(account+"keypair",compressedKeyPair);
            // The digest of pwd (bytes in the platform charset) is stored under the bare account
            // key. modifyPasswd, resetPasswd, verifyPassword and getPassword all read that same
            // key.
            String password= PKCSHandler.getInstance().orderDigestCalc256(pwd.getBytes());
            SharedPreferencesUtil.getInstance(context).saveString(account,password);
            Log.e(tag, "createCertRequest===p10===" + p10);
        }catch (Exception e){
            e.printStackTrace();
        }
        Log.e(tag, "测试打印输出xxxxx" + p10);
        return p10;
    }

    /**
     * 生成p10请求，申请证书并存入密钥库
     */
    public static void applyCert(Context context,final String account) {
        String userinfo= PKCSHandler.getInstance().getCertDn(context,account);
        KeyPair keypair = PKCSHandler.getInstance().genKeypairByBCSoftToken(2048);
        String p10= PKCSHandler.getInstance().genPkcs10ByBCSoftToken(userinfo,keypair);
        try {
            // The key pair is saved before the request is sent, so that storeJsk, running on the
            // thread below, finds it under account+"keypair".
            SharedPreferencesUtil.getInstance(context).saveString(account+"keypair",CompressUtil.compress(keypair));
        }catch (Exception e){
            e.printStackTrace();
        }
        String certRequest = p10;
        Log.e(tag, userinfo);
        Log.e(tag, certRequest);
        // The request body is a JSON object with three fields: account, deviceId and the PKCS#10
        // text as certRequest.
        Map map = new HashMap();
        map.put("account", account);
        map.put("deviceId", BaseUtils.getdeviceId(context));
        map.put("certRequest", certRequest);
        final String jsonString = new Gson().toJson(map);
        Log.e(tag, "applyCert====jsonString======" + jsonString);
        // The SOAP call blocks, so it runs on a new thread. This method returns before any
        // certificate is stored and gives the caller no result.
        new Thread(){
            @Override
            public void run() {
                super.run();
                ApplyCertResult applyCertResult= CertHelperUtils.getApplyCertResult(jsonString);
                // Null means the SOAP call threw, and in that case the keystore file is left
                // untouched.
                if(applyCertResult==null){
                    return;
                }
                String jskPath= BaseUtils.getJksPath(context);
                File jsk = new File(jskPath + File.separator + account + ".jks");
                // The old keystore is removed so storeJsk builds the account's store from nothing.
                if(jsk.exists()){
                    jsk.delete();
                }
                CertHelperUtils.storeJsk(context, applyCertResult,account,"CHANGE_ME_KEYSTORE_PASSWORD");
            }
        }.start();
    }

    /**
     * 处理p7数据包,并导出证书
     *
     * @param cert
     */
    public static Boolean installCert(Context context,final String account,String cert) {
        // The cert argument is the JSON form of ApplyCertResult, the same shape the server
        // returns. The result is storeJsk's outcome, false on any parse, key-match or storage
        // failure.
        ApplyCertResult applyCertResult=new Gson().fromJson(cert,ApplyCertResult.class);
        String jskPath= BaseUtils.getJksPath(context);
        File jsk = new File(jskPath + File.separator + account + ".jks");
        if(jsk.exists()){
            jsk.delete();
        }
        return CertHelperUtils.storeJsk(context, applyCertResult,account,"CHANGE_ME_KEYSTORE_PASSWORD");
    }

    /**
     * Sends jsonString as the "inputXml" property of a SOAP 1.0 registerCertificate call and
     * returns the first property of the response body, parsed as ApplyCertResult JSON. The call is
     * synchronous. It returns null only when the transport call throws.
     */
    private static ApplyCertResult getApplyCertResult(String jsonString){
        String NAMESPACE = "http://authorizationserver.example";
        String METHODNAME = "registerCertificate";
        String IP = "http://203.0.113.10:443/foura/services/PhoneCaAuthServiceImplPort";
        String RESULT = null;
        SoapObject retrofitSoapObject = new SoapObject(NAMESPACE, METHODNAME);
        retrofitSoapObject.addProperty("inputXml", jsonString);
        SoapSerializationEnvelope retrofitSoapEnvelope = new SoapSerializationEnvelope(SoapSerializationEnvelope.VER10);
        retrofitSoapEnvelope.bodyOut=retrofitSoapObject;
        retrofitSoapEnvelope.dotNet = false;
        retrofitSoapEnvelope.xsd = "http://www.w3.org/2001/XMLSchema";
        retrofitSoapEnvelope.enc = "http://schemas.xmlsoap.org/soap/encoding/";
        retrofitSoapEnvelope.setOutputSoapObject(retrofitSoapObject);
        HttpTransportSE retrofitAndroidHttpTransport = new HttpTransportSE(IP);
        try {
            retrofitAndroidHttpTransport.call(NAMESPACE, retrofitSoapEnvelope);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        RESULT = ((SoapObject) retrofitSoapEnvelope.bodyIn).getProperty(0).toString();
        Log.e(tag,"certhelperutils===="+RESULT);
        ApplyCertResult applyCertResult=new Gson().fromJson(RESULT,ApplyCertResult.class);
        return applyCertResult;
    }

    /**
     * Same SOAP exchange as getApplyCertResult, except that it calls the updateCertificate
     * operation.
     */
    private static ApplyCertResult getUpdateCertResult(String jsonString){
        String NAMESPACE = "http://authorizationserver.example";
        String METHODNAME = "updateCertificate";
        String IP = "http://203.0.113.10:443/foura/services/PhoneCaAuthServiceImplPort";
        String RESULT = null;
        SoapObject retrofitSoapObject = new SoapObject(NAMESPACE, METHODNAME);
        retrofitSoapObject.addProperty("inputXml", jsonString);
        SoapSerializationEnvelope retrofitSoapEnvelope = new SoapSerializationEnvelope(SoapSerializationEnvelope.VER10);
        retrofitSoapEnvelope.bodyOut=retrofitSoapObject;
        retrofitSoapEnvelope.dotNet = false;
        retrofitSoapEnvelope.xsd = "http://www.w3.org/2001/XMLSchema";
        retrofitSoapEnvelope.enc = "http://schemas.xmlsoap.org/soap/encoding/";
        retrofitSoapEnvelope.setOutputSoapObject(retrofitSoapObject);
        HttpTransportSE retrofitAndroidHttpTransport = new HttpTransportSE(IP);
        try {
            retrofitAndroidHttpTransport.call(NAMESPACE, retrofitSoapEnvelope);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        RESULT = ((SoapObject) retrofitSoapEnvelope.bodyIn).getProperty(0).toString();
        Log.e(tag,"certhelperutils===="+RESULT);
        ApplyCertResult applyCertResult=new Gson().fromJson(RESULT,ApplyCertResult.class);
        return applyCertResult;
    }

    /**
     * Parses the PKCS#7 text in the result, checks that its first certificate's public key equals
     * the key pair saved for the account, and then writes the private key and certificate to
     * account+".jks", protected by pwd. It returns true only after the final write succeeds.
     */
    private static Boolean storeJsk(Context context,ApplyCertResult applyCertResult,String account,String pwd){
        try {
            String jsonData = applyCertResult.getCert();
            Pkcs7Parser p7 = null;
            try{
                // The cert field's string bytes are parsed as PKCS#7. A parse failure returns
                // false before the file is touched.
                p7 = new Pkcs7Parser(jsonData.getBytes());
            }catch (Pkcs7Exception e){
                e.printStackTrace();
                return false;
            }
            X509Wrapper[] wrapperChain = p7.getCertificates();
            // Only the first certificate of the chain is kept, so the key entry gets a one-element
            // chain.
            X509Certificate[] certs = new X509Certificate[1];
            for(int i=0;i<=0;i++){
                certs[i] = wrapperChain[i].getCertificate();
            }
            PublicKey publicKey = wrapperChain[0].getPublicKey();
            String jskPath= BaseUtils.getJksPath(context);
            Log.e(tag,"jskPath--------"+jskPath + File.separator + account + ".jks");
            File jks = new File(jskPath + File.separator + account + ".jks");
            // An empty store is written to the file and then read back with pwd, so from here on
            // the file exists as a valid empty store.
            KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
            keyStore.load(null,null);
            storeKeyStore(keyStore, jks, pwd);
            FileInputStream in = new FileInputStream(jks);
            try {
                keyStore.load(in,pwd.toCharArray());
            } finally {
                in.close();
            }
            String keypair=SharedPreferencesUtil.getInstance(context).getString(account+"keypair");
            try{
                KeyPair keyPair = (KeyPair) CompressUtil.unCompress(keypair);
                // The public key comparison ensures the saved private key belongs to the
                // certificate. On a mismatch or a failed unserialize, the empty file just written
                // is deleted and false is returned.
                if (publicKey.equals(keyPair.getPublic())){
                    keyStore.setKeyEntry(account, keyPair.getPrivate(), pwd.toCharArray(),certs);
                    // The same certificate is also kept as a certificate entry, so the store ends
                    // up holding two aliases, account and account+"CertificateEntry".
                    keyStore.setCertificateEntry(account+"CertificateEntry", wrapperChain[0].getCertificate());
                }else{
                    //公钥比较不一致
                    Log.e(tag, "=========证书公钥不正确");
                    jks.delete();
                    return false;
                }
            }catch (Exception e){
                e.printStackTrace();
                jks.delete();
                return false;
            }
            if(!jks.exists()&&!jks.createNewFile()){
                return false;
            }
            // This second write replaces the empty store with the one that now holds both entries.
            storeKeyStore(keyStore, jks, pwd);
            Log.e(tag, "=========申请证书成功");
            return true;
        }catch (KeyStoreException e){
            e.printStackTrace();
        }catch (CertificateException e){
            e.printStackTrace();
        }catch (NoSuchAlgorithmException e){
            e.printStackTrace();
        }catch (FileNotFoundException e){
            e.printStackTrace();
        }catch (IOException e){
            e.printStackTrace();
        }
        // Each caught keystore or I/O error is only printed and ends here with false. The file may
        // remain as the empty store written earlier.
        return false;
    }

    /**
     * 摘要计算/消息摘要
     *
     * @param data
     */
    public static String digestMessage(byte[] data) {
        String hashSign = null;
        // This is the same digest function used for stored passwords, so a password digest and
        // digestMessage of the same bytes match.
        hashSign= PKCSHandler.getInstance().orderDigestCalc256(data);
        Log.e(tag,"digestMessage===hashSign==="+hashSign);
        return hashSign;
    }

    /**
     * 信息签名/摘要签名
     *
     * @param input
     */
    public static String signMessage(Context context,final String account,String input) {
        String jskPath= BaseUtils.getJksPath(context);
        // The key is loaded from the account's keystore under alias account, and the store
        // password and key password are the same string. If loading fails, getPrivateKey returns
        // null and that null is passed on to digestSign.
        PrivateKey privateKey=getPrivateKey(jskPath + File.separator + account + ".jks","CHANGE_ME_KEYSTORE_PASSWORD",account,"CHANGE_ME_KEYSTORE_PASSWORD");
        byte[] signBytes = PKCSHandler.getInstance().digestSign(input, privateKey);
        // The raw signature bytes are returned as Base64 text.
        String str_Base64SignVal = new String(Base64Util.encode(signBytes));
        Log.e(tag,"signMessage===hashSign==="+str_Base64SignVal);
        return str_Base64SignVal;
    }

    /**
     * Opens the keystore file at jskPath with storePsw and returns the key under alias userName,
     * recovered with pwd. Any caught failure, including an unreadable file or a wrong password, is
     * printed and gives null.
     */
    private static PrivateKey getPrivateKey(String jskPath,String storePsw,String userName,String pwd){
        PrivateKey privateKey = null;
        KeyStore store;
        try {
            store = KeyStore.getInstance(KeyStore.getDefaultType());
            FileInputStream stream = null;
            try {
                stream = new FileInputStream(jskPath);
                try {
                    store.load(stream, storePsw.toCharArray());
                } finally {
                    stream.close();
                }
                privateKey = (PrivateKey) store.getKey(userName,pwd.toCharArray());
            } catch (UnrecoverableKeyException e) {
                e.printStackTrace();
            } catch (CertificateException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (KeyStoreException e) {
            e.printStackTrace();
        }
        return privateKey;
    }

    /**
     * 修改密码
     */
    public static Boolean modifyPasswd(Context context,final String account,String oldPwd,String newPwd) {
        String userPwd = SharedPreferencesUtil.getInstance(context).getString(account);
        // The change happens only when a digest is already stored and equals the digest of oldPwd.
        // Otherwise it returns false and leaves the stored value as it was.
        if(userPwd!=null&&userPwd.length()>0){
            String oldPassword= PKCSHandler.getInstance().orderDigestCalc256(oldPwd.getBytes());
            String newPassword= PKCSHandler.getInstance().orderDigestCalc256(newPwd.getBytes());
            if(userPwd.equals(oldPassword)){
                SharedPreferencesUtil.getInstance(context).saveString(account,newPassword);
                return true;
            }
        }
        return false;
    }

    /**
     * 重设密码
     * @param context
     * @param account
     * @param password
     * @return
     */
    public static Boolean resetPasswd(Context context,final String account,String password){
        String userPwd = SharedPreferencesUtil.getInstance(context).getString(account);
        String newPassword= PKCSHandler.getInstance().orderDigestCalc256(password.getBytes());
        // The old password is not checked here, but a digest must already exist, so this cannot
        // set a first password.
        if(userPwd!=null&&userPwd.length()>0){
            SharedPreferencesUtil.getInstance(context).saveString(account,newPassword);
            return true;
        }
        return false;
    }


    /**
     * 验证密码
     */
    public static Boolean verifyPassword(Context context,final String account,String inputPwd) {
        String userPwd = SharedPreferencesUtil.getInstance(context).getString(account);
        String inputPassword= PKCSHandler.getInstance().orderDigestCalc256(inputPwd.getBytes());
        // The digest strings are compared. With no stored digest the result is always false, even
        // for an empty input.
        if(userPwd!=null&&userPwd.length()>0){
            if(userPwd.equals(inputPassword)){
                return true;
            }
            return false;
        }
        return false;
    }

    /**
     * 查询密码
     */
    public static String getPassword(Context context,final String account) {
        String userPwd = SharedPreferencesUtil.getInstance(context).getString(account);
        // The value returned is the stored digest, not the password. When there is none, a fixed
        // Chinese message string is returned instead.
        if(userPwd!=null&&userPwd.length()>0){
            return userPwd;
        }else
            return "您还没有设置密码";
    }

    /**
     * 校验证书
     *
     * @param context
     * @return int 3-证书不存在，2-未到生效时间，1-在有效期内，0-已过期
     */
    public static int verifyCert(Context context,final String account) {
        // Each bound is widened by one hour. For example, with notBefore 10:00, the start becomes
        // 09:00. At 09:30 the code skips 2 and returns 1, at 08:59 it returns 2, and one hour past
        // notAfter it still returns 1.
        X509Certificate certificate = getCertificate(context,account);
        SimpleDateFormat sDateFormat = new SimpleDateFormat(
                "yyyy-MM-dd HH:mm:ss");
        Date now = new Date();//取当前时间
        // A missing or unreadable keystore gives a null certificate, so the result is 3.
        if (certificate == null)
            return 3;
        Date before = new Date(certificate.getNotBefore().getTime() - 1 * 3600
                * 1000);//获取证书开始时间并转换格式
        Date after = new Date(certificate.getNotAfter().getTime() + 1 * 3600
                * 1000);//获取证书结束时间并转换格式
        Log.e("timeNow===",sDateFormat.format(now));
        Log.e("getNotBefore===",sDateFormat.format(certificate.getNotBefore()));
        Log.e("getNotAfter===",sDateFormat.format(certificate.getNotAfter()));
        Log.e("timeBefore===",sDateFormat.format(before));
        Log.e("timeAfter===",sDateFormat.format(after));
        if (now.before(before)) {
            return 2;
        }
        if (now.before(after)) {
            return 1;
        }
        return 0;
    }

    /**
     * 获取证书
     *
     * @param context
     * @return
     */
    public static X509Certificate getCertificate(Context context,final String account) {
        // Loads the account's keystore and returns the certificate under the first alias it lists.
        // storeJsk stores the same certificate under both aliases, so either alias gives it.
        // Caught I/O and keystore errors give null.
        X509Certificate cert=null;
        try {
            KeyStore store = KeyStore.getInstance(KeyStore.getDefaultType());
            String jksPath= BaseUtils.getJksPath(context);
            File jks = new File(jksPath + File.separator + account + ".jks");
            try {
                FileInputStream stream = new FileInputStream(jks);
                try {
                    store.load(stream, "CHANGE_ME_KEYSTORE_PASSWORD".toCharArray());
                } finally {
                    stream.close();
                }
                Enumeration aliasesEnum = store.aliases();
                String keyAlias = (String) aliasesEnum.nextElement();//通过别名获取证书
                Certificate certificate = store.getCertificate(keyAlias);
                X509Wrapper wertificate = null;
                try {
                    // The encoded certificate is parsed again through X509Wrapper, which supplies
                    // both the returned X509Certificate and the subject logged below.
                    wertificate = new X509Wrapper(certificate.getEncoded());
                } catch (CertLoadException e) {
                    e.printStackTrace();
                }
                 cert = wertificate.getCertificate();
                String certSn = wertificate.getSubject();
                wertificate.getSerialNumberHex();
                Log.e(tag, "getCertificate------certSn===" + certSn);
            } catch (IOException e) {
                e.printStackTrace();
            } catch (NoSuchAlgorithmException e) {
                e.printStackTrace();
            } catch (CertificateException e) {
                e.printStackTrace();
            }
        } catch (KeyStoreException e) {
            e.printStackTrace();
        }
        return cert;
    }

    /**
     * 更新证书
     *
     * @param context
     */
    public static void updateCert(Context context,final String account) {
        String jksPath= BaseUtils.getJksPath(context);
        File jks = new File(jksPath + File.separator + account + ".jks");
        // Renewal happens only when the account already has a keystore file. Otherwise this method
        // does nothing.
        if(jks.exists()){
            X509Certificate certificate = getCertificate(context,account);
            // The serial number is sent as uppercase hex. For example, serial 255 becomes "FF".
            String certSn=certificate.getSerialNumber().toString(16).toUpperCase();
            // The existing private key is read before the thread starts and reused, so renewal
            // keeps the same key pair and sends no new PKCS#10.
            PrivateKey privateKey=getPrivateKey(jksPath+File.separator+account+".jks","CHANGE_ME_KEYSTORE_PASSWORD",account,"CHANGE_ME_KEYSTORE_PASSWORD");
            // The update request carries account, deviceId and certSn as JSON.
            Map map = new HashMap();
            map.put("account", account);
            map.put("deviceId", BaseUtils.getdeviceId(context));
            map.put("certSn", certSn);
            final String jsonString = new Gson().toJson(map);
            System.out.println(jsonString);
            new Thread(){
                @Override
                public void run() {
                    super.run();
                    ApplyCertResult applyCertResult= CertHelperUtils.getUpdateCertResult(jsonString);
                    if(applyCertResult==null){
                        return;
                    }
                    CertHelperUtils.updateJksCert(context, applyCertResult, account,privateKey,"CHANGE_ME_KEYSTORE_PASSWORD");
                }
            }.start();
        }
    }

    /**
     * Writes the key store to the file, closing the stream whether or not the write works.
     */
    private static void storeKeyStore(KeyStore keyStore, File jks, String pwd)
            throws KeyStoreException, IOException, NoSuchAlgorithmException, CertificateException {
        // FileOutputStream creates the file or truncates an existing one, so each call replaces
        // the file's whole contents.
        FileOutputStream out = new FileOutputStream(jks);
        try {
            keyStore.store(out, pwd.toCharArray());
        } finally {
            out.close();
        }
    }

    /**
     * Works like storeJsk, but installs the given private key with the renewed certificate and
     * skips the public key comparison. Errors are only printed, and nothing is returned.
     */
    private static void updateJksCert(Context context,ApplyCertResult applyCertResult,String account,PrivateKey privateKey,String pwd){
        try {
            String jsonData = applyCertResult.getCert();
            Pkcs7Parser p7 = null;
            try{
                p7 = new Pkcs7Parser(jsonData.getBytes());
            }catch (Pkcs7Exception e){
                e.printStackTrace();
                return;
            }
            X509Wrapper[] wrapperChain = p7.getCertificates();
            X509Certificate[] certs = new X509Certificate[1];
            for(int i=0;i<=0;i++){
                certs[i] = wrapperChain[i].getCertificate();
            }
            String jskPath= BaseUtils.getJksPath(context);
            File jks = new File(jskPath + File.separator + account + ".jks");
            KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
            keyStore.load(null,null);
            // The file is first overwritten with an empty store and reloaded, so the previous
            // entries are gone before the new ones are set.
            storeKeyStore(keyStore, jks, pwd);
            FileInputStream in = new FileInputStream(jks);
            try {
                keyStore.load(in,pwd.toCharArray());
            } finally {
                in.close();
            }
            keyStore.deleteEntry(account);
            keyStore.setKeyEntry(account, privateKey, pwd.toCharArray(),certs);
            keyStore.setCertificateEntry(account+"CertificateEntry", wrapperChain[0].getCertificate());
            // The write at the start normally leaves the file in place, so this first branch is
            // the usual path.
            if(jks.exists()) {
                storeKeyStore(keyStore, jks, pwd);
                Log.e(tag, "=======更新证书成功");
            }else if(!jks.exists()&&jks.createNewFile()){
                storeKeyStore(keyStore, jks, pwd);
                Log.e(tag, "=======更新证书成功");
            }
        }catch (KeyStoreException e){
            e.printStackTrace();
        }catch (CertificateException e){
            e.printStackTrace();
        }catch (NoSuchAlgorithmException e){
            e.printStackTrace();
        }catch (FileNotFoundException e){
            e.printStackTrace();
        }catch (IOException e){
            e.printStackTrace();
        }
    }

    /**
     * Wraps a request map. invoke(action) turns it into JSON, sets the Content-Type and
     * REQUEST_ACTION headers and builds an OkHttp body with Constant.POST_TYPE. Both getters
     * return null until invoke has run.
     */
    private static class PubReqParam {
        private RequestBody body;
        private Map<String, String> headermap;
        private Map map;

        public PubReqParam(Map map) {
            this.map = map;
        }

        public RequestBody getBody() {
            return body;
        }

        public Map<String, String> getHeadermap() {
            return headermap;
        }

        public PubReqParam invoke(String action) {
            String json = new Gson().toJson(map);
            System.out.println(json);
            headermap = new HashMap<>();
            headermap.put("Content-Type", "application/json");
            headermap.put("REQUEST_ACTION", action);
            body = RequestBody.create(Constant.POST_TYPE, json);
            return this;
        }
    }

    public static void main(String[] args) {
    }
}
