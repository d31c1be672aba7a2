/*
 * Holds one SIM card reward profit record as string fields with getters and setters. getMyTrxDate
 * converts the stored trade date into a formatted date-time for display.
 */
package com.caldemex.zhanyetong.netservice.response.stat.detail;

import android.text.TextUtils;

import com.caldemex.zhanyetong.netservice.response.YTBaseDataModel;
import com.caldemex.zhanyetong.util.DateFormatUtil;

import java.util.Date;

public class YTSimCardRewardProfitDetailModel extends YTBaseDataModel {
    public String amount;
    public String name;
    public String selfMember;
    public String trxDate;
    public String tusn;

    public String getAmount() {
        return amount;
    }

    /**
     * Parses trxDate with Long.valueOf as epoch milliseconds and passes it to
     * DateFormatUtil.formatDateTime. A null or empty date yields "". Any exception from parsing or
     * formatting is caught, and the original trxDate string is returned as the fallback.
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
