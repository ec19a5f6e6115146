/*
 * Holds a result code, a description and one Result with city, cityCode and region strings. The
 * outer fields have getters only, while Result's fields can also be set.
 */
package com.huawei.hebplatform.common.meta.resp;

import com.huawei.gdesoptype.framework.net.params.sample.RespParseOpen;

/**
 * 查询地市信息
 */
public class QueryBelowCountryResp extends RespParseOpen.ResponseParamsOpen {
    private String res_code;
    private String res_desc;
    /**
     * A single object, not a list, so the reply holds one city entry; it stays null unless filled
     * from outside the class.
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


        /**
         * city : 石家庄
         * cityCode : 1110
         * region : 石家庄
         */

        private String city;
        private String cityCode;
        private String region;

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getCityCode() {
            return cityCode;
        }

        public void setCityCode(String cityCode) {
            this.cityCode = cityCode;
        }

        public String getRegion() {
            return region;
        }

        public void setRegion(String region) {
            this.region = region;
        }
    }

}
