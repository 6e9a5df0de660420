/*
 * Listener for SdkApi.bindRole; it declares only the no-argument bindCancel.
 */
package cn.mibetia.supersdk.open;

public interface SuperRoleBindListener {

    void bindCancel();
}
