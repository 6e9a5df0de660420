/*
 * Empty bean class; it declares no fields or methods at all.
 */
package cn.mibetia.supersdk.bean;

public class CodeData {
}
