package com.caldemex.sdk.phonepos.business.contract;

import com.caldemex.sdk.phonepos.business.base.IContract$View;
import com.caldemex.sdk.phonepos.union.DetectedCardInfo;

/**
 * View callbacks for the pay flow: password entry, order submission and query results.
 */
public interface PhonePosPayContract$View extends IContract$View {

	void doInputPassword(boolean restart, boolean neverRequestPsw, DetectedCardInfo cardInfo);

	void submitOrderSucceed(int disableUnionPay, int disableScMode);

	void paySucceedByQuery();

	void payFailByQuery(String result);

	void fatalFail(String str);

}
