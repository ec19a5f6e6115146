/*
 * Reply for a recognition call: a result code and description plus a nested Result carrying the
 * recognised values (name, address, identity number, photo, issuing office, organisation code,
 * validity dates and more), all as strings. The only setters are for base64 and statu; every other
 * field is filled from outside these methods.
 */
package com.huawei.hebplatform.common.meta.resp;

import com.huawei.gdesoptype.framework.net.params.sample.RespParseOpen;

/**
 * OCR接口响应
 */

public class OcrCapabilityResp extends RespParseOpen.ResponseParamsOpen {
    private String res_code;
    private String res_desc;
    /**
     * Null until filled from outside; callers reach the recognised data through getResult and must
     * check it for null first.
     */
    private Result result;

    public String getRes_code() {
        return res_code;
    }

    public String getRes_desc() {
        return res_desc;
    }

    public Result getResult() {
        return result;
    }

    public static class Result {
        private String address;

        private String base64;
        private String birthdate;
        private String gender;
        private String id_card_number;
        private String id_photo;
        private String issued_by;
        private String legal_representative;
        private String name;
        private String nation;
        private String organization_code;
        /**
         * Because it defaults to "1", a Result whose status was never set reads as a success;
         * setStatu is how a caller records a failure.
         */
        private String statu = "1"; //为“2”代表识别失败；为“1”代表识别成功。
        private String type;
        /**
         * Validity is held both as one text and as separate begin and end values; nothing here
         * keeps them consistent.
         */
        private String valid_date;
        private String valid_date_begin;
        private String valid_date_end;

        public String getAddress() {
            return address;
        }

        public String getBase64() {
            return base64;
        }

        public String getBirthdate() {
            return birthdate;
        }

        public String getGender() {
            return gender;
        }

        public String getId_card_number() {
            return id_card_number;
        }

        public String getId_photo() {
            return id_photo;
        }

        public String getIssued_by() {
            return issued_by;
        }

        public String getLegal_representative() {
            return legal_representative;
        }

        public String getName() {
            return name;
        }

        public String getNation() {
            return nation;
        }

        public String getOrganization_code() {
            return organization_code;
        }

        public String getStatu() {
            return statu;
        }

        public String getType() {
            return type;
        }

        public String getValid_date() {
            return valid_date;
        }

        public String getValid_date_begin() {
            return valid_date_begin;
        }

        public String getValid_date_end() {
            return valid_date_end;
        }

        public void setBase64(String base64) {
            this.base64 = base64;
        }

        public void setStatu(String statu) {
            this.statu = statu;
        }
    }
}
