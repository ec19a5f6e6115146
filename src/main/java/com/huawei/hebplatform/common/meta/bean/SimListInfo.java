/*
 * Holds a list of Dictitem entries along with an isFinish string.
 */
package com.huawei.hebplatform.common.meta.bean;

import com.huawei.gdesoptype.framework.util.Dictitem;

import java.util.ArrayList;
import java.util.List;

public class SimListInfo {

    /**
     * Starts as an empty list, so getDeviceList returns non-null until setDeviceList stores null.
     */
    private List<Dictitem> deviceList = new ArrayList<>();

    private String isFinish;

    public List<Dictitem> getDeviceList() {
        return deviceList;
    }

    public String getIsFinish() {
        return isFinish;
    }

    /**
     * Stores the caller's list reference as is, so later changes to that list show through
     * getDeviceList.
     */
    public void setDeviceList(List<Dictitem> deviceList) {
        this.deviceList = deviceList;
    }

    public void setIsFinish(String isFinish) {
        this.isFinish = isFinish;
    }
}
