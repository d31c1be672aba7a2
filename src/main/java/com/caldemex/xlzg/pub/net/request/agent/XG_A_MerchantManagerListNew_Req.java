/*
 * Paged merchant list filter that adds three string filters and three boolean switches to
 * XG_BasePage_Req. Every boolean starts false, so on a fresh request all three switches read
 * false. The string fields accept any value, and the codes in their comments are not checked here.
 * Callers set what they need through the setters or the public fields, since both write the same
 * storage.
 */
package com.caldemex.xlzg.pub.net.request.agent;

import com.caldemex.xlzg.pub.net.request.XG_BasePage_Req;

public class XG_A_MerchantManagerListNew_Req extends XG_BasePage_Req{

    //MERCHANT-VERIFY,普通商户,客户经理,付款客户经理 挂载普通商户商户编码
    public String queryParam;

    //SAVE,VERIFY,VERIFY_REFUSE,SEND_BACK
    public String authStatus;

    //INHERIT,REDUCE,PUT,BACKUP,ENABLE,DISABLE,DE_UNIT,FROZEN
    public String status;

    /**
     * This is a primitive boolean, so it reads false unless setOrderByTradeDate(true) runs.
     */
    public boolean orderByTradeDate;

    /**
     * This is a separate flag with no link to orderByTradeDate in this class; it defaults to
     * false.
     */
    public boolean orderTradeASC;

    /**
     * This defaults to false as well; isByTeam just returns the field.
     */
    public boolean byTeam;

    public String getQueryParam() {
        return queryParam;
    }

    public String getAuthStatus() {
        return authStatus;
    }

    public String getStatus() {
        return status;
    }

    public boolean isOrderByTradeDate() {
        return orderByTradeDate;
    }

    public boolean isOrderTradeASC() {
        return orderTradeASC;
    }

    public boolean isByTeam() {
        return byTeam;
    }

    public void setQueryParam(String queryParam) {
        this.queryParam = queryParam;
    }

    public void setAuthStatus(String authStatus) {
        this.authStatus = authStatus;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * The setters for the three flags are independent, so any mix of true and false can be stored.
     */
    public void setOrderByTradeDate(boolean orderByTradeDate) {
        this.orderByTradeDate = orderByTradeDate;
    }

    public void setOrderTradeASC(boolean orderTradeASC) {
        this.orderTradeASC = orderTradeASC;
    }

    public void setByTeam(boolean byTeam) {
        this.byTeam = byTeam;
    }
}
