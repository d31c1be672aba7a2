package com.caldemex.sdk.phonepos.business.contract;

import com.caldemex.sdk.phonepos.business.base.IContract$View;
import com.caldemex.sdk.phonepos.union.DetectedCardInfo;

/**
 * Outer type of the pay screen contract, which Kotlin callers name PhonePosPayContract.View. The
 * nested View is the type whose decompiled copy is PhonePosPayContract$View.java (same binary
 * name, same members); only one of the two can be built.
 */
public interface PhonePosPayContract {
	/**
	 * View callbacks for the pay flow: password entry, order submission and query results.
	 */
	interface View extends IContract$View {

		void doInputPassword(boolean restart, boolean neverRequestPsw, DetectedCardInfo cardInfo);

		void submitOrderSucceed(int disableUnionPay, int disableScMode);

		void paySucceedByQuery();

		void payFailByQuery(String result);

		void fatalFail(String str);
	}
}
