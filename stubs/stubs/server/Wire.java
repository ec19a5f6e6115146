// Part of the back-end stand-in: reads each channel's request envelope and writes its answer
// envelope. Formats (what the app's RequestParams* send and RespParse* read):
//   crm, exam (sd)  data=<url-encoded {"request_head":{process_code,..,token}, "request_body":{"<root>":{..}}}>
//                   -> {"response_head":{..,"retinfo":{"retcode":"0","retmsg"[,"ip"]}}, "response_body":{"<op>resp":{..}}}
//                   (a handler's "ip", the caller's address, goes into retinfo)
//   open            the same with a "url" member (.../<service>/<method>) and a flat request_body
//   hb              url-encoded {"header":{method,..}, "request":{..}} -> {"header":{rspcode "0000",rspdesc}, "response":{..}}
//   bijson          url-encoded {"header":{cmd,..}, "request":{..}} -> {"header":{rspcode "0000",..}, "response":{..}}
//   bes             {"header":{}, "body":{..}} to url+<op> -> {"header":{resultCode "0",resultMessage}, "body":{..}}
//   bi              <root><header>..</header><request>..</request></root> to url+<op>
//                   -> <root><header><rspcode>0000</rspcode>..</header>..</root>
//   esop            data=<url-encoded {"request_header":{bipcode,..,transid}, "request_body":{"<root>":{..}}}>
//                   -> {"response_header":{rspcode "0000",rspdesc,token,transid,workfid}, "response_body":{..}}
//   dubbo           data=<url-encoded {interfaceID,accessType,..,token, "param":{..}}>
//                   -> {retCode "0",retMsg,retType,rspSeq,rspTime,interfaceID,accessType, "result":{..}}
//   soap-crm        SOAP call with header request_head -> header response_head/retinfo, body <method>Response
//   soap-esop       SOAP call whose "params" holds the request XML -> <method>Response><return> rspcode,
//                   rspdesc and params (<response>..</response>)
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;

import java.io.StringReader;
import java.net.URLDecoder;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

final class Wire {
    private static final Gson GSON = new Gson();

    private Wire() {
    }

    /** A decoded request and how to answer it. */
    static final class Decoded {
        final Call call;
        private final String soapEnv;
        private final String soapNs;
        private final String soapMethod;

        Decoded(Call call, String soapEnv, String soapNs, String soapMethod) {
            this.call = call;
            this.soapEnv = soapEnv;
            this.soapNs = soapNs;
            this.soapMethod = soapMethod;
        }

        String contentType() {
            return call.channel.equals("bi") || call.channel.startsWith("soap") ? "text/xml" : "application/json";
        }

        /** The answer envelope for a handler result or a Fail. */
        String answer(Object result) {
            StandInServer.Fail fail = result instanceof StandInServer.Fail ? (StandInServer.Fail) result : null;
            JsonObject body = fail != null ? fail.body : result == null ? new JsonObject() : toJson(result);
            String seq = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + (System.nanoTime() % 10000);
            switch (call.channel) {
                case "crm":
                case "open": {
                    String code = fail == null ? "0" : fail.code;
                    JsonObject head = Store.row("menuid", call.op, "process_code", call.op, "verify_code", "",
                            "resp_time", seq.substring(0, 14), "sequence", Store.row("operation_seq", seq, "resp_seq", seq),
                            "retinfo", Store.row("retcode", code, "retmsg", fail == null ? "成功" : fail.getMessage(),
                                    "rettype", fail == null ? "0" : "1"));
                    if (body.has("ip")) {
                        head.getAsJsonObject("retinfo").add("ip", body.remove("ip"));
                    }
                    JsonObject wrapped = new JsonObject();
                    if (fail == null) {
                        wrapped.add(call.op + "resp", body);
                    }
                    return Store.row("response_head", head, "response_body", wrapped).toString();
                }
                case "hb":
                case "bijson": {
                    JsonObject head = Store.row("responseseq", seq, "rspcode", fail == null ? "0000" : fail.code,
                            "rspdesc", fail == null ? "成功" : fail.getMessage(), "serialno", seq);
                    if ("bijson".equals(call.channel)) { // HB answers keep their page counts in the body
                        moveToHead(body, head);
                    }
                    return Store.row("header", head, "response", body).toString();
                }
                case "esop":
                    return Store.row("response_header", Store.row("rspcode", fail == null ? "0000" : fail.code,
                            "rspdesc", fail == null ? "成功" : fail.getMessage(), "token", str(call.head, "token"),
                            "transid", str(call.head, "transid"), "workfid", str(call.head, "workfid")),
                            "response_body", body).toString();
                case "dubbo":
                    return Store.row("retCode", fail == null ? "0" : fail.code, "retMsg", fail == null ? "成功" : fail.getMessage(),
                            "retType", fail == null ? "0" : "1", "rspSeq", seq, "rspTime", seq.substring(0, 14),
                            "interfaceID", call.op, "accessType", str(call.head, "accessType"), "result", body).toString();
                case "bes":
                    return Store.row("header", Store.row("resultCode", fail == null ? "0" : fail.code,
                            "resultMessage", fail == null ? "成功" : fail.getMessage(), "serialId", seq),
                            "body", body).toString();
                case "bi": {
                    JsonObject head = Store.row("rspcode", fail == null ? "0000" : fail.code,
                            "rspdesc", fail == null ? "成功" : fail.getMessage(), "serialno", seq);
                    moveToHead(body, head);
                    return "<?xml version=\"1.0\" encoding=\"UTF-8\"?><root>" + xml("header", head) + children(body) + "</root>";
                }
                case "soap-esop": {
                    String ret = xml("rspcode", fail == null ? "0000" : fail.code)
                            + xml("rspdesc", fail == null ? "成功" : fail.getMessage())
                            + xml("params", xml("response", body));
                    return soap("", "<" + soapMethod + "Response xmlns=\"" + esc(soapNs) + "\"><return>" + ret
                            + "</return></" + soapMethod + "Response>");
                }
                default: {
                    String code = fail == null ? "0" : fail.code;
                    String header = "<response_head xmlns=\"" + esc(soapNs) + "\">" + xml("menuid", call.op)
                            + xml("process_code", call.op) + xml("retinfo", Store.row("retcode", code,
                            "retmsg", fail == null ? "成功" : fail.getMessage())) + "</response_head>";
                    return soap(header, "<" + soapMethod + "Response xmlns=\"" + esc(soapNs) + "\">"
                            + children(body) + "</" + soapMethod + "Response>");
                }
            }
        }

