/*
 * Groups the request header beans that callers fill in before a request is sent, one nested class
 * per header layout; the outer class itself holds no state. Most nested classes are plain get/set
 * holders whose unset fields stay null, and no setter checks its input. CrmHeader nests channel
 * and routing beans and, like EsopHeader, can be written with Java serialization. EsopHeaderKsop
 * also lets ksoap2 read and write a fixed, ordered subset of its fields by index, finding each
 * field by reflection from the names in its own array.
 */
package com.huawei.gdesoptype.framework.net.params;

import com.huawei.gdesoptype.framework.util.ReflectAccess;
import app.log.Logger;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.lang.reflect.Field;
import java.util.Hashtable;

/**
 * RequestHeader为请求报文头定义类
 */
public class RequestHeader
{
    /**
     * CRM请求报文头定义类
     */
    public static class CrmHeader implements Serializable
    {
        /**
         * Pinned so that adding or removing fields does not change the stream class version; an
         * older stream then reads with new fields left null and removed ones skipped, instead of
         * failing with InvalidClassException.
         */
        private static final long serialVersionUID = 1L;
        
        /**
         * Non-transient, so serializing a CrmHeader also serializes this object; that is why
         * Channelinfo implements Serializable, and a null value is written and read back as null.
         */
        private Channelinfo channelinfo; // 渠道信息
        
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
         * CRM req_time
         */
        private String req_time;
        
        /**
         * CRM req_seq
         */
        private String req_seq;
        
        /**
         * CRM unicontact
         */
        private String unicontact;
        
        /**
         * Serialized along with the header for the same reason as channelinfo, which is why Route
         * implements Serializable too.
         */
        private Route route; // 路由信息
        
        /**
         * The string fields from here down to ssotoken have no nested structure and are each
         * written and read only through their own accessor pair.
         */
        private String testflag;
        
        private String verfitytype;
        
        private String terminal;
        
        private String token;
        
        /**
         * Header-level region, separate from the region inside Channelinfo; nothing here keeps the
         * two in step, so each must be set on its own.
         */
        private String region;
        
        /**
         * ticket, loginTicket and ssotoken are three independent fields; setting one leaves the
         * other two unchanged.
         */
        private String ticket;

        private String loginTicket;

        private String ssotoken;

        public Channelinfo getChannelinfo()
        {
            return channelinfo;
        }
        
        public String getLoginTicket()
        {
            return loginTicket;
        }

        public String getMenuid()
        {
            return menuid;
        }
        
        public String getProcess_code()
        {
            return process_code;
        }
        
        public String getRegion()
        {
            return region;
        }
        
        public String getReq_seq()
        {
            return req_seq;
        }
        
        public String getReq_time()
        {
            return req_time;
        }
        
        public Route getRoute()
        {
            return route;
        }

        public String getSsotoken()
        {
            return ssotoken;
        }

        public String getTerminal()
        {
            return terminal;
        }
        
        public String getTestflag()
        {
            return testflag;
        }
        
        public String getTicket()
        {
            return ticket;
        }
        
        public String getToken()
        {
            return token;
        }
        
        public String getUnicontact()
        {
            return unicontact;
        }
        
        public String getVerfitytype()
        {
            return verfitytype;
        }
        
        public String getVerify_code()
        {
            return verify_code;
        }
        
        /**
         * Delegates to default deserialization, which restores every non-transient field,
         * including the nested Route and Channelinfo objects. The runtime finds this hook only by
         * its exact private signature, so renaming it or changing its parameters makes the runtime
         * skip it silently.
         */
        private void readObject(java.io.ObjectInputStream s)
            throws IOException, ClassNotFoundException
        {
            s.defaultReadObject();
        }
        
        /**
         * Counterpart of readObject using the default field format; if custom data is ever written
         * here, readObject must read it back in the same order or the stream will not line up.
         */
        private void writeObject(ObjectOutputStream s)
            throws IOException
        {
            s.defaultWriteObject();
        }
        
        /**
         * Stores the given object by reference, so later changes made through that Channelinfo are
         * visible through this header and appear in its serialized form and toString.
         */
        public void setChannelinfo(Channelinfo channelinfo)
        {
            this.channelinfo = channelinfo;
        }

