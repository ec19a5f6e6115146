/*
 * Base for request objects whose getReqType value selects both the RequestParams builder that
 * serialises them and the RespParse that reads the reply. toRequestParams and getRespParse map
 * each REQ_ constant to one pair of sample classes, and getRespParseInstance lets a Config
 * property name a replacement parser class that is loaded by reflection. Subclasses supply
 * getReqType and may override getRoot, getOpcode, getUrl and isOpenImpl, while getOpcode derives
 * the operation name from the subclass name by default.
 */
package com.huawei.gdesoptype.framework.net.params;

import com.huawei.gdesoptype.client.Config;
import com.huawei.gdesoptype.framework.net.params.sample.RequestParamsBES;
import com.huawei.gdesoptype.framework.net.params.sample.RequestParamsBi;
import com.huawei.gdesoptype.framework.net.params.sample.RequestParamsBiJson;
import com.huawei.gdesoptype.framework.net.params.sample.RequestParamsCrm;
import com.huawei.gdesoptype.framework.net.params.sample.RequestParamsCvs;
import com.huawei.gdesoptype.framework.net.params.sample.RequestParamsDubbo;
import com.huawei.gdesoptype.framework.net.params.sample.RequestParamsEsop;
import com.huawei.gdesoptype.framework.net.params.sample.RequestParamsHB;
import com.huawei.gdesoptype.framework.net.params.sample.RequestParamsKsoapCrm;
import com.huawei.gdesoptype.framework.net.params.sample.RequestParamsKsoapEsop;
import com.huawei.gdesoptype.framework.net.params.sample.RespParseBES;
import com.huawei.gdesoptype.framework.net.params.sample.RespParseBi;
import com.huawei.gdesoptype.framework.net.params.sample.RespParseBiJson;
import com.huawei.gdesoptype.framework.net.params.sample.RespParseCrm;
import com.huawei.gdesoptype.framework.net.params.sample.RespParseCvs;
import com.huawei.gdesoptype.framework.net.params.sample.RespParseDubbo;
import com.huawei.gdesoptype.framework.net.params.sample.RespParseEsop;
import com.huawei.gdesoptype.framework.net.params.sample.RespParseHB;
import com.huawei.gdesoptype.framework.net.params.sample.RespParseKsoapCrm;
import com.huawei.gdesoptype.framework.net.params.sample.RespParseKsoapEsop;
import com.huawei.gdesoptype.framework.net.params.sample.RespParseOpen;
import app.util.StringUtils;
import com.huawei.gdesoptype.core.http.RequestParams;
import com.huawei.gdesoptype.core.net.handler.RespParse;

import java.util.Locale;

public abstract class BaseRequest
{
    public static final int REQ_CRM = 1;

    public static final int REQ_BI = 20;

    public static final int REQ_BI_JSON = 21;

    /**
     * Shares the value 0 with REQ_ESOP, so a request of this type is dispatched to the ESOP params
     * and parser.
     */
    public static final int REQ_BASE = 0;

    public static final int REQ_ESOP = 0;

    public static final int REQ_CVS = 40;

    public static final int REQ_DUBBO = 50;

    public static final int REQ_HB = 60;

    public static final int REQ_BES = 70;

    public static final int REQ_SOAP_CRM = 100;

    public static final int REQ_SOAP_ESOP = 101;

    /**
     * Must match one of the REQ_ constants for toRequestParams and getRespParse to pick a class.
     */
    public abstract int getReqType();

    public int getInnrImplReqType()
    {
        return -1;
    }

    public String getRoot()
    {
        return "request";
    }

    /**
     * Lower-cases the simple class name and strips a trailing "req": InsertbusilogReq gives
     * "insertbusilog", DesEncryptReq is special-cased to "desEncrypt", and a name without the
     * suffix is returned lower-cased whole.
     */
    public String getOpcode()
    {
        String clazz = this.getClass().getSimpleName();
        // Locale.US keeps the result independent of the device locale, where for example Turkish
        // rules would lower-case "I" to a dotless i.
        clazz = clazz.toLowerCase(Locale.US);
        if ("desencryptreq".equals(clazz))
        {
            return "desEncrypt";
        } else if (clazz.endsWith("req"))
        {
            clazz = clazz.substring(0, clazz.length() - "req".length());
        }
        return clazz;
    }

