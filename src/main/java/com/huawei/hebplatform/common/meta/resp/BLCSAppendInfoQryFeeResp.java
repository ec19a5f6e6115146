/*
 * Models the fee-query reply as a chain of nested objects: the response holds a Result, which
 * holds an Appendinfoqryfeeresp, which holds a list of Charge entries. Every level is created when
 * its field is initialised, so on a fresh object
 * resp.getResult().getAppendinfoqryfeeresp().getCharge() returns an empty list rather than null.
 * Only the setters can put a null back into the chain. res_code and res_desc travel alongside as
 * plain strings.
 */
package com.huawei.hebplatform.common.meta.resp;

import com.huawei.gdesoptype.framework.net.params.sample.RespParseOpen;

import java.util.ArrayList;

/**
 *查询附加信息费用
 */
public class BLCSAppendInfoQryFeeResp extends RespParseOpen.ResponseParamsOpen{
    private String res_code;
    private String res_desc;
    /**
     * This eager default can be built here because Result is an inner class of this instance.
     * Calling setResult(null) makes getResult() return null.
     */
    private Result result = new Result();

    public Result getResult() {
        return result;
    }

    public void setResult(Result result) {
        this.result = result;
    }

    /**
     * Result and the classes nested in it are non-static inner classes, so a new instance needs an
     * enclosing one, as in resp.new Result().
     */
    public class Result {
        private Appendinfoqryfeeresp appendinfoqryfeeresp = new Appendinfoqryfeeresp();

        public Appendinfoqryfeeresp getAppendinfoqryfeeresp() {
            return appendinfoqryfeeresp;
        }

        public void setAppendinfoqryfeeresp(Appendinfoqryfeeresp appendinfoqryfeeresp) {
            this.appendinfoqryfeeresp = appendinfoqryfeeresp;
        }

        public class Appendinfoqryfeeresp {
            private ArrayList<Charge> charge = new ArrayList<>();

            public ArrayList<Charge> getCharge() {
                return charge;
            }

            public void setCharge(ArrayList<Charge> charge) {
                this.charge = charge;
            }

            public class Charge {
                private String chargeType;//费用类型
                private String chargeName;//费用明细名称
                /**
                 * The amount is a string in fen, so "1250" means 12.50 yuan, and callers must
                 * parse it themselves.
                 */
                private String chargemoney;//费用金额（分）
                private String chargeItemID;//项目编号

                public String getChargeItemID() {
                    return chargeItemID;
                }

                public String getChargeName() {
                    return chargeName;
                }

                public String getChargeType() {
                    return chargeType;
                }

                public String getChargemoney() {
                    return chargemoney;
                }

                public void setChargeItemID(String chargeItemID) {
                    this.chargeItemID = chargeItemID;
                }

                public void setChargeName(String chargeName) {
                    this.chargeName = chargeName;
                }

                public void setChargeType(String chargeType) {
                    this.chargeType = chargeType;
                }

                public void setChargemoney(String chargemoney) {
                    this.chargemoney = chargemoney;
                }

                /**
                 * Lists all four fields and prints null for any that was never set.
                 */
                @Override
                public String toString() {
                    return "Charge{" +
                            "chargeType='" + chargeType + '\'' +
                            ", chargeName='" + chargeName + '\'' +
                            ", chargemoney='" + chargemoney + '\'' +
                            ", chargeItemID='" + chargeItemID + '\'' +
                            '}';
                }
            }
        }
    }

    public String getRes_code() {
        return res_code;
    }

    public String getRes_desc() {
        return res_desc;
    }

    public void setRes_code(String res_code) {
        this.res_code = res_code;
    }

    public void setRes_desc(String res_desc) {
        this.res_desc = res_desc;
    }

}
