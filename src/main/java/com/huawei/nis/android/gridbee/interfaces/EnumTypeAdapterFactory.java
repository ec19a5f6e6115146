package com.huawei.nis.android.gridbee.interfaces;

import app.base.lib.core.log.Logger;

import d.f.a.a0.a;
import d.f.a.w;
import d.f.a.x;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

public class EnumTypeAdapterFactory implements x {
    @Override
    public <T> w<T> a(final d.f.a.f_2 gson, final a<T> type) {
        Class<? super T> rawType = type.getRawType();
        if (!rawType.isEnum()) {
            return null;
        }

        final Map<Object, EnumValueHolder> holders = new HashMap<>();

        for (Object value : type.getRawType().getEnumConstants()) {

            try {
                Annotation annotation = value.getClass().getField(value.toString()).
                        getAnnotation(d.f.a.y.c_2.class);
                if (annotation == null) {
                    Field[] fields = value.getClass().getDeclaredFields();
                    Field valueField = null;

                    for (Field field : fields) {
                        if (EnumValueType.isSupportedType(field.getType().getName())) {
                            valueField = field;
                            break;
                        }
                    }

                    if (valueField != null) {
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
                        holders.put(value,
                                new EnumValueHolder(value.toString(), EnumValueType.STRING)
                        );

                        continue;
                    }
                } else {
                    holders.put(value,
                            new EnumValueHolder(((d.f.a.y.c_2) annotation).value(), EnumValueType.STRING)
                    );
                }
            } catch (Exception e) {
                Logger.errorNoTag(e.getMessage());
                return null;
            }
        }

        w<T> typeAdapter = new w<T>() {

            @Override
            public void d(d.f.a.b0.c_2 out, T value) throws IOException {
                if (value == null) {
                    out.v();
                    return;
                }

                EnumValueHolder holder = holders.get(value);
                switch (holder.type) {
                    case INT:
                        out.H((Integer) holder.value);
                        break;
                    case STRING:
                        out.I((String) holder.value);
                        break;
                    case LONG:
                        out.H((Long) holder.value);
                        break;
                    case DOUBLE:
                        out.H((Double) holder.value);
                        break;
                    case BOOLEAN:
                        out.G((Boolean) holder.value);
                        break;
                }
            }

            @Override
            public T b(d.f.a.b0.a in) throws IOException {
                if (in.G() == d.f.a.b0.b_2.NULL) {
                    in.C();
                    return null;
                } else {
                    String compareStrValue = in.E();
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

    private class EnumValueHolder {
        Object value;
        EnumValueType type;

        EnumValueHolder(Object value, EnumValueType type) {
            this.value = value;
            this.type = type;
        }
    }

}
