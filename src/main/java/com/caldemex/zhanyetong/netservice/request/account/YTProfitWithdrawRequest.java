/*
 * Holds the input for a profit withdrawal: a password string and an amount string, each with a
 * plain getter and setter, on top of whatever YTBaseRequest supplies.
 */
package com.caldemex.zhanyetong.netservice.request.account;

import com.caldemex.zhanyetong.netservice.request.YTBaseRequest;

public class YTProfitWithdrawRequest extends YTBaseRequest {
    public String password;
    /**
     * The amount is kept as a String, so nothing here parses it or checks its sign, range or
     * format; null is stored as given.
     */
    public String userWithdrawAmount;

    public String getPassword() {
        return password;
    }

    public String getUserWithdrawAmount() {
        return userWithdrawAmount;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setUserWithdrawAmount(String userWithdrawAmount) {
        this.userWithdrawAmount = userWithdrawAmount;
    }
}
