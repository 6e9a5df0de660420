/*
 * Empty bean class; it declares neither fields nor methods.
 */
package cn.mibetia.supersdk.bean;

public class PayResult {
}
