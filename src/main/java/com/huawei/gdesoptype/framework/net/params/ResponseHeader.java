/*
 * Defines the response header beans, one nested class per header layout, mirroring the request
 * layouts in RequestHeader and adding one result-only layout. The final outer class holds no
 * fields and only acts as a container. Its Serializable marker and version do not extend to the
 * nested classes, none of which implements Serializable. Each nested bean is a plain get/set
 * holder with no validation, so any field never set stays null; CrmHeader further nests a Retinfo
 * for the result and a Sequence for sequence numbers.
 */
package com.huawei.gdesoptype.framework.net.params;

import java.io.Serializable;

/**
 * 响应报文头定义类
 */
public final class ResponseHeader implements Serializable
{
    /**
     * Versions only the outer class, which has no instance fields, so a serialized ResponseHeader
     * carries no header data itself.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * Holds a result code, its message and a serial id as strings; nothing in this class
     * interprets resultCode, so callers decide what each code means.
     */
    public static class BESHeader
    {
        private String resultCode;
        private String resultMessage;
        private String serialId;
        
        public String getResultCode()
        {
            return resultCode;
        }
        
        public String getResultMessage()
        {
            return resultMessage;
        }
        
        public String getSerialId()
        {
            return serialId;
        }
        
        public void setResultCode(String resultCode)
        {
            this.resultCode = resultCode;
        }
        
        public void setResultMessage(String resultMessage)
        {
            this.resultMessage = resultMessage;
        }
        
        public void setSerialId(String serialId)
        {
            this.serialId = serialId;
        }
    }
    
    /**
     * HB响应报文头
     */
    public static class HBHeader
    {
        /**
         * 流水号
         */
        private String responseseq;
        /**
         * 返回状态码
         */
        private String rspcode;
        /**
         * 返回描述
         */
        private String rspdesc;
        
        /**
         * rspcode and rspdesc are plain strings, and this class does no mapping from codes to
         * outcomes.
         */
        public String getResponseseq()
        {
            return responseseq;
        }
        
        public String getRspcode()
        {
            return rspcode;
        }
        
        public String getRspdesc()
        {
            return rspdesc;
        }
        
        public void setResponseseq(String responseseq)
        {
            this.responseseq = responseseq;
        }
        
        public void setRspcode(String rspcode)
        {
            this.rspcode = rspcode;
        }
        
        public void setRspdesc(String rspdesc)
        {
            this.rspdesc = rspdesc;
        }
    }
    
    /**
     * 大总线响应报文头
     */
    public static class BiHeader
    {
        /**
         * amount and factcount are held as strings, so any arithmetic on them needs a parse by the
         * caller, which fails on null or non-numeric text.
         */
        private String amount;
        private String factcount;
        private String rspcode;
        private String rspdesc;
        /**
         * Same name as the request BiHeader's serialno, but a separate class and value; nothing
         * here links the two.
         */
        private String serialno;
        
        public String getAmount()
        {
            return amount;
        }
        
        public String getFactcount()
        {
            return factcount;
        }
        
        public String getRspcode()
        {
            return rspcode;
        }
        
        public String getRspdesc()
        {
            return rspdesc;
        }
        
        public String getSerialno()
        {
            return serialno;
        }
        
        public void setAmount(String amount)
        {
            this.amount = amount;
        }
        
        public void setFactcount(String factcount)
        {
            this.factcount = factcount;
        }
        
        public void setRspcode(String rspcode)
        {
            this.rspcode = rspcode;
        }
        
        public void setRspdesc(String rspdesc)
        {
            this.rspdesc = rspdesc;
        }
        
        public void setSerialno(String serialno)
        {
            this.serialno = serialno;
        }
    }
    
    /**
     * 营业厅系统的响应报文头定义类
     */
    public static class DubboHeader
    {
        /**
         * retCode, retType and retMsg are set independently, so one may be present while the
         * others are still null.
         */
        private String retCode;
        
        private String retType;
        
        private String rspSeq;
        
        private String rspTime;
        
        /**
         * Only stored here; any reuse of this token in a later request header happens outside this
         * class.
         */
        private String token;
        
        private String interfaceID;
        
        private String accessType;
        
        private String retMsg;
        
        public String getAccessType()
        {
            return accessType;
        }
        
        public String getInterfaceID()
        {
            return interfaceID;
        }
        
        public String getRetCode()
        {
            return retCode;
        }
        
        public String getRetMsg()
        {
            return retMsg;
        }
        
        public String getRetType()
        {
            return retType;
        }
        
        public String getRspSeq()
        {
            return rspSeq;
        }
        
        public String getRspTime()
        {
            return rspTime;
        }
        
        public String getToken()
        {
            return token;
        }
        
        public void setAccessType(String accessType)
        {
            this.accessType = accessType;
        }
        
        public void setInterfaceID(String interfaceID)
        {
            this.interfaceID = interfaceID;
        }
        
        public void setRetCode(String retCode)
        {
            this.retCode = retCode;
        }
        
        public void setRetMsg(String retMsg)
        {
            this.retMsg = retMsg;
        }
        
        public void setRetType(String retType)
        {
            this.retType = retType;
        }
        
        public void setRspSeq(String rspSeq)
        {
            this.rspSeq = rspSeq;
        }
        
