/*
 * Plain JUnit test of JsonUtil's Gson-based helpers. A Holder wrapping a Body under
 * request_body.body is serialised with root name queryuser; request_body must then hold one
 * member, queryuser, which deserialises back to the same Body. For a Body, which has no
 * request_body, any root name, null or empty, gives the same JSON as toJson, and empty input
 * deserialises to null.
 */
package com.huawei.gdesoptype.net.http.json;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;

public class JsonUtilTest {

    /**
     * Field names double as JSON member names; Gson fills them by reflection, so no accessors are
     * needed.
     */
    static class Body {
        String telnum;
        int count;
    }

    /**
     * The field is named request_body because the JSON member must carry that exact name.
     */
    static class Holder {
        Inner request_body;

        static class Inner {
            Body body;
        }
    }

    @Test
    public void roundTripWithAndWithoutRoot() {
        Body body = new Body();
        body.telnum = "13912345678";
        body.count = 2;
        Holder holder = new Holder();
        holder.request_body = new Holder.Inner();
        holder.request_body.body = body;
        JsonObject wrapped = new JsonParser().parse(JsonUtil.toJsonWithRoot(holder, "queryuser")).getAsJsonObject();
        JsonObject requestBody = wrapped.getAsJsonObject("request_body");
        // The body member is replaced by the root name, leaving queryuser as the only member.
        assertEquals(1, requestBody.size());
        Body back = JsonUtil.fromJson(requestBody.get("queryuser").toString(), Body.class);
        assertEquals("13912345678", back.telnum);
        assertEquals(2, back.count);
        assertEquals(JsonUtil.toJson(body), JsonUtil.toJsonWithRoot(body, "queryuser"));
        assertEquals(JsonUtil.toJson(body), JsonUtil.toJsonWithRoot(body, null));
        assertEquals(JsonUtil.toJson(body), JsonUtil.toJsonWithRoot(body, ""));
        // Empty input yields null rather than an exception.
        assertNull(JsonUtil.fromJson("", Body.class));
    }
}
