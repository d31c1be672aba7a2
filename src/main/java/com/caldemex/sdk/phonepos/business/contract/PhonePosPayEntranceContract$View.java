package com.caldemex.sdk.phonepos.business.contract;

import com.caldemex.sdk.phonepos.business.base.IContract$View;

public interface PhonePosPayEntranceContract$View extends IContract$View {

	/**
	 * Takes all eight setup values as strings, in this order.
	 */
	void initSdk(String deviceNo, String terminalNo, String channelNo,
	             String sdkCallback, String callbackPath, String appId, String holdingInfo, String config);

	void fatalFail(String fatalFail);
}
