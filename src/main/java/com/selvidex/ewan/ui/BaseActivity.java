/*
 * Abstract base activity that gives its subclasses a full-screen, immersive window and a set of UI
 * helpers. onCreate reads the ENABLE_NOTCH_COMPAT manifest flag (default true) and combines it
 * with NotchUtil to set isNotchScreen, which setWindowFeature later reads. Because of that,
 * setWindowFeature has to run after super.onCreate. The loading, dialog and view-visibility
 * helpers post their work through runOnUiThread, so they can be called from background threads.
 * Both loading helpers share one lazily built GameLoading held in mLoading. exit brings the
 * launcher to the front and then ends the process.
 */
package com.selvidex.ewan.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Process;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import com.selvidex.ewan.R;
import com.selvidex.ewan.utils.GameUtils;
import com.selvidex.ewan.utils.LogUtils;
import com.ixsania.yh.ewan.utils.ManifestInfo;
import com.selvidex.ewan.utils.NotchUtil;
import com.selvidex.ewan.utils.ToastUtil;

/**
 * setWindowFeature is not called from this class; a subclass that wants the notch layout calls it
 * after super.onCreate, once isNotchScreen is known.
 */
public abstract class BaseActivity extends Activity {

    private static final String TAG = LogUtils.makeLogTag("BaseActivity");

    /**
     * Single loading dialog shared by showLoading and hideLoading. It is built lazily on the UI
     * thread and reset to null when hideLoading dismisses it, so the next show builds a new one
     * with its own message.
     */
    private GameLoading mLoading;

