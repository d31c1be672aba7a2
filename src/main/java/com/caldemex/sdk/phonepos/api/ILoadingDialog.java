package com.caldemex.sdk.phonepos.api;

/**
 * Loading 组件接口
 */
public interface ILoadingDialog {
	/**
	 * The argument is the text shown while loading.
	 */
	void showLoading(String getLoadingText);

	void hideLoading();

	boolean isShowing();
}
