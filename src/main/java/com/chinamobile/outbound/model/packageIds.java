/*
 * Serializable holder for an employee number and a list of BussinessEditorSaveBean values exposed
 * through accessors named customBusinessList.
 */
package com.chinamobile.outbound.model;

import java.util.ArrayList;
import java.util.List;

public class packageIds extends VpbaseBean {
    private String employeeNumber;
    /**
     * Starts as an empty list, so the getter returns a non-null, live list until a setter replaces
     * it, possibly with null.
     */
    private List<BussinessEditorSaveBean> packageIds=new ArrayList<>();

    public List<BussinessEditorSaveBean> getCustomBusinessList() {
        return packageIds;
    }

    public String getEmployeeNumber() {
        return employeeNumber;
    }

    public void setCustomBusinessList(List<BussinessEditorSaveBean> customBusinessList) {
        this.packageIds = customBusinessList;
    }

    public void setEmployeeNumber(String employeeNumber) {
        this.employeeNumber = employeeNumber;
    }
}
