/*
 * Hosts the H5 game in a GameWebView and drives its startup. onCreate parses the config lines from
 * GameUtils.getConfigs into an InitParams, sets up the health-notice view and the WebView, and
 * then initialises SuperH5SDK after an optional timed health splash. If the SDK succeeds, a game
 * URL is chosen and loaded; if it fails, or no URL results, a non-cancelable retry/exit dialog
 * appears. Lifecycle events, activity results and new intents are forwarded to SuperH5SDK, back
 * presses go through the SDK exit flow, and WebView load errors come back through the
 * IGameWebCallback methods.
 */
package com.tencent.tmgp.h5xhssfyyb;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import cn.mibetia.superh5sdk.open.InitListener;
import cn.mibetia.superh5sdk.open.SuperH5SDK;
import cn.mibetia.superh5sdk.open.SuperH5WebViewCallback;
import cn.mibetia.supersdk.channel.open.LogUtil;
import cn.mibetia.supersdk.open.InitInfo;
import cn.mibetia.supersdk.open.SuperLogoutListener;

import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.sdk.WebView;
import com.ixsania.yh.ewan.ui.BaseActivity;
import com.ixsania.yh.ewan.ui.GameWebView;
import com.selvidex.ewan.utils.AndroidBug5497Workaround;
import com.ixsania.yh.ewan.utils.AnimationUtils;
import com.ixsania.yh.ewan.utils.Callback;
import com.ixsania.yh.ewan.utils.GameUtils;
import com.ixsania.yh.ewan.utils.LogUtils;
import com.ixsania.yh.ewan.utils.StringUtil;

public class EwanGameActivity extends BaseActivity implements View.OnClickListener, GameWebView.IGameWebCallback {

    private static final String TAG = "SuperH5";

    private GameWebView mWebView;
    private View mHealthView;
    /**
     * Last URL reloaded after a load error, so onReceivedError retries a given URL at most once
     * until a different URL fails.
     */
    private String mFailingUrl;

    /**
     * Built in initData and read by initWebView and initSDK, so it must exist before either runs;
     * onInitSuccess overwrites its game URL.
     */
    private InitParams mConfigs;

    private Activity getAct(){
        return this;
    }

    private void initData(){
        mConfigs = new InitParams(GameUtils.getConfigs(this));
    }

    private void initEvents(){
        SuperH5SDK.getInstance().onCreate(EwanGameActivity.this);

        long time      = GameUtils.getHealthSplashDuration(this);
        int  drawable  = GameUtils.getHealthDrawableId(this);
        // The splash is animated only when both a drawable and a nonzero duration are set;
        // otherwise the view is hidden and SDK init starts at once, so init always follows hiding
        // the health view.
        if(drawable != 0 && time != 0){
            AnimationUtils.showHealthSplash(this,mHealthView,time, new Callback<Void>(){

                @Override
                public void callback(Void data) {
                    hideView(mHealthView,true);
                    initInternal();
                }
            });
        }else{
            hideView(mHealthView,true);
            initInternal();
        }
    }

    private void initInternal(){
        initSDK();
    }

    private void initHealthView(){
        mHealthView = findViewById(R.id.ewan_game_health_view);
        int drawable  = GameUtils.getHealthDrawableId(this);
        // A zero id means there is no health image, so the view is hidden at once; initEvents
        // checks again, together with the duration, before it decides whether to animate.
        if(drawable != 0){
            mHealthView.setBackgroundResource(drawable);
            showView(mHealthView);
        }else{
            hideView(mHealthView,true);
        }
    }

