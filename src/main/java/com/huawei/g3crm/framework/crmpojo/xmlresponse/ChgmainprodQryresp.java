/*
 * Turns a ksoap2 reply whose "crset" child lists products into Crset.Prodinfo entries with
 * prodname, ncode and proddesc. Each parse call puts a new list into the receiver's Crset before
 * reading and attaches that Crset to the returned object. Because of this, an earlier result that
 * shares the Crset sees its list replaced by the next call.
 */
package com.huawei.g3crm.framework.crmpojo.xmlresponse;

import org.ksoap2.serialization.SoapObject;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ChgmainprodQryresp extends BaseResponse implements Serializable{

    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = 1L;
 
    /**
     * Created eagerly so parse can store its list here; prodinfo starts out null until the first
     * parse.
     */
    private Crset crset = new Crset();

    public Crset getCrset() {
        return crset;
    }

    public void setCrset(Crset crset) {
        this.crset = crset;
    }
    
    @Override
    public ChgmainprodQryresp parse(SoapObject object) {
        if(object.getPropertyCount()==0){
            return null;
        }
        ChgmainprodQryresp chgmainprodQryresp = new ChgmainprodQryresp();
        SoapObject crset1 = (SoapObject) object.getProperty("crset");
        // The list is attached before the loop, so entries added later show through the result.
        // When crset is missing the result holds an empty list, not null.
        List<Crset.Prodinfo> list = new ArrayList<Crset.Prodinfo>();
        crset.setProdinfo(list);
        chgmainprodQryresp.setCrset(crset);
        if (null != crset1) {
            // Cached once, so the loop bound does not change while entries are read.
            int count = crset1.getPropertyCount();
            // Example: a crset with two children gives two Prodinfo entries in reply order. Each
            // child is cast to SoapObject and its three properties are looked up by name.
            for (int i = 0; i < count; i++) {
                SoapObject prodinfo = (SoapObject) crset1.getProperty(i);
                Crset.Prodinfo prodinfo1=new Crset.Prodinfo();
                prodinfo1.setProdname(anyTypeToEmpty(prodinfo.getPropertyAsString("prodname")));
                prodinfo1.setNcode(anyTypeToEmpty(prodinfo.getPropertyAsString("ncode")));
                prodinfo1.setProddesc(anyTypeToEmpty(prodinfo.getPropertyAsString("proddesc")));  
                list.add(prodinfo1);
            }
        }
        return chgmainprodQryresp;
    }
  
    public static class Crset implements Serializable{
        private static final long serialVersionUID = 1L;
        private List<Prodinfo> prodinfo;
        
        public List<Prodinfo> getProdinfo() {
            return prodinfo;
        }
        public void setProdinfo(List<Prodinfo> prodinfo) {
            this.prodinfo = prodinfo;
        }

        public static class Prodinfo implements Serializable{
            private static final long serialVersionUID = 1L;
            /**
             * 优惠编码
             */
            private String ncode;
            /**
             * 优惠名称
             */
            private String prodname;
            /**
             * 优惠描述
             */
            private  String proddesc;
            
            public String getNcode() {
                return ncode;
            }
            public String getProddesc() {
                return proddesc;
            }
            public String getProdname() {
                return prodname;
            }
            public void setNcode(String ncode) {
                this.ncode = ncode;
            }
            public void setProddesc(String proddesc) {
                this.proddesc = proddesc;
            }
            public void setProdname(String prodname) {
                this.prodname = prodname;
            }
            
        }
    }
}