    /**
     * When true, getRespParse returns RespParseOpen whatever the request type.
     */
    protected boolean isOpenImpl()
    {
        return false;
    }

    /**
     * A non-null value replaces the URL on the params built by toRequestParams.
     */
    protected String getUrl()
    {
        return null;
    }

    public RequestParams toRequestParams()
    {
        // A type matching no REQ_ constant leaves params null.
        int reqType = getReqType();
        RequestParams params = null;
        if (REQ_BI == reqType)
        {
            params = new RequestParamsBi(this);
        } else if (REQ_BI_JSON == reqType)
        {
            params = new RequestParamsBiJson(this);
        } else if (REQ_CRM == reqType)
        {
            params = new RequestParamsCrm(this);
        } else if (REQ_ESOP == reqType)
        {
            params = new RequestParamsEsop(this);
        } else if (REQ_SOAP_ESOP == reqType)
        {
            params = new RequestParamsKsoapEsop(this);
        } else if (REQ_SOAP_CRM == reqType)
        {
            params = new RequestParamsKsoapCrm(this);
        } else if (REQ_CVS == reqType)
        {
            params = new RequestParamsCvs(this);
        } else if (REQ_DUBBO == reqType)
        {
            params = new RequestParamsDubbo(this);
        } else if (REQ_HB == reqType)
        {
            params = new RequestParamsHB(this);
        } else if (REQ_BES == reqType)
        {
            params = new RequestParamsBES(this);
        }
        // getUrl is called twice here, so an override should return the same value on both calls.
        if (getUrl() != null)
        {
            params.setUrl(getUrl());
        }

        return params;
    }

    /**
     * isOpenImpl is checked before the type, so it takes priority; a type matching no constant
     * returns null.
     */
    public RespParse getRespParse()
    {
        int reqType = getReqType();
        RespParse respParse = null;
        if (isOpenImpl())
        {
            respParse = getRespParseInstance(RespParseOpen.class);
        } else if (REQ_BI == reqType)
        {
            respParse = getRespParseInstance(RespParseBi.class);
        } else if (REQ_BI_JSON == reqType)
        {
            respParse = getRespParseInstance(RespParseBiJson.class);
        } else
        {
            if (REQ_CRM == reqType)
            {
                respParse = getRespParseInstance(RespParseCrm.class);
            } else if (REQ_ESOP == reqType)
            {
                respParse = getRespParseInstance(RespParseEsop.class);
            } else if (REQ_SOAP_ESOP == reqType)
            {
                respParse = getRespParseInstance(RespParseKsoapEsop.class);
            } else if (REQ_SOAP_CRM == reqType)
            {
                respParse = getRespParseInstance(RespParseKsoapCrm.class);
            } else if (REQ_CVS == reqType)
            {
                respParse = getRespParseInstance(RespParseCvs.class);
            } else if (REQ_DUBBO == reqType)
            {
                respParse = getRespParseInstance(RespParseDubbo.class);
            } else if (REQ_HB == reqType)
            {
                respParse = getRespParseInstance(RespParseHB.class);
            } else if (REQ_BES == reqType)
            {
                respParse = getRespParseInstance(RespParseBES.class);
            }
        }

        return respParse;
    }

    /**
     * Reads a property named from the lower-cased simple class name plus "_class", e.g.
     * "respparsecrm_class" for RespParseCrm. If that is empty the given class is instantiated,
     * otherwise the named class is loaded through this request's class loader. Either way the
     * no-arg constructor is used, and any failure prints the stack trace and returns null.
     */
    protected RespParse getRespParseInstance(Class clazz)
    {
        String clazzName = Config.getProperty(clazz.getSimpleName().toLowerCase() + "_class", false);
        RespParse respObj = null;
        if (StringUtils.isEmpty(clazzName))
        {
            try
            {
                respObj = (RespParse) clazz.newInstance();
            } catch (Exception e)
            {
                e.printStackTrace();
            }
        } else
        {
            try
            {
                respObj = (RespParse) this.getClass().getClassLoader().loadClass(clazzName).newInstance();
            } catch (Exception e)
            {
                e.printStackTrace();
            }
        }
        return respObj;
    }
}
