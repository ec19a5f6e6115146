/*
 * Request made of two parts: a Tagset with a phone number, an actid and a levelid, and a Crset
 * holding a list of reward entries. Tagset and each Rwdinfo register their field names with
 * BaseRequest, while Crset is a ksoap2 SoapObject that gathers Rwdinfo entries as properties. The
 * caller fills both parts and attaches them with setCrset and setTagset; the outer constructor
 * names them in the order tagset, then crset.
 */
package com.huawei.g3crm.framework.crmpojo.xmlrequest;

import org.ksoap2.serialization.SoapObject;

import java.util.List;

public class CheckLevelrwdReq extends BaseRequest {

    public CheckLevelrwdReq() {
        super(CheckLevelrwdReq.class, new String[] { "tagset", "crset" });
    }

    /**
     * Both fields stay null until their setters are called.
     */
    private Crset crset;
    private Tagset tagset;

    public Crset getCrset() {
        return this.crset;
    }

    public Tagset getTagset() {
        return this.tagset;
    }

    public void setCrset(Crset crset) {
        this.crset = crset;
    }

    public void setTagset(Tagset tagset) {
        this.tagset = tagset;
    }

    /**
     * A ksoap2 SoapObject built with the element name rwdinfo, whose entries are added as
     * properties through setRwdinfo rather than held in named fields.
     */
    public static final class Crset extends SoapObject {
        public Crset() {
            super("", "rwdinfo");
        }

        /**
         * Appends one n0:rwdinfo property per list element, in list order. Calling it again adds
         * more properties instead of replacing the earlier ones, an empty list adds none, and a
         * null list throws NullPointerException from the for-each loop.
         */
        public void setRwdinfo(List<Rwdinfo> rwdinfo) {
            for (Rwdinfo infos : rwdinfo) {
                this.addProperty("n0:rwdinfo", infos);
            }
        }

        public static class Rwdinfo extends BaseRequest {

            public Rwdinfo() {
                // Names are registered as rwdid, rewardsn, rewardquantity, rewardapd, while the
                // fields below are declared in alphabetical order.
                super(Rwdinfo.class, new String[] { "rwdid", "rewardsn", "rewardquantity", "rewardapd" });
            }

            private String rewardapd;
            private String rewardquantity;
            private String rewardsn;
            private String rwdid;

            public String getRewardapd() {
                return this.rewardapd;
            }

            public String getRewardquantity() {
                return this.rewardquantity;
            }

            public String getRewardsn() {
                return this.rewardsn;
            }

            public String getRwdid() {
                return this.rwdid;
            }

            public void setRewardapd(String rewardapd) {
                this.rewardapd = rewardapd;
            }

            public void setRewardquantity(String rewardquantity) {
                this.rewardquantity = rewardquantity;
            }

            public void setRewardsn(String rewardsn) {
                this.rewardsn = rewardsn;
            }

            public void setRwdid(String rwdid) {
                this.rwdid = rwdid;
            }

        }
    }

    public static final class Tagset extends BaseRequest {

        public Tagset() {
            super(Tagset.class, new String[] { "telnum", "actid", "levelid" });
        }

        private String actid;
        private String levelid;
        private String telnum;

        public String getActid() {
            return this.actid;
        }

        public String getLevelid() {
            return this.levelid;
        }

        public String getTelnum() {
            return this.telnum;
        }

        public void setActid(String actid) {
            this.actid = actid;
        }

        public void setLevelid(String levelid) {
            this.levelid = levelid;
        }

        public void setTelnum(String telnum) {
            this.telnum = telnum;
        }

    }
}
