/*
 * Every SDK result reaches the game here. Login and account-switch results carry AppUserInfo, and
 * pay success and pending-check results carry AppPayInfo. Init, logout and pay failures carry
 * ErrorInfo, and the rest take nothing.
 */
package com.fenmetix.libsupersdk.isdk;

import com.fenmetix.libsupersdk.model.AppPayInfo;
import com.fenmetix.libsupersdk.model.AppUserInfo;
import com.fenmetix.libsupersdk.model.ErrorInfo;

/**
 * 游戏实现的回调监听，SDK的全部结果都从这里返回给游戏
 */
public interface ISDKListener {
	void initSuccess();

	void initFail(ErrorInfo error);

	void loginSuccess(AppUserInfo userInfo);

	void loginFail(AppUserInfo userInfo);

	void accountSwitchSuccess(AppUserInfo userInfo);

	void accountSwitchFail(AppUserInfo userInfo);

	void logoutSuccess();

	void logoutFail(ErrorInfo error);

	/**退出游戏*/
	void exitPage();

	/**游戏暂停*/
	void pausePage();

	void paySuccess(AppPayInfo payInfo);

	void payFail(ErrorInfo error);

	/**下单成功但尚未确认到账，需要游戏稍后查询*/
	void payWaitCheck(AppPayInfo payInfo);
}
