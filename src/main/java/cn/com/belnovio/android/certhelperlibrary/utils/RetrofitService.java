package cn.com.belnovio.android.certhelperlibrary.utils;

import cn.com.belnovio.android.certhelperlibrary.bean.ApplyCertResult;
import cn.com.belnovio.android.certhelperlibrary.bean.UpdateCertResult;

import j.b0.j_2;
import j.b0.n;

import java.util.Map;

import k.a;

import okhttp3.RequestBody;

public interface RetrofitService {


    @n("ActionServlet")
    a<ApplyCertResult> applyCert(@j_2 Map<String, String> header, @j.b0.a RequestBody requestBody);

    @n("ActionServlet")
    a<UpdateCertResult> getCertificate(@j_2 Map<String, String> header, @j.b0.a RequestBody requestBody);

    @n("ActionServlet")
    a<UpdateCertResult> updateCert(@j_2 Map<String, String> header, @j.b0.a RequestBody requestBody);
}
