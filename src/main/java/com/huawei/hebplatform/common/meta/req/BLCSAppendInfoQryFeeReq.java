/*
 * BaseRequestOpen request for method BLCSAppendInfoQryFee of UserQueryService, carrying a single
 * servnumber.
 */
package com.huawei.hebplatform.common.meta.req;

import com.huawei.gdesoptype.framework.net.params.sample.BaseRequestOpen;

public class BLCSAppendInfoQryFeeReq extends BaseRequestOpen {

    private String servnumber;

    /**
     * Gives this class and the names tagset and crset to the base constructor, as
     * ApplyChangeBindIDReq does.
     */
    public BLCSAppendInfoQryFeeReq() {
        super(BLCSAppendInfoQryFeeReq.class, new String[]{"tagset", "crset"});
    }

    public String getServnumber() {
        return servnumber;
    }

    public void setServnumber(String servnumber) {
        this.servnumber = servnumber;
    }

    @Override
    public String toString() {
        // Shows only servnumber; a null value prints as 'null'.
        return "BLCSAppendInfoQryFeeReq{" +
                "servnumber='" + servnumber + '\'' +
                '}';
    }

    @Override
    protected String getBelongServece() {
        return "UserQueryService";
    }

    @Override
    protected String getMethod() {
        return "BLCSAppendInfoQryFee";
    }
}
