// Stand-in for the WeCom open SDK (com.tencent.wework.api.model, not served): what every WeCom message names.
package com.tencent.wework.api.model;

public class WWBaseMessage {
    public String appPkg;
    public String appName;
    public String appId;
    public String agentId;
}
