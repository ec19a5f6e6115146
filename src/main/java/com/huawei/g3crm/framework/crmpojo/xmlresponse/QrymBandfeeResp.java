/*
 * Carries the marketing binding fee list as public fields with no accessors. The whole tree can be
 * serialized, because the outer class, Crset and Charge all implement Serializable with
 * serialVersionUID 1L.
 */
package com.huawei.g3crm.framework.crmpojo.xmlresponse;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 客户经理手机营业厅营销绑定费用返回实体类
 */
public class QrymBandfeeResp implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Null by default, unlike the charge list inside a Crset, which starts empty.
     */
    public Crset crset;   // 营销绑定费用列表

    public static class Crset implements Serializable {
        private static final long serialVersionUID = 1L;
        public List<Charge> charge = new ArrayList<>();   // 营销绑定费用

        public static class Charge implements Serializable {
            private static final long serialVersionUID = 1L;

            /**
             * All five fields default to empty strings rather than null, so string calls on a new
             * Charge are safe without checks.
             */
            public String chargecode = ""; // 费用细类
            public String chargemoney = "";// 费用金额
            public String charegename = "";     // 费用细类名称
            public String discount = "";  // 非标优惠额度
            public String chargetype = ""; // 费用细类类型
        }
    }

}
