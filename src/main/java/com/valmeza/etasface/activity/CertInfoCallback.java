/*
 * Single-method listener for a FaceCertInfo result; implementations must handle a null argument.
 */
package com.valmeza.etasface.activity;

import com.valmeza.etasface.bean.FaceCertInfo;

/**
 * 证件信息回调，离开页面时为 null
 */
public interface CertInfoCallback {
    void onCertInfo(FaceCertInfo certInfo);
}
