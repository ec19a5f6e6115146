/*
 * Provides one shared Gson that is built once in a static initializer. For Map<String, Object> it
 * uses ObjectTypeAdapter, so whole-valued JSON numbers come back as Long instead of Double, and
 * nested arrays and objects are read as ArrayList and LinkedHashMap.
 */
package face.util;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class GsonProvider {

    private static Gson gson;

    static {
        Gson jopoGson = new GsonBuilder()
        		.disableHtmlEscaping()
                .setDateFormat("yyyy-MM-dd HH:mm:ss")
                .serializeNulls()
                .create();
        
        //反序列化时，为避免int转double造成的同类型判断错误
        Gson mapJopoGson = new GsonBuilder()
                .setDateFormat("yyyy-MM-dd HH:mm:ss")
                .serializeNulls()
                .registerTypeAdapter(new TypeToken<Map<String, Object>>() {
                }.getType(), new ObjectTypeAdapter())
                .create();
        // Only mapJopoGson is kept, and getInstance returns it.
        gson = mapJopoGson;
    }

    public static Gson getInstance() {
        return gson;
    }

    public static class ObjectTypeAdapter extends TypeAdapter<Object> {

        @Override
        public Object read(JsonReader in) throws IOException {

            // Dispatches on the next token and recurses for each array element and object value,
            // so any nesting depth is handled.
            switch (in.peek()) {
                case BEGIN_ARRAY:
                    List<Object> list = new ArrayList<Object>();

                    in.beginArray();
                    while (in.hasNext()) {
                        list.add(read(in));
                    }
                    in.endArray();
                    return list;

                case BEGIN_OBJECT:
                    // LinkedHashMap keeps keys in the order they appear in the JSON.
                    Map<String, Object> map = new LinkedHashMap<>();

                    in.beginObject();
                    while (in.hasNext()) {
                        map.put(in.nextName(), read(in));
                    }
                    in.endObject();
                    return map;

                case STRING:
                    return in.nextString();

                case NUMBER:
                    double dbNum = in.nextDouble();

                    //防止出现精度 小丢失问题 java 中 所有 小数认为是 double类型，并且不精确

                    if (dbNum > 9223372036854775807L) {

                        // A cast to long would clamp anything above Long.MAX_VALUE, so such values
                        // stay Double.
                        return dbNum;

                    }

                    // Example: 42.0 equals (long) 42, so Long 42 is returned; 2.5 truncates to 2,
                    // the comparison fails, and Double 2.5 is returned.
                    if ((dbNum == (long) dbNum)) {
                        return (long) dbNum;
                    } else {
                        return dbNum;
                    }

                case BOOLEAN:
                    return in.nextBoolean();

                case NULL:
                    in.nextNull();
                    return null;

                default:
                    // Other peeked tokens, such as END_DOCUMENT, are rejected.
                    throw new IllegalStateException();

            }
            
        }

        @Override
        public void write(JsonWriter writer, Object value) {
        }

    }

}
