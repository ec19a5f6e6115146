// Part of the back-end stand-in (stands in for the servers' databases): a small in-memory data
// store of named tables of JSON rows. Areas seed their tables in register(); handlers look rows up
// by the request's keys and insert submissions, which get new ids.
package stubs.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class Store {
    private static final Map<String, List<JsonObject>> TABLES = new HashMap<String, List<JsonObject>>();
    private static long nextId = 100001;

    private Store() {
    }

    /** A row from key/value pairs: row("operid", "oper01", "name", "张三"). */
    public static JsonObject row(Object... keyValues) {
        JsonObject row = new JsonObject();
        for (int i = 0; i + 1 < keyValues.length; i += 2) {
            Object v = keyValues[i + 1];
            row.add(String.valueOf(keyValues[i]), v instanceof JsonElement ? (JsonElement) v
                    : v == null ? null : new JsonPrimitive(String.valueOf(v)));
        }
        return row;
    }

    public static synchronized void seed(String table, JsonObject... rows) {
        for (JsonObject row : rows) {
            rows(table).add(row);
        }
    }

    /** A copy of the table's rows. */
    public static synchronized List<JsonObject> all(String table) {
        return new ArrayList<JsonObject>(rows(table));
    }

    /** The rows whose fields equal the given key/value pairs. */
    public static synchronized List<JsonObject> findAll(String table, String... keyValues) {
        List<JsonObject> found = new ArrayList<JsonObject>();
        for (JsonObject row : rows(table)) {
            boolean match = true;
            for (int i = 0; i + 1 < keyValues.length && match; i += 2) {
                JsonElement v = row.get(keyValues[i]);
                match = v != null && v.isJsonPrimitive() && v.getAsString().equals(keyValues[i + 1]);
            }
            if (match) {
                found.add(row);
            }
        }
        return found;
    }

    /** The first row matching the key/value pairs, or null. */
    public static JsonObject find(String table, String... keyValues) {
        List<JsonObject> found = findAll(table, keyValues);
        return found.isEmpty() ? null : found.get(0);
    }

    /** Stores the row under a new "id" (unless it has one) and returns the id. */
    public static synchronized String insert(String table, JsonObject row) {
        if (!row.has("id")) {
            row.addProperty("id", String.valueOf(nextId++));
        }
        rows(table).add(row);
        return row.get("id").getAsString();
    }

    private static List<JsonObject> rows(String table) {
        List<JsonObject> rows = TABLES.get(table);
        if (rows == null) {
            rows = new ArrayList<JsonObject>();
            TABLES.put(table, rows);
        }
        return rows;
    }
}
