// Part of the back-end stand-in (stands in for the HB platform's group-map services and the GIS server, a
// GeoServer-style OGC service at map_service_url): the map screens' request types, their seed data (regions,
// groups, alarms, contacts, line resources, fault layers, potential B2B customers) and the raw paths: the offline
// map package download, WMS GetCapabilities, WFS GetFeature (GeoJSON) and WFS-T Transaction (memo and position).
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.xml.parsers.DocumentBuilderFactory;

public class MapArea implements StandInServer.Area {
    /** Groups farther than this from the asked point are not listed. */
    static final double GROUP_RADIUS_M = 5000;
    /** A line resource farther than this from the customer does not cover it. */
    static final double COVER_RADIUS_M = 1000;

    @Override
    public void register(StandInServer.Registry r) {
        seed();
        r.on("qryregionmap", call -> {
            JsonObject region = Store.find("map_regions", "region", need(call, "region"));
            if (region == null) {
                throw new StandInServer.Fail("1001", "地市不存在");
            }
            String abbr = region.get("regionabbreviation").getAsString();
            return Store.row("regionabbreviation", abbr, "isbuild", region.get("isbuild").getAsString(),
                    "url", "http://127.0.0.1:" + StandInServer.PORT + "/map/download/" + abbr + ".mmpk");
        });
        r.on("qryaccountregion", call -> {
            JsonObject oper = Store.find("operators", "operid", need(call, "OPERID"));
            if (oper == null) {
                throw new StandInServer.Fail("1001", "工号不存在");
            }
            return Store.row("OPERID", oper.get("operid"), "OPERNAME", oper.get("opername"), "REGION", oper.get("region"),
                    "ORGID", oper.get("orgid"), "ORGIDPART", oper.get("orgid"), "OPERTEL", oper.get("opertel"));
        });
        r.on("qrygrouptypeformap", call -> {
            JsonArray types = new JsonArray();
            for (JsonObject t : Store.all("map_grouptypes")) {
                types.add(t);
            }
            return ok("crset", Store.row("GROUPTYPELIST", types));
        });
        r.on("qrylayermap", call -> {
            JsonArray layers = new JsonArray();
            for (JsonObject l : Store.findAll("map_layers", "region", need(call, "region"))) {
                layers.add(l);
            }
            return Store.row("layerlist", layers);
        });
        r.on("qrygrouplistformap", MapArea::groupList);
        r.on("qrygroupalarmcnt", call -> {
            JsonArray counts = new JsonArray();
            for (String code : need(call, "grouplist").split(",")) {
                int n = Store.findAll("map_alarms", "groupid", code, "state", "0").size();
                if (n > 0) {
                    counts.add(Store.row("GROUPID", code, "ALARMCNT", n));
                }
            }
            return ok("crset", Store.row("ALARMLIST", counts));
        });
        r.on("qrygroupalarmlist", call -> {
            JsonArray detail = new JsonArray();
            for (JsonObject a : Store.findAll("map_alarms", "groupid", need(call, "groupid"), "state", "0")) {
                detail.add(Store.row("ALARMID", a.get("alarmid"), "ALARMNAME", a.get("alarmname"), "ALARMMSG", a.get("alarmmsg")));
            }
            return ok("crset", Store.row("DETAIL", detail));
        });
        r.on("updategroupalarm", call -> {
            JsonObject alarm = Store.find("map_alarms", "alarmid", need(call, "alarmid"), "groupid", need(call, "groupid"));
            if (alarm == null) {
                throw new StandInServer.Fail("1001", "告警不存在");
            }
            if ("1".equals(alarm.get("state").getAsString())) {
                return tagset("99", "该告警已处理");
            }
            alarm.addProperty("state", "1");
            alarm.addProperty("handler", call.str("operid"));
            return tagset("0", "处理成功");
        });
        r.on("qrygrouplinkmanformap", call -> {
            JsonArray links = new JsonArray();
            for (JsonObject l : Store.findAll("map_linkmen", "groupcode", need(call, "groupcode"))) {
                links.add(Store.row("LINKMAN", l.get("linkman"), "LINKTELEPHONE", l.get("linktelephone")));
            }
            return ok("crset", Store.row("LINKLIST", links));
        });
        r.on("updategroupinfoformap", call -> {
            JsonObject group = Store.find("map_groups", "GROUPCODE", need(call, "groupcode"));
            if (group == null) {
                return tagset("1", "集团不存在");
            }
            double lat = number(call.str("latitude")), lng = number(call.str("longitude"));
            if (Double.isNaN(lat) || Double.isNaN(lng) || Math.abs(lat) > 90 || Math.abs(lng) > 180) {
                return tagset("1", "经纬度格式不正确");
            }
            group.addProperty("LATITUDE", call.str("latitude"));
            group.addProperty("LONGITUDE", call.str("longitude"));
            return tagset("0", "修改成功");
        });
        r.on("updateqdgroupinfoformap", call -> {
            JsonObject group = Store.find("map_groups", "GROUPCODE", need(call, "groupcode"));
            if (group == null) {
                return tagset("1", "集团不存在");
            }
            if ("1".equals(group.get("ISRECEIVE").getAsString())) {
                return tagset("1", "该集团已被领取");
            }
            group.addProperty("ISRECEIVE", "1");
            group.addProperty("RECEIVER", call.str("operid"));
            return tagset("0", "领取成功");
        });
        r.on("locqrysourcecoverforpoint", MapArea::sourceCover);

        r.onPath("/map/download/", MapArea::downloadPackage);
        r.onPath("/map/wfs", MapArea::transaction);
        r.onPath("/map/", MapArea::ogc);
    }

