/*
 * Collects app-wide helpers for a game shell: debug and test-URL override files on external
 * storage, asset configuration, a cache directory choice, and launching activities on the main
 * thread. A static context set by init backs getContext and isRunningInBackground, so init must
 * run first. A lazily created main-looper handler is shared by runOnUiThread and the launch
 * methods, which run work directly on the main thread and post it otherwise.
 */
package com.ixsania.yh.ewan.utils;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;

import com.ixsania.yh.ewan.GameApplication;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

public class GameUtils {

    /**
     * This is set only by init and is cast to GameApplication in isRunningInBackground.
     */
    private static Context mApp;
    private static Handler mMainHandler;

    public static boolean enableDebug(Context context) {
        // Without read permission the marker file cannot be checked, so debugging is reported off.
        if( !isPermissionGranted(context, Manifest.permission.READ_EXTERNAL_STORAGE)){
            return false;
        }
        // Debug mode is on only when this marker file exists, and its contents are never read.
        File file = new File(Environment.getExternalStorageDirectory(), "superh5" + "/debugkey.bin");
        return file.exists();
    }

    public static List<String> getConfigs(Context context){
        List<String> lines = new ArrayList<String>();
        try {
            InputStream is = context.getResources().getAssets().open("superh5/configs.txt");
            InputStreamReader streamReader = new InputStreamReader(is);
            BufferedReader reader = new BufferedReader(streamReader);
            String line;
            // Reading stops at the first line that is blank after trimming, so later lines are
            // ignored, and the untrimmed line is the one stored.
            while ((line = reader.readLine()) != null && !StringUtil.isEmpty(line.trim())){
                lines.add(line);
            }
            reader.close();
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure, such as a missing asset, returns null rather than the lines read so
            // far, so callers must check for null.
            lines = null;
        }
        return lines;
    }

    /**
     * 获取全局的上下文
     * @return
     */
    public static Context getContext() {
        return mApp;
    }

    /**
     * 获取项目在硬盘上的缓存目录
     * @param context
     * @return
     */
    public static String getDiskCacheDir(Context context) {
        String cachePath = null;
        if (isExternalStorageAvailable(context)) {
            File externalCacheDir = context.getExternalCacheDir();
            // getExternalCacheDir can return null even when storage looks available, so the
            // internal cache directory is the fallback.
            cachePath =
                    (externalCacheDir != null ? externalCacheDir.getPath() : context
                            .getCacheDir().getPath());
        } else {
            cachePath = context.getCacheDir().getPath();
        }
        return cachePath;
    }

    public static String getGameUrl(Context context, String gameUrl){
        String url = gameUrl;
        String testUrl = getTestUrl(context);
        // A non-empty test URL from external storage overrides the passed URL, and a toast warns
        // that a local test address is in use.
        if( !TextUtils.isEmpty(testUrl)){
            LogUtils.d("EwGame", "测试地址: " + testUrl);
            ToastUtil.show(context, String
                .format("注意: 当前正在使用本地测试URL:%s,请联系技术确认", testUrl));
            url = testUrl;
        }
        return url;
    }

    public static int getHealthDrawableId(Context context){
        // The drawable is looked up by name at runtime, and 0 is returned when the package has no
        // drawable named health_bg.
        return context.getResources().getIdentifier("health_bg", "drawable", context.getPackageName());
    }

    public static long getHealthSplashDuration(Context context){
        // The splash duration is read from manifest meta-data, with 0 passed as the default.
        return ManifestInfo.getMetaLong(context, "HEALTH_SPLASH_DURATION", 0L);
    }

    /**
     * 获取主线程的Handler
     */
    public static Handler getMainHandler() {
        // The handler is created on first use and bound to the main looper, so anything posted to
        // it runs on the UI thread.
        if (mMainHandler == null) {
            mMainHandler = new Handler(Looper.getMainLooper());
        }
        return mMainHandler;
    }

    /**
     * 获取测试地址
     * @return 如果不存在该文件，那么返回null
     */
    public static String getTestUrl(Context context) {
        String url = null;
        if( !isPermissionGranted(context, Manifest.permission.READ_EXTERNAL_STORAGE)){
            return null;
        }
        //查看SD卡上是否有指定的测试文件，且不为空
        File file = new File(Environment.getExternalStorageDirectory(), "superh5"
                + "/url.txt");
        // An empty file is treated like a missing one and yields null. Otherwise the content is
        // trimmed, so a file holding a URL plus a trailing newline returns just the URL.
        if (file.exists() && file.length() > 0) {
            url = FileUtils.readFile(file, "UTF-8").toString().trim();
        }

        return url;
    }

