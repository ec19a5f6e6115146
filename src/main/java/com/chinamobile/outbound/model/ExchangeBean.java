/*
 * Holds one prize exchange record on top of VpbaseBean: activity and prize identifiers, a status
 * with its display name, and three times already formatted as text. Every value is a string
 * returned unchanged, or null when never set.
 */
package com.chinamobile.outbound.model;

public class ExchangeBean extends VpbaseBean {

    private String activityNo;
    /**
     * The *Format fields hold preformatted text. This class never formats or parses dates, so
     * sorting by these fields compares strings, not times.
     */
    private String createdTimeFormat;
    private String exchangeOverTimeFormat;
    /**
     * exchangeStatus and exchangeStatusName are stored separately; changing the status does not
     * update its name.
     */
    private String exchangeStatus;
    private String exchangeStatusName;
    private String exchangeTimeFormat;
    private String id;
    private String prizeName;
    /**
     * prizeNo and prizeName are likewise independent of each other.
     */
    private String prizeNo;
    private String prizeType;
    private String raffleUserMobile;

    public String getActivityNo() {
        return activityNo;
    }

    public String getCreatedTimeFormat() {
        return createdTimeFormat;
    }

    public String getExchangeOverTimeFormat() {
        return exchangeOverTimeFormat;
    }

    public String getExchangeStatus() {
        return exchangeStatus;
    }

    public String getExchangeStatusName() {
        return exchangeStatusName;
    }

    public String getExchangeTimeFormat() {
        return exchangeTimeFormat;
    }

    public String getId() {
        return id;
    }

    public String getPrizeName() {
        return prizeName;
    }

    public String getPrizeNo() {
        return prizeNo;
    }

    public String getPrizeType() {
        return prizeType;
    }

    public String getRaffleUserMobile() {
        return raffleUserMobile;
    }

    public void setActivityNo(String activityNo) {
        this.activityNo = activityNo;
    }

    public void setCreatedTimeFormat(String createdTimeFormat) {
        this.createdTimeFormat = createdTimeFormat;
    }

    public void setExchangeOverTimeFormat(String exchangeOverTimeFormat) {
        this.exchangeOverTimeFormat = exchangeOverTimeFormat;
    }

    public void setExchangeStatus(String exchangeStatus) {
        this.exchangeStatus = exchangeStatus;
    }

    public void setExchangeStatusName(String exchangeStatusName) {
        this.exchangeStatusName = exchangeStatusName;
    }

    public void setExchangeTimeFormat(String exchangeTimeFormat) {
        this.exchangeTimeFormat = exchangeTimeFormat;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPrizeName(String prizeName) {
        this.prizeName = prizeName;
    }

    public void setPrizeNo(String prizeNo) {
        this.prizeNo = prizeNo;
    }

    public void setPrizeType(String prizeType) {
        this.prizeType = prizeType;
    }

    /**
     * Stores the value as given, without any format check, like every setter in this class.
     */
    public void setRaffleUserMobile(String raffleUserMobile) {
        this.raffleUserMobile = raffleUserMobile;
    }
}
