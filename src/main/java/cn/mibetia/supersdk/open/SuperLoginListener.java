/*
 * Receives five login events; SuperH5SDK forwards each by name to the page.
 */
package cn.mibetia.supersdk.open;

public interface SuperLoginListener {

    void onLoginSuccess(SuperLogin login);

    void onLoginFail(String errorMessage);

    void onLoginCancel();

    void onNoticeGameToSwitchAccount();

    void onSwitchAccountSuccess(SuperLogin login);
}
