/*
 * Request setting the purchase cost of a terminal for a sub-agent, with the terminal identified by
 * brand, model, specs and type.
 */
package com.caldemex.xlzg.pub.net.request.agent;

import com.caldemex.xlzg.pub.net.request.XG_Base_Req;

/**
 * 设置下级机具费用
 */
public class XG_A_TerminalCostSetting_Req extends XG_Base_Req{
    public String subAgentNo; // 要采购人的agentNo
    /**
     * brandType, modelType, terminalSpecs and terminalType together describe the terminal; none
     * has a default, so any left unset stay null.
     */
    public String brandType;
    /**
     * The cost is a string, so the amount is passed as text and no numeric or range check happens
     * here.
     */
    public String cost; //采购价格
    public String modelType;
    public String terminalSpecs;
    public String terminalType;

    public String getBrandType() {
        return brandType;
    }

    public String getCost() {
        return cost;
    }

    public String getModelType() {
        return modelType;
    }

    public String getSubAgentNo() {
        return subAgentNo;
    }

    public String getTerminalSpecs() {
        return terminalSpecs;
    }

    public String getTerminalType() {
        return terminalType;
    }

    public void setBrandType(String brandType) {
        this.brandType = brandType;
    }

    public void setCost(String cost) {
        this.cost = cost;
    }

    public void setModelType(String modelType) {
        this.modelType = modelType;
    }

    public void setSubAgentNo(String subAgentNo) {
        this.subAgentNo = subAgentNo;
    }

    public void setTerminalSpecs(String terminalSpecs) {
        this.terminalSpecs = terminalSpecs;
    }

    public void setTerminalType(String terminalType) {
        this.terminalType = terminalType;
    }
}
