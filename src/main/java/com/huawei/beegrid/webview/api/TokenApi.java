package com.huawei.beegrid.webview.api;

import com.huawei.nis.android.gridbee.entity.Result;

import f.b.q.b.f_2;

import j.b0.n;
import j.b0.r;

/**
 * generateToken puts appId into the {appId} placeholder of the path.
 */
public interface TokenApi {

    @n("/iam/app/uc/app/token/{appId}/generate")
    f_2<Result<Object>> generateToken(@r("appId") String appId);
}
