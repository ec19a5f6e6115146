/*
 * Holds the parameters of a search request in a nested Tagset of eight strings, each of which
 * starts as an empty string rather than null. The request creates its Tagset when it is
 * constructed, so getTagset returns a usable object straight away. setTagset can later replace
 * that object, including with null. It extends BaseRequestCrm and gives no field-name list to a
 * parent constructor.
 */
package com.huawei.g3crm.framework.crmpojo.xmlrequest;

import com.huawei.gdesoptype.framework.net.params.sample.BaseRequestCrm;

public class BlurSearchrwdLevelReq extends BaseRequestCrm {

    public BlurSearchrwdLevelReq() {
    }

    /**
     * Created together with the request, so callers can fill values through getTagset() without
     * building a Tagset first.
     */
    public Tagset tagset = new Tagset();

    public Tagset getTagset() {
        return tagset;
    }

    public void setTagset(Tagset tagset) {
        this.tagset = tagset;
    }

    public static class Tagset {
        /**
         * Every field defaults to "", so an unset value reads as an empty string. The setters
         * accept null and store it as given.
         */
        private String operid    = "";
        private String acttype    = "";
        private String channel    = "";
        private String rewardclass   = "";
        private String searchprodname   = "";
        private String loadtype   = "";
        /**
         * The page position and page size are kept as strings; nothing here parses or range-checks
         * them.
         */
        private String pageindex   = "";
        private String countperpage   = "";
        public String getActtype() {
            return acttype;
        }

        public String getChannel() {
            return channel;
        }

        public String getCountperpage() {
            return countperpage;
        }

        public String getLoadtype() {
            return loadtype;
        }



        public String getOperid() {
            return operid;
        }

        public String getPageindex() {
            return pageindex;
        }

        public String getRewardclass() {
            return rewardclass;
        }

        public String getSearchprodname() {
            return searchprodname;
        }

        public void setActtype(String acttype) {
            this.acttype = acttype;
        }

        public void setChannel(String channel) {
            this.channel = channel;
        }

        public void setCountperpage(String countperpage) {
            this.countperpage = countperpage;
        }

        public void setLoadtype(String loadtype) {
            this.loadtype = loadtype;
        }




        public void setOperid(String operid) {
            this.operid = operid;
        }

        public void setPageindex(String pageindex) {
            this.pageindex = pageindex;
        }

        public void setRewardclass(String rewardclass) {
            this.rewardclass = rewardclass;
        }


        public void setSearchprodname(String searchprodname) {
            this.searchprodname = searchprodname;
        }


    }
}
