/*
 * Sends a WFS Transaction that moves one feature's point geometry to new coordinates by posting
 * XML to the configured map service's wfs endpoint. It then reads the reply and checks the
 * totalUpdated count in the TransactionResponse. Results reach the caller through a
 * CalibrateListener, which must be set with setRequestListener before doVisitInformationReq runs.
 * onSuccess receives "1" only when the count is exactly 1. A non-200 status, an empty body, I/O
 * errors, parse errors or a missing count report onFailure. The method also returns the body text
 * after a 200 reply, or null if nothing was read.
 */
package com.huawei.testarcgis;

import com.huawei.gdesoptype.client.Config;
import com.huawei.gdesoptype.framework.util.FileUtil2;
import app.util.StringUtils;
import app.log.Logger;

import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.Charset;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

public class CalibrateRequest {

    /**
     * Must be set before a request, since the result paths call it directly.
     */
    private CalibrateListener requestListener;

    public interface CalibrateListener {
        void onSuccess(String xml);

        void onFailure(String e);
    }

    /**
     * 通过 WFS Transaction 更新要素坐标，返回服务端响应
     */
    public String doVisitInformationReq(String layerName, String gpsInfo, String fid) {
        Logger.debug("http"," doVisitInformationReq = 开始");
        String response = null;
        try {
            // The strings are joined directly, so any separator before "wfs" must come from the
            // property value.
            URL url = new URL(Config.getProperty("map_service_url") + "wfs");
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setUseCaches(false);

            connection.setRequestProperty("Connection", "Keep-Alive");
            connection.setRequestProperty("Charset", "gbk");
            connection.setRequestProperty("Content-Type", "text/xml;charset=gbk");
            connection.connect();

            OutputStream out = new BufferedOutputStream(connection.getOutputStream());
            // Placeholders are positional: %1$s is the layer typeName, %2$s the gml:pos text and
            // %3$s the feature id in the filter; %n inserts the platform line separator. gpsInfo
            // is inserted verbatim, so it must already be the coordinate numbers separated by a
            // space.
            String requestXml = String
                    .format(
                            "<wfs:Transaction service=\"WFS\" version=\"1.1.0\"%n"
                                    + "  xmlns:ogc=\"http://www.opengis.net/ogc\"%n"
                                    + "  xmlns:wfs=\"http://www.opengis.net/wfs\"%n"
                                    + "  xmlns:gml=\"http://www.opengis.net/gml\">%n"
                                    + "<wfs:Update typeName=\"%1$s\">%n"
                                    + " <wfs:Property>%n"
                                    + "  <wfs:Name>the_geom</wfs:Name>%n"
                                    + "    <wfs:Value>%n"
                                    + "      <gml:Point srsName=\"http://www.opengis.net/gml/srs/epsg.xml#4326\">%n"
                                    + "        <gml:pos>%2$s</gml:pos>%n"
                                    + "     </gml:Point>%n"
                                    + "    </wfs:Value>%n</wfs:Property>%n"
                                    + "<ogc:Filter>%n"
                                    + "  <ogc:FeatureId fid=\"%3$s\"/>%n"
                                    + " </ogc:Filter>%n</wfs:Update>%n"
                                    + "</wfs:Transaction>",
                            layerName,
                            gpsInfo, fid);
            out.write(requestXml.getBytes(Charset.defaultCharset()));
            out.flush();
            // The request stream is closed before getResponseCode, which finishes the send and
            // waits for the reply.
            FileUtil2.closeQuietly(out);
            Logger.debug("http"," doVisitInformationReq = 请求");

            int responseCode = connection.getResponseCode();

            if (responseCode == HttpURLConnection.HTTP_OK) {
                InputStream is = connection.getInputStream();
                BufferedReader reader = new BufferedReader(new InputStreamReader(is, "gbk"));
                // Line breaks are dropped when lines are joined, so the XML is parsed as a single
                // line.
                StringBuffer strBuf = new StringBuffer("");
                String rLine;
                while ((rLine = reader.readLine()) != null) {
                    strBuf.append(rLine);
                }
                FileUtil2.closeQuietly(reader);
                response = strBuf.toString();

                // An empty 200 body counts as a failed calibration.
                if (StringUtils.isNotEmpty(response)) {
                    Logger.debug("http", "response = " + response);
                    paseXml(response);
                } else {
                    requestListener.onFailure("校准失败");
                }
            } else {
                requestListener.onFailure("校准失败");
            }

        } catch (IOException e) {
            // Covers connection, write and read errors.
            e.printStackTrace();
            requestListener.onFailure("校准失败");
        } catch (Exception e) {
            // Non-I/O exceptions are only printed: the listener gets no callback, and the method
            // returns whatever response was read.
            e.printStackTrace();
        }
        return response;

    }

