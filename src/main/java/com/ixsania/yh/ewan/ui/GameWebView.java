/*
 * WebView subclass that applies the game's settings in one call and reports page loads to an
 * IGameWebCallback. The volatile loadSuccess flag is shared by the client callbacks: onPageStarted
 * sets it true, onReceivedError sets it false, an SSL error leaves it true, and onPageFinished
 * passes the current value on. initGameSettings should run before a page is loaded, because only
 * it installs both clients, enables JavaScript and registers the Java object.
 */
package com.ixsania.yh.ewan.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;
import android.support.annotation.DrawableRes;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.ixsania.yh.ewan.utils.LogUtils;
import com.tencent.smtt.export.external.interfaces.JsPromptResult;
import com.tencent.smtt.export.external.interfaces.JsResult;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

public class GameWebView extends WebView {
    private static final String TAG = LogUtils.makeLogTag("GameWebView");
    /**
     * Written by initGameSettings and the client callbacks; volatile so a read sees the latest
     * write from another thread.
     */
    private volatile boolean loadSuccess; // 页面是否加载成功
    /**
     * May be null; each client callback checks it before calling.
     */
    private IGameWebCallback mCallback; // WebView回调

    public GameWebView(Context context) {
        super(context);
    }

    public GameWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GameWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 初始化WebView参数
     *
     * @param useCache         是否使用缓存,true使用缓存,false不使用缓存
     * @param clearCache       是否清除缓存，true清除缓存,false不清除缓存
     * @param appCacheMaxSize  缓存最大值(MB)，不大于0时不设置
     * @param appCachePath     缓存保存路径
     * @param bgResId          背景id
     * @param isDevModel       开发模式，KITKAT及以上开启WebView调试
     * @param javaScriptObject 暴露给Js的Java对象
     * @param interfaceName    Java对象名字
     * @param callback         WebView回调
     */
    public void initGameSettings(@DrawableRes int bgResId, boolean useCache, boolean clearCache,
                                 long appCacheMaxSize, String appCachePath, boolean isDevModel,
                                 Object javaScriptObject, String interfaceName, IGameWebCallback callback) {
        mCallback = callback;
        // Reset so a false left over from an earlier failed load is not reported.
        loadSuccess = true;
        if (clearCache) {
            clearCache(true);
            LogUtils.w(TAG, "clear caches...");
        }
        // 设置背景
        setBackgroundColor(Color.TRANSPARENT);
        // The drawable given by bgResId then shows behind the page.
        setBackgroundResource(bgResId);
        // 设置滚动条
        setOverScrollMode(View.OVER_SCROLL_NEVER); // 去除拉伸效果
        setHorizontalScrollBarEnabled(true); // 水平
        setVerticalScrollBarEnabled(false); // 垂直
        setOverScrollMode(WebView.OVER_SCROLL_NEVER);
        // 关闭缩放控件
        getSettings().setBuiltInZoomControls(false);
        getSettings().setDisplayZoomControls(false);
        // 设置缓存
        getSettings().setDomStorageEnabled(true);
        getSettings().setSaveFormData(true);
        getSettings().setSavePassword(false); // 不保存密码
        // With useCache false, loads bypass the cache and the app cache is also disabled below.
        getSettings().setCacheMode(useCache ? WebSettings.LOAD_DEFAULT : WebSettings.LOAD_NO_CACHE);
        getSettings().setPluginState(WebSettings.PluginState.ON);
        getSettings().setAllowFileAccess(true);
        // Given in MB and converted to bytes: 50 becomes 50 * 1024 * 1024 = 52428800. Zero or a
        // negative value keeps the default size.
        if (0 < appCacheMaxSize) {
            getSettings().setAppCacheMaxSize(appCacheMaxSize * 1024 * 1024);
        }
        getSettings().setAppCachePath(appCachePath);
        getSettings().setAppCacheEnabled(useCache);
        // 设置与webview页面交互
        getSettings().setLoadWithOverviewMode(true);
        getSettings().setUseWideViewPort(true);
        // The clients are created here, so callbacks and loadSuccess tracking only work after this
        // method has run.
        setWebViewClient(getGameWebViewClient());
        setWebChromeClient(getGameWebChromeClient());
        getSettings().setJavaScriptEnabled(true);
        // 设置数据
        getSettings().setDatabaseEnabled(true);
        // getDir returns the app-private database directory, creating it if needed, and its path
        // holds the geolocation database.
        String dir = getContext().getDir("database", Context.MODE_PRIVATE).getPath();
        getSettings().setGeolocationDatabasePath(dir);
        getSettings().setGeolocationEnabled(true);
        // Exposes javaScriptObject to page scripts under the name interfaceName.
        addJavascriptInterface(javaScriptObject, interfaceName);
        // 开发模式下，开启WebView的调试工具
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && isDevModel) {
            setWebContentsDebuggingEnabled(true);
            LogUtils.e(TAG, "WebView调试模式");
        }
    }

    private WebChromeClient getGameWebChromeClient() {
        // Every JavaScript alert, confirm and prompt is confirmed at once without showing any UI.
        // Returning true tells the WebView the call was handled, so scripts never wait for a user.
        return new WebChromeClient() {
            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                LogUtils.d(TAG, String.format("onJsAlert: %s,%s,%s", url, message, result));
                result.confirm();
                return true;
            }

            @Override
            public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
                LogUtils.d(TAG, String.format("onJsConfirm: %s,%s,%s", url, message, result));
                result.confirm();
                return true;
            }

            @Override
            public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
                LogUtils.d(TAG, String.format("onJsPrompt: %s,%s,%s,%s", url, message, defaultValue, result));
                // The prompt is confirmed without supplying a string.
                result.confirm();
                return true;
            }
        };
    }

    private WebViewClient getGameWebViewClient() {
        return new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                LogUtils.d(TAG, "onPageFinished: " + url + ", loadSuccess = " + loadSuccess);
                if (null != mCallback) {
                    mCallback.onPageFinished(view, url, loadSuccess);
                }
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                LogUtils.d(TAG, "onPageStarted: " + url);
                // Each new load starts as successful; only onReceivedError can flip it before
                // onPageFinished reports it.
                loadSuccess = true; // 开始加载默认加载成功
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                LogUtils.w(TAG, "onReceivedError: " + description);
                loadSuccess = false; // 加载失败
                if (null != mCallback) {
                    mCallback.onReceivedError(view, errorCode, description, failingUrl);
                }
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                LogUtils.w(TAG, "onReceivedSslError: " + error);
                loadSuccess = true; // Ssl出错不视为加载失败
                if (null != mCallback) {
                    // Whether to proceed or cancel through handler is left to the callback; with
                    // no callback, neither is called here.
                    mCallback.onReceivedSslError(view, handler, error);
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Every link is loaded in this same view, and returning true marks the navigation
                // as handled here.
                view.loadUrl(url);
                return true;
            }
        };
    }

    public void setCachePath(String path) {
        LogUtils.d(TAG, "setCachePath: " + path);
        // A null or empty path is ignored, so the path already set stays in effect.
        if (!TextUtils.isEmpty(path))
            getSettings().setAppCachePath(path);
    }

    /**
     * Implemented by the host to learn load results; loadSuccess in onPageFinished is false only
     * if onReceivedError fired since the last onPageStarted or initGameSettings.
     */
    public interface IGameWebCallback {
        void onPageFinished(WebView view, String url, boolean loadSuccess);

        void onReceivedError(WebView view, int errorCode, String description, String failingUrl);

        void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error);

    }
}
