package com.huawei.beegrid.webview.mode;

/**
 * A page address with the title settings taken out of its query (see UrlParamParser).
 */
public class UrlParam {
    private String url;
    private boolean showTitle = true;
    private String title;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public boolean isShowTitle() {
        return showTitle;
    }

    public void setShowTitle(boolean showTitle) {
        this.showTitle = showTitle;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
