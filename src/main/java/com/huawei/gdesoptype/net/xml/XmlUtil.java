/*
 * Maps response XML to objects and request objects to XML with XStream, configuring it from the
 * target class by reflection. Both directions walk declared fields: collectAliases maps each
 * non-String, non-primitive field name to its type (the element type for lists), and
 * collectImplicitCollections marks List fields so their items appear as repeated sibling elements
 * with no wrapping element. For parsing, allowResponseTypes then permits only nulls, primitives,
 * String, collections, maps, the response class, the collected types and, for BiResponse subtypes,
 * the BI header. A parse failure is logged and gives null.
 */
package com.huawei.gdesoptype.net.xml;

import com.huawei.gdesoptype.framework.net.params.BiResponse;
import com.huawei.gdesoptype.framework.net.params.ResponseHeader;
import com.huawei.gdesoptype.framework.net.params.sample.BaseRequestBi;
import app.log.Logger;
import com.thoughtworks.xstream.XStream;
import com.thoughtworks.xstream.io.naming.NoNameCoder;
import com.thoughtworks.xstream.io.xml.XppDriver;
import com.thoughtworks.xstream.security.NoTypePermission;
import com.thoughtworks.xstream.security.NullPermission;
import com.thoughtworks.xstream.security.PrimitiveTypePermission;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;

/**
 * 用来对XML解析的封装类
 * 
 */
public class XmlUtil
{
    /**
     * XML 解析
     * 
     * @param xStream 基础配置
     * @param soapIs 待解析的XML输入流
     * @param clazz 用于收集别名的响应类型
     * @return Object 解析后的对象
     */
    public static Object parseXml(XStream xStream, InputStream soapIs, Class<?> clazz)
    {
        // 收集所有别名
        Map<String, Class<?>> aliasMap = new HashMap<String, Class<?>>();
        // The aliases and implicit collections are added to the passed XStream, so it keeps them
        // afterwards. Example: a class with List<Item> item and Header header yields item→Item and
        // header→Header, plus whatever Item and Header declare.
        collectAliases(clazz, aliasMap);
        
        // 设置所有别名
        Set<Entry<String, Class<?>>> aliasEntries = aliasMap.entrySet();
        for (Entry<String, Class<?>> aliasEntry : aliasEntries)
        {
            xStream.alias(aliasEntry.getKey(), aliasEntry.getValue());
        }
        
        // 收集并设置所有多子项情况
        Map<String, Class<?>> implicitCollectionMap = new HashMap<String, Class<?>>();
        collectImplicitCollections(clazz, implicitCollectionMap);
        Set<Entry<String, Class<?>>> implicitCollectionEntries = implicitCollectionMap.entrySet();
        for (Entry<String, Class<?>> implicitCollectionEntry : implicitCollectionEntries)
        {
            // addImplicitCollection takes the owning class and the field name, so with item→Resp
            // the repeated <item> children of Resp are gathered into its item list.
            xStream.addImplicitCollection(implicitCollectionEntry.getValue(),
                implicitCollectionEntry.getKey());
        }
        
        // This must run before fromXML, and it reuses aliasMap so that every type an element can
        // name may be instantiated.
        allowResponseTypes(xStream, clazz, aliasMap);
        
        Object object = null;
        if (soapIs != null)
        {
            try
            {
                // Any exception, such as malformed XML or a type the permissions reject, is only
                // logged, and null is returned.
                object = xStream.fromXML(soapIs);
            }
            catch (Exception e)
            {
            	Logger.d("XmlUtil", e.toString());
            }
        }
        
        return object;
    }
    
    /**
     * 将XML字符串转换为具体的响应对象
     * 
     * @param is 待转换的XML字符串字节流
     * @param clazz 响应对应具体对象类型
     * @param rootAlias 根对象别名
     * @return Object 解析后的对象
     */
    public static Object parseXmlWithRootAlias(InputStream is, Class<?> clazz, String rootAlias)
    {
        // Each call uses a new instance, so one response class's aliases never reach another;
        // unknown elements are skipped rather than failing the parse.
        XStream xStream = new XStream();
        xStream.ignoreUnknownElements();
        xStream.alias(rootAlias, clazz);
        // BiResponse subtypes read <header> as ResponseHeader.BiHeader, and allowResponseTypes
        // permits that class under the same check.
        if (BiResponse.class.isAssignableFrom(clazz))
        {
            xStream.alias("header", ResponseHeader.BiHeader.class);
        }
        return parseXml(xStream, is, clazz);
    }
    
    /**
     * 限定解析时可实例化的类型为响应类型及其字段类型
     */
    private static void allowResponseTypes(XStream xStream, Class<?> clazz,
        Map<String, Class<?>> aliasMap)
    {
        // NONE drops all permissions first, so only the types allowed below can be created; any
        // other type makes fromXML throw, which parseXml turns into null.
        xStream.addPermission(NoTypePermission.NONE);
        xStream.addPermission(NullPermission.NULL);
        xStream.addPermission(PrimitiveTypePermission.PRIMITIVES);
        xStream.allowTypeHierarchy(Collection.class);
        xStream.allowTypeHierarchy(Map.class);
        xStream.allowTypes(new Class[] {String.class, clazz});
        xStream.allowTypes(aliasMap.values().toArray(new Class[0]));
        if (BiResponse.class.isAssignableFrom(clazz))
        {
            xStream.allowTypes(new Class[] {ResponseHeader.BiHeader.class});
        }
    }
    
