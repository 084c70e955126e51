/*
 * Connects the game's user flow to the UC game SDK, reporting every outcome through the
 * UserSDKCallback singleton rather than through return values. init registers the logout listener
 * first, then configures and starts UC from the SDK config map and manifest meta-data. login
 * verifies the UC session id and then creates the floating button. logout, the listener's success
 * branch and exit code -702 clear userInfo. The activity passed to init is kept in mActivity and
 * reused by login, exit, the float-button methods and destroy, so init must run first. The static
 * debugMode flag is read during init and later attached to the login verification extras.
 */
package com.fenmetix.libsupersdk.sdk;

import android.app.Activity;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import cn.uc.gamesdk.UCCallbackListener;
import cn.uc.gamesdk.UCCallbackListenerNullException;
import cn.uc.gamesdk.UCFloatButtonCreateException;
import cn.uc.gamesdk.UCGameSDK;
import cn.uc.gamesdk.UCLogLevel;
import cn.uc.gamesdk.UCLoginFaceType;
import cn.uc.gamesdk.UCOrientation;
import cn.uc.gamesdk.info.FeatureSwitch;
import cn.uc.gamesdk.info.GameParamInfo;

import com.fenmetix.libsupersdk.SuperSDKInst;
import com.fenmetix.libsupersdk.asdk.AUserSDK;
import com.fenmetix.libsupersdk.asdk.UserSDKCallback;
import com.fenmetix.libsupersdk.constants.ErrorAction;
import com.fenmetix.libsupersdk.isdk.IDestroySDK;
import com.fenmetix.libsupersdk.isdk.IExitSDK;
import com.fenmetix.libsupersdk.isdk.IFloatButtonSDK;
import com.fenmetix.libsupersdk.isdk.ILogoutSDK;
import com.fenmetix.libsupersdk.isdk.ISubmitDataSDK;
import com.fenmetix.libsupersdk.model.ErrorInfo;
import com.fenmetix.libsupersdk.util.DataHelper;
import com.fenmetix.libsupersdk.util.JSONUtil;
import com.fenmetix.libsupersdk.util.LogUtil;

import java.util.HashMap;
import java.util.Map;

