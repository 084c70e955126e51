/*
 * Stand-in for the UC channel SDK (sign-in and billing), which no registry serves: only what
 * AndUCUserSDK and AndUCPaySDK call. It keeps what it is given in public fields so that a run
 * can see it, answers at once on the caller's thread, and never charges: pay answers unpaid
 * (-500) unless a test's own call sets paid.
 */
package cn.uc.gamesdk;

import android.app.Activity;

import cn.uc.gamesdk.info.GameParamInfo;
import cn.uc.gamesdk.info.OrderInfo;
import cn.uc.gamesdk.info.PaymentInfo;

public class UCGameSDK {
    private static UCGameSDK sdk = null;

    /** The account that login signs in; a test's own call may pick another. */
    public String account = "player1";
    /** Unpaid unless a test's own call sets it. */
    public boolean paid = false;
    public UCOrientation orientation;
    public UCLoginFaceType loginFaceType;
    public GameParamInfo gameParams;
    public boolean floatButtonCreated;
    public boolean floatButtonVisible;
    public double floatButtonX;
    public double floatButtonY;
    public String extendDataType;
    public String extendData;
    public PaymentInfo payment;
    private UCCallbackListener<String> logoutListener;
    private String sid;

    public static UCGameSDK defaultSDK() {
        if (sdk == null) {
            sdk = new UCGameSDK();
        }
        return sdk;
    }

    private static void check(UCCallbackListener<?> listener) throws UCCallbackListenerNullException {
        if (listener == null) {
            throw new UCCallbackListenerNullException();
        }
    }

    public void setLogoutNotifyListener(UCCallbackListener<String> listener) throws UCCallbackListenerNullException {
        check(listener);
        logoutListener = listener;
    }

    public void setOrientation(UCOrientation orientation) {
        this.orientation = orientation;
    }

    public void setLoginUISwitch(UCLoginFaceType loginFaceType) {
        this.loginFaceType = loginFaceType;
    }

    /** 0 while a game id is set, else -100. */
    public void initSDK(Activity activity, UCLogLevel level, boolean debug, GameParamInfo params,
                        UCCallbackListener<String> listener) throws UCCallbackListenerNullException {
        check(listener);
        gameParams = params;
        if (params.gameId != 0) {
            listener.callback(0, "init ok");
        } else {
            listener.callback(-100, "no game id");
        }
    }

    /** Signs in the current account; its sid names it. */
    public void login(Activity activity, UCCallbackListener<String> listener) throws UCCallbackListenerNullException {
        check(listener);
        sid = "sid-" + account;
        listener.callback(0, "login ok");
    }

    public String getSid() {
        return sid;
    }

    public void logout() throws UCCallbackListenerNullException {
        check(logoutListener);
        sid = null;
        logoutListener.callback(0, "logout ok");
    }

    public void exitSDK(Activity activity, UCCallbackListener<String> listener) {
        listener.callback(-702, "exit");
    }

    public void createFloatButton(Activity activity, UCCallbackListener<String> listener)
            throws UCCallbackListenerNullException, UCFloatButtonCreateException {
        check(listener);
        floatButtonCreated = true;
    }

    public void showFloatButton(Activity activity, double x, double y, boolean visible) throws UCCallbackListenerNullException {
        floatButtonX = x;
        floatButtonY = y;
        floatButtonVisible = visible;
    }

    public void destoryFloatButton(Activity activity) {
        floatButtonCreated = false;
        floatButtonVisible = false;
    }

    public void submitExtendData(String type, String data) {
        extendDataType = type;
        extendData = data;
    }

    public void pay(Activity activity, PaymentInfo info, UCCallbackListener<OrderInfo> listener) throws UCCallbackListenerNullException {
        check(listener);
        payment = info;
        if (paid) {
            listener.callback(0, new OrderInfo());
        } else {
            listener.callback(-500, null);
        }
    }
}
