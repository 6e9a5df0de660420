/*
 * Listener for SdkApi.queryRoleIsBind; it declares only queryFailed with a message.
 */
package cn.mibetia.supersdk.open;

public interface SuperQueryRoleBindDataListener {

    void queryFailed(String errorMessage);
}
