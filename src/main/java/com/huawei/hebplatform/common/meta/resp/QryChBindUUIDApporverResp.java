/*
 * Carries the staff who may review a UUID lookup: a result code, a description and a list of
 * StaffInfo records, each with phone, role id, staff id and name. Nothing in this class assigns
 * the outer fields, and they have getters only, so they stay null until something outside its
 * methods fills them. StaffInfo has a getter and a setter for every field.
 */
package com.huawei.hebplatform.common.meta.resp;

import com.huawei.gdesoptype.framework.net.params.sample.RespParseOpen;

import java.util.List;

/**
 * Description: 按UUID查询可审核人员 返回参数
 */

public class QryChBindUUIDApporverResp   extends RespParseOpen.ResponseParamsOpen {

    private String res_code;
    private String res_desc;
    private List<StaffInfo> STATAFFINFOS;

    public String getRes_code() {
        return res_code;
    }

    public String getRes_desc() {
        return res_desc;
    }

    public List<StaffInfo> getSTATAFFINFOS() {
        // Returns the held list itself, so changes a caller makes to it show up in this object.
        return STATAFFINFOS;
    }

    public static class StaffInfo {
        private String CONTACTPHONE;    //联系电话
        private String ROLEID;          //角色ID
        private String STAFFID;         //工号
        private String STAFFNAME;       //姓名

        public String getCONTACTPHONE() {
            return CONTACTPHONE;
        }

        public String getROLEID() {
            return ROLEID;
        }

        public String getSTAFFID() {
            return STAFFID;
        }

        public String getSTAFFNAME() {
            return STAFFNAME;
        }

        public void setCONTACTPHONE(String CONTACTPHONE) {
            this.CONTACTPHONE = CONTACTPHONE;
        }

        public void setROLEID(String ROLEID) {
            this.ROLEID = ROLEID;
        }

        public void setSTAFFID(String STAFFID) {
            this.STAFFID = STAFFID;
        }

        public void setSTAFFNAME(String STAFFNAME) {
            this.STAFFNAME = STAFFNAME;
        }
    }

}