    /**
     * Looks exactly two levels below the root for the first wfs:totalUpdated element, as in root >
     * wfs:TransactionSummary > wfs:totalUpdated. An element nested deeper or shallower is not
     * found, which counts as failure.
     */
    private void paseXml(String response) {
        if (StringUtils.isEmpty(response)) {
            return;
        }
        DocumentBuilderFactory documentBuilderFactory =
                DocumentBuilderFactory.newInstance();
        // 禁止 DOCTYPE 以防外部实体注入；解析器不支持该特性时不展开实体引用
        try {
            documentBuilderFactory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
        } catch (ParserConfigurationException e) {
            documentBuilderFactory.setExpandEntityReferences(false);
        }
        DocumentBuilder documentBuilder;
        try {
            documentBuilder =
                    documentBuilderFactory.newDocumentBuilder();
            Document document =
                    documentBuilder.parse(new ByteArrayInputStream(response.getBytes(Charset.defaultCharset())));
            Element rootElement = document.getDocumentElement();

            String tagName = rootElement.getTagName();
            Logger.debug("http","tagName = " + tagName);

            // Because the parser is not namespace-aware, the tag name includes its prefix; a reply
            // using another prefix for the same namespace takes the failure branch.
            if ("wfs:TransactionResponse".equals(tagName)) {
                NodeList list11 = rootElement.getChildNodes();

                if ((list11 != null) && (list11.getLength() > 0)) {
                    boolean flag1 = false;
                    int i1 = 0;

                    // flag1 is set once totalUpdated is found, which ends both loops, so only the
                    // first occurrence decides the result and this loop fires a single callback.
                    while ((i1 < list11.getLength()) && !flag1) {
                        Node node2 = list11.item(i1);
                        NodeList list12 = node2.getChildNodes();

                        if ((list12 != null) && (list12.getLength() > 0)) {
                            // 查找 wfs:totalUpdated 节点
                            for (int i2 = 0; i2 < list12.getLength(); i2++) {
                                Node node3 = list12.item(i2);
                                if ("wfs:totalUpdated".equals(node3.getNodeName())) {
                                    // getFirstChild is the element's text node; an empty element
                                    // has none, and the resulting exception is caught below as a
                                    // failure.
                                    String nodeValue = node3.getFirstChild().getNodeValue();
                                    // Only the literal "1" succeeds; "0", "2" or " 1" with
                                    // surrounding whitespace all fail.
                                    if (StringUtils.isNotEmpty(nodeValue) && "1".equals(nodeValue)) {
                                        requestListener.onSuccess("1");
                                    } else {
                                        requestListener.onFailure("校准失败");
                                    }

                                    Logger.debug("http","nodeValue &&& = " + nodeValue);
                                    flag1 = true;
                                    break;
                                }
                            }

                        }
                        i1 = i1 + 1;

                    }
                    // Reached when no grandchild of the root is named wfs:totalUpdated.
                    if (!flag1) {
                        requestListener.onFailure("校准失败");
                    }
                } else {
                    requestListener.onFailure("校准失败");
                }

            } else {
                requestListener.onFailure("校准失败");
                //返回不是成功的数据
                Logger.debug("http","&&&  1  //返回不是成功的数据");
            }

        } catch (ParserConfigurationException e) {
            // Each parse, I/O or runtime error maps to the same failure message.
            e.printStackTrace();
            requestListener.onFailure("校准失败");
        } catch (SAXException e) {
            e.printStackTrace();
            requestListener.onFailure("校准失败");
        } catch (IOException e) {
            e.printStackTrace();
            requestListener.onFailure("校准失败");
        } catch (Exception e) {
            e.printStackTrace();
            requestListener.onFailure("校准失败");
        }
    }

    public void setRequestListener(CalibrateListener requestListener) {
        this.requestListener = requestListener;
    }
}
