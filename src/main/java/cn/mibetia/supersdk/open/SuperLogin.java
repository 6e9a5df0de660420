/*
 * Empty login result type passed through login and switch-account callbacks.
 */
package cn.mibetia.supersdk.open;

public class SuperLogin {
}
