package com.fenmetix.libsupersdk.isdk;

/**
 * 按返回功能
 */
public interface IBackPressed extends ISDK {
	/**
	 * 仅仅Android有
	 * android点返回执行
	 */
	void onback();
}
