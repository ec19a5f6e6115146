/*
 * Holds the parameters for filtering household numbers and submitting them: handling channel,
 * handling mobile, user id and the household number list. Each getter maps a null field to "" or
 * to a new empty list, which is not stored. All four fields start as null.
 */
package com.chinamobile.outbound.model;

import java.util.ArrayList;
import java.util.List;

/**
 * 筛选位置户号并且提交数据所需参数
 */
public class HouseholdsCommitParams {

    private String handleChannel;
    private String handleMobile;
    private String userId;
    private List<String> householdNumbers;

    public String getHandleChannel() {
        return handleChannel == null ? "" : handleChannel;
    }

    public String getHandleMobile() {
        return handleMobile == null ? "" : handleMobile;
    }

    public List<String> getHouseholdNumbers() {
        // While the field is null, each call returns a different empty list, so additions to it do
        // not reach this object; a list that was set is returned by reference.
        return householdNumbers == null ? new ArrayList<String>() : householdNumbers;
    }

    public String getUserId() {
        return userId == null ? "" : userId;
    }

    public void setHandleChannel(String handleChannel) {
        this.handleChannel = handleChannel;
    }

    public void setHandleMobile(String handleMobile) {
        this.handleMobile = handleMobile;
    }

    public void setHouseholdNumbers(List<String> householdNumbers) {
        this.householdNumbers = householdNumbers;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
