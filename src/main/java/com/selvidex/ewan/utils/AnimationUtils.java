package com.selvidex.ewan.utils;

import android.content.Context;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

import com.ixsania.yh.ewan.utils.Callback;

public class AnimationUtils {

    public static void showHealthSplash(Context context, final View healthSplash,
                                        long duration, final Callback<Void> callback) {
        startHideAnimation(context, healthSplash, duration, callback);
    }

    public static void startHideAnimation(Context context, final View scanUpimage,
                                          long duration, final Callback<Void> callback) {
        AlphaAnimation aa = new AlphaAnimation(1.0f, 0);
        aa.setDuration(duration);
        aa.setInterpolator(new AccelerateInterpolator());
        aa.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation arg0) {
                scanUpimage.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation arg0) {
            }

            @Override
            public void onAnimationEnd(Animation arg0) {
                callback.callback(null);
            }

        });
        scanUpimage.startAnimation(aa);

    }

    public static void startShowAnimation(Context context, final View scanUpimage,
                                          long duration, final Callback<Void> callback) {
        AlphaAnimation aa = new AlphaAnimation(0, 1.0f);
        aa.setDuration(duration);
        aa.setInterpolator(new AccelerateInterpolator());
        aa.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation arg0) {
                scanUpimage.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation arg0) {
            }

            @Override
            public void onAnimationEnd(Animation arg0) {
                callback.callback(null);
            }

        });
        scanUpimage.startAnimation(aa);
    }

}
