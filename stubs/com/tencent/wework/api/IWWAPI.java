// Stand-in for the WeCom open SDK (com.tencent.wework.api, not served): the handle that sends a share to WeCom.
package com.tencent.wework.api;

import com.tencent.wework.api.model.WWBaseMessage;

public interface IWWAPI {
    boolean registerApp(String schema);

    boolean sendMessage(WWBaseMessage message);
}
