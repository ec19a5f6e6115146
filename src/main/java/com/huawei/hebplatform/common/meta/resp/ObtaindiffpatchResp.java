/*
 * Serializable holder for an update reply that gives a patch and a full package, each with a
 * checksum, size and download address. The two address getters rewrite their stored field before
 * returning, swapping the old addresses defined in UrlHttps for the new ones, so reading an
 * address also changes the object.
 */
package com.huawei.hebplatform.common.meta.resp;

import com.huawei.hebplatform.common.meta.UrlHttps;

import java.io.Serializable;

/**
 * 智能更新
 */

public class ObtaindiffpatchResp implements Serializable {

    private static final long serialVersionUID = 1L;

    private String patchmd5 = "";
    private String patchsize;
    private String patchurl = "";
    private String pkgmd5;
    private String pkgsize;
    private String pkgurl;

    public String getPatchmd5() {
        return this.patchmd5;
    }

    public String getPatchsize() {
        return this.patchsize;
    }

    public String getPatchurl() {
        // String.replace swaps every occurrence, and the result is written back into patchurl, so
        // after the first call the field already holds the converted text.
        if (this.patchurl.contains(UrlHttps.oldHttp17)) {
            this.patchurl = this.patchurl.replace(UrlHttps.oldHttp17, UrlHttps.newHttps17);
        }
        if (this.patchurl.contains(UrlHttps.oldHttp30)) {
            this.patchurl = this.patchurl.replace(UrlHttps.oldHttp30, UrlHttps.newHttps30);
        }
        return this.patchurl;
    }

    public String getPkgmd5() {
        return this.pkgmd5;
    }

    public String getPkgsize() {
        return this.pkgsize;
    }

    public String getPkgurl() {
        String str = this.pkgurl;
        // A package address that was never set comes back as null, untouched, instead of reaching
        // the contains checks.
        if (str == null) {
            return str;
        }
        if (str.contains(UrlHttps.oldHttp17)) {
            this.pkgurl = this.pkgurl.replace(UrlHttps.oldHttp17, UrlHttps.newHttps17);
        }
        // This test reads the field, not str, so it sees the text after the first replacement has
        // been applied.
        if (this.pkgurl.contains(UrlHttps.oldHttp30)) {
            this.pkgurl = this.pkgurl.replace(UrlHttps.oldHttp30, UrlHttps.newHttps30);
        }
        return this.pkgurl;
    }

    public void setPatchmd5(String patchmd5) {
        this.patchmd5 = patchmd5;
    }

    public void setPatchsize(String patchsize) {
        this.patchsize = patchsize;
    }

    public void setPatchurl(String patchurl) {
        this.patchurl = patchurl;
    }

    public void setPkgmd5(String pkgmd5) {
        this.pkgmd5 = pkgmd5;
    }

    public void setPkgsize(String pkgsize) {
        this.pkgsize = pkgsize;
    }

    public void setPkgurl(String pkgurl) {
        this.pkgurl = pkgurl;
    }
}
