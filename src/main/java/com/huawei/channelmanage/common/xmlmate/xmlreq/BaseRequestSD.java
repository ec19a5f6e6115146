/*
 * Base request that resolves its endpoint by reading the sd_url configuration property each time
 * getUrl is called.
 */
package com.huawei.channelmanage.common.xmlmate.xmlreq;

import com.huawei.gdesoptype.client.Config;
import com.huawei.gdesoptype.framework.net.params.sample.BaseRequestCrm;

public class BaseRequestSD extends BaseRequestCrm {

    @Override
    protected String getUrl() {
        return Config.getProperty("sd_url");
    }
}