        public void setLoginTicket(String loginTicket)
        {
            this.loginTicket = loginTicket;
        }

        public void setMenuid(String menuid)
        {
            this.menuid = menuid;
        }
        
        public void setProcess_code(String process_code)
        {
            this.process_code = process_code;
        }
        
        public void setRegion(String region)
        {
            this.region = region;
        }
        
        /**
         * Stored exactly as passed; no format or uniqueness check is applied to the sequence or,
         * in setReq_time, to the time string.
         */
        public void setReq_seq(String req_seq)
        {
            this.req_seq = req_seq;
        }
        
        public void setReq_time(String req_time)
        {
            this.req_time = req_time;
        }
        
        /**
         * Keeps the caller's Route by reference, the same way setChannelinfo does, so the header
         * and the caller share one Route object.
         */
        public void setRoute(Route route)
        {
            this.route = route;
        }

        public void setSsotoken(String ssotoken)
        {
            this.ssotoken = ssotoken;
        }

        public void setTerminal(String terminal)
        {
            this.terminal = terminal;
        }
        
        public void setTestflag(String testflag)
        {
            this.testflag = testflag;
        }
        
        public void setTicket(String ticket)
        {
            this.ticket = ticket;
        }
        
        public void setToken(String token)
        {
            this.token = token;
        }
        
        public void setUnicontact(String unicontact)
        {
            this.unicontact = unicontact;
        }
        
        public void setVerfitytype(String verfitytype)
        {
            this.verfitytype = verfitytype;
        }
        
        public void setVerify_code(String verify_code)
        {
            this.verify_code = verify_code;
        }
        
        /**
         * Builds a one-line dump of every field in declaration order, quoting string values and
         * embedding the nested beans' own toString text. A null string prints as 'null' in quotes,
         * and a null route or channelinfo prints as bare null without throwing, because string
         * concatenation turns a null reference into the text null.
         */
        @Override
        public String toString()
        {
            return "CrmHeader{" +
                "channelinfo=" + channelinfo +
                ", menuid='" + menuid + '\'' +
                ", process_code='" + process_code + '\'' +
                ", verify_code='" + verify_code + '\'' +
                ", req_time='" + req_time + '\'' +
                ", req_seq='" + req_seq + '\'' +
                ", unicontact='" + unicontact + '\'' +
                ", route=" + route +
                ", testflag='" + testflag + '\'' +
                ", verfitytype='" + verfitytype + '\'' +
                ", terminal='" + terminal + '\'' +
                ", token='" + token + '\'' +
                ", region='" + region + '\'' +
                ", ticket='" + ticket + '\'' +
                ", loginTicket='" + loginTicket + '\'' +
                ", ssotoken='" + ssotoken + '\'' +
                '}';
        }
        
        /**
         * Crm报文头的路由信息类
         */
        public static class Route implements Serializable
        {
            /**
             * 路由类型
             */
            private String route_type;
            
            /**
             * 路由值
             */
            private String route_value;
            
            /**
             * Route carries no serialVersionUID of its own, so its stream version is computed from
             * the class shape and changes whenever its fields or members change.
             */
            public String getRoute_type()
            {
                return route_type;
            }
            
            public String getRoute_value()
            {
                return route_value;
            }
            
            public void setRoute_type(String route_type)
            {
                this.route_type = route_type;
            }
            
            public void setRoute_value(String route_value)
            {
                this.route_value = route_value;
            }
            
            /**
             * Example: route_type A and route_value B print as Route{route_type='A',
             * route_value='B'}, which is the text CrmHeader.toString places after route=.
             */
            @Override
            public String toString()
            {
                return "Route{route_type='" + route_type + '\'' + ", route_value='" + route_value + '\'' + '}';
            }
        }
        
        /**
         * Crm报文头的渠道信息类
         */
        public static class Channelinfo implements Serializable
        {
            /**
             * 渠道ID
             */
            private String channelid;
            
            /**
             * 操作者ID
             */
            private String operatorid;
            
            /**
             * 操作者机构
             */
            private String unitid;
            