    private void initSDK(){
        InitInfo initInfo = new InitInfo();
        initInfo.setAppId(mConfigs.getAppId());
        initInfo.setSignKey(mConfigs.getSignKey());
        initInfo.setPacketId(mConfigs.getPacketId());

        // The indicator is hidden in both onFail and onSuccess, and a retry from the failure
        // dialog shows it again through this same method.
        showLoading(getString(R.string.app_init_loading));
        SuperH5SDK.getInstance().initSDK(this, initInfo, new InitListener() {

            // 初始化失败回调
            @Override
            public void onFail(String msg) {
                hideLoading();
                showInitFailDialog(msg);
            }

            @Override
            public void onSuccess(cn.mibetia.superh5sdk.open.InitInfo initInfo) {
                hideLoading();
                onInitSuccess(initInfo);
            }
        }, new SuperH5WebViewCallback() {

            @Override
            public void onLoadUrl(final String url) {
                // Posting to the WebView queues loadUrl on the UI thread, whatever thread
                // onLoadUrl is called on.
                mWebView.post(new Runnable() {
                    @Override
                    public void run() {
                        mWebView.loadUrl(url);
                    }
                });
            }
        });
    }

    @SuppressLint({"SetJavaScriptEnabled", "InlinedApi", "NewApi"})
    private void initViews() {
        // Both views are bound here, and initEvents, the splash callback and the SDK callbacks all
        // use them, so this must run before initEvents.
        initHealthView();
        initWebView();
    }

    private void initWebView() {
        // 获取页面webview控件
        mWebView = (GameWebView) findViewById(R.id.ewan_game_webview);
        // Cache flags and size come from the parsed config; the SDK's JS-to-Android client is
        // passed with the name H5SdkListener, and this activity is passed as the IGameWebCallback
        // that receives the error callbacks below.
        mWebView.initGameSettings(R.drawable.game_bg,mConfigs.isEnableCache(),
        		mConfigs.isClearCache(),mConfigs.getMaxCacheSize(),
        		GameUtils.getDiskCacheDir(this),
        		GameUtils.enableDebug(this),
                SuperH5SDK.getInstance().getJS2AndroidClient(),"H5SdkListener",this);
    }

    // 初始化成功回调
    private void onInitSuccess(cn.mibetia.superh5sdk.open.InitInfo initInfo) {

        // Replaces the always-on logging set in GameApplication with the SDK's own log switch.
        LogUtils.enableLog(LogUtil.isLogEnable());

        mWebView.setCachePath(GameUtils.getDiskCacheDir(getAct()));

        // A non-empty URL returned by the SDK replaces the GameUrl read from config; that value is
        // then passed through GameUtils.getGameUrl, and the result is stored back as the final
        // URL.
        if(initInfo != null && !StringUtil.isEmpty(initInfo.getUrl())){
            mConfigs.setGameUrl(initInfo.getUrl());
        }

        String gameUrl = GameUtils.getGameUrl(this, mConfigs.getGameUrl());
        mConfigs.setGameUrl(gameUrl);

        // An empty final URL is treated as an init failure, so the user gets the same retry/exit
        // dialog as when the SDK fails.
        if(TextUtils.isEmpty(gameUrl)){
            showInitFailDialog(getString(R.string.app_init_failed));
        }else{
            mWebView.loadUrl(gameUrl);
        }
    }

