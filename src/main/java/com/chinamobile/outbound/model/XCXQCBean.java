/*
 * Serializable holder of one String, urlPic; its getter returns null until set.
 */
package com.chinamobile.outbound.model;

public class XCXQCBean extends VpbaseBean {

    private String urlPic;

    public String getUrlPic() {
        return urlPic;
    }

    public void setUrlPic(String urlPic) {
        this.urlPic = urlPic;
    }
}
