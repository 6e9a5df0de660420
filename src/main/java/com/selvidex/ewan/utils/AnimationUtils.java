/*
 * Fades views in or out with an accelerating alpha animation and reports the end through a
 * callback. Both directions follow the same steps: build the animation, make the view visible when
 * it starts, start it on the view, and call the callback with null when it ends. The context
 * argument is not used by either path.
 */
package com.selvidex.ewan.utils;

import android.content.Context;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

import com.ixsania.yh.ewan.utils.Callback;

public class AnimationUtils {

    /**
     * Runs the fade-out, so the splash goes from fully opaque to transparent over the given
     * duration in milliseconds.
     */
    public static void showHealthSplash(Context context, final View healthSplash,
                                        long duration, final Callback<Void> callback) {
        startHideAnimation(context, healthSplash, duration, callback);
    }

    public static void startHideAnimation(Context context, final View view,
                                          long duration, final Callback<Void> callback) {
        // Alpha goes from 1 to 0. The listener does not change visibility at the end, so what
        // happens to the view afterwards is left to the callback.
        AlphaAnimation animation = new AlphaAnimation(1.0f, 0);
        animation.setDuration(duration);
        animation.setInterpolator(new AccelerateInterpolator());
        animation.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {
                // Makes a hidden view visible so the animation can be seen at all.
                view.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The callback is called without a null check, so callers must pass one.
                callback.callback(null);
            }

        });
        view.startAnimation(animation);

    }

    public static void startShowAnimation(Context context, final View view,
                                          long duration, final Callback<Void> callback) {
        // Alpha goes from 0 to 1, so the view starts transparent even if it was hidden beforehand.
        AlphaAnimation animation = new AlphaAnimation(0, 1.0f);
        animation.setDuration(duration);
        animation.setInterpolator(new AccelerateInterpolator());
        animation.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {
                view.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                callback.callback(null);
            }

        });
        view.startAnimation(animation);
    }

}
