/*
 * Stand-in for the UC channel SDK (sign-in and billing), which no registry serves: only what
 * AndUCUserSDK and AndUCPaySDK call.
 */
package cn.uc.gamesdk;

/** Thrown when a call is given a null listener. */
public class UCCallbackListenerNullException extends Exception {
}
