/*
 * Request for a terminal count that chooses, by a single string code, which total to count:
 * purchased, allocatable or stocked.
 */
package com.caldemex.xlzg.pub.net.request.agent;

import com.caldemex.xlzg.pub.net.request.XG_Base_Req;

/**
 * 查询机具数量
 */
public class XG_A_TerminalCount_Req extends XG_Base_Req {
    /**机具总数类型
     * AGENT_COST_RECEIPT_COUNT 已采购 机具总数 CURRENT_AGENT_TERMINAL_COUNT 可分配机具 机具总数 CURRENT_AGENT_HAD_ALLOTTED_COUNT 已入库 机具总数*/
    public String terminalTotalType;

    public String getTerminalTotalType() {
        return terminalTotalType;
    }

    public void setTerminalTotalType(String terminalTotalType) {
        this.terminalTotalType = terminalTotalType;
    }
}
