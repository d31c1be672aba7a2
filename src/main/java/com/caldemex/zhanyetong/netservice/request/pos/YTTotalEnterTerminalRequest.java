/*
 * Holds agentNo, dateType and productId on top of YTBasePageRequest, each a public string with a
 * getter and setter that touch only that field. dateType is stored as free text, so no set of
 * allowed values is enforced here. Any field left unset stays null.
 */
package com.caldemex.zhanyetong.netservice.request.pos;

import com.caldemex.zhanyetong.netservice.request.YTBasePageRequest;

public class YTTotalEnterTerminalRequest extends YTBasePageRequest {
    public String agentNo;
    public String dateType;
    public String productId;

    public YTTotalEnterTerminalRequest() {
        super();
    }

    public String getAgentNo() {
        return agentNo;
    }

    public String getDateType() {
        return dateType;
    }

    public String getProductId() {
        return productId;
    }

    public void setAgentNo(String agentNo) {
        this.agentNo = agentNo;
    }

    public void setDateType(String dateType) {
        this.dateType = dateType;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }
}
