/*
 * Holds one package-visible int, statues, which reads 0 until setStatues is called.
 */
package com.chinamobile.outbound.model;

public class PhoneStatusBean extends VpbaseBean {


    int statues;

    public int getStatues() {
        return statues;
    }

    public void setStatues(int statues) {
        this.statues = statues;
    }
}
