/*
 * Holds one item as two public strings, itemid and itemvalue, that are set directly with no
 * accessors.
 */
package com.huawei.g3crm.framework.crmpojo.xmlrequest;

import com.huawei.gdesoptype.framework.net.params.sample.BaseRequestCrm;

public class Bandpropertylist extends BaseRequestCrm {
   /**<bandpropertylist>
    *<itemid>成员号码</itemid>
    *<itemvalue></itemvalue>
    *</bandpropertylist>
    */
    public String itemid;
    public String itemvalue;
    
}
