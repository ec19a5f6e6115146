/*
 * Plain mutable holder for a transaction's id, payload and type, all strings. Each is null until
 * set, and no value is checked.
 */
package com.valmeza.etasface.bean;

/**
 * 交易信息：交易Id、交易报文、交易类型
 */
public class Transaction {
    private String id;
    private String payload;
    private String type;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPayload() {
        return payload;
    }

    public void setPayload(String payload) {
        this.payload = payload;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
