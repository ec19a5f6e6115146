/*
 * Plain data holder for publishing a comment. Public fields carry the text, operator, creation
 * time, terminal info and a list of attached items, and toString renders every field, including
 * each Accessory through its own toString.
 */
package com.huawei.hebplatform.common.meta.req;

import com.huawei.gdesoptype.framework.net.params.sample.BaseRequestHB;

import java.util.List;

public class OnLineCommentsPublishedReq extends BaseRequestHB{
    public String content;
    public String operid;
    public String opername;
    public String createtime;
    public String terminalinfo;
    /**
     * May be null, in which case toString prints "null"; otherwise it prints the list's own format
     * with each Accessory rendered by Accessory.toString.
     */
    public List<Accessory> accessory;

    @Override
    public String toString() {
        return "OnLineCommentsPublishedReq{" +
                "content='" + content + '\'' +
                ", operid='" + operid + '\'' +
                ", opername='" + opername + '\'' +
                ", createtime='" + createtime + '\'' +
                ", terminalinfo='" + terminalinfo + '\'' +
                ", accessory=" + accessory +
                '}';
    }

    public static class Accessory {
        public String accessoryid;
        public String accname;

        @Override
        public String toString() {
            return "Accessory{" +
                    "accessoryid='" + accessoryid + '\'' +
                    ", accname='" + accname + '\'' +
                    '}';
        }
    }
}
