/*
 * Holds a resource list result; crset starts null while its list starts empty, so callers check
 * crset before reading list.
 */
package com.huawei.hebplatform.common.meta.resp;

import java.util.ArrayList;
import java.util.List;

/**
 * 查询资源返回数据
 *
 */
public class QryCollectiosResp {

    public Crset crset;

    //资源列表数据set
    public static class Crset {
        public List<GetResourceInfoResp.AppResource> list = new ArrayList<>();

    }
}
