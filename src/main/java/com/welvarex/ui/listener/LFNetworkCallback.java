package com.welvarex.ui.listener;

/**
 * Subclasses must implement completed(). Overriding failed() is optional.
 */
public abstract class LFNetworkCallback {
	public String TAG = LFNetworkCallback.class.getSimpleName();

	/**
	 * 失败
	 * 
	 * @param errorCode
	 *            错误代码
	 * @param errorStr
	 *            错误信息
	 */
	public void failed(int errorCode, String errorStr) {
		String logStr = "Code" + errorCode + ";error:" + errorStr;
	}

	/**
	 * 成功
	 * 
	 * @param responseImgessage
	 *            成功信息
	 */
	public abstract void completed(String responseImgessage);

}
