/*
 * Stores one base station record as four strings, an id, a lacId, a cellId and a name, each with a
 * plain getter and setter. Nothing is validated or converted, so a field never set reads back as
 * null.
 */
package com.chinamobile.outbound.model;

/**
 * 基站定位的基本信息
 */
public class BaseStationBean {

    private String id;
    private String lacId;
    private String cellId;
    private String name;

    public String getCellId() {
        return cellId;
    }

    public String getId() {
        return id;
    }

    public String getLacId() {
        return lacId;
    }

    public String getName() {
        return name;
    }

    public void setCellId(String cellId) {
        this.cellId = cellId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLacId(String lacId) {
        this.lacId = lacId;
    }

    public void setName(String name) {
        this.name = name;
    }
}
