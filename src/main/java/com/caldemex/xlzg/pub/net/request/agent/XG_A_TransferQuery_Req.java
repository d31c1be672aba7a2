/*
 * Allocation query that selects terminals by a serial number range from beginSn to endSn. The
 * range is further narrowed by policy id, terminal total type and terminal type.
 */
package com.caldemex.xlzg.pub.net.request.agent;

import com.caldemex.xlzg.pub.net.request.XG_Base_Req;

/**
 * 划拨查询
 */
public class XG_A_TransferQuery_Req extends XG_Base_Req {

    /**
     * Both range ends are plain strings, with no check here that they are set together or in
     * order.
     */
    public String beginSn;
    public String endSn;
    public String policyId;
    /**
     * terminalTotalType and terminalType are separate filters, and setting one leaves the other as
     * it was, null by default.
     */
    public String terminalTotalType;
    public String terminalType;


    public String getBeginSn() {
        return beginSn;
    }

    public String getEndSn() {
        return endSn;
    }

    public String getPolicyId() {
        return policyId;
    }

    public String getTerminalTotalType() {
        return terminalTotalType;
    }

    public String getTerminalType() {
        return terminalType;
    }

    public void setBeginSn(String beginSn) {
        this.beginSn = beginSn;
    }

    public void setEndSn(String endSn) {
        this.endSn = endSn;
    }

    public void setPolicyId(String policyId) {
        this.policyId = policyId;
    }

    public void setTerminalTotalType(String terminalTotalType) {
        this.terminalTotalType = terminalTotalType;
    }

    public void setTerminalType(String terminalType) {
        this.terminalType = terminalType;
    }
}
