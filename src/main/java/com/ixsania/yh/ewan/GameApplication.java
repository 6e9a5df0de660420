/*
 * Sets up app-wide state at process start. It enables logging, initializes GameUtils with the
 * application and starts X5 web core initialization on a background thread. It also counts started
 * minus stopped activities, so that isRunningInBackground can report when none is started.
 */
package com.ixsania.yh.ewan;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.ixsania.yh.ewan.utils.GameUtils;
import com.ixsania.yh.ewan.utils.LogUtils;
import com.tencent.smtt.sdk.QbSdk;

public class GameApplication extends Application {
    private static final String TAG = "SuperH5";
    /**
     * Incremented on each activity start and decremented on each stop. A value of 0 means no
     * activity is currently started.
     */
    private int activityCount = 0;

    private void initEvents() {
        // Logging is on from process start until the game activity applies the SDK's log flag.
        LogUtils.enableLog(true);

        GameUtils.init(this);
        initX5();

        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
                activityCount++;
            }

            @Override
            public void onActivityStopped(Activity activity) {
                activityCount--;
            }

        });
    }

    private void initX5() {
        // X5 core init runs on a new thread so onCreate returns without waiting. Its callbacks
        // only log the outcome.
        new Thread(new Runnable() {

            @Override
            public void run() {
                initX5Inner();
            }
        }).start();
    }

    private void initX5Inner() {
        QbSdk.initX5Environment(this, new QbSdk.PreInitCallback() {

            @Override
            public void onCoreInitFinished() {
                Log.d(TAG, "initX5Environment onCoreInitFinished");
            }

            @Override
            public void onViewInitFinished(boolean result) {
                Log.d(TAG, "initX5Environment onViewInitFinished: " + result);
            }
        });
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
    }

    public boolean isRunningInBackground() {
        return activityCount == 0;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        initEvents();
    }

}
