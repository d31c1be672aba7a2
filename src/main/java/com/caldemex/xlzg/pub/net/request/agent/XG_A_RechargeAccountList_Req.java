/*
 * Paged request whose only added filter is a trade date string; its format is not checked here.
 */
package com.caldemex.xlzg.pub.net.request.agent;

import com.caldemex.xlzg.pub.net.request.XG_BasePage_Req;

/**
 * 账单管理 - 充值账户列表
 */
public class XG_A_RechargeAccountList_Req extends XG_BasePage_Req {

    public String tradeDate;

    public String getTradeDate() {
        return tradeDate;
    }

    public void setTradeDate(String tradeDate) {
        this.tradeDate = tradeDate;
    }

}
