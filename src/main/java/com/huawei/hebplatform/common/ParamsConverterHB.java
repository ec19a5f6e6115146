package com.huawei.hebplatform.common;

import com.huawei.gdesoptype.core.net.handler.ParamsConverter;

/**
 * The "param" of a Dubbo (ebus) request (config key param_conver_class): the CRM body as it is;
 * RequestParamsDubbo spreads its tagset and crset members into the param.
 */
public class ParamsConverterHB implements ParamsConverter {
    @Override
    public Object convert(Object body) {
        return body;
    }
}
