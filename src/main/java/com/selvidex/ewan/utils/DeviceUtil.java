/*
 * Tells which maker built the device by testing the system manufacturer string. Each brand check
 * is a lowercase substring test through one shared helper, and the context argument is never used.
 */
package com.selvidex.ewan.utils;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

/**
 * describe ： 设备型号判断工具类
 */

public class DeviceUtil {

    /**
     * 获取设备厂商
     * <p>
     * Build.MANUFACTURER是android系统开源代码中类Build中的一个成员
     *
     * @return android系统的定制商
     */
    public static String getManufacturer() {
        return Build.MANUFACTURER;
    }

    /**
     * 判断是否为华为手机
     */
    public static boolean isHuaWei(Context context) {
        return isTheManufacturer(context, "huawei");
    }

    /**
     * 判断是否为OPPO
     */
    public static boolean isOPPO(Context context) {
        return isTheManufacturer(context, "oppo");
    }

    /**
     * 判断当前手机是否是某品牌
     */
    public static boolean isTheManufacturer(Context context, String maker) {
        String manu = getManufacturer();
        // A null or empty manufacturer counts as no match rather than throwing.
        if (TextUtils.isEmpty(manu)) {
            return false;
        }
        // Only the build value is lowered, so the maker argument must already be lowercase to
        // match.
        return manu.toLowerCase().contains(maker);
    }

    public static boolean isVIVO(Context context) {
        return isTheManufacturer(context, "vivo");
    }

    /**
     * 判断是否为XiaoMi
     */
    public static boolean isXiaoMi(Context context) {
        return isTheManufacturer(context, "xiaomi");
    }

}
