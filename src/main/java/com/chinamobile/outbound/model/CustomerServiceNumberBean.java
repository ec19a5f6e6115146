/*
 * Holds three counts as strings. In the sample, total 5 equals processedNum 1 plus unProcessedNum
 * 4, but nothing here enforces or recomputes that sum, so the setters can leave the three values
 * inconsistent.
 */
package com.chinamobile.outbound.model;

import java.io.Serializable;

public class CustomerServiceNumberBean implements Serializable{

    /**
     * processedNum : 1
     * total : 5
     * unProcessedNum : 4
     */

    private String processedNum;
    private String total;
    private String unProcessedNum;

    public String getProcessedNum() {
        return processedNum;
    }

    public String getTotal() {
        return total;
    }

    public String getUnProcessedNum() {
        return unProcessedNum;
    }

    public void setProcessedNum(String processedNum) {
        this.processedNum = processedNum;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public void setUnProcessedNum(String unProcessedNum) {
        this.unProcessedNum = unProcessedNum;
    }
}
