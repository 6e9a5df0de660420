/*
 * Singleton SdkApi implementation that callers use for init, login, pay, logout, sharing,
 * permissions and Activity lifecycle events. Nearly every method packs this object, its arguments
 * and a distinct integer into an Object array for JniLib1557910008, casting any result. Only
 * commonApi1 to commonApi6 do their work in Java: they log their arguments under TAG and forward
 * them unchanged to the ChannelApi from getChannelProxy. The static access$ methods let the
 * package's callback classes call private helpers and set private flags, while the three listener
 * fields are package-visible so the Runnables can read them.
 */
package cn.mibetia.supersdk.api2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;

import cn.mibetia.supersdk.channel.open.SuperUnionLoginListener;
import cn.mibetia.supersdk.api.ChannelApi;
import cn.mibetia.supersdk.api.SdkApi;
import cn.mibetia.supersdk.open.Callback;
import cn.mibetia.supersdk.open.CollectInfo;
import cn.mibetia.supersdk.open.InitInfo;
import cn.mibetia.supersdk.open.PayInfo;
import cn.mibetia.supersdk.open.SimpleCallback;
import cn.mibetia.supersdk.open.SuperCheckBindValidListener;
import cn.mibetia.supersdk.open.SuperInitListener;
import cn.mibetia.supersdk.open.SuperLogin;
import cn.mibetia.supersdk.open.SuperLoginListener;
import cn.mibetia.supersdk.open.SuperLogoutListener;
import cn.mibetia.supersdk.open.SuperNearbyUserListener;
import cn.mibetia.supersdk.open.SuperPayListener;
import cn.mibetia.supersdk.open.SuperQueryRoleBindDataListener;
import cn.mibetia.supersdk.open.SuperRoleBindInfo;
import cn.mibetia.supersdk.open.SuperRoleBindListener;
import cn.mibetia.supersdk.open.SuperShareListener;
import cn.mibetia.supersdk.util.LogUtil2;
import cn.mibetia.supersdk.util.permission.IMultiplePermissionsRequestCallback;
import cn.mibetia.supersdk.util.permission.IPermissionRequestCallback;
import cn.mibetia.supersdk.util.permission.PermissionOps;

import com.bangcle.andJni.JniLib1557910008;

import java.util.Arrays;
import java.util.List;

// Most method bodies are dispatched by index to the protected native library.
public class SuperSdkImpl implements SdkApi {
    /**
     * Log tag built once by LogUtil2.makeLogTag. The commonApi methods log under it, and
     * access$5300 hands it to the other files of this package.
     */
    private static final String TAG = LogUtil2.makeLogTag("Core");
    /**
     * Static slot for the single instance. getInstance obtains the instance through
     * JniLib1557910008.cL instead of reading this field in Java.
     */
    private static SuperSdkImpl instance;
    /**
     * The commonApi methods reach the channel through getChannelProxy rather than reading this
     * field directly.
     */
    private ChannelApi channelProxy;
    /**
     * volatile, so a value written on one thread is seen by readers on other threads without
     * locking.
     */
    private volatile boolean initialized;
    private volatile boolean loggedIn;
    /**
     * Holds the user token. It starts as an empty string rather than null and is replaced through
     * access$4300.
     */
    private String userToken = "";
    /**
     * Package-visible so SuperSdkImpl$11 and SuperSdkImpl$13 through SuperSdkImpl$21 can read
     * these listeners directly. Each Runnable reads its field when it runs, so it calls whatever
     * listener is set at that moment.
     */
    SuperInitListener initListener;
    SuperLoginListener loginListener;
    SuperPayListener payListener;
    /**
     * Request flags written from outside this class through access$4200, access$4800 and
     * access$5200; volatile keeps a flag set on one thread visible on others.
     */
    private volatile boolean logoutRequested = false;
    private volatile boolean exitRequested = false;
    private volatile boolean switchRequested = false;

    /**
     * Private, so code outside this class obtains the object through getInstance instead of
     * constructing it.
     */
    private SuperSdkImpl() {
    }

