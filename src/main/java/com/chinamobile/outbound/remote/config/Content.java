/*
 * Reads three Hawk settings and turns the environment label into a host and the protocol setting
 * into a URL scheme, kept in public static fields.
 */
package com.chinamobile.outbound.remote.config;

import com.orhanobut.hawk.Hawk;

public class Content {
    public static Boolean mBoolean;
    public static String mEnvironment;
    public static String mHttp;//http协议

    void Content() {
        mBoolean = Hawk.get("isopen", false);
        mEnvironment = Hawk.get("environment", "");
        mHttp = Hawk.get("http", "");
        // Labels other than the three listed fall back to main.example; only the stage host adds a
        // port.
        switch (mEnvironment) {
            case "测试":
                mEnvironment = "test.example";
                break;
            case "正式":
                mEnvironment = "prod.example";
                break;
            case "预演":
                mEnvironment = "stage.example:8080";
                break;

            default:
                mEnvironment = "main.example";
                break;
        }


        // Only the exact value http gives a plain http scheme; anything else gives https.
        switch (mHttp) {
            case "http":
                mHttp = "http://";
                break;
            case "https":
            default:
                mHttp = "https://";
                break;

        }

    }
}
