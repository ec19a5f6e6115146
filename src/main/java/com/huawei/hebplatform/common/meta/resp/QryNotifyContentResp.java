/*
 * Holds a result code, a description and a list of Notify entries, each with title, contents,
 * creator and date strings that default to empty.
 */
package com.huawei.hebplatform.common.meta.resp;

import com.huawei.gdesoptype.framework.net.params.sample.RespParseOpen;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class QryNotifyContentResp extends RespParseOpen.ResponseParamsOpen {
    // ----------------- 响应参数 -----------------
    public String res_code = "";
    public String res_desc = "";
    /**
     * Starts as an empty list so iteration works before any result is set; setResult can still
     * replace it, including with null.
     */
    public List<Notify> result = new ArrayList<>();


    public String getRes_code() {
        return res_code;
    }

    public String getRes_desc() {
        return res_desc;
    }

    public List<QryNotifyContentResp.Notify>  getResult() {
        return result;
    }

    public void setRes_code(String res_code) {
        this.res_code = res_code;
    }

    public void setRes_desc(String res_desc) {
        this.res_desc = res_desc;
    }

    public void setResult(List<Notify> result) {
        this.result = result;
    }

    public static class Notify implements Serializable{
        public String notifyTitle = "";     //	标题
        public String notifyContents = "";  //	内容
        public String createOper = "";      //	创建人
        public String statusDate = "";     //	具体日期
    }
}
