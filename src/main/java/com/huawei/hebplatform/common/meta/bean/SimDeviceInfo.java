/*
 * Describes a device by mac, name and readType, all set by the constructor and each changeable
 * through its setter.
 */
package com.huawei.hebplatform.common.meta.bean;

public class SimDeviceInfo {

    private String mac;
    private String name;
    private String readType;

    public SimDeviceInfo(String mac, String name, String readType){
        this.mac = mac;
        this.name = name;
        this.readType = readType;
    }

    public String getMac() {
        return mac;
    }

    public String getName() {
        return name;
    }

    public String getReadType() {
        return readType;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setReadType(String readType) {
        this.readType = readType;
    }

    @Override
    public String toString() {
        // readType is printed without the quotes that wrap mac and name.
        return "SimDeviceInfo{" + "mac='" + mac + '\'' + ", name='" + name + '\'' + ", readType=" + readType + '}';
    }
}