            /**
             * 地区代码
             */
            private String region;
            
            /**
             * 角色ID
             */
            private String roleid;

            /**
             * Serialized and printed like the other channel fields; it comes last in toString
             * output because it is declared last.
             */
            private String imei;

            public String getChannelid()
            {
                return channelid;
            }

            public String getImei()
            {
                return imei;
            }

            public String getOperatorid()
            {
                return operatorid;
            }
            
            /**
             * Returns the channel-level region, independent of CrmHeader.getRegion.
             */
            public String getRegion()
            {
                return region;
            }
            
            public String getRoleid()
            {
                return roleid;
            }

            public String getUnitid()
            {
                return unitid;
            }
            
            public void setChannelid(String channelid)
            {
                this.channelid = channelid;
            }

            public void setImei(String imei)
            {
                this.imei = imei;
            }

            public void setOperatorid(String operatorid)
            {
                this.operatorid = operatorid;
            }
            
            /**
             * Changes only this Channelinfo's region; the enclosing header's region field stays as
             * it was.
             */
            public void setRegion(String region)
            {
                this.region = region;
            }
            
            public void setRoleid(String roleid)
            {
                this.roleid = roleid;
            }
            
            public void setUnitid(String unitid)
            {
                this.unitid = unitid;
            }
            
            /**
             * Prints the six fields in declaration order with quoted values, e.g. a channel with
             * only channelid set to X prints channelid='X' and 'null' for the other five.
             */
            @Override
            public String toString()
            {
                return "Channelinfo{" +
                    "channelid='" + channelid + '\'' +
                    ", operatorid='" + operatorid + '\'' +
                    ", unitid='" + unitid + '\'' +
                    ", region='" + region + '\'' +
                    ", roleid='" + roleid + '\'' +
                    ", imei='" + imei + '\'' +
                    '}';
            }
        }
    }
    
    /**
     * 大总线请求报文头
     */
    public static class BiHeader
    {
        /**
         * Starts outsystem as an empty string rather than null, so a new header has that one field
         * non-null while every other field stays null until its setter is called.
         */
        public BiHeader()
        {
            outsystem = "";
        }
        
        /**
         * accounts4a记录用户的4a登录的账号
         */
        private String accounts4a;
        
        /**
         * areacode为地市代码
         */
        private String areacode;
        
        /**
         * beginnum为请求数据的起始条数
         */
        private String beginnum;
        
        /**
         * cmd为接口命令
         */
        private String cmd;
        
        /**
         * endnum为请求数据的末尾条数
         */
        private String endnum;
        
        /**
         * mobile为用户手机号码
         */
        private String mobile;
        
        /**
         * outsystem默认为空字符串
         */
        private String outsystem;
        
        /**
         * serialno为流水交易号
         */
        private String serialno;
        
        /**
         * testflag为测试标志
         */
        private String testflag;
        
        /**
         * token为登录令牌
         */
        private String token;
        
        /**
         * userid为用户标识
         */
        private String userid;
        
        public String getAccounts4a()
        {
            return accounts4a;
        }
        
        public String getAreacode()
        {
            return areacode;
        }
        
        public String getBeginnum()
        {
            return beginnum;
        }
        
        public String getCmd()
        {
            return cmd;
        }
        
        public String getEndnum()
        {
            return endnum;
        }
        
        public String getMobile()
        {
            return mobile;
        }
        
        /**
         * Returns the constructor's empty-string default for a header on which setOutsystem was
         * never called.
         */
        public String getOutsystem()
        {
            return outsystem;
        }
        
        public String getSerialno()
        {
            return serialno;
        }
        
        public String getTestflag()
        {
            return testflag;
        }
        
        public String getToken()
        {
            return token;
        }
        
        public String getUserid()
        {
            return userid;
        }
        
        public void setAccounts4a(String accounts4a)
        {
            this.accounts4a = accounts4a;
        }
        
        public void setAreacode(String areacode)
        {
            this.areacode = areacode;
        }
        
        public void setBeginnum(String beginnum)
        {
            // beginnum and endnum are held as strings, so no numeric parsing or check that
            // beginnum does not exceed endnum happens in this class.
            this.beginnum = beginnum;
        }
        
