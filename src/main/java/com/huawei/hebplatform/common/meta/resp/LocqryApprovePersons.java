/*
 * Bean pairing a list of column definitions with a list of result rows typed as ConditionBean from
 * the request package; both lists are null until set and are stored by reference, not copied.
 */
package com.huawei.hebplatform.common.meta.resp;

import com.huawei.hebplatform.common.meta.req.ConditionBean;

import java.util.List;

public class LocqryApprovePersons {
    private List<ColDefineBean> colDefine;

    private List<ConditionBean> qryResult;

    public List<ColDefineBean> getColDefine() {
        return colDefine;
    }

    public List<ConditionBean> getQryResult() {
        return qryResult;
    }

    public void setColDefine(List<ColDefineBean> colDefine) {
        this.colDefine = colDefine;
    }

    public void setQryResult(List<ConditionBean> qryResult) {
        this.qryResult = qryResult;
    }
}
