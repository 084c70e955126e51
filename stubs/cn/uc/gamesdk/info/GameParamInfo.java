/*
 * Stand-in for the UC channel SDK (sign-in and billing), which no registry serves: only what
 * AndUCUserSDK and AndUCPaySDK call.
 */
package cn.uc.gamesdk.info;

/** What the game is; kept so that a run can see it. */
public class GameParamInfo {
    public int cpId;
    public int gameId;
    public int serverId;
    public FeatureSwitch featureSwitch;

    public void setCpId(int cpId) {
        this.cpId = cpId;
    }

    public void setGameId(int gameId) {
        this.gameId = gameId;
    }

    public void setServerId(int serverId) {
        this.serverId = serverId;
    }

    public void setFeatureSwitch(FeatureSwitch featureSwitch) {
        this.featureSwitch = featureSwitch;
    }
}
