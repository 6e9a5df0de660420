/*
 * Abstract base for the app's activities that keeps the window fullscreen and manages a shared
 * loading dialog, alert dialogs, toasts and view visibility. onCreate decides once whether notch
 * handling applies and sets the fullscreen flag. setWindowFeature reads that result later, and the
 * navigation bar is hidden again whenever the window regains focus. Many helpers post their work
 * through runOnUiThread, so subclasses can call them from background threads. The loading helpers
 * share the single mLoading dialog: showLoading creates it on first use and hideLoading dismisses
 * and drops it.
 */
package com.ixsania.yh.ewan.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import com.ixsania.yh.ewan.R;
import com.ixsania.yh.ewan.utils.GameUtils;
import com.ixsania.yh.ewan.utils.LogUtils;
import com.ixsania.yh.ewan.utils.ManifestInfo;
import com.ixsania.yh.ewan.utils.NotchUtil;
import com.ixsania.yh.ewan.utils.ToastUtil;

public abstract class BaseActivity extends Activity {
    private static final String TAG = LogUtils.makeLogTag("BaseActivity");

    /**
     * The one loading dialog, created lazily by showLoading and set back to null by hideLoading;
     * it is only read or written inside UI-thread runnables.
     */
    private GameLoading mLoading;
    /**
     * Set in onCreate and read by setWindowFeature; true only when the manifest switch and the
     * device check both hold.
     */
    protected boolean isNotchScreen;

