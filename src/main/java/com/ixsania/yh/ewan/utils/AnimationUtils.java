/*
 * Fades a view out or in with an accelerating alpha animation and reports completion through a
 * callback. Both animation methods attach the same kind of listener: it makes the view visible
 * when the animation starts and invokes the callback with null when it ends. The splash entry
 * point only runs the fade-out.
 */
package com.ixsania.yh.ewan.utils;

import android.content.Context;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

public class AnimationUtils {

    /**
     * The splash view fades from fully opaque to transparent over the given duration before the
     * callback fires.
     */
    public static void showHealthSplash(final Context context, final View view, final long duration, final Callback<Void> callback){
        startHideAnimation(context, view, duration, callback);
    }

    public static void startHideAnimation(final Context context, final View view, final long duration, final Callback<Void> callback) {
        AlphaAnimation animation = new AlphaAnimation(1.0f, 0.0f);
        animation.setDuration(duration);
        animation.setInterpolator(new AccelerateInterpolator());
        animation.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {
                // The view is made visible at start so the fade is drawn even if the view was
                // hidden beforehand.
                view.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Completion carries no value, so the callback always receives null, and the
                // callback must be non-null when the animation ends.
                callback.callback(null);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        view.startAnimation(animation);
    }

    public static void startShowAnimation(final Context context, final View view, final long duration, final Callback<Void> callback) {
        // This is the same as the fade-out, but the alpha runs from 0 to 1.
        AlphaAnimation animation = new AlphaAnimation(0.0f, 1.0f);
        animation.setDuration(duration);
        animation.setInterpolator(new AccelerateInterpolator());
        animation.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {
                view.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                callback.callback(null);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }

        });

        view.startAnimation(animation);
    }

}
