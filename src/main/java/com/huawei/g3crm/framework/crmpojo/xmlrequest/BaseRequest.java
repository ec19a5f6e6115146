/*
 * Parent of the request classes here, adding a class-and-field-names constructor on top of
 * BaseRequestCrm.
 */
package com.huawei.g3crm.framework.crmpojo.xmlrequest;

import com.huawei.gdesoptype.framework.net.params.sample.BaseRequestCrm;

public class BaseRequest extends BaseRequestCrm {

    public BaseRequest(Class clazz, String... fieldNames) {
    }

}
