/*
 * Pairs a name with a click flag; the only constructor takes both, and the package-private fields
 * can also be read directly within this package.
 */
package com.chinamobile.outbound.model;

public class ClickStatusBean extends VpbaseBean {
    String name;
    boolean click;

    public ClickStatusBean(String name, boolean click) {
        this.name = name;
        this.click = click;
    }

    public String getName() {
        return name;
    }

    public boolean isClick() {
        return click;
    }

    public void setClick(boolean click) {
        this.click = click;
    }

    public void setName(String name) {
        this.name = name;
    }
}
