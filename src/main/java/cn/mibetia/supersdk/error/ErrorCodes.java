/*
 * Maps an error code to a localized message looked up by resource name through ResUtil. Only code
 * 2002 has its own string.
 */
package cn.mibetia.supersdk.error;

import android.content.Context;

import cn.mibetia.supersdk.util.ResUtil;

public class ErrorCodes {

    /**
     * 2002: 数据解析错误; 其它: 未知错误
     */
    public static String getMessage(Context context, int errorCode) {
        if (errorCode == 2002) {
            return ResUtil.getString(context, "super_string_error_json_parse");
        }
        // Every other code, zero and negatives included, shares the unknown-error string.
        return ResUtil.getString(context, "super_string_error_unknown");
    }
}
