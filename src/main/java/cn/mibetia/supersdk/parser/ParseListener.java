/*
 * Receives a parse outcome as typed data or an error code and message.
 */
package cn.mibetia.supersdk.parser;

public interface ParseListener<T> {

    void onSuccess(T data);

    void onError(int errorCode, String errorMsg);
}
