package com.huawei.gdesoptype.core.net;

import com.huawei.gdesoptype.core.http.RequestParams;

import org.kxml2.kdom.Element;

/**
 * A request sent as a SOAP call: method {@link #Method} in namespace {@link #Namespace}, with the
 * properties of {@link #getBodyOut()} and the header elements of {@link #getHeaderOut()}.
 */
public abstract class KsoapRequestParams extends RequestParams {
    protected String Namespace;

    protected String Method;

    public KsoapRequestParams(Object body) {
        super(body);
    }

    public String getNamespace() {
        return Namespace;
    }

    public String getMethod() {
        return Method;
    }

    /** The object whose properties form the body of the call (a KvmSerializable or SoapObject). */
    public abstract Object getBodyOut();

    /** The SOAP header elements, or null for none. */
    public abstract Element[] getHeaderOut();
}
