package com.caldemex.xlzg.pub.net.request.agent;

import com.caldemex.xlzg.pub.net.request.XG_BasePage_Req;
import java.io.Serializable;
import java.util.List;

/**
 * Withdraw history of one account type, in a date range, optionally by order status.
 */
public class XG_A_WithdrawHistory_Req extends XG_BasePage_Req implements Serializable {

    private static final long serialVersionUID = 1L;

    private String accountType;
    private String startDate;
    private String endDate;
    private List<String> orderStatusList;

    public String getAccountType() {
        return accountType;
    }

    public void setAccountType(String accountType) {
        this.accountType = accountType;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public List<String> getOrderStatusList() {
        return orderStatusList;
    }

    public void setOrderStatusList(List<String> orderStatusList) {
        this.orderStatusList = orderStatusList;
    }
}
