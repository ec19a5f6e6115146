/*
 * Holds a ResInfo list that starts empty; the getter returns the live list itself, not a copy.
 */
package com.huawei.hebplatform.common.meta.resp;

import com.huawei.hebplatform.common.meta.bean.ResInfo;

import java.util.ArrayList;
import java.util.List;

public class QryallresourcesResp {

    public List<ResInfo> getReslist() {
        return reslist;
    }

    private List<ResInfo> reslist = new ArrayList<ResInfo>();
}
