/*
 * Holds the agent number and product id that select a policy, together with cashbackAmount and
 * accomplishCashback as the values to update. Amounts are kept as strings, so any number format or
 * precision is fixed by the code that fills them, not here.
 */
package com.caldemex.zhanyetong.netservice.request.rate;

import com.caldemex.zhanyetong.netservice.request.YTBaseRequest;

/**
 * 修改代理商政策返现
 */

public class YTUpdateAgentCashbackRequest extends YTBaseRequest {
    public String accomplishCashback;
    public String agentNo;
    public String cashbackAmount;
    public String productId;

    public String getAccomplishCashback() {
        return accomplishCashback;
    }

    public String getAgentNo() {
        return agentNo;
    }

    /**
     * Returns the string exactly as set, with no parsing.
     */
    public String getCashbackAmount() {
        return cashbackAmount;
    }

    public String getProductId() {
        return productId;
    }

    public void setAccomplishCashback(String accomplishCashback) {
        this.accomplishCashback = accomplishCashback;
    }

    public void setAgentNo(String agentNo) {
        this.agentNo = agentNo;
    }

    public void setCashbackAmount(String cashbackAmount) {
        this.cashbackAmount = cashbackAmount;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }
}
