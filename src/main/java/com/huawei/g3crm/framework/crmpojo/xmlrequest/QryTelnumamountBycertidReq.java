/*
 * Request counting the phone numbers held under one certificate, with the certificate id stored in
 * a nested Tagset. The only constructor takes that id, creates the Tagset and copies the id into
 * it, so a new request starts with a non-null Tagset.
 */
package com.huawei.g3crm.framework.crmpojo.xmlrequest;

/**
 * 根据证件查询某用户当前证件持有的号码数量。
 */
public class QryTelnumamountBycertidReq extends BaseRequest
{
    private Tagset tagset;
    
    /**
     * There is no no-argument constructor. Passing null stores null as certid, since no check is
     * made here.
     */
    public QryTelnumamountBycertidReq(String certid)
    {
        super(QryTelnumamountBycertidReq.class, "tagset");
        // Created after the super call, which Java requires to come first, and before setCertid,
        // which would otherwise be called on null.
        tagset = new Tagset();
        tagset.setCertid(certid);
    }
    
    /**
     * @return Returns the tagset.
     */
    public final Tagset getTagset()
    {
        return tagset;
    }
    
    /**
     * @param tagset 要设置的 tagset。
     */
    public final void setTagset(Tagset tagset)
    {
        this.tagset = tagset;
    }



    /**
     * 内部类
     */
    public static final class Tagset extends BaseRequest
    {
        /**
         * 编码
         */
        private String certid;
        
        public Tagset()
        {
            super(Tagset.class, "certid");
        }

        /**
         * @return Returns the certid.
         */
        public String getCertid()
        {
            return certid;
        }

        /**
         * @param certid 要设置的 certid。
         */
        public void setCertid(String certid)
        {
            this.certid = certid;
        }

    }

}
