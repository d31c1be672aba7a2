/*
 * Paged terminal list query filtered by daily activations, model, status, total type and
 * activation state. Paging lives in its own Integer fields rather than in XG_BasePage_Req, and
 * every filter may be null.
 */
package com.caldemex.xlzg.pub.net.request.agent;

import com.caldemex.xlzg.pub.net.request.XG_Base_Req;

/**
 * 查询机具列表
 */
public class XG_A_TerminalList_Req extends XG_Base_Req {
    /**
     * Held as a string rather than a number, so the count is passed as text.
     */
    public String daily;  //当日机具激活数
    /**
     * Integer, so leaving it unset gives null rather than 0.
     */
    public Integer  pageIndex; // 页码
    /**
     * Same as the page index: unset means null.
     */
    public Integer  pageSize; //每页条数
    public String productId; //机具类型（型号）
    public String terminalStatus; //机具状态(如果从上级获取类型则传SUBORDINATE)

    /**机具总数类型
     * AGENT_COST_RECEIPT_COUNT 已采购 机具总数 CURRENT_AGENT_TERMINAL_COUNT 可分配机具 机具总数 CURRENT_AGENT_HAD_ALLOTTED_COUNT 已入库 机具总数*/
    public String terminalTotalType;
    //ACTIVE 激活 INACTIVE 未激活
    public String terminalType;

    public String getDaily() {
        return daily;
    }

    public Integer getPageIndex() {
        return pageIndex;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public String getProductId() {
        return productId;
    }

    public String getTerminalStatus() {
        return terminalStatus;
    }

    public String getTerminalTotalType() {
        return terminalTotalType;
    }

    /**
     * Despite its name, terminalType here carries the ACTIVE or INACTIVE state, while productId
     * carries the model.
     */
    public String getTerminalType() {
        return terminalType;
    }

    public void setDaily(String daily) {
        this.daily = daily;
    }

    public void setPageIndex(Integer pageIndex) {
        this.pageIndex = pageIndex;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setTerminalStatus(String terminalStatus) {
        this.terminalStatus = terminalStatus;
    }

    public void setTerminalTotalType(String terminalTotalType) {
        this.terminalTotalType = terminalTotalType;
    }

    public void setTerminalType(String terminalType) {
        this.terminalType = terminalType;
    }
}
