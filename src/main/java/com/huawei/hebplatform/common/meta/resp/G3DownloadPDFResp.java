/*
 * Holds a list of agreement documents, each pairing a name with a PDF carried as a base64 string,
 * alongside a result code and description.
 */
package com.huawei.hebplatform.common.meta.resp;

import com.huawei.gdesoptype.framework.net.params.sample.RespParseOpen;

import java.util.List;

public class G3DownloadPDFResp extends RespParseOpen.ResponseParamsOpen {


    /**
     * res_code : 0
     * res_desc :
     * result : [{"base64PDF":"","agreeName":""},{"base64PDF":"subdata:application/pdf;base64,asdadasdasdas","agreeName":"开户首期服务费发票托收授权书"}]
     */

    private String res_code;
    private String res_desc;
    /**
     * Null until set. The sample above shows an entry whose base64PDF and agreeName are both
     * empty, so check each entry before decoding its content.
     */
    private List<ResultBean> result;

    public String getRes_code() {
        return res_code;
    }

    public String getRes_desc() {
        return res_desc;
    }

    public List<ResultBean> getResult() {
        return result;
    }

    public void setRes_code(String res_code) {
        this.res_code = res_code;
    }

    public void setRes_desc(String res_desc) {
        this.res_desc = res_desc;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    public static class ResultBean {
        /**
         * base64PDF :
         * agreeName :
         */

        private String base64PDF;
        private String agreeName;

        /**
         * Returns the string as stored, leaving in place any prefix the reply puts before the
         * base64 data.
         */
        public String getBase64PDF() {
            return base64PDF;
        }

        public String getAgreeName() {
            return agreeName;
        }

        public void setBase64PDF(String base64PDF) {
            this.base64PDF = base64PDF;
        }

        public void setAgreeName(String agreeName) {
            this.agreeName = agreeName;
        }
    }
}