    /**
     * Passes no object, only its integer, and casts the result to SuperSdkImpl.
     */
    public static SuperSdkImpl getInstance() {
        return (SuperSdkImpl) JniLib1557910008.cL(new Object[]{735});
    }

    public void setRotation(Activity activity, int rotation) {
        JniLib1557910008.cV(new Object[]{this, activity, rotation, 665});
    }

    public void setChannelParam(String param) {
        JniLib1557910008.cV(new Object[]{this, param, 666});
    }

    @Override
    public void bindRole(Activity activity, final SuperRoleBindInfo roleBinddata, final SuperRoleBindListener bindListener) {
        JniLib1557910008.cV(new Object[]{this, activity, roleBinddata, bindListener, 667});
    }

    @Override
    public void checkBindValid(Activity activity, SuperRoleBindInfo roleBinddata, SuperCheckBindValidListener checkListener) {
        JniLib1557910008.cV(new Object[]{this, activity, roleBinddata, checkListener, 668});
    }

    @Override
    public void collectData(Activity activity, CollectInfo info) {
        JniLib1557910008.cV(new Object[]{this, activity, info, 669});
    }

    /**
     * Logs, then forwards the same array. Arrays.toString yields "null" for a null array, so
     * logging does not throw if null is passed explicitly. Because the log line comes first, the
     * arguments are recorded even when the channel call throws.
     */
    @Override
    public void commonApi1(Object... args) {
        LogUtil2.d(TAG, "SuperSDK commonApi1: objects = [" + Arrays.toString(args) + "]");
        getChannelProxy().commonApi1(args);
    }

    @Override
    public void commonApi2(Object... args) {
        LogUtil2.d(TAG, "SuperSDK commonApi2: objects = [" + Arrays.toString(args) + "]");
        getChannelProxy().commonApi2(args);
    }

    /**
     * Returns whatever the channel's commonApi3 returns, unchanged.
     */
    @Override
    public Object commonApi3(Context ctx, Object... args) {
        LogUtil2.d(TAG, "SuperSDK commonApi3: ctx = [" + ctx + "], objects = [" + Arrays.toString(args) + "]");
        return getChannelProxy().commonApi3(ctx, args);
    }

    /**
     * String concatenation prints null for a null ctx or callback, so the log line itself cannot
     * fail on them; both are forwarded as received.
     */
    @Override
    public void commonApi4(Context ctx, SimpleCallback callback, Object... args) {
        LogUtil2.d(TAG, "SuperSDK commonApi4: ctx = [" + ctx + "], callback = [" + callback + "], objects = [" + Arrays.toString(args) + "]");
        getChannelProxy().commonApi4(ctx, callback, args);
    }

    /**
     * Returns the channel's result unchanged, after logging ctx and the arguments in the same form
     * as commonApi3.
     */
    @Override
    public Object commonApi5(Context ctx, Object... args) {
        LogUtil2.d(TAG, "SuperSDK commonApi5: ctx = [" + ctx + "], objects = [" + Arrays.toString(args) + "]");
        return getChannelProxy().commonApi5(ctx, args);
    }

    /**
     * Same log-then-forward order as commonApi4, but with a Callback instead of a SimpleCallback.
     */
    @Override
    public void commonApi6(Context ctx, Callback callback, Object... args) {
        LogUtil2.d(TAG, "SuperSDK commonApi6: ctx = [" + ctx + "], callback = [" + callback + "], objects = [" + Arrays.toString(args) + "]");
        getChannelProxy().commonApi6(ctx, callback, args);
    }

    /**
     * Each commonApi call invokes this once. The result is cast to ChannelApi, and a null result
     * makes the following channel call throw NullPointerException.
     */
    public ChannelApi getChannelProxy() {
        return (ChannelApi) JniLib1557910008.cL(new Object[]{this, 670});
    }

    public boolean isReady() {
        return JniLib1557910008.cZ(new Object[]{this, 671});
    }

