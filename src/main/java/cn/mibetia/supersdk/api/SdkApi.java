/*
 * Declares every operation the SDK offers the game: init and login, pay, role binding, data
 * collection, sharing, permissions, Activity lifecycle forwarding and six generic commonApi calls.
 * Apart from getTpUid, the isHas* and isPermissionGranted checks, commonApi3 and commonApi5, every
 * method returns void. Any answer from those void methods comes back through a listener or
 * callback argument.
 */
package cn.mibetia.supersdk.api;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;

import cn.mibetia.supersdk.open.Callback;
import cn.mibetia.supersdk.open.CollectInfo;
import cn.mibetia.supersdk.open.InitInfo;
import cn.mibetia.supersdk.open.PayInfo;
import cn.mibetia.supersdk.open.SimpleCallback;
import cn.mibetia.supersdk.open.SuperCheckBindValidListener;
import cn.mibetia.supersdk.open.SuperInitListener;
import cn.mibetia.supersdk.open.SuperLoginListener;
import cn.mibetia.supersdk.open.SuperLogoutListener;
import cn.mibetia.supersdk.open.SuperNearbyUserListener;
import cn.mibetia.supersdk.open.SuperPayListener;
import cn.mibetia.supersdk.open.SuperQueryRoleBindDataListener;
import cn.mibetia.supersdk.open.SuperRoleBindInfo;
import cn.mibetia.supersdk.open.SuperRoleBindListener;
import cn.mibetia.supersdk.open.SuperShareListener;
import cn.mibetia.supersdk.util.permission.IMultiplePermissionsRequestCallback;
import cn.mibetia.supersdk.util.permission.IPermissionRequestCallback;
import cn.mibetia.supersdk.util.permission.PermissionOps;

import java.util.List;

/**
 * SDK对外接口
 */
public interface SdkApi {

    void bindRole(Activity activity, SuperRoleBindInfo roleBinddata, SuperRoleBindListener bindListener);

    void checkBindValid(Activity activity, SuperRoleBindInfo roleBinddata, SuperCheckBindValidListener checkListener);

    void collectData(Activity activity, CollectInfo info);

    /**
     * commonApi1 to commonApi6 repeat ChannelApi's six signatures exactly.
     */
    void commonApi1(Object... args);

    void commonApi2(Object... args);

    Object commonApi3(Context ctx, Object... args);

    void commonApi4(Context ctx, SimpleCallback callback, Object... args);

    Object commonApi5(Context ctx, Object... args);

    void commonApi6(Context ctx, Callback callback, Object... args);

    void enterPlatform(Activity activity);

    void enterShareBoardView(Context ctx, int type, String scheme, SuperShareListener listener);

    void entryThirdNearbyUser(Context ctx, SuperNearbyUserListener listener);

    void exit(Activity activity);

    int getTpUid();

    /**
     * SuperH5SDK.initSDK calls this and adapts the SuperInitListener to its own InitListener.
     */
    void init(Activity activity, InitInfo initInfo, SuperInitListener listener);

    boolean isHasPlatform();

    boolean isHasShareBoard();

    boolean isHasSwitchAccount();

    boolean isHasThirdNearbyUser();

    boolean isPermissionGranted(Context ctx, String permission);

    /**
     * SuperH5SDK's page bridge calls this with the Activity it stored. It turns each
     * SuperLoginListener event into a javascript: call on the page.
     */
    void login(Activity activity, SuperLoginListener listener);

    /**
     * Reached from SuperH5SDK.showExitDialog, which passes the caller's SuperLogoutListener
     * through unchanged.
     */
    void logout(Activity activity, SuperLogoutListener listener);

    /**
     * SuperH5SDK forwards its lifecycle calls here one to one. onCreate is the exception, called
     * with the Activity it also stores, and onWindowFocusChanged has no forwarder there.
     */
    void onActivityResult(int requestCode, int resultCode, Intent data);

    void onCreate(Context ctx);

    void onDestroy(Context ctx);

    void onNewIntent(Context ctx, Intent intent);

    void onPause(Context ctx);

    void onRestart(Context ctx);

    void onResume(Context ctx);

    void onStart(Context ctx);

    void onStop(Context ctx);

    void onWindowFocusChanged(boolean hasFocus);

    /**
     * Reports its outcome through SuperPayListener as complete, cancel or failure text.
     */
    void pay(Activity activity, PayInfo payInfo, SuperPayListener payListener);

    void queryRoleIsBind(Context ctx, SuperRoleBindInfo roleBinddata, SuperQueryRoleBindDataListener queryListener);

    void registerShareShake(Context ctx, int type, String scheme, SuperShareListener listener);

    /**
     * The single and list forms take different callback types, IPermissionRequestCallback and
     * IMultiplePermissionsRequestCallback.
     */
    void requestPermission(Activity activity, PermissionOps permission, IPermissionRequestCallback callback);

    void requestPermissions(Activity activity, List<PermissionOps> permissions, IMultiplePermissionsRequestCallback callback);

    void setQQSharePic(String url);

    void setShareContent(String path);

    void setSharePic(Bitmap bm);

    void switchAccount(Activity activity);

    void unregisterShareShake(Context ctx);

    void updateRoleData(Activity activity, CollectInfo info);
}
