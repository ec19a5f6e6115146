package com.networkbench.agent.impl.instrumentation;

import android.webkit.WebView;

/**
 * Stand-in for the Tingyun (NetworkBench) APM agent's web monitor (vendor SDK, not served). The
 * app calls it on every page-load progress step; with no agent there is nothing to report.
 */
public class NBSWebChromeClient {
    public static void initJSMonitor(WebView view, int progress) {
    }
}
