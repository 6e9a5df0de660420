/*
 * Empty bean class declaring no members of any kind.
 */
package cn.mibetia.supersdk.bean;

public class OrderData {
}
