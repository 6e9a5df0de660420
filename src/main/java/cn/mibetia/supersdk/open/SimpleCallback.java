/*
 * Generic one-method callback; SdkApi.commonApi4 takes it as a raw type.
 */
package cn.mibetia.supersdk.open;

public interface SimpleCallback<T> {

    void callback(T data);
}
