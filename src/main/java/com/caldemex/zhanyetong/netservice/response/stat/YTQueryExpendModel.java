/*
 * Holds a balance and a monthly spending amount as strings; its getters turn a missing value into
 * "0".
 */
package com.caldemex.zhanyetong.netservice.response.stat;

import android.text.TextUtils;

import com.caldemex.zhanyetong.netservice.response.YTBaseDataModel;

public class YTQueryExpendModel extends YTBaseDataModel {
    /**
     * 当前保证金
     */
    public String balance;
    /**
     * 当月支出金额
     */
    public String monthExpendAmount;


    /**
     * TextUtils.isEmpty is true for both null and "", so a balance of "" gives "0" while "12.50"
     * is returned as is; reading the public field directly skips this default.
     */
    public String getBalance() {
        if (TextUtils.isEmpty(balance)) {
            return "0";
        }
        return balance;
    }

    public String getMonthExpendAmount() {
        if (TextUtils.isEmpty(monthExpendAmount)) {
            return "0";
        }
        return monthExpendAmount;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public void setMonthExpendAmount(String monthExpendAmount) {
        this.monthExpendAmount = monthExpendAmount;
    }
}
