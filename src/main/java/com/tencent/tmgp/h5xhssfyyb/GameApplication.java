/*
 * Application subclass that, at startup, turns logging on, initialises GameUtils, starts X5
 * environment setup on a separate thread and registers callbacks that count started activities.
 * That count backs isRunningInBackground; the X5 setup callbacks only log that they have finished.
 */
package com.tencent.tmgp.h5xhssfyyb;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.tencent.smtt.sdk.QbSdk;
import com.ixsania.yh.ewan.utils.GameUtils;
import com.ixsania.yh.ewan.utils.LogUtils;
import com.xinxin.game.sdk.XXApplication;

public class GameApplication extends XXApplication {

    /**
     * Number of activities between onStart and onStop; for example, starting the game activity
     * makes it 1, and pressing Home brings it back to 0 after onStop.
     */
    private int activityCount = 0;

    private static final String TAG = "SuperH5";
    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
    }

    public boolean isRunningInBackground(){
        // True only while no activity is between onStart and onStop, including before the first
        // activity has started.
        return activityCount == 0;
    }

    private void initEvents(){
        // Logging starts enabled; EwanGameActivity later replaces this with the SDK's log setting
        // once init succeeds.
        LogUtils.enableLog(true);
        GameUtils.init(this);
        initX5();
        registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {

            @Override
            public void onActivityStopped(Activity activity) {
                activityCount--;
            }

            @Override
            public void onActivityStarted(Activity activity) {
                activityCount++;
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }
        });
    }

    private void initX5(){
        // Runs on a new thread, so X5 setup does not block Application.onCreate; nothing waits for
        // it to finish.
        new Thread(new Runnable() {
            @Override
            public void run() {
                initX5Inner();
            }
        }).start();
    }

    private void initX5Inner(){
        QbSdk.initX5Environment(this, new QbSdk.PreInitCallback() {

            @Override
            public void onCoreInitFinished() {
                Log.d(TAG,"initX5Environment onCoreInitFinished");
            }

            @Override
            public void onViewInitFinished(boolean isX5) {
                Log.d(TAG,"initX5Environment onViewInitFinished: " + isX5);
            }
        });
    }

    @Override
    public void onCreate() {
        super.onCreate();
        initEvents();
    }
}
