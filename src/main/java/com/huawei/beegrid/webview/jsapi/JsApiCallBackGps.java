/*
 * Serializable pair of positions, previous and current, each held as a Gps. The Location overloads
 * wrap their argument in a new Gps, while the Gps overloads store the given object as is.
 */
package com.huawei.beegrid.webview.jsapi;

import android.location.Location;

import java.io.Serializable;

public class JsApiCallBackGps implements Serializable {

    private Gps cur;
    private Gps pre;

    public Gps getCur() {
        return cur;
    }

    public Gps getPre() {
        return pre;
    }

    public void setCur(Location cur) {
        this.cur = new Gps(cur);
    }

    public void setPre(Location pre) {
        this.pre = new Gps(pre);
    }

    /**
     * Leaves both positions null until a setter or the other constructors fill them.
     */
    public JsApiCallBackGps() {

    }

    public JsApiCallBackGps(Gps pre, Gps cur) {
        this.pre = pre;
        this.cur = cur;
    }

    public JsApiCallBackGps(Location pre, Location cur) {
        this.pre = new Gps(pre);
        this.cur = new Gps(cur);
    }

    public void setCur(Gps cur) {
        this.cur = cur;
    }

    public void setPre(Gps pre) {
        this.pre = pre;
    }
}
