/*
 * Base for channel user SDKs: it reports which optional features a concrete SDK object offers,
 * dispatches named calls to them, and tracks login state through a held UserInfo. isSupported and
 * call both match a function name to a marker interface with instanceof, so a feature exists
 * exactly when the subclass implements that interface. After a channel login, a subclass calls
 * doVerifyUser, whose UserInfoUtil callback replaces the stored UserInfo and reports a login,
 * account switch or failure to UserSDKCallback. isLogin and getUID read that stored UserInfo, and
 * setUserInfo(null) marks the user as logged out.
 */
package com.fenmetix.libsupersdk.asdk;

import android.app.Activity;

import com.fenmetix.libsupersdk.common.IInfoListener;
import com.fenmetix.libsupersdk.common.StatusManager;
import com.fenmetix.libsupersdk.common.UserInfoUtil;
import com.fenmetix.libsupersdk.constants.ErrorAction;
import com.fenmetix.libsupersdk.isdk.IActivityResultSDK;
import com.fenmetix.libsupersdk.isdk.IAntiAddictionQuerySDK;
import com.fenmetix.libsupersdk.isdk.IBackPressed;
import com.fenmetix.libsupersdk.isdk.IConfigurationChange;
import com.fenmetix.libsupersdk.isdk.ICreateSDK;
import com.fenmetix.libsupersdk.isdk.IDestroySDK;
import com.fenmetix.libsupersdk.isdk.IEnterPlatformSDK;
import com.fenmetix.libsupersdk.isdk.IExitSDK;
import com.fenmetix.libsupersdk.isdk.IFloatButtonSDK;
import com.fenmetix.libsupersdk.isdk.ILogoutSDK;
import com.fenmetix.libsupersdk.isdk.INewIntentSDK;
import com.fenmetix.libsupersdk.isdk.IOtherLogin;
import com.fenmetix.libsupersdk.isdk.IPauseSDK;
import com.fenmetix.libsupersdk.isdk.IRealNameRegisterSDK;
import com.fenmetix.libsupersdk.isdk.IRequestPermissionsResult;
import com.fenmetix.libsupersdk.isdk.IRestartSDK;
import com.fenmetix.libsupersdk.isdk.IResumeSDK;
import com.fenmetix.libsupersdk.isdk.ISDKListener;
import com.fenmetix.libsupersdk.isdk.IStartSDK;
import com.fenmetix.libsupersdk.isdk.IStopSDK;
import com.fenmetix.libsupersdk.isdk.ISubmitDataSDK;
import com.fenmetix.libsupersdk.isdk.ISwitchAccountSDK;
import com.fenmetix.libsupersdk.model.AResData;
import com.fenmetix.libsupersdk.model.AppUserInfo;
import com.fenmetix.libsupersdk.model.ErrorInfo;
import com.fenmetix.libsupersdk.model.UserInfo;
import com.fenmetix.libsupersdk.util.LogUtil;

import java.util.Collections;
import java.util.Map;

/**
 * 用户类SDK扩展抽象类
 */
public abstract class AUserSDK extends ASDK {

    /**
     * SDK持有的UserInfo
     */
    protected UserInfo userInfo = null;
    /**
     * Taken from UserSDKCallback.getInstance() at construction; the verification callback below
     * reports through getInstance() directly rather than through this field.
     */
    private UserSDKCallback mSDKListener;

    public AUserSDK() {
        mSDKListener = UserSDKCallback.getInstance();
    }

    //设置SDKListener
    public void setSDKListener(ISDKListener sdkListener) {
        // The listener is stored on the UserSDKCallback object, not on this SDK, so it receives
        // whatever callbacks that object sends.
        mSDKListener.setSDKListener(sdkListener);
    }

    //获取SDKListener
    public UserSDKCallback getSDKListener() {
        return mSDKListener;
    }

