/*
 * Holds agentNo, productId, sn, sort and terminalDays on top of YTBasePageRequest, each a public
 * string with a getter and setter that touch only that field. These match YTPosTerminalBindRequest
 * without its deductAmount, policyDeductType and posTerminalPolicyType. The two classes share no
 * base, so a change to one does not reach the other. Unset fields stay null.
 */
package com.caldemex.zhanyetong.netservice.request.pos;

import com.caldemex.zhanyetong.netservice.request.YTBasePageRequest;

public class YTPosTerminalUnbindRequest extends YTBasePageRequest {

    public String agentNo;
    public String productId;
    public String sn;
    public String sort;
    public String terminalDays;

    public YTPosTerminalUnbindRequest() {
        super();
    }

    public String getAgentNo() {
        return agentNo;
    }

    public String getProductId() {
        return productId;
    }

    public String getSn() {
        return sn;
    }

    public String getSort() {
        return sort;
    }

    public String getTerminalDays() {
        return terminalDays;
    }

    public void setAgentNo(String agentNo) {
        this.agentNo = agentNo;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public void setTerminalDays(String terminalDays) {
        this.terminalDays = terminalDays;
    }
}