    public boolean isLoggedIn() {
        return JniLib1557910008.cZ(new Object[]{this, 672});
    }

    public String getUserId() {
        return (String) JniLib1557910008.cL(new Object[]{this, 673});
    }

    public String getToken() {
        return (String) JniLib1557910008.cL(new Object[]{this, 674});
    }

    public void pauseSession() {
        JniLib1557910008.cV(new Object[]{this, 675});
    }

    public void resumeSession() {
        JniLib1557910008.cV(new Object[]{this, 676});
    }

    @Override
    public void enterPlatform(Activity activity) {
        JniLib1557910008.cV(new Object[]{this, activity, 677});
    }

    /**
     * type is boxed to Integer when placed in the array; ctx, scheme and listener go in as
     * received.
     */
    @Override
    public void enterShareBoardView(Context ctx, int type, String scheme, final SuperShareListener listener) {
        JniLib1557910008.cV(new Object[]{this, ctx, type, scheme, listener, 678});
    }

    @Override
    public void entryThirdNearbyUser(Context ctx, SuperNearbyUserListener listener) {
        JniLib1557910008.cV(new Object[]{this, ctx, listener, 679});
    }

    @Override
    public void exit(Activity activity) {
        JniLib1557910008.cV(new Object[]{this, activity, 680});
    }

    public Context getContext() {
        return (Context) JniLib1557910008.cL(new Object[]{this, 681});
    }

    @Override
    public int getTpUid() {
        return JniLib1557910008.cI(new Object[]{this, 682});
    }

    /**
     * 外部调用初始化
     */
    @Override
    public void init(Activity activity, InitInfo initInfo, SuperInitListener listener) {
        JniLib1557910008.cV(new Object[]{this, activity, initInfo, listener, 683});
    }

    @Override
    public boolean isHasPlatform() {
        return JniLib1557910008.cZ(new Object[]{this, 684});
    }

    @Override
    public boolean isHasShareBoard() {
        return JniLib1557910008.cZ(new Object[]{this, 685});
    }

    @Override
    public boolean isHasSwitchAccount() {
        return JniLib1557910008.cZ(new Object[]{this, 686});
    }

    @Override
    public boolean isHasThirdNearbyUser() {
        return JniLib1557910008.cZ(new Object[]{this, 687});
    }

    @Override
    public boolean isPermissionGranted(Context ctx, String permission) {
        return JniLib1557910008.cZ(new Object[]{this, ctx, permission, 688});
    }

    public void openUserCenter(Activity activity) {
        JniLib1557910008.cV(new Object[]{this, activity, 689});
    }

    public void openBindAccount(Activity activity) {
        JniLib1557910008.cV(new Object[]{this, activity, 690});
    }

    /**
     * 登录
     *
     * @param activity 当前页面
     */
    @Override
    public void login(Activity activity, SuperLoginListener listener) {
        JniLib1557910008.cV(new Object[]{this, activity, listener, 691});
    }

    @Override
    public void logout(Activity activity, final SuperLogoutListener listener) {
        JniLib1557910008.cV(new Object[]{this, activity, listener, 692});
    }

    public void openSettings(Activity activity) {
        JniLib1557910008.cV(new Object[]{this, activity, 693});
    }

