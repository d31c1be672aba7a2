/*
 * Calls terminals back from another agent, naming the serial number range beginSn to endSn and the
 * source agent by both number and name.
 */
package com.caldemex.xlzg.pub.net.request.agent;

import com.caldemex.xlzg.pub.net.request.XG_Base_Req;

/**
 * 机具回拨
 */
public class XG_A_TerminalTransferBack_Req extends XG_Base_Req {

    public String beginSn;
    public String endSn;
    /**
     * fromAgentName and fromAgentNo are set separately, so a caller changing one must also update
     * the other to keep them matched.
     */
    public String fromAgentName;
    public String fromAgentNo;

    public String getBeginSn() {
        return beginSn;
    }

    public String getEndSn() {
        return endSn;
    }

    public String getFromAgentName() {
        return fromAgentName;
    }

    public String getFromAgentNo() {
        return fromAgentNo;
    }

    public void setBeginSn(String beginSn) {
        this.beginSn = beginSn;
    }

    public void setEndSn(String endSn) {
        this.endSn = endSn;
    }

    public void setFromAgentName(String fromAgentName) {
        this.fromAgentName = fromAgentName;
    }

    public void setFromAgentNo(String fromAgentNo) {
        this.fromAgentNo = fromAgentNo;
    }
}
