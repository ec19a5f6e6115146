/*
 * Holds the member list of a small-group membership query and builds it from a ksoap2 SoapObject.
 * parse reads the crset child and maps each of its children to a Meminfo from six named string
 * fields. Each Meminfo is appended to a fresh list. The list is stored on the receiver's own
 * Crset, and the returned object points at that same Crset, so both objects see the same members.
 */
package com.huawei.g3crm.framework.crmpojo.xmlresponse;

import org.ksoap2.serialization.SoapObject;

import java.util.ArrayList;
import java.util.List;

/**
 * 小集团成员信息查询返回实体类
 */

public class QrynewgrpfmymemResp extends BaseResponse {
    /**
     * 成员信息列表
     */
    private Crset crset = new Crset();

    /**
     * A new instance has a non-null Crset, but its meminfoList stays null until parse or
     * setMeminfoList runs.
     */
    public Crset getCrset() {
        return crset;
    }

    public void setCrset(Crset crset) {
        this.crset = crset;
    }

    /**
     * Requires a non-null result. It returns null when result has no properties at all, and an
     * object with an empty list when crset is absent or has no children. For a crset with two
     * children, it returns one object whose list holds two Meminfo entries in child order.
     */
    @Override
    public QrynewgrpfmymemResp parse(SoapObject result) {
        if (result.getPropertyCount() == 0) {
            return null;
        }
        // 获取成员信息列表
        SoapObject memList = result.hasProperty("crset") ? (SoapObject) result.getProperty("crset") : null;
        // A fresh response object is built, but it is given this instance's Crset rather than its
        // own.
        QrynewgrpfmymemResp res = new QrynewgrpfmymemResp();
        // 成员信息列表，挂在当前对象的crset上并共享给返回结果
        List<Crset.Meminfo> memlists = new ArrayList<>();
        // Attached before the loop, so the adds below are visible through res. A second parse on
        // the same instance puts a new list on the shared Crset, and earlier results see that new
        // list too.
        crset.setMeminfoList(memlists);
        res.setCrset(crset);
        int count = 0;
        if (memList != null) {
            count = memList.getPropertyCount();
            for (int i = 0; i < count; ++i) {
                // The cast assumes every child of crset is a complex element; a plain value child
                // throws ClassCastException.
                SoapObject info = (SoapObject) memList.getProperty(i);
                Crset.Meminfo meminfo = new Crset.Meminfo();
                // Each field is read by name and passed through anyTypeToEmpty from BaseResponse
                // before being stored.
                meminfo.setIntime(anyTypeToEmpty(info.getPropertyAsString("intime")));
                meminfo.setServnumber(anyTypeToEmpty(info.getPropertyAsString("servnumber")));
                meminfo.setShortnum(anyTypeToEmpty(info.getPropertyAsString("shortnum")));
                meminfo.setStatusdate(anyTypeToEmpty(info.getPropertyAsString("statusdate")));
                meminfo.setSubsname(anyTypeToEmpty(info.getPropertyAsString("subsname")));
                meminfo.setUsertype(anyTypeToEmpty(info.getPropertyAsString("usertype")));
                memlists.add(meminfo);
            }
        }
        return res;
    }

    public static class Crset {

        /**
         * Null until set; parse replaces it with the list it builds.
         */
        private List<Meminfo> meminfoList;

        public List<Meminfo> getMeminfoList() {
            return meminfoList;
        }

        public void setMeminfoList(List<Meminfo> meminfoList) {
            this.meminfoList = meminfoList;
        }


        /**
         * Plain holder. intime and statusdate are kept as raw strings with no date parsing.
         */
        public static class Meminfo {

            /**
             * 成员加入日期
             */
            private String intime;

            /**
             * 成员服务号码
             */
            private String servnumber;

            /**
             * 短号
             */
            private String shortnum;

            /**
             * 成员状态变更时间
             */
            private String statusdate;

            /**
             * 成员名称
             */
            private String subsname;

            /**
             * 成员类型
             */
            private String usertype;

            public String getIntime() {
                return intime;
            }

            public String getServnumber() {
                return servnumber;
            }

            public String getShortnum() {
                return shortnum;
            }

            public String getStatusdate() {
                return statusdate;
            }

            public String getSubsname() {
                return subsname;
            }

            public String getUsertype() {
                return usertype;
            }

            public void setIntime(String intime) {
                this.intime = intime;
            }

            public void setServnumber(String servnumber) {
                this.servnumber = servnumber;
            }

            public void setShortnum(String shortnum) {
                this.shortnum = shortnum;
            }

            public void setStatusdate(String statusdate) {
                this.statusdate = statusdate;
            }

            public void setSubsname(String subsname) {
                this.subsname = subsname;
            }

            public void setUsertype(String usertype) {
                this.usertype = usertype;
            }
        }
    }
}
