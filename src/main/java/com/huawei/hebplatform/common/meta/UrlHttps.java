/*
 * Holds four address strings, each decoded from Base64 as UTF-8 once, when the class is
 * initialised. They are paired by name as old and new entries for 17 and 30.
 */
package com.huawei.hebplatform.common.meta;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

public class UrlHttps {
    /**
     * Base64.DEFAULT decoding happens in the static initialiser, so any decode error surfaces when
     * the class is first used.
     */
    public static final String oldHttp17 = new String(Base64.decode("aHR0cDovLzIxOC4yMDcuNzUuMTc6ODA4Ng==", Base64.DEFAULT), StandardCharsets.UTF_8);
    public static final String newHttps17 = new String(Base64.decode("aHR0cHM6Ly8yMTguMjA3Ljc1LjEyOjgwODY=", Base64.DEFAULT), StandardCharsets.UTF_8);
    public static final String oldHttp30 = new String(Base64.decode("aHR0cDovLzIxOC4yMDcuNzUuMzA6ODA4Ng==", Base64.DEFAULT), StandardCharsets.UTF_8);
    public static final String newHttps30 = new String(Base64.decode("aHR0cHM6Ly8yMTguMjA3Ljc1LjEyOjgwODU=", Base64.DEFAULT), StandardCharsets.UTF_8);
}
