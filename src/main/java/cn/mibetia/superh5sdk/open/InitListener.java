/*
 * Receives the outcome of SuperH5SDK.initSDK: an InitInfo on success, otherwise a message.
 */
package cn.mibetia.superh5sdk.open;

public interface InitListener {

    void onSuccess(InitInfo initInfo);

    void onFail(String msg);
}