    private static void seed() {
        Store.seed("operators", Store.row("operid", "demo_operator", "opername", "演示工号", "region", "311",
                "orgid", "31101", "opertel", "13800000000"));
        Store.seed("map_regions",
                Store.row("region", "311", "regionabbreviation", "sjz", "isbuild", "1", "extent", "114.40,37.98,114.60,38.10"),
                Store.row("region", "312", "regionabbreviation", "bd", "isbuild", "0", "extent", "115.40,38.80,115.60,38.92"));
        Store.seed("map_grouptypes", Store.row("GROUPTYPEID", "A", "GROUPTYPENAME", "A类集团"),
                Store.row("GROUPTYPEID", "B", "GROUPTYPENAME", "B类集团"));
        Store.seed("map_groups",
                group("G311001", "A", "石门化工有限公司", "长安区中山东路101号", "0", "114.5012", "38.0421"),
                group("G311002", "A", "市第一中学", "桥西区自强路12号", "0", "114.4935", "38.0450"),
                group("G311003", "B", "裕华商贸城", "裕华区槐安东路66号", "0", "114.5160", "38.0302"),
                group("G311004", "B", "东方建材市场", "长安区建华北大街8号", "1", "114.5231", "38.0522"),
                group("G311005", "A", "北郊物流园", "新华区北二环外", "0", "114.5900", "38.0950"));
        Store.seed("map_alarms",
                Store.row("alarmid", "AL1001", "groupid", "G311001", "alarmname", "专线中断", "alarmmsg", "互联网专线光路中断，请联系客户核实", "state", "0"),
                Store.row("alarmid", "AL1002", "groupid", "G311001", "alarmname", "带宽超限", "alarmmsg", "专线带宽使用率连续三天超过90%", "state", "0"),
                Store.row("alarmid", "AL1003", "groupid", "G311002", "alarmname", "欠费预警", "alarmmsg", "集团账户余额不足，请提醒缴费", "state", "0"),
                Store.row("alarmid", "AL1004", "groupid", "G311002", "alarmname", "设备离线", "alarmmsg", "客户侧设备已恢复", "state", "1"));
        Store.seed("map_linkmen",
                Store.row("groupcode", "G311001", "linkman", "王经理", "linktelephone", "13900001111"),
                Store.row("groupcode", "G311001", "linkman", "赵主任", "linktelephone", "13900002222"),
                Store.row("groupcode", "G311002", "linkman", "刘老师", "linktelephone", "13900003333"));
        Store.seed("map_sources",
                source("PON-311-01", "PON", "中山东路二级光交", "114.5040", "38.0440", "7"),
                source("PTN-311-01", "PTN", "长安PTN汇聚机房", "114.5080", "38.0460", "15"),
                source("SDH-311-01", "SDH", "桥西SDH传输节点", "114.4900", "38.0380", "30"),
                source("LIB-311-01", "LIB", "北郊裸光纤接头盒", "114.5800", "38.0900", "45"));
        Store.seed("map_layers",
                layer("311", "光缆故障", "1", "1", "故障", "sjz:fault_cable"),
                layer("311", "基站退服", "1", "1", "故障", "sjz:fault_station"),
                layer("311", "集团分布", "1", "2", "业务", "sjz:group_dist"),
                layer("311", "历史故障", "0", "1", "故障", "sjz:fault_history"));
        Store.seed("map_b2b_users",
                customer("sjz", "1", "恒信科技有限公司", "互联网专线", "114.5030", "38.0410"),
                customer("sjz", "2", "华晨医药连锁", "数据专线", "114.4995", "38.0432"),
                customer("sjz", "3", "新城房地产开发", "语音专线", "114.5075", "38.0395"),
                customer("sjz", "4", "北郊冷链仓储", "互联网专线", "114.5850", "38.0930"));
    }

