/*
 * Marker interface with no methods; SdkApi.commonApi6 takes it as its callback.
 */
package cn.mibetia.supersdk.open;

public interface Callback {
}
