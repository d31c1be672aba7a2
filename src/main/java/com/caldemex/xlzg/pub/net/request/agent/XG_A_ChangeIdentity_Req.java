/*
 * Request to switch identity to a sub-agent. It carries the sub-agent number, a flag for whether
 * the switch is as an operator, and an authority list.
 */
package com.caldemex.xlzg.pub.net.request.agent;

import com.caldemex.xlzg.pub.net.request.XG_Base_Req;

import java.util.List;

/**
 * @name com.caldemex.xlzg.pub.net.request.agent.XG_A_ChangeIdentity_Req
 * @description 切换身份
 */
public class XG_A_ChangeIdentity_Req extends XG_Base_Req {
    /**
     * The setter stores the caller's list reference, so later changes to that list show through
     * this field. The field starts null.
     */
    public List<String> agentAuthorityList; // 代理商权限List(直属业务员切换导，流分润权限)
    /**
     * A primitive boolean, so it defaults to false. Per the note, that means a profit-viewer
     * switch unless the flag is set to true.
     */
    public boolean markAsOperator; //是否是可操作账号类型	如果markAsOperator为true表示服务商身份切换，否则表示为分润查看者的身份切换
    public String subAgentNo;

    public List<String> getAgentAuthorityList() {
        return agentAuthorityList;
    }

    public String getSubAgentNo() {
        return subAgentNo;
    }

    public boolean isMarkAsOperator() {
        return markAsOperator;
    }

    public void setAgentAuthorityList(List<String> agentAuthorityList) {
        this.agentAuthorityList = agentAuthorityList;
    }

    public void setMarkAsOperator(boolean markAsOperator) {
        this.markAsOperator = markAsOperator;
    }

    public void setSubAgentNo(String subAgentNo) {
        this.subAgentNo = subAgentNo;
    }
}
