/*
 * Reads Android system properties by reflectively calling the static get(key, default) of
 * android.os.SystemProperties through commons-lang MethodUtils. The Class is looked up once and
 * kept in a static field. Any failure prints the stack trace and returns the caller's default.
 */
package com.selvidex.ewan.utils;

import org.apache.commons.lang3.reflect.MethodUtils;

import java.lang.reflect.InvocationTargetException;

public class SystemPropertiesCompat {
    private static Class<?> sClass = null;

    public static String get(String key, String defaultValue) {
        String value = defaultValue;
        try {
            value = getInner(key, defaultValue);
        } catch (Exception e) {
            // If an exception occurs,
            // return default value.
            e.printStackTrace();
        }

        return value;
    }

    private static String getInner(String key, String defaultValue)
            throws NoSuchMethodException, IllegalAccessException,
            InvocationTargetException, ClassNotFoundException {
        String ret = defaultValue;

        Object[] paramsObj = new Object[2];
        paramsObj[0] = key;
        paramsObj[1] = defaultValue;

        ret = (String) MethodUtils.invokeStaticMethod(getMyClass(), "get", paramsObj);
        return ret;
    }

    private static Class getMyClass() throws ClassNotFoundException {
        // Later calls reuse the cached Class, and only a failed lookup leaves it null so that the
        // next call retries.
        if (sClass != null) {
            return sClass;
        }

        sClass = Class.forName("android.os.SystemProperties");
        return sClass;
    }
}
