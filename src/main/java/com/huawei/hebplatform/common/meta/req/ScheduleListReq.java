/*
 * Schedule-list query whose filter and paging values are public string fields assigned directly,
 * with no accessors; toString prints all six of them.
 */
package com.huawei.hebplatform.common.meta.req;

import com.huawei.gdesoptype.framework.net.params.sample.BaseRequestHB;

public class ScheduleListReq extends BaseRequestHB {

    public String keyword;
    public String priority;
    public String completion;
    public String reminddate;
    /**
     * Page values are strings, so page numbers are not range-checked here, and an unset one prints
     * as null in toString.
     */
    public String currentpage;
    public String numberpage;

    @Override
    public String toString() {
        return "ScheduleListReq{" +
                "keyword='" + keyword + '\'' +
                ", priority='" + priority + '\'' +
                ", completion='" + completion + '\'' +
                ", reminddate='" + reminddate + '\'' +
                ", currentpage='" + currentpage + '\'' +
                ", numberpage='" + numberpage + '\'' +
                '}';
    }
}
