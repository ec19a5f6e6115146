/*
 * Request object for the operator-token query, split into a tagset part carrying the operator id
 * and a crset part carrying a list of token codes. The outer class and both nested parts extend
 * BaseRequest. Each passes its own class and the names of its child fields to the base
 * constructor. The no-argument constructor creates an empty Tagset and an empty Crset, so both
 * getters return non-null objects until a setter replaces them. The token list inside Crset stays
 * null until setTokenlist is called.
 */
package com.huawei.g3crm.framework.crmpojo.xmlrequest;

import java.util.List;

public class QryOperatorTokenReq extends BaseRequest
{
    private Tagset tagset;
    
    private Crset crset;
    
    public QryOperatorTokenReq()
    {
        // The names "tagset" and "crset" match the two fields declared above, so renaming either
        // field means changing its string here as well.
        super(QryOperatorTokenReq.class, "tagset", "crset");
        this.tagset = new Tagset();
        this.crset = new Crset();
    }
    
    public Crset getCrset()
    {
        return crset;
    }
    
    public Tagset getTagset()
    {
        return tagset;
    }
    
    public void setCrset(Crset crset)
    {
        this.crset = crset;
    }
    
    public void setTagset(Tagset tagset)
    {
        this.tagset = tagset;
    }
    
    public static final class Crset extends BaseRequest
    {
        /**
         * Null on a new Crset, because the constructor creates no list; getTokenlist returns null
         * until setTokenlist stores one.
         */
        private List<Token> tokenlist;
        
        public Crset()
        {
            super(Crset.class, "tokenlist");
        }
        
        /**
         * Plain holder for a single token code. Unlike the other nested types it does not extend
         * BaseRequest and registers no field names.
         */
        public static final class Token
        {
            private String tokencode;
            
            /**
             * 获取tokencode
             * 
             * @return tokencode
             */
            public String getTokencode()
            {
                return tokencode;
            }
            
            /**
             * 设置tokencode
             * 
             * @param tokencode
             *            tokencode
             */
            public void setTokencode(String tokencode)
            {
                this.tokencode = tokencode;
            }
        }
        
        /**
         * 获取tokenlist
         * 
         * @return tokenlist
         */
        public List<Token> getTokenlist()
        {
            return tokenlist;
        }
        
        /**
         * 设置tokenlist
         * 
         * @param tokenlist
         *            tokenlist
         */
        public void setTokenlist(List<Token> tokenlist)
        {
            this.tokenlist = tokenlist;
        }
    }
    
    public static final class Tagset extends BaseRequest
    {
        /**
         * 操作员id
         */
        private String operid;
        
        public Tagset()
        {
            super(Tagset.class, "operid");
        }
        
        /**
         * 获取operid
         * 
         * @return operid
         */
        public String getOperid()
        {
            return operid;
        }
        
        /**
         * 设置operid
         * 
         * @param operid
         *            operid
         */
        public void setOperid(String operid)
        {
            this.operid = operid;
        }
    }
}
