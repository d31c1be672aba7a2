package com.caldemex.sdk.phonepos.business.contract;

import com.caldemex.sdk.phonepos.business.base.BaseContract;

public interface EntranceContract extends BaseContract {

	/**
	 * Argument order differs from the view's initSdk; match arguments by name.
	 */
	void initSdk2(String appId, String attachedGoodability, String terminalNo,
	              String channelNo, String deviceNo, boolean persistent, String tag, String config);
}
