package com.huawei.gdesoptype.framework.net.params.sample;

import android.util.Log;

import com.huawei.gdesoptype.framework.net.params.BaseRequest;
import com.huawei.gdesoptype.framework.util.ReflectAccess;
import app.util.StringUtils;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;

import java.lang.reflect.Field;
import java.util.Hashtable;

/**
 * 请求类<p>
 * 
 * 通过反射读写<code>fields</code>中列出的字段，作为请求的属性。
 */
public class BaseRequestKsopCrm extends BaseRequest implements KvmSerializable {
    
    private String[] fields;
    
    private String namespace = "http://www.operator.example/ngcrm/";
    
    private Class nativeClass;
    
    
    /**
     * Each name in fields must be a field declared directly on cls, and this object must be an
     * instance of cls, or the reflective access fails.
     */
    public BaseRequestKsopCrm(Class cls, String[] fields) {
        this.fields = StringUtils.arraycopy(fields);
        nativeClass = cls;
    }

    /**
     * Reads the field named fields[i]. The index must lie in 0..getPropertyCount()-1, because an
     * out-of-range index is not caught.
     */
    @Override
    public Object getProperty(int i) {
        try {
            Field field = nativeClass.getDeclaredField(fields[i]);
            ReflectAccess.setFieldAccessible(field);
            return field.get(this);
        } catch (SecurityException e) {
            Log.e(nativeClass.getName(), "SecurityException");
        } catch (NoSuchFieldException e) {
            Log.e(nativeClass.getName(), "NoSuchFieldException");
        } catch (IllegalArgumentException e) {
            Log.e(nativeClass.getName(), "IllegalArgumentException");
        } catch (IllegalAccessException e) {
            Log.e(nativeClass.getName(), "IllegalAccessException");
        }


        // Any reflection failure is logged under the class name and reported as a null property.
        return null;
    }

    @Override
    public int getPropertyCount() {
        // Property indexes are positions in fields, and the get, set and info methods all use the
        // same positions.
        return fields.length;
    }

    @Override
    public void getPropertyInfo(int i, Hashtable hashtable, PropertyInfo propertyInfo) {
        // namespace, field name and type of the property
        propertyInfo.b = namespace;
        // Property index i maps to fields[i], the same name that getProperty and setProperty use.
        propertyInfo.a = fields[i];
        propertyInfo.e = PropertyInfo.h;
    }

    /**
     * Writes o into the field named fields[i]. On a reflection failure the error is logged and the
     * field keeps its old value.
     */
    @Override
    public void setProperty(int i, Object o) {
        try {
            Field field = nativeClass.getDeclaredField(fields[i]);
            ReflectAccess.setFieldAccessible(field);
            field.set(this, o);
        } catch (SecurityException e) {
            Log.e(nativeClass.getName(), "SecurityException");
        } catch (NoSuchFieldException e) {
            Log.e(nativeClass.getName(), "NoSuchFieldException");
        } catch (IllegalArgumentException e) {
            Log.e(nativeClass.getName(), "IllegalArgumentException");
        } catch (IllegalAccessException e) {
            Log.e(nativeClass.getName(), "IllegalAccessException");
        }
    }

    
    @Override
    public int getReqType() {
        return 100;
    }
}
