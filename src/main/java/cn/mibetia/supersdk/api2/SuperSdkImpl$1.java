/*
 * Defers initialization. The constructor captures the SDK, the activity, the init info and the
 * listener. run() later passes all four to the private initInternal through access$3300, so the
 * work happens on whichever thread executes this Runnable.
 */
package cn.mibetia.supersdk.api2;

import android.app.Activity;

import cn.mibetia.supersdk.open.InitInfo;
import cn.mibetia.supersdk.open.SuperInitListener;

class SuperSdkImpl$1 implements Runnable {
    final SuperSdkImpl this$0;
    final Activity val$activity;
    final InitInfo val$info;
    final SuperInitListener val$listener;

    SuperSdkImpl$1(SuperSdkImpl sdk, Activity activity, InitInfo info, SuperInitListener listener) {
        this$0 = sdk;
        val$activity = activity;
        val$info = info;
        val$listener = listener;
    }

    @Override
    public void run() {
        SuperSdkImpl.access$3300(this$0, val$activity, val$info, val$listener);
    }
}