    /**
     * 退出完全退出app
     */
    protected void exit() {
        // Sends the user to the home screen first, then ends this process, so callers should not
        // expect to continue after calling exit.
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_HOME);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
        startActivity(intent);
        android.os.Process.killProcess(android.os.Process.myPid());
        System.exit(0); // 常规java、c#的标准退出法，返回值为0代表正常退出
    }

    /**
     * 结束自身
     */
    protected void finishSelf() {
        // Skipped when the activity is already finishing; finish is posted to the UI thread so a
        // worker thread can call this.
        if (!isFinishing()) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    finish();
                }
            });
        }
    }

    /**
     * 隐藏键盘
     */
    protected void hideKeypad() {
        // Nothing is done when no view holds focus, because the window token is taken from the
        // focused view. HIDE_NOT_ALWAYS leaves a keyboard that was forced open with SHOW_FORCED on
        // screen.
        if (getCurrentFocus() != null) {
            final InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * 隐藏加载界面
     */
    protected void hideLoading() {
        // Only acts when GameUtils.isActivityValid accepts this activity; the dialog itself is
        // touched on the UI thread.
        if (GameUtils.isActivityValid(this)) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Clearing the field makes the next showLoading build a fresh dialog with its
                    // own message; a dialog that exists but is not showing is kept as is.
                    if (mLoading != null && mLoading.isShowing()) {
                        mLoading.dismiss();
                        mLoading = null;
                    }
                }
            });
        }
    }

    /**
     * 隐藏底部虚拟导航栏
     */
    protected void hideNavigationBar() {
        // The layout flags let content extend under the bars, and the hide flags then remove both
        // the status bar and the navigation bar.
        int uiOptions = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN;
        // From KITKAT on, sticky immersive mode lets a swipe reveal the bars briefly before they
        // hide again; older versions can only dim them with LOW_PROFILE.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            uiOptions |= View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_IMMERSIVE;
        } else {
            uiOptions |= View.SYSTEM_UI_FLAG_LOW_PROFILE;
        }
        getWindow().getDecorView().setSystemUiVisibility(uiOptions);
    }

    /**
     * 隐藏View
     *
     * @param view  目标View
     * @param isGone 是否隐藏导致原空间被占用，true为gone，false为invisible, 如: 设置ImageView的图片为null时，若为true会使用
     *              {@link View#GONE} 此时收缩ImageView控件，false会使用{@link View#INVISIBLE}此时ImageView空间不变，图片不可见
     */
    protected void hideView(final View view, final boolean isGone) {
        // A null view is ignored; the visibility change runs on the UI thread because views may
        // only be changed there.
        if (null != view) {
            runOnUiThread(new Runnable() {

                @Override
                public void run() {
                    view.setVisibility(isGone ? View.GONE : View.INVISIBLE);
                }
            });
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Notch handling is on only if the ENABLE_NOTCH_COMPAT meta value (read with true as the
        // fallback) allows it and NotchUtil detects a notch; setWindowFeature reads the result, so
        // it must run after this.
        isNotchScreen = ManifestInfo.getMetaBoolean(this, "ENABLE_NOTCH_COMPAT", true) && NotchUtil.isNotchScreen(this);
        LogUtils.w(TAG, "onCreate: isNotchScreen = " + isNotchScreen);
        // setWindowFeature removes this flag again on notch screens.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);  // 隐藏状态栏
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);

        // Only on gaining focus: system UI flags set earlier can be lost while a dialog, the
        // keyboard or another window has focus, so they are applied again here.
        if (hasFocus) {
            hideNavigationBar();
        }
    }

    /**
     * 是否允许键盘弹出
     *
     * @param enable true 允许 false 不允许
     */
    protected void setShowKeyboardEnable(boolean enable) {
        // Allowing the keyboard pans the window so the focused field stays visible instead of
        // resizing the layout.
        if (enable) {
            // 设置允许键盘弹出
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        } else {
            // The keyboard starts hidden, and the layout is neither resized nor panned if it
            // appears.
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN
                    | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        }
    }

    /**
     * 设置窗体属性
     */
    protected void setWindowFeature() {
        LogUtils.w(TAG, "setWindowFeature: isNotchScreen = " + isNotchScreen);
        // On notch screens the fullscreen flag from onCreate is removed and the decor view fits
        // system windows, so content is inset from the bar and cutout area while the bars are
        // hidden by flags. Other screens keep the fullscreen flag and get no insets.
        if (isNotchScreen) {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            hideNavigationBar();
            getWindow().getDecorView().setFitsSystemWindows(true);
        } else {
            getWindow().getDecorView().setFitsSystemWindows(false);
        }
    }

    /**
     * 显示加载界面
     */
    protected void showLoading() {
        // With no message, the dialog's text line is hidden.
        showLoading(null);
    }

    /**
     * 显示加载界面
     *
     * @param msg 加载提示信息
     */
    protected void showLoading(final String msg) {
        if (GameUtils.isActivityValid(this)) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // An existing dialog is reused unchanged, so msg is ignored until hideLoading
                    // has cleared it. Example: showLoading("A") then showLoading("B") keeps
                    // showing A.
                    if (mLoading == null) {
                        mLoading = new GameLoading.Builder(BaseActivity.this).setContent(msg).create();
                    }
                    mLoading.show();
                }
            });
        }
    }

    /**
     * 单按钮对话框
     *
     * @param message            提示内容
     * @param positiveText       右侧按钮文本
     * @param positiveClickEvent 右侧按钮点击事件
     */
    protected void showOneBtnDialog(String message, String positiveText,
                                    DialogInterface.OnClickListener positiveClickEvent) {
        // Null negative text and listener leave out the negative button, giving one button under
        // the default title.
        showTwoBtnDialog(getString(R.string.app_dialog_title), message, null, null, positiveText, positiveClickEvent);
    }

    /**
     * 显示单按钮对话框
     *
     * @param title              对话框标题
     * @param message            提示内容
     * @param positiveText       右侧按钮文本
     * @param positiveClickEvent 右侧按钮点击事件
     */
    protected void showOneBtnDialog(String title, String message, String positiveText,
                                    DialogInterface.OnClickListener positiveClickEvent) {
        showTwoBtnDialog(title, message, null, null, positiveText, positiveClickEvent);
    }

    /**
     * 显示Toast
     *
     * @param msg 待显示的内容
     */
    protected void showToast(String msg) {
        ToastUtil.show(this, msg);
    }

    /**
     * 显示Toast
     *
     * @param msg      待显示的内容
     * @param longTime 是否长时间显示
     */
    protected void showToast(String msg, boolean longTime) {
        ToastUtil.show(this, msg, longTime);
    }

    /**
     * 两按钮对话框
     *
     * @param message             提示内容
     * @param positiveText        右侧按钮文本
     * @param positiveClickEvent  右侧按钮点击事件
     */
    protected void showTwoBtnDialog(String message, String positiveText, DialogInterface.OnClickListener positiveClickEvent) {
        // The negative button uses the cancel string and only dismisses the dialog.
        showTwoBtnDialog(getString(R.string.app_dialog_title), message, getString(R.string.app_btn_cancel),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }, positiveText, positiveClickEvent);
    }

    /**
     * 两按钮对话框
     *
     * @param message             提示内容
     * @param negativeText        左侧按钮文本
     * @param negativeClickEvent  左侧按钮点击事件
     * @param positiveText        右侧按钮文本
     * @param positiveClickEvent  右侧按钮点击事件
     */
    protected void showTwoBtnDialog(String message, String negativeText, DialogInterface.OnClickListener negativeClickEvent,
                                    String positiveText, DialogInterface.OnClickListener positiveClickEvent) {
        showTwoBtnDialog(getString(R.string.app_dialog_title), message, negativeText, negativeClickEvent, positiveText, positiveClickEvent);
    }

    /**
     * 显示两按钮对话框
     *
     * @param title               对话框标题
     * @param message             提示内容
     * @param negativeText        左侧按钮文本
     * @param negativeClickEvent  左侧按钮点击事件
     * @param positiveText        右侧按钮文本
     * @param positiveClickEvent  右侧按钮点击事件
     */
    protected void showTwoBtnDialog(final String title, final String message, final String negativeText, final DialogInterface.OnClickListener negativeClickEvent,
                                    final String positiveText, final DialogInterface.OnClickListener positiveClickEvent) {
        // Built on the UI thread so the dialog can be requested from any thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                AlertDialog.Builder builder = new AlertDialog.Builder(BaseActivity.this);
                builder.setTitle(title);
                builder.setMessage(message);
                // 没有取消按钮的话就不显示取消按钮
                if (!TextUtils.isEmpty(negativeText) && null != negativeClickEvent) {
                    builder.setNegativeButton(negativeText, negativeClickEvent);
                }
                builder.setPositiveButton(positiveText, positiveClickEvent);
                builder.setCancelable(false); // 禁止点击back或者空白区域让对话框消失
                builder.create().show();
            }
        });
    }

    /**
     * 显示View
     *
     * @param view 目标View
     */
    protected void showView(final View view) {
        // A null view is ignored; the change is posted to the UI thread.
        if (null != view) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    view.setVisibility(View.VISIBLE);
                }
            });
        }
    }

}
