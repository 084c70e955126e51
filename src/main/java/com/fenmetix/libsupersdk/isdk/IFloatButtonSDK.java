package com.fenmetix.libsupersdk.isdk;

/**
 * 悬浮按钮
 */
public interface IFloatButtonSDK extends ISDK {
	/**显示悬浮按钮，dockType为停靠位置*/
	void showFloatButton(String dockType);

	/**隐藏悬浮按钮*/
	void hideFloatButton();
}
