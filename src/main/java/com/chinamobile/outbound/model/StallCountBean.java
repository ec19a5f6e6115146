/*
 * Holds four counters as strings. Each getter returns "0" when its field is null, so an unset
 * count shows as zero rather than as empty text.
 */
package com.chinamobile.outbound.model;

public class StallCountBean extends VpbaseBean {

    private String countBuilt;
    private String countComplete;
    private String countMonth;
    private String countToday;

    public String getCountBuilt() {
        // Null maps to "0" here, not to "" as in the other stall beans. A value explicitly set to
        // "" is still returned as "".
        return countBuilt==null?"0":countBuilt;
    }

    public String getCountComplete() {
        return countComplete==null?"0":countComplete;
    }

    public String getCountMonth() {
        return countMonth==null?"0":countMonth;
    }

    public String getCountToday() {
        return countToday==null?"0":countToday;
    }

    public void setCountBuilt(String countBuilt) {
        this.countBuilt = countBuilt;
    }

    public void setCountComplete(String countComplete) {
        this.countComplete = countComplete;
    }

    public void setCountMonth(String countMonth) {
        this.countMonth = countMonth;
    }

    public void setCountToday(String countToday) {
        this.countToday = countToday;
    }
}
