/*
 * Stand-in for the channel SDK's Application, which is not part of this project: a plain
 * Application, so that the shell's Application classes that extend it compile and run.
 */
package com.xinxin.game.sdk;

import android.app.Application;

public class XXApplication extends Application {
}
