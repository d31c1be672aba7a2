/*
 * Carries only the account type for the withdrawal component. The value is a free string, and the
 * two names in the field's note are not enforced here.
 */
package com.caldemex.xlzg.pub.net.request.agent;

import com.caldemex.xlzg.pub.net.request.XG_Base_Req;

/**
 * 提现组件
 */

public class XG_A_WithdrawMsg_Req extends XG_Base_Req{
    /**
     * 分润金额账户:AGENT_PRICE_ACCOUNT  || 绿色通道账户:GREEN_CHANNEL_ACCOUNT
     */
    public String accountType;

    public String getAccountType() {
        return accountType;
    }

    public void setAccountType(String accountType) {
        this.accountType = accountType;
    }
}
