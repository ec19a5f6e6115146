/*
 * Parses an XML response into the caller's response class and copies the header's code and
 * description into the RequestInfo. The response class picks the path: a FaceTokenRequester parses
 * the stream itself, a BiResponse goes through XmlUtil with its own root alias, and any other
 * class is rejected. On any failure a BiResponse holding a 9999 header is used as the result, so a
 * response object and a code are set either way.
 */
package com.huawei.gdesoptype.framework.net.params.sample;

import com.huawei.gdesoptype.core.net.RequestInfo;
import com.huawei.gdesoptype.core.net.handler.FaceTokenRequester;
import com.huawei.gdesoptype.core.net.handler.RespParse;
import com.huawei.gdesoptype.net.xml.XmlUtil;
import com.huawei.gdesoptype.framework.net.params.BiResponse;
import com.huawei.gdesoptype.framework.net.params.ResponseHeader;
import app.util.StringUtils;
import app.log.Logger;

import java.io.ByteArrayInputStream;

public final class RespParseBi implements RespParse {

    private static final String TAG = RespParseBi.class.getSimpleName();

    @Override
    public void parseJsonResponse(RequestInfo requestInfo, Class<?> respClass) {
        Object dataobj;
        if (StringUtils.isEmpty(requestInfo.getRespString())) {
            return;
        }
        try {
            // getBytes() uses the platform default charset to turn the string back into bytes for
            // the parsers.
            ByteArrayInputStream bis = new ByteArrayInputStream(requestInfo.getRespString().getBytes());
            if (FaceTokenRequester.class.isAssignableFrom(respClass)) {
                // A fresh instance is created just to call parse, so the class needs an accessible
                // no-argument constructor.
                FaceTokenRequester faceTokenRequester = (FaceTokenRequester) respClass.newInstance();
                dataobj = faceTokenRequester.parse(bis);
            } else if (BiResponse.class.isAssignableFrom(respClass)) {
                BiResponse biResponse = (BiResponse) respClass.newInstance();
                // The instance only supplies getRoot(), which gives the alias for the root
                // element.
                dataobj = XmlUtil.parseXmlWithRootAlias(bis, respClass, biResponse.getRoot());
            } else {
                throw new IllegalArgumentException("返回的实体类"
                        + respClass.getSimpleName() + "没有继承BiResponse，无法统一处理包头");
            }
        } catch (Exception e) {
            BiResponse response = new BiResponse();
            ResponseHeader.BiHeader header = new ResponseHeader.BiHeader();
            header.setRspcode("9999");
            header.setRspdesc("解析失败");
            response.setHeader(header);
            dataobj = response;
            Logger.d(TAG, e.toString());
        }
        requestInfo.getResponse_body().setResponse(dataobj);
        // On the FaceTokenRequester path the parsed result must itself be a BiResponse, or this
        // cast throws ClassCastException.
        ResponseHeader.BiHeader header = ((BiResponse) dataobj).getHeader();
        if (header != null) {
            requestInfo.setRspcode(header.getRspcode());
            requestInfo.setRspdesc(header.getRspdesc());
        } else {
            // A missing header counts as success with code 0000; the description is left as it
            // was.
            requestInfo.setRspcode("0000");
        }
    }
}
