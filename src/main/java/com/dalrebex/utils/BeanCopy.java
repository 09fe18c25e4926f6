/*
 * Copies bean properties between unrelated classes using java.beans introspection. copyBean first
 * indexes the destination's properties by name. It then walks the source's readable properties and
 * writes each value whose setter can accept the getter's declared type. Every failure is
 * swallowed, so the caller gets back dst with whatever subset of properties could be copied.
 */
package com.dalrebex.utils;

import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

/**
 * 按属性名复制对象属性
 */
public class BeanCopy {

    /**
     * 把src的可读属性复制到dst中同名、类型可赋值的可写属性；不匹配的属性和null值忽略(dst保留原值)，不抛异常。返回dst。
     */
    public static Object copyBean(Object src, Object dst) {
        // If either argument is null, nothing is copied and dst (possibly null) is returned.
        if (src == null || dst == null) {
            return dst;
        }
        try {
            // Indexed by property name so each source property finds its partner with one hash
            // lookup.
            Map<String, PropertyDescriptor> dstProps = new HashMap<>();
            for (PropertyDescriptor pd : Introspector.getBeanInfo(dst.getClass()).getPropertyDescriptors()) {
                dstProps.put(pd.getName(), pd);
            }
            for (PropertyDescriptor srcPd : Introspector.getBeanInfo(src.getClass()).getPropertyDescriptors()) {
                Method read = srcPd.getReadMethod();
                PropertyDescriptor dstPd = dstProps.get(srcPd.getName());
                // This also skips the source's "class" property, since dst has no setClass and its
                // descriptor has no write method.
                if (read == null || dstPd == null || dstPd.getWriteMethod() == null) {
                    continue;
                }
                Method write = dstPd.getWriteMethod();
                // Compares declared types. A Long getter into a Long setter passes. An Integer
                // getter into a Long setter, or a Long getter into a primitive long setter, is
                // skipped.
                if (!write.getParameterTypes()[0].isAssignableFrom(read.getReturnType())) {
                    continue;
                }
                try {
                    Object value = read.invoke(src);
                    // Null values are not written, so dst keeps its earlier value for any property
                    // the source leaves unset.
                    if (value != null) {
                        write.invoke(dst, value);
                    }
                } catch (Exception e) {
                    // 忽略单个属性复制失败
                }
            }
        } catch (Exception e) {
            // 忽略
        }
        return dst;
    }
}