    /** 是否刘海屏幕 */
    protected boolean isNotchScreen;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Notch handling stays on unless the ENABLE_NOTCH_COMPAT manifest meta-data is set to
        // false; when it is off, isNotchScreen stays false on any device.
        boolean enable = ManifestInfo.getMetaBoolean(this, "ENABLE_NOTCH_COMPAT", true);
        isNotchScreen = enable && NotchUtil.isNotchScreen(this);
        LogUtils.w(TAG, "onCreate: isNotchScreen = " + isNotchScreen);
        // Every subclass starts full-screen; setWindowFeature clears this flag again on notch
        // screens.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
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
        // Re-applies the immersive flags each time the window regains focus, for example after a
        // dialog closes.
        if (hasFocus) {
            hideNavigationBar();
        }
    }

    /**
     * 设置是否可以显示输入键盘
     *
     * @param enable true 可显示, false 不可显示
     */
    protected void setShowKeyboardEnable(boolean enable) {
        if (enable) {
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        } else {
            // ADJUST_NOTHING keeps the layout from moving, and STATE_HIDDEN keeps the keyboard
            // from appearing when the window gains focus.
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        }
    }

    /**
     * 设置窗口样式
     */
    protected void setWindowFeature() {
        LogUtils.w(TAG, "setWindowFeature: isNotchScreen = " + isNotchScreen);
        // On notch screens the window drops FLAG_FULLSCREEN but still hides the navigation bar,
        // and the decor view applies system-window insets as padding; on other screens no insets
        // are applied.
        if (isNotchScreen) {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);  // 全面屏
            hideNavigationBar();
            getWindow().getDecorView().setFitsSystemWindows(true);
        } else {
            getWindow().getDecorView().setFitsSystemWindows(false);
        }
    }

    /**
     * 隐藏导航条
     */
    protected void hideNavigationBar() {
        int flags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        // From KITKAT on, the immersive flags are added so that a swipe reveals the bars only for
        // a moment; older releases fall back to LOW_PROFILE, which only dims them.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            flags |= View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_IMMERSIVE;
        } else {
            flags |= View.SYSTEM_UI_FLAG_LOW_PROFILE;
        }
        getWindow().getDecorView().setSystemUiVisibility(flags);
    }

    protected void finishSelf() {
        // Skips the post when the activity is already finishing, so repeated calls do not queue
        // extra finish() calls.
        if (isFinishing()) {
            return;
        }

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                finish();
            }
        });
    }

    /**
     * 显示loading
     */
    protected void showLoading() {
        showLoading(null);
    }

    /**
     * 显示loading
     * @param msg loading提示信息
     */
    protected void showLoading(final String msg) {
        // Returns early when GameUtils.isActivityValid reports false for this activity, so no
        // dialog is attached to it.
        if (!GameUtils.isActivityValid(this)) {
            return;
        }

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // msg is used only when the dialog is built. While a dialog is still held in
                // mLoading, a later call with a different msg shows the old text.
                if (null == mLoading) {
                    mLoading = new GameLoading.Builder(BaseActivity.this).setContent(msg).create();
                }
                mLoading.show();
            }
        });

    }

    /**
     * 隐藏loading
     */
    protected void hideLoading() {
        if (!GameUtils.isActivityValid(this)) {
            return;
        }

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // mLoading is cleared only if the dialog is showing. A dialog that was built but
                // is not showing stays in mLoading and is reused, with its old message.
                if (null != mLoading && mLoading.isShowing()) {
                    mLoading.dismiss();
                    mLoading = null;
                }
            }
        });
    }

    /**
     * 隐藏键盘
     */
    protected void hideKeypad() {
        // getCurrentFocus returns null when no view has focus; there is then no window token to
        // pass, so the call is skipped.
        if (getCurrentFocus() == null) {
            return;
        }

        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // HIDE_NOT_ALWAYS hides the keyboard unless it was opened with SHOW_FORCED.
        imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }

    protected void showOneBtnDialog(String msg, String btnText, DialogInterface.OnClickListener
            rightBtnListener) {
        // A one-button dialog is a two-button dialog with a null left text and listener;
        // showTwoBtnDialog skips those, so only the positive button appears.
        showTwoBtnDialog(getString(R.string.app_dialog_title), msg, null,
                null, btnText, rightBtnListener);
    }

    protected void showOneBtnDialog(String title, String msg, String btnText,
                                            DialogInterface.OnClickListener rightBtnListener) {
        showTwoBtnDialog(title, msg, null, null, btnText, rightBtnListener);
    }

    protected void showToast(String toastMsg) {
        ToastUtil.show(this, toastMsg);
    }

    protected void showToast(String toastMsg, boolean lengthLong) {
        ToastUtil.show(this, toastMsg, lengthLong);
    }

    protected void showView(final View v) {
        if (null == v) {
            return;
        }

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                v.setVisibility(View.VISIBLE);
            }
        });
    }


    protected void hideView(final View v, final boolean gone) {
        if (null == v) {
            return;
        }

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // gone=true removes the view from the layout, while false keeps its space and only
                // hides it.
                v.setVisibility(gone?View.GONE:View.INVISIBLE);
            }
        });
    }

    /**
     * 显示两个按钮的对话框
     */
    protected void showTwoBtnDialog(String msg, String leftBtnText,
                                    DialogInterface.OnClickListener leftBtnListener, String rightBtnText,
                                    DialogInterface.OnClickListener rightBtnListener) {
        showTwoBtnDialog(getString(R.string.app_dialog_title), msg,
                leftBtnText, leftBtnListener, rightBtnText, rightBtnListener);
    }

    /**
     * 显示两个按钮的对话框
     */
    protected void showTwoBtnDialog(final String title, final String msg,
                                    final String leftBtnText, final DialogInterface.OnClickListener leftBtnListener,
                                    final String rightBtnText, final DialogInterface.OnClickListener rightBtnListener) {

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                AlertDialog.Builder builder = new AlertDialog.Builder(BaseActivity.this);
                builder.setTitle(title);
                builder.setMessage(msg);
                // The negative button is added only when both its text and its listener are given;
                // the positive button is always set.
                if (!TextUtils.isEmpty(leftBtnText) && leftBtnListener != null) {
                    builder.setNegativeButton(leftBtnText, leftBtnListener);
                }
                builder.setPositiveButton(rightBtnText, rightBtnListener);

                // Back presses and outside touches cannot close the dialog, so it closes only
                // through its buttons.
                builder.setCancelable(false);

                builder.create().show();
            }
        });
    }

    /**
     * 显示两个按钮的对话框
     */
    protected void showTwoBtnDialog(String msg, String rightBtnText,
                                    DialogInterface.OnClickListener rightBtnListener) {
        // Supplies the default title and a cancel button whose listener only dismisses the dialog,
        // so the right button is the only one that runs caller logic.
        showTwoBtnDialog(getString(R.string.app_dialog_title), msg,
                getString(R.string.app_btn_cancel),
                new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }, rightBtnText, rightBtnListener);
    }

    /**
     * 退出应用
     */
    protected void exit() {
        // Brings the launcher to the front and then ends this process by pid; the process ends
        // without waiting for this activity to finish.
        Intent i = new Intent(Intent.ACTION_MAIN);
        i.addCategory(Intent.CATEGORY_HOME);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
        startActivity(i);
        Process.killProcess(Process.myPid());
        System.exit(0);
    }
}
