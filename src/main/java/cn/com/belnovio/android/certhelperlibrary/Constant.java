/*
 * Shared constants: server endpoints, web-service namespace and method names, request action keys,
 * the certificate password and the media type used for POST bodies.
 */
package cn.com.belnovio.android.certhelperlibrary;

import okhttp3.MediaType;

public class Constant {
    public static final String NAME_SPACE = "http://authorizationserver.example";
    public static final String WEB_SERVICE_URL = "https://203.0.113.10:443/foura/services/PhoneCaAuthServiceImplPort";//服务器主机地址
    public static final String ServletUrl="https://203.0.113.10:443";
    public static final String APPLY_CERT_METHOD = "registerCertificate";//申请证书的方法
    public static final String UPDATE_CERT_METHOD = "updateCertificate";//更新证书的方法


    public static final String APPLY_DOWN_CERT = "APPLY_DOWN_CERT";//申请下载证书
    public static final String REVOKE_CERT = "REVOKE_CERT";//申请撤销证书
    public static final String UPDATE_DOWN_CERT = "UPDATE_DOWN_CERT";//申请更新证书
    public static final String REQUEST_ACTION = "REQUEST_ACTION";//申请操作
    public static final String VERIFY_DIGITAL_SIGNATURE = "VERIFY_DIGITAL_SIGNATURE";//验证数字签名

    public final static String CERT_PWD = "CERT_PASSWORD_PLACEHOLDER";//证书解锁密码


    /**
     * OkHttp media type for request bodies sent as UTF-8 JSON.
     */
    public static final MediaType POST_TYPE = MediaType.parse("application/json;charset=utf-8");
}
