/*
 * Holds a reply as a public Tagset of six strings: retcode, retmsg, transactionid, channelid,
 * provincecode and signature. Both classes have a toString that prints each field as name='value'.
 */
package com.huawei.g3crm.framework.crmpojo.xmlresponse;

import org.ksoap2.serialization.SoapObject;

public class CreatecheckorderResp extends BaseResponse
{
    @Override
    public BaseResponse parse(SoapObject soapObj)
    {
        return null;
    }

    public static class Tagset
    {
        public String retcode;

        public String retmsg;

        public String transactionid;

        public String channelid;

        public String provincecode;

        public String signature;

        @Override
        public String toString()
        {
            // Unset fields print as the text null, for example retcode='null'.
            return "Tagset{" +
                    "retcode='" + retcode + '\'' +
                    ", retmsg='" + retmsg + '\'' +
                    ", transactionid='" + transactionid + '\'' +
                    ", channelid='" + channelid + '\'' +
                    ", provincecode='" + provincecode + '\'' +
                    ", signature='" + signature + '\'' +
                    '}';
        }
    }

    /**
     * No initializer, so this starts null and toString then prints tagset=null.
     */
    public Tagset tagset;

    @Override
    public String toString()
    {
        return "CreatecheckorderResp{" +
                "tagset=" + tagset +
                '}';
    }
}
