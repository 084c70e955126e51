/*
 * Stand-in for the UC channel SDK (sign-in and billing), which no registry serves: only what
 * AndUCUserSDK and AndUCPaySDK call.
 */
package cn.uc.gamesdk.info;

/** The order UC placed; only its presence is read. */
public class OrderInfo {
}