    // 退出游戏
    private void showExitDialog() {
        // The SDK picks the exit path: onGameExit exits at once, while onGamePopExitDialog makes
        // this activity ask for confirmation itself; either way exitGame is called on the SDK
        // before the activity exits.
        SuperH5SDK.getInstance().showExitDialog(new SuperLogoutListener() {

            @Override
            public void onGameExit() {
                SuperH5SDK.getInstance().exitGame();
                exit();
            }

            @Override
            public void onGamePopExitDialog() {
                // Not cancelable, so Back or an outside touch cannot close it; only Cancel keeps
                // the game running.
                new AlertDialog.Builder(getAct()).setTitle("提示")
                    .setCancelable(false).setMessage("您确定要退出游戏吗?")
                    .setPositiveButton("确定", new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        SuperH5SDK.getInstance().exitGame();
                        exit();
                    }
                }).setNegativeButton("取消", new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).create().show();
            }
        });
    }

    //初始化SDK失败
    private void showInitFailDialog(final String msg){
        // runOnUiThread lets this be called from the SDK's onFail or from onInitSuccess on any
        // thread; the dialog cannot be cancelled, so the user must retry or exit.
        runOnUiThread(new Runnable(){

            @Override
            public void run() {
                new AlertDialog.Builder(getAct()).setTitle("提示")
                        .setCancelable(false).setMessage("初始化失败:" + msg)
                        .setPositiveButton("重试", new DialogInterface.OnClickListener() {

                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Retry restarts the whole SDK init, including the loading
                                // indicator, without parsing the config again.
                                initSDK();
                                dialog.dismiss();
                            }
                        }).setNeutralButton("退出", new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        exit();
                    }
                }).create().show();
            }});

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        SuperH5SDK.getInstance().onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // Back never closes the activity directly; it always goes through the SDK exit flow.
        showExitDialog();
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game_normal);
        LogUtils.d(TAG, "GameVer: " + BuildConfig.VERSION_CODE);
        AndroidBug5497Workaround.assistActivity(this);
        // Order matters: initData fills mConfigs, which initViews needs, and initViews binds the
        // views that initEvents and the SDK callbacks use.
        initData();
        initViews();
        initEvents();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        SuperH5SDK.getInstance().onDestroy(EwanGameActivity.this);
        // The SDK is told first, then the WebView is destroyed; the null check covers a destroy
        // that happens before initWebView assigned the view.
        if (mWebView != null) {
            mWebView.destroy();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        SuperH5SDK.getInstance().onNewIntent(EwanGameActivity.this, intent);
    }

    @Override
    protected void onPause() {
        super.onPause();

        SuperH5SDK.getInstance().onPause(EwanGameActivity.this);
    }

    @Override
    public void onReceivedError(WebView webview, int errorCode, String description, String failingUrl) {
        Log.w(TAG,String.format("onReceivedError: errorCode:%d, description:%s, failingUrl:%s", errorCode, description, failingUrl));
        // Worked case: A fails, so A is reloaded; if A fails again nothing happens; if B then
        // fails, B is reloaded, and a later failure of A reloads A again, because only the most
        // recent URL is remembered.
        if(!StringUtil.isEmpty(failingUrl) &&!failingUrl.equals(mFailingUrl)){
            Log.w(TAG,String.format("onReceivedError: 链接失败,重试: %s",failingUrl));
            mFailingUrl = failingUrl;
            mWebView.loadUrl(failingUrl);
        }
    }

    @Override
    public void onReceivedSslError(WebView webview, SslErrorHandler sslerrorhandler, SslError sslerror) {
        Log.w(TAG,"onReceivedSslError: " + sslerror);
        // Any certificate error stops the page load: cancel refuses the connection instead of
        // proceeding.
        sslerrorhandler.cancel();
    }

    @Override
    public void onPageFinished(WebView view, String url, boolean loadSuccess) {

    }

    @Override
    protected void onRestart() {
        super.onRestart();

        SuperH5SDK.getInstance().onRestart(EwanGameActivity.this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if(mWebView != null){
            mWebView.onResume();
        }
        setShowKeyboardEnable(true);
        SuperH5SDK.getInstance().onResume(EwanGameActivity.this);
    }

    @Override
    protected void onStart() {
        super.onStart();

        SuperH5SDK.getInstance().onStart(EwanGameActivity.this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // The WebView is paused only when GameUtils reports the app as in the background; onResume
        // always resumes it.
        boolean isRunningInBackground = GameUtils.isRunningInBackground();
        LogUtils.d(TAG,"onStop runningInBackground: " + isRunningInBackground);
        if(isRunningInBackground && mWebView != null){
            mWebView.onPause();
        }
        SuperH5SDK.getInstance().onStop(EwanGameActivity.this);
    }

}
