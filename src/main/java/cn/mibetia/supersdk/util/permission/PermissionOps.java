/*
 * Empty class used as the permission argument of SdkApi's request calls.
 */
package cn.mibetia.supersdk.util.permission;

public class PermissionOps {
}
