/*
 * Wraps the com.tencent.smtt WebView for game pages and reports page-load results to a single
 * IGameWebCallback. initGameSettings has to run before content loads: it stores the callback,
 * resets loadSuccess, and installs the clients and settings. The WebViewClient tracks loadSuccess
 * for each page: onPageStarted sets it true, onReceivedError sets it false, and onPageFinished
 * passes the current value on. The chrome client accepts every JavaScript alert, confirm and
 * prompt at once without showing any UI. setCachePath can change the app cache folder later.
 */
package com.selvidex.ewan.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;
import android.support.annotation.DrawableRes;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.selvidex.ewan.utils.LogUtils;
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

    private IGameWebCallback mCallback;

    /**
     * Per-load result shared by the client callbacks; it is true from the start of each page and
     * false after an error.
     */
    private volatile boolean loadSuccess;

    public GameWebView(Context context) {
        super(context);
    }

    public GameWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GameWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private WebChromeClient getGameWebChromeClient() {
        return new WebChromeClient() {
            @Override
            public boolean onJsAlert(WebView webView, String url, String message, JsResult jsResult) {
                LogUtils.d(TAG, String.format("onJsAlert: %s,%s,%s", url, message, jsResult));
                // Confirming the result and returning true marks the alert as handled, so the
                // page's script continues and no dialog appears.
                jsResult.confirm();
                return true;
            }

            @Override
            public boolean onJsConfirm(WebView webView, String url, String message, JsResult jsResult) {
                LogUtils.d(TAG, String.format("onJsConfirm: %s,%s,%s", url, message, jsResult));
                jsResult.confirm();
                return true;
            }

            @Override
            public boolean onJsPrompt(WebView webView, String url, String message, String defaultValue, JsPromptResult jsPromptResult) {
                LogUtils.d(TAG, String.format("onJsPrompt: %s,%s,%s,%s", url, message, defaultValue, jsPromptResult));
                // The prompt is accepted without any text entered by a user.
                jsPromptResult.confirm();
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
                // Resets the flag at each page start, so an error from an earlier load does not
                // mark a new one as failed.
                loadSuccess = true;
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                LogUtils.w(TAG, "onReceivedError: " + description);

                // Marks the current load as failed. For example, start sets true, error sets
                // false, and finish then reports success=false.
                loadSuccess = false;

                if (null != mCallback) {
                    mCallback.onReceivedError(view, errorCode, description, failingUrl);
                }
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler sslErrorHandler, SslError sslError) {
                LogUtils.w(TAG, "onReceivedSslError: " + sslError);

                // An SSL error does not count as a load failure here. The callback receives the
                // handler and decides whether the load goes on.
                loadSuccess = true;

                if (null != mCallback) {
                    mCallback.onReceivedSslError(view, sslErrorHandler, sslError);
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Every navigation loads in this same view, and returning true tells the WebView
                // that the URL has been handled.
                view.loadUrl(url);
                return true;
            }
        };
    }

    public void initGameSettings(final @DrawableRes int loadingImageResId,
                                 final boolean enableWebCache,
                                 final boolean bNeedClearWebCache,
                                 final long cacheSizeMb,
                                 final String cachePath,
                                 final boolean bIsDebugMode,
                                 final Object jsInterface,
                                 final String jsInterfaceName,
                                 final IGameWebCallback callback) {

        mCallback = callback;
        loadSuccess = true;

        // clearCache(true) also removes the cached files on disk, and it runs before the new
        // settings are applied.
        if (bNeedClearWebCache) {
            this.clearCache(true);
            LogUtils.w(TAG, "clear caches...");
        }

        this.setBackgroundColor(Color.TRANSPARENT);
        // loadingImageResId becomes the view background, which shows wherever the page itself is
        // transparent.
        this.setBackgroundResource(loadingImageResId);
        this.setOverScrollMode(OVER_SCROLL_NEVER);
        this.setHorizontalScrollBarEnabled(true);
        this.setVerticalScrollBarEnabled(false);
        this.setOverScrollMode(View.OVER_SCROLL_NEVER);
        this.getSettings().setBuiltInZoomControls(false);
        this.getSettings().setDisplayZoomControls(false);
        this.getSettings().setDomStorageEnabled(true);
        // 表单结果缓存
        this.getSettings().setSaveFormData(true);
        this.getSettings().setSavePassword(false);

        // 网页缓存
        this.getSettings().setCacheMode(enableWebCache ? WebSettings.LOAD_DEFAULT : WebSettings.LOAD_NO_CACHE);
        this.getSettings().setPluginState(WebSettings.PluginState.ON);
        this.getSettings().setAllowFileAccess(true);


        // cacheSizeMb is in megabytes: 1024 * cacheSizeMb * 1024 gives bytes, so 50 becomes
        // 52,428,800. Zero or a negative value leaves the WebView default.
        if (0 < cacheSizeMb) {
            // 设置 Application Caches 缓存大小
            this.getSettings().setAppCacheMaxSize(1024 * cacheSizeMb * 1024);
        }
        // The path is passed here even when it is empty or null, whereas setCachePath ignores
        // empty values.
        this.getSettings().setAppCachePath(cachePath);
        // HTML5 (应用缓存) 功能
        this.getSettings().setAppCacheEnabled(enableWebCache);

        this.getSettings().setLoadWithOverviewMode(true);
        this.getSettings().setUseWideViewPort(true);
        this.setWebViewClient(getGameWebViewClient());
        this.setWebChromeClient(getGameWebChromeClient());
        this.getSettings().setJavaScriptEnabled(true);

        // 数据库缓存
        this.getSettings().setDatabaseEnabled(true);
        // getDir opens or creates the app-private folder app_database, and its path is reused as
        // the geolocation database path.
        String databasePath = getContext().getDir("database", Context.MODE_PRIVATE).getPath();
        this.getSettings().setGeolocationDatabasePath(databasePath);
        this.getSettings().setGeolocationEnabled(true);

        // Exposes jsInterface to the page's JavaScript under the name jsInterfaceName.
        this.addJavascriptInterface(jsInterface, jsInterfaceName);

        // Content debugging is turned on only when bIsDebugMode is set and the release is KITKAT
        // or newer. The call is static, so it affects every WebView in the process.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && bIsDebugMode) {
            GameWebView.setWebContentsDebuggingEnabled(true);
            LogUtils.e(TAG, "WebView调试模式");
        }
    }

    /**
     * onPageFinished's success value is the loadSuccess flag, and onReceivedSslError gets the
     * handler that proceeds with or cancels the load.
     */
    public interface IGameWebCallback {
        void onPageFinished(WebView webview, String url, boolean success);

        void onReceivedError(WebView view, int errorCode, String description, String failingUrl);

        void onReceivedSslError(WebView view, SslErrorHandler sslErrorHandler, SslError sslError);
    }

    public void setCachePath(String cachePath) {
        LogUtils.d(TAG, "setCachePath: " + cachePath);

        // Null or empty paths are ignored, which keeps the path set earlier.
        if (!TextUtils.isEmpty(cachePath)) {
            this.getSettings().setAppCachePath(cachePath);
        }
    }

}