        public void setRspTime(String rspTime)
        {
            this.rspTime = rspTime;
        }
        
        public void setToken(String token)
        {
            this.token = token;
        }
    }
    
    /**
     * ESOP响应报文头定义类
     */
    public static class EsopHeader
    {
        /**
         * 返回码
         */
        private String rspcode;
        
        /**
         * 返回描述
         */
        private String rspdesc;
        
        /**
         * 安全令牌
         */
        private String token;
        
        /**
         * 交易流水号
         */
        private String transid;
        
        /**
         * 工单标识
         */
        private String workfid;
        
        /**
         * Each getter returns its field as set, or null if the setter was never called; rspcode is
         * not checked against any fixed set of values.
         */
        public String getRspcode()
        {
            return rspcode;
        }
        
        public String getRspdesc()
        {
            return rspdesc;
        }
        
        public String getToken()
        {
            return token;
        }
        
        public String getTransid()
        {
            return transid;
        }
        
        public String getWorkfid()
        {
            return workfid;
        }
        
        public void setRspcode(String rspcode)
        {
            this.rspcode = rspcode;
        }
        
        public void setRspdesc(String rspdesc)
        {
            this.rspdesc = rspdesc;
        }
        
        public void setToken(String token)
        {
            this.token = token;
        }
        
        public void setTransid(String transid)
        {
            this.transid = transid;
        }
        
        public void setWorkfid(String workfid)
        {
            this.workfid = workfid;
        }
    }
    
    /**
     * CRM响应消息头
     */
    public static class CrmHeader
    {
        /**
         * CRM menuid
         */
        private String menuid;
        
        /**
         * CRM process_code
         */
        private String process_code;
        
        /**
         * CRM verify_code
         */
        private String verify_code;
        
        /**
         * CRM resp_time
         */
        private String resp_time;
        
        /**
         * CRM sequence
         */
        private Sequence sequence;
        
        /**
         * CRM token
         */
        private String token;
        
        /**
         * CRM retinfo
         */
        private Retinfo retinfo;
        
        public String getMenuid()
        {
            return menuid;
        }
        
        public String getProcess_code()
        {
            return process_code;
        }
        
        public String getResp_time()
        {
            return resp_time;
        }
        
        /**
         * Returns null when no Retinfo was set, so chained calls such as getRetinfo().getRetcode()
         * need a null check first.
         */
        public Retinfo getRetinfo()
        {
            return retinfo;
        }
        
        /**
         * Can also be null, for the same reason as getRetinfo, before getOperation_seq or
         * getResp_seq is called on the result.
         */
        public Sequence getSequence()
        {
            return sequence;
        }
        
        public String getToken()
        {
            return token;
        }
        
        public String getVerify_code()
        {
            return verify_code;
        }
        
        public void setMenuid(String menuid)
        {
            this.menuid = menuid;
        }
        
        public void setProcess_code(String process_code)
        {
            this.process_code = process_code;
        }
        
        public void setResp_time(String resp_time)
        {
            this.resp_time = resp_time;
        }
        
        public void setRetinfo(Retinfo retinfo)
        {
            this.retinfo = retinfo;
        }
        
        public void setSequence(Sequence sequence)
        {
            this.sequence = sequence;
        }
        
        public void setToken(String token)
        {
            this.token = token;
        }
        
        public void setVerify_code(String verify_code)
        {
            this.verify_code = verify_code;
        }
        
        /**
         * Static accessor that returns the constant 1L; this response CrmHeader does not implement
         * Serializable, so the value is not a stream version for it.
         */
        public static long getSerialversionuid()
        {
            return 1L;
        }
        
        /**
         * Groups the result strings of a CRM response; the nested beans hold plain values with no
         * checks, and a code and its message can be set separately.
         */
        public static class Retinfo
        {
            /**
             * CRM retinfo retcode
             */
            private String retcode;
            
            /**
             * CRM retinfo retmsg
             */
            private String retmsg;
            
            /**
             * CRM retinfo ip
             */
            private String ip;
            
            /**
             * CRM retinfo rettype
             */
            private String rettype;
            
            public String getIp()
            {
                return ip;
            }
            
            public String getRetcode()
            {
                return retcode;
            }
            
            public String getRetmsg()
            {
                return retmsg;
            }
            
            public String getRettype()
            {
                return rettype;
            }
            
            public void setRetcode(String retcode)
            {
                this.retcode = retcode;
            }
            
            public void setRetmsg(String retmsg)
            {
                this.retmsg = retmsg;
            }
            
            public void setRettype(String rettype)
            {
                this.rettype = rettype;
            }
        }
        
        /**
         * Holds the two sequence strings of a response; nothing in this class links them to the
         * request's req_seq.
         */
        public static class Sequence
        {
            /**
             * CRM sequence operation_seq
             */
            private String operation_seq;
            
            /**
             * CRM sequence resp_seq
             */
            private String resp_seq;
            
            public String getOperation_seq()
            {
                return operation_seq;
            }
            
            public String getResp_seq()
            {
                return resp_seq;
            }
            
            public void setOperation_seq(String operation_seq)
            {
                this.operation_seq = operation_seq;
            }
            
            public void setResp_seq(String resp_seq)
            {
                this.resp_seq = resp_seq;
            }
        }
    }
}
