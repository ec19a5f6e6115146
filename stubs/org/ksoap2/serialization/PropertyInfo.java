// Stands in for ksoap2-android's PropertyInfo (library not served): name, namespace, type and
// value of one SOAP property.
package org.ksoap2.serialization;

public class PropertyInfo {
    public static final Class OBJECT_CLASS = Object.class;
    public static final Class STRING_CLASS = String.class;

    public String name;
    public String namespace;
    public Object type = OBJECT_CLASS;
    protected Object value;

    public String getName() {
        return name;
    }

    public Object getValue() {
        return value;
    }

    public void setValue(Object value) {
        this.value = value;
    }

    void clear() {
        name = null;
        namespace = null;
        type = OBJECT_CLASS;
        value = null;
    }
}
