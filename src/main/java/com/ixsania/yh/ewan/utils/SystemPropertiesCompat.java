/*
 * Reads Android system properties by calling the static get(String, String) of
 * android.os.SystemProperties through commons-lang3 MethodUtils, caching the Class after the first
 * lookup. Any failure is printed and the caller's default is returned.
 */
package com.ixsania.yh.ewan.utils;

import org.apache.commons.lang3.reflect.MethodUtils;

import java.lang.reflect.InvocationTargetException;

/**
 * 兼容性获取系统属性
 */
public class SystemPropertiesCompat {
    /**
     * Filled on first use by getMyClass and reused afterwards; concurrent first calls each resolve
     * the same Class.
     */
    private static Class<?> sClass;

    public static String get(String key, String defaultValue) {
        String value = defaultValue;
        try {
            value = getInner(key, defaultValue);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return value;
    }

    private static String getInner(String key, String defaultValue) throws NoSuchMethodException, IllegalAccessException, InvocationTargetException, ClassNotFoundException {
        // The key and default are passed as the two String arguments; the property's value, or the
        // default when unset, comes back as Object and is cast.
        return (String) MethodUtils.invokeStaticMethod(getMyClass(), "get", key, defaultValue);
    }

    private static Class getMyClass() throws ClassNotFoundException {
        if (sClass == null) {
            sClass = Class.forName("android.os.SystemProperties");
        }
        return sClass;
    }
}
