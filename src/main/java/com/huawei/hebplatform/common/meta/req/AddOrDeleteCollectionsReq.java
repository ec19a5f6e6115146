/*
 * BaseRequestHB request holding an action and a collectionid in public fields.
 */
package com.huawei.hebplatform.common.meta.req;

import com.huawei.gdesoptype.framework.net.params.sample.BaseRequestHB;

public class AddOrDeleteCollectionsReq extends BaseRequestHB {
    public String action;
    public String collectionid;

    @Override
    public String toString() {
        // Renders both fields in quotes; a null field prints as 'null' inside the quotes.
        return "AddOrDeleteCollectionsReq{" +
                "action='" + action + '\'' +
                ", collectionid='" + collectionid + '\'' +
                '}';
    }
}
