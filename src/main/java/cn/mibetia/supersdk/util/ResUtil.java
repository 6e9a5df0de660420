/*
 * Resolves a string resource by name in the app's own package at runtime.
 */
package cn.mibetia.supersdk.util;

import android.content.Context;

public class ResUtil {

    /**
     * 按名字取应用的字符串资源
     */
    public static String getString(Context context, String name) {
        return context.getString(context.getResources().getIdentifier(name, "string", context.getPackageName()));
    }
}
