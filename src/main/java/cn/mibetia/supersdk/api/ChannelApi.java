/*
 * Declares six generic channel calls taking variadic Object arguments: four take a Context, two
 * return Object and two take callbacks.
 */
package cn.mibetia.supersdk.api;

import android.content.Context;

import cn.mibetia.supersdk.open.Callback;
import cn.mibetia.supersdk.open.SimpleCallback;

/**
 * 渠道通用接口
 */
public interface ChannelApi {

    void commonApi1(Object... args);

    void commonApi2(Object... args);

    Object commonApi3(Context ctx, Object... args);

    void commonApi4(Context ctx, SimpleCallback callback, Object... args);

    Object commonApi5(Context ctx, Object... args);

    void commonApi6(Context ctx, Callback callback, Object... args);
}
