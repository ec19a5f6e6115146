/*
 * Describes one selectable fee-grade entry with id, name and value strings plus two Object-typed
 * flags; it neither extends VpbaseBean nor implements Serializable.
 */
package com.chinamobile.outbound.model;

public class FeeGradeBean {
    /**
     * checkbox and selected accept any object type and default to null, so readers must check and
     * cast what they get back.
     */
    private Object checkbox;
    private String id;
    private String name;
    private Object selected;
    private String value;

    public Object getCheckbox() {
        return this.checkbox;
    }

    public String getId() {
        return this.id;
    }

    public String getName() {
        return this.name;
    }

    public Object getSelected() {
        return this.selected;
    }

    public String getValue() {
        return this.value;
    }

    public void setCheckbox(Object obj) {
        this.checkbox = obj;
    }

    public void setId(String str) {
        this.id = str;
    }

    public void setName(String str) {
        this.name = str;
    }

    public void setSelected(Object obj) {
        this.selected = obj;
    }

    public void setValue(String str) {
        this.value = str;
    }
}
