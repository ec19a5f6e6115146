/*
 * Declares the shape of a token reply: a Crset holding a list of Token entries, each with a code
 * string and a status string. Both nested classes are final plain holders with getters and
 * setters. Every field, including crset itself, stays null until a setter assigns it.
 */
package com.huawei.g3crm.framework.crmpojo.xmlresponse;

import org.ksoap2.serialization.SoapObject;

import java.util.List;

public class QryOperatorTokenResp extends BaseResponse
{
    /**
     * Null until setCrset assigns it.
     */
    private Crset crset;

    public Crset getCrset()
    {
        return crset;
    }

    public void setCrset(Crset crset)
    {
        this.crset = crset;
    }

    @Override
    public BaseResponse parse(SoapObject ps)
    {
        return null;
    }

    public static final class Crset
    {
        /**
         * Null until setTokenlist supplies a list, because the Crset constructor does not create
         * one.
         */
        private List<Token> tokenlist;

        public List<Token> getTokenlist()
        {
            return tokenlist;
        }

        public void setTokenlist(List<Token> tokenlist)
        {
            this.tokenlist = tokenlist;
        }

        public Crset()
        {
        }
    }

    /**
     * Final holder for one token, with the code and status kept as strings rather than typed
     * values.
     */
    public static final class Token
    {
        private String tokencode;
        private String tokenstatus;

        public String getTokencode()
        {
            return tokencode;
        }

        public String getTokenstatus()
        {
            return tokenstatus;
        }

        public void setTokencode(String tokencode)
        {
            this.tokencode = tokencode;
        }

        public void setTokenstatus(String tokenstatus)
        {
            this.tokenstatus = tokenstatus;
        }

        public Token()
        {
        }
    }

}
