/*
 * Reads meta-data values from the application element of this app's manifest through
 * PackageManager. Each getter fetches the bundle again and returns the caller's default, or null,
 * on any failure. That includes a manifest with no meta-data, where the bundle is null and the
 * exception is caught and printed.
 */
package com.ixsania.yh.ewan.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

public class ManifestInfo {

    /**
     * metaData is null when the application declares no meta-data, so the callers' lookups throw
     * and fall back.
     */
    private static Bundle getMeta(Context mContext) throws Exception {
        Bundle bundle = mContext.getPackageManager()
                .getApplicationInfo(mContext.getPackageName(),
                        PackageManager.GET_META_DATA).metaData;
        return bundle;
    }

    public static boolean getMetaBoolean(Context ctx, String name, boolean def) {
        try {
            return getMeta(ctx).getBoolean(name, def);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return def;
    }

    public static float getMetaFloat(Context ctx, String name, float def) {
        try {
            return getMeta(ctx).getFloat(name, def);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return def;
    }

    public static int getMetaInt(Context ctx, String name, int def) {
        try {
            return getMeta(ctx).getInt(name, def);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return def;
    }

    public static long getMetaLong(Context ctx, String name, long def) {
        try {
            // The raw object's text is parsed, so an entry stored as Integer 123 or as String
            // "123" both give 123L. A missing key makes getObj return null, toString throws, and
            // def is returned.
            return Long.parseLong(getObj(ctx, name).toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return def;
    }

    public static String getMetaString(Context ctx, String name) {
        String value = null;
        try {
            // A missing key or one holding a non-String value gives null rather than a default.
            value = getMeta(ctx).getString(name);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return value;
    }

    public static Object getObj(Context ctx, String name) {
        Object obj = null;
        try {
            obj = getMeta(ctx).get(name);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return obj;
    }
}
