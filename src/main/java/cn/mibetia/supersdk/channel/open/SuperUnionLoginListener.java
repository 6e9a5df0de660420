/*
 * Reports a union login result as a SuperLogin or an error message.
 */
package cn.mibetia.supersdk.channel.open;

import cn.mibetia.supersdk.open.SuperLogin;

public interface SuperUnionLoginListener {

    void onSuccess(SuperLogin login);

    void onFail(String errorMessage);
}
