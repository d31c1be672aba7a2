/*
 * Gathers every input of one withdrawal as strings: account, withdrawal mode, amount, tax channel
 * code and name, payout speed and a password. Nothing here ties the fields together, so any
 * combination is accepted, and any checking is left to whatever reads the request.
 */
package com.caldemex.xlzg.pub.net.request.agent;

import com.caldemex.xlzg.pub.net.request.XG_Base_Req;

/**
 * 提现接口
 */

public class XG_A_Withdraw_Req extends XG_Base_Req{
    public String accountType; // 账户类型：AGENT_PRICE_ACCOUNT -分润账户
    public String agentWithdrawType; // 提现方式：AGENT_WITHDRAW_ACCOUNT(账户提现)  SINGLE_PROFIT（单次提现）
    /**
     * The amount is a string, so this class does no numeric parsing, rounding or range check, and
     * the value passes through exactly as set.
     */
    public String userWithdrawAmount; // 提现金额
    /**
     * The tax channel code and name are set separately and are never compared with each other
     * here.
     */
    public String taxChannelCode; // : 渠道Code
    public String taxChannelName; // : 渠道名称
    public String withdrawalMethodType; // : 提现方式：BATCH -批量 FAST -快速 REALTIME -实时 TOMORROW -次日
    /**
     * The password sits in a public field and its getter returns it as is, so it stays readable
     * wherever this object is reachable.
     */
    public String password; // 密码


    public String getAccountType() {
        return accountType;
    }

    public String getAgentWithdrawType() {
        return agentWithdrawType;
    }



    public String getPassword() {
        return password;
    }

    public String getTaxChannelCode() {
        return taxChannelCode;
    }

    public String getTaxChannelName() {
        return taxChannelName;
    }

    public String getUserWithdrawAmount() {
        return userWithdrawAmount;
    }

    public String getWithdrawalMethodType() {
        return withdrawalMethodType;
    }

    public void setAccountType(String accountType) {
        this.accountType = accountType;
    }

    public void setAgentWithdrawType(String agentWithdrawType) {
        this.agentWithdrawType = agentWithdrawType;
    }



    public void setPassword(String password) {
        this.password = password;
    }

    public void setTaxChannelCode(String taxChannelCode) {
        this.taxChannelCode = taxChannelCode;
    }

    public void setTaxChannelName(String taxChannelName) {
        this.taxChannelName = taxChannelName;
    }

    public void setUserWithdrawAmount(String userWithdrawAmount) {
        this.userWithdrawAmount = userWithdrawAmount;
    }

    public void setWithdrawalMethodType(String withdrawalMethodType) {
        this.withdrawalMethodType = withdrawalMethodType;
    }
}