        private String soap(String header, String body) {
            return "<?xml version=\"1.0\" encoding=\"UTF-8\"?><soap:Envelope xmlns:soap=\"" + soapEnv + "\">"
                    + "<soap:Header>" + header + "</soap:Header><soap:Body>" + body + "</soap:Body></soap:Envelope>";
        }
    }

    /** Decodes a request of one of the channels, or null when it is none of them. */
    static Decoded decode(String path, String text) {
        String envelope = text.trim();
        try {
            if (envelope.startsWith("<")) {
                return decodeXml(path, envelope);
            }
            if (envelope.startsWith("data=")) {
                envelope = envelope.substring("data=".length());
            }
            if (envelope.startsWith("%7B") || envelope.startsWith("%7b")) {
                envelope = URLDecoder.decode(envelope, "UTF-8");
            }
            if (!envelope.startsWith("{")) {
                return null;
            }
            JsonObject root = new JsonParser().parse(envelope).getAsJsonObject();
            if (root.has("request_head")) {
                JsonObject head = root.getAsJsonObject("request_head");
                JsonObject body = obj(root.get("request_body"));
                if (root.has("url")) {
                    String[] parts = root.get("url").getAsString().split("/");
                    head.addProperty("service", parts.length > 1 ? parts[parts.length - 2] : "");
                    return new Decoded(new Call("open", parts[parts.length - 1].toLowerCase(), head, body, path), null, null, null);
                }
                if (body.size() == 1 && body.entrySet().iterator().next().getValue().isJsonObject()) {
                    body = body.entrySet().iterator().next().getValue().getAsJsonObject();
                }
                return new Decoded(new Call("crm", str(head, "process_code"), head, body, path), null, null, null);
            }
            if (root.has("request_header")) {
                JsonObject body = obj(root.get("request_body"));
                if (body.size() == 1 && body.entrySet().iterator().next().getValue().isJsonObject()) {
                    body = body.entrySet().iterator().next().getValue().getAsJsonObject();
                }
                JsonObject head = obj(root.get("request_header"));
                return new Decoded(new Call("esop", str(head, "bipcode"), head, body, path), null, null, null);
            }
            if (root.has("param") && root.has("interfaceID")) {
                return new Decoded(new Call("dubbo", str(root, "interfaceID"), root, flat(obj(root.remove("param"))), path),
                        null, null, null);
            }
            JsonObject header = root.has("header") ? obj(root.get("header")) : null;
            if (header != null && root.has("request")) {
                boolean hb = header.has("method");
                return new Decoded(new Call(hb ? "hb" : "bijson", str(header, hb ? "method" : "cmd"), header,
                        obj(root.get("request")), path), null, null, null);
            }
            if (header != null && root.has("body")) {
                return new Decoded(new Call("bes", lastSegment(path), header, obj(root.get("body")), path), null, null, null);
            }
        } catch (Exception e) {
            System.err.println("StandInServer: cannot read request: " + e);
        }
        return null;
    }

