/*
 * Decides whether the screen has a notch. isNotchScreen picks one check by vendor through
 * DeviceUtil: reflection on vendor classes for Huawei and vivo, a system feature flag for OPPO,
 * and a system property read through SystemPropertiesCompat for Xiaomi. Other devices use the
 * DisplayCutout API on Android P and later; on older releases any screen with an aspect ratio of
 * at least 2 counts as notched. The vendor checks return false when their class, method or
 * property is absent.
 */
package com.ixsania.yh.ewan.utils;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.DisplayCutout;
import android.view.WindowInsets;
import android.view.WindowManager;

import java.lang.reflect.Method;
import java.util.List;

/**
 * （可选）适配刘海屏 NotchUtil： 刘海屏工具类
 */
public class NotchUtil {
    private static final String TAG = LogUtils.makeLogTag("NotchUtil");

    /**
     * Long side divided by short side, e.g. 2340/1080 ≈ 2.17 in either orientation.
     */
    private static float getScreenRatio(Context ctx) {
        WindowManager wm = (WindowManager) ctx.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(metrics);
        float ratio = Math.max(metrics.heightPixels, metrics.widthPixels) / (float) Math.min(metrics.heightPixels, metrics.widthPixels);
        // Appears only when LogUtils logging has been enabled.
        LogUtils.w(TAG, "getScreenRatio: heightPixels = %d, widthPixels = %d, ratio = %f", metrics.heightPixels, metrics.widthPixels, ratio);
        return ratio;
    }

    public static int getStatusBarHeight(Context ctx) {
        Resources resources = ctx.getResources();
        // getIdentifier returns 0 when the dimension is not found, and getDimensionPixelSize then
        // throws Resources.NotFoundException.
        int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
        return resources.getDimensionPixelSize(resourceId);
    }

    public static boolean hasNotchAtHuawei(Context ctx) {
        boolean ret = false;
        try {
            ClassLoader cl = ctx.getClassLoader();
            Class HwNotchSizeUtil = cl.loadClass("com.huawei.android.util.HwNotchSizeUtil");
            Method get = HwNotchSizeUtil.getMethod("hasNotchInScreen");
            // The method is static, so the Class passed as receiver is ignored; any reflection
            // failure leaves false.
            ret = (boolean) get.invoke(HwNotchSizeUtil);
        } catch (ClassNotFoundException e) {
        } catch (NoSuchMethodException e) {
        } catch (Exception e) {
        }
        return ret;
    }

    public static boolean hasNotchAtOPPO(Context ctx) {
        return ctx.getPackageManager().hasSystemFeature("com.oppo.feature.screen.heteromorphism");
    }

    private static boolean hasNotchAtP(Activity activity) {
        boolean ret = false;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) { //android Api 28以上
            // getRootWindowInsets is null before the decor view is attached, so calling this
            // before the window is shown reports no notch.
            WindowInsets windowInsets = activity.getWindow().getDecorView().getRootWindowInsets();
            if (windowInsets != null) {
                DisplayCutout displayCutout = windowInsets.getDisplayCutout();
                if (displayCutout != null) {
                    List<Rect> rects = displayCutout.getBoundingRects();
                    // Any bounding rectangle at all means a cutout.
                    if (rects != null && !rects.isEmpty()) {
                        ret = true;
                    }
                }
            }
        }
        return ret;

    }

    public static boolean hasNotchAtVIVO(Context ctx) {
        boolean ret = false;
        try {
            ClassLoader cl = ctx.getClassLoader();
            Class ftFeature = cl.loadClass("android.util.FtFeature");
            Method[] methods = ftFeature
                    .getDeclaredMethods();
            if (methods != null) {
                for (int i = 0; i < methods.length; i++) {
                    Method method = methods[i];
                    // Declared methods are matched by name, ignoring case, and the first match is
                    // invoked statically; a missing class or method leaves false.
                    if (method.getName().equalsIgnoreCase("isFeatureSupport")) {
                        ret = (boolean) method.invoke(ftFeature, 0x20);
                        break;
                    }
                }
            }
        } catch (Exception e) {
        }
        return ret;
    }

    public static boolean hasNotchAtXiaoMi(Context ctx) {
        // Only "1" means notched; an absent property defaults to "0", and SystemPropertiesCompat
        // returns that default on reflection failure too.
        return "1".equals(SystemPropertiesCompat.get("ro.miui.notch", "0"));
    }

    private static boolean isAndroidP() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.P;
    }


    private static boolean isLongRatioScreen(Context context) {
        // For example, 2340x1080 (about 2.17) counts as notched and 1920x1080 (about 1.78) does
        // not.
        return getScreenRatio(context) >= 2;
    }

    public static boolean isNotchScreen(Activity ctx) {
        // Vendor checks take precedence, so a Huawei phone on Android P is judged only by the
        // Huawei check and never by DisplayCutout.
        return DeviceUtil.isHuaWei(ctx) ? hasNotchAtHuawei(ctx)
                : DeviceUtil.isOPPO(ctx) ? hasNotchAtOPPO(ctx)
                : DeviceUtil.isVIVO(ctx) ? hasNotchAtVIVO(ctx)
                : DeviceUtil.isXiaoMi(ctx) ? hasNotchAtXiaoMi(ctx)
                : isAndroidP() ? hasNotchAtP(ctx)
                : isLongRatioScreen(ctx);
    }

}
