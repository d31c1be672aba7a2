/*
 * Request for commission settings toward a sub-agent. It names the activity, the sub-agent number
 * and a fenRunColumn value, all strings set through plain setters on top of XG_Base_Req.
 */
package com.caldemex.xlzg.pub.net.request.agent;

import com.caldemex.xlzg.pub.net.request.XG_Base_Req;

/**
 * 描述：分润设置参数
 */
public class XG_A_CommissionSetting_Req extends XG_Base_Req{
    public String activityNo;
    /**
     * Held as a plain string, so this class imposes no format on it.
     */
    public String fenRunColumn;
    public String subAgentNo;

    public String getActivityNo() {
        return activityNo;
    }

    public String getFenRunColumn() {
        return fenRunColumn;
    }

    public String getSubAgentNo() {
        return subAgentNo;
    }

    public void setActivityNo(String activityNo) {
        this.activityNo = activityNo;
    }

    public void setFenRunColumn(String fenRunColumn) {
        this.fenRunColumn = fenRunColumn;
    }

    public void setSubAgentNo(String subAgentNo) {
        this.subAgentNo = subAgentNo;
    }
}
