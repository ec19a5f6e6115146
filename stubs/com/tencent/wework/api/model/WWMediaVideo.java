// Stand-in for the WeCom open SDK (com.tencent.wework.api.model, not served): a video message.
package com.tencent.wework.api.model;

public class WWMediaVideo extends WWBaseMessage {
    public String fileName;
    public String filePath;
}
