/*
 * Builds the XML body and URL for marketing Bi requests. getJsonContext casts the payload to
 * BaseRequestBi. When its inner type equals REQ_BI_YINGXIAO, it sends only the payload's XML;
 * otherwise it wraps a header and the payload in a root element. The header takes the opcode,
 * session user data, the paging range in beginnum and endnum, and a serial number. A range set
 * through setCurrentPage only reaches bodies built after that call.
 */
package com.huawei.gdesoptype.framework.net.params.sample;

import com.huawei.gdesoptype.client.Config;
import com.huawei.gdesoptype.client.Session;
import com.huawei.gdesoptype.core.http.RequestParams;
import com.huawei.gdesoptype.net.xml.XmlUtil;
import com.huawei.gdesoptype.framework.net.params.RequestHeader;
import com.huawei.gdesoptype.framework.util.DateUtil;
import app.util.StringUtils;
import com.thoughtworks.xstream.XStream;

/**
 * 营销系统BI接口的请求包装类。
 */
public class RequestParamsBi extends RequestParams {
    private static final String TAG = RequestParamsBi.class.getSimpleName();
    
    /**
     * The default range is the first page, from 1 to the configured default page size, held as
     * strings because the header takes text.
     */
    private String beginnum = "1";
    private String endnum = Config.getDefPageSize();
    
    /** 每页请求数据条目 */
    private int sizePerPage = 20;
    
    public RequestParamsBi(Object body) {
        super(body);
    }
    
    private String porecessYxBody() {
    	// Spaces are removed from the payload XML only, including any inside element text; the
    	// declaration keeps its own spaces, and the final replace strips every newline.
    	String reqContext = XmlUtil.toXml(request_body.getBody());
		return  new StringBuffer()
		.append("<?xml version='1.0' encoding='UTF-8' standalone='yes' ?>")
				.append(reqContext.replaceAll(" ", "")).toString()
				.replaceAll("\n", "");
    }
    
    private String processBiBody() {
        RequestHeader.BiHeader header = processBiHeader();
        XStream xstream = new XStream();
        // The alias makes the header serialize as a header element instead of under its fully
        // qualified class name.
        xstream.alias("header", RequestHeader.BiHeader.class);
        String reqContextHead = xstream.toXML(header);
        String reqContext = XmlUtil.toXml(request_body.getBody());
        // The result is the declaration, then root, the header XML, the payload XML and the
        // closing root, with spaces removed from both XML parts and all newlines removed.
        return new StringBuffer()
        		.append("<?xml version='1.0' encoding='UTF-8' standalone='yes' ?>")
        		.append("<root>")
        		.append(reqContextHead.replaceAll(" ", ""))
        		.append(reqContext.replaceAll(" ", ""))
        		.append("</root>").toString().replaceAll("\n", "");
    }
    
    private RequestHeader.BiHeader processBiHeader() {
        RequestHeader.BiHeader biHeader = new RequestHeader.BiHeader();

        biHeader.setCmd(opcode);
        biHeader.setUserid(Session.getOperid());
        biHeader.setMobile(Session.getContactphone());
        // The 4A account is sent empty here, whereas RequestParamsBiJson fills it from Session.
        biHeader.setAccounts4a("");
        biHeader.setToken(Session.getToken());
        biHeader.setAreacode(Session.getRegion());
        biHeader.setBeginnum(beginnum);
        biHeader.setEndnum(endnum);
        biHeader.setOutsystem("BICP_ANDROID");
        // A new serial number is generated each time a header is built.
        biHeader.setSerialno(getSerialno());
        biHeader.setTestflag("");

        return biHeader;
    }
    
    public String getBeginnum() {
        return beginnum;
    }

    public String getEndnum() {
        return endnum;
    }

    @Override
    public String getJsonContext() {
    	// The payload must be a BaseRequestBi; any other body throws ClassCastException here.
    	BaseRequestBi req = (BaseRequestBi) request_body.getBody();
    	if(req.getInnrImplReqType() == BaseRequestBi.REQ_BI_YINGXIAO){
    		return porecessYxBody();
    	}else{
    		return processBiBody();
    	}
    }
    
    /**
     * {@inheritDoc}
     * <p>营销BI请求url地址为：{@link Config#getURL()} + 方法名</p>
     */
    @Override
    public String getReqUrl() {
        // The opcode is appended with no separator.
        return Config.getURL() + opcode;
    }
    
    /**
     * Serial number: the region code, or "000" when no region is set, followed by the 12-character
     * yyMMddHHmmss time and five random digits.
     */
    public String getSerialno() {
        // Both branches call formatNow and getRandomNumbers; with no region the result is "000"
        // plus 12 plus 5 characters, 20 in all.
        return StringUtils.isEmpty(Session.getRegion()) ? (  "000" + DateUtil.formatNow("yyMMddHHmmss") + StringUtils.getRandomNumbers(5)  ) 
                : (  Session.getRegion() + DateUtil.formatNow("yyMMddHHmmss") + StringUtils.getRandomNumbers(5)  );
    }
    
    public void setBeginnum(String beginnum) {
        this.beginnum = beginnum;
    }
    
    @Override
    public void setCurrentPage(int currentPage, int sizePerPage) {
        
    	// The range comes from the sizePerPage field, which setSizePerPage sets and which is 20 by
    	// default; the parameter of the same name is not read. Page 3 gives end 3*20 = 60 and
    	// start 60-20+1 = 41.
    	int endNum = currentPage * this.sizePerPage;
    	int startNum = endNum - this.sizePerPage + 1;
    	
        StringBuilder sb = new StringBuilder();
        setBeginnum( sb.append(startNum).toString() );

        // The builder is cleared so the end value is not appended after the start value.
        sb.delete(0, sb.length());
        setEndnum( sb.append(endNum).toString() );
    }

    public void setEndnum(String endnum) {
        this.endnum = endnum;
    }
    
    /**
     * Affects only later setCurrentPage calls; an already computed beginnum and endnum stay as
     * they are.
     */
    public void setSizePerPage(int sizePerPage) {
        this.sizePerPage = sizePerPage;
    }
    
}
