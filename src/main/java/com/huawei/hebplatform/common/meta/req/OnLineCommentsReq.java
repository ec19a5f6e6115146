/*
 * Carries filter, mark and begin/end number fields as public strings for a comments query, with a
 * toString that quotes each value and prints unset fields as null.
 */
package com.huawei.hebplatform.common.meta.req;

import com.huawei.gdesoptype.framework.net.params.sample.BaseRequestHB;

public class OnLineCommentsReq extends BaseRequestHB{
    public String filters;
    public String marks;
    public String beginnum;
    public String endnum;

    @Override
    public String toString() {
        return "OnLineCommentsReq{" +
                "filters='" + filters + '\'' +
                ", marks='" + marks + '\'' +
                ", beginnum='" + beginnum + '\'' +
                ", endnum='" + endnum + '\'' +
                '}';
    }
}
