/*
 * Bridges ParseListener to QueryRoleBindApi. onSuccess casts the untyped result to RoleBindData
 * and hands it to onResult, while onResult and onError forward their arguments, with this and
 * indexes 53 and 54, to JniLib1557910008.
 */
package cn.mibetia.supersdk.api;

import cn.mibetia.supersdk.bean.RoleBindData;
import cn.mibetia.supersdk.parser.ParseListener;

import com.bangcle.andJni.JniLib1557910008;

// Method bodies run in the native protection library, selected by the trailing index.
class QueryRoleBindApiListener implements ParseListener {
    final QueryRoleBindApi queryRoleBindApi;

    QueryRoleBindApiListener(QueryRoleBindApi queryRoleBindApi) {
        this.queryRoleBindApi = queryRoleBindApi;
    }

    public void onResult(RoleBindData queryRoleBind) {
        JniLib1557910008.cV(new Object[]{this, queryRoleBind, 53});
    }

    @Override
    public void onError(int errorCode, String errorMsg) {
        JniLib1557910008.cV(new Object[]{this, errorCode, errorMsg, 54});
    }

    @Override
    public void onSuccess(Object result) {
        // Any other result type throws ClassCastException here, and null passes the cast
        // unchanged.
        onResult((RoleBindData) result);
    }
}
