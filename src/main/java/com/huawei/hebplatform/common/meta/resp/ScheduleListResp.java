/*
 * Holds a to-do list reply: a total count kept as text, and a Crset that wraps the scheduleinfo
 * entries. Every field starts as "", 0 or an empty list, so nothing reads null until it is
 * assigned.
 */
package com.huawei.hebplatform.common.meta.resp;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 获取待办推送信息应答
 */
public class ScheduleListResp implements Serializable {
    public String totalcount = "";
    public Crset crset = new Crset();

    public static class WaitDealInfo implements Serializable {
        public String scheduleid = "";//日程编号
        public String title = "";//标题
        public String content = "";//内容
        public String priority = "";//优先级
        public String completion = "";//完成状态
        public String reminddate = "";//待办时间
        public String createdate = "";//创建时间
        /**
         * The only numeric field in an entry; it starts at 0.
         */
        public int type = 0;
    }

    public static class Crset implements Serializable {
        public List<WaitDealInfo> scheduleinfo = new ArrayList<WaitDealInfo>();
    }
}
