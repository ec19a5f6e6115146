package com.huawei.g3crm.framework.crmpojo.xmlresponse;

import org.ksoap2.serialization.SoapObject;

import java.util.ArrayList;
import java.util.List;

public class TemplateChargeResp extends BaseResponse {

    private Crset crset = new Crset();

    /**
     * Getter method
     * @return crset
     */
    public final Crset getCrset() {
        return crset;
    }

    /**
     * @param crset
     */
    public final void setCrset(Crset crset) {
        this.crset = crset;
    }

    /**
     * 解析XML
     */
    @Override
    public TemplateChargeResp parse(SoapObject soap) {
        // A soap with no properties yields null rather than an empty response.
        if (soap.getPropertyCount() == 0) {
            return null;
        }
        SoapObject crsetSoap = soap.hasProperty("crset") ? (SoapObject) soap.getProperty("crset") : null;
        TemplateChargeResp templateChargeResp = new TemplateChargeResp();
        List<Crset.Charge> chargeList = new ArrayList<Crset.Charge>();
        this.crset = new Crset();
        this.crset.setCharge(chargeList);
        // The result holds this instance's crset, not a copy. Each parse starts a new crset, so
        // earlier results from this instance keep their own charges.
        templateChargeResp.setCrset(this.crset);
        // Without a crset element, the result still has an empty, non-null charge list.
        if (crsetSoap != null) {
            int chargeCount = crsetSoap.getPropertyCount();
            for (int i = 0; i < chargeCount; i++) {
                // Each child of crset becomes one Charge, in document order. A child that is not
                // a SoapObject throws ClassCastException.
                SoapObject chargeSoap = (SoapObject) crsetSoap.getProperty(i);
                Crset.Charge charge = new Crset.Charge();
                charge.setChargecode(BaseResponse.anyTypeToEmpty(chargeSoap.getPropertyAsString("chargecode")));
                // chargename is taken from the element named charegename, so this key must match
                // that spelling in the response.
                charge.setChargename(BaseResponse.anyTypeToEmpty(chargeSoap.getPropertyAsString("charegename")));
                charge.setChargemoney(BaseResponse.anyTypeToEmpty(chargeSoap.getPropertyAsString("chargemoney")));
                chargeList.add(charge);
            }
        }
        return templateChargeResp;
    }

    public static class Crset {

        /**
         * Null until parse or setCharge runs.
         */
        private List<Charge> charge;

        public List<Charge> getCharge() {
            return charge;
        }

        public void setCharge(List<Charge> charge) {
            this.charge = charge;
        }

        /** 收费模板收费项 */
        public static class Charge {
            private String chargecode;
            private String chargename;
            private String chargemoney;

            /**
             * @return the chargecode
             */
            public final String getChargecode() {
                return chargecode;
            }

            /**
             * @return the chargemoney
             */
            public final String getChargemoney() {
                return chargemoney;
            }

            /**
             * @return the chargename
             */
            public final String getChargename() {
                return chargename;
            }

            /**
             * @param chargecode the chargecode to set
             */
            public final void setChargecode(String chargecode) {
                this.chargecode = chargecode;
            }

            /**
             * @param chargemoney the chargemoney to set
             */
            public final void setChargemoney(String chargemoney) {
                this.chargemoney = chargemoney;
            }

            /**
             * @param chargename the chargename to set
             */
            public final void setChargename(String chargename) {
                this.chargename = chargename;
            }
        }

    }
}
