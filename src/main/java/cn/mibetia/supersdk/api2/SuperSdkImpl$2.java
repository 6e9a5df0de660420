/*
 * Defers the start of login. It captures the SDK, the activity and the caller's login listener,
 * and run() passes the activity and listener to the private startLogin through access$3500.
 */
package cn.mibetia.supersdk.api2;

import android.app.Activity;

import cn.mibetia.supersdk.open.SuperLoginListener;

class SuperSdkImpl$2 implements Runnable {
    final SuperSdkImpl this$0;
    final Activity val$activity;
    final SuperLoginListener val$listener;

    SuperSdkImpl$2(SuperSdkImpl sdk, Activity activity, SuperLoginListener listener) {
        this$0 = sdk;
        val$activity = activity;
        val$listener = listener;
    }

    @Override
    public void run() {
        SuperSdkImpl.access$3500(this$0, val$activity, val$listener);
    }
}
