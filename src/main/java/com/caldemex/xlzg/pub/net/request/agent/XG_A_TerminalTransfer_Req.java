/*
 * Bulk allocation request: the terminal entries in viewList and the agent number that should
 * receive them.
 */
package com.caldemex.xlzg.pub.net.request.agent;

import com.caldemex.xlzg.pub.net.request.XG_Base_Req;

import java.util.List;

/**
 * 机具批量划拨
 */
public class XG_A_TerminalTransfer_Req extends XG_Base_Req {

    public String targetAgentNo;
    /**
     * Starts as null, and the setter keeps the caller's list reference, so later changes to that
     * list show through this request.
     */
    public List<String> viewList;

    public String getTargetAgentNo() {
        return targetAgentNo;
    }

    public List<String> getViewList() {
        return viewList;
    }

    public void setTargetAgentNo(String targetAgentNo) {
        this.targetAgentNo = targetAgentNo;
    }

    public void setViewList(List<String> viewList) {
        this.viewList = viewList;
    }
}
