/*
 * Callback for SdkApi.logout with two outcomes, onGameExit and onGamePopExitDialog.
 */
package cn.mibetia.supersdk.open;

public interface SuperLogoutListener {

    void onGameExit();

    void onGamePopExitDialog();
}
