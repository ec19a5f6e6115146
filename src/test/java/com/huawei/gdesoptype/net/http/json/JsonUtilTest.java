package com.huawei.gdesoptype.net.http.json;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;

public class JsonUtilTest {

    static class Body {
        String telnum;
        int count;
    }

    @Test
    public void roundTripWithAndWithoutRoot() {
        Body body = new Body();
        body.telnum = "13912345678";
        body.count = 2;
        JsonObject wrapped = new JsonParser().parse(JsonUtil.toJsonWithRoot(body, "queryuser")).getAsJsonObject();
        assertEquals(1, wrapped.size());
        Body back = JsonUtil.fromJson(wrapped.get("queryuser").toString(), Body.class);
        assertEquals("13912345678", back.telnum);
        assertEquals(2, back.count);
        assertEquals(JsonUtil.toJson(body), JsonUtil.toJsonWithRoot(body, null));
        assertEquals(JsonUtil.toJson(body), JsonUtil.toJsonWithRoot(body, ""));
        assertNull(JsonUtil.fromJson("", Body.class));
    }
}
