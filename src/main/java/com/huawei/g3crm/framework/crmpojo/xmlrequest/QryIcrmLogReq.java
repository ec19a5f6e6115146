/*
 * Builds a log list query whose Tagset holds an object type, an operator, filter fields, a time
 * range and paging values. getLoglist fills in defaults for today's entries of the current session
 * operator, and setCurrentPage later overrides the page values. Call getLoglist first, or its
 * fixed page 1 and size 20 will replace what the pager set.
 */
package com.huawei.g3crm.framework.crmpojo.xmlrequest;

import com.huawei.g3crm.framework.core.CRMSession;
import com.huawei.gdesoptype.framework.net.params.sample.BaseRequestCrm;
import com.huawei.gdesoptype.framework.util.DateUtil;
import com.huawei.gdesoptype.core.http.request.PageSettable;

import java.io.Serializable;

public class QryIcrmLogReq extends BaseRequestCrm implements PageSettable {

    public Tagset tagset = new Tagset();

    /**
     * Takes the operator id from CRMSession at call time and clears the five filter fields to
     * empty strings. begintime and endtime share today's date part, so the range runs from
     * midnight up to the moment of the call.
     */
    public void getLoglist() {

        tagset.objtype = "0";

        tagset.operid = CRMSession.getOperId();
        tagset.unitname = "";
        tagset.companyid = "";
        tagset.acceptancetype = "";
        tagset.servnumber = "";
        tagset.othercondition = "";
        tagset.currentpage = "1";
        tagset.numberpage = "20";
        tagset.begintime = DateUtil.formatNow("yyyyMMdd") + " 000000"; //当天零点,格式为（yyyyMMdd 000000）
        tagset.endtime = DateUtil.formatNow("yyyyMMdd HHmmss"); //当前时间,格式为（yyyyMMdd HHmmss）
    }

    @Override
    public void setCurrentPage(int currentPage, int number) {

        tagset.currentpage = String.valueOf(currentPage);
        tagset.numberpage = String.valueOf(number);
    }

    public static class Tagset implements Serializable {

        private static final long serialVersionUID = 1L;

        public String objtype;
        public String operid;
        public String unitname;
        public String companyid;
        public String acceptancetype;
        public String servnumber;
        public String begintime;
        public String endtime;
        public String othercondition;
        public String currentpage;
        public String numberpage;
    }
}
