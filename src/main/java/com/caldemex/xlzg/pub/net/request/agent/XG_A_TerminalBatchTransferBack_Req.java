/*
 * Request that moves a batch of terminals back from one agent to another. It holds a list of
 * serial numbers plus the names and numbers of the source and target agents.
 */
package com.caldemex.xlzg.pub.net.request.agent;

import com.caldemex.xlzg.pub.net.request.XG_Base_Req;

import java.util.List;

/**
 * 批量机具回拨
 */
public class XG_A_TerminalBatchTransferBack_Req extends XG_Base_Req {

    /**
     * The getter returns the stored list itself and the setter keeps the caller's list, so later
     * changes on either side show through; null is accepted.
     */
    public List<String> viewList ;  //sn
    public String fromAgentName ;  //上级代理名称
    public String fromAgentNo ;  //上级代理编号
    /**
     * The spelling targent is part of both the field and accessor names, so renaming it means
     * changing both.
     */
    public String targentAgentName ;  //回拨代理名称
    public String targentAgentNo ;  //回拨代理ID

    public List<String> getViewList() {
        return viewList;
    }

    public String getFromAgentName() {
        return fromAgentName;
    }

    public String getFromAgentNo() {
        return fromAgentNo;
    }

    public String getTargentAgentName() {
        return targentAgentName;
    }

    public String getTargentAgentNo() {
        return targentAgentNo;
    }

    public void setViewList(List<String> viewList) {
        this.viewList = viewList;
    }

    public void setFromAgentName(String fromAgentName) {
        this.fromAgentName = fromAgentName;
    }

    public void setFromAgentNo(String fromAgentNo) {
        this.fromAgentNo = fromAgentNo;
    }

    public void setTargentAgentName(String targentAgentName) {
        this.targentAgentName = targentAgentName;
    }

    public void setTargentAgentNo(String targentAgentNo) {
        this.targentAgentNo = targentAgentNo;
    }
}
