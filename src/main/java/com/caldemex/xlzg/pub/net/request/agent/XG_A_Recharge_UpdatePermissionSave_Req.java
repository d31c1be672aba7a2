/*
 * Sends one sub-agent number, a yes/no flag and a list of activity numbers in a single unpaged
 * request.
 */
package com.caldemex.xlzg.pub.net.request.agent;

import com.caldemex.xlzg.pub.net.request.XG_Base_Req;

import java.util.List;

/**
 * 下级入账、银行平台操作
 */
public class XG_A_Recharge_UpdatePermissionSave_Req extends XG_Base_Req {

    /**
     * activityNoList : ["SCT20200708001","CSHD20040002","SCT20200709002"]
     * whetherSubAgentJoinActivity : NO
     *
     * String	最小：0，最大：0	Y		YES／NO
     */

    public String subAgentNo;
    /**
     * Held as a String, not a boolean, so other casings or values are stored unchanged.
     */
    public String whetherSubAgentJoinActivity;
    /**
     * The setter stores the caller's list reference without copying, so later changes to that list
     * show up here. The list may be null or empty, since nothing checks it.
     */
    public List<String> activityNoList;

    public String getSubAgentNo() {
        return subAgentNo;
    }

    public void setSubAgentNo(String subAgentNo) {
        this.subAgentNo = subAgentNo;
    }

    public String getWhetherSubAgentJoinActivity() {
        return whetherSubAgentJoinActivity;
    }

    public void setWhetherSubAgentJoinActivity(String whetherSubAgentJoinActivity) {
        this.whetherSubAgentJoinActivity = whetherSubAgentJoinActivity;
    }

    public List<String> getActivityNoList() {
        return activityNoList;
    }

    public void setActivityNoList(List<String> activityNoList) {
        this.activityNoList = activityNoList;
    }
}
