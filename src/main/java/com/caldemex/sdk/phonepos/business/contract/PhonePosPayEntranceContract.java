package com.caldemex.sdk.phonepos.business.contract;

import com.caldemex.sdk.phonepos.business.base.IContract$View;

/**
 * Outer type of the entrance contract, which Kotlin callers name PhonePosPayEntranceContract.View.
 * The nested View is the type whose decompiled copy is PhonePosPayEntranceContract$View.java (same
 * binary name, same members); only one of the two can be built.
 */
public interface PhonePosPayEntranceContract {
	interface View extends IContract$View {

		/**
		 * Takes all eight setup values as strings, in this order.
		 */
		void initSdk(String deviceNo, String terminalNo, String channelNo,
		             String sdkCallback, String callbackPath, String appId, String holdingInfo, String config);

		void fatalFail(String fatalFail);
	}
}
