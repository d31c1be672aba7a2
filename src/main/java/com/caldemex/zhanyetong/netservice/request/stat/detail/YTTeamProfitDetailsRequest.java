/*
 * Holds the filters for a paged team profit detail query: a POS product id, a date and an agent
 * number, each a plain string with a public field and matching accessors.
 */
package com.caldemex.zhanyetong.netservice.request.stat.detail;

import com.caldemex.zhanyetong.netservice.request.YTBasePageRequest;

public class YTTeamProfitDetailsRequest extends YTBasePageRequest {

    public String posProductId;
    /**
     * A single date rather than a range; its format is not checked in this class.
     */
    public String date;
    public String agentNo;

    public String getPosProductId() {
        return posProductId;
    }

    public void setPosProductId(String posProductId) {
        this.posProductId = posProductId;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getAgentNo() {
        return agentNo;
    }

    public void setAgentNo(String agentNo) {
        this.agentNo = agentNo;
    }
}
