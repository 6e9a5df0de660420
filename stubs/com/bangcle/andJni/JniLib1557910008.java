/*
 * Stand-in for the protection runtime. The SDK's method bodies live in its protected native
 * library, which is not part of this project: nothing is decoded and no hidden body is rewritten.
 * Each call takes the argument array whose last element is the method's index, and answers as an
 * SDK core with no channel and no server behind it (so pay always fails); every other index does
 * nothing.
 */
package com.bangcle.andJni;

import android.content.Context;

import cn.mibetia.supersdk.api.ChannelApi;
import cn.mibetia.supersdk.api2.SuperSdkImpl;
import cn.mibetia.supersdk.open.Callback;
import cn.mibetia.supersdk.open.InitInfo;
import cn.mibetia.supersdk.open.SimpleCallback;
import cn.mibetia.supersdk.open.SuperInitListener;
import cn.mibetia.supersdk.open.SuperLogin;
import cn.mibetia.supersdk.open.SuperLoginListener;
import cn.mibetia.supersdk.open.SuperLogoutListener;
import cn.mibetia.supersdk.open.SuperPayListener;

import java.lang.reflect.Constructor;

public class JniLib1557910008 {
    private static SuperSdkImpl sdk;

    /** A channel proxy with no channel behind it: calls are taken, returns are null. */
    private static final ChannelApi NO_CHANNEL = new ChannelApi() {
        @Override
        public void commonApi1(Object... args) {
        }

        @Override
        public void commonApi2(Object... args) {
        }

        @Override
        public Object commonApi3(Context ctx, Object... args) {
            return null;
        }

        @Override
        public void commonApi4(Context ctx, SimpleCallback callback, Object... args) {
        }

        @Override
        public Object commonApi5(Context ctx, Object... args) {
            return null;
        }

        @Override
        public void commonApi6(Context ctx, Callback callback, Object... args) {
        }
    };

    private static int index(Object[] args) {
        return (Integer) args[args.length - 1];
    }

    public static void cV(Object[] args) {
        switch (index(args)) {
            case 683: // init(activity, initInfo, listener)
                InitInfo info = (InitInfo) args[2];
                SuperInitListener initListener = (SuperInitListener) args[3];
                if (info == null || info.getAppId() == null || info.getAppId().length() == 0) {
                    initListener.onFail("AppId为空");
                } else {
                    initListener.onSuccess();
                }
                break;
            case 691: // login(activity, listener)
                ((SuperLoginListener) args[2]).onLoginSuccess(new SuperLogin());
                break;
            case 692: // logout(activity, listener): no channel exit screen, so the game asks
                ((SuperLogoutListener) args[2]).onGamePopExitDialog();
                break;
            case 704: // pay(activity, payInfo, listener): no pay channel, so never paid
                ((SuperPayListener) args[3]).onFail("无支付渠道");
                break;
            default:
                break;
        }
    }

    public static Object cL(Object[] args) {
        switch (index(args)) {
            case 735: // SuperSdkImpl.getInstance()
                return getSdk();
            case 670: // getChannelProxy()
                return NO_CHANNEL;
            default:
                return null;
        }
    }

    public static boolean cZ(Object[] args) {
        return false;
    }

    public static int cI(Object[] args) {
        return 0;
    }

    private static synchronized SuperSdkImpl getSdk() {
        if (sdk == null) {
            try {
                Constructor<SuperSdkImpl> constructor = SuperSdkImpl.class.getDeclaredConstructor();
                constructor.setAccessible(true);
                sdk = constructor.newInstance();
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }
        return sdk;
    }
}
