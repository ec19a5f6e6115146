/*
 * Extends the framework HB header with four fields: channel type, device id, platform and version
 * code, each with a plain getter and setter. HeadParamsHB fills them when it builds the platform
 * header for RequestParamsHB requests, setting HEHUI, the cached device id, android and the app's
 * integer version code.
 */
package com.huawei.hebplatform.common;

import com.huawei.gdesoptype.framework.net.params.RequestHeader;

/**
 * Description: <河北接口请求头><br>
 */
public class HeBeiHeader extends RequestHeader.HBHeader {
    /**
     * APP的渠道标识
     */
    private String applicationtype;
    /**
     * 设备ID
     */
    private String deviceid;
    /**
     * 代码写死
     */
    private String platform;

    /**
     * 版本号
     */
    public String versionCode;

    public String getApplicationtype() {
        return applicationtype;
    }

    public String getDeviceid() {
        return deviceid;
    }

    public String getPlatform() {
        return platform;
    }

    public String getVersionCode() {
        return versionCode;
    }

    public void setApplicationtype(String applicationtype) {
        this.applicationtype = applicationtype;
    }

    public void setDeviceid(String deviceid) {
        this.deviceid = deviceid;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public void setVersionCode(String versionCode) {
        this.versionCode = versionCode;
    }
}
