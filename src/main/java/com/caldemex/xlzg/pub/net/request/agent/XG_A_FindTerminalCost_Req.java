/*
 * Queries the deposit a superior agent has set for a subordinate agent's terminals, narrowed by
 * brand, model, specification and terminal type. All five values are free-form strings passed
 * through accessors without checks, so a mistyped code is not caught here.
 */
package com.caldemex.xlzg.pub.net.request.agent;

import com.caldemex.xlzg.pub.net.request.XG_Base_Req;

/**
 * @fuction :代理商设置终端押金查询
 */

public class XG_A_FindTerminalCost_Req extends XG_Base_Req {
    public String brandType;//品牌类型
    public String modelType;//品牌机型
    /**
     * This number names the lower-level agent receiving the setting, not the caller.
     */
    public String subAgentNo;//设置押金代理商编号,上下级代理商关系,上级给下级
    public String terminalSpecs;//终端规格
    /**
     * The listed values are examples only; the field itself accepts any string.
     */
    public String terminalType;//终端类型,（ AISAINO米雅轻Mpos，AISAINO米雅Smpos，PAXA920，PAXA920PRO，PAXD210，BBPOSWISECUBE星型POS）

    public String getBrandType() {
        return brandType;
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
