/*
 * Describes a filtered allocation: a serial number range from beginSn to endSn, the target agent
 * that should receive the terminals, and the terminal type and total type that narrow the
 * selection.
 */
package com.caldemex.xlzg.pub.net.request.agent;

import com.caldemex.xlzg.pub.net.request.XG_Base_Req;

/**
 * 筛选划拨
 */
public class XG_A_TerminalScreenTransfer_Req extends XG_Base_Req {

    /**
     * beginSn and endSn are plain strings, and nothing here checks that both are set or that
     * beginSn sorts before endSn.
     */
    public String beginSn;
    public String endSn;
    public String targetAgentNo;
    public String terminalTotalType;
    public String terminalType;

    public String getBeginSn() {
        return beginSn;
    }

    public String getEndSn() {
        return endSn;
    }

    public String getTargetAgentNo() {
        return targetAgentNo;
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

    public void setTargetAgentNo(String targetAgentNo) {
        this.targetAgentNo = targetAgentNo;
    }

    public void setTerminalTotalType(String terminalTotalType) {
        this.terminalTotalType = terminalTotalType;
    }

    public void setTerminalType(String terminalType) {
        this.terminalType = terminalType;
    }
}
