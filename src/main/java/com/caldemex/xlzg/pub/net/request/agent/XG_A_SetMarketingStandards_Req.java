/*
 * Names an activity and a sub-agent and carries a list of reward entries. The element type is the
 * RewardBean nested in the query-standards response model, so objects of that type can go into the
 * list directly.
 */
package com.caldemex.xlzg.pub.net.request.agent;

import com.caldemex.xlzg.pub.net.request.XG_Base_Req;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_QueryMarketingStandards_Model;

import java.util.List;

/**
 * 设置营销信息
 */
public class XG_A_SetMarketingStandards_Req extends XG_Base_Req {
    public String activityNo;
    public String subAgentNo;

    /**
     * Null until set; nothing here creates an empty list.
     */
    public List<XG_A_QueryMarketingStandards_Model.RewardBean> rewardList;

    public String getActivityNo() {
        return activityNo;
    }

    public void setActivityNo(String activityNo) {
        this.activityNo = activityNo;
    }

    public String getSubAgentNo() {
        return subAgentNo;
    }

    public void setSubAgentNo(String subAgentNo) {
        this.subAgentNo = subAgentNo;
    }

    public List<XG_A_QueryMarketingStandards_Model.RewardBean> getRewardList() {
        return rewardList;
    }

    public void setRewardList(List<XG_A_QueryMarketingStandards_Model.RewardBean> rewardList) {
        // Keeps the caller's list itself rather than a copy.
        this.rewardList = rewardList;
    }
}
