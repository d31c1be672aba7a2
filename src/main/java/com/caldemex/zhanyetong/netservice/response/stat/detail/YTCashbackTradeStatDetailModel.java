/*
 * Holds one cashback trade statistics record as plain string fields with getters and setters. The
 * only logic is getMyTrxDate, which turns the stored trade date into display text.
 */
package com.caldemex.zhanyetong.netservice.response.stat.detail;

import android.text.TextUtils;

import com.caldemex.zhanyetong.netservice.response.YTBaseDataModel;
import com.caldemex.zhanyetong.util.DateFormatUtil;

import java.util.Date;

/**
 * 返现交易统计
 */
public class YTCashbackTradeStatDetailModel extends YTBaseDataModel{
    public String amount;   //返现金额
	public String name;
	public String selfMember;
	public String trxDate;
	public String tusn;
	public String getAmount() {
		return amount;
	}

    /**
     * Treats trxDate as milliseconds since the epoch and formats it with DateFormatUtil. Null or
     * empty input gives "". If the value cannot be parsed, such as "abc", the exception is
     * swallowed and the raw string is returned unchanged.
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

	public String getSelfMember() {
		return selfMember;
	}

	public String getTrxDate() {
		return trxDate;
	}

	public String getTusn() {
		return tusn;
	}

	public void setAmount(String amount) {
		this.amount = amount;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setSelfMember(String selfMember) {
		this.selfMember = selfMember;
	}

	public void setTrxDate(String trxDate) {
		this.trxDate = trxDate;
	}

	public void setTusn(String tusn) {
		this.tusn = tusn;
	}
}
