package com.huawei.hebplatform.common.meta.req;

/** One query condition of a report or single query: the condition's id and its value. */
public class ConditionBean {
    private String id;
    private String value;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
