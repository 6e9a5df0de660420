/*
 * Static helpers for the game shell: posting work to the main thread, launching activities,
 * permission and storage checks, and local overrides read from files. init must run first to store
 * the application context that getContext and isRunningInBackground read. A handler on the main
 * looper, created on first use, lets calls from other threads be posted to the UI thread; the
 * launch helpers run directly when already on it. The debug key and test URL files on external
 * storage are only checked when read permission is held, and a test URL then replaces the default
 * game address.
 */
package com.selvidex.ewan.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;

import com.ixsania.yh.ewan.GameApplication;
import com.ixsania.yh.ewan.utils.AppUtils;
import com.ixsania.yh.ewan.utils.FileUtils;
import com.ixsania.yh.ewan.utils.ManifestInfo;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

public class GameUtils {

    /**
     * Set by init and null before it.
     */
    private static Context mApp;

    /**
     * Created by getMainHandler on first use and shared by every post to the UI thread.
     */
    private static Handler mMainHandler;

    public static boolean enableDebug(Context context) {
        // Without read permission the file cannot be checked, so debug stays off.
        if (!isPermissionGranted(context, "android.permission.READ_EXTERNAL_STORAGE")) {
            return false;
        }
        // Debug is turned on just by the file existing; its content is never read.
        File debugFile = new File(Environment.getExternalStorageDirectory(), "superh5/debugkey.bin");
        return debugFile.exists();
    }

    public static List<String> getConfigs(Context context) {
        List<String> listArr = null;
        try {
            AssetManager assetManager = context.getResources().getAssets();
            String fileName = "superh5/configs.txt";
            listArr = new ArrayList<String>();
            InputStreamReader inputStreamReader = new InputStreamReader(assetManager.open(fileName));
            BufferedReader bufReader = new BufferedReader(inputStreamReader);
            String line = "";
            // Reading stops at the first blank or whitespace-only line, so any lines after it are
            // ignored. Kept lines are stored untrimmed.
            while ((line = bufReader.readLine()) != null) {
                if (!StringUtil.isEmpty(line.trim())) {
                    listArr.add(line);
                } else {
                    break;
                }
            }
            bufReader.close();
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure, such as a missing asset, gives null rather than an empty list, so
            // callers must check for null.
            listArr = null;
        }
        return listArr;
    }

    public static Context getContext() {
        return mApp;
    }

    /**
     * 获取缓存地址
     */
    public static String getDiskCacheDir(Context context) {
        String cachePath;
        if (isExternalStorageAvailable(context)) {
            File file = context.getExternalCacheDir();
            // getExternalCacheDir can return null, in which case the internal cache is used.
            cachePath = file != null ? file.getPath() : context.getCacheDir().getPath();
        } else {
            cachePath = context.getCacheDir().getPath();
        }
        return cachePath;
    }

    public static String getGameUrl(Context context, String defaultUrl) {
        String testUrl = getTestUrl(context);
        String finalUrl = defaultUrl;
        if (!TextUtils.isEmpty(testUrl)) {
            LogUtils.d("EwGame", "测试地址: " + testUrl);
            finalUrl = testUrl;
            // A toast shows the override URL each time one is used.
            ToastUtil.show(context, String.format("注意: 当前正在使用本地测试URL:%s,请联系技术确认", finalUrl));
        }
        return finalUrl;
    }

    public static int getHealthDrawableId(Context context) {
        // Looks the drawable up by name at runtime; getIdentifier returns 0 when no such resource
        // exists.
        return context.getResources().getIdentifier("health_bg", "drawable", context.getPackageName());
    }

    public static long getHealthSplashDuration(Context context) {
        // Read from manifest meta-data, with 0 passed as the default when the key is absent.
        return ManifestInfo.getMetaLong(context, "HEALTH_SPLASH_DURATION",  0);
    }

    public static Handler getMainHandler() {
        if (mMainHandler == null) {
            // Bound to the main looper whatever thread makes the first call.
            mMainHandler = new Handler(Looper.getMainLooper());
        }
        return mMainHandler;
    }


    public static String getTestUrl(Context context) {
        if (!isPermissionGranted(context, "android.permission.READ_EXTERNAL_STORAGE")) {
            return null;
        }
        File urlFile = new File(Environment.getExternalStorageDirectory(), "superh5/url.txt");
        String localUrl = null;
        if (urlFile.exists()) {
            // An empty file gives null, the same as a missing one. Otherwise the whole file is
            // read as UTF-8 and trimmed.
            if (urlFile.length() > 0) {
                localUrl = FileUtils.readFile(urlFile, "UTF-8").toString().trim();
            }
        }
        return localUrl;
    }

    public static void init(Context app) {
        mApp = app;
    }

    public static boolean isActivityValid(Activity activity) {
        // isDestroyed exists only from API 17, so older devices are checked for finishing alone.
        return activity != null && !activity.isFinishing() && !(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && activity.isDestroyed());
    }

    /**
     * 判断外存是否可读写
     */
    private static boolean isExternalStorageAvailable(Context context) {
        return isPermissionGranted(context, "android.permission.WRITE_EXTERNAL_STORAGE") && Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    public static boolean isPermissionGranted(Context context, String permission) {
        // Below API 23 permissions are granted at install time, so this returns true without
        // checking.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M || ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean isRunningInBackground() {
        // Requires init to have been called with the GameApplication instance; otherwise the cast
        // or the call fails.
        return ((GameApplication) mApp).isRunningInBackground();
    }

    public static void runOnUiThread(Runnable runnable) {
        if (runnable == null) {
            return;
        }
        // On the main thread the runnable runs at once and synchronously. From other threads it is
        // queued and runs later.
        if (AppUtils.isMainThread()) {
            runnable.run();
        } else {
            getMainHandler().post(runnable);
        }
    }


    public static void startActivity(Context context, Intent intent) {
        startActivity(context, intent, false);
    }

    public static void startActivity(final Context ctx, final Intent intent,
                                     boolean isNewTask) {
        // A non-Activity context needs FLAG_ACTIVITY_NEW_TASK to start an activity. The flag is
        // added to the caller's own intent object.
        if (isNewTask || !(ctx instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        if (AppUtils.isMainThread()) {
            ctx.startActivity(intent);
        } else {
            // The context and intent are captured here and used when the main looper runs the
            // post.
            getMainHandler().post(new Runnable() {
                @Override
                public void run() {
                    ctx.startActivity(intent);
                }
            });
        }
    }

    public static void startActivity(Context context,
                                     Class<?> targetActivityClass) {
        startActivity(context, targetActivityClass, false);
    }

    public static void startActivity(final Context ctx,
                                     final Class<?> targetActivityClass, boolean isNewTask) {
        // Same steps as the intent overload, but it builds an explicit intent for the given class.
        final Intent intent = new Intent(ctx, targetActivityClass);
        if (isNewTask || !(ctx instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        if (AppUtils.isMainThread()) {
            ctx.startActivity(intent);
        } else {
            getMainHandler().post(new Runnable() {
                @Override
                public void run() {
                    ctx.startActivity(intent);
                }
            });
        }
    }

    public static void startActivityForResult(final Activity act, final Intent intent,
                                              final int requestCode) {
        // Needs an Activity and, unlike the other launchers, adds no new-task flag.
        if (AppUtils.isMainThread()) {
            act.startActivityForResult(intent, requestCode);
        } else {
            getMainHandler().post(new Runnable() {

                @Override
                public void run() {
                    act.startActivityForResult(intent, requestCode);
                }

            });
        }
    }
}
