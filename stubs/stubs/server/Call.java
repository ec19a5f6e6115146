// Part of the back-end stand-in: one decoded request as a handler sees it.
package stubs.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public final class Call {
    /** Envelope the request came in: crm, open, hb, bi, bes, bijson, esop, dubbo, soap-crm, soap-esop. */
    public final String channel;
    /** Operation: opcode / method, lower case. */
    public final String op;
    /** The request header as JSON (empty when the channel has none). */
    public final JsonObject head;
    /** The request body as JSON (the business object, without envelope). */
    public final JsonObject body;
    /** Request path, e.g. /crm/ or /sd/. */
    public final String path;

    Call(String channel, String op, JsonObject head, JsonObject body, String path) {
        this.channel = channel;
        this.op = op;
        this.head = head == null ? new JsonObject() : head;
        this.body = body == null ? new JsonObject() : body;
        this.path = path;
    }

    /** The body value at a dotted path ("tagset.operid"), or null. */
    public JsonElement get(String dottedPath) {
        return at(body, dottedPath);
    }

    /** The body text at a dotted path, or null. */
    public String str(String dottedPath) {
        JsonElement e = get(dottedPath);
        return e != null && e.isJsonPrimitive() ? e.getAsString() : null;
    }

    /** The header text at a dotted path ("channelinfo.operatorid"), or null. */
    public String headStr(String dottedPath) {
        JsonElement e = at(head, dottedPath);
        return e != null && e.isJsonPrimitive() ? e.getAsString() : null;
    }

    static JsonElement at(JsonObject root, String dottedPath) {
        JsonElement e = root;
        for (String part : dottedPath.split("\\.")) {
            if (e == null || !e.isJsonObject()) {
                return null;
            }
            e = e.getAsJsonObject().get(part);
        }
        return e == null || e.isJsonNull() ? null : e;
    }

    @Override
    public String toString() {
        return channel + ":" + op + " " + body;
    }
}
