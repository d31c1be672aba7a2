/*
 * Request for the withdrawal settings applied to a sub-agent, holding the account type, the
 * sub-agent number and the withdrawal reward amount.
 */
package com.caldemex.xlzg.pub.net.request.agent;

import com.caldemex.xlzg.pub.net.request.XG_Base_Req;

/**
 * 描述：提现设置参数
 */
public class XG_A_ConfigureWithdraw_Req extends XG_Base_Req {
    public String accountType;//账户类型
    public String subAgentNo;
    /**
     * The amount is kept as a String rather than a number, so no parsing or rounding happens in
     * this class.
     */
    public String withdrawalReward;//提现的奖励金额

    public String getAccountType() {
        return accountType;
    }

    public String getSubAgentNo() {
        return subAgentNo;
    }

    public String getWithdrawalReward() {
        return withdrawalReward;
    }

    public void setAccountType(String accountType) {
        this.accountType = accountType;
    }

    public void setSubAgentNo(String subAgentNo) {
        this.subAgentNo = subAgentNo;
    }

    public void setWithdrawalReward(String withdrawalReward) {
        this.withdrawalReward = withdrawalReward;
    }
}
