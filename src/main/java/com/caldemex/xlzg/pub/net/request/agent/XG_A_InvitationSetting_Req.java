/*
 * Configures activity rewards for one sub-agent: activity number, target sub-agent, and a list of
 * per-level entries held by the nested AgentPullBean class. Each entry pairs an agent level with a
 * reward amount and a reward count for that stage, all kept as strings.
 */
package com.caldemex.xlzg.pub.net.request.agent;

import com.caldemex.xlzg.pub.net.request.XG_Base_Req;

import java.util.List;

/**
 * @fuction :设置活动奖励
 */

public class XG_A_InvitationSetting_Req extends XG_Base_Req {
    public String activityNo;//活动编号
    public String subAgentNo;//被设置代理商的编号
    /**
     * The list is stored by reference; entry order and whether levels repeat are not checked here.
     */
    public List<AgentPullBean> pullNewList;//代理商级别的列表对象

    public String getActivityNo() {
        return activityNo;
    }

    public List<AgentPullBean> getPullNewList() {
        return pullNewList;
    }

    public String getSubAgentNo() {
        return subAgentNo;
    }

    public void setActivityNo(String activityNo) {
        this.activityNo = activityNo;
    }

    public void setPullNewList(List<AgentPullBean> pullNewList) {
        this.pullNewList = pullNewList;
    }

    public void setSubAgentNo(String subAgentNo) {
        this.subAgentNo = subAgentNo;
    }

    /**
     * Static nested, so entries can be built without an outer request instance. Amounts and counts
     * stay strings, so no numeric parsing happens.
     */
    public static class AgentPullBean{
        public String level; //代理商级别（String）
        public String stageRewardMoney; //本级奖励金额（String）
        public String stageRewardNum;  //本级奖励次数（String）

        public String getLevel() {
            return level;
        }

        public String getStageRewardMoney() {
            return stageRewardMoney;
        }

        public String getStageRewardNum() {
            return stageRewardNum;
        }

        public void setLevel(String level) {
            this.level = level;
        }

        public void setStageRewardMoney(String stageRewardMoney) {
            this.stageRewardMoney = stageRewardMoney;
        }

        public void setStageRewardNum(String stageRewardNum) {
            this.stageRewardNum = stageRewardNum;
        }
    }
}