public class AndUCUserSDK extends AUserSDK implements
		IDestroySDK, ILogoutSDK, IExitSDK,
		IFloatButtonSDK, ISubmitDataSDK {

	public static final String TAG = "SuperSDK";
	/**
	 * Static, so the value set during initialization is what login sends; it stays false if the
	 * meta-data is absent or the package lookup fails.
	 */
	private static boolean debugMode = false;

	@Override
	public void init(Activity pActivity) {
		// Stored before anything else because every later UC call receives this activity.
		mActivity = pActivity;

		//在初始化接口之前调用
		//注册退出登陆监听
		try {
			// If the listener is rejected as null, the exception is only printed and
			// initialization still continues.
			UCGameSDK.defaultSDK().setLogoutNotifyListener(logoutListener);
		} catch (UCCallbackListenerNullException e) {
			e.printStackTrace();
		}
		initUCSDK(pActivity);
	}

	/**
	 * UC SDK 初始化
     */
	private void initUCSDK(final Activity pActivity){
		try {
			GameParamInfo gpi = new GameParamInfo();
            Map<String, String> configMap = DataHelper.instance().getSdkConfig();
			// All four keys must be present or init fails with GET_SDKCONFIG_FAILED. Only the game
			// id value is read below; the other three are checked for presence only.
			if(configMap != null && configMap.containsKey(SDKConfig.KEY_CPID) &&
					configMap.containsKey(SDKConfig.KEY_GAMEID) &&
					configMap.containsKey(SDKConfig.KEY_SERVERID) &&
					configMap.containsKey(SDKConfig.KEY_ACCOUNTTITLE)){

				try {
					ApplicationInfo appInfo = pActivity.getPackageManager().getApplicationInfo(pActivity.getPackageName(), PackageManager.GET_META_DATA);
					// A missing meta-data bundle or a missing IS_DEBUG entry gives false.
					debugMode = appInfo.metaData != null && appInfo.metaData.getBoolean(SDKConfig.IS_DEBUG);
				} catch (PackageManager.NameNotFoundException e) {
					// After this failure report, execution still goes on to initSDK below, so an
					// init result from UC may follow.
					UserSDKCallback.getInstance().initFail(new ErrorInfo(ErrorAction.SDK_INIT_FAILED,"debug mode not setup in manifest"));
					LogUtil.e(e.toString());
					e.printStackTrace();
				}
                gpi.setCpId(0);
				// A non-numeric game id throws NumberFormatException, which leaves init, because
				// only the UC listener exception is caught.
				gpi.setGameId(Integer.parseInt(configMap.get(SDKConfig.KEY_GAMEID)));
                gpi.setServerId(0);
                // 设置UC SDK 用户中心的功能开关
				gpi.setFeatureSwitch(new FeatureSwitch(true,false));
				// Orientation follows SuperSDKInst; anything other than landscape is treated as
				// portrait.
				if(SuperSDKInst.instance().isLandScape()) {
					UCGameSDK.defaultSDK().setOrientation(UCOrientation.LANDSCAPE);
				}
				else {
					UCGameSDK.defaultSDK().setOrientation(UCOrientation.PORTRAIT);
				}
				// Only the exact value USE_STANDARD selects the standard login face; a missing key
				// or any other value keeps the widget.
				String widgetType = "USE_WIDGET";
				if(configMap != null && configMap.containsKey(SDKConfig.KEY_LOGINFACETYPE)) {
					widgetType = configMap.get(SDKConfig.KEY_LOGINFACETYPE);
				}
				if(widgetType.equals("USE_STANDARD")) {
					UCGameSDK.defaultSDK().setLoginUISwitch(UCLoginFaceType.USE_STANDARD);
				}
				else {
					UCGameSDK.defaultSDK().setLoginUISwitch(UCLoginFaceType.USE_WIDGET);
				}
				// The log level is fixed at DEBUG, while debugMode supplies UC's debug flag.
				UCGameSDK.defaultSDK().initSDK(pActivity, UCLogLevel.DEBUG, debugMode, gpi,new UCCallbackListener<String>() {
					public void callback(int code, String msg) {
						LogUtil.d("UCGameSDK初始化接口返回数据 msg:" + msg
								+ ",code:" + code + ",debug:" + debugMode + "\n");
						// Only 0 and -100 reach the game; any other code is only logged.
						switch (code) {
							case 0: //初始化成功
								UserSDKCallback.getInstance().initSuccess();
							break;
							case -100: //初始化失败
								UserSDKCallback.getInstance().initFail(new ErrorInfo(ErrorAction.SDK_INIT_FAILED,msg));
								break;
							default:
								break;
						}

					}
				});
			}else {
				UserSDKCallback.getInstance().initFail(new ErrorInfo(ErrorAction.GET_SDKCONFIG_FAILED,"SDK ConfigInfo is null or incomplete."));
			}
		} catch (UCCallbackListenerNullException e) {
			// In this case the game receives no init callback at all, since the exception is only
			// printed.
			e.printStackTrace();
		}

	}

	/*******************************************************
	 * 退出登陆回调监听
	 ****************************************************/
	private UCCallbackListener<String> logoutListener = new UCCallbackListener<String>() {
		
		@Override
		public void callback(int statuscode, String msg) {
			
			LogUtil.d("游戏接收到用户退出通知。" + msg + statuscode);

			// -10 means UC must be initialized again; it reaches the game as an init failure with
			// an empty message.
			if(statuscode == -10){
				// 需要重新初始化SDK
				UserSDKCallback.getInstance().initFail(new ErrorInfo(ErrorAction.SDK_INIT_FAILED,""));
            }
			
			// On a successful logout the cached user is cleared and the float button removed
			// before the game is notified.
			if(statuscode == 0){
				//再次回到登陆界面
				userInfo = null;
	            //游戏销毁悬浮按钮
	        	ucSdkDestoryFloatButton();
				UserSDKCallback.getInstance().logoutSuccess();
			}
			
			// -2 passes UC's message on as a logout failure; other codes are only logged.
			if(statuscode == -2){
				UserSDKCallback.getInstance().logoutFail(new ErrorInfo(ErrorAction.SDK_LOGOUT_FAILED,msg));
			}
		}
	};

	@Override
	public void logout() {
		try {
			UCGameSDK.defaultSDK().logout();
			// userInfo is cleared as soon as the request returns, without waiting for the
			// listener; a later status 0 notification clears it again and notifies the game.
			userInfo = null;
		} catch (UCCallbackListenerNullException e) {
			e.printStackTrace();
		}
	}

	@Override
	public void login() {
		try {
			UCGameSDK.defaultSDK().login(mActivity,new UCCallbackListener<String>() {
				public void callback(int code, String msg) {
					switch (code) {
						case 0:
							// 登陆成功
							String sid = UCGameSDK.defaultSDK().getSid();
							Map<String,String> extra = new HashMap<>();
							extra.put(SDKConfig.IS_DEBUG,String.valueOf(debugMode));
							doVerifyUser("",sid,"", extra);
							//成功登陆后创建悬浮按钮
							ucSdkCreateFloatButton();
							break;
						// -10 reaches the game as an init failure with a default ErrorInfo; other
						// codes give no callback.
						case -10:
							UserSDKCallback.getInstance().initFail(new ErrorInfo());
							break;
						default:
							break;
					}

				}
			});
		} catch (UCCallbackListenerNullException e) {
			e.printStackTrace();
		}
	}

	@Override
	public void exit() {
		UCGameSDK.defaultSDK().exitSDK(mActivity, new UCCallbackListener<String>() {
			@Override
			public void callback(int code, String data) {
				switch (code) {
					// Only -702 ends the session: userInfo and the float button are cleared, then
					// exitPage is sent; every other code is ignored.
					case -702:
						userInfo = null;
						ucSdkDestoryFloatButton();
						UserSDKCallback.getInstance().exitPage();
						break;
					default:
						break;
				}
			}
		});
	}

	/**
	 * Both exceptions are printed and swallowed, so a failed creation is never reported to the
	 * game.
	 */
	private void ucSdkCreateFloatButton() {
        /*
         * 创建浮动按钮，在成功登录后创建。
         */
		try {
			// The empty callback discards any float-button status.
			UCGameSDK.defaultSDK().createFloatButton(mActivity,new UCCallbackListener<String>(){
				
				@Override
				public void callback(int statuscode, String data) {
				}
				
			});
		} catch (UCCallbackListenerNullException e) {
			e.printStackTrace();
		} catch (UCFloatButtonCreateException e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * 需要在登出后调用
	 */
	private void ucSdkDestoryFloatButton() {
		// Reached from logout status 0, exit code -702 and destroy.
		UCGameSDK.defaultSDK().destoryFloatButton(mActivity);
	}

	@Override
	public void submitData(Map<String, String> data) {
		// Copies the five role keys as strings and roleCTime as a Long, dropping all other
		// entries. For example, {roleId "7", roleCTime "1500", vip "3"} becomes {roleId "7",
		// roleCTime 1500}.
		String roleCTime = "roleCTime";
		Map<String,Object> sData = new HashMap<>();
		for (Map.Entry<String,String> entry : data.entrySet()) {
			if (entry.getKey().equals("zoneId") || entry.getKey().equals("roleId") ||
					entry.getKey().equals("roleLevel") || entry.getKey().equals("roleName") ||
					entry.getKey().equals("zoneName")) {
				sData.put(entry.getKey(),entry.getValue());
			} else if (entry.getKey().equals(roleCTime)) {
				// A null or non-numeric roleCTime makes Long.valueOf throw NumberFormatException,
				// so nothing is submitted.
				sData.put(roleCTime,Long.valueOf(data.get(roleCTime)));
			}
		}
		// The filtered map is sent to UC as JSON under loginGameRole.
		UCGameSDK.defaultSDK().submitExtendData("loginGameRole", JSONUtil.objMapToJson(sData));
	}
	
	// "topLeft", "bottomLeft", "Left", "right", "topRight", "bottomRight"
	@Override
	public void showFloatButton(String dockType) {
        // An unmatched dockType keeps these defaults, the same as Left. Matching is
        // case-sensitive, so "left" also falls back, and a null dockType throws
        // NullPointerException in the string switch. For example, bottomRight gives x 100, y 100.
        double x = 0d;
        double y = 50d;
		switch(dockType){
		case "Left":
            x = 0d;
            y = 50d;
			break;
		case "topLeft":
            x = 0d;
            y = 0d;
			break;
		case "bottomLeft":
            x = 0d;
            y = 100d;
			break;
		case "right":
            x = 100d;
            y = 50d;
			break;
		case "topRight":
            x = 100d;
            y = 0d;
			break;
		case "bottomRight":
            x = 100d;
            y = 100d;
			break;
		}
		try {
			// The final true shows the button; hideFloatButton makes the same call with false.
			UCGameSDK.defaultSDK().showFloatButton(mActivity, x, y, true);
		} catch (UCCallbackListenerNullException e) {
			e.printStackTrace();
		}
	}
	
	@Override
	public void hideFloatButton() {
		try {
			UCGameSDK.defaultSDK().showFloatButton(mActivity, 0, 0, false);
		} catch (UCCallbackListenerNullException e) {
			e.printStackTrace();
		}
	}
	
	@Override
	public void destroy() {
        // Only removes the float button; userInfo and the UC session are left as they are.
        ucSdkDestoryFloatButton();
	}

}
