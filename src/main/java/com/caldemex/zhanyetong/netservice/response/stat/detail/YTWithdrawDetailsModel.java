/*
 * Holds one profit-withdrawal detail: who withdrew, to which card and bank, the amounts and fee,
 * order identity and status text, and the trade date. Everything is a string returned as received.
 * getMyTrxDate is the only method that transforms data, formatting the date for display.
 */
package com.caldemex.zhanyetong.netservice.response.stat.detail;

import android.text.TextUtils;

import com.caldemex.zhanyetong.netservice.response.YTBasePageModel;
import com.caldemex.zhanyetong.util.DateFormatUtil;

import java.util.Date;

/**
 * 分润提现明细
 */
public class YTWithdrawDetailsModel extends YTBasePageModel {
	public String belongsType;
	public String name;
	/**
	 * Returned exactly as stored; no masking or formatting happens in this model.
	 */
	public String cardNo;
	public String bankName;
	/**
	 * amount, tradeFee and orderAmount are independent strings; nothing here computes one from the
	 * others or checks that they agree.
	 */
	public String amount;
	public String tradeFee;
	public String orderAmount;
	public String orderId;
	/**
	 * Already human-readable status text, shown as-is rather than mapped from a code.
	 */
	public String orderStatusDesc;
	public String trxDate;

	public String getAmount() {
		return amount;
	}

	public String getBankName() {
		return bankName;
	}

	public String getBelongsType() {
		return belongsType;
	}

	public String getCardNo() {
		return cardNo;
	}

	/**
	 * Interprets trxDate as epoch milliseconds for DateFormatUtil.formatDateTime. It returns ""
	 * for null or empty. For a non-numeric value such as "abc", Long.valueOf throws, the catch
	 * ignores it, and the raw value is returned.
	 */
	public String getMyTrxDate() {
		if (TextUtils.isEmpty(trxDate)) {
			return "";
		}
		try {
			return DateFormatUtil.formatDateTime(new Date(Long.valueOf(trxDate)));
		} catch (Exception e) {
		}
		return trxDate;
	}

	public String getName() {
		return name;
	}

	public String getOrderAmount() {
		return orderAmount;
	}

	public String getOrderId() {
		return orderId;
	}

	public String getOrderStatusDesc() {
		return orderStatusDesc;
	}

	public String getTradeFee() {
		return tradeFee;
	}

	public String getTrxDate() {
		return trxDate;
	}

	public void setAmount(String amount) {
		this.amount = amount;
	}

	public void setBankName(String bankName) {
		this.bankName = bankName;
	}

	public void setBelongsType(String belongsType) {
		this.belongsType = belongsType;
	}

	public void setCardNo(String cardNo) {
		this.cardNo = cardNo;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setOrderAmount(String orderAmount) {
		this.orderAmount = orderAmount;
	}

	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}

	public void setOrderStatusDesc(String orderStatusDesc) {
		this.orderStatusDesc = orderStatusDesc;
	}

	public void setTradeFee(String tradeFee) {
		this.tradeFee = tradeFee;
	}

	public void setTrxDate(String trxDate) {
		this.trxDate = trxDate;
	}
}
