/*
 * Carries six progress values that extend VpbaseBean: handledCount, contactedCount, ranking,
 * count, undialedCount and dialing, each a String behind a getter and setter. Because they are
 * text, no arithmetic is possible until a caller parses them, and a value that was never set reads
 * as null rather than 0.
 */
package com.chinamobile.outbound.model;

public class MarketingCountBean extends VpbaseBean {

    private String handledCount;
    private String contactedCount;
    private String ranking;
    private String count;
    private String undialedCount;
    private String dialing;

    public String getHandledCount() {
        return handledCount;
    }

    public void setHandledCount(String handledCount) {
        this.handledCount = handledCount;
    }

    public String getContactedCount() {
        return contactedCount;
    }

    public void setContactedCount(String contactedCount) {
        this.contactedCount = contactedCount;
    }

    public String getRanking() {
        return ranking;
    }

    public void setRanking(String ranking) {
        this.ranking = ranking;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public String getUndialedCount() {
        return undialedCount;
    }

    public void setUndialedCount(String undialedCount) {
        this.undialedCount = undialedCount;
    }

    public String getDialing() {
        return dialing;
    }

    public void setDialing(String dialing) {
        this.dialing = dialing;
    }
}
