/*
 * Delivers an asynchronous result as typed data or an error code with message.
 */
package cn.mibetia.supersdk.callback;

public interface ResultCallback<T> {

    void onSuccess(T data);

    void onError(int errorCode, String errorMessage);
}
