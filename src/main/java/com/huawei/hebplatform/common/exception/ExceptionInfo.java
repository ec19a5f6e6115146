/*
 * Serializable record of one stored exception entry: its record id plus the id, URL and names of
 * its attachment.
 */
package com.huawei.hebplatform.common.exception;

import java.io.Serializable;

public class ExceptionInfo implements Serializable {

    // 记录ＩＤ
    public String recordId;

    // 附件ID
    public String accessoryId;

    //附件URL
    public String accessoryUrl;

    //附件名称
    public String accName;

    // 附件名称
    public String accessoryName;
}
