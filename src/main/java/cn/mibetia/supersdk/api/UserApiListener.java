/*
 * Adapts ParseListener for UserApi. onSuccess casts the result to UserData and calls onResult,
 * while onResult and onError forward their arguments, with this, to JniLib1557910008 with indexes
 * 65 and 66.
 */
package cn.mibetia.supersdk.api;

import cn.mibetia.supersdk.bean.UserData;
import cn.mibetia.supersdk.parser.ParseListener;

import com.bangcle.andJni.JniLib1557910008;

// Method bodies run in the native protection library, selected by the trailing index.
class UserApiListener implements ParseListener {
    final UserApi userApi;

    UserApiListener(UserApi userApi) {
        this.userApi = userApi;
    }

    public void onResult(UserData user) {
        JniLib1557910008.cV(new Object[]{this, user, 65});
    }

    @Override
    public void onError(int errorCode, String errorMsg) {
        JniLib1557910008.cV(new Object[]{this, errorCode, errorMsg, 66});
    }

    @Override
    public void onSuccess(Object result) {
        // A result of another type throws ClassCastException, and null passes through unchanged.
        onResult((UserData) result);
    }
}
