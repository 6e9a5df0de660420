/*
 * Bridges an H5 game page to the SdkApi returned by SuperSdkImpl.getInstance(). The host forwards
 * Activity lifecycle calls here, and initSDK starts the SDK and stores the WebView callback. The
 * page reaches login through the object from getJS2AndroidClient, and each login answer returns to
 * the page as a javascript: URL loaded through that callback. One shared instance holds the
 * Activity that logout, exit and login pass to the SDK. onCreate or initSDK sets it, so one of
 * them must run first.
 */
package cn.mibetia.superh5sdk.open;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.webkit.JavascriptInterface;

import cn.mibetia.supersdk.api.SdkApi;
import cn.mibetia.supersdk.api2.SuperSdkImpl;
import cn.mibetia.supersdk.open.SuperInitListener;
import cn.mibetia.supersdk.open.SuperLogin;
import cn.mibetia.supersdk.open.SuperLoginListener;
import cn.mibetia.supersdk.open.SuperLogoutListener;

/**
 * H5 游戏的 SDK 入口: 把游戏壳和页面接到 SuperSDK
 */
public class SuperH5SDK {
    /**
     * Created lazily inside the synchronized getInstance, so concurrent first calls still share
     * one object.
     */
    private static SuperH5SDK instance;

    private Activity mActivity;
    private SuperH5WebViewCallback mWebViewCallback;

    public static synchronized SuperH5SDK getInstance() {
        if (instance == null) {
            instance = new SuperH5SDK();
        }
        return instance;
    }

    /**
     * Fetched on every call rather than cached, so each method uses whatever
     * SuperSdkImpl.getInstance() returns at that moment.
     */
    private SdkApi getSdk() {
        return SuperSdkImpl.getInstance();
    }

    public void onCreate(Activity activity) {
        mActivity = activity;
        getSdk().onCreate(activity);
    }

    public void initSDK(Activity activity, cn.mibetia.supersdk.open.InitInfo initInfo,
                        final InitListener listener, SuperH5WebViewCallback callback) {
        mActivity = activity;
        mWebViewCallback = callback;
        getSdk().init(activity, initInfo, new SuperInitListener() {

            @Override
            public void onSuccess() {
                // A fresh InitInfo whose url was never set, so getUrl() on it returns null.
                listener.onSuccess(new InitInfo());
            }

            @Override
            public void onFail(String errorMessage) {
                listener.onFail(errorMessage);
            }
        });
    }

    /**
     * 退出: SDK 回调 onGameExit 或 onGamePopExitDialog
     */
    public void showExitDialog(SuperLogoutListener listener) {
        getSdk().logout(mActivity, listener);
    }

    public void exitGame() {
        getSdk().exit(mActivity);
    }

    /**
     * 页面通过 "H5SdkListener" 调用的对象
     */
    public Object getJS2AndroidClient() {
        return new JS2AndroidClient();
    }

    /**
     * Turns a page function name into a no-argument call, e.g. onLoginSuccess becomes
     * javascript:onLoginSuccess(). Until initSDK stores a callback, nothing happens.
     */
    private void callPage(String function) {
        if (mWebViewCallback != null) {
            mWebViewCallback.onLoadUrl("javascript:" + function + "()");
        }
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        getSdk().onActivityResult(requestCode, resultCode, data);
    }

    public void onDestroy(Context ctx) {
        getSdk().onDestroy(ctx);
    }

    public void onNewIntent(Context ctx, Intent intent) {
        getSdk().onNewIntent(ctx, intent);
    }

    public void onPause(Context ctx) {
        getSdk().onPause(ctx);
    }

    public void onRestart(Context ctx) {
        getSdk().onRestart(ctx);
    }

    public void onResume(Context ctx) {
        getSdk().onResume(ctx);
    }

    public void onStart(Context ctx) {
        getSdk().onStart(ctx);
    }

    public void onStop(Context ctx) {
        getSdk().onStop(ctx);
    }

    public class JS2AndroidClient {

        /**
         * Page script calls this on a WebView background thread, not the main thread. Only the
         * event name reaches the page; the SuperLogin and error text are not passed on.
         */
        @JavascriptInterface
        public void login() {
            getSdk().login(mActivity, new SuperLoginListener() {

                @Override
                public void onLoginSuccess(SuperLogin login) {
                    callPage("onLoginSuccess");
                }

                @Override
                public void onLoginFail(String errorMessage) {
                    callPage("onLoginFail");
                }

                @Override
                public void onLoginCancel() {
                    callPage("onLoginCancel");
                }

                @Override
                public void onNoticeGameToSwitchAccount() {
                    callPage("onNoticeGameToSwitchAccount");
                }

                @Override
                public void onSwitchAccountSuccess(SuperLogin login) {
                    callPage("onSwitchAccountSuccess");
                }
            });
        }
    }
}