    /**
     * requestCode and resultCode are boxed to Integer in the Object array, and the Intent goes in
     * as received, null included.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        JniLib1557910008.cV(new Object[]{this, requestCode, resultCode, data, 694});
    }

    @Override
    public void onCreate(Context ctx) {
        JniLib1557910008.cV(new Object[]{this, ctx, 695});
    }

    @Override
    public void onDestroy(Context ctx) {
        JniLib1557910008.cV(new Object[]{this, ctx, 696});
    }

    @Override
    public void onNewIntent(Context ctx, Intent intent) {
        JniLib1557910008.cV(new Object[]{this, ctx, intent, 697});
    }

    @Override
    public void onPause(Context ctx) {
        JniLib1557910008.cV(new Object[]{this, ctx, 698});
    }

    @Override
    public void onRestart(Context ctx) {
        JniLib1557910008.cV(new Object[]{this, ctx, 699});
    }

    @Override
    public void onResume(Context ctx) {
        JniLib1557910008.cV(new Object[]{this, ctx, 700});
    }

    @Override
    public void onStart(Context ctx) {
        JniLib1557910008.cV(new Object[]{this, ctx, 701});
    }

    @Override
    public void onStop(Context ctx) {
        JniLib1557910008.cV(new Object[]{this, ctx, 702});
    }

    /**
     * hasFocus is boxed to Boolean when placed in the array.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        JniLib1557910008.cV(new Object[]{this, hasFocus, 703});
    }

    /**
     * 发起支付
     *
     * @param activity    当前页面
     * @param payInfo     支付信息
     * @param payListener 支付回调
     */
    @Override
    public void pay(Activity activity, PayInfo payInfo, SuperPayListener payListener) {
        JniLib1557910008.cV(new Object[]{this, activity, payInfo, payListener, 704});
    }

    @Override
    public void queryRoleIsBind(Context ctx, SuperRoleBindInfo roleBinddata, SuperQueryRoleBindDataListener queryListener) {
        JniLib1557910008.cV(new Object[]{this, ctx, roleBinddata, queryListener, 705});
    }

    /**
     * Returns the int that JniLib1557910008.cI yields for this object, ctx and the method's
     * integer.
     */
    public int getSdkVersion(Context ctx) {
        return JniLib1557910008.cI(new Object[]{this, ctx, 706});
    }

    @Override
    public void registerShareShake(Context ctx, int type, String scheme, SuperShareListener listener) {
        JniLib1557910008.cV(new Object[]{this, ctx, type, scheme, listener, 707});
    }

    @Override
    public void requestPermission(Activity activity, final PermissionOps permission, final IPermissionRequestCallback callback) {
        JniLib1557910008.cV(new Object[]{this, activity, permission, callback, 708});
    }

    @Override
    public void requestPermissions(Activity activity, List<PermissionOps> permissions, IMultiplePermissionsRequestCallback callback) {
        JniLib1557910008.cV(new Object[]{this, activity, permissions, callback, 709});
    }

    @Override
    public void setQQSharePic(String url) {
        JniLib1557910008.cV(new Object[]{this, url, 710});
    }

    @Override
    public void setShareContent(String path) {
        JniLib1557910008.cV(new Object[]{this, path, 711});
    }

    @Override
    public void setSharePic(Bitmap bm) {
        JniLib1557910008.cV(new Object[]{this, bm, 712});
    }

    @Override
    public void switchAccount(Activity activity) {
        JniLib1557910008.cV(new Object[]{this, activity, 713});
    }

    public void unionLogin(final Activity activity, SuperLogin superLogin, final SuperUnionLoginListener listener) {
        JniLib1557910008.cV(new Object[]{this, activity, superLogin, listener, 714});
    }

    @Override
    public void unregisterShareShake(Context ctx) {
        JniLib1557910008.cV(new Object[]{this, ctx, 715});
    }

    @Override
    public void updateRoleData(Activity activity, CollectInfo info) {
        JniLib1557910008.cV(new Object[]{this, activity, info, 716});
    }

    /**
     * Reached from SuperSdkImpl$1.run() through access$3300, with the activity, info and listener
     * that the Runnable captured.
     */
    private void initInternal(final Activity activity, final InitInfo initInfo, SuperInitListener listener) {
        JniLib1557910008.cV(new Object[]{this, activity, initInfo, listener, 719});
    }

    private void handleLogin(Activity activity, SuperLogin info) {
        JniLib1557910008.cV(new Object[]{this, activity, info, 720});
    }

    private void handleLoginWithFlag(final Activity activity, SuperLogin info, boolean showDialog) {
        JniLib1557910008.cV(new Object[]{this, activity, info, showDialog, 721});
    }

