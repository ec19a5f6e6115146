/*
 * Gson factory that serializes enums by a chosen value instead of the constant name. For each
 * constant it takes the @SerializedName value if there is one. Failing that, it takes the first
 * declared field of type int, long, double, boolean or String, and otherwise toString(). The value
 * and its kind are stored in a holder map. The adapter writes the stored value as the matching
 * JSON type. It reads by comparing the incoming token, as text, with each stored value's
 * toString(). Returning null for non-enums or on any reflection failure makes Gson fall back to
 * its other adapters.
 */
package com.huawei.nis.android.gridbee.interfaces;

import app.log.Logger;

import com.google.gson.reflect.TypeToken;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

public class EnumTypeAdapterFactory implements TypeAdapterFactory {
    @Override
    public <T> TypeAdapter<T> create(final com.google.gson.Gson gson, final TypeToken<T> type) {
        Class<? super T> rawType = type.getRawType();
        // Null tells Gson this factory does not handle the type.
        if (!rawType.isEnum()) {
            return null;
        }

        // Built once per enum type and captured by the adapter below; its keys are the enum
        // constants themselves.
        final Map<Object, EnumValueHolder> holders = new HashMap<>();

        for (Object value : type.getRawType().getEnumConstants()) {

            try {
                // getField finds the public static field holding this constant, which is where a
                // @SerializedName annotation would be placed.
                Annotation annotation = value.getClass().getField(((Enum<?>) value).name()).
                        getAnnotation(com.google.gson.annotations.SerializedName.class);
                if (annotation == null) {
                    // Declared fields also include the constant fields, whose type is the enum
                    // itself and so is not supported. The loop therefore picks the first field
                    // typed int, long, double, boolean or String. Example: an enum whose only such
                    // field is an int code set to 1 for ACTIVE stores ACTIVE -> (1, INT).
                    Field[] fields = value.getClass().getDeclaredFields();
                    Field valueField = null;

                    for (Field field : fields) {
                        if (EnumValueType.isSupportedType(field.getType().getName())) {
                            valueField = field;
                            break;
                        }
                    }

                    if (valueField != null) {
                        // Lets the reads below work on private fields.
                        valueField.setAccessible(true);
                        EnumValueType enumValueType = EnumValueType.fromTypeName(valueField.getType().getName());
                        Object annotationValue = null;

                        switch (enumValueType) {
                            case STRING:
                                annotationValue = (String) valueField.get(value);
                                break;
                            case INT:
                                annotationValue = valueField.getInt(value);
                                break;
                            case LONG:
                                annotationValue = valueField.getLong(value);
                                break;
                            case BOOLEAN:
                                annotationValue = valueField.getBoolean(value);
                                break;
                            case DOUBLE:
                                annotationValue = valueField.getDouble(value);
                                break;
                        }

                        holders.put(value,
                                new EnumValueHolder(annotationValue, enumValueType));
                        continue;

                    } else {
                        // Without a supported field, the constant's toString(), by default its
                        // name, is stored as a string.
                        holders.put(value,
                                new EnumValueHolder(value.toString(), EnumValueType.STRING)
                        );

                        continue;
                    }
                } else {
                    holders.put(value,
                            new EnumValueHolder(((com.google.gson.annotations.SerializedName) annotation).value(), EnumValueType.STRING)
                    );
                }
            } catch (Exception e) {
                // A reflection failure on any one constant abandons the factory for the whole
                // type, so Gson handles the enum with its other adapters.
                Logger.errorNoTag(e.getMessage());
                return null;
            }
        }

        TypeAdapter<T> typeAdapter = new TypeAdapter<T>() {

            @Override
            public void write(com.google.gson.stream.JsonWriter out, T value) throws IOException {
                if (value == null) {
                    out.nullValue();
                    return;
                }

                // Every constant of the enum was put into holders above, so a holder exists for
                // any non-null value written here.
                EnumValueHolder holder = holders.get(value);
                switch (holder.type) {
                    case INT:
                        out.value((Integer) holder.value);
                        break;
                    case STRING:
                        out.value((String) holder.value);
                        break;
                    case LONG:
                        out.value((Long) holder.value);
                        break;
                    case DOUBLE:
                        out.value((Double) holder.value);
                        break;
                    case BOOLEAN:
                        out.value((Boolean) holder.value);
                        break;
                }
            }

            @Override
            public T read(com.google.gson.stream.JsonReader in) throws IOException {
                if (in.peek() == com.google.gson.stream.JsonToken.NULL) {
                    in.nextNull();
                    return null;
                } else {
                    // Booleans are read as "true" or "false". nextString also accepts numbers and
                    // returns their text, so JSON 1 matches a holder whose value prints as "1".
                    String compareStrValue = in.peek() == com.google.gson.stream.JsonToken.BOOLEAN
                            ? String.valueOf(in.nextBoolean()) : in.nextString();
                    // Linear scan over all constants. If two constants print the same value,
                    // HashMap iteration order decides which one is returned. An unmatched value
                    // yields null rather than an exception.
                    for (Object key : holders.keySet()) {
                        if (holders.get(key).value.toString().equals(compareStrValue)) {
                            return (T) key;
                        }
                    }

                    return null;
                }
            }
        };

        return typeAdapter;
    }

    /**
     * Links the names returned by Class.getName() for supported field types to how a value is read
     * from the field and written to JSON.
     */
    private enum EnumValueType {
        INT("int"),
        STRING("" + "" +
                "" +
                "java.lang.String"),
        LONG("long"),
        DOUBLE("double"),
        BOOLEAN("boolean");
        private String typeName;

        EnumValueType(String typeName) {
            this.typeName = typeName;
        }

        /**
         * Falls back to STRING for unknown names; the factory only calls it after isSupportedType
         * has accepted the name.
         */
        static EnumValueType fromTypeName(String typeName) {
            for (EnumValueType durationPrecision : EnumValueType.values()) {
                if (durationPrecision.typeName.equals(typeName)) {
                    return durationPrecision;
                }
            }

            return STRING;
        }

        static boolean isSupportedType(String typeName) {
            for (EnumValueType durationPrecision : EnumValueType.values()) {
                if (durationPrecision.typeName.equals(typeName)) {
                    return true;
                }
            }

            return false;
        }
    }

    /**
     * Pairs the value chosen for a constant with its kind, so write knows which JsonWriter.value
     * overload and cast to use.
     */
    private class EnumValueHolder {
        Object value;
        EnumValueType type;

        EnumValueHolder(Object value, EnumValueType type) {
            this.value = value;
            this.type = type;
        }
    }

}
