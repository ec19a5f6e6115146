/*
 * Holds a form number, note text and region for a notes-saving call. It uses the same
 * "tagset"/"crset" setup as the other open requests but names "SubsAuthService" as its service
 * instead of "UserService".
 */
package com.huawei.hebplatform.common.meta.req;

import com.huawei.gdesoptype.framework.net.params.sample.BaseRequestOpen;

public class SaveRecNotesReq extends BaseRequestOpen {

    private String formnum;
    private String notes;
    private String REGION ;

    public SaveRecNotesReq() {
        super(SaveRecNotesReq.class, new String[]{"tagset", "crset"});
    }

    public String getFormnum() {
        return formnum;
    }

    public String getNotes() {
        return notes;
    }

    public String getREGION() {
        return REGION;
    }

    public void setFormnum(String formnum) {
        this.formnum = formnum;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public void setREGION(String REGION) {
        this.REGION = REGION;
    }

    @Override
    public String toString() {
        // Prints formnum and notes only; REGION can be set and read but does not appear in this
        // text.
        return "SaveRecNotesReq{" +
                "formnum='" + formnum + '\'' +
                ", notes='" + notes + '\'' +
                '}';
    }

    @Override
    protected String getBelongServece() {
        return "SubsAuthService";
    }

    @Override
    protected String getMethod() {
        return "saveRecNotes";
    }
}
