/*
 * Holds a workbench-link reply with the list nested one level down, reached by
 * getTagset().getWorkbenchlist(); each Workbench gives an id, a name, a url and a sort key, all as
 * strings.
 */
package com.huawei.hebplatform.common.meta.resp;

import java.util.List;

public class QueryWorkbenchLinkResp {
    private Tagset tagset;

    public Tagset getTagset() {
        return tagset;
    }

    public static class Workbench{
        /**
         * sort is a String, so ordering by it compares text: "10" comes before "9" unless it is
         * converted to a number first.
         */
        private String sort;
        private String url;
        private String workbenchid;
        private String workbenchname;

        public String getSort() {
            return sort;
        }

        public String getUrl() {
            return url;
        }

        public String getWorkbenchid() {
            return workbenchid;
        }

        public String getWorkbenchname() {
            return workbenchname;
        }
    }

    public static class Tagset{
        private List<Workbench> workbenchlist;

        public List<Workbench> getWorkbenchlist() {
            return workbenchlist;
        }
    }
}