    private static Decoded decodeXml(String path, String xml) throws Exception {
        Element root = parse(xml);
        if ("Envelope".equals(root.getLocalName())) {
            JsonObject head = new JsonObject();
            Element header = child(root, "Header");
            if (header != null && first(header) != null) {
                head = toJson(first(header));
            }
            Element method = first(child(root, "Body"));
            JsonObject props = toJson(method);
            String name = method.getLocalName();
            String ns = method.getNamespaceURI() == null ? "" : method.getNamespaceURI();
            if (!head.has("process_code") && props.has("params")) {
                String params = str(props, "params");
                props.remove("params");
                JsonObject body = params == null || params.trim().isEmpty() ? new JsonObject() : toJson(parse(params));
                return new Decoded(new Call("soap-esop", name.toLowerCase(), props, body, path),
                        root.getNamespaceURI(), ns, name);
            }
            String op = head.has("process_code") ? str(head, "process_code") : name.toLowerCase().replaceAll("req$", "");
            return new Decoded(new Call("soap-crm", op, head, flat(props), path), root.getNamespaceURI(), ns, name);
        }
        Element header = child(root, "header");
        JsonObject head = header == null ? new JsonObject() : toJson(header);
        JsonObject body = new JsonObject();
        for (Node n = root.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (n instanceof Element && n != header) {
                body = toJson((Element) n);
                break;
            }
        }
        String op = head.has("cmd") ? str(head, "cmd") : lastSegment(path);
        return new Decoded(new Call("bi", op.toLowerCase(), head, body, path), null, null, null);
    }

    /** "expired" / "invalid" when a token in the header is marked so in the Store's "tokens" table. */
    static String tokenState(JsonObject head) {
        for (String key : new String[] {"token", "ssotoken", "ticket", "loginTicket"}) {
            String token = str(head, key);
            if (token != null && !token.isEmpty()) {
                JsonObject row = Store.find("tokens", "token", token);
                if (row != null && row.has("state")) {
                    String state = row.get("state").getAsString();
                    if (!"valid".equals(state)) {
                        return state;
                    }
                }
            }
        }
        return null;
    }

    /** A flat body (Dubbo's param, a SOAP call's properties) that the CRM handlers also find under "tagset". */
    private static JsonObject flat(JsonObject body) {
        JsonObject both = body.deepCopy();
        both.add("tagset", body);
        return both;
    }

    private static void moveToHead(JsonObject body, JsonObject head) {
        for (String key : new String[] {"amount", "factcount"}) {
            if (body.has(key) && body.get(key).isJsonPrimitive()) {
                head.add(key, body.remove(key));
            }
        }
    }

    static JsonObject toJson(Object result) {
        JsonElement tree = result instanceof JsonElement ? (JsonElement) result : GSON.toJsonTree(result);
        return tree.isJsonObject() ? tree.getAsJsonObject() : new JsonObject();
    }

    /** An element as JSON: child elements as members (repeated names as arrays), leaves as text. */
    static JsonObject toJson(Element element) {
        JsonObject json = new JsonObject();
        for (Node n = element.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (!(n instanceof Element)) {
                continue;
            }
            Element e = (Element) n;
            String name = e.getLocalName() != null ? e.getLocalName() : e.getNodeName();
            JsonElement value = first(e) != null ? toJson(e) : new com.google.gson.JsonPrimitive(e.getTextContent());
            JsonElement old = json.get(name);
            if (old == null) {
                json.add(name, value);
            } else if (old.isJsonArray()) {
                old.getAsJsonArray().add(value);
            } else {
                JsonArray array = new JsonArray();
                array.add(old);
                array.add(value);
                json.add(name, array);
            }
        }
        return json;
    }

    /** A JSON value as XML elements named name (an array repeats the element). */
    static String xml(String name, Object value) {
        if (value instanceof JsonArray) {
            StringBuilder sb = new StringBuilder();
            for (JsonElement item : (JsonArray) value) {
                sb.append(xml(name, item));
            }
            return sb.toString();
        }
        if (value instanceof JsonObject) {
            return "<" + name + ">" + children((JsonObject) value) + "</" + name + ">";
        }
        if (value == null || value instanceof com.google.gson.JsonNull) {
            return "<" + name + "/>";
        }
        String text = value instanceof JsonElement ? ((JsonElement) value).getAsString() : String.valueOf(value);
        return "<" + name + ">" + esc(text) + "</" + name + ">";
    }

    static String children(JsonObject object) {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, JsonElement> e : object.entrySet()) {
            sb.append(xml(e.getKey(), e.getValue()));
        }
        return sb.toString();
    }

    private static String esc(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    private static Element parse(String xml) throws Exception {
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        factory.setNamespaceAware(true);
        Document doc = factory.newDocumentBuilder().parse(new InputSource(new StringReader(xml)));
        return doc.getDocumentElement();
    }

    private static Element child(Element parent, String localName) {
        if (parent == null) {
            return null;
        }
        for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (n instanceof Element && localName.equals(n.getLocalName() != null ? n.getLocalName() : n.getNodeName())) {
                return (Element) n;
            }
        }
        return null;
    }

    private static Element first(Element parent) {
        for (Node n = parent == null ? null : parent.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (n instanceof Element) {
                return (Element) n;
            }
        }
        return null;
    }

    private static JsonObject obj(JsonElement e) {
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e != null && e.isJsonPrimitive() ? e.getAsString() : null;
    }

    private static String lastSegment(String path) {
        String[] parts = path.split("/");
        return parts.length == 0 ? "" : parts[parts.length - 1].toLowerCase();
    }
}
