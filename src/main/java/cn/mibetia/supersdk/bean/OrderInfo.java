/*
 * Empty bean with no fields or methods; it holds nothing.
 */
package cn.mibetia.supersdk.bean;

public class OrderInfo {
}
