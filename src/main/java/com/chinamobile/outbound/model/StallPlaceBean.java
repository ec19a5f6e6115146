/*
 * Serializable holder for an employee number, a name and a list of base station codes. The list
 * starts empty rather than null.
 */
package com.chinamobile.outbound.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class StallPlaceBean implements Serializable {


    private String employeeNumber;
    private String name;
    private List<String> baseStationCodes = new ArrayList<>();

    public String getEmployeeNumber() {
        return employeeNumber==null?"":employeeNumber;
    }

    /**
     * Replaces the baseStationCodes list with the given reference, null included.
     */
    public void setCustomBusinessList(List<String> customBusinessList) {
        this.baseStationCodes = customBusinessList;
    }

    public void setEmployeeNumber(String employeeNumber) {
        this.employeeNumber = employeeNumber;
    }
}