    /**
     * 收集所有别名
     */
    private static void collectAliases(Class<?> clazz, Map<String, Class<?>> aliasMap)
    {
        // Only fields declared by clazz itself are read, not inherited ones. Keys are field names,
        // so when two classes share a field name the first one reached keeps its type and the
        // later one is skipped along with its own fields.
        Field[] classFields = clazz.getDeclaredFields();
        for (int i = 0; i < classFields.length; i++)
        {
            Class<?> fieldsType = classFields[i].getType();
            String name = classFields[i].getName();
            if (aliasMap.containsKey(name))
            {
                continue;
            }
            if (List.class.isAssignableFrom(fieldsType))
            {
                // A List field must name a concrete class as its type argument; e.g. List<Item>
                // item maps item to Item, and Item's fields are then collected.
                ParameterizedType pt = (ParameterizedType) classFields[i].getGenericType();
                Class<?> tempClazz = (Class<?>) pt.getActualTypeArguments()[0];
                aliasMap.put(name, tempClazz);
                collectAliases(tempClazz, aliasMap);
            }
            else
            {
                //字符串、基本类型不收集
                if (fieldsType.isPrimitive() || fieldsType.equals(String.class))
                {
                    continue;
                }
                //其它类型一律创建别名，包含Object也是一样的处理
                aliasMap.put(name, fieldsType);
                //递归收集别名
                collectAliases(fieldsType, aliasMap);
            }
        }
    }
    
    /**
     * 收集所有多子项情况
     */
    private static void collectImplicitCollections(Class<?> clazz, Map<String, Class<?>> map)
    {
        // The visited set stops the walk from entering a class twice, so self-referencing or
        // cyclic types still finish.
        collectImplicitCollections(clazz, map, new HashSet<Class<?>>());
    }
    
    private static void collectImplicitCollections(Class<?> clazz, Map<String, Class<?>> map,
        Set<Class<?>> visited)
    {
        if (!visited.add(clazz))
        {
            return;
        }
        Field[] classFields = clazz.getDeclaredFields();
        for (int i = 0; i < classFields.length; i++)
        {
            Class<?> fieldsType = classFields[i].getType();
            // Only fields declared exactly as List qualify; a field typed ArrayList falls to the
            // last branch and is walked like an object.
            if (fieldsType.equals(List.class))
            {
                Type type = classFields[i].getGenericType();
                ParameterizedType pt = (ParameterizedType) type;
                Type ptClaszz = pt.getActualTypeArguments()[0];
                
                String name = classFields[i].getName();
                if (map.containsKey(name))
                {
                    continue;
                }
                map.put(name, clazz);
                //多子项情况的子元素也可能是对象，因此继续递归
                collectImplicitCollections((Class<?>) ptClaszz, map, visited);
            }
            else if (fieldsType.isPrimitive() || fieldsType.equals(String.class))
            {
                continue;
            }
            else
            {
                //字段对象中也可能包含多子项，因此继续递归
                collectImplicitCollections(fieldsType, map, visited);
            }
        }
    }
    
    /**
     * xml转换
     * 
     * @param object 待转换的数据对象
     * @return String 返回的xml字符串
     */
    public static String toXml(Object object)
    {
        return toXmlWithRoot(object, "request");
    }
    
    /**
     * xml转换
     * 
     * 
     * @param object 待转换的数据对象
     * @param root 转换的xml的根Tag
     * @return String 返回的xml字符串
     */
    public static String toXmlWithRoot(Object object, String root)
    {
        // A BaseRequestBi supplies its own root tag in place of the argument; object must be
        // non-null because getClass is called below.
        if (object instanceof BaseRequestBi)
        {
            root = ((BaseRequestBi) object).getRoot();
        }
        
        // NoNameCoder writes element names as they are, without XStream's default escaping of
        // characters such as underscores.
        XStream xStream = new XStream(new XppDriver(new NoNameCoder()));
        
        xStream.alias(root, object.getClass());
        
        Map<String, Class<?>> aliasMap = new HashMap<String, Class<?>>();
        // Same alias and implicit-collection setup as parseXml, so requests and responses share
        // one field-name-to-element mapping; no permissions are set because nothing is read back
        // here.
        collectAliases(object.getClass(), aliasMap);
        
        Set<Entry<String, Class<?>>> aliasEntries = aliasMap.entrySet();
        for (Entry<String, Class<?>> aliasEntry : aliasEntries)
        {
            xStream.alias(aliasEntry.getKey(), aliasEntry.getValue());
        }
        
        Map<String, Class<?>> implicitCollectionMap = new HashMap<String, Class<?>>();
        collectImplicitCollections(object.getClass(), implicitCollectionMap);
        Set<Entry<String, Class<?>>> implicitCollectionEntries =
            implicitCollectionMap.entrySet();
        for (Entry<String, Class<?>> implicitCollectionEntry : implicitCollectionEntries)
        {
            xStream.addImplicitCollection(implicitCollectionEntry.getValue(),
                implicitCollectionEntry.getKey());
        }
        return xStream.toXML(object);
    }
}
