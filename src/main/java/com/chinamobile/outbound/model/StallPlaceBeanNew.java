/*
 * Serializable holder pairing an employee number with a list of BaseStationsBean entries, each a
 * station code and a customer number. The list starts as an empty ArrayList, so getBaseStations
 * returns a non-null list unless null is passed to setBaseStations.
 */
package com.chinamobile.outbound.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class StallPlaceBeanNew implements Serializable {


    private String employeeNumber;
    private List<BaseStationsBean> baseStations = new ArrayList<>();

    public List<BaseStationsBean> getBaseStations() {
        return baseStations;
    }

    public String getEmployeeNumber() {
        return employeeNumber;
    }

    public void setBaseStations(List<BaseStationsBean> baseStations) {
        this.baseStations = baseStations;
    }

    public void setEmployeeNumber(String employeeNumber) {
        this.employeeNumber = employeeNumber;
    }

    /**
     * Has the same shape as StallDetailBean.BaseStationsBean but is a separate type, so instances
     * of one cannot be placed in a list of the other.
     */
    public static class BaseStationsBean {

        private String baseStationCode;
        private String customerNumber;

        public String getBaseStationCode() {
            return baseStationCode;
        }

        public String getCustomerNumber() {
            return customerNumber;
        }

        public void setBaseStationCode(String baseStationCode) {
            this.baseStationCode = baseStationCode;
        }

        public void setCustomerNumber(String customerNumber) {
            this.customerNumber = customerNumber;
        }
    }
}
