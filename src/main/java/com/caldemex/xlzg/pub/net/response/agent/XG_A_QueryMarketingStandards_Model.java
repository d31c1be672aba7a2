/*
 * Describes the reward tiers of one marketing activity: Data names the activity and holds a list
 * of RewardBean, each pairing a level with a reward amount and a statistical cycle. Only plain
 * accessors exist, the strings are stored as given, and Data is the type argument of
 * XG_Base_Model.
 */
package com.caldemex.xlzg.pub.net.response.agent;

import com.caldemex.xlzg.pub.net.response.XG_Base_Model;

import java.util.List;

public class XG_A_QueryMarketingStandards_Model extends XG_Base_Model<XG_A_QueryMarketingStandards_Model.Data> {
    public static class Data{
        public String              activityName;//活动名称
        public String              activityNo;//活动号
        /**
         * Null until set; the getter returns this same list reference, so changes a caller makes
         * to the returned list show up here.
         */
        public List<RewardBean>    rewardList;

        public String getActivityName() {
            return activityName;
        }

        public void setActivityName(String activityName) {
            this.activityName = activityName;
        }

        public String getActivityNo() {
            return activityNo;
        }

        public void setActivityNo(String activityNo) {
            this.activityNo = activityNo;
        }

        public List<RewardBean> getRewardList() {
            return rewardList;
        }

        public void setRewardList(List<RewardBean> rewardList) {
            this.rewardList = rewardList;
        }
    }

    public static class RewardBean{
        public String        level ;//达标level
        public String        standardRewardAmount ;//达标奖励金额
        /**
         * Cycle bounds are free text with no format check, and nothing ensures the start comes
         * before the end.
         */
        public String        statisticalCycleStart ;
        public String        statisticalCycleEnd ;


        public String getLevel() {
            return level;
        }

        public void setLevel(String level) {
            this.level = level;
        }

        public String getStandardRewardAmount() {
            return standardRewardAmount;
        }

        public void setStandardRewardAmount(String standardRewardAmount) {
            this.standardRewardAmount = standardRewardAmount;
        }

        public String getStatisticalCycleStart() {
            return statisticalCycleStart;
        }

        public void setStatisticalCycleStart(String statisticalCycleStart) {
            this.statisticalCycleStart = statisticalCycleStart;
        }

        public String getStatisticalCycleEnd() {
            return statisticalCycleEnd;
        }

        public void setStatisticalCycleEnd(String statisticalCycleEnd) {
            this.statisticalCycleEnd = statisticalCycleEnd;
        }
    }
}
