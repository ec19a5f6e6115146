/*
 * Holds the records of a recharge log reply and reads them from a ksoap2 SoapObject. The static
 * praseResp does the reading: it walks each child of crset, divides its amount by 100 into a
 * two-decimal string and copies the other fields as text. It returns a plain list rather than a
 * QueryChargeLogResp. The instance parse required by BaseResponse returns null, so the Crset held
 * here is filled only through setCrset.
 */
package com.huawei.g3crm.framework.crmpojo.xmlresponse;

import org.ksoap2.serialization.SoapObject;

import java.util.ArrayList;
import java.util.List;

public class QueryChargeLogResp extends BaseResponse {
  /**
   * Starts as an empty Crset whose chargedetail list is null until setChargedetail is called.
   */
  private Crset crset = new Crset();

  public Crset getCrset() {
    return this.crset;
  }

  public void setCrset(Crset crset) {
    this.crset = crset;
  }

  public static class Crset{
    private List<Chargedetail> chargedetail;

    public List<Chargedetail> getChargedetail() {
      return this.chargedetail;
    }

    public void setChargedetail(List<Chargedetail> chargedetail) {
      this.chargedetail = chargedetail;
    }

    public static class Chargedetail{
      private String accesstype;
      private String chargeamt;//充值金额
      private String chargedate;
      private String isrollback;
      private String recdefname;
      private String recorgname;

      public String getAccesstype(){
        return this.accesstype;
      }

      public String getChargeamt() {
        return this.chargeamt;
      }

      public String getChargedate() {
        return this.chargedate;
      }

      public String getIsrollback() {
        return this.isrollback;
      }

      public String getRecdefname() {
        return this.recdefname;
      }

      public String getRecorgname() {
        return this.recorgname;
      }

      public void setAccesstype(String orderway) {
        this.accesstype = orderway;
      }

      public void setChargeamt(String chargeamt) {
        this.chargeamt = chargeamt;
      }

      public void setChargedate(String chargedate) {
        this.chargedate = chargedate;
      }

      public void setIsrollback(String isrollback) {
        this.isrollback = isrollback;
      }

      public void setRecdefname(String recdefname) {
        this.recdefname = recdefname;
      }

      public void setRecorgname(String recorgname) {
        this.recorgname = recorgname;
      }
    }
  }

  public static List<Crset.Chargedetail> praseResp(SoapObject po){
	  // An empty reply gives null, while a reply without crset gives an empty list, so callers
	  // must handle both.
	  if(po.getPropertyCount() == 0){
          return null;
        }
        SoapObject crsetPO = po.hasProperty("crset") ? (SoapObject) po.getProperty("crset") : null;
        List<Crset.Chargedetail> mLog = new ArrayList<Crset.Chargedetail>();

        if (crsetPO != null) {
          int count = crsetPO.getPropertyCount();
          // Every child of crset is read as one record in document order, whatever its element
          // name.
          for (int i = 0; i < count; i++) {
        	  SoapObject chargePO = (SoapObject) crsetPO.getProperty(i);
               // An empty or non-numeric chargeamt leaves that record's amount empty; the record
               // and the ones after it are still returned.
               Crset.Chargedetail charge = new Crset.Chargedetail();
             try {
             // amount arrives in fen, shown in yuan
             float amount = Float.parseFloat(anyTypeToEmpty(chargePO.getPropertyAsString("chargeamt"))) / 100;
            // For example, chargeamt "1234" parses to 12.34 and is stored as "12.34 元"; %.2f
            // rounds to two places and uses the default locale's decimal mark.
            charge.setChargeamt(String.format("%.2f", amount) + " 元");
             } catch (NumberFormatException e) {
            charge.setChargeamt("");
             }
            charge.setChargedate(anyTypeToEmpty(chargePO.getPropertyAsString("chargedate")));
            charge.setAccesstype(anyTypeToEmpty(chargePO.getPropertyAsString("accesstype")));
            charge.setRecorgname(anyTypeToEmpty(chargePO.getPropertyAsString("recorgname")));
            charge.setRecdefname(anyTypeToEmpty(chargePO.getPropertyAsString("recdefname")));
            charge.setIsrollback(anyTypeToEmpty(chargePO.getPropertyAsString("isrollback")));
            mLog.add(charge);
          }
        }
        return mLog;
  }

  @Override
  public QueryChargeLogResp parse(SoapObject po) {
	// Always returns null; the records of this reply come from the static praseResp.
	return null;
  }

}
