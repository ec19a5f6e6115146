/*
 * Builds the server base URLs from Hawk settings. init maps the environment label to a host, picks
 * the scheme, then fills URL_HTTP and H5_URL_HTTP, which stay null until init runs. newInstance
 * does not call init.
 */
package com.chinamobile.outbound.remote.config;

import com.huawei.gdesoptype.client.Config;
import com.orhanobut.hawk.Hawk;

public class Contents {

    public static   Boolean mBoolean;
    public static   String mEnvironment;
    public static   String mHttp;//http协议

    /**
     * Set once at class load, apart from init; WeatherManager uses it as its base URL.
     */
    public static final String URL_HTTP_LOCATION  = Config.getProperty("url_http_location", false);
    public static String URL_HTTP;
    public static String IS_DEBUG = "false"; // 是否为debug模式
    public static String H5_URL_HTTP;

    public static String cer = "30820122300d06092a864886f70d01010105000382010f003082010a0282010100e4dbbff3cc44010c7768e3b179730a3ea2b097f4ee1105592c59c6670c4b26fefeca7e16aa7df5e04f98b9e320f78b9a5760ca3a73f9de05bd7cf517dda0127c5c0bfdb6be96837a1b7c600daa03eda0056c2bcde97991435dd33da53c39370589dbda6eba2b268edc89b0bc962f019c5390ceb64fc0726568ce814229d0e1242f31d0fa65ea780b0e560e896ece8c07c7135148d56a138b713d842b7d53867c08d45dd41adcc43623a7aa9a89b1381f169cb3fc0525f4a491f6a1689dc3a3ec1090106b9ec65d8701eaf954e307253592bf9f0b156bbf1e7f437263566c01ab67f041157b7c57bfff2e022a8b1be43570f7201f7a6bf0fa7c5ee0ce5cf874b70203010001";

    private static Contents contents;

    /**
     * Creates one shared instance under the class lock on the first call and returns that same
     * object on every call.
     */
    public static Contents newInstance() {

        synchronized (Contents.class) {
            synchronized (Contents.class) {
                if (contents == null) {
                    contents = new Contents();
                }
            }
        }
        return contents;
    }

    public void init() {
        mBoolean = Hawk.get("isopen", false);
        mEnvironment = Hawk.get("environment", "");
        mHttp = Hawk.get("http","https");
        // 无论配置为何值，协议均使用 https
        switch (mHttp) {
            case "http":
                mHttp = "https://";
                break;
            case "https":
            default:
                mHttp = "https://";
                break;

        }

        // Labels other than the four listed resolve to main.example, the same host that 内网 maps
        // to.
        switch (mEnvironment) {
            case "测试":
                mEnvironment = "test.example";
                break;
            case "内网":
                mEnvironment="main.example";
                break;
            case "预演":
                mEnvironment = "stage.example";
                break;
            case "正式":
                mEnvironment = "prod.example";
                break;
            default:
                mEnvironment = "main.example";

        }


       URL_HTTP =  (mBoolean ? mHttp : "https://") + (mBoolean ? mEnvironment : "main.example");
        // A server address set in config.properties takes the place of the built-in hosts.
        URL_HTTP = Config.getProperty("url_http", URL_HTTP, false);
        // Built after the override, so a configured url_http also moves the H5 base.
        H5_URL_HTTP =  URL_HTTP + "/cmhb/cloud/store/";
    }
}
