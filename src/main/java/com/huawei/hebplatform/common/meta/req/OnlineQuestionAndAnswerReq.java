/*
 * Holds a problem text, a begin/end time window and begin/end numbers as public strings for a
 * question-and-answer query. All values stay strings, and the class does no parsing or range check
 * on them.
 */
package com.huawei.hebplatform.common.meta.req;

import com.huawei.gdesoptype.framework.net.params.sample.BaseRequestHB;

public class OnlineQuestionAndAnswerReq extends BaseRequestHB {
    public String problem;
    public String begintime;
    public String endtime;
    public String beginnum;
    public String endnum;

    @Override
    public String toString() {
        return "OnlineQuestionAndAnswerReq{" +
                "problem='" + problem + '\'' +
                ", begintime='" + begintime + '\'' +
                ", endtime='" + endtime + '\'' +
                ", beginnum='" + beginnum + '\'' +
                ", endnum='" + endnum + '\'' +
                '}';
    }
}
