/*
 * Identifies the device maker by matching the build's manufacturer string against a lowercase
 * brand name, and every brand check delegates to one shared matcher.
 */
package com.ixsania.yh.ewan.utils;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

public class DeviceUtil {

    public static String getManufacturer() {
        return Build.MANUFACTURER;
    }

    public static boolean isHuaWei(Context context){
        return isTheManufacturer(context, "huawei");
    }

    public static boolean isTheManufacturer(Context context, String tgt) {
        String manufacturer = getManufacturer();
        // Only the manufacturer is lowercased and matched by substring, so tgt must be lowercase.
        // For example, "HUAWEI" becomes "huawei" and matches, and an empty or null manufacturer
        // gives false.
        return TextUtils.isEmpty(manufacturer) ? false : manufacturer.toLowerCase().contains(tgt);
    }

    public static boolean isXiaoMi(Context context){
        return isTheManufacturer(context, "xiaomi");
    }


    public static boolean isOPPO(Context context){
        return isTheManufacturer(context, "oppo");
    }

    public static boolean isVIVO(Context context){
        return isTheManufacturer(context, "vivo");
    }
}
