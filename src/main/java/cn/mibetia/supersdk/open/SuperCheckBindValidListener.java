/*
 * Listener for SdkApi.checkBindValid; its only method, cancle, takes no arguments.
 */
package cn.mibetia.supersdk.open;

public interface SuperCheckBindValidListener {

    void cancle();
}
