/*
 * Carries a single account-type string for the profit withdrawal setting, and the accessors read
 * and assign it without checks.
 */
package com.caldemex.xlzg.pub.net.request.agent;

import com.caldemex.xlzg.pub.net.request.XG_Base_Req;

/**
 * 分润设置账户类型
 */

public class XG_A_WithdrawSetting_Req extends XG_Base_Req{
    public String accountType; // 账户类型

    public String getAccountType() {
        return accountType;
    }

    public void setAccountType(String accountType) {
        this.accountType = accountType;
    }
}
