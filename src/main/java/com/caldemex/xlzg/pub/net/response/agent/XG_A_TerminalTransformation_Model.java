/*
 * Flat record for one entry of a list, standing alone rather than wrapped in XG_Base_Model. It
 * names an agent (agentName, agentNo), a receiving agent (receiveAgentName, receiveAgentNo), a
 * batch number, snSize, a terminal type and transferDate. Every field is a String. It implements
 * Serializable, so whole instances can pass through Java serialization.
 */
package com.caldemex.xlzg.pub.net.response.agent;

import java.io.Serializable;

/**
 * 等待划拨列表model
 */

public class XG_A_TerminalTransformation_Model implements Serializable {

    /**
     * All eight fields are public and mutable, and none is transient, so serialization carries
     * every one of them.
     */
    public String agentName;
    public String agentNo;
    public String batchNo;
    /**
     * snSize is text, so a caller wanting a number must parse it, and nothing here ties it to any
     * list of serials.
     */
    public String snSize;
    public String terminalType;
    /**
     * Kept as the received string, and no date parsing or format check happens in this class.
     */
    public String transferDate;
    public String receiveAgentName;
    public String receiveAgentNo;

    public String getAgentName() {
        return agentName;
    }

    public String getAgentNo() {
        return agentNo;
    }

    public String getBatchNo() {
        return batchNo;
    }

    public String getReceiveAgentName() {
        return receiveAgentName;
    }

    public String getReceiveAgentNo() {
        return receiveAgentNo;
    }

    public String getSnSize() {
        return snSize;
    }

    public String getTerminalType() {
        return terminalType;
    }

    public String getTransferDate() {
        return transferDate;
    }

    public void setAgentName(String agentName) {
        this.agentName = agentName;
    }

    public void setAgentNo(String agentNo) {
        this.agentNo = agentNo;
    }

    public void setBatchNo(String batchNo) {
        this.batchNo = batchNo;
    }

    public void setReceiveAgentName(String receiveAgentName) {
        this.receiveAgentName = receiveAgentName;
    }

    public void setReceiveAgentNo(String receiveAgentNo) {
        this.receiveAgentNo = receiveAgentNo;
    }

    public void setSnSize(String snSize) {
        this.snSize = snSize;
    }

    public void setTerminalType(String terminalType) {
        this.terminalType = terminalType;
    }

    public void setTransferDate(String transferDate) {
        this.transferDate = transferDate;
    }
}