    /**
     * Reached from SuperSdkImpl$2.run() through access$3500, with the captured activity and
     * listener.
     */
    private void startLogin(final Activity activity, final SuperLoginListener listener) {
        JniLib1557910008.cV(new Object[]{this, activity, listener, 722});
    }

    private void startLogout(SuperLogoutListener superLogoutListener) {
        JniLib1557910008.cV(new Object[]{this, superLogoutListener, 727});
    }

    private void handleLoginResult(SuperLogin data) {
        JniLib1557910008.cV(new Object[]{this, data, 726});
    }

    private void applyToken(String token) {
        JniLib1557910008.cV(new Object[]{this, token, 728});
    }

    private void releaseResources() {
        JniLib1557910008.cV(new Object[]{this, 736});
    }

    private void reportError(String data) {
        JniLib1557910008.cV(new Object[]{this, data, 729});
    }

    private void resetLoginState() {
        JniLib1557910008.cV(new Object[]{this, 737});
    }

    private void resetSession() {
        JniLib1557910008.cV(new Object[]{this, 738});
    }

    /**
     * 收集角色数据接口
     */
    private void collectRoleData(final Activity activity, CollectInfo info) {
        JniLib1557910008.cV(new Object[]{this, activity, info, 718});
    }

    private void reportRoleData(Activity activity, CollectInfo info) {
        JniLib1557910008.cV(new Object[]{this, activity, info, 731});
    }

    private void initAsync(Activity activity, InitInfo initInfo, SuperInitListener listener) {
        JniLib1557910008.cV(new Object[]{this, activity, initInfo, listener, 732});
    }

    private void initSdkData(Context context, InitInfo initInfo) {
        JniLib1557910008.cV(new Object[]{this, context, initInfo, 725});
    }

    private void handleSwitchLogin(SuperLogin login) {
        JniLib1557910008.cV(new Object[]{this, login, 733});
    }

    private void dispatchLogout(SuperLogoutListener logoutListener) {
        JniLib1557910008.cV(new Object[]{this, logoutListener, 734});
    }

    /**
     * 显示退出对话框
     *
     * @param activity 当前页面
     */
    private void showExitConfirm(final Activity activity) {
        JniLib1557910008.cV(new Object[]{this, activity, 739});
    }

    // 强制退出
    private void forceExit(Context ctx) {
        JniLib1557910008.cV(new Object[]{this, ctx, 740});
    }

    /**
     * 隐藏悬浮按钮
     *
     * @param activity 当前页面
     */
    private void hideFloatView(final Activity activity) {
        JniLib1557910008.cV(new Object[]{this, activity, 741});
    }

    /**
     * 显示悬浮按钮
     *
     * @param activity 当前页面
     */
    private void showFloatView(final Activity activity) {
        JniLib1557910008.cV(new Object[]{this, activity, 742});
    }

    /**
     * 显示平台界面
     *
     * @param activity 当前页面
     */
    private void showPlatform(final Activity activity) {
        JniLib1557910008.cV(new Object[]{this, activity, 743});
    }

    /**
     * 显示平台界面
     *
     * @param activity 当前页面
     */
    private void showPlatformMenu(final Activity activity) {
        JniLib1557910008.cV(new Object[]{this, activity, 744});
    }

    /**
     * Exposed to the callback classes as access$2900. The resource id is boxed to Integer and the
     * result is cast to String.
     */
    private String resolveString(Context context, int resID, String defValue) {
        return (String) JniLib1557910008.cL(new Object[]{this, context, resID, defValue, 717});
    }

    private String lookupString(Context context, String key) {
        return (String) JniLib1557910008.cL(new Object[]{this, context, key, 730});
    }

    private void showDialog(Activity activity, String text) {
        JniLib1557910008.cV(new Object[]{this, activity, text, 723});
    }

    private void toggleFloatButton(final Activity activity, final boolean hide) {
        JniLib1557910008.cV(new Object[]{this, activity, hide, 724});
    }