        public void setCmd(String cmd)
        {
            this.cmd = cmd;
        }
        
        public void setEndnum(String endnum)
        {
            this.endnum = endnum;
        }
        
        public void setMobile(String mobile)
        {
            this.mobile = mobile;
        }
        
        /**
         * Passing null here replaces the constructor default, after which getOutsystem returns
         * null like any unset field.
         */
        public void setOutsystem(String outsystem)
        {
            this.outsystem = outsystem;
        }
        
        public void setSerialno(String serialno)
        {
            this.serialno = serialno;
        }
        
        public void setTestflag(String testflag)
        {
            this.testflag = testflag;
        }
        
        public void setToken(String token)
        {
            this.token = token;
        }
        
        public void setUserid(String userid)
        {
            this.userid = userid;
        }
    }
    
    /**
     * 营业厅系统的请求报文头定义类
     */
    public static class DubboHeader
    {
        /**
         * 接入类型
         */
        private String accessType;
        
        /**
         * 接口编号
         */
        private String interfaceID;
        
        /**
         * 业务请求序列号
         */
        private String reqSeq;
        
        /**
         * 业务请求时间
         */
        private String reqTime;
        
        /**
         * 操作工号
         */
        private String operatorID;
        
        /**
         * 单位ID
         */
        private String unitID;
        
        /**
         * 客户联系号码
         */
        private String uniContact;
        
        /**
         * 路由类型
         */
        private String routeType;
        
        /**
         * 请求号码
         */
        private String telNum;
        
        /**
         * 请求地区
         */
        private String region;
        
        /**
         * 安全令牌
         */
        private String token;

        /**
         * 菜单ID
         */
        private String menuID;

        /**
         * 单号
         */
        private String formnum;

        /**
         * DubboHeader does not implement Serializable, unlike CrmHeader and EsopHeader, and every
         * accessor in it reads or writes exactly one field.
         */
        public String getAccessType()
        {
            return accessType;
        }

        public String getFormnum()
        {
            return formnum;
        }

        public String getInterfaceID()
        {
            return interfaceID;
        }
        
        public String getMenuID()
        {
            return menuID;
        }
        
        public String getOperatorID()
        {
            return operatorID;
        }
        
        public String getRegion()
        {
            return region;
        }
        
        public String getReqSeq()
        {
            return reqSeq;
        }
        
        public String getReqTime()
        {
            return reqTime;
        }
        
        public String getRouteType()
        {
            return routeType;
        }
        
        public String getTelNum()
        {
            return telNum;
        }
        
        public String getToken()
        {
            return token;
        }
        
        public String getUniContact()
        {
            return uniContact;
        }
        
        public String getUnitID()
        {
            return unitID;
        }
        
        public void setAccessType(String accessType)
        {
            this.accessType = accessType;
        }

        public void setFormnum(String formnum)
        {
            this.formnum = formnum;
        }

        public void setInterfaceID(String interfaceID)
        {
            this.interfaceID = interfaceID;
        }

        public void setMenuID(String menuID)
        {
            this.menuID = menuID;
        }

        public void setOperatorID(String operatorID)
        {
            this.operatorID = operatorID;
        }

        public void setRegion(String region)
        {
            this.region = region;
        }

        public void setReqSeq(String reqSeq)
        {
            this.reqSeq = reqSeq;
        }

        /**
         * reqTime is kept as plain text; no date format is enforced here, and it is set
         * independently of reqSeq.
         */
        public void setReqTime(String reqTime)
        {
            this.reqTime = reqTime;
        }
        
        public void setRouteType(String routeType)
        {
            this.routeType = routeType;
        }
        
        public void setTelNum(String telNum)
        {
            this.telNum = telNum;
        }
        
        public void setToken(String token)
        {
            this.token = token;
        }
        
        public void setUniContact(String uniContact)
        {
            this.uniContact = uniContact;
        }

        public void setUnitID(String unitID)
        {
            this.unitID = unitID;
        }
    }
    
