package com.caldemex.sdk.phonepos.business.contract;

import com.caldemex.sdk.phonepos.business.base.BaseContract;
import com.caldemex.sdk.phonepos.union.DetectedCardInfo;

/**
 * 支付
 */
public interface PayContract extends BaseContract{

	void submitOrder(String deviceNo, String terminalNo, String orderNo);

	void submitCardOrder(String deviceNo, String terminalNo, String orderNo, DetectedCardInfo cardInfo);

	/**
	 * Only this call adds pinKey, remark and element to the card info.
	 */
	void submitCardPayment(String deviceNo, String terminalNo, String orderNo, String pinKey, String remark, DetectedCardInfo cardInfo, String element);
}