    public static void init(Context context) {
        GameUtils.mApp = context;
    }

    /**
     * 判断当前Activity是否存活
     * @param activity
     * @return
     */
    public static boolean isActivityValid(Activity activity) {
        // isDestroyed exists only from API 17, so older versions rely on isFinishing alone.
        // Because && binds tighter than ||, the SDK check guards only the isDestroyed call.
        if (activity == null || activity.isFinishing()
                || Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && activity.isDestroyed()) {
            return false;
        }
        return true;
    }

    /**
     * 检测外部存储是否可用
     * @param context
     * @return
     */
    private static boolean isExternalStorageAvailable(Context context) {
        // If either write permission or a mounted state is missing, getDiskCacheDir falls back to
        // the internal cache.
        return isPermissionGranted(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) && Environment.MEDIA_MOUNTED.equals(Environment
                .getExternalStorageState());
    }

    /**
     * 检测是否有权限
     * @param context
     * @param permission
     * @return
     */
    @TargetApi(Build.VERSION_CODES.M)
    public static boolean isPermissionGranted(Context context, String permission){
        // Below API 23 permissions are granted at install, so the check returns true there without
        // asking.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M || ContextCompat
                .checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean isRunningInBackground(){
        // init must have received a GameApplication, since any other context type fails this cast.
        return ((GameApplication)mApp).isRunningInBackground();
    }

    /**
     * 运行在UI线程
     * @param action
     */
    public static void runOnUiThread(Runnable action) {
        if (action == null) {
            return;
        }
        // On the main thread the action finishes before this returns; otherwise it runs later from
        // the handler's queue.
        if (AppUtils.isMainThread()) {
            action.run();
        } else {
            GameUtils.getMainHandler().post(action);
        }
    }

    /**
     * startActivity
     * @param context
     * @param intent
     */
    public static void startActivity(Context context, Intent intent) {
        startActivity(context, intent, false);
    }

    /***
     * StartActivity
     * @param ctx
     * @param intent
     * @param func_startNewTask
     * 没有在Activity里面启动下一个Activity的时候需要使用新任务栈去启动
     */
    public static void startActivity(final Context ctx, final Intent intent, boolean func_startNewTask) {
        // Starting an activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK, so the
        // flag is forced there even when the caller passes false. The caller's own intent gets the
        // flag.
        if (func_startNewTask || !(ctx instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }

        if( AppUtils.isMainThread()){
            ctx.startActivity(intent);
        } else {
            // Off the main thread the launch is posted, so it happens after this method returns.
            GameUtils.getMainHandler().post(new Runnable() {
                @Override
                public void run() {
                    ctx.startActivity(intent);
                }
            });
        }
    }

    /**
     * startActivity
     * @param ctx
     * @param clazz
     */
    public static void startActivity(final Context ctx, Class<?> clazz) {
        startActivity(ctx, clazz, false);
    }

    /***
     * StartActivity
     * @param ctx
     * @param clazz
     * @param func_startNewTask
     * 没有在Activity里面启动下一个Activity的时候需要使用新任务栈去启动
     */
    public static void startActivity(final Context ctx, Class<?> clazz, boolean func_startNewTask) {
        // This builds an explicit intent for the class, then applies the same flag and thread
        // rules as the intent overload.
        final Intent intent = new Intent(ctx, clazz);
        if (func_startNewTask || !(ctx instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }

        if( AppUtils.isMainThread()){
            ctx.startActivity(intent);
        } else {
            GameUtils.getMainHandler().post(new Runnable() {
                @Override
                public void run() {
                    ctx.startActivity(intent);
                }
            });
        }
    }

    /**
     * startActivityForResult
     * @param act
     * @param intent
     * @param requestCode
     */
    public static void startActivityForResult(final Activity act, final Intent intent, final int requestCode) {
        // The caller is always an Activity here, so no task flag is added, and the threading
        // matches the other launch methods.
        if(AppUtils.isMainThread()){
            act.startActivityForResult(intent, requestCode);
        } else {
            GameUtils.getMainHandler().post(new Runnable() {

                @Override
                public void run() {
                    act.startActivityForResult(intent, requestCode);
                }
            });
        }
    }

}