    /**
     * ESOP请求报文头定义类
     */
    public static class EsopHeader implements Serializable
    {
        /**
         * Pinned for the same reason as CrmHeader's, so compatible field changes keep older
         * serialized EsopHeader streams readable.
         */
        private static final long serialVersionUID = 1L;
        
        /**
         * 区域代码
         */
        private String areacode;
        
        /**
         * BIP编码
         */
        private String bipcode;
        
        /**
         * 业务处理类型
         */
        private String dealkind;
        
        /**
         * 请求参数
         */
        private String params;
        
        /**
         * 测试标志
         */
        private String testflag;
        
        /**
         * 密码
         */
        private String password;
        
        /**
         * 优先级
         */
        private String pri;
        
        /**
         * 平台类型
         */
        private String platform;
        
        /**
         * 子系统标识
         */
        private String resource;
        
        /**
         * 交易流水号
         */
        private String transid;
        
        /**
         * 工单标识
         */
        private String workfid;

        /**
         * 处理时间
         */
        private String dealtime;

        /**
         * 操作员
         */
        private String operator;

        /**
         * 安全令牌
         */
        private String token;
        
        public String getAreacode()
        {
            return areacode;
        }
        
        public String getBipcode()
        {
            return bipcode;
        }
        
        public String getDealkind()
        {
            return dealkind;
        }

        public String getDealtime()
        {
            return dealtime;
        }

        public String getOperator()
        {
            return operator;
        }
        
        public String getParams()
        {
            return params;
        }
        
        public String getPassword()
        {
            return password;
        }
        
        public String getPlatform()
        {
            return platform;
        }
        
        public String getPri()
        {
            return pri;
        }
        
        /**
         * region and terminal are declared at the end of the class; Java lets these accessors use
         * them before their declaration, and being non-transient they are serialized like the
         * other fields.
         */
        public String getRegion()
        {
            return region;
        }
        
        public String getResource()
        {
            return resource;
        }
        
        public String getTerminal()
        {
            return terminal;
        }
        
