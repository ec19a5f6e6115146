/*
 * Holds a report result as a nested table: qryResult is a list of RowItem rows, each row is a list
 * of RowDetail cells, and each cell holds one resultValue string. colCount and rowCount arrive
 * alongside as plain ints and are never checked against the list sizes.
 */
package com.huawei.hebplatform.common.meta.resp;

import com.huawei.gdesoptype.framework.net.params.sample.RespParseOpen;

import java.util.List;

/**
 * 统计报表列表返回结果
 */
public class CommonChlReportqryResp extends RespParseOpen.ResponseParamsOpen {

    public String res_code = "";
    public String res_desc = "";
    public int colCount;
    public int rowCount;
    /**
     * Null until set, with no empty default.
     */
    private List<RowItem> qryResult;

    public List<RowItem> getQryResult() {
        return qryResult;
    }

    public void setQryResult(List<RowItem> qryResult) {
        this.qryResult = qryResult;
    }

    public static class RowDetail {
        private String resultValue;

        public String getResultValue() {
            return resultValue;
        }

        public void setResultValue(String resultValue) {
            this.resultValue = resultValue;
        }
    }

    public static class RowItem {
        private List<RowDetail> rowDetail;

        public List<RowDetail> getRowDetail() {
            return rowDetail;
        }

        public void setRowDetail(List<RowDetail> rowDetail) {
            this.rowDetail = rowDetail;
        }
    }


}
