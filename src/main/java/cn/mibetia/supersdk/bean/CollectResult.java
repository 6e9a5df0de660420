/*
 * Empty bean class declaring no fields, methods or constructors.
 */
package cn.mibetia.supersdk.bean;

public class CollectResult {
}