        public String getTestflag()
        {
            return testflag;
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
        
        public void setAreacode(String areacode)
        {
            this.areacode = areacode;
        }
        
        public void setBipcode(String bipcode)
        {
            this.bipcode = bipcode;
        }
        
        public void setDealkind(String dealkind)
        {
            this.dealkind = dealkind;
        }
        
        public void setDealtime(String dealtime)
        {
            this.dealtime = dealtime;
        }

        public void setOperator(String operator)
        {
            this.operator = operator;
        }

        public void setParams(String params)
        {
            this.params = params;
        }
        
        public void setPassword(String password)
        {
            this.password = password;
        }
        
        public void setPlatform(String platform)
        {
            this.platform = platform;
        }
        
        public void setPri(String pri)
        {
            this.pri = pri;
        }
        
        public void setRegion(String region)
        {
            this.region = region;
        }
        
        public void setResource(String resource)
        {
            this.resource = resource;
        }
        
        /**
         * Only this setter writes terminal; no other member in the class reads or changes it.
         */
        public void setTerminal(String terminal)
        {
            this.terminal = terminal;
        }
        
        public void setTestflag(String testflag)
        {
            this.testflag = testflag;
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
        
        /**
         * 地区
         */
        private String region;
        
        /**
         * 终端类型
         */
        private String terminal;
    }
    
    /**
     * 以属性序号读写的ESOP请求报文头
     */
    public static class EsopHeaderKsop implements KvmSerializable
    {
        /**
         * Log tag for reflection failures caught in getProperty and setProperty; as an instance
         * field, each header holds its own reference to the same text.
         */
        private String TAG = "EsopHeaderKsop";
        
        /**
         * Wire order of the properties given to ksoap2: the index passed to getProperty,
         * setProperty and getPropertyInfo picks the name at that position, so index 0 is bipcode
         * and index 11 is params. Each entry must match a declared field name exactly, because
         * lookups go through getDeclaredField. platform, token, region and namespace are not
         * listed, so they are never read or written through the index methods.
         */
        private static final String[] fields = {"bipcode", "areacode", "resource", "transid", "workfid",
            "dealtime", "operator", "password", "dealkind", "pri", "testflag", "params"};
        
        /**
         * 区域代码
         */
        private String areacode;
        
        /**
         * BIP编码
         */
        private String bipcode;
        
        /**
         * 业务处理类型
         */
        private String dealkind;
        
        /**
         * 请求参数
         */
        private String params;
        
        /**
         * 测试标志
         */
        private String testflag;
        
        /**
         * 密码
         */
        private String password;
        
        /**
         * 优先级
         */
        private String pri;
        
        /**
         * 平台类型
         */
        private String platform;
        
        /**
         * 子系统标识
         */
        private String resource;
        
        /**
         * 交易流水号
         */
        private String transid;
        
        /**
         * 工单标识
         */
        private String workfid;
        
        /**
         * 操作用户
         */
        private String operator;
        
        /**
         * 安全令牌
         */
        private String token;
        
        /**
         * 处理时间
         */
        private String dealtime;
        
        /**
         * Copied into every PropertyInfo that getPropertyInfo fills; it stays null until
         * setNamespace is called.
         */
        private String namespace;
        
        /**
         * 返回请求头的属性个数
         */
        @Override
        public int getPropertyCount()
        {
            // Twelve, the length of fields, so the valid indexes for the other property methods
            // run from 0 to 11.
            return fields.length;
        }
        
        public String getAreacode()
        {
            return areacode;
        }
        
        public String getBipcode()
        {
            return bipcode;
        }
        
        public String getDealkind()
        {
            return dealkind;
        }
        
        public String getDealtime()
        {
            return dealtime;
        }
        
        public String getOperator()
        {
            return operator;
        }
        
        public String getParams()
        {
            return params;
        }
        
        public String getPassword()
        {
            return password;
        }
        
        public String getPlatform()
        {
            return platform;
        }
        
        public String getPri()
        {
            return pri;
        }
        
        /**
         * Looks up the field named fields[index] on the runtime class and returns its current
         * value, e.g. index 3 yields transid. Any failure, including an index outside 0 to 11 or a
         * name with no matching field, is caught, logged under TAG and turned into a null return,
         * so null here can mean either an unset field or a failed lookup.
         */
        @Override
        public Object getProperty(int index)
        {
            try
            {
                return this.getClass().getDeclaredField(fields[index]).get(this);
            }
            catch (Exception e)
            {
                Logger.d(TAG, e.toString());
            }
            
            return null;
        }
        
        /**
         * Fills the caller's PropertyInfo with the shared namespace, the name at the index and the
         * string type, which is the same for every index. Nothing here catches exceptions, so an
         * index outside 0 to 11 throws ArrayIndexOutOfBoundsException to the caller, unlike
         * getProperty and setProperty.
         */
        @Override
        public void getPropertyInfo(int index, Hashtable table, PropertyInfo propertyInfo)
        {
            propertyInfo.namespace = namespace;
            propertyInfo.name = fields[index];
            propertyInfo.type = PropertyInfo.STRING_CLASS;
        }
        
        public String getRegion()
        {
            return region;
        }
        
        public String getResource()
        {
            return resource;
        }
        
        public String getTestflag()
        {
            return testflag;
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
        
        public void setAreacode(String areacode)
        {
            this.areacode = areacode;
        }
        
        public void setBipcode(String bipcode)
        {
            this.bipcode = bipcode;
        }
        
        public void setDealkind(String dealkind)
        {
            this.dealkind = dealkind;
        }
        
        public void setDealtime(String dealtime)
        {
            this.dealtime = dealtime;
        }
        
        /**
         * Takes effect on the next getPropertyInfo call, since that method reads namespace each
         * time instead of caching it.
         */
        public void setNamespace(String namespace)
        {
            this.namespace = namespace;
        }
        
        public void setOperator(String operator)
        {
            this.operator = operator;
        }
        
        public void setParams(String params)
        {
            this.params = params;
        }
        
        public void setPassword(String password)
        {
            this.password = password;
        }
        
        /**
         * platform is not in fields, so a value set here is visible only through getPlatform and
         * is not exchanged through the index-based property methods.
         */
        public void setPlatform(String platform)
        {
            this.platform = platform;
        }
        
        public void setPri(String pri)
        {
            this.pri = pri;
        }
        
        /**
         * Resolves the field the same way as getProperty, makes it accessible through
         * ReflectAccess, then assigns the value, e.g. index 8 sets dealkind. A value that is not a
         * String, a bad index or a missing field makes field.set or the lookup throw; the
         * exception is caught and logged and the field keeps its old value, while a null value
         * simply clears the field.
         */
        @Override
        public void setProperty(int index, Object property)
        {
            try
            {
                Field field = this.getClass().getDeclaredField(fields[index]);
                ReflectAccess.setFieldAccessible(field);
                field.set(this, property);
            }
            catch (Exception e)
            {
                Logger.d(TAG, e.toString());
            }
        }
        
        /**
         * region is not listed in fields, so, as with platform, it is reachable only through its
         * getter and setter.
         */
        public void setRegion(String region)
        {
            this.region = region;
        }
        
        public void setResource(String resource)
        {
            this.resource = resource;
        }

        public void setTestflag(String testflag)
        {
            this.testflag = testflag;
        }
        
        /**
         * token is likewise absent from fields and is never passed through getProperty or
         * setProperty.
         */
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
        
        /**
         * 地区
         */
        private String region;
    }
    
    /**
     * HB请求报文头
     */
    public static class HBHeader
    {
        /**
         * 用户账号
         */
        private String account;
        /**
         * 接入号
         */
        private String appid;
        /**
         * 客户端ip
         */
        private String clientip;
        /**
         * 移动设备唯一标识
         */
        private String imei;
        /**
         * 手机的mac地址
         */
        private String mac;
        /**
         * 接口名称
         */
        private String method;
        /**
         * 手机号
         */
        private String mobile;
        /**
         * 流水号
         */
        private String requestseq;
        /**
         * 请求时间
         */
        private String requesttime;
        /**
         * 认证凭证
         */
        private String rootticket;
        /**
         * 会话ID
         */
        private String sessionid;
        /**
         * SSO令牌
         */
        private String ssotoken;
        
        /**
         * HBHeader has no serialization support or custom methods; each accessor touches exactly
         * one field, and unset fields stay null.
         */
        public String getAccount()
        {
            return account;
        }
        
        public String getAppid()
        {
            return appid;
        }
        
        public String getClientip()
        {
            return clientip;
        }
        
        public String getImei()
        {
            return imei;
        }
        
        public String getMac()
        {
            return mac;
        }
        
        public String getMethod()
        {
            return method;
        }
        
        public String getMobile()
        {
            return mobile;
        }
        
        public String getRequestseq()
        {
            return requestseq;
        }
        
        public String getRequesttime()
        {
            return requesttime;
        }
        
        public String getRootticket()
        {
            return rootticket;
        }
        
        public String getSessionid()
        {
            return sessionid;
        }
        
        public String getSsotoken()
        {
            return ssotoken;
        }
        
        public void setAccount(String account)
        {
            this.account = account;
        }
        
        public void setAppid(String appid)
        {
            this.appid = appid;
        }
        
        public void setClientip(String clientip)
        {
            this.clientip = clientip;
        }
        
        public void setImei(String imei)
        {
            this.imei = imei;
        }
        
        public void setMac(String mac)
        {
            this.mac = mac;
        }
        
        public void setMethod(String method)
        {
            this.method = method;
        }
        
        public void setMobile(String mobile)
        {
            this.mobile = mobile;
        }
        
        /**
         * Stored exactly as passed; no format check is applied to the sequence or, in
         * setRequesttime, to the time string.
         */
        public void setRequestseq(String requestseq)
        {
            this.requestseq = requestseq;
        }
        
        public void setRequesttime(String requesttime)
        {
            this.requesttime = requesttime;
        }
        
        public void setRootticket(String rootticket)
        {
            this.rootticket = rootticket;
        }
        
        public void setSessionid(String sessionid)
        {
            this.sessionid = sessionid;
        }
        
        /**
         * Shares its name with CrmHeader's ssotoken, but the two classes hold separate values and
         * nothing here copies one into the other.
         */
        public void setSsotoken(String ssotoken)
        {
            this.ssotoken = ssotoken;
        }
    }
}