    @Override
    public boolean isSupported(Object sdk, String funcName) {
        // showFloatButton and hideFloatButton share one check on IFloatButtonSDK; every other name
        // needs its own interface, and an unknown name yields false.
        return funcName.equals("logout") && sdk instanceof ILogoutSDK
                || funcName.equals("enterPlatform") && sdk instanceof IEnterPlatformSDK
                || ((funcName.equals("showFloatButton") || funcName.equals("hideFloatButton")) && sdk instanceof IFloatButtonSDK)
                || funcName.equals("switchAccount") && sdk instanceof ISwitchAccountSDK
                || funcName.equals("exit") && sdk instanceof IExitSDK
                || funcName.equals("pause") && sdk instanceof IPauseSDK
                || funcName.equals("destroy") && sdk instanceof IDestroySDK
                || funcName.equals("realNameRegister") && sdk instanceof IRealNameRegisterSDK
                || funcName.equals("antiAddictionQuery") && sdk instanceof IAntiAddictionQuerySDK
                || funcName.equals("submitData") && sdk instanceof ISubmitDataSDK
                || funcName.equals("resume") && sdk instanceof IResumeSDK
                || funcName.equals("stop") && sdk instanceof IStopSDK
                || funcName.equals("restart") && sdk instanceof IRestartSDK
                || funcName.equals("activityResult") && sdk instanceof IActivityResultSDK
                || funcName.equals("newIntent") && sdk instanceof INewIntentSDK
                || funcName.equals("otherLogin") && sdk instanceof IOtherLogin
                || funcName.equals("create") && sdk instanceof ICreateSDK
                || funcName.equals("start") && sdk instanceof IStartSDK
                || funcName.equals("requestPermissionsResult") && sdk instanceof IRequestPermissionsResult
                || funcName.equals("onBackPressed") && sdk instanceof IBackPressed
                || funcName.equals("onConfigurationChanged") && sdk instanceof IConfigurationChange;
    }

    @Override
    public void call(Object sdk, String funcName, Map<String, String> params) {
        // Only logout, enterPlatform, the two float button names, switchAccount, exit, destroy,
        // realNameRegister, antiAddictionQuery, submitData, otherLogin and create are dispatched
        // here; other names that isSupported accepts, such as pause or resume, fall through with
        // no effect, since SuperSDKWrapper casts and calls those directly.
        if (funcName.equals("logout") && sdk instanceof ILogoutSDK) {
            ((ILogoutSDK) sdk).logout();
        } else if (funcName.equals("enterPlatform") && sdk instanceof IEnterPlatformSDK) {
            ((IEnterPlatformSDK) sdk).enterPlatform();
        } else if (funcName.equals("showFloatButton") && sdk instanceof IFloatButtonSDK) {
            ((IFloatButtonSDK) sdk).showFloatButton(params.get("position"));
        } else if (funcName.equals("hideFloatButton") && sdk instanceof IFloatButtonSDK) {
            ((IFloatButtonSDK) sdk).hideFloatButton();
        } else if (funcName.equals("switchAccount") && sdk instanceof ISwitchAccountSDK) {
            ((ISwitchAccountSDK) sdk).switchAccount();
        } else if (funcName.equals("exit") && sdk instanceof IExitSDK) {
            ((IExitSDK) sdk).exit();
        } else if (funcName.equals("destroy") && sdk instanceof IDestroySDK) {
            ((IDestroySDK) sdk).destroy();
        } else if (funcName.equals("realNameRegister") && sdk instanceof IRealNameRegisterSDK) {
            ((IRealNameRegisterSDK) sdk).realNameRegister();
        } else if (funcName.equals("antiAddictionQuery") && sdk instanceof IAntiAddictionQuerySDK) {
            ((IAntiAddictionQuerySDK) sdk).antiAddictionQuery();
        } else if (funcName.equals("submitData") && sdk instanceof ISubmitDataSDK) {
            ((ISubmitDataSDK) sdk).submitData(params);
        } else if (funcName.equals("otherLogin") && sdk instanceof IOtherLogin) {
            // The logging flag blocks a second otherLogin while one is in progress: it is set
            // before the call and cleared by SuperSDKWrapper.onResume, so a repeated tap before
            // the Activity resumes is only logged.
            if (StatusManager.getInstance().isLogging()) {
                LogUtil.d("正在登录，请不要重复点击");
            } else {
                StatusManager.getInstance().setLogging(true);
                //标准登录接口扩展
                ((IOtherLogin) sdk).otherLogin(params);
            }
        } else if (funcName.equals("create") && sdk instanceof ICreateSDK) {
            ((ICreateSDK) sdk).create();
        }
    }

