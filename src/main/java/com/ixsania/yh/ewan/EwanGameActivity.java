/*
 * Hosts the H5 game. onCreate loads configuration into InitParams and sets up the optional health
 * splash view and the GameWebView. It then starts SDK initialization, after the splash when one is
 * configured. On SDK success the game URL is resolved and loaded into the web view. On failure a
 * dialog offers retry or exit. Lifecycle events and activity results are forwarded to SuperH5SDK,
 * and a web load error retries each newly failing URL once.
 */
package com.ixsania.yh.ewan;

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

import com.ixsania.yh.ewan.ui.BaseActivity;
import com.ixsania.yh.ewan.ui.GameWebView;
import com.selvidex.ewan.utils.AndroidBug5497Workaround;
import com.ixsania.yh.ewan.utils.AnimationUtils;
import com.ixsania.yh.ewan.utils.Callback;
import com.ixsania.yh.ewan.utils.GameUtils;
import com.ixsania.yh.ewan.utils.LogUtils;
import com.ixsania.yh.ewan.utils.StringUtil;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.sdk.WebView;

/**
 * 游戏入口
 */
public class EwanGameActivity extends BaseActivity
		implements View.OnClickListener, GameWebView.IGameWebCallback {
	private static final String TAG = "SuperH5";
	/**
	 * Parsed from GameUtils.getConfigs in initData and read by initWebView and initSDK. Its game
	 * URL is overwritten in onInitSuccess.
	 */
	private InitParams mConfigs;
	/**
	 * Last URL reloaded by onReceivedError, kept so that a URL which fails again is not reloaded
	 * in an endless loop.
	 */
	private String mFailingUrl;
	private View mHealthView;
	private GameWebView mWebView;

	private Activity getAct() {
		return this;
	}

	private void initData() {
		mConfigs = new InitParams(GameUtils.getConfigs(this));
	}

	/**
	 * SDK init starts only after the health splash finishes, or at once when no drawable or a zero
	 * duration is configured. In both paths the health view is hidden before initInternal, so it
	 * never stays over the game.
	 */
	private void initEvents() {
		SuperH5SDK.getInstance().onCreate(this);

		long duration = GameUtils.getHealthSplashDuration(this);
		if (GameUtils.getHealthDrawableId(this) != 0 && duration != 0) {
			AnimationUtils.showHealthSplash(this, mHealthView, duration, new Callback<Void>() {
				@Override
				public void callback(Void value) {
					hideView(mHealthView, true);
					initInternal();
				}
			});
		} else {
			hideView(mHealthView, true);
			initInternal();
		}
	}

	/**
	 * Shows the health view with the configured drawable from the first frame, or hides it when
	 * the resource id is 0.
	 */
	private void initHealthView() {
		mHealthView = findViewById(R.id.ewan_game_health_view);
		int resId = GameUtils.getHealthDrawableId(this);
		if (resId != 0) {
			mHealthView.setBackgroundResource(resId);
			showView(mHealthView);
		} else {
			hideView(mHealthView, true);
		}
	}

	private void initInternal() {
		initSDK();
	}

	/**
	 * Builds InitInfo from the parsed AppId, SignKey and PacketId, and shows a loading indicator
	 * that both listener paths hide. The retry button of the failure dialog calls this again.
	 */
	private void initSDK() {
		InitInfo initInfo = new InitInfo();
		initInfo.setAppId(mConfigs.getAppId());
		initInfo.setSignKey(mConfigs.getSignKey());
		initInfo.setPacketId(mConfigs.getPacketId());

		showLoading(getString(R.string.app_init_loading));
		SuperH5SDK.getInstance().initSDK(this, initInfo, new InitListener() {

			@Override
			public void onFail(String ret) {
				hideLoading();
				showInitFailDialog(ret);
			}

			@Override
			public void onSuccess(cn.mibetia.superh5sdk.open.InitInfo initInfo) {
				hideLoading();
				onInitSuccess(initInfo);
			}

		}, new SuperH5WebViewCallback() {

			@Override
			public void onLoadUrl(final String url) {
				// Posting runs loadUrl on the thread that owns the web view, whatever thread the
				// SDK calls onLoadUrl from.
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
		initHealthView();
		initWebView();
	}

	/**
	 * Passes the cache settings from InitParams and the SDK's JS bridge client, which page script
	 * sees under the name H5SdkListener. This activity receives the web view callbacks.
	 */
	private void initWebView() {
		mWebView = (GameWebView) findViewById(R.id.ewan_game_webview);
		int resId = R.drawable.game_bg;

		mWebView.initGameSettings(resId,
				mConfigs.isEnableCache(),
				mConfigs.isClearCache(),
				mConfigs.getMaxCacheSize(),
				GameUtils.getDiskCacheDir(this),
				GameUtils.enableDebug(this),
				SuperH5SDK.getInstance().getJS2AndroidClient(), "H5SdkListener", this);
	}

	private void onInitSuccess(cn.mibetia.superh5sdk.open.InitInfo initInfo) {
		// From here on, log output follows the SDK's log flag, replacing the setting made when the
		// application started.
		LogUtils.enableLog(LogUtil.isLogEnable());

		mWebView.setCachePath(GameUtils.getDiskCacheDir(getAct()));

		String gameurl = null;
		// A non-empty URL from the SDK replaces the GameUrl read from config. For example, an
		// empty config value plus an SDK URL makes the SDK URL the default passed to
		// GameUtils.getGameUrl.
		if (initInfo != null && !StringUtil.isEmpty(initInfo.getUrl())) {
			gameurl = initInfo.getUrl();
			mConfigs.setGameUrl(gameurl);
		}
		// GameUtils decides the final URL, with the current one as default
		gameurl = GameUtils.getGameUrl(this, mConfigs.getGameUrl());
		mConfigs.setGameUrl(gameurl);

		// When no source yields a URL, the failure dialog is shown instead of loading a blank
		// page.
		if (TextUtils.isEmpty(gameurl)) {
			showInitFailDialog(getString(R.string.app_init_failed));
		} else {
			mWebView.loadUrl(gameurl);
		}
	}

	/**
	 * The SDK picks the exit flow: onGameExit leaves at once, while onGamePopExitDialog asks this
	 * activity to show its own confirmation. Both confirmed paths call exitGame before exit.
	 */
	private void showExitDialog() {
		SuperH5SDK.getInstance().showExitDialog(new SuperLogoutListener() {

			@Override
			public void onGameExit() {
				SuperH5SDK.getInstance().exitGame();
				exit();
			}

			@Override
			public void onGamePopExitDialog() {
				new AlertDialog.Builder(getAct()).setTitle("提示").setCancelable(false).setMessage("您确定要退出游戏吗?").setPositiveButton("确定", new DialogInterface.OnClickListener() {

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

	/**
	 * Wrapped in runOnUiThread because it is called from the SDK's onFail as well as from
	 * onInitSuccess. The dialog is not cancelable, so the user must choose. Retry restarts
	 * initSDK, which shows the loading indicator again.
	 */
	private void showInitFailDialog(final String cause) {
		runOnUiThread(new Runnable() {

			@Override
			public void run() {
				new AlertDialog.Builder(getAct()).setTitle("提示").setCancelable(false).setMessage("初始化失败:" + cause).setPositiveButton("重试", new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int which) {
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
			}
		});
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		SuperH5SDK.getInstance().onActivityResult(requestCode, resultCode, data);
	}

	/**
	 * Back never closes the activity directly; it always goes through the SDK exit flow.
	 */
	@Override
	public void onBackPressed() {
		showExitDialog();
	}

	@Override
	public void onClick(View v) {
	}

	/**
	 * Order matters: initData fills mConfigs, which initWebView reads. initViews must also set
	 * mWebView and mHealthView before initEvents starts the splash and the SDK init that use them.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_game_normal);
		LogUtils.d(TAG, "GameVer: 1");
		AndroidBug5497Workaround.assistActivity(this);

		initData();
		initViews();
		initEvents();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		SuperH5SDK.getInstance().onDestroy(this);
		if (mWebView != null) {
			mWebView.destroy();
		}
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		SuperH5SDK.getInstance().onNewIntent(this, intent);
	}

	@Override
	public void onPageFinished(WebView webView, String url, boolean runJsSdk) {

	}

	@Override
	protected void onPause() {
		super.onPause();
		SuperH5SDK.getInstance().onPause(this);
	}

	@Override
	public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
		Log.w(TAG, String.format("onReceivedError: errorCode:%d, description:%s, failingUrl:%s", errorCode, description, failingUrl));
		// Only a URL different from the last retried one is reloaded. Example: A fails and is
		// reloaded; A fails again and is left alone; B fails and is reloaded; A failing after that
		// is reloaded again, since only the last URL is kept.
		if (!StringUtil.isEmpty(failingUrl) && !failingUrl.equals(mFailingUrl)) {
			Log.w(TAG, String.format("onReceivedError: 链接失败,重试: %s", failingUrl));
			mFailingUrl = failingUrl;
			mWebView.loadUrl(failingUrl);
		}
	}

	@Override
	public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
		Log.w(TAG, "onReceivedSslError: " + error);
		// Every SSL error aborts the request instead of proceeding past the certificate problem.
		handler.cancel();
	}

	@Override
	protected void onRestart() {
		super.onRestart();
		SuperH5SDK.getInstance().onRestart(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// The web view is resumed on every resume, while onStop pauses it only in the background
		// case.
		if (mWebView != null) {
			mWebView.onResume();
		}
		setShowKeyboardEnable(true);
		SuperH5SDK.getInstance().onResume(this);
	}

	@Override
	protected void onStart() {
		super.onStart();
		SuperH5SDK.getInstance().onStart(this);
	}

	@Override
	protected void onStop() {
		super.onStop();
		// Pauses the web view only when GameUtils reports the app running in the background, not
		// merely when this activity stops.
		boolean runInBackground = GameUtils.isRunningInBackground();
		LogUtils.d(TAG, "onStop runningInBackground: " + runInBackground);
		if (runInBackground && mWebView != null) {
			mWebView.onPause();
		}
		SuperH5SDK.getInstance().onStop(this);
	}

}
