/*
 * Empty class with no fields or methods declared here.
 */
package cn.mibetia.supersdk.channel.open;

public class TxBalance {
}
