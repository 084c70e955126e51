/*
 * Stand-in for the UC channel SDK (sign-in and billing), which no registry serves: only what
 * AndUCUserSDK and AndUCPaySDK call.
 */
package cn.uc.gamesdk.info;

public class FeatureSwitch {
    public FeatureSwitch(boolean first, boolean second) {
    }
}