    private static JsonObject group(String code, String type, String name, String address, String received,
                                    String lng, String lat) {
        return Store.row("GROUPCODE", code, "GROUPTYPEID", type, "GROUPTYPENAME", type + "类集团", "GROUPNAME", name,
                "GROUPADDRESS", address, "ISRECEIVE", received, "LONGITUDE", lng, "LATITUDE", lat, "region", "311");
    }

    private static JsonObject source(String code, String type, String name, String lng, String lat, String days) {
        return Store.row("sourcecode", code, "sourcetype", type, "devicename", name, "lng", lng, "lat", lat, "openday", days);
    }

    private static JsonObject layer(String region, String name, String status, String type, String typeName, String id) {
        return Store.row("region", region, "layername", name, "layerstatus", status, "layertype", type,
                "layertypename", typeName, "layerNameId", id, "regionabbreviation", id.split(":")[0],
                "layerurl", "http://127.0.0.1:" + StandInServer.PORT + "/map/" + id.split(":")[0] + "/wms");
    }

    private static JsonObject customer(String region, String id, String name, String type, String lng, String lat) {
        return Store.row("region", region, "id", id, "name", name, "type", type, "memo", "", "lng", lng, "lat", lat);
    }

    /** The region's groups within GROUP_RADIUS_M of the point, nearest first, of the asked type ("" or ALL = any). */
    private static Object groupList(Call call) throws StandInServer.Fail {
        double lat = number(call.str("latitude")), lng = number(call.str("longitude"));
        if (Double.isNaN(lat) || Double.isNaN(lng)) {
            throw new StandInServer.Fail("1001", "缺少位置信息");
        }
        String type = call.str("grouptypeid");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject g : Store.findAll("map_groups", "region", need(call, "region"))) {
            boolean typeOk = type == null || type.isEmpty() || "ALL".equals(type)
                    || type.equals(g.get("GROUPTYPEID").getAsString());
            if (typeOk && distance(g, "LONGITUDE", "LATITUDE", lng, lat) <= GROUP_RADIUS_M) {
                found.add(g);
            }
        }
        found.sort((a, b) -> Double.compare(distance(a, "LONGITUDE", "LATITUDE", lng, lat),
                distance(b, "LONGITUDE", "LATITUDE", lng, lat)));
        JsonArray list = new JsonArray();
        for (JsonObject g : found) {
            JsonObject item = g.deepCopy();
            item.remove("region");
            item.remove("RECEIVER");
            list.add(item);
        }
        return ok("crset", Store.row("GROUPLIST", list));
    }

    /**
     * For each source type the line type can use (the asked one, or all of them for ALL), the nearest resource of
     * that type within COVER_RADIUS_M, with its distance in metres; a type with none gets an entry without a source
     * code whose opening days are the type's build time.
     */
    private static Object sourceCover(Call call) throws StandInServer.Fail {
        double lat = number(call.str("latitude")), lng = number(call.str("longitude"));
        if (Double.isNaN(lat) || Double.isNaN(lng)) {
            throw new StandInServer.Fail("1001", "缺少位置信息");
        }
        Map<String, String[]> usable = new HashMap<>();
        usable.put("InternetSpecialLine", new String[]{"PON", "PTN"});
        usable.put("DataSpecialLine", new String[]{"LIB", "PON", "PTN", "SDH"});
        usable.put("VoiceSpecialLine", new String[]{"SDH", "PON", "PTN"});
        String[] types = usable.get(need(call, "nettype"));
        if (types == null) {
            throw new StandInServer.Fail("1001", "不支持的专线类型");
        }
        String asked = need(call, "sourcetype");
        JsonArray beans = new JsonArray();
        for (String type : types) {
            if (!"ALL".equals(asked) && !asked.equals(type)) {
                continue;
            }
            JsonObject nearest = null;
            double best = Double.MAX_VALUE;
            for (JsonObject s : Store.findAll("map_sources", "sourcetype", type)) {
                double d = distance(s, "lng", "lat", lng, lat);
                if (d <= COVER_RADIUS_M && d < best) {
                    best = d;
                    nearest = s;
                }
            }
            if (nearest == null) {
                beans.add(Store.row("SOURCETYPE", type, "OPENDAY", buildDays(type)));
            } else {
                beans.add(Store.row("SOURCECODE", nearest.get("sourcecode"), "SOURCETYPE", type,
                        "DEVICENAME", nearest.get("devicename"), "DISTANCE", Math.round(best),
                        "LONGITUDE", nearest.get("lng"), "LATITUDE", nearest.get("lat"), "OPENDAY", nearest.get("openday")));
            }
        }
        return ok("crset", Store.row("SOURCEINFO", beans));
    }

    private static String buildDays(String type) {
        switch (type) {
            case "PON":
                return "20";
            case "PTN":
                return "30";
            case "SDH":
                return "45";
            default:
                return "60";
        }
    }

    /** GET /map/download/{abbr}.mmpk: the region's package, a zip holding one map with the region's extent. */
    private static void downloadPackage(HttpExchange ex) throws IOException {
        String file = ex.getRequestURI().getPath().substring("/map/download/".length());
        JsonObject region = file.endsWith(".mmpk")
                ? Store.find("map_regions", "regionabbreviation", file.substring(0, file.length() - 5)) : null;
        if (region == null || !"1".equals(region.get("isbuild").getAsString())) {
            StandInServer.reply(ex, 404, "text/plain", "no package " + file);
            return;
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            zip.putNextEntry(new ZipEntry("p14/" + region.get("regionabbreviation").getAsString() + ".mmap"));
            zip.write(region.get("extent").getAsString().getBytes(StandardCharsets.UTF_8));
            zip.closeEntry();
        }
        StandInServer.reply(ex, 200, "application/octet-stream", bytes.toByteArray());
    }

    /** GET /map/{abbr}/wms?request=GetCapabilities and /map/{abbr}/ows?service=WFS&request=GetFeature. */
    private static void ogc(HttpExchange ex) throws IOException {
        String[] path = ex.getRequestURI().getPath().split("/");
        Map<String, String> params = query(ex.getRequestURI().getRawQuery());
        String abbr = path.length > 2 ? path[2] : "";
        String request = params.getOrDefault("request", "");
        if (path.length > 3 && "wms".equals(path[3]) && "getcapabilities".equalsIgnoreCase(request)) {
            // Capabilities here hold only the region title plus the name and title of each layer
            // whose status is "1". A WMS 1.3.0 server also gives each named layer its coordinate
            // reference systems and bounding box, and adds service and operation metadata.
            StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?><WMS_Capabilities version=\"1.3.0\">"
                    + "<Service><Name>WMS</Name></Service><Capability><Layer><Title>" + abbr + "</Title>");
            for (JsonObject l : Store.findAll("map_layers", "regionabbreviation", abbr, "layerstatus", "1")) {
                xml.append("<Layer queryable=\"1\"><Name>").append(l.get("layerNameId").getAsString())
                        .append("</Name><Title>").append(l.get("layerNameId").getAsString()).append("</Title></Layer>");
            }
            StandInServer.reply(ex, 200, "text/xml", xml.append("</Layer></Capability></WMS_Capabilities>").toString());
        } else if (path.length > 3 && "ows".equals(path[3]) && "GetFeature".equalsIgnoreCase(request)
                && (abbr + ":B2B_User").equals(params.get("typeName"))) {
            // Only the abbr:B2B_User type name is served, and bbox is the only query parameter
            // applied. Parameters a WFS honours, such as maxFeatures, propertyName or a filter,
            // are ignored here.
            StandInServer.reply(ex, 200, "application/json", features(abbr, params.get("bbox")));
        } else {
            StandInServer.reply(ex, 400, "text/xml", "<ServiceExceptionReport><ServiceException>"
                    + "Unknown request or type name</ServiceException></ServiceExceptionReport>");
        }
    }

    /** The region's potential customers as a GeoJSON FeatureCollection, only those inside the bbox when one is given. */
    static String features(String abbr, String bbox) {
        double[] box = null;
        if (bbox != null && !bbox.isEmpty()) {
            String[] v = bbox.split(",");
            box = new double[]{number(v[0]), number(v[1]), number(v[2]), number(v[3])};
        }
        JsonArray list = new JsonArray();
        for (JsonObject customer : Store.findAll("map_b2b_users", "region", abbr)) {
            double lng = number(customer.get("lng").getAsString()), lat = number(customer.get("lat").getAsString());
            if (box != null && (lng < box[0] || lat < box[1] || lng > box[2] || lat > box[3])) {
                continue;
            }
            JsonObject geometry = new JsonObject();
            geometry.addProperty("type", "Point");
            JsonArray coordinates = new JsonArray();
            coordinates.add(lng);
            coordinates.add(lat);
            geometry.add("coordinates", coordinates);
            JsonObject properties = new JsonObject();
            properties.addProperty("id", Integer.parseInt(customer.get("id").getAsString()));
            properties.addProperty("name", customer.get("name").getAsString());
            properties.addProperty("type", customer.get("type").getAsString());
            properties.addProperty("memo", customer.get("memo").getAsString());
            properties.addProperty("lng", lng);
            properties.addProperty("lat", lat);
            JsonObject feature = new JsonObject();
            feature.addProperty("type", "Feature");
            feature.addProperty("id", "B2B_User." + customer.get("id").getAsString());
            feature.add("geometry", geometry);
            feature.add("properties", properties);
            list.add(feature);
        }
        JsonObject collection = new JsonObject();
        collection.addProperty("type", "FeatureCollection");
        collection.add("features", list);
        collection.addProperty("totalFeatures", list.size());
        return collection.toString();
    }

    /**
     * POST /map/wfs: a WFS-T Update of one B2B_User feature by fid, setting memo or the_geom (gml:pos "lng lat").
     * WFS 1.0.0 is answered with a WFS_TransactionResponse whose status is SUCCESS or FAILED, 1.1.0 with a
     * TransactionResponse whose summary counts the updated features.
     */
    private static void transaction(HttpExchange ex) throws IOException {
        byte[] body = StandInServer.readAll(ex.getRequestBody());
        int updated = 0;
        String version = "1.0.0";
        try {
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
            Element root = factory.newDocumentBuilder().parse(new ByteArrayInputStream(body)).getDocumentElement();
            version = root.getAttribute("version");
            // Only wfs:Update elements are read, so wfs:Insert and wfs:Delete in the same
            // transaction are skipped and the inserted and deleted totals are fixed at 0. A WFS-T
            // server carries out inserts and deletes as well.
            NodeList updates = root.getElementsByTagName("wfs:Update");
            for (int i = 0; i < updates.getLength(); i++) {
                updated += update((Element) updates.item(i));
            }
        } catch (Exception e) {
            StandInServer.reply(ex, 400, "text/xml", "<ServiceExceptionReport><ServiceException>Malformed transaction"
                    + "</ServiceException></ServiceExceptionReport>");
            return;
        }
        String xml = "1.1.0".equals(version)
                ? "<wfs:TransactionResponse xmlns:wfs=\"http://www.opengis.net/wfs\" version=\"1.1.0\">"
                + "<wfs:TransactionSummary><wfs:totalInserted>0</wfs:totalInserted><wfs:totalUpdated>" + updated
                + "</wfs:totalUpdated><wfs:totalDeleted>0</wfs:totalDeleted></wfs:TransactionSummary></wfs:TransactionResponse>"
                : "<wfs:WFS_TransactionResponse xmlns:wfs=\"http://www.opengis.net/wfs\" version=\"1.0.0\">"
                + "<wfs:TransactionResult><wfs:Status>" + (updated > 0 ? "<wfs:SUCCESS/>" : "<wfs:FAILED/>")
                + "</wfs:Status></wfs:TransactionResult></wfs:WFS_TransactionResponse>";
        StandInServer.reply(ex, 200, "text/xml", xml);
    }

    private static int update(Element update) {
        String[] typeName = update.getAttribute("typeName").split(":");
        // A feature is picked only by the first ogc:FeatureId. A WFS Update can select features
        // with any OGC filter and change every feature that matches.
        Element fidElement = (Element) update.getElementsByTagName("ogc:FeatureId").item(0);
        String fid = fidElement == null ? "" : fidElement.getAttribute("fid");
        if (typeName.length != 2 || !"B2B_User".equals(typeName[1]) || !fid.startsWith("B2B_User.")) {
            return 0;
        }
        JsonObject customer = Store.find("map_b2b_users", "region", typeName[0], "id", fid.substring("B2B_User.".length()));
        if (customer == null) {
            return 0;
        }
        // Only the first wfs:Property of the Update is applied. A WFS applies every Property in an
        // Update element.
        Element property = (Element) update.getElementsByTagName("wfs:Property").item(0);
        String name = property.getElementsByTagName("wfs:Name").item(0).getTextContent().trim();
        if ("memo".equals(name)) {
            customer.addProperty("memo", property.getElementsByTagName("wfs:Value").item(0).getTextContent());
            return 1;
        }
        NodeList pos = property.getElementsByTagName("gml:pos");
        String[] xy = pos.getLength() == 0 ? new String[0] : pos.item(0).getTextContent().trim().split("\\s+");
        if ("the_geom".equals(name) && xy.length == 2 && !Double.isNaN(number(xy[0])) && !Double.isNaN(number(xy[1]))) {
            customer.addProperty("lng", xy[0]);
            customer.addProperty("lat", xy[1]);
            return 1;
        }
        return 0;
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> params = new HashMap<>();
        if (raw != null) {
            for (String part : raw.split("&")) {
                String[] kv = part.split("=", 2);
                try {
                    params.put(URLDecoder.decode(kv[0], "UTF-8"), kv.length > 1 ? URLDecoder.decode(kv[1], "UTF-8") : "");
                } catch (IOException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        return params;
    }

    private static String need(Call call, String key) throws StandInServer.Fail {
        String v = call.str(key);
        if (v == null || v.isEmpty()) {
            throw new StandInServer.Fail("1001", "缺少参数 " + key);
        }
        return v;
    }

    private static JsonObject ok(String key, JsonObject value) {
        JsonObject answer = tagset("0", "成功");
        answer.add(key, value);
        return answer;
    }

    private static JsonObject tagset(String code, String desc) {
        return Store.row("tagset", Store.row("res_code", code, "res_desc", desc));
    }

    static double number(String s) {
        try {
            return Double.parseDouble(s.trim());
        } catch (RuntimeException e) {
            return Double.NaN;
        }
    }

    /** Metres between the row's point and the given one (haversine). */
    private static double distance(JsonObject row, String lngKey, String latKey, double lng, double lat) {
        double lat1 = Math.toRadians(number(row.get(latKey).getAsString())), lat2 = Math.toRadians(lat);
        double dLat = lat2 - lat1, dLng = Math.toRadians(lng - number(row.get(lngKey).getAsString()));
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * 6371000 * Math.asin(Math.sqrt(a));
    }
}