    /**
     * 返回UserInfo
     *
     * @return UserInfo
     */
    public UserInfo getUserInfo() {
        return userInfo;
    }

    @Override
    public void init(Activity mActivity) {
        // A null Activity reports SDK_INIT_FAILED to UserSDKCallback, but the method does not
        // return, so mActivity is still overwritten with null.
        if (mActivity == null) {
            UserSDKCallback.getInstance().initFail(new ErrorInfo(ErrorAction.SDK_INIT_FAILED, "Activity is null"));
        }
        this.mActivity = mActivity;
    }

    /**
     * 设置当前SDK的Activity
     *
     * @param mActivity
     */
    public void setActivity(Activity mActivity) {
        // Unlike init, this replaces the Activity with no null check and no failure report.
        this.mActivity = mActivity;
    }

    /**
     * 设置UserInfo，为null时表示未登录。
     * 在doVerifyUser回调中使用
     *
     * @param userInfo
     */
    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    /**
     * 登录接口，根据不同渠道进行扩展
     */
    public abstract void login();

    /**
     * 是否已登录
     *
     * @return
     */
    public boolean isLogin() {
        // A UserInfo that is present but not ok counts as logged out.
        return userInfo != null && userInfo.isOk();
    }

    /**
     * 获取超级SDK账号ID
     *
     * @return
     */
    public String getUID() {
        // Returns null whenever isLogin() is false, so callers must handle a missing id.
        return isLogin() ? userInfo.getSuperSDKUid() : null;
    }

    /**
     * 进行登录验证
     *
     * @param sdkUserID
     * @param accessToken
     */
    public void doVerifyUser(String sdkUserID, String accessToken) {
        // Short form passes an empty string as the refresh token and an empty, immutable parameter
        // map.
        doVerifyUser(sdkUserID, accessToken, "", Collections.EMPTY_MAP);
    }

    /**
     * 进行登录验证
     *
     * @param sdkUserID
     * @param accessToken
     * @param refreshToken
     * @param extraParams
     */
    public void doVerifyUser(String sdkUserID, String accessToken, String refreshToken, Map<String, String> extraParams) {
        // The stored UserInfo and every login callback are updated only inside onGotInfo below.
        UserInfoUtil.doRequest(sdkUserID, accessToken, refreshToken, extraParams, new IInfoListener() {
            @Override
            public void onGotInfo(AResData data) {
                // This local userInfo shadows the field, which is why the comparison below reaches
                // the stored account through getUserInfo().
                UserInfo userInfo = new UserInfo(data);
                // The same AppUserInfo built from the response goes to whichever success or
                // failure callback fires.
                AppUserInfo mAppUserInfo = new AppUserInfo(userInfo);
                // Example: with stored uid A and an ok response for B, isLogin() is true and the
                // uids differ, so accountSwitchSuccess fires; an ok response for A again, or any
                // ok response while logged out, fires loginSuccess.
                if (userInfo.isOk()) {
                    //切换账号成功
                    if (isLogin() && !getUserInfo().getSuperSDKUid().equals(userInfo.getSuperSDKUid())) {
                        UserSDKCallback.getInstance().accountSwitchSuccess(mAppUserInfo);
                    } else {// 登录成功
                        UserSDKCallback.getInstance().loginSuccess(mAppUserInfo);
                    }
                    // The field is replaced only after the comparison, because the switch check
                    // must see the previous account's uid.
                    setUserInfo(userInfo);
                } else {
                    // A failed verification while logged in is treated as a failed switch and logs
                    // the previous account out by clearing UserInfo before reporting; while logged
                    // out, the stored state is left as it is and loginFail fires.
                    if (isLogin()) {//切换账号失败
                        setUserInfo(null);
                        UserSDKCallback.getInstance().accountSwitchFail(mAppUserInfo);
                    } else {// 登录失败
                        UserSDKCallback.getInstance().loginFail(mAppUserInfo);
                    }
                }
            }
        });
    }
}
