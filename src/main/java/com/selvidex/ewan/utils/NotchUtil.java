/*
 * Decides whether an activity's screen has a notch. isNotchScreen tries DeviceUtil's four maker
 * tests in turn and answers with the matching maker-specific check: a reflective call, a
 * package-manager system feature or a system property. Other devices use the window's
 * DisplayCutout on Android P and later, and an aspect ratio of at least 2.0 before that. The
 * reflective checks answer false when their lookup fails instead of throwing.
 */
package com.selvidex.ewan.utils;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.DisplayCutout;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowManager;

import java.lang.reflect.Method;
import java.util.List;

public class NotchUtil {

    private static final String TAG = LogUtils.makeLogTag("NotchUtil");

    private static float getScreenRatio(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(metrics);
        // Long side over short side, so a 1080x2340 screen gives about 2.17 in either orientation.
        float ratio = (float)Math.max(metrics.heightPixels, metrics.widthPixels) / Math.min(metrics.heightPixels, metrics.widthPixels);
        // Logged at warn level, so it appears only when LogUtils logging is enabled.
        LogUtils.w(TAG, "getScreenRatio: heightPixels = %d, widthPixels = %d, ratio = %f", metrics.heightPixels, metrics.widthPixels, ratio);
        return ratio;
    }

    /**
     * Reads the platform's status_bar_height dimension in pixels. If no such resource exists, the
     * identifier is 0 and getDimensionPixelSize throws.
     */
    public static int getStatusBarHeight(Context context) {
        Resources res = context.getResources();
        int resourceId = res.getIdentifier("status_bar_height", "dimen", "android");
        return res.getDimensionPixelSize(resourceId);
    }

    public static boolean hasNotchAtHuawei(Context context) {
        boolean ret = false;
        try {
            ClassLoader cl = context.getClassLoader();
            Class HwNotchSizeUtil = cl.loadClass("com.huawei.android.util.HwNotchSizeUtil");
            Method get = HwNotchSizeUtil.getMethod("hasNotchInScreen");
            // The method is static, so the class object passed as receiver is ignored. Any
            // failure, such as the class being absent, leaves false.
            ret = (boolean)get.invoke(HwNotchSizeUtil);
        } catch (ClassNotFoundException e) {
        } catch (NoSuchMethodException e) {
        } catch (Exception e) {
        }
        return ret;
    }

    public static boolean hasNotchAtOPPO(Context context) {
        return context.getPackageManager().hasSystemFeature("com.oppo.feature.screen.heteromorphism");
    }

    @TargetApi(Build.VERSION_CODES.P)
    private static boolean hasNotchAtP(Activity activity) {
        boolean hasNotch = false;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            View decorView = activity.getWindow().getDecorView();
            DisplayCutout displayCutout = null;
            // Root insets are null until the decor view is attached to a window, so calling this
            // too early gives false.
            WindowInsets windowInsets = decorView.getRootWindowInsets();
            if (windowInsets != null) {
                displayCutout = windowInsets.getDisplayCutout();
                if (displayCutout != null) {
                    List<Rect> rects = displayCutout.getBoundingRects();
                    // A cutout counts only when it reports at least one bounding rectangle.
                    if (rects == null || rects.isEmpty()) {
                        hasNotch = false;
                    } else {
                        hasNotch = true;
                    }
                }
            }
        }

        return hasNotch;
    }

    public static boolean hasNotchAtVIVO(Context context) {
        boolean ret = false;
        try {
            ClassLoader cl = context.getClassLoader();
            Class ftFeature = cl.loadClass("android.util.FtFeature");
            Method[] methods = ftFeature.getDeclaredMethods();
            if (methods == null) {
                return ret;
            }

            for (int i = 0; i < methods.length; i++) {
                Method method = methods[i];
                // The first method named isFeatureSupport, in any letter case, is called with the
                // flag 0x00000020 and its answer is returned. If none matches, the result stays
                // false.
                if (method.getName().equalsIgnoreCase("isFeatureSupport")) {
                    ret = (boolean) method.invoke(ftFeature, 0x00000020);
                    return ret;
                }
            }
        } catch (Exception e) {
        }
        return ret;
    }

    public static boolean hasNotchAtXiaoMi(Context context) {
        // A missing property or failed lookup falls back to "0", so only an explicit "1" means a
        // notch.
        return "1".equals(SystemPropertiesCompat.get("ro.miui.notch", "0"));
    }

    private static boolean isAndroidP() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.P;
    }

    private static boolean isLongRatioScreen(Context context) {
        float ratio = getScreenRatio(context);
        // A 1080x2160 screen gives exactly 2.0 and counts as long, while 1080x1920 gives about
        // 1.78 and does not.
        if (ratio >= 2.0) return true;
        else return false;
    }

    public static boolean isNotchScreen(Activity activity) {
        // Maker checks come first and their answer is final, so a recognised maker's device on
        // Android P never reaches the DisplayCutout check.
        if (DeviceUtil.isHuaWei(activity)){
            return hasNotchAtHuawei(activity);
        } else if (DeviceUtil.isOPPO(activity)) {
            return hasNotchAtOPPO(activity);
        } else if (DeviceUtil.isVIVO(activity)) {
            return hasNotchAtVIVO(activity);
        } else if (DeviceUtil.isXiaoMi(activity)) {
            return hasNotchAtXiaoMi(activity);
        } else {
            if (isAndroidP()) {
                return hasNotchAtP(activity);
            } else {
                return isLongRatioScreen(activity);
            }
        }
    }
}
