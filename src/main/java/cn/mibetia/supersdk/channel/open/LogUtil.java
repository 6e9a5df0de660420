package cn.mibetia.supersdk.channel.open;

import android.util.Log;

public class LogUtil {

    /**
     * SDK日志开关: "adb shell setprop log.tag.SuperSDK DEBUG" 打开
     */
    public static boolean isLogEnable() {
        return Log.isLoggable("SuperSDK", Log.DEBUG);
    }
}
