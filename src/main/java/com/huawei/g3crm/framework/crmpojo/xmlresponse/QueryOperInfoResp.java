/*
 * Reads an operator-info reply from a ksoap2 SoapObject. parse copies needrandpass, operid and
 * region from the tagset child into a Tagset and returns a new QueryOperInfoResp carrying it.
 */
package com.huawei.g3crm.framework.crmpojo.xmlresponse;

import org.ksoap2.serialization.SoapObject;

public class QueryOperInfoResp extends BaseResponse
{
  private Tagset tagset = new Tagset();

  public Tagset getTagset()
  {
    return this.tagset;
  }

  public void setTagset(Tagset tagset) {
    this.tagset = tagset;
  }

  @Override
public QueryOperInfoResp parse(SoapObject po) {
    if (po.getPropertyCount() == 0) {
      return null;
    }
    SoapObject tagsetPO = po.hasProperty("tagset") ? (SoapObject) po.getProperty("tagset") : null;
    QueryOperInfoResp queryOperInfoResp = new QueryOperInfoResp();
    // The new response shares this instance's Tagset instead of getting its own. A later parse on
    // the same instance therefore overwrites the values an earlier result shows, and without a
    // tagset child the shared Tagset keeps whatever values it had before.
    queryOperInfoResp.setTagset(this.tagset);
    if (tagsetPO != null) {
      Tagset tagset = this.tagset;
      tagset.setNeedrandpass(anyTypeToEmpty(tagsetPO.getPropertyAsString("needrandpass")));
      tagset.setOperid(anyTypeToEmpty(tagsetPO.getPropertyAsString("operid")));
      tagset.setRegion(anyTypeToEmpty(tagsetPO.getPropertyAsString("region")));
    }
    return queryOperInfoResp;
  }

  public static class Tagset
  {
    private String needrandpass;
    private String operid;
    private String region;

    public String getNeedrandpass()
    {
      return this.needrandpass;
    }

    public String getOperid()
    {
      return this.operid;
    }

    public String getRegion()
    {
      return this.region;
    }

    public void setNeedrandpass(String needrandpass)
    {
      this.needrandpass = needrandpass;
    }

    public void setOperid(String operid)
    {
      this.operid = operid;
    }

    public void setRegion(String region)
    {
      this.region = region;
    }
  }
}
