/*
 * Callback type for SdkApi.requestPermissions; it declares no methods.
 */
package cn.mibetia.supersdk.util.permission;

public interface IMultiplePermissionsRequestCallback {
}
