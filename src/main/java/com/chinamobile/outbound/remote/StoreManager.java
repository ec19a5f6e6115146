/*
 * A DataManager subclass whose only constructor is private, so no code outside this class can
 * create one.
 */
package com.chinamobile.outbound.remote;

public class StoreManager extends DataManager {

    private StoreManager(){

    }
}
