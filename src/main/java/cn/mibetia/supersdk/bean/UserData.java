/*
 * Empty bean class with no members; it carries no data.
 */
package cn.mibetia.supersdk.bean;

public class UserData {
}
