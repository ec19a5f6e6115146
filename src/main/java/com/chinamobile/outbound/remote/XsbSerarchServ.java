package com.chinamobile.outbound.remote;

import f.b.f_2;

import j.b0.a;
import j.b0.n;

import okhttp3.RequestBody;

public interface XsbSerarchServ {

    /**
     * Takes one body built by the caller; this path has no leading slash, unlike most paths in
     * ApiCopy.
     */
    @n("xsbSearch/searchXsbArticle")
    f_2<String> searchXsbArticle(@a RequestBody groupUserCertLayout);
}