    // Accessors for the callback classes declared in their own files.
    static String access$2900(SuperSdkImpl impl, Context context, int resID, String defValue) {
        // Each bridge below only forwards its arguments to the matching private member, so the
        // behaviour lives in that member.
        return impl.resolveString(context, resID, defValue);
    }

    static void access$3000(SuperSdkImpl impl) {
        impl.releaseResources();
    }

    static void access$3100(SuperSdkImpl impl, Activity activity) {
        impl.showFloatView(activity);
    }

    static void access$3200(SuperSdkImpl impl, Activity activity, CollectInfo info) {
        impl.collectRoleData(activity, info);
    }

    static void access$3300(SuperSdkImpl impl, Activity activity, InitInfo info, SuperInitListener listener) {
        impl.initInternal(activity, info, listener);
    }

    static void access$3400(SuperSdkImpl impl, Activity activity, SuperLogin login, boolean showDialog) {
        impl.handleLoginWithFlag(activity, login, showDialog);
    }

    static void access$3500(SuperSdkImpl impl, Activity activity, SuperLoginListener listener) {
        impl.startLogin(activity, listener);
    }

    static void access$3600(SuperSdkImpl impl, Activity activity, String text) {
        impl.showDialog(activity, text);
    }

    static void access$3700(SuperSdkImpl impl, Activity activity, boolean hide) {
        impl.toggleFloatButton(activity, hide);
    }

    static void access$3800(SuperSdkImpl impl, Context context) {
        impl.forceExit(context);
    }

    static void access$3900(SuperSdkImpl impl, SuperLogin login) {
        impl.handleLoginResult(login);
    }

    static void access$4000(SuperSdkImpl impl, SuperLogoutListener listener) {
        impl.startLogout(listener);
    }

    static void access$4100(SuperSdkImpl impl, String token) {
        impl.applyToken(token);
    }

    /**
     * Stores the flag and returns the stored value so a caller can use the write as an expression.
     * For example, access$4200(impl, true) sets logoutRequested and yields true.
     */
    static boolean access$4200(SuperSdkImpl impl, boolean logoutRequested) {
        impl.logoutRequested = logoutRequested;
        return logoutRequested;
    }

    /**
     * Replaces the token and returns the new value; passing null would store null in place of the
     * initial empty string.
     */
    static String access$4300(SuperSdkImpl impl, String userToken) {
        impl.userToken = userToken;
        return userToken;
    }

    static void access$4400(SuperSdkImpl impl) {
        impl.resetLoginState();
    }

    static void access$4500(SuperSdkImpl impl, Activity activity) {
        impl.hideFloatView(activity);
    }

    static void access$4600(SuperSdkImpl impl, Activity activity, InitInfo info, SuperInitListener listener) {
        impl.initAsync(activity, info, listener);
    }

    static void access$4700(SuperSdkImpl impl, SuperLogoutListener listener) {
        impl.dispatchLogout(listener);
    }

    /**
     * Sets exitRequested and returns the same value, in the same way as access$4200.
     */
    static boolean access$4800(SuperSdkImpl impl, boolean exitRequested) {
        impl.exitRequested = exitRequested;
        return exitRequested;
    }

    static void access$4900(SuperSdkImpl impl) {
        impl.resetSession();
    }

    static void access$5000(SuperSdkImpl impl, Activity activity) {
        impl.showPlatform(activity);
    }

    static void access$5100(SuperSdkImpl impl, String data) {
        impl.reportError(data);
    }

    /**
     * Sets switchRequested and returns the same value, in the same way as access$4200.
     */
    static boolean access$5200(SuperSdkImpl impl, boolean switchRequested) {
        impl.switchRequested = switchRequested;
        return switchRequested;
    }

    /**
     * Gives the other files the same TAG, so their log lines carry the same tag as this class's.
     */
    static String access$5300() {
        return TAG;
    }

    static void access$5500(SuperSdkImpl impl, Activity activity) {
        impl.showPlatformMenu(activity);
    }

}
